/*
 * Holds one network quality report for a user, with separate transmit and receive values as plain
 * ints. All values are fixed by the constructor. toString formats them unless MossProxy takes that
 * call under id 51087.
 */
package com.ss.video.rtc.engine.event.network;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * FileName: NetworkQualityEvent.java
 */
public class NetworkQualityEvent {

    public static IMoss changeQuickRedirect;
    public String user;
    public int rxQuality;
    public int txQuality;


    /**
     * Parameters put tx before rx while the fields list rx first. Each value is assigned by name,
     * so new NetworkQualityEvent(u, 3, 1) gives txQuality 3 and rxQuality 1.
     */
    public NetworkQualityEvent(String user, int txQuality, int rxQuality) {
        this.user = user;
        this.rxQuality = rxQuality;
        this.txQuality = txQuality;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51087,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51087,
                            new Class[0], String.class);
        } else {
            return "NetworkQualityEvent{" +
                    "user='" + user + '\''
                    + "rxQuality='" + rxQuality + '\''
                    + "txQuality='" + txQuality + '\''
                    + '}';
        }
    }
}
