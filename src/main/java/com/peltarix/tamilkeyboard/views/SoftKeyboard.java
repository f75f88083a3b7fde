/*
 * Runs the input method: it inflates the toolbar-and-keys view, keeps its widgets in static
 * fields, and turns each key code from LatinKeyboardView into an action on the focused editor.
 * onStartInputView rebuilds the whole view each time input starts. setKeyboard picks the Tamil,
 * English or symbols layout from KeyboardUtils.lang and LatinKeyboardView.sym_abc. Shift is
 * one-shot: a shift key sets mcaps, and the next character committed through onKey clears it.
 */
package com.peltarix.tamilkeyboard.views;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.activity.SettingActivity;
import com.peltarix.tamilkeyboard.activity.ThemeActivity;
import com.peltarix.tamilkeyboard.common.KeyboardUtils;

/**
 * The input method: Tamil letters (KeyboardUtils.lang 0), English letters (1) and a numbers and
 * symbols layout, drawn by LatinKeyboardView under a toolbar. The widgets are static because
 * LatinKeyboardView styles them while it draws.
 */
public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    public static ImageView btn_voice, btn_close, btn_emoji, btn_fancy, btn_keyboard_close, btn_setting, btn_theme;
    public static TextView txt_lang;
    public static LinearLayout ll_main;
    public static LatinKeyboardView mInputView;
    /**
     * Background images, in the order of the files in assets/background, so that a position in
     * BackgroundActivity's grid is an index here.
     */
    public static int[] bgDrawables = {R.drawable.bg_01, R.drawable.bg_02, R.drawable.bg_03, R.drawable.bg_04, R.drawable.bg_05, R.drawable.bg_06};
    /**
     * Written directly by the theme and settings screens; a bg_color of -1 means no solid colour.
     */
    public static int txt_color, bg_color, opacity, font_size;
    /**
     * 1 while shift is on for the next English letter, 0 when it is off.
     */
    public static int mcaps;
    public static boolean isresume;

    @Override
    public View onCreateInputView() {
        ll_main = (LinearLayout) getLayoutInflater().inflate(R.layout.input_view, null);
        btn_emoji = ll_main.findViewById(R.id.btn_emoji);
        btn_fancy = ll_main.findViewById(R.id.btn_fancy);
        btn_theme = ll_main.findViewById(R.id.btn_theme);
        btn_voice = ll_main.findViewById(R.id.btn_voice);
        btn_setting = ll_main.findViewById(R.id.btn_setting);
        btn_close = ll_main.findViewById(R.id.btn_close);
        btn_keyboard_close = ll_main.findViewById(R.id.btn_keyboard_close);
        txt_lang = ll_main.findViewById(R.id.txt_lang);
        // KeyboardUtils.textView is repointed at the label just inflated, so code going through
        // KeyboardUtils reaches this view's label and not an older one.
        KeyboardUtils.textView = txt_lang;
        mInputView = ll_main.findViewById(R.id.keyboard);
        mInputView.setOnKeyboardActionListener(this);
        // This has to come after mInputView and txt_lang are found, since setKeyboard uses both.
        // It keeps the last language but always opens on letters, not symbols.
        setKeyboard(KeyboardUtils.lang, false);

        btn_keyboard_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                requestHideSelf(0);
            }
        });
        btn_theme.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A service has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to start
                // an activity from it.
                startActivity(new Intent(SoftKeyboard.this, ThemeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        btn_setting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(SoftKeyboard.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        return ll_main;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // LatinKeyboardView reads the saved look only when it is built, so it is built anew each
        // time the keyboard shows.
        setInputView(onCreateInputView());
        // The subtype is set after the rebuild, because each rebuild makes a new LatinKeyboardView
        // that starts without it.
        mInputView.setSubtypeOnSpaceKey(((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).getCurrentInputMethodSubtype());
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        // A subtype change can arrive before onCreateInputView has run, while mInputView is still
        // null.
        if (mInputView != null) {
            mInputView.setSubtypeOnSpaceKey(subtype);
        }
    }

    /**
     * Shows the letters of lang (0 Tamil, 1 English), or the symbols, with shift off.
     */
    private void setKeyboard(int lang, boolean symbols) {
        KeyboardUtils.lang = lang;
        LatinKeyboardView.sym_abc = symbols;
        // symbols wins over lang: when it is true the layout is R.xml.symbols whatever lang is.
        // lang is still stored, so leaving symbols returns to the same letters.
        mInputView.setKeyboard(new Keyboard(this, symbols ? R.xml.symbols : lang == 1 ? R.xml.qwerty : R.xml.tamil));
        setCaps(0);
        txt_lang.setText(lang == 1 ? R.string.lang_english : R.string.lang_tamil);
    }

    private void setCaps(int caps) {
        mcaps = caps;
        mInputView.setShifted(caps != 0);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                ic.deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_SHIFT:
                setCaps(mcaps == 0 ? 1 : 0);
                break;
            case Keyboard.KEYCODE_MODE_CHANGE:
                // Keeps the language and flips sym_abc, so this key goes from letters to symbols
                // and back; setKeyboard also turns shift off.
                setKeyboard(KeyboardUtils.lang, !LatinKeyboardView.sym_abc);
                break;
            case Keyboard.KEYCODE_CANCEL:
                requestHideSelf(0);
                break;
            case LatinKeyboardView.KEYCODE_OPTIONS:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
                break;
            case -101:
                // Swaps the language: 1 - 0 gives English and 1 - 1 gives Tamil, always landing on
                // letters.
                setKeyboard(1 - KeyboardUtils.lang, false);
                break;
            case 10:
                // The editor's action (Go, Search, Done...) where it has one, else a new line.
                if (!sendDefaultEditorAction(true)) {
                    ic.commitText("\n", 1);
                }
                break;
            default:
                // The code becomes one UTF-16 char, so it must be a BMP code point. With shift on,
                // code 97 commits "A" and shift goes off. Tamil letters have no upper case and
                // pass through unchanged, but they still clear shift.
                String text = String.valueOf((char) primaryCode);
                if (mcaps == 1) {
                    text = text.toUpperCase();
                    setCaps(0);
                }
                ic.commitText(text, 1);
        }
    }

    @Override
    public void onPress(int primaryCode) {
        // Hands the press to LatinKeyboardView before release, ahead of onKey.
        mInputView.pressEvent(primaryCode);
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        getCurrentInputConnection().commitText(text, 1);
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
