/*
 * Shows a splash layout and starts loading an interstitial through the AdmobInterstitial
 * singleton, then after a fixed delay hands over to MainActivity.
 */
package com.peltarix.tamilkeyboard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.common.AdmobInterstitial;

public class SplashScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.splashscreen_activity);

        // Loading starts before the delay, so the singleton on which MainActivity's buttons later
        // call displayAdmobInterstitial has the whole splash time to fetch an ad.
        AdmobInterstitial.getInstance().loadAdmobIntertialads(this);

        Handler handler = new Handler();
        // After 3000 ms MainActivity starts and this activity finishes, so back on MainActivity
        // leaves the app.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        }, 3000);
    }

}
