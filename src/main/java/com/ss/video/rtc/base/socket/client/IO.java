/*
 * Creates a socket.io Socket for a URI, sharing one cached Manager per scheme and authority unless
 * forceNew is set or multiplex is off; the URI path picks the namespace, with "/" for an empty
 * path.
 */
package com.ss.video.rtc.base.socket.client;

import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;

/** Makes socket.io sockets; sockets to the same server share one Manager unless forceNew is set. */
public class IO {
    private static final ConcurrentHashMap<String, Manager> MANAGERS = new ConcurrentHashMap<>();

    public static class Options extends Manager.Options {
        public boolean forceNew;
        public boolean multiplex = true;
    }

    public static Socket socket(String uri, Options options) {
        final Options opts = options == null ? new Options() : options;
        URI parsed = URI.create(uri);
        String key = parsed.getScheme() + "://" + parsed.getAuthority();
        Manager io;
        if (opts.forceNew || !opts.multiplex) {
            io = new Manager(uri, opts);
        } else {
            // The first caller's options build the shared Manager; later options for the same
            // server are ignored.
            io = MANAGERS.computeIfAbsent(key, k -> new Manager(uri, opts));
        }
        String nsp = parsed.getPath();
        return io.socket(nsp == null || nsp.isEmpty() ? "/" : nsp);
    }
}
