/*
 * Tracks the participant status of each video chat in memory and mirrors the whole list as one
 * JSON string in global shared preferences after every change, so it can be read back after a
 * restart. notifyStatusChanged keeps at most one entry per chat id, replacing it on each status
 * change and dropping it on IDLE, while meetingUpgrade marks a cached chat as a MEET.
 * getRecoveryIds reloads the stored list, copies every loaded chat into a separate exception list,
 * then prunes the cache to MEET chats that were ON_THE_CALL and returns their ids.
 * getExceptionListAndClear hands out that copy once, so it only has content after getRecoveryIds
 * has run.
 */
package com.ss.android.vc.meeting.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.statemachine.StatusNode;

import java.util.ArrayList;
import java.util.List;

public class MeetingInfoCache {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "MeetingInfoCache";
    private static final String SP_KEY_MEETING_INFO_LIST = "sp_key_meeting_info_list";
    /**
     * Entries in insertion order. A chat that changes status is removed and added again, so it
     * moves to the end. saveList writes this exact list.
     */
    private List<MeetingCacheEntity> mMeetingCacheEntities = new ArrayList<>();
    /**
     * Every chat loaded from disk by the last getRecoveryIds, including those the pruning then
     * dropped. It is not touched by clear, only by backupExceptionList and
     * getExceptionListAndClear.
     */
    private List<VideoChat> mExceptionList = new ArrayList<>();

    public synchronized void notifyStatusChanged(final VideoChat videoChat, final StatusNode statusNode) {
        // When this proxy check returns true, the call is handed to the proxy and the rest of the
        // body does not run; the same pattern opens every method in this class.
        if (MossProxy.iS(new Object[]{videoChat, statusNode}, this,
                changeQuickRedirect, false, 41753, new Class[]{VideoChat.class, StatusNode.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat, statusNode}, this,
                    changeQuickRedirect, false, 41753, new Class[]{VideoChat.class, StatusNode.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[notifyStatusChanged] ...");
        if (null == videoChat || TextUtils.isEmpty(videoChat.getId())) {
            return;
        }
        // Starts as UNKNOWN, so Init and any node not listed in the switch are cached as UNKNOWN.
        // They are kept, because only IDLE removes an entry.
        Participant.Status status = Participant.Status.UNKNOWN;
        switch (statusNode) {
            case Init:
                status = Participant.Status.UNKNOWN;
                break;
            case Idle:
                status = Participant.Status.IDLE;
                break;
            case Calling:
                status = Participant.Status.CALLING;
                break;
            case Ringing:
                status = Participant.Status.RINGING;
                break;
            case OnTheCall:
                status = Participant.Status.ON_THE_CALL;
                break;
        }

        // The match is only recorded inside the for-each and removed after it, because removing
        // from the list while iterating it would throw ConcurrentModificationException.
        MeetingCacheEntity deleteEntity = null;
        for (MeetingCacheEntity entity : mMeetingCacheEntities) {
            VideoChat itemVideo = entity.getVideoChat();
            if (idEquals(itemVideo, videoChat)) {
                deleteEntity = entity;
                break;
            }
        }
        if (null != deleteEntity) {
            mMeetingCacheEntities.remove(deleteEntity);
        }
        // Example for chat "a" going Calling, OnTheCall, Idle: a CALLING entry is added, then
        // replaced by ON_THE_CALL, then removed and not re-added.
        if (status != Participant.Status.IDLE) {
            mMeetingCacheEntities.add(new MeetingCacheEntity(videoChat, status));
        }
        // Saves even when nothing changed, such as IDLE for an id that was never cached.
        saveList();
    }

    /**
     * Changes the type of the cached VideoChat object, not the argument, and keeps its status.
     * Nothing is saved when the id is not cached or the argument is null.
     */
    public synchronized void meetingUpgrade(final VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect,
                false, 41754, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this,
                    changeQuickRedirect, false, 41754, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[meetingUpgrade] update type in cache");
        if (null == videoChat) {
            return;
        }
        VideoChat temp = null;
        for (MeetingCacheEntity entity2 : mMeetingCacheEntities) {
            VideoChat itemVideo = entity2.getVideoChat();
            if (idEquals(itemVideo, videoChat)) {
                temp = itemVideo;
                break;
            }
        }
        Logger.i(TAG, "[meetingUpgrade] temp is " + (null == temp ? "null" : "notNull"));
        if (null != temp) {
            temp.setType(VideoChat.Type.MEET);
            saveList();
        }
    }

    private void saveList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 41755, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 41755, new Class[0], Void.TYPE);
            return;
        }
        // The full list is serialised each time, so the stored value is always a complete snapshot
        // that loadFromDisk can parse on its own.
        String jsonCacheList = JSON.toJSONString(mMeetingCacheEntities);
        Logger.i(TAG, "[saveList] size = " + mMeetingCacheEntities.size());
        Logger.i(TAG, "[saveList] jsonCacheList = " + jsonCacheList);
        GlobalSP.getInstance().putString(SP_KEY_MEETING_INFO_LIST, jsonCacheList);
    }

    /**
     * Only two non-null chats with non-empty, equal ids match. Two chats with empty ids never
     * match, so such chats could never be found or replaced by id.
     */
    private boolean idEquals(VideoChat source, VideoChat target) {
        if (MossProxy.iS(new Object[]{source, target}, this,
                changeQuickRedirect, false, 41756, new Class[]{VideoChat.class, VideoChat.class},
                Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{source, target}, this, changeQuickRedirect, false, 41756,
                    new Class[]{VideoChat.class, VideoChat.class}, Boolean.TYPE);
        }
        if (null == source) {
            return false;
        }
        if (null == target) {
            return false;
        }
        if (TextUtils.isEmpty(source.getId())) {
            return false;
        }
        if (TextUtils.isEmpty(target.getId())) {
            return false;
        }
        return source.getId().equals(target.getId());
    }

    public synchronized void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 41757, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 41757, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[clear] ...");
        // An empty string is stored instead of removing the key, and loadFromDisk reads that as no
        // entries.
        GlobalSP.getInstance().putString(SP_KEY_MEETING_INFO_LIST, "");
        mMeetingCacheEntities.clear();
    }

    public synchronized List<String> getRecoveryIds() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 41758, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 41758, new Class[0], List.class);
        }
        // Reloading and copying into the exception list must both happen before the pruning loop,
        // otherwise the copy would miss the entries that are about to be dropped.
        loadFromDisk();
        backupExceptionList();
        List<String> ids = new ArrayList<>();
        boolean shouldRecovery = false;
        StringBuilder sb = new StringBuilder();
        // Index only advances when the entry is kept; removed entries shift the rest down
        for (int i = 0; i < mMeetingCacheEntities.size(); ) {
            MeetingCacheEntity entity = mMeetingCacheEntities.get(i);
            // Example with stored [A: MEET ON_THE_CALL, B: MEET RINGING, C: another type
            // ON_THE_CALL]. At i=0, A is kept and i becomes 1. B is removed, so C shifts to index
            // 1 and is removed too. The result is ids [A] and cache [A].
            if (entity.getVideoChat().getType() == VideoChat.Type.MEET && entity.getStatus() == Participant.Status.ON_THE_CALL) {
                String meetingId = entity.getVideoChat().getId();
                ids.add(meetingId);
                sb.append(meetingId).append(",");
                i++;
                shouldRecovery = true;
            } else {
                mMeetingCacheEntities.remove(entity);
            }
        }
        // The pruned list is written back, so later reads see only the chats that can be
        // recovered.
        saveList();
        Logger.i(TAG, "[shouldRecovery] shouldRecovery=" + shouldRecovery + " , ids=" + sb.toString());
        return ids;
    }

    private void loadFromDisk() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 41759, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 41759, new Class[0], Void.TYPE);
            return;
        }
        // Cleared first, so a missing, empty or unparsable stored value leaves the cache empty
        // rather than keeping stale entries.
        mMeetingCacheEntities.clear();
        String videoChatInfo = GlobalSP.getInstance().getString(SP_KEY_MEETING_INFO_LIST);
        Logger.i(TAG, "[loadFromDisk] videoChatInfo = " + videoChatInfo);
        if (!TextUtils.isEmpty(videoChatInfo)) {
            List<MeetingCacheEntity> tempList = JSON.parseArray(videoChatInfo, MeetingCacheEntity.class);
            Logger.i(TAG, "[loadFromDisk] tempList = " + (null == tempList ? "null" : "notNull"));
            if (null != tempList && tempList.size() > 0) {
                mMeetingCacheEntities.addAll(tempList);
            }
        }
        Logger.i(TAG, "[loadFromDisk] size = " + mMeetingCacheEntities.size());
    }

    private void backupExceptionList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 41760, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 41760, new Class[0], Void.TYPE);
            return;
        }
        mExceptionList.clear();
        for (MeetingCacheEntity entity : mMeetingCacheEntities) {
            mExceptionList.add(entity.getVideoChat());
        }
        Logger.i(TAG, "[backupExceptionList] mExceptionList.size=" + mExceptionList.size());
    }

    /**
     * Returns a new list and empties the field, so a second call gives an empty list until
     * getRecoveryIds fills it again.
     */
    public List<VideoChat> getExceptionListAndClear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 41761, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 41761, new Class[0], List.class);
        }
        Logger.i(TAG, "[getExceptionListAndClear] mExceptionList.size=" + mExceptionList.size());
        List<VideoChat> list = new ArrayList<>();
        list.addAll(mExceptionList);
        mExceptionList.clear();
        return list;
    }

}
