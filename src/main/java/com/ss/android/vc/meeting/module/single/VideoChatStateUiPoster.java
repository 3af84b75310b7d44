/*
 * Turns numbered UI commands into work on the main thread: opening the video chat or meeting
 * activity, or stopping the foreground service display. postUiAction packs the command, extras map
 * and Meeting into a VcRunnableParam and posts a VcRunnable to a main-looper Handler. run then
 * switches on the command and calls openActivity for the six open commands. openActivity builds
 * the Intent and copies the extras into it. When the app is not really in the foreground, or when
 * opening from the floating window, it launches through a PendingIntent; otherwise it calls
 * startActivity directly.
 */
package com.ss.android.vc.meeting.module.single;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.foregroundservice.ForegroundService;
import com.ss.android.vc.meeting.utils.WakeUpUtils;

import java.io.Serializable;
import java.util.HashMap;

public class VideoChatStateUiPoster {
    private static final String TAG = "VideoChatStateUiPoster";
    /**
     * Commands 1, 3 and 4 open ByteRTCVideoChatActivity, 5 to 7 open ByteRTCMeetingActivity, and
     * 10 stops the foreground service display; run has no default case, so any other value is
     * posted but does nothing.
     */
    public static final int UI_COMMAND_OPEN_RTC_ACTIVITY                        = 1;
    public static final int UI_COMMAND_OPEN_RTC_ACTIVITY_FROM_FLOAT             = 3;
    public static final int UI_COMMAND_OPEN_RTC_ACTIVITY_WAKE_UP                = 4;

    public static final int UI_COMMAND_OPEN_MEETING_ACTIVITY                    = 5;
    public static final int UI_COMMAND_OPEN_MEETING_ACTIVITY_FROM_FLOAT         = 6;
    public static final int UI_COMMAND_OPEN_MEETING_ACTIVITY_WAKE_UP            = 7;

    public static final int UI_COMMAND_STOP_FOREGROUND_SERVICE                  = 10;


    public static IMoss changeQuickRedirect;

    /**
     * All posts share this handler, so every VcRunnable runs on the UI thread, in the order the
     * calls to postUiAction were made.
     */
    private static Handler mH = new Handler(Looper.getMainLooper());

    /**
     * Holds the three postUiAction arguments until run executes; the map is kept by the same
     * reference the caller passed in, not copied.
     */
    public static class VcRunnableParam{
        int mCommand;
        HashMap<String, Serializable> mMap;
        Meeting mMeeting;

        public VcRunnableParam(int command, HashMap<String, Serializable> map, Meeting meeting) {
            this.mCommand = command;
            this.mMap = map;
            this.mMeeting = meeting;
        }
    }

    public static class VcRunnable implements Runnable {

        public static IMoss changeQuickRedirect;
        VcRunnableParam mParam;

        public VcRunnable(VcRunnableParam param) {
            this.mParam = param;
        }

        @Override
        public void run() {
            // When MossProxy.iS returns true for this method's number, the call goes to
            // MossProxy.aD and the normal body is skipped; each method here follows this pattern
            // with its own number.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40820, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40820, new Class[0], Void.TYPE);
                return;
            }

            int command = mParam.mCommand;
            Meeting meeting = mParam.mMeeting;
            // The context is fetched when the runnable runs, not when it was posted.
            Context context = VcContextDeps.getAppContext();
            HashMap<String, Serializable> map = mParam.mMap;
            switch (command) {
                case UI_COMMAND_OPEN_RTC_ACTIVITY:{
                    Logger.i(TAG, "open ByteRTCVideoChatActivity");
                    openActivity(context, ByteRTCVideoChatActivity.class, map, false, meeting);
                    break;
                }
                case UI_COMMAND_OPEN_RTC_ACTIVITY_FROM_FLOAT:{
                    Logger.i(TAG, "open ByteRTCVideoChatActivity from float");
                    openActivity(context, ByteRTCVideoChatActivity.class, map, true, meeting);
                    break;
                }
                case UI_COMMAND_OPEN_RTC_ACTIVITY_WAKE_UP:{
                    Logger.i(TAG, "open ByteRTCVideoChatActivity wake up");
                    // Wakes the screen only if it is off, then opens the same activity as command
                    // 1.
                    if (!WakeUpUtils.isScreenOn(context)) {
                        WakeUpUtils.wakeUp(context);
                    }
                    openActivity(context, ByteRTCVideoChatActivity.class, map, false, meeting);
                    break;
                }
                case UI_COMMAND_OPEN_MEETING_ACTIVITY:{
                    Logger.i(TAG, "open ByteRTCMeetingActivity");
                    openActivity(context, ByteRTCMeetingActivity.class, map, false, meeting);
                    break;
                }
                case UI_COMMAND_OPEN_MEETING_ACTIVITY_FROM_FLOAT:{
                    Logger.i(TAG, "open ByteRTCMeetingActivity from float");
                    openActivity(context, ByteRTCMeetingActivity.class, map, true, meeting);
                    break;
                }
                case UI_COMMAND_OPEN_MEETING_ACTIVITY_WAKE_UP:{
                    Logger.i(TAG, "open ByteRTCMeetingActivity wake up");
                    // Same screen check as command 4, but it opens the meeting activity like
                    // command 5.
                    if (!WakeUpUtils.isScreenOn(context)) {
                        WakeUpUtils.wakeUp(context);
                    }
                    openActivity(context, ByteRTCMeetingActivity.class, map, false, meeting);
                    break;
                }
                case UI_COMMAND_STOP_FOREGROUND_SERVICE: {
                    // 停止前台服务
                    Logger.i(TAG, "stop ForegroundService");
                    ForegroundService.stopDisplay();
                    break;
                }
            }
        }
    }

    /**
     * Opens activityClass with bundleMap as extras. fromFloat selects the launch animation and is
     * also passed to WakeUpUtils.setIntent along with meeting.
     */
    private static void openActivity(Context context, Class activityClass, HashMap<String, Serializable> bundleMap, boolean fromFloat, Meeting meeting) {
        if (MossProxy.iS(new Object[]{context, activityClass, bundleMap, new Byte(fromFloat ? (byte) 1 : (byte) 0), meeting}, null, changeQuickRedirect, true, 40817, new Class[]{Context.class, Class.class, HashMap.class, Boolean.TYPE, Meeting.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, activityClass, bundleMap, new Byte(fromFloat ? (byte) 1 : (byte) 0), meeting}, null, changeQuickRedirect, true, 40817, new Class[]{Context.class, Class.class, HashMap.class, Boolean.TYPE, Meeting.class}, Void.TYPE);
            return;
        }

        // With no context or class it returns silently and starts nothing.
        if (context == null || activityClass == null) {
            return;
        }

        Intent intent = new Intent(context, activityClass);
        // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK,
        // because there is no calling task to join.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Logger.i(TAG, "[openActivity] context is instanceof Application");
        } else {
            Logger.i(TAG, "[openActivity] context is not instanceof Application");
        }

        // Entries with a null or empty key are skipped; their values, including null ones, are put
        // as Serializable extras.
        if (bundleMap != null && bundleMap.keySet() != null) {
            for (String key : bundleMap.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    intent.putExtra(key, bundleMap.get(key));
                }
            }
        }

        Logger.i(TAG, "openActivity fromFloat = " + fromFloat + " isAppRealForeground " +
                VideoChatModuleDependency.getAppStateDependency().isAppRealForeground());
        // The intent is handed to WakeUpUtils.setIntent only for the two call activities, and only
        // while the app is not in the real foreground.
        if ((activityClass == ByteRTCVideoChatActivity.class || activityClass == ByteRTCMeetingActivity.class) &&
                !VideoChatModuleDependency.getAppStateDependency().isAppRealForeground()) {
            WakeUpUtils.setIntent(intent, fromFloat, meeting);
        }
        // 小窗打开主会场的时候需要播放自定义动画
        if (fromFloat || !VideoChatModuleDependency.getAppStateDependency().isAppRealForeground()) {
            try {
                Bundle animBundle = null;
                if (fromFloat) {
                    // Resource id 0 is given for both the enter and the exit animation.
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat
                            .makeCustomAnimation(context, 0, 0);
                    animBundle = activityOptionsCompat.toBundle();
                }

                // The requestCode comes from the uptime, so calls made at different milliseconds
                // get separate PendingIntents instead of updating one; for example, an uptime of
                // 3000 ms gives requestCode 3000. The int cast keeps only the low 32 bits.
                int requestCode = (int) SystemClock.uptimeMillis();
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT, animBundle);
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                // If the PendingIntent was cancelled, the same intent is started directly, without
                // the animation bundle.
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }
    }


    /**
     * Can be called from any thread and returns at once; the command runs later on the main
     * thread.
     */
    public static void postUiAction(int command, HashMap<String, Serializable> bundleMap, Meeting meeting) {
        if (MossProxy.iS(new Object[]{new Integer(command), bundleMap, meeting}, null, changeQuickRedirect, true, 40818, new Class[]{Integer.TYPE, HashMap.class, Meeting.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(command), bundleMap, meeting}, null, changeQuickRedirect, true, 40818, new Class[]{Integer.TYPE, HashMap.class, Meeting.class}, Void.TYPE);
            return;
        }

        VcRunnableParam param = new VcRunnableParam(command, bundleMap, meeting);
        mH.post(new VcRunnable(param));
    }
}
