/*
 * Binds a SeekBar to the keys' opacity. It starts at the saved value, or 255 when none is saved,
 * and each change goes both to SoftKeyboard.opacity and to preferences.
 */
package com.peltarix.tamilkeyboard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.views.SoftKeyboard;

/**
 * The keys' opacity, 0 to 255, saved as opacity in "YOUR_PREF_NAME2".
 */
public class SettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.setting_activity);
        final SharedPreferences sp = getSharedPreferences("YOUR_PREF_NAME2", Context.MODE_PRIVATE);
        SeekBar seekBar = findViewById(R.id.seek_opacity);
        seekBar.setProgress(sp.getInt("opacity", 255));
        // The initial setProgress runs before this listener is attached, so it writes nothing.
        // During a drag onProgressChanged fires for every step, and each intermediate value is
        // committed.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SoftKeyboard.opacity = progress;
                sp.edit().putInt("opacity", progress).commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
