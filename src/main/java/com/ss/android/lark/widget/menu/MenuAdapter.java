/*
 * Adapts a list of dialog items for a list view. Each row's view comes from its item, which is
 * handed this adapter, the context and the position.
 */
package com.ss.android.lark.widget.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The rows of a list menu dialog; each item binds its own row.
 */
public class MenuAdapter extends BaseAdapter {
    private final Context context;
    private final List<MenuUtils.DialogItem> items;
    private boolean cancelItemVisible;

    public MenuAdapter(Context context, List<MenuUtils.DialogItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setCancelItemVisible(boolean visible) {
        this.cancelItemVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks for rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly. The list view asks only for positions below getCount, so a
        // null list is never reached here.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return items.get(position).getItemView(this, context, position, convertView, parent);
    }
}
