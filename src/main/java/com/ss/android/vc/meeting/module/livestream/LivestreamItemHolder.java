/*
 * Holds the three livestream views found under one item view; the fields stay null until bind is
 * called.
 */
package com.ss.android.vc.meeting.module.livestream;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

public class LivestreamItemHolder {

    public static IMoss changeQuickRedirect;
    public View mLiveStartView;
    public View mLabelInTitleView;
    public View mLabelInLeftTopView;

    public void bind(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38777, new Class[]{View.class}, void.class)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38777, new Class[]{View.class}, void.class);
            return;
        }
        // findViewById returns null when an id is not in the given view's tree, so any of these
        // fields may be null for a layout without that view.
        mLiveStartView = (View) v.findViewById(R.id.live_start_view);
        mLabelInTitleView = (View) v.findViewById(R.id.live_area);
        mLabelInLeftTopView = (View) v.findViewById(R.id.meeting_live_left_top_layout);
    }
}
