/*
 * Lists font files kept under font_style/ in assets and renders each row's label in that file's
 * own typeface. A row tap hands the row index to the hosting FontStyleActivity's StyleFont, shows
 * a toast and closes that activity. The context passed in must therefore be that activity, or the
 * cast fails.
 */
package com.peltarix.tamilkeyboard.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.peltarix.tamilkeyboard.R;
import com.peltarix.tamilkeyboard.activity.FontStyleActivity;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.ViewHolder> {

    String fontFiles[];
    Context context;

    public FontStyleAdapter(Context context, String[] fontFiles) {
        this.context = context;
        this.fontFiles = fontFiles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fontstyleadapter_itemlist, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new Typeface is loaded from the asset on every bind, and fontFiles entries are file
        // names relative to font_style/.
        holder.txtfont.setTypeface(Typeface.createFromAsset(context.getApplicationContext().getAssets(), "font_style/" + fontFiles[position]));

        // position is captured at bind time and passed to StyleFont as the index into fontFiles.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FontStyleActivity) context).StyleFont(position);
                Toast.makeText(context, "Font Style Apply Successfully...", Toast.LENGTH_LONG).show();
                ((FontStyleActivity) context).finish();
            }
        });
    }

    /**
     * The row count equals the length of fontFiles, which matches the indices used at bind.
     */
    @Override
    public int getItemCount() {
        return fontFiles.length;
    }

    /**
     * Holds the label TextView, found once when the holder is created, so binds skip the lookup.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder  {
        public TextView txtfont;

        public ViewHolder(View view) {
            super(view);
            txtfont = view.findViewById(R.id.txtfont);
        }
    }
}
