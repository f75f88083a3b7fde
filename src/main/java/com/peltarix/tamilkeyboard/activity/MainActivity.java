/*
 * Serves as the app's home screen. On creation it loads a banner ad and opens
 * KeyboardEnableActivity when this keyboard is not both enabled and the default input method. It
 * then requests a fixed permission list, fills a one-row theme preview and wires buttons to other
 * screens, four of which open only after the shared interstitial calls back. The static
 * SoftKeyboard.isresume flag is cleared in onCreate and set by later lifecycle steps and by back,
 * but those sets happen only while SoftKeyboard.btn_voice is non-null. Back never closes the
 * screen directly; it opens an exit dialog whose yes button finishes the activities.
 */
package com.peltarix.tamilkeyboard.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.adapter.ImageSetmodel;
import com.peltarix.tamilkeyboard.adapter.ThemeAdapter;
import com.peltarix.tamilkeyboard.common.AdmobInterstitial;
import com.peltarix.tamilkeyboard.common.CustomTextView;
import com.peltarix.tamilkeyboard.common.GeneralClass;
import com.peltarix.tamilkeyboard.views.SoftKeyboard;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    LinearLayout btn_theme, btn_background, btn_color, btn_fontstyle, btn_setting, btn_howtouse;
    RelativeLayout btn_more;
    ThemeAdapter mAdapter;
    ArrayList<ImageSetmodel> themeList = new ArrayList<>();
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    private AdView mAdView;
    /**
     * Request code passed with the KeyboardEnableActivity launch so that its result can be told
     * apart from others.
     */
    public static final int REQ_ENABLE_KBD = 123;


    /**
     * Both flags are computed once in onCreate and never refreshed, so a later check must call
     * KbdIsEnable or KbdIsSet again.
     */
    boolean isKbdEnable;
    boolean isKbdSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The flag is cleared again unconditionally a few lines below, so whatever btn_voice
        // holds, onCreate leaves isresume false.
        if(SoftKeyboard.btn_voice !=null){
            SoftKeyboard.isresume = false;
        }

        isKbdEnable = KbdIsEnable(this);
        isKbdSet = KbdIsSet(this);

        // Either check failing is enough: for example, enabled but another keyboard as default
        // gives true || false, so the enable screen opens. The setup below still runs, so this
        // screen sits underneath it.
        if (isKbdEnable == false || isKbdSet == false) {
            Intent intent = new Intent(getApplicationContext(), KeyboardEnableActivity.class);
            startActivityForResult(intent, REQ_ENABLE_KBD);
        }
        SoftKeyboard.isresume = false;
        // Reached only when at least one listed permission is not granted; 1 is the request code.
        if (!hasPermissions(this, requiredPermissions)) {
            ActivityCompat.requestPermissions(this, requiredPermissions, 1);

        }

        btn_more = findViewById(R.id.btn_more);
        btn_more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openPopupMenu(getApplicationContext(), btn_more);
            }
        });
        recyclerView = findViewById(R.id.theme_recyclerview);
        mAdapter = new ThemeAdapter( themeList,getApplicationContext());
        // A span count of 1 with HORIZONTAL orientation gives a single row of previews that
        // scrolls sideways.
        final GridLayoutManager layoutManager = new GridLayoutManager(MainActivity.this, 1, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Runs after setAdapter so that the notifyDataSetChanged inside prepareData redraws the
        // attached RecyclerView.
        prepareData();

        btn_theme = findViewById(R.id.btn_theme);
        btn_background = findViewById(R.id.btn_background);
        btn_color = findViewById(R.id.btn_color);
        btn_fontstyle = findViewById(R.id.btn_fontstyle);
        btn_setting = findViewById(R.id.btn_setting);
        btn_howtouse = findViewById(R.id.btn_howtouse);


        // Theme and background open straight away; the next four buttons start their screen inside
        // callbackCall, so nothing opens unless AdmobInterstitial calls back.
        btn_theme.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ThemeActivity.class));
            }
        });

        btn_background.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, BackgroundActivity.class));
            }
        });

        btn_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdmobInterstitial.getInstance().displayAdmobInterstitial(getApplicationContext(), new AdmobInterstitial.AdmobCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(MainActivity.this, CustomColorActivity.class));
                    }
                });
            }
        });

        btn_fontstyle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdmobInterstitial.getInstance().displayAdmobInterstitial(getApplicationContext(), new AdmobInterstitial.AdmobCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(MainActivity.this, FontStyleActivity.class));
                    }
                });
            }
        });

        btn_setting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdmobInterstitial.getInstance().displayAdmobInterstitial(getApplicationContext(), new AdmobInterstitial.AdmobCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(MainActivity.this, SettingActivity.class));
                    }
                });
            }
        });

        btn_howtouse.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdmobInterstitial.getInstance().displayAdmobInterstitial(getApplicationContext(), new AdmobInterstitial.AdmobCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(MainActivity.this, HowToUseActivity.class));
                    }
                });
            }
        });
    }

    /**
     * Each of onResume, onPause, onStop and onBackPressed sets isresume to true only while
     * btn_voice is non-null; only onCreate sets it to false.
     */
    @Override
    public void onResume() {
        if(SoftKeyboard.btn_voice != null){
            SoftKeyboard.isresume = true;
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if(SoftKeyboard.btn_voice != null){
            SoftKeyboard.isresume = true;
        }

        // On API 21 and later, the first task from getAppTasks is marked to be left out of the
        // recents list before the dialog appears, even if the user then taps no.
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && manager != null) {
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            if (appTasks != null && appTasks.size() > 0) {
                appTasks.get(0).setExcludeFromRecents(true);
            }
        }
        // super.onBackPressed is not called, so back alone never finishes this activity; leaving
        // needs the dialog's yes button.
        ExitDialog();
    }

    /**
     * Tests whether this app's package name appears anywhere in the string form of the enabled
     * input method list. It compares text rather than ComponentNames, so any enabled entry whose
     * text contains the package name counts.
     */
    static boolean KbdIsEnable(Context context) {
        InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> mInputMethodProperties = mInputMethodManager.getEnabledInputMethodList();
        return mInputMethodProperties.toString().contains(context.getApplicationContext().getPackageName());

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        if(SoftKeyboard.btn_voice != null){
            SoftKeyboard.isresume = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(SoftKeyboard.btn_voice != null){
            SoftKeyboard.isresume = true;
        }
    }

    /**
     * Builds the ComponentName of this app's SoftKeyboard and compares it with the "package/class"
     * id parsed from the secure DEFAULT_INPUT_METHOD setting. It is true only when the default
     * keyboard is exactly SoftKeyboard.
     */
    static boolean KbdIsSet(Context context) {
        ComponentName cn = new ComponentName(context.getApplicationContext(), SoftKeyboard.class);
        String defaultId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

        return cn.equals(ComponentName.unflattenFromString(defaultId));
    }

    /**
     * Checked in onCreate by hasPermissions, and the same array is passed to requestPermissions
     * when any entry is missing.
     */
    String requiredPermissions[] = {Manifest.permission.VIBRATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.GET_TASKS};

    /**
     * Returns true without checking below API 23, or when context or permissions is null.
     * Otherwise it stops at the first entry that is not granted: granted, denied, granted gives
     * false after the second entry. An empty array gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                //noinspection ResourceType
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends ten entries, theme_01 to theme_10, each with false. The list is never cleared, so a
     * second call would append ten duplicates.
     */
    private void prepareData() {
        themeList.add(new ImageSetmodel(R.drawable.theme_01, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_02, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_03, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_04, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_05, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_06, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_07, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_08, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_09, false));
        themeList.add(new ImageSetmodel(R.drawable.theme_10, false));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * NewApi is suppressed for the four-argument showAsDropDown, which takes a gravity and needs
     * API 19.
     */
    @SuppressLint("NewApi")
    public void openPopupMenu(final Context context, RelativeLayout relativeLayout) {
        // A new popup is built on every tap and stored in popupWindow; the click listeners dismiss
        // whichever popup the field holds when they run.
        popupWindow = new PopupWindow(this);
        // The background, together with setFocusable and setOutsideTouchable, lets a tap outside
        // or the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.pop_window, null);
        popupWindow.setContentView(layout);
        LinearLayout shareapp_btn = layout.findViewById(R.id.btn_Shareapp);
        LinearLayout ratus_btn = layout.findViewById(R.id.btn_Ratus);
        shareapp_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralClass.doShare(context);
                popupWindow.dismiss();

            }
        });
        ratus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralClass.doRate(context);
                popupWindow.dismiss();


            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Shown below btn_more with an x offset of 51 and a y offset of 20 pixels; the fourth
        // value is passed as the gravity.
        popupWindow.showAsDropDown(relativeLayout, 51, 20, 20);
    }

    public void ExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must come before setContentView; calling it after content has been
        // added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);

        CustomTextView no_btn = dialog.findViewById(R.id.txt_no);
        CustomTextView yes_btn = dialog.findViewById(R.id.txt_yes);
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes this activity, and finishAffinity also finishes the activities
                // below it in the task that share its affinity.
                finish();
                finishAffinity();

            }
        });
        dialog.show();
    }
}
