/*
 * RecyclerView adapter that shows each DocActionModel as a square icon button. Clicking one
 * reports its id through the model's ToolbarCallback. setActions replaces the whole list and
 * rebinds every row.
 */
package com.bytedance.ee.bear.doceditor.toolbar;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ToolbarAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter. setActions copies entries into it instead of keeping the caller's
     * list.
     */
    private List<DocActionModel> actions = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((MyViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemView(viewGroup, viewType);
    }

    public MyViewHolder createItemView(ViewGroup viewGroup, int viewType) {
        float density = viewGroup.getResources().getDisplayMetrics().density;
        // The size is 24dp converted to pixels. For example, density 3.0 gives 72 px for both
        // width and height.
        int buttonSize = (int) (density * 24);
        ImageView item = new ImageView(viewGroup.getContext());
        item.setLayoutParams(new ViewGroup.LayoutParams(buttonSize, buttonSize));
        return new MyViewHolder(item);
    }

    public void bindItem(MyViewHolder viewHolder, final int position) {
        Drawable drawable = actions.get(position).getDrawable();
        // The item's drawable becomes the view's background. ToolbarHolder supplies a state-list
        // drawable, so the pressed look comes from that drawable.
        viewHolder.itemView.setBackground(drawable);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up again at click time through getLayoutPosition, not
                // from the bound position, so the click maps to the item the row currently shows.
                DocActionModel item = actions.get(viewHolder.getLayoutPosition());
                if (item != null && item.getToolbarCallback() != null) {
                    item.getToolbarCallback().handleCallback(item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    public void setActions(List<DocActionModel> actions) {
        // The list is cleared first so old actions never stay mixed with new ones. A null argument
        // would make addAll throw.
        this.actions.clear();
        this.actions.addAll(actions);
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
