/*
 * Lays out a meeting's participants as pages of four grid slots, with an optional screen-share
 * page held in front at index 0. updateParticipants filters and orders an incoming list by status
 * and join time. When membership changed it rebuilds every page; when only the order changed it
 * just swaps the participant objects inside the existing grids. reorderParticipantsForAs marks the
 * active speaker's grid and, while the first normal page is on screen, pulls that speaker onto it
 * from another page. mParticipants is the source that rebuildMeetingPages turns into mMeetingPages
 * and the two id maps, and a rebuild drops the share page, so updateScreenShare has to run after
 * every rebuild. init must come first because the other methods read the meeting, presenter and
 * local device id it stores.
 */
package com.ss.android.vc.meeting.newuiarch.presenter;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCDebugUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.newuiarch.presenter.model.MeetingGridModel;
import com.ss.android.vc.meeting.newuiarch.presenter.model.MeetingPageModel;
import com.ss.android.vc.meeting.utils.ParticipantUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MeetingPageManager {
    /**
     * Every method below first passes its arguments, a method number and its parameter types to
     * MossProxy.iS with this field. When that returns true, the method returns whatever
     * MossProxy.aD gives and skips its own body.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = "MeetingPageManager";
    /**
     * Number of grids on a normal page. rebuildMeetingPages walks mParticipants in chunks of this
     * size, so 9 participants give pages of 4, 4 and 1.
     */
    public static final int PAGE_SIZE = 4;

    private Meeting mMeeting;
    /**
     * Display order: without a share page, entry i lands on page i / PAGE_SIZE at slot i %
     * PAGE_SIZE, so entry 5 goes to page 1, slot 1.
     */
    private List<Participant> mParticipants = new LinkedList<>();
    /**
     * Normal pages in order, plus a share page at index 0 while a screen is shared. After a
     * rebuild followed by updateScreenShare, each page's getPage() equals its index in this list.
     */
    private List<MeetingPageModel> mMeetingPages = new LinkedList<>();
    /**
     * Grid id to grid, filled by rebuildMeetingPages and cleared on each rebuild, so ids from an
     * earlier layout stop resolving.
     */
    private Map<String, MeetingGridModel> mGridModelMap = new HashMap<>();
    /**
     * Page id to page, rebuilt together with the grid map. updateScreenShare also adds the share
     * page here.
     */
    private Map<String, MeetingPageModel> mPageModelMap = new HashMap<>();
    private InMeetingPresenter mPresenter;
    private String mLocalDeviceId;
    /**
     * Set by init and replaced by any non-empty id passed to reorderParticipantsForAs.
     * rebuildMeetingPages uses it to flag the matching grid.
     */
    private String mAsDeviceId; // 当前AS的device id

    public MeetingPageManager() {

    }

    public void init(InMeetingPresenter presenter, Meeting meeting, String localDeviceId) {
        if (MossProxy.iS(new Object[]{presenter, meeting, localDeviceId}, this, changeQuickRedirect, false, 41647, new Class[]{InMeetingPresenter.class, Meeting.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{presenter, meeting, localDeviceId}, this, changeQuickRedirect, false, 41647, new Class[]{InMeetingPresenter.class, Meeting.class, String.class}, Void.TYPE);
            return;
        }
        mPresenter = presenter;
        mMeeting = meeting;
        mLocalDeviceId = localDeviceId;
        // Starts from the meeting's last active speaker when there is one. If that is empty, it
        // falls back to VideoChatModuleDependency.getDeviceId(), so the field is not left empty.
        if (meeting != null && meeting.getMeetingSpecificData() != null) {
            mAsDeviceId = meeting.getMeetingSpecificData().getMLastActiveSpeakerDeviceId();
        }
        if (TextUtils.isEmpty(mAsDeviceId)) {
            mAsDeviceId = VideoChatModuleDependency.getDeviceId();
        }
    }

    public void updateParticipants(List<Participant> participants) {
        if (MossProxy.iS(new Object[]{participants}, this, changeQuickRedirect, false, 41648, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{participants}, this, changeQuickRedirect, false, 41648, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // A null or empty list is ignored and the current pages stay as they are.
        if (CollectionUtils.isEmpty(participants)) return;
        sortParticipants(participants);//过滤，排序。此函数返回后，参会成员列表已经变化，相应的page仍未更新。
        //1、参会人列表有增删，重排4人列表、更新page&grid。
        //2、参会人列表顺序有变化，每个grid中的用户还是和之前一样，更新grid中的user。
        ParticipantUtil.DIFF_TYPE diffType = ParticipantUtil.isSame(mParticipants, participants, mLocalDeviceId);
        // Any diff type other than these two cases changes nothing.
        switch (diffType) {
            case ALL_DIFF:
                // Must run before rebuildMeetingPages, because it reads the old first page to keep
                // its people in place and the rebuild clears those pages. updateScreenShare then
                // puts back the share page that the rebuild discarded.
                adjustFirstPageParticipants(participants);
                rebuildMeetingPages();
                updateScreenShare();
                break;
            case STATIC_VIEW_DIFF:
                // Pages and slots stay as they are; only the Participant objects in the grids are
                // replaced.
                refreshParticipantsForGrids(participants);
                break;
        }
    }

    public void reorderParticipantsForAs(String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, this, changeQuickRedirect, false, 41649, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId}, this, changeQuickRedirect, false, 41649, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // A repeated non-empty id returns early. An empty id skips this check and re-runs the
        // marking and reorder for the current mAsDeviceId.
        if (!TextUtils.isEmpty(deviceId) && TextUtils.equals(mAsDeviceId, deviceId)) {
            Logger.i(TAG, "activespeaker id is not changed.");
            return;
        }
        if (!TextUtils.isEmpty(deviceId)) mAsDeviceId = deviceId;

        MeetingGridModel asGrid = null;
        //更新grid中as对应位置
        for (MeetingPageModel pageModel : mMeetingPages) {
            if (pageModel.isSharePage()) {
                continue;
            }
            for (MeetingGridModel gridModel : pageModel.getGrids()) {
                if (TextUtils.equals(gridModel.getDeviceId(), mAsDeviceId)) {
                    asGrid = gridModel;
                    gridModel.setActiveSpeaker(true);
                } else {
                    gridModel.setActiveSpeaker(false);
                }
            }
        }

        boolean needReorder = willReorderForAs(asGrid);
        if (!needReorder) return;

        //把最新的as放到首页中没有权重或权重最低的非本端位置上
        List<MeetingGridModel> gridModels = getPage(isScreenShared() ? 1 : 0).getGrids();
        Map<String, Double> weightMap = mMeeting.getActiveSpeakerCalculator().getMWeightMap();
        double minWeight = Double.MAX_VALUE;
        int insertIndex = 0;
        for (int i = 0; i < gridModels.size(); i++) {
            MeetingGridModel gridModel = gridModels.get(i);
            if (gridModel.isLocalDevice()) continue;
            if (!weightMap.containsKey(gridModel.getDeviceId())) {
                insertIndex = i;
                break;
            }
            if (weightMap.get(gridModel.getDeviceId()) < minWeight) {
                minWeight = weightMap.get(gridModel.getDeviceId());
                insertIndex = i;
            }
        }
        // The displaced grid's participant is not collected below, so it stays in mParticipants
        // and falls into the sorted remainder. The speaker's old grid on another page is thrown
        // away by the rebuild.
        gridModels.remove(insertIndex);
        gridModels.add(insertIndex, asGrid);
        //更新参会人
        List<Participant> asFirstParticipant = new LinkedList<>();
        for (MeetingGridModel gridModel : gridModels) {
            asFirstParticipant.add(gridModel.getParticipant());
        }
        mParticipants.removeAll(asFirstParticipant);
        sortParticipants(mParticipants);
        asFirstParticipant.addAll(mParticipants);
        mParticipants.clear();
        mParticipants.addAll(asFirstParticipant);
        rebuildMeetingPages();
        updateScreenShare();
    }

    public void updateScreenShare() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41650, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41650, new Class[0], Void.TYPE);
            return;
        }
        // The finally block runs on every path, including the early return, so the isShowing flags
        // always match the presenter's current page after pages have been renumbered.
        try {
            String bizShareScreenDeviceId = mMeeting.getMeetingSpecificData().getMBizShareScreenDeviceId();
            String bizShareScreenUid = mMeeting.getMeetingSpecificData().getMBizShareScreenUid();
            // A share page is only present when both the device id and the uid are non-empty;
            // otherwise any existing share page is removed.
            if (!TextUtils.isEmpty(bizShareScreenDeviceId) && !TextUtils.isEmpty(bizShareScreenUid)) {
                MeetingPageModel shareScreenPageModel = null;
                if (!CollectionUtils.isEmpty(mMeetingPages)) {
                    MeetingPageModel firstPage = mMeetingPages.get(0);
                    if (firstPage.isSharePage()) {
                        shareScreenPageModel = firstPage;
                    }
                }
                // The same device already owns the front share page, so nothing changes.
                if (shareScreenPageModel != null && shareScreenPageModel.getShareGrid() != null &&
                        TextUtils.equals(shareScreenPageModel.getShareGrid().getDeviceId(), bizShareScreenDeviceId)) {
                    return;
                }
                //先移除，再添加
                if (shareScreenPageModel != null) mMeetingPages.remove(shareScreenPageModel);
                MeetingPageModel newShareModel = new MeetingPageModel(mMeeting.getMeetingId(), 0, MeetingPageModel.PageType.SCREEN);
                List<MeetingGridModel> gridModels = new LinkedList<>();
                gridModels.add(MeetingGridModel.newShareModel(mMeeting, newShareModel, bizShareScreenDeviceId, bizShareScreenUid));
                newShareModel.updateGrids(gridModels);
                //更新page信息
                for (int i = 0; i < mMeetingPages.size(); i++) {
                    MeetingPageModel normalModel = mMeetingPages.get(i);
                    normalModel.setPage(i + 1);
                }
                mMeetingPages.add(0, newShareModel);
                mPageModelMap.put(newShareModel.getPageId(), newShareModel);
            } else {
                if (!CollectionUtils.isEmpty(mMeetingPages)) {
                    MeetingPageModel firstPage = mMeetingPages.get(0);
                    if (firstPage.isSharePage()) {
                        // Removing the share page shifts the normal pages back down to 0..n-1.
                        mMeetingPages.remove(0);
                        //更新page信息
                        for (int i = 0; i < mMeetingPages.size(); i++) {
                            MeetingPageModel normalModel = mMeetingPages.get(i);
                            normalModel.setPage(i);
                        }
                    }
                }
            }
        } finally {
            onPageSwitched(mPresenter.getMCurrentPage());//需要检查正在显示的页面
        }
    }

    public void onPageSwitched(int page) {
        if (MossProxy.iS(new Object[]{page}, this, changeQuickRedirect, false, 41651, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{page}, this, changeQuickRedirect, false, 41651, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        for (MeetingPageModel pageModel: mMeetingPages) {
            // Only pages whose number equals page are shown. A page number that matches nothing
            // hides them all.
            pageModel.setIsShowing(pageModel.getPage() == page);
        }
    }

    public MeetingGridModel retriveGridModelById(String id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 41652, new Class[]{String.class}, MeetingGridModel.class)) {
            return (MeetingGridModel) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 41652, new Class[]{String.class}, MeetingGridModel.class);
        }
        return mGridModelMap.get(id);
    }

    public MeetingPageModel retrivePageModelById(String id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 41653, new Class[]{String.class}, MeetingPageModel.class)) {
            return (MeetingPageModel) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 41653, new Class[]{String.class}, MeetingPageModel.class);
        }
        return mPageModelMap.get(id);
    }

    public boolean isScreenShared() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41654, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41654, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return !CollectionUtils.isEmpty(mMeetingPages) && mMeetingPages.get(0).isSharePage();
    }

    public List<Participant> getParticipants() {
        // Returns the internal list itself, not a copy, so a caller that changes it changes the
        // display order.
        return mParticipants;
    }

    public ParticipantSettings getLoacalUserSettings() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41655, new Class[0], ParticipantSettings.class)) {
            return (ParticipantSettings) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41655, new Class[0], ParticipantSettings.class);
        }
        // Uses the first participant whose device id equals the local id. When there is none, it
        // returns a new default ParticipantSettings.
        for (Participant participant : mParticipants) {
            if (participant.getDeviceId().equals(mLocalDeviceId)) {
                return participant.getParticipantSettings();
            }
        }
        return new ParticipantSettings();
    }

    public MeetingPageModel getPage(int index) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 41656, new Class[]{Integer.TYPE}, MeetingPageModel.class)) {
            return (MeetingPageModel) MossProxy.aD(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 41656, new Class[]{Integer.TYPE}, MeetingPageModel.class);
        }
        // An index out of range is logged and yields null, so callers must handle null.
        try {
            return mMeetingPages.get(index);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return null;
    }

    public int getPageCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41657, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41657, new Class[0], Integer.TYPE)).intValue();
        }
        return !CollectionUtils.isEmpty(mMeetingPages) ? mMeetingPages.size() : 0;
    }

    public int getParticipantCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41658, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41658, new Class[0], Integer.TYPE)).intValue();
        }
        return !CollectionUtils.isEmpty(mParticipants) ? mParticipants.size() : 0;
    }

    public List<MeetingPageModel> getPages() {
        // The list is a copy, so adding or removing entries leaves mMeetingPages alone. The page
        // objects in it are the same instances.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41659, new Class[0], List.class) ? (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41659, new Class[0], List.class) : new ArrayList(mMeetingPages);
    }

    public void dumpPageInfos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41660, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41660, new Class[0], Void.TYPE);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n ");
        stringBuilder.append("\r\n============= PageInfo-Start =============\n");
        stringBuilder.append("\n【会议 ID】" + mMeeting.getMeetingId());
        // The participant count comes from the number of grids built, not from mParticipants.
        stringBuilder.append("\n【参会人数】" + mGridModelMap.size());
        stringBuilder.append("\n【页面数量】" + mMeetingPages.size());
        stringBuilder.append("\n【当前页面】" + mPresenter.getMCurrentPage());
        stringBuilder.append("\n【屏幕共享】" + isScreenShared());
        stringBuilder.append("\n【会议 AS】" + mMeeting.getMeetingSpecificData().getMLastActiveSpeakerDeviceId());
        stringBuilder.append("\n【页面信息】");
        for (int i = 0; i < mMeetingPages.size(); i++) {
            MeetingPageModel pageModel = mMeetingPages.get(i);
            stringBuilder.append("\n# Page-" + pageModel.getPage() + " # -- " + pageModel.toString());
        }
        stringBuilder.append("\n============= PageInfo-End =============\n\n");
        VCDebugUtils.debugLog(TAG, stringBuilder.toString());
    }

    private void sortParticipants(List<Participant> pList) {
        if (MossProxy.iS(new Object[]{pList}, this, changeQuickRedirect, false, 41661, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pList}, this, changeQuickRedirect, false, 41661, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Sorts in place. Participants who are on the call come first in ascending join time,
        // followed by everyone else in their incoming order.
        if (CollectionUtils.isEmpty(pList)) return;
        //把非lobby的用户放到前面
        List<Participant> buffered = new LinkedList<>();
        for (Iterator<Participant> iterator = pList.iterator(); iterator.hasNext(); ) {
            Participant participant = iterator.next();
            if (participant.getStatus() != Participant.Status.ON_THE_CALL) {
                buffered.add(participant);
                iterator.remove();
            }
        }
        //按照入会时间先后
        Collections.sort(pList, (s1, s2) -> {
            // The comparator runs the same MossProxy check, but statically, with no instance.
            if (MossProxy.iS(new Object[]{s1, s2}, null, changeQuickRedirect, true, 41666, new Class[]{Participant.class, Participant.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{s1, s2}, null, changeQuickRedirect, true, 41666, new Class[]{Participant.class, Participant.class}, Integer.TYPE)).intValue();
            }
            // Compares instead of returning the subtraction, so a large join-time gap cannot
            // overflow the int result. Collections.sort is stable, so equal join times keep their
            // input order. For example, times 30, 10 and 20 become 10, 20, 30.
            return s1.getJoinTime() - s2.getJoinTime() > 0 ? 1
                    : (s1.getJoinTime() == s2.getJoinTime() ? 0 : -1);
        });
        // Puts the sorted on-call list in front of the buffered participants, then writes the
        // result back into the caller's list.
        buffered.addAll(0, pList);
        pList.clear();
        pList.addAll(buffered);
    }

    // 根据参会人列表创建每一页及每一个grid
    private void rebuildMeetingPages() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41662, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41662, new Class[0], Void.TYPE);
            return;
        }
        // All three structures are rebuilt from scratch, and any share page is dropped until
        // updateScreenShare runs.
        mMeetingPages.clear();
        mGridModelMap.clear();
        mPageModelMap.clear();
        int pageIndex = -1;
        for (int index = 0; index < mParticipants.size();) {
            //创建一页
            MeetingPageModel pageModel = new MeetingPageModel(mMeeting.getMeetingId(),
                    ++pageIndex, MeetingPageModel.PageType.NORMAL);
            //创建一页上的grid
            List<MeetingGridModel> gridModels = new LinkedList<>();
            // i indexes mParticipants while j is the slot on the page, from 0 to PAGE_SIZE-1. The
            // last page takes only what is left.
            for (int i = index, j = 0; i < index + PAGE_SIZE && i < mParticipants.size(); i++, j++) {
                //创建grid
                MeetingGridModel meetingGridModel = MeetingGridModel.newModel(mMeeting, pageModel, j, mParticipants.get(i));
                if (TextUtils.equals(mAsDeviceId, meetingGridModel.getDeviceId())) {
                    meetingGridModel.setActiveSpeaker(true);
                }
                gridModels.add(meetingGridModel);
            }
            index += PAGE_SIZE;
            if (gridModels.size() > 0) {
                pageModel.updateGrids(gridModels);
                //更新mGridModelMap
                for(MeetingGridModel gridModel : gridModels) {
                    mGridModelMap.put(gridModel.getGridId(), gridModel);
                }
                mMeetingPages.add(pageModel);
                mPageModelMap.put(pageModel.getPageId(), pageModel);
            }
        }
    }

    // 首页人的位置，保持尽可能不变。位置4留给自己。
    private void adjustFirstPageParticipants(List<Participant> pList) {
        if (MossProxy.iS(new Object[]{pList}, this, changeQuickRedirect, false, 41663, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pList}, this, changeQuickRedirect, false, 41663, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Collects the keys of the non-local participants on the first normal page only; the break
        // stops after that page. With no pages the list is empty.
        List<String> firstPageNewKeys = new LinkedList<>();
        for (MeetingPageModel pageModel : mMeetingPages) {
            if (pageModel.isSharePage()) continue;
            for (MeetingGridModel gridModel : pageModel.getGrids()) {
                //过滤本端
                if (!TextUtils.equals(gridModel.getDeviceId(), mLocalDeviceId)) {
                    firstPageNewKeys.add(ParticipantUtil.getKeyForParticipant(gridModel.getParticipant()));
                }
            }
            break;//只拿第一页
        }
        mParticipants.clear();
        List<Participant> leftParticipants = new LinkedList<>();
        leftParticipants.addAll(pList);
        Map<String, Participant> participantMap =  ParticipantUtil.convertListToMap(leftParticipants);
        //按照原来的顺序
        for (String key : firstPageNewKeys) {
            Participant participant = participantMap.get(key);
            if (participant != null) {
                mParticipants.add(participant);
                leftParticipants.remove(participant);
            }
        }
        //按照入会时间，把本端放到第四位
        Participant localParticipant = null;
        for (Participant participant : leftParticipants) {
            if (TextUtils.equals(participant.getDeviceId(), mLocalDeviceId)) {
                localParticipant = participant;
                break;
            }
        }
        if (localParticipant != null) {
            leftParticipants.remove(localParticipant);
            // Fills up to three others from the sorted remainder before the local device. Example:
            // old first page A, B, local, C and new list A, local, D, E gives A, D, E, local. If
            // three or more old first-page people remain, the local device simply follows them.
            if (mParticipants.size() < 3) {
                while (mParticipants.size() != 3 && leftParticipants.size() != 0) {
                    mParticipants.add(leftParticipants.remove(0));
                }
            }
            mParticipants.add(localParticipant);
        } else {
            //不可能，至少本端在列表中
            Logger.e(TAG, "cannot find local device");
        }
        // Everyone not yet placed follows in sorted order. If the local device is missing, it is
        // only logged and the rest are appended.
        mParticipants.addAll(leftParticipants);
    }

    private void refreshParticipantsForGrids(List<Participant> pList) {
        if (MossProxy.iS(new Object[]{pList}, this, changeQuickRedirect, false, 41664, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pList}, this, changeQuickRedirect, false, 41664, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Each grid on a normal page receives the new object with the same participant key.
        // mParticipants then takes the new list's order, while the grid layout stays as it was.
        Map<String, Participant> participantMap =  ParticipantUtil.convertListToMap(pList);
        for (MeetingPageModel pageModel : mMeetingPages) {
            if (pageModel.isSharePage()) continue;
            for (MeetingGridModel gridModel : pageModel.getGrids()) {
                gridModel.setParticipant(participantMap.get(ParticipantUtil.getKeyForParticipant(gridModel.getParticipant())));
            }
        }
        mParticipants.clear();
        mParticipants.addAll(pList);
    }

    private boolean willReorderForAs(MeetingGridModel asGrid) {
        if (MossProxy.iS(new Object[]{asGrid}, this, changeQuickRedirect, false, 41665, new Class[]{MeetingGridModel.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{asGrid}, this, changeQuickRedirect, false, 41665, new Class[]{MeetingGridModel.class}, Boolean.TYPE)).booleanValue();
        }
        if (CollectionUtils.isEmpty(mMeetingPages)) return false;
        if (asGrid == null) return false;
        // Reorders only when the first normal page is on screen (page 0, or page 1 while a share
        // page exists) and the speaker's grid is on a different page. For example, with no
        // sharing, viewing page 0 with the speaker on page 2 returns true, while viewing page 1
        // returns false.
        boolean asOnFirstPage = ((!isScreenShared() && mPresenter.getMCurrentPage() == 0) ||
                (isScreenShared() && mPresenter.getMCurrentPage() == 1));
        if (!asOnFirstPage) return false;
        //在首页的思路把所有人重新移动，把AS放到第一页对应的位置上
        return asGrid.getMeetingPage().getPage() != mPresenter.getMCurrentPage();
    }
}
