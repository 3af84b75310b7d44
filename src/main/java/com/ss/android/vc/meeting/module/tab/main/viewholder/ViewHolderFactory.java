/*
 * Creates the view holder for a list view type by turning the type number into an item type and
 * inflating the matching layout. Layouts are inflated with attachToRoot false, so the list
 * attaches each row itself. Upcoming and history items share one row layout and VcItemViewHolder,
 * while each header type and the meeting entry have their own layout and holder.
 */
package com.ss.android.vc.meeting.module.tab.main.viewholder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.vc.R;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;

public class ViewHolderFactory {

    public static int TITLE_BAR_HEIGHT;

    public static AbstractVcViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be an ordinal of VcMainTabItemModel.ItemType; a number outside that range
        // throws ArrayIndexOutOfBoundsException.
        switch (VcMainTabItemModel.ItemType.values()[viewType]) {
            case ITEM_UPCOMING: // 列表item  历史记录和即将进行同样效果
            case ITEM_HISTORY:
                View itemView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.view_maintab_item, parent, false);
                return new VcItemViewHolder(itemView);
            case HEADER_HISTORY: // 历史通话header
                return new HistoryHeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_maintab_header_history, parent, false));
            case HEADER_UPCOMING: // 即将进行header
                return new UpcomingHeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_maintab_header_upcoming, parent, false));
            case HEARER_MEETING_ENTRY: //会议入口
                return new MeetingEntryViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_maintab_meetingentry, parent, false));
            case HEADER_PLACEHOLDER:
                return new PlaceHolderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_maintab_header_placeholder, parent, false));
        }
        // Reached only for item types the switch does not list, and the caller then gets null.
        return null;
    }
}
