/*
 * Supplies grid cells that each show one drawable from a caller-given array of resource ids, so
 * the array length sets the cell count and the position indexes straight into the array.
 */
package com.peltarix.tamilkeyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.peltarix.tamilkeyboard.R;

public class ColorGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private final int[] Imageid;

    public ColorGridViewAdapter(Context c, int[] Imageid) {
        mContext = c;
        this.Imageid = Imageid;
    }

    public int getCount() {
        return Imageid.length;
    }

    /**
     * Item lookups return null and 0, so only the position identifies a cell's resource id.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched from the context on each call rather than kept in a field.
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;

        // A view is inflated only when none is recycled; either way it gets this position's image.
        if (convertView == null) {
            gridView = layoutInflater.inflate(R.layout.coloradapter_itemlist, null);
        } else {
            gridView = convertView;
        }
        ((ImageView) gridView.findViewById(R.id.grid_image)).setImageResource(Imageid[position]);
        return gridView;
    }
}
