/*
 * Adapts an OkHttp WebSocket to the project's IWebSocket interface and turns OkHttp's callbacks
 * into calls on the project's WebSocketListener. WebSocketFactoryImpl.create builds an instance
 * holding a Request and a listener, and the connection only starts when open2 is called, so
 * setRequest and setListener must come first. openSocket copies the URL and headers into an OkHttp
 * request. It also installs a DNS resolver that checks the request params before the system DNS.
 * Each callback converts OkHttp's Response and Request into the project's types before the
 * listener sees them. Every method first asks MossProxy.iS whether to return MossProxy.aD's value
 * in place of running its own body.
 */
package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

import android.util.Log;

import com.bytedance.moss.IMoss;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import okio.Buffer;
import okio.ByteString;

/**
 * webSocket 实现类
 */
public class WebSocketImpl implements IWebSocket {

    /**
     * Shared by every instance and passed to each MossProxy check; when MossProxy.iS reports a hit
     * for a method's number, that method returns MossProxy.aD's value and skips the rest of its
     * body.
     */
    public static IMoss moss;

    /**
     * Assigned by openSocket and null until open2 runs; both send methods return false while it is
     * null.
     */
    private WebSocket webSocket = null;

    /**
     * Supplies URL, headers and params to openSocket, which dereferences it, so it must be set
     * before open2.
     */
    private Request request = null;

    /**
     * Called from the DNS resolver and every OkHttp callback without a check, so it must be set
     * before open2.
     */
    private WebSocketListener listener = null;

    /**
     * Running total that grows by the text length in chars for strings and by the array length for
     * binary; e.g. sending "héllo" adds 5.
     */
    private long bytesSent = 0L;

    /**
     * Set by open2 and cleared by close2; while it is true, open2 does not start a second
     * connection.
     */
    boolean opening = false;

    /**
     * Private, so instances come from WebSocketFactoryImpl.create, which fills in request and
     * listener.
     */
    private WebSocketImpl() {
    }

    /**
     * Used by onOpen and onFailure; a null OkHttp response, which onFailure can receive, gives a
     * null result.
     */
    private Response convertResponse(okhttp3.Response okResponse) {
        if (com.bytedance.moss.MossProxy.iS(new Object[]{okResponse}, this, moss, false, 50103, new Class[]{okhttp3.Response.class}, Response.class)) {
            return (Response) com.bytedance.moss.MossProxy.aD(new Object[]{okResponse}, this, moss, false, 50103, new Class[]{okhttp3.Response.class}, Response.class);
        }
        if (okResponse == null) {
            return null;
        }
        Response response = new Response();
        response.setRequest(convertRequest(okResponse.request()));
        response.setCode(okResponse.code());
        response.setMessage(okResponse.message());
        try {
            // A contentLength of 0 or -1 (unknown) counts as no body, so both content type and
            // body stay null.
            if (okResponse.body() != null && okResponse.body().contentLength() > 0) {
                response.setContentType(okResponse.body().contentType() != null ? okResponse.body().contentType().toString() : null);
                response.setBody(okResponse.body().bytes());
            } else {
                response.setContentType(null);
                response.setBody((byte[]) null);
            }
        } catch (IOException e) {
            // If bytes() fails, the content type already set is kept and only the body becomes
            // null.
            e.printStackTrace();
            response.setBody((byte[]) null);
        }
        try {
            // Whenever Protocol.get throws, the response is marked Protocol.UNKNOWN and conversion
            // goes on.
            response.setProtocol(Protocol.get(okResponse.protocol().toString()));
        } catch (IOException e) {
            e.printStackTrace();
            response.setProtocol(Protocol.UNKNOWN);
        }
        response.setSentRequestAtMillis(okResponse.sentRequestAtMillis());
        response.setReceivedResponseAtMillis(okResponse.receivedResponseAtMillis());
        // toMultimap keeps every value of a repeated header name in one list.
        response.setHeaders(okResponse.headers().toMultimap());
        return response;
    }

    /**
     * Called by convertResponse for the request that produced the response; null in gives null
     * out.
     */
    private Request convertRequest(okhttp3.Request okRequest) {
        if (com.bytedance.moss.MossProxy.iS(new Object[]{okRequest}, this, moss, false, 50104, new Class[]{okhttp3.Request.class}, Request.class)) {
            return (Request) com.bytedance.moss.MossProxy.aD(new Object[]{okRequest}, this, moss, false, 50104, new Class[]{okhttp3.Request.class}, Request.class);
        }
        if (okRequest == null) {
            return null;
        }
        Request request = new Request();
        Buffer requestContent = new okio.Buffer();
        try {
            // The body is written into an okio Buffer and drained to bytes only when contentLength
            // is positive; a GET without body stores null.
            if (okRequest.body() != null && okRequest.body().contentLength() > 0) {
                okRequest.body().writeTo(requestContent);
                request.setBody(requestContent.readByteArray());
            } else {
                request.setBody((byte[]) null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            request.setBody((byte[]) null);
        }
        request.setHeaders(okRequest.headers().toMultimap());
        request.setMethod(okRequest.method());
        request.setTag(okRequest.tag());
        request.setUrl(okRequest.url().toString());
        return request;
    }

    private boolean openSocket() {
        if (com.bytedance.moss.MossProxy.iS(new Object[0], this, moss, false, 50105, new Class[0], boolean.class)) {
            return ((Boolean) com.bytedance.moss.MossProxy.aD(new Object[0], this, moss, false, 50105, new Class[0], boolean.class)).booleanValue();
        }
        // Only the URL and header map reach OkHttp; the Request's body and method are not used to
        // build the handshake.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(request.getUrl());
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        okhttp3.Request requestOk = builder.build();
        // A new OkHttpClient is built on every open, so each connection gets its own resolver
        // bound to this request's params.
        OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        final Map<String, String> params = request.getParams();
        // Captured so callbacks hand the listener this wrapper rather than OkHttp's WebSocket.
        final WebSocketImpl thisWS = this;
        // 用socket自己的Dns
        clientBuilder.dns(new Dns() {
            public static IMoss moss;

            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                if (com.bytedance.moss.MossProxy.iS(new Object[]{hostname}, this, moss, false, 50112, new Class[]{String.class}, List.class)) {
                    return (List) com.bytedance.moss.MossProxy.aD(new Object[]{hostname}, this, moss, false, 50112, new Class[]{String.class}, List.class);
                }
                List<InetAddress> inetAddressList = null;
                try {
                    String ipStr = params.get(hostname);
                    if (ipStr != null && !ipStr.isEmpty()) {
                        inetAddressList = new ArrayList<>();
                        // getAllByName accepts an IP literal or a name and may return several
                        // addresses, all of which are kept.
                        inetAddressList.addAll(Arrays.asList(InetAddress.getAllByName(ipStr)));
                    } else {
                        inetAddressList = Dns.SYSTEM.lookup(hostname);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // 在 finally 中返回：任何异常都回退到系统 Dns 的结果
                    if (inetAddressList == null || inetAddressList.isEmpty()) {
                        // A null or empty list, including after an IOException in either branch,
                        // triggers a second system lookup; if that throws, onDnsResolved is not
                        // called.
                        inetAddressList = Dns.SYSTEM.lookup(hostname);
                    }
                    listener.onDnsResolved(inetAddressList);
                    return inetAddressList;
                }
            }
        });

        // newWebSocket connects in the background and reports through these callbacks; each
        // callback's webSocket parameter hides the field and is not used.
        webSocket = clientBuilder.build().newWebSocket(requestOk, new okhttp3.WebSocketListener() {
            public static IMoss moss;

            @Override
            public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                if (com.bytedance.moss.MossProxy.iS(new Object[]{webSocket, response}, this, moss, false, 50113, new Class[]{WebSocket.class, okhttp3.Response.class}, void.class)) {
                    com.bytedance.moss.MossProxy.aD(new Object[]{webSocket, response}, this, moss, false, 50113, new Class[]{WebSocket.class, okhttp3.Response.class}, void.class);
                    return;
                }
                listener.onOpen(thisWS, convertResponse(response));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (com.bytedance.moss.MossProxy.iS(new Object[]{webSocket, text}, this, moss, false, 50114, new Class[]{WebSocket.class, String.class}, void.class)) {
                    com.bytedance.moss.MossProxy.aD(new Object[]{webSocket, text}, this, moss, false, 50114, new Class[]{WebSocket.class, String.class}, void.class);
                    return;
                }
                // Null text is dropped without notifying the listener.
                if (text == null) {
                    return;
                }
                listener.onMessage(thisWS, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                if (com.bytedance.moss.MossProxy.iS(new Object[]{webSocket, bytes}, this, moss, false, 50115, new Class[]{WebSocket.class, ByteString.class}, void.class)) {
                    com.bytedance.moss.MossProxy.aD(new Object[]{webSocket, bytes}, this, moss, false, 50115, new Class[]{WebSocket.class, ByteString.class}, void.class);
                    return;
                }
                if (bytes == null) {
                    return;
                }
                // The ByteString is turned into a byte array before the listener gets it.
                listener.onBinaryMessage(thisWS, bytes.toByteArray());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                if (com.bytedance.moss.MossProxy.iS(new Object[]{webSocket, code, reason}, this, moss, false, 50116, new Class[]{WebSocket.class, int.class, String.class}, void.class)) {
                    com.bytedance.moss.MossProxy.aD(new Object[]{webSocket, code, reason}, this, moss, false, 50116, new Class[]{WebSocket.class, int.class, String.class}, void.class);
                    return;
                }
                // OkHttp's onClosing, the peer's close request, is what reaches listener.onClose;
                // opening is left unchanged here.
                listener.onClose(thisWS, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                if (com.bytedance.moss.MossProxy.iS(new Object[]{webSocket, t, response}, this, moss, false, 50117, new Class[]{WebSocket.class, Throwable.class, okhttp3.Response.class}, void.class)) {
                    com.bytedance.moss.MossProxy.aD(new Object[]{webSocket, t, response}, this, moss, false, 50117, new Class[]{WebSocket.class, Throwable.class, okhttp3.Response.class}, void.class);
                    return;
                }
                // Only Exceptions reach the listener; any other Throwable ends here with no
                // callback.
                if (t instanceof Exception) {
                    listener.onFailure(thisWS, t, convertResponse(response));
                }
            }
        });

        return true;
    }

    @Override
    public boolean open2() {
        if (com.bytedance.moss.MossProxy.iS(new Object[0], this, moss, false, 50106, new Class[0], boolean.class)) {
            return ((Boolean) com.bytedance.moss.MossProxy.aD(new Object[0], this, moss, false, 50106, new Class[0], boolean.class)).booleanValue();
        }
        Log.d("WebSocketImpl", "ws[" + this.webSocket + "]open() mIsOpening : " + opening);
        // openSocket always returns true once it finishes, so after the first call open2 keeps
        // returning true without reconnecting until close2 clears the flag.
        if (!opening) {
            opening = openSocket();
        }
        return opening;
    }

    @Override
    public boolean send2(String text) {
        if (com.bytedance.moss.MossProxy.iS(new Object[]{text}, this, moss, false, 50107, new Class[]{String.class}, boolean.class)) {
            return ((Boolean) com.bytedance.moss.MossProxy.aD(new Object[]{text}, this, moss, false, 50107, new Class[]{String.class}, boolean.class)).booleanValue();
        }
        Log.d("WebSocketImpl", "ws[" + this.webSocket + "]send()  msg: " + text);
        // Null or empty text and an unopened socket both return false before bytesSent changes.
        if (text == null || text.isEmpty()) {
            return false;
        }
        if (webSocket == null) {
            return false;
        }
        // 累计统计发送流量
        bytesSent += text.length();
        // OkHttp's send returns false when the message can't be queued, such as after close; the
        // count above was already added.
        return webSocket.send(text);
    }

    @Override
    public boolean sendBytes(byte[] bytes) {
        if (com.bytedance.moss.MossProxy.iS(new Object[]{bytes}, this, moss, false, 50108, new Class[]{byte[].class}, boolean.class)) {
            return ((Boolean) com.bytedance.moss.MossProxy.aD(new Object[]{bytes}, this, moss, false, 50108, new Class[]{byte[].class}, boolean.class)).booleanValue();
        }
        if (bytes == null) {
            return false;
        }
        if (webSocket == null) {
            return false;
        }
        // 累计统计发送流量
        bytesSent += bytes.length;
        // The whole array, offset 0 through its length, goes out as one binary message.
        return webSocket.send(ByteString.of(bytes, 0, bytes.length));
    }

    @Override
    public boolean close2(int code, String reason) {
        if (com.bytedance.moss.MossProxy.iS(new Object[]{code, reason}, this, moss, false, 50109, new Class[]{int.class, String.class}, boolean.class)) {
            return ((Boolean) com.bytedance.moss.MossProxy.aD(new Object[]{code, reason}, this, moss, false, 50109, new Class[]{int.class, String.class}, boolean.class)).booleanValue();
        }
        // Logs the current socket, which is null if open2 never ran, along with the flag and
        // reason.
        Log.d("WebSocketImpl", "ws[" + this.webSocket + "]close() mIsOpening : " + opening + " reason: " + reason);

        // If opening is true it is cleared and a close with code and reason is requested;
        // otherwise the method returns at once. Both paths return false, e.g. open2 then
        // close2(1000, "bye") gives false.
        if (opening) {
            opening = false;
        } else {
            return opening;
        }

        if (webSocket == null) {
            return false;
        }
        // Because opening is now false, a later open2 builds a new client and socket.
        webSocket.close(code, reason);
        return opening;
    }

    public void setRequest(Request req) {
        this.request = req;
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    /**
     * Produces unopened sockets; callers still call open2 to start connecting.
     */
    public static class WebSocketFactoryImpl implements Factory {

        public static IMoss moss;

        @Override
        public IWebSocket create(Request req, WebSocketListener listener) {
            if (com.bytedance.moss.MossProxy.iS(new Object[]{req, listener}, this, moss, false, 50118, new Class[]{Request.class, WebSocketListener.class}, IWebSocket.class)) {
                return (IWebSocket) com.bytedance.moss.MossProxy.aD(new Object[]{req, listener}, this, moss, false, 50118, new Class[]{Request.class, WebSocketListener.class}, IWebSocket.class);
            }
            WebSocketImpl webSocket = new WebSocketImpl();
            webSocket.setRequest(req);
            webSocket.setListener(listener);
            return webSocket;
        }
    }

}
