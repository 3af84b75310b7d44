/*
 * Wraps the shared VcRtcService singleton for one Meeting, so several meetings can each hold an
 * instance while only the most recently initialized one drives the engine. init claims a new id
 * from the static sRtcId counter and registers one listener wrapper with the service. Most later
 * calls first check isInited, which compares that id with the counter, and do nothing once another
 * instance has initialized since. reset undoes init, but leaves the engine running when
 * BusyRingUtil reports another active meeting or when this instance no longer holds the newest id.
 * Most methods start with a MossProxy check; when MossProxy.iS returns true, the arguments go to
 * MossProxy.aD and its result is returned instead of the body running.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.impl.ICameraListener;
import com.ss.android.vc.irtc.IRtcEglRenderListener;
import com.ss.android.vc.irtc.StreamDescription;
import com.ss.android.vc.meeting.bytertc.VcRtcService;
import com.ss.android.vc.meeting.framework.meeting.utils.SeqChart;
import com.ss.android.vc.meeting.module.busyring.BusyRingUtil;
import com.ss.android.vc.meeting.utils.ActiveSpeakerCalculator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.atomic.AtomicReference;

public class ByteRtc implements IByteRtcApi {
    /**
     * Passed to every MossProxy check in this class's own methods; the anonymous camera listener
     * and ElapsedTime each declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Counts constructed instances across the process; read only when building TAG and in
     * toString.
     */
    private static long sId = 0;
    /**
     * Last id handed out by init; it is read and written only under the ByteRtc.class lock. The
     * instance whose mId equals it is the only one whose guarded calls reach the service.
     */
    private static volatile int sRtcId = 0;

    /**
     * ++sId runs once per construction, so the first instance logs as ByteRtc@1 and the second as
     * ByteRtc@2.
     */
    private String TAG = "ByteRtc@" + ++sId;
    private Meeting mMeeting;

    /**
     * Holds mRtcListener while it is registered with the service, and null otherwise. The
     * compareAndSet calls in init and reset pair one registration with one removal, so calling
     * init twice does not add the listener twice, and calling reset twice does not remove it
     * twice.
     */
    private AtomicReference<RtcListenerImpl> mAtomicReference = new AtomicReference<RtcListenerImpl>(null);
    private volatile RtcListenerImpl mRtcListener;

    /**
     * Timer shared by init, reset, startPreview and stopPreview: each calls update on entry and
     * elasedLog on exit.
     */
    private ElapsedTime mElapsedTime = new ElapsedTime();

    /**
     * True from a startPreview that reached the service until the matching stopPreview, so
     * repeated start or stop calls reach the service only once.
     */
    private boolean isCamPreview = false;
    /**
     * 0 means this instance has no id yet; otherwise it is the sRtcId value that init assigned,
     * and isInited compares it with the current counter.
     */
    private volatile int mId = 0;

    /**
     * getRtcStatus returns this only while isInited holds; init and reset both put it back to
     * NONE.
     */
    @BytRtcStatus
    private volatile int mRtcStatus = BytRtcStatus.NONE;

    /**
     * Every byteLog call adds a node here, and joinChannel adds the channel name to the title
     * details, giving a per-instance record of the calls made.
     */
    SeqChart mSeqChart = new SeqChart.RtcSeqBuilder()
            .setTitle("rtc seq chart")
            .build();

    /**
     * Writes the status directly, with no MossProxy check and no isInited check; the values come
     * from BytRtcStatus.
     */
    public void setRtcStatus(int status) {
        mRtcStatus = status;
    }

    /**
     * The listener wrapper is created once per instance and kept for its lifetime; it is only
     * registered with the service later, in init.
     */
    public ByteRtc(Meeting meeting) {
        mMeeting = meeting;
        mRtcListener = new RtcListenerImpl(this);
    }

    /**
     * Forwards without an isInited check, so it can run before init has assigned an id.
     */
    @Override
    public void initInMainProcess(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 36902, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 36902, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        VcRtcService.getInstance().initInMainProcess(context);
    }

    @Override
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36903, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36903, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "init " + getSdkVersion());
        mElapsedTime.update();
        // The class lock makes claiming an id and calling VcRtcService.init atomic against other
        // instances' init, reset and isInited. Example: A inits (sRtcId 1, A.mId 1), then B inits
        // (sRtcId 2, B.mId 2); from then on A's isInited is false and A's calls no longer reach
        // the service.
        synchronized (ByteRtc.class) {
            // An instance that already holds an id keeps it, so a second init on the same instance
            // neither takes a new id nor re-inits the service.
            if (mId == 0) {
                mId = ++sRtcId;
                mRtcStatus = BytRtcStatus.NONE;
                // The vendor type comes from the meeting's video chat, so the engine is set up for
                // the vendor of the meeting that initialized it most recently.
                VcRtcService.getInstance().init(mMeeting.getVideoChat().getVendorType());
            }
        }
        // Registers the wrapper only if it is not already registered; this runs outside the class
        // lock, since the atomic reference alone orders it.
        if (mAtomicReference.compareAndSet(null, mRtcListener)) {
            Logger.i(TAG, "init addRtcListener " + mRtcListener.toString());
            VcRtcService.getInstance().addRtcListener(mRtcListener);
        }
        // Logs the milliseconds spent since the update call at the top of init.
        mElapsedTime.elasedLog(TAG, "init");
    }

    @Override
    public void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36904, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36904, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "reset");
        mElapsedTime.update();
        // When BusyRingUtil reports another active meeting, the engine is left untouched, and only
        // this instance's listener is detached further down.
        if (!BusyRingUtil.hasActiveExcept(mMeeting)) {
            synchronized (ByteRtc.class) {
                // Only the newest initialized instance tears down the engine. A superseded
                // instance skips this block, so it does not reset an engine that another instance
                // is using.
                if (mId == sRtcId) {
                    // Must run before mId is cleared, because stopPreview checks isInited and
                    // would otherwise skip stopping the camera.
                    stopPreview();
                    mId = 0;
                    isCamPreview = false;

                    VcRtcService.getInstance().reset();
                    mRtcStatus = BytRtcStatus.NONE;
                }
            }
        }
        // Runs whichever branch above was taken, so this instance stops receiving service
        // callbacks even when the engine keeps running.
        if (mAtomicReference.compareAndSet(mRtcListener, null)) {
            Logger.i(TAG, "reset removeRtcListener " + mRtcListener.toString());
            VcRtcService.getInstance().removeRtcListener(mRtcListener);
        }
        // Called on every reset, whether or not the engine itself was reset.
        mRtcListener.clearByteRtcListener();
        mElapsedTime.elasedLog(TAG, "reset");
    }

    /**
     * True only while this instance holds the id most recently handed out; a never-initialized
     * instance (mId 0) fails the check once any instance has initialized, because sRtcId is then
     * at least 1.
     */
    private boolean isInited() {
        synchronized (ByteRtc.class) {
            return sRtcId == mId;
        }
    }

    @Override
    public void startPreview() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36905, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36905, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "startPreview " + isCamPreview);
        mElapsedTime.update();
        if (isInited()) {
            // The flag is set before the service call, so an onCameraOpenFailed callback that
            // arrives from inside or after startPreview finds it true and its stopPreview actually
            // stops the preview.
            if (!isCamPreview) {
                isCamPreview = true;
                VcRtcService.getInstance().startPreview(new ICameraListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onCameraOpenFailed() {
                        // camera could not be opened: drop the preview state and stop it
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36934, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36934, new Class[0], Void.TYPE);
                            return;
                        }
                        // Calls the enclosing ByteRtc's stopPreview, which clears isCamPreview and
                        // stops the service preview only if this instance is still the initialized
                        // one.
                        stopPreview();
                    }
                });
            }
        }
        mElapsedTime.elasedLog(TAG, "startPreview");
    }

    /**
     * Has no isInited check, so any instance can create a render view, even before init or after
     * being superseded.
     */
    @Override
    public View createRenderView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36906, new Class[0], View.class)) {
            return (View) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36906, new Class[0], View.class);
        }
        byteLog(TAG, "createRenderView");
        return VcRtcService.getInstance().createRenderView();
    }

    @Override
    public void stopPreview() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36907, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36907, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "stopPreview " + isCamPreview);
        mElapsedTime.update();
        // A superseded instance leaves isCamPreview unchanged here, so the flag can stay true
        // after another instance has taken over the engine.
        if (isInited()) {
            if (isCamPreview) {
                isCamPreview = false;
                VcRtcService.getInstance().stopPreview();
            }
        }
        mElapsedTime.elasedLog(TAG, "stopPreview");
    }

    @Override
    public void switchCamera() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36908, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36908, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "switchCamera");
        // Has no ElapsedTime timing, unlike the preview calls.
        if (isInited()) {
            VcRtcService.getInstance().switchCamera();
        }
    }

    @Override
    public void setCameraFace(boolean isFront) {
        if (MossProxy.iS(new Object[]{new Byte(isFront ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36909, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isFront ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36909, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "setCameraFace " + isFront);
        if (isInited()) {
        }
    }

    /**
     * Both the seq chart entry and the log line are written even when isInited fails and nothing
     * is joined.
     */
    @Override
    public void joinChannel(String token, String channel, String uid, String selfVtoken) {
        if (MossProxy.iS(new Object[]{token, channel, uid, selfVtoken}, this, changeQuickRedirect, false, 36910, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, channel, uid, selfVtoken}, this, changeQuickRedirect, false, 36910, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "joinChannel " + " channel " + channel + " uid " + uid);
        mSeqChart.addTitleDetail("channel = " + channel);
        if (isInited()) {
            // Volume indication is enabled with the ActiveSpeakerCalculator config's indication
            // and sample time before the join call is made.
            VcRtcService.getInstance().enableAudioVolumeIndication(ActiveSpeakerCalculator.Companion.getConfig().getIndication(), ActiveSpeakerCalculator.Companion.getConfig().getSampleTime());
            VcRtcService.getInstance().joinChannel(token, channel, uid, selfVtoken);
        }
    }

    /**
     * Reports the byte counts last stored by onRtcStats; if no stats arrived yet, both are 0.
     */
    @Override
    public void leaveChannel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36911, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36911, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "leaveChannel");
        if (isInited()) {
            VcRtcService.getInstance().leaveChannel();
            Logger.i(TAG, "[leaveChannel] rx = " + rxBytes + ", tx = " + txBytes);
            VideoChatModuleDependency.onRtcStats(rxBytes, txBytes);
        }
    }

    @Override
    public void subscribeStream(String uid, int resolutionIndex, boolean muteAudio, boolean muteVideo) {
        if (MossProxy.iS(new Object[]{uid, new Integer(resolutionIndex), new Byte(muteAudio ? (byte) 1 : (byte) 0), new Byte(muteVideo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36912, new Class[]{String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Integer(resolutionIndex), new Byte(muteAudio ? (byte) 1 : (byte) 0), new Byte(muteVideo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36912, new Class[]{String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "subscribeStream streamId " + uid + " resolutionIndex " + resolutionIndex + " microMute " + muteAudio + " cameraMute " + muteVideo);
        if (isInited()) {
            // Passes resolutionIndex and both mute flags through unchanged; no range check is done
            // here.
            VcRtcService.getInstance().subscribeStream(uid, resolutionIndex, muteAudio, muteVideo);
        }
    }


    @Override
    public void setEnableSpeakerphone(boolean enableSpeaker) {
        if (MossProxy.iS(new Object[]{new Byte(enableSpeaker ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36913, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enableSpeaker ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36913, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "setEnableSpeakerphone " + enableSpeaker);
        if (isInited()) {
            VcRtcService.getInstance().setEnableSpeakerphone(enableSpeaker);
        }
    }

    @Override
    public void enableLocalVideo(boolean isOpen) {
        if (MossProxy.iS(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36914, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36914, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "enableLocalVideo " + isOpen);
        if (isInited()) {
            VcRtcService.getInstance().enableLocalVideo(isOpen);
        }
    }

    @Override
    public void enableAutoSubscribe(boolean enable) {
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36915, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36915, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "enableAutoSubscribe " + enable);
        if (isInited()) {
            VcRtcService.getInstance().enableAutoSubscribe(enable);
        }
    }

    /**
     * Only the interval comes from the caller; the sample time is always taken from the
     * ActiveSpeakerCalculator config, as in joinChannel.
     */
    @Override
    public void enableAudioVolumeIndication(int interval) {
        if (MossProxy.iS(new Object[]{new Integer(interval)}, this, changeQuickRedirect, false, 36916, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(interval)}, this, changeQuickRedirect, false, 36916, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "enableAudioVolumeIndication " + interval);
        if (isInited()) {
            VcRtcService.getInstance().enableAudioVolumeIndication(interval, ActiveSpeakerCalculator.Companion.getConfig().getSampleTime());
        }
    }

    @Override
    public void muteLocalAudioStream(boolean mute) {
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36917, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36917, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "muteLocalAudioStream " + mute);
        if (isInited()) {
            VcRtcService.getInstance().muteLocalAudioStream(mute);
        }
    }

    @Override
    public void muteLocalVideoStream(boolean mute) {
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36918, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36918, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "muteLocalVideoStream mute " + mute);
        if (isInited()) {
            VcRtcService.getInstance().muteLocalVideoStream(mute);
        }
    }

    @Override
    public void setupLocalVideo(View view, String uid) {
        if (MossProxy.iS(new Object[]{view, uid}, this, changeQuickRedirect, false, 36919, new Class[]{View.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, uid}, this, changeQuickRedirect, false, 36919, new Class[]{View.class, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "setupLocalVideo uid " + uid);
        if (isInited()) {
            VcRtcService.getInstance().setupLocalVideo(view, uid);
        }
    }

    /**
     * status and renderType are only written to the log; the service receives just the view and
     * the uid.
     */
    @Override
    public void setupRemoteVideo(View view, int status, int renderType, String uid) {
        if (MossProxy.iS(new Object[]{view, new Integer(status), new Integer(renderType), uid}, this, changeQuickRedirect, false, 36920, new Class[]{View.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(status), new Integer(renderType), uid}, this, changeQuickRedirect, false, 36920, new Class[]{View.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "setupRemoteVideo width " + status + " height " + renderType + " uid " + uid);
        if (isInited()) {
            VcRtcService.getInstance().setupRemoteVideo(view, uid);
        }
    }

    /**
     * Same forwarding as setupRemoteVideo, but to the service's screen-share setup: status and
     * renderType are only logged.
     */
    @Override
    public void setupRemoteScreen(View view, int status, int renderType, String uid) {
        if (MossProxy.iS(new Object[]{view, new Integer(status), new Integer(renderType), uid}, this, changeQuickRedirect, false, 36921, new Class[]{View.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(status), new Integer(renderType), uid}, this, changeQuickRedirect, false, 36921, new Class[]{View.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "setupRemoteScreen width " + status + " height " + renderType + " uid " + uid);
        if (isInited()) {
            VcRtcService.getInstance().setupRemoteScreen(view, uid);
        }
    }

    @Override
    public void muteAllRemoteAudioStreams(boolean mute) {
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36922, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36922, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "smuteAllRemoteAudioStreams mute" + mute);
        if (isInited()) {
            VcRtcService.getInstance().muteAllRemoteAudioStreams(mute);
        }
    }

    /**
     * Has no isInited check, which lets init call it for its first log line before an id is
     * assigned.
     */
    @Override
    public String getSdkVersion() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36923, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36923, new Class[0], String.class);
        }
        return VcRtcService.getInstance().getSdkVersion();
    }

    /**
     * Logs through Logger alone, so this call does not appear in the seq chart.
     */
    @Override
    public void setRenderListener(View surfaceView, IRtcEglRenderListener listener) {
        if (MossProxy.iS(new Object[]{surfaceView, listener}, this, changeQuickRedirect, false, 36924, new Class[]{View.class, IRtcEglRenderListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{surfaceView, listener}, this, changeQuickRedirect, false, 36924, new Class[]{View.class, IRtcEglRenderListener.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "setRenderListener");
        if (isInited()) {
            VcRtcService.getInstance().setRenderListener(surfaceView, listener);
        }
    }

    /**
     * Synchronized on this instance, not on the class lock. The listener goes into the wrapper
     * whether or not this instance is initialized, so listeners can be added before init.
     */
    @Override
    public synchronized void addByteRtcListener(IByteRtcListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 36925, new Class[]{IByteRtcListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 36925, new Class[]{IByteRtcListener.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "addByteRtcListener");
        if (mRtcListener != null) {
            mRtcListener.addByteRtcListener(listener);
        }
    }

    /**
     * Synchronized on this instance, like addByteRtcListener; removing works regardless of init
     * state.
     */
    @Override
    public synchronized void removeByteRtcListener(IByteRtcListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 36926, new Class[]{IByteRtcListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 36926, new Class[]{IByteRtcListener.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "removeByteRtcListener");
        if (mRtcListener != null) {
            mRtcListener.removeByteRtcListener(listener);
        }
    }

    @Override
    public int setVideoResolutions(StreamDescription[] descriptions) {
        if (MossProxy.iS(new Object[]{descriptions}, this, changeQuickRedirect, false, 36927, new Class[]{StreamDescription[].class}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{descriptions}, this, changeQuickRedirect, false, 36927, new Class[]{StreamDescription[].class}, Integer.TYPE);
        }
        byteLog(TAG, "setVideoResolutions: " + descriptions);
        return -1;
    }

    /**
     * SOURCE retention means the annotation is only a compile-time marker on status fields and is
     * dropped from the class files; the constants hold the values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BytRtcStatus {
        int NONE = 0;
        int JOINED = 1;
        int INTERRUPTED = 2;
        int LOSS = 3;
        int ERROR = 4;
    }

    /**
     * A superseded or never-initialized instance reports NONE, even if it had stored JOINED or
     * ERROR, because the check hides the stale stored value.
     */
    public int getRtcStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36928, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36928, new Class[0], Integer.TYPE);
        }
        if (isInited()) {
            return mRtcStatus;
        }
        return BytRtcStatus.NONE;
    }

    @Override
    public void setExternalVideoSource() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36929, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36929, new Class[0], Void.TYPE);
            return;
        }
        if (isInited()) {
            VcRtcService.getInstance().setExternalVideoSource();
        }
    }

    /**
     * Returns null when this instance is not initialized, so callers must handle a null wrapper;
     * the meeting is passed along to the service.
     */
    public ViewGroup newGestureSurfaceViewWrapper(View wrapper) {
        if (MossProxy.iS(new Object[]{wrapper}, this, changeQuickRedirect, false, 36930, new Class[]{View.class}, ViewGroup.class)) {
            return (ViewGroup) MossProxy.aD(new Object[]{wrapper}, this, changeQuickRedirect, false, 36930, new Class[]{View.class}, ViewGroup.class);
        }
        if (isInited()) {
            return VcRtcService.getInstance().newGestureSurfaceViewWrapper(wrapper, mMeeting);
        }
        return null;
    }

    public void enablePublish(boolean enable) {
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36931, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36931, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "eanblePublish " + enable);
        if (isInited()) {
            VcRtcService.getInstance().enablePublish(enable);
        }
    }

    /**
     * The TAG parameter shadows the field; callers pass the field. Each message goes both to
     * Logger and, under the label ByteRtc, into the seq chart, so the chart also records calls
     * that isInited then turned into no-ops.
     */
    private void byteLog(String TAG, String message) {
        if (MossProxy.iS(new Object[]{TAG, message}, this, changeQuickRedirect, false, 36932, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{TAG, message}, this, changeQuickRedirect, false, 36932, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, message);
        mSeqChart.addNode("ByteRtc", message);
    }


    /**
     * Returns the field itself, so nodes added later by byteLog show up in the object the caller
     * holds.
     */
    public SeqChart getSeqChart() {
        return mSeqChart;
    }


    /**
     * Small stopwatch over SystemClock.elapsedRealtime: update marks a start, and elapsed or
     * elasedLog returns the milliseconds since the last update and then clears both fields.
     */
    public static class ElapsedTime {
        public static IMoss changeQuickRedirect;
        /**
         * A value of 0 in either field means no measurement is running.
         */
        long prevTime = 0;
        long nextTime = 0;

        public void update() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36935, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36935, new Class[0], Void.TYPE);
                return;
            }
            // With no measurement running, prevTime starts at now; otherwise it moves up to the
            // previous nextTime, so a result always spans from the latest update before the call.
            // Example: update at 1000 and again at 1100 gives prev 1000, next 1100.
            prevTime = nextTime == 0 ? SystemClock.elapsedRealtime() : nextTime;
            nextTime = SystemClock.elapsedRealtime();
        }

        public long elapsed() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36936, new Class[0], Long.TYPE)) {
                return (long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36936, new Class[0], Long.TYPE);
            }
            // This update moves the earlier mark into prevTime and stamps now. Example: update at
            // 1000 sets prev 1000 and next 1000; elapsed at 1250 sets prev 1000 and next 1250 and
            // returns 250. Called with no prior update, it returns 0.
            update();
            long result = nextTime - prevTime;
            // Clearing both fields makes the next update start a fresh measurement instead of
            // chaining from this one.
            prevTime = 0;
            nextTime = 0;
            return result;
        }

        /**
         * Because it goes through elapsed, logging also ends the measurement, so each update
         * should be followed by at most one elasedLog.
         */
        public void elasedLog(String TAG, String message) {
            if (MossProxy.iS(new Object[]{TAG, message}, this, changeQuickRedirect, false, 36937, new Class[]{String.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{TAG, message}, this, changeQuickRedirect, false, 36937, new Class[]{String.class, String.class}, Void.TYPE);
                return;
            }
            Logger.i(TAG, message + " elapsed " + elapsed());
        }
    }


    /**
     * Overwritten by onRtcStats and read only in leaveChannel; both start at 0.
     */
    private long rxBytes;
    private long txBytes;

    /**
     * Replaces the stored counts rather than adding to them, so leaveChannel reports the last
     * values received, not a running total.
     */
    public void onRtcStats(long rxBytes, long txBytes) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36933, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36933, new Class[0], String.class);
        }
        return sId + "@" + hashCode();
    }
}
