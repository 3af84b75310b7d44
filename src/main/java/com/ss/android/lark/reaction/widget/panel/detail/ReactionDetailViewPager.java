/*
 * Pager for reaction detail pages that keeps parent views from taking horizontal drags while the
 * current page has neighbours on both sides, and hands the gesture back at the first or last page.
 */
package com.ss.android.lark.reaction.widget.panel.detail;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ReactionDetailViewPager extends ViewPager {
    public ReactionDetailViewPager(Context context) {
        super(context);
    }

    public ReactionDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claim the gesture at touch down so the parent can't intercept before the move is
                // judged.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // Example with four pages: on item 1 or 2 the pager keeps the drag; on item 0 or 3
                // the parent may intercept. An adapter must be set before moves arrive.
                if (getAdapter().getCount() != getCurrentItem() + 1 //是否为最后一个item
                        && 0 != getCurrentItem()) {         //是否为第一个item

                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}
