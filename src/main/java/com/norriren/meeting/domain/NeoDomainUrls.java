/*
 * Builds the HTTPS links to the terms-of-service and privacy pages, choosing host and path layout
 * from Env.isEnabled(). Each URL method takes its host from the matching host method and fills the
 * "{lang}" placeholder with the language code. With no language it falls back to a fixed path that
 * has no language segment.
 */
package com.norriren.meeting.domain;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.app.Env;

/**
 * Define terms and privacy address for different domains
 */
public final class NeoDomainUrls {
    public static IMoss changeQuickRedirect;

    public static String getTermsUrl(String lang) {
        if (MossProxy.iS(new Object[]{lang}, null, changeQuickRedirect, true, 9534, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{lang}, null, changeQuickRedirect, true, 9534, new Class[]{String.class}, String.class);
        }
        if (TextUtils.isEmpty(lang)) {
            return "https://" + getTermsHost() + "/terms";
        }

        String urlPattern;
        if (Env.isEnabled()) {
            urlPattern = "https://" + getTermsHost() + "/{lang}/legal/user-terms-of-service";
        } else {
            urlPattern = "https://" + getTermsHost() + "/{lang}/legal/terms";
        }
        return urlPattern.replace("{lang}", lang);
    }

    public static String getPrivacyUrl(String lang) {
        if (MossProxy.iS(new Object[]{lang}, null, changeQuickRedirect, true, 9535, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{lang}, null, changeQuickRedirect, true, 9535, new Class[]{String.class}, String.class);
        }
        if (TextUtils.isEmpty(lang)) {
            return "https://" + getPrivacyHost() + "/privacy/";
        }

        String urlPattern;
        if (Env.isEnabled()) {
            urlPattern = "https://" + getPrivacyHost() + "/{lang}/legal/privacy-policy";
        } else {
            urlPattern = "https://" + getPrivacyHost() + "/{lang}/privacy";
        }
        return urlPattern.replace("{lang}", lang);
    }

    public static String getTermsHost() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9536, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9536, new Class[0], String.class);
        }
        if (Env.isEnabled()) {
            return "meetings.global.example";
        } else {
            return "meetings.domestic.example";
        }
    }

    /**
     * Only the non-enabled branch differs from getTermsHost; with Env enabled, terms and privacy
     * share one host.
     */
    public static String getPrivacyHost() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9537, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9537, new Class[0], String.class);
        }
        if (Env.isEnabled()) {
            return "meetings.global.example";
        } else {
            return "www.domestic.example";
        }
    }
}
