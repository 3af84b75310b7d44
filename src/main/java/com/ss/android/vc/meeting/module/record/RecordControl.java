package com.ss.android.vc.meeting.module.record;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.dialog.ILKUIGlobalDialog;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCChatterUtils;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDialogUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseControl;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

/**
 * Tracks recording state for one meeting and times out pending record requests after 30 seconds.
 * In window mode it asks the host to approve a participant's record request. It holds at most one
 * listener and one global dialog at a time.
 */
public class RecordControl extends BaseControl implements IRecordListener {
    public static IMoss changeQuickRedirect;

    private static final String TAG = "RecordControl";
    private InMeetingData.RecordMeetingData mCacheRecordMeetingData;
    private IRecordListener mRecordListener;//录制监听器
    private boolean isRequesting = false;//是否正在请求
    private boolean isRecording = false;//主要标识是否正在录制
    private boolean hasRecorded = false;//是否已录制过会议
    private boolean isDialogShown = false;//是否显示录制请求弹窗

    /**
     * Bound to the main looper, so the timeout runs on the UI thread whichever thread started the
     * request.
     */
    private Handler mH = new Handler(Looper.getMainLooper());
    /**
     * Runs TIME_TIMER after a request starts unless it is removed first. It ends the request state
     * and notifies the listener.
     */
    private Runnable mTimer = () -> {
        // When the redirect check returns true, the call is handed to aD and this body is skipped.
        // The same guard opens the other methods here.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40115, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40115, new Class[0], Void.TYPE);
            return;
        }
        setRequesting(false);
    };

    /**
     * Request timeout in milliseconds: 30 * 1000 = 30000, which is 30 seconds.
     */
    private static final int TIME_TIMER = 30 * 1000;
    private ILKUIGlobalDialog mGlobalDialog;


    public RecordControl(Meeting meeting) {
        super(meeting);
    }

    /**
     * Only one listener is held, so a second call replaces the first rather than adding to it.
     */
    public void addRecordListener(IRecordListener listener) {
        mRecordListener = listener;
    }

    /**
     * Clears only when the given instance is the current one, so an older caller cannot detach a
     * newer listener.
     */
    public void removeRecordListener(IRecordListener listener) {
        if (listener == mRecordListener) {
            mRecordListener = null;
        }
    }

    public void clearRecordListener() {
        mRecordListener = null;
    }

    public void setRequesting(boolean requesting) {

        if (MossProxy.iS(new Object[]{new Byte(requesting ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40102, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(requesting ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40102, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "setRequesting " + requesting);
        isRequesting = requesting;
        if (isRequesting) {
            // The old timer is removed before posting, so repeated starts restart the 30-second
            // window instead of stacking timers.
            mH.removeCallbacks(mTimer);
            mH.postDelayed(mTimer, TIME_TIMER);
        } else {
            // Ending a request cancels the timer and always calls onRequestingTimeout on the
            // listener. This happens whether the end comes from a reply or from the timer.
            mH.removeCallbacks(mTimer);
            //回调请求超时
            if (mRecordListener != null) {
                mRecordListener.onRequestingTimeout();
            }
        }
    }

    public boolean isRequesting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40103, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40103, new Class[0], Boolean.TYPE);
        }
        Logger.i(TAG, "isRequesting " + isRequesting);
        return isRequesting;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setRecording(boolean recording) {
        this.isRecording = recording;
    }

    public boolean isHasRecorded() {
        return hasRecorded;
    }

    public void setHasRecorded(boolean hasRecorded) {
        this.hasRecorded = hasRecorded;
    }

    @Override
    public void onRecordingData(InMeetingData.RecordMeetingData data) {

        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 40104, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 40104, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onRecordingData");

        // Only status-change events update isRecording; other types leave it unchanged.
        if (data.getType() == InMeetingData.RecordMeetingData.Type.RECORDING_STATUS_CHANGE) {
            setRecording(data.isRecording());
        }

        // Any record data ends the pending request, whatever its type.
        setRequesting(false);

        if (data.getType() == InMeetingData.RecordMeetingData.Type.RECORDING_STATUS_CHANGE) {
            // A toast appears only when recording stops; a start shows nothing here.
            if (!data.isRecording()) {
                VCToastUtils.showInMeetingToast(R.string.View_M_StopRecording);
            }
        }

        mH.removeCallbacks(mTimer);

        // The listener is called after local state is updated, so it sees the new isRecording.
        if (mRecordListener != null) {
            mRecordListener.onRecordingData(data);
        }

        // The approval dialog appears only in window display mode. In other modes a participant
        // request reaches only the listener.
        if (mMeeting.getDisplayMode() == Meeting.DisplayMode.WINDOW) {
            if (data.getType() == InMeetingData.RecordMeetingData.Type.PARTICIPANT_REQUEST) {
                participantRequeset(data);
            }
        }
    }

    @Override
    public void onRecordingStatusUpdate(boolean isRecording, boolean hasRecorded) {
        if (MossProxy.iS(new Object[]{new Byte(isRecording ? (byte) 1 : (byte) 0), new Byte(hasRecorded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40105, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isRecording ? (byte) 1 : (byte) 0), new Byte(hasRecorded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40105, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onRecordingStatusUpdate");

        // Overwrites both flags directly without touching request state or the timer.
        this.isRecording = isRecording;
        this.hasRecorded = hasRecorded;
        if (mRecordListener != null) {
            mRecordListener.onRecordingStatusUpdate(isRecording, this.hasRecorded);
        }
    }

    @Override
    public void onRequestingTimeout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40106, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40106, new Class[0], Void.TYPE);
            return;
        }
        if (mRecordListener != null) {
            mRecordListener.onRequestingTimeout();
        }
    }

    @Override
    public void onTransform(int indexBefore, int indexAfter, int change) {
        if (MossProxy.iS(new Object[]{new Integer(indexBefore), new Integer(indexAfter), new Integer(change)}, this, changeQuickRedirect, false, 40107, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(indexBefore), new Integer(indexAfter), new Integer(change)}, this, changeQuickRedirect, false, 40107, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        //会议进入该状态时清理计时器、监听和弹窗
        if (indexAfter == 5) {
            Logger.i(TAG, "onTransform remove timer");
            mH.removeCallbacks(mTimer);
            clearRecordListener();
            dismissGlobalDialg();
        }
    }

    @Override
    public void onDisplayModeChange(Meeting.DisplayMode mode, Meeting.DisplayMode newMode) {

        if (MossProxy.iS(new Object[]{mode, newMode}, this, changeQuickRedirect, false, 40108, new Class[]{Meeting.DisplayMode.class, Meeting.DisplayMode.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mode, newMode}, this, changeQuickRedirect, false, 40108, new Class[]{Meeting.DisplayMode.class, Meeting.DisplayMode.class}, Void.TYPE);
            return;
        }
        // mode is the previous mode. Leaving window mode closes the approval dialog, which is only
        // shown in that mode.
        if (Meeting.DisplayMode.WINDOW == mode) {
            dismissGlobalDialg();
        }
    }


    public InMeetingData.RecordMeetingData getCacheRecordMeetingData() {
        return mCacheRecordMeetingData;
    }

    public void setCacheRecordMeetingData(InMeetingData.RecordMeetingData recordMeetingData) {
        this.mCacheRecordMeetingData = recordMeetingData;
    }

    public boolean isDialogShown() {
        return isDialogShown;
    }

    public void setDialogShown(boolean dialogShown) {
        if (MossProxy.iS(new Object[]{new Byte(dialogShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40109, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(dialogShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40109, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "setDialogShown " + dialogShown);
        isDialogShown = dialogShown;
    }

    public void dismissGlobalDialg() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40110, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40110, new Class[0], Void.TYPE);
            return;
        }
        // Set to null after dismissal, so repeat calls do nothing.
        if (mGlobalDialog != null) {
            mGlobalDialog.dismiss();
            mGlobalDialog = null;
        }
    }

    private void participantRequeset(InMeetingData.RecordMeetingData data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 40111, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 40111, new Class[]{InMeetingData.RecordMeetingData.class}, Void.TYPE);
            return;
        }
        // The dialog needs isMeetHost() or isCallType(), a matching device id, and no recording in
        // progress. Otherwise the request is ignored here.
        if (isMeetHost() || isCallType()) {
            if (isParticipant(data.getRequestParticipant().getDeviceId())) {
                if (!getMeeting().getRecordControl().isRecording()) {
                    // The request is cached and flagged while the dialog is open. Both buttons
                    // clear the cache and the flag again.
                    mCacheRecordMeetingData = data;
                    setDialogShown(true);
                    String participantName = null;
                    // Meeting and call use different prompt strings; both fill the "name"
                    // placeholder.
                    if (isMeetType()) {
                        participantName = UIHelper.mustacheFormat(VCCommonUtils.getString(R.string.View_M_RequestToRecordInfoBraces),
                                "name", getRequestParticipantName(data));
                    } else {
                        participantName = UIHelper.mustacheFormat(VCCommonUtils.getString(R.string.View_AV_RequestToRecordInfoBraces),
                                "name", getRequestParticipantName(data));
                    }

                    // A newer request closes any open dialog first, so only one dialog is held.
                    if (mGlobalDialog != null) {
                        mGlobalDialog.dismiss();
                        mGlobalDialog = null;
                    }

                    mGlobalDialog = VCDialogUtils.showGlobalWithTitle(
                            participantName,
                            R.string.View_G_DeclineButton,
                            (dialogInterface, i) -> {
                                if (MossProxy.iS(new Object[]{data, dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 40114, new Class[]{InMeetingData.RecordMeetingData.class, DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{data, dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 40114, new Class[]{InMeetingData.RecordMeetingData.class, DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                    return;
                                }
                                //主持人不同意参与者录制
                                MeetingOnTheCallEvent.sendHostRecordClick(false, getMeeting().getVideoChat());
                                data.getRequestParticipant();
                                getMeeting().getRecordControl().setDialogShown(false);
                                setCacheRecordMeetingData(null);
                            },
                            R.string.View_G_ApproveButton,
                            (dialogInterface, i) -> {
                                if (MossProxy.iS(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 40113, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 40113, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                    return;
                                }
                                //主持人同意参与者录制
                                MeetingOnTheCallEvent.sendHostRecordClick(true, getMeeting().getVideoChat());
                                getMeeting().getRecordControl().setDialogShown(false);
                                setCacheRecordMeetingData(null);
                            });
                }
            }
        }
    }

    private String getRequestParticipantName(InMeetingData.RecordMeetingData data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 40112, new Class[]{InMeetingData.RecordMeetingData.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 40112, new Class[]{InMeetingData.RecordMeetingData.class}, String.class);
        }

        // Returns an empty name when data or its participant is null, so the prompt still formats.
        if (data != null && data.getRequestParticipant() != null) {
            return VCChatterUtils.getVcChatterName(data.getRequestParticipant().getUserId());
        }
        return "";
    }
}
