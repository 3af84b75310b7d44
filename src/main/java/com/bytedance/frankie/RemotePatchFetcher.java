/*
 * Runs on a named background request thread, posts a small JSON body to the flavor's fetch URL and
 * turns the p1 array of the reply into PatchFetchInfo objects. The listener first receives the raw
 * p1 text and then the parsed list, both from run. Entries marked offline are dropped, and each
 * kept entry's main and backup URLs are packed into one encoded string. The whole request is tried
 * at most twice.
 */
package com.bytedance.frankie;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.dispatcher.ApiThread;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.bytedance.frankie.patch.model.PatchFetchInfo;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemotePatchFetcher extends ApiThread {

    /**
     * May be null; both callbacks are then skipped, but parsing still happens.
     */
    private IRemotePatchListener listener;

    public interface IRemotePatchListener {
        void onRemoteConfig(String remoteConfig);

        void onFetchInfos(List<PatchFetchInfo> fetchInfoList);
    }

    public static IMoss moss;

    RemotePatchFetcher(IRemotePatchListener listener) {
        super("RemoteMossFetcher", IRequest.Priority.NORMAL);
        this.listener = listener;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 5165, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 5165, new Class[0], void.class);
            return;
        }
        // up to two attempts; only a thrown error leads to a retry
        for (int i = 0; i < 2; i++) {
            try {
                // With no network the loop returns at once, without calling the listener or
                // retrying.
                if (NetworkUtils.isNetworkAvailable(Frankie.getInstance().getContext())) {
                    JSONObject postJson = new JSONObject();
                    JSONArray p1JsonArray = new JSONArray();

                    postJson.put("p1", p1JsonArray);
                    // The body holds p1 as an empty array and debug as 1 for a debuggable app, 0
                    // otherwise.
                    postJson.put("debug", isDebugBuild() ? 1 : 0);

                    String url = FlavorConfig.getFetchUrl();
                    // The response limit is 1024*1024*32 = 33554432 bytes; the body is sent
                    // gzip-compressed as JSON.
                    String response = Frankie.getInstance().getConfig().executePost(1024 * 1024 * 32, url, postJson.toString().getBytes(), NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
                    Logger.d("Frankie", "server response " + response);
                    // An empty response ends the call without notifying anyone; a reply lacking a
                    // data object throws and uses up an attempt.
                    if (!StringUtils.isEmpty(response)) {
                        JSONObject responseObj = new JSONObject(response);
                        JSONObject dataObject = responseObj.getJSONObject("data");
                        JSONArray p1 = dataObject.optJSONArray("p1");

                        if (listener != null && p1 != null) {
                            listener.onRemoteConfig(p1.toString());
                        }
                        // A missing p1 makes parseRemoteData return early, so onFetchInfos is not
                        // called; an empty p1 yields an empty list.
                        parseRemoteData(p1);
                    }
                }
                return;
            } catch (Throwable t) {
                Log.e("Frankie", "get remote moss config failed: ", t);
            }
        }
    }

    private void parseRemoteData(JSONArray p1) {
        if (MossProxy.iS(new Object[]{p1}, this, moss, false, 5166, new Class[]{JSONArray.class}, void.class)) {
            MossProxy.aD(new Object[]{p1}, this, moss, false, 5166, new Class[]{JSONArray.class}, void.class);
            return;
        }
        if (Frankie.getInstance().getContext() == null || p1 == null) {
            return;
        }
        List<PatchFetchInfo> fetchInfoList = new ArrayList<>();
        if (p1.length() > 0) {
            for (int i = 0; i < p1.length(); i++) {
                // A malformed entry is logged and skipped, and the other entries still reach the
                // list.
                try {
                    final JSONObject patchJson = p1.getJSONObject(i);
                    if (patchJson == null) {
                        continue;
                    }
                    // Entries with offline true are left out, so a reply holding only such entries
                    // produces an empty list.
                    boolean isNotification = patchJson.optBoolean("offline");
                    if (isNotification) {
                        continue;
                    }
                    String mainUrl = patchJson.optString("url");
                    String md5 = patchJson.optString("md5");
                    JSONArray backUpUrls = patchJson.optJSONArray("backup_urls");
                    // Main URL first, then the backups in order, serialized as a JSON array and
                    // then URL-encoded. For example, url a with backup b becomes ["a","b"],
                    // encoded as %5B%22a%22%2C%22b%22%5D.
                    JSONArray urls = new JSONArray();
                    urls.put(mainUrl);
                    if (backUpUrls != null && backUpUrls.length() > 0) {
                        for (int j = 0; j < backUpUrls.length(); j++) {
                            urls.put(backUpUrls.get(j));
                        }
                    }
                    mainUrl = URLEncoder.encode(urls.toString(), "UTF-8");
                    boolean supportMultiProcess = patchJson.optBoolean("support_sub_process");
                    PatchFetchInfo fetchInfo = new PatchFetchInfo(Frankie.getInstance().getConfig().getAppVersion(), mainUrl, md5, supportMultiProcess);
                    fetchInfoList.add(fetchInfo);
                } catch (Exception e) {
                    Log.e("Frankie", "parse handleRemoteData json failed.", e);
                }
            }
        }

        if (listener != null) {
            listener.onFetchInfos(fetchInfoList);
        }
    }

    private boolean isDebugBuild() {
        if (MossProxy.iS(new Object[0], this, moss, false, 5167, new Class[0], boolean.class)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 5167, new Class[0], boolean.class)).booleanValue();
        }
        try {
            // Reads FLAG_DEBUGGABLE from the application info; any exception, such as one from a
            // missing context, counts as not debuggable.
            return (Frankie.getInstance().getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
