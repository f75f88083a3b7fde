/*
 * Drives the app's activities in Robolectric as a user would and checks what they start, show and
 * save. Every test starts from a phone with the keyboard enabled and default, and some then change
 * that state through Host before building a screen. Started intents are read back from the shadows
 * one at a time, and dialogs and popups through the latest one recorded, so each check has to
 * follow the click that opened it.
 */
package com.peltarix.tamilkeyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltarix.tamilkeyboard.Host;
import com.peltarix.tamilkeyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's screens as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    Application app;

    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        // This runs before every test, so a test that wants the keyboard off or not default must
        // call Host.inputMethods after it.
        Host.keyboardEnabledAndDefault(app);
    }

    Activity home() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever the home screen posted to the main thread, so the test sees it settled.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** What the activity started, by screen or action, most recent first. */
    static List<String> started(Activity activity) {
        List<String> started = new ArrayList<>();
        // Each call takes one intent off the shadow's list, so the loop ends once all are read and
        // a later call sees only newer starts.
        for (Intent i = next(activity); i != null; i = next(activity)) {
            // Intents without a component, such as the permission request or a settings action,
            // are recorded by action instead.
            started.add(i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction());
        }
        return started;
    }

    @Test
    public void homeOpensKeyboardSetupUntilTheKeyboardIsEnabledAndDefault() {
        String permissions = "android.content.pm.action.REQUEST_PERMISSIONS";
        // Three states in turn: not enabled with another default, then enabled but another
        // default, then both. Only the last stops home from opening KeyboardEnableActivity; the
        // permission request comes every time.
        Host.inputMethods(app, false, "com.example.other/.Ime");
        Activity notEnabled = home();
        assertEquals(Arrays.asList(permissions, ".activity.KeyboardEnableActivity"), started(notEnabled));
        List<String> asked = Arrays.asList(shadowOf(notEnabled).getLastRequestedPermission().requestedPermissions);
        // containsAll lets home ask for more permissions than these two.
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.VIBRATE, Manifest.permission.READ_EXTERNAL_STORAGE)));

        Host.inputMethods(app, true, "com.example.other/.Ime");
        assertEquals(Arrays.asList(permissions, ".activity.KeyboardEnableActivity"), started(home()));

        Host.keyboardEnabledAndDefault(app);
        assertEquals(Arrays.asList(permissions), started(home()));
    }

    @Test
    public void keyboardSetupOpensSettingsAndPickerAndFinishesOnceBothHold() throws Exception {
        Host.inputMethods(app, false, "com.example.other/.Ime");
        ActivityController<KeyboardEnableActivity> controller = Robolectric.buildActivity(KeyboardEnableActivity.class).setup();
        final KeyboardEnableActivity setup = controller.get();

        setup.findViewById(R.id.btn_enable).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next(setup).getAction());
        Host.inputMethods(app, true, "com.example.other/.Ime");
        // Enabled but not default, so the focus check fails and the screen stays open.
        controller.windowFocusChanged(true);
        assertFalse(setup.isFinishing());

        // The picker is a call to the system's input-method service, not a started activity, so
        // the service calls are recorded and searched.
        List<String> calls = Host.inputMethodServiceCalls(() -> setup.findViewById(R.id.btn_select).performClick());
        assertTrue(calls.toString(), calls.contains("showInputMethodPickerFromClient"));
        Host.keyboardEnabledAndDefault(app);
        controller.windowFocusChanged(true);
        assertTrue(setup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
    }

    @Test
    public void applyingAThemeAsksThenSavesItAndMovesTheCheckMark() {
        Activity home = home();
        RecyclerView strip = home.findViewById(R.id.theme_recyclerview);
        assertEquals(10, strip.getAdapter().getItemCount());

        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Apply This Theme ?", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        // No closes the dialog and saves nothing, so back_post still reads the default 0.
        dialog.findViewById(R.id.txt_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, app.getSharedPreferences("YOUR_PREF_NAME", 0).getInt("back_post", 0));

        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Theme Set Successfully...", ShadowToast.getTextOfLatestToast());
        // Applying position 1 saves back_post 2 and the theme's orange text colour. It sets bg_pos
        // and bg_color to -1, so neither a background image nor a solid colour covers the theme.
        assertEquals(2, app.getSharedPreferences("YOUR_PREF_NAME", 0).getInt("back_post", 0));
        assertEquals(Color.parseColor("#FF6600"), app.getSharedPreferences("YOUR_PREF_NAME3", 0).getInt("txt_color", 0));
        assertEquals(-1, app.getSharedPreferences("YOUR_PREF_NAME1", 0).getInt("bg_pos", 0));
        assertEquals(-1, app.getSharedPreferences("YOUR_PREF_NAME10", 0).getInt("bg_color", 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("check_theme", false));
        // Idles the looper so the strip finishes redrawing before its children are checked; only
        // the child at position 1 shows its mark.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            assertEquals(strip.getChildAdapterPosition(child) == 1 ? View.VISIBLE : View.GONE,
                    child.findViewById(R.id.img_themeselect).getVisibility());
        }
    }

    @Test
    public void themeScreenShowsTheTenThemesInTwoColumnsSharesAndGoesBack() {
        Activity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        RecyclerView grid = themes.findViewById(R.id.gv_theme);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        themes.findViewById(R.id.btn_more).performClick();
        PopupWindow more = shadowOf(app).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.btn_Shareapp).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        // Choosing an entry also dismisses the popup.
        assertFalse(more.isShowing());

        themes.findViewById(R.id.btn_back).performClick();
        assertTrue(themes.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity home = home();
        // Home's first start is the permission request; dropping it lines each button's click up
        // with the intent read right after it.
        next(home);   // the permission request
        int[] buttons = {R.id.btn_theme, R.id.btn_background, R.id.btn_color, R.id.btn_fontstyle, R.id.btn_setting, R.id.btn_howtouse};
        Class<?>[] screens = {ThemeActivity.class, BackgroundActivity.class, CustomColorActivity.class, FontStyleActivity.class,
                SettingActivity.class, HowToUseActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertStarted(screens[i], next(home));
        }
    }

    @Test
    public void howToUseShowsTheSteps() {
        Activity howTo = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        for (String step : new String[]{"Enable Tamil Keyboard", "Select Tamil Keyboard", "Themes", "Background", "Colour", "Font Style", "opacity"}) {
            ArrayList<View> shown = new ArrayList<>();
            howTo.getWindow().getDecorView().findViewsWithText(shown, step, View.FIND_VIEWS_WITH_TEXT);
            // findViewsWithText matches any text containing the step, ignoring case, so each
            // step's words must appear in exactly one view.
            assertEquals(step, 1, shown.size());
        }
    }

    @Test
    public void shareAndRateFromTheMorePopup() {
        Activity home = home();
        home.findViewById(R.id.btn_more).performClick();
        PopupWindow more = shadowOf(app).getLatestPopupWindow();
        assertTrue(more.isShowing());
        more.getContentView().findViewById(R.id.btn_Shareapp).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The link has to carry this package name, which GeneralClass builds from getPackageName.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=com.peltarix.tamilkeyboard"));
        assertFalse(more.isShowing());

        home.findViewById(R.id.btn_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_Ratus).performClick();
        // With activity checking off, the market: intent is recorded even though nothing could
        // open it.
        assertEquals(Uri.parse("market://details?id=com.peltarix.tamilkeyboard"), shadowOf(app).getNextStartedActivity().getData());

        // No store app: the web page opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.peltarix.tamilkeyboard"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the web address has a resolver, so doRate falls back to
        // it.
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.btn_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_Ratus).performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void backOnHomeAsksBeforeExiting() {
        Activity home = home();
        // Back doesn't finish at once but shows a confirm dialog; No keeps home open and Yes
        // finishes it.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.txt_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
