/*
 * Holds the data for one selectable chatter entry, on top of BaseSelectBean: bot and registration
 * flags, a description object, the tenant id, the work status and a zen-mode end time. Setters
 * store these values and getters return them unchanged. isCustomer is computed from the tenant id,
 * and getType reports the fixed type code 2.
 */
package com.ss.android.vc.meeting.module.selectinvitee.model.bean;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;
import com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse;

public class ChatterSelectBean extends BaseSelectBean {
    /**
     * Passed to the MossProxy check in isCustomer; when MossProxy.iS returns true, the result of
     * MossProxy.aD is returned and the local logic is skipped.
     */
    public static IMoss changeQuickRedirect;

    private boolean isBot;
    private IChatterDesc chatterDescription;
    private boolean isRegistered;
    private String tenantId;
    private SearchViewParticipantsResponse.LarkUserInfo.UserWorkStatusType workStatus;
    /**
     * InviteSelectBean overrides both accessors with its own field, so on those instances this
     * private field is never written and stays 0.
     */
    private long zenModeEndTime;

    public boolean isBot() {
        return isBot;
    }

    public void setIsBot(boolean isBot) {
        this.isBot = isBot;
    }

    public IChatterDesc getChatterDescription() {
        return chatterDescription;
    }

    public void setChatterDescription(IChatterDesc chatterDescription) {
        this.chatterDescription = chatterDescription;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Depends on tenantId alone: it is true only when tenantId equals the string "0"; a null
     * tenantId gives false, because equals is called on the literal.
     */
    public boolean isCustomer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40339, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40339, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            return "0".equals(tenantId);
        }
    }

    public SearchViewParticipantsResponse.LarkUserInfo.UserWorkStatusType getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(SearchViewParticipantsResponse.LarkUserInfo.UserWorkStatusType workStatus) {
        this.workStatus = workStatus;
    }

    public long getZenModeEndTime() {
        return zenModeEndTime;
    }

    public void setZenModeEndTime(long zenModeEndTime) {
        this.zenModeEndTime = zenModeEndTime;
    }

    @Override
    public int getType() {
        return 2;
    }
}
