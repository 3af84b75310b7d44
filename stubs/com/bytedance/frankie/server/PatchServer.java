package com.bytedance.frankie.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the patch server (not to be had): on this machine, it answers the patch list request
 * (POST /moss/v1/patches: {"data":{"p1":[{url, md5, support_sub_process}]}}) with the patch files of
 * its directory that were added, and serves those files (GET /moss/files/NAME).
 */
public class PatchServer {
    private final File dir;
    private final HttpServer server;
    private final JSONArray patches = new JSONArray();

    public PatchServer(int port, File dir) throws IOException {
        this.dir = dir;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/moss/v1/patches", this::list);
        server.createContext("/moss/files/", this::file);
    }

    public String getListUrl() {
        return base() + "/moss/v1/patches";
    }

    public synchronized void addPatch(String fileName, String md5, boolean supportSubProcess) throws Exception {
        patches.put(new JSONObject().put("url", base() + "/moss/files/" + fileName).put("md5", md5)
                .put("support_sub_process", supportSubProcess));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void list(HttpExchange exchange) throws IOException {
        String body;
        synchronized (this) {
            try {
                body = new JSONObject().put("data", new JSONObject().put("p1", patches)).toString();
            } catch (Exception e) {
                body = "{}";
            }
        }
        send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/moss/files/".length());
        File f = new File(dir, name);
        if (name.contains("/") || !f.isFile()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getRequestBody().close();
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
