/*
 * Holds the parts of an HTTP request that callers set one at a time: URL, method, headers, params,
 * body and tag. setHeaders turns a multi-valued header map into one value per name, and toString
 * shows every field, with headers rendered by headersToString.
 */
package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class Request {
    private String url;
    private String method;
    /**
     * One value per header name; null until setHeaders first runs.
     */
    private Map<String, String> headers;
    private Map<String, String> params;
    private byte[] body;
    private Object tag;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    private String headersToString() {
        Map<String, String> headers = this.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            // Output starts with "{ ", then adds name:value for each entry and ends with " }"; for
            // null or empty headers it returns null, which toString prints as "null".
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

    public void setHeaders(Map<String, List<String>> headers) {
        // A non-empty map is cleared and reused; a null or empty one is replaced by a new TreeMap,
        // so names come out in case-sensitive sorted order.
        if (this.headers != null && !this.headers.isEmpty()) {
            this.headers.clear();
        } else {
            this.headers = new TreeMap();
        }

        Iterator iterator = headers.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The lookup uses the lower-cased name, so an entry is copied only if the input map
            // answers to that form, as a case-insensitive map does; e.g. {"Accept": ["a", "b"]} in
            // such a map stores Accept=a.
            List list = (List) headers.get(((String) entry.getKey()).toLowerCase(Locale.US));
            if (list != null) {
                // only the first value of each header is kept
                ((Map) this.headers).put(entry.getKey(), list.get(0));
            }
        }

    }

    @Override
    public String toString() {
        // Array toString shows the body's type and identity hash, not its bytes.
        return "Request{url='"+url+"\', reqMethod='"+method+"\', headers="+headersToString()+", body="+(body == null ? "null" : body.toString())+", tag="+tag+"}";
    }
}
