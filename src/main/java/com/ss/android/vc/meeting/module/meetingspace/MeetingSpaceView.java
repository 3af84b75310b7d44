/*
 * Drives the meeting-space screen as the view side of IMeetingSpaceFileContract: it inflates the
 * layout, builds the title bar and the file list, and switches among loading, list, error and
 * no-network panels. The model passed to setModel supplies the entry parameters, which decide the
 * back or close icon, the group chat lookups and the calendar request. The delegate passed to
 * setViewDelegate receives refresh and load-more requests. Results come back through the show* and
 * update* methods, which fill the adapter and adjust the title bar. They also write the meeting
 * space id, meeting id, empty-list flag and sharing doc token into the activity-scoped
 * MeetingSpaceViewModel. setModel must be called before create, and destroy releases the adapter
 * notes, the entry helper and the loading indicator.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.loading.LKUIStatus;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chat.OpenChat;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.lark.ui.IActionTitlebar;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.lark.widget.recyclerview.RecyclerViewScrollDetector;
import com.ss.android.thread.ThreadUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VcDoc;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.meetingspace.swipemenu.MeetingSpaceFileListLinearLayoutManager;
import com.ss.android.vc.meeting.module.meetingspace.utils.MSMeetingEntryUtil;
import com.ss.android.vc.meeting.module.meetingspace.viewholder.MeetingSpaceAdapter;
import com.ss.android.vc.meeting.module.meetingspace.viewmodel.MeetingSpaceViewModel;

import java.util.List;

public class MeetingSpaceView implements IMeetingSpaceFileContract.IView {

    private static final String TAG = "MeetingSpaceView";

    /**
     * Passed to the MossProxy guard that opens most methods here; when that guard check passes,
     * the method returns right after the MossProxy.aD call and none of its own body runs.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Number of rows before the end of the adapter at which scrolling asks the delegate to load
     * the next page.
     */
    protected static final int AUTO_LOAD_MORE_THRESHOLD = 5;

    /**
     * Hosting activity: content view, findViewById lookups, finish() and the ViewModelProviders
     * scope all go through it.
     */
    private final MeetingSpaceActivity mActivity;

    /**
     * Set by setModel; createView reads getParameter() from it right away, so it must be non-null
     * before create, and initVideoChatEntry requires it to be a MeetingSpaceModel.
     */
    private IMeetingSpaceFileContract.IModel mModel;
    private MeetingSpaceAdapter mAdapter;

    private CommonTitleBar mTitleBar;
    private View titleCenterView;
    private TextView tvName;
    private ImageView tvArrow;
    private TextView tvTag;

    /**
     * Built in initVideoChatEntry during create and null before that; the chat callbacks in
     * updateMSTitleByGroupId call updatePostPermission on it.
     */
    private MSMeetingEntryUtil msMeetingEntryUtil;

    private RecyclerView mRecyclerView;

    private FrameLayout vLoading;
    private LKUIStatus mLKUIStatus;
    private View vError;
    private View vNonet;

    /**
     * Starts as ListView rather than Loading so that the showLoading call at the end of createView
     * passes its same-state check and actually reveals the loading panel.
     */
    private ContentStatus mContentStatus = ContentStatus.ListView;

    private MeetingSpaceAdapter.ISwipeRightMenuHandleModel swipeRightMenuListener;

    /**
     * Receives refresh and load-more requests; it must be set before initFileData runs or the list
     * is scrolled.
     */
    public IMeetingSpaceFileContract.IView.Delegate mViewDelegate;

    /**
     * Shared by the error and no-network panels: a tap switches back to the loading panel first
     * and only then asks the model to retry, so the user sees progress while the request runs.
     */
    private OnSingleClickListener retryClickListener = new OnSingleClickListener() {

        public static IMoss changeQuickRedirect;

        @Override
        public void onSingleClick(View view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 39082, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 39082, new Class[]{View.class}, Void.TYPE);
                return;
            }
            Logger.i(TAG, "[retryClickListener] click");
            showLoading();
            mModel.retry();
        }
    };

    public MeetingSpaceView(MeetingSpaceActivity activity) {
        mActivity = activity;
    }

    /**
     * Order matters: the views must be looked up before initTitleBar, initRecyclerView and
     * showLoading touch them, and showLoading comes last so the screen opens on the loading panel
     * until data arrives.
     */
    private void createView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39048, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39048, new Class[0], Void.TYPE);
            return;
        }
        mActivity.setContentView(R.layout.activity_meeting_space);

        mTitleBar = mActivity.findViewById(R.id.title_bar);

        mRecyclerView = mActivity.findViewById(R.id.rv);

        vError = mActivity.findViewById(R.id.view_error);
        vError.setOnClickListener(retryClickListener);

        vNonet = mActivity.findViewById(R.id.view_nonet);
        vNonet.setOnClickListener(retryClickListener);

        vLoading = mActivity.findViewById(R.id.load_layout);
        // The loading indicator is drawn inside vLoading with a localized loading title; show and
        // dismiss are toggled together with vLoading's visibility.
        mLKUIStatus = new LKUIStatus.Builder(vLoading)
                .setTitle(UIHelper.getString(R.string.Lark_Legacy_InLoading))
                .build();

        initTitleBar();
        initRecyclerView();
        showLoading();
    }

    @Override
    public ContentStatus getContentStatus() {
        return mContentStatus;
    }

    @Override
    public void showLoading() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39049, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39049, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[showLoading] mContentStatus=" + mContentStatus);
        if (mContentStatus == ContentStatus.Loading) {
            return;
        }
        mContentStatus = ContentStatus.Loading;
        mRecyclerView.setVisibility(View.GONE);
        vError.setVisibility(View.GONE);
        vNonet.setVisibility(View.GONE);
        vLoading.setVisibility(View.VISIBLE);
        mLKUIStatus.show();
    }

    @Override
    public void showListView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39050, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39050, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[showListView] mContentStatus=" + mContentStatus);
        if (mContentStatus == ContentStatus.ListView) {
            return;
        }
        mContentStatus = ContentStatus.ListView;
        mRecyclerView.setVisibility(View.VISIBLE);
        vError.setVisibility(View.GONE);
        vNonet.setVisibility(View.GONE);
        vLoading.setVisibility(View.GONE);
        mLKUIStatus.dismiss();
    }

    @Override
    public void showErrorView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39051, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39051, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[showErrorView] mContentStatus=" + mContentStatus);
        if (mContentStatus == ContentStatus.Error) {
            return;
        }
        mContentStatus = ContentStatus.Error;
        mRecyclerView.setVisibility(View.GONE);
        vError.setVisibility(View.VISIBLE);
        vNonet.setVisibility(View.GONE);
        vLoading.setVisibility(View.GONE);
        mLKUIStatus.dismiss();
    }

    @Override
    public void showNoNetView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39052, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39052, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[showNoNetView] mContentStatus=" + mContentStatus);
        if (mContentStatus == ContentStatus.NoNet) {
            return;
        }
        mContentStatus = ContentStatus.NoNet;
        mRecyclerView.setVisibility(View.GONE);
        vError.setVisibility(View.GONE);
        vNonet.setVisibility(View.VISIBLE);
        vLoading.setVisibility(View.GONE);
        mLKUIStatus.dismiss();
    }

    /**
     * Left button first, then the video chat entry, then the chat entry, and finally the calendar
     * request; the video entry helper must exist before any chat callback calls
     * updatePostPermission on it.
     */
    private void initTitleBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39053, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39053, new Class[0], Void.TYPE);
            return;
        }
        initTitleLeft();
        initTitleCenter();
        initVideoChatEntry();
        initChatWindowEntry();
        shouldRequestGroupId();
    }

    private void initTitleLeft() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39054, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39054, new Class[0], Void.TYPE);
            return;
        }
        // Entered from a meeting the left icon is a close button, from anywhere else a back
        // button; both run finishActivity.
        if (mModel.getParameter().getPageFrom() == MeetingSpaceEntryParameter.MSPageSource.InMeeting) {
            mTitleBar.setLeftImageResource(R.drawable.titlebar_close_bg_selector);
        } else {
            mTitleBar.setLeftImageResource(R.drawable.titlebar_back_bg_selector);
        }
        mTitleBar.setLeftClickListener(mView -> {
            if (MossProxy.iS(new Object[]{mView}, this, changeQuickRedirect, false, 39079, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mView}, this, changeQuickRedirect, false, 39079, new Class[]{View.class}, Void.TYPE);
                return;
            }
            finishActivity();
        });
    }

    private void initTitleCenter() {

    }

    /**
     * A calendar-backed meeting makes the title center clickable and shows the arrow; any other
     * meeting clears the click listener and hides the arrow.
     */
    private void updateTitleText(boolean isCalendar, String uniqueId) {
        if (MossProxy.iS(new Object[]{new Byte(isCalendar ? (byte)1 : (byte)0), uniqueId}, this, changeQuickRedirect, false, 39055, new Class[]{Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isCalendar ? (byte)1 : (byte)0), uniqueId}, this, changeQuickRedirect, false, 39055, new Class[]{Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[updateTitleText] inCalendar=" + isCalendar + " , uniqueId=" + uniqueId);
        if (isCalendar) {
            titleCenterView.setOnClickListener(new OnSingleClickListener() {

                public static IMoss changeQuickRedirect;


                @Override
                public void onSingleClick(View view) {
                    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 39083, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 39083, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    long calendarStartTime = mModel.getParameter().getCalendarStartTime();
                    // A negative start time is clamped to zero before it is passed on, e.g. -1
                    // becomes 0 while 1500 stays 1500.
                    if (calendarStartTime < 0) {
                        calendarStartTime = 0;
                    }
                    Logger.i(TAG, "[updateTitleText] onSingleClick: calendarStartTime=" + calendarStartTime);
                    // Opens the event details for the calendar uniqueId handed to updateTitleText,
                    // captured when the listener was created.
                    VideoChatModuleDependency.getDependency().showVideoEventInfo(view.getContext(), uniqueId, calendarStartTime);
                }
            });
            tvArrow.setVisibility(View.VISIBLE);
        } else {
            titleCenterView.setOnClickListener(null);
            tvArrow.setVisibility(View.GONE);
        }
    }

    private void getCalendarInfoByMeetingId(String meetingId) {
        if (MossProxy.iS(new Object[]{meetingId}, this, changeQuickRedirect, false, 39056, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingId}, this, changeQuickRedirect, false, 39056, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[getCalendarInfoByMeetingId] meetingId=" + meetingId);
        // The model answers with whether the meeting comes from a calendar plus its unique id, and
        // the title is updated from that pair.
        mModel.getCalendarInfoByMeetingId(meetingId, (isCalendar, uniqueId) -> {
            if (MossProxy.iS(new Object[]{new Byte(isCalendar ? (byte)1 : (byte)0), uniqueId}, this, changeQuickRedirect, false, 39078, new Class[]{Boolean.TYPE, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(isCalendar ? (byte)1 : (byte)0), uniqueId}, this, changeQuickRedirect, false, 39078, new Class[]{Boolean.TYPE, String.class}, Void.TYPE);
                return;
            }
            updateTitleText(isCalendar, uniqueId);
        });
    }

    /**
     * An explicit External or Internal type in the entry parameters decides the tag directly; for
     * any other type the tag depends on whether the group chat is cross-tenant, and it stays
     * hidden when the group id is invalid or the lookup fails.
     */
    private void initExternalTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39057, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39057, new Class[0], Void.TYPE);
            return;
        }
        final MeetingSpaceEntryParameter parameter = mModel.getParameter();
        final MeetingSpaceEntryParameter.MSExternalType type = parameter.getExternalType();
        if (type == MeetingSpaceEntryParameter.MSExternalType.External) {
            updateExternalTag(true);
        } else if (type == MeetingSpaceEntryParameter.MSExternalType.Internal) {
            updateExternalTag(false);
        } else {
            final String groupId = parameter.getGroupId();
            if (isValidGroupId(groupId)) {
                VideoChatModuleDependency.getChatDependency().getChatById(groupId, new IGetDataCallback<OpenChat>() {

                    public static IMoss changeQuickRedirect;


                    @Override
                    public void onSuccess(OpenChat chat) {
                        if (MossProxy.iS(new Object[]{chat}, this, changeQuickRedirect, false, 39084, new Class[]{OpenChat.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{chat}, this, changeQuickRedirect, false, 39084, new Class[]{OpenChat.class}, Void.TYPE);
                            return;
                        }
                        Logger.i(TAG, "[initExternalTag] onSuccess");
                        // A successful lookup that returns no chat is treated like an internal
                        // chat, so the tag is hidden.
                        if (chat == null) {
                            updateExternalTag(false);
                        } else {
                            final boolean isExternal = chat.isCrossTenant();
                            Logger.i(TAG, "[getExternalInfoById] isCrossTenant=" + isExternal);
                            updateExternalTag(isExternal);
                        }
                    }

                    @Override
                    public void onError(@NonNull final ErrorResult error) {
                        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 39085, new Class[]{ErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 39085, new Class[]{ErrorResult.class}, Void.TYPE);
                            return;
                        }
                        Logger.i(TAG, "[initExternalTag] err=" + error);
                        updateExternalTag(false);
                    }
                });
            } else {
                updateExternalTag(false);
            }
        }
    }

    /**
     * Only the external case changes text, background and color; the internal case just hides the
     * tag, leaving its last styling in place for the next time it is shown.
     */
    private void updateExternalTag(boolean isExternal) {
        if (MossProxy.iS(new Object[]{new Byte(isExternal ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 39058, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isExternal ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 39058, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[updateExternalTag] isExternal=" + isExternal);
        if (isExternal) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(R.string.Lark_Legacy_External);
            tvTag.setBackgroundResource(R.drawable.red_tag_bg);
            tvTag.setTextColor(UIHelper.getColor(R.color.lkui_R500));
        } else {
            tvTag.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false for null, an empty string and "0", true otherwise; e.g. "" and "0" give false,
     * "12345" gives true.
     */
    private static boolean isValidGroupId(String groupId) {
        if (MossProxy.iS(new Object[]{groupId}, null, changeQuickRedirect, true, 39059, new Class[]{String.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{groupId}, null, changeQuickRedirect, true, 39059, new Class[]{String.class}, Boolean.TYPE);
        }
        boolean result = !TextUtils.isEmpty(groupId) && !groupId.equals("0");
        Logger.i(TAG, "[isValidGroupId] hasGroup=" + result);
        return result;
    }

    private void initVideoChatEntry() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39060, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39060, new Class[0], Void.TYPE);
            return;
        }
        // The cast means the model set through setModel has to be a MeetingSpaceModel or this
        // throws ClassCastException.
        msMeetingEntryUtil = new MSMeetingEntryUtil((MeetingSpaceModel) mModel, mActivity, mTitleBar);
        msMeetingEntryUtil.processMeetingEntry();
    }

    /**
     * Adds a chat shortcut to the title bar only when the group id is valid and the current user
     * is a member; a null chat or a failed lookup leaves the title bar unchanged.
     */
    private void initChatWindowEntry() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39061, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39061, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[initChatWindowEntry]");
        final String groupId = mModel.getParameter().getGroupId();
        if (isValidGroupId(groupId)) {
            VideoChatModuleDependency.getChatDependency().getChatById(groupId, new IGetDataCallback<OpenChat>() {

                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(OpenChat chat) {
                    if (MossProxy.iS(new Object[]{chat}, this, changeQuickRedirect, false, 39088, new Class[]{OpenChat.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{chat}, this, changeQuickRedirect, false, 39088, new Class[]{OpenChat.class}, Void.TYPE);
                        return;
                    }
                    Logger.i(TAG, "[updateMSTitleByGroupId] onSuccess");
                    if (chat == null) {
                        updateChatWindowEntry(groupId, false);
                    } else {
                        final boolean inGroup = chat.isMember();
                        Logger.i(TAG, "[updateMSTitleByGroupId] isMember=" + inGroup);
                        updateChatWindowEntry(groupId, inGroup);
                    }
                }

                @Override
                public void onError(@NonNull final ErrorResult error) {
                    if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 39089, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 39089, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    Logger.i(TAG, "[initChatWindowEntry] err=" + error);
                    updateChatWindowEntry(groupId, false);
                }
            });
        }
    }

    /**
     * A calendar event request is made only when there is no valid group id but a calendar id
     * exists, e.g. group "0" with a calendar id requests it, while group "12345" never does.
     */
    private void shouldRequestGroupId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39062, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39062, new Class[0], Void.TYPE);
            return;
        }
        final MeetingSpaceEntryParameter parameter = mModel.getParameter();
        final boolean hasGroup = isValidGroupId(parameter.getGroupId());
        final boolean hasCalendarId = !TextUtils.isEmpty(parameter.getCalendarId());
        Logger.i(TAG, "[shouldRequestGroupId] hasGroup=" + hasGroup + " , hasCalendarId=" + hasCalendarId);
        if (!hasGroup && hasCalendarId) {
            mModel.requestCalendarMeetingEvent(
                    parameter.getCalendarId(),
                    parameter.getCalendarKey(),
                    parameter.getCalendarOriginTime());
        }
    }

    /**
     * Takes a group id from outside the initial parameters and refreshes three things from its
     * chat: the chat shortcut, the external tag and the post permission; an invalid id leaves them
     * untouched.
     */
    @Override
    public void updateMSTitleByGroupId(String groupId) {
        if (MossProxy.iS(new Object[]{groupId}, this, changeQuickRedirect, false, 39063, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{groupId}, this, changeQuickRedirect, false, 39063, new Class[]{String.class}, Void.TYPE);
            return;
        }
        final boolean hasGroup = isValidGroupId(groupId);
        Logger.i(TAG, "[updateMSTitleByGroupId] groupId=" + groupId + " , hasGroup=" + hasGroup);
        if (hasGroup) {
            VideoChatModuleDependency.getChatDependency().getChatById(groupId, new IGetDataCallback<OpenChat>() {

                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(OpenChat chat) {
                    if (MossProxy.iS(new Object[]{chat}, this, changeQuickRedirect, false, 39092, new Class[]{OpenChat.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{chat}, this, changeQuickRedirect, false, 39092, new Class[]{OpenChat.class}, Void.TYPE);
                        return;
                    }
                    Logger.i(TAG, "[updateMSTitleByGroupId] onSuccess");
                    // With no chat the screen falls back to no shortcut, no external tag and
                    // posting allowed.
                    if (chat == null) {
                        updateChatWindowEntry(groupId, false);
                        updateExternalTag(false);
                        msMeetingEntryUtil.updatePostPermission(true);
                    } else {
                        final boolean inGroup = chat.isMember();
                        final boolean isExternal = chat.isCrossTenant();
                        final boolean isAllowPost = chat.isAllowPost();
                        Logger.i(TAG, "[updateMSTitleByGroupId] isMember=" + inGroup
                                + " , isExternal=" + isExternal
                                + " , isAllow=" + isAllowPost);
                        updateChatWindowEntry(groupId, inGroup);
                        updateExternalTag(isExternal);
                        msMeetingEntryUtil.updatePostPermission(isAllowPost);
                    }
                }

                @Override
                public void onError(@NonNull final ErrorResult error) {
                    if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 39093, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 39093, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    Logger.i(TAG, "[initChatWindowEntry] err=" + error);
                    updateChatWindowEntry(groupId, false);
                    updateExternalTag(false);
                    msMeetingEntryUtil.updatePostPermission(true);
                }
            });
        }
    }

    /**
     * The title bar is changed inside ThreadUtils.runOnUiThread, so chat lookup callbacks may call
     * this from any thread; when inGroup is false nothing happens.
     */
    private void updateChatWindowEntry(String groupId, boolean inGroup) {
        if (MossProxy.iS(new Object[]{groupId, new Byte(inGroup ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 39064, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{groupId, new Byte(inGroup ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 39064, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {

            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39096, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39096, new Class[0], Void.TYPE);
                    return;
                }
                if (inGroup) {
                    mTitleBar.addAction(new IActionTitlebar.ImageAction(R.drawable.ic_titlebar_entry_chat) {

                        public static IMoss changeQuickRedirect;

                        @Override
                        public void performAction(View view) {
                            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 39097, new Class[]{View.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 39097, new Class[]{View.class}, Void.TYPE);
                                return;
                            }
                            super.performAction(view);
                            // Opens the group chat captured as groupId when the action was added.
                            VideoChatModuleDependency.getChatDependency().openChatById(view.getContext(), groupId);
                        }
                    });
                    // Recomputes the title padding after the new action takes space in the title
                    // bar.
                    MSMeetingEntryUtil.adjustTitlePadding(mTitleBar);
                }
            }
        });
    }

    /**
     * Builds the adapter with the entry parameters and a swipe-menu handler, attaches a custom
     * linear layout manager that the adapter also holds, and turns on scroll-based paging.
     */
    private void initRecyclerView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39065, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39065, new Class[0], Void.TYPE);
            return;
        }
        swipeRightMenuListener = new MeetingSpaceAdapter.ISwipeRightMenuHandleModel() {

            public static IMoss changeQuickRedirect;

            @Override
            public void onClickDelete(String fileId, int position) {
                if (MossProxy.iS(new Object[]{fileId, new Integer(position)}, this, changeQuickRedirect, false, 39098, new Class[]{String.class, int.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fileId, new Integer(position)}, this, changeQuickRedirect, false, 39098, new Class[]{String.class, int.class}, Void.TYPE);
                    return;
                }
                // Deleting from the swipe menu goes to the model with the row position, so the
                // model is the one that reports the change back to the list.
                mModel.meetingSpaceDeleteFile(fileId, position);
            }

            @Override
            public void onClickShare(int position, VcDoc vcDoc) {

            }
        };
        mAdapter = new MeetingSpaceAdapter(mActivity, mModel.getParameter(), swipeRightMenuListener);
        mRecyclerView.setAdapter(mAdapter);

        final MeetingSpaceFileListLinearLayoutManager layoutManager = new MeetingSpaceFileListLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(null);
        // The adapter gets the same layout manager instance that the RecyclerView uses.
        mAdapter.setLayoutManager(layoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerViewScrollDetector() {

            public static IMoss changeQuickRedirect;

            @Override
            public void onScrollPassed(int pre, int last) {
                if (MossProxy.iS(new Object[]{new Integer(pre), new Integer(last)}, this, changeQuickRedirect, false, 39099, new Class[]{int.class, int.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(pre), new Integer(last)}, this, changeQuickRedirect, false, 39099, new Class[]{int.class, int.class}, Void.TYPE);
                    return;
                }
                // Paging starts once the last position reaches the count minus the threshold, e.g.
                // with 20 items last = 15 triggers (15 >= 15) and last = 14 does not; the
                // delegate's check decides whether a load may start, so repeated scroll events do
                // not each start one.
                if (last >= mAdapter.getItemCount() - AUTO_LOAD_MORE_THRESHOLD) {
                    if (mViewDelegate.onCheckedCanDoLoadMore()) {
                        mViewDelegate.onLoadMoreBegin();
                    }
                }
            }

            @Override
            public void onScrollToBottom() {

            }

            @Override
            public void onScrollStop(int pre, int last) {

            }

        });
    }

    @Override
    public void initFileData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39066, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39066, new Class[0], Void.TYPE);
            return;
        }
        mViewDelegate.refresh();
    }

    @Override
    public void setAgendaData(ItemBean itemBean) {
        if (MossProxy.iS(new Object[]{itemBean}, this, changeQuickRedirect, false, 39067, new Class[]{ItemBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemBean}, this, changeQuickRedirect, false, 39067, new Class[]{ItemBean.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[setAgendaData]");
        // Agenda notes go to the adapter separately from the file list.
        mAdapter.updateNotes(itemBean);
    }

    @Override
    public void showFilesResultEmpty() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39068, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39068, new Class[0], Void.TYPE);
            return;
        }
        ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class)
                .isFileListEmpty()
                .setValue(true);
        ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class)
                .getMeetingSpaceId()
                .setValue(mModel.getMeetingSpaceId());
        ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class)
                .getMeetingId()
                .setValue(mModel.getMeetingId());
        mAdapter.onRefreshFileListEmpty();
    }

    @Override
    public void showFilesResult(List<ItemBean> modelList) {
        if (MossProxy.iS(new Object[]{modelList}, this, changeQuickRedirect, false, 39069, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{modelList}, this, changeQuickRedirect, false, 39069, new Class[]{List.class}, Void.TYPE);
            return;
        }
        ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class)
                .isFileListEmpty()
                .setValue(false);
        ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class)
                .getMeetingSpaceId()
                .setValue(mModel.getMeetingSpaceId());
        ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class)
                .getMeetingId()
                .setValue(mModel.getMeetingId());
        mAdapter.onRefreshFileList(modelList);
    }

    @Override
    public void showFilesResultError(ErrorResult error) {

    }

    @Override
    public void showFilesLoadMoreResult(List<ItemBean> modelList) {
        if (MossProxy.iS(new Object[]{modelList}, this, changeQuickRedirect, false, 39070, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{modelList}, this, changeQuickRedirect, false, 39070, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // A null or empty page is ignored, so the adapter keeps its current rows.
        if (!CollectionUtils.isEmpty(modelList)) {
            mAdapter.onLoadMoreFileList(modelList);
        }
    }

    @Override
    public void updateSharingDocToken(final String docToken) {
        if (MossProxy.iS(new Object[]{docToken}, this, changeQuickRedirect, false, 39071, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{docToken}, this, changeQuickRedirect, false, 39071, new Class[]{String.class}, Void.TYPE);
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            if (MossProxy.iS(new Object[]{docToken}, this, changeQuickRedirect, false, 39077, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{docToken}, this, changeQuickRedirect, false, 39077, new Class[]{String.class}, Void.TYPE);
                return;
            }
            ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class)
                    .getSharingDocToken()
                    .setValue(docToken);
        });
    }

    @Override
    public void onMeetingHostChanged() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39072, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39072, new Class[0], Void.TYPE);
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39076, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39076, new Class[0], Void.TYPE);
                return;
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39047, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39047, new Class[0], Void.TYPE);
            return;
        }
        createView();
    }

    @Override
    public void setViewDelegate(IMeetingSpaceFileContract.IView.Delegate delegate) {
        mViewDelegate = delegate;
    }

    @Override
    public void setModel(IMeetingSpaceFileContract.IModel model) {
        mModel = model;
    }

    @Override
    public void finishActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39073, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39073, new Class[0], Void.TYPE);
            return;
        }
        if (mModel.getParameter().getPageFrom() == MeetingSpaceEntryParameter.MSPageSource.InMeeting) {
            // The meeting is looked up by the associated id from the entry parameters and may be
            // null, in which case nothing extra is shown.
            Meeting meeting = MeetingManager.getInstance().getMeeting(mModel.getParameter().getAssociatedId());
            if (meeting != null && meeting.isOnTheCall()) {
                ByteRTCMeetingActivity.showExistOnTheCallView(meeting);
            }
        }

        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39074, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39074, new Class[0], Void.TYPE);
            return;
        }
        if (mAdapter != null) {
            mAdapter.recycleNotes();
        }

        if (mRecyclerView != null) {
            mRecyclerView.removeAllViews();
        }

        if (msMeetingEntryUtil != null) {
            msMeetingEntryUtil.destroy();
        }

        if (mLKUIStatus != null) {
            mLKUIStatus.dismiss();
        }
    }

    /**
     * The four mutually exclusive content panels; mContentStatus holds the current one and the
     * show methods switch between them.
     */
    public enum ContentStatus {
        Loading, ListView, Error, NoNet;

        public static IMoss changeQuickRedirect;
    }
}
