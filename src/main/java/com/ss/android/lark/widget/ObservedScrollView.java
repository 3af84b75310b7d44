/*
 * A ScrollView that reports every scroll offset change to one optional listener. onScrollChanged
 * first lets ScrollView handle the change, then passes the new and old offsets on unchanged.
 * setOnScrollListener replaces any earlier listener, and passing null stops the callbacks.
 */
package com.ss.android.lark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ObservedScrollView extends ScrollView {
    public static IMoss changeQuickRedirect;
    /**
     * Holds one listener at a time and is null until set.
     */
    private OnScrollListener scrollListener;

    public interface OnScrollListener {
        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public ObservedScrollView(Context context) {
        super(context);
    }

    public ObservedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(oldl), Integer.valueOf(oldt)}, this, changeQuickRedirect, false, 26238, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(oldl), Integer.valueOf(oldt)}, this, changeQuickRedirect, false, 26238, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            // A redirected call returns here, so neither ScrollView nor the listener sees this
            // change.
            return;
        }
        // Calling super before the listener means the listener runs after ScrollView has processed
        // the new offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollListener != null) {
            this.scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    // Dispatches a superclass call selected by the hash of its signature.
    private Object proxySuper545a(String methodName, Object[] args) {
        // Returns null in every case; only the matching hash runs super.onScrollChanged, with the
        // four boxed arguments unboxed through Number.
        if (methodName.hashCode() != 535766028) {
            return null;
        }
        super.onScrollChanged(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
        return null;
    }
}
