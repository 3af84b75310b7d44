/*
 * A meeting facade that owns a MeetingPresent instance created with the object. Its init and
 * destroy first ask MossProxy.iS, using the static changeQuickRedirect field shared by all
 * instances, whether to redirect. If it does, they return MossProxy.aD's result and skip their own
 * bodies; otherwise the MeetingFacade versions run. The two meeting callbacks only read the
 * mMeetingPresent field.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;

public class PresentMeetingFacade extends MeetingFacade {
    public static IMoss changeQuickRedirect;
    /**
     * Built by the field initializer before the constructor body runs, so each facade has its own
     * instance from the start.
     */
    protected MeetingPresent mMeetingPresent = new MeetingPresent();

    public PresentMeetingFacade(String meetingId, Meeting.DisplayMode displayMode) {
        super(meetingId, displayMode);
    }

    @Override
    public boolean init(String meetingId) {
        // The argument array and the Class array mirror init's single String parameter, and
        // Boolean.TYPE matches its primitive return.
        if (MossProxy.iS(new Object[]{meetingId}, this, changeQuickRedirect, false, 37159, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{meetingId}, this, changeQuickRedirect, false, 37159, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        super.init(meetingId);
        MeetingPresent meetingPresent = this.mMeetingPresent;
        // The superclass result is not used, so a non-redirected init reports true.
        return true;
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37160, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37160, new Class[0], Void.TYPE);
            return;
        }
        super.destroy();
        MeetingPresent meetingPresent = this.mMeetingPresent;
    }

    @Override
    public void onMeetingVideoChat(VideoChat videoChat) {
        MeetingPresent meetingPresent = this.mMeetingPresent;
    }

    @Override
    public void onMeetingCombinedInfo(VideoChatCombinedInfo videoChatCombinedInfo) {
        MeetingPresent meetingPresent = this.mMeetingPresent;
    }

    // Invokes the superclass method selected by the hash of its name.
    private Object proxySupera91d(String str, Object[] objArr) {
        int hashCode = str.hashCode();
        // A name whose hash matches neither case gets null back; the destroy branch also returns
        // null because destroy is void.
        if (hashCode == -1314598824) {
            return Boolean.valueOf(super.init((String) objArr[0]));
        }
        if (hashCode == 1508964000) {
            super.destroy();
        }
        return null;
    }
}
