/*
 * Builds the item list for the video-chat main tab from fixed header models plus upcoming and
 * history meeting models, and merges history-meeting pushes into the history list. The page
 * lifecycle drives it: onCreate and onDestroy add and remove this presenter as a VideoChatPush
 * listener, onStart marks the page alive and calls refreshPageData, and onStop clears the alive
 * flag. Push callbacks are reposted to the main looper, where the history list is patched,
 * re-sorted newest first, and the view is told through onDataChanged. loadTabList rebuilds the
 * flat render list from the current data each time it is called. Most methods first pass their
 * arguments and a numeric key to MossProxy.iS, and when that returns true they return through
 * MossProxy.aD without running the rest of their body.
 */
package com.ss.android.vc.meeting.module.tab.main;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.MathUtils;
import com.ss.android.vc.common.utils.VCDebugUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.GetHistoryMeetingListResponse;
import com.ss.android.vc.entity.HistoryMeeting;
import com.ss.android.vc.entity.UpdateHistoryMeetings;
import com.ss.android.vc.entity.UpdateUpcomingEvents;
import com.ss.android.vc.entity.VCHistoryType;
import com.ss.android.vc.meeting.module.tab.interfaces.ITabListView;
import com.ss.android.vc.net.push.VideoChatPush;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class VideoChatMainTabPresenter implements VideoChatPush.IPushUpdateHistoryMeetingsListener,
        VideoChatPush.IPushUpdateUpcomingEventsListener {

    private static final String TAG = "VideoChatMainTabPresent";

    /**
     * 会议记录分页，每页请求条数
     */
    private static final int PAGE_COUNT = 20;

    public static IMoss changeQuickRedirect;

    /**
     * tab的ITEM列表显示对象
     * 顺序依次为：
     * 头部占位 -> 会议入口 -> 参会会议头部 -> 参会会议列表 -> 历史记录头部 -> 历史记录列表
     */
    private VcMainTabItemModel mPlaceHolderItem = new VcMainTabItemModel(VcMainTabItemModel.ItemType.HEADER_PLACEHOLDER);
    /**
     * The static items are single instances reused on every rebuild, so their positions can be
     * found with indexOf on the render list.
     */
    private VcMainTabItemModel mMeetingEntryItem = new VcMainTabItemModel(VcMainTabItemModel.ItemType.HEARER_MEETING_ENTRY);
    //都用 VcMainTabHeaderModel
    private VcMainTabHeaderModel mUpcomingEntryItem = new VcMainTabHeaderModel(VcMainTabItemModel.ItemType.HEADER_UPCOMING);
    /**
     * Carries the current history filter and an empty flag that loadTabList sets on each rebuild.
     */
    private VcMainTabHeaderModel mHistoryEntryItem = new VcMainTabHeaderModel(VcMainTabItemModel.ItemType.HEADER_HISTORY);

    /**
     * 参会列表数据
     */
    private List<VcMainTabItemModel> mUpcomingMeetingList = new LinkedList<>();

    /**
     * 历史会议列表数据
     */
    private List<VcMainTabItemModel> mHistoryMeetingList = new LinkedList<>();

    /**
     * 需要渲染的列表数据
     */
    private List<VcMainTabItemModel> mRenderList = new LinkedList<>();

    /**
     * 当前历史记录类型，默认为全部
     */
    private VCHistoryType mHistoryType = VCHistoryType.ALL;

    /**
     * 当前页面是否存活
     */
    private boolean mIsAlive = false;

    /**
     * Starts true and becomes false only when a response reports no further pages; a history push
     * uses it to decide whether older added records can be kept.
     */
    private boolean mHasMore = true;

    /**
     * Bound to the main looper, so posted push work runs on the main thread whatever thread the
     * push arrives on.
     */
    private Handler mHandler;

    /**
     * May be null; the push handler checks it before calling onDataChanged.
     */
    private ITabListView mTabView;

    /**
     * The header is given the default ALL type here so it matches mHistoryType before any switch
     * happens.
     */
    VideoChatMainTabPresenter(ITabListView tabView) {
        mHandler = new Handler(Looper.getMainLooper());
        mHistoryEntryItem.setHistoryType(mHistoryType);
        mTabView = tabView;
    }

    public void onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41504, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41504, new Class[0], void.class);
            return;
        }
        Logger.i(TAG, "[onCreate]");
        //push监听随页面生命周期注册和取消注册
        VideoChatPush.getInstance().addPushUpdateUpcomingEventsListener(this);
        VideoChatPush.getInstance().addPushUpdateHistoryMeetingsListener(this);
    }

    public void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41505, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41505, new Class[0], void.class);
            return;
        }
        Logger.i(TAG, "[onStart]");
        // Set before refreshPageData, because loadUpcomingMeetings returns early while the page is
        // not alive.
        mIsAlive = true;
        refreshPageData();
    }

    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41506, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41506, new Class[0], void.class);
            return;
        }
        Logger.i(TAG, "[onStop]");
        // Later calls to loadUpcomingMeetings, including those posted by upcoming-event pushes,
        // return early until onStart runs again.
        mIsAlive = false;
    }

    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41507, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41507, new Class[0], void.class);
            return;
        }
        Logger.i(TAG, "[onDestroy]");
        // Must pair with the registration in onCreate, or VideoChatPush keeps a reference to this
        // presenter after the page is gone.
        VideoChatPush.getInstance().removePushUpdateUpcomingEventsListener(this);
        VideoChatPush.getInstance().removePushUpdateHistoryMeetingsListener(this);
    }

    /**
     * 触发刷新
     */
    public void refreshPageData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41508, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41508, new Class[0], void.class);
            return;
        }
        Logger.i(TAG, "[refreshPageData]");
        //重新请求参会和历史会议记录
        loadUpcomingMeetings();
        // Reloads history only when the list is empty, so a refresh on every onStart keeps the
        // pages already loaded.
        reloadHistoryList();
    }

    public List<VcMainTabItemModel> loadTabList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41509, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41509, new Class[0], List.class);
        }
        // The same list object is cleared and returned each time, so a caller holding an earlier
        // result sees the newly rebuilt contents.
        mRenderList.clear();
        //添加静态item
        mRenderList.add(mPlaceHolderItem);
        mRenderList.add(mMeetingEntryItem);
        mRenderList.add(mUpcomingEntryItem);
        //添加即将召开的会议数据
        if (CollectionUtils.isEmpty(mUpcomingMeetingList)) {
            // An empty section still gets its header, flagged as empty, so the header order stays
            // fixed. For example, with no upcoming meetings and three history items, the list is
            // placeholder, entry, upcoming header, history header and then the three items.
            mUpcomingEntryItem.setListEmpty(true);
        } else {
            mUpcomingEntryItem.setListEmpty(false);
            mRenderList.addAll(mUpcomingMeetingList);
        }
        mRenderList.add(mHistoryEntryItem);
        //添加历史记录数据
        if (CollectionUtils.isEmpty(mHistoryMeetingList)) {
            mHistoryEntryItem.setListEmpty(true);
        } else {
            mHistoryEntryItem.setListEmpty(false);
            mRenderList.addAll(mHistoryMeetingList);
        }
        // Section order is placeholder, meeting entry, upcoming header, upcoming items, history
        // header, history items.
        return mRenderList;
    }

    VcMainTabHeaderModel getHistoryEntryItem() {
        return mHistoryEntryItem;
    }

    int getHistoryItemPosition() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41510, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41510, new Class[0],
                    int.class);
        }
        // Returns -1 until loadTabList has run at least once, because mRenderList starts empty.
        return mRenderList.indexOf(mHistoryEntryItem);
    }

    int getMeetingEntryItemPosition() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41511, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41511, new Class[0],
                    int.class);
        }
        return mRenderList.indexOf(mMeetingEntryItem);
    }

    private void loadUpcomingMeetings() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41512, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41512, new Class[0], void.class);
            return;
        }
        if (!mIsAlive) {
            Logger.i(TAG, "[loadUpcomingMeetings] return for not alive");
            return;
        }
    }

    /**
     * 如果列表为空就用服务端时间，否则就依照列表最后一个Item时间做分页
     */
    private long getHistoryLoadTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41513, new Class[0], long.class)) {
            return (Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41513, new Class[0], long.class);
        }
        if (CollectionUtils.isEmpty(mHistoryMeetingList)) {
            return VideoChatModuleDependency.getSettingDependency().getSyncNtpTimeMillis();
        } else {
            // Uses the last item's sort time, which is the oldest once the list is sorted newest
            // first.
            return mHistoryMeetingList.get(mHistoryMeetingList.size() - 1).getSortTime();
        }
    }

    /**
     * 列表为空时加载历史记录
     */
    private void reloadHistoryList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41514, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41514, new Class[0], void.class);
            return;
        }
        Logger.i(TAG, "[reloadHistoryList]");
        // If history is already loaded, nothing is requested here; a type switch clears the list
        // first, through updateHistoryType.
        if (CollectionUtils.isEmpty(mHistoryMeetingList)) {
            loadMoreHistoryMeetings(false);
        }
    }

    VCHistoryType getHistoryType() {
        return mHistoryType;
    }

    /**
     * 切换历史记录的type
     *
     * @param type 历史记录的type
     * @return type是否发生了变化
     */
    boolean updateHistoryType(VCHistoryType type) {
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 41515,
                new Class[]{VCHistoryType.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 41515,
                    new Class[]{VCHistoryType.class}, boolean.class);
        }
        // Enum values are compared by identity; passing the current type again returns false and
        // keeps the loaded pages.
        if (type != mHistoryType) {
            // Resets paging state before the reload: the list is emptied so getHistoryLoadTime
            // falls back to the synced server time, and mHasMore goes back to true.
            mHasMore = true;
            mHistoryMeetingList.clear();
            mHistoryType = type;
            // Keeps the header's type in step with the filter that push merging checks.
            mHistoryEntryItem.setHistoryType(mHistoryType);
            loadMoreHistoryMeetings(true);
            return true;
        }
        return false;
    }

    void loadMoreHistoryMeetings(boolean page) {
    }

    private void appendHistoryDataToList(@Nullable GetHistoryMeetingListResponse resp) {
        if (MossProxy.iS(new Object[]{resp}, this, changeQuickRedirect, false, 41516,
                new Class[]{GetHistoryMeetingListResponse.class}, void.class)) {
            MossProxy.aD(new Object[]{resp}, this, changeQuickRedirect, false, 41516,
                    new Class[]{GetHistoryMeetingListResponse.class}, void.class);
            return;
        }
        // A null response leaves the list and mHasMore untouched.
        if (resp != null) {
            // mHasMore is taken from the response even when its meeting list is empty, so a last,
            // empty page still stops further paging.
            mHasMore = resp.getHasMore();
        }
        if (resp == null || CollectionUtils.isEmpty(resp.getMeetings())) {
            return;
        }
        // Collects the ids already in the list so that records repeated across pages are skipped.
        // For example, if the list holds A and B and the response holds B and C, only C is
        // appended.
        Set<String> idSet = new HashSet<>();
        for (VcMainTabItemModel entity : mHistoryMeetingList) {
            String meetingId = entity.getHistoryMeeting().getId();
            VCDebugUtils.assertDebug(!TextUtils.isEmpty(meetingId),
                    "[appendHistoryDataToList]Id is empty.");
            idSet.add(meetingId);
        }
        for (HistoryMeeting historyMeeting : resp.getMeetings()) {
            VcMainTabItemModel model = VcMainTabItemModel.newHistoryModel(historyMeeting);
            if (idSet.contains(model.getHistoryMeeting().getId())) {
                continue;
            }
            // Items are appended in response order without re-sorting.
            mHistoryMeetingList.add(model);
        }
    }

    private void dealWithHistoryMeetingPush(UpdateHistoryMeetings pushData) {
        if (MossProxy.iS(new Object[]{pushData}, this, changeQuickRedirect, false, 41517,
                new Class[]{UpdateHistoryMeetings.class}, void.class)) {
            MossProxy.aD(new Object[]{pushData}, this, changeQuickRedirect, false, 41517,
                    new Class[]{UpdateHistoryMeetings.class}, void.class);
            return;
        }
        if (pushData == null) {
            return;
        }
        // An explicit iterator is used so that deleted records can be removed while the list is
        // being walked.
        Iterator<VcMainTabItemModel> iterator = mHistoryMeetingList.iterator();
        Set<String> idSet = new HashSet<>();

        while (iterator.hasNext()) {
            VcMainTabItemModel model = iterator.next();
            String meetingId = model.getHistoryMeeting().getId();
            VCDebugUtils.assertDebug(!TextUtils.isEmpty(meetingId), "[dealWithHistoryMeetingPush]History meeting's id is null");
            // Ids are recorded before the delete check, so a meeting deleted and also listed as
            // added in the same push is not re-added.
            idSet.add(meetingId);
            // Deletion is checked before update, so an id found in both is removed, not updated.
            if (pushData.getDeletedMeetings().contains(meetingId)) {
                iterator.remove();
            } else if (pushData.getUpdatedMeetings().containsKey(meetingId)) {
                //本地已经有这这个ID了，仅做更新
                model.setHistoryMeeting((HistoryMeeting) pushData.getUpdatedMeetings().get(meetingId));
            }
        }
        if (!CollectionUtils.isEmpty(pushData.getAddedMeetings())) {
            for (HistoryMeeting entity : pushData.getAddedMeetings()) {
                VcMainTabItemModel model = VcMainTabItemModel.newHistoryModel(entity);
                //数据重复或者历史记录类型不匹配的话，就不做添加了
                if (idSet.contains(model.getHistoryMeeting().getId())) {
                    Logger.i(TAG, "continue for repeat id");
                    continue;
                }
                if (mHistoryType != VCHistoryType.ALL && model.getHistoryMeeting().getHistoryType() != mHistoryType) {
                    Logger.i(TAG, "continue for wrong history type");
                    continue;
                }
                //还有更多分页时，只添加不早于列表最后一项的记录
                if (!mHasMore) {
                    // With no further pages, every added record that passes the id and type checks
                    // is kept, whatever its time.
                    mHistoryMeetingList.add(model);
                } else if (CollectionUtils.isEmpty(mHistoryMeetingList)) {
                    Logger.i(TAG, "continue for empty list");
                    continue;
                } else if (model.getSortTime() >= mHistoryMeetingList.get(mHistoryMeetingList.size() - 1).getSortTime()) {
                    mHistoryMeetingList.add(model);
                } else {
                    Logger.i(TAG, "continue for wrong time");
                }
            }
        }
        //需要再排个序，时间大的在前面
        Collections.sort(mHistoryMeetingList, (o1, o2) -> {
            // The comparator has the same MossProxy guard, in its static form with a null
            // receiver.
            if (MossProxy.iS(new Object[]{o1, o2}, null, changeQuickRedirect, true, 41522,
                    new Class[]{VcMainTabItemModel.class, VcMainTabItemModel.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{o1, o2}, null, changeQuickRedirect, true, 41522,
                        new Class[]{VcMainTabItemModel.class, VcMainTabItemModel.class}, int.class);
            }
            // Negating the ascending comparison sorts by descending sort time, for example 1200,
            // 1000, 900, so the newest record comes first.
            return -MathUtils.compareLong(o1.getSortTime(), o2.getSortTime());
        });
    }

    @Override
    public void onPushUpdateUpcomingEvents(UpdateUpcomingEvents updateUpcomingEvents) {
        if (MossProxy.iS(new Object[]{updateUpcomingEvents}, this, changeQuickRedirect, false, 41518,
                new Class[]{UpdateUpcomingEvents.class}, void.class)) {
            MossProxy.aD(new Object[]{updateUpcomingEvents}, this, changeQuickRedirect, false, 41518,
                    new Class[]{UpdateUpcomingEvents.class}, void.class);
            return;
        }
        Logger.i(TAG, "[onPushUpdateUpcomingEvents]" + updateUpcomingEvents.toString());
        // Only loadUpcomingMeetings is posted here; it returns early while the page is not alive.
        mHandler.post(() -> {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41521, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41521, new Class[0], void.class);
                return;
            }
            loadUpcomingMeetings();
        });
    }

    @Override
    public void onPushUpdateHistoryMeetings(UpdateHistoryMeetings updateHistoryMeetings) {
        if (MossProxy.iS(new Object[]{updateHistoryMeetings}, this, changeQuickRedirect, false, 41519,
                new Class[]{UpdateHistoryMeetings.class}, void.class)) {
            MossProxy.aD(new Object[]{updateHistoryMeetings}, this, changeQuickRedirect, false, 41519,
                    new Class[]{UpdateHistoryMeetings.class}, void.class);
            return;
        }
        Logger.i(TAG, "[onPushUpdateHistoryMeetings]" + updateHistoryMeetings.toString());
        // Merging runs on the main thread, so the history list is changed on the same thread that
        // posts the view refresh.
        mHandler.post(() -> {
            if (MossProxy.iS(new Object[]{updateHistoryMeetings}, this, changeQuickRedirect, false, 41520,
                    new Class[]{UpdateHistoryMeetings.class}, void.class)) {
                MossProxy.aD(new Object[]{updateHistoryMeetings}, this, changeQuickRedirect, false, 41520,
                        new Class[]{UpdateHistoryMeetings.class}, void.class);
                return;
            }
            // The view is notified after the merge and sort, so a rebuild through loadTabList sees
            // the patched list.
            dealWithHistoryMeetingPush(updateHistoryMeetings);
            // onDataChanged is called even when the push changed nothing.
            if (mTabView != null) {
                mTabView.onDataChanged();
            }
        });
    }

}
