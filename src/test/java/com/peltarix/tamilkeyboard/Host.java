/*
 * Gives Robolectric tests the input-method state a real phone would have, and adds helpers to show
 * the keyboard, draw a view to a bitmap and compare images pixel by pixel. Tests set this state
 * before building the screens that read it.
 */
package com.peltarix.tamilkeyboard;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.internal.view.IInputMethodManager;
import com.peltarix.tamilkeyboard.views.SoftKeyboard;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Android host's state and services, as a phone has them. */
public class Host {

    /** The input methods that the user has enabled, and the default one. */
    public static void inputMethods(Context context, boolean enabled, String defaultId) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Enabled means a one-entry list holding only SoftKeyboard. Disabled means an empty list,
        // whatever the default is.
        shadowOf(imm).setEnabledInputMethodInfoList(enabled ? Collections.singletonList(
                new InputMethodInfo(context.getPackageName(), SoftKeyboard.class.getName(), "Tamil Keyboard", null))
                : Collections.<InputMethodInfo>emptyList());
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, defaultId);
    }

    /** A phone on which the user has enabled and picked this keyboard. */
    public static void keyboardEnabledAndDefault(Context context) {
        // The stored default is the package-relative short form, for example
        // com.peltarix.tamilkeyboard/.views.SoftKeyboard.
        inputMethods(context, true, new ComponentName(context, SoftKeyboard.class).flattenToShortString());
    }

    /** Runs the action and returns the calls that the system's input-method service received. */
    public static List<String> inputMethodServiceCalls(Runnable action) throws Exception {
        Class<?> invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker");
        final Object service = ReflectionHelpers.callStaticMethod(invoker, "getService");
        final List<String> calls = new ArrayList<>();
        // Swaps the cached service for a proxy that records each method name and forwards the call
        // unchanged, so the action still reaches the real service.
        ReflectionHelpers.setStaticField(invoker, "sServiceCache", Proxy.newProxyInstance(Host.class.getClassLoader(),
                new Class<?>[]{IInputMethodManager.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(service, args);
                }));
        try {
            action.run();
        } finally {
            // Restored in finally so that an action that throws doesn't leave the recording proxy
            // in place for later tests.
            ReflectionHelpers.setStaticField(invoker, "sServiceCache", service);
        }
        return calls;
    }

    /** Shows the keyboard again for a text field, as the host does, and lays its input view out. */
    public static View openKeyboard(SoftKeyboard keyboard) {
        keyboard.onStartInputView(new EditorInfo(), false);
        View input = SoftKeyboard.ll_main;
        // Width is fixed to the screen and height left unspecified, so the view takes the height
        // its content asks for. Without measure and layout its size stays zero, and createBitmap
        // in draw would reject it.
        input.measure(View.MeasureSpec.makeMeasureSpec(keyboard.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        return input;
    }

    public static Bitmap draw(View view) {
        // Precondition: the view is already laid out with a nonzero width and height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void assertSameImage(String message, int drawable, Drawable shown) {
        // Both drawables must be BitmapDrawables, or the casts throw ClassCastException.
        assertArrayEquals(message, pixels(((BitmapDrawable) RuntimeEnvironment.getApplication().getDrawable(drawable)).getBitmap()),
                pixels(((BitmapDrawable) shown).getBitmap()));
    }

    static int[] pixels(Bitmap bitmap) {
        // The extra last slot holds the width, so images with the same pixels in another shape
        // differ: a 2x3 and a 3x2 bitmap both have 6 pixels, but their arrays end in 2 and 3.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight() + 1];
        pixels[pixels.length - 1] = bitmap.getWidth();
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
