/*
 * Routes one look-up by participant type: rooms go to VcBizService.getRoomById, guests to
 * getGuestChatterById, every other type to getChatterById. Each found result is copied into a new
 * VideoChatUser; each error is logged, and every failure path calls the listener once with null.
 * No state is kept between calls.
 */
package com.ss.android.vc.net.service;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.Room;

import java.util.Collections;
import java.util.Map;

/**
 * Looks up a participant as a VideoChatUser: a meeting room through the server, anyone else
 * through the app's chatters. The listener gets null when nothing was found.
 */
public class UserInfoService {
    private static final String TAG = "UserInfoService";

    public static void getUserInfoById(final String id, final ParticipantType type, final GetUserInfoListener listener) {
        // With no listener nothing is requested, as no answer could be delivered.
        if (listener == null) {
            return;
        }
        if (type == ParticipantType.ROOM) {
            // The batch request takes a list, so the one id is wrapped, and the answer is read
            // back with the same id.
            VcBizService.getRoomById(Collections.singletonList(id), new UIGetDataCallback<Map<String, Room>>() {
                @Override
                public void onSuccessed(Map<String, Room> rooms) {
                    // A null map and a missing entry both count as not found.
                    Room room = rooms == null ? null : rooms.get(id);
                    if (room == null) {
                        listener.onGetUserInfo(null);
                        return;
                    }
                    VideoChatUser user = new VideoChatUser();
                    user.setId(id);
                    user.setName(room.name);
                    user.setAvatarKey(room.avatarKey);
                    user.setType(ParticipantType.ROOM);
                    // The room itself is kept too, and isRoom is true because the type is ROOM.
                    user.setRoom(room);
                    listener.onGetUserInfo(user);
                }

                @Override
                public void onErrored(ErrorResult errorResult) {
                    Logger.e(TAG, "[getUserInfoById] room " + id + " error = " + errorResult);
                    listener.onGetUserInfo(null);
                }
            });
            // Stops here so a room id is never also looked up as a chatter.
            return;
        }
        IGetDataCallback<OpenChatter> callback = new IGetDataCallback<OpenChatter>() {
            @Override
            public void onSuccess(OpenChatter chatter) {
                if (chatter == null) {
                    listener.onGetUserInfo(null);
                    return;
                }
                VideoChatUser user = new VideoChatUser();
                // The id is the chatter's own while the type is the requested one, so a guest
                // stays NEO_GUEST_USER; a null name or avatar key becomes empty text in the
                // setters.
                user.setId(chatter.getId());
                user.setName(chatter.getName());
                user.setAvatarKey(chatter.getAvatarKey());
                user.setType(type);
                listener.onGetUserInfo(user);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                Logger.e(TAG, "[getUserInfoById] " + id + " error = " + errorResult);
                listener.onGetUserInfo(null);
            }
        };
        if (type == ParticipantType.NEO_GUEST_USER) {
            VideoChatModuleDependency.getChatDependency().getGuestChatterById(id, callback);
        } else {
            VideoChatModuleDependency.getChatDependency().getChatterById(id, callback);
        }
    }
}
