/*
 * Turns meeting subtitle data into rows of a RecyclerView that it builds and owns. Single
 * subtitles from showSubtitleData fetch the speaker's user info and avatar asynchronously and land
 * in mProducer, which MessageHandler drains on the main looper through showSubtitle. Whole lists
 * from showSubtitleDataList or reloadSubtitle are converted on a background handler and then
 * swapped into mSubtitleList on the main looper in one step. Row heights come from off-screen item
 * views inside the subtitle view, either one measuring row or a container of three, and the fit
 * test adds them to a header height. mSubtitleList and mProducer are shared across threads, and
 * uninit or clearSubtitle must cancel pending messages to stop the loops.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.WorkerThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.common.utils.VcBackgroundThread;
import com.ss.android.vc.entity.MeetingSubtitleData;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows meeting subtitles in a RecyclerView. Incoming subtitles go into mProducer, and
 * MessageHandler drains it on the main looper every 500 ms. A row is added only while the summed
 * row heights still fit the RecyclerView's measured height, or when the list is empty; otherwise
 * the oldest row is dropped and the same subtitle is tried again on the next tick.
 */
public class SubtitleProvider {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SubtitleProvider@";
    /**
     * Message codes read by MessageHandler: the consumer tick that shows queued subtitles and the
     * tick that feeds mock data.
     */
    public static final int MSG_SUBTITLE_CONSUMER = 1;
    public static final int MSG_MOCK = 2;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call; it is replaced wholesale by showSubtitleDataList and trimmed from the front by
     * showSubtitle.
     */
    private List<SubtitleModel> mSubtitleList = new CopyOnWriteArrayList<>();
    private RecyclerView mRecyclerView;
    private SubtitleAdapter mSubtitleAdapter;
    private MessageAnimator mItemAnimator;
    private LinearLayoutManager mLayoutManager;
    /**
     * Written by queueSubtitle, which showSubtitleData reaches from a background task, and read by
     * MessageHandler on the main looper, hence a concurrent deque; models here carry text and an
     * avatar that may be null, but no measured height yet.
     */
    Queue<SubtitleModel> mProducer = new ConcurrentLinkedDeque<>();
    /**
     * Created lazily by getH on the main looper; showSubtitleDataList, mockData and MessageHandler
     * use the field directly and rely on start() in the constructor having created it.
     */
    Handler mH;
    public SubtitleView mSubtitleView;
    private Handler mSubtitleHandler;


    public SubtitleProvider(Context context, SubtitleView subtitleView) {
        mSubtitleView = subtitleView;
        mRecyclerView = new RecyclerView(context);
        mItemAnimator = new MessageAnimator();
        mItemAnimator.setSupportsChangeAnimations(false);
        // Stacking from the end keeps short lists pinned to the bottom; showSubtitle turns it off
        // once rows start being dropped, and clearSubtitle and list swaps turn it back on.
        mLayoutManager = new ScrollSpeedLinearLayoutManger(context);
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (mItemAnimator != null) {
            mRecyclerView.setItemAnimator(mItemAnimator);
        }
        mSubtitleAdapter = new SubtitleAdapter(mSubtitleList, R.layout.subtitle_item);
        mRecyclerView.setAdapter(mSubtitleAdapter);
        start();
        // 字幕处理 handler
        mSubtitleHandler = VcBackgroundThread.createHandler();
        // Inflates the three off-screen rows that measureSubtitleList uses; mSubtitleView must
        // contain the measure container.
        initMeasureContainer();
    }

    /**
     * Cancels everything pending on both handlers: the consumer loop, the mock loop, queued list
     * conversions, list swaps and avatar refreshes; the queue and the displayed list are left as
     * they are.
     */
    public void uninit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41291, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41291, new Class[0], Void.TYPE);
            return;
        }
        if (mH != null) {
            mH.removeCallbacksAndMessages(null);
        }
        if (mSubtitleHandler != null) {
            mSubtitleHandler.removeCallbacksAndMessages(null);
        }
    }

    public void clearSubtitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41292, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41292, new Class[0], Void.TYPE);
            return;
        }
        // Removing all messages stops the consumer loop and drops pending list swaps and avatar
        // refreshes, so start() at the end is needed to resume consuming.
        getH().removeCallbacksAndMessages(null);
        mSubtitleList.clear();
        mProducer.clear();
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSubtitleAdapter.notifyDataSetChanged();
        start();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SubtitleAdapter getAdapter() {
        return mSubtitleAdapter;
    }

    private Handler getH() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41293, new Class[0], Handler.class)) {
            return (Handler) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41293, new Class[0], Handler.class);
        }
        // Created on first use with the main looper, so consumer ticks, list swaps and avatar
        // refreshes all run on the main thread.
        if (mH == null) {
            mH = new MessageHandler(this, Looper.getMainLooper());
        }
        return mH;
    }

    /**
     * Queues one live subtitle: it looks up the speaker, loads the avatar on a background thread,
     * and only then offers the model to mProducer, so queue order follows when each lookup and
     * load finish, which may differ from call order. Null data or empty content is ignored.
     */
    public void showSubtitleData(MeetingSubtitleData data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 41294, new Class[]{MeetingSubtitleData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 41294, new Class[]{MeetingSubtitleData.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "showSubtitleData");
        if (data == null) {
            return;
        }
        String userId = "";
        String subtitleContent = "";
        if (data.mTarget != null) {
            userId = data.mTarget.mSpeakerUserId;
            subtitleContent = data.mTarget.content;
        }
        // A null mTarget leaves subtitleContent empty, so inside this branch data.mTarget is known
        // to be non-null.
        if (!TextUtils.isEmpty(subtitleContent)) {
            UserInfoService.getUserInfoById(userId, data.mTarget.mSpeaker.getParticipantType(), user -> {
                if (MossProxy.iS(new Object[]{data, user}, this, changeQuickRedirect, false, 41315, new Class[]{MeetingSubtitleData.class, VideoChatUser.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data, user}, this, changeQuickRedirect, false, 41315, new Class[]{MeetingSubtitleData.class, VideoChatUser.class}, Void.TYPE);
                    return;
                }
                VcBackgroundThread.post(() -> {
                    if (MossProxy.iS(new Object[]{user, data}, this, changeQuickRedirect, false, 41316, new Class[]{VideoChatUser.class, MeetingSubtitleData.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{user, data}, this, changeQuickRedirect, false, 41316, new Class[]{VideoChatUser.class, MeetingSubtitleData.class}, Void.TYPE);
                        return;
                    }
                    // The avatar width dimension is passed for both sides, so the bitmap is
                    // requested square.
                    Bitmap avatar = VCImageUtils.getAvatarBitmap(user.getAvatarKey(), user.getType(), VCCommonUtils.getDimenPx(R.dimen.subtitle_item_avatar_width),
                            VCCommonUtils.getDimenPx(R.dimen.subtitle_item_avatar_width));
                    queueSubtitle(data.mTarget.content, avatar);
                });
            });
        }

    }

    /**
     * Replaces the displayed list with the given data: conversion runs on mSubtitleHandler, then
     * the result is applied on mH in one main-thread step; a null or empty list posts nothing and
     * leaves the current rows.
     */
    public void showSubtitleDataList(List<MeetingSubtitleData> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 41295, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 41295, new Class[]{List.class}, Void.TYPE);
            return;
        }
        mSubtitleHandler.post(() -> {
            if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 41313, new Class[]{List.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 41313, new Class[]{List.class}, Void.TYPE);
                return;
            }
            if (list != null && list.size() > 0) {
                List<SubtitleModel> subtitleModelList = new ArrayList<>();
                for (MeetingSubtitleData data : list) {
                    // Entries with null data or empty content come back null and are skipped, so
                    // the result can be shorter than the input.
                    SubtitleModel subtitleModel = toSubtitleModel(data);
                    if (subtitleModel != null) {
                        subtitleModelList.add(subtitleModel);
                    }
                }
                mH.post(() -> {
                    if (MossProxy.iS(new Object[]{subtitleModelList}, this, changeQuickRedirect, false, 41314, new Class[]{List.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{subtitleModelList}, this, changeQuickRedirect, false, 41314, new Class[]{List.class}, Void.TYPE);
                        return;
                    }
                    mSubtitleList.clear();
                    mSubtitleList.addAll(subtitleModelList);
                    // Heights are set asynchronously by the posts inside measureSubtitleItem, so
                    // they are not yet filled when notifyDataSetChanged runs; lists of more than
                    // three models are not measured here.
                    measureSubtitleList(mSubtitleList);
                    mSubtitleAdapter.notifyDataSetChanged();
                    mLayoutManager.setStackFromEnd(true);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mRecyclerView.smoothScrollToPosition(0);
                });
            }
        });

    }

    /**
     * Builds a model with uid, text and speaker and returns it at once; null data or empty content
     * yields null.
     */
    @WorkerThread
    private SubtitleModel toSubtitleModel(MeetingSubtitleData data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 41296, new Class[]{MeetingSubtitleData.class}, SubtitleModel.class)) {
            return (SubtitleModel) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 41296, new Class[]{MeetingSubtitleData.class}, SubtitleModel.class);
        }
        if (data == null) {
            return null;
        }
        String userId = "";
        String subtitleContent = "";
        if (data.mTarget != null) {
            userId = data.mTarget.mSpeakerUserId;
            subtitleContent = data.mTarget.content;
        }
        if (!TextUtils.isEmpty(subtitleContent)) {
            SubtitleModel subtitleModel = new SubtitleModel();
            // mAvatar is filled in on the main thread once a later background task has loaded it,
            // after this method has already returned the model. Until then the model has no avatar.
            UserInfoService.getUserInfoById(userId, data.mTarget.mSpeaker.getParticipantType(), user -> {
                if (MossProxy.iS(new Object[]{subtitleModel, user}, null, changeQuickRedirect, true, 41311, new Class[]{SubtitleModel.class, VideoChatUser.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{subtitleModel, user}, null, changeQuickRedirect, true, 41311, new Class[]{SubtitleModel.class, VideoChatUser.class}, Void.TYPE);
                    return;
                }
                VcBackgroundThread.post(() -> {
                    if (MossProxy.iS(new Object[]{subtitleModel, user}, null, changeQuickRedirect, true, 41312, new Class[]{SubtitleModel.class, VideoChatUser.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{subtitleModel, user}, null, changeQuickRedirect, true, 41312, new Class[]{SubtitleModel.class, VideoChatUser.class}, Void.TYPE);
                        return;
                    }
                    Bitmap avatar = VCImageUtils.getAvatarBitmap(user.getAvatarKey(), user.getType(), VCCommonUtils.getDimenPx(R.dimen.subtitle_item_avatar_width),
                            VCCommonUtils.getDimenPx(R.dimen.subtitle_item_avatar_width));
                    // The avatar is set on the main thread and the whole adapter is refreshed
                    // rather than one position.
                    getH().post(() -> {
                        subtitleModel.mAvatar = avatar;
                        mSubtitleAdapter.notifyDataSetChanged();
                    });
                });
            });
            subtitleModel.mUid = data.mTarget.mSpeakerUserId;
            subtitleModel.mTarget = subtitleContent;
            subtitleModel.mSpeaker = data.mTarget.mSpeaker;
            return subtitleModel;
        }
        return null;
    }

    /**
     * Only text and avatar are set; uid and speaker stay unset, and height is filled by the
     * consumer tick before display.
     */
    private void queueSubtitle(String content, Bitmap avatar) {
        if (MossProxy.iS(new Object[]{content, avatar}, this, changeQuickRedirect, false, 41297, new Class[]{String.class, Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content, avatar}, this, changeQuickRedirect, false, 41297, new Class[]{String.class, Bitmap.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "queueSubtitle");
        SubtitleModel subtitleModel = new SubtitleModel();
        subtitleModel.mTarget = content;
        subtitleModel.mAvatar = avatar;
        mProducer.offer(subtitleModel);
    }


    /**
     * Adds the model when the list is empty, however tall it is, or when header height plus all
     * row heights plus the new one fits the RecyclerView's measured height; otherwise drops the
     * oldest row and returns false so the caller keeps the model queued. Example: header 40, rows
     * 60 and 60, new 80, view 250 gives 240, so it is added; with a view of 230 the first row is
     * removed instead.
     */
    final boolean showSubtitle(SubtitleModel subtitleModel) {
        if (MossProxy.iS(new Object[]{subtitleModel}, this, changeQuickRedirect, false, 41298, new Class[]{SubtitleModel.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{subtitleModel}, this, changeQuickRedirect, false, 41298, new Class[]{SubtitleModel.class}, Boolean.TYPE)).booleanValue();
        }
        if (mSubtitleList.isEmpty() || getTotalHeight(mSubtitleList) + subtitleModel.height <= mRecyclerView.getMeasuredHeight()) {
            mSubtitleList.add(subtitleModel);
            // Adapter positions are passed as list index plus one: with two rows, the new row has
            // index 2 and is notified at 3, and removing index 0 below is notified at 1.
            mSubtitleAdapter.notifyItemInserted(mSubtitleList.size());
            mRecyclerView.smoothScrollToPosition(0);
            return true;
        } else {
            if (mSubtitleList.size() > 0) {
                mSubtitleList.remove(0);
            }
            mSubtitleAdapter.notifyItemRemoved(1);
            // Bottom stacking is turned off only once, the first time a row is dropped; later
            // drops skip the re-set.
            if (mLayoutManager.getStackFromEnd()) {
                mLayoutManager.setStackFromEnd(false);
                mRecyclerView.setLayoutManager(mLayoutManager);
            }
            mRecyclerView.smoothScrollToPosition(0);
        }
        return false;
    }

    /**
     * Sets the text on the single measuring row and records its current measured height, which may
     * still reflect the previous text because no layout has run yet; MessageHandler re-reads the
     * height after posting to the same view.
     */
    public int caculateItemHeight(SubtitleModel subtitleModel) {
        if (MossProxy.iS(new Object[]{subtitleModel}, this, changeQuickRedirect, false, 41299, new Class[]{SubtitleModel.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{subtitleModel}, this, changeQuickRedirect, false, 41299, new Class[]{SubtitleModel.class}, Integer.TYPE)).intValue();
        }
        getStubVH(mSubtitleView.findViewById(R.id.subtitle_measure_sub)).mTarget.setText(subtitleModel.mTarget);
        SubtitleAdapter.VH measureVh = getStubVH(mSubtitleView.findViewById(R.id.subtitle_measure_sub));
        subtitleModel.height = measureVh.itemView.getMeasuredHeight();
        Logger.i(TAG, "caculateItemHeight " + subtitleModel.mTarget + " " + subtitleModel.height
                + " " + mRecyclerView.getMeasuredHeight());
        return subtitleModel.height;
    }


    public SubtitleAdapter.VH getStubVH(View stubView) {
        if (MossProxy.iS(new Object[]{stubView}, this, changeQuickRedirect, false, 41300, new Class[]{View.class}, SubtitleAdapter.VH.class)) {
            return (SubtitleAdapter.VH) MossProxy.aD(new Object[]{stubView}, this, changeQuickRedirect, false, 41300, new Class[]{View.class}, SubtitleAdapter.VH.class);
        }

        return new SubtitleAdapter.VH(stubView);
    }

    private FrameLayout mMeasureContainer;
    /**
     * Number of rows inflated into mMeasureContainer and the largest list size measureSubtitleList
     * will measure.
     */
    private int mMeastureCount = 3;

    private void initMeasureContainer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41301, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41301, new Class[0], Void.TYPE);
            return;
        }
        mMeasureContainer = (FrameLayout) (mSubtitleView.findViewById(R.id.subtitle_measure_container));
        for (int i = 0; i < mMeastureCount; i++) {
            LayoutInflater.from(mMeasureContainer.getContext()).inflate(R.layout.subtitle_item, mMeasureContainer, true);
        }
    }

    private SubtitleAdapter.VH getMeatureSubVh(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 41302, new Class[]{Integer.TYPE}, SubtitleAdapter.VH.class)) {
            return (SubtitleAdapter.VH) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 41302, new Class[]{Integer.TYPE}, SubtitleAdapter.VH.class);
        }

        // Returns null when the container does not hold exactly mMeastureCount children or the
        // position is past the last row.
        if (mMeasureContainer.getChildCount() != mMeastureCount || position >= mMeastureCount) {
            return null;
        }
        return new SubtitleAdapter.VH(mMeasureContainer.getChildAt(position));
    }

    /**
     * Sets the text on the measuring row at this position and reads the height in a post, after
     * layout can run. This height comes from the mTarget view, whereas caculateItemHeight uses the
     * whole itemView. Positions of three or more leave the height untouched.
     */
    private void measureSubtitleItem(SubtitleModel subtitleModel, int position) {
        if (MossProxy.iS(new Object[]{subtitleModel, new Integer(position)}, this, changeQuickRedirect, false, 41303, new Class[]{SubtitleModel.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{subtitleModel, new Integer(position)}, this, changeQuickRedirect, false, 41303, new Class[]{SubtitleModel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (position < mMeastureCount) {
            getMeatureSubVh(position).mTarget.setText(subtitleModel.mTarget);
            getMeatureSubVh(position).mTarget.post(() -> {
                if (MossProxy.iS(new Object[]{subtitleModel, new Integer(position)}, this, changeQuickRedirect, false, 41310, new Class[]{SubtitleModel.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{subtitleModel, new Integer(position)}, this, changeQuickRedirect, false, 41310, new Class[]{SubtitleModel.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                subtitleModel.height = getMeatureSubVh(position).mTarget.getMeasuredHeight();
                Logger.i(TAG, "measureSubtitleItem " + subtitleModel.mTarget + " " + subtitleModel.height);
            });
        }
    }

    private void measureSubtitleList(List<SubtitleModel> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 41304, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 41304, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Measures only lists of one to three models; with four, none are measured, not even the
        // first three, and their heights keep whatever value they had.
        if (list != null && list.size() > 0 && list.size() <= mMeastureCount) {
            for (int i = 0; i < list.size(); i++) {
                SubtitleModel subtitleModel = list.get(i);
                measureSubtitleItem(subtitleModel, i);
            }

        }
    }

    public int getTotalHeight(List<SubtitleModel> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 41305, new Class[]{List.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 41305, new Class[]{List.class}, Integer.TYPE)).intValue();
        }

        // Starts from the header height, so an empty list totals just the header; for example,
        // header 40 and rows 60 and 80 give 180.
        int totalHeight = VCCommonUtils.getDimenPx(R.dimen.subtitle_header_height);
        for (SubtitleModel subtitleModel : list) {
            totalHeight += subtitleModel.height;
        }
        return totalHeight;
    }

    /**
     * 重新加载字幕列表（替换）
     */
    public void reloadSubtitle(List<MeetingSubtitleData> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 41306, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 41306, new Class[]{List.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "reloadSubtitle");
        // clearSubtitle runs first and synchronously: it empties queue and list and restarts the
        // consumer; the new list is then converted in the background and swapped in, and a null or
        // empty list leaves the view cleared.
        clearSubtitle();
        showSubtitleDataList(list);
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41307, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41307, new Class[0], Void.TYPE);
            return;
        }
        // One immediate consumer message starts a loop because MessageHandler reschedules itself;
        // an extra call adds one tick, and the handler's removeMessages keeps only one delayed
        // tick pending.
        getH().sendEmptyMessage(MSG_SUBTITLE_CONSUMER);
    }

    public void mockSubtitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41308, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41308, new Class[0], Void.TYPE);
            return;
        }
        // Starts the mock feed, which reschedules itself every 3 s, together with a consumer tick
        // to show what it queues.
        getH().sendEmptyMessage(MSG_MOCK);
        getH().sendEmptyMessage(MSG_SUBTITLE_CONSUMER);
    }

    private int count = 0;

    final void mockData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41309, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41309, new Class[0], Void.TYPE);
            return;
        }
        // count cycles pos through 0 to 5, choosing one of six texts of different lengths; for
        // example, the eighth call has count 7 and pos 1.
        int pos = count++ % 6;
        if (pos == 0) {
            queueSubtitle("字幕字幕字幕 字幕字幕字幕 字幕字幕字幕 字幕字幕字幕 字幕字幕字幕 字幕字幕字幕 字幕字幕字幕 " + pos,
                    null);
        } else if (pos == 1) {
            queueSubtitle("xxxxxxxxxxxxxxxxxxxx " + pos,
                    null);
        } else if (pos == 2) {
            queueSubtitle("\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55\u5b57\u5e55 " + pos,
                    null);
        } else if (pos == 3) {
            queueSubtitle("xxxxxxxxxxxxxxxx " + pos,
                    null);
        } else if (pos == 4) {
            queueSubtitle("xxxxxxxxxxxx " + pos,
                    null);
        } else {
            queueSubtitle("zimu " + pos,
                    null);
        }

        // Clearing first keeps a single pending mock message, so the feed runs once every 3000 ms
        // until uninit or clearSubtitle removes it.
        mH.removeMessages(MSG_MOCK);
        mH.sendEmptyMessageDelayed(MSG_MOCK, 3000);
    }

}
