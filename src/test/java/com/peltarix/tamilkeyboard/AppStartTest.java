package com.peltarix.tamilkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.peltarix.tamilkeyboard.activity.MainActivity;
import com.peltarix.tamilkeyboard.activity.SplashScreenActivity;
import com.peltarix.tamilkeyboard.views.SoftKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: does what Android does on a phone where this keyboard is enabled and the default
 * input method. It launches the app, lets the splash's 3 s pass, prints what it started and what
 * is on top, and saves target/home.png; then it brings up the keyboard as for a focused text
 * field and saves target/keyboard.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStartTest {

    static void savePng(View view, String name) throws Exception {
        Bitmap bitmap = Host.draw(view);
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/" + name);
    }

    @Test
    public void splashOpensHomeAfterThreeSecondsAndTheKeyboardDraws() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.keyboardEnabledAndDefault(app);

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("started: " + next.getComponent().getShortClassName());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (Intent i = shadowOf(home).getNextStartedActivity(); i != null; i = shadowOf(home).getNextStartedActivity()) {
            System.out.println("started: " + i);
        }
        System.out.println("on top: " + home.getLocalClassName());
        savePng(home.getWindow().getDecorView(), "home.png");

        SoftKeyboard keyboard = Robolectric.setupService(SoftKeyboard.class);
        savePng(Host.openKeyboard(keyboard), "keyboard.png");
    }
}
