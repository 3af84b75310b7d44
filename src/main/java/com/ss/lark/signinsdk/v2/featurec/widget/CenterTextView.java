/*
 * Draws the view's text horizontally centred through its own StaticLayout instead of TextView's
 * normal text drawing. The layout is built from the TextView's current text, text size and text
 * colour, and wraps at the view's full width. Both onSizeChanged and onDraw call initView, which
 * builds a fresh paint and layout each time. onDraw never calls super.onDraw, so only the layout's
 * text is drawn.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CenterTextView extends TextView {
    /**
     * Static and shared by every instance; it is passed to each MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * 画笔对象
     */
    private TextPaint textPaint;
    /**
     * 绘制静态文本对象
     */
    private StaticLayout myStaticLayout;

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //第一次加载时会调用次函数，可以在这个函数中设置一些初始化参数
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // When this check returns true, the call goes to MossProxy.aD and the method returns
        // before running its own body. The same pattern guards every method below.
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 48298, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 48298, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The super call keeps TextView's own size bookkeeping before the layout is rebuilt.
        super.onSizeChanged(w, h, oldw, oldh);
        // The layout is rebuilt when the size changes and again before each draw, so later
        // changes to the text, size or colour are shown.
        initView();
    }

    /**
     * 初始化画笔对象
     */
    private void initView() {
        // Each call allocates a new TextPaint and StaticLayout. The layout wraps at getWidth()
        // with ALIGN_CENTER, a line spacing multiplier of 1.0 and no extra spacing, so padding is
        // not subtracted. For example, in a 300 px wide view each line is centred across all 300
        // px.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48299, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48299, new Class[0], Void.TYPE);
            return;
        }
        //创建画笔对象
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        //设置绘制文字大小
        textPaint.setTextSize(getTextSize());
        //设置绘制文字颜色
        textPaint.setColor(getCurrentTextColor());
        //设置静态文本绘制对象
        myStaticLayout = new StaticLayout(getText(), textPaint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // myStaticLayout is rebuilt here from the current text, size and colour before drawing.
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 48300, new Class[]{Canvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 48300, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        //绘制文字
        initView();
        // The layout draws at the canvas origin, so the text starts at the top-left corner with no
        // padding offset.
        myStaticLayout.draw(canvas);
    }
}
