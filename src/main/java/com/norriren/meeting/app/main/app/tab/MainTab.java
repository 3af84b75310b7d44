/*
 * Lays the tabs out in one horizontal row. Each tab reports its name to a single listener when
 * clicked. releaseTabs detaches those click handlers before clearing the row.
 */
package com.norriren.meeting.app.main.app.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The main page's tab bar: one item a tab, side by side, each selecting its tab when clicked.
 */
public class MainTab extends LinearLayout {
    private OnTabItemClickListener onTabItemClickListener;

    public MainTab(Context context) {
        this(context, null);
    }

    public MainTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initTabs() {
        removeAllViews();
    }

    public void addTab(final String tabName, View tabView) {
        // Width 0 with weight 1 gives every tab an equal share; with two tabs, each takes half the
        // bar.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        addView(tabView, params);
        // The listener is read at click time, so setting it after the tabs are added still takes
        // effect.
        tabView.setOnClickListener(v -> {
            if (onTabItemClickListener != null) {
                onTabItemClickListener.onTabItemClick(tabName);
            }
        });
    }

    /**
     * Clears each child's click handler before removing it, so a removed view no longer holds this
     * bar through the lambda; initTabs removes views without doing this.
     */
    public void releaseTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(null);
        }
        removeAllViews();
    }

    public void setOnTabItemClickListener(OnTabItemClickListener onTabItemClickListener) {
        this.onTabItemClickListener = onTabItemClickListener;
    }
}
