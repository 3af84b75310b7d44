/*
 * Holds the search results for the share dialog and, apart from them, the set of picks. setItems
 * swaps the rows but keeps the picks, so a pick survives a new search and shows checked again if
 * the same chat or person comes back. A tap on a row toggles its pick, redraws that row and hands
 * a fresh copy of all picks to the select listener. Touches go to the touch listener as a press
 * and a release, by adapter position.
 */
package com.ss.android.vc.meeting.module.share;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.entity.ParticipantType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chats and people a meeting can be shared to, each with a check box; a tap picks or unpicks
 * it. Pressing a row is reported so the divider above it can be hidden.
 */
public class VideoChatShareListAdapter extends RecyclerView.Adapter<VideoChatShareListAdapter.ViewHolder> {
    /**
     * Avatar width and height passed to VCImageUtils.loadAvatar.
     */
    private static final int AVATAR_SIZE = 40;

    public interface IOnItemTouchListener {
        void onPressed(int position);

        void onRelease(int position);
    }

    public interface OnSelectChangeListener {
        void onSelectChanged(List<VideoChatShareItem> selected);
    }

    private final List<VideoChatShareItem> items = new ArrayList<>();
    /**
     * Picks keyed by key(item), in the order they were picked, since LinkedHashMap keeps insertion
     * order; getSelected returns them in that order.
     */
    private final Map<String, VideoChatShareItem> selected = new LinkedHashMap<>();
    private IOnItemTouchListener touchListener;
    private OnSelectChangeListener selectChangeListener;

    public void setItems(List<VideoChatShareItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemTouchListener(IOnItemTouchListener listener) {
        touchListener = listener;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    /**
     * A new list on each call, so callers may keep or change it without touching the picks.
     */
    public ArrayList<VideoChatShareItem> getSelected() {
        return new ArrayList<>(selected.values());
    }

    /**
     * Adds the kind to the id, so a group and a non-group item with the same id stay separate
     * picks; e.g. id 42 as a group gives "42/group", and anything else gives "42/user".
     */
    private static String key(VideoChatShareItem item) {
        return item.getId() + (item.isGroup() ? "/group" : "/user");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videochat_share_list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoChatShareItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.description.setText(item.getDescription());
        // Rows without a subtitle, such as the chats built by toItem, drop the subtitle line
        // rather than leaving a blank one.
        holder.description.setVisibility(TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);
        holder.check.setChecked(selected.containsKey(key(item)));
        VCImageUtils.loadAvatar(item.getImageKey(), ParticipantType.LARK_USER, holder.avatar, AVATAR_SIZE, AVATAR_SIZE);
        holder.itemView.setOnClickListener(v -> {
            // remove returns null when the item was not picked, which makes this a toggle: a
            // picked item is dropped and an unpicked one is added.
            if (selected.remove(key(item)) == null) {
                selected.put(key(item), item);
            }
            // Redraws only this row so its check box matches the map.
            notifyItemChanged(holder.getAdapterPosition());
            if (selectChangeListener != null) {
                selectChangeListener.onSelectChanged(getSelected());
            }
        });
        holder.itemView.setOnTouchListener((v, event) -> {
            if (touchListener != null) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchListener.onPressed(holder.getAdapterPosition());
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    touchListener.onRelease(holder.getAdapterPosition());
                }
            }
            // Returning false leaves the event unconsumed, so the click listener above still fires
            // after the press and the release are reported.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView description;
        final CheckBox check;
        final View divider;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.share_item_avatar);
            name = itemView.findViewById(R.id.share_item_name);
            description = itemView.findViewById(R.id.share_item_description);
            check = itemView.findViewById(R.id.share_item_check);
            divider = itemView.findViewById(R.id.share_item_divider);
        }

        /**
         * INVISIBLE keeps the divider's space, so hiding it does not shift the row.
         */
        public void hideDivider(boolean hide) {
            divider.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
