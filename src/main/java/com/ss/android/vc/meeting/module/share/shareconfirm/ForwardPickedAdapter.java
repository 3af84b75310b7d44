/*
 * Shows the chats chosen for sharing as round avatars in a RecyclerView and reports a tap on any
 * avatar to an OnItemRemoveListener. onCreateViewHolder inflates a row and keeps the parent's
 * Context in mContext, which bindItemMargins later uses for dp conversion, so rows must be created
 * before they are bound. Binding loads the avatar, sets margins by position and installs the click
 * listener, while stable ids come from each item's id string. Each method that takes the MossProxy
 * check first asks MossProxy.iS whether MossProxy.aD should handle the call instead.
 */
package com.ss.android.vc.meeting.module.share.shareconfirm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.lark.base.adapter.LarkRecyclerViewBaseAdapter;
import com.ss.android.util.UIUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.meeting.module.share.VideoChatShareItem;

public class ForwardPickedAdapter extends LarkRecyclerViewBaseAdapter {
    /**
     * Passed as the redirect argument to each MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;
    private static final int AVATAR_SIZE_IN_DP = 32;
    private static final float AVATAR_MARGIN_IN_DP = 2.75F;
    private Context mContext;
    /**
     * May stay null, and a tap on an avatar then does nothing.
     */
    private OnItemRemoveListener cancelListener;

    public ForwardPickedAdapter() {
        // With stable ids RecyclerView keys rows by getItemId, so two items sharing an id would be
        // taken for the same row.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        if (MossProxy.iS(new Object[]{viewHolder, new Integer(pos)}, this, changeQuickRedirect, false, 40782, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewHolder, new Integer(pos)}, this, changeQuickRedirect, false, 40782, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            // RecyclerView calls this untyped overload; the cast forwards to the typed one below
            // and relies on every holder coming from onCreateViewHolder.
            this.onBindViewHolder((PickedChatViewHolder)viewHolder, pos);
        }
    }

    public PickedChatViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (MossProxy.iS(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 40778, new Class[]{ViewGroup.class, Integer.TYPE}, PickedChatViewHolder.class)) {
            return (PickedChatViewHolder)MossProxy.aD(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 40778, new Class[]{ViewGroup.class, Integer.TYPE}, PickedChatViewHolder.class);
        } else {
            // Kept for bindItemMargins, which converts dp to pixels with this context.
            this.mContext = viewGroup.getContext();
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videochat_forward_chat_select_preview_item, viewGroup, false);
            return new PickedChatViewHolder(view);
        }
    }

    public void onBindViewHolder(PickedChatViewHolder pickedChatViewHolder, int pos) {
        if (MossProxy.iS(new Object[]{pickedChatViewHolder, new Integer(pos)}, this, changeQuickRedirect, false, 40779, new Class[]{PickedChatViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pickedChatViewHolder, new Integer(pos)}, this, changeQuickRedirect, false, 40779, new Class[]{PickedChatViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            VideoChatShareItem item = (VideoChatShareItem)this.getItem(pos);
            // Avatars load at 32 by 32 and always as ParticipantType.LARK_USER, whatever kind of
            // chat the item is.
            VCImageUtils.loadAvatar(item.getImageKey(), ParticipantType.LARK_USER, pickedChatViewHolder.mAvatar, 32, 32);
            this.bindItemMargins(pickedChatViewHolder, item, pos);
            // Each bind replaces the row's listener, so a recycled row reports the item it shows
            // now, captured here, and not the one it showed before.
            pickedChatViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                public void onClick(View view) {
                    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 40784, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 40784, new Class[]{View.class}, Void.TYPE);
                    } else {
                        if (ForwardPickedAdapter.this.cancelListener == null) {
                            return;
                        }

                        ForwardPickedAdapter.this.cancelListener.onItemRemove(item);
                    }
                }
            });
        }
    }

    private void bindItemMargins(PickedChatViewHolder holder, VideoChatShareItem item, int pos) {
        if (MossProxy.iS(new Object[]{holder, item, new Integer(pos)}, this, changeQuickRedirect, false, 40780, new Class[]{PickedChatViewHolder.class, VideoChatShareItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, item, new Integer(pos)}, this, changeQuickRedirect, false, 40780, new Class[]{PickedChatViewHolder.class, VideoChatShareItem.class, Integer.TYPE}, Void.TYPE);
        } else {
            int leftMargin = 0;
            int rightMargin = 0;
            // The first avatar gets only a right margin so the row starts flush at the left; each
            // later one gets 2.75 dp on both sides, so two neighbours sit 5.5 dp apart, for
            // example 11 px at density 2 before dp2px rounding.
            if (pos == 0) {
                rightMargin = UIUtils.dp2px(this.mContext, 2.75F);
            } else {
                leftMargin = UIUtils.dp2px(this.mContext, 2.75F);
                rightMargin = UIUtils.dp2px(this.mContext, 2.75F);
            }

            // Margins are written straight into the row's existing layout params, which are
            // RecyclerView.LayoutParams because the row's parent is a RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = rightMargin;
        }
    }

    public ForwardPickedAdapter.OnItemRemoveListener getCancelListener() {
        return this.cancelListener;
    }

    public void setOnItemRemoveListener(ForwardPickedAdapter.OnItemRemoveListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public long getItemId(int pos) {
        if (MossProxy.iS(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 40781, new Class[]{Integer.TYPE}, Long.TYPE)) {
            return (Long)MossProxy.aD(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 40781, new Class[]{Integer.TYPE}, Long.TYPE);
        } else {
            VideoChatShareItem item = (VideoChatShareItem)this.getItem(pos);
            // Item ids must be decimal strings within long range; any other id makes
            // Long.parseLong throw NumberFormatException.
            return Long.parseLong(item.getId());
        }
    }

    /**
     * Receives the item whose avatar was tapped; the adapter does not remove it itself.
     */
    public interface OnItemRemoveListener {
        void onItemRemove(VideoChatShareItem item);
    }

    public static class PickedChatViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131429217)
        public LKUIRoundedImageView mAvatar;

        public PickedChatViewHolder(View view) {
            super(view);
            // ButterKnife fills mAvatar here through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
