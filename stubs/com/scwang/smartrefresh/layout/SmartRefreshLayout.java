package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Stand-in for the SmartRefreshLayout library (not served by the registry). It holds one content
 * view; pulling up when the content is at its bottom shows the footer and asks the listener for
 * more, until finishLoadmore. Pull-down refresh is not offered.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshFooter mFooter;
    private OnLoadmoreListener mLoadmoreListener;
    private ScrollBoundaryDecider mDecider = new ScrollBoundaryDeciderAdapter();
    private boolean mLoading;
    private float mDownY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        // The footer sits over the bottom of the content and stays in view, while the library
        // keeps it below the content until a pull reveals it.
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        mDecider = decider;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (mLoading) {
            mLoading = false;
            if (mFooter != null) {
                // The delay onFinish returns is ignored here, whereas the library waits that long
                // before closing the footer.
                mFooter.onFinish(this, true);
            }
        }
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mFooter == null || child != mFooter.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A pull up past the touch slop at the bottom of the content starts loading.
                if (mDownY - ev.getY() > mTouchSlop) {
                    startLoadmoreIfAllowed();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void startLoadmoreIfAllowed() {
        View content = content();
        if (mLoading || content == null || mLoadmoreListener == null || !mDecider.canLoadmore(content)) {
            return;
        }
        mLoading = true;
        if (mFooter != null) {
            int height = mFooter.getView().getHeight();
            mFooter.onStartAnimator(this, height, height);
        }
        mLoadmoreListener.onLoadmore(this);
    }
}
