/*
 * Runs the action panel shown over a shared-document follow session, for both meetings and
 * one-to-one calls. The delegate must be set before initView, because getMeeting, getActivity and
 * getFollowControl all read mViewDelegate. initView binds the widgets from the root view and picks
 * which share entry to use, then initAction sets their first state from the follow control, the
 * meeting and the permissions, and performClick wires the click handlers last. initAction stores
 * the follow control and the trigger scene in fields, and the handlers read those fields later.
 * Most handlers act through the follow control or the delegate and then finish the hosting
 * activity.
 */
package com.ss.android.vc.meeting.module.follow.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.button.LKUISwitchButton;
import com.ss.android.mvp.IView;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCPermissionUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.common.widget.MediaButton;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatSettings;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.FollowControl;
import com.ss.android.vc.meeting.module.follow.share.ShareDocView;
import com.ss.android.vc.meeting.module.follow.trans.FollowTransPresenterView;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceEntryParameter;
import com.ss.android.vc.statistics.event.CallOnTheCallEvent;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

import java.util.List;

public class FollowOperationView implements IFollowOperationContract.IView {
    /**
     * Passed into the MossProxy guard at the top of every method and listener below. When that
     * guard returns true, the method returns the paired proxy call's result and skips its own
     * body.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "FollowLog_" + FollowOperationView.class.getSimpleName();
    /**
     * 与会中入口
     */
    public static final String FOLLOW_SCENE_MEETING = "follow_scene_meeting";

    /**
     * 通话中入口
     */
    public static final String FOLLOW_SCENE_CALL = "follow_scene_call";

    /**
     * Intent extra key read in initAction. Its value should be FOLLOW_SCENE_MEETING or
     * FOLLOW_SCENE_CALL, and it decides whether statistics go to the meeting events or the call
     * events.
     */
    public static final String KEY_FOLLOW_SCENE_EXTRA = "follow_activity_trigger_scene";

    private ImageView mCameraForbid;
    private ImageView mAudioForbid;
    private TextView mParticipantNumTv;
    /**
     * Set by setViewDelegate. Meeting, activity and follow-control lookups, as well as the
     * hang-up, participant and mute actions, are all forwarded to this delegate.
     */
    private FollowOperationViewDelegate mViewDelegate;
    private LinearLayout refresh;
    private LinearLayout stopFollow;
    private LinearLayout forceFollow;
    private FrameLayout mAudioContainer;
    private FrameLayout mVideoContainer;
    private ConstraintLayout mParticipantsContainer;
    private View mRootView;
    private MediaButton mHangView;
    private MediaButton mAudio, mVideo, mParticipantsView;
    /**
     * shareNew is always bound by initView. meetingSpace is bound only when the meeting-space
     * feature is on and the meeting is not a call, and it stays null otherwise.
     */
    private RelativeLayout shareNew,meetingSpace;
    private TextView mFollowShareTv;
    private RelativeLayout followContainerRl;
    /**
     * Its checked state is the inverse of force-follow, so checked means viewers may browse the
     * document on their own.
     */
    private LKUISwitchButton forceSelectedButton;
    private LinearLayout transFollow;
    private Button followActionBtn;
    private FollowControl mFollowControl;
    /**
     * Trigger scene taken from the intent in initAction. The follow, refresh, share and
     * force-follow handlers compare it with the two scene constants to choose which event class to
     * log.
     */
    private String mScene;
    private ConstraintLayout mPanelContainer;
    /**
     * Set to true only when the user taps the stop-follow row and following had not already
     * stopped.
     */
    public boolean isUserStopClicked = false;

    @Override
    public Meeting getMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38490, new Class[0], Meeting.class)) {
            return (Meeting) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38490, new Class[0], Meeting.class);
        }

        // Forwarded to the delegate, so calling this before setViewDelegate leaves mViewDelegate
        // null.
        return mViewDelegate.getMeeting();
    }

    @Override
    public Drawable getDrawable(int resId) {
        if (MossProxy.iS(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 38491, new Class[]{Integer.TYPE}, Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 38491, new Class[]{Integer.TYPE}, Drawable.class);
        }

        // Resolved through the delegate's activity, so it needs the same delegate setup as
        // getMeeting.
        return getActivity().getDrawable(resId);
    }

    @Override
    public String getString(int resId) {
        if (MossProxy.iS(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 38492, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 38492, new Class[]{Integer.TYPE}, String.class);
        }

        return getActivity().getString(resId);
    }

    @Override
    public Activity getActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38493, new Class[0], Activity.class)) {
            return (Activity) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38493, new Class[0], Activity.class);
        }

        return mViewDelegate.getActivity();
    }

    @Override
    public FollowControl getFollowControl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38494, new Class[0], FollowControl.class)) {
            return (FollowControl) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38494, new Class[0], FollowControl.class);
        }

        return mViewDelegate.getFollowControl();
    }

    /**
     * Only stores the root view. No widgets are looked up until initView runs.
     */
    public FollowOperationView(View view) {
        mRootView = view;
    }

    @Override
    public void setViewDelegate(IView.IViewDelegate delegate) {
        if (MossProxy.iS(new Object[]{delegate}, this, changeQuickRedirect, false, 38507, new Class[]{IView.IViewDelegate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{delegate}, this, changeQuickRedirect, false, 38507, new Class[]{IView.IViewDelegate.class}, Void.TYPE);
            return;
        }

        // Narrows the generic delegate to the contract type, and the overload below narrows it
        // again to FollowOperationViewDelegate. Any other delegate class fails with a
        // ClassCastException.
        setViewDelegate((IFollowOperationContract.IView.Delegate) delegate);
    }

    @Override
    public void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38495, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38495, new Class[0], Void.TYPE);
            return;
        }

        refresh = (LinearLayout) mRootView.findViewById(R.id.ll_refresh_container);
        stopFollow = (LinearLayout)mRootView.findViewById(R.id.ll_stop_follow_container);
        forceFollow = (LinearLayout)mRootView.findViewById(R.id.ll_force_follow_container);
        followContainerRl = (RelativeLayout)mRootView.findViewById(R.id.follow_page_container);
        followActionBtn = (Button)mRootView.findViewById(R.id.follow_button);
        forceSelectedButton = (LKUISwitchButton)mRootView.findViewById(R.id.force_follow_switch);
        transFollow = (LinearLayout)mRootView.findViewById(R.id.ll_follow_trans_presenter);
        mAudioContainer = (FrameLayout)mRootView.findViewById(R.id.follow_microphone_container);
        mVideoContainer = (FrameLayout)mRootView.findViewById(R.id.follow_video_container);
        mParticipantsContainer = (ConstraintLayout)mRootView.findViewById(R.id.follow_participants_container);
        mHangView = (MediaButton)mRootView.findViewById(R.id.follow_meeting_huang_up);
        mAudio = (MediaButton)mRootView.findViewById(R.id.follow_microphone);
        mVideo = (MediaButton)mRootView.findViewById(R.id.follow_video);
        mParticipantsView = (MediaButton)mRootView.findViewById(R.id.follow_participants);
        mParticipantNumTv = (TextView)mRootView.findViewById(R.id.follow_participant_num_textview);
        mAudioForbid = (ImageView) mRootView.findViewById(R.id.follow_audio_forbid);
        mCameraForbid = (ImageView) mRootView.findViewById(R.id.follow_camera_forbid);
        mPanelContainer = (ConstraintLayout) mRootView.findViewById(R.id.follow_panel_container);
        mFollowShareTv = (TextView) mRootView.findViewById(R.id.follow_share_tv);
        // With the meeting-space feature on, a meeting uses the share and meeting-space entries
        // inside the panel container, while a call falls back to the standalone share entry and
        // hides that panel. With the feature off, every meeting type takes the fallback branch.
        if (getMeeting().getMeetingSpaceControl().isEnableFG()) {
            if (getMeeting().getMeetingType() == VideoChat.Type.CALL) {
                shareNew = (RelativeLayout) mRootView.findViewById(R.id.ll_share_new_container_normal);
                shareNew.setVisibility(View.VISIBLE);
                mPanelContainer.setVisibility(View.GONE);
            } else {
                meetingSpace = (RelativeLayout) mPanelContainer.findViewById(R.id.ll_meeting_space);
                shareNew = (RelativeLayout) mPanelContainer.findViewById(R.id.ll_share_new_container);
            }
        } else {
            shareNew = (RelativeLayout) mRootView.findViewById(R.id.ll_share_new_container_normal);
            shareNew.setVisibility(View.VISIBLE);
            mPanelContainer.setVisibility(View.GONE);
        }
        // Runs only after every widget above is bound, because initAction and performClick
        // dereference those widgets directly.
        initAction();
    }
    /**
     * Switches between the presenter layout and the viewer layout. For example, true shows the
     * stop-follow and force-follow rows and hides the follow button, and false does the reverse.
     */
    private void enableVisibility(boolean isShowStyle){
        if (MossProxy.iS(new Object[]{new Byte(isShowStyle ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38496, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isShowStyle ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38496, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        stopFollow.setVisibility(isShowStyle ? View.VISIBLE:View.GONE);
        forceFollow.setVisibility(isShowStyle ? View.VISIBLE : View.GONE);
        followActionBtn.setVisibility(isShowStyle ? View.GONE:View.VISIBLE);
    }

    /**
     * Only greys out the button's background and text. Disabling happens because initAction then
     * attaches no click listener to it.
     */
    private void setDisableFollowStyle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38497, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38497, new Class[0], Void.TYPE);
            return;
        }
        if(followActionBtn!=null) {
            followActionBtn.setBackground(getDrawable(R.drawable.follow_bottom_button_layout_disabled));
            followActionBtn.setTextColor(Color.parseColor("#4dffffff"));
        }
    }
    private void initAction() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38498, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38498, new Class[0], Void.TYPE);
            return;
        }
        // Read once here, then used by the click handlers. A scene that matches neither constant
        // means those handlers send no statistics event.
        mScene = getActivity().getIntent().getStringExtra(KEY_FOLLOW_SCENE_EXTRA);
        mFollowControl = getFollowControl();
        // Both values are captured once. The follow-button lambda flips the captured followState,
        // so a later change in the follow control is not reflected until the panel is built again.
        boolean followState = mFollowControl.getFollowState();
        boolean forceFollow = mFollowControl.isForceFollow();
        if (mFollowControl.isDocSharing()) {
            mFollowShareTv.setText(R.string.View_VM_ShareNew);
        }
        // Whether this device is the one sharing decides which control set is visible. See
        // enableVisibility.
        enableVisibility(mFollowControl != null&& mFollowControl.isSharingDevice());
        // The label names the action the tap performs. When already following, it offers viewing
        // by oneself; otherwise it offers to follow the speaker.
        followActionBtn.setText(getString(followState ? R.string.View_VM_ViewBySelf : R.string.View_VM_FollowSpeaker));
        // This is set before performClick attaches the checked-change listener, so giving the
        // switch its first state does not fire forceFollow or a toast.
        forceSelectedButton.setChecked(!forceFollow);
        // While force-follow is on, or the document cannot take sent actions, the button stays
        // visible but greyed out and has no listener.
        if (mFollowControl.isForceFollow() || !mFollowControl.supportSendDocAction()) {
            setDisableFollowStyle();
        } else {
            // Example: with followState true, a tap calls changeFollowState(false, true) and
            // setUserSelectedFollow(false), logs false for the scene, then finishes the activity.
            // The activity finishes even when getMeeting returns null.
            followActionBtn.setOnClickListener(v -> {
                if (MossProxy.iS(new Object[]{new Byte(followState ? (byte) 1 : (byte) 0), v}, this, changeQuickRedirect, false, 38519, new Class[]{Boolean.TYPE, View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(followState ? (byte) 1 : (byte) 0), v}, this, changeQuickRedirect, false, 38519, new Class[]{Boolean.TYPE, View.class}, Void.TYPE);
                    return;
                }
                if (getMeeting() != null) {
                    mFollowControl.changeFollowState(!followState, true);
                    mFollowControl.setUserSelectedFollow(!followState);
                    if (mScene.equals(FOLLOW_SCENE_MEETING)) {
                        MeetingOnTheCallEvent.sendFollowAndUnFollowEvent(!followState, getMeeting().getVideoChat());
                    } else if (mScene.equals(FOLLOW_SCENE_CALL)) {
                        CallOnTheCallEvent.sendFollowAndUnFollowEvent(!followState, getMeeting().getVideoChat());
                    }
                }
                getActivity().finish();
            });
        }

        // Handing the presenter role over is offered only to the sharing device, and only when
        // someone else is on the call. For example, a list of size 1 hides the row, and a list of
        // size 3 shows it. A null list leaves the row's visibility as it was.
        if(mFollowControl.isSharingDevice()) {
            List<Participant> participantList = getOnTheCallParticipants();
            if (!CollectionUtils.isEmpty(participantList)) {
                if (participantList.size() <= 1) {
                    transFollow.setVisibility(View.GONE);
                } else {
                    transFollow.setVisibility(View.VISIBLE);
                    transFollow.setOnClickListener(v -> {
                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38518, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38518, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        // Once following has stopped, the tap does nothing, and unlike most rows
                        // this one does not finish the activity.
                        if(!mFollowControl.isStop()) {
                            Logger.i(TAG, "[OnClick] trans follow presenter");
                            new FollowTransPresenterView(getActivity(), getMeeting()).show();
                        }
                    });
                }
            }
        } else {
            transFollow.setVisibility(View.GONE);
        }

        // Without camera permission, the forbid overlay is shown and the off icon is forced
        // whatever the mute flag says. With permission, the icon follows the meeting's video-muted
        // flag.
        if (VCPermissionUtils.checkCameraPermission(getActivity())) {
            mCameraForbid.setVisibility(View.INVISIBLE);
            mVideo.setIconImg(getMeeting().getMeetingSpecificData().isVideoMuted() ? R.drawable.ic_camera_off_selector : R.drawable.ic_camera_on_selector);
        } else {
            mCameraForbid.setVisibility(View.VISIBLE);
            mVideo.setIconImg(R.drawable.ic_camera_off_selector);
        }

        // The microphone uses the same rule, keyed on record permission and the audio-muted flag.
        if (VCPermissionUtils.checkRecordPermission(getActivity())) {
            mAudioForbid.setVisibility(View.INVISIBLE);
            mAudio.setIconImg(getMeeting().getMeetingSpecificData().isAudioMuted() ? R.drawable.ic_microphone_off_selector : R.drawable.ic_microphone_on_selector);
        } else {
            mAudioForbid.setVisibility(View.VISIBLE);
            mAudio.setIconImg(R.drawable.ic_microphone_off_selector);
        }

        // The count label is only written when at least one participant is on the call.
        // getOnTheCallParticipants returns null rather than an empty list, so an empty call leaves
        // the label as it was.
        List<Participant> participantList = getOnTheCallParticipants();
        if (!CollectionUtils.isEmpty(participantList)) {
            Logger.i(TAG, "getOnTheCallParticipants size=" + getOnTheCallParticipants().size());
            mParticipantNumTv.setText(String.valueOf(getOnTheCallParticipants().size()));
        }
        VideoChat videoChat = getMeeting().getVideoChat();
        if(videoChat != null){
            VideoChatSettings videoChatSettings = videoChat.getVideoChatSettings();
            if(videoChatSettings != null){
                // The participants icon shows the locked variant when the meeting settings report
                // the meeting as locked. It is skipped if the video chat or its settings are
                // missing.
                mParticipantsView.setIconImg(videoChatSettings.isLocked() ? R.drawable.ic_participant_locked_selector : R.drawable.ic_participant_selector);
            }
        }

        //通话中动作提示
        if (getMeeting().getTelephoneControl().isNeedShow()) {
            // The phone-call notice is shown once: clearing the flag right after the toast stops a
            // later panel from repeating it.
            VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallMicCameraOff);
            getMeeting().getTelephoneControl().setNeedShow(false);
        }

        // The listeners are attached last, after all states above are set, so setup calls such as
        // setChecked cannot trigger the user-action handlers.
        performClick();
    }

    /**
     * 结束通话后禁用点击
     */
    public void disableViewAfterHangup() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38499, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38499, new Class[0], Void.TYPE);
            return;
        }

        // Only the three media and participant containers are disabled. The hang-up, share,
        // refresh and follow controls keep their listeners.
        mVideoContainer.setEnabled(false);
        mAudioContainer.setEnabled(false);
        mParticipantsContainer.setEnabled(false);
    }

    @Override
    public void onMeetingInfoUpdate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38500, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38500, new Class[0], Void.TYPE);
            return;
        }

        // This refresh counts the valid-participant list, which is not the on-the-call list used
        // in initAction, so the two counts can differ.
        List<Participant> participantList = getMeeting().getMeetingData().getValidParticipantList();
        if (!CollectionUtils.isEmpty(participantList)) {
            Logger.i(TAG, "participants size update " + participantList.size());
            mParticipantNumTv.setText(String.valueOf(participantList.size()));

            //更新本地用户麦克风和摄像头开关状态
            mViewDelegate.updateLocalUser(mAudio, mVideo);
        }
    }

    public void onClickMuteCamera() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38501, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38501, new Class[0], Void.TYPE);
            return;
        }

        // The delegate gets both the button and its forbid overlay so it can update the icon and
        // the permission indicator together.
        mViewDelegate.onFollowCameraClick(mVideo, mCameraForbid);

    }

    public void onClickMuteAudio() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38502, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38502, new Class[0], Void.TYPE);
            return;
        }

        // Audio counterpart of onClickMuteCamera, passing the microphone button and its overlay.
        mViewDelegate.onFollowAudioClick(mAudio, mAudioForbid);
    }

    private void performClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38503, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38503, new Class[0], Void.TYPE);
            return;
        }

        mAudioContainer.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38517, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38517, new Class[]{View.class}, Void.TYPE);
                return;
            }
            onClickMuteAudio();
        });
        mVideoContainer.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38516, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38516, new Class[]{View.class}, Void.TYPE);
                return;
            }
            onClickMuteCamera();
        });
        mHangView.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38515, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38515, new Class[]{View.class}, Void.TYPE);
                return;
            }
            mViewDelegate.onFollowHangupClick();
        });
        mParticipantsContainer.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38514, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38514, new Class[]{View.class}, Void.TYPE);
                return;
            }
            mViewDelegate.onFollowParticipantClick();
        });
        followContainerRl.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38513, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38513, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // A tap on the page container outside the controls only dismisses the panel.
            getActivity().finish();
        });
        refresh.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38512, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38512, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Refresh and its statistics event run only while following is active. The activity
            // finishes either way.
            if(!mFollowControl.isStop()) {
                mFollowControl.refresh();
                if (getMeeting() != null) {
                    if (mScene.equals(FOLLOW_SCENE_MEETING)) {
                        MeetingOnTheCallEvent.sendFollowRefresh(getMeeting().getVideoChat());
                    } else if (mScene.equals(FOLLOW_SCENE_CALL)) {
                        CallOnTheCallEvent.sendFollowRefresh(getMeeting().getVideoChat());
                    }
                }
            }
            getActivity().finish();
        });
        shareNew.setOnClickListener(v ->{
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38511, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38511, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Opens the share dialog and logs the event only while following is active. This
            // handler does not finish the activity, so the panel stays under the dialog.
            if(!mFollowControl.isStop()) {
                new ShareDocView(getActivity(), getMeeting()).show();
                if(getActivity() != null) {
                    VideoChat videoChat = getMeeting().getVideoChat();
                    if (mScene.equals(FOLLOW_SCENE_MEETING)) {
                        MeetingOnTheCallEvent.sendFollowShareNew(videoChat);
                    } else if (mScene.equals(FOLLOW_SCENE_CALL)) {
                        CallOnTheCallEvent.sendFollowShareNew(videoChat);
                    }
                }
            }
        });

        if (meetingSpace != null) {
            meetingSpace.setOnClickListener((view) -> {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38510, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38510, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                Meeting meeting = getMeeting();
                // These defaults go into the builder whenever the meeting data lacks a value. For
                // example, a meeting without calendar info passes start time 0, and a meeting not
                // sourced from the calendar passes a null meeting type.
                long startTime = 0;
                String groudId = null;
                MeetingSpaceEntryParameter.MSMeetingType type = null;
                String topic = null;
                if (meeting != null) {
                    if (meeting.getVideoChat() != null) {
                        groudId = meeting.getVideoChat().getGroudId();
                        if (meeting.getVideoChat().getVideoChatSettings() != null) {
                            topic = meeting.getVideoChat().getVideoChatSettings().getTopic();
                        }
                        if (meeting.getVideoChat().getMeetingSource() == VideoChat.MeetingSource.VC_FROM_CALENDAR) {
                            type = MeetingSpaceEntryParameter.MSMeetingType.Calendar;
                        }
                    }
                    if (meeting.getMeetingData() != null && meeting.getMeetingData().getCalendarInfo() != null) {
                        startTime = meeting.getMeetingData().getCalendarInfo().getTheEventStartTime();
                    }
                }
                MeetingSpaceEntryParameter meetingSpaceEntryParameter = new MeetingSpaceEntryParameter.Builder()
                        .setAssociatedId(getMeeting().getMeetingId())
                        .setPageFrom(MeetingSpaceEntryParameter.MSPageSource.InMeeting)
                        .setGroupId(groudId)
                        .setTitle(topic)
                        .setCalendarStartTime(startTime)
                        .setHasMeeting(true)
                        .setMsMeetingType(type)
                        .build();
                // The read cursor is updated after the meeting space is opened, and then the panel
                // closes.
                MeetingSpaceActivity.startMe(view.getContext(), meetingSpaceEntryParameter);
                meeting.getMeetingSpaceControl().updateReadCursor();
                getActivity().finish();
            });
        }

        stopFollow.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38509, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38509, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // The flag is set before stopFollow, so anything that reads it during or after the
            // stop sees that the user asked for it.
            if(!mFollowControl.isStop()) {
                isUserStopClicked = true;
                mFollowControl.stopFollow();
            }
            getActivity().finish();
        });

        forceSelectedButton.setOnCheckedChangeListener((button, b) -> {
            if (MossProxy.iS(new Object[]{button, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38508, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{button, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38508, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
                return;
            }
            if(!mFollowControl.isStop()) {
                // The switch is inverted relative to force-follow. For example, unchecking it (b
                // false) calls forceFollow(true), shows the "prevented" toast, and logs true.
                mFollowControl.forceFollow(!b);
                VCToastUtils.showInMeetingToast(b ?
                        R.string.View_VM_ViewOnOwnAllowed : R.string.View_VM_ViewOnOwnPrevented);
                if (getMeeting() != null) {
                    if (mScene.equals(FOLLOW_SCENE_MEETING)) {
                        MeetingOnTheCallEvent.sendForceFollowChanged(getMeeting().getVideoChat(), !b);
                    } else if (mScene.equals(FOLLOW_SCENE_CALL)) {
                        CallOnTheCallEvent.sendForceFollowChanged(getMeeting().getVideoChat(), !b);
                    }
                }
            }
            getActivity().finish();
        });
    }

    public void setViewDelegate(IFollowOperationContract.IView.Delegate delegate) {
        // Stores the delegate; it must be a FollowOperationViewDelegate or the cast fails.
        this.mViewDelegate = (FollowOperationViewDelegate) delegate;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38504, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38504, new Class[0], Void.TYPE);
            return;
        }

        // create and destroy only log; this view holds no resources that need releasing here.
        Logger.i(TAG, "[create]");
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38505, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38505, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "[destroy]");
    }

    /**
     * Filters the meeting's participants down to those on the call. It returns null when there is
     * no meeting or the filtered list is empty, so callers must null-check rather than rely on
     * size.
     */
    private List<Participant> getOnTheCallParticipants() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38506, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38506, new Class[0], List.class);
        }

        if (getMeeting() != null) {
            List<Participant> participants = getMeeting().getMeetingData().getParticipants();
            List<Participant> onTheCallParticipants = getMeeting().getMeetingData().getOnTheCallParticipants(participants);
            if (!CollectionUtils.isEmpty(onTheCallParticipants)) {
                return onTheCallParticipants;
            }
        }

        return null;
    }
}
