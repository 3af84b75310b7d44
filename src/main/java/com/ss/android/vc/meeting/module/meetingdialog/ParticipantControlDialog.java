/*
 * Shows host actions for one participant: toggle camera, toggle microphone, remove from the
 * meeting and make host. The constructor picks button labels and visibility depending on whether
 * the participant is this device and on the interview role. createContentView binds the views and
 * routes all four clicks to onClick. For this device, onClick changes the local mute state through
 * the activity or fragment on screen; for anyone else it sends a HostManageRequest through the
 * meeting data. Each of the four handled clicks logs, sends a statistics event and then dismisses
 * the dialog.
 */
package com.ss.android.vc.meeting.module.meetingdialog;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.request.HostManageRequest;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity;
import com.ss.android.vc.meeting.module.multi.InMeetingFragment;
import com.ss.android.vc.meeting.module.single.oncall.InVideoChatFragment;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.statistics.event.MeetingUserListEvent;

public class ParticipantControlDialog extends MeetingBaseDialog implements View.OnClickListener {
    private static final String TAG = ParticipantControlDialog.class.getSimpleName();
    public static IMoss changeQuickRedirect;
    /**
     * The participant whose state labels the buttons and who is the target of every action. It is
     * set only in the constructor.
     */
    private Participant participant;

    @BindView(R.id.participant_mute_camera)
    View muteCameraView;
    @BindView(R.id.participant_mute_camera_text)
    TextView muteCameraTextView;
    @BindView(R.id.participant_mute_microphone)
    View muteMicrophoneView;
    @BindView(R.id.participant_mute_microphone_text)
    TextView muteMicrophoneTextView;
    @BindView(R.id.participant_remove_one)
    View removeMeetingView;
    @BindView(R.id.participant_host_one)
    View makeHostView;

    public ParticipantControlDialog(Activity context, Participant participant, Meeting meeting) {
        super(context, meeting);
        this.participant = participant;

        // The text views are used right after super returns, so they must already be bound by
        // then. Comparing device ids tells the user's own entry apart from other participants'.
        if (participant.getDeviceId().equals(VideoChatModuleDependency.getDeviceId())) {
            // For this device each label names what a tap will do: a muted camera offers "turn on"
            // and an unmuted one offers "turn off".
            muteCameraTextView.setText(participant.getParticipantSettings().isCameraMuted() ? R.string.View_VM_TurnOnCamera : R.string.View_VM_TurnOffCamera);
            muteMicrophoneTextView.setText(participant.getParticipantSettings().isMicrophoneMuted() ? R.string.View_VM_TurnOnMic : R.string.View_VM_TurnOffMic);

            // Removing or promoting yourself is not offered.
            removeMeetingView.setVisibility(View.GONE);
            makeHostView.setVisibility(View.GONE);
            Logger.i(TAG, "[ParticipantControlDialog] participant is local device");
        } else {
            // For another participant, a muted device gets the request label, matching the
            // "request sent" toast that onClick shows in that case.
            muteCameraTextView.setText(participant.getParticipantSettings().isCameraMuted() ? R.string.View_M_HostCameraRequest : R.string.View_VM_TurnOffCamera);
            muteMicrophoneTextView.setText(participant.getParticipantSettings().isMicrophoneMuted() ? R.string.View_M_HostMicRequest : R.string.View_VM_Mute);

            /**
             * 视频面试隐藏主持人
             * */
            if(meeting.getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW && participant.getParticipantRole()== ParticipantRole.INTERVIEWEE){
                makeHostView.setVisibility(View.GONE);
                Logger.i(TAG, "[ParticipantControlDialog] participant is not local device, is interviewee");
            } else {
                // Only the host button is set explicitly here; the remove button keeps its layout
                // visibility for other participants.
                makeHostView.setVisibility(View.VISIBLE);
                Logger.i(TAG, "[ParticipantControlDialog] participant is not local device, is not interviewee");
            }
        }
    }

    @Override
    public View createContentView(Activity context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 38905, new Class[]{Activity.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 38905, new Class[]{Activity.class}, View.class);
        }
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_participant_control, null);
        // Binding must precede the listener setup below, which dereferences the bound fields.
        ButterKnife.bind(this, root);

        // Restyles the base dialog's container with a dark background and hides its handle view.
        getContentLayout().setBackgroundColor(getActivity().getResources().getColor(R.color.lkui_N800));
        getHandleView().setVisibility(View.GONE);

        muteCameraView.setOnClickListener(this);
        muteMicrophoneView.setOnClickListener(this);
        removeMeetingView.setOnClickListener(this);
        makeHostView.setOnClickListener(this);

        return root;
    }

    @Override
    public boolean enableCustomDialogHeight() {
        // Returns false, and unlike MeetingInfoDialog there is no customDialogHeight override
        // here.
        return false;
    }

    @Override
    public boolean containEditText() {
        return false;
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {

    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38906, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38906, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (v.getId() == R.id.participant_mute_camera) {
            Logger.i(TAG, "click participant mute camera button");
            // isOpen is the camera's state before the tap. True means it is on now and the tap
            // turns it off.
            boolean isOpen = !participant.getParticipantSettings().isCameraMuted();

            MeetingUserListEvent.sendManageCameraEvent(isOpen, participant.getId(), participant.getDeviceId(), getMeeting().getVideoChat());

            // For the user's own device the change is applied locally, and no manage request is
            // sent from this branch.
            if (participant.getDeviceId().equals(VideoChatModuleDependency.getDeviceId())) {
                Fragment fragment = null;
                // fragment stays null for FollowOperationActivity and for any other activity, so
                // the fragment checks below do nothing in those cases.
                if (getActivity() instanceof ByteRTCMeetingActivity) {
                    fragment = ((ByteRTCMeetingActivity) getActivity()).getMeetFragment();
                } else if (getActivity() instanceof ByteRTCVideoChatActivity) {
                    fragment = ((ByteRTCVideoChatActivity) getActivity()).getMeetFragment();
                } else if (getActivity() instanceof FollowOperationActivity) {
                    ((FollowOperationActivity) getActivity()).setVideoMuted();
                }
                // isOpen is passed as the muted flag, so a camera that is on gets muted and a
                // muted one gets turned on.
                if (fragment instanceof InMeetingFragment) {
                    ((InMeetingFragment) fragment).setVideoMuted(isOpen);
                } else if (fragment instanceof InVideoChatFragment) {
                    ((InVideoChatFragment) fragment).setVideoMuted(isOpen);
                }
            } else {
                // For another participant, the action, target ids, participant type and current
                // state go out in one request. The last three arguments are fixed at false, false
                // and null.
                meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.MUTE_CAMERA,
                        participant.getId(), participant.getDeviceId(), participant.getParticipantType(), isOpen, false, false, null);
                // Only asking a muted participant to turn the camera on shows "request sent".
                // Switching a camera off gives no toast.
                if (!isOpen) {
                    VCToastUtils.showInMeetingToast(R.string.View_G_RequestSent);
                }
            }
        } else if (v.getId() == R.id.participant_mute_microphone) {
            Logger.i(TAG, "click participant mute microphone button");
            // Same flow as the camera branch, using the microphone state, the local audio setters
            // and MUTE_MICROPHONE.
            boolean isOpen = !participant.getParticipantSettings().isMicrophoneMuted();

            MeetingUserListEvent.sendManageMicEvent(isOpen, participant.getId(), participant.getDeviceId(), getMeeting().getVideoChat());

            if (participant.getDeviceId().equals(VideoChatModuleDependency.getDeviceId())) {
                Fragment fragment = null;
                if (getActivity() instanceof ByteRTCMeetingActivity) {
                    fragment = ((ByteRTCMeetingActivity) getActivity()).getMeetFragment();
                }else if (getActivity() instanceof ByteRTCVideoChatActivity) {
                    fragment = ((ByteRTCVideoChatActivity) getActivity()).getMeetFragment();
                } else if (getActivity() instanceof FollowOperationActivity) {
                    ((FollowOperationActivity) getActivity()).setAudioMuted();
                }
                if (fragment instanceof InMeetingFragment) {
                    ((InMeetingFragment) fragment).setAudioMuted(isOpen);
                } else if (fragment instanceof InVideoChatFragment) {
                    ((InVideoChatFragment) fragment).setAudioMuted(isOpen);
                }

            } else {
                meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.MUTE_MICROPHONE,
                        participant.getId(), participant.getDeviceId(), participant.getParticipantType(), isOpen, false, false, null);
                if (!isOpen) {
                    VCToastUtils.showInMeetingToast(R.string.View_G_RequestSent);
                }
            }
        } else if (v.getId() == R.id.participant_remove_one) {
            Logger.i(TAG, "click participant remove meeting button");

            // The event and the kick request go out before the name lookup. A null user lookup
            // therefore only skips the toast and does not stop the removal.
            MeetingUserListEvent.sendRemoveEvent(participant.getId(), participant.getDeviceId(), getMeeting().getVideoChat());
            meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.KICK_OUT_PARTICIPANT,
                    participant.getId(), participant.getDeviceId(), participant.getParticipantType(), false, false, false, null);

            VideoChatUser videoChatUser = meeting.getMeetingData().getVideoChatUser(participant.getId());
            if (videoChatUser != null) {
                VCToastUtils.showInMeetingToast(getActivity().getString(R.string.View_M_YouRemovedPercentEss, videoChatUser.getName()));
            }
        } else if (v.getId() == R.id.participant_host_one) {
            Logger.i(TAG, "click participant trans host button");

            MeetingUserListEvent.sendHostEvent(participant.getId(), participant.getDeviceId(), getMeeting().getVideoChat());

            meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.TRANSFER_HOST,
                    participant.getId(), participant.getDeviceId(), participant.getParticipantType(), false, false, false, null);
        }
        // This runs after every branch, including an unmatched id, so each tap closes the dialog.
        dismiss();
    }
}
