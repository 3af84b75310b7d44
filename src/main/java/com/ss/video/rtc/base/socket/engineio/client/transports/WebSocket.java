/*
 * Opens the websocket with a GET request built from the transport options. The URL carries the
 * host, a non-default port, the path and the encoded query. Each header becomes a one-value list,
 * and the query map goes along as the request params. Each IWebSocket callback is posted to
 * EventThread before it reaches the transport's onOpen, onData, onClose or onError, so the
 * transport changes state only on that thread. write() sends string packets as text frames and
 * byte-array packets as binary frames.
 */
package com.ss.video.rtc.base.socket.engineio.client.transports;

import com.ss.video.rtc.base.socket.engineio.client.Transport;
import com.ss.video.rtc.base.socket.engineio.client.protocolfactorys.IWebSocket;
import com.ss.video.rtc.base.socket.engineio.client.protocolfactorys.Request;
import com.ss.video.rtc.base.socket.engineio.client.protocolfactorys.Response;
import com.ss.video.rtc.base.socket.engineio.client.protocolfactorys.WebSocketImpl;
import com.ss.video.rtc.base.socket.engineio.client.protocolfactorys.WebSocketListener;
import com.ss.video.rtc.base.socket.engineio.parser.Packet;
import com.ss.video.rtc.base.socket.engineio.parser.Parser;
import com.ss.video.rtc.base.socket.thread.EventThread;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine.io websocket transport, on an IWebSocket from the options' factory (OkHttp when none
 * is given). The query map also serves as host-to-address overrides for the socket's DNS lookup.
 */
public class WebSocket extends Transport {
    public static final String NAME = "websocket";

    private IWebSocket ws;

    public WebSocket(Options opts) {
        super(opts);
    }

    @Override
    public void doOpen() {
        Request request = new Request();
        request.setUrl(uri());
        request.setMethod("GET");
        Map<String, List<String>> headerLists = new HashMap<>();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // Each header carries one value here, so these options cannot set a header with
                // several values.
                headerLists.put(e.getKey(), java.util.Collections.singletonList(e.getValue()));
            }
        }
        request.setHeaders(headerLists);
        request.setParams(query == null ? new HashMap<>() : query);
        IWebSocket.Factory factory = webSocketFactory != null ? webSocketFactory : new WebSocketImpl.WebSocketFactoryImpl();
        ws = factory.create(request, new WebSocketListener() {
            @Override
            public void onOpen(IWebSocket webSocket, Response response) {
                EventThread.exec(() -> WebSocket.this.onOpen());
            }

            @Override
            public void onMessage(IWebSocket webSocket, String text) {
                EventThread.exec(() -> onData(text));
            }

            @Override
            public void onBinaryMessage(IWebSocket webSocket, byte[] bytes) {
                EventThread.exec(() -> onData(bytes));
            }

            @Override
            public void onClose(IWebSocket webSocket, int code, String reason) {
                EventThread.exec(() -> WebSocket.this.onClose());
            }

            @Override
            public void onFailure(IWebSocket webSocket, Throwable t, Response response) {
                // A Throwable that is not an Exception is wrapped, because onError takes an
                // Exception.
                EventThread.exec(() -> onError("websocket error", t instanceof Exception ? (Exception) t : new Exception(t)));
            }

            @Override
            public void onDnsResolved(List<InetAddress> inetAddressList) {
                EventThread.exec(() -> emit("dns_result", inetAddressList));
            }
        });
        // create() only builds the socket; the connection starts here with open2().
        ws.open2();
    }

    @Override
    public void write(Packet[] packets) {
        for (Packet packet : packets) {
            // The payload type picks the frame: a byte[] goes as binary with the type byte first,
            // anything else goes as text.
            if (packet.data instanceof byte[]) {
                ws.sendBytes(Parser.encodeBinaryPacket((Packet<byte[]>) packet));
            } else {
                ws.send2(Parser.encodePacket((Packet<String>) packet));
            }
        }
    }

    @Override
    public void doClose() {
        if (ws != null) {
            // 1000 is the websocket normal-closure code; nulling ws makes a second doClose do
            // nothing.
            ws.close2(1000, "");
            ws = null;
        }
    }

    private String uri() {
        StringBuilder sb = new StringBuilder(secure ? "wss://" : "ws://").append(hostname);
        // The port is left out when it is the scheme's default, e.g. 443 for wss, or when it is
        // not positive.
        if (port > 0 && !((secure && port == 443) || (!secure && port == 80))) {
            sb.append(':').append(port);
        }
        sb.append(path);
        if (query != null && !query.isEmpty()) {
            String sep = "?";
            for (Map.Entry<String, String> e : query.entrySet()) {
                // Parameters appear in the map's iteration order, so their order in the URL is not
                // fixed.
                sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
                sep = "&";
            }
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            // UTF-8 is required on every Java platform, so the catch is not expected to run; a
            // null value encodes as an empty string.
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
