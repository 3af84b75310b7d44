package com.ss.android.lark.webcache;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.webcache.entity.WebCacheZipInfo;
import com.ss.android.lark.webcache.http.QueryUpdateRequest;
import com.ss.android.lark.webcache.http.QueryUpdateResponse;
import com.ss.android.lark.webcache.http.WebCacheRemoteInfo;
import com.ss.android.lark.webcache.http.WebCacheRequestInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebCacheUpdater {
    public static IMoss moss;

    private String cacheDir;

    private Map<String, WebCacheZipInfo> zipInfos;

    public WebCacheUpdater(Map<String, WebCacheZipInfo> infos, String cacheDir) {
        if (infos == null) {
            infos = new HashMap<>();
        }
        this.zipInfos = infos;
        this.cacheDir = cacheDir;
    }

    public void queryUpdates(List<WebCacheRequestInfo> requestInfos, String appVersion, String tag) {
        // Moss
        if (MossProxy.iS(new Object[]{requestInfos, appVersion, tag}, this, moss, false, 26133, new Class[]{List.class, String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{requestInfos, appVersion, tag}, this, moss, false, 26133, new Class[]{List.class, String.class, String.class}, void.class);
            return;
        }
        if (Utils.Collection.isCollectionEmpty(requestInfos)) {
            return;
        }

        fillLocalVersions(requestInfos);

        QueryUpdateRequest request = new QueryUpdateRequest(requestInfos, appVersion, tag);
        request.request(new BaseRequestCallback() {
            public IMoss moss;

            // Untyped callbacks forward to the typed handlers below.
            @Override
            public void onError(Object result) {
                // Moss
                if (MossProxy.iS(new Object[]{result}, this, moss, false, 26141, new Class[]{Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{result}, this, moss, false, 26141, new Class[]{Object.class}, void.class);
                    return;
                }
                onError((ErrorResult) result);
            }

            @Override
            public void onSuccess(Object result) {
                // Moss
                if (MossProxy.iS(new Object[]{result}, this, moss, false, 26142, new Class[]{Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{result}, this, moss, false, 26142, new Class[]{Object.class}, void.class);
                    return;
                }
                onSuccess((QueryUpdateResponse) result);
            }

            public void onError(ErrorResult errorResult) {
                // Moss
                if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 26139, new Class[]{ErrorResult.class}, void.class)) {
                    MossProxy.aD(new Object[]{errorResult}, this, moss, false, 26139, new Class[]{ErrorResult.class}, void.class);
                    return;
                }
                WebCacheModule.getDependency().log("WebCacheManager", errorResult.toString(), null);
            }

            public void onSuccess(final QueryUpdateResponse response) {
                // Moss
                if (MossProxy.iS(new Object[]{response}, this, moss, false, 26140, new Class[]{QueryUpdateResponse.class}, void.class)) {
                    MossProxy.aD(new Object[]{response}, this, moss, false, 26140, new Class[]{QueryUpdateResponse.class}, void.class);
                    return;
                }
                WCExecutor.getInstance().execute(new Runnable() {
                    public IMoss moss;

                    @Override
                    public void run() {
                        // Moss
                        if (MossProxy.iS(new Object[0], this, moss, false, 26143, new Class[0], void.class)) {
                            MossProxy.aD(new Object[0], this, moss, false, 26143, new Class[0], void.class);
                            return;
                        }
                        applyUpdates(response);
                    }
                });

            }
        });
    }

    private void fillLocalVersions(List<WebCacheRequestInfo> requestInfos) {
        // Moss
        if (MossProxy.iS(new Object[]{requestInfos}, this, moss, false, 26134, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{requestInfos}, this, moss, false, 26134, new Class[]{List.class}, void.class);
            return;
        }
        for (WebCacheRequestInfo p : requestInfos) {
            WebCacheZipInfo info = zipInfos.get(p.channel);
            if (info == null) {
                continue;
            }
            p.md5 = info.md5;
            p.version = Long.toString(info.version);
        }
    }

    private void applyUpdates(QueryUpdateResponse response) {
        // Moss
        if (MossProxy.iS(new Object[]{response}, this, moss, false, 26135, new Class[]{QueryUpdateResponse.class}, void.class)) {
            MossProxy.aD(new Object[]{response}, this, moss, false, 26135, new Class[]{QueryUpdateResponse.class}, void.class);
            return;
        }
        if (response == null || Utils.Collection.isCollectionEmpty(response.cacheInfos)) {
            Utils.logError("WebCacheManager", "WebCacheUpdate response is null or empty", null);
            return;
        }
        for (WebCacheRemoteInfo p : response.cacheInfos) {
            try {
                downloadZip(p);
            } catch (Exception e) {
                Utils.logError("WebCacheManager", e.toString(), e);
            }
        }
    }

    private void downloadZip(WebCacheRemoteInfo remoteInfo) throws NumberFormatException, IOException {
        // Moss
        if (MossProxy.iS(new Object[]{remoteInfo}, this, moss, false, 26136, new Class[]{WebCacheRemoteInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{remoteInfo}, this, moss, false, 26136, new Class[]{WebCacheRemoteInfo.class}, void.class);
            return;
        }
        if (remoteInfo == null
                || TextUtils.isEmpty(remoteInfo.channel)
                || TextUtils.isEmpty(remoteInfo.version)) {
            WebCacheModule.getDependency().log("WebCacheManager", "WebCacheUpdate remoteInfo invalid: channel == null or version == null", null);
            return;
        }

        if (remoteInfo.force) {
            WebCacheManager.getInstance().invalidateChannel(remoteInfo.channel);
        }

        if (TextUtils.isEmpty(remoteInfo.zipUrl)) {
            WebCacheModule.getDependency().log("WebCacheManager", "WebCacheUpdate remoteInfo.zipUrl is empty", null);
            return;
        }

        WebCacheZipInfo newInfo = new WebCacheZipInfo();
        newInfo.md5 = remoteInfo.md5;
        newInfo.version = Long.parseLong(remoteInfo.version);
        newInfo.valid = true;
        newInfo.channel = remoteInfo.channel;

        String cacheName = Utils.buildCacheKey(newInfo);
        if (!isSingleFileName(cacheName)) {
            Utils.logError("WebCacheManager", "WebCacheUpdate invalid cache name: " + cacheName, null);
            return;
        }
        String zipPath = cacheDir + File.separator + cacheName + ".zip";
        File zipFile = new File(zipPath);

        InputStream fis = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(remoteInfo.zipUrl);
            URLConnection connection = url.openConnection();
            connection.setUseCaches(true);
            connection.connect();
            fis = connection.getInputStream();

            zipFile.getParentFile().mkdirs();
            fos = new FileOutputStream(zipFile);
            byte[] buf = new byte[4096];
            int readLen = -1;
            while ((readLen = fis.read(buf)) != -1) {
                fos.write(buf, 0, readLen);
            }
            fos.flush();
        } finally {
            Utils.IO.closeAllQuietly(new Closeable[]{fis, fos});
        }

        String md5 = computeMd5(zipFile);
        if (remoteInfo.md5 != null && !TextUtils.equals(md5, remoteInfo.md5)) {
            Utils.logError("WebCacheManager", "zip download md5 error: want md5=" + remoteInfo.md5 + "; but file md5=" + md5, null);
            return;
        }

        File cacheFolder = new File(cacheDir + File.separator + cacheName);
        if (cacheFolder.exists()) {
            Utils.IO.deleteRecursively(cacheFolder.getAbsolutePath());
        }

        Utils.IO.unzipFile(zipFile, new File(cacheDir), cacheName);
        if (cacheFolder.exists()) {
            WebCacheManager.getInstance().updateZipInfo(newInfo);
        }
    }

    private static boolean isSingleFileName(String name) {
        return !TextUtils.isEmpty(name)
                && name.indexOf('/') < 0
                && name.indexOf(File.separatorChar) < 0
                && name.indexOf('\0') < 0
                && !".".equals(name)
                && !"..".equals(name);
    }

    public static String computeMd5(File file) {
        // Moss
        if (MossProxy.iS(new Object[]{file}, null, moss, true, 26137, new Class[]{File.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{file}, null, moss, true, 26137, new Class[]{File.class}, String.class);
        }

        if (file == null || !file.exists())
            return null;

        if (!file.isFile())
            return null;

        InputStream inputStream = null;
        MessageDigest digest;
        int len;
        byte[] buffer = new byte[1024];

        try {
            digest = MessageDigest.getInstance("MD5");
            inputStream = new FileInputStream(file);

            while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            Utils.IO.closeQuietly(inputStream);
        }
        BigInteger md5 = new BigInteger(1, digest.digest());
        String md5Str = md5.toString(16);
        int totalLen = 32;
        int len2 = totalLen - md5Str.length();
        if (len2 > 0) {
            StringBuilder sb = new StringBuilder(totalLen + 4);
            for (int c = 0; c < len2; c++) {
                sb.append("0");
            }
            sb.append(md5Str);
            md5Str = sb.toString();
        }
        return md5Str;
    }
}
