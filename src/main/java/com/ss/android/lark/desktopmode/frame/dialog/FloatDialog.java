/*
 * A Dialog that can send touches landing outside its window to a listener set by the caller,
 * instead of using Dialog's default handling. onTouchEvent checks each event with isTouchOutside.
 * That method compares the touch point with the decor view's bounds, widened by the scaled window
 * touch slop. When the touch is outside and a listener is set, the listener gets the dialog and
 * the event's action code, and the event is consumed.
 */
package com.ss.android.lark.desktopmode.frame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FloatDialog extends Dialog{
    public static IMoss quickRedirect;
    /**
     * Null until setOutsideClickListener is called. While it is null, outside touches fall through
     * to Dialog.onTouchEvent, which may cancel the dialog depending on its cancel-on-touch-outside
     * setting.
     */
    private DialogInterface.OnClickListener outsideClickListener;

    public FloatDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOutsideClickListener(DialogInterface.OnClickListener listener) {
        outsideClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // When MossProxy.iS reports a redirect for id 12622, the body below is skipped and
        // MossProxy.aD's result is returned; the other methods of these classes follow the same
        // pattern with their own ids.
        if (MossProxy.iS(new Object[]{event}, this, quickRedirect, false, 12622, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, quickRedirect, false, 12622, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        } else if (isTouchOutside(getContext(), event) && outsideClickListener!= null) {
            // The MotionEvent action code, such as ACTION_DOWN, is passed as the 'which' argument,
            // so the listener receives an action rather than a button id.
            outsideClickListener.onClick(this,event.getAction());
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    // True when the touch lies outside the window's decor view, allowing for the touch slop.
    private boolean isTouchOutside(Context context,MotionEvent event) {
        if (MossProxy.iS(new Object[]{context, event}, this, quickRedirect, false, 12623, new Class[]{Context.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, event}, this, quickRedirect, false, 12623, new Class[]{Context.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        } else {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
            View decorView = getWindow().getDecorView();
            // Coordinates are relative to the window, so negative values lie left of or above it.
            // Example: with slop 16 and a decor width of 400, x = -10 counts as inside and x = 417
            // as outside.
            return x < -slop || y < -slop || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
        }
    }
}
