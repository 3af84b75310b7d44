/*
 * The Builder collects the title, colour resources, divider colour, icon and click listener, and
 * build writes them into fields inherited from MenuUtils.DialogItem, plus the icon kept here. At
 * bind time the superclass builds the row, and this class puts the icon to the left of its
 * text_menu view.
 */
package com.ss.android.lark.widget.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ss.android.lark.widgets.R;

/**
 * A menu row built step by step: its title and colours, and an icon before the title.
 */
public class CustomDialogItem extends MenuUtils.DialogItem {

    /**
     * A value of -1 means no icon.
     */
    private int iconRes = -1;

    /**
     * Private, so items are made only through the Builder.
     */
    private CustomDialogItem(MenuUtils.DialogItemClickListener clickListener) {
        super(clickListener);
    }

    @Override
    public View getItemView(BaseAdapter adapter, Context context, int position, View convertView, ViewGroup parent) {
        View view = super.getItemView(adapter, context, position, convertView, parent);
        TextView textView = view.findViewById(R.id.text_menu);
        // -1 maps to 0, which clears the left drawable, so a recycled row that had an icon loses
        // it.
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes != -1 ? iconRes : 0, 0, 0, 0);
        return view;
    }

    public static class Builder {
        private String title;
        /**
         * These are resource ids, -1 when unset, and build copies them as they are.
         */
        private int titleColor = -1;
        private int secondaryColor = -1;
        private int icon = -1;
        private MenuUtils.DialogItemClickListener clickListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int colorRes) {
            this.titleColor = colorRes;
            return this;
        }

        /** The colour of the divider under the row. */
        public Builder setSecondaryColor(int colorRes) {
            this.secondaryColor = colorRes;
            return this;
        }

        public Builder setIcon(int drawableRes) {
            this.icon = drawableRes;
            return this;
        }

        public Builder setClickListener(MenuUtils.DialogItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public CustomDialogItem build() {
            CustomDialogItem item = new CustomDialogItem(clickListener);
            // The title stays null if setTitle was never called.
            item.text = title;
            item.textColorRes = titleColor;
            item.dividerBackgroundRes = secondaryColor;
            // The one field kept in this class rather than the superclass, read back in
            // getItemView.
            item.iconRes = icon;
            return item;
        }
    }
}
