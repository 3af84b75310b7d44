package com.ss.android.vc.lark.message.meeting.cardview;

import android.text.TextUtils;
import android.view.View;

import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.dto.VideoChatContent;

/**
 * Fills a meeting card from its message: topic, meeting number, the people in it, and either
 * how long it has lasted with a join line, or that it has ended.
 */
public class CardViewHolderHelper {
    private static final CardViewHolderHelper INSTANCE = new CardViewHolderHelper();

    public static CardViewHolderHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param from 0 for a card in the chat, 1 for a card in the pinned or reply list
     */
    public void initMeetingCardView(int from, VideoMeetingMessageViewHolder holder, CardSubMessageInfo info, VideoChatContent content) {
        holder.meetingTitleView.setText(content.topic);
        if (TextUtils.isEmpty(content.meetNumber)) {
            holder.meetNumberContainer.setVisibility(View.GONE);
        } else {
            holder.meetNumberContainer.setVisibility(View.VISIBLE);
            holder.meetNumberView.setText(UIHelper.getString(R.string.View_M_MeetingIdColon) + content.meetNumber);
        }
        holder.crescentAvatarListView.setData(content.participants);
        // a card with a message below it keeps a gap at its bottom
        holder.bottomContainer.setPadding(0, 0, 0, info.isShowSubMessage() ? UIHelper.dp2px(12) : 0);
        if (content.ended) {
            MeetingCardTimerHelper.getInstance().unregisterViewHolder(holder.reference);
            holder.meetingTimeView.setText("");
            holder.joinInfoIcon.setVisibility(View.GONE);
            holder.joinInfoTextView.setText(R.string.View_M_MeetingHasEnded);
        } else {
            holder.joinInfoIcon.setVisibility(View.VISIBLE);
            holder.joinInfoTextView.setText(R.string.View_M_JoinButton);
            MeetingCardTimerHelper.getInstance().registerViewHolder(holder.reference, content.startTime);
        }
    }
}
