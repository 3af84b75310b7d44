package com.ss.lark.signinsdk.v1.web.cache;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for the warmed-up web view.
 */
public class WebViewUtil {
    /**
     * Takes the view out of its parent, if it has one, so that it can be added elsewhere.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The url without its query and fragment, fit for the log.
     */
    public static String getLogUrl(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.buildUpon().clearQuery().fragment(null).build().toString();
    }

    /**
     * The page that the login screen warms up: the create-team page as the login screen later
     * opens it, so that the warmed cache serves that same url.
     */
    public static String getLoginUrl(String createTeamUrl) {
        return createTeamUrl;
    }
}
