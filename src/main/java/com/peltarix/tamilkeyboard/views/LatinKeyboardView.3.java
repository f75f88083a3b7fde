package com.peltarix.tamilkeyboard.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.common.KeyboardUtils;
import java.util.List;

public class LatinKeyboardView extends KeyboardView {

    int mPopupPreviewOffsetX;
    int mPopupPreviewOffsetY;
    int mWindowY;
    int[] mOffsetInWindow = null;
    int mPreviewOffset = 0;
    List<Keyboard.Key> keys = null;
    Context mContext = null;

    Drawable popupDrawable;
    public void showPopup()
    {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The popup and its text view live in shared static fields, so they are built once and
        // reused by every call and every instance.
        if(KeyboardUtils.pw==null)
            KeyboardUtils.pw = new PopupWindow(mContext);

        if(KeyboardUtils.tt==null)
            KeyboardUtils.tt =  (TextView)inflater.inflate(R.layout.keypopup_preview, null);

        if (Build.VERSION.SDK_INT >= 16)
            KeyboardUtils.tt.setBackground(popupDrawable);
        else
            KeyboardUtils.tt.setBackgroundDrawable(popupDrawable);


        KeyboardUtils.tt.setPadding(0, 13, 0, 0);

        KeyboardUtils.pw.setContentView(KeyboardUtils.tt);

        KeyboardUtils.pw.setHeight(300);

        KeyboardUtils.pw.setBackgroundDrawable(null);
        // Not touchable, so touches pass through to the keys under the preview.
        KeyboardUtils.pw.setTouchable(false);
    }

    @SuppressLint("WrongConstant")
    private void showKey(TextView tt, Keyboard.Key key, int keyHeight, int keyWidth)
    {
        if(null!=key){
            KeyboardUtils.tt.setText(key.label.toString());

            tt.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // With keyWidth -30, a key 100 wide with no padding and text measuring 40 gives
            // max(40, 100) - 30 = 70.
            int popupWidth = Math.max(tt.getMeasuredWidth(), key.width
                    + tt.getPaddingLeft() + tt.getPaddingRight()) + keyWidth;
            int popupHeight = key.height + keyHeight;

            // Centres the popup over the key: x 200, width 100, popup 70 gives 200 - (-30 / 2) =
            // 215.
            int popupPreviewX = key.x - (popupWidth - key.width) / 2;
            int popupPreviewY = key.y - popupHeight + mPreviewOffset+50;

            // The window offset is looked up only on the first preview and reused after that.
            if (mOffsetInWindow == null) {
                mOffsetInWindow = new int[2];
                getLocationInWindow(mOffsetInWindow);
                mOffsetInWindow[0] += mPopupPreviewOffsetX;
                mOffsetInWindow[1] += mPopupPreviewOffsetY;

                // Get the screen's location so we can tell whether the popup
                // would be drawn off the top of the screen.
                int[] windowLocation = new int[2];
                getLocationOnScreen(windowLocation);
                mWindowY = windowLocation[1];
            }

            popupPreviewX += mOffsetInWindow[0];
            popupPreviewY += mOffsetInWindow[1];

            // If the preview would start above the screen top, it moves 2.5 key widths toward the
            // middle and down by its own height.
            if (popupPreviewY + mWindowY < 0) {
                // If the popup cannot be shown above the key, put it on the side
                if (key.x + key.width <= getWidth() / 2) {
                    popupPreviewX += (int) (key.width * 2.5);
                } else {
                    popupPreviewX -= (int) (key.width * 2.5);
                }
                popupPreviewY += popupHeight;
            }


            if (KeyboardUtils.pw.isShowing()) {
                KeyboardUtils.pw.update(popupPreviewX + 8, popupPreviewY - 18, popupWidth,
                        popupHeight);
            } else {


                KeyboardUtils.pw.setWidth(popupWidth);
                KeyboardUtils.pw.setHeight(popupHeight);
                KeyboardUtils.pw.showAtLocation(this, Gravity.NO_GRAVITY, popupPreviewX + 8, popupPreviewY - 18);
            }


            // Every preview queues its own dismissal 250 ms later.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run()
                {
                    dismissPreviewPopUp();
                    invalidate();
                }
            };
            handler.postDelayed(runnable, 250);

        }

    }
    public void pressEvent(int primaryCode)
    {
        // Codes in this list show no preview; -1, -2, -3 and -5 are Keyboard's shift, mode change,
        // cancel and delete codes.
        if (primaryCode!=-2 && primaryCode!=-3 && primaryCode!=-5 && primaryCode!=10 && primaryCode!=-101 && primaryCode!=-1 && primaryCode!=32) {
            try {
                // Every key whose first code matches is previewed; a failure is only printed, so
                // key handling goes on.
                for(Keyboard.Key key : keys)
                {
                    if(key.codes[0]==primaryCode)
                    {
                        showKey(KeyboardUtils.tt, key, 10, -30);
                    }
                }
            } catch (Exception ignore) {

                ignore.printStackTrace();
            }
        }

    }
    public void dismissPreviewPopUp() {

        // Needs showPopup to have run first, so the shared popup exists.
        if (KeyboardUtils.pw.isShowing()) {
            KeyboardUtils.pw.dismiss();
            invalidateAllKeys();
        }
    }

}
