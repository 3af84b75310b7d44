/*
 * Draws one dot per page of a bound ViewPager and fills the dot of the selected page.
 * bindViewPager adds a page listener that updates current, plus an adapter observer that calls
 * refresh when the data changes, and then calls refresh once. refresh reads the count and the
 * current item from the pager and hides the view unless there are at least two pages. onDraw lays
 * the dots out centered in the view.
 */
package com.ss.android.vc.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dots under a pager of screens: one per page, the current one filled; hidden while there is
 * a single page.
 */
public class ScreenPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int count;
    /**
     * current is the index of the selected page; the page listener and refresh both set it.
     */
    private int current;

    public ScreenPageIndicator(Context context) {
        this(context, null);
    }

    public ScreenPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            // The observer is registered only if the pager already has an adapter when
            // bindViewPager runs.
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    refresh();
                }
            });
        }
        refresh();
    }

    public void refresh() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        count = adapter == null ? 0 : adapter.getCount();
        current = viewPager == null ? 0 : viewPager.getCurrentItem();
        // With zero or one page the view is GONE, and onDraw also skips drawing.
        setVisibility(count > 1 ? VISIBLE : GONE);
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getCurrent() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = radius * 4;
        // For example, at density 2 the radius is 6 and the gap is 24; with width 200 and 3 pages,
        // start = (200 - 48) / 2 = 76, so the dot centers are at 76, 100 and 124.
        float start = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(start + gap * i, getHeight() / 2f, radius, paint);
        }
    }
}
