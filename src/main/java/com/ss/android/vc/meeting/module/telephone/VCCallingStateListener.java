/*
 * Translates the platform's call-state callbacks into four call codes for an optional listener. It
 * tells an answered incoming call from an outgoing one by the state seen just before. The
 * constructor fetches the TelephonyManager, and start and stop register and unregister this object
 * for call-state events. The isListening flag makes repeated calls to either method a no-op. Every
 * callback, even with no listener set, stores the raw state in CALL_STATE for the next comparison.
 */
package com.ss.android.vc.meeting.module.telephone;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;

public class VCCallingStateListener extends PhoneStateListener {
    private static final String TAG = "VCCallingStateListener";
    public static IMoss changeQuickRedirect;
    private boolean isListening = false;
    private OnCallStateChangedListener onCallStateChangedListener;
    /**
     * Last raw state received; because it starts at idle, an off-hook with no ringing seen first
     * is reported as outgoing.
     */
    private int CALL_STATE = TelephonyManager.CALL_STATE_IDLE;
    private TelephonyManager telephonyManager;

    public interface OnCallStateChangedListener {

        /**
         * Codes passed to the listener, which are not the TelephonyManager values; the platform's
         * off-hook maps to 1 or 2 here.
         */
        int VC_TELE_STATE_IDLE = 0; // 闲置
        int VC_TELE_TATE_IN = 1;    // 接听
        int VC_TELE_STATE_OUT = 2;  // 拨出
        int VC_TELE_STATE_RINGING = 3; // 电话响

        /**
         * The second argument is the incomingNumber, passed through unchanged from the platform
         * callback.
         */
        void onCallStateChanged(int intCurrentState, String StrNewState);

    }

    public VCCallingStateListener(Context context) {
        Logger.i(TAG, "init manager");
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

    }

    /**
     * 开始监听
     */
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41587, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41587, new Class[0], void.class);
            return;
        }
        if (isListening()) {
            return;
        }
        Logger.i(TAG, "start");
        // The flag is set before registering, so a second start returns early instead of
        // registering again.
        isListening = true;
        telephonyManager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 取消监听
     */
    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41588, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41588, new Class[0], void.class);
            return;
        }
        if (!isListening()) {
            return;
        }
        Logger.i(TAG, "stop");
        isListening = false;
        // LISTEN_NONE unregisters this object from all events.
        telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * 是否在监听中
     *
     * @return true 在监听中
     */
    public boolean isListening() {
        return isListening;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (MossProxy.iS(new Object[]{state, incomingNumber}, this, changeQuickRedirect, false, 41589,
                new Class[]{int.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{state, incomingNumber}, this, changeQuickRedirect, false, 41589,
                    new Class[]{int.class, String.class}, void.class);
            return;
        }
        Logger.i(TAG, "onCallStateChanged: " + state);

        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                if (onCallStateChangedListener != null) {
                    // 挂断 / 无通话状态
                    onCallStateChangedListener.onCallStateChanged(OnCallStateChangedListener.VC_TELE_STATE_IDLE, incomingNumber);
                }
                CALL_STATE = state;
                break;

            // Example: RINGING then OFFHOOK reports VC_TELE_TATE_IN (1), while IDLE then OFFHOOK
            // reports VC_TELE_STATE_OUT (2).
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (onCallStateChangedListener != null) {
                    // 接听或主动去电
                    onCallStateChangedListener.onCallStateChanged((CALL_STATE == TelephonyManager.CALL_STATE_RINGING) ? OnCallStateChangedListener.VC_TELE_TATE_IN : OnCallStateChangedListener.VC_TELE_STATE_OUT, incomingNumber);
                }
                CALL_STATE = state;
                break;

            case TelephonyManager.CALL_STATE_RINGING:
                // 电话响了{来了一个电话}
                if (onCallStateChangedListener != null) {
                    onCallStateChangedListener.onCallStateChanged(OnCallStateChangedListener.VC_TELE_STATE_RINGING, incomingNumber);
                }
                CALL_STATE = state;
                break;

            default:
                // Unknown states are still recorded, so a following off-hook compares against them
                // and reports outgoing.
                CALL_STATE = state;
                break;
        }


    }

    /**
     * May be set to null, in which case callbacks only update CALL_STATE.
     */
    public void setOnCallStateChangedListener(
            OnCallStateChangedListener onCallStateChangedListener) {
        this.onCallStateChangedListener = onCallStateChangedListener;
    }


}
