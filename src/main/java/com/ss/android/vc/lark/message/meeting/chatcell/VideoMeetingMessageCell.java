/*
 * Renders video meeting messages in a chat list and links their cards to the chat's callbacks.
 * onCreateView inflates a VideoMeetingMessageViewHolder and returns its root. onBindView gets that
 * holder back from the view and, only for content of type 1, attaches click handlers and fills the
 * card through CardViewHolderHelper. onViewRecycled unregisters the holder's reference from
 * MeetingCardTimerHelper. The remaining methods pick the bubble padding, reaction inset and
 * context-menu filtering for these messages.
 */
package com.ss.android.vc.lark.message.meeting.chatcell;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.ui.menu.MenuItem;
import com.ss.android.lark.chat.export.ui.menu.OpenMenuDataHolder;
import com.ss.android.lark.chat.export.ui.message.IMessageContext;
import com.ss.android.lark.chat.export.ui.message.IOpenCellCallback;
import com.ss.android.lark.chat.export.ui.message.IOpenMessageCell;
import com.ss.android.lark.chat.export.ui.message.style.BubbleStyle;
import com.ss.android.lark.chat.export.ui.message.style.IOpenBubbleStyleProvider;
import com.ss.android.lark.chat.export.ui.message.style.ReactionStyle;
import com.ss.android.lark.chat.export.ui.message.style.ReplyStyle;
import com.ss.android.lark.chat.export.vo.OpenMessageVO;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dto.VideoChatContent;
import com.ss.android.vc.lark.message.meeting.cardview.CardSubMessageInfo;
import com.ss.android.vc.lark.message.meeting.cardview.CardViewHolderHelper;
import com.ss.android.vc.lark.message.meeting.cardview.MeetingCardTimerHelper;
import com.ss.android.vc.lark.message.meeting.cardview.VideoMeetingMessageViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoMeetingMessageCell implements IOpenMessageCell<VideoMeetingContentVO>, IOpenBubbleStyleProvider<VideoMeetingContentVO> {
    public static IMoss changeQuickRedirect;
    /**
     * Log tag built from the simple class name.
     */
    private static final String TAG = VideoMeetingMessageCell.class.getSimpleName();
    /**
     * Shared by the click and long-click listeners attached in initViewHolderListener, which
     * forward card taps to the chat through it.
     */
    private final IOpenCellCallback openCellCallback;

    /**
     * Only the callback is kept; the message context argument is not stored.
     */
    public VideoMeetingMessageCell(@NonNull IMessageContext msgContext, @NonNull IOpenCellCallback callback) {
        this.openCellCallback = callback;
    }

    @NotNull
    @Override
    public Class<VideoMeetingContentVO> getMessageClass() {
        return VideoMeetingContentVO.class;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container) {
        // When MossProxy.iS reports a match, the view built by MossProxy.aD is returned and no
        // holder is created here.
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 36661, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 36661, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // The holder is retrieved later from this same itemView through getViewHolder in
        // onBindView and onViewRecycled.
        VideoMeetingMessageViewHolder viewHolder = VideoMeetingMessageViewHolder.create(inflater, container);
        return viewHolder.itemView;
    }

    @Override
    public void onBindView(@NotNull View view, int position, OpenMessageVO<VideoMeetingContentVO> vo) {
        if (MossProxy.iS(new Object[]{view, new Integer(position), vo}, this, changeQuickRedirect, false, 36662, new Class[]{View.class, Integer.TYPE, OpenMessageVO.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(position), vo}, this, changeQuickRedirect, false, 36662, new Class[]{View.class, Integer.TYPE, OpenMessageVO.class}, Void.TYPE);
            return;
        }
        // Recovers the holder that was created for this view in onCreateView.
        VideoMeetingMessageViewHolder viewHolder = VideoMeetingMessageViewHolder.getViewHolder(view);
        // The content is cast straight to VideoChatContent, so the message's content must be of
        // that class or this line throws.
        VideoChatContent content = (VideoChatContent) vo.getContentVO().getContent();
        // Only type 1 content gets listeners and card data. Any other type returns with the view
        // left as it was.
        if (content.type == 1) {
            initViewHolderListener(viewHolder, position, vo);
            // Bundles the message's sub-message with its show flag so the helper can decide
            // whether to render it.
            CardSubMessageInfo info = new CardSubMessageInfo(vo.getSubMessage(), vo.isShowSubMessage());
            // The shared helper instance fills the card's views from content and the sub-message
            // info.
            CardViewHolderHelper.getInstance().initMeetingCardView(0, viewHolder, info, content);
        }
    }

    @Override
    public void onViewRecycled(@NotNull View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 36663, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 36663, new Class[]{View.class}, Void.TYPE);
            return;
        }
        VideoMeetingMessageViewHolder viewHolder = VideoMeetingMessageViewHolder.getViewHolder(view);
        // Guards against a view that has no holder attached, in which case there is nothing to
        // unregister.
        if (viewHolder != null) {
            Logger.i(TAG, " onItemRecycled: " + viewHolder.hashCode());
            // Unregistering by the holder's reference stops MeetingCardTimerHelper from holding on
            // to a holder whose view is being reused.
            MeetingCardTimerHelper.getInstance().unregisterViewHolder(viewHolder.reference);
        }
    }

    /**
     * Runs on every type 1 bind. Each setter replaces the card container's single listener, so a
     * reused view ends up pointing at the newly bound message. The listeners report the holder's
     * root view, not the tapped container.
     */
    private void initViewHolderListener(final VideoMeetingMessageViewHolder viewHolder, final int position, final OpenMessageVO<VideoMeetingContentVO> message) {
        if (MossProxy.iS(new Object[]{viewHolder, new Integer(position), message}, this, changeQuickRedirect, false, 36664, new Class[]{VideoMeetingMessageViewHolder.class, Integer.TYPE, OpenMessageVO.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewHolder, new Integer(position), message}, this, changeQuickRedirect, false, 36664, new Class[]{VideoMeetingMessageViewHolder.class, Integer.TYPE, OpenMessageVO.class}, Void.TYPE);
            return;
        }

        // The callback's return value becomes the long-click result, so the event counts as
        // consumed only when the callback returns true.
        viewHolder.meetingCardContainer.setOnLongClickListener(new View.OnLongClickListener() {

            public static IMoss changeQuickRedirect;

            @Override
            public boolean onLongClick(View v) {
                // When MossProxy.iS reports a match, aD's boolean result is used and the chat
                // callback is not invoked.
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 36669, new Class[]{View.class}, boolean.class)) {
                    return (boolean) MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 36669, new Class[]{View.class}, boolean.class);
                }

                return openCellCallback.onCellLongClick(viewHolder.itemView, message);
            }
        });

        viewHolder.meetingCardContainer.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                // When MossProxy.iS reports a match, the click is handled by MossProxy.aD and
                // never reaches the chat callback.
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 36670, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 36670, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                openCellCallback.onCellClick(viewHolder.itemView, message);

            }
        });

    }

    @Override
    public boolean onFilterContextMenu(MenuItem menu, OpenMenuDataHolder<VideoMeetingContentVO> menuDataHolder) {
        // Returns false for exactly these four menu index values and true for every other item.
        if (menu.index == 4 || menu.index == 8 || menu.index == 17 || menu.index == 9) {
            return false;
        }
        return true;
    }

    /**
     * Leaves the menu list as it is passed in.
     */
    @Override
    public void onPrepareContextMenu(List<MenuItem> menus, OpenMenuDataHolder<VideoMeetingContentVO> menuDataHolder) {

    }

    @Nullable
    @Override
    public BubbleStyle getBubbleStyle(@NonNull OpenMessageVO<VideoMeetingContentVO> messageVO, @NonNull View view) {
        // When MossProxy.iS reports a match, the style comes from MossProxy.aD and none of the
        // padding choices below are used.
        if (MossProxy.iS(new Object[]{messageVO, view}, this, changeQuickRedirect, false, 36665, new Class[]{OpenMessageVO.class, View.class}, BubbleStyle.class)) {
            return (BubbleStyle) MossProxy.aD(new Object[]{messageVO, view}, this, changeQuickRedirect, false, 36665, new Class[]{OpenMessageVO.class, View.class}, BubbleStyle.class);
        }
        // An unfolded message that shows its sub-message gets padding {0, 0, 0, 12dp}, which
        // leaves room only below the card. A folded message, or one without a sub-message, gets
        // uniform padding of 0.
        if (!messageVO.isFolded() && messageVO.isShowSubMessage()) {
            return BubbleStyle.obtainWithPaddings(2, null, new int[]{0, 0, 0, UIHelper.dp2px(12)});
        }
        return BubbleStyle.obtainWithPadding(2, null, 0);
    }

    @Override
    public ReactionStyle getReactionStyle(@NonNull OpenMessageVO<VideoMeetingContentVO> message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 36666, new Class[]{OpenMessageVO.class}, ReactionStyle.class)) {
            return (ReactionStyle) MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 36666, new Class[]{OpenMessageVO.class}, ReactionStyle.class);
        }
        // The reaction inset is 8dp converted to pixels for the current screen density.
        return ReactionStyle.forInsetAndIndex(UIHelper.dp2px(8), 2);
    }

    @Override
    public ReplyStyle getReplyStyle(@NonNull OpenMessageVO<VideoMeetingContentVO> message) {
        // Returns no reply style for these messages.
        return null;
    }
}
