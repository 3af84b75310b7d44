package com.ss.android.lark.widget.menu;

import android.view.View;

/**
 * The grid menu's item click, as its listeners implement it.
 */
public class GridMenuAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
