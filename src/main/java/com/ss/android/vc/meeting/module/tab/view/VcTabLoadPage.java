package com.ss.android.vc.meeting.module.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The page that a meeting tab list shows in place of its items; the screen that holds it sets
 * what a tap on it does.
 */
public class VcTabLoadPage extends FrameLayout {

    public VcTabLoadPage(Context context) {
        super(context);
    }

    public VcTabLoadPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VcTabLoadPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
