/*
 * Paints a themed soft keyboard over the platform KeyboardView and shows a floating preview for
 * tapped keys. The constructors read theme settings, partly into SoftKeyboard's static fields,
 * load default nine-patch icons and set up the preview popup that is shared through KeyboardUtils.
 * Each onDraw picks key backgrounds and icon tints from the theme index back_post, the background
 * mode (bg_color, bg_pos) and the label colour txt_color. It hands them to SoftKeyboard.mInputView
 * through setKeyBackground and then draws every key. pressEvent looks up keys by code and calls
 * showKey, which places the popup and queues its dismissal; it needs the key list that onDraw
 * fills.
 */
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
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.peltarix.tamilkeyboard.common.KeyboardUtils;
import java.io.IOException;

/**
 * Relies on super.onDraw for the base keyboard and adds its own layer on top, so anything painted
 * here covers the platform's key rendering. Much of the theme state is static or lives on
 * SoftKeyboard and KeyboardUtils. Several instances therefore share the same colours, preview
 * popup, paint and typeface, and a change made through one instance shows in the others on their
 * next draw.
 */
public class LatinKeyboardView extends KeyboardView {
    /**
     * Code sent to the keyboard action listener by onLongPress when the long-pressed key's first
     * code is Keyboard.KEYCODE_CANCEL (-3). It replaces the platform's default long-press handling
     * for that one key.
     */
    static final int KEYCODE_OPTIONS = -100;
    /**
     * Extra X and Y shifts added to the view's window position the first time showKey runs. Both
     * start at 0 and are folded into mOffsetInWindow just once, so a change made after the first
     * preview is not picked up while that array stays cached.
     */
    int mPopupPreviewOffsetX;
    int mPopupPreviewOffsetY;
    /**
     * Screen Y of this view's top edge, captured together with mOffsetInWindow. showKey adds it to
     * the popup's window Y to decide whether the preview would start above the top of the screen.
     */
    int mWindowY;
    /**
     * Null until the first preview. showKey then fills it with the view's window position plus the
     * preview offsets and reuses it for every later preview, so a view that moves afterwards keeps
     * the old offsets.
     */
    int[] mOffsetInWindow = null;
    /**
     * Added to the preview's Y position together with the fixed +50 shift in showKey. It is 0
     * here, so only key geometry and the fixed shifts decide how high the preview sits.
     */
    int mPreviewOffset = 0;
    Context mContext = null;
    /**
     * Preview backgrounds indexed by back_post - 1 for back_post 1 to 10, with index 0 as the
     * fallback for other values. All ten entries hold popup_01, so every theme index gives the
     * same preview background.
     */
    int[] prevRes = {R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01, R.drawable.popup_01};
    Drawable popupDrawable;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * constructs the view. The dismissal Runnable from showKey therefore runs on that thread,
     * which is where dismissPreviewPopUp and invalidate are then called.
     */
    Handler previewHandler = new Handler();
    /**
     * Unpressed key backgrounds that onDraw reads at index back_post - 1 when no solid colour or
     * background image applies. Its 24 entries give back_post a valid range of 1 to 24: indexes 0
     * to 9 hold key_unpress1 to key_unpress10, index 10 holds key_press2 and indexes 11 to 23 hold
     * key_unpress2.
     */
    private int[] generalKeys_unpresed = new int[]{R.drawable.key_unpress1, R.drawable.key_unpress2, R.drawable.key_unpress3, R.drawable.key_unpress4, R.drawable.key_unpress5, R.drawable.key_unpress6, R.drawable.key_unpress7, R.drawable.key_unpress8, R.drawable.key_unpress9, R.drawable.key_unpress10, R.drawable.key_press2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2};
    /**
     * Pressed counterparts read at the same index as generalKeys_unpresed, so both arrays must
     * keep the same length and order. For example back_post 4 reads index 3, giving key_press4
     * here and key_unpress4 in the unpressed array.
     */
    private int[] generalKeys_presed = new int[]{R.drawable.key_press1, R.drawable.key_press2, R.drawable.key_press3, R.drawable.key_press4, R.drawable.key_press5, R.drawable.key_press6, R.drawable.key_press7, R.drawable.key_press8, R.drawable.key_press9, R.drawable.key_press10, R.drawable.key_press2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2, R.drawable.key_unpress2};
    private int[] deleteKeys = new int[]{R.drawable.btn_back, R.drawable.btn_back, R.drawable.btn_back, R.drawable.btn_back, R.drawable.btn_back, R.drawable.btn_back};
    private int[] shiftKeys = new int[]{R.drawable.btn_shift_off, R.drawable.btn_shift_off, R.drawable.btn_shift_off, R.drawable.btn_shift_off, R.drawable.btn_shift_off, R.drawable.btn_shift_off};
    private int[] enterKeys = new int[]{R.drawable.btn_enter, R.drawable.btn_enter, R.drawable.btn_enter, R.drawable.btn_enter, R.drawable.btn_enter, R.drawable.btn_enter};
    private int[] hideKeyboardKeys = new int[]{R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide, R.drawable.kbd_ic_keyboardhide};
    private int[] Keys123 = new int[]{R.drawable.ic_123_9, R.drawable.ic_123_9, R.drawable.ic_123_9, R.drawable.ic_123_9, R.drawable.ic_123_9, R.drawable.ic_123_9};
    private int[] abcKeys = new int[]{R.drawable.ic_abc_9, R.drawable.ic_abc_9, R.drawable.ic_abc_9, R.drawable.ic_abc_9, R.drawable.ic_abc_9, R.drawable.ic_abc_9};
    private int[] engKeys = new int[]{R.drawable.eng_9, R.drawable.eng_9, R.drawable.eng_9, R.drawable.eng_9, R.drawable.eng_9, R.drawable.eng_9};
    private int[] hindKeys = new int[]{R.drawable.hindi_9, R.drawable.hindi_9, R.drawable.hindi_9, R.drawable.hindi_9, R.drawable.hindi_9, R.drawable.hindi_9};

    public static int[] colorSwatches = {R.drawable.color1, R.drawable.color2, R.drawable.color3, R.drawable.color4, R.drawable.color5, R.drawable.color6, R.drawable.color7, R.drawable.color8, R.drawable.color9, R.drawable.color10, R.drawable.color11, R.drawable.color12, R.drawable.color13, R.drawable.color14, R.drawable.color15, R.drawable.color16, R.drawable.color17, R.drawable.color18, R.drawable.color19, R.drawable.color20, R.drawable.color21, R.drawable.color22, R.drawable.color23,
            R.drawable.color24};


    /**
     * Replaced with a new Paint at the start of every onDraw and set up from txt_color and, when
     * fs_pos is non-zero, the loaded typeface. Being public and static, it holds the settings of
     * the most recent draw by any instance.
     */
    public static Paint paint;
    /**
     * Background-image index into SoftKeyboard.bgDrawables, read from preferences with default 0.
     * onDraw treats -1 as no image; any other value makes it use the generic unnpressed_key and
     * pressed_key pair and, inside the theme block, set that image as the layout background.
     */
    public static int bg_pos;
    /**
     * Read by the mode-change key overlay in onDraw: false draws the 123 icon and true draws the
     * abc icon. It is static, so flipping it affects every instance on its next draw.
     */
    public static boolean sym_abc;
    /**
     * Null until onDraw assigns getKeyboard().getKeys(). pressEvent walks this list, so a press
     * reported before the first draw throws inside its try block and shows no preview.
     */
    List<Keyboard.Key> keys = null;
    /**
     * Index into liststyle, taken from preferences with default 0. Zero keeps the Paint's default
     * typeface; any other value loads the font file at that index, so it must stay below the
     * number of entries in the font_style asset folder.
     */
    int fs_pos;
    /**
     * Written only when fs_pos is non-zero. Otherwise it keeps whatever an earlier draw stored,
     * but the paint receives it only inside the fs_pos branch of onDraw.
     */
    public static Typeface typeface;
    /**
     * Boxed flag read from the default SharedPreferences rather than a named file, default false.
     * When true, onDraw runs the theme-index block that sets the layout background and, for
     * built-in artwork, tints icons; onDraw unboxes it directly.
     */
    public static Boolean check_theme;
    /**
     * File names under the font_style asset folder, listed again on every onDraw before fs_pos
     * indexes into it.
     */
    public static String[] liststyle;
    /**
     * Theme index read from preferences, default 0. It chooses the preview background, the branch
     * of the theme block and the artwork key pair at back_post - 1. The text-colour branches raise
     * 0 to 1 in this field, so after the first draw that reaches one of them it stays at least 1.
     */
    int back_post = 0;
    /**
     * npd1 and npd_presed1 hold the unpressed and pressed backgrounds chosen during onDraw.
     * npdkey_unpress and npdkey_presed are the pair the key loop actually draws, and they change
     * only through setKeyBackground.
     */
    NinePatchDrawable npd1, npdkey_unpress, npd_presed1, npdkey_presed;
    /**
     * Icons drawn over special keys by the switch at the end of onDraw. The constructors load
     * untinted defaults, and setKeyBackground replaces them with the tinted copies built during
     * onDraw.
     */
    NinePatchDrawable npdDelete, npdSpace, npdShiftOff, npdEnter, npdHideKeyboard, npdeng,npdhind, npd123, npdAbc;
    /**
     * Working copies loaded at the start of every onDraw. The theme and text-colour branches tint
     * them and pass them to setKeyBackground, where they become the drawables the key loop paints.
     */
    NinePatchDrawable npdDelete1, npdSpace1, npdShiftOff1, npdEnter1, npdHideKeyboard1, npdEmoji1,npbeng1,npbhind1, npd1231, npdAbc1;
   /**
    * npdShiftOn is drawn for the shift key when mcaps is neither 0 nor 2. npdShiftOn1 is loaded from
    * btn_shift_on and passed last to setKeyBackground.
    */
   NinePatchDrawable npdShiftOn,npdShiftOn1;

    /**
     * Reads every theme setting, each from its own named preferences file except check_theme,
     * which comes from the default preferences. Defaults are back_post 0, bg_pos 0, opacity 255,
     * check_theme false, txt_color -1, bg_color -1, font_size 50 and fs_pos 0. opacity, txt_color,
     * bg_color and font_size go into SoftKeyboard's static fields, so constructing a view changes
     * them for all code that reads them.
     */
    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        back_post = context.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE).getInt("back_post", 0);
        bg_pos = context.getSharedPreferences("YOUR_PREF_NAME1", Context.MODE_PRIVATE).getInt("bg_pos", 0);
        // 255 is full opacity for the setAlpha calls in the onDraw key loop. A value of 0 would
        // make every background and icon invisible while labels still show, because the label
        // Paint's alpha comes from txt_color instead.
        SoftKeyboard.opacity = context.getSharedPreferences("YOUR_PREF_NAME2", Context.MODE_PRIVATE).getInt("opacity", 255);
        check_theme = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("check_theme", false);
        // The default -1 is the int value of opaque white (0xFFFFFFFF), which equals
        // Color.parseColor("#ffffff"). Without a stored colour, onDraw therefore takes its
        // white-label branch.
        SoftKeyboard.txt_color = context.getSharedPreferences("YOUR_PREF_NAME3", Context.MODE_PRIVATE).getInt("txt_color", -1);
        // -1 marks no solid background colour in onDraw's checks. It is also the int value of
        // opaque white, so a stored colour of 0xFFFFFFFF is handled the same way as no colour.
        SoftKeyboard.bg_color = context.getSharedPreferences("YOUR_PREF_NAME10", Context.MODE_PRIVATE).getInt("bg_color", -1);
        SoftKeyboard.font_size = context.getSharedPreferences("YOUR_PREF_NAME4", Context.MODE_PRIVATE).getInt("font_size", 50);
        fs_pos = context.getSharedPreferences("YOUR_PREF_NAME5", Context.MODE_PRIVATE).getInt("fs_pos", 0);
        // Only back_post values 1 to 10 index prevRes, which keeps the index within its ten
        // entries; for example back_post 3 reads prevRes[2], while 0 or 15 read prevRes[0]. This
        // has to run before showPopup, which installs popupDrawable as the preview background.
        if (back_post > 0 && back_post < 11)
            popupDrawable = getResources().getDrawable(prevRes[back_post - 1]);
        else
            popupDrawable = getResources().getDrawable(prevRes[0]);
        // Default icons and key backgrounds for the onDraw key loop, used until setKeyBackground
        // replaces them. Each cast requires the resource to be a nine-patch; any other drawable
        // type throws ClassCastException here.
        npdkey_unpress = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.key_unpress1);
        npdkey_presed = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.key_press1);
        npdDelete = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_back);
        npdSpace = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_space);
        npdShiftOff = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_shift_off);
        npdEnter = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_enter);
        npdHideKeyboard = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.kbd_ic_keyboardhide);
        npd123 = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.ic_123_9);
        npdAbc = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.ic_abc_9);
        npdeng = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.eng_9);
        npdhind = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.hindi_9);
        npdShiftOn = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_shift_on);
        // Runs last because it reads popupDrawable, which the preference step above has just
        // chosen.
        showPopup();


    }

    /**
     * Unlike the two-argument constructor, this one reads no preferences and leaves popupDrawable
     * null. back_post and fs_pos stay 0, the static theme fields keep whatever values they already
     * had, and showPopup installs a null preview background.
     */
    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        npdkey_unpress = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.key_unpress1);
        npdkey_presed = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.key_press1);
        npdDelete = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_back);
        npdSpace = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_space);
        npdShiftOff = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_shift_off);
        npdEnter = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_enter);
        npdHideKeyboard = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.kbd_ic_keyboardhide);
        npd123 = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.ic_123_9);
        npdAbc = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.ic_abc_9);
        npdeng = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.eng_9);
        npdhind = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.hindi_9);
        npdShiftOn = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.btn_shift_on);
        // popupDrawable is still null at this point in this constructor, so the shared preview
        // text gets no background from this view.
        showPopup();

    }

    /**
     * Stores the drawables that the onDraw key loop paints, replacing the constructor defaults.
     * onDraw calls it on SoftKeyboard.mInputView, and the new drawables take effect when that view
     * next runs its key loop, since this method requests no redraw itself. Every parameter has the
     * same type, so swapping two arguments still compiles but paints the wrong icon on a key.
     */
    public void setKeyBackground(NinePatchDrawable npdkey_unpress, NinePatchDrawable npdkey_presed, NinePatchDrawable npdDelete, NinePatchDrawable npdSpace, NinePatchDrawable npdShiftOff,
                                 NinePatchDrawable npdEnter, NinePatchDrawable npdHideKeyboard, NinePatchDrawable npdUnused, NinePatchDrawable npd123, NinePatchDrawable npdAbc,
                                 NinePatchDrawable npdeng, NinePatchDrawable npdhind, NinePatchDrawable npdShiftOn) {
        this.npdkey_unpress = npdkey_unpress;
        this.npdkey_presed = npdkey_presed;
        this.npdDelete = npdDelete;
        this.npdSpace = npdSpace;
        this.npdShiftOff = npdShiftOff;
        this.npdEnter = npdEnter;
        this.npdHideKeyboard = npdHideKeyboard;
        this.npd123 = npd123;
        this.npdAbc = npdAbc;
        this.npdeng = npdeng;
        this.npdhind = npdhind;
        this.npdShiftOn = npdShiftOn;
    }

    @Override
    public boolean onLongPress(Keyboard.Key popupKey) {
        // Compares only the key's first code. For the key drawn with the hide-keyboard icon
        // (KEYCODE_CANCEL, -3) it reports KEYCODE_OPTIONS and returns true, so the platform shows
        // no popup keyboard; any other key gets the default long-press behaviour.
        if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
            // null is passed as the key-codes array, so the listener has to handle KEYCODE_OPTIONS
            // without reading it.
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        } else {
            // Default handling, which may open the key's popup keyboard; its return value is
            // passed back unchanged.
            return super.onLongPress(popupKey);
        }
    }

    /**
     * The subtype argument is not read; the method only forces every key to redraw, which runs
     * onDraw and its theme selection again.
     */
    public void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        invalidateAllKeys();
    }

    /**
     * Sets up the preview window and preview text shared through KeyboardUtils. Both are created
     * on first use and reused by every later call and every instance, so the window keeps the
     * context of whichever view created it. Each call resets the text's background to this view's
     * popupDrawable.
     */
    public void showPopup()
    {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(KeyboardUtils.previewPopup==null)
            KeyboardUtils.previewPopup = new PopupWindow(mContext);

        // Inflated with a null root, so layout attributes on the XML root are not applied; the
        // popup sizes the text through setWidth, setHeight and update instead.
        if(KeyboardUtils.previewText==null)
            KeyboardUtils.previewText =  (TextView)inflater.inflate(R.layout.keypopup_preview, null);

        // setBackground exists from API 16 (JELLY_BEAN); older versions use the deprecated
        // setBackgroundDrawable, which does the same job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            KeyboardUtils.previewText.setBackground(popupDrawable);
        else
            KeyboardUtils.previewText.setBackgroundDrawable(popupDrawable);


        // Pushes the label 13 px down inside the preview. Left and right padding are 0, so the
        // key.width + padding term in showKey equals the key width.
        KeyboardUtils.previewText.setPadding(0, 13, 0, 0);

        // The same TextView is set as content on every call; showKey changes only its text, never
        // the content view.
        KeyboardUtils.previewPopup.setContentView(KeyboardUtils.previewText);

        // Starting height only; showKey sets width and height from the pressed key before showing,
        // and update resizes an open popup.
        KeyboardUtils.previewPopup.setHeight(300);

        // A null window background leaves the TextView's own background as the preview's look, and
        // setTouchable(false) lets touches fall through to the keyboard underneath.
        KeyboardUtils.previewPopup.setBackgroundDrawable(null);
        KeyboardUtils.previewPopup.setTouchable(false);
    }

    /**
     * Shows or moves the shared preview above one key. Size comes from the measured label and the
     * key size plus the keyHeight and keyWidth adjustments. The popup is centred on the key,
     * lifted by its own height and shifted by the view's cached window offset. If it would start
     * above the screen top, it moves 2.5 key widths sideways and back down. A Runnable posted
     * afterwards hides it.
     */
    @SuppressLint("WrongConstant")
    private void showKey(TextView previewText, Keyboard.Key key, int keyHeight, int keyWidth)
    {
        // A null key does nothing, leaving any visible preview and its pending dismissal as they
        // are.
        if(null!=key){
            // Sets the label on the shared TextView, which is the same object pressEvent passes in
            // as previewText. A key with a null label throws NullPointerException here, and
            // pressEvent catches it.
            KeyboardUtils.previewText.setText(key.label.toString());

            // UNSPECIFIED in both directions lets the TextView report the natural size of the
            // label text, which getMeasuredWidth reads below.
            previewText.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // Width is the larger of the measured text width and the key width plus horizontal
            // padding, then adjusted by keyWidth. Example: key width 100, measured text 60,
            // padding 0 and keyWidth -30 from pressEvent give max(60, 100) - 30 = 70 px.
            int popupWidth = Math.max(previewText.getMeasuredWidth(), key.width
                    + previewText.getPaddingLeft() + previewText.getPaddingRight()) + keyWidth;
            // Height is the key height plus keyHeight; a 150 px key with keyHeight 10 from
            // pressEvent gives a 160 px preview.
            int popupHeight = key.height + keyHeight;

            // Centres the popup over the key: with key.x 200, width 100 and popupWidth 70, X = 200
            // - (70 - 100) / 2 = 200 + 15 = 215. Integer division truncates toward zero, so an odd
            // difference drops half a pixel.
            int popupPreviewX = key.x - (popupWidth - key.width) / 2;
            // Puts the popup's top edge popupHeight above the key top and then lowers it by 50 px
            // plus mPreviewOffset. With key.y 0 and popupHeight 160 this gives -110 before window
            // offsets.
            int popupPreviewY = key.y - popupHeight + mPreviewOffset+50;

            // Window and screen positions are measured on the first preview only and cached; later
            // previews skip these calls and reuse the stored numbers.
            if (mOffsetInWindow == null) {
                mOffsetInWindow = new int[2];
                // Writes the view's position within its window into the array, to which the
                // preview offsets are then added.
                getLocationInWindow(mOffsetInWindow);
                mOffsetInWindow[0] += mPopupPreviewOffsetX;
                mOffsetInWindow[1] += mPopupPreviewOffsetY;

                // Get the screen's location so we can tell whether the popup
                // would be drawn off the top of the screen.
                int[] windowLocation = new int[2];
                // Screen coordinates are needed because window coordinates alone cannot tell
                // whether the popup would leave the top of the display.
                getLocationOnScreen(windowLocation);
                mWindowY = windowLocation[1];
            }

            // Converts the view-relative position into the window coordinates that showAtLocation
            // and update expect. Example: a window offset of (0, 900) turns (215, -110) into (215,
            // 790).
            popupPreviewX += mOffsetInWindow[0];
            popupPreviewY += mOffsetInWindow[1];

            // Adds the view's screen Y to test whether the popup top would sit above the screen.
            // With window Y 0 and screen Y 0, a top-row key at -110 fails this test and the popup
            // is moved.
            if (popupPreviewY + mWindowY < 0) {
                // If the popup cannot be shown above the key, put it on the side
                if (key.x + key.width <= getWidth() / 2) {
                    // Keys whose right edge lies in the left half of the view get the popup moved
                    // right. Example: key.x 200 and width 100 in a 1080 px view give 300 <= 540,
                    // so X grows by (int)(100 * 2.5) = 250.
                    popupPreviewX += (int) (key.width * 2.5);
                } else {
                    // Keys in the right half move left by the same amount, keeping the popup on
                    // the side with more room.
                    popupPreviewX -= (int) (key.width * 2.5);
                }
                // Lowers the popup by its own height so it sits beside the key instead of above
                // it: -110 + 160 = 50.
                popupPreviewY += popupHeight;
            }


            // An open popup is moved and resized in place, which avoids a dismiss and re-show for
            // each key. Both paths apply the same +8 px X and -18 px Y nudge.
            if (KeyboardUtils.previewPopup.isShowing()) {
                KeyboardUtils.previewPopup.update(popupPreviewX + 8, popupPreviewY - 18, popupWidth,
                        popupHeight);
            } else {


                // setWidth and setHeight only affect the next show, so they are set before
                // showAtLocation opens the window.
                KeyboardUtils.previewPopup.setWidth(popupWidth);
                KeyboardUtils.previewPopup.setHeight(popupHeight);
                // NO_GRAVITY makes x and y plain window coordinates; this view is passed only to
                // supply the window token.
                KeyboardUtils.previewPopup.showAtLocation(this, Gravity.NO_GRAVITY, popupPreviewX + 8, popupPreviewY - 18);
            }


            // Each preview drops the dismissal queued by an earlier one and queues its own 250 ms
            // later.
            previewHandler.removeCallbacksAndMessages(null);
            // When it fires it hides the popup, which also redraws every key, and then invalidates
            // this whole view.
            Runnable runnable = new Runnable() {
                public void run()
                {
                    dismissPreviewPopUp();
                    invalidate();
                }
            };
            previewHandler.postDelayed(runnable, 250);

        }

    }
    /**
     * Entry point for previewing a typed code. The skipped codes, mode change (-2), cancel (-3),
     * delete (-5), shift (-1), 10, 32 and -101, are the ones onDraw paints with a special icon
     * instead of a label. Any other code is matched against the first code of each key in keys.
     */
    public void pressEvent(int primaryCode)
    {
        // Codes in this list show no preview.
        if (primaryCode!=Keyboard.KEYCODE_MODE_CHANGE && primaryCode!=Keyboard.KEYCODE_CANCEL && primaryCode!=Keyboard.KEYCODE_DELETE && primaryCode!=10 && primaryCode!=-101 && primaryCode!=Keyboard.KEYCODE_SHIFT && primaryCode!=32) {
            try {
                // Every key whose first code matches gets showKey, so when two keys share a code
                // the last match decides where the popup ends up. If keys is still null because
                // onDraw has not run, the for-each throws NullPointerException, which the catch
                // below absorbs.
                for(Keyboard.Key key : keys)
                {
                    if(key.codes[0]==primaryCode)
                    {
                        // keyHeight 10 makes the preview 10 px taller than the key, and keyWidth
                        // -30 makes it 30 px narrower than the wider of key and label.
                        showKey(KeyboardUtils.previewText, key, 10, -30);
                    }
                }
            } catch (Exception ignore) {

                // Any exception, including a null key list or a null label, is printed and dropped
                // without reaching the caller. Keys after the failing one in the loop are not
                // tried.
                ignore.printStackTrace();
            }
        }

    }
    /**
     * Does nothing when the popup is closed; otherwise it closes it and redraws every key so the
     * area under the preview is repainted. It relies on previewPopup existing, which the
     * constructors' call to showPopup ensures.
     */
    public void dismissPreviewPopUp() {

        if (KeyboardUtils.previewPopup.isShowing()) {
            KeyboardUtils.previewPopup.dismiss();
            invalidateAllKeys();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The platform draws the keyboard first and everything below paints over it, so the
        // backgrounds here cover the default key look.
        super.onDraw(canvas);

        /////////////////////////////////////////////////////////////////////////Text Color/////////////////////////////////////////////////////////////////////////

        paint = new Paint();
        // A new Paint every frame, centred horizontally so drawText's x is the middle of the
        // label, filled and antialiased at a fixed 35 px size, with txt_color including its alpha.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(35);
        paint.setColor(SoftKeyboard.txt_color);
       // Also recolours the TextView held in KeyboardUtils.textView, which must be non-null before
       // the first draw or this line throws.
       KeyboardUtils.textView.setTextColor(SoftKeyboard.txt_color);
        /////////////////////////////////////////////////////////////////////////Keyboard Importing/////////////////////////////////////////////////////////////////////////


        npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_back);
        // New drawable objects for the special-key icons are loaded on every draw; the branches
        // below tint these objects and hand them to setKeyBackground.
        npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_space);
        npdShiftOff1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_shift_off);
        npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_enter);
        npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide);
        npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_9);
        npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_9);
        npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_9);
        npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_9);
        // npdShiftOff1 comes from btn_shift_off and npdShiftOn1 from btn_shift_on. Both are handed
        // to setKeyBackground at fixed positions in the argument list.
        npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_shift_on);


        /////////////////////////////////////////////////////////////////////////For Seprately Getting Background/////////////////////////////////////////////////////////////////////////

        if (check_theme) {

            // Theme indexes 11 to 24 have no artwork branch of their own: they set the layout
            // background to the solid colour if bg_color is set, otherwise the background image,
            // otherwise kbd10. This block tints nothing and calls no setKeyBackground for them.
            if (back_post > 10 && back_post <= 24) {
                // bg_color is tested before bg_pos in every branch, so a stored solid colour wins
                // over a background image; -1 counts as no colour.
                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    // bg_pos indexes SoftKeyboard.bgDrawables directly and must lie within that
                    // array. npd1 and npd_presed1 are set here, but only a later text-colour
                    // branch passes them on.
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd10);
                }
            }



            // Theme 1 with neither solid colour nor image uses kbd1, the index 0 pair key_unpress1
            // and key_press1, and tints every special icon, toolbar view and the language label
            // #1DDFD9.
            if (back_post == 1) {
                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd1);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);

                    // SRC_IN keeps each icon's alpha shape and replaces its colour, so every icon
                    // becomes a flat silhouette in the theme colour.
                    npdDelete1.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);

                    // The toolbar views and txt_lang are static fields on SoftKeyboard that this
                    // draw pass changes directly, so they must exist before the keyboard first
                    // draws.
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#1DDFD9"), PorterDuff.Mode.SRC_IN);
                    // txt_lang takes setTextColor rather than a colour filter, but ends up in the
                    // same colour as the tinted icons.
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#1DDFD9"));

                    // Hands the chosen pair and tinted icons to SoftKeyboard.mInputView, which may
                    // or may not be this instance; the receiving view uses them the next time its
                    // key loop runs.
                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

                }
            }


            // Theme 2: kbd2 background, index 1 (key_unpress2 and key_press2) and #FF6600 icons.
            // As in every theme branch, the solid-colour and image sub-branches set only the
            // layout and the key pair and leave tinting to the text-colour chain.
            if (back_post == 2) {
                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd2);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[1]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[1]);

                    npdDelete1.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FF6600"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FF6600"));

                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);


                }
            }


            // Theme 3: kbd3, index 2 (key_unpress3 and key_press3), icons tinted #000000. Themes
            // 6, 9 and 10 use the same black tint, so they differ only in background and key
            // artwork.
            if (back_post == 3) {
                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd3);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[2]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[2]);

                    npdDelete1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#000000"));

                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);


                }
            }


            // Theme 4: kbd4, index 3 (key_unpress4 and key_press4), icons tinted #FFFFFF; themes 7
            // and 8 share this white tint. A white SRC_IN filter still replaces the icons' own
            // colours, unlike the white-label branch later on, which reloads them untinted.
            if (back_post == 4) {
                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd4);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[3]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[3]);

                    npdDelete1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FFFFFF"));

                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

                }
            }

            // Theme 5: kbd5, index 4 (key_unpress5 and key_press5), icons tinted #00FFFC. The
            // matching text-colour branch later in this draw tints the same objects again, and the
            // white-label branch replaces them with fresh untinted copies.
            if (back_post == 5) {
                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd5);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[4]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[4]);

                    npdDelete1.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#00FFFC"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#00FFFC"));

                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

                }
            }



            // Theme 6: kbd6, index 5, icons tinted #000000. back_post is compared with ==, so only
            // exact values 1 to 10 reach these branches; a stored 0 skips all of them on the first
            // draw because the promotion to 1 happens further down in onDraw.
            if (back_post == 6) {

                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd6);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[5]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[5]);

                    npdDelete1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#000000"));

                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

                }
            }

            // Theme 7: kbd7, index 6 (key_unpress7 and key_press7), icons tinted #FFFFFF. These
            // branches are separate ifs rather than else-ifs, but back_post holds a single value,
            // so at most one of them runs per draw.
            if (back_post == 7) {

                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd7);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[6]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[6]);

                    npdDelete1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FFFFFF"));

                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

                }
            }

            // Theme 8: kbd8, index 7 (key_unpress8 and key_press8), icons tinted #FFFFFF. The pair
            // chosen here reaches a key loop only through the setKeyBackground call at the end of
            // the branch, because npd1 is chosen again by later steps of onDraw.
            if (back_post == 8) {
                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd8);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[7]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[7]);

                    npdDelete1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FFFFFF"));

                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

                }
            }



            // Theme 9: kbd9, index 8 (key_unpress9 and key_press9), icons tinted #000000, the same
            // tint as themes 3, 6 and 10.
            if (back_post == 9) {
                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {
                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd9);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[8]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[8]);

                    npdDelete1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#000000"));

                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

                }
            }


            // Theme 10: kbd10, index 9 (key_unpress10 and key_press10), icons tinted #000000.
            // kbd10 is also the fallback background for themes 11 to 24, but only theme 10 gets
            // tinting and the key_unpress10 pair in this block.
            if (back_post == 10) {
                if (SoftKeyboard.bg_color != -1) { // for solid color
                    SoftKeyboard.ll_main.setBackgroundColor(SoftKeyboard.bg_color);
                } else if (bg_pos != -1) {   //for images
                    SoftKeyboard.ll_main.setBackgroundResource(SoftKeyboard.bgDrawables[bg_pos]);
                    npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
                } else {

                    SoftKeyboard.ll_main.setBackgroundResource(R.drawable.kbd10);

                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[9]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[9]);

                    npdDelete1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdSpace1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdShiftOff1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdEnter1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdHideKeyboard1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npd1231.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npdAbc1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npbeng1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    npbhind1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#000000"));

                    SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

                }
            }

            // Requests a redraw of SoftKeyboard.mInputView after the theme block so the layout
            // background and any new key drawables appear; it is reached only when check_theme is
            // true.
            SoftKeyboard.mInputView.invalidate();
        }

        /////for images
        if (bg_pos != -1) {
            // Runs whether or not check_theme is set: any background image puts the generic key
            // pair into npd1 and npd_presed1 before the text-colour branches choose again.
            npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
        }

        /////////////////////////////////////////////////////////////////////////Text Color/////////////////////////////////////////////////////////////////////////

        ///////////////////////////////////////////////////////////////////////// WHITE/////////////////////////////////////////////////////////////////////////

        if (SoftKeyboard.txt_color == Color.parseColor("#ffffff")) {

            // Color.parseColor("#ffffff") returns 0xFFFFFFFF, the int -1, so this branch also
            // catches the preference default txt_color of -1. Branches are tested in order and
            // compare exact ints, so a colour that differs only in alpha matches none of them.
            paint.setColor(Color.parseColor("#ffffff"));


            if (back_post == 0) {
                // Raising 0 to 1 keeps the artwork index back_post - 1 at 0 or above; back_post 0
                // would read index -1 and throw ArrayIndexOutOfBoundsException. The change is
                // stored in the field, so later draws and the theme block see theme 1.
                back_post = 1;
            }


            // Solid color and image modes take the generic key pair. Only the built-in artwork
            // path reads the theme arrays.
            if (SoftKeyboard.bg_color != -1) { // for solid color
                // A solid colour and a background image both lead to the same generic pair, so the
                // order of the two tests matters only for readability here.
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                // Built-in artwork: back_post 5 reads index 4, key_unpress5 and key_press5. Values
                // above 24 fall outside both 24-entry arrays.
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }

            // The white branch reloads every special icon, dropping any tint the theme block set
            // earlier in this draw, so white labels come with the icons' own resource colours.
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_back);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_space);
            npdShiftOff1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_shift_off);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_enter);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_9);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_9);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_9);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_9);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.btn_shift_on);
            // Resets the toolbar images to their default resources instead of tinting them.
            SoftKeyboard.btn_emoji.setImageResource(R.drawable.ic_emoji);

            SoftKeyboard.btn_close.setImageResource(R.drawable.ic_close);
            SoftKeyboard.btn_theme.setImageResource(R.drawable.ic_theme);
            SoftKeyboard.btn_fancy.setImageResource(R.drawable.ic_fancy);
            SoftKeyboard.btn_voice.setImageResource(R.drawable.ic_voice);
            SoftKeyboard.btn_setting.setImageResource(R.drawable.ic_setting);
            SoftKeyboard.btn_keyboard_close.setImageResource(R.drawable.ic_keyboard_close);
            // txt_lang gets plain white text to match the untinted icons.
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#ffffff"));

            // Passes the untinted set on; this is the one text-colour branch that hands over icons
            // without a colour filter.
            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////BLACK /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#000000")) {

            // #000000 labels. Unlike the other colour branches, tinting and setKeyBackground
            // appear both inside the artwork path and again after it.
            paint.setColor(Color.parseColor("#000000"));


            // Same 0-to-1 promotion as the white branch, so the artwork index below is never -1.
            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);


                // Artwork path only: it tints and hands over the set here, and the block after the
                // if-chain repeats the same tint and call, so the final state is identical in all
                // three background modes.
                npdDelete1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                npdSpace1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                npdShiftOff1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                npdEnter1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                npdHideKeyboard1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                npd1231.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                npdAbc1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                npbeng1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                npbhind1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#000000"));

                // First of two hand-overs for artwork mode; the second below passes the same
                // objects again after repeating the black tint.
                SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
            }




            // Applies to solid-colour and image modes as well, giving black icons, toolbar views
            // and language label whatever the background is.
            npdDelete1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#000000"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

        }
/////////////////////////////////////////////////////////////////////////Red /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#D50000")) {

            // First tinted colour in the chain. Trace with bg_color -1, bg_pos -1 and back_post 2:
            // no promotion, index 1 picks key_unpress2 and key_press2, then all ten special icons,
            // the seven toolbar views and txt_lang turn #D50000 before the hand-over to
            // SoftKeyboard.mInputView.
            paint.setColor(Color.parseColor("#D50000"));


            if (back_post == 0) {
                back_post = 1;
            }


            // Both non-artwork modes take the generic unnpressed_key and pressed_key pair.
            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);


                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#D50000"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#D50000"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Pink /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#E91E63")) {

            // Trace with a stored solid colour: bg_color is not -1, so the generic unnpressed_key
            // and pressed_key pair is chosen whatever back_post is, though back_post 0 is still
            // raised to 1 first. The #E91E63 tint then applies to the icons exactly as in artwork
            // mode.
            paint.setColor(Color.parseColor("#E91E63"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);


                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }

            npdDelete1.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#E91E63"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

        }
/////////////////////////////////////////////////////////////////////////Purple /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#9C27B0")) {

            // Trace with bg_color -1 and bg_pos 3: the image test picks the generic pair, so
            // back_post matters only for the promotion. The background image itself is applied
            // only in the theme block, which needs check_theme true.
            paint.setColor(Color.parseColor("#9C27B0"));



            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }



            npdDelete1.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#9C27B0"));
            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

        }
/////////////////////////////////////////////////////////////////////////Deap Purple /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#673AB7")) {

            // Trace with back_post 10 and neither colour nor image: index 9 picks key_unpress10
            // and key_press10, the last pair with its own numbered artwork in the arrays.
            paint.setColor(Color.parseColor("#673AB7"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }



            npdDelete1.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#673AB7"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Indigo /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#3F51B5")) {

            // #3F51B5 labels. Both key backgrounds depend on the background mode.
            paint.setColor(Color.parseColor("#3F51B5"));


            // Trace with back_post 11 in artwork mode: index 10 holds key_press2 in both arrays,
            // so that theme draws key_press2 for both key states. A stored 0 still becomes 1 here
            // before any indexing.
            if (back_post == 0) {
                back_post = 1;
            }


            // With #3F51B5 labels npd1 and npd_presed1 are picked exactly as in the other colour
            // branches; the tint below does not touch them.
            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }

            npdDelete1.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#3F51B5"));
            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);

        }
/////////////////////////////////////////////////////////////////////////Blue /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#2196F3")) {

            // Trace with back_post 24, the highest index the arrays hold: index 23 gives
            // key_unpress2 in both arrays. back_post 25 in artwork mode would read past the end
            // and throw ArrayIndexOutOfBoundsException inside onDraw.
            paint.setColor(Color.parseColor("#2196F3"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }

            npdDelete1.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#2196F3"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Cyan /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#00BCD4")) {

            // The tint reaches only the icon drawables, toolbar views and language label; npd1 and
            // npd_presed1 are passed untinted, so key backgrounds keep their artwork colours
            // whatever the label colour is.
            paint.setColor(Color.parseColor("#00BCD4"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }



            npdDelete1.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#00BCD4"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Teal /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#009688")) {

            // Unlike the theme block, which calls setKeyBackground only for artwork themes 1 to
            // 10, this branch hands over drawables in all three background modes, so solid-colour
            // and image setups still receive #009688 icons.
            paint.setColor(Color.parseColor("#009688"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }



            npdDelete1.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#009688"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Green /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#4CAF50")) {

            // When bg_color or bg_pos is set, back_post is not used as an index in this branch, so
            // theme numbers beyond 24 are not read here; they matter only on the artwork path.
            paint.setColor(Color.parseColor("#4CAF50"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#4CAF50"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Light Green /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#8BC34A")) {

            // With check_theme true and theme 3 artwork, the theme block first tints this draw's
            // icons #000000 and this branch then tints the same objects #8BC34A. setColorFilter
            // replaces the previous filter instead of combining them, so the label colour's tint
            // is what gets handed over.
            paint.setColor(Color.parseColor("#8BC34A"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }

            npdDelete1.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#8BC34A"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Lime /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#CDDC39")) {

            // paint already received txt_color at the top of onDraw, and txt_color equals this
            // parsed value here, so this setColor restates the same colour; the branch's real work
            // is choosing the key pair and tinting.
            paint.setColor(Color.parseColor("#CDDC39"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#CDDC39"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Yellow /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#FFEB3B")) {

            // If both bg_color and bg_pos are set, the solid-colour test runs first. Both tests
            // pick the same generic pair, so the order changes nothing for keys, but in the theme
            // block it decides between colour and image for the layout background.
            paint.setColor(Color.parseColor("#FFEB3B"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FFEB3B"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Amber /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#FFC107")) {

            // #FFC107 labels.
            paint.setColor(Color.parseColor("#FFC107"));


            // The promotion happens after the constructor has chosen popupDrawable, so a stored
            // back_post of 0 gave the preview prevRes[0] while drawing switches to theme 1; theme
            // 1 also maps to prevRes[0], so the two agree.
            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FFC107"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Deap Orange /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#FF5722")) {

            // Reached after fifteen failed comparisons, each parsing its hex string again on every
            // draw, so the work to reach a branch grows with its position in the chain.
            paint.setColor(Color.parseColor("#FF5722"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FF5722"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Brown /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#795548")) {

            // npdShiftOff1 and npdShiftOn1 receive the same #795548 tint, so once handed over the
            // shift key's two icons differ in shape but not in colour.
            paint.setColor(Color.parseColor("#795548"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }



            npdDelete1.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#795548"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Ivory /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#FEFFF3")) {

            // Near white but a different int (0xFFFEFFF3, not -1), so this colour reaches this
            // tinted branch rather than the untinted white one, and icons get a #FEFFF3 filter
            // instead of their resource colours.
            paint.setColor(Color.parseColor("#FEFFF3"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }



            npdDelete1.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FEFFF3"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FEFFF3"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Ash Grey /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#C4C4C4")) {

            // Trace with check_theme false: the theme block is skipped, so the layout background
            // is whatever was set before, while this branch still picks the key pair and tints
            // icons #C4C4C4.
            paint.setColor(Color.parseColor("#C4C4C4"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }



            npdDelete1.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#C4C4C4"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#C4C4C4"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Blue grey /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#607D8B")) {

            // The tinted branches follow one order: set the paint, promote back_post, choose npd1
            // and npd_presed1, tint, then call setKeyBackground. Tinting after the pair choice
            // keeps the icon colour independent of the background mode.
            paint.setColor(Color.parseColor("#607D8B"));

            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }



            npdDelete1.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#607D8B"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Neon /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#FF49FF")) {

            // Trace with bg_pos 0, the preference default: 0 is not -1, so the generic pair is
            // used even when no image was picked explicitly. Artwork pairs need a stored bg_pos of
            // -1.
            paint.setColor(Color.parseColor("#FF49FF"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FF49FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FF49FF"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Pastel Pink /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#FEC0FF")) {

            // After the hand-over below, SoftKeyboard.mInputView holds these #FEC0FF icons; if
            // that is this view, the switch further down in this same draw already paints them.
            paint.setColor(Color.parseColor("#FEC0FF"));

            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#FEC0FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#FEC0FF"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Pastel blue /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#A5F3FF")) {

            // A txt_color with a different alpha, for example 0x80A5F3FF, compares unequal to the
            // opaque value parsed here and falls past every branch in the chain.
            paint.setColor(Color.parseColor("#A5F3FF"));

            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }



            npdDelete1.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#A5F3FF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#A5F3FF"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Pantone Blue /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#372AFE")) {

            // Trace with back_post 7 in artwork mode: index 6 gives key_unpress7 and key_press7,
            // and the icons are tinted #372AFE.
            paint.setColor(Color.parseColor("#372AFE"));

            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#372AFE"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#372AFE"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Mauve /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#A467B5")) {

            // Trace with check_theme true and theme 1 artwork: the theme block already loaded
            // key_unpress1 into npd1 and tinted icons #1DDFD9; this branch loads the same pair
            // again and re-tints the icons #A467B5.
            paint.setColor(Color.parseColor("#A467B5"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#A467B5"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#A467B5"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Blue grey dark/////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#7C91BF")) {

            // Trace with back_post 8 in artwork mode: index 7 gives key_unpress8 and key_press8,
            // and the icons are tinted #7C91BF.
            paint.setColor(Color.parseColor("#7C91BF"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }

            npdDelete1.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#7C91BF"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#7C91BF"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Mauve Pink /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#EFACBD")) {

            // Trace with back_post 6 in artwork mode: index 5 gives key_unpress6 and key_press6,
            // and the icons become #EFACBD, replacing the theme block's #000000 when check_theme
            // is on.
            paint.setColor(Color.parseColor("#EFACBD"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#EFACBD"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#EFACBD"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Peach /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#CC7246")) {

            // These filters act on the drawables loaded at the top of this onDraw. They reach the
            // key loop of this same draw if SoftKeyboard.mInputView is this view, otherwise on
            // that view's next draw.
            paint.setColor(Color.parseColor("#CC7246"));

            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }

            npdDelete1.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#CC7246"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#CC7246"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////mustered /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#C1800C")) {

            // Trace with back_post 9 in artwork mode: index 8 gives key_unpress9 and key_press9,
            // and the icons are tinted #C1800C.
            paint.setColor(Color.parseColor("#C1800C"));

            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }


            npdDelete1.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#C1800C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#C1800C"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Watermelon /////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#8E0521")) {

            // Trace with bg_color set and check_theme true: the theme block paints the layout with
            // bg_color, and this branch picks the generic pair and tints icons #8E0521; neither
            // step reads the artwork arrays.
            paint.setColor(Color.parseColor("#8E0521"));

            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }

            npdDelete1.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#8E0521"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#8E0521"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }
/////////////////////////////////////////////////////////////////////////Salmon Pink/////////////////////////////////////////////////////////////////////////
        else if (SoftKeyboard.txt_color == Color.parseColor("#F0B99C")) {

            // Last colour in the chain. A txt_color matching none of the branches keeps the paint
            // at txt_color, skips the back_post promotion and makes no setKeyBackground call in
            // this draw, so the drawables from an earlier call or from the constructor stay in
            // use.
            paint.setColor(Color.parseColor("#F0B99C"));


            if (back_post == 0) {
                back_post = 1;
            }


            if (SoftKeyboard.bg_color != -1) { // for solid color
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else if (bg_pos != -1) {   //for images
                npd1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.unnpressed_key);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.pressed_key);
            } else {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            }

            npdDelete1.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            npdSpace1.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            npdShiftOff1.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            npdEnter1.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            npdHideKeyboard1.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            npd1231.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            npdAbc1.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            npbeng1.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            npbhind1.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
npdShiftOn1.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_emoji.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_close.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_theme.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_fancy.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_voice.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_setting.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.btn_keyboard_close.setColorFilter(Color.parseColor("#F0B99C"), PorterDuff.Mode.SRC_IN);
            SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#F0B99C"));

            SoftKeyboard.mInputView.setKeyBackground(npd1,npd_presed1,npdDelete1,npdSpace1,npdShiftOff1,npdEnter1,npdHideKeyboard1,npdEmoji1,npd1231,npdAbc1,npbeng1,npbhind1,npdShiftOn1);
        }

//////////////////////////////////////////////////////////////////////////////////////////for Text Style///////////////////////////////////////////////////////////////
        try {
            // Lists the font files on every draw. If listing throws IOException, the stack trace
            // is printed and liststyle keeps its previous value, which is null before any listing
            // has succeeded.
            liststyle = getContext().getAssets().list("font_style");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // fs_pos 0 keeps the default typeface, so entry 0 of the folder listing is never loaded as
        // a font. fs_pos 3 loads "font_style/" + liststyle[3]; the index must be below the
        // listing's length.
        if (fs_pos != 0) {
            // A new Typeface is built from the asset on every draw and stored in the static field.
            typeface = Typeface.createFromAsset(getContext().getAssets(), "font_style/" + liststyle[fs_pos]);
            // Applied to this frame's paint only, because the paint is replaced at the start of
            // the next onDraw and receives the typeface again here.
            paint.setTypeface(typeface);
        }

/////////////////////////////////////////////////////////////////////////Key Backgrounds/////////////////////////////////////////////////////////////

        keys = getKeyboard().getKeys();

        // Draws each key's background, then either a special icon chosen by its first code or its
        // label or key icon. The keys come from getKeyboard() on every draw and are also kept in
        // keys for pressEvent.
        for (Keyboard.Key key : keys) {

            // Backgrounds are shifted 10 px right and down but keep the key's size: a key at (0,
            // 0) sized 100 x 150 gets bounds (10, 10)-(110, 160). Both drawables are shared by all
            // keys, so their bounds are reset for each key before drawing.
            npdkey_unpress.setBounds(key.x + 10, key.y + 10, key.x + 10 + key.width, key.y + 10 + key.height);
            npdkey_presed.setBounds(key.x + 10, key.y + 10, key.x + 10 + key.width, key.y + 10 + key.height);

            // key.pressed chooses the pressed background; both backgrounds use the stored opacity,
            // from 0 to 255.
            if (key.pressed) {
                // Alpha is set on every key because the same drawable object is reused for all of
                // them.
                npdkey_presed.setAlpha(SoftKeyboard.opacity);
                npdkey_presed.draw(canvas);
            } else {
                npdkey_unpress.setAlpha(SoftKeyboard.opacity);
                npdkey_unpress.draw(canvas);
            }

/////////////////////////////////////////////////////////////////////////Special Keys/////////////////////////////////////////////////////////////
            switch (key.codes[0]) {

                case Keyboard.KEYCODE_DELETE:
                    // Delete icon: 35 px from the left, 25 px from the top, 10 px from the bottom
                    // and num_xplus px from the right. Example: a key at x 900, y 450, 180 x 150
                    // with num_xplus 20 gives (935, 475)-(1060, 590).
                    npdDelete.setBounds(key.x + 35, key.y + 25, key.x + key.width - getResources().getInteger(R.integer.num_xplus), key.y + key.height - 10);
                    npdDelete.setAlpha(SoftKeyboard.opacity);
                    npdDelete.draw(canvas);
                    break;
                case Keyboard.KEYCODE_SHIFT:
                    // mcaps values 0 and 2 share npdShiftOff. Every other value draws npdShiftOn
                    // with identical bounds.
                    if (SoftKeyboard.mcaps == 0 || SoftKeyboard.mcaps == 2) {
                        // Example: a shift key at (0, 300) sized 150 x 150 gives (45, 325)-(125,
                        // 440).
                        npdShiftOff.setBounds(key.x + 45, key.y + 25, key.x + key.width - 25, key.y + key.height - 10);
                        npdShiftOff.setAlpha(SoftKeyboard.opacity);
                        npdShiftOff.draw(canvas);
                    } else {

                            // mcaps is read from SoftKeyboard during the draw, so a change to it
                            // shows only once the keyboard redraws.
                            npdShiftOn.setBounds(key.x + 45, key.y + 25, key.x + key.width - 25, key.y + key.height - 10);
                            npdShiftOn.setAlpha(SoftKeyboard.opacity);
                            npdShiftOn.draw(canvas);

                    }
                    break;
                // Insets are 40 px left, 35 px top, and 10 px right and bottom.
                case Keyboard.KEYCODE_CANCEL:
                    // Example: a key at (0, 450) sized 150 x 150 gives (40, 485)-(140, 590).
                    // Long-pressing this key sends KEYCODE_OPTIONS through onLongPress.
                    npdHideKeyboard.setBounds(key.x + 40, key.y + 35, key.x + key.width - 10, key.y + key.height - 10);
                    npdHideKeyboard.setAlpha(SoftKeyboard.opacity);
                    npdHideKeyboard.draw(canvas);
                    break;

                case 10:
                    // Code 10 gets the enter icon with the same insets as delete, including the
                    // resource value num_xplus on the right; pressEvent also skips this code.
                    npdEnter.setBounds(key.x + 35, key.y + 25, key.x + key.width - getResources().getInteger(R.integer.num_xplus), key.y + key.height - 10);
                    npdEnter.setAlpha(SoftKeyboard.opacity);
                    npdEnter.draw(canvas);
                    break;
                case 32:
                    // Space uses four resource integers as insets, so its icon size can vary by
                    // screen configuration. Example: a key at (300, 600) sized 400 x 150 with all
                    // four values at 20 gives (320, 620)-(680, 730).
                    npdSpace.setBounds(key.x + getResources().getInteger(R.integer.space_xplus), key.y + getResources().getInteger(R.integer.space_yplus), key.x + key.width - getResources().getInteger(R.integer.space_xminus), key.y + key.height - getResources().getInteger(R.integer.space_yminus));
                    npdSpace.setAlpha(SoftKeyboard.opacity);
                    npdSpace.draw(canvas);
                    break;

                // Insets are 18 px left and 20 px top, with the icon reaching the key's right and
                // bottom edges.
                case Keyboard.KEYCODE_MODE_CHANGE:
                    if (!sym_abc) {
                        // With sym_abc false the 123 icon is shown; a key at (0, 600) sized 150 x
                        // 150 gives (18, 620)-(150, 750).
                        npd123.setBounds(key.x + 18, key.y + 20, key.x + key.width, key.y + key.height);
                        npd123.setAlpha(SoftKeyboard.opacity);
                        npd123.draw(canvas);
                    } else {
                        // sym_abc true swaps in the abc icon with identical bounds.
                        npdAbc.setBounds(key.x + 18, key.y + 20, key.x + key.width, key.y + key.height);
                        npdAbc.setAlpha(SoftKeyboard.opacity);
                        npdAbc.draw(canvas);
                    }
                    break;

                case -101:
                    // KeyboardUtils.lang equal to 1 shows the hindi_9 icon and any other value the
                    // eng_9 icon. pressEvent skips -101, so this key gets no preview.
                    if (KeyboardUtils.lang != 1) {
                        npdeng.setBounds(key.x + 18, key.y + 20, key.x + key.width, key.y + key.height);
                        npdeng.setAlpha(SoftKeyboard.opacity);
                        npdeng.draw(canvas);
                    } else {
                        // Same bounds as the eng_9 icon, so switching language changes only the
                        // picture.
                        npdhind.setBounds(key.x + 18, key.y + 20, key.x + key.width, key.y + key.height);
                        npdhind.setAlpha(SoftKeyboard.opacity);
                        npdhind.draw(canvas);
                    }
                    break;

                case 900000:
                case 100000:
                    // Both codes draw the abc icon with num_xplus on both sides and num_yplus and
                    // num_yminus at top and bottom, without looking at sym_abc.
                    npdAbc.setBounds(key.x + getResources().getInteger(R.integer.num_xplus), key.y + getResources().getInteger(R.integer.num_yplus), key.x + key.width - getResources().getInteger(R.integer.num_xplus), key.y + key.height - getResources().getInteger(R.integer.num_yminus));
                    npdAbc.setAlpha(SoftKeyboard.opacity);
                    npdAbc.draw(canvas);
                    break;

                // keys that get no overlay drawn
                case -1011:
                case -22:
                case 1563:
                case 1567:
                case 8230:
                case 800000:
                case 400000:

                    // Breaking here skips the default branch, so these keys show only the
                    // background drawn above, with neither label nor key.icon.
                    break;

////////////////////////////////////////////////////////////////////////////////Others key//////////////////////////////////////////////////////
                default:
                    // The shift state comes from SoftKeyboard.mInputView, not from this view; when
                    // it reports shifted, labels are upper-cased with toUpperCase() in the default
                    // locale.
                    if (!SoftKeyboard.mInputView.isShifted()) {
                        // A lang other than 1 adds 7 px to the label's x position; lang 1 uses the
                        // plain position.
                        if (KeyboardUtils.lang != 1) {

                            if (key.label != null) {
                                // With Paint.Align.CENTER the x value is the label's centre: key.x
                                // 100, width 100 and xpos1 50 give 100 + 50 + 7 = 157. y is the
                                // text baseline, ypos below the key top.
                                canvas.drawText(key.label.toString(), key.x + (key.width - (int) getResources().getDimension(R.dimen.xpos1)) + 7, key.y + (int) getResources().getDimension(R.dimen.ypos), paint);
                            } else {
                                // A key without a label draws key.icon inset 24 px on each side,
                                // so a 100 x 150 key shows a 52 x 102 icon; a key with neither
                                // label nor icon throws NullPointerException here.
                                key.icon.setBounds(key.x + 24, key.y + 24, key.x + key.width - 24, key.y + key.height - 24);
                                key.icon.setAlpha(SoftKeyboard.opacity);
                                key.icon.draw(canvas);
                            }


                        } else {
                            if (key.label != null) {
                                // lang 1 uses the same centre without the 7 px shift, 150 for the
                                // example above.
                                canvas.drawText(key.label.toString(), key.x + (key.width - (int) getResources().getDimension(R.dimen.xpos1)), key.y + (int) getResources().getDimension(R.dimen.ypos), paint);
                            } else {
                                key.icon.setBounds(key.x + 24, key.y + 24, key.x + key.width - 24, key.y + key.height - 24);
                                key.icon.setAlpha(SoftKeyboard.opacity);
                                key.icon.draw(canvas);
                            }
                        }
                    } else {
                        // The shifted branches test for a missing label first; apart from
                        // upper-casing, they draw the same as the unshifted branches.
                        if (KeyboardUtils.lang != 1) {
                            if (key.label == null) {
                                key.icon.setBounds(key.x + 24, key.y + 24, key.x + key.width - 24, key.y + key.height - 24);
                                key.icon.setAlpha(SoftKeyboard.opacity);
                                key.icon.draw(canvas);
                            } else {
                                // toUpperCase changes only letters that have an upper-case form;
                                // digits and symbols are drawn unchanged.
                                canvas.drawText(key.label.toString().toUpperCase(), key.x + (key.width - (int) getResources().getDimension(R.dimen.xpos1)) + 7, key.y + (int) getResources().getDimension(R.dimen.ypos), paint);
                            }
                        } else {
                            if (key.label == null) {
                                key.icon.setBounds(key.x + 24, key.y + 24, key.x + key.width - 24, key.y + key.height - 24);
                                key.icon.setAlpha(SoftKeyboard.opacity);
                                key.icon.draw(canvas);
                            } else {
                                // Upper-cased label for lang 1, centred without the 7 px shift.
                                canvas.drawText(key.label.toString().toUpperCase(), key.x + (key.width - (int) getResources().getDimension(R.dimen.xpos1)), key.y + (int) getResources().getDimension(R.dimen.ypos), paint);
                            }
                        }
                    }

                    // Ends the default case; the loop moves on to the next key's background.
                    break;
            }
        }
    }
}
