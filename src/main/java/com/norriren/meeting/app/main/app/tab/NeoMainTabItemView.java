/*
 * Stacks an icon above a centred title in one column. Selection swaps in an icon fetched from a
 * provider, and unselection restores the default icon.
 */
package com.norriren.meeting.app.main.app.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab bar item: an icon over a title; the icon changes when the tab is selected.
 */
public class NeoMainTabItemView extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private Drawable defaultIcon;
    private SelectedIconProvider selectedIconProvider;

    /**
     * The only constructor; the icon and title are created here, and both fields are final.
     */
    public NeoMainTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(iconView);
        addView(titleView);
    }

    /**
     * Shows the default icon at once, whatever the current selection state.
     */
    public void setTabIcon(Drawable defaultIcon, SelectedIconProvider selectedIconProvider) {
        this.defaultIcon = defaultIcon;
        this.selectedIconProvider = selectedIconProvider;
        iconView.setImageDrawable(defaultIcon);
    }

    public void setTabTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The selected icon is asked for anew on each selection; with no provider, the icon shown
     * stays as it was.
     */
    public void onTabSelected() {
        setSelected(true);
        if (selectedIconProvider != null) {
            iconView.setImageDrawable(selectedIconProvider.getSelectedIcon());
        }
    }

    public void onTabUnselected() {
        setSelected(false);
        // If setTabIcon was never called, defaultIcon is null and the icon is cleared.
        iconView.setImageDrawable(defaultIcon);
    }

    public interface SelectedIconProvider {
        Drawable getSelectedIcon();
    }
}
