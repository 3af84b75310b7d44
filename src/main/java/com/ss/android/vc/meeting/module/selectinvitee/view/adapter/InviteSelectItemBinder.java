/*
 * Fills the display half of an invitee row: the avatar, an in-call animation, the bot,
 * unregistered and external markers with the user status, and the description. bindData runs its
 * four steps in a fixed order, and each step writes only its own views. Each step sets both the
 * shown and the hidden case, because holders are reused for different items. The only state is the
 * Context, used for a dimension and for status drawables.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;
import com.ss.android.lark.utils.UserStatusHelper;
import com.ss.android.util.DeviceUtils;
import com.ss.android.util.UIUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.entity.ChatterMeetingStatus;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;

public class InviteSelectItemBinder implements
        IDataBinder<InviteSelectBean, InviteSelectItemViewHolder> {

    /**
     * Read by each MossProxy.iS check below; when iS reports a redirect, MossProxy.aD runs instead
     * of the method body.
     */
    public static IMoss changeQuickRedirect;
    private Context mContext;
    public InviteSelectItemBinder(Context context) {
        mContext = context;
    }

    @Override
    public void bindData(InviteSelectItemViewHolder holder, InviteSelectBean item) {
        if (MossProxy.iS(new Object[]{holder, item}, this, changeQuickRedirect, false, 40476, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, item}, this, changeQuickRedirect, false, 40476, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE);
            return;
        }
        // The adapter calls this after it has set the checkbox and name, so the two binders never
        // touch the same views.
        showAvatar(holder, item);
        showVideoing(holder, item);
        showIcons(holder, item);
        showDescription(holder, item);
    }

    /**
     * 联系人头像
     */
    private void showAvatar(InviteSelectItemViewHolder holder, InviteSelectBean item) {
        if (MossProxy.iS(new Object[]{holder, item}, this, changeQuickRedirect, false, 40477, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, item}, this, changeQuickRedirect, false, 40477, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE);
            return;
        }
        // A single value from R.dimen.avatar_width_resize, converted by DeviceUtils.dimensionToDp,
        // is used as both the width and the height of the request.
        int resize = DeviceUtils.dimensionToDp(mContext, R.dimen.avatar_width_resize);

        // The participant type passed is the same for every row, bots included.
        VCImageUtils.loadAvatar(item.getAvatarKey(), ParticipantType.LARK_USER,
                holder.mSingleAvatarIV, resize, resize);
    }

    /**
     * 是否正在视频会议，展示动画
     */
    private void showVideoing(InviteSelectItemViewHolder holder, InviteSelectBean item) {
        if (MossProxy.iS(new Object[]{holder, item}, this, changeQuickRedirect, false, 40478, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, item}, this, changeQuickRedirect, false, 40478, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE);
            return;
        }
        ChatterMeetingStatus statu = item.getMeetingStatus();
        // BUSY and INMEETING both show the animated layout; any other status, including null,
        // hides it.
        if (statu == ChatterMeetingStatus.BUSY || statu == ChatterMeetingStatus.INMEETING) {
            holder.mVideoingLayout.setVisibility(View.VISIBLE);
            // The cast requires the image's drawable in the item layout to be an
            // AnimationDrawable; start() then plays its frames.
            AnimationDrawable mInCallAnim = (AnimationDrawable) holder.mVideoingIV.getDrawable();
            mInCallAnim.start();
        } else {
            holder.mVideoingLayout.setVisibility(View.GONE);
            holder.mVideoingIV.clearAnimation();
        }
    }

    /**
     * 未注册标记、外部标签、Bot图标
     */
    private void showIcons(InviteSelectItemViewHolder holder, InviteSelectBean item) {
        if (MossProxy.iS(new Object[]{holder, item}, this, changeQuickRedirect, false, 40479, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, item}, this, changeQuickRedirect, false, 40479, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE);
            return;
        }
        // bot不显示
        if (!item.isBot()) {
            // For a non-bot, the unregistered flag shows only when isRegistered is false, and the
            // bot tag is hidden.
            holder.mUnregisteredFlagIV.setVisibility(item.isRegistered() ? View.GONE : View.VISIBLE);
            holder.mBotTagIV.setVisibility(View.GONE);

            // 显示用户状态
            setUserStatus(holder, item.getChatterDescription());
            if (item.isExternal()) {
                holder.mExternalTag.setVisibility(View.VISIBLE);
            } else {
                holder.mExternalTag.setVisibility(View.GONE);
            }
        } else {
            // Bots hide every other marker and the status view, so a reused holder never keeps a
            // person's markers.
            holder.mBotTagIV.setVisibility(View.VISIBLE);
            holder.mUnregisteredFlagIV.setVisibility(View.GONE);
            holder.mExternalTag.setVisibility(View.GONE);
            holder.mUserStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 展示描述
     */
    private void showDescription(InviteSelectItemViewHolder holder, InviteSelectBean item) {
        if (MossProxy.iS(new Object[]{holder, item}, this, changeQuickRedirect, false, 40480, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, item}, this, changeQuickRedirect, false, 40480, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE);
            return;
        }
        UIUtils.setTextOrHide(holder.mDescriptionTV, item.getDescription(), true);
    }

    /**
     * 设置用户的状态
     */
    private void setUserStatus(InviteSelectItemViewHolder holder, IChatterDesc desc) {
        if (MossProxy.iS(new Object[]{holder, desc}, this, changeQuickRedirect, false, 40481, new Class[]{InviteSelectItemViewHolder.class, IChatterDesc.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, desc}, this, changeQuickRedirect, false, 40481, new Class[]{InviteSelectItemViewHolder.class, IChatterDesc.class}, Void.TYPE);
            return;
        }
        // A null description hides the status view.
        if (desc == null) {
            holder.mUserStatus.setVisibility(View.GONE);
            return;
        }
        // The view is hidden only when the content is empty and the type is DEFAULT; a non-default
        // type with empty content is still shown with its icon.
        if (TextUtils.isEmpty(desc.getContent()) && desc.getType() == IChatterDesc.Type.DEFAULT) {
            holder.mUserStatus.setVisibility(View.GONE);
        } else {
            holder.mUserStatus.setVisibility(View.VISIBLE);
            // The type's number selects a small drawable from UserStatusHelper, which is shown
            // together with the content text.
            int resId = UserStatusHelper.getInstance().getLittleDrawable(desc.getType().getNumber());
            holder.mUserStatus.setStatus(desc.getContent(), UIUtils.getDrawable(mContext, resId));
        }
    }
}
