/*
 * Pull-to-refresh header for PtrFrameLayout that shows a centered square spinner while a refresh
 * is prepared and hides it on reset. initView builds the SpinKitView in code, hidden and with its
 * Circle drawable stopped, so the header stays blank until the frame calls onUIRefreshPrepare. The
 * two active callbacks switch visibility and animation together so the two never disagree.
 */
package com.ss.android.lark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.ss.android.lark.widgets.R;
import com.ss.android.util.UIUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 聊天窗口中下拉刷新header
 */
public class ChatWindowPtrLoadingHeader extends FrameLayout implements PtrUIHandler {
    public static IMoss changeQuickRedirect;

    /**
     * Pixel size of the spinner, set from 24dp in initView; height is always assigned the same
     * value as width.
     */
    private int height;
    private int width;
    SpinKitView spinKitView;
    private Circle spinner;

    public ChatWindowPtrLoadingHeader(Context context) {
        // Every constructor chains to the three-argument one, so initView runs exactly once per
        // instance whichever constructor is used.
        this(context, null);
    }

    public ChatWindowPtrLoadingHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatWindowPtrLoadingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    void initView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 26164, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 26164, new Class[]{Context.class}, Void.TYPE);
            return;
        }

        // Converts 24dp to pixels, e.g. about 72px at density 3.0, and uses it for both sides of
        // the spinner.
        width = UIUtils.dp2px(context, 24.0f);
        height = width;
        spinKitView = new SpinKitView(getContext());
        spinKitView.setId(R.id.spin_kit);
        LayoutParams layoutParams = new LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        spinKitView.setColor(getContext().getResources().getColor(R.color.lkui_N500));
        // Hidden from the start, so nothing shows before the frame reports that a refresh is being
        // prepared.
        spinKitView.setVisibility(GONE);
        addView(spinKitView, layoutParams);
        spinner = new Circle();
        // The Circle becomes the view's indeterminate drawable and is stopped right away, so it
        // does not animate while the view is GONE.
        spinKitView.setIndeterminateDrawable(spinner);
        spinner.stop();
    }

    /**
     * This callback and the other empty ones are ignored; only onUIReset and onUIRefreshPrepare change the spinner.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isHeader, byte status, PtrIndicator ptrIndicator) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        if(MossProxy.iS(new Object[]{frame}, this, changeQuickRedirect, false, 26165, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{frame}, this, changeQuickRedirect, false, 26165, new Class[]{PtrFrameLayout.class}, Void.TYPE);
            return;
        }

        // Hiding and stopping mirror onUIRefreshPrepare, so visibility and animation always change
        // as a pair.
        spinKitView.setVisibility(GONE);
        spinner.stop();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (MossProxy.iS(new Object[]{frame}, this, changeQuickRedirect, false, 26166, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{frame}, this, changeQuickRedirect, false, 26166, new Class[]{PtrFrameLayout.class}, Void.TYPE);
            return;
        }

        // Shown and animating from the prepare stage on; the later begin and complete callbacks
        // leave it running until onUIReset.
        spinKitView.setVisibility(VISIBLE);
        spinner.start();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

    }
}
