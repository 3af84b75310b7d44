/*
 * Maps Java Locale values onto the app's supported languages through two static tables filled once
 * in the static initializer. getDisplayLocaleTag and getResourceLocaleTag look a locale up by its
 * language, split Chinese by country and script into traditional or simplified entries, and fall
 * back to the en entry for null, empty or unknown input. normalizeLocale and toSupportedLocale
 * return Locale objects instead, both first requiring the language to be a displayLocales key.
 * Each public method first offers its call to MossProxy.iS with a fixed id and, when that returns
 * true, returns MossProxy.aD's result instead.
 */
package com.ss.android.lark.language;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class NeoLocaleUtils {

    public static IMoss mossInstance;
    // 语言 -> 带国家/地区的展示tag（如 en-US）
    private static Map<String, String> displayLocales = new HashMap<>();
    // 语言 -> 下划线格式的资源tag（如 en_us）
    private static Map<String, String> resourceLocales = new HashMap<>();
    // default fallback locale
    private static final Locale defaultLocale;

    static {
        // 所有支持语言进行对应支持
        displayLocales.put("it", "it-" + "it".toUpperCase());
        // Each display tag is the language, a hyphen and the upper-cased country, e.g. "ko-" +
        // "kr".toUpperCase() gives "ko-KR".
        displayLocales.put("ko", "ko-" + "kr".toUpperCase());
        displayLocales.put("fr", "fr-" + "fr".toUpperCase());
        displayLocales.put("de", "de-" + "de".toUpperCase());
        displayLocales.put("es", "es-" + "es".toUpperCase());
        displayLocales.put("pt", "pt-" + "pt".toUpperCase());
        // 巴西葡语
        displayLocales.put("pt", "pt-" + "br".toUpperCase());
        // Keyed by in because Locale.getLanguage reports Indonesian with the old code in, even for
        // new Locale("id"), while the tag itself uses id.
        displayLocales.put("in", "id-" + "id".toUpperCase());
        displayLocales.put("th", "th-" + "th".toUpperCase());
        displayLocales.put("en", "en-" + "us".toUpperCase());
        displayLocales.put("vi", "vi-" + "vn".toUpperCase());
        displayLocales.put("ja", "ja-" + "jp".toUpperCase());
        // 台湾、香港都使用繁体中文的tag
        displayLocales.put("zh_tw", "zh-" + "tw".toUpperCase());
        displayLocales.put("zh_hk", "zh-" + "tw".toUpperCase());
        displayLocales.put("zh_cn", "zh-" + "cn".toUpperCase());
        displayLocales.put("zh", "zh-" + "cn".toUpperCase());
        displayLocales.put("ru", "ru-" + "ru".toUpperCase());
        displayLocales.put("hi", "hi-" + "in".toUpperCase());
        displayLocales.put("rw", "rw".toUpperCase());

        // 所有支持语言进行对应支持
        resourceLocales.put("it", "it_it");
        resourceLocales.put("ko", "ko_kr");
        resourceLocales.put("fr", "fr_fr");
        resourceLocales.put("de", "de_de");
        resourceLocales.put("es", "es_es");
        resourceLocales.put("pt", "pt_pt");
        resourceLocales.put("in", "id_id");
        resourceLocales.put("th", "th_th");
        resourceLocales.put("en", "en_us");
        resourceLocales.put("vi", "vi_vn");
        resourceLocales.put("ja", "ja_jp");
        resourceLocales.put("zh_tw", "zh_tw");
        resourceLocales.put("zh_hk", "zh_tw");
        resourceLocales.put("zh_cn", "en_us");
        resourceLocales.put("zh", "zh");

        // The Locale constructor upper-cases the country, so this equals en_US, unlike the
        // country-less Locale.ENGLISH that normalizeLocale returns.
        defaultLocale = new Locale("en", "us");
    }

    public static String getDisplayLocaleTag(Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, null, mossInstance, true, 13810, new Class[]{Locale.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{locale}, null, mossInstance, true, 13810, new Class[]{Locale.class}, String.class);
        }
        if (locale == null || TextUtils.isEmpty(locale.getLanguage())) {
            return displayLocales.get("en");
        } else if (locale.getLanguage().equals("zh")) {
            // Order matters: a TW or HK country is checked first, then the Hant script, so
            // zh-Hant-CN gives zh-TW while zh-SG and plain zh give zh-CN.
            if ("tw".equalsIgnoreCase(locale.getCountry()))
                return displayLocales.get("zh_tw");
            else if ("hk".equalsIgnoreCase(locale.getCountry()))
                return displayLocales.get("zh_tw");
            else if ("Hant".equalsIgnoreCase(locale.getScript()))
                return displayLocales.get("zh_tw");
            else
                return displayLocales.get("zh_cn");
        } else if (locale.getLanguage().equals("pt")) {
            if ("br".equalsIgnoreCase(locale.getCountry()))
                return displayLocales.get("pt");
            else
                return displayLocales.get("pt");
        } else if (!TextUtils.isEmpty(displayLocales.get(locale.getLanguage()))) {
            return displayLocales.get(locale.getLanguage());
        }
        return displayLocales.get("en");
    }

    /**
     * findMappedZH matters only for simplified Chinese: true returns the table entry stored under
     * zh_cn, false returns the literal string "zh_cn".
     */
    public static String getResourceLocaleTag(Locale locale, boolean findMappedZH) {
        if (MossProxy.iS(new Object[]{locale, new Byte(findMappedZH ? (byte) 1 : (byte) 0)}, null, mossInstance, true, 13811, new Class[]{Locale.class, boolean.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{locale, new Byte(findMappedZH ? (byte) 1 : (byte) 0)}, null, mossInstance, true, 13811, new Class[]{Locale.class, boolean.class}, String.class);
        }
        if (locale == null || TextUtils.isEmpty(locale.getLanguage())) {
            return resourceLocales.get("en");
        } else if (locale.getLanguage().equals("zh")) {
            // HK is looked up under its own key, which holds zh_tw, so Hong Kong and Taiwan share
            // one resource tag.
            if ("tw".equalsIgnoreCase(locale.getCountry()))
                return resourceLocales.get("zh_tw");
            else if ("hk".equalsIgnoreCase(locale.getCountry()))
                return resourceLocales.get("zh_hk");
            else if ("Hant".equalsIgnoreCase(locale.getScript()))
                return resourceLocales.get("zh_tw");
            else if (findMappedZH)
                return resourceLocales.get("zh_cn");
            else return "zh_cn";
        } else if (!TextUtils.isEmpty(resourceLocales.get(locale.getLanguage())))
            return resourceLocales.get(locale.getLanguage());
        // Also the result for languages that have a display tag but no resource entry, such as ru
        // and hi.
        return resourceLocales.get("en");
    }

    /**
     * Only Chinese with a Hong Kong country is rewritten, to zh_TW. Other supported locales come
     * back unchanged, country included, and unsupported ones become Locale.ENGLISH, which has no
     * country.
     */
    public static Locale normalizeLocale(Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, null, mossInstance, true, 13812, new Class[]{Locale.class}, Locale.class)) {
            return (Locale) MossProxy.aD(new Object[]{locale}, null, mossInstance, true, 13812, new Class[]{Locale.class}, Locale.class);
        }
        // Support is judged by a displayLocales key equal to the bare language, so Locale("ru",
        // "RU") comes back unchanged while Locale("nl", "NL") becomes Locale.ENGLISH.
        if (locale == null || displayLocales.get(locale.getLanguage()) == null) {
            return Locale.ENGLISH;
        }
        // A zh locale with the Hant script but no HK country passes through unchanged here, unlike
        // in toSupportedLocale.
        if (locale.getLanguage().equals("zh") && locale.getCountry().equalsIgnoreCase("hk")) {
            return Locale.TRADITIONAL_CHINESE;
        }
        return locale;
    }

    /**
     * 若无匹配项则返回兜底语言式[Locale("en", "us")]，否则返回简化之后的系统语言格式
     */
    public static Locale toSupportedLocale(Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, null, mossInstance, true, 13813, new Class[]{Locale.class}, Locale.class)) {
            return (Locale) MossProxy.aD(new Object[]{locale}, null, mossInstance, true, 13813, new Class[]{Locale.class}, Locale.class);
        }
        // Passing this check is not enough: ru, hi and rw are displayLocales keys with no branch
        // below, so they end at the final defaultLocale.
        if (locale == null || displayLocales.get(locale.getLanguage()) == null) {
            return defaultLocale;
        }
        // Chinese follows the same order as the tag methods: TW, then HK, then the Hant script
        // give zh_TW, and any other zh gives zh_CN. Most later branches keep only the language, so
        // Locale("fr", "CA") gives fr, while en, ja and in get fixed countries, e.g. Locale("en",
        // "GB") gives en_US.
        if (locale.getLanguage().equalsIgnoreCase("zh")) {
            // 中文
            if (locale.getCountry().equalsIgnoreCase("tw")) {
                return Locale.TRADITIONAL_CHINESE;
            }
            if (locale.getCountry().equalsIgnoreCase("hk")) {
                return Locale.TRADITIONAL_CHINESE;
            }
            if (locale.getScript().equalsIgnoreCase("Hant")) {
                return Locale.TRADITIONAL_CHINESE;
            }
            return Locale.SIMPLIFIED_CHINESE;
        } else if (locale.getLanguage().equalsIgnoreCase("en")) {
            // 英文
            return new Locale("en", "us");
        } else if (locale.getLanguage().equalsIgnoreCase("ja")) {
            // 日文
            return new Locale("ja", "jp");
        } else if (locale.getLanguage().equalsIgnoreCase("it")) {
            // 意大利文
            return new Locale("it");
        } else if (locale.getLanguage().equalsIgnoreCase("ko")) {
            // 韩文
            return new Locale("ko");
        } else if (locale.getLanguage().equalsIgnoreCase("fr")) {
            // 法文
            return new Locale("fr");
        } else if (locale.getLanguage().equalsIgnoreCase("de")) {
            // 德文
            return new Locale("de");
        } else if (locale.getLanguage().equalsIgnoreCase("es")) {
            // 西班牙文
            return new Locale("es");
        } else if (locale.getLanguage().equalsIgnoreCase("pt")) {
            //葡文
            return new Locale("pt");
        } else if (locale.getLanguage().equalsIgnoreCase("in")) {
            //印尼文
            return new Locale("id", "id");
        } else if (locale.getLanguage().equalsIgnoreCase("th")) {
            //泰文
            return new Locale("th");
        } else if (locale.getLanguage().equalsIgnoreCase("vi")) {
            //越南文
            return new Locale("vi");
        } else {
            return defaultLocale;
        }
    }


    @NonNull
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 13814, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossInstance, false, 13814, new Class[0], String.class);
        }
        // Prints both tables as fastjson objects separated by a newline; it reads only static
        // state, and the HashMaps give no fixed key order.
        return JSON.toJSONString(displayLocales) + "\n" + JSON.toJSONString(resourceLocales);
    }
}
