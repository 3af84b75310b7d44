package com.ss.android.vc.meeting.module.telephone;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.StatusNode;
import com.ss.android.vc.meeting.module.base.BaseControl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the phone while a meeting is under way: when a phone call is answered or dialled the
 * meeting's screens are told (they silence the meeting) and a notice is kept for the next screen
 * that shows; when the phone is idle again they are told too. It stops when the meeting ends.
 */
public class VCTelephoneControl extends BaseControl implements VCCallingStateListener.OnCallStateChangedListener {

    private static final String TAG = "VCTelephoneControl";

    public interface TelephoneControlListener {
        void onPhoneStateIdle();

        void onPhoneStateOffHook();
    }

    private final Meeting mMeeting;
    private final List<TelephoneControlListener> mListeners = new CopyOnWriteArrayList<>();
    private VCCallingStateListener mCallingStateListener;
    private volatile boolean mOffHook;
    private volatile boolean mNeedShow;

    public VCTelephoneControl(Meeting meeting) {
        super(meeting);
        mMeeting = meeting;
    }

    public void startListener() {
        if (mCallingStateListener != null) {
            return;
        }
        mCallingStateListener = new VCCallingStateListener(VcContextDeps.getAppContext());
        mCallingStateListener.setOnCallStateChangedListener(this);
        mCallingStateListener.start();
        mMeeting.addStatusChangedListener((videoChat, statusNode) -> {
            if (statusNode == StatusNode.Idle) {
                stopListener();
            }
        });
    }

    public void stopListener() {
        if (mCallingStateListener != null) {
            mCallingStateListener.stop();
            mCallingStateListener = null;
        }
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        Logger.i(TAG, "[onCallStateChanged] " + state);
        if (state == VC_TELE_TATE_IN || state == VC_TELE_STATE_OUT) {
            mOffHook = true;
            mNeedShow = true;
            for (TelephoneControlListener listener : mListeners) {
                listener.onPhoneStateOffHook();
            }
        } else if (state == VC_TELE_STATE_IDLE) {
            mOffHook = false;
            for (TelephoneControlListener listener : mListeners) {
                listener.onPhoneStateIdle();
            }
        }
    }

    /** Whether a phone call is answered or dialled now. */
    public boolean isOffHook() {
        return mOffHook;
    }

    /** Whether no phone call is answered or dialled now. */
    public boolean isIdle() {
        return !mOffHook;
    }

    /** Whether the notice of a phone call is still to be shown. */
    public boolean isNeedShow() {
        return mNeedShow;
    }

    public void setNeedShow(boolean needShow) {
        mNeedShow = needShow;
    }

    public void registerTelephoneControlListener(TelephoneControlListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterTelephoneControlListener(TelephoneControlListener listener) {
        mListeners.remove(listener);
    }
}
