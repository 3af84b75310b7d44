/*
 * Network quality for one user, split into audio, video, screen audio and screen video values,
 * each -2 until set. getQuality picks one of them for the whole user, and isValidQuality tells
 * which values count as measured.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NetworkQualityInfo {
    public static IMoss changeQuickRedirect;
    public String user;
    public boolean published;
    public int audioQuality;
    public int videoQuality;
    public int screenAudioQuality;
    public int screenVideoQuality;

    public NetworkQualityInfo(String user) {
        this.user = user;
        this.published = false;
        this.audioQuality = -2;
        this.videoQuality = -2;
        this.screenAudioQuality = -2;
        this.screenVideoQuality = -2;
    }

    // Prefers video, then screen video, audio and screen audio; -2 means unknown.
    public int getQuality() {
        if (this.videoQuality != -2) {
            return this.videoQuality;
        } else if (this.screenVideoQuality != -2) {
            return this.screenVideoQuality;
        } else if (this.audioQuality != -2) {
            return this.audioQuality;
        } else {
            // With video and screen video at -2 and audio at 1, the result is 1. When all four are
            // -2, the result is -2.
            return this.screenAudioQuality != -2 ? this.screenAudioQuality : -2;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51384, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51384, new Class[0], String.class);
        } else {
            // Abbreviated output, for example [user=u1,pub=false,a=-2,v=0,sa=-2,sv=-2].
            return "[user=" + this.user + ",pub=" + this.published + ",a=" + this.audioQuality + ",v=" + this.videoQuality + ",sa=" + this.screenAudioQuality + ",sv=" + this.screenVideoQuality + "]";
        }
    }

    /**
     * Accepts only -1, 0 and 1, so the -2 unknown marker and every other value fail.
     */
    public static boolean isValidQuality(int quality) {
        return quality >= -1 && quality <= 1;
    }
}
