/*
 * Shows VoIP call system messages in a chat list as an info line plus an optional call-again or
 * call-back link. onCreateView inflates the layout through VOIPSysMessageViewHolder.create, which
 * stores the holder as the view's tag. onBindView reads that tag back, so a view must come from
 * onCreateView before it is bound. Binding first applies colors and the icon through setUpStyle,
 * then picks the info text and the link's visibility from the content's SystemMessageType.
 * getBubbleStyle and getReactionStyle each choose their variant by whether the message was sent by
 * the current user.
 */
package com.ss.android.vc.lark.message.voip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.chat.export.entity.message.content.SystemMessageType;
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
import com.ss.android.lark.widget.linked_emojicon.widget.LinkEmojiTextView;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.service.VideoChatFeatureGatingConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Each cell keeps the IMessageContext it was built with. The padding constants are converted from
 * dp to pixels once, when the class is loaded.
 */
public class VOIPSysMessageCell implements IOpenMessageCell<VOIPSysContentVO>,
        IOpenBubbleStyleProvider<VOIPSysContentVO> {

    /**
     * Handle passed into every MossProxy call made by this class's own methods.
     */
    public static IMoss changeQuickRedirect;
    private final IMessageContext messageContext;
    /**
     * Bottom padding used instead of BUBBLE_PADDING_VERTICAL when the message carries reactions.
     */
    private static final int BUBBLE_PADDING_BOTTOM_WITH_REACTION = UIHelper.dp2px(12);
    private static final int BUBBLE_PADDING_HORIZONTAL = UIHelper.dp2px(12);
    private static final int BUBBLE_PADDING_VERTICAL = UIHelper.dp2px(8);

    public VOIPSysMessageCell(@NonNull IMessageContext messageContext) {
        this.messageContext = messageContext;
    }

    @NotNull
    @Override
    public Class<VOIPSysContentVO> getMessageClass() {
        return VOIPSysContentVO.class;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // If MossProxy.isSupport accepts this call, the result of MossProxy.accessDispatch is
        // returned and the body below is skipped; the same guard opens several methods in these
        // files.
        if (MossProxy.isSupport(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 36730, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.accessDispatch(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 36730, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // create attaches the holder to the view as its tag, which onBindView depends on; only the
        // root view goes back to the framework.
        VOIPSysMessageViewHolder viewHolder = VOIPSysMessageViewHolder.create(inflater, parent);
        return viewHolder.itemView;
    }

    @Override
    public void onBindView(View view, int position, final OpenMessageVO<VOIPSysContentVO> message) {
        if (MossProxy.isSupport(new Object[]{view, new Integer(position), message}, this, changeQuickRedirect, false, 36731, new Class[]{View.class, Integer.TYPE, OpenMessageVO.class}, Void.TYPE)) {
            MossProxy.accessDispatch(new Object[]{view, new Integer(position), message}, this, changeQuickRedirect, false, 36731, new Class[]{View.class, Integer.TYPE, OpenMessageVO.class}, Void.TYPE);
            return;
        }
        final Context context = view.getContext();
        // The cast relies on the tag set in the VOIPSysMessageViewHolder constructor; a view not
        // produced by onCreateView would carry a different or null tag.
        VOIPSysMessageViewHolder viewHolder = (VOIPSysMessageViewHolder) view.getTag();
        final VOIPSysContentVO content = message.getContent();
        // 是否是我发起的通话
        boolean isCallFromMe = content.isCallFromMe();
        // 是否由我触发
        boolean isTriggerFromMe = content.isTriggerFromMe();
        // Colors, the underline flag and the icon are applied again on every bind, since
        // onViewRecycled clears nothing and a reused view still holds the previous message's
        // state.
        setUpStyle(viewHolder, message);
        // The link reads CallAgain when the current user placed the call and CallBack when the
        // other side did; for example, isCallFromMe true yields View_AV_CallAgain.
        viewHolder.mVoIPCallTV.setText(context.getString(isCallFromMe ? R.string.View_AV_CallAgain : R.string.View_AV_CallBack));
        SystemMessageType subType = content.getSubType();
        // Duration messages show the preformatted content and hide the link. The four other
        // handled subtypes each show a fixed status string through setContentText with
        // isTriggerFromMe, and show the link. Any other subtype leaves the info text and the
        // link's visibility as the previous bind left them.
        if (subType == SystemMessageType.USER_CALL_E2EE_VOICE_DURATION) {
            viewHolder.mCallLayout.setVisibility(View.GONE);
            viewHolder.mVoIPInfoTv.setText(content.getFormattedContent());
        } else if (subType == SystemMessageType.USER_CALL_E2EE_VOICE_ON_CANCELL) {
            viewHolder.mVoIPInfoTv.setContentText(null, context.getString(R.string.View_G_Canceled), isTriggerFromMe);
            viewHolder.mCallLayout.setVisibility(View.VISIBLE);
        } else if (subType == SystemMessageType.USER_CALL_E2EE_VOICE_ON_MISSING) {
            viewHolder.mVoIPInfoTv.setContentText(null, context.getString(R.string.View_AM_NoResponse), isTriggerFromMe);
            viewHolder.mCallLayout.setVisibility(View.VISIBLE);
        } else if (subType == SystemMessageType.USER_CALL_E2EE_VOICE_WHEN_REFUSED) {
            viewHolder.mVoIPInfoTv.setContentText(null, context.getString(R.string.View_AM_Declined), isTriggerFromMe);
            viewHolder.mCallLayout.setVisibility(View.VISIBLE);
        } else if (subType == SystemMessageType.USER_CALL_E2EE_VOICE_WHEN_OCCUPY) {
            viewHolder.mVoIPInfoTv.setContentText(null, context.getString(R.string.View_AM_Unavailable), isTriggerFromMe);
            viewHolder.mCallLayout.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind so that a click uses this message's chat id and
        // this view's context.
        viewHolder.mVoIPInfoTv.setAtStringClickListner(new LinkEmojiTextView.IAtStringClickListenr() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAtClick(View v, String chatterName, String chatterId) {
                if (MossProxy.isSupport(new Object[]{v, chatterName, chatterId}, this, changeQuickRedirect, false, 36738, new Class[]{View.class, String.class, String.class}, Void.TYPE)) {
                    MossProxy.accessDispatch(new Object[]{v, chatterName, chatterId}, this, changeQuickRedirect, false, 36738, new Class[]{View.class, String.class, String.class}, Void.TYPE);
                    return;
                }
                // Tapping a mention in the info text opens that chatter's profile, scoped to the
                // chat the message belongs to.
                VideoChatModuleDependency.getDependency().startContactsProfileActivityByChatterId(context, chatterId, message.getChatId());
            }

            @Override
            public boolean onAtLongClick(View v, String chatterName, String chatterId) {
                return false;
            }
        });
        // The click uses the content and context captured at this bind. A missing target chatter
        // does nothing, and a resigned chatter gets a toast instead of a call. Otherwise the call
        // dialog opens only when the feature gate is on and the context is an Activity.
        viewHolder.mCallLayout.setOnClickListener(v -> {
            if (MossProxy.isSupport(new Object[]{content, context, v}, null, changeQuickRedirect, true, 36737, new Class[]{VOIPSysContentVO.class, Context.class, View.class}, Void.TYPE)) {
                MossProxy.accessDispatch(new Object[]{content, context, v}, null, changeQuickRedirect, true, 36737, new Class[]{VOIPSysContentVO.class, Context.class, View.class}, Void.TYPE);
                return;
            }
            OpenChatter chatter = content.getTargetChatter();
            if (chatter == null) return;
            if (chatter.isDimission()) {
                LKUIToast.show(context, UIHelper.getString(R.string.Lark_Legacy_ChatterResignPermissionPhone));
                return;
            }
            // With the gate off, a tap on the link does nothing.
            if (VideoChatFeatureGatingConfig.isEnable("byteview.call.encrypted.android")) {
                if (context != null && context instanceof Activity) {
                    // 弹出 VoIP 通话对话框
                    VideoChatModuleDependency.getDependency().showVoIpCallDialog((Activity)context, chatter);
                }
            }
        });
    }

    /**
     * Chooses the info color, link color, icon and mention color by sender, clears the underline
     * flag on the call link's paint, then applies them to the holder's views.
     */
    private void setUpStyle(VOIPSysMessageCell.VOIPSysMessageViewHolder viewHolder, OpenMessageVO<VOIPSysContentVO> openMessageVO) {
        if (MossProxy.isSupport(new Object[]{viewHolder, openMessageVO}, this, changeQuickRedirect, false, 36732, new Class[]{VOIPSysMessageCell.VOIPSysMessageViewHolder.class, OpenMessageVO.class}, Void.TYPE)) {
            MossProxy.accessDispatch(new Object[]{viewHolder, openMessageVO}, this, changeQuickRedirect, false, 36732, new Class[]{VOIPSysMessageCell.VOIPSysMessageViewHolder.class, OpenMessageVO.class}, Void.TYPE);
            return;
        }
        int infoColorId;
        int callColorId;
        int iconId;
        int atTextColorId;
        if (openMessageVO.isFromMe()) {
            int flags = viewHolder.mVoIPCallTV.getPaint().getFlags();
            // Masking out only UNDERLINE_TEXT_FLAG keeps every other paint flag; for example,
            // flags 0x09 (underline 0x08 plus anti-alias 0x01) become 0x01.
            viewHolder.mVoIPCallTV.getPaint().setFlags(flags&(~Paint.UNDERLINE_TEXT_FLAG));
            infoColorId = R.color.lkui_N500;
            callColorId = R.color.lkui_B700;
            iconId = R.drawable.icon_voip_call_blue;
            atTextColorId = R.color.lkui_B700;
        } else {
            int flags = viewHolder.mVoIPCallTV.getPaint().getFlags();
            viewHolder.mVoIPCallTV.getPaint().setFlags(flags&(~Paint.UNDERLINE_TEXT_FLAG));
            infoColorId = R.color.lkui_N500;
            callColorId = R.color.lkui_B700;
            iconId = R.drawable.icon_voip_call_blue;
            atTextColorId = R.color.lkui_B700;
        }
        viewHolder.mVoIPInfoTv.setTextColor(UIHelper.getColor(infoColorId));
        viewHolder.mVoIPCallTV.setTextColor(UIHelper.getColor(callColorId));
        viewHolder.mVoIPInfoIv.setImageDrawable(UIHelper.getDrawable(iconId));
        // setAtTextColor receives the resource id itself, while the setTextColor calls above
        // receive colors already resolved through UIHelper.getColor.
        viewHolder.mVoIPInfoTv.setAtTextColor(atTextColorId);
    }

    /**
     * Nothing is released on recycle; onBindView resets the listeners and styling on each bind.
     */
    @Override
    public void onViewRecycled(@NotNull View view) {
    }

    @Nullable
    @Override
    public BubbleStyle getBubbleStyle(@NonNull OpenMessageVO<VOIPSysContentVO> message, @NonNull View holder) {
        if (MossProxy.isSupport(new Object[]{message, holder}, this, changeQuickRedirect, false, 36733, new Class[]{OpenMessageVO.class, View.class}, BubbleStyle.class)) {
            return (BubbleStyle) MossProxy.accessDispatch(new Object[]{message, holder}, this, changeQuickRedirect, false, 36733, new Class[]{OpenMessageVO.class, View.class}, BubbleStyle.class);
        }
        // Gives 0 for the current user's own messages and 1 for everyone else's.
        int bubbleType = message.isFromMe() ? 0 : 1;

        // The paddings run left, top, right, bottom. For example, a message with reactions gets a
        // bottom of dp2px(12) instead of dp2px(8).
        return BubbleStyle.obtainWithPaddings(bubbleType,null, new int[]{BUBBLE_PADDING_HORIZONTAL, BUBBLE_PADDING_VERTICAL, BUBBLE_PADDING_HORIZONTAL, message.hasReaction() ? BUBBLE_PADDING_BOTTOM_WITH_REACTION : BUBBLE_PADDING_VERTICAL});
    }

    @Override
    public ReplyStyle getReplyStyle(@NonNull OpenMessageVO<VOIPSysContentVO> message) {
        // No reply style is supplied for these messages.
        return null;
    }

    @Override
    public ReactionStyle getReactionStyle(@NonNull OpenMessageVO<VOIPSysContentVO> message) {
        if (MossProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 36734, new Class[]{OpenMessageVO.class}, ReactionStyle.class)) {
            return (ReactionStyle) MossProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 36734, new Class[]{OpenMessageVO.class}, ReactionStyle.class);
        }
        // Own messages use reaction style index 3, and other messages use index 2.
        return ReactionStyle.forIndex(message.isFromMe() ? 3 : 2);
    }

    @Override
    public boolean onFilterContextMenu(MenuItem item, OpenMenuDataHolder<VOIPSysContentVO> dataHolder) {
        return false;
    }

    @Override
    public void onPrepareContextMenu(List<MenuItem> items, OpenMenuDataHolder<VOIPSysContentVO> dataHolder) {
    }

    /**
     * Looks up the four child views once per inflated layout, so that binding does not repeat
     * findViewById.
     */
    public static class VOIPSysMessageViewHolder {
        public static IMoss changeQuickRedirect;

        private final View itemView;
        public LinkEmojiTextView mVoIPInfoTv;
        public ImageView mVoIPInfoIv;
        public TextView mVoIPCallTV;
        public LinearLayout mCallLayout;

        private VOIPSysMessageViewHolder(View itemView) {
            this.itemView = itemView;
            mVoIPInfoTv = itemView.findViewById(R.id.call_info);
            mVoIPCallTV = itemView.findViewById(R.id.call_tv);
            mVoIPInfoIv = itemView.findViewById(R.id.call_icon);
            mCallLayout = itemView.findViewById(R.id.call_layout);
            // Storing the holder as the tag is what lets onBindView recover it from the bare view.
            itemView.setTag(this);
        }

        public static VOIPSysMessageViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            if (MossProxy.isSupport(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 36739, new Class[]{LayoutInflater.class, ViewGroup.class}, VOIPSysMessageViewHolder.class)) {
                return (VOIPSysMessageViewHolder) MossProxy.accessDispatch(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 36739, new Class[]{LayoutInflater.class, ViewGroup.class}, VOIPSysMessageViewHolder.class);
            }
            // With attachToRoot false, the parent only supplies layout params; the list adds the
            // view itself.
            View itemView = inflater.inflate(R.layout.vc_voip_system_content_item, parent, false);
            return new VOIPSysMessageViewHolder(itemView);
        }
    }
}
