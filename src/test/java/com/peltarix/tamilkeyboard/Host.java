package com.peltarix.tamilkeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.internal.view.IInputMethodManager;
import com.peltarix.tamilkeyboard.views.SoftKeyboard;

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
        shadowOf(imm).setEnabledInputMethodInfoList(enabled ? Collections.singletonList(
                new InputMethodInfo(context.getPackageName(), SoftKeyboard.class.getName(), "Tamil Keyboard", null))
                : Collections.<InputMethodInfo>emptyList());
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, defaultId);
    }

    /** A phone on which the user has enabled and picked this keyboard. */
    public static void keyboardEnabledAndDefault(Context context) {
        inputMethods(context, true, new ComponentName(context, SoftKeyboard.class).flattenToShortString());
    }

    /** Runs the action and returns the calls that the system's input-method service received. */
    public static List<String> inputMethodServiceCalls(Runnable action) throws Exception {
        Class<?> invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker");
        final Object service = ReflectionHelpers.callStaticMethod(invoker, "getService");
        final List<String> calls = new ArrayList<>();
        ReflectionHelpers.setStaticField(invoker, "sServiceCache", Proxy.newProxyInstance(Host.class.getClassLoader(),
                new Class<?>[]{IInputMethodManager.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(service, args);
                }));
        try {
            action.run();
        } finally {
            ReflectionHelpers.setStaticField(invoker, "sServiceCache", service);
        }
        return calls;
    }
}
