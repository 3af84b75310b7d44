package com.ss.video.rtc.base.net;

import android.support.annotation.Nullable;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;

/**
 * Base request model.
 */
public abstract class RtcNetBaseRequestModel {
    /**
     * Host name and both maps start empty rather than null, so subclasses can use them without
     * null checks.
     */
    private String hostName = "";
    private HashMap<String, String> headers = new HashMap<>();
    private HashMap<String, String> params = new HashMap<>();

    /**
     * Looks up the addresses of a host name; this base version returns null.
     */
    @Nullable
    public List<InetAddress> lookupHost(String hostName)
    {
        return null;
    }

}
