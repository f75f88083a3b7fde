/*
 * Drives each styling screen the way a user would, then reopens the keyboard service to check how
 * it draws. The four screens are the background image grid, the colour grid, the font list and the
 * opacity seek bar. Each test first checks what the tap stored in shared preferences, the toast
 * text and that the screen finishes. It then calls keyboardShown(), so the keyboard is built again
 * from those stored values, and reads the results from static fields of SoftKeyboard and
 * LatinKeyboardView. The order matters: the preferences must be written before the keyboard is
 * rebuilt, or the old look is drawn.
 */
package com.peltarix.tamilkeyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.peltarix.tamilkeyboard.Host;
import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.views.LatinKeyboardView;
import com.peltarix.tamilkeyboard.views.SoftKeyboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Each styling screen: a tap as a user makes it, then the keyboard as it shows next. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StylingScreensTest {
    Application app;
    SoftKeyboard keyboard;

    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        // A fresh service is set up before every test, so each test rebuilds the keyboard itself
        // and does not rely on another test's drawing.
        keyboard = Robolectric.setupService(SoftKeyboard.class);
    }

    /**
     * The keyboard shows again: it is built anew and draws as its own redraws ask. A choice made
     * without a theme reaches ll_main on the second pass, and shows in the frame after it.
     */
    Bitmap keyboardShown() {
        Host.draw(Host.openKeyboard(keyboard));
        Host.draw(SoftKeyboard.ll_main);
        return Host.draw(SoftKeyboard.ll_main);
    }

    @Test
    public void backgroundTapChoosesThatImageForTheKeyboard() {
        Activity screen = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        GridView grid = screen.findViewById(R.id.gv_background);
        // One grid cell per entry of bgDrawables, with none missing and none extra.
        assertEquals(SoftKeyboard.bgDrawables.length, grid.getAdapter().getCount());
        // The grid shows the assets in the order of SoftKeyboard.bgDrawables.
        for (int i = 0; i < SoftKeyboard.bgDrawables.length; i++) {
            // Passing a null convertView builds a fresh cell, so the check works whether or not
            // the grid has laid that position out.
            ImageView image = grid.getAdapter().getView(i, null, grid).findViewById(R.id.img);
            Host.assertSameImage("image " + i, SoftKeyboard.bgDrawables[i], image.getDrawable());
        }

        // Tapping position 2 must store bg_pos 2, and the reopened keyboard must then show
        // bgDrawables[2].
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(2, app.getSharedPreferences("YOUR_PREF_NAME1", 0).getInt("bg_pos", 0));
        // The expected -1 differs from the default 0 given to getInt, so the assertion passes only
        // if the tap wrote this key.
        assertEquals(-1, app.getSharedPreferences("YOUR_PREF_NAME10", 0).getInt("bg_color", 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("check_theme", false));
        assertEquals("Background Set Successfully...", ShadowToast.getTextOfLatestToast());
        // The screen closes itself after a successful choice.
        assertTrue(screen.isFinishing());

        keyboardShown();
        Host.assertSameImage("keyboard", SoftKeyboard.bgDrawables[2], SoftKeyboard.ll_main.getBackground());
    }

    @Test
    public void colourTapChoosesThatColourForTheKeyboard() {
        Activity screen = Robolectric.buildActivity(CustomColorActivity.class).setup().get();
        GridView grid = screen.findViewById(R.id.gv_color);
        // The colour grid offers 24 swatches.
        assertEquals(24, grid.getAdapter().getCount());
        // A cell scrolled off and reused for another position shows that position's swatch.
        ImageView recycled = grid.getAdapter().getView(5, grid.getAdapter().getView(0, null, grid), grid).findViewById(R.id.grid_image);
        Host.assertSameImage("recycled cell", R.drawable.color6, recycled.getDrawable());

        grid.performItemClick(grid.getChildAt(5), 5, 0);
        // The expected value is the top-left pixel of the color6 bitmap, so the stored bg_color
        // must equal that swatch's colour.
        int swatch = ((BitmapDrawable) app.getDrawable(R.drawable.color6)).getBitmap().getPixel(0, 0);
        assertEquals(swatch, app.getSharedPreferences("YOUR_PREF_NAME10", 0).getInt("bg_color", 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("check_theme", false));
        assertEquals("Color Set Successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        keyboardShown();
        // The cast fails if the reopened keyboard's background is anything but a plain colour
        // drawable.
        assertEquals(swatch, ((ColorDrawable) SoftKeyboard.ll_main.getBackground()).getColor());
    }

    @Test
    public void fontTapAppliesThatFontToTheKeyLabels() throws Exception {
        Activity screen = Robolectric.buildActivity(FontStyleActivity.class).setup().get();
        // Runs the pending main-thread work so the RecyclerView lays out its items; until then
        // findViewHolderForAdapterPosition(2) can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rv_font);
        // The list must have one row per file in the font_style asset folder, and this test needs
        // at least three files.
        String[] fonts = app.getAssets().list("font_style");
        assertEquals(fonts.length, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, app.getSharedPreferences("YOUR_PREF_NAME5", 0).getInt("fs_pos", 0));
        assertEquals("Font Style Apply Successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        keyboardShown();
        assertNotNull(LatinKeyboardView.typeface);
        Paint chosen = new Paint();
        chosen.setTextSize(35);
        chosen.setTypeface(Typeface.createFromAsset(app.getAssets(), "font_style/" + fonts[2]));
        // The reference paint uses text size 35 and font 2, so equal widths within 0.01 show that
        // the key paint uses that font at that size.
        assertEquals(chosen.measureText("Tamil Keyboard"), LatinKeyboardView.paint.measureText("Tamil Keyboard"), 0.01f);
        chosen.setTypeface(Typeface.createFromAsset(app.getAssets(), "font_style/" + fonts[1]));
        // Font 1 must measure differently, so the match above comes from the chosen font and not
        // from any font at all.
        assertNotEquals(chosen.measureText("Tamil Keyboard"), LatinKeyboardView.paint.measureText("Tamil Keyboard"), 0.01f);
    }

    @Test
    public void opacitySettingFadesTheKeys() {
        SeekBar seekBar = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.seek_opacity);
        // The opacity range is 0 to 255, and the bar starts at the maximum.
        assertEquals(255, seekBar.getMax());
        assertEquals(255, seekBar.getProgress());
        // Keys over a red background: at full opacity a key's face covers the red.
        app.getSharedPreferences("YOUR_PREF_NAME10", 0).edit().putInt("bg_color", 0xFFD50000).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("check_theme", true).commit();
        assertNotEquals(0xFFD50000, spaceKeyPixel(keyboardShown()));

        // Moving the bar stores the new value at once. The default of 255 in the read-back would
        // hide a missing write.
        seekBar.setProgress(0);
        assertEquals(0, app.getSharedPreferences("YOUR_PREF_NAME2", 0).getInt("opacity", 255));
        // A fresh screen reads the stored value back, so the bar now opens at 0.
        seekBar = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.seek_opacity);
        assertEquals(0, seekBar.getProgress());

        // At opacity 0 the sampled pixel is exactly the red background, so the key face adds
        // nothing on top of it.
        assertEquals(0xFFD50000, spaceKeyPixel(keyboardShown()));
        assertEquals(0, SoftKeyboard.opacity);
    }

    static int spaceKeyPixel(Bitmap shown) {
        // Finds the key whose primary code is 32 and samples the frame 14 px inside its top-left
        // corner. The key position is shifted by the keyboard view's left and top to place it in
        // the frame.
        for (Keyboard.Key key : SoftKeyboard.mInputView.getKeyboard().getKeys()) {
            if (key.codes[0] == 32) {
                return shown.getPixel(SoftKeyboard.mInputView.getLeft() + key.x + 14, SoftKeyboard.mInputView.getTop() + key.y + 14);
            }
        }
        // If the layout has no such key, the test fails here instead of sampling an arbitrary
        // pixel.
        throw new AssertionError("no space key");
    }
}
