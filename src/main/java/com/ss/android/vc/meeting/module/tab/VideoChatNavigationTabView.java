/*
 * A navigation tab item whose constructors all lead into the three-argument one, which sets a
 * fixed icon and the calls-and-meetings title.
 */
package com.ss.android.vc.meeting.module.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.ss.android.lark.widget.tab.NavigationTabItemView;
import com.ss.android.vc.R;

public class VideoChatNavigationTabView extends NavigationTabItemView {

    private static final String TAG = "VideoChatNavigationTabView";

    public VideoChatNavigationTabView(Context context) {
        this(context, null);
    }

    public VideoChatNavigationTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoChatNavigationTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs after the super constructor, once the base view has been built.
     */
    private void initView() {
        setTabIcon(getResources().getDrawable(R.drawable.tab_videochat_secretary));
        setTabTitle(getResources().getString(R.string.View_T_CallsAndMeetings));
    }
}
