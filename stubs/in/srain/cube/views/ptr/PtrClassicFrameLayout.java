// Stand-in for the classic frame of the ultra-ptr fork that the code was written against. It takes the place
// of the served ultra-ptr 1.0.11 class of the same name: the classic header set up in its constructors, plus
// the fork's setForceBackWhenComplete and the load-more call of a PtrDefaultHandler2 when the content,
// already at its end, is pulled up.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    private final PtrIndicator mIndicator = new PtrIndicator();
    private boolean mForceBackWhenComplete;
    private PtrHandler mHandler;
    private float mDownY;
    private boolean mLoadMoreBegun;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        setHeaderView(header);
        addPtrUIHandler(header);
        mIndicator.setResistance(getResistance());
        mIndicator.setRatioOfHeaderHeightToRefresh(getRatioOfHeaderToHeightRefresh());
        setPtrIndicator(mIndicator);
        addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                // A frame still held by the finger goes back only when it is let go; forced, it goes back now.
                if (mForceBackWhenComplete) {
                    mIndicator.onRelease();
                }
            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
            }
        });
    }

    public void setForceBackWhenComplete(boolean forceBackWhenComplete) {
        mForceBackWhenComplete = forceBackWhenComplete;
    }

    @Override
    public void setPtrHandler(PtrHandler ptrHandler) {
        super.setPtrHandler(ptrHandler);
        mHandler = ptrHandler;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
            mLoadMoreBegun = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !mLoadMoreBegun
                && mDownY - e.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && mHandler instanceof PtrDefaultHandler2
                && ((PtrDefaultHandler2) mHandler).checkCanDoLoadMore(this, getContentView(), null)) {
            // One load-more a gesture, pulled up with the content at its end.
            mLoadMoreBegun = true;
            ((PtrDefaultHandler2) mHandler).onLoadMoreBegin(this);
        }
        return super.dispatchTouchEvent(e);
    }
}
