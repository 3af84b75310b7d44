/*
 * Fills one reaction-user row: the name, the avatar, an optional status line with an icon and an
 * optional work-status text. The adapter creates it once and calls bindView for every row, and
 * clicks are reported to the adapter's listener as the user id. Avatar loads share one Glide
 * RequestManager tied to the context and one size worked out once.
 */
package com.ss.android.lark.reaction.widget.detailwindow.pager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ss.android.lark.reaction.R;
import com.ss.android.lark.reaction.loader.avatar.AvatarResource;
import com.ss.android.lark.reaction.widget.detailwindow.bean.DetailUserInfo;
import com.ss.android.lark.reaction.widget.utils.UIUtils;

public class ReactionListItemBinder implements IReactionListItemBinder<ReactionListItemViewHolder, DetailUserInfo> {

    private int avatarSize;
    private RequestManager glideManager;
    private Context context;
    private ReactionListAdapter.IOnItemClickListener itemClickListener;

    public ReactionListItemBinder(Context context, ReactionListAdapter.IOnItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        // The avatar size is converted from 48dp to pixels once here, so both Glide branches
        // request images of the same square size.
        avatarSize = UIUtils.dpToPx(context, 48.0F);
        glideManager = Glide.with(context);
    }

    @Override
    public void bindView(ReactionListItemViewHolder viewHolder, DetailUserInfo userInfo, int pos) {
        viewHolder.nameText.setText(userInfo.getUserName());
        // A direct URL is preferred; only when it is empty is the image loaded from the avatar key
        // through AvatarResource.
        if (!TextUtils.isEmpty(userInfo.getAvatarUrl())) {
            glideManager.load(userInfo.getAvatarUrl())
                    .override(avatarSize, avatarSize)
                    .into(viewHolder.avatarView);
        } else {
            glideManager.load(new AvatarResource(userInfo.getAvatarKey(), avatarSize, avatarSize))
                    .override(avatarSize, avatarSize)
                    .into(viewHolder.avatarView);
        }
        // The status row is hidden only when the description is empty and the type is DEFAULT. An
        // empty description with type MEETING still shows the meeting icon with empty text.
        if (TextUtils.isEmpty(userInfo.getDescription()) && userInfo.getDescType() == DetailUserInfo.DescriptionType.DEFAULT) {
            viewHolder.statusLayout.setVisibility(View.GONE);
        } else {
            viewHolder.statusLayout.setVisibility(View.VISIBLE);
            viewHolder.statusLayout.setStatus(userInfo.getDescription(), UIUtils.getDrawable3(context, getStatusIconRes(userInfo.getDescType())));
        }
        // The visibility is set in both branches because a recycled row may still be hidden or
        // shown from a previous user.
        if (TextUtils.isEmpty(userInfo.getWorkStatusDesc())) {
            viewHolder.workStatusText.setVisibility(View.GONE);
        } else {
            viewHolder.workStatusText.setVisibility(View.VISIBLE);
            viewHolder.workStatusText.setText(userInfo.getWorkStatusDesc());
        }

        // A new listener is set on each bind so that a recycled row reports the user now bound to
        // it, not the one it showed before.
        viewHolder.itemView.setOnClickListener(v ->{
            onItemClicked(userInfo, v);
        });
    }


    private void onItemClicked(DetailUserInfo userInfo, View view) {
        if (itemClickListener != null) {
            itemClickListener.click(userInfo.getUserId());
        }
    }

    /**
     * 根据用户状态类型获取具体图片
     */
    public int getStatusIconRes(DetailUserInfo.DescriptionType type) {
        // DEFAULT and any constant not listed here both map to the default icon.
        int resId;
        switch (type) {
            case DEFAULT:
                resId = R.drawable.user_status_default;
                break;
            case BUSINESS:
                resId = R.drawable.user_status_business;
                break;
            case LEAVE:
                resId = R.drawable.user_status_leave;
                break;
            case MEETING:
                resId = R.drawable.user_status_meeting;
                break;
            default:
                resId = R.drawable.user_status_default;
        }
        return resId;
    }
}
