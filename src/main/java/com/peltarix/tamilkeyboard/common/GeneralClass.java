/*
 * Builds and starts the intents behind the share and rate actions. Both point at this app's store
 * page, built from its package name.
 */
package com.peltarix.tamilkeyboard.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltarix.tamilkeyboard.R;

/**
 * Share and rate actions of the "more" popup. The context may be the application context, so
 * every activity starts in a new task.
 */
public class GeneralClass {

    public static void doShare(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The store link is appended straight after share_text, so any space between them has to
        // be part of that string.
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text)
                + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(share, context.getString(R.string.share_app));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void doRate(Context context) {
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The market: URI needs a store app. Without one startActivity throws
        // ActivityNotFoundException, and the same intent is retried with the web address.
        try {
            context.startActivity(rate);
        } catch (ActivityNotFoundException e) {
            rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            context.startActivity(rate);
        }
    }
}
