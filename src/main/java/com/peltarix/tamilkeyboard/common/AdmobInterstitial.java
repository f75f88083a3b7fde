package com.peltarix.tamilkeyboard.common;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.peltarix.tamilkeyboard.R;

/**
 * One interstitial for the whole app. displayAdmobInterstitial shows a loaded ad and calls back
 * when it closes; with none loaded it calls back at once. Either way the next ad is requested.
 */
public class AdmobInterstitial {

    public interface AdmobCallback {
        void callbackCall();
    }

    private static AdmobInterstitial instance;
    private InterstitialAd interstitialAd;
    private AdmobCallback callback;

    public static AdmobInterstitial getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitial();
        }
        return instance;
    }

    public void loadAdmobIntertialads(final Context context) {
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                callback.callbackCall();
                loadAdmobIntertialads(context);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void displayAdmobInterstitial(Context context, AdmobCallback callback) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            this.callback = callback;
            interstitialAd.show();
        } else {
            callback.callbackCall();
            loadAdmobIntertialads(context);
        }
    }
}
