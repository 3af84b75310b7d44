/*
 * Binds MeetingCardAttendeeModel.AttendeeInfo items into list rows, each showing an avatar, a name
 * and an optional creator label. getView reuses recycled rows through a ViewHolder kept in the
 * row's tag. It then fills the row from either the item's chatter or its room, depending on the
 * item's type. Clicks on user rows go to an OnAttendeeItemClickListener set by the owner, while
 * room rows ignore clicks.
 */
package com.ss.android.vc.lark.card.attendee;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.dependency.IChatterNameDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ParticipantType;

import java.util.List;

public class MeetingCardAttendeeAdapter extends ArrayAdapter<MeetingCardAttendeeModel.AttendeeInfo> {

    public static IMoss changeQuickRedirect;

    /**
     * Converted from 36dp to pixels once, when the class loads, and used as both the width and the
     * height of every avatar load.
     */
    private static final int IMAGE_SIZE = VCCommonUtils.dp2px(36.0);

    private IChatterNameDependency nameService;

    private String creatorId;
    /**
     * Position of the row that shows the creator label, or -1 until some row has matched; once it
     * is set, only that position can show the label.
     */
    private int creatorPosition;

    private OnAttendeeItemClickListener itemClickListener;

    public MeetingCardAttendeeAdapter(Context context, List<MeetingCardAttendeeModel.AttendeeInfo> objects, String creatorId) {
        super(context, R.layout.item_card_attendee, objects);
        nameService = VideoChatModuleDependency.getChatterNameDependency();
        creatorPosition = -1;
        this.creatorId = creatorId;
    }

    public void setAttendeeItemClickListener(OnAttendeeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (MossProxy.iS(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 36571, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 36571, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        ViewHolder holder;
        View rowView = convertView;
        // A null convertView means a new row, so it is inflated and its child views are cached in
        // a ViewHolder stored as the tag, which lets recycled rows skip findViewById.
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_card_attendee, parent, false);
            holder.itemLayoutView = rowView.findViewById(R.id.item_card_attendee_layout);
            holder.avatarImageView = (LKUIRoundedImageView) rowView.findViewById(R.id.card_attendee_avatar);
            holder.nameTextView = (TextView) rowView.findViewById(R.id.card_attendee_name);
            holder.creatorTextView = (TextView) rowView.findViewById(R.id.card_attendee_creator);
            holder.itemDividerView = rowView.findViewById(R.id.card_attendee_divider);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        MeetingCardAttendeeModel.AttendeeInfo info = getItem(position);
        // The model fills slots for attendees that have not loaded yet with null. Such rows are
        // cleared of any previous content and returned without binding.
        if (info == null) {
            holder.nameTextView.setText("");
            holder.avatarImageView.setImageDrawable(null);
            holder.creatorTextView.setVisibility(View.GONE);
            holder.itemLayoutView.setOnClickListener(null);
            return rowView;
        }
        // Any type other than LARK_USER is read as a room, so such items must carry a Room, while
        // LARK_USER items must carry an OpenChatter.
        if (info.getType() == ParticipantType.LARK_USER) {
            holder.nameTextView.setText(nameService.getDisplayNameByName(info.getChatter()));
            VCImageUtils.loadAvatar(info.getChatter().getAvatarKey(),ParticipantType.LARK_USER ,holder.avatarImageView, IMAGE_SIZE, IMAGE_SIZE);
            // The first row to match creatorId claims the label. If rows 2 and 5 both match and
            // row 2 is bound first, creatorPosition becomes 2, row 5 hides the label and row 2
            // keeps it when rebound. A null creatorId never matches.
            if (info.getChatter().getId().equals(creatorId)
                    && (creatorPosition == -1 || creatorPosition == position)) {
                holder.creatorTextView.setVisibility(View.VISIBLE);
                creatorPosition = position;
            } else {
                holder.creatorTextView.setVisibility(View.GONE);
            }
        } else {
            // Room rows take the room's name and avatarKey and compare roomId with creatorId under
            // the same first-match rule.
            holder.nameTextView.setText(info.getRoom().name);
            VCImageUtils.loadAvatar(info.getRoom().avatarKey,ParticipantType.ROOM ,holder.avatarImageView, IMAGE_SIZE, IMAGE_SIZE);
            if (info.getRoom().roomId.equals(creatorId)
                    && (creatorPosition == -1 || creatorPosition == position)) {
                holder.creatorTextView.setVisibility(View.VISIBLE);
                creatorPosition = position;
            } else {
                holder.creatorTextView.setVisibility(View.GONE);
            }
        }

        // A new listener replaces whatever a recycled row held and captures this row's info. Only
        // LARK_USER items reach itemClickListener, and only when it is not null.
        holder.itemLayoutView.setOnClickListener((v) -> {
            if (MossProxy.iS(new Object[]{info, v}, this, changeQuickRedirect, false, 36572, new Class[]{MeetingCardAttendeeModel.AttendeeInfo.class, View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{info, v}, this, changeQuickRedirect, false, 36572, new Class[]{MeetingCardAttendeeModel.AttendeeInfo.class, View.class}, Void.TYPE);
                return;
            }
            if (info.getType() == ParticipantType.LARK_USER) {
                if (itemClickListener != null) {
                    itemClickListener.onAttendeeItemClick(info.getChatter());
                }
            }
        });

        return rowView;
    }

    /**
     * Child views of one row, kept in the row's tag so they can be reused.
     */
    public class ViewHolder {
        View itemLayoutView;
        LKUIRoundedImageView avatarImageView;
        TextView nameTextView;
        TextView creatorTextView;
        View itemDividerView;

        protected ViewHolder() {
        }
    }

    /**
     * Receives the chatter of a clicked user row; it is set through setAttendeeItemClickListener.
     */
    public interface OnAttendeeItemClickListener {
        void onAttendeeItemClick(OpenChatter chatter);
    }
}
