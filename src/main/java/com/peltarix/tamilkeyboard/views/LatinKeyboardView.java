package com.peltarix.tamilkeyboard.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodSubtype;

import com.peltarix.tamilkeyboard.R;
import java.util.List;

public class LatinKeyboardView extends KeyboardView {
    /**
     * A negative custom code sent through onKey, like the built-in Keyboard codes. It must not
     * equal any of those, or any code used in a layout, or the listener could not tell them apart.
     */
    static final int KEYCODE_OPTIONS = -100;
    public static Paint paint;
    public static String[] liststyle;
    public static Typeface typeface;
    public static boolean sym_abc;
    public static Boolean check_theme;
    public static int bg_pos;
    int mPopupPreviewOffsetX;
    int mPopupPreviewOffsetY;
    int mWindowY;
    int back_post = 0;
    int[] mOffsetInWindow = null;
    int mPreviewOffset = 0;
    List<Keyboard.Key> keys = null;
    Context mContext = null;
    /**
     * Holds exactly 10 entries; the range check in the two-argument constructor depends on this
     * length. Growing or shrinking it means changing that upper bound too.
     */
    int[] prevRes = {R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01};
    Drawable popupDrawable;
    private int[] generalKeys_unpresed = new int[]{R.drawable.key_unpress1, R.drawable.key_unpress2, R.drawable.key_unpress3, R.drawable.key_unpress4, R.drawable.key_unpress5, R.drawable.key_unpress6, R.drawable.key_unpress7, R.drawable.key_unpress8, R.drawable.key_unpress9, R.drawable.key_unpress10, R.drawable.key_press2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2};
    private int[] generalKeys_presed = new int[]{R.drawable.key_press1, R.drawable.key_press2, R.drawable.key_press3, R.drawable.key_press4, R.drawable.key_press5, R.drawable.key_press6, R.drawable.key_press7, R.drawable.key_press8, R.drawable.key_press9, R.drawable.key_press10, R.drawable.key_press2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2};
    private int[] deleteKeys = new int[]{R.drawable.btn_back, R.drawable.btn_back, R.drawable.btn_back, R.drawable.btn_back, R.drawable.btn_back, R.drawable.btn_back};
    private int[] shiftKeys = new int[]{R.drawable.btn_shift_off, R.drawable.btn_shift_off, R.drawable.btn_shift_off, R.drawable.btn_shift_off, R.drawable.btn_shift_off, R.drawable.btn_shift_off};
    private int[] enterKeys = new int[]{R.drawable.btn_enter, R.drawable.btn_enter, R.drawable.btn_enter, R.drawable.btn_enter, R.drawable.btn_enter, R.drawable.btn_enter};
    private int[] hideKeyboardKeys = new int[]{R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide};
    private int[] Keys123 = new int[]{R.drawable.ic_123_9, R.drawable.ic_123_9, R.drawable.ic_123_9, R.drawable.ic_123_9, R.drawable.ic_123_9, R.drawable.ic_123_9};
    private int[] abcKeys = new int[]{R.drawable.ic_abc_9, R.drawable.ic_abc_9, R.drawable.ic_abc_9, R.drawable.ic_abc_9, R.drawable.ic_abc_9, R.drawable.ic_abc_9};
    private int[] engKeys = new int[]{R.drawable.eng_9, R.drawable.eng_9, R.drawable.eng_9, R.drawable.eng_9, R.drawable.eng_9, R.drawable.eng_9};
    private int[] hindKeys = new int[]{R.drawable.hindi_9, R.drawable.hindi_9, R.drawable.hindi_9, R.drawable.hindi_9, R.drawable.hindi_9, R.drawable.hindi_9};
    NinePatchDrawable npdkey_unpress, npdkey_presed, npdDelete, npdSpace, npdShiftOn, npdEnter, npdHideKeyboard, npd123, npdAbc, npdeng, npdhind, npdshift1;
    NinePatchDrawable npd1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npd1231, npdAbc1, npdEmoji1, npbeng1, npd_presed1, npbhind1, npdshift11;
    int fs_pos;

    int[] btn_setting = {R.drawable.color1, R.drawable.color2, R.drawable.color3, R.drawable.color4, R.drawable.color5, R.drawable.color6, R.drawable.color7, R.drawable.color8, R.drawable.color9, R.drawable.color10, R.drawable.color11, R.drawable.color12, R.drawable.color13, R.drawable.color14, R.drawable.color15, R.drawable.color16, R.drawable.color17, R.drawable.color18, R.drawable.color19, R.drawable.color20, R.drawable.color21, R.drawable.color22, R.drawable.color23,
            R.drawable.color24};

    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Preferences are read once, when the view is inflated with this constructor. Later
        // changes take effect only when a new view is built or the fields are set directly.
        back_post = context.getSharedPreferences("YOUR_PREF_NAME", 0).getInt("back_post", 0);
        bg_pos = context.getSharedPreferences("YOUR_PREF_NAME1", 0).getInt("bg_pos", 0);
        // These values are written into static fields of SoftKeyboard, so the most recently built
        // view overwrites what any earlier one stored.
        SoftKeyboard.opacity = context.getSharedPreferences("YOUR_PREF_NAME2", 0).getInt("opacity", 255);
        check_theme = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("check_theme", false);
        SoftKeyboard.txt_color = context.getSharedPreferences("YOUR_PREF_NAME3", 0).getInt("txt_color", -1);
        SoftKeyboard.bg_color = context.getSharedPreferences("YOUR_PREF_NAME10", 0).getInt("bg_color", -1);
        SoftKeyboard.font_size = context.getSharedPreferences("YOUR_PREF_NAME4", 0).getInt("font_size", 50);
        fs_pos = context.getSharedPreferences("YOUR_PREF_NAME5", 0).getInt("fs_pos", 0);
        // Saved popup choices 1 to 10 select prevRes[back_post - 1], so 3 picks index 2. Zero (the
        // default when unset), negatives and anything above 10 fall back to the first entry. This
        // keeps the lookup inside the 10-element array.
        if (back_post > 0 && back_post < 11)
            popupDrawable = getResources().getDrawable(prevRes[back_post - 1]);
        else
            popupDrawable = getResources().getDrawable(prevRes[0]);
        // Each cast throws ClassCastException if the resource does not resolve to a nine-patch
        // image. These entries must stay .9.png drawables.
        npdkey_unpress = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.key_unpress1);
        npdkey_presed = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.key_press1);
        npdDelete = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_back);
        npdSpace = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_space);
        npdShiftOn = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_shift_off);
        npdEnter = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_enter);
        npdHideKeyboard = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.kbd_ic_keyboardhide);
        npd123 = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.ic_123_9);
        npdAbc = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.ic_abc_9);
        npdeng = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.eng_9);
        npdhind = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.hindi_9);
        npdshift1 = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_shift_on);
        showPopup();


    }

    /**
     * This constructor reads no saved preferences. The static fields keep whatever values were
     * last assigned, and back_post, fs_pos and popupDrawable keep their field initialisers.
     */
    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        npdkey_unpress = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.key_unpress1);
        npdkey_presed = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.key_press1);
        npdDelete = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_back);
        npdSpace = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_space);
        npdShiftOn = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_shift_off);
        npdEnter = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_enter);
        npdHideKeyboard = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.kbd_ic_keyboardhide);
        npd123 = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.ic_123_9);
        npdAbc = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.ic_abc_9);
        npdeng = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.eng_9);
        npdhind = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.hindi_9);
        npdshift1 = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.hindi_9);
        showPopup();

    }

    /**
     * Every parameter has the same type, so arguments passed in the wrong order still compile and
     * simply swap drawables. Callers must follow the declared order exactly.
     */
    public void setKeyBackground(NinePatchDrawable npdkey_unpress, NinePatchDrawable npdkey_presed, NinePatchDrawable npdDelete, NinePatchDrawable npdSpace, NinePatchDrawable npdShiftOn,
                                 NinePatchDrawable npdEnter, NinePatchDrawable npdHideKeyboard, NinePatchDrawable npdUnused, NinePatchDrawable npd123, NinePatchDrawable npdAbc,
                                 NinePatchDrawable npdeng, NinePatchDrawable npdhind, NinePatchDrawable npdshift1) {
        this.npdkey_unpress = npdkey_unpress;
        this.npdkey_presed = npdkey_presed;
        this.npdDelete = npdDelete;
        this.npdSpace = npdSpace;
        this.npdShiftOn = npdShiftOn;
        this.npdEnter = npdEnter;
        this.npdHideKeyboard = npdHideKeyboard;
        this.npd123 = npd123;
        this.npdAbc = npdAbc;
        this.npdeng = npdeng;
        this.npdhind = npdhind;
        this.npdshift1 = npdshift1;
    }

    @Override
    public boolean onLongPress(Keyboard.Key popupKey) {
        // A long press on the cancel key is turned into KEYCODE_OPTIONS for the action listener.
        // Returning true consumes the press, so the default long-press popup never opens for that
        // key. Every other key gets the standard KeyboardView behaviour.
        if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        } else {
            return super.onLongPress(popupKey);
        }
    }

    /**
     * The subtype argument is not read. The call only marks every key for redraw.
     */
    public void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        invalidateAllKeys();
    }

}
