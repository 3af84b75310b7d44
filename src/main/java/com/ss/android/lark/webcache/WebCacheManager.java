/*
 * Keeps the per-channel record of unpacked web cache bundles, restores it from storage at
 * start-up, merges in newer zip bundles shipped in the app's assets, and hands update checks to
 * WebCacheUpdater. AsyncInitTask drives start-up: it runs asyncInit, sets initialized, replays any
 * requests parked while init was running, then fires and clears the init callbacks. checkUpdate
 * runs its work on WCExecutor and parks requests in pendingRequests until initialized is true. The
 * channel map zipInfos is shared by reference with each WebCacheUpdater, which reports results
 * back through updateZipInfo and invalidateChannel. Every change is persisted as JSON under one
 * storage key.
 */
package com.ss.android.lark.webcache;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.webcache.entity.WebCacheZipInfo;
import com.ss.android.lark.webcache.http.WebCacheRequestInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class WebCacheManager {
    /**
     * Static monitor that AsyncInitTask holds while it runs the init callbacks and empties their
     * list.
     */
    static final Object lock = new Object();

    public static IMoss moss;

    /**
     * Maps channel name to bundle record; in this class every put uses the record's own channel as
     * key. The same map object is handed to each WebCacheUpdater, so its lookups see later
     * changes.
     */
    private volatile Map<String, WebCacheZipInfo> zipInfos = new ConcurrentHashMap<>();

    /**
     * Absolute path of ee_webcache under the app's files dir, null until asyncInit runs; bundle
     * folders are unpacked directly inside it.
     */
    private String cacheDir = null;

    private String appVersion = null;

    /**
     * Assigned only in asyncInit, so saveZipInfos, and invalidateChannel and updateZipInfo which
     * call it, must run after that assignment.
     */
    private Storage storage;

    /**
     * Set by AsyncInitTask only after asyncInit returns; volatile so the executor thread running
     * checkUpdate sees the change.
     */
    volatile boolean initialized = false;
    /**
     * Requests that arrived before init finished; AsyncInitTask passes them back to checkUpdate
     * once initialized is true.
     */
    List<WebCacheRequestInfo> pendingRequests = new ArrayList<>();
    volatile List<InitCallback> initCallbacks = Collections.synchronizedList(new ArrayList<InitCallback>());

    private static WebCacheManager instance = null;

    private WebCacheManager() {
    }

    /**
     * Lazily creates the single manager with double-checked locking on the class object.
     */
    static WebCacheManager getInstance() {
        // Moss
        if (MossProxy.iS(new Object[0], null, moss, true, 26112, new Class[0], WebCacheManager.class)) {
            return (WebCacheManager) MossProxy.aD(new Object[0], null, moss, true, 26112, new Class[0], WebCacheManager.class);
        }
        if (instance == null) {
            synchronized (WebCacheManager.class) {
                if (instance == null) {
                    instance = new WebCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Queues the work on WCExecutor and returns at once; the query itself runs on that executor.
     */
    public void checkUpdate(final List<WebCacheRequestInfo> requests) {
        // Moss
        if (MossProxy.iS(new Object[]{requests}, this, moss, false, 26116, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{requests}, this, moss, false, 26116, new Class[]{List.class}, void.class);
            return;
        }

        WCExecutor.getInstance().execute(new Runnable() {
            public static IMoss moss;

            @Override
            public void run() {
                // Moss
                if (MossProxy.iS(new Object[0], this, moss, false, 26127, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, moss, false, 26127, new Class[0], void.class);
                    return;
                }
                // Before init, cacheDir is null and saved records are not restored yet, so the
                // requests are parked for AsyncInitTask to replay.
                if (!initialized) {
                    pendingRequests.addAll(requests);
                    return;
                }

                // A new updater per batch, given the live map and cache path; the tag comes from
                // WebCacheModule, which must have been constructed with a dependency first.
                WebCacheUpdater updater = new WebCacheUpdater(zipInfos, cacheDir);
                String tag = WebCacheModule.getDependency().getTag();
                updater.queryUpdates(requests, appVersion, tag);
            }
        });
    }

    /**
     * Marks the channel's record invalid and persists the map, but leaves its files on disk; an
     * unknown channel is ignored without logging.
     */
    void invalidateChannel(String channel) {
        // Moss
        if (MossProxy.iS(new Object[]{channel}, this, moss, false, 26117, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{channel}, this, moss, false, 26117, new Class[]{String.class}, void.class);
            return;
        }
        WebCacheZipInfo info = zipInfos.get(channel);
        if (info != null) {
            info.valid = false;
            saveZipInfos();
            Utils.logError("WebCacheManager", "force webcache invalid. channel=" + channel, null);
        }
    }

    /**
     * Replaces any record for the same channel and persists the whole map.
     */
    void updateZipInfo(WebCacheZipInfo info) {
        // Moss
        if (MossProxy.iS(new Object[]{info}, this, moss, false, 26118, new Class[]{WebCacheZipInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{info}, this, moss, false, 26118, new Class[]{WebCacheZipInfo.class}, void.class);
            return;
        }
        zipInfos.put(info.channel, info);
        saveZipInfos();
    }

    /**
     * Called by AsyncInitTask before initialized is set; saved records are restored first so
     * bundled assets are compared against them.
     */
    void asyncInit(Context context) {
        // Moss
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 26120, new Class[]{Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context}, this, moss, false, 26120, new Class[]{Context.class}, void.class);
            return;
        }

        cacheDir = new File(context.getFilesDir(), "ee_webcache").getAbsolutePath();
        storage = new Storage(context);
        String cacheInfo = storage.getString("key_zip_info", null);
        List<WebCacheZipInfo> list = Utils.Json.parseList(cacheInfo, WebCacheZipInfo.class);
        // The logged size is -1 when parsing yields null.
        Utils.logError("WebCacheManager", "begin async init: restore cacheInfo=" + cacheInfo + "; parse cacheInfo size=" + (list != null ? list.size() : -1), null);
        for (WebCacheZipInfo p : Utils.Collection.orEmpty(list)) {
            zipInfos.put(p.channel, p);
        }

        List<WebCacheZipInfo> assets = listAssetZips(context);
        for (WebCacheZipInfo p : assets) {
            WebCacheZipInfo old = zipInfos.get(p.channel);
            // An asset only wins when its version is strictly higher: stored 3 against asset 5
            // unpacks the asset, while stored 5 against asset 5 keeps the stored copy.
            boolean needUpdate = old == null || p.version > old.version;
            Utils.logError("WebCacheManager", "begin async init: ", null);
            if (!needUpdate) {
                continue;
            }

            try {
                String cacheName = Utils.buildCacheKey(p);

                // The asset zip is copied out to a temp file before unpacking; a null result skips
                // this asset.
                File tmpFile = Utils.IO.writeToTempFile(context.getAssets().open(getZipAssetPath(p)), cacheName, ".zip");
                if (tmpFile == null) {
                    continue;
                }

                File dir = new File(cacheDir);
                dir.mkdirs();

                // The old folder under this cache name is removed first; if that deletion fails
                // the asset is skipped and the stored record stays.
                if (!Utils.IO.deleteRecursively(cacheDir + File.separator + cacheName)) {
                    continue;
                }

                Utils.IO.unzipFile(tmpFile, dir, cacheName);
                // The record is replaced only after unzipping returns without an IOException; the
                // catch below logs per asset so the remaining assets are still processed.
                zipInfos.put(p.channel, p);
            } catch (IOException e) {
                Utils.logError("WebCacheManager", "WebCache init error=" + e.toString(), e);
            }
        }
        // Persisted once after all assets, then anything in cacheDir not belonging to a current
        // record is deleted.
        saveZipInfos();
        cleanStaleFiles(zipInfos);
    }

    /**
     * Synchronized on the manager so two saves never interleave; it serializes all records, not
     * just the changed one, overwriting the previous JSON under key_zip_info.
     */
    private synchronized void saveZipInfos() {
        // Moss
        if (MossProxy.iS(new Object[0], this, moss, false, 26121, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 26121, new Class[0], void.class);
            return;
        }
        String res = Utils.Json.toJson(zipInfos.values());
        Utils.logError("WebCacheManager", "lastest cache infos is " + res, null);
        storage.putString("key_zip_info", res);
    }

    /**
     * Keeps only directories whose name is the cache key of a known record; every plain file,
     * including zip files left in cacheDir, and every other folder is deleted.
     */
    private void cleanStaleFiles(Map<String, WebCacheZipInfo> infoMap) {
        // Moss
        if (MossProxy.iS(new Object[]{infoMap}, this, moss, false, 26122, new Class[]{Map.class}, void.class)) {
            MossProxy.aD(new Object[]{infoMap}, this, moss, false, 26122, new Class[]{Map.class}, void.class);
            return;
        }
        if (infoMap == null) {
            infoMap = new HashMap<>();
        }
        File dir = new File(cacheDir);
        File[] files = dir.listFiles();
        // listFiles gives null when the directory is missing or cannot be listed, so there is
        // nothing to clean.
        if (files == null) {
            return;
        }

        Set<String> names = new HashSet<>();
        for (WebCacheZipInfo p : infoMap.values()) {
            names.add(Utils.buildCacheKey(p));
        }

        for (File f : files) {
            String name = f.getName();
            if (f.isDirectory() && names.contains(name)) {
                continue;
            }

            Utils.logError("WebCacheManager", "clean cache file: " + f.getAbsolutePath(), null);
            Utils.IO.deleteRecursively(f.getAbsolutePath());
        }
    }

    private String getZipAssetPath(WebCacheZipInfo info) {
        // Moss
        if (MossProxy.iS(new Object[]{info}, this, moss, false, 26123, new Class[]{WebCacheZipInfo.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{info}, this, moss, false, 26123, new Class[]{WebCacheZipInfo.class}, String.class);
        }
        // The asset looked up is the cache key plus .zip inside the ee_webcache assets folder.
        return "ee_webcache" + File.separator + Utils.buildCacheKey(info) + ".zip";
    }

    /**
     * Builds a record for each bundled zip named channel-md5-version.zip; names that do not match
     * are logged and skipped, and a listing error yields an empty list.
     */
    private List<WebCacheZipInfo> listAssetZips(Context context) {
        // Moss
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 26124, new Class[]{Context.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context}, this, moss, false, 26124, new Class[]{Context.class}, List.class);
        }
        List<WebCacheZipInfo> cacheInfos = new ArrayList<>();
        String[] paths = null;
        try {
            paths = context.getAssets().list("ee_webcache");
        } catch (IOException e) {
            Utils.logError("WebCacheManager", "List asset paths error: " + e.toString(), e);
        }
        if (Utils.Collection.isArrayEmpty(paths)) {
            Utils.logError("WebCacheManager", "List asset paths is empty", null);
            return cacheInfos;
        }
        for (String path : paths) {
            if (!path.matches("[a-zA-Z0-9_]+-[a-zA-Z0-9]+-[0-9]+.zip")) {
                Utils.logError("WebCacheManager", "path match pattern error. " + path, null);
                continue;
            }
            try {
                // Drops the four-character suffix and splits on dashes: home_page-ab12-7.zip gives
                // channel home_page, md5 ab12 and version 7. The pattern allows no dash inside a
                // part, so there are exactly three pieces.
                String[] pp = path.substring(0, path.length() - 4).split("-");
                WebCacheZipInfo info = new WebCacheZipInfo();
                info.channel = pp[0];
                info.md5 = pp[1];
                // The pattern allows only digits here, so parsing fails only for a value beyond
                // long range, such as a 20-digit version, which the catch logs and skips.
                info.version = Long.parseLong(pp[2]);
                info.valid = true;
                cacheInfos.add(info);
            } catch (NumberFormatException e) {
                Utils.logError("WebCacheManager", "parse version error. " + e.toString(), e);
            }
        }

        return cacheInfos;
    }

    /**
     * Start-up job that initializes the given manager and then releases the requests and callbacks
     * that waited on it.
     */
    public static class AsyncInitTask implements Runnable {

        public static IMoss moss;
        Context context;
        WebCacheManager manager;

        public AsyncInitTask(Context context, WebCacheManager manager) {
            this.context = context;
            this.manager = manager;
        }

        @Override
        public void run() {
            // Moss
            if (MossProxy.iS(new Object[0], this, moss, false, 26126, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, moss, false, 26126, new Class[0], void.class);
                return;
            }
            manager.asyncInit(context);
            // Set only after asyncInit so checkUpdate never works with a null cacheDir or a
            // half-restored map.
            manager.initialized = true;
            if (!manager.pendingRequests.isEmpty()) {
                // Replays parked requests; since initialized is now true, checkUpdate passes them
                // to an updater instead of parking them again.
                manager.checkUpdate(manager.pendingRequests);
            }
            // Each callback runs on this task's thread while the lock is held, then the list is
            // emptied so none fires twice.
            synchronized (WebCacheManager.lock) {
                for (InitCallback cb : manager.initCallbacks) {
                    cb.onInitialized();
                }
                manager.initCallbacks.clear();
            }
        }
    }
}
