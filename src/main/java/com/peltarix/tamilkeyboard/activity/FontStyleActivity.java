package com.peltarix.tamilkeyboard.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.adapter.FontStyleAdapter;

import java.io.IOException;

/**
 * The fonts in assets "font_style/", each previewed in its own row by FontStyleAdapter.
 */
public class FontStyleActivity extends Activity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.font_style_activity);
        RecyclerView recyclerView = findViewById(R.id.rv_font);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        try {
            recyclerView.setAdapter(new FontStyleAdapter(this, getAssets().list("font_style")));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the index of the chosen font as fs_pos in "YOUR_PREF_NAME5"; the keyboard reads it
     * when it is next built.
     */
    public void StyleFont(int position) {
        getSharedPreferences("YOUR_PREF_NAME5", Context.MODE_PRIVATE).edit().putInt("fs_pos", position).commit();
    }
}
