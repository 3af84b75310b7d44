/*
 * Loads a meeting card's attendees from the launching intent's parallel participant id and type
 * arrays. getAttendeeInfos starts one lookup per participant: the chat dependency handles users
 * and VcBizService handles rooms, and each reply is stored in infoMap by id. After each successful
 * reply the whole list is rebuilt in participantIds order and sent to the caller. The callback
 * therefore fires repeatedly, with more slots filled each time and null in slots still pending.
 * Errors are forwarded per lookup, separately from other replies.
 */
package com.ss.android.vc.lark.card.attendee;

import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.mvp.BaseModel;
import com.ss.android.vc.dependency.IChatDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.Room;
import com.ss.android.vc.net.service.VcBizService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MeetingCardAttendeeModel extends BaseModel implements IMeetingCardAttendeeContract.IModel {

    private static final String TAG = "MeetingCardAttendeeModel";

    public static IMoss changeQuickRedirect;

    private IChatDependency mChatterService;

    private String creatorId;
    private int[] participantTypes;
    private List<String> participantIds;
    /**
     * Shared by all lookup replies and never cleared. It is keyed by chatter id or room id, so an
     * id listed twice fills both of its slots from one entry.
     */
    private Map<String, MeetingCardAttendeeModel.AttendeeInfo> infoMap = new HashMap<>();

    public MeetingCardAttendeeModel(Intent intent) {
        this.mChatterService = VideoChatModuleDependency.getChatDependency();
        creatorId = intent.getStringExtra(MeetingCardAttendeeActivity.EXTRA_CREATOR_ID);
        participantTypes = intent.getIntArrayExtra(MeetingCardAttendeeActivity.EXTRA_PARTICIPANT_TYPES);
        String[] participants = intent.getStringArrayExtra(MeetingCardAttendeeActivity.EXTRA_PARTICIPANT_IDS);
        // A missing or empty array becomes an empty list, and getAttendeeInfos then starts no
        // lookups. Arrays.asList returns a fixed-size list backed by the array.
        if (participants != null && participants.length > 0) {
            participantIds = Arrays.asList(participants);
        } else {
            participantIds = new ArrayList<>();
        }
    }

    @Override
    public void getAttendeeInfos(IGetDataCallback<List<MeetingCardAttendeeModel.AttendeeInfo>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 36573, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 36573, new Class[]{IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // An index with no matching entry in participantTypes is skipped. For example, with three
        // ids and two types the third id is never requested and stays null in every result list.
        for (int i = 0; i < participantIds.size(); i++) {
            if (i < participantTypes.length) {
                if (participantTypes[i] == ParticipantType.LARK_USER.getNumber()) {
                    mChatterService.getChatterById(participantIds.get(i), getChatterCallback(callback));
                } else {
                    // Rooms are requested one at a time, each id wrapped in a single-element list.
                    List<String> roomIds = new ArrayList<>();
                    roomIds.add(participantIds.get(i));
                    VcBizService.getRoomById(roomIds, getRoomsCallback(callback));
                }
            }
        }
    }

    @Override
    public String getCreatorId() {
        return creatorId;
    }

    private UIGetDataCallback<OpenChatter> getChatterCallback(IGetDataCallback<List<MeetingCardAttendeeModel.AttendeeInfo>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 36574, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class)) {
            return (UIGetDataCallback<OpenChatter>) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 36574, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class);
        }
        return getCallbackManager().wrapGetDataCallback(new IGetDataCallback<OpenChatter>() {

            @Override
            public void onSuccess(OpenChatter data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 36576, new Class[]{OpenChatter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 36576, new Class[]{OpenChatter.class}, Void.TYPE);
                    return;
                }
                MeetingCardAttendeeModel.AttendeeInfo attendeeInfo = new MeetingCardAttendeeModel.AttendeeInfo();
                attendeeInfo.setChatter(data);
                attendeeInfo.setType(ParticipantType.LARK_USER);
                // Stored under the chatter's own id, so the slot it fills is the participant whose
                // id equals data.getId().
                infoMap.put(data.getId(), attendeeInfo);
                if (infoMap.size() > 0) {
                    // Example: with ids [u1, r1, u2] and u2 answering first, the caller receives
                    // [null, null, u2's info], and later replies fill the other slots.
                    List<MeetingCardAttendeeModel.AttendeeInfo> infos = new ArrayList<>();
                    for (String id : participantIds) {
                        infos.add(infoMap.get(id));
                    }
                    if (callback != null) {
                        callback.onSuccess(infos);
                    }
                }
            }

            @Override
            public void onError(@NotNull ErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 36577, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 36577, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // A failed user lookup reports only its own error; lookups for other participants
                // are not stopped by it and may still call onSuccess afterwards.
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    private UIGetDataCallback<Map<String, Room>> getRoomsCallback(IGetDataCallback<List<MeetingCardAttendeeModel.AttendeeInfo>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 36575, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class)) {
            return (UIGetDataCallback<Map<String, Room>>) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 36575, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class);
        }
        return getCallbackManager().wrapGetDataCallback(new IGetDataCallback<Map<String, Room>>() {

            @Override
            public void onSuccess(Map<String, Room> rooms) {
                if (MossProxy.iS(new Object[]{rooms}, this, changeQuickRedirect, false, 36580, new Class[]{Map.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{rooms}, this, changeQuickRedirect, false, 36580, new Class[]{Map.class}, Void.TYPE);
                    return;
                }
                // Entries are keyed by each Room's roomId rather than by the reply map's key, so
                // the slot filled is the participant id that equals roomId.
                for (Map.Entry<String, Room> e : rooms.entrySet()) {
                    MeetingCardAttendeeModel.AttendeeInfo attendeeInfo = new MeetingCardAttendeeModel.AttendeeInfo();
                    attendeeInfo.setRoom(e.getValue());
                    attendeeInfo.setType(ParticipantType.ROOM);
                    infoMap.put(e.getValue().roomId, attendeeInfo);
                }
                // An empty reply adds nothing, and if no earlier reply has been stored either, the
                // caller receives no call at all.
                if (infoMap.size() > 0) {
                    List<MeetingCardAttendeeModel.AttendeeInfo> infos = new ArrayList<>();
                    for (String id : participantIds) {
                        infos.add(infoMap.get(id));
                    }
                    if (callback != null) {
                        callback.onSuccess(infos);
                    }
                }
            }

            @Override
            public void onError(@NotNull ErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 36581, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 36581, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Holds one attendee, with type deciding where the data lives: chatter for LARK_USER, room for
     * ROOM. The model sets only the field that matches type and leaves the other null.
     */
    public static class AttendeeInfo {
        public static IMoss changeQuickRedirect;

        private ParticipantType type;
        private OpenChatter chatter;
        private Room room;

        public ParticipantType getType() {
            return type;
        }

        public void setType(ParticipantType type) {
            this.type = type;
        }

        public OpenChatter getChatter() {
            return chatter;
        }

        public void setChatter(OpenChatter chatter) {
            this.chatter = chatter;
        }

        public Room getRoom() {
            return room;
        }

        public void setRoom(Room room) {
            this.room = room;
        }
    }
}
