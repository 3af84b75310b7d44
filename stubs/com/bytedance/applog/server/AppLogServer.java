/*
 * Listens only on the loopback address, unlike the remote service it stands in for, so only
 * clients on this machine can reach it.
 */
package com.bytedance.applog.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app log server (not to be had), on this machine: it keeps each activation (the
 * device header sent) and answers the ab config request with the config set for the app, with
 * its version.
 */
public class AppLogServer {
    private final HttpServer server;
    private final Map<String, JSONObject> activatedDevices = new LinkedHashMap<>();
    private final List<String> queries = new ArrayList<>();
    private JSONObject abConfig = new JSONObject();
    private int abVersion;

    public AppLogServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/service/2/app_alert_check/", this::activate);
        server.createContext("/service/2/abtest_config/", this::abConfig);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The headers of the activated devices, by device id. */
    public synchronized Map<String, JSONObject> getActivatedDevices() {
        return new LinkedHashMap<>(activatedDevices);
    }

    /** The query strings of the requests taken. */
    public synchronized List<String> getQueries() {
        return new ArrayList<>(queries);
    }

    /** Sets the ab config answered from now on; each change is a new version. */
    public synchronized void setAbConfig(JSONObject config) {
        abConfig = config;
        abVersion++;
    }

    private void activate(HttpExchange exchange) throws IOException {
        JSONObject header = read(exchange);
        synchronized (this) {
            if (header != null && header.has("device_id")) {
                activatedDevices.put(header.optString("device_id"), header);
            }
        }
        answer(exchange, header == null ? "{\"message\":\"bad request\"}" : "{\"message\":\"success\"}");
    }

    private void abConfig(HttpExchange exchange) throws IOException {
        JSONObject query = read(exchange);
        String body;
        synchronized (this) {
            try {
                body = query == null || query.optJSONObject("header") == null
                        ? "{\"message\":\"bad request\"}"
                        : new JSONObject().put("message", "success").put("data", new JSONObject()
                                .put("configs", abConfig).put("versions", String.valueOf(abVersion))).toString();
            } catch (Exception e) {
                body = "{\"message\":\"error\"}";
            }
        }
        answer(exchange, body);
    }

    private synchronized JSONObject read(HttpExchange exchange) throws IOException {
        queries.add(exchange.getRequestURI().getRawQuery());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        try {
            return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    private void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
