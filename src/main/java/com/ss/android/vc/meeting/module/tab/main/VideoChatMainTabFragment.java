/*
 * Hosts the meeting tab: a list fed by a presenter, plus a sticky copy of the history header that
 * sits outside the list. The presenter is created in onCreate, before onCreateView needs it to
 * bind the header and build the adapter. Lifecycle calls are forwarded to the presenter. Scrolling
 * toggles the sticky header and shows or hides the host's title bar. A network listener is
 * registered with the view and removed with it, and the presenter reports new data through
 * onDataChanged. List clicks arrive here and route to join checks, the history filter dialog or
 * detail screens.
 */
package com.ss.android.vc.meeting.module.tab.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lark.base.fragment.BaseFragment;
import com.norriren.meeting.maincore.ITitleController;
import com.ss.android.lark.widget.menu.CustomDialogItem;
import com.ss.android.lark.widget.menu.MenuUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.VideoChatModule;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCDebugUtils;
import com.ss.android.vc.dependency.IWschannelDependency;
import com.ss.android.vc.dependency.VCNetworkLevelListener;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VCEventAbbrInfo;
import com.ss.android.vc.entity.VCHistoryType;
import com.ss.android.vc.entity.VCMeetingAbbrInfo;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity;
import com.ss.android.vc.meeting.module.preview.calender.MeetingPreviewCalendarActivity;
import com.ss.android.vc.meeting.module.tab.chathistory.VideoChatHistoryActivity;
import com.ss.android.vc.meeting.module.tab.interfaces.ITabListView;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.viewholder.HistoryHeaderViewHolder;
import com.ss.android.vc.meeting.module.tab.main.viewholder.ViewHolderFactory;
import com.ss.android.vc.meeting.module.tab.upcoming.UpcomingMeetingListActivity;
import com.ss.android.vc.meeting.utils.MeetingCheckUtils;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.android.vc.statistics.event.MeetingSpaceEvent;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * 视频会议主界面
 */

public class VideoChatMainTabFragment extends BaseFragment implements ITabListView, IVcTabMainRvClickListener {

    private static final String TAG = "VideoChatMainTabFragmen";
    private View mRootView;

    /**
     * These three fields are package-private because NetworkLevelListener posts to and queries
     * them.
     */
    RecyclerView mRv;
    VideoChatMainTabPresenter mTabPresenter;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Shown over the list once the in-list history item scrolls to the top, so the filter header
     * stays reachable.
     */
    private HistoryHeaderViewHolder mHistoryHolder;
    /**
     * Resolved when the fragment object is constructed, so it is ready before any lifecycle call.
     */
    private IWschannelDependency mWschannelDependency = VideoChatModule.getDependency().getWschannelDependency();
    /**
     * Registration and removal must use this same instance, or the dependency cannot match it on
     * unregister.
     */
    VCNetworkLevelListener mNetListener = new NetworkLevelListener(this);

    private ITitleController mTitleController;
    private VcMainTabAdapter mMainTabAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onCreateView, since initView reads the history entry and builds the
        // adapter from the presenter.
        mTabPresenter = new VideoChatMainTabPresenter(this);
        mTabPresenter.onCreate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.tab_vc_fragment_layout, container, false);
        initView();
        // Registered after initView so the list and layout manager exist when the listener posts
        // to them; removed in onDestroyView.
        mWschannelDependency.registerNetworkLevelListener(mNetListener);
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mTabPresenter.onStart();
    }

    @Override
    public void onStop() {
        mTabPresenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mTabPresenter.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        // The header is bound with this fragment as the click listener, so a tap reaches
        // onHistotyHeaderClicked.
        mHistoryHolder = new HistoryHeaderViewHolder(mRootView.findViewById(R.id.sticky_header_history));
        mHistoryHolder.bindData(mTabPresenter.getHistoryEntryItem(), this);
        ((HistoryHeaderViewHolder) mHistoryHolder).updateForHeaderStickView();

        mRv = (RecyclerView) mRootView.findViewById(R.id.tab_vc_rv);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRv.setLayoutManager(mLinearLayoutManager);
        mMainTabAdapter = new VcMainTabAdapter(mTabPresenter, this);
        mRv.setAdapter(mMainTabAdapter);

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with the history item at position 3, a first visible position of 3 or
                // more shows the sticky copy; positions 0–2 hide it so the in-list header shows.
                if (mLinearLayoutManager.findFirstVisibleItemPosition() >= mTabPresenter.getHistoryItemPosition()) {
                    ((HistoryHeaderViewHolder) mHistoryHolder).itemView.setVisibility(View.VISIBLE);
                } else {
                    ((HistoryHeaderViewHolder) mHistoryHolder).itemView.setVisibility(View.GONE);
                }

                // dy > 0 means the content moves up. The title bar is hidden only once the meeting
                // entry item has reached the top, while any dy of 0 or less shows it again.
                if (dy > 0) {
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() >= mTabPresenter.getMeetingEntryItemPosition()) {
                        //滚动隐藏标题栏
                        hideTitleBar();
                    }

                } else { //往下滚
                    showTitleBar();
                }
            }
        });
    }

    public void setTitleController(ITitleController iTitleController) {
        mTitleController = iTitleController;
        // Stores the height in a static field of ViewHolderFactory, so it is shared by everything
        // that reads it, not just this fragment.
        ViewHolderFactory.TITLE_BAR_HEIGHT = mTitleController.getTitleBarHeight();
    }

    private void showTitleBar() {
        if (mTitleController != null) {
            mTitleController.showTitleBar(true);
        }
        // When scrolling back and the history item is exactly the first fully visible row, the
        // sticky header is forced on so it lines up with the returning title bar.
        if (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == mTabPresenter.getHistoryItemPosition()) {
            ((HistoryHeaderViewHolder) mHistoryHolder).itemView.setVisibility(View.VISIBLE);
        }
        // Top padding equal to the title bar height pushes the sticky header below the shown bar;
        // hideTitleBar resets it to 0.
        if (((HistoryHeaderViewHolder) mHistoryHolder).itemView.getVisibility() == View.VISIBLE) {
            //可见
            ((HistoryHeaderViewHolder) mHistoryHolder).itemView.setPadding(0, mTitleController.getTitleBarHeight(), 0, 0);
        }
    }

    private void hideTitleBar() {
        if (mTitleController != null) {
            mTitleController.hideTitleBar(true);
        }
        if (((HistoryHeaderViewHolder) mHistoryHolder).itemView.getVisibility() == View.VISIBLE) {
            //可见
            ((HistoryHeaderViewHolder) mHistoryHolder).itemView.setPadding(0, 0, 0, 0);
        }
    }

    public void scrollToHeader() {
        // Position 0 is the top of the list, which holds the header row.
        mRv.smoothScrollToPosition(0);
    }

    @Override
    public void onJoinMeetingById() {
        VideoChatService.inst().openJoinMeetingPage(this.getContext(), "tab_top_join_room");
    }

    @Override
    public void onJoinMeeting(VcMainTabItemModel vcMainTabItemModel) {
        VCEventAbbrInfo vcEventAbbrInfo = vcMainTabItemModel.getCalendarEventInfo();
        VCMeetingAbbrInfo vcMeetingAbbrInfo = vcMainTabItemModel.getVcMeetingAbbrInfo();

        // Both the calendar event and the meeting info are required; otherwise the error is
        // logged, asserted in debug and ignored.
        if (vcEventAbbrInfo == null || vcMeetingAbbrInfo == null) {
            Logger.e(TAG, "event or meeting is null");
            VCDebugUtils.assertDebugError("event or meeting is null");
            return;
        }

        String uniqueId = vcEventAbbrInfo.getUniqueId();
        Logger.i(TAG, "joinCalendarGroupMeeting, uniqueId = " + uniqueId + ", title = " + vcMeetingAbbrInfo.getTopic());
        // 如果uniqueId对应的会议正在进行中，重新拉起通话界面
        if (MeetingPreviewCalendarActivity.isUniqueIdAlreadyOnTheCall(uniqueId)) {
            // If the event's uniqueId maps to a meeting already in a call, the existing call
            // screen is reopened instead of starting a new join.
            String meetingId = MeetingPreviewCalendarActivity.getMeetingId(uniqueId);
            Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);
            Logger.i(TAG, "reopen meeting from tab");
            ByteRTCMeetingActivity.showExistOnTheCallView(meeting);
            return;
        }

        // A fresh UUID is made for each attempt and passed with the source tag to the local check;
        // a false result ends the attempt.
        String uuid = UUID.randomUUID().toString();
        if (!MeetingCheckUtils.localCheck(this.getContext(), "upcoming_join_room", uuid)) {
            return;
        }

        boolean isHost = TextUtils.equals(vcMeetingAbbrInfo.getHostUser().getUserId(), VideoChatModuleDependency.getUserId());
    }

    @Override
    public void onCreateMeeting() {
        // Same local check as for joining, tagged with the tab's meet-now source.
        String uuid = UUID.randomUUID().toString();
        if (!MeetingCheckUtils.localCheck(this.getContext(), "tab_top_meet_now", uuid)) {
            return;
        }

    }

    @Override
    public void onUpComingShowAllClicked() {
        Intent intent = new Intent(getActivity(), UpcomingMeetingListActivity.class);
        // getActivity() is assumed non-null, which holds only while the fragment is attached.
        getActivity().startActivity(intent);
    }

    @Override
    public void onHistotyHeaderClicked() {
        showHistoryFilterDialog();
    }

    @Override
    public void onItemClick(VcMainTabItemModel model) {
        // Only normal items whose data is complete open a detail screen; the rest are logged and
        // dropped.
        if (!model.isNormalItem()) {
            Logger.e(TAG, "[Goto meeting space] error model: " + model.toString());
            return;
        }
        if (model.isNeedRefresh()) {
            Logger.e(TAG, "[Goto meeting space] return because of need refresh（has no enough info）");
            return;
        }
        // Call records open the call history with the other user, and all other items open the
        // meeting space.
        if (model.isCall()) {
            VideoChatHistoryActivity.start(getContext(), model.getChatOtherUser());
        } else {
            MeetingSpaceActivity.startMe(getContext(), model.buildMeetingSpaceEntryParameter());
        }
    }

    private void showHistoryFilterDialog() {
        // Four options in a fixed order: all, calls, instant meetings and scheduled meetings. The
        // one matching the presenter's current type is highlighted.
        List<MenuUtils.DialogItem> itemList = new LinkedList<>();

        itemList.add(getHistoryFilterItem(VCHistoryType.ALL == mTabPresenter.getHistoryType(), getResources().getText(R.string.View_VM_All),
                () -> changeHistoryListType(VCHistoryType.ALL)));
        itemList.add(getHistoryFilterItem(VCHistoryType.CALL == mTabPresenter.getHistoryType(), getResources().getText(R.string.View_T_Calls),
                () -> changeHistoryListType(VCHistoryType.CALL)));
        itemList.add(getHistoryFilterItem(VCHistoryType.MEETING == mTabPresenter.getHistoryType(), getResources().getText(R.string.View_T_InstantMeetings),
                () -> changeHistoryListType(VCHistoryType.MEETING)));
        itemList.add(getHistoryFilterItem(VCHistoryType.EVENT == mTabPresenter.getHistoryType(), getResources().getText(R.string.View_T_ScheduledMeetings),
                () -> changeHistoryListType(VCHistoryType.EVENT)));

        MenuUtils.showBottomDialog(getActivity(), itemList, false);

    }

    private MenuUtils.DialogItem getHistoryFilterItem(boolean isSelected, CharSequence text,
                                                      MenuUtils.DialogItemClickListener onClickListener) {
        // Selection only changes the title color, B500 when selected and N900 otherwise; the
        // secondary color is the same for every item.
        return new CustomDialogItem.Builder()
                .setSecondaryColor(R.color.lkui_N300)
                .setTitle(text.toString())
                .setTitleColor(isSelected ? R.color.lkui_B500 : R.color.lkui_N900)
                .setClickListener(onClickListener)
                .build();
    }

    private void changeHistoryListType(VCHistoryType historyType) {
        // The adapter, the sticky header and the filter event are all updated only when the
        // presenter reports that the type was actually applied.
        if (mTabPresenter.updateHistoryType(historyType)) {
            //更新成功
            mMainTabAdapter.notifyDataSetChanged();
            mHistoryHolder.bindData(mTabPresenter.getHistoryEntryItem(), this);
            // Defaults to "all", so a type with no matching case still sends a valid filter name.
            String filterType = "all";
            switch (historyType) {
                case MEETING:
                    filterType = "instant_meetings";
                    break;
                case EVENT:
                    filterType = "scheduled_meetings";
                    break;
                case CALL:
                    filterType = "calls";
                    break;
                case ALL:
                    filterType = "all";
                    break;
            }
            MeetingSpaceEvent.sendTabFilterEvent(filterType);
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView so no posted network update reaches a list that is
        // being torn down.
        mWschannelDependency.unRegisterNetworkLevelListener(mNetListener);
        super.onDestroyView();
    }

    @Override
    public void onDataChanged() {
        // The adapter reloads its data from the presenter first, so the following notify redraws
        // the rows with the new data.
        mMainTabAdapter.refreshData();
        mMainTabAdapter.notifyDataSetChanged();
    }
}
