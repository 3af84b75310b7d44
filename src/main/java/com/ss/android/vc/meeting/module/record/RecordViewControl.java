/*
 * Drives the recording button in the meeting settings panel and the in-meeting recording
 * indicator, and handles the host-approval flow for recording requests. Record events reach this
 * control through the IRecordListener callbacks, which init registers and destroy removes.
 * onRecordingData dispatches each event by type to a status refresh, an approval dialog or a
 * decline toast. bind must run before the button can be redrawn, since it creates the view holder
 * that initRecordStatus reads. The recording, requesting, dialog-shown and cached-request state
 * all lives in the meeting's record control rather than here, so every method reads it fresh
 * through getMeeting().
 */
package com.ss.android.vc.meeting.module.record;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.dialog.LKUIDialog;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCChatterUtils;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDialogUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.meeting.module.base.BaseViewControl;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

/**
 * Each method starts with a guard: when MossProxy.iS returns true, MossProxy.aD is called with the
 * same arguments and the method returns (or returns that call's result) without running its own
 * body.
 */
public class RecordViewControl extends BaseViewControl implements IRecordListener {
    private static final String TAG = RecordViewControl.class.getSimpleName();
    /**
     * Static field passed into every guard call in this class; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Holds the most recent approval dialog so that participantRequeset can skip a new request
     * while one is still showing.
     */
    private LKUIDialog mRequestDialog;

    /**
     * Stays null until bind runs, and initRecordStatus returns early while it is null, so status
     * redraws before bind are no-ops.
     */
    RecordItemHolder mRecordItemHolder;

    /**
     * init runs from the constructor, so the listener is registered as soon as the control exists,
     * before any view is bound.
     */
    public RecordViewControl(IMeetingCallPresent meetingCallPresent) {
        super(meetingCallPresent);
        init();
    }

    @Override
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40117, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40117, new Class[0], Void.TYPE);
            return;
        }
        // Registration must be undone by destroy, or the record control keeps calling back into
        // this instance.
        getMeeting().getRecordControl().addRecordListener(this);

        // If the record control still reports a request dialog as shown and recording has not
        // started, the cached request is replayed so this instance shows its own dialog;
        // mRequestDialog is still null here, so the already-showing check cannot block it.
        if (getMeeting().getRecordControl().isDialogShown() && !getMeeting().getRecordControl().isRecording()){
            participantRequeset(getMeeting().getRecordControl().getCacheRecordMeetingData());
        }
    }

    /**
     * Builds the record item holder from rootView, shows the button, draws its current state and
     * wires clicks by meeting kind.
     */
    public void bind(View rootView){
        if (MossProxy.iS(new Object[]{rootView}, this, changeQuickRedirect, false, 40118, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{rootView}, this, changeQuickRedirect, false, 40118, new Class[]{View.class}, Void.TYPE);
            return;
        }
        mRecordItemHolder = new RecordItemHolder();
        mRecordItemHolder.bind(rootView);
        mRecordItemHolder.mRecordItem.setVisibility(View.VISIBLE);
        initRecordStatus();
        // Clicks go to meetRecrodClick for meetings and to callRecordClick otherwise.
        mRecordItemHolder.mRecordItem.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 40135, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 40135, new Class[]{View.class}, Void.TYPE);
                return;
            }
            if (isMeetType()){
                meetRecrodClick();
            } else {
                callRecordClick();
            }
        });

        // The indicator is only synced when meeting data exists; otherwise record_area keeps
        // whatever visibility the layout gives it.
        if (getMeeting().getMeetingData() != null){
            initRecordOnOffView(getMeeting().getMeetingData().isRecording());
        }

    }

    /**
     * Shows record_area and starts the tag animation while recording, and hides the area and stops
     * the animation otherwise, so the two always change together.
     */
    public void initRecordOnOffView(boolean isRecording){

        if (MossProxy.iS(new Object[]{new Byte(isRecording ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40119, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isRecording ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40119, new Class[]{boolean.class}, Void.TYPE);
            return;
        }

        if (isRecording){
            findViewById(R.id.record_area).setVisibility(View.VISIBLE);
            ((RecordingAniView)findViewById(R.id.record_tag)).startAnim();
        } else {
            findViewById(R.id.record_area).setVisibility(View.GONE);
            ((RecordingAniView)findViewById(R.id.record_tag)).stopAnim();

        }

    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40120, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40120, new Class[0], Void.TYPE);
            return;
        }
        getMeeting().getRecordControl().removeRecordListener(this);
    }

    /**
     * Tells the settings presenter that record data changed and passes on the new on/off value;
     * the button itself is not redrawn here.
     */
    private void recordStatusChange(InMeetingData.RecordMeetingData recordData){
        if (MossProxy.iS(new Object[]{recordData}, this, changeQuickRedirect, false, 40121, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recordData}, this, changeQuickRedirect, false, 40121, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE);
            return;
        }
        getSettingPresent().notifyRecordDataChange();
        getSettingPresent().onRecordOnOff(recordData.isRecording());
    }

    /**
     * Picks icon, label and text alpha from the record control; requesting is checked before
     * recording, so a pending request wins. A dimmed alpha of 0.3 marks a state the user cannot
     * act on.
     */
    public void initRecordStatus(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40122, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40122, new Class[0], Void.TYPE);
            return;
        }

        if (mRecordItemHolder == null){
            return;
        }

        // In a call: requesting shows the request icon with a dimmed start label, recording shows
        // stop, and anything else shows start at full alpha.
        if (isCallType()){
            if (getMeeting().getRecordControl().isRequesting()){
                mRecordItemHolder.mRecordStatus.setImageResource(R.drawable.record_request);
                mRecordItemHolder.mRecordStatusText.setText(R.string.View_M_StartRecording);
                mRecordItemHolder.mRecordStatusText.setAlpha(0.3f);
            } else if (getMeeting().getRecordControl().isRecording()){
                mRecordItemHolder.mRecordStatus.setImageResource(R.drawable.record_stop);
                mRecordItemHolder.mRecordStatusText.setText(R.string.View_M_StopRecording);
                mRecordItemHolder.mRecordStatusText.setAlpha(1f);
            } else {
                mRecordItemHolder.mRecordStatus.setImageResource(R.drawable.record_start);
                mRecordItemHolder.mRecordStatusText.setText(R.string.View_M_StartRecording);
                mRecordItemHolder.mRecordStatusText.setAlpha(1f);
            }
        } else {
            // The host of a meeting only switches between start and stop; alpha is not set in this
            // branch, so it keeps its last value.
            if (isMeetHost()){
                if (getMeeting().getRecordControl().isRecording()){
                    mRecordItemHolder.mRecordStatus.setImageResource(R.drawable.record_stop);
                    mRecordItemHolder.mRecordStatusText.setText(R.string.View_M_StopRecording);
                } else {
                    mRecordItemHolder.mRecordStatus.setImageResource(R.drawable.record_start);
                    mRecordItemHolder.mRecordStatusText.setText(R.string.View_M_StartRecording);
                }
            } else {
                if (getMeeting().getRecordControl().isRequesting()){
                    mRecordItemHolder.mRecordStatus.setImageResource(R.drawable.record_request);
                    mRecordItemHolder.mRecordStatusText.setText(R.string.View_M_AskHostToRecordMeeting);
                    mRecordItemHolder.mRecordStatusText.setAlpha(0.3f);
                } else if (getMeeting().getRecordControl().isRecording()){
                    mRecordItemHolder.mRecordStatus.setImageResource(R.drawable.record_request);
                    mRecordItemHolder.mRecordStatusText.setText(R.string.View_M_Recording);
                    mRecordItemHolder.mRecordStatusText.setAlpha(0.3f);
                } else {
                    mRecordItemHolder.mRecordStatus.setImageResource(R.drawable.record_start);
                    mRecordItemHolder.mRecordStatusText.setText(R.string.View_M_AskHostToRecordMeeting);
                    mRecordItemHolder.mRecordStatusText.setAlpha(1f);
                }
            }
        }
    }

    /**
     * Shows the approve/decline dialog for an incoming record request. It returns early, in this
     * order, when the activity fails checkActivity, the data is null, a dialog is already showing,
     * the user is neither meeting host nor in a call, the requester's device id is not a
     * participant, or recording is already on.
     */
    private void participantRequeset(InMeetingData.RecordMeetingData recordData){
        if (MossProxy.iS(new Object[]{recordData}, this, changeQuickRedirect, false, 40123, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recordData}, this, changeQuickRedirect, false, 40123, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE);
            return;
        }
        if (!VCCommonUtils.checkActivity(VCCommonUtils.getActivity(getContext()))){
            return;
        }
        if (recordData == null){
            return;
        }
        if (mRequestDialog != null && mRequestDialog.isShowing()){
            return;
        }
        // For example, a meeting participant who is not host stops here, because isMeetHost and
        // isCallType are both false.
        if (!(isMeetHost() || isCallType())){
            return;
        }
        String requestId = recordData.getRequestParticipant().getDeviceId();
        if (!isParticipant(requestId)){
            return;
        }

        if (getMeeting().getRecordControl().isRecording()){
            return;
        }

        // Meetings and calls use different format strings; both fill the name placeholder with the
        // requester's name from getRequestParticipantName.
        String title = isMeetType() ? UIHelper.mustacheFormat(VCCommonUtils.getString(R.string.View_M_RequestToRecordInfoBraces),
                "name", getRequestParticipantName(recordData)) : UIHelper.mustacheFormat(VCCommonUtils.getString(R.string.View_AV_RequestToRecordInfoBraces),
                "name", getRequestParticipantName(recordData));
        // The flag and cached data are stored before the dialog is built so that a new instance's
        // init can replay the request; both buttons clear them again.
        getMeeting().getRecordControl().setDialogShown(true);
        getMeeting().getRecordControl().setCacheRecordMeetingData(recordData);

        this.mRequestDialog = VCDialogUtils.showWithTitleMessage(getActivity(), R.string.View_M_RequestToRecord, 1,
                title, R.string.View_G_DeclineButton, new DialogInterface.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 40136, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 40136, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        // The decline button only records a false host-click event and clears the
                        // dialog flag and cache; no recording state changes here.
                        MeetingOnTheCallEvent.sendHostRecordClick(false, getMeeting().getVideoChat());
                        recordData.getRequestParticipant();
                        getMeeting().getRecordControl().setDialogShown(false);
                        getMeeting().getRecordControl().setCacheRecordMeetingData(null);
                    }
                }, R.string.View_G_ApproveButton, new DialogInterface.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 40137, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 40137, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        // The approve button records a true host-click event and clears the same
                        // flag and cache; it does not set recording itself.
                        MeetingOnTheCallEvent.sendHostRecordClick(true, getMeeting().getVideoChat());
                        getMeeting().getRecordControl().setDialogShown(false);
                        getMeeting().getRecordControl().setCacheRecordMeetingData(null);
                    }
                });
    }

    /**
     * Handles the host's answer to this user's request. Only calls and meeting participants react,
     * and an approval is ignored, so only a decline is handled here.
     */
    private void hostResponse(InMeetingData.RecordMeetingData recordData){
        if (MossProxy.iS(new Object[]{recordData}, this, changeQuickRedirect, false, 40124, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recordData}, this, changeQuickRedirect, false, 40124, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE);
            return;
        }
        if (!isCallType() && !isMeetParticipant()) {
            return;
        }

        if (recordData.isRecording()){ //同意时不用处理
            return;
        }

        // Meetings show a fixed decline toast; calls show a toast naming the remote user, which is
        // empty when getMustAcheName finds no remote user.
        if (isMeetType()){
            VCToastUtils.showInMeetingToast(R.string.View_M_HostDeclinedToRecord);
        } else {
            VCToastUtils.showInMeetingToast(getMustAcheName(VCCommonUtils.getString(R.string.View_AV_DeclinedToRecordNameBraces)));
        }

        // recordData.isRecording() is always false at this point, so recording is set off and the
        // presenter is told to refresh.
        getMeeting().getRecordControl().setRecording(recordData.isRecording());
        getSettingPresent().notifyRecordDataChange();
    }

    /**
     * In a meeting the host toggles recording directly, and every other user can only send a
     * request.
     */
    private void meetRecrodClick(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40125, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40125, new Class[0], Void.TYPE);
            return;
        }

        if (isHost()){
            if (getMeeting().getRecordControl().isRecording()) {
                stopRecordAction();
            } else {
                startRecrodAction();
            }
        } else {
            requestRecrodAction();
        }

    }

    /**
     * In a call, an active recording is stopped; otherwise recording starts directly if
     * isHasRecorded is true, and a request is sent if not.
     */
    private void callRecordClick(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40126, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40126, new Class[0], Void.TYPE);
            return;
        }

        if (getMeeting().getRecordControl().isRecording()) {
            stopRecordAction();
        } else {
            if (getMeeting().getRecordControl().isHasRecorded()){
                startRecrodAction();
            } else {
                requestRecrodAction();
            }

        }
    }

    /**
     * Does nothing while a request is pending or recording is on. Otherwise it marks the request
     * pending, redraws the status and closes the settings panel.
     */
    private void requestRecrodAction(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40127, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40127, new Class[0], Void.TYPE);
            return;
        }
        if (getMeeting().getRecordControl().isRequesting()){
            return;
        }
        if (getMeeting().getRecordControl().isRecording()){
            return;
        }
        getMeeting().getRecordControl().setRequesting(true);
        initRecordStatus();
        getSettingPresent().dismiss();
    }

    /**
     * Records the start event, sets recording on in the record control, redraws the button and
     * closes the settings panel; no confirmation is asked.
     */
    private void startRecrodAction(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40128, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40128, new Class[0], Void.TYPE);
            return;
        }
        MeetingOnTheCallEvent.sendRecordEvent(true, getMeeting().getVideoChat());
        getMeeting().getRecordControl().setRecording(true);
        initRecordStatus();
        getSettingPresent().dismiss();
    }

    /**
     * Stopping is confirmed through a dialog; nothing changes if the activity fails checkActivity.
     */
    private void stopRecordAction(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40129, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40129, new Class[0], Void.TYPE);
            return;
        }
        if (!VCCommonUtils.checkActivity(VCCommonUtils.getActivity(getContext()))){
            return;
        }
        // The false record event is sent when the dialog opens, before the user chooses, and the
        // choice is then reported separately through sendRecordStopEvent.
        MeetingOnTheCallEvent.sendRecordEvent(false, getMeeting().getVideoChat());
        // Meetings and calls use different question strings.
        int msgId = isMeetType() ? R.string.View_M_StopRecordingQuestion : R.string.View_AV_StopRecordingQuestion;
        VCDialogUtils.showWithTitle(getActivity(), msgId, 2, R.string.View_G_CancelButton, new DialogInterface.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 40138, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 40138, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Cancel only reports a false stop event; recording stays on.
                MeetingOnTheCallEvent.sendRecordStopEvent(false, getMeeting().getVideoChat());
            }
        }, R.string.View_G_StopButton, new DialogInterface.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 40139, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 40139, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Stop sets recording off first, then redraws the button and closes the panel, so
                // the redraw sees the new state, and finally reports a true stop event.
                getMeeting().getRecordControl().setRecording(false);
                initRecordStatus();
                getSettingPresent().dismiss();
                MeetingOnTheCallEvent.sendRecordStopEvent(true, getMeeting().getVideoChat());
            }
        });
    }

    /**
     * Dispatches by event type to recordStatusChange, participantRequeset or hostResponse; any
     * other type is ignored.
     */
    @Override
    public void onRecordingData(InMeetingData.RecordMeetingData recordData) {
        if (MossProxy.iS(new Object[]{recordData}, this, changeQuickRedirect, false, 40130, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recordData}, this, changeQuickRedirect, false, 40130, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE);
            return;
        }
        if (recordData.getType() == InMeetingData.RecordMeetingData.Type.RECORDING_STATUS_CHANGE){
            recordStatusChange(recordData);
        } else if (recordData.getType() == InMeetingData.RecordMeetingData.Type.PARTICIPANT_REQUEST){
            participantRequeset(recordData);
        } else if (recordData.getType() == InMeetingData.RecordMeetingData.Type.HOST_RESPONSE) {
            hostResponse(recordData);
        }
    }

    /**
     * Only isRecording is forwarded to the settings presenter.
     */
    @Override
    public void onRecordingStatusUpdate(boolean isRecording, boolean isByCurrentUser) {
        if (MossProxy.iS(new Object[]{isRecording ? (byte) 1 : (byte) 0, isByCurrentUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 40131, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isRecording ? (byte) 1 : (byte) 0, isByCurrentUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 40131, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        getSettingPresent().onRecordOnOff(isRecording);
    }

    /**
     * On request timeout only the presenter is notified; the requesting flag is not changed here.
     */
    @Override
    public void onRequestingTimeout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40132, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40132, new Class[0], Void.TYPE);
            return;
        }
        getSettingPresent().notifyRecordDataChange();
    }

    /**
     * Returns the string with its name placeholder filled by the single remote user's chatter
     * name, or an empty string when the user service, the remote user or its id is missing or
     * empty.
     */
    public String getMustAcheName(String string) {
        if (MossProxy.iS(new Object[]{string}, this, changeQuickRedirect, false, 40133, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{string}, this, changeQuickRedirect, false, 40133, new Class[]{String.class}, String.class);
        }
        String title = "";
        if (getMeeting().getVideoChatUserService() != null
                && getMeeting().getVideoChatUserService().getSingleRemoteUser() != null
                && !TextUtils.isEmpty(getMeeting().getVideoChatUserService().getSingleRemoteUser().getId())) {
            title = UIHelper.mustacheFormat(string, "name",
                    VCChatterUtils.getVcChatterName(getMeeting().getVideoChatUserService().getSingleRemoteUser().getId()));
        }
        return title;
    }

    /**
     * Looks up the name by the requester's user id, while participantRequeset checks membership by
     * device id; returns an empty string when data or requester is null.
     */
    private String getRequestParticipantName(InMeetingData.RecordMeetingData recordData){
        if (MossProxy.iS(new Object[]{recordData}, this, changeQuickRedirect, false, 40134, new Class[]{InMeetingData.RecordMeetingData.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{recordData}, this, changeQuickRedirect, false, 40134, new Class[]{InMeetingData.RecordMeetingData.class}, String.class);
        }
        if (recordData != null && recordData.getRequestParticipant() != null){
            return VCChatterUtils.getVcChatterName(recordData.getRequestParticipant().getUserId());
        }
        return "";
    }
}
