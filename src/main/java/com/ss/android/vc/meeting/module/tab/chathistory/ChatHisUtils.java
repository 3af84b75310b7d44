/*
 * Static helpers for the call-history tab. Two checks compare the current user id from
 * VideoChatModuleDependency with a meeting's participants or its host. A third sorts history rows
 * so that the newest sort time comes first. Each method first asks MossProxy.iS and, when it is
 * redirected, returns MossProxy.aD's result instead of running its own body. isHost feeds
 * VcTabHistoryItemModel.toModel, and sortHisList reorders in place the list the caller owns.
 */
package com.ss.android.vc.meeting.module.tab.chathistory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.utils.MathUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VCMeetingAbbrInfo;
import com.ss.android.vc.entity.VCParticipantAbbrInfo;

import java.util.Collections;
import java.util.List;

public final class ChatHisUtils {
    public static IMoss changeQuickRedirect;

    /**
     * 是否是自己发起或者参与的会
     */
    public static boolean isBelongCall(VCMeetingAbbrInfo callItem) {
        if (MossProxy.iS(new Object[]{callItem}, null, changeQuickRedirect, true, 41394, new Class[]{VCMeetingAbbrInfo.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{callItem}, null, changeQuickRedirect, true, 41394, new Class[]{VCMeetingAbbrInfo.class}, Boolean.TYPE);
        }
        // Starting from false makes a null meeting, a null participant list or an empty list
        // answer false. The loop stops at the first matching participant.
        boolean isBelong = false;
        if (callItem != null && callItem.getParticipants() != null) {
            for (VCParticipantAbbrInfo participant : callItem.getParticipants()) {
                // The current user's id is the receiver of equals, so a participant with a null
                // user id simply does not match. Each participant's getUser() must be non-null.
                if (VideoChatModuleDependency.getUserId().equals(participant.getUser().getUserId())) {
                    isBelong = true;
                    break;
                }
            }
        }
        return isBelong;
    }


    public static boolean isHost(VCMeetingAbbrInfo callItem) {
        if (MossProxy.iS(new Object[]{callItem}, null, changeQuickRedirect, true, 41395, new Class[]{VCMeetingAbbrInfo.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{callItem}, null, changeQuickRedirect, true, 41395, new Class[]{VCMeetingAbbrInfo.class}, Boolean.TYPE);
        }
        // A missing meeting or a missing host user yields false.
        if (callItem != null && callItem.getHostUser() != null) {
            return VideoChatModuleDependency.getUserId().equals(callItem.getHostUser().getUserId());
        }
        return false;
    }


    public static void sortHisList(List<VcTabHistoryItemModel> callHis) {
        if (MossProxy.iS(new Object[]{callHis}, null, changeQuickRedirect, true, 41396, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callHis}, null, changeQuickRedirect, true, 41396, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // A null list is left alone. Collections.sort is stable, so rows with equal sort times
        // keep their relative order.
        if (callHis != null) {
            Collections.sort(callHis, (model1, model2) -> {
                int ret = 0;
                if (MossProxy.iS(new Object[]{model1, model2}, null, changeQuickRedirect, true, 41397, new Class[]{VcTabHistoryItemModel.class, VcTabHistoryItemModel.class}, Integer.TYPE)) {
                    return (Integer) MossProxy.aD(new Object[]{model1, model2}, null, changeQuickRedirect, true, 41397, new Class[]{VcTabHistoryItemModel.class, VcTabHistoryItemModel.class}, Integer.TYPE);
                } else {
                    // 按排序时间倒序
                    ret = -MathUtils.compareLong(model1.getSorttime(), model2.getSorttime());
                }
                return ret;
            });
        }
    }
}
