/*
 * Serves as the video-chat feature's facade: it hands the host app its tab page, ring
 * notification, message-cell factories, chat title-bar entry and app-link handlers, and it routes
 * join requests to the shared VideoChatService singleton, MeetingManager and the preview
 * activities. The constructor stores a fresh VideoChatModuleListenerManager in a static field and
 * registers account and login listeners on it, so later account or login events lead to
 * switchTenant or logout through asynchronous chatter lookups. Interview joins run a busy check,
 * then a device-id lookup and guest login when logged out, and then a remote pre-check before the
 * preview page opens. Most methods first call MossProxy.iS; when it returns true they return
 * MossProxy.aD's result and skip their own body. The listener manager keeps four static
 * copy-on-write lists and fans events out to them.
 */
package com.ss.android.vc;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.neologin.guest.IGuestLoginListener;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.applink.AppLink;
import com.ss.android.lark.applink.AppLinkHandler;
import com.ss.android.lark.chat.export.entity.chat.OpenChat;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.chat.export.ui.message.IOpenMessageCellFactory;
import com.ss.android.lark.chat.export.ui.titlebar.IChatTitleRightAction;
import com.norriren.meeting.maincore.IMenuController;
import com.norriren.meeting.maincore.ITitleController;
import com.norriren.meeting.maincore.TabPageSpec;
import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingPreCheckRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingPreCheckResponse;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.IAccountChangeListener;
import com.ss.android.vc.dependency.IConnStateListener;
import com.ss.android.vc.dependency.ILoginChangeDependency;
import com.ss.android.vc.dependency.IOnLanguageChangeListener;
import com.ss.android.vc.dependency.IVideoChatDependency;
import com.ss.android.vc.dependency.IVoIpDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.lark.chattitlebar.TitleBarVcEntryView;
import com.ss.android.vc.lark.guidetips.TopRightCallTipsWindow;
import com.ss.android.vc.lark.guidetips.VideoChatGuideConstants;
import com.ss.android.vc.lark.message.meeting.chatcell.VideoMeetingMessageCellFactory;
import com.ss.android.vc.lark.message.vc.VCSysMessageCellFactory;
import com.ss.android.vc.lark.message.voip.VOIPSysMessageCellFactory;
import com.ss.android.vc.lark.notification.VCRingNotification;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.meeting.module.preview.calender.MeetingPreviewCalendarActivity;
import com.ss.android.vc.meeting.module.preview.interview.MeetingPreviewInterviewActivity;
import com.ss.android.vc.meeting.module.tab.VideoChatTabPageSpec;
import com.ss.android.vc.meeting.utils.MeetingCheckUtils;
import com.ss.android.vc.service.IChatVideoMeetingCardService;
import com.ss.android.vc.service.IVideoChatService;
import com.ss.android.vc.service.VideoChatFeatureGatingConfig;
import com.ss.android.vc.service.impl.ChatVideoMeetingCardService;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.android.vc.statistics.event.MeetingAttendEvent;
import com.ss.android.vc.statistics.event.QRCodeScanEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Per-instance state is limited to mRtcStatsListener and isInterviewPreChecked. The static
 * accessors hold no state of their own and delegate to VideoChatModuleDependency,
 * VideoChatService, VideoChatFeatureGatingConfig and ChatVideoMeetingCardService.
 */
public class VideoChatModule {

    /**
     * Resolves to "VideoChatModule" and is the log tag for every Logger call in this class,
     * including the calls inside anonymous callbacks, which read it from the enclosing class.
     */
    private static final String TAG = VideoChatModule.class.getSimpleName();
    /**
     * Passed to every MossProxy check in this class's own methods. The nested and anonymous
     * classes declare their own static field with the same name, and inside them that field
     * shadows this one.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Static but reassigned by every constructor call, so getListenerManager returns the manager
     * from the most recent construction. Because the manager's lists are themselves static, all
     * managers share the same registered listeners.
     */
    private static VideoChatModuleListenerManager mListenerManager;

    /**
     * Used by the "/applink/meeting/join" handler to refuse a join while a VC or VoIP call is
     * already running; the answer comes entirely from VideoChatService.
     */
    public boolean hasMeetingOngoingOnVcVoip() {
        // When the proxy claims the call, the Boolean returned by MossProxy.aD is unboxed and
        // returned, and VideoChatService is never asked.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34714, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34714, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return VideoChatService.inst().hasMeetingOngoingOnVcVoip();
    }

    /**
     * Single slot rather than a list: setRtcStatsListener replaces any previous listener, and
     * passing null turns forwarding off.
     */
    private IVcRtcStatsListener mRtcStatsListener;

    /**
     * Receives the running byte totals that onRtcStats is given, in the same order: received
     * first, then sent.
     */
    public interface IVcRtcStatsListener {
        void onRtcStats(long totalBytesReceived, long totalBytesSent);
    }

    /**
     * Logs both totals on every call, even when no listener is set, and then forwards them
     * unchanged to the registered IVcRtcStatsListener.
     */
    public void onRtcStats(long totalBytesReceived, long totalBytesSent) {
        // Primitive longs are boxed into Long objects because the proxy takes an Object array; the
        // Class array still declares Long.TYPE for both of them.
        if (MossProxy.iS(new Object[]{new Long(totalBytesReceived), new Long(totalBytesSent)}, this, changeQuickRedirect, false, 34715, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(totalBytesReceived), new Long(totalBytesSent)}, this, changeQuickRedirect, false, 34715, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[onRtcStats] rxBytes = " + totalBytesReceived + ", txBytes = " + totalBytesSent);
        // The null check keeps stats reporting working before setRtcStatsListener is called or
        // after it has been cleared with null.
        if (mRtcStatsListener != null) {
            mRtcStatsListener.onRtcStats(totalBytesReceived, totalBytesSent);
        }
    }

    /**
     * Each construction adds two new lambda listeners to the static lists. The lambdas capture
     * this, so each construction produces distinct objects that the manager's contains check does
     * not filter out, and every constructed module reacts to later events.
     */
    public VideoChatModule() {
        // Must come before the two registrations below, because they are made through this new
        // manager.
        mListenerManager = new VideoChatModuleListenerManager();
        // 监听当前用户信息变更
        mListenerManager.addAccountChange((String userId) -> {
            // Inside the lambda, this is the enclosing VideoChatModule, so the proxy check is made
            // against the module instance and not against the lambda.
            if (MossProxy.iS(new Object[]{userId}, this, changeQuickRedirect, false, 34741, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{userId}, this, changeQuickRedirect, false, 34741, new Class[]{String.class}, Void.TYPE);
                return;
            }
            Logger.i(TAG, "switchTenant account change: userId = " + userId);
            // TextUtils.isEmpty treats null and "" alike, so a cleared or blank user id logs the
            // change but starts no chatter lookup or tenant switch.
            if (!TextUtils.isEmpty(userId)) {
                initAccountChatter(userId);
            }
        });
        mListenerManager.addLoginChange((boolean isLogin) -> {
            // The boolean is passed to the proxy as a Byte of 1 or 0, while the declared parameter
            // type stays Boolean.TYPE.
            if (MossProxy.iS(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34740, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34740, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            Logger.i(TAG, "login change: isLogin = " + isLogin);
            // A login triggers an asynchronous fetch of the logged-in chatter, and switchTenant
            // runs later from its callback; a logout calls VideoChatService.logout directly on the
            // notifying thread.
            if (isLogin) {
                initLoginChatter();
            } else {
                VideoChatService.inst().logout();
            }
        });
    }

    /**
     * Builds a new VideoChatTabPageSpec on every call and passes the three arguments straight
     * through; nothing is cached here.
     */
    public TabPageSpec getTabPageSpec(Context context, IMenuController menuController, ITitleController titleController) {
        if (MossProxy.iS(new Object[]{context, menuController, titleController}, this, changeQuickRedirect, false, 34716, new Class[]{Context.class, IMenuController.class, ITitleController.class}, TabPageSpec.class)) {
            return (TabPageSpec) MossProxy.aD(new Object[]{context, menuController, titleController}, this, changeQuickRedirect, false, 34716, new Class[]{Context.class, IMenuController.class, ITitleController.class}, TabPageSpec.class);
        }
        return new VideoChatTabPageSpec(context, menuController, titleController);
    }

    /**
     * Returns a new mutable list on every call, holding a single VCRingNotification.
     */
    public List<AbstractNotification> provideNotificationImpls() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34717, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34717, new Class[0], List.class);
        }
        List<AbstractNotification> list = new ArrayList<>();
        list.add(new VCRingNotification());
        return list;
    }

    /**
     * Static pass-through to VideoChatModuleDependency, so the result is whatever that holder
     * keeps, usually the value given to setDependency.
     */
    public static IVideoChatDependency getDependency() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 34718, new Class[0], IVideoChatDependency.class)) {
            return (IVideoChatDependency) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 34718, new Class[0], IVideoChatDependency.class);
        }
        return VideoChatModuleDependency.getDependency();
    }

    /**
     * Stores the dependency in VideoChatModuleDependency, the same holder that getDependency and
     * the joinInterviewGroupMeeting device-id lookup read from.
     */
    public static void setDependency(IVideoChatDependency dependency) {
        if (MossProxy.iS(new Object[]{dependency}, null, changeQuickRedirect, true, 34719, new Class[]{IVideoChatDependency.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dependency}, null, changeQuickRedirect, true, 34719, new Class[]{IVideoChatDependency.class}, Void.TYPE);
            return;
        }
        VideoChatModuleDependency.setDependency(dependency);
    }

    /**
     * Returns the VideoChatService singleton typed as IVideoChatService; the instance methods of
     * this class use the same singleton through VideoChatService.inst().
     */
    public static IVideoChatService getVideoChatService() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 34720, new Class[0], IVideoChatService.class)) {
            return (IVideoChatService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 34720, new Class[0], IVideoChatService.class);
        }
        return VideoChatService.inst();
    }

    /**
     * Returns whatever map VideoChatFeatureGatingConfig supplies; it is not copied here.
     */
    public static Map<String, Boolean> getFeatureGatingMap() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 34721, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 34721, new Class[0], Map.class);
        }
        return VideoChatFeatureGatingConfig.getFeatureGatingMap();
    }

    /**
     * Returns the ChatVideoMeetingCardService singleton typed as its interface.
     */
    public static IChatVideoMeetingCardService getChatVideoMeetingCardService() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 34722, new Class[0], IChatVideoMeetingCardService.class)) {
            return (IChatVideoMeetingCardService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 34722, new Class[0], IChatVideoMeetingCardService.class);
        }
        return ChatVideoMeetingCardService.inst();
    }

    /**
     * Asynchronous: it returns at once, and the tenant switch happens only when the chat
     * dependency calls onSuccess with the chatter for userId.
     */
    private void initAccountChatter(String userId) {
        if (MossProxy.iS(new Object[]{userId}, this, changeQuickRedirect, false, 34723, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId}, this, changeQuickRedirect, false, 34723, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The anonymous callback has its own changeQuickRedirect, so its proxy checks are separate
        // from the module's checks.
        VideoChatModuleDependency.getChatDependency().getChatterById(userId, new IGetDataCallback<OpenChatter>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(OpenChatter openChatter) {
                if (MossProxy.iS(new Object[]{openChatter}, this, changeQuickRedirect, false, 34744, new Class[]{OpenChatter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{openChatter}, this, changeQuickRedirect, false, 34744, new Class[]{OpenChatter.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "getChatterById  success");
                // The looked-up chatter is passed unchanged to switchTenant, with no null or id
                // check.
                VideoChatService.inst().switchTenant(openChatter);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 34745, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 34745, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // On failure the error is only logged, and VideoChatService keeps its previous
                // tenant.
                Logger.e(TAG, "getChatterById onError: " + errorResult.toString());
            }
        });
    }

    /**
     * Same pattern as initAccountChatter, except that the chatter comes from getLoginChatter
     * instead of a lookup by id.
     */
    private void initLoginChatter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34724, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34724, new Class[0], Void.TYPE);
            return;
        }
        VideoChatModuleDependency.getChatDependency().getLoginChatter(new IGetDataCallback<OpenChatter>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(OpenChatter openChatter) {
                if (MossProxy.iS(new Object[]{openChatter}, this, changeQuickRedirect, false, 34748, new Class[]{OpenChatter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{openChatter}, this, changeQuickRedirect, false, 34748, new Class[]{OpenChatter.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "getLoginChatter success");
                // Hands the logged-in chatter to switchTenant, the same entry point the
                // account-change path uses.
                VideoChatService.inst().switchTenant(openChatter);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 34749, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 34749, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // A failed lookup after login is only logged; no retry happens here.
                Logger.e(TAG, "getLoginChatter onError: " + errorResult.toString());
            }
        });
    }

    private void clearLoginChatter() {
    }

    /**
     * Returns null if no VideoChatModule has been constructed yet, because the static field is
     * only assigned in the constructor.
     */
    public VideoChatModuleListenerManager getListenerManager() {
        return mListenerManager;
    }

    /**
     * Delegates with the fixed source tag "join_room", so every caller of this method is reported
     * under the same source.
     */
    public void openJoinMeetingPage(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 34725, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 34725, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        VideoChatService.inst().openJoinMeetingPage(context, "join_room");
    }

    /**
     * Passes the scanned text straight to QRCodeScanEvent; it is not parsed or validated here.
     */
    public void sendQRCodeScanEvent(String QRCode) {
        if (MossProxy.iS(new Object[]{QRCode}, this, changeQuickRedirect, false, 34726, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{QRCode}, this, changeQuickRedirect, false, 34726, new Class[]{String.class}, Void.TYPE);
            return;
        }
        QRCodeScanEvent.sendScanEvent(QRCode);
    }

    // 是否需要在首页显示+号视频通话的入口
    public boolean needShowPlusIconVideoJoin() {
        // Controlled solely by the feature-gating dependency key below; unlike
        // isEnableVideoChatTab, there is no staging override.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34727, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34727, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.meeting.android.plusiconjoin");
    }

    /**
     * Builds three new factory instances on every call, in a fixed order: VC system messages, VoIP
     * system messages, then video-meeting cards.
     */
    public List<IOpenMessageCellFactory> getVCMessageCellFactories() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34728, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34728, new Class[0], List.class);
        }
        List<IOpenMessageCellFactory> factories = new ArrayList<>();
        factories.add(new VCSysMessageCellFactory());
        factories.add(new VOIPSysMessageCellFactory());
        factories.add(new VideoMeetingMessageCellFactory());
        return factories;
    }

    /**
     * The title argument is only logged. If the calendar item already has a call, its existing
     * meeting view is shown again; otherwise a local check runs under the source
     * "calendar_detail".
     */
    public void joinCalendarGroupMeeting(Context context, String uniqueId, String title) {
        if (MossProxy.iS(new Object[]{context, uniqueId, title}, this, changeQuickRedirect, false, 34729, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, uniqueId, title}, this, changeQuickRedirect, false, 34729, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "joinCalendarGroupMeeting, uniqueId = " + uniqueId + ", title = " + title);
        // MeetingPreviewCalendarActivity keeps the mapping from calendar unique id to meeting id,
        // and MeetingManager resolves that id to the live Meeting.
        if (MeetingPreviewCalendarActivity.isUniqueIdAlreadyOnTheCall(uniqueId)) {
            String meetingId = MeetingPreviewCalendarActivity.getMeetingId(uniqueId);
            Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);

            Logger.i(TAG, "reopen meeting from calendar detail page");
            ByteRTCMeetingActivity.showExistOnTheCallView(meeting);
            return;
        }
        // A new random UUID is generated for each attempt and passed as the local check's id
        // argument.
        if (!MeetingCheckUtils.localCheck(context, "calendar_detail", UUID.randomUUID().toString())) {
            return;
        }
    }

    /**
     * Order of checks: an interview already in a call reopens that call; a user busy in any VC or
     * VoIP call gets a toast; otherwise the pre-check runs at once when logged in, or only after a
     * device-id lookup and guest login succeed.
     */
    public void joinInterviewGroupMeeting(Context context, String interviewId, String interviewRole) {
        if (MossProxy.iS(new Object[]{context, interviewId, interviewRole}, this, changeQuickRedirect, false, 34730, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, interviewId, interviewRole}, this, changeQuickRedirect, false, 34730, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[joinInterviewGroupMeeting] interviewId = " + interviewId + ", role = " + interviewRole);
        // Mirrors the calendar path, but the interview-to-meeting id mapping lives in
        // MeetingPreviewInterviewActivity.
        if (MeetingPreviewInterviewActivity.isInterviewIdAlreadyOnTheCall(interviewId)) {
            String meetingId = MeetingPreviewInterviewActivity.getMeetingId(interviewId);
            Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);

            Logger.i(TAG, "[joinInterviewGroupMeeting] reopen meeting from interview link");
            ByteRTCMeetingActivity.showExistOnTheCallView(meeting);
            return;
        }
        // 查看当前用户有没有在忙，如果有在忙的提示
        IVoIpDependency voIpDependency = VideoChatModuleDependency.getVoIpDependency();
        // 现在进行中的通话, 包括VC和VoIP
        boolean busyWithCurrentMeeting = voIpDependency.isFloatIconShown() || VideoChatService.inst().isOngoing();
        // The user counts as busy when the VoIP float icon is shown or VideoChatService reports an
        // ongoing call; either condition alone blocks the join.
        if (busyWithCurrentMeeting) {
            Logger.i(TAG, "[joinInterviewGroupMeeting] join fail, because current user is busy");
            // The toast text depends on ringing: a ringing VoIP or VC call shows
            // View_G_IncomingCall, and any other busy state shows View_G_CurrentlyInCall.
            if (voIpDependency.isRinging() || VideoChatService.inst().isRinging()) {
                // 响铃中
                LKUIToast.show(context, R.string.View_G_IncomingCall);
            } else {
                LKUIToast.show(context, R.string.View_G_CurrentlyInCall);
            }
            return;
        }
        // A non-Activity context, such as the application context an app link may supply, is
        // swapped for the current top activity before any pages are opened.
        if (!(context instanceof Activity)) {
            context = VideoChatModuleDependency.getAppStateDependency().getTopActivity();
        }
        // One envId is created per join attempt and passed through the guest-login path and the
        // remote pre-check to the preview page, so all three see the same id.
        String envId = UUID.randomUUID().toString();
        // The login state is read once here; the guest path checks it again after the device id
        // arrives.
        boolean isLogin = NeoAccountManager.getInstance().isLoggedIn();
        if (isLogin) {
            Logger.i(TAG, "[joinInterviewGroupMeeting] isLogin: true");
            doMeetingPreCheckForInterview(context, interviewId, interviewRole, envId);
        } else {
            // Needed because context may be reassigned above, and Java lets an anonymous class
            // capture only effectively final locals.
            Context finalContext = context;
            getDependency().getDeviceId(new IGetDataCallback<String>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(String deviceId) {
                    if (MossProxy.iS(new Object[]{deviceId}, this, changeQuickRedirect, false, 34752, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{deviceId}, this, changeQuickRedirect, false, 34752, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    // The device id is only logged. If the user has logged in by the time it
                    // arrives, no listener is added and no pre-check is started from this path.
                    Logger.i(TAG, "[joinInterviewGroupMeeting] deviceId:" + deviceId);
                    // 未登录时，Guest 登录成功后才去进行预检查
                    if (!NeoAccountManager.getInstance().isLoggedIn()) {
                        // A new guest-login listener is registered on each such join attempt, and
                        // it captures this attempt's interviewId, role, context and envId.
                        NeoAccountManager.getInstance().addGuestLoginListener(new IGuestLoginListener() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onSuccess() {
                                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34756, new Class[0], Void.TYPE)) {
                                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34756, new Class[0], Void.TYPE);
                                    return;
                                }
                                Logger.i(TAG, "[joinInterviewGroupMeeting] guest login succeed");
                                // The flag is set before the call, so a second onSuccess on this
                                // module instance does not repeat the pre-check. For example, two
                                // listeners both succeeding trigger exactly one
                                // doMeetingPreCheckForInterview.
                                if (!isInterviewPreChecked) {
                                    isInterviewPreChecked = true;
                                    doMeetingPreCheckForInterview(finalContext, interviewId, interviewRole, envId);
                                }
                            }

                            @Override
                            public void onError(int errorCode) {
                                if (MossProxy.iS(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 34757, new Class[]{Integer.TYPE}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 34757, new Class[]{Integer.TYPE}, Void.TYPE);
                                    return;
                                }
                                // A failed guest login is logged with no toast, and the pre-check
                                // never runs.
                                Logger.i(TAG, "[joinInterviewGroupMeeting] guest login failed");
                            }
                        });
                    }
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 34753, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 34753, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // getDebugMsg is used here, while the other error callbacks log
                    // ErrorResult.toString().
                    Logger.e(TAG, "[joinInterviewGroupMeeting]" + errorResult.getDebugMsg());
                }
            });
        }
    }

    /**
     * Asks the server whether the interview can be joined, using the InterviewUID id type. Only a
     * positive result opens the interview preview page, and it receives the same ids and envId; a
     * negative result does nothing here.
     */
    private void doMeetingPreCheckForInterview(Context context, String interviewId, String interviewRole, String envId) {
        if (MossProxy.iS(new Object[]{context, interviewId, interviewRole, envId}, this, changeQuickRedirect, false, 34731, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, interviewId, interviewRole, envId}, this, changeQuickRedirect, false, 34731, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        MeetingCheckUtils.remoteCheck(context, interviewId,
                JoinMeetingPreCheckRequest.JoinMeetingCheckIDType.InterviewUID, (boolean resultOk, JoinMeetingPreCheckResponse response) -> {
                    // This proxy check passes null and the static flag, and it forwards all four
                    // captured values together with resultOk as a Byte of 1 or 0.
                    if (MossProxy.iS(new Object[]{context, interviewId, interviewRole, envId, new Byte(resultOk ? (byte) 1 : (byte) 0), response}, null, changeQuickRedirect, true, 34739, new Class[]{Context.class, String.class, String.class, String.class, Boolean.TYPE, JoinMeetingPreCheckResponse.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{context, interviewId, interviewRole, envId, new Byte(resultOk ? (byte) 1 : (byte) 0), response}, null, changeQuickRedirect, true, 34739, new Class[]{Context.class, String.class, String.class, String.class, Boolean.TYPE, JoinMeetingPreCheckResponse.class}, Void.TYPE);
                        return;
                    }
                    // A false result leaves the user where they are; this callback gives no toast
                    // and no log.
                    if (resultOk) {
                        MeetingPreviewBaseActivity.showInterviewJoinPreviewPage(context, interviewId, interviewRole, envId);
                    }
                }, false, String.valueOf(1), envId
        );
    }

    /**
     * Replaces the single stored listener and does not chain to the previous one; null stops
     * forwarding from onRtcStats.
     */
    public void setRtcStatsListener(IVcRtcStatsListener rtcStatsListener) {
        mRtcStatsListener = rtcStatsListener;
    }

    /**
     * Returns the list supplied by VideoChatGuideConstants, unchanged.
     */
    public List<String> getSyncKeys() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34732, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34732, new Class[0], List.class);
        }
        return VideoChatGuideConstants.getSyncKeys();
    }

    /**
     * The activity and user arguments are ignored, so the result depends only on chat; it is null
     * when the chat gets no video entry.
     */
    @Nullable
    public IChatTitleRightAction getTitleBarVideoChatRightView(Activity activity, OpenChat chat, OpenChatter user) {
        if (MossProxy.iS(new Object[]{activity, chat, user}, this, changeQuickRedirect, false, 34733, new Class[]{Activity.class, OpenChat.class, OpenChatter.class}, IChatTitleRightAction.class)) {
            return (IChatTitleRightAction) MossProxy.aD(new Object[]{activity, chat, user}, this, changeQuickRedirect, false, 34733, new Class[]{Activity.class, OpenChat.class, OpenChatter.class}, IChatTitleRightAction.class);
        }
        return getGroupChatTitleBarRightView(chat);
    }

    /**
     * Returns either null or a new IChatTitleRightAction bound to this chat; nothing is cached
     * between calls.
     */
    private IChatTitleRightAction getGroupChatTitleBarRightView(OpenChat chat) {
        if (MossProxy.iS(new Object[]{chat}, this, changeQuickRedirect, false, 34734, new Class[]{OpenChat.class}, IChatTitleRightAction.class)) {
            return (IChatTitleRightAction) MossProxy.aD(new Object[]{chat}, this, changeQuickRedirect, false, 34734, new Class[]{OpenChat.class}, IChatTitleRightAction.class);
        }
        // This flag is read from VideoChatFeatureGatingConfig, while isVideoChatEnable reads the
        // same key through the feature-gating dependency.
        boolean bytertcEnable = VideoChatFeatureGatingConfig.isEnable("byteview.meeting.android.bytertc");
        // Any one condition hides the entry. For example, a group chat with the flag on but
        // already on a call returns null, and so does a single chat whatever its flags.
        if (!chat.isGroup() || !bytertcEnable
                || chat.isOnCall()
                || chat.isCustomerService()
        ) {
            return null;
        }
        return new IChatTitleRightAction() {
            public static IMoss changeQuickRedirect;
            // Stays null until onCreateView runs, so onPostAllowedChanged calls that arrive
            // earlier are ignored.
            private TitleBarVcEntryView mVcEntryView;

            // Pushes later changes of post permission into the entry view; the initial value is
            // set in onCreateView from chat.isAllowPost().
            public void onPostAllowedChanged(boolean postAllowed) {
                if (MossProxy.iS(new Object[]{new Byte(postAllowed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34758, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(postAllowed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34758, new Class[]{Boolean.TYPE}, Void.TYPE);
                    return;
                }
                if (mVcEntryView != null) {
                    mVcEntryView.updatePostPermission(postAllowed);
                }
            }

            public View onCreateView(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 34759, new Class[]{Activity.class}, View.class)) {
                    return (View) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 34759, new Class[]{Activity.class}, View.class);
                }
                // Inflated without a parent, so the caller that receives vcView is responsible for
                // attaching it.
                final View vcView = LayoutInflater.from(activity).inflate(R.layout.videochat_chat_window_title_vc_entry, null);
                mVcEntryView = (TitleBarVcEntryView) vcView.findViewById(R.id.chat_title_entry_view);
                // The secret and post-permission states are taken from the chat as it was when
                // this action was built, not re-read on click.
                mVcEntryView.setSecret(chat.isSecret());
                mVcEntryView.setPostPermission(chat.isAllowPost());
                // The view is disabled at the start of every click and is re-enabled only on the
                // two refusal paths below.
                vcView.setOnClickListener(new OnSingleClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onSingleClick(View view) {
                        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 34760, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 34760, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        // prevent user continuously click to trigger
                        vcView.setEnabled(false);
                        // Secret chats also log a statistics event. JSONObject.put can throw
                        // JSONException, which is caught and logged so the click still continues.
                        if (chat.isSecret()) {
                            try {
                                Statistics.logEventWithParams("vc_meeting_lark_entry", new JSONObject().put("action_name", "encryption_chat"));
                            } catch (Exception e) {
                                Logger.e(TAG, e.getLocalizedMessage());
                            }
                        }
                        // The click is refused only when the view has neither permission nor a
                        // meeting; with either one it goes on to the local check.
                        if (!mVcEntryView.hasPermission() && !mVcEntryView.hasMeeting()) {
                            LKUIToast.show(activity, R.string.View_M_CannotStartMeetings);
                            vcView.setEnabled(true);
                            return;
                        }
                        // A new random id is generated for each click and used as the local
                        // check's id argument.
                        String priId = UUID.randomUUID().toString();
                        // A failed local check re-enables the view so the user can try again. When
                        // the check passes, this handler leaves the view disabled.
                        if (!MeetingCheckUtils.localCheck(activity, "chat_window_banner", priId)) {
                            vcView.setEnabled(true);
                            return;
                        }
                    }
                });
                // Shows the guide tip anchored to the entry view every time the view is created.
                TopRightCallTipsWindow.showTips(activity, mVcEntryView);
                return vcView;
            }

            // Does nothing, and mVcEntryView keeps pointing at the last created view.
            public void onDestroyView() {
            }
        };
    }

    /**
     * Staging environments always get the tab. Everywhere else the decision comes from the
     * "byteview.meeting.android.tab" flag.
     */
    public boolean isEnableVideoChatTab() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34735, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34735, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (VideoChatModuleDependency.getAppEnvDependency().isStagingEnv()) {
            // always enabled in staging env
            return true;
        }
        return VideoChatFeatureGatingConfig.isEnable("byteview.meeting.android.tab");
    }

    // 是否有视频通话的入口
    public boolean isVideoChatEnable(OpenChat openChat) {
        if (MossProxy.iS(new Object[]{openChat}, this, changeQuickRedirect, false, 34736, new Class[]{OpenChat.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{openChat}, this, changeQuickRedirect, false, 34736, new Class[]{OpenChat.class}, Boolean.TYPE)).booleanValue();
        }
        // All three flags are read on every call, even though only one or two of them matter for a
        // given chat type.
        boolean callable = VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.call.android");
        boolean meetingEnable = VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.meeting.android");
        boolean bytertcEnable = VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.meeting.android.bytertc");
        // The && operators bind tighter than ||. For example, a group chat with meeting off but
        // bytertc on gives false || (true && true) = true, and a P2P chat with callable off gives
        // false.
        return openChat.isP2PChat() && callable || !openChat.isP2PChat() && (meetingEnable || bytertcEnable);
    }

    /**
     * Builds a new ArrayMap on every call with two handlers keyed by path. Both report that no
     * login is needed, both can always open, and both return true for needBackToLark.
     */
    public Map<String, AppLinkHandler> getAppLinkHandlers(Context applinkContext) {
        if (MossProxy.iS(new Object[]{applinkContext}, this, changeQuickRedirect, false, 34737, new Class[]{Context.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{applinkContext}, this, changeQuickRedirect, false, 34737, new Class[]{Context.class}, Map.class);
        }
        // ArrayMap comes from android.util, so this map works only on the Android runtime.
        Map<String, AppLinkHandler> handlers = new ArrayMap<>();

        handlers.put("/applink/meeting/interview", new AppLinkHandler() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean handle(@Nullable Context context, AppLink applink) {
                if (MossProxy.iS(new Object[]{context, applink}, this, changeQuickRedirect, false, 34761, new Class[]{Context.class, AppLink.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{context, applink}, this, changeQuickRedirect, false, 34761, new Class[]{Context.class, AppLink.class}, Boolean.TYPE)).booleanValue();
                }
                Logger.i(TAG, "handle applink for interview: " + applink);
                // A null context falls back to the applinkContext captured from
                // getAppLinkHandlers.
                context = context == null ? applinkContext : context;
                // Query parameters are read from the parsed link URL, and a missing parameter
                // comes back as null.
                Uri uri = Uri.parse(applink.getUrl());
                String interviewId = uri.getQueryParameter("id");
                String interviewRole = uri.getQueryParameter("role");
                String meetNumber = uri.getQueryParameter("num");
                // All three of id, role and num must be non-empty. num only gates the join and is
                // not forwarded. For example, "?id=a&role=b" without num joins nothing.
                if (!TextUtils.isEmpty(interviewId) && !TextUtils.isEmpty(interviewRole) && !TextUtils.isEmpty(meetNumber)) {
                    joinInterviewGroupMeeting(context, interviewId, interviewRole);
                }
                // Returns true on every path, whether or not a join was started.
                return true;
            }

            // Hard-coded false, so links of this type are handled whether or not the user is
            // logged in.
            public boolean needLogin() {
                return false;
            }

            @Override
            public boolean canOpen(@Nullable Context context, AppLink applink) {
                return true;
            }

            @Override
            public boolean needBackToLark() {
                return true;
            }
        });

        // Checks run in order (expired gen_ts, an ongoing call, then the meeting number), and
        // every branch returns true.
        handlers.put("/applink/meeting/join", new AppLinkHandler() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean handle(@Nullable Context context, AppLink applink) {
                if (MossProxy.iS(new Object[]{context, applink}, this, changeQuickRedirect, false, 34762, new Class[]{Context.class, AppLink.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{context, applink}, this, changeQuickRedirect, false, 34762, new Class[]{Context.class, AppLink.class}, Boolean.TYPE)).booleanValue();
                }
                // Same null-context fallback as the interview handler.
                context = context == null ? applinkContext : context;
                Uri uri = Uri.parse(applink.getUrl());
                // The meeting number is read from the "no" parameter, while the interview link
                // uses "num".
                String meetNumber = uri.getQueryParameter("no");
                String minVerAndroid = uri.getQueryParameter("min_ver_android");
                String genTs = uri.getQueryParameter("gen_ts");
                // bypass applink if genTs timestamp is expired
                if (!TextUtils.isEmpty(genTs) && isGenTsExpired(genTs)) {
                    // A stale or unparseable gen_ts consumes the link silently, with no toast; a
                    // missing gen_ts skips this check altogether.
                    Logger.i(TAG, "[applink]: clipboard data timestamp expired!");
                    return true;
                }
                // bypass already on the call
                if (hasMeetingOngoingOnVcVoip()) {
                    // This toast uses VCToastUtils with no context, unlike the LKUIToast calls
                    // elsewhere that pass one.
                    VCToastUtils.showToast(R.string.View_G_CurrentlyInCall);
                    Logger.i(TAG, "[applink]: already on the call!");
                    return true;
                }
                // bypass not all digitsOnly
                if (!TextUtils.isEmpty(meetNumber) && TextUtils.isDigitsOnly(meetNumber)) {
                    // Records a display event under the source "landing_page" before opening the
                    // preview with a new random UUID.
                    String source = "landing_page";
                    MeetingAttendEvent.sendMeetingAttendEventDisplay(source);
                    // Only a number made solely of digits gets here. For example, "123456" opens
                    // the preview, while "12-34" or "" falls through to the log below.
                    MeetingPreviewBaseActivity.showMeetingNumberPreviewPage(context, meetNumber, UUID.randomUUID().toString());
                    Logger.i(TAG, "[applink]: handle uri " + applink.getUrl());
                    return true;
                }
                // An invalid number is only logged; the user sees no toast.
                Logger.i(TAG, "[applink]: meeting number is invalid (empty or not all digitsOnly)!");
                return true;
            }

            public boolean needLogin() {
                return false;
            }

            @Override
            public boolean canOpen(@Nullable Context context, AppLink applink) {
                return true;
            }

            @Override
            public boolean needBackToLark() {
                return true;
            }
        });
        return handlers;
    }

    /**
     * Measures the age of ts in milliseconds from now; ts must be epoch milliseconds to compare
     * correctly with System.currentTimeMillis().
     */
    private boolean checkExpired(long ts) {
        if (MossProxy.iS(new Object[]{new Long(ts)}, this, changeQuickRedirect, false, 34738, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(ts)}, this, changeQuickRedirect, false, 34738, new Class[]{Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // A ts in the future makes period negative, which is never counted as expired.
        long period = System.currentTimeMillis() - ts;
        // The limit is 60*60*1000 = 3,600,000 ms. An age of 3,600,001 ms is expired, while exactly
        // 3,600,000 ms is not.
        return period > 60 * 60 * 1000; //1 hours
    }

    /**
     * Turns the string form into a long and delegates to checkExpired; any parse failure is
     * treated as expired.
     */
    private boolean isGenTsExpired(String genTs) {
        try {
            return checkExpired(Long.parseLong(genTs));
        } catch (NumberFormatException e) {
            Logger.e(TAG, "[applink]: gen_ts is not a number: " + genTs);
            return true;
        }
    }

    /**
     * Starts false for each module instance and is set only by the guest-login success callback in
     * joinInterviewGroupMeeting.
     */
    private boolean isInterviewPreChecked = false;

    /**
     * Fixed identifier string returned to the caller; it is not read anywhere else in this class.
     */
    public String getPackageName() {
        return "videochat";
    }

    /**
     * Small snapshot of an OpenChat. The private constructor means newChat is the only way to
     * create one.
     */
    public static class VcChat {
        public static IMoss changeQuickRedirect;
        public String chatName;
        public String id;
        /**
         * Public mutable fields, so a snapshot can be changed after creation and does not follow
         * later changes to the source chat.
         */
        public boolean isCalendarMeeting;

        private VcChat() {
        }

        /**
         * Copies the id, the name and the meeting flag once; a null openChat fails on the first
         * getter call.
         */
        public static VcChat newChat(OpenChat openChat) {
            if (MossProxy.iS(new Object[]{openChat}, null, changeQuickRedirect, true, 34763, new Class[]{OpenChat.class}, VcChat.class)) {
                return (VcChat) MossProxy.aD(new Object[]{openChat}, null, changeQuickRedirect, true, 34763, new Class[]{OpenChat.class}, VcChat.class);
            }
            VcChat chatModel = new VcChat();
            chatModel.id = openChat.getId();
            chatModel.chatName = openChat.getName();
            // Taken from OpenChat.isMeeting(), under the field name isCalendarMeeting.
            chatModel.isCalendarMeeting = openChat.isMeeting();
            return chatModel;
        }
    }

    /**
     * Instances hold no state: all four lists are static, so every manager, whichever module
     * created it, dispatches to the same listeners.
     */
    public static class VideoChatModuleListenerManager {
        public static IMoss changeQuickRedirect;

        /**
         * CopyOnWriteArrayList iterates over a snapshot, so a listener that adds or removes
         * listeners during dispatch does not affect the current loop and causes no
         * ConcurrentModificationException.
         */
        private static final List<IConnStateListener> sConnnStateList = new CopyOnWriteArrayList<>();
        private static final List<IAccountChangeListener> sAccountChangeList = new CopyOnWriteArrayList<>();
        private static final List<ILoginChangeDependency.ILoginChangeListener> sLoginChangeList = new CopyOnWriteArrayList<>();
        private static final List<IOnLanguageChangeListener> sLanguageList = new CopyOnWriteArrayList<>();

        /**
         * 连接状态变化
         */

        public void handleConnStateChanged(boolean connected) {
            if (MossProxy.iS(new Object[]{new Byte(connected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34764, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(connected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34764, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            // Listeners are called in registration order on the caller's thread. If one throws,
            // the loop stops and the listeners after it miss this event.
            for (IConnStateListener listener : sConnnStateList) {
                listener.onConnStateChanged(connected);
            }
        }

        public void addConnStateChange(IConnStateListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 34765, new Class[]{IConnStateListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 34765, new Class[]{IConnStateListener.class}, Void.TYPE);
                return;
            }
            // contains uses equals, so adding a listener that is already registered has no effect.
            if (!sConnnStateList.contains(listener)) {
                sConnnStateList.add(listener);
            }
        }

        public void removeConnStateChange(IConnStateListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 34766, new Class[]{IConnStateListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 34766, new Class[]{IConnStateListener.class}, Void.TYPE);
                return;
            }
            // Removing a listener that is not registered leaves the list unchanged.
            sConnnStateList.remove(listener);
        }

        public void clearConnStateChange() {
            // Written as if/else rather than an early return, with the same effect: the proxy
            // either replaces the clear or the list is emptied.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34767, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34767, new Class[0], Void.TYPE);
            } else {
                sConnnStateList.clear();
            }
        }

        /**
         * 账户信息变化
         */

        public void handleAccountChange(String userId) {
            // The VideoChatModule constructor registers a listener here that starts
            // initAccountChatter for any non-empty userId.
            if (MossProxy.iS(new Object[]{userId}, this, changeQuickRedirect, false, 34768, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{userId}, this, changeQuickRedirect, false, 34768, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // Same snapshot iteration and ordering rules as handleConnStateChanged.
            for (IAccountChangeListener listener : sAccountChangeList) {
                listener.onAccountChange(userId);
            }
        }

        public void addAccountChange(IAccountChangeListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 34769, new Class[]{IAccountChangeListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 34769, new Class[]{IAccountChangeListener.class}, Void.TYPE);
                return;
            }
            // Registration is idempotent for the same listener object; separate lambda objects are
            // always added.
            if (!sAccountChangeList.contains(listener)) {
                sAccountChangeList.add(listener);
            }
        }

        public void removeAccountChange(IAccountChangeListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 34770, new Class[]{IAccountChangeListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 34770, new Class[]{IAccountChangeListener.class}, Void.TYPE);
                return;
            }
            // Removal needs the same listener object (or an equal one) that was added.
            sAccountChangeList.remove(listener);
        }

        /**
         * Clearing also removes the listeners registered by VideoChatModule constructors, so
         * account changes stop reaching initAccountChatter.
         */
        public void clearAccountChange() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34771, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34771, new Class[0], Void.TYPE);
            } else {
                sAccountChangeList.clear();
            }
        }

        /**
         * 登录状态变化
         */

        public void handleLoginStatusChangedEvent(boolean isLogin) {
            // The module's constructor listener turns true into initLoginChatter and false into
            // VideoChatService.logout.
            if (MossProxy.iS(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34772, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34772, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            // Listeners are notified in registration order, each with the same isLogin value.
            for (ILoginChangeDependency.ILoginChangeListener listener : sLoginChangeList) {
                listener.onLoginStatusChangedEvent(isLogin);
            }
        }

        /**
         * Duplicate registrations of the same object are ignored, as in the other add methods.
         */
        public void addLoginChange(ILoginChangeDependency.ILoginChangeListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 34773, new Class[]{ILoginChangeDependency.ILoginChangeListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 34773, new Class[]{ILoginChangeDependency.ILoginChangeListener.class}, Void.TYPE);
                return;
            }
            // Check-then-add on the static list; the list's own operations are thread-safe, and
            // the two-step sequence mirrors the other registries.
            if (!sLoginChangeList.contains(listener)) {
                sLoginChangeList.add(listener);
            }
        }

        public void removeLoginChange(ILoginChangeDependency.ILoginChangeListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 34774, new Class[]{ILoginChangeDependency.ILoginChangeListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 34774, new Class[]{ILoginChangeDependency.ILoginChangeListener.class}, Void.TYPE);
                return;
            }
            sLoginChangeList.remove(listener);
        }

        public void clearLoginChange() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34775, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34775, new Class[0], Void.TYPE);
            } else {
                sLoginChangeList.clear();
            }
        }

        /**
         * 语言变化
         */

        public void handleLanguageChange(Locale newLocale, Locale oldLocale) {
            // Both locales are forwarded unchanged, new one first.
            if (MossProxy.iS(new Object[]{newLocale, oldLocale}, this, changeQuickRedirect, false, 34776, new Class[]{Locale.class, Locale.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{newLocale, oldLocale}, this, changeQuickRedirect, false, 34776, new Class[]{Locale.class, Locale.class}, Void.TYPE);
                return;
            }
            // Snapshot iteration, in registration order, as in the other dispatch methods.
            for (IOnLanguageChangeListener listener : sLanguageList) {
                listener.onLanguageChange(newLocale, oldLocale);
            }
        }

        /**
         * Adds a language listener unless an equal one is already registered.
         */
        public void addLanguageChange(IOnLanguageChangeListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 34777, new Class[]{IOnLanguageChangeListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 34777, new Class[]{IOnLanguageChangeListener.class}, Void.TYPE);
                return;
            }
            if (!sLanguageList.contains(listener)) {
                sLanguageList.add(listener);
            }
        }

        /**
         * Removal has no effect when the listener was never registered.
         */
        public void removeLanguageChange(IOnLanguageChangeListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 34778, new Class[]{IOnLanguageChangeListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 34778, new Class[]{IOnLanguageChangeListener.class}, Void.TYPE);
                return;
            }
            sLanguageList.remove(listener);
        }

        /**
         * Empties the static list for every manager instance, not just this one.
         */
        public void clearLanguageChange() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34779, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34779, new Class[0], Void.TYPE);
            } else {
                sLanguageList.clear();
            }
        }

    }

}
