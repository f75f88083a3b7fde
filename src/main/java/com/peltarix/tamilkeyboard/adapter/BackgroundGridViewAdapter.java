/*
 * Backs a grid of background thumbnails whose file names come from the supplied list. getCount
 * follows the list size. getView reuses a recycled row when one is given, then opens
 * background/<name> from the app assets, decodes it into a bitmap and sets it on the row's image
 * view. getItem and getItemId both return the position itself.
 */
package com.peltarix.tamilkeyboard.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.peltarix.tamilkeyboard.R;

import java.io.InputStream;
import java.util.List;

public class BackgroundGridViewAdapter extends BaseAdapter {

    Activity activity;
    private static LayoutInflater inflater = null;
    private List<String> lst;

    public BackgroundGridViewAdapter(Activity activity, List<String> lst) {
        this.activity = activity;
        this.lst = lst;
        // The field is static, so every instance uses the inflater from the most recently built
        // adapter.
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return lst.size();
    }

    /**
     * Returns the boxed position rather than the file name, so a caller gets an index and must
     * look the name up in lst itself.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.backgroundadapter_itemlist, null);
        }
        ImageView imageView = convertView.findViewById(R.id.img);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        AssetManager assetManager = activity.getAssets();

        // The image is decoded from assets on every bind, with no cache. If opening or decoding
        // throws, the row is returned without a new image being set.
        try {
            InputStream istr = assetManager.open("background/" + this.lst.get(position));
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            imageView.setImageBitmap(bitmap);
        } catch (Exception unused) {
        }

        return convertView;
    }
}
