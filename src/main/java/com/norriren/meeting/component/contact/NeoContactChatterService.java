/*
 * Loads the user's contacts as chatters. A singleton builds a contact snapshot request task and
 * decodes the reply into contact records. It collects their user ids and resolves them to chatters
 * through NeoChatterService. It then updates names through NeoChatterNameService with the caller's
 * key and hands the list to the caller's callback. Each failure path replaces the original error
 * with a freshly built NeoErrorResult instead of forwarding it.
 */
package com.norriren.meeting.component.contact;

import android.support.annotation.NonNull;

import com.norriren.meeting.component.chatter.NeoChatterNameService;
import com.norriren.meeting.component.chatter.NeoChatterService;
import com.norriren.meeting.component.net.INeoDataCallback;
import com.norriren.meeting.component.net.NeoBizTask;
import com.norriren.meeting.component.net.NeoErrorResult;
import com.norriren.meeting.utils.NeoCollectionUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GetContactSnapInfoListRequest;
import com.ss.android.lark.pb.videoconference.v1.GetContactSnapInfoListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 联系人对外接口
 */
public final class NeoContactChatterService {

    /**
     * Returns the single eagerly created instance held by HOLDER.
     */
    public static NeoContactChatterService getInstance() {
        return HOLDER.instance;
    }

    /**
     * Builds a new task on each call with an empty request; the reply bytes are turned into
     * contacts by decodeContacts.
     */
    public NeoBizTask<List<com.ss.android.lark.pb.videoconference.v1.Contact>> getContactSnapInfoTask() {
        GetContactSnapInfoListRequest.Builder builder = new GetContactSnapInfoListRequest.Builder();
        return new NeoBizTask<List<com.ss.android.lark.pb.videoconference.v1.Contact>>(
                Command.NEO_GET_CONTACT_SNAP_INFO,
                builder,
                NeoContactChatterService::decodeContacts);
    }

    private static List<com.ss.android.lark.pb.videoconference.v1.Contact> decodeContacts(byte[] bytes) throws IOException {
        // Only the contact_users field of the decoded response is kept.
        return GetContactSnapInfoListResponse.ADAPTER.decode(bytes).contact_users;
    }

    /**
     * dataCallback may be null; on success names are updated before it is told, and on error the
     * name update is skipped.
     */
    public void loadChatters(String key, INeoDataCallback<List<Chatter>> dataCallback) {
        fetchContacts(new INeoDataCallback<List<Chatter>>() {
            @Override
            public void onSuccess(final List<Chatter> result) {
                handleChatters(result);
            }

            public void handleChatters(final List<Chatter> result) {
                // Runs before dataCallback so the name update for this key happens before the
                // caller sees the list.
                NeoChatterNameService.getInstance().updateNames(result, key);
                if (dataCallback != null) {
                    dataCallback.onSuccess(result);
                }
            }

            @Override
            public void onError(NeoErrorResult error) {
                if (dataCallback != null) {
                    dataCallback.onError(error);
                }
            }
        });
    }

    private void fetchContacts(INeoDataCallback<List<Chatter>> callback) {
        getContactSnapInfoTask().start(new INeoDataCallback<List<com.ss.android.lark.pb.videoconference.v1.Contact>>() {
            @Override
            public void onSuccess(final List<com.ss.android.lark.pb.videoconference.v1.Contact> result) {
                handleContacts(result);
            }

            public void handleContacts(final List<com.ss.android.lark.pb.videoconference.v1.Contact> result) {
                List<com.ss.android.lark.pb.videoconference.v1.Contact> list = result;
                // A null result is treated as empty, which leads to the error branch below instead
                // of a chatter lookup.
                if (list == null) {
                    list = new ArrayList<>();
                }
                List<String> userIds = new ArrayList<>();
                for (com.ss.android.lark.pb.videoconference.v1.Contact contact : list) {
                    // Ids are added in contact order, with no removal of duplicates.
                    userIds.add(contact.user_id);
                }
                if (!NeoCollectionUtils.isNullOrEmpty(userIds)) {
                    NeoChatterService.getInstance().getChattersByIds(userIds, new IGetDataCallback<Map<String, Chatter>>() {
                        @Override
                        public void onSuccess(final Map<String, Chatter> result) {
                            // The list follows the map's value order, not the contact order, and
                            // any id missing from the map is simply absent.
                            deliverChatters(new ArrayList<>(result.values()));
                        }

                        public void deliverChatters(final List<Chatter> result) {
                            callback.onSuccess(result);
                        }

                        @Override
                        public void onError(@NonNull ErrorResult error) {
                            // The lookup's own error is dropped; the caller only gets a new error
                            // built from the constant 1.
                            callback.onError(new NeoErrorResult(new ErrorResult(1)));
                        }
                    });
                } else {
                    // No contacts means no ids, so the caller gets an error here, never an empty
                    // list.
                    callback.onError(new NeoErrorResult(new ErrorResult(1000000)));
                }
            }

            @Override
            public void onError(NeoErrorResult error) {
                // The task's error is replaced by one built from an empty string.
                callback.onError(new NeoErrorResult(new ErrorResult("")));
            }
        }).runOnCallerThread();
    }

    /**
     * Holds the singleton; instance is created when HOLDER is first loaded.
     */
    public static class HOLDER {
        private static NeoContactChatterService instance = new NeoContactChatterService();

        private HOLDER() {
        }
    }
}
