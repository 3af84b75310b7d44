/*
 * Carries forward error correction settings, an approach name and a minimum video protection
 * factor, with a readable toString.
 */
package com.ss.video.rtc.engine.configure;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class Fec {
    public static IMoss changeQuickRedirect;
    /**
     * These name constants are exposed for other code; nothing in this class reads them.
     */
    public static final String MIN_FEC_PROTECT_FACTOR_KEY = "WebRTC-MinFecProtectFactor";
    public static final int DEFAULT_MIN_VIDEO_PROTECTION_FACTOR = 63;
    public static final String BDFEC = "BDFEC";

    public String approach = "";
    public int minVideoProtectionFactor = DEFAULT_MIN_VIDEO_PROTECTION_FACTOR;

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51056, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51056, new Class[0], String.class);
        }
        // With defaults this yields Fec{approach='', minVideoProtectionFactor=63}.
        final StringBuilder sb = new StringBuilder("Fec{");
        sb.append("approach='").append(approach).append('\'');
        sb.append(", minVideoProtectionFactor=").append(minVideoProtectionFactor);
        sb.append('}');
        return sb.toString();
    }
}
