/*
 * Shows LatinKeyboardView.colorSwatches in a grid. A tap takes the colour at the same position in
 * R.array.swatch_colors, stores it in SoftKeyboard.bg_color and as bg_color, sets check_theme, and
 * closes. bg_pos is left as it was saved, since a colour other than -1 wins over the image.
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
import com.peltarix.tamilkeyboard.adapter.ColorGridViewAdapter;
import com.peltarix.tamilkeyboard.views.LatinKeyboardView;
import com.peltarix.tamilkeyboard.views.SoftKeyboard;

/**
 * Grid of the colour swatches. A tap makes that colour the keyboard's background.
 */
public class CustomColorActivity extends Activity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.custom_color_activity);
        GridView gridView = findViewById(R.id.gv_color);
        gridView.setAdapter(new ColorGridViewAdapter(this, LatinKeyboardView.colorSwatches));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Positions come from colorSwatches but index swatch_colors, so swatch_colors needs at
            // least as many entries as there are swatches or the lookup throws
            // ArrayIndexOutOfBoundsException.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // swatch_colors holds the colour of each swatch, in the same order.
                SoftKeyboard.bg_color = getResources().getIntArray(R.array.swatch_colors)[position];
                getSharedPreferences("YOUR_PREF_NAME10", Context.MODE_PRIVATE).edit().putInt("bg_color", SoftKeyboard.bg_color).commit();
                PreferenceManager.getDefaultSharedPreferences(CustomColorActivity.this).edit().putBoolean("check_theme", true).apply();
                Toast.makeText(getApplicationContext(), "Color Set Successfully...", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }
}
