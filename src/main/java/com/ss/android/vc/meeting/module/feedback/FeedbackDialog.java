/*
 * Opens the call feedback screen and submits the feedback it collects. A lazily created singleton,
 * guarded by class-level synchronization, owns a main-looper Handler, and destroy() clears that
 * Handler's pending work before dropping the instance. The video chat and screen share reason
 * lists are static fields, so they outlive destroy() and every instance sees the same lists.
 * setFeedbackReasons fills them and feedbackDataNotReady reports whether either list is still
 * missing. show() starts FeedbackDialogActivity with the VideoChat as an extra, and submitFeedback
 * stamps device and network details onto a FeedbackBean before sending it or reporting why it
 * could not.
 */
package com.ss.android.vc.meeting.module.feedback;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.ApkUtil;
import com.ss.android.util.DevEnvUtil;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.FeedbackBean;
import com.ss.android.vc.entity.FeedbackReasons;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.bytertc.VcRtcService;
import com.ss.android.vc.net.service.VcBizService;
import com.ss.android.vc.statistics.utils.CommonParamUtils;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackDialog {
    private static final String TAG = "FeedbackDialog";
    /**
     * Intent extra key under which show() passes the VideoChat.
     */
    public static final String VIDEO_CHAT_INFO = "videoChatInfo";
    public static IMoss changeQuickRedirect;
    private static FeedbackDialog instance;
    /**
     * Static so the lists survive destroy(). Both stay null until setFeedbackReasons gets a
     * non-null bundle.
     */
    private static ArrayList<FeedbackReasons.FeedbackReasonItem> videoChatReasons;
    private static ArrayList<FeedbackReasons.FeedbackReasonItem> screenShareReasons;
    /**
     * Bound to the main looper. destroy() removes all of its callbacks and messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized FeedbackDialog getInstance() {
        // When the redirect check returns true, the method returns the redirected result and skips
        // its own body. The same guard opens most methods in these files.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 38088, new Class[0], FeedbackDialog.class)) {
            return (FeedbackDialog) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 38088, new Class[0], FeedbackDialog.class);
        }
        // The check runs inside a synchronized static method, so concurrent first callers still
        // share one instance.
        if (instance == null) {

            instance = new FeedbackDialog();
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 38089, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 38089, new Class[0], Void.TYPE);
            return;
        }
        // Clears queued Handler work before the reference is dropped. The static reason lists are
        // left untouched.
        if (instance != null && instance.mHandler != null) {
            instance.mHandler.removeCallbacksAndMessages(null);
        }
        // The next getInstance() builds a fresh instance with a new Handler.
        instance = null;
    }

    public void show(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 38090, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 38090, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "FeedbackDialog show");


        // startActivity is called on the application context, not on an Activity, so the NEW_TASK
        // flag added below is required for the launch to be accepted.
        Intent intent = new Intent(VcContextDeps.getAppContext(), FeedbackDialogActivity.class);
        intent.putExtra(VIDEO_CHAT_INFO, videoChat);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        VcContextDeps.getAppContext().startActivity(intent);
    }


    /**
     * Returns true if either list is null or empty. For example, three video chat reasons and an
     * empty screen share list still give true.
     */
    public static boolean feedbackDataNotReady() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 38091, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 38091, new Class[0], Boolean.TYPE);
        }
        return screenShareReasons == null || screenShareReasons.isEmpty()
                || videoChatReasons == null || videoChatReasons.isEmpty();
    }

    /**
     * A null bundle leaves both lists unchanged. A non-null bundle replaces both lists, even with
     * null values taken from the bundle. The method returns the static instance field rather than
     * this.
     */
    public FeedbackDialog setFeedbackReasons(FeedbackReasons.FeedbackReasonBundle reasons) {
        if (reasons != null) {
            FeedbackDialog.videoChatReasons = reasons.videoItems;
            FeedbackDialog.screenShareReasons = reasons.shareScreenItems;
        }
        return instance;
    }

    public void submitFeedback(FeedbackBean feedbackBean, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{feedbackBean, videoChat}, this, changeQuickRedirect, false, 38092, new Class[]{FeedbackBean.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedbackBean, videoChat}, this, changeQuickRedirect, false, 38092, new Class[]{FeedbackBean.class, VideoChat.class}, Void.TYPE);
            return;
        }
        // With a null bean, nothing is sent and nothing is logged.
        if (feedbackBean == null) {
            return;
        }
        // These six fields are overwritten on every call, so any values the caller set for them
        // are replaced.
        feedbackBean.sdkVersion = VcRtcService.getInstance().getSdkVersion();
        feedbackBean.larkVersion = ApkUtil.getVersionName(VcContextDeps.getAppContext());
        // The raw network type string is reduced to WIFI, DATA4G or OTHER by getNetworkAccessType.
        feedbackBean.network = getNetworkAccessType(CommonParamUtils.getNetworkType(VcContextDeps.getAppContext()));
        feedbackBean.carrierName = DevEnvUtil.getSimOperatorName2(VcContextDeps.getAppContext());
        feedbackBean.manufacturer = android.os.Build.MANUFACTURER;
        feedbackBean.deviceModel = Build.MODEL;
        // Only id, quatity and sdkVersion must be present. The other stamped fields may be null
        // and are still submitted.
        if (feedbackBean.id != null && feedbackBean.quatity != null && feedbackBean.sdkVersion != null) {
            //提交
            VcBizService.submitFeedback(feedbackBean);
            return;
        }
        // Each required field is logged on its own line so it is clear which one was missing.
        Logger.e(TAG, "submitFeedback + feedbackBean.id is null: " + (feedbackBean.id == null ? "true" : "false"));
        Logger.e(TAG, "submitFeedback + feedbackBean.quality is null: " + (feedbackBean.quatity == null ? "true" : "false"));
        Logger.e(TAG, "submitFeedback + feedbackBean.sdkVersion is null: " + (feedbackBean.sdkVersion == null ? "true" : "false"));

        try {
            // With org.json, put with a null value leaves the key out, so the missing fields are
            // simply absent from the error event.
            JSONObject paramObj = new JSONObject();
            paramObj.put("id", feedbackBean.id);
            paramObj.put("quatity", feedbackBean.quatity);
            paramObj.put("sdkVersion", feedbackBean.sdkVersion);
            paramObj.put("deviceModel", feedbackBean.deviceModel);
            paramObj.put("manufacturer", feedbackBean.manufacturer);
            paramObj.put("carrierName", feedbackBean.carrierName);
            StatisticsUtils.sendEvent("vc_call_feedback_param_error", paramObj, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches only the exact lowercase strings "4g" and "wifi". For example, "3g" or "WIFI" gives
     * OTHER. A null state makes the string switch throw a NullPointerException, which is caught,
     * so the result also stays OTHER.
     */
    public static FeedbackBean.Network getNetworkAccessType(String state) {
        if (MossProxy.iS(new Object[]{state}, null, changeQuickRedirect, true, 38093, new Class[]{String.class}, FeedbackBean.Network.class)) {
            return (FeedbackBean.Network) MossProxy.aD(new Object[]{state}, null, changeQuickRedirect, true, 38093, new Class[]{String.class}, FeedbackBean.Network.class);
        }
        // This initial value is what a null input returns, because the catch leaves it as it is.
        FeedbackBean.Network result = FeedbackBean.Network.OTHER;
        try {
            switch (state) {
                case "4g":
                    result = FeedbackBean.Network.DATA4G;
                    break;
                case "wifi":
                    result = FeedbackBean.Network.WIFI;
                    break;
                default:
                    result = FeedbackBean.Network.OTHER;
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the shared static list itself. It is null until setFeedbackReasons has run with a
     * non-null bundle.
     */
    public ArrayList<FeedbackReasons.FeedbackReasonItem> getVideoChatReasons() {
        return videoChatReasons;
    }

    public ArrayList<FeedbackReasons.FeedbackReasonItem> getScreenShareReasons() {
        return screenShareReasons;
    }
}
