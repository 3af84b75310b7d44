/*
 * Tab-bar item for the home tab, built like the contacts item: a default home icon, a supplier for
 * the selected icon, and the localized home title set at construction.
 */
package com.norriren.meeting.app.main.app.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.ss.android.lark.main.R;

public class HomeTabItemView extends NeoMainTabItemView {

    public HomeTabItemView(Context context) {
        this(context, null);
    }

    public HomeTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains down to this one, so the icon and title are set however the
        // view is created.
        initView();
    }

    private void initView() {
        // The selected icon is passed as a method reference, and each call to it builds a new
        // drawable from the homepage-selected resource.
        setTabIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_homepage_tab_default), this::getSelectedDrawable);
        setTabTitle(getResources().getString(R.string.View_N_Home));
    }

    private Drawable getSelectedDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_homepage_tab_selected);
    }
}
