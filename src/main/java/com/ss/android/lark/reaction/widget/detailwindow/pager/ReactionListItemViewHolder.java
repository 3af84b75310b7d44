/*
 * Row holder for the reaction user list. It looks up the row's child views once, when the row is
 * inflated, so that each later bind reuses those references.
 */
package com.ss.android.lark.reaction.widget.detailwindow.pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.lark.reaction.R;
import com.ss.android.lark.reaction.widget.detailwindow.userstatus.ReactionUserStatusLinearLayout;

/**
 * 互动人列表 ViewHolder
 */
public class ReactionListItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private fields let ReactionListItemBinder in the same package set them directly
     * without getters.
     */
    ViewGroup itemLayout;
    LKUIRoundedImageView avatarView;
    ImageView unregisteredImage;
    TextView nameText;
    TextView workStatusText;
    ReactionUserStatusLinearLayout statusLayout;

    /**
     * The ids must match views in reaction_detail_people_list_item, the layout that the adapter
     * inflates for every row.
     */
    public ReactionListItemViewHolder(View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.people_item_layout);
        avatarView = itemView.findViewById(R.id.single_avator);
        unregisteredImage = itemView.findViewById(R.id.image_unregister);
        nameText = itemView.findViewById(R.id.text_name);
        statusLayout = itemView.findViewById(R.id.user_status);
        workStatusText = itemView.findViewById(R.id.workday_leave);
    }


}
