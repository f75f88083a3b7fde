package com.peltarix.tamilkeyboard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.peltarix.tamilkeyboard.R;

/**
 * Opened by MainActivity while this keyboard is not enabled or not the default input method.
 * Step 1 opens the system's keyboard settings, step 2 the input-method picker; when the user
 * comes back and both hold, it finishes with RESULT_OK.
 */
public class KeyboardEnableActivity extends Activity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.keyboard_enable_activity);

        findViewById(R.id.btn_enable).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            }
        });
        findViewById(R.id.btn_select).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
            }
        });
    }

    /**
     * The window gets the focus back both from the settings screen and from the picker dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && MainActivity.KbdIsEnable(this) && MainActivity.KbdIsSet(this)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
