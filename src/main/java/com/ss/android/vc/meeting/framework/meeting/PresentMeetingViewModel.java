/*
 * A meeting view model that receives the present-meeting callbacks. It either hands each call to
 * MossProxy.aD when MossProxy.iS accepts it, or passes it on to MeetingViewModel. The protected
 * mMeetingPresent field has no initializer, so it starts as null.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;

public class PresentMeetingViewModel extends MeetingViewModel implements IPresentMeetingListener {
    public static IMoss changeQuickRedirect;
    protected MeetingPresent mMeetingPresent;

    @Override
    public void onMeetingCombinedInfo(VideoChatCombinedInfo videoChatCombinedInfo) {
        // The if/else ensures exactly one path runs: either the redirected call or the superclass
        // handler, never both.
        if (MossProxy.iS(new Object[]{videoChatCombinedInfo}, this, changeQuickRedirect, false, 37162, new Class[]{VideoChatCombinedInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChatCombinedInfo}, this, changeQuickRedirect, false, 37162, new Class[]{VideoChatCombinedInfo.class}, Void.TYPE);
        } else {
            super.onMeetingCombinedInfo(videoChatCombinedInfo);
        }
    }

    @Override
    public void onMeetingVideoChat(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 37161, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 37161, new Class[]{VideoChat.class}, Void.TYPE);
        } else {
            super.onMeetingVideoChat(videoChat);
        }
    }

    // Invokes the superclass method selected by the hash of its name.
    private Object proxySuperf9df(String str, Object[] objArr) {
        int hashCode = str.hashCode();
        // For these two hashes, the matching superclass callback receives the first array element
        // cast to its parameter type. Any other name does nothing and returns null.
        if (hashCode == -2009138956) {
            super.onMeetingVideoChat((VideoChat) objArr[0]);
        } else if (hashCode == -1763115580) {
            super.onMeetingCombinedInfo((VideoChatCombinedInfo) objArr[0]);
        }
        return null;
    }
}
