/*
 * Holds one meeting livestream as a plain serializable value. parse builds it from the wire
 * message of the same name by copying each wire field into the matching setter.
 */
package com.ss.android.vc.entity.livestream;

import java.io.Serializable;

/**
 * The livestream of a meeting: its id, name, link and whether it is live.
 */
public class LiveInfo implements Serializable {
    private String liveId;
    private String liveName;
    private boolean living;
    private String liveUrl;
    /**
     * An int copied unchanged from the wire's privilege field; nothing here reads or checks its
     * value.
     */
    private int privilege;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public boolean isLiving() {
        return living;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public int getPrivilege() {
        return privilege;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    /**
     * Returns null for a null message, so callers must check the result. Otherwise it returns a
     * new LiveInfo whose five fields mirror the wire fields, with no check for empty ids, names or
     * links.
     */
    public static LiveInfo parse(com.ss.android.lark.pb.videoconference.v1.LiveInfo info) {
        if (info == null) {
            return null;
        }
        LiveInfo result = new LiveInfo();
        result.setLiveId(info.live_id);
        result.setLiveName(info.live_name);
        result.setLiving(info.is_living);
        result.setLiveUrl(info.live_url);
        result.setPrivilege(info.privilege);
        return result;
    }
}
