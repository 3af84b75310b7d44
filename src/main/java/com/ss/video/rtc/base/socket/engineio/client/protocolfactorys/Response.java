/*
 * Holds the parts of an HTTP response that callers set one at a time: request, protocol, status
 * code, message, headers, body and timing. Headers are stored with one value per name through
 * setHeaders, which works the same way as Request's. getMultiHeaders rebuilds a multi-valued,
 * case-insensitive view that can be passed back into setHeaders. toString joins the fields and
 * calls toString on the stored Request and Protocol.
 */
package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class Response {


    private Request request;
    private Protocol protocol;
    private int code;
    private String message;
    /**
     * One value per name, spelled as given to setHeaders; while it is null or empty,
     * getMultiHeaders and headersToString both return null.
     */
    private Map<String, String> headers;
    private byte[] body;
    /**
     * Stored as given by the caller; nothing here derives or checks either timestamp.
     */
    private long sentRequestAtMillis;
    private long receivedResponseAtMillis;
    /**
     * statusText and contentType are stored but not included in toString.
     */
    private String statusText;
    private String contentType;

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setSentRequestAtMillis(long sentRequestAtMillis) {
        this.sentRequestAtMillis = sentRequestAtMillis;
    }

    public void setReceivedResponseAtMillis(long receivedResponseAtMillis) {
        this.receivedResponseAtMillis = receivedResponseAtMillis;
    }

    /**
     * Builds a case-insensitive map keyed by the lower-cased name. Each entry adds its value to
     * the list, e.g. {"Content-Type":"text/plain"} gives {"content-type": ["text/plain"]}.
     * Returns null when there are no headers.
     */
    public Map<String, List<String>> getMultiHeaders() {
        Map<String, String> headers = this.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            // CASE_INSENSITIVE_ORDER lets get match any casing, so setHeaders finds each entry
            // under its lower-cased name when it is given this map.
            TreeMap resultMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            Iterator iterator = this.headers.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Names that differ only by case, e.g. "ETag" and "etag" in the case-sensitive
                // stored map, fall into one list holding both values; the 2 is only the initial
                // capacity.
                String lowerCase = ((String) entry.getKey()).toLowerCase(Locale.US);
                List<String> list = (List) resultMap.get(lowerCase);
                if (list == null) {
                    list = new ArrayList(2);
                    resultMap.put(lowerCase, list);
                }

                ((List) list).add(entry.getValue());
            }

            return resultMap;
        } else {
            return null;
        }
    }

    public void setHeaders(Map<String, List<String>> headers) {
        // A non-empty map is cleared and reused; a null or empty one is replaced by a new
        // case-sensitive TreeMap.
        if (this.headers != null && !this.headers.isEmpty()) {
            this.headers.clear();
        } else {
            this.headers = new TreeMap();
        }

        Iterator iterator = headers.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Given a map from getMultiHeaders, every name is found: {"content-type":
            // ["text/plain"]} stores content-type=text/plain.
            List list = (List) headers.get(((String) entry.getKey()).toLowerCase(Locale.US));
            if (list != null) {
                // only the first value of each header is kept
                ((Map) this.headers).put(entry.getKey(), list.get(0));
            }
        }
    }

    private String headersToString() {
        Map<String, String> headers = this.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            StringBuffer sb = new StringBuffer("{ ");

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                sb.append(entry.getKey());
                sb.append(":");
                sb.append(entry.getValue());
            }

            sb.append(" }");
            return sb.toString();
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        // request and protocol must be set before this is called, since their toString is called
        // directly; body prints by array identity, not by its contents.
        return "Response{" +
                "request=" + request.toString() +
                ", protocol=" + protocol.toString() +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", headers=" + headersToString() +
                ", body=" + body +
                ", sentRequestAtMillis=" + sentRequestAtMillis +
                ", receivedResponseAtMillis=" + receivedResponseAtMillis +
                '}';
    }
}
