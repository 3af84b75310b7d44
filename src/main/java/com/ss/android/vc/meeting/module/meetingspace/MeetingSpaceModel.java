/*
 * Drives the data side of the meeting space screen. create registers a network-level listener and
 * requests metadata; from mMeetingSpaceMetadata, getMeetingSpaceContentdata starts agenda and file
 * loading per data type and tells the view which state to show (list, error or no network). The
 * volatile initMetaDataSuccess flag is shared by the network callback, retry and the failure path,
 * and picks between re-requesting metadata and reloading content. Push listeners filter by
 * meetingSpaceId or by the parameter's associated id, and destroy closes the channel before
 * removing them. mView is used without null checks, so setView should run before create.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import android.text.TextUtils;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.CloseGrootChannelResponse;
import com.ss.android.lark.pb.videoconference.v1.GrootChannel;
import com.ss.android.lark.pb.videoconference.v1.OpenGrootChannelResponse;
import com.ss.android.lark.pb.videoconference.v1.PushGrootChannelStatus;
import com.ss.android.mvp.BaseModel;
import com.ss.android.thread.ThreadUtils;
import com.ss.android.vc.VideoChatModule;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.IWschannelDependency;
import com.ss.android.vc.dependency.VCNetworkLevel;
import com.ss.android.vc.dependency.VCNetworkLevelListener;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.GrootCell;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.entity.PushGrootCells;
import com.ss.android.vc.entity.VideoChatCombinedInfo;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.meetingspace.bean.CalendarInfoBean;
import com.ss.android.vc.net.push.VideoChatPush;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.net.service.VcBizService;

public class MeetingSpaceModel extends BaseModel implements IMeetingSpaceFileContract.IModel {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD check in this class.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "MeetingSpaceModel";
    private IMeetingSpaceFileContract.IView mView;
    private IWschannelDependency mWschannelDependency;

    /**
     * Volatile because the network-level listener reads it on whatever thread the dependency calls
     * back on, while retry and the failure path read it too. Once true, network changes no longer
     * trigger a metadata request, and retry reloads content instead.
     */
    private volatile boolean initMetaDataSuccess = false;
    private MeetingSpaceMetadata mMeetingSpaceMetadata;
    /**
     * refreshContentView reads these two statuses to choose between the list view and the error
     * view. Both start as Undo.
     */
    private ReqStatus reqAgendaStatus = ReqStatus.Undo;
    private ReqStatus reqFilesStatus = ReqStatus.Undo;
    private static final int PAGE_SIZE = 20;
    protected int start = 0;                 // 从第几条记录开始
    private boolean isLoading = false;      // 标志是否在 loading
    /**
     * Starts true and is what hasMore() reports to the view.
     */
    private boolean hasMore = true;         // 标识还有无更多历史消息

    /**
     * These ids start as empty strings rather than null. meetingSpaceId keys the channel-status
     * listener and both channel calls.
     */
    private String meetingId = "";
    private String meetingSpaceId = "";
    private String meetingHostDeviceId = "";

    private int getFileVersion = -1;

    private VCNetworkLevelListener mVCNetworkLevelListener;
    private VideoChatPush.IPushGrootCellsListener mGrootPushListener;
    private VideoChatPush.IPushGrootChannelStatusListener mChannelStatusPushListener;
    private VideoChatPush.IPushVideoChatCombinedInfoListener mVcCombinedInfoPushListener;

    private CalendarInfoBean mCalendarInfoBean;

    /**
     * Undo means no result yet. refreshContentView treats it as neither success nor failure, so it
     * leaves the view as it is.
     */
    public enum ReqStatus {
        Undo, Success, Fail;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Source of the associated meeting id, the page source and the sharing token used by the
     * filters and by getFollowInfoFromMeetingTab.
     */
    private final MeetingSpaceEntryParameter mParameter;

    /**
     * Stores the ws channel dependency and the entry parameter, and builds the network listener
     * without registering it; create does that. Because mParameter.toString() is logged here, a
     * null parameter throws at construction.
     */
    public MeetingSpaceModel(MeetingSpaceEntryParameter parameter) {
        mWschannelDependency = VideoChatModule.getDependency().getWschannelDependency();

        mParameter = parameter;

        Logger.i(TAG, "[MeetingSpaceModel] mParameter = " + mParameter.toString());

        // Reacts to network-level changes only until metadata has loaded. For any level other than
        // NET_UNAVAILABLE it posts to the UI thread, and it re-requests only if the view still
        // shows NoNet. For example, a recovery while the error view is shown does nothing, because
        // the status is not NoNet.
        mVCNetworkLevelListener = level -> {
            // As in every method here, if MossProxy.iS reports a redirect for this id,
            // MossProxy.aD runs in place of the body and the method returns.
            if (MossProxy.iS(new Object[]{level}, this, changeQuickRedirect, false, 39035, new Class[]{VCNetworkLevel.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{level}, this, changeQuickRedirect, false, 39035, new Class[]{VCNetworkLevel.class}, Void.TYPE);
                return;
            }

            Logger.i(TAG, "[onNetworkLevelChanged] level = " + String.valueOf(level));

            if (initMetaDataSuccess) {
                return;
            }

            // 联网成功
            if (level != VCNetworkLevel.NET_UNAVAILABLE) {
                // Posted to the UI thread because it reads and changes the view's state.
                ThreadUtils.runOnUiThread(() -> {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39036, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39036, new Class[0], Void.TYPE);
                        return;
                    }

                    // Showing loading first replaces the no-network view before the new request
                    // runs.
                    if (mView.getContentStatus() == MeetingSpaceView.ContentStatus.NoNet) {
                        mView.showLoading();

                        requestMeetingSpaceMetadata();
                    }

                });
            }
        };
    }

    @Override
    public void setView(IMeetingSpaceFileContract.IView view) {
        this.mView = view;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39015, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39015, new Class[0], Void.TYPE);
            return;
        }
        // The base model is created first, then the listener is registered before the first
        // metadata request. That way a connection that returns after a no-network failure can
        // start the request again.
        super.create();

        registerNetworkListener();
        requestMeetingSpaceMetadata();
    }

    private void registerVCStatusPushListener() {
    }

    private void registerNetworkListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39016, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39016, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "[registerNetworkListener]");
        mWschannelDependency.registerNetworkLevelListener(mVCNetworkLevelListener);
    }

    private void unRegisterNetworkListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39017, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39017, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "[unRegisterNetworkListener]");
        mWschannelDependency.unRegisterNetworkLevelListener(mVCNetworkLevelListener);
    }

    /**
     * 服务端推送文件分享信息
     * 暂时没有处理
     */
    private void registerPushGrootCellsListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39018, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39018, new Class[0], Void.TYPE);
            return;
        }
        // The null guard keeps repeated calls from adding a second listener.
        if (mGrootPushListener == null) {
            mGrootPushListener = new VideoChatPush.IPushGrootCellsListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onPushGrootCells(PushGrootCells pushGrootCells) {
                    if (MossProxy.iS(new Object[]{pushGrootCells}, this, changeQuickRedirect, false, 39037, new Class[]{PushGrootCells.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{pushGrootCells}, this, changeQuickRedirect, false, 39037, new Class[]{PushGrootCells.class}, Void.TYPE);
                        return;
                    }
                    // Ignores pushes with no channel meta or for another channel; matching pushes
                    // only log the action of each cell.
                    if (pushGrootCells.channel_meta == null ||
                            !TextUtils.equals(pushGrootCells.channel_meta.channelId, meetingSpaceId)) {
                        return;
                    }

                    if (!CollectionUtils.isEmpty(pushGrootCells.cells)) {
                        Logger.i(TAG, "pushGrootCells size:" + pushGrootCells.cells.size());
                        for (GrootCell grootCell : pushGrootCells.cells) {
                            Logger.i(TAG, "[onPushGrootCells] cell.action=" + grootCell.action);
                        }
                    }
                }
            };
            VideoChatPush.getInstance().addPushGrootCellsListener(mGrootPushListener);
        }
    }

    private void unRegisterPushGrootCellsListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39019, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39019, new Class[0], Void.TYPE);
            return;
        }
        if (mGrootPushListener != null) {
            VideoChatPush.getInstance().removePushGrootCellsListener(mGrootPushListener);
            // Nulling the field lets a later register call build and add a fresh listener.
            mGrootPushListener = null;
        }
    }

    /**
     * 服务端推送channel status信息
     */
    private void registerPushChannelStatusListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39020, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39020, new Class[0], Void.TYPE);
            return;
        }
        if (mChannelStatusPushListener == null) {
            mChannelStatusPushListener = grootChannelStatus -> {

            };
        }
        // Unlike the groot-cells registration, this add sits outside the null check, so it runs on
        // every call with the current meetingSpaceId. Removal passes meetingSpaceId again, so the
        // id should stay the same between the two calls.
        VideoChatPush.getInstance().addPushGrootChannelStatusListener(meetingSpaceId, mChannelStatusPushListener);
    }

    private void unRegisterPushChannelStatusListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39021, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39021, new Class[0], Void.TYPE);
            return;
        }
        if (mChannelStatusPushListener != null) {
            VideoChatPush.getInstance().removePushGrootChannelStatusListener(meetingSpaceId, mChannelStatusPushListener);
            mChannelStatusPushListener = null;
        }
    }

    /**
     * 服务端推送VideoChat的相关信息
     */
    private void registerVcCombinedInfoPushListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39022, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39022, new Class[0], Void.TYPE);
            return;
        }
        if (mVcCombinedInfoPushListener == null) {
            mVcCombinedInfoPushListener = videoChatCombinedInfo -> {
                if (MossProxy.iS(new Object[]{videoChatCombinedInfo}, this, changeQuickRedirect, false, 39034, new Class[]{VideoChatCombinedInfo.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{videoChatCombinedInfo}, this, changeQuickRedirect, false, 39034, new Class[]{VideoChatCombinedInfo.class}, Void.TYPE);
                    return;
                }
                // Drops null pushes and pushes whose in-meeting info id differs from
                // mParameter.getAssociatedId(). Any matching push clears the view's sharing doc
                // token.
                if (videoChatCombinedInfo == null || videoChatCombinedInfo.getVideoChatInMeetingInfo() == null ||
                        !TextUtils.equals(videoChatCombinedInfo.getVideoChatInMeetingInfo().getId(), mParameter.getAssociatedId()))
                    return;
                mView.updateSharingDocToken("");

                if (videoChatCombinedInfo.getVideoChatInMeetingInfo() != null) {
                    String newHostDeviceId = videoChatCombinedInfo.getVideoChatInMeetingInfo().getHostDeviceId();
                    // Fires when this device is the new host or was the previous one. For example,
                    // previous host this device and new host another device: the call fires
                    // because host was lost. Both hosts other devices: no call.
                    if (TextUtils.equals(newHostDeviceId, VideoChatModuleDependency.getDeviceId()) ||
                            TextUtils.equals(meetingHostDeviceId, VideoChatModuleDependency.getDeviceId())) {
                        // 自己成为或不再是主持人时更新UI
                        mView.onMeetingHostChanged();
                    }
                    // Stored so the next push compares against the latest host.
                    meetingHostDeviceId = newHostDeviceId;
                }
            };
        }
        VideoChatPush.getInstance().addPushVideoChatCombinedInfoListener(mVcCombinedInfoPushListener);
    }

    private void unRegisterVcCombinedInfoPushListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39023, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39023, new Class[0], Void.TYPE);
            return;
        }
        if (mVcCombinedInfoPushListener != null) {
            VideoChatPush.getInstance().removePushVideoChatCombinedInfoListener(mVcCombinedInfoPushListener);
            mVcCombinedInfoPushListener = null;
        }
    }

    @Override
    public MeetingSpaceMetadata getMeetingSpaceMetadata() {
        return mMeetingSpaceMetadata;
    }

    @Override
    public void retry() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39024, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39024, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "[retry] initMetaDataSuccess=" + initMetaDataSuccess);

        // Until metadata has succeeded, a retry repeats the metadata request; after that, it only
        // reloads the agenda and files.
        if (!initMetaDataSuccess) {
            requestMeetingSpaceMetadata();
        } else {
            getMeetingSpaceContentdata();
        }
    }

    /**
     * 获取会中外部跟随信息
     */
    private void getFollowInfoFromMeetingData() {
    }

    private void getFollowInfoFromMeetingTab() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39025, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39025, new Class[0], Void.TYPE);
            return;
        }
        // Passes the token on only when the page was opened from the meeting tab and the token is
        // non-empty.
        if (mParameter.getPageFrom() == MeetingSpaceEntryParameter.MSPageSource.MeetingTab && !TextUtils.isEmpty(mParameter.getSharingToken())) {
            mView.updateSharingDocToken(mParameter.getSharingToken());
        }
    }

    private void doNextAfterMetaFail() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39026, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39026, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "[doNextAfterMetaFail]initMetaDataSuccess=" + initMetaDataSuccess);
        // A failure that arrives after metadata has already succeeded leaves the view alone.
        if (initMetaDataSuccess) {
            return;
        }

        VCNetworkLevel vcNetworkLevel = mWschannelDependency.getCurNetWorkLevel();
        Logger.i(TAG, "[doNextAfterMetaFail]vcNetworkLevel=" + vcNetworkLevel);

        initMetaDataSuccess = false;

        // The no-network branch pairs with the network listener's NoNet check, which is what
        // allows an automatic re-request later. Other levels get the plain error view, which waits
        // for retry.
        if (vcNetworkLevel == VCNetworkLevel.NET_UNAVAILABLE) {
            mView.showNoNetView();
        } else {
            mView.showErrorView();
        }
    }

    private void requestMeetingSpaceMetadata() {
    }

    private void getMeetingSpaceContentdata() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39027, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39027, new Class[0], Void.TYPE);
            return;
        }
        int contentTypeCount = 0;
        // Dereferences mMeetingSpaceMetadata, so metadata must be set before this runs. A null or
        // empty type list goes straight to the list view.
        if (mMeetingSpaceMetadata.dataTypes != null && mMeetingSpaceMetadata.dataTypes.size() > 0) {
            Logger.i(TAG, "[getMeetingSpaceContentdata] typeList size is " + mMeetingSpaceMetadata.dataTypes.size());

            // Each AGENDA or FILES entry starts its own load with the metadata's space id; other
            // types are skipped. For example, [FILES] gives count 1 and one files load, and the
            // list view is not shown here.
            for (MeetingSpaceMetadata.MeetingSpaceDataType type : mMeetingSpaceMetadata.dataTypes) {
                switch (type) {
                    case AGENDA:
                        ++contentTypeCount;
                        getMeetingSpaceAgenda(mMeetingSpaceMetadata.meetingSpaceId);
                        break;
                    case FILES:
                        ++contentTypeCount;
                        getMeetingSpaceFiles(mMeetingSpaceMetadata.meetingSpaceId);
                        break;
                }
            }
            // No loadable type matched, so there is nothing to wait for and the empty list is
            // shown.
            if (contentTypeCount == 0) {
                mView.showListView();
            }
            Logger.i(TAG, "[getMeetingSpaceContentdata] contentTypeCount = " + contentTypeCount);
        } else {
            Logger.i(TAG, "[getMeetingSpaceContentdata] response size is invalid");
            mView.showListView();
        }
    }

    /**
     * 刷新页面
     */
    private void refreshContentView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39028, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39028, new Class[0], Void.TYPE);
            return;
        }

        // total counts every AGENDA or FILES entry, with duplicates counted each time. It is the
        // number of loads that must all fail before the error view appears.
        int total = 0;
        for (MeetingSpaceMetadata.MeetingSpaceDataType type : mMeetingSpaceMetadata.dataTypes){
            switch (type) {
                case AGENDA:
                case FILES:
                    ++total;
                    break;
                default:
            }
        }

        Logger.i(TAG, "[refreshContentView] count=" + total + " , reqAgendaStatus=" + reqAgendaStatus
                + " , reqFilesStatus=" + reqFilesStatus);
        if (total < 1) {
            return;
        }

        // Any Success shows the list at once and returns; each Fail reduces total. For [AGENDA,
        // FILES] with agenda Fail and files Undo, total is 1 and nothing changes. When files later
        // fail, total reaches 0 and the error view shows.
        switch (reqAgendaStatus) {
            case Fail:
                --total;
                break;
            case Success:
                mView.showListView();
                return;
            default:
        }

        switch (reqFilesStatus) {
            case Fail:
                --total;
                break;
            case Success:
                mView.showListView();
                return;
            default:
        }

        // A remaining total above zero means a load is still pending, so the current view stays.
        if (total == 0) {
            mView.showErrorView();
        }

    }

    private void getMeetingSpaceAgenda(String meetingSpaceId) {
    }

    @Override
    public void getCalendarInfoByMeetingId(String meetingId, IMeetingSpaceFileContract.IModel.GetCalendarInfoCallBack callBack) {
    }

    public void getMeetingSpaceFiles(String meetingSpaceId) {
        if (MossProxy.iS(new Object[]{meetingSpaceId}, this, changeQuickRedirect, false, 39029, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingSpaceId}, this, changeQuickRedirect, false, 39029, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // An empty space id skips the load. Otherwise the view's initFileData does the actual file
        // fetch.
        if (!TextUtils.isEmpty(meetingSpaceId)) {
            Logger.i(TAG, "[getMeetingSpaceFiles] start request");

            mView.initFileData();
        } else {
            Logger.i(TAG, "[getMeetingSpaceFiles] spaceId is empty");
        }
    }

    @Override
    public void requestCalendarMeetingEvent(String calendarId, String key, long originalTime) {
    }

    @Override
    public MeetingSpaceEntryParameter getParameter() {
        return this.mParameter;
    }

    @Override
    public void meetingSpaceShareFile(String fileToken, String chatId, boolean needMsg, boolean needShare) {
    }

    @Override
    public void meetingSpaceDeleteFile(final String fileToken, final int pos) {
    }

    @Override
    public boolean hasMore() {
        return this.hasMore;
    }

    @Override
    public String getMeetingId() {
        return this.meetingId;
    }

    @Override
    public String getMeetingSpaceId() {
        return meetingSpaceId;
    }

    public void openChannel(int reQuestId) {
        if (MossProxy.iS(new Object[]{new Integer(reQuestId)}, this, changeQuickRedirect, false, 39030, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(reQuestId)}, this, changeQuickRedirect, false, 39030, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Asks to open the meeting-space groot channel for the current meetingSpaceId, tagged with
        // the caller's request id.
        VcBizService.meetingSpaceOpenChannel(GrootChannel.MEETING_SPACE, meetingSpaceId, reQuestId, new IVcGetDataCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(Object vo) {
                if (MossProxy.iS(new Object[]{vo}, this, changeQuickRedirect, false, 39038, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{vo}, this, changeQuickRedirect, false, 39038, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                // The cast assumes the service hands back an OpenGrootChannelResponse; any other
                // type would throw ClassCastException.
                OpenGrootChannelResponse response = (OpenGrootChannelResponse) vo;
                Logger.i(TAG, "[meetingSpaceOpenChannel] onSuccess response=" + response);
                if (response.status.status == PushGrootChannelStatus.Status.CONNECTED) {
                }
            }

            @Override
            public void onError(VcErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 39039, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 39039, new Class[]{VcErrorResult.class}, Void.TYPE);
                    return;
                }
                // Errors are only logged; no view state changes.
                Logger.i(TAG, "[meetingSpaceOpenChannel] onError" + error);
            }
        });
    }

    public void closeChannel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39031, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39031, new Class[0], Void.TYPE);
            return;
        }
        // Closes the same channel type for meetingSpaceId. The result is read but not acted on,
        // and errors are only logged.
        VcBizService.meetingSpaceCloseChannel(GrootChannel.MEETING_SPACE, meetingSpaceId, new IVcGetDataCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(Object vo) {
                CloseGrootChannelResponse response = (CloseGrootChannelResponse) vo;
                PushGrootChannelStatus status = response.status;
            }

            @Override
            public void onError(VcErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 39040, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 39040, new Class[]{VcErrorResult.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "[closeChannel] onError" + error);
            }
        });
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39033, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39033, new Class[0], Void.TYPE);
            return;
        }

        // The network listener goes first so no metadata request starts during teardown. The
        // channel is closed while meetingSpaceId is still the one it was opened with, and then the
        // three push listeners are removed.
        super.destroy();
        unRegisterNetworkListener();

        closeChannel();

        unRegisterPushChannelStatusListener();
        unRegisterPushGrootCellsListener();
        unRegisterVcCombinedInfoPushListener();
    }

    private void setMeetingHost() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39032, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39032, new Class[0], Void.TYPE);
            return;
        }

        // Seeds meetingHostDeviceId from the current meeting's video chat, so the first
        // combined-info push can tell whether this device was host. If the meeting, its video chat
        // or the host id is missing, the previous value stays.
        Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);
        if (meeting == null || meeting.getVideoChat() == null || meeting.getVideoChat().getHostDeviceId() == null) {
            return;
        }
        meetingHostDeviceId = meeting.getVideoChat().getHostDeviceId();
    }

    // Dispatches super calls for the hotfix proxy by hash of the method descriptor
    private Object proxySuperbeac(String methodName, Object[] args) {
        int hashCode = methodName.hashCode();
        // One hash maps to super.destroy and the other to super.create. Any other name returns
        // null without calling anything.
        if (hashCode != -381279812) {
            if (hashCode != 1508964000) {
                return null;
            }
            super.destroy();
            return null;
        }
        super.create();
        return null;
    }
}
