/*
 * Receives server push frames about video chats, decodes each protobuf payload and passes the
 * result to listeners that other code registers on the single instance from getInstance.
 * registerPush subscribes one handler per Command with PushDispatcher, so no handler runs before
 * it is called. The add and remove pairs fill CopyOnWriteArrayList fields, or a per-channel map
 * for channel status. Each handler decodes with the message's ADAPTER, stops on a null result,
 * converts the message to an entity model and calls every listener in its list in order. The
 * channel-status handler calls no listener; instead it sends a heartbeat through VcBizService when
 * a channel that has listeners is about to close.
 */
package com.ss.android.vc.net.push;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.ByteviewHeartbeatStop;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GrootChannel;
import com.ss.android.lark.pb.videoconference.v1.PushGrootCells;
import com.ss.android.lark.pb.videoconference.v1.PushGrootChannelStatus;
import com.ss.android.lark.pb.videoconference.v1.StartByteviewHeartbeatRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatCombinedInfo;
import com.ss.android.lark.pb.videoconference.v1.VideoChatExtraInfo;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.lark.pb.videoconference.v1.VideoChatNotice;
import com.ss.android.lark.sdk.PushDispatcher;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.PrinterUtils;
import com.ss.android.vc.entity.UpdateHistoryCalls;
import com.ss.android.vc.entity.UpdateHistoryMeetings;
import com.ss.android.vc.entity.UpdateUpcomingEvents;
import com.ss.android.vc.entity.VCNotice;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatNoticeUpdate;
import com.ss.android.vc.entity.parser.ModelParserVideoChat;
import com.ss.android.vc.meeting.module.meetingspace.IMeetingSpaceInfoPushListener;
import com.ss.android.vc.meeting.module.meetingspace.MSDataParseUtil;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.net.service.VcBizService;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds one listener list per kind of push, plus a map from channel id to status listeners. Nearly
 * every method body starts with MossProxy.iS; when that returns true, the call goes to
 * MossProxy.aD and the rest of the body is skipped.
 */
public class VideoChatPush {
    /**
     * Passed unchanged to every MossProxy.iS and MossProxy.aD call in the outer class; nothing
     * shown here assigns it.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "VideoChatPush";
    /**
     * Every list is a CopyOnWriteArrayList, so a dispatch loop walks a snapshot. A listener added
     * or removed during a callback, or from another thread, takes effect from the next push, and
     * the running loop never throws ConcurrentModificationException.
     */
    private List<IPushVideoChatListener> mPushVideoChatListeners = new CopyOnWriteArrayList<>();
    /**
     * Filled by addPushResetHeartbeatListener. Read by onPushVideoChatResetHeatbeat, which hands
     * each listener a token string and an int reason.
     */
    private List<IPushResetHeartbeatListener> mPushResetHeartbeatListeners = new CopyOnWriteArrayList<>();
    /**
     * Read by onPushVideoChatExtraInfo for NOTIFY_VIDEO_CHAT_EXTRA pushes.
     */
    private List<IPushVideoChatExtraInfoListener> mPushVideoChatExtraInfoListeners = new CopyOnWriteArrayList<>();
    /**
     * Read by onPushVideoChatCombinedInfo for PUSH_VIDEO_CHAT_COMBINED_INFO pushes.
     */
    private List<IPushVideoChatCombinedInfoListener> mPushVideoChatCombinedInfoListeners = new CopyOnWriteArrayList<>();
    /**
     * Serves two commands. PUSH_VIDEO_CHAT_NOTICE calls onPushVideoChatNotice on each entry, and
     * PUSH_VIDEO_CHAT_NOTICE_UPDATE calls onPushVideoChatNoticeUpdate on the same entries.
     */
    private List<IPushVideoChatNoticeListener> mPushVideoChatNoticeListeners = new CopyOnWriteArrayList<>();
    /**
     * Read by onPushGrootCells. Every listener here receives the same parsed cells object.
     */
    private List<IPushGrootCellsListener> mPushGrootCellsListeners = new CopyOnWriteArrayList<>();
    private List<IMeetingSpaceInfoPushListener> meetingSpaceInfoPushListeners = new CopyOnWriteArrayList<>();

    // key = channelID , value = listener
    private final Map<String, List<IPushGrootChannelStatusListener>> mPushGrootChannelStatusListenerMap = new HashMap<>();
    private final List<IPushUpdateUpcomingEventsListener> mPushUpdateUpcomingEventsListeners = new CopyOnWriteArrayList<>();
    private final List<IPushUpdateHistoryMeetingsListener> mPushUpdateHistoryMeetingsListeners = new CopyOnWriteArrayList<>();
    private final List<IPushUpdateHistoryCallListener> mPushUpdateHistoryCallListeners = new CopyOnWriteArrayList<>();

    /**
     * Private, so the only instance built here is the one created in Holder.
     */
    private VideoChatPush() {
    }


    /**
     * Initialization-on-demand holder. INSTANCE is built when Holder is first initialized, which
     * happens the first time getInstance reaches Holder.INSTANCE. JVM class-initialization rules
     * construct it exactly once, even when several threads call at the same time.
     */
    public static class Holder {
        public static IMoss changeQuickRedirect;
        private static final VideoChatPush INSTANCE = new VideoChatPush();

        private Holder() {
        }
    }

    /**
     * Static methods pass null as the receiver and true as the fourth argument to MossProxy, where
     * instance methods pass this and false.
     */
    public static final VideoChatPush getInstance() {
        // The Object[] carries the call's arguments and the Class[] their declared parameter
        // types, mirroring the signature. Both are empty here because getInstance takes no
        // arguments.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 41818, new Class[0], VideoChatPush.class)) {
            // When redirected, the object returned by aD is cast and returned in place of the
            // holder instance.
            return (VideoChatPush) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 41818, new Class[0], VideoChatPush.class);
        } else {
            return Holder.INSTANCE;
        }
    }

    /**
     * Null is ignored. Duplicates are not filtered, so adding the same listener twice makes it
     * receive each NOTIFY_VIDEO_CHAT push twice.
     */
    public void addPushVideoChatListener(IPushVideoChatListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41819, new Class[]{IPushVideoChatListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41819, new Class[]{IPushVideoChatListener.class}, Void.TYPE);
        } else {
            addListeners(mPushVideoChatListeners, listener);
        }
    }

    /**
     * Removes one matching entry by equals. A listener added twice needs two removals to stop its
     * callbacks; null or an absent listener changes nothing.
     */
    public void removePushVideoChatListener(IPushVideoChatListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41820, new Class[]{IPushVideoChatListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41820, new Class[]{IPushVideoChatListener.class}, Void.TYPE);
        } else {
            removeListeners(mPushVideoChatListeners, listener);
        }
    }

    /**
     * These listeners are never called back in this class. Their presence under channelID is what
     * makes a WILL_BE_CLOSED status push for that channel send a heartbeat.
     */
    public void addPushGrootChannelStatusListener(String channelID, IPushGrootChannelStatusListener listener) {
        if (MossProxy.iS(new Object[]{channelID, listener}, this, changeQuickRedirect, false, 41821, new Class[]{String.class, IPushGrootChannelStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channelID, listener}, this, changeQuickRedirect, false, 41821, new Class[]{String.class, IPushGrootChannelStatusListener.class}, Void.TYPE);
        } else {
            addListenerInMap(mPushGrootChannelStatusListenerMap, channelID, listener);
        }
    }

    /**
     * A missing channel is a no-op. Removing the last listener leaves the channel mapped to an
     * empty list rather than deleting the key.
     */
    public void removePushGrootChannelStatusListener(String channelID, IPushGrootChannelStatusListener listener) {
        if (MossProxy.iS(new Object[]{channelID, listener}, this, changeQuickRedirect, false, 41822, new Class[]{String.class, IPushGrootChannelStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channelID, listener}, this, changeQuickRedirect, false, 41822, new Class[]{String.class, IPushGrootChannelStatusListener.class}, Void.TYPE);
        } else {
            removeListenerInMap(mPushGrootChannelStatusListenerMap, channelID, listener);
        }
    }

    /**
     * Null is ignored. Each registered listener later receives the parsed PushGrootCells from
     * onPushGrootCells.
     */
    public void addPushGrootCellsListener(IPushGrootCellsListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41823, new Class[]{IPushGrootCellsListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41823, new Class[]{IPushGrootCellsListener.class}, Void.TYPE);
        } else {
            addListeners(mPushGrootCellsListeners, listener);
        }
    }

    /**
     * Removes one equal entry; null does nothing.
     */
    public void removePushGrootCellsListener(IPushGrootCellsListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41824, new Class[]{IPushGrootCellsListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41824, new Class[]{IPushGrootCellsListener.class}, Void.TYPE);
        } else {
            removeListeners(mPushGrootCellsListeners, listener);
        }
    }

    //////////MeetingSpace////////
    public void addMeetingSpacePushListener(IMeetingSpaceInfoPushListener listener) {
        // Same add pattern as the others: null is dropped and duplicates are kept.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41825, new Class[]{IMeetingSpaceInfoPushListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41825, new Class[]{IMeetingSpaceInfoPushListener.class}, Void.TYPE);
        } else {
            addListeners(meetingSpaceInfoPushListeners, listener);
        }
    }

    public void removeMeetingSpacePushListener(IMeetingSpaceInfoPushListener listener) {
        // Removes one equal entry from meetingSpaceInfoPushListeners; null does nothing.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41826, new Class[]{IMeetingSpaceInfoPushListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41826, new Class[]{IMeetingSpaceInfoPushListener.class}, Void.TYPE);
        } else {
            removeListeners(meetingSpaceInfoPushListeners, listener);
        }
    }

    //////////PushReset/////////
    public void addPushResetHeartbeatListener(IPushResetHeartbeatListener listener) {
        // Listeners added here are skipped entirely when the stop push carries the VOIP service
        // type.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41827, new Class[]{IPushResetHeartbeatListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41827, new Class[]{IPushResetHeartbeatListener.class}, Void.TYPE);
        } else {
            addListeners(mPushResetHeartbeatListeners, listener);
        }
    }

    public void removePushResetHeartbeatListener(IPushResetHeartbeatListener listener) {
        // Removes one equal entry; null does nothing.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41828, new Class[]{IPushResetHeartbeatListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41828, new Class[]{IPushResetHeartbeatListener.class}, Void.TYPE);
        } else {
            removeListeners(mPushResetHeartbeatListeners, listener);
        }
    }

    //////////VideoChatExtraInfo///////
    public void addPushVideoChatExtraInfoListener(IPushVideoChatExtraInfoListener listener) {
        // Listeners receive the entity VideoChatExtraInfo converted by ModelParserVideoChat, not
        // the protobuf message of the same name.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41829, new Class[]{IPushVideoChatExtraInfoListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41829, new Class[]{IPushVideoChatExtraInfoListener.class}, Void.TYPE);
        } else {
            addListeners(mPushVideoChatExtraInfoListeners, listener);
        }
    }

    public void removePushVideoChatExtraInfoListener(IPushVideoChatExtraInfoListener listener) {
        // Removes one equal entry; null does nothing.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41830, new Class[]{IPushVideoChatExtraInfoListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41830, new Class[]{IPushVideoChatExtraInfoListener.class}, Void.TYPE);
        } else {
            removeListeners(mPushVideoChatExtraInfoListeners, listener);
        }
    }

    /////////VideoChatCombinedInfo/////////
    public void addPushVideoChatCombinedInfoListener(IPushVideoChatCombinedInfoListener listener) {
        // Listeners receive the entity VideoChatCombinedInfo converted by ModelParserVideoChat.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41831, new Class[]{IPushVideoChatCombinedInfoListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41831, new Class[]{IPushVideoChatCombinedInfoListener.class}, Void.TYPE);
        } else {
            addListeners(mPushVideoChatCombinedInfoListeners, listener);
        }
    }

    public void removePushVideoChatCombinedInfoListener(IPushVideoChatCombinedInfoListener listener) {
        // Removes one equal entry; null does nothing.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41832, new Class[]{IPushVideoChatCombinedInfoListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41832, new Class[]{IPushVideoChatCombinedInfoListener.class}, Void.TYPE);
        } else {
            removeListeners(mPushVideoChatCombinedInfoListeners, listener);
        }
    }

    //////////VideoChatNotice///////
    public void addPushVideoChatNoticeListener(IPushVideoChatNoticeListener listener) {
        // A listener added here must handle both notice and notice-update callbacks, because both
        // handlers iterate this one list.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41833, new Class[]{IPushVideoChatNoticeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41833, new Class[]{IPushVideoChatNoticeListener.class}, Void.TYPE);
        } else {
            addListeners(mPushVideoChatNoticeListeners, listener);
        }
    }

    public void removePushVideoChatNoticeListener(IPushVideoChatNoticeListener listener) {
        // Removing here stops both kinds of notice callback at once.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41834, new Class[]{IPushVideoChatNoticeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41834, new Class[]{IPushVideoChatNoticeListener.class}, Void.TYPE);
        } else {
            removeListeners(mPushVideoChatNoticeListeners, listener);
        }
    }

    /////UpdateUpcomingEvent/////
    public void addPushUpdateUpcomingEventsListener(IPushUpdateUpcomingEventsListener listener) {
        // Null is dropped; the list is final, so its reference never changes after construction.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41835, new Class[]{IPushUpdateUpcomingEventsListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41835, new Class[]{IPushUpdateUpcomingEventsListener.class}, Void.TYPE);
        } else {
            addListeners(mPushUpdateUpcomingEventsListeners, listener);
        }
    }

    public void removePushUpdateUpcomingEventsListener(IPushUpdateUpcomingEventsListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41836, new Class[]{IPushUpdateUpcomingEventsListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41836, new Class[]{IPushUpdateUpcomingEventsListener.class}, Void.TYPE);
        } else {
            removeListeners(mPushUpdateUpcomingEventsListeners, listener);
        }
    }

    ////////UpdateHistoryMeetings///////
    public void addPushUpdateHistoryMeetingsListener(IPushUpdateHistoryMeetingsListener listener) {
        // Null is dropped; duplicates are kept.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41837, new Class[]{IPushUpdateHistoryMeetingsListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41837, new Class[]{IPushUpdateHistoryMeetingsListener.class}, Void.TYPE);
        } else {
            addListeners(mPushUpdateHistoryMeetingsListeners, listener);
        }
    }

    public void removePushUpdateHistoryMeetingsListener(IPushUpdateHistoryMeetingsListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41838, new Class[]{IPushUpdateHistoryMeetingsListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41838, new Class[]{IPushUpdateHistoryMeetingsListener.class}, Void.TYPE);
        } else {
            removeListeners(mPushUpdateHistoryMeetingsListeners, listener);
        }
    }

    ////////UpdateHistoryCalls///////
    public void addPushUpdateHistoryCallsListener(IPushUpdateHistoryCallListener listener) {
        // Null is dropped; duplicates are kept.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41839, new Class[]{IPushUpdateHistoryCallListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41839, new Class[]{IPushUpdateHistoryCallListener.class}, Void.TYPE);
        } else {
            addListeners(mPushUpdateHistoryCallListeners, listener);
        }
    }

    public void removePushUpdateHistoryCallsListener(IPushUpdateHistoryCallListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41840, new Class[]{IPushUpdateHistoryCallListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41840, new Class[]{IPushUpdateHistoryCallListener.class}, Void.TYPE);
        } else {
            removeListeners(mPushUpdateHistoryCallListeners, listener);
        }
    }

    //私有方法
    private static <T> void addListeners(List<T> listeners, T listener) {
        // Because T is erased at runtime, the Class[] given to MossProxy names List.class and
        // Object.class rather than the concrete listener type.
        if (MossProxy.iS(new Object[]{listeners, listener}, null, changeQuickRedirect, true, 41841, new Class[]{List.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listeners, listener}, null, changeQuickRedirect, true, 41841, new Class[]{List.class, Object.class}, Void.TYPE);
            // An early return is needed here because the normal body follows the if block instead
            // of sitting in an else branch.
            return;
        }
        // Dropping null here means the dispatch loops never call a method on a null entry from
        // this path.
        if (listener == null) {
            return;
        }

        // With a CopyOnWriteArrayList, each add copies the backing array. That is cheap for small
        // listener sets and keeps running iterations unaffected.
        listeners.add(listener);
    }

    private static <T> void removeListeners(List<T> listeners, T listener) {
        if (MossProxy.iS(new Object[]{listeners, listener}, null, changeQuickRedirect, true, 41842, new Class[]{List.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listeners, listener}, null, changeQuickRedirect, true, 41842, new Class[]{List.class, Object.class}, Void.TYPE);
            return;
        }
        // Null is ignored, matching addListeners.
        if (listener == null) {
            return;
        }

        // List.remove(Object) removes only the first element equal to listener and returns false
        // when none matches; the result is not checked.
        listeners.remove(listener);
    }

    private static <K, V> void addListenerInMap(Map<K, List<V>> map, K key, V listener) {
        // Both map and key are typed Object for MossProxy through Map.class and Object.class, as
        // the generic parameters are erased.
        if (MossProxy.iS(new Object[]{map, key, listener}, null, changeQuickRedirect, true, 41843, new Class[]{Map.class, Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map, key, listener}, null, changeQuickRedirect, true, 41843, new Class[]{Map.class, Object.class, Object.class}, Void.TYPE);
            return;
        }
        // A null map ends the call; the only caller passes the final field, which is never null.
        if (map == null) return;
        // Creates the channel's list lazily on first use. For example, adding l1 under "c1" with
        // no entry stores [l1]; adding l2 under "c1" then finds that list and makes it [l1, l2].
        // Unlike addListeners, listener is not checked for null.
        if (map.get(key) == null) {
            List<V> list = new CopyOnWriteArrayList<>();
            list.add(listener);
            map.put(key, list);
        } else {
            // The list is looked up a second time rather than kept from the check above; with one
            // caller this yields the same list.
            map.get(key).add(listener);
        }
    }

    private static <K, V> void removeListenerInMap(Map<K, List<V>> map, K key, V listener) {
        if (MossProxy.iS(new Object[]{map, key, listener}, null, changeQuickRedirect, true, 41844, new Class[]{Map.class, Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map, key, listener}, null, changeQuickRedirect, true, 41844, new Class[]{Map.class, Object.class, Object.class}, Void.TYPE);
            return;
        }
        // A null map ends the call, as in addListenerInMap.
        if (map == null) return;
        // A channel with no list is a no-op. An emptied list stays in the map, so later adds for
        // that channel reuse it.
        if (map.get(key) != null) {
            map.get(key).remove(listener);
        }
    }

    /**
     * Subscribes eight commands with PushDispatcher, each routed to one handler below. Pushes that
     * arrive before this runs do not reach this class.
     */
    public void registerPush() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41845, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41845, new Class[0], Void.TYPE);
            // Redirected registration returns here, so none of the subscriptions below are made.
            return;
        }
        // The dispatcher calls this lambda with the raw payload, the sid, and two flags. All four
        // are passed unchanged to the handler.
        PushDispatcher.getInstance().registerListener(Command.NOTIFY_VIDEO_CHAT, (data, sid, isOnCommand, isUpdate) -> {
            // The boolean flags are boxed as Byte 1 or 0 for the argument array, while the Class[]
            // still declares Boolean.TYPE. For example, isOnCommand=true and isUpdate=false give
            // {data, sid, (byte)1, (byte)0}. The lambda makes its own MossProxy check, and the
            // handler it calls makes another.
            if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41860, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41860, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            } else {
                VideoChatPush.this.onPushVideoChat(data, sid, isOnCommand, isUpdate);
            }
        });

        // Notice pushes go to onPushVideoChatNotice, which feeds mPushVideoChatNoticeListeners.
        PushDispatcher.getInstance().registerListener(Command.PUSH_VIDEO_CHAT_NOTICE, (data, sid, isOnCommand, isUpdate) -> {
            if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41859, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41859, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            } else {
                VideoChatPush.this.onPushVideoChatNotice(data, sid, isOnCommand, isUpdate);
            }
        });

        // Heartbeat-stop pushes go to onPushVideoChatResetHeatbeat; the handler's name is spelled
        // that way.
        PushDispatcher.getInstance().registerListener(Command.PUSH_BYTEVIEW_HEARTBEAT_STOP, (data, sid, isOnCommand, isUpdate) -> {
            if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41858, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41858, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            } else {
                VideoChatPush.this.onPushVideoChatResetHeatbeat(data, sid, isOnCommand, isUpdate);
            }
        });

        // Extra-info pushes go to the private onPushVideoChatExtraInfo.
        PushDispatcher.getInstance().registerListener(Command.NOTIFY_VIDEO_CHAT_EXTRA, (data, sid, isOnCommand, isUpdate) -> {
            if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41857, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41857, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            } else {
                VideoChatPush.this.onPushVideoChatExtraInfo(data, sid, isOnCommand, isUpdate);
            }
        });

        // Combined-info pushes go to the private onPushVideoChatCombinedInfo.
        PushDispatcher.getInstance().registerListener(Command.PUSH_VIDEO_CHAT_COMBINED_INFO, (data, sid, isOnCommand, isUpdate) -> {
            if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41856, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41856, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            } else {
                VideoChatPush.this.onPushVideoChatCombinedInfo(data, sid, isOnCommand, isUpdate);
            }
        });

        // Notice-update pushes go to the private onPushVideoChatNoticeUpdate, which calls the same
        // notice listeners as PUSH_VIDEO_CHAT_NOTICE.
        PushDispatcher.getInstance().registerListener(Command.PUSH_VIDEO_CHAT_NOTICE_UPDATE, (data, sid, isOnCommand, isUpdate) -> {
            if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41855, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, VideoChatPush.this, changeQuickRedirect, false, 41855, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            } else {
                VideoChatPush.this.onPushVideoChatNoticeUpdate(data, sid, isOnCommand, isUpdate);
            }
        });

        // A method reference has no lambda-level MossProxy check, but onPushGrootCells still makes
        // its own check on entry.
        PushDispatcher.getInstance().registerListener(Command.PUSH_GROOT_CELLS, this::onPushGrootCells);
        // Likewise, this lambda calls straight into onPushGrootChannelStatus, which makes its own
        // MossProxy check.
        PushDispatcher.getInstance().registerListener(Command.PUSH_GROOT_CHANNEL_STATUS, (data, sid, isOnCommand, isUpdate) -> VideoChatPush.this.onPushGrootChannelStatus(data, sid, isOnCommand, isUpdate));
    }

    /**
     * Reacts to a channel status push only by possibly sending a heartbeat; no registered listener
     * is called from here.
     */
    private void onPushGrootChannelStatus(byte[] data, String sid, boolean isOnCommand, boolean isUpdate) {
        if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41846, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41846, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            // Malformed bytes make decode throw IOException, which the catch below prints and
            // swallows.
            final PushGrootChannelStatus pushGrootChannelStatus = PushGrootChannelStatus.ADAPTER.decode(data);
            // channel_meta supplies both the channel id and the GrootChannel sent with the
            // heartbeat, so without it the push is dropped.
            if (pushGrootChannelStatus == null || pushGrootChannelStatus.channel_meta == null) {
                return;
            }

            // Both conditions must hold. For example, a WILL_BE_CLOSED push for channel "c1" that
            // has one listener sends a heartbeat for "c1". The same push for a channel with no
            // list, or any other status for "c1", does nothing.
            if (pushGrootChannelStatus.status == PushGrootChannelStatus.Status.WILL_BE_CLOSED && !CollectionUtils.isEmpty(mPushGrootChannelStatusListenerMap.get(pushGrootChannelStatus.channel_meta.channel_id))) {
                sendChannelHeartBeat(pushGrootChannelStatus.channel_meta.channel_id, pushGrootChannelStatus.channel_meta.channel);
            }
        } catch (IOException e) {
            // This handler prints the stack trace, whereas most other handlers here pass only the
            // message to Log.e.
            e.printStackTrace();
        }
    }


    /**
     * Public and reached through the method reference in registerPush.
     */
    public void onPushGrootCells(byte[] data, String sid, boolean isOnCommand, boolean isUpdate) {
        if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41847, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41847, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            Logger.i(TAG, "[onPushGrootCells]");
            try {
                // Only IOException is caught. Runtime exceptions from decoding, parsing or a
                // listener propagate to the caller.
                final PushGrootCells pushGrootCells = PushGrootCells.ADAPTER.decode(data);
                if (pushGrootCells == null) {
                    return;
                }

                // One converted entity is built per push and the same instance is handed to every
                // listener, so a change made by one listener is visible to the listeners after it.
                com.ss.android.vc.entity.PushGrootCells cellInfo = MSDataParseUtil.parsePushGrootCellsFromPb(pushGrootCells);
                // A listener that throws ends the loop, and the remaining listeners miss this
                // push.
                for (IPushGrootCellsListener listener : mPushGrootCellsListeners) {
                    listener.onPushGrootCells(cellInfo);
                }
            } catch (IOException e) {
                // Only the exception message is logged; the stack trace is not kept.
                Log.e(e.getMessage());
            }
        }
    }

    /**
     * Public entry for NOTIFY_VIDEO_CHAT. It decodes VideoChatInfo, prints it, converts it to a
     * VideoChat entity and calls every video chat listener in order.
     */
    public void onPushVideoChat(byte[] data, String sid, boolean isOnCommand, boolean isUpdate) {
        if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41848, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41848, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            Logger.i(TAG, "[onPushVideoChat]");
            try {
                VideoChatInfo videoChatInfo = VideoChatInfo.ADAPTER.decode(data);
                // A null decode result stops here, before printing or parsing.
                if (videoChatInfo == null) {
                    return;
                }
                PrinterUtils.objectPrint(TAG, videoChatInfo);
                // One VideoChat is built per push and shared by all listeners.
                VideoChat videoChat = ModelParserVideoChat.parseVideoChatFromPb(videoChatInfo);
                // Listeners run on whatever thread the dispatcher delivers on; nothing here
                // switches threads.
                for (IPushVideoChatListener listener : mPushVideoChatListeners) {
                    listener.onPushVideoChat(videoChat);
                }
            } catch (IOException e) {
                // Decode failures are logged by message and swallowed, so listeners simply see no
                // update for that push.
                Log.e(e.getMessage());
            }
        }
    }

    /**
     * Public entry for PUSH_VIDEO_CHAT_NOTICE. It decodes VideoChatNotice, converts it with
     * VCNotice.parser and calls onPushVideoChatNotice on each notice listener.
     */
    public void onPushVideoChatNotice(byte[] data, String sid, boolean isOnCommand, boolean isUpdate) {
        if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41849, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41849, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            Logger.i(TAG, "[onPushVideoChatNotice]");
            try {
                VideoChatNotice videoChatNotice = VideoChatNotice.ADAPTER.decode(data);
                if (videoChatNotice == null) {
                    return;
                }
                // The notice is parsed before the protobuf message is printed, so an exception
                // from parser skips the print as well.
                VCNotice vcNotice = VCNotice.parser(videoChatNotice);
                PrinterUtils.objectPrint(TAG, videoChatNotice);
                for (IPushVideoChatNoticeListener listener : mPushVideoChatNoticeListeners) {
                    listener.onPushVideoChatNotice(vcNotice);
                }
            } catch (IOException e) {
                Log.e(e.getMessage());
            }
        }
    }

    /**
     * Public entry for PUSH_BYTEVIEW_HEARTBEAT_STOP. The sid is logged alongside the handler name.
     */
    public void onPushVideoChatResetHeatbeat(byte[] data, String sid, boolean isOnCommand, boolean isUpdate) {
        if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41850, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41850, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            Logger.i(TAG, "[onPushVideoChatResetHeatbeat] sid " + sid);
            try {
                ByteviewHeartbeatStop byteviewHeartbeatStop = ByteviewHeartbeatStop.ADAPTER.decode(data);
                if (byteviewHeartbeatStop == null) {
                    return;
                }
                PrinterUtils.objectPrint(TAG, byteviewHeartbeatStop);
                // The stop message's token is what listeners receive as tokenId.
                String tokenId = byteviewHeartbeatStop.token;

                // Service types are compared by their int values, across two enum types. A stop
                // whose service_type value equals ServiceType.VOIP returns here, and no reset
                // listener is called.
                if (byteviewHeartbeatStop.service_type.getValue() == StartByteviewHeartbeatRequest.ServiceType.VOIP.getValue()) {
                    return;
                }

                if (byteviewHeartbeatStop.service_type.getValue() == StartByteviewHeartbeatRequest.ServiceType.VC.getValue()) {

                }

                // The reason enum is reduced to its int value before being handed to each
                // listener.
                for (IPushResetHeartbeatListener listener : mPushResetHeartbeatListeners) {
                    listener.onPushResetHeartbeat(tokenId, byteviewHeartbeatStop.reason.getValue());
                }
            } catch (IOException e) {
                Log.e(e.getMessage());
            }
        }
    }


    /**
     * Private; reached only through the NOTIFY_VIDEO_CHAT_EXTRA subscription in registerPush.
     */
    private void onPushVideoChatExtraInfo(byte[] data, String sid, boolean isOnCommand, boolean isUpdate) {
        if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41851, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41851, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            Logger.i(TAG, "[onPushVideoChatExtraInfo]");
            try {
                VideoChatExtraInfo videoChatExtraInfo = VideoChatExtraInfo.ADAPTER.decode(data);
                if (videoChatExtraInfo == null) {
                    return;
                }
                PrinterUtils.debugObjcetPrint(TAG, videoChatExtraInfo);
                // The protobuf VideoChatExtraInfo is imported by simple name, so the entity type
                // is written fully qualified here.
                com.ss.android.vc.entity.VideoChatExtraInfo info = ModelParserVideoChat.parseVideoChatExtraFromPb(videoChatExtraInfo);
                for (IPushVideoChatExtraInfoListener listener : mPushVideoChatExtraInfoListeners) {
                    listener.onPushVideoChatExtraInfo(info);
                }
            } catch (IOException e) {
                Log.e(e.getMessage());
            }
        }
    }

    /**
     * Private; reached only through the PUSH_VIDEO_CHAT_COMBINED_INFO subscription.
     */
    private void onPushVideoChatCombinedInfo(byte[] data, String sid, boolean isOnCommand, boolean isUpdate) {
        if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41852, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41852, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            Logger.i(TAG, "[onPushVideoChatCombinedInfo]");
            try {
                VideoChatCombinedInfo videoChatCombinedInfo = VideoChatCombinedInfo.ADAPTER.decode(data);
                PrinterUtils.debugObjcetPrint(TAG, videoChatCombinedInfo);
                if (videoChatCombinedInfo == null) {
                    return;
                }
                // The entity type is fully qualified because the imported simple name refers to
                // the protobuf class.
                com.ss.android.vc.entity.VideoChatCombinedInfo combinedInfo = ModelParserVideoChat.parseVideoChatCombinedFromPb(videoChatCombinedInfo);
                for (IPushVideoChatCombinedInfoListener listener : mPushVideoChatCombinedInfoListeners) {
                    listener.onPushVideoChatCombinedInfo(combinedInfo);
                }
            } catch (IOException e) {
                Log.e(e.getMessage());
            }
        }
    }

    /**
     * Private; reached only through the PUSH_VIDEO_CHAT_NOTICE_UPDATE subscription.
     */
    private void onPushVideoChatNoticeUpdate(byte[] data, String sid, boolean isOnCommand, boolean isUpdate) {
        if (MossProxy.iS(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41853, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, sid, new Byte(isOnCommand ? (byte) 1 : (byte) 0), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41853, new Class[]{byte[].class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            Logger.i(TAG, "onPushVideoChatNoticeUpdate");
            try {
                // The protobuf class is written fully qualified because the imported simple name
                // VideoChatNoticeUpdate refers to the entity type.
                com.ss.android.lark.pb.videoconference.v1.VideoChatNoticeUpdate pbNoticeUpdate = com.ss.android.lark.pb.videoconference.v1.VideoChatNoticeUpdate.ADAPTER.decode(data);
                VideoChatNoticeUpdate videoChatNoticeUpdate = VideoChatNoticeUpdate.parser(pbNoticeUpdate);
                // The null check is on the parsed entity, not on the decoded message, so it covers
                // whatever VideoChatNoticeUpdate.parser returns null for.
                if (videoChatNoticeUpdate == null) {
                    Logger.i(TAG, "onPushVideoChatNoticeUpdate invalid");
                    return;
                }
                PrinterUtils.debugObjcetPrint(TAG, videoChatNoticeUpdate);

                // Iterates the same list as onPushVideoChatNotice, calling the update callback
                // instead.
                for (IPushVideoChatNoticeListener listener : mPushVideoChatNoticeListeners) {
                    listener.onPushVideoChatNoticeUpdate(videoChatNoticeUpdate);
                }
            } catch (IOException e) {
                // As in the channel-status handler, the stack trace is printed rather than logged
                // by message.
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks VcBizService to send a heartbeat for the channel. The call is asynchronous: this method
     * returns before the result arrives, and the callback only logs the outcome, with no retry and
     * no listener call.
     */
    private void sendChannelHeartBeat(final String channelID, final GrootChannel channel) {
        if (MossProxy.iS(new Object[]{channelID, channel}, this, changeQuickRedirect, false, 41854, new Class[]{String.class, GrootChannel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channelID, channel}, this, changeQuickRedirect, false, 41854, new Class[]{String.class, GrootChannel.class}, Void.TYPE);
        } else {
            // The anonymous callback declares its own changeQuickRedirect, which shadows the outer
            // field inside onSuccess and onError.
            VcBizService.sendGrootChannelHeartBeat(channelID, channel, new IVcGetDataCallback<Object>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(Object o) {
                    if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 41861, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 41861, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    // The result object is logged through its toString.
                    Logger.i(TAG, "[sendChannelHeartBeat] success " + o.toString());
                }

                @Override
                public void onError(VcErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 41862, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 41862, new Class[]{VcErrorResult.class}, Void.TYPE);
                    } else {
                        // Errors are logged at info level; the channel's listeners are not told
                        // about the failure.
                        Logger.i(TAG, "[sendChannelHeartBeat] onError" + errorResult);
                    }
                }
            });
        }
    }


    /**
     * Callback for NOTIFY_VIDEO_CHAT, receiving the parsed VideoChat entity.
     */
    public interface IPushVideoChatListener {
        void onPushVideoChat(VideoChat videoChat);
    }

    /**
     * Instances are stored per channel id, but nothing in this class calls this method;
     * registering one only marks the channel for heartbeats on WILL_BE_CLOSED.
     */
    public interface IPushGrootChannelStatusListener {
        void onPushGrootChannelStatus(PushGrootChannelStatus pushGrootChannelStatus);
    }

    /**
     * Receives the entity PushGrootCells, not the protobuf message of the same name.
     */
    public interface IPushGrootCellsListener {
        void onPushGrootCells(com.ss.android.vc.entity.PushGrootCells pushGrootCells);
    }

    /**
     * tokenId comes from ByteviewHeartbeatStop.token, and reason is the int value of the stop's
     * reason enum.
     */
    public interface IPushResetHeartbeatListener {
        void onPushResetHeartbeat(String tokenId, int reason);
    }

    /**
     * Receives the entity form converted by ModelParserVideoChat.parseVideoChatExtraFromPb.
     */
    public interface IPushVideoChatExtraInfoListener {
        void onPushVideoChatExtraInfo(com.ss.android.vc.entity.VideoChatExtraInfo videoChatExtraInfo);
    }

    /**
     * Receives the entity form converted by ModelParserVideoChat.parseVideoChatCombinedFromPb.
     */
    public interface IPushVideoChatCombinedInfoListener {
        void onPushVideoChatCombinedInfo(com.ss.android.vc.entity.VideoChatCombinedInfo videoChatCombinedInfo);
    }

    /**
     * One listener serves two commands: onPushVideoChatNotice for PUSH_VIDEO_CHAT_NOTICE and
     * onPushVideoChatNoticeUpdate for PUSH_VIDEO_CHAT_NOTICE_UPDATE.
     */
    public interface IPushVideoChatNoticeListener {
        void onPushVideoChatNotice(VCNotice vcNotice);

        void onPushVideoChatNoticeUpdate(VideoChatNoticeUpdate videoChatNoticeUpdate);
    }

    /**
     * Callback type held by mPushUpdateHistoryMeetingsListeners.
     */
    public interface IPushUpdateHistoryMeetingsListener {
        void onPushUpdateHistoryMeetings(UpdateHistoryMeetings updateHistoryMeetings);
    }

    /**
     * Callback type held by mPushUpdateUpcomingEventsListeners.
     */
    public interface IPushUpdateUpcomingEventsListener {
        void onPushUpdateUpcomingEvents(UpdateUpcomingEvents updateUpcomingEvents);
    }

    /**
     * Callback type held by mPushUpdateHistoryCallListeners.
     */
    public interface IPushUpdateHistoryCallListener {
        void onPushUpdateHistoryCalls(UpdateHistoryCalls updateHistoryCalls);
    }

}
