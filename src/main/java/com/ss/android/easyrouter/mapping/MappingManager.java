/*
 * Builds the table of routable pages. Construction starts a background thread that runs
 * loadMappings, which lets every IMappingInitializer found by ServiceLoader fill a
 * DuplicateCheckHashMap of url-to-class-spec strings. Each entry is then turned into a MappingPage
 * keyed by its normalized url, with placeholder scheme "lark" and host "inner" swapped for
 * RouteConfig's defaults. Schemes missing from the supported list only produce a warning.
 * loadMappings is synchronized and guarded by the initialized flag. When MossProxy.iS returns
 * true, a method returns MossProxy.aD's result and skips its own body.
 */
package com.ss.android.easyrouter.mapping;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.easyrouter.RouteConfig;
import com.ss.android.easyrouter.util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Mapping manager
 */
public class MappingManager {
    /**
     * Handed to the MossProxy checks at the top of loadMappings, addMappings,
     * updateDefaultSchemeAndHost and updateSupportScheme.
     */
    public static IMoss quickRedirect;

    /**
     * Mapping pages
     */
    private Map<String, MappingPage> pages = new HashMap<>();

    /**
     * Necessity for updating default scheme
     */
    private volatile boolean needsDefaultSchemeUpdate = false;

    /**
     * Necessity for updating support scheme
     */
    private volatile boolean needsSupportSchemeUpdate = false;

    /**
     * Initialized flag
     */
    private volatile boolean initialized = false;

    /**
     * 自定义的 Map
     * 不允许出现相同的 key 和不同的 value 的重复项
     */
    public static class DuplicateCheckHashMap extends HashMap {
        public static IMoss changeQuickRedirect;

        /**
         * The format arguments are the url, then the url with the new class spec, then the url
         * with the stored one, so the message shows both conflicting values.
         */
        private static final String DUPLICATE_ERROR = "There is the same key in the router, please define url %s again and clean project\uff01\uff01\uff01 \n%s -> %s\n%s -> %s .";

        private DuplicateCheckHashMap() {
        }

        /**
         * Because the class extends raw HashMap, a call through Map<String, String>.put from an
         * initializer arrives here and is forwarded to the String overload. A non-String key or
         * value fails the cast with ClassCastException.
         */
        @Override
        public Object put(Object key, Object value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 11246, new Class[]{Object.class, Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 11246, new Class[]{Object.class, Object.class}, Object.class);
            }
            return put((String) key, (String) value);
        }

        public String put(String key, String value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 11245, new Class[]{String.class, String.class}, String.class)) {
                return (String) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 11245, new Class[]{String.class, String.class}, String.class);
            }
            if (containsKey(key) && !value.equals(get(key))) {
                throw new IllegalStateException(String.format(DUPLICATE_ERROR, key, key, value, key, get(key)));
            } else {
                return (String) super.put(key, value);
            }
        }
    }

    /**
     * Constructor
     */
    public MappingManager() {
        // Load mappings on a background thread
        new Thread(new Runnable() {
            public static IMoss quickRedirect;

            @Override
            public void run() {
                // Runs on the new thread, so the constructor's caller is not blocked and pages may
                // still be empty right after construction.
                if (MossProxy.iS(new Object[0], this, quickRedirect, false, 11244, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, quickRedirect, false, 11244, new Class[0], Void.TYPE);
                } else {
                    loadMappings();
                }
            }
        }).start();
    }

    /**
     * Load mappings
     */
    private synchronized void loadMappings() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 11235, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 11235, new Class[0], Void.TYPE);
            return;
        }
        // Once loading has completed, later calls return at once. The synchronized modifier keeps
        // overlapping calls from loading in parallel.
        if (initialized) {
            return;
        }
        // Collects every initializer's entries before any page is built, so a url given two
        // different class specs is caught up front.
        Map<String, String> urlClassMap = new DuplicateCheckHashMap();
        // Go through all the mapping initializers
        ServiceLoader<IMappingInitializer> loader = ServiceLoader.load(IMappingInitializer.class);
        for (IMappingInitializer mapping : loader) {
            mapping.init(urlClassMap);
        }
        addMappings(urlClassMap);
        initialized = true;
        // When either flag is true at this point, the matching refresh runs over the pages just
        // added, and the flag is cleared so it does not repeat.
        if (needsDefaultSchemeUpdate) {
            updateDefaultSchemeAndHost();
            needsDefaultSchemeUpdate = false;
        }
        if (needsSupportSchemeUpdate) {
            updateSupportScheme();
            needsSupportSchemeUpdate = false;
        }
    }

    /**
     * 添加映射关系
     */
    private void addMappings(Map<String, String> mappings) {
        if (MossProxy.iS(new Object[]{mappings}, this, quickRedirect, false, 11236, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mappings}, this, quickRedirect, false, 11236, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        if (mappings == null || mappings.size() <= 0) {
            return;
        }
        for (Map.Entry<String, String> mapping : mappings.entrySet()) {
            // Entries with an empty url or an empty class spec are skipped without a log.
            if (TextUtils.isEmpty(mapping.getKey()) || TextUtils.isEmpty(mapping.getValue())) {
                continue;
            }
            // The value is read as a uri: its path is the class name and its superclass query
            // parameter names the parent class. Example: "/app.ChatActivity?superclass=app.Base"
            // gives className "/app.ChatActivity" and superClass "app.Base". superClass is null
            // when that parameter is absent.
            Uri uriClass = Uri.parse(mapping.getValue());
            String className = uriClass.getPath();
            if (TextUtils.isEmpty(className)) {
                continue;
            }
            String url = mapping.getKey();
            String superClass = uriClass.getQueryParameter("superclass");
            Logger.debug("MappingManager#mapping: " + url + " ---> " + className);
            MappingPage page = new MappingPage(url, className, superClass);
            // The literal placeholders "lark" and "inner" are replaced by RouteConfig's current
            // defaults before the page is keyed.
            if ("lark".equals(page.scheme)) {
                page.scheme = RouteConfig.getInstance().getDefaultScheme();
            }
            if ("inner".equals(page.host)) {
                page.host = RouteConfig.getInstance().getDefaultHost();
            }
            // An unsupported scheme only logs a warning; the page is still stored.
            if (!RouteConfig.getInstance().getSchemes().contains(page.scheme)) {
                String error = String.format("The scheme \"%s\" is not in support schemes, please check spell is right? the class is %s", page.scheme, page.className);
                Logger.warn(error);
            }
            pages.put(page.toUrlString(), page);
        }
    }

    /**
     * Update default scheme and host
     */
    private void updateDefaultSchemeAndHost() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 11240, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 11240, new Class[0], Void.TYPE);
            return;
        }
        Logger.debug("MappingManager#doUpdateDefaultSchemeAndHost");
        Map<String, MappingPage> temp = new HashMap<>();
        for (Map.Entry<String, MappingPage> item : pages.entrySet()) {
            if (item != null && item.getValue() != null) {
                if ("lark".equals(item.getValue().scheme)) {
                    item.getValue().scheme = RouteConfig.getInstance().getDefaultScheme();
                }
                if ("inner".equals(item.getValue().host)) {
                    item.getValue().host = RouteConfig.getInstance().getDefaultHost();
                }
                // If two pages end up with the same url, the one put last wins.
                temp.put(item.getValue().toUrlString(), item.getValue());
            }
        }
        pages.clear();
        pages.putAll(temp);
    }

    /**
     * Update support scheme
     */
    private void updateSupportScheme() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 11242, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 11242, new Class[0], Void.TYPE);
            return;
        }
        Logger.debug("MappingManager#doUpdateSupportScheme");
        // Only logs warnings; no page is changed or removed.
        for (Map.Entry<String, MappingPage> item : pages.entrySet()) {
            if (item != null && item.getValue() != null) {
                if (!RouteConfig.getInstance().getSchemes().contains(item.getValue().scheme)) {
                    String error = String.format("The scheme \"%s\" is not in support schemes, please check spell is right? the class is %s", item.getValue().scheme, item.getValue().className);
                    Logger.warn(error);
                }
            }
        }
    }

}
