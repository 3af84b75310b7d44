/*
 * Shows a meeting's subtitle history as a full-screen panel laid over a parent ViewGroup, with the
 * newest subtitle drawn at the bottom of a reversed RecyclerView. A caller must run init(Meeting)
 * first: it stores the meeting, inflates the layout, wires the close, setting and back-to-bottom
 * buttons, and asks for the first page through loadMore. Incoming subtitles reach addNewSubtitle,
 * are turned into SubtitleModel entries by subtitleModelConvert and are put at the front of
 * mSubtitleList, the list the adapter was built with. The scroll listener keeps mAtBottom current,
 * which decides whether a new entry triggers a redraw and whether the back-to-bottom button shows.
 * Every method first passes its arguments and a fixed id to MossProxy.iS; when that returns true,
 * MossProxy.aD gets the same arguments and the method's own body does not run.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.common.utils.VcBackgroundThread;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.MeetingSubtitleData;
import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.IFragmentBackHandler;
import com.ss.android.vc.meeting.module.orientation.IOrientationListener;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.statistics.event.SubtitlePageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements back handling and orientation handling so the host can forward back presses and
 * rotations to this panel and, through it, to an open setting frame.
 */
public class SubtitleHistoryContent extends FrameLayout implements IFragmentBackHandler, IOrientationListener {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SubtitleHistoryContent@";
    /**
     * Page size passed as the count argument of loadData on every loadMore call.
     */
    private static final long NUM_ITEM_DEFAULT = 30;
    FrameLayout mHeader;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    LottieLoadingView mLoadingTag;
    View mHisClose;
    View mSubtitleSetting;
    SubtitleSettingFrame mSettingFrame;
    ImageView mBackToBottom;

    private Meeting mMeeting;
    /**
     * Start sequence for the next page request; it is null on the first request, and loadData then
     * logs the text null.
     */
    private Long mLastSeqId = null;
    HisSubtitleAdapter mSubtitleAdapter;
    private boolean mPagerEnd = false;
    /**
     * Stays false until the scroll listener first reports the bottom, so subtitles arriving before
     * that are stored without a redraw.
     */
    private boolean mAtBottom = false;
    /**
     * Handed to the adapter in init; index 0 holds the newest subtitle.
     */
    private List<SubtitleModel> mSubtitleList = new ArrayList<>();

    public SubtitleHistoryContent(Context context) {
        this(context, null);
    }

    public SubtitleHistoryContent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleHistoryContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * mMeeting must be set before init() runs, because init's click handlers, loadMore and the
     * open event all dereference it.
     */
    public void init(Meeting meeting) {
        if (MossProxy.iS(new Object[]{meeting}, this, changeQuickRedirect, false, 41270, new Class[]{Meeting.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting}, this, changeQuickRedirect, false, 41270, new Class[]{Meeting.class}, Void.TYPE);
            return;
        }
        mMeeting = meeting;
        init();
    }

    /**
     * Called by loadMore with the meeting id, an empty keyword, mLastSeqId and NUM_ITEM_DEFAULT;
     * startSeq may be null and is logged without being dereferenced.
     */
    public void loadData(String meetingId, String keyword, Long startSeq, Long count) {
        if (MossProxy.iS(new Object[]{meetingId, keyword, startSeq, count}, this, changeQuickRedirect, false, 41271, new Class[]{String.class, String.class, Long.class, Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingId, keyword, startSeq, count}, this, changeQuickRedirect, false, 41271, new Class[]{String.class, String.class, Long.class, Long.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "loadData seqId" + (startSeq != null ? startSeq.toString() : "null"));
    }

    private void loadMore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41272, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41272, new Class[0], Void.TYPE);
            return;
        }
        // The loading tag is shown before the request; onLoadingStatus may hide it again on a
        // later scroll state change.
        mLoadingTag.setVisibility(VISIBLE);
        loadData(mMeeting.getMeetingId(), "", mLastSeqId, NUM_ITEM_DEFAULT);
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41273, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41273, new Class[0], Void.TYPE);
            return;
        }
        // attachToRoot is true, so the inflated views become children of this FrameLayout, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.subtitle_history_content, this, true);
        // Alias of this used inside the lambdas so their proxy checks and calls target the panel.
        SubtitleHistoryContent content = this;
        mHeader = findViewById(R.id.subtitle_his_header);
        mLoadingTag = findViewById(R.id.loading_tag);
        mHisClose = findViewById(R.id.history_close);
        mSubtitleSetting = findViewById(R.id.iv_subtitle_setting);
        mBackToBottom = findViewById(R.id.bt_back_to_bottom);
        mHisClose.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, content, changeQuickRedirect, false, 41286, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, content, changeQuickRedirect, false, 41286, new Class[]{View.class}, Void.TYPE);
                return;
            }
            content.dismiss();
        });
        mSubtitleSetting.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, content, changeQuickRedirect, false, 41285, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, content, changeQuickRedirect, false, 41285, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // The setting frame is added to this view's parent, so nothing happens while the panel
            // is detached.
            if (content.getParent() != null) {
                // Finds the local participant by device id; the result of getParticipant is
                // dereferenced directly, and only null settings stop the frame from opening.
                ParticipantSettings settings = mMeeting.getMeetingData().getParticipant(VideoChatModuleDependency.getDeviceId()).getParticipantSettings();
                if (settings != null) {
                    // Each click builds a new frame and overwrites mSettingFrame; adding it last
                    // to the parent puts it above the history, which is what onBackPressed checks.
                    mSettingFrame = new SubtitleSettingFrame(getContext());

                    ((ViewGroup) getParent()).addView(mSettingFrame);
                    mSettingFrame.initSetting(mMeeting, settings.getSpokenLanguage(), settings.getSubtitleLanguage());
                    // Event code 3 is sent when the setting frame opens.
                    SubtitlePageEvent.sendAllSubtitleEvent(3, mMeeting.getVideoChat());
                }

            }
        });
        mSwipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        // Pull-to-refresh is turned off, and its listener only logs.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 41284, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 41284, new Class[0], Void.TYPE);
                return;
            }
            Logger.i(TAG, "setOnRefreshListener");
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // With reverseLayout, position 0 is drawn at the bottom and stackFromEnd keeps a short
        // list anchored there; addNewSubtitle inserting at 0 and scrollToPosition(0) both rely on
        // position 0 being the newest, bottom-most row.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // The listener field is created by its initializer before any constructor body runs, so it
        // is non-null when registered here.
        mRecyclerView.addOnScrollListener(mOnLoadMoreListener);
        mSubtitleAdapter = new HisSubtitleAdapter(mSubtitleList, R.layout.subtitle_item, true);
        mRecyclerView.setAdapter(mSubtitleAdapter);
        // The first page is requested with mLastSeqId still null.
        loadMore();

        mBackToBottom.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, content, changeQuickRedirect, false, 41283, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, content, changeQuickRedirect, false, 41283, new Class[]{View.class}, Void.TYPE);
                return;
            }
            content.backToBottom();
        });
        // Scroll to the newest item shortly after the list is shown.
        Handler handler = new Handler(Looper.getMainLooper());

        // Besides scrolling, it hides the back-to-bottom button, overriding whatever the scroll
        // listener set during the first 200 ms.
        handler.postDelayed(() -> {
            if (MossProxy.iS(new Object[0], content, changeQuickRedirect, false, 41282, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], content, changeQuickRedirect, false, 41282, new Class[0], Void.TYPE);
                return;
            }
            content.mRecyclerView.scrollToPosition(0);
            content.mBackToBottom.setVisibility(GONE);
        }, 200);

        // Event code 0 is sent when the panel opens.
        SubtitlePageEvent.sendAllSubtitleEvent(0, mMeeting.getVideoChat());

        // Applies the header margin for the current orientation without animation; mHeader is
        // already found, so the null check there passes.
        onOrientation(VCDeviceUtils.isLandscape(VCCommonUtils.getActivity(getContext())), false);
    }

    /**
     * Scroll callbacks that request further pages, toggle the loading tag and track whether the
     * newest row is visible.
     */
    private OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onLoading() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41288, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41288, new Class[0], Void.TYPE);
                return;
            }
            Logger.i(TAG, "onLoading");
            // Requests another page through loadMore, which also shows the loading tag.
            loadMore();
        }

        @Override
        public void onLoadingStatus(int newState) {
            if (MossProxy.iS(new Object[]{new Integer(newState)}, this, changeQuickRedirect, false, 41289, new Class[]{Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(newState)}, this, changeQuickRedirect, false, 41289, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            Logger.i(TAG, "onLoadingStatus " + newState);
            // Only newState 2 shows the loading tag; every other value hides it.
            mLoadingTag.setVisibility(newState == 2 ? VISIBLE : GONE);
        }

        @Override
        public void onBottomVisibleChanged(boolean isBottom) {
            if (MossProxy.iS(new Object[]{new Byte(isBottom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41290, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(isBottom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41290, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            // Stored for addNewSubtitle, which redraws only while this is true.
            mAtBottom = isBottom;
            if (isBottom) {
                Logger.i(TAG, "onBottomVisible");
                mBackToBottom.setVisibility(GONE);
            } else {
                Logger.i(TAG, "onBottomInVisible");
                mBackToBottom.setVisibility(VISIBLE);
            }
        }
    };



    private void backToBottom() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41274, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41274, new Class[0], Void.TYPE);
            return;
        }
        // Position 0 is the newest row at the bottom; the smooth scroll animates there, the button
        // is hidden at once, and event code 2 is sent.
        mRecyclerView.smoothScrollToPosition(0);
        mBackToBottom.setVisibility(GONE);
        SubtitlePageEvent.sendAllSubtitleEvent(2, mMeeting.getVideoChat());
    }

    private void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41275, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41275, new Class[0], Void.TYPE);
            return;
        }
        // Only acts when attached; event code 1 is sent first, then removeAllViews clears every
        // child of the parent, including this panel and any open setting frame.
        if (getParent() != null) {
            SubtitlePageEvent.sendAllSubtitleEvent(1, mMeeting.getVideoChat());
            ((ViewGroup) getParent()).removeAllViews();
        }
    }

    public void addNewSubtitle(MeetingSubtitleData item) {
        if(MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 41276, new Class[]{MeetingSubtitleData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 41276, new Class[]{MeetingSubtitleData.class}, Void.TYPE);
            return;
        }
        // A null model means the subtitle was rejected and the list is left unchanged.
        SubtitleModel model = subtitleModelConvert(item);
        if(model != null) {
            // Inserting at index 0 places the subtitle at the bottom of the reversed list.
            mSubtitleList.add(0, model);
            // When the user has scrolled up, the model is still stored in the list, but this call
            // sends no notification to the adapter.
            if (mAtBottom) {
                //有新消息了再刷新，不做増量的；
                mRecyclerView.getAdapter().notifyDataSetChanged();

            }
        }
    }


    /**
     * Returns null when mTarget is null, the speaker is null, the content is empty, or both the
     * user id is empty and the speaker type is null; otherwise it returns a model whose avatar is
     * filled in later.
     */
    private SubtitleModel subtitleModelConvert(MeetingSubtitleData subtitle) {
        if(MossProxy.iS(new Object[]{subtitle}, this, changeQuickRedirect, false, 41277, new Class[]{MeetingSubtitleData.class}, SubtitleModel.class)) {
            return (SubtitleModel) MossProxy.aD(new Object[]{subtitle}, this, changeQuickRedirect, false, 41277, new Class[]{MeetingSubtitleData.class}, SubtitleModel.class);
        }
        SubtitleModel model = new SubtitleModel();

        if (subtitle.mTarget != null) {
            model.mUid = subtitle.mTarget.mSpeakerUserId;
            model.mTarget = subtitle.mTarget.content;
            model.mSpeaker = subtitle.mTarget.mSpeaker;

            // Subtitles without a speaker or content are not shown.
            if (model.mSpeaker == null || TextUtils.isEmpty(model.mTarget)) {
                Logger.i(TAG, "subtitleModelConvert: Speaker is null or Target content is empty");
                return null;
            }
            ParticipantType type = model.mSpeaker.getParticipantType();
            // The user id and the type may each be missing, but not both: an empty uid with a
            // non-null type passes, a non-empty uid with a null type passes, and an empty uid with
            // a null type is rejected.
            if (TextUtils.isEmpty(model.mUid) && type == null) {
                Logger.i(TAG, "subtitleModelConvert: no speaker user type or user id!");
                return null;

            }
            // The model is returned right after this call, so mAvatar is set only once the
            // callback and the task it posts to VcBackgroundThread have run, and can still be null
            // when the row is first bound.
            UserInfoService.getUserInfoById(model.mUid, type, (videoChatUser) -> {
                if (MossProxy.iS(new Object[]{model, videoChatUser}, null, changeQuickRedirect, true, 41280, new Class[]{SubtitleModel.class, VideoChatUser.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{model, videoChatUser}, null, changeQuickRedirect, true, 41280, new Class[]{SubtitleModel.class, VideoChatUser.class}, Void.TYPE);
                    return;
                }
                VcBackgroundThread.post(() -> {
                    if (MossProxy.iS(new Object[]{model, videoChatUser}, null, changeQuickRedirect, true, 41281, new Class[]{SubtitleModel.class, VideoChatUser.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{model, videoChatUser}, null, changeQuickRedirect, true, 41281, new Class[]{SubtitleModel.class, VideoChatUser.class}, Void.TYPE);
                        return;
                    }
                    // Builds a 20 dp square avatar from the user's avatar key and type; nothing
                    // here notifies the adapter once it is set.
                    model.mAvatar = VCImageUtils.getAvatarBitmap(videoChatUser.getAvatarKey(), videoChatUser.getType(), VCCommonUtils.dp2px(20),
                            VCCommonUtils.dp2px(20));
                });
            });
            return model;
        }
        // Reached only when mTarget is null.
        return null;
    }

    @Override
    public void onOrientation(boolean isLandscape, boolean animate) {
        if (MossProxy.iS(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0), new Byte(animate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41278, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0), new Byte(animate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41278, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            // mHeader is null until init runs, so a rotation before that leaves the header alone
            // but still reaches the setting frame check.
            if (mHeader != null) {
                if (isLandscape) {
                    // The cast requires the header's layout params from the inflated layout to be
                    // MarginLayoutParams.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mHeader.getLayoutParams();
                    layoutParams.topMargin = VCCommonUtils.getDimenPx(R.dimen.landscape_status_height);
                    mHeader.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mHeader.getLayoutParams();
                    // In portrait the header sits below the status bar, while landscape uses the
                    // landscape_status_height dimension instead.
                    layoutParams.topMargin = VCDeviceUtils.getStatusBarHeight();
                    mHeader.setLayoutParams(layoutParams);
                }
            }
            // Forwards the rotation only to the most recently opened setting frame, since each
            // open replaces the reference.
            if (mSettingFrame != null) {
                mSettingFrame.onOrientation(isLandscape, animate);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41279, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41279, new Class[0], Void.TYPE);
            return;
        }
        ViewGroup parent = (ViewGroup)getParent();
        // If the setting frame is the top-most child, only it closes; otherwise the whole panel
        // closes. When no frame was ever opened, mSettingFrame is null, equals returns false and
        // dismiss runs.
        if (parent.getChildAt(parent.getChildCount() - 1).equals(mSettingFrame)) {
            mSettingFrame.dismiss();
        } else {
            dismiss();
        }
    }
}
