/*
 * Tracks meeting-space state for one Meeting: a local read version, a red-dot flag shown through
 * one view listener, and a list of listeners told to close the meeting-space page. Construction
 * creates the listener list and registers with the VideoChatPush singleton for cell and
 * meeting-space pushes. A read-cursor push whose version is not below the stored one advances that
 * version and hides the red dot on the UI thread. openChannel and closeChannel ask VcBizService to
 * open or close the meeting-space channel and only log the outcome. A move to state 5 in
 * onTransform drops the red-dot listener, notifies and then clears the page listeners, closes the
 * channel when metadata is set, and unregisters from the push source.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.lark.pb.videoconference.v1.CloseGrootChannelResponse;
import com.ss.android.lark.pb.videoconference.v1.GrootChannel;
import com.ss.android.lark.pb.videoconference.v1.OpenGrootChannelResponse;
import com.ss.android.lark.pb.videoconference.v1.PushGrootChannelStatus;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.MeetingSpaceInfo;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.entity.PushGrootCells;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseControl;
import com.ss.android.vc.meeting.module.follow.FollowControl;
import com.ss.android.vc.meeting.module.meetingspace.reddot.IMeetingSpaceRedViewControlListener;
import com.ss.android.vc.net.push.VideoChatPush;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.net.service.VcBizService;
import com.ss.android.vc.service.VideoChatFeatureGatingConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingSpaceControl extends BaseControl implements IMeetingSpaceInfoPushListener, VideoChatPush.IPushGrootCellsListener {

    public static IMoss changeQuickRedirect;
    private final static String TAG = MeetingSpaceControl.class.getSimpleName();
    /**
     * Last value given to showRedDot; it is set on the calling thread before the UI update runs.
     */
    private boolean mShouldShowRedDot;
    private MeetingSpaceMetadata mMeetingSpaceMetadata;
    private IMeetingSpaceRedViewControlListener mRedDotViewControlListener;
    /**
     * Starts at 0 and is only raised by read-cursor pushes; openChannel sends its current value
     * with the request.
     */
    private int mLocalSpaceVersion;
    private List<IMeetingSpaceListener> meetingSpaceListeners;

    public boolean isMeetingSpaceOpen = false;

    public interface IMeetingSpaceListener {
        void onCloseMeetingSpacePage();
    }

    public MeetingSpaceControl(Meeting meeting) {
        super(meeting);
        // init runs inside the constructor, so the push registration is live as soon as
        // construction returns and stays until onTransform sees state 5.
        init();
    }

    private void init() {
        // When MossProxy.iS returns true for this method's id and signature, the call is handed to
        // MossProxy.aD and the body below is skipped; most methods here open with the same guard,
        // each with its own id.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38982, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38982, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "init");
        // Created before the push registration so addMeetingSpaceListener and
        // closeMeetingSpacePage always find a list; copy-on-write iteration lets a listener remove
        // itself while closeMeetingSpacePage is looping.
        meetingSpaceListeners = new CopyOnWriteArrayList<>();
        sendMeetingSpaceMetaDataRequest();
        registerListener();
    }

    private void registerListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38983, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38983, new Class[0], Void.TYPE);
            return;
        }
        // Both registrations are undone only in onTransform, so this object keeps receiving pushes
        // until the meeting reaches state 5.
        VideoChatPush.getInstance().addPushGrootCellsListener(this);
        VideoChatPush.getInstance().addMeetingSpacePushListener(this);
    }

    private void sendMeetingSpaceMetaDataRequest() {
    }


    @Override
    public void onPushGrootCells(PushGrootCells cells) {
    }

    @Override
    public void onPushMeetingSpaceInfo(MeetingSpaceInfo spaceInfo) {
        if (MossProxy.iS(new Object[]{spaceInfo}, this, changeQuickRedirect, false, 38984, new Class[]{MeetingSpaceInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{spaceInfo}, this, changeQuickRedirect, false, 38984, new Class[]{MeetingSpaceInfo.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[onPushMeetingSpaceVersion] spaceInfo: " + spaceInfo);
        // A null push is logged above and then ignored, leaving version and red dot unchanged.
        if (spaceInfo == null) {
            return;
        }
        MeetingSpaceInfo.Type type = spaceInfo.type;
        // Only READ_CURSOR pushes are acted on; any other type is logged and dropped.
        if (type == MeetingSpaceInfo.Type.READ_CURSOR) {
            if (spaceInfo.read_cursor == null) {
                Logger.i(TAG, "[onPushMeetingSpaceVersion] read_cursor is null");
                return;
            }
            Logger.i(TAG, "[onPushMeetingSpaceVersion] lastVersion: " + spaceInfo.read_cursor.version + " LocalVersion: " + mLocalSpaceVersion);
            int lastVersion = spaceInfo.read_cursor.version;
            // Accepts equal or newer versions: with a local version of 3, a push of 5 sets it to 5
            // and hides the red dot, a push of 3 also hides the dot, and a push of 2 changes
            // nothing.
            if (lastVersion >= mLocalSpaceVersion) {
                mLocalSpaceVersion = lastVersion;
                showRedDot(false);
            }
        }
    }

    private boolean isSharingDoc(String token) {
        if (MossProxy.iS(new Object[]{token}, this, changeQuickRedirect, false, 38985, new Class[]{String.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{token}, this, changeQuickRedirect, false, 38985, new Class[]{String.class}, Boolean.TYPE);
        }
        FollowControl followControl = mMeeting.getFollowControl();
        if (followControl == null) {
            return false;
        }
        String sharingDocToken = followControl.getFollowConfig().docToken;
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(sharingDocToken)) {
            return false;
        }
        return sharingDocToken.equals(token);
    }

    public void updateReadCursor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38986, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38986, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[updateReadCursor]");
        // Hides the red dot without touching mLocalSpaceVersion, so a later push still compares
        // against the old version.
        showRedDot(false);
    }

    public MeetingSpaceMetadata getMeetingSpaceMetadata() {
        return mMeetingSpaceMetadata;
    }

    public void showRedDot(boolean shouldShow) {
        // The flag is handed to MossProxy as a Byte, 1 for true and 0 for false, while the
        // declared parameter type stays boolean.
        if (MossProxy.iS(new Object[]{new Byte(shouldShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38987, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(shouldShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38987, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Stored before posting, so getShouldShowRedDot reports the new value even before the UI
        // thread has run the update.
        mShouldShowRedDot = shouldShow;
        runOnUiThread(() -> {
            if (MossProxy.iS(new Object[]{new Byte(shouldShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38995, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(shouldShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38995, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            // The listener is read inside the UI-thread task, so if clearRedDotListener runs
            // before the task, the update is simply dropped.
            IMeetingSpaceRedViewControlListener listener = mRedDotViewControlListener;
            if (listener != null) {
                listener.showRedDot(shouldShow);
            }
        });
    }

    public int getMeetingSpaceVersion () {
        // Stays 0 until a read-cursor push with a version of 0 or more arrives.
        return mLocalSpaceVersion;
    }

    public boolean getShouldShowRedDot() {
        return mShouldShowRedDot;
    }

    public void setRedDotViewControlListener(IMeetingSpaceRedViewControlListener listener) {
        // Holds a single listener, replacing any earlier one; null is allowed because showRedDot
        // checks for it.
        this.mRedDotViewControlListener = listener;
    }

    public void addMeetingSpaceListener(IMeetingSpaceListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 38988, new Class[]{IMeetingSpaceListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 38988, new Class[]{IMeetingSpaceListener.class}, Void.TYPE);
            return;
        }
        // Duplicates are kept, so a listener added twice is notified twice and needs two removals,
        // since remove takes out only the first match.
        meetingSpaceListeners.add(listener);
        Logger.i(TAG, "addListener: " + listener + ", size = " + meetingSpaceListeners.size());
    }

    public void removeMeetingSpaceListener(IMeetingSpaceListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 38989, new Class[]{IMeetingSpaceListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 38989, new Class[]{IMeetingSpaceListener.class}, Void.TYPE);
            return;
        }
        meetingSpaceListeners.remove(listener);
        Logger.i(TAG, "removeListener: " + listener + ", size = " + meetingSpaceListeners.size());
    }

    public void closeMeetingSpacePage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38990, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38990, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "closeMeetingSpacePage: size = " + meetingSpaceListeners.size());
        // Iterates a snapshot of the list, so listeners added or removed during a callback do not
        // affect this pass.
        for (IMeetingSpaceListener listener : meetingSpaceListeners) {
            listener.onCloseMeetingSpacePage();
        }
    }

    public void clearRedDotListener() {
        // After this, any pending or later showRedDot call updates only the stored flag.
        mRedDotViewControlListener = null;
    }


    public boolean isEnableFG() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38991, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38991, new Class[0], Boolean.TYPE);
        }
        // All three must hold: the feature gate named here is enabled, the app is not in desktop
        // mode, and the meeting did not come from an interview; the checks stop at the first that
        // fails.
        return VideoChatFeatureGatingConfig.isEnable("byteview.meeting.android.meeting_space")
                && !DesktopUtil.isDesktopMode(VcContextDeps.getAppContext())
                && (mMeeting.getMeetingSource() != VideoChat.MeetingSource.VC_FROM_INTERVIEW);
    }

    public void openChannel(String spaceId) {
        if (MossProxy.iS(new Object[]{spaceId}, this, changeQuickRedirect, false, 38992, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{spaceId}, this, changeQuickRedirect, false, 38992, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Sends the local version as it is at call time; a push that raises it afterwards is not
        // resent.
        VcBizService.meetingSpaceOpenChannel(GrootChannel.MEETING_SPACE, spaceId, mLocalSpaceVersion,
                new IVcGetDataCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38996, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38996, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        // The success payload is expected to be an OpenGrootChannelResponse and is
                        // only logged; no state changes on success or error.
                        OpenGrootChannelResponse response = (OpenGrootChannelResponse) data;
                        Logger.i(TAG, "[meetingSpaceOpenChannel] onSuccess response=" + response);
                    }

                    @Override
                    public void onError(VcErrorResult result) {
                        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 38997, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 38997, new Class[]{VcErrorResult.class}, Void.TYPE);
                            return;
                        }
                        Logger.i(TAG, "[meetingSpaceOpenChannel] onError" + result);
                    }
                });
    }

    public void closeChannel(String spaceId) {
        if (MossProxy.iS(new Object[]{spaceId}, this, changeQuickRedirect, false, 38993, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{spaceId}, this, changeQuickRedirect, false, 38993, new Class[]{String.class}, Void.TYPE);
            return;
        }
        VcBizService.meetingSpaceCloseChannel(GrootChannel.MEETING_SPACE, spaceId,
                new IVcGetDataCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38998, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38998, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        // Reads the nested channel status only to log it; success and error both
                        // leave local state as it is.
                        PushGrootChannelStatus status = ((CloseGrootChannelResponse) data).status;
                        Logger.i(TAG, "[closeChannel] success status: " + status.status);
                    }

                    @Override
                    public void onError(VcErrorResult result) {
                        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 38999, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 38999, new Class[]{VcErrorResult.class}, Void.TYPE);
                            return;
                        }
                        Logger.i(TAG, "[closeChannel] onError" + result);

                    }
                });
    }

    @Override
    public void onTransform(int from, int to, int reason) {
        if (MossProxy.iS(new Object[]{from, to, reason}, this, changeQuickRedirect, false, 38994, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{from, to, reason}, this, changeQuickRedirect, false, 38994, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // 5 is the idle state: the meeting has ended, so release everything
        if (to == 5) {
            Logger.i(TAG, "onTransform: State.SmState.IDLE");
            // Dropping the red-dot listener first makes any showRedDot task still queued for the
            // UI thread skip its view update.
            clearRedDotListener();
            // Listeners are told to close the page before the list is cleared; clearing first
            // would leave nobody to notify.
            closeMeetingSpacePage();
            if (!CollectionUtils.isEmpty(meetingSpaceListeners)) {
                meetingSpaceListeners.clear();
            }

            // The channel is closed only when metadata has been set, using its meetingSpaceId.
            MeetingSpaceMetadata metadata = mMeetingSpaceMetadata;
            if (metadata != null) {
                closeChannel(metadata.meetingSpaceId);
            }
            // Unregistering last stops further pushes from changing the version or red dot after
            // teardown.
            VideoChatPush.getInstance().removePushGrootCellsListener(this);
            VideoChatPush.getInstance().removeMeetingSpacePushListener(this);
        }
    }
}
