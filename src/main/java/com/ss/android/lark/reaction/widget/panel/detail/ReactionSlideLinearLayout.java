/*
 * Keeps ancestor views from taking over a touch gesture that starts inside this layout. On
 * ACTION_DOWN it asks the parent to stop intercepting, and on ACTION_UP or ACTION_CANCEL it lets
 * the parent intercept again. Every event is then passed on to the normal LinearLayout dispatch. A
 * static redirect hook may answer dispatchTouchEvent first, and proxySuper gives that hook a way
 * to reach the superclass dispatch.
 */
package com.ss.android.lark.reaction.widget.panel.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 说明：按下时禁止父控件拦截触摸事件，抬起或取消时恢复
 */
public class ReactionSlideLinearLayout extends LinearLayout {
    /** 方法重定向入口，由 MossProxy 使用 */
    public static IMoss changeQuickRedirect;

    public ReactionSlideLinearLayout(Context context) {
        super(context);
    }

    public ReactionSlideLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReactionSlideLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the hook claims this call, its result replaces the whole method, so the parent's
        // intercept flag is not touched for that event.
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 24168, new Class[]{MotionEvent.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 24168, new Class[]{MotionEvent.class},
                    boolean.class);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // requestDisallowInterceptTouchEvent is passed on up the ancestor chain, so
                // scrolling containers further up also leave the gesture here until it ends.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // 按方法签名的哈希值调用父类实现
    private Object proxySuper(String methodKey, Object[] args) {
        // Any key whose hash differs yields null. A match casts the first argument to MotionEvent,
        // runs the superclass dispatch with it and boxes the result.
        if (methodKey.hashCode() != -2089388958) {
            return null;
        }
        boolean dispatchTouchEvent = super.dispatchTouchEvent((MotionEvent) args[0]);
        return new Boolean(dispatchTouchEvent);
    }

}
