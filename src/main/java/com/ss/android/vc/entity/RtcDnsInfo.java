package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The addresses of each media server host, as the server resolves them.
 */
public class RtcDnsInfo implements Serializable {
    private Map<String, List<String>> hostIps;

    public Map<String, List<String>> getHostIps() {
        return hostIps;
    }

    public void setHostIps(Map<String, List<String>> hostIps) {
        this.hostIps = hostIps;
    }
}
