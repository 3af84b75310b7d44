/*
 * Participant list built on FpsRecyclerView that does not handle touches itself, so each event is
 * left unconsumed for its parent instead of scrolling this list.
 */
package com.ss.android.vc.common.widget.avatarlist;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.ss.android.lark.widget.recyclerview.FpsRecyclerView;

public class VcCrescentPhotoRecyclerView extends FpsRecyclerView {
    public static IMoss changeQuickRedirect;

    public VcCrescentPhotoRecyclerView(Context context) {
        super(context);
    }

    public VcCrescentPhotoRecyclerView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VcCrescentPhotoRecyclerView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false for every event, ACTION_DOWN included, means the later events of a
        // gesture are not delivered here.
        return false;
    }
}
