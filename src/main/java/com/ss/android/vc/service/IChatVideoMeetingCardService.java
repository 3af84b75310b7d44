package com.ss.android.vc.service;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.ss.android.lark.chat.entity.chat.Chat;
import com.ss.android.lark.chat.entity.message.MessageInfo;
import com.ss.android.lark.widget.recyclerview.MultiTypeItemHolderView;

/**
 * Gives the chat the view that shows a meeting card message.
 */
public interface IChatVideoMeetingCardService {
    MultiTypeItemHolderView<MessageInfo, ? extends RecyclerView.ViewHolder> createVideoMeetingCardHolderView(Context context, @Nullable Chat chat);
}
