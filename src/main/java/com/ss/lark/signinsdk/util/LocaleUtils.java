/*
 * Small helpers that read a Locale's language and country, and compare two locales by those two
 * fields alone.
 */
package com.ss.lark.signinsdk.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Locale;

public class LocaleUtils {
    public static IMoss changeQuickRedirect;
    public static String getLanguage(Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, null, changeQuickRedirect, true, 45862, new Class[]{Locale.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{locale}, null, changeQuickRedirect, true, 45862, new Class[]{Locale.class}, String.class);
        }
        return locale.getLanguage();
    }

    public static String getLanguageTag(Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, null, changeQuickRedirect, true, 45863, new Class[]{Locale.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{locale}, null, changeQuickRedirect, true, 45863, new Class[]{Locale.class}, String.class);
        }
        // Joins the language and the upper-cased country with an underscore: language zh with
        // country CN gives "zh_CN". A locale with no country gives a trailing underscore, such as
        // "en_".
        return locale.getLanguage() + "_" + locale.getCountry().toUpperCase();
    }

    public static boolean isLocaleSame(Locale first, Locale second) {
        if (MossProxy.iS(new Object[]{first, second}, null, changeQuickRedirect, true, 45864, new Class[]{Locale.class, Locale.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{first, second}, null, changeQuickRedirect, true, 45864, new Class[]{Locale.class, Locale.class}, Boolean.TYPE)).booleanValue();
        }
        // Returns false if either side is null. Script and variant are ignored, so two locales
        // that differ only in those count as the same.
        return first != null && second != null && first.getCountry().equals(second.getCountry()) && first.getLanguage().equals(second.getLanguage());
    }
}
