/*
 * Supplies the cells of one reaction grid page: each cell shows either the reaction image for its
 * key, loaded through the loader manager, or a rotated "more" icon when the key is the reserved
 * show-more holder. Cells are recycled through a ViewHolder stored in the view's tag, and the
 * height passed in as emojiSize is applied to each newly inflated cell.
 */
package com.ss.android.lark.reaction.widget.panel.detail;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ss.android.lark.reaction.R;
import com.ss.android.lark.reaction.loader.ReactionLoaderManager;

import java.util.List;
import java.util.Objects;

public class ReactionGridAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;
    private int itemHeight;

    ReactionGridAdapter(Context context, List<String> items, int emojiSize) {
        this.context = context;
        this.items = items;
        this.itemHeight = emojiSize;
    }

    @Override
    public int getCount() {
        // items must be non-null; an empty list gives an empty grid.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View itemView;
        // The height override runs only on fresh inflation; recycled cells keep the height set
        // then. If the inflated view has no layout params, the layout's own height stands.
        if (convertView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.layout_reaction_detail_panel_gridview_item, parent, false);
            holder = new ViewHolder();
            holder.emojiView = itemView.findViewById(R.id.itemEmoji);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = itemHeight;
            }
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) itemView.getTag();
        }
        String reactionKey = items.get(position);
        // Rotation is set in both branches because a recycled cell that once showed the more icon
        // at -45 degrees would otherwise draw a reaction tilted.
        if (Objects.equals(reactionKey, "#android#reaction#show#more#holder")) {
            holder.emojiView.setRotation(-45);
            holder.emojiView.setImageResource(R.drawable.icon_reaction_more);
        } else {
            holder.emojiView.setRotation(0f);
            ReactionLoaderManager.getInstance().loadReaction(holder.emojiView, reactionKey);
        }
        return itemView;
    }


    public class ViewHolder {
        public ImageView emojiView;

        protected ViewHolder() {
        }
    }


}
