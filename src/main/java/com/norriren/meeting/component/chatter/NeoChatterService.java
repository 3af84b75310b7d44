package com.norriren.meeting.component.chatter;

import com.norriren.meeting.integrator.module.chat.VcChatterService;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Gets chatters (user profiles) from the server and keeps the last one seen of each.
 */
public class NeoChatterService {
    private static final NeoChatterService INSTANCE = new NeoChatterService();
    private final Map<String, Chatter> cache = new ConcurrentHashMap<>();

    public static NeoChatterService getInstance() {
        return INSTANCE;
    }

    /**
     * The chatter last seen of this id, or null.
     */
    public Chatter getChatterById(String chatterId) {
        return chatterId == null ? null : cache.get(chatterId);
    }

    public void getChatter(final String chatterId, final IGetDataCallback<Chatter> callback) {
        List<String> ids = new ArrayList<>();
        ids.add(chatterId);
        getChattersByIds(ids, new IGetDataCallback<Map<String, Chatter>>() {
            @Override
            public void onSuccess(Map<String, Chatter> chatters) {
                callback.onSuccess(chatters.get(chatterId));
            }

            @Override
            public void onError(ErrorResult errorResult) {
                callback.onError(errorResult);
            }
        });
    }

    /**
     * Answers on the main thread with the chatters found, by id.
     */
    public void getChattersByIds(List<String> ids, final IGetDataCallback<Map<String, Chatter>> callback) {
        VcChatterService.getInstance().getChattersByIds(ids)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatters -> {
                    cache.putAll(chatters);
                    callback.onSuccess(chatters);
                }, throwable -> callback.onError(new ErrorResult(String.valueOf(throwable.getMessage()))));
    }

    public void updateChatter(Chatter chatter) {
        if (chatter != null && chatter.getId() != null) {
            cache.put(chatter.getId(), chatter);
        }
    }

    /**
     * Answers with the user's chatter once an uploaded image is the user's avatar: the upload
     * itself makes it so on the server, so the chatter is fetched again.
     */
    public void updateAvatar(final String userId, String avatarKey, final IGetDataCallback<Chatter> callback) {
        getChatter(userId, callback);
    }
}
