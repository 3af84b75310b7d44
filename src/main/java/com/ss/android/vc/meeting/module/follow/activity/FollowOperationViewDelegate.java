/*
 * Relays follow-mode control requests from the view to the presenter and its model. The
 * constructor captures the presenter's view and model once, and the getters read the meeting and
 * follow control from that model. Each click or update handler fetches the meeting through
 * getMeeting() and passes it, with any views it was given, to the matching presenter method. Every
 * method other than the constructor and getPresenter first checks MossProxy with its own constant.
 * When that check returns true, the method returns MossProxy's result instead of running its body.
 */
package com.ss.android.vc.meeting.module.follow.activity;

import android.app.Activity;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.FollowControl;

/**
 * Delegate:View介质
 */
public class FollowOperationViewDelegate implements IFollowOperationContract.IView.Delegate {
    /**
     * Shared by all instances and passed to every MossProxy check in this class; nothing in this
     * class assigns it.
     */
    public static IMoss changeQuickRedirect;
    private IFollowOperationContract.IView view;
    /**
     * Captured once at construction; getFollowControl and getMeeting null-check it, so a presenter
     * without a model yields null rather than an exception.
     */
    private IFollowOperationContract.IModel model;
    private FollowOperationPresenter mPresenter;

    /**
     * The presenter must be non-null because its getters are called here; view and model are
     * stored references, so if the presenter later holds a different model, this delegate keeps
     * the old one.
     */
    public FollowOperationViewDelegate(FollowOperationPresenter presenter) {
        view = presenter.getPresenterView();
        model = presenter.getPresenterModel();
        mPresenter = presenter;
    }

    @Override
    public FollowControl getFollowControl() {
        // When the MossProxy check returns true, its result is cast and returned and the model is
        // not consulted.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38520, new Class[0], FollowControl.class)) {
            return (FollowControl) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38520, new Class[0], FollowControl.class);
        }
        return model != null ? model.getFollowControl() : null;
    }

    @Override
    public Activity getActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38521, new Class[0], Activity.class)) {
            return (Activity) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38521, new Class[0], Activity.class);
        }
        // mPresenter is non-null here, since the constructor already dereferenced the same
        // presenter.
        return mPresenter.getActivity();
    }

    @Override
    public FollowOperationPresenter getPresenter() {
        // Returns the stored presenter directly, with no MossProxy check.
        return mPresenter;
    }

    @Override
    public Meeting getMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38522, new Class[0], Meeting.class)) {
            return (Meeting) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38522, new Class[0], Meeting.class);
        }
        // Returns null when no model was captured; the handlers below pass this value on
        // unchecked, so the presenter can receive a null meeting.
        return model != null ? model.getMeeting() : null;
    }

    @Override
    public void onFollowCameraClick(View currentLayoutParticipantView, View followMeShareViewForStartCamera) {
        // Void.TYPE stands for the void return; after the routed call the method returns early so
        // the presenter is not invoked as well.
        if (MossProxy.iS(new Object[]{currentLayoutParticipantView, followMeShareViewForStartCamera}, this, changeQuickRedirect, false, 38523, new Class[]{View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{currentLayoutParticipantView, followMeShareViewForStartCamera}, this, changeQuickRedirect, false, 38523, new Class[]{View.class, View.class}, Void.TYPE);
            return;
        }
        if (mPresenter != null) {
            // The meeting is fetched at click time rather than cached in this delegate, and both
            // views are forwarded unchanged.
            mPresenter.onFollowCameraClick(getMeeting(), currentLayoutParticipantView, followMeShareViewForStartCamera);
        }
    }

    @Override
    public void onFollowAudioClick(View currentLayoutParticipantView, View followAudioMeShareViewForStartCamera) {
        if (MossProxy.iS(new Object[]{currentLayoutParticipantView, followAudioMeShareViewForStartCamera}, this, changeQuickRedirect, false, 38524, new Class[]{View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{currentLayoutParticipantView, followAudioMeShareViewForStartCamera}, this, changeQuickRedirect, false, 38524, new Class[]{View.class, View.class}, Void.TYPE);
            return;
        }
        if (mPresenter != null) {
            // Same flow as the camera click: current meeting plus the two views, passed through as
            // given.
            mPresenter.onFollowAudioClick(getMeeting(), currentLayoutParticipantView, followAudioMeShareViewForStartCamera);
        }
    }

    @Override
    public void onFollowHangupClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38525, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38525, new Class[0], Void.TYPE);
            return;
        }
        if (mPresenter != null) {
            // Hangup and participant clicks carry no views, so only the meeting is forwarded.
            mPresenter.onFollowHangupClick(getMeeting());
        }
    }

    @Override
    public void onFollowParticipantClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38526, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38526, new Class[0], Void.TYPE);
            return;
        }
        if (mPresenter != null) {
            mPresenter.onFollowParticipantClick(getMeeting());
        }
    }

    @Override
    public void updateLocalUser(View cameraStartFollowMeContainerView, View audioStartFollowMeContainerView) {
        if (MossProxy.iS(new Object[]{cameraStartFollowMeContainerView, audioStartFollowMeContainerView}, this, changeQuickRedirect, false, 38527, new Class[]{View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cameraStartFollowMeContainerView, audioStartFollowMeContainerView}, this, changeQuickRedirect, false, 38527, new Class[]{View.class, View.class}, Void.TYPE);
            return;
        }
        if (mPresenter != null) {
            // The two container views are forwarded as received; the presenter decides what to
            // update on them.
            mPresenter.updateLocalUser(getMeeting(), cameraStartFollowMeContainerView, audioStartFollowMeContainerView);
        }
    }
}
