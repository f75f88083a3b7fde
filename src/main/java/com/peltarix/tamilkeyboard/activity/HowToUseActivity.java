package com.peltarix.tamilkeyboard.activity;

import android.app.Activity;
import android.os.Bundle;

import com.peltarix.tamilkeyboard.R;

/**
 * The steps to enable, pick and style the keyboard.
 */
public class HowToUseActivity extends Activity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.how_to_use_activity);
    }
}
