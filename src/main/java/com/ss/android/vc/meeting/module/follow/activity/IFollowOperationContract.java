/*
 * MVP contract for the page that operates a followed document. The model gives the Meeting and its
 * FollowControl. The view builds itself in initView and refreshes in onMeetingInfoUpdate. Taps on
 * the page's buttons go back through the view's Delegate.
 */
package com.ss.android.vc.meeting.module.follow.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.FollowControl;

/**
 * The contract of the page that shows a followed document over the meeting: its buttons for the
 * camera, the microphone, the participants and hanging up.
 */
public interface IFollowOperationContract {

    interface IModel extends com.ss.android.mvp.IModel {

        Meeting getMeeting();

        FollowControl getFollowControl();
    }

    interface IView extends com.ss.android.mvp.IView<com.ss.android.mvp.IView.IViewDelegate> {

        Meeting getMeeting();

        Drawable getDrawable(int resId);

        String getString(int resId);

        Activity getActivity();

        FollowControl getFollowControl();

        void initView();

        void onMeetingInfoUpdate();

        /**
         * The view reports its button taps through this Delegate, and getPresenter returns the
         * FollowOperationPresenter behind it.
         */
        interface Delegate extends com.ss.android.mvp.IView.IViewDelegate {

            FollowControl getFollowControl();

            Activity getActivity();

            FollowOperationPresenter getPresenter();

            Meeting getMeeting();

            /**
             * The two views given here have the same shape as the pair passed to updateLocalUser.
             */
            void onFollowCameraClick(View currentLayoutParticipantView, View followMeShareViewForStartCamera);

            void onFollowAudioClick(View currentLayoutParticipantView, View followAudioMeShareViewForStartCamera);

            void onFollowHangupClick();

            void onFollowParticipantClick();

            void updateLocalUser(View cameraStartFollowMeContainerView, View audioStartFollowMeContainerView);
        }
    }
}
