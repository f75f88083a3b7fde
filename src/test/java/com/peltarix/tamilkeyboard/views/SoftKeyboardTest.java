/*
 * Tests SoftKeyboard as Android drives an input method, with a real EditText in an activity acting
 * as the editor. HostedKeyboard overrides the service's host-facing methods so that the keyboard
 * writes into that field's InputConnection, and it counts hide requests. Setup places the
 * keyboard's input view under the field, focuses the field as multi-line text, and draws once. The
 * helpers find a key by its primary code, send down and up events at its centre to mInputView, and
 * then run the main looper for 300 ms so delayed work finishes. Assertions read the field text and
 * static state in SoftKeyboard, LatinKeyboardView and KeyboardUtils.
 */
package com.peltarix.tamilkeyboard.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.peltarix.tamilkeyboard.Host;
import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.activity.SettingActivity;
import com.peltarix.tamilkeyboard.activity.ThemeActivity;
import com.peltarix.tamilkeyboard.common.KeyboardUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard as Android drives it: the host hands in the focused EditText's InputConnection and
 * the keys are touched on LatinKeyboardView.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoftKeyboardTest {

    /** The host's part: the editor's connection and the hide requests it receives. */
    public static class HostedKeyboard extends SoftKeyboard {
        /**
         * Replaced by focus() each time the field is refocused, and returned by
         * getCurrentInputConnection.
         */
        InputConnection connection;
        EditorInfo editorInfo = new EditorInfo();
        /**
         * Counts calls to requestHideSelf; the parent's hide behaviour still runs after each
         * count.
         */
        int hideRequests;

        @Override
        public InputConnection getCurrentInputConnection() {
            return connection;
        }

        @Override
        public EditorInfo getCurrentInputEditorInfo() {
            return editorInfo;
        }

        @Override
        public void requestHideSelf(int flags) {
            hideRequests++;
            super.requestHideSelf(flags);
        }
    }

    HostedKeyboard keyboard;
    EditText field;

    @Before
    public void showKeyboardForField() {
        // lang is static, so a value left by a language switch in another test would carry over.
        // It is reset to 0 (Tamil) before the service is created.
        KeyboardUtils.lang = 0;
        keyboard = Robolectric.setupService(HostedKeyboard.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(field);
        // The input view is attached under the field so it gets laid out and its keys have
        // on-screen positions for touches.
        root.addView(keyboard.onCreateInputView());
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // Multi-line text with no IME action, so an enter tap inserts a newline.
        focus(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_UNSPECIFIED);
        Host.draw(SoftKeyboard.ll_main);
    }

    void focus(int inputType, int imeOptions) {
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        // A new EditorInfo on each focus keeps options from the previous focus from carrying over.
        // onCreateInputConnection fills it with the field's input type and IME options, which the
        // keyboard reads when enter is tapped.
        keyboard.editorInfo = new EditorInfo();
        keyboard.connection = field.onCreateInputConnection(keyboard.editorInfo);
    }

    static Keyboard.Key key(int code) {
        // Returns the first key in the current layout whose primary code matches.
        for (Keyboard.Key key : SoftKeyboard.mInputView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        // Fails the test rather than touching a key that does not exist.
        throw new AssertionError("no key " + code);
    }

    static void touch(int action, Keyboard.Key key) {
        // The event lands at the key's centre in mInputView's own coordinates, with no meta state.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                key.x + key.width / 2f, key.y + key.height / 2f, 0);
        SoftKeyboard.mInputView.onTouchEvent(event);
        // Dispatch has already happened, so the event can go back to the pool.
        event.recycle();
    }

    /** A finger taps the key with this code (a letter's code is its character), as on the screen. */
    static void tap(int code) {
        Keyboard.Key key = key(code);
        touch(MotionEvent.ACTION_DOWN, key);
        touch(MotionEvent.ACTION_UP, key);
        // The same 300 ms is what pressedKeyShowsItsPreviewUntilItIsDismissed needs for the
        // preview to close, so every tap leaves no pending popup behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void tamilLettersReachTheField() {
        assertEquals(0, KeyboardUtils.lang);
        assertEquals("தமிழ்", SoftKeyboard.txt_lang.getText().toString());
        // Each tap commits a single code unit, and the field joins them: க, ா, ழ, ் give காழ்.
        tap('க');
        tap('ா');
        tap('ழ');
        tap('்');
        assertEquals("காழ்", field.getText().toString());
    }

    @Test
    public void deleteSpaceAndEnter() {
        tap('அ');
        tap(32);
        tap('ஆ');
        // Delete removes the last character typed, ஆ. Enter then adds "\n", leaving "அ \n".
        tap(Keyboard.KEYCODE_DELETE);
        tap(10);
        assertEquals("அ \n", field.getText().toString());

        // A search field: enter runs the editor's action instead of a new line.
        final List<Integer> actions = new ArrayList<>();
        field.setOnEditorActionListener((v, actionId, event) -> actions.add(actionId));
        // Refocus as a single-line field with the search action.
        focus(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        tap(10);
        // Exactly one editor action, the search action, reaches the listener.
        assertEquals("[" + EditorInfo.IME_ACTION_SEARCH + "]", actions.toString());
        // The text is unchanged, so enter added no newline this time.
        assertEquals("அ \n", field.getText().toString());
    }

    @Test
    public void languageKeySwitchesBetweenTamilAndEnglish() {
        // Code -101 toggles the language: lang becomes 1 and the label reads English.
        tap(-101);
        assertEquals(1, KeyboardUtils.lang);
        assertEquals("English", SoftKeyboard.txt_lang.getText().toString());
        // 'q' exists only after the switch to English, since key() searches the layout currently
        // shown.
        tap('q');
        tap(-101);
        assertEquals(0, KeyboardUtils.lang);
        assertEquals("தமிழ்", SoftKeyboard.txt_lang.getText().toString());
        tap('த');
        assertEquals("qத", field.getText().toString());
    }

    @Test
    public void shiftGivesOneCapitalThenReleases() {
        tap(-101);
        // One shift tap sets mcaps to 1 and shifts the view. The next letter comes out as 'T' and
        // clears the shift.
        tap(Keyboard.KEYCODE_SHIFT);
        assertEquals(1, SoftKeyboard.mcaps);
        assertTrue(SoftKeyboard.mInputView.isShifted());
        tap('t');
        assertEquals(0, SoftKeyboard.mcaps);
        assertFalse(SoftKeyboard.mInputView.isShifted());
        tap('a');
        tap(Keyboard.KEYCODE_SHIFT);
        // A second shift tap in a row clears the shift again instead of locking it, so 'b' stays
        // lowercase and the text is "Tab".
        tap(Keyboard.KEYCODE_SHIFT);
        assertEquals(0, SoftKeyboard.mcaps);
        assertFalse(SoftKeyboard.mInputView.isShifted());
        tap('b');
        assertEquals("Tab", field.getText().toString());
    }

    @Test
    public void modeKeyShowsSymbolsAndBack() {
        tap(Keyboard.KEYCODE_MODE_CHANGE);
        assertTrue(LatinKeyboardView.sym_abc);
        // These keys must be present in the symbol layout now shown.
        tap('7');
        tap('?');
        tap(Keyboard.KEYCODE_MODE_CHANGE);
        assertFalse(LatinKeyboardView.sym_abc);
        // The Tamil key is found again once the mode key returns to letters.
        tap('ம');
        assertEquals("7?ம", field.getText().toString());
    }

    @Test
    public void hideKeyAndCloseButtonHideTheKeyboardAndLongPressOpensThePicker() throws Exception {
        // The hide key and the close button each request one hide.
        tap(Keyboard.KEYCODE_CANCEL);
        assertEquals(1, keyboard.hideRequests);
        SoftKeyboard.btn_keyboard_close.performClick();
        assertEquals(2, keyboard.hideRequests);

        // Holding the hide key for one second counts as a long press. The service calls made while
        // the block runs are collected.
        List<String> calls = Host.inputMethodServiceCalls(() -> {
            Keyboard.Key hide = key(Keyboard.KEYCODE_CANCEL);
            touch(MotionEvent.ACTION_DOWN, hide);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            touch(MotionEvent.ACTION_UP, hide);
        });
        assertTrue(calls.toString(), calls.contains("showInputMethodPickerFromClient"));
        // The long press opened the picker but requested no further hide.
        assertEquals(2, keyboard.hideRequests);
    }

    @Test
    public void toolbarOpensThemesAndSettingsInNewTasks() {
        SoftKeyboard.btn_setting.performClick();
        SoftKeyboard.btn_theme.performClick();
        // Each started intent must carry FLAG_ACTIVITY_NEW_TASK, which Android needs for starting
        // an activity from a non-activity context such as a service.
        for (Class<?> screen : new Class<?>[]{ThemeActivity.class, SettingActivity.class}) {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screen.getName(), started.getComponent().getClassName());
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    @Test
    public void pressedKeyShowsItsPreviewUntilItIsDismissed() {
        Keyboard.Key key = key('ந');
        touch(MotionEvent.ACTION_DOWN, key);
        // The preview shows while the key is held, before any release.
        assertTrue(KeyboardUtils.previewPopup.isShowing());
        assertEquals("ந", KeyboardUtils.previewText.getText().toString());
        touch(MotionEvent.ACTION_UP, key);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After the release and 300 ms the preview is gone and the character has been committed.
        assertFalse(KeyboardUtils.previewPopup.isShowing());
        assertEquals("ந", field.getText().toString());
    }

    /** Each built-in theme, saved as ThemeAdapter saves it, shows on the next opening. */
    @Test
    public void savedThemeDrawsOnTheNextOpening() {
        Context context = RuntimeEnvironment.getApplication();
        int[] kbd = {R.drawable.kbd1, R.drawable.kbd2, R.drawable.kbd3, R.drawable.kbd4, R.drawable.kbd5,
                R.drawable.kbd6, R.drawable.kbd7, R.drawable.kbd8, R.drawable.kbd9, R.drawable.kbd10};
        // Each pass rewrites all four preferences, so nothing is left over from the previous
        // theme. Theme n expects kbd[n - 1]; for example, 3 expects kbd3.
        for (int theme = 1; theme <= 10; theme++) {
            context.getSharedPreferences("YOUR_PREF_NAME", 0).edit().putInt("back_post", theme).commit();
            context.getSharedPreferences("YOUR_PREF_NAME1", 0).edit().putInt("bg_pos", -1).commit();
            context.getSharedPreferences("YOUR_PREF_NAME10", 0).edit().putInt("bg_color", -1).commit();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("check_theme", true).commit();
            View input = Host.openKeyboard(keyboard);
            Host.draw(input);
            // The background is compared only after the second draw, matching the multiple passes
            // that keyboardShown in the styling tests also makes.
            Host.draw(input);
            Host.assertSameImage("theme " + theme, kbd[theme - 1], SoftKeyboard.ll_main.getBackground());
        }
    }
}
