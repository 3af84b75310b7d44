/*
 * Keeps one shared instance of the meeting card service and uses it to build the list item view
 * that shows a video meeting card message in a chat. The instance is created lazily through the
 * nested HOLDER class. Each public method first checks MossProxy with changeQuickRedirect, and it
 * runs its own body only when that check returns false.
 */
package com.ss.android.vc.service.impl;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.entity.chat.Chat;
import com.ss.android.lark.chat.entity.message.MessageInfo;
import com.ss.android.lark.widget.recyclerview.MultiTypeItemHolderView;
import com.ss.android.vc.lark.message.meeting.pinreply.MeetingCardMessageHolderView;
import com.ss.android.vc.service.IChatVideoMeetingCardService;

public class ChatVideoMeetingCardService implements IChatVideoMeetingCardService {

    private static final String TAG = "ChatVideoMeetingCardService";
    public static IMoss changeQuickRedirect;

    /**
     * Returns HOLDER.INSTANCE unless the proxy check handles the call. The JVM initialises HOLDER
     * on first access, so the instance is built once, on the first call that reaches the return,
     * without any explicit locking.
     */
    public static ChatVideoMeetingCardService inst() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 42151, new Class[0], ChatVideoMeetingCardService.class)) {
            return (ChatVideoMeetingCardService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 42151, new Class[0], ChatVideoMeetingCardService.class);
        } else {
            return HOLDER.INSTANCE;
        }
    }

    public static final class HOLDER {

        public static IMoss changeQuickRedirect;

        /**
         * Created during HOLDER's class initialisation, so the JVM's class loading rules ensure it
         * is constructed exactly once.
         */
        private static final ChatVideoMeetingCardService INSTANCE = new ChatVideoMeetingCardService();

        private HOLDER() {
        }
    }

    @Override
    public MultiTypeItemHolderView<MessageInfo, ? extends RecyclerView.ViewHolder> createVideoMeetingCardHolderView(Context context,
                                                                                                                    @Nullable Chat chat) {
        if (MossProxy.iS(new Object[]{context, chat}, this, changeQuickRedirect, false, 42152, new Class[]{Context.class, Chat.class},
                MultiTypeItemHolderView.class)) {
            return (MultiTypeItemHolderView) MossProxy.aD(new Object[]{context, chat}, this, changeQuickRedirect, false,
                    42152, new Class[]{Context.class, Chat.class}, MultiTypeItemHolderView.class);
        } else {
            // The chat argument is not read here, so every card view is built from the context
            // alone and a null chat gives the same result.
            return new MeetingCardMessageHolderView(context);
        }
    }
}
