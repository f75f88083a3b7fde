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
import com.peltarix.tamilkeyboard.views.SoftKeyboard;

/**
 * Grid of the colour swatches. A tap makes that colour the keyboard's background.
 */
public class CustomColorActivity extends Activity {
    int[] colors = {R.drawable.color1, R.drawable.color2, R.drawable.color3, R.drawable.color4, R.drawable.color5, R.drawable.color6, R.drawable.color7, R.drawable.color8, R.drawable.color9, R.drawable.color10, R.drawable.color11, R.drawable.color12, R.drawable.color13, R.drawable.color14, R.drawable.color15, R.drawable.color16, R.drawable.color17, R.drawable.color18, R.drawable.color19, R.drawable.color20, R.drawable.color21, R.drawable.color22, R.drawable.color23,
            R.drawable.color24};

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.custom_color_activity);
        GridView gridView = (GridView) findViewById(R.id.gv_color);
        gridView.setAdapter(new ColorGridViewAdapter(this, colors));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
