/*
 * Shows the user's upcoming meetings in a vertical RecyclerView whose rows come from an
 * UpcomingMeetingPresenter, and routes taps on those rows either to the meeting space screen or
 * into a join flow. The presenter owns the item list and the push subscription. It calls back
 * through onDataChanged, which makes the adapter rebind everything. onCreate builds the presenter
 * before the views, registers it for pushes, then starts the first load. onDestroy unregisters the
 * presenter before the activity is torn down.
 */
package com.ss.android.vc.meeting.module.tab.upcoming;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCDebugUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VCEventAbbrInfo;
import com.ss.android.vc.entity.VCMeetingAbbrInfo;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity;
import com.ss.android.vc.meeting.module.preview.calender.MeetingPreviewCalendarActivity;
import com.ss.android.vc.meeting.module.tab.interfaces.AbstractVcTabItemClickListener;
import com.ss.android.vc.meeting.module.tab.interfaces.IUpcomingView;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;
import com.ss.android.vc.meeting.utils.MeetingCheckUtils;

import java.util.UUID;

/**
 * Implements IUpcomingView so the presenter can ask it to redraw without knowing about the
 * RecyclerView or adapter.
 */
public class UpcomingMeetingListActivity extends BaseFragmentActivity implements IUpcomingView {

    private static final String TAG = "UpcomingMeetingListActi";

    public static IMoss changeQuickRedirect;

    private RecyclerView mRv;
    private UpcomingMeetingPresenter mPresenter;
    private VcUpcomingMeetingAdapter mUpcomingMeetingAdapter;

    /**
     * Handles the row actions passed in by the adapter: a plain item tap opens the meeting space,
     * and the join action checks for an existing call before any new join is attempted.
     */
    private IVcTabMainRvClickListener mRvClickListener = new AbstractVcTabItemClickListener() {

        @Override
        public void onItemClick(VcMainTabItemModel itemModel) {
            // A row flagged as needing refresh is ignored apart from an error log, so meeting
            // space is only opened for rows whose data is current.
            if (itemModel.isNeedRefresh()) {
                Logger.e(TAG, "[Goto meeting space] return for need refresh");
                return;
            }
            MeetingSpaceActivity.startMe(UpcomingMeetingListActivity.this, itemModel.buildMeetingSpaceEntryParameter());
        }

        @Override
        public void onJoinMeeting(VcMainTabItemModel itemModel) {
            // Runs the base listener's join handling first, before any checks here, so it happens
            // even when this method returns early.
            super.onJoinMeeting(itemModel);
            VCEventAbbrInfo eventAbbrInfo = itemModel.getCalendarEventInfo();
            VCMeetingAbbrInfo meetingAbbrInfo = itemModel.getVcMeetingAbbrInfo();
            // Both the calendar event and the meeting summary are needed below; if either is
            // missing, the join is dropped with a log and a debug-build assertion.
            if (eventAbbrInfo == null || meetingAbbrInfo == null) {
                Logger.e(TAG, "event or meeting is null");
                VCDebugUtils.assertDebugError("event or meeting is null");
                return;
            }
            String uniqueId = eventAbbrInfo.getUniqueId();
            Logger.i(TAG, "joinCalendarGroupMeeting, uniqueId = " + uniqueId + ", title = " + meetingAbbrInfo.getTopic());
            // If this calendar event's unique id is already bound to a live call, the existing
            // meeting is looked up by its id and its call view is shown again instead of starting
            // a second join.
            if (MeetingPreviewCalendarActivity.isUniqueIdAlreadyOnTheCall(uniqueId)) {
                String meetingId = MeetingPreviewCalendarActivity.getMeetingId(uniqueId);
                Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);
                Logger.i(TAG, "reopen meeting from tab");
                ByteRTCMeetingActivity.showExistOnTheCallView(meeting);
                return;
            }
            // Each join attempt gets a fresh random request id, which is passed to the local
            // pre-join check under the "upcoming_join_room" tag; a failed check ends the attempt
            // here.
            String requestId = UUID.randomUUID().toString();
            if (!MeetingCheckUtils.localCheck(UpcomingMeetingListActivity.this, "upcoming_join_room", requestId)) {
                return;
            }
            if (TextUtils.equals(meetingAbbrInfo.getHostUser().getUserId(), VideoChatModuleDependency.getUserId())) {
            } else {
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When MossProxy.iS reports a match for this method, the call is handed to MossProxy.aD
        // and the body below is skipped; every method in both files opens with the same guard.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 41550, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 41550, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_list);

        // The presenter must exist before initView because the adapter's constructor takes it.
        // Push listening is registered before the first load.
        mPresenter = new UpcomingMeetingPresenter(this);
        initView();
        mPresenter.onCreate();
        mPresenter.loadUpcomingList();
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41551, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41551, new Class[0], Void.TYPE);
            return;
        }

        mRv = (RecyclerView) findViewById(R.id.rv_upcoming_list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the presenter and the click listener above, tying row data and row
        // actions to this screen.
        mUpcomingMeetingAdapter = new VcUpcomingMeetingAdapter(mPresenter, mRvClickListener);
        mRv.setAdapter(mUpcomingMeetingAdapter);

    }

    @Override
    public void onDataChanged() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41552, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41552, new Class[0], Void.TYPE);
            return;
        }

        // Rebinds the whole list because a single push can remove, replace, add and reorder items
        // in one pass, so no narrower change range is tracked.
        mUpcomingMeetingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41553, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41553, new Class[0], Void.TYPE);
            return;
        }

        // Unregisters the presenter from push updates first, so no further redraws are requested
        // for this activity once teardown has begun.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
