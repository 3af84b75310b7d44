/*
 * A main tab item for video meetings whose constructors all lead into the three-argument one. That
 * constructor gives the view a fixed id and sets its icon and title.
 */
package com.ss.android.vc.meeting.module.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.norriren.meeting.app.main.app.tab.NeoMainTabItemView;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;

public class VideoChatTabView extends NeoMainTabItemView {

    private static final String TAG = "VideoChatTabView";

    public VideoChatTabView(Context context) {
        this(context, null);
    }

    public VideoChatTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoChatTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        Logger.i(TAG, "initView");

        // Every instance gets the same resource id.
        setId(R.id.id_vc_tab);

        // The default drawable is loaded now. The selected drawable is passed as a supplier and is
        // loaded only when the base view calls it.
        setTabIcon(getResources().getDrawable(R.drawable.tab_videochat_default),
            () -> getResources().getDrawable(R.drawable.tab_videochat_selected));

        setTabTitle(getResources().getString(R.string.View_M_VideoMeetingName));
    }

}
