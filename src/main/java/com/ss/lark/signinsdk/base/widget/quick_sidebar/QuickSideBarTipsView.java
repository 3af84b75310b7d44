/*
 * A RelativeLayout holding a single QuickSideBarTipsItemView that shows the sidebar's tip text.
 * Every constructor chains to the three-argument one, which calls init to create the child and add
 * it at full width and wrap-content height. setText then changes the child's text and moves it
 * vertically by rewriting its top margin. setText depends on init having run, since mTipsView is
 * only assigned there.
 */
package com.ss.lark.signinsdk.base.widget.quick_sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.widget.quick_sidebar.tipsview.QuickSideBarTipsItemView;

/**
 * quickindexbar提示view
 */
public class QuickSideBarTipsView extends RelativeLayout {
    public static IMoss changeQuickRedirect;
    private QuickSideBarTipsItemView mTipsView;

    /**
     * 提示view
     */
    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    /**
     * 提示view
     */
    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 提示view
     */
    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The same attributes are passed on to the child, so XML attributes on this view style the
        // tip item.
        init(context, attrs);
    }

    /**
     * 初始化对象
     */
    private void init(Context context, AttributeSet attrs) {
        if (MossProxy.iS(new Object[]{context, attrs}, this, changeQuickRedirect, false, 45491, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, attrs}, this, changeQuickRedirect, false, 45491, new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        mTipsView = new QuickSideBarTipsItemView(context, attrs);
        // These are RelativeLayout params, which setText later casts back to; adding the child
        // with another params type would make that cast fail.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mTipsView, layoutParams);

    }

    /**
     * 设置显示提示文字以及y轴坐标
     */
    public void setText(String text, int sectionPosition, float offset) {
        if (MossProxy.iS(new Object[]{text, new Integer(sectionPosition), new Float(offset)}, this, changeQuickRedirect, false, 45492, new Class[]{String.class, Integer.TYPE, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, new Integer(sectionPosition), new Float(offset)}, this, changeQuickRedirect, false, 45492, new Class[]{String.class, Integer.TYPE, Float.TYPE}, Void.TYPE);
            return;
        }
        mTipsView.setText(text);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTipsView.getLayoutParams();
        // The tip is raised by the view's width divided by 2.8 and truncated to int. With offset
        // 300 and width 140, the shift is 50, giving a topMargin of 250. Before layout the width
        // is 0, so the margin equals the offset.
        lp.topMargin = (int) (offset - getWidth() / 2.8);
        // Setting the params again requests a new layout, which lets the changed margin take
        // effect.
        mTipsView.setLayoutParams(lp);
    }

}
