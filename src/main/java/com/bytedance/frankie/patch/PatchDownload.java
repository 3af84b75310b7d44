/*
 * Downloads a file to a local path from the first working entry of a URL-encoded JSON array of
 * URLs. After an HTTP failure or exception it tries the next entry, and it throws once the list is
 * used up. Subclasses supply the OkHttpClient. urlIndex and urls stay on the instance between
 * calls, and each retry is a recursive call to download. download first defers to MossProxy.aD
 * when MossProxy.iS returns true.
 */
package com.bytedance.frankie.patch;

import android.text.TextUtils;

import com.bytedance.common.utility.io.IOUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

public abstract class PatchDownload {
    public static IMoss moss;
    /**
     * Index of the URL being tried. It is not reset after a download, so setUrlIndex(0) is needed
     * before a new list can be parsed.
     */
    private int urlIndex = 0;
    private JSONArray urls;
    private String savePath;

    public abstract OkHttpClient getHttpClient();

    public void download(String urlList, String savePath) throws Exception{
        if (MossProxy.iS(new Object[]{urlList, savePath}, this, moss, false, 5174, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{urlList, savePath}, this, moss, false, 5174, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (TextUtils.isEmpty(urlList)) {
            return;
        }
        this.savePath = savePath;
        // The list is parsed only on the first attempt. Retries arrive with urlIndex above 0, so
        // their first argument is only checked for emptiness and the URL is taken from urls. E.g.
        // a list of three URLs where the first two fail is tried at indices 0, 1 and 2.
        if (urlIndex==0) {
            this.urls = new JSONArray(URLDecoder.decode(urlList, "UTF-8"));
            if (this.urls==null || this.urls.length()==0) {
                return;
            }
        }
        Response response;
        Request request = new Request.Builder().url(this.urls.getString(urlIndex)).build();
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            response = getHttpClient().newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                this.urlIndex++;
                if (this.urls.length() <= this.urlIndex) {
                    throw new Exception("network error");
                }
                download(this.urls.getString(this.urlIndex), savePath);
                return;
            }
            is = response.body().byteStream();
            File saveFile = new File(savePath);
            if (!saveFile.getParentFile().exists()) {
                saveFile.getParentFile().mkdirs();
            }

            fos = new FileOutputStream(saveFile);
            // Copies the body in 4096-byte chunks until read returns -1. FileOutputStream replaces
            // any earlier content of the file.
            byte[] buffer = new byte[4096];
            while (true) {
                int n = is.read(buffer);
                if (n == -1) {
                    break;
                }
                fos.write(buffer, 0, n);
            }
            fos.flush();
        } catch (Exception e) {
            // On any failure, move on to the next URL of the list; rethrow once none is left
            this.urlIndex++;
            if (this.urls.length() <= this.urlIndex) {
                throw e;
            }
            download(this.urls.getString(this.urlIndex), savePath);
        } finally {
            // Both streams are closed whether the copy finished or threw.
            IOUtils.close(fos);
            IOUtils.close(is);
        }
    }

    public void setUrlIndex(int urlIndex) {
        this.urlIndex = urlIndex;
    }
}
