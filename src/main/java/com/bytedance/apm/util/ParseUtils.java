/*
 * Reads URL-filter settings out of JSON and tests URLs against lists of hosts, keywords and
 * regular expressions. getStringList, getPatternList, getEnabledKeys and getEnabledKeyPatterns
 * turn a keyed array or object into a list of strings or compiled Patterns, returning null when
 * the value is absent or cannot be read; isHostInList and isUrlMatched take such lists.
 * getIntentStringFromArgs finds a PendingIntent among call arguments and renders it through
 * IntentUtils. Every method returns MossProxy.aD's result instead of its body when MossProxy.iS
 * returns true.
 */
package com.bytedance.apm.util;

import android.app.PendingIntent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseUtils {

    public static IMoss mossInstance;

    public static boolean isHostInList(String url, List<String> hosts) {
        if (MossProxy.iS(new Object[]{url, hosts}, null, mossInstance, true, 1327, new Class[]{String.class, List.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url, hosts}, null, mossInstance, true, 1327, new Class[]{String.class, List.class}, Boolean.TYPE)).booleanValue();
        }
        // A null or empty host list or URL returns false at once.
        if (ListUtils.isEmpty(hosts) || TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            // Hosts match whole and ignoring case: host a.b.c matches entry A.B.C but not b.c; a
            // URL with no host leaves host null, and the exception from comparing it is caught,
            // giving false.
            String host = Uri.parse(url).getHost();
            for (String item : hosts) {
                if (host.equalsIgnoreCase(item)) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    public static boolean isUrlMatched(String url, List<String> keywords,
                                       List<Pattern> patterns) {
        if (MossProxy.iS(new Object[]{url, keywords, patterns}, null, mossInstance, true, 1328, new Class[]{String.class, List.class, List.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url, keywords, patterns}, null, mossInstance, true, 1328, new Class[]{String.class, List.class, List.class}, Boolean.TYPE)).booleanValue();
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Keywords are plain substrings of the full URL, query included, and are tried before any
        // pattern; the first hit returns true.
        if (!ListUtils.isEmpty(keywords)) {
            for (String keyword : keywords) {
                if (url.contains(keyword)) {
                    return true;
                }
            }
        }
        try {
            // Each pattern must match the whole path, not part of it: for path /api/v1/feed,
            // /api/.* matches but /api does not; a URL that java.net.URI cannot parse, or a null
            // path, ends in false.
            String path = new URI(url).getPath();
            if (!ListUtils.isEmpty(patterns)) {
                for (Pattern pattern : patterns) {
                    if (pattern.matcher(path).matches()) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    @Nullable
    public static List<String> getStringList(JSONObject jsonObject, String key) {
        if (MossProxy.iS(new Object[]{jsonObject, key}, null, mossInstance, true, 1330, new Class[]{JSONObject.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{jsonObject, key}, null, mossInstance, true, 1330, new Class[]{JSONObject.class, String.class}, List.class);
        }
        try {
            // A null jsonObject throws inside the try and so also returns null.
            JSONArray jsonArray = jsonObject.optJSONArray(key);
            if (JsonUtils.isEmpty(jsonArray)) {
                return null;
            }
            int length = jsonArray.length();
            List<String> res = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                String item = jsonArray.getString(i);
                // Empty strings are dropped, so the result can be an empty list even though the
                // array was not empty.
                if (!TextUtils.isEmpty(item)) {
                    res.add(item);
                }
            }
            return res;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static List<Pattern> getPatternList(JSONObject jsonObject, String key) {
        if (MossProxy.iS(new Object[]{jsonObject, key}, null, mossInstance, true, 1333, new Class[]{JSONObject.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{jsonObject, key}, null, mossInstance, true, 1333, new Class[]{JSONObject.class, String.class}, List.class);
        }
        try {
            JSONArray jsonArray = jsonObject.optJSONArray(key);
            // Same reading as getStringList, but every non-empty string is compiled; one invalid
            // regex throws PatternSyntaxException, caught below, so the whole result is null
            // rather than that entry being skipped.
            if (jsonArray == null || jsonArray.length() <= 0) {
                return null;
            }
            int length = jsonArray.length();
            List<Pattern> res = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                String item = jsonArray.getString(i);
                if (!TextUtils.isEmpty(item)) {
                    res.add(Pattern.compile(item));
                }
            }
            return res;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static List<String> getEnabledKeys(JSONObject jsonObject, String key) {
        if (MossProxy.iS(new Object[]{jsonObject, key}, null, mossInstance, true, 1331, new Class[]{JSONObject.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{jsonObject, key}, null, mossInstance, true, 1331, new Class[]{JSONObject.class, String.class}, List.class);
        }
        try {
            // Expects an object mapping names to flags: {"a":1, "b":0, "c":true} gives only a,
            // because optInt returns 0 for a missing or non-numeric value.
            JSONObject typeJsonObject = jsonObject.optJSONObject(key);
            if (JsonUtils.isEmpty(typeJsonObject)) {
                return null;
            }
            List<String> enabledKeys = new ArrayList();
            Iterator<String> keys = typeJsonObject.keys();
            while (keys.hasNext()) {
                String subKey = keys.next();
                if (typeJsonObject.optInt(subKey) == 1) {
                    enabledKeys.add(subKey);
                }
            }
            return enabledKeys;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static List<Pattern> getEnabledKeyPatterns(JSONObject jsonObject, String key) {
        if (MossProxy.iS(new Object[]{jsonObject, key}, null, mossInstance, true, 1334, new Class[]{JSONObject.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{jsonObject, key}, null, mossInstance, true, 1334, new Class[]{JSONObject.class, String.class}, List.class);
        }
        try {
            JSONObject typeJsonObject = jsonObject.optJSONObject(key);
            if (JsonUtils.isEmpty(typeJsonObject)) {
                return null;
            }
            List<Pattern> enabledKeys = new ArrayList();
            Iterator<String> keys = typeJsonObject.keys();
            while (keys.hasNext()) {
                String subKey = keys.next();
                // Keys flagged 1 are compiled as regular expressions; one key that is not a valid
                // regex makes the whole method return null.
                if (typeJsonObject.optInt(subKey) == 1) {
                    enabledKeys.add(Pattern.compile(subKey));
                }
            }
            return enabledKeys;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static JSONObject getJsonObject(JSONObject jsonObject, String key) {
        if (MossProxy.iS(new Object[]{jsonObject, key}, null, mossInstance, true, 1329, new Class[]{JSONObject.class, String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{jsonObject, key}, null, mossInstance, true, 1329, new Class[]{JSONObject.class, String.class}, JSONObject.class);
        } else if (jsonObject == null || TextUtils.isEmpty(key)) {
            return null;
        } else {
            return jsonObject.optJSONObject(key);
        }
    }

    public static String getIntentStringFromArgs(Object[] args) {
        if (MossProxy.iS(new Object[]{args}, null, ParseUtils.mossInstance, true, 1335, new Class[]{Object[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{args}, null, ParseUtils.mossInstance, true, 1335, new Class[]{Object[].class}, String.class);
        } else {
            // A negative index, or a null element at that index, gives the empty string; otherwise
            // IntentUtils can still give the empty string on API levels above M.
            int index = ArrayUtils.indexOfType(args, PendingIntent.class);
            if (index > -1) {
                PendingIntent intent = (PendingIntent) args[index];
                if (intent != null) {
                    return IntentUtils.getIntentAsString(intent);
                }
            }
            return "";
        }
    }
}
