/*
 * Fetches a chat by id through the chat dependency and hands it to a listener as a ChatInfo
 * holding only id, name and avatar key. The lookup is asynchronous: an IGetDataCallback copies the
 * OpenChat's fields on success, and on error builds a placeholder, so the listener's single method
 * is called in both cases. Each method first consults MossProxy.iS and, when it returns true,
 * calls MossProxy.aD and skips its own body.
 */
package com.ss.android.vc.net.service;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chat.OpenChat;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

import org.jetbrains.annotations.NotNull;

public class ChatInfoService {
    /**
     * Passed to every MossProxy call in getChatById; the anonymous callback declares its own field
     * of the same name for its calls.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "ChatInfoService";

    public ChatInfoService() {
    }

    /**
     * Returns before the result exists; the outcome arrives later through listener, and a null
     * listener means nothing is reported.
     */
    public static void getChatById(final String chatId, final GetChatInfoListener listener) {
        if (MossProxy.iS(new Object[]{chatId, listener}, (Object) null, changeQuickRedirect, true, 41973, new Class[]{String.class, GetChatInfoListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{chatId, listener}, (Object) null, changeQuickRedirect, true, 41973, new Class[]{String.class, GetChatInfoListener.class}, Void.TYPE);
        } else {
            // chatId and listener are final because the anonymous callback captures them; chatId
            // is reused in the error path.
            VideoChatModuleDependency.getChatDependency().getChatById(chatId, new IGetDataCallback<OpenChat>() {
                public static IMoss changeQuickRedirect;

                public void onSuccess(OpenChat result) {
                    if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 41974, new Class[]{OpenChat.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 41974, new Class[]{OpenChat.class}, Void.TYPE);
                        return;
                    }

                    Logger.i("ChatInfoService", "[getChatById] success");
                    // Only id, name and avatar key are copied out of the OpenChat.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(result.getId());
                    chatInfo.setName(result.getName());
                    chatInfo.setAvatarKey(result.getAvatarKey());
                    if (listener != null) {
                        listener.onGetChatInfo(chatInfo);
                    }
                }

                public void onError(@NotNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 41975, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 41975, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }

                    Logger.e("ChatInfoService", "[getChatById] error = " + errorResult);
                    // Fall back to a placeholder chat so the listener is still notified
                    ChatInfo defaultChatInfo = new ChatInfo();
                    // No OpenChat is available here, so the requested chatId is used as the id.
                    defaultChatInfo.setId(chatId);
                    defaultChatInfo.setName(VcContextDeps.getAppContext().getString(R.string.View_VM_Unknown));
                    // A fixed avatar key is set for the placeholder.
                    defaultChatInfo.setAvatarKey("12345678");
                    if (listener != null) {
                        // The error path calls the same listener method as success, so callers
                        // cannot distinguish a failed lookup except by the placeholder values.
                        listener.onGetChatInfo(defaultChatInfo);
                    }

                }
            });
        }
    }
}
