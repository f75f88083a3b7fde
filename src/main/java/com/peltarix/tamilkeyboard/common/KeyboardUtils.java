package com.peltarix.tamilkeyboard.common;

import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * State shared between SoftKeyboard and LatinKeyboardView: the key preview popup and its text,
 * the input view's language label, and the current language (0 Tamil, 1 English).
 */
public class KeyboardUtils {
    public static PopupWindow previewPopup;
    public static TextView previewText;
    public static TextView textView;
    public static int lang = 0;
}
