/*
 * Builds a video-meeting entry for a meeting-space title bar and opens a join preview when it is
 * tapped. processMeetingEntry copies the space's parameters from the model into fields and then
 * builds the entry view, which reads those fields, so the steps must run in that order. The
 * inflated entry is wrapped in a frame and added to the title bar at action position 0. It stays
 * hidden unless the parameters report a meeting in progress, and it shows a post permission that
 * is looked up asynchronously for the linked group. The click listener uses the title, associated
 * id and calendar id read earlier to choose which preview page to open.
 */
package com.ss.android.vc.meeting.module.meetingspace.utils;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chat.OpenChat;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.lark.ui.IActionTitlebar;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.lark.chattitlebar.TitleBarVcEntryView;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceEntryParameter;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceModel;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.meeting.utils.MeetingCheckUtils;

import java.util.UUID;

public class MSMeetingEntryUtil {
    /**
     * Redirect hook checked by each method below except the constructor: when MossProxy.iS returns
     * true for a method, MossProxy.aD is called instead and the method returns without running its
     * own body.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "MSMeetingEntryUtil";

    private MeetingSpaceModel mModel;
    private Activity mActivity;
    private MSMeetingType msMeetingType = MSMeetingType.Normal;
    private CommonTitleBar mTitleBar;
    private TitleBarVcEntryView mVcEntryView;
    private FrameLayout mEntryWrapper;
    private IActionTitlebar.ViewAction mViewAction;
    private View mVcView;
    /**
     * Both fields are set by initData and read by createEntryView, relateGroupProperty and the
     * click listener, so they stay null until processMeetingEntry has run.
     */
    private MeetingSpaceEntryParameter mParameter;
    private String mAssociatedId;

    /**
     * Only stores its arguments; no view is built and no parameter is read until
     * processMeetingEntry is called.
     */
    public MSMeetingEntryUtil(MeetingSpaceModel model, Activity activity, CommonTitleBar titleBar) {
        mModel = model;
        mActivity = activity;
        mTitleBar = titleBar;
    }

    /**
     * initData must come first, because createEntryView dereferences mParameter and the click
     * handler passes mAssociatedId to the preview page.
     */
    public void processMeetingEntry() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39195, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39195, new Class[0], Void.TYPE);
            return;
        }
        initData();
        createEntryView();
        initMeetingStatusListener();
    }

    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39196, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39196, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[destroy]removePushVideoChatStatusListener");
    }

    private void initData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39197, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39197, new Class[0], Void.TYPE);
            return;
        }
        // The model's parameter must not be null, since the next line dereferences it.
        mParameter = mModel.getParameter();
        mAssociatedId = mParameter.getAssociatedId();
    }

    private void createEntryView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39198, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39198, new Class[0], Void.TYPE);
            return;
        }
        // The wrapper is what the title bar holds and what is shown or hidden, while the inflated
        // view inside it receives the click listener.
        mEntryWrapper = new FrameLayout(mActivity);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Inflated with no parent, so the layout's own root params are not applied; the
        // wrap-content, vertically centred params above take their place when the view is added to
        // the wrapper.
        mVcView = LayoutInflater.from(mActivity).inflate(R.layout.videochat_chat_window_title_vc_entry, null);
        mVcEntryView = mVcView.findViewById(R.id.chat_title_entry_view);
        // The group lookup this starts may finish later and update the entry after it is already
        // attached.
        relateGroupProperty(mVcEntryView);
        mEntryWrapper.addView(mVcView, frameLayoutParams);
        mViewAction = new IActionTitlebar.ViewAction(mEntryWrapper);
        // The returned action view has its click listener cleared, which leaves the listener set
        // on mVcView below to handle taps.
        View view = mTitleBar.addAction(mViewAction, 0);
        // Padding is adjusted only after adding, because adjustTitlePadding counts the actions
        // already in the bar.
        adjustTitlePadding(mTitleBar);
        view.setOnClickListener(null);

        //默认隐藏入口
        mEntryWrapper.setVisibility(View.GONE);
        initEntryClickListener();
        //根据关联id是否有正在进行中的会议
        if (mParameter.isHasMeeting()) {
            mEntryWrapper.setVisibility(View.VISIBLE);
            // With no meeting in progress, the entry stays GONE and updateMeetingInfo is not
            // called.
            mVcEntryView.updateMeetingInfo(true);
        }
    }

    /**
     * Acts only when the bar holds exactly two actions. For example, with this entry at index 0
     * and one other action at index 1, the first gets 10dp on the left and right, and the second
     * gets 10dp on the left and 16dp on the right. Any other count leaves the padding unchanged.
     */
    public static void adjustTitlePadding(CommonTitleBar titleBar) {
        if (MossProxy.iS(new Object[]{titleBar}, null, changeQuickRedirect, true, 39199, new Class[]{CommonTitleBar.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{titleBar}, null, changeQuickRedirect, true, 39199, new Class[]{CommonTitleBar.class}, Void.TYPE);
            return;
        }
        if (titleBar.getActionCount() == 2) {
            View addView = titleBar.getActionView(0);
            View settingView = titleBar.getActionView(1);
            addView.setPadding(VCCommonUtils.dp2px(10.0), 0, VCCommonUtils.dp2px(10.0), 0);
            settingView.setPadding(VCCommonUtils.dp2px(10.0), 0, VCCommonUtils.dp2px(16.0), 0);
        }
    }

    /**
     * 关联群属性（密群、公群）进行显示
     */
    private void relateGroupProperty(TitleBarVcEntryView vcEntryView) {
        if (MossProxy.iS(new Object[]{vcEntryView}, this, changeQuickRedirect, false, 39200, new Class[]{TitleBarVcEntryView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{vcEntryView}, this, changeQuickRedirect, false, 39200, new Class[]{TitleBarVcEntryView.class}, Void.TYPE);
            return;
        }
        // The secret flag is always reset to false here; only the post permission depends on the
        // group.
        vcEntryView.setSecret(false);
        String groupId = mParameter.getGroupId();
        // An empty group id or the id "0" counts as no group, so posting is allowed at once
        // without a lookup.
        if (TextUtils.isEmpty(groupId)
                || groupId.equals("0")) {
            vcEntryView.setPostPermission(true);
            return;
        }
        //查群属性，设置入口状态
        VideoChatModuleDependency.getChatDependency().getChatById(groupId, new IGetDataCallback<OpenChat>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(OpenChat data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 39204, new Class[]{OpenChat.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 39204, new Class[]{OpenChat.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "[relateGroupProperty] onSuccess");
                // A null chat is treated like having no group, so posting is allowed.
                if (null == data) {
                    vcEntryView.setPostPermission(true);
                    return;
                }
                vcEntryView.setPostPermission(data.isAllowPost());
            }

            @Override
            public void onError(@NonNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 39205, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 39205, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "[relateGroupProperty] onError");
                // A failed lookup also falls back to allowing posts rather than leaving the
                // permission unset.
                vcEntryView.setPostPermission(true);
            }
        });
    }

    /**
     * Lets a caller override the permission that the group lookup set. createEntryView must have
     * run first, otherwise mVcEntryView is null here.
     */
    public void updatePostPermission(boolean isAllow) {
        if (MossProxy.iS(new Object[]{new Byte(isAllow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39201, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isAllow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39201, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[updatePostPermission]isAllow=" + isAllow);
        mVcEntryView.setPostPermission(isAllow);
    }


    private void initMeetingStatusListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39202, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39202, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[initMeetingStatusListener]addPushVideoChatStatusListener");
    }

    private void initEntryClickListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39203, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39203, new Class[0], Void.TYPE);
            return;
        }
        // OnSingleClickListener delivers taps to onSingleClick; the listener sits on the inflated
        // view rather than on the wrapper.
        mVcView.setOnClickListener(new OnSingleClickListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onSingleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39208, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39208, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The entry is disabled before the check so repeated taps are ignored. It is
                // re-enabled once the local check fails or the join preview has been opened.
                mVcView.setEnabled(false);
                // A fresh random key is made for every tap and passed to the check with the fixed
                // source name, then to the preview page as its env id.
                String fromCheckKey = UUID.randomUUID().toString();
                if (!MeetingCheckUtils.localCheck(mActivity, "meeting_space_banner", fromCheckKey)) {
                    mVcView.setEnabled(true);
                    return;
                }
                // A space opened from a calendar event is keyed by the event's unique id, any other
                // by its meeting id; the preview page joins the meeting that id names.
                if (!TextUtils.isEmpty(mParameter.getCalendarId())) {
                    MeetingPreviewBaseActivity.showCalendarJoinPreviewPage(mActivity, mParameter.getTitle(), mAssociatedId, 0, fromCheckKey);
                } else {
                    MeetingPreviewBaseActivity.showJoinPreviewPage(mActivity, mParameter.getTitle(), mAssociatedId, null, 0, false, fromCheckKey);
                }
                mVcView.setEnabled(true);
            }
        });
    }

    public enum MSMeetingType {
        Normal,
        Calendar,
        CalendarNormal;

        public static IMoss changeQuickRedirect;
    }

}
