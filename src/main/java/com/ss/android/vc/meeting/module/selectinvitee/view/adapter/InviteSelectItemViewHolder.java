/*
 * Holds the views of one invitee row. ButterKnife looks them up by the ids in the annotations when
 * the holder is constructed. The fields are public so that the adapter and the binder write to
 * them directly.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.norriren.meeting.R;
import com.ss.android.lark.reaction.widget.detailwindow.userstatus.ReactionUserStatusLinearLayout;

public class InviteSelectItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_container)
    public LinearLayout mContainer;

    /**
     * Both checked and selected are written: checked follows the bean's selection, and selected is
     * set separately for disabled rows.
     */
    @BindView(R.id.select_box)
    public CheckBox mSelectedCB;
    @BindView(R.id.select_all_layout)
    public FrameLayout mSelectAllLayout;
    @BindView(R.id.chat_name)
    public TextView mChatNameTV;
    @BindView(R.id.select_member_layout)
    public LinearLayout mSelectMemberLayout;
    @BindView(R.id.single_avatar)
    public LKUIRoundedImageView mSingleAvatarIV;
    @BindView(R.id.videoing_layout)
    public FrameLayout mVideoingLayout;
    @BindView(R.id.videoing_image)
    public ImageView mVideoingIV;
    @BindView(R.id.calendar_accept_state)
    public ImageView mCalendarAcceptState;
    @BindView(R.id.member_name)
    public TextView mMemberNameTV;
    /**
     * Shown or hidden by the binder from the chatter description, and hidden for bots.
     */
    @BindView(R.id.user_status)
    public ReactionUserStatusLinearLayout mUserStatus;
    @BindView(R.id.description)
    public TextView mDescriptionTV;
    @BindView(R.id.unregister_flag)
    public ImageView mUnregisteredFlagIV;
    @BindView(R.id.bot_tag)
    public ImageView mBotTagIV;
    @BindView(R.id.external_tag)
    public TextView mExternalTag;
    //添加到最底部的搜索提示View
    @BindView(R.id.search__bottom_tip)
    public View bottomSearchTip;

    public InviteSelectItemViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills every @BindView field from itemView here, so a required view that
        // is absent or of the wrong type fails while the holder is being created.
        ButterKnife.bind(this, itemView);
    }
}
