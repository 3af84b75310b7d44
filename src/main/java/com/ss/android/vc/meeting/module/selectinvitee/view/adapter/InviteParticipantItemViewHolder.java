/*
 * Holds the views of one invite-participant row as public fields, which the item binder reads and
 * changes directly. Each field is null until ButterKnife.bind in the constructor looks it up by
 * its resource id within the item view.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.vc.R;

public class InviteParticipantItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_container)
    public RelativeLayout mContainer;

    @BindView(R.id.select_member_layout)
    public ConstraintLayout mSelectMemberLayout;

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

    @BindView(R.id.description)
    public TextView mDescriptionTV;

    @BindView(R.id.external_tag)
    public TextView mExternalTag;

    @BindView(R.id.on_leave_tag)
    public TextView mOnLeaveTag;

    @BindView(R.id.do_not_disturb_tag)
    public ImageView mDndsturbTag;

    @BindView(R.id.call_button)
    public TextView mCallBtn;

    @BindView(R.id.cancel_button)
    public TextView mCancelBtn;

    @BindView(R.id.calling_text)
    public TextView mCallingText;

    @BindView(R.id.joined_text)
    public TextView mJoinedText;

    public InviteParticipantItemViewHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor so every field is set before any binder touches the
        // holder. A layout lacking one of these ids fails here rather than at bind time.
        ButterKnife.bind(this, itemView);
    }
}
