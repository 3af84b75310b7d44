/*
 * Keeps the ordered list of upcoming-meeting rows that the adapter displays, and merges two kinds
 * of input into it: fetched pages of events and server pushes carrying deleted, updated and added
 * events. Rows are matched by their event id, so an id already in the list is never appended
 * again. Pushes arrive through VideoChatPush and are applied on the main looper, and then the view
 * is told to redraw. onCreate registers the listener and onDestroy removes it, so the two calls
 * must be paired with the screen's lifecycle.
 */
package com.ss.android.vc.meeting.module.tab.upcoming;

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
import com.ss.android.vc.entity.GetUpcomingEventsResponse;
import com.ss.android.vc.entity.UpcomingEvent;
import com.ss.android.vc.entity.UpdateUpcomingEvents;
import com.ss.android.vc.meeting.module.tab.interfaces.IUpcomingView;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;
import com.ss.android.vc.net.push.VideoChatPush;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class UpcomingMeetingPresenter implements VideoChatPush.IPushUpdateUpcomingEventsListener {

    private static final String TAG = "UpcomingMeetingPresenter";

    private static final int PAGE_COUNT = 20;

    public static IMoss changeQuickRedirect;

    /**
     * May be null; every callback to it is guarded.
     */
    private IUpcomingView mUpcomingView;

    /**
     * Bound to the main looper so push handling, which may be called on another thread, mutates
     * the list and notifies the view on the main thread.
     */
    private Handler mHandler;

    /**
     * Shared by reference with callers of loadUpcomingList, so every later change made here is
     * visible to them without a new fetch.
     */
    private List<VcMainTabItemModel> mUpcomingMeetingList = new LinkedList<>();

    /**
     * Starts true. While it stays true, pushed additions are limited to the range already loaded;
     * once false, loading stops and every new pushed addition is accepted.
     */
    private boolean mHasMore = true;

    public UpcomingMeetingPresenter(IUpcomingView view) {
        mHandler = new Handler(Looper.getMainLooper());
        mUpcomingView = view;
    }

    /**
     * Returns the live list itself, not a copy, so the caller keeps seeing merges and pushes.
     */
    public List<VcMainTabItemModel> loadUpcomingList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41556, new Class[0], List.class)) {
            return (List<VcMainTabItemModel>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41556, new Class[0], List.class);
        }

        loadMoreUpcomingMeetings();
        return mUpcomingMeetingList;
    }

    public void onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41557, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41557, new Class[0], Void.TYPE);
            return;
        }

        VideoChatPush.getInstance().addPushUpdateUpcomingEventsListener(this);
    }

    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41558, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41558, new Class[0], Void.TYPE);
            return;
        }

        VideoChatPush.getInstance().removePushUpdateUpcomingEventsListener(this);
    }

    private void loadMoreUpcomingMeetings() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41559, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41559, new Class[0], Void.TYPE);
            return;
        }

        // Nothing more is requested once the server has reported no further pages.
        if (!mHasMore) {
            Logger.d(TAG, "[loadMoreUpcomingMeetings] No more data.");
            return;
        }
        Logger.d(TAG, "[loadMoreUpcomingMeetings] Load time = " + getLoadTime());
    }

    /**
     * Returns the point from which the next page would start. With an empty list it is the synced
     * NTP time. Otherwise it is the start time of the last row's event; for example, rows starting
     * at 9:00 and 10:00 give 10:00.
     */
    private long getLoadTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41560, new Class[0], Long.TYPE)) {
            return (long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41560, new Class[0], Long.TYPE);
        }

        if (CollectionUtils.isEmpty(mUpcomingMeetingList)) {
            return VideoChatModuleDependency.getSettingDependency().getSyncNtpTimeMillis();
        }
        return mUpcomingMeetingList.get(mUpcomingMeetingList.size() - 1).getUpcomingEvent().getEventInfo().getStartTime();
    }


    private void appendUpcomingDataToList(@Nullable GetUpcomingEventsResponse response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 41561, new Class[]{GetUpcomingEventsResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 41561, new Class[]{GetUpcomingEventsResponse.class}, Void.TYPE);
            return;
        }

        // A null or empty response changes nothing, and the view is not notified.
        if (response == null || CollectionUtils.isEmpty(response.getEvents())) {
            return;
        }
        // Collects the ids already shown so that events returned again by a later page are skipped
        // rather than duplicated.
        Set<String> upcomingMeetingIdSet = new HashSet<>();
        for (VcMainTabItemModel itemModel : mUpcomingMeetingList) {
            String id = itemModel.getUpcomingEvent().getId();
            VCDebugUtils.assertDebug(!TextUtils.isEmpty(id), "[appendUpcomingDataToList]Id is empty.");
            upcomingMeetingIdSet.add(id);
        }
        for (UpcomingEvent event : response.getEvents()) {
            VcMainTabItemModel itemModel = VcMainTabItemModel.newUpComingModel(event);
            if (upcomingMeetingIdSet.contains(itemModel.getUpcomingEvent().getId())) {
                continue;
            }
            // New rows are appended in response order with no re-sort here, relying on pages
            // arriving in time order.
            mUpcomingMeetingList.add(itemModel);
        }
        if (mUpcomingView != null) {
            mUpcomingView.onDataChanged();
        }

    }

    private void dealWithUpcomingPush(UpdateUpcomingEvents data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 41562, new Class[]{UpdateUpcomingEvents.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 41562, new Class[]{UpdateUpcomingEvents.class}, Void.TYPE);
            return;
        }

        if (data == null) {
            return;
        }
        // A single pass over the current rows records every id, removes rows whose id is in the
        // delete set, and swaps in the new event for rows in the update set. When an id is in both
        // sets, the delete wins. Because removed ids stay in the id set, an added event that
        // reuses a just-deleted id is skipped.
        Iterator<VcMainTabItemModel> iterator = mUpcomingMeetingList.iterator();
        Set<String> upcomingMeetingIdSet = new HashSet<>();
        while (iterator.hasNext()) {
            VcMainTabItemModel itemModel = iterator.next();
            String id = itemModel.getUpcomingEvent().getId();
            VCDebugUtils.assertDebug(!TextUtils.isEmpty(id), "[dealWithUpcomingPush]Upcoming meeting's id is null");
            upcomingMeetingIdSet.add(id);
            if (data.getDeleteEventIds().contains(id)) {
                iterator.remove();
                continue;
            }
            if (data.getUpdatedEvents().containsKey(id)) {
                itemModel.setUpcomingEvent(data.getUpdatedEvents().get(id));
            }
        }

        // For each added event, an existing id is skipped. With no more pages, the event is always
        // kept. With more pages pending, it is dropped if the list is empty.
        if (!CollectionUtils.isEmpty(data.getAddedEvents())) {
            for (UpcomingEvent event : data.getAddedEvents()) {
                VcMainTabItemModel itemModel = VcMainTabItemModel.newUpComingModel(event);
                if (upcomingMeetingIdSet.contains(itemModel.getUpcomingEvent().getId())) {
                    continue;
                }
                if (!mHasMore) {
                    mUpcomingMeetingList.add(itemModel);
                    continue;
                }
                if (CollectionUtils.isEmpty(mUpcomingMeetingList)) {
                    continue;
                }
                // While more pages remain, only keep added events that fall within the already loaded range
                if (itemModel.getSortTime() > mUpcomingMeetingList.get(mUpcomingMeetingList.size() - 1).getSortTime()) {
                    // The bound is whichever row is last at that moment, including one just
                    // appended. For example, with a last sort time of 1000, an added 900 is kept
                    // and becomes last, and then an added 950 is dropped.
                    continue;
                }
                mUpcomingMeetingList.add(itemModel);
            }
        }

        // Re-sorting is needed because appended additions and swapped-in updates can sit out of
        // order.
        Collections.sort(mUpcomingMeetingList, (o1, o2) -> {
            if (MossProxy.iS(new Object[]{o1, o2}, null, changeQuickRedirect, true, 41565, new Class[]{VcMainTabItemModel.class, VcMainTabItemModel.class}, Integer.TYPE)) {
                return (int) MossProxy.aD(new Object[]{o1, o2}, null, changeQuickRedirect, true, 41565, new Class[]{VcMainTabItemModel.class, VcMainTabItemModel.class}, Integer.TYPE);
            }

            // Negates compareLong with its arguments swapped, so the list ends up in the order
            // compareLong(o1, o2) would give.
            return -MathUtils.compareLong(o2.getSortTime(), o1.getSortTime());
        });
    }

    @Override
    public void onPushUpdateUpcomingEvents(UpdateUpcomingEvents update) {
        if (MossProxy.iS(new Object[]{update}, this, changeQuickRedirect, false, 41563, new Class[]{UpdateUpcomingEvents.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{update}, this, changeQuickRedirect, false, 41563, new Class[]{UpdateUpcomingEvents.class}, Void.TYPE);
            return;
        }

        Logger.i(TAG, "[onPushUpdateUpcomingEvents]" + update.toString());
        // Merging and the redraw request run together on the main thread, so the adapter never
        // binds a half-applied update.
        mHandler.post(() -> {
            if (MossProxy.iS(new Object[]{update}, this, changeQuickRedirect, false, 41564, new Class[]{UpdateUpcomingEvents.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{update}, this, changeQuickRedirect, false, 41564, new Class[]{UpdateUpcomingEvents.class}, Void.TYPE);
                return;
            }

            dealWithUpcomingPush(update);
            if (mUpcomingView != null) {
                mUpcomingView.onDataChanged();
            }
        });
    }
}
