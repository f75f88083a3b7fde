/*
 * Shows the image files under assets "background/" in a grid. On a tap it saves that position as
 * the keyboard's background image, clears any saved solid colour, sets check_theme and closes.
 * SoftKeyboard's static fields change at once, and the same values go to shared preferences so the
 * choice outlasts the process.
 */
package com.peltarix.tamilkeyboard.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.adapter.BackgroundGridViewAdapter;
import com.peltarix.tamilkeyboard.views.SoftKeyboard;

import java.io.IOException;
import java.util.Arrays;

/**
 * Grid of the images in assets "background/". A tap makes that image the keyboard's background.
 */
public class BackgroundActivity extends Activity {
    /**
     * Index into SoftKeyboard.bgDrawables, saved as bg_pos in "YOUR_PREF_NAME1"; -1 means no
     * image.
     */
    public static int bg_pos;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.background_activity);
        GridView gridView = findViewById(R.id.gv_background);
        try {
            // The adapter gets the file names in the order AssetManager lists them, and a tapped
            // position is later used as an index into SoftKeyboard.bgDrawables. On an IOException
            // the grid is left without an adapter and shows nothing.
            gridView.setAdapter(new BackgroundGridViewAdapter(this, Arrays.asList(getAssets().list("background"))));
        } catch (IOException e) {
            e.printStackTrace();
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bg_pos = position;
                // A solid colour wins over an image, so the colour is cleared.
                SoftKeyboard.bg_color = -1;
                // Both writes use commit, so the values are on disk before finish runs.
                getSharedPreferences("YOUR_PREF_NAME1", Context.MODE_PRIVATE).edit().putInt("bg_pos", bg_pos).commit();
                getSharedPreferences("YOUR_PREF_NAME10", Context.MODE_PRIVATE).edit().putInt("bg_color", SoftKeyboard.bg_color).commit();
                PreferenceManager.getDefaultSharedPreferences(BackgroundActivity.this).edit().putBoolean("check_theme", true).apply();
                Toast.makeText(getApplicationContext(), "Background Set Successfully...", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }
}
