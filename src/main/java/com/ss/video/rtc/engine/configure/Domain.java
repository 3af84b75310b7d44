/*
 * Describes one signaling endpoint by host, path, secure flag and priority; the Gson annotations
 * map JSON keys of the same names onto these fields.
 */
package com.ss.video.rtc.engine.configure;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

public class Domain {
    public static IMoss changeQuickRedirect;
    public static final String DEFAULT_HOST = "signal.example";
    public static final String DEFAULT_PATH = "/socket.io/";

    /**
     * When Gson builds a Domain through the no-argument constructor, any key missing from the JSON
     * keeps the default shown here.
     */
    @SerializedName("host")
    public String host = DEFAULT_HOST;
    @SerializedName("path")
    public String path = DEFAULT_PATH;
    @SerializedName("secure")
    public boolean secure = true;
    @SerializedName("priority")
    public int priority = 0;

    public Domain() {
    }

    /**
     * Only the host is replaced; path, secure and priority keep their defaults.
     */
    public Domain(String aHost) {
        host = aHost;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51055, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51055, new Class[0], String.class);
        }
        // With defaults this yields Domain{host='signal.example', path='/socket.io/', secure=true,
        // priority=0}.
        final StringBuilder sb = new StringBuilder("Domain{");
        sb.append("host='").append(host).append('\'');
        sb.append(", path='").append(path).append('\'');
        sb.append(", secure=").append(secure);
        sb.append(", priority=").append(priority);
        sb.append('}');
        return sb.toString();
    }
}
