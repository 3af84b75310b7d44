package com.norriren.meeting.app.main.authorization.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.lark.log.Log;

/**
 * Decides which links of the agreement page leave the web view: web pages load in it; any other
 * link (mail, phone, app store) goes to the app that handles it.
 */
public class UrlInterceptor {
    private static final String TAG = "UrlInterceptor";

    /**
     * True when the link was taken over here, so the web view must not load it.
     */
    public boolean intercept(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no app for " + scheme);
        }
        return true;
    }
}
