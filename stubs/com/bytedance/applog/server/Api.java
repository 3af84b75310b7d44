package com.bytedance.applog.server;

import com.bytedance.applog.util.TLog;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app log library's requests to its server: the activation and the ab config,
 * each a JSON POST answered with {"message": "success", "data": ...}.
 */
public class Api {
    /**
     * The default host is a loopback port rather than the library's remote service, so until
     * setServerUrl replaces it each request goes to a server on this machine, such as
     * AppLogServer, or fails and yields null.
     */
    private static volatile UriConfig uris = new UriConfig("http://127.0.0.1:18090");

    public static void setServerUrl(String serverUrl) {
        uris = new UriConfig(serverUrl);
    }

    public static UriConfig getUris() {
        return uris;
    }

    /** Sends the device header; true when the server took it. */
    public static boolean activate(String url, JSONObject header) {
        JSONObject response = post(url, header);
        return response != null && "success".equals(response.optString("message"));
    }

    /** The ab config part of the answer ("configs", "versions"), or null when there is none. */
    public static JSONObject requestAbConfig(String url, JSONObject query) {
        JSONObject response = post(url, query);
        return response != null && "success".equals(response.optString("message"))
                ? response.optJSONObject("data") : null;
    }

    private static JSONObject post(String url, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            TLog.error(e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
