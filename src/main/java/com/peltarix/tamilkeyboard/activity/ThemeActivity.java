/*
 * Shows the ten theme images in a two-column grid under a banner ad, with a back button and a
 * share-and-rate popup menu. onCreate loads the ad, wires both buttons and attaches the adapter,
 * and only then fills themeList through prepareData, so the single notifyDataSetChanged reaches a
 * grid that is already attached. The popup code matches MainActivity's: each tap builds a new
 * PopupWindow from pop_window.
 */
package com.peltarix.tamilkeyboard.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.adapter.ImageSetmodel;
import com.peltarix.tamilkeyboard.adapter.ThemeAdapter;
import com.peltarix.tamilkeyboard.common.GeneralClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends Activity {
    private AdView mAdView;
    public static boolean check_theme;
    public static int back_post;
    private RecyclerView recyclerView;
    private ThemeAdapter mAdapter;
    private List<ImageSetmodel> themeList = new ArrayList<>();
    RelativeLayout btn_more;
    private PopupWindow popupWindow;
    RelativeLayout btn_back;

    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.theme_activity);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        btn_more = findViewById(R.id.btn_more);
        // The application context, not the activity, is handed to openPopupMenu and later used by
        // doShare and doRate.
        btn_more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openPopupMenu(getApplicationContext(), btn_more);
            }
        });

        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ThemeActivity.super reaches Activity.onBackPressed from inside the anonymous
                // listener. This class does not override it, so the button acts like the system
                // back key and finishes the screen.
                ThemeActivity.super.onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.gv_theme);
        mAdapter = new ThemeAdapter( themeList,getApplicationContext());
        // Two spans in the default vertical orientation give a two-column grid that scrolls down,
        // unlike MainActivity's single horizontal row.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Called after setAdapter so that the adapter's notifyDataSetChanged reaches the attached
        // RecyclerView. Each new instance starts with an empty list, so recreating the activity
        // does not duplicate entries.
        prepareData();

    }

    /**
     * Adds the same ten entries as MainActivity, theme_01 to theme_10, each with false.
     */
    private void prepareData() {
        themeList.add(new ImageSetmodel(R.drawable.theme_01, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_02, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_03, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_04, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_05, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_06, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_07, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_08, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_09, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_10, false));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * NewApi is suppressed for the showAsDropDown overload with a gravity argument, which needs
     * API 19.
     */
    @SuppressLint("NewApi")
    public void openPopupMenu(final Context context, RelativeLayout relativeLayout) {

        // A new PopupWindow replaces the field on every tap; the listeners below dismiss whichever
        // popup the field holds when they are clicked.
        popupWindow = new PopupWindow(ThemeActivity.this);
        // The background, together with setFocusable and setOutsideTouchable, lets a tap outside
        // or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.pop_window, null);
        popupWindow.setContentView(layout);

        LinearLayout shareapp_btn = layout.findViewById(R.id.btn_Shareapp);
        LinearLayout ratus_btn = layout.findViewById(R.id.btn_Ratus);

        shareapp_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralClass.doShare(context);
                popupWindow.dismiss();

            }
        });
        ratus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralClass.doRate(context);
                popupWindow.dismiss();

            }
        });

        popupWindow.setFocusable(true);

        popupWindow.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);

        // Shown below btn_more with an x offset of 51 and a y offset of 20 pixels; the fourth
        // value is passed as the gravity.
        popupWindow.showAsDropDown(relativeLayout, 51, 20, 20);
    }
}
