/*
 * Shows a list of keyboard theme images and marks the one stored as selected. Each bind reads the
 * 1-based back_post from the YOUR_PREF_NAME preferences, and tapping a row opens a confirm dialog.
 * On confirm, once the interstitial callback runs, the chosen theme's text colour and reset
 * background values are written to static fields in SoftKeyboard and BackgroundActivity and to
 * several preference files. The list is then rebound so the check mark moves. setBytes is called
 * in that path to clear a stored entry.
 */
package com.peltarix.tamilkeyboard.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.activity.BackgroundActivity;
import com.peltarix.tamilkeyboard.common.AdmobInterstitial;
import com.peltarix.tamilkeyboard.common.CustomTextView;
import com.peltarix.tamilkeyboard.views.SoftKeyboard;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.MyViewHolder> {

    /**
     * Theme entries; each model's getImage supplies the drawable resource for its row.
     */
    private List<ImageSetmodel> list_key_bg;
    /**
     * Overwritten on every bind, so it only holds the model of the most recently bound row.
     */
    ImageSetmodel model;
    Context context;

    /**
     * The 1-based index of the applied theme, with 0 meaning none; it is reloaded on each bind and
     * replaced on confirm.
     */
    int back_post = 0;
    boolean check_theme = false;
    SharedPreferences pref;
    SharedPreferences.Editor edt;

    public ThemeAdapter(List<ImageSetmodel> list_key_bg, Context context) {
        this.list_key_bg = list_key_bg;
        this.context = context;
        pref = this.context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        edt = pref.edit();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.themeadapter_itemlist, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        model = list_key_bg.get(position);

        holder.iv_key_bg.setBackgroundResource(model.getImage());

        // The selection is read from preferences on every bind, so the check mark reflects what
        // was last committed rather than in-memory state.
        SharedPreferences shared = context.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        back_post = shared.getInt("back_post", 0);

        // back_post is stored one higher than the position, so a stored 3 checks position 2, and
        // the default 0 matches no row.
        if (position == (back_post - 1)) {
            holder.check_keyset.setVisibility(View.VISIBLE);
        } else {
            holder.check_keyset.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplyDialog(position, holder.itemView, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_key_bg.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_key_bg, check_keyset;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_key_bg = itemView.findViewById(R.id.img1);
            check_keyset = itemView.findViewById(R.id.img_themeselect);
        }
    }

    private static final String PREF_NAME = "SharedPreferences_Name";
    private static final String DATA_NAME = "BytesData_Name";

    /**
     * Writing a null string through putString removes DATA_NAME from the preference file, and
     * commit writes that change synchronously.
     */
    public static void setBytes(Context context, byte[] array) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor pEdit = prefs.edit();
        pEdit.putString(DATA_NAME, null);
        pEdit.commit();
    }


    public void ApplyDialog(final int position, final View lyout, final MyViewHolder mViewHolder) {

        // The dialog is built on the row's root-view context, with no title and a transparent
        // window, so only the apply_dialog layout shows.
        final Dialog mdialog = new Dialog(lyout.getRootView().getContext());
        mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialog.setContentView(R.layout.apply_dialog);

        CustomTextView txt_msg = mdialog.findViewById(R.id.txt_msg);
        txt_msg.setText("Apply This Theme ?");

        CustomTextView btn_cancel = mdialog.findViewById(R.id.txt_no);
        CustomTextView btn_confirm = mdialog.findViewById(R.id.txt_yes);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The theme is applied only inside callbackCall, so nothing changes until
                // AdmobInterstitial invokes it; cancel only dismisses the dialog.
                AdmobInterstitial.getInstance().displayAdmobInterstitial(context, new AdmobInterstitial.AdmobCallback() {
                    @Override
                    public void callbackCall() {
                        back_post = position + 1;

                        // The text colour follows the 1-based theme number. For example, position
                        // 5 gives back_post 6 and black text, while back_post 5 and anything above
                        // 10 fall through to -1.
                        if (back_post == 3 || back_post == 6 || back_post == 9 || back_post == 10) {
                            SoftKeyboard.txt_color = Color.parseColor("#000000");
                        } else if (back_post == 4 || back_post == 7 || back_post == 8) {
                            SoftKeyboard.txt_color = Color.parseColor("#FFFFFF");
                        } else if (back_post == 1) {
                            SoftKeyboard.txt_color = Color.parseColor("#1DDFD9");
                        } else if (back_post == 2) {
                            SoftKeyboard.txt_color = Color.parseColor("#FF6600");
                        } else {
                            SoftKeyboard.txt_color = -1;
                        }

                        // Setting bg_color and bg_pos to -1 and clearing the stored bytes resets
                        // the colour and background choices alongside the new theme.
                        SoftKeyboard.bg_color = -1;

                        BackgroundActivity.bg_pos = -1;

                        setBytes(context, null);

                        check_theme = true;

                        // check_theme goes to the default preferences with apply, while the values
                        // below use commit, which writes before returning.
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("check_theme", check_theme).apply();

                        // Each value lives in its own preference file and key, so code reading
                        // them back must use the matching file name: txt_color in YOUR_PREF_NAME3,
                        // back_post in YOUR_PREF_NAME, bg_pos in YOUR_PREF_NAME1 and bg_color in
                        // YOUR_PREF_NAME10.
                        SharedPreferences sp3 = context.getSharedPreferences("YOUR_PREF_NAME3", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed3 = sp3.edit();
                        ed3.putInt("txt_color", SoftKeyboard.txt_color);
                        ed3.commit();

                        SharedPreferences sp = context.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed = sp.edit();
                        ed.putInt("back_post", back_post);
                        ed.commit();

                        SharedPreferences sp1 = context.getSharedPreferences("YOUR_PREF_NAME1", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed1 = sp1.edit();
                        ed1.putInt("bg_pos", BackgroundActivity.bg_pos);
                        ed1.commit();

                        SharedPreferences sp10 = context.getSharedPreferences("YOUR_PREF_NAME10", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed10 = sp10.edit();
                        ed10.putInt("bg_color", SoftKeyboard.bg_color);
                        ed10.commit();

                        Toast.makeText(context.getApplicationContext(), "Theme Set Successfully...", Toast.LENGTH_LONG).show();

                        // Rebinding every row re-reads back_post, which moves the check mark to
                        // the chosen theme.
                        notifyDataSetChanged();

                        mdialog.dismiss();

                    }
                });
            }
        });
        mdialog.show();
    }

    /**
     * Tints each non-null compound drawable of the view with the given colour resource id,
     * resolved through ContextCompat. SRC_IN keeps the drawable's shape and replaces its colour.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
