/*
 * Declares what a meeting's livestream controller must provide. It is built with its owning
 * Meeting, like any BaseControl. Subclasses track whether a live request is pending and whether
 * the meeting is living, and supply live permission info, request data and the overseas legal
 * model. They also keep two listener registries, one for live events and one for pull-foreground
 * events.
 */
package com.ss.android.vc.meeting.module.livestream;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.entity.livestream.LiveInfo;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseControl;

public abstract class AbsLivestreamControl extends BaseControl implements ILivestreamListener {
    public static IMoss changeQuickRedirect;

    public AbsLivestreamControl(Meeting meeting) {
        super(meeting);
    }

    /**
     * Pending-request flag, set here and read back through isRequesting.
     */
    abstract public void setRequesting(boolean isYes);

    abstract public boolean isRequesting();

    /**
     * 获取直播权限等信息
     */
    abstract public LiveInfo getLiveInfo();

    abstract public void setLiving(boolean isLiving);

    abstract public boolean isLiving();

    abstract public OnBoardingRequestData getOnBoardedRequestData();

    abstract public HostReceiveLivingRequestData getHostReceiveLivingRequestData();

    abstract public OverseaLegalModel getOverseaLegalModel();

    /**
     * Records whether the live-while-following tip has already been shown;
     * isLiveWhenFollowTipShowed reads it back.
     */
    public abstract void setLiveWhenFollowTipShowed(boolean isLiveWhenFollowTipShowed);

    public abstract boolean isLiveWhenFollowTipShowed();

    public abstract void startTiktokAuth(Activity activity);

    abstract public void addLiveListener(ILivestreamListener listener);

    abstract public void removeLiveListener(ILivestreamListener listener);
    abstract public void addLivePullFgListener(ILivesteamPullFgListener listener);

    abstract public void removeLivePullFgListener(ILivesteamPullFgListener listener);
}
