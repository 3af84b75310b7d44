package com.norriren.meeting.integrator.module.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.chatter.NeoChatterFactory;
import com.norriren.meeting.integrator.R;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.chat.entity.chat.Chat;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.MGetChattersRequest;
import com.ss.android.lark.pb.videoconference.v1.MGetChattersResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.utils.LarkRxSchedulers;
import com.ss.android.lark.utils.rxjava.ReportErrorConsumer;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VcBackgroundThread;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.service.impl.VideoChatService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class VcChatterService {
    // Hot-patch handle; every method first asks MossProxy whether a patched implementation should run instead.
    public static IMoss mossHandle;
    /**
     * Cached login dependency, null until the first getLoginDependency call. It is volatile so the
     * double-checked set there publishes a fully built reference to other threads.
     */
    private static volatile ILoginDependency loginDependency;
    private static Handler backgroundHandler = VcBackgroundThread.createHandler();

    /**
     * Initialization-on-demand holder: the JVM runs this static block once, on first access to
     * HOLDER, so the instance is built lazily and without explicit locking.
     */
    public static class HOLDER {
        private static VcChatterService instance;

        static {
            VcChatterService vcChatterService = new VcChatterService();
            instance = vcChatterService;
        }

        private HOLDER() {
        }
    }

    /**
     * The constructor is public, so callers can still make their own instances besides the
     * holder's shared one.
     */
    public VcChatterService() {
    }

    public static VcChatterService getInstance() {
        Object[] objArr = new Object[0];
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, null, iMoss, true, 9734, new Class[0], VcChatterService.class)) {
            return (VcChatterService) MossProxy.aD(new Object[0], null, iMoss, true, 9734, new Class[0], VcChatterService.class);
        }
        // Reading HOLDER.instance here is what triggers the holder's class initialization, so the
        // shared instance exists only after the first call.
        return HOLDER.instance;
    }

    public static ILoginDependency getLoginDependency() {
        Object[] objArr = new Object[0];
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, null, iMoss, true, 9735, new Class[0], ILoginDependency.class)) {
            return (ILoginDependency) MossProxy.aD(new Object[0], null, iMoss, true, 9735, new Class[0], ILoginDependency.class);
        }
        // The first check skips the lock once the field is set. The second check, inside the lock,
        // stops two threads that both saw null from each asking VcChatModule.
        if (loginDependency == null) {
            synchronized (VcChatterService.class) {
                if (loginDependency == null) {
                    loginDependency = VcChatModule.getLoginDependency();
                }
            }
        }
        return loginDependency;
    }

    /**
     * Picks the current user's chatter: a signed-in user is fetched by id through the blocking
     * getChatterById; otherwise a guest session gets a locally built guest chatter; and null comes
     * back when neither applies. getLoginChatterAsync runs this through execInIO.
     */
    public Chatter getLoginChatter() {
        Object[] objArr = new Object[0];
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9736, new Class[0], Chatter.class)) {
            return (Chatter) MossProxy.aD(new Object[0], this, iMoss, false, 9736, new Class[0], Chatter.class);
        }
        Log.i("VcChatterService", "getLoginChatter " + getLoginDependency().isLoggedIn());
        // Login state is checked before guest state, so a session that reports both is treated as
        // a signed-in user.
        if (getLoginDependency().isLoggedIn()) {
            return getChatterById(getLoginDependency().getUserId());
        }
        if (NeoAccountManager.getInstance().isGuestLogin()) {
            return getGuestChatter(NeoAccountManager.getInstance().getAccountId());
        }
        return null;
    }

    /**
     * Resolves a chat off the calling thread and reports it through the callback. The callback may
     * be null, in which case the result is dropped.
     */
    public void getChatAsync(final String chatId, final IGetDataCallback<Chat> chatCallback) {
        Object[] objArr = {chatId, chatCallback};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9737, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{chatId, chatCallback}, this, iMoss, false, 9737, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
        } else if (TextUtils.isEmpty(chatId)) {
            if (chatCallback != null) {
                chatCallback.onError(new ErrorResult("chatId is empty"));
            }
        } else {
            // The lookup and the callback both run inside this Runnable, so onSuccess or onError
            // fire on whatever thread justInIO uses, not the caller's.
            RxScheduledExecutor.justInIO(new Runnable() {
                // Each anonymous class carries its own static handle, separate from the outer
                // class's field.
                public static IMoss mossHandle;

                @Override
                public void run() {
                    Object[] objArr = new Object[0];
                    IMoss iMoss = mossHandle;
                    if (MossProxy.iS(objArr, this, iMoss, false, 9753, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, iMoss, false, 9753, new Class[0], Void.TYPE);
                        return;
                    }
                    Chat chat = VcChatterService.this.getChat(chatId);
                    // A null chat, from an unknown id or an empty result map, is reported as an
                    // error rather than as a null success.
                    if (chat == null) {
                        if (chatCallback != null) {
                            chatCallback.onError(new ErrorResult("chat is null"));
                        }
                    } else {
                        if (chatCallback != null) {
                            chatCallback.onSuccess(chat);
                        }
                    }
                }
            });
        }
    }

    /**
     * Single-id convenience over getChats: wraps the id in a one-element list and picks that key
     * from the returned map. An empty id, an empty map or a map without the key all yield null.
     */
    public Chat getChat(String chatId) {
        Object[] objArr = {chatId};
        IMoss iMoss = mossHandle;
        Chat chat = null;
        if (MossProxy.iS(objArr, this, iMoss, false, 9738, new Class[]{String.class}, Chat.class)) {
            return (Chat) MossProxy.aD(new Object[]{chatId}, this, iMoss, false, 9738, new Class[]{String.class}, Chat.class);
        }
        if (TextUtils.isEmpty(chatId)) {
            return null;
        }
        Map<String, Chat> chats = getChats(Collections.singletonList(chatId));
        if (!CollectionUtils.isEmpty(chats)) {
            chat = chats.get(chatId);
        }
        return chat;
    }

    /**
     * Copies the ids so getChatsFromNet works on its own list. On this path it returns a non-null
     * ArrayMap: empty for empty input or a null network result, otherwise holding every returned
     * entry. A null list throws NullPointerException from the copy.
     */
    public Map<String, Chat> getChats(List<String> chatIds) {
        Object[] objArr = {chatIds};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9739, new Class[]{List.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{chatIds}, this, iMoss, false, 9739, new Class[]{List.class}, Map.class);
        }
        List<String> idList = new ArrayList<>(chatIds);
        ArrayMap arrayMap = new ArrayMap();
        if (idList.isEmpty()) {
            return arrayMap;
        }
        Map chats = getChatsFromNet(idList);
        if (chats == null) {
            return arrayMap;
        }
        arrayMap.putAll(chats);
        return arrayMap;
    }

    /**
     * Logs the requested ids and returns a new empty HashMap, which getChats then copies into its
     * ArrayMap.
     */
    public Map<String, Chat> getChatsFromNet(List<String> ids) {
        Object[] objArr = {ids};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9740, new Class[]{List.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{ids}, this, iMoss, false, 9740, new Class[]{List.class}, Map.class);
        }
        Logger.i("VcChatterService", "syncGetChatsByIdsFromNet " + ids);
        return new HashMap();
    }

    /**
     * Runs getLoginChatter in a producer and hands its result to a consumer that turns null into
     * an error. Both are given to RxScheduledExecutor.execInIO, which decides the threads they run
     * on. The callback must be non-null because it is called without a check.
     */
    public void getLoginChatterAsync(final IGetDataCallback<Chatter> callback) {
        Object[] objArr = {callback};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9741, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, iMoss, false, 9741, new Class[]{IGetDataCallback.class}, Void.TYPE);
            return;
        }
        RxScheduledExecutor.execInIO(new RxScheduledExecutor.Producer() {
            public static IMoss mossHandle;

            @Override
            public Object produce() {
                Object[] objArr = new Object[0];
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9757, new Class[0], Object.class)) {
                    return MossProxy.aD(new Object[0], this, iMoss, false, 9757, new Class[0], Object.class);
                }
                return loadChatter();
            }

            public Chatter loadChatter() {
                Object[] objArr = new Object[0];
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9756, new Class[0], Chatter.class)) {
                    return (Chatter) MossProxy.aD(new Object[0], this, iMoss, false, 9756, new Class[0], Chatter.class);
                }
                return VcChatterService.this.getLoginChatter();
            }
        }, new RxScheduledExecutor.Consumer() {
            public static IMoss mossHandle;

            @Override
            public void consume(Object chatter) {
                Object[] objArr = {chatter};
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9759, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{chatter}, this, iMoss, false, 9759, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                // The producer returns only what getLoginChatter gives, a Chatter or null, so this
                // cast holds for values from the producer above.
                deliverChatter((Chatter) chatter);
            }

            public void deliverChatter(Chatter chatter) {
                Object[] objArr = {chatter};
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9758, new Class[]{Chatter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{chatter}, this, iMoss, false, 9758, new Class[]{Chatter.class}, Void.TYPE);
                } else if (chatter != null) {
                    callback.onSuccess(chatter);
                } else {
                    callback.onError(new ErrorResult("Can't find target chatter!"));
                }
            }
        });
    }

    /**
     * Fetches one chatter through the Observable from getChattersByIds and returns before the
     * fetch finishes. The result reaches the callback as onSuccess, a not-found error, or the
     * stream's error message.
     */
    public void getChatterByIdAsync(final String chatterId, final IGetDataCallback<OpenChatter> callback) {
        Object[] objArr = {chatterId, callback};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9742, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{chatterId, callback}, this, iMoss, false, 9742, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        Logger.i("VcChatterService", "getChatterById " + chatterId);
        // Records whether the caller is on the main thread so the result comes back on the same
        // kind of thread. For example, a call made from a UI click gets onSuccess on mainThread,
        // while a call from a worker thread gets it on the io scheduler.
        boolean onMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        getChattersByIds(Collections.singletonList(chatterId)).subscribeOn(LarkRxSchedulers.io()).observeOn(onMainThread ? LarkRxSchedulers.mainThread() : LarkRxSchedulers.io()).subscribe(new Consumer() {
            public static IMoss mossHandle;

            @Override // io.reactivex.functions.Consumer
            public void accept(Object chatterMap) throws Exception {
                Object[] objArr = {chatterMap};
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9761, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{chatterMap}, this, iMoss, false, 9761, new Class[]{Object.class}, Void.TYPE);
                } else {
                    onChattersReceived((Map) chatterMap);
                }
            }

            public void onChattersReceived(Map<String, Chatter> chatterMap) throws Exception {
                Object[] objArr = {chatterMap};
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9760, new Class[]{Map.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{chatterMap}, this, iMoss, false, 9760, new Class[]{Map.class}, Void.TYPE);
                    return;
                }
                // The map can hold other keys or none. Only the requested id counts, and a missing
                // or null entry becomes the not-found error.
                Chatter chatter = chatterMap.get(chatterId);
                if (chatter != null) {
                    callback.onSuccess(chatter);
                } else {
                    callback.onError(new ErrorResult("Can't find target chatter!"));
                }
            }
        }, new ReportErrorConsumer() {
            public static IMoss mossHandle;

            @Override
            public void error(Throwable throwable) throws Exception {
                Object[] objArr = {throwable};
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9762, new Class[]{Throwable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{throwable}, this, iMoss, false, 9762, new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                // getMessage() can be null for some throwables, in which case the ErrorResult
                // carries a null message.
                callback.onError(new ErrorResult(throwable.getMessage()));
            }
        });
    }

    /**
     * Blocking single-id lookup through syncPullChattersByIds. It returns null for an empty id, a
     * null response map or an id absent from that map. The id is logged before the empty check, so
     * rejected ids still appear in the log.
     */
    public Chatter getChatterById(String chatterId) {
        Object[] objArr = {chatterId};
        IMoss iMoss = mossHandle;
        Chatter chatter = null;
        if (MossProxy.iS(objArr, this, iMoss, false, 9743, new Class[]{String.class}, Chatter.class)) {
            return (Chatter) MossProxy.aD(new Object[]{chatterId}, this, iMoss, false, 9743, new Class[]{String.class}, Chatter.class);
        }
        Logger.i("VcChatterService", "getChatterById " + chatterId);
        if (TextUtils.isEmpty(chatterId)) {
            return null;
        }
        Map<String, Chatter> syncPullChattersByIds = syncPullChattersByIds(Collections.singletonList(chatterId));
        if (syncPullChattersByIds != null) {
            chatter = syncPullChattersByIds.get(chatterId);
        }
        return chatter;
    }

    /**
     * Unlike getChatterByIdAsync there is no observeOn, so onSuccess and onError run on whatever
     * thread the Observable emits or fails on. The whole map, including an empty one, is passed
     * through without filtering.
     */
    public void getChattersAsync(List<String> list, final UIGetDataCallback<Map<String, Chatter>> callback) {
        Object[] objArr = {list, callback};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9745, new Class[]{List.class, UIGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, callback}, this, iMoss, false, 9745, new Class[]{List.class, UIGetDataCallback.class}, Void.TYPE);
        } else {
            getChattersByIds(list).subscribeOn(LarkRxSchedulers.io()).subscribe(new Consumer() {
                public static IMoss mossHandle;

                @Override // io.reactivex.functions.Consumer
                public void accept(Object chatterMap) throws Exception {
                    Object[] objArr = {chatterMap};
                    IMoss iMoss = mossHandle;
                    if (MossProxy.iS(objArr, this, iMoss, false, 9764, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{chatterMap}, this, iMoss, false, 9764, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        onChattersReceived((Map) chatterMap);
                    }
                }

                public void onChattersReceived(Map<String, Chatter> chatterMap) throws Exception {
                    Object[] objArr = {chatterMap};
                    IMoss iMoss = mossHandle;
                    if (MossProxy.iS(objArr, this, iMoss, false, 9763, new Class[]{Map.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{chatterMap}, this, iMoss, false, 9763, new Class[]{Map.class}, Void.TYPE);
                    } else {
                        callback.onSuccess(chatterMap);
                    }
                }
            }, new ReportErrorConsumer() {
                public static IMoss mossHandle;

                @Override
                public void error(Throwable throwable) throws Exception {
                    Object[] objArr = {throwable};
                    IMoss iMoss = mossHandle;
                    if (MossProxy.iS(objArr, this, iMoss, false, 9765, new Class[]{Throwable.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{throwable}, this, iMoss, false, 9765, new Class[]{Throwable.class}, Void.TYPE);
                        return;
                    }
                    callback.onError(new ErrorResult(throwable.getMessage()));
                }
            });
        }
    }

    /**
     * Wraps the callback-based pullChattersByIds in an Observable. Nothing is requested until
     * subscription, and each subscription sends its own request. Success becomes one onNext with
     * the received entries, and failure becomes onError.
     */
    public Observable<Map<String, Chatter>> getChattersByIds(final List<String> ids) {
        Object[] objArr = {ids};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9746, new Class[]{List.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{ids}, this, iMoss, false, 9746, new Class[]{List.class}, Observable.class);
        }
        Logger.i("VcChatterService", "getChattersByIds " + ids);
        return Observable.create(new ObservableOnSubscribe<Map<String, Chatter>>() {
            public static IMoss mossHandle;

            @Override // io.reactivex.ObservableOnSubscribe
            public void subscribe(final ObservableEmitter<Map<String, Chatter>> emitter) throws Exception {
                Object[] objArr = {emitter};
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9766, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{emitter}, this, iMoss, false, 9766, new Class[]{ObservableEmitter.class}, Void.TYPE);
                    return;
                }
                // The ids are copied at subscribe time, so changes the caller makes to its list
                // after this point don't reach the request. The ArrayMap is created per
                // subscription, so separate subscribers never share one result map.
                List<String> idList = new ArrayList<>(ids);
                final ArrayMap arrayMap = new ArrayMap();
                VcChatterService.this.pullChattersByIds(idList, new IGetDataCallback() {
                    public static IMoss mossHandle;

                    @Override // com.ss.android.callback.IGetDataCallback
                    public void onSuccess(Object chatterMap) {
                        Object[] objArr = {chatterMap};
                        IMoss iMoss = mossHandle;
                        if (MossProxy.iS(objArr, this, iMoss, false, 9769, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{chatterMap}, this, iMoss, false, 9769, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        onChattersLoaded((Map) chatterMap);
                    }

                    public void onChattersLoaded(Map<String, Chatter> chatterMap) {
                        Object[] objArr = {chatterMap};
                        IMoss iMoss = mossHandle;
                        if (MossProxy.iS(objArr, this, iMoss, false, 9767, new Class[]{Map.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{chatterMap}, this, iMoss, false, 9767, new Class[]{Map.class}, Void.TYPE);
                            return;
                        }
                        // The received entries are copied into this subscription's ArrayMap before
                        // emitting, so subscribers get that ArrayMap rather than the map the
                        // parser built.
                        arrayMap.putAll(chatterMap);
                        emitter.onNext(arrayMap);
                    }

                    @Override // com.ss.android.callback.IGetDataCallback
                    public void onError(@NotNull ErrorResult errorResult) {
                        Object[] objArr = {errorResult};
                        IMoss iMoss = mossHandle;
                        if (MossProxy.iS(objArr, this, iMoss, false, 9768, new Class[]{ErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{errorResult}, this, iMoss, false, 9768, new Class[]{ErrorResult.class}, Void.TYPE);
                        } else {
                            // The ErrorResult's exception is passed as is. RxJava 2's create
                            // emitter replaces a null throwable with a NullPointerException.
                            emitter.onError(errorResult.getException());
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends an MGET_CHATTERS request for the given ids and delivers the parsed id-to-chatter map
     * to the callback. The callback must be non-null, since both branches call it directly.
     */
    private void pullChattersByIds(List<String> ids, IGetDataCallback<Map<String, Chatter>> callback) {
        Object[] objArr = {ids, callback};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9747, new Class[]{List.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ids, callback}, this, iMoss, false, 9747, new Class[]{List.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        Logger.i("VcChatterService", "pullChattersByIds " + ids);
        // A null or empty list skips the request and calls onSuccess with an empty HashMap right
        // away, on the caller's thread. Subscribers of getChattersByIds therefore still get one
        // empty emission.
        if (CollectionUtils.isEmpty(ids)) {
            callback.onSuccess(new HashMap());
        } else {
            // fromServer(true) is set only on this asynchronous request; the blocking
            // syncPullChattersByIds builds the same request without it. The parser turns the
            // response bytes into the map the callback receives.
            SdkSender.sendRequest(Command.MGET_CHATTERS, new MGetChattersRequest.Builder().chatterIds(ids).fromServer(true), callback, new SdkSender.IParser() {
                public static IMoss mossHandle;

                @Override // com.ss.android.lark.sdk.SdkSender.IParser
                public Object parse(byte[] bArr) throws IOException {
                    Object[] objArr = {bArr};
                    IMoss iMoss = mossHandle;
                    if (MossProxy.iS(objArr, this, iMoss, false, 9772, new Class[]{byte[].class}, Object.class)) {
                        return MossProxy.aD(new Object[]{bArr}, this, iMoss, false, 9772, new Class[]{byte[].class}, Object.class);
                    }
                    return parseChatterMap(bArr);
                }

                public Map<String, Chatter> parseChatterMap(byte[] bytes) throws IOException {
                    Object[] objArr = {bytes};
                    IMoss iMoss = mossHandle;
                    if (MossProxy.iS(objArr, this, iMoss, false, 9771, new Class[]{byte[].class}, Map.class)) {
                        return (Map) MossProxy.aD(new Object[]{bytes}, this, iMoss, false, 9771, new Class[]{byte[].class}, Map.class);
                    }
                    return parseChatters(bytes);
                }
            });
        }
    }

    /**
     * Blocking counterpart of pullChattersByIds: sendRequestSync returns the parsed value
     * directly, and the cast exposes it as the chatter map. There is no empty-list shortcut here,
     * so an empty list is still sent as a request.
     */
    public Map<String, Chatter> syncPullChattersByIds(List<String> ids) {
        Object[] objArr = {ids};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9748, new Class[]{List.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{ids}, this, iMoss, false, 9748, new Class[]{List.class}, Map.class);
        }
        Logger.i("VcChatterService", "syncPullChattersByIds " + ids);
        return (Map) SdkSender.sendRequestSync(Command.MGET_CHATTERS, new MGetChattersRequest.Builder().chatterIds(ids), new SdkSender.IParser() {
            public static IMoss mossHandle;

            @Override // com.ss.android.lark.sdk.SdkSender.IParser
            public Object parse(byte[] bArr) throws IOException {
                Object[] objArr = {bArr};
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9755, new Class[]{byte[].class}, Object.class)) {
                    return MossProxy.aD(new Object[]{bArr}, this, iMoss, false, 9755, new Class[]{byte[].class}, Object.class);
                }
                return parseChatterMap(bArr);
            }

            public Map<String, Chatter> parseChatterMap(byte[] bytes) throws IOException {
                Object[] objArr = {bytes};
                IMoss iMoss = mossHandle;
                if (MossProxy.iS(objArr, this, iMoss, false, 9754, new Class[]{byte[].class}, Map.class)) {
                    return (Map) MossProxy.aD(new Object[]{bytes}, this, iMoss, false, 9754, new Class[]{byte[].class}, Map.class);
                }
                return parseChatters(bytes);
            }
        });
    }

    /**
     * Shared decoder for both request paths. It decodes the bytes as MGetChattersResponse through
     * its protobuf ADAPTER and converts each protobuf chatter with ChatModelParser.parseChatter,
     * keeping the response's keys. A response without a chatters map yields an empty HashMap.
     * Undecodable bytes raise IOException, which propagates out of the parser.
     */
    private static Map<String, Chatter> parseChatters(byte[] bytes) throws IOException {
        Object[] objArr = {bytes};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, null, iMoss, true, 9749, new Class[]{byte[].class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{bytes}, null, iMoss, true, 9749, new Class[]{byte[].class}, Map.class);
        }
        MGetChattersResponse response = MGetChattersResponse.ADAPTER.decode(bytes);
        Map<String, Chatter> result = new HashMap<>();
        if (response.chatters != null) {
            for (Map.Entry<String, com.ss.android.lark.pb.videoconference.v1.Chatter> entry : response.chatters.entrySet()) {
                result.put(entry.getKey(), ChatModelParser.parseChatter(entry.getValue()));
            }
        }
        return result;
    }

    /**
     * Builds a chatter for a guest that has no account profile. The name comes from the guest's
     * nickname in the ongoing meeting, or else from a localized default. It returns null only for
     * an empty id.
     */
    public Chatter getGuestChatter(String guestId) {
        Object[] objArr = {guestId};
        IMoss iMoss = mossHandle;
        if (MossProxy.iS(objArr, this, iMoss, false, 9750, new Class[]{String.class}, Chatter.class)) {
            return (Chatter) MossProxy.aD(new Object[]{guestId}, this, iMoss, false, 9750, new Class[]{String.class}, Chatter.class);
        }
        Logger.i("VcChatterService", "getGuestChatter isGuestLogin " + NeoAccountManager.getInstance().isGuestLogin() + " userId " + guestId);
        if (TextUtils.isEmpty(guestId)) {
            return null;
        }
        // The factory builds a chatter from just the id; its name is filled in below.
        Chatter guestChatter = NeoChatterFactory.createChatter(guestId);
        Meeting meeting = VideoChatService.inst().getOnGoingMeeting();
        // With no ongoing meeting, or no participant list, the nickname step is skipped and only
        // the default-name check below applies.
        if (!(meeting == null || meeting.getMeetingData().getParticipants() == null)) {
            // The loop doesn't stop at the first match, so when the id appears more than once the
            // last non-empty nickname wins, and empty nicknames never overwrite. For example,
            // matches with nicknames "Ann" then "" leave the name "Ann".
            for (Participant participant : meeting.getMeetingData().getParticipants()) {
                if (participant.getId().equals(guestId)) {
                    String nickName = participant.getParticipantSettings().getNickname();
                    Logger.d("VcChatterService", "nickname: " + nickName);
                    if (!TextUtils.isEmpty(nickName)) {
                        guestChatter.setName(nickName);
                    }
                }
            }
        }
        // The localized default is applied only when no nickname was set and the factory left the
        // name empty.
        if (TextUtils.isEmpty(guestChatter.getName())) {
            guestChatter.setName(VcContextDeps.getAppContext().getString(R.string.neo_guest_name));
        }
        return guestChatter;
    }
}
