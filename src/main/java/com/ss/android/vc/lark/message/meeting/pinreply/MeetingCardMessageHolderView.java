/*
 * Renders video meeting card messages as list items and keeps their click, long-click and recycle
 * handling wired. onCreateViewHolder builds each holder through createVideoMeetingViewHolder.
 * onBindViewHolder checks that the message and its VideoChatContent exist and, for the accepted
 * content type, attaches listeners before handing the drawing to CardViewHolderHelper. The recycle
 * listener set during binding ties each holder's lifetime to MeetingCardTimerHelper.
 */
package com.ss.android.vc.lark.message.meeting.pinreply;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ss.android.lark.chat.entity.message.Message;
import com.ss.android.lark.chat.entity.message.MessageInfo;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.widget.recyclerview.MultiTypeItemHolderView;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dto.VideoChatContent;
import com.ss.android.vc.lark.message.meeting.cardview.CardSubMessageInfo;
import com.ss.android.vc.lark.message.meeting.cardview.CardViewHolderHelper;
import com.ss.android.vc.lark.message.meeting.cardview.MeetingCardTimerHelper;
import com.ss.android.vc.lark.message.meeting.cardview.VideoMeetingMessageViewHolder;

public class MeetingCardMessageHolderView extends MultiTypeItemHolderView<MessageInfo, VideoMeetingMessageViewHolder> {

    private final String TAG = MeetingCardMessageHolderView.class.getSimpleName();

    public MeetingCardMessageHolderView(Context context) {
        super(context);
    }

    /**
     * Public and overridable, and onCreateViewHolder routes through it, so holder creation can be
     * changed in one place.
     */
    public VideoMeetingMessageViewHolder createVideoMeetingViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        return VideoMeetingMessageViewHolder.create(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoMeetingMessageViewHolder holder, int position, MessageInfo item) {
        // The holder's hash code is logged here and again in the recycle listener, so binds and
        // recycles of the same holder can be matched in logs.
        Log.i("MeetingCardMessageHolderView  onBindViewHolder ", "" + holder.hashCode());
        MessageInfo messageInfo = item;
        Message message = messageInfo.getMessage();
        // On a null message or content the method returns without touching the holder, so a reused
        // holder keeps its earlier contents and listeners.
        if (message == null) {
            Logger.e(TAG, "onBindViewHolder message is null");
            return;
        }

        // The cast requires the message content to be a VideoChatContent; the null check below
        // only covers missing content.
        VideoChatContent content = (VideoChatContent) message.getContent();
        if (content == null) {
            Logger.e(TAG, "VideoChatContent is null");
            return;
        }

        // only content of type 1 is shown as a meeting card
        if (content.type == 1) {
            Logger.i(TAG, "receive valid meeting card message");
            // Listeners are attached before the helper fills the card, and only on this branch;
            // content of any other type leaves the holder unbound.
            initViewHolderListener(holder, position, messageInfo);

            // The helper gets the same type value checked above, plus a CardSubMessageInfo built
            // from the message id and its reaction flag.
            CardViewHolderHelper.getInstance().initMeetingCardView(1,
                    holder, new CardSubMessageInfo(messageInfo.getId(), messageInfo.hasReaction()), content);

        }
    }

    /**
     * The lambdas capture this bind's position and item, and each bind replaces them, so clicks
     * report whatever was bound last.
     */
    private void initViewHolderListener(VideoMeetingMessageViewHolder holder,
                                        int position, MessageInfo messageInfo) {
        holder.meetingCardContainer.setOnLongClickListener(v -> notifyItemLongClicked(v, position, messageInfo));
        holder.meetingCardContainer.setOnClickListener(v -> notifyItemClicked(v, position, messageInfo));
        // The recycle listener is registered again on each bind. It unregisters the recycled
        // holder's reference from MeetingCardTimerHelper, so the timer helper no longer tracks a
        // recycled holder.
        setOnItemRecycledListener(viewHolder ->{
            Logger.i(TAG, " onItemRecycled: " + viewHolder.hashCode());
            // The cast holds because this view only ever creates VideoMeetingMessageViewHolder
            // instances.
            MeetingCardTimerHelper.getInstance().unregisterViewHolder(((VideoMeetingMessageViewHolder) viewHolder).reference);
            return true;
        });
    }

    @Override
    public VideoMeetingMessageViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createVideoMeetingViewHolder(inflater, parent);
    }
}
