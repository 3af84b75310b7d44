/*
 * Shows video-chat system messages in a chat and supplies their bubble, reaction and reply styles.
 * onCreateView inflates the layout through VCSystemMessageViewHolder, which stores itself as the
 * view's tag. onBindView reads that tag back, fills the info text, and shows or hides a call-again
 * or call-back action. Tapping the action starts a video chat only when the target chatter exists,
 * has not resigned, and getVideoChatFeatureGating allows it for this chat.
 */
package com.ss.android.vc.lark.message.vc;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.chat.export.ui.menu.MenuItem;
import com.ss.android.lark.chat.export.ui.menu.OpenMenuDataHolder;
import com.ss.android.lark.chat.export.ui.message.IMessageContext;
import com.ss.android.lark.chat.export.ui.message.IOpenMessageCell;
import com.ss.android.lark.chat.export.ui.message.style.BubbleStyle;
import com.ss.android.lark.chat.export.ui.message.style.IOpenBubbleStyleProvider;
import com.ss.android.lark.chat.export.ui.message.style.ReactionStyle;
import com.ss.android.lark.chat.export.ui.message.style.ReplyStyle;
import com.ss.android.lark.chat.export.vo.OpenMessageVO;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.service.VideoChatFeatureGatingConfig;
import com.ss.android.vc.service.impl.VideoChatService;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VCSysMessageCell implements IOpenMessageCell<VCSysContentVO>, IOpenBubbleStyleProvider<VCSysContentVO> {

    /**
     * These padding values are converted from dp to pixels once, when the class loads; the
     * reaction case only changes the fourth padding entry.
     */
    private final static int BUBBLE_PADDING_BOTTOM_WITH_REACTION = UIHelper.dp2px(12);
    private final static int BUBBLE_PADDING_HORIZONTAL = UIHelper.dp2px(12);
    private final static int BUBBLE_PADDING_VERTICAL = UIHelper.dp2px(8);
    public final static int BUBBLE_PADDING = UIHelper.dp2px(12);

    /**
     * Supplies the chat id, the one-to-one flag and the cross-tenant flag, which are read when the
     * action is tapped.
     */
    private final IMessageContext messageContext;

    public VCSysMessageCell(@NonNull IMessageContext messageContext) {
        this.messageContext = messageContext;
    }

    @NotNull
    @Override
    public Class<VCSysContentVO> getMessageClass() {
        return VCSysContentVO.class;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        VCSystemMessageViewHolder holder = VCSystemMessageViewHolder.create(layoutInflater, viewGroup);

        return holder.itemView;
    }

    @Override
    public void onBindView(View view, int i, OpenMessageVO<VCSysContentVO> openMessageVO) {
        Context context = view.getContext();
        // This only works for views made by onCreateView, because the holder's constructor stores
        // itself as the view's tag.
        VCSystemMessageViewHolder holder = (VCSystemMessageViewHolder) view.getTag();
        VCSysContentVO contentVO = openMessageVO.getContent();
        holder.vcInfoTv.setText(contentVO.getFormattedContent());
        if (contentVO.isNeedActionText()) {
            // A call placed by the current user gets the call-again label; otherwise the call-back
            // label is shown.
            String actionText = contentVO.isCallFromMe() ? context.getString(R.string.View_AV_CallAgain) : context.getString(R.string.View_AV_CallBack);
            holder.vcTv.setVisibility(View.VISIBLE);
            holder.vcTv.setText(actionText);
        } else {
            holder.vcTv.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so it always acts on this bind's content and
        // context.
        holder.vcTv.setOnClickListener(v -> {
            if (contentVO.getTargetChatter() == null) {
                return;
            }
            // A resigned chatter gets a toast instead of a call; when gating is off, the tap does
            // nothing.
            if (contentVO.getTargetChatter().isDimission()) {
                LKUIToast.show(context, R.string.Lark_Legacy_ChatterResignPermissionPhone);
            } else if(getVideoChatFeatureGating()) {
                // The call is launched with the chatter, this chat's id, the source tag "bubble"
                // and the cross-tenant flag.
                VideoChatService.inst().launchVideoChat(contentVO.getTargetChatter(), messageContext.getChatId(), "bubble", messageContext.isCrossTenant(), false);
            }
        });
    }

    @Override
    public void onViewRecycled(@NotNull View view) {

    }

    @Nullable
    @Override
    public BubbleStyle getBubbleStyle(@NonNull OpenMessageVO<VCSysContentVO> openMessageVO, @NonNull View view) {
        // 被撤回的消息屏蔽反应
        if (openMessageVO.isRecalled() || !openMessageVO.hasReaction()) {
            // Without reactions the fourth padding is 8dp, the same as the vertical padding; with
            // reactions it is 12dp.
            return BubbleStyle.obtainWithPaddings(openMessageVO.isFromMe() ? 0 : 1,
                    null, new int[]{BUBBLE_PADDING_HORIZONTAL, BUBBLE_PADDING_VERTICAL, BUBBLE_PADDING_HORIZONTAL, BUBBLE_PADDING_VERTICAL});
        }
        return BubbleStyle.obtainWithPaddings(openMessageVO.isFromMe() ? 0 : 1,
                null, new int[]{BUBBLE_PADDING_HORIZONTAL, BUBBLE_PADDING_VERTICAL, BUBBLE_PADDING_HORIZONTAL, BUBBLE_PADDING_BOTTOM_WITH_REACTION});
    }

    @Override
    public ReactionStyle getReactionStyle(@NonNull OpenMessageVO<VCSysContentVO> openMessageVO) {
        // Every message gets the same reaction style, with an 8dp inset and index 2.
        return ReactionStyle.forInsetAndIndex(UIHelper.dp2px(8), 2);
    }

    @Override
    public ReplyStyle getReplyStyle(@NonNull OpenMessageVO<VCSysContentVO> openMessageVO) {
        // No reply style is given, whatever the message.
        return null;
    }

    @Override
    public boolean onFilterContextMenu(MenuItem menuItem, OpenMenuDataHolder<VCSysContentVO> openMenuDataHolder) {
        // Returns false for every menu item; onPrepareContextMenu below leaves the list unchanged.
        return false;
    }

    @Override
    public void onPrepareContextMenu(List<MenuItem> list, OpenMenuDataHolder<VCSysContentVO> openMenuDataHolder) {
    }

    /**
     * An empty chat id returns false before any flag is read. In a one-to-one chat only the call
     * flag counts, so a chat with the meeting flag on but the call flag off gets false. In other
     * chats either meeting flag is enough, so a group with only the bytertc flag on gets true.
     */
    private boolean getVideoChatFeatureGating() {
        if (TextUtils.isEmpty(messageContext.getChatId())) {
            return false;
        }
        boolean isCallEnabled = VideoChatFeatureGatingConfig.isEnable("byteview.call.android");
        boolean isVideoChatEnabled = VideoChatFeatureGatingConfig.isEnable("byteview.meeting.android");
        boolean isByteRTCVideoChatEnabled = VideoChatFeatureGatingConfig.isEnable("byteview.meeting.android.bytertc");
        if (messageContext.isP2PChat() && isCallEnabled) {
            return true;
        }
        if (!messageContext.isP2PChat() && (isVideoChatEnabled || isByteRTCVideoChatEnabled)) {
            return true;
        }
        return false;
    }


    /**
     * A plain holder object rather than a list view holder; it reaches binding only through the
     * item view's tag.
     */
    public static class VCSystemMessageViewHolder {

        private final View itemView;
        public TextView vcInfoTv;
        public TextView vcTv;

        private VCSystemMessageViewHolder(View itemView) {
            this.itemView = itemView;
            vcInfoTv = itemView.findViewById(R.id.vc_info);
            vcTv = itemView.findViewById(R.id.vc_tv);
            // Storing itself as the tag is what lets onBindView get this holder back from a
            // recycled view.
            itemView.setTag(this);
        }

        public static VCSystemMessageViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.vc_vc_content_item, parent, false);
            return new VCSystemMessageViewHolder(view);
        }
    }
}
