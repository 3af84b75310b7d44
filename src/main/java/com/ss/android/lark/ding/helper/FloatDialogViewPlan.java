/*
 * Reports show and hide events of the float dialog to a static list of
 * IDingDialogDisplayEventListener objects and supplies the dialog's margins. The caller stores the
 * current view with setFloatView, then onShow and onHide pass that view to each non-null listener
 * with true or false. The list is static, so every instance dispatches to the same listeners.
 * onShow, onHide and getTopMargin first consult MossProxy.iS and hand the call to MossProxy.aD
 * when it returns true.
 */
package com.ss.android.lark.ding.helper;

import android.content.Context;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.UIUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FloatDialogViewPlan implements IFloatDialogPlan {
    public static IMoss mossHandle;
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener may add or remove listeners
     * inside onDisplayEvent without a ConcurrentModificationException; addListener accepts null,
     * and null entries are skipped when dispatching.
     */
    private static final List<IDingDialogDisplayEventListener> listeners = new CopyOnWriteArrayList();
    /**
     * 当前显示的View
     */
    View floatView;
    Context context;
    Delegate delegate;

    public FloatDialogViewPlan(Context context, Delegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public static void addListener(IDingDialogDisplayEventListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IDingDialogDisplayEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onShow(boolean zoomOut) {
        if (MossProxy.iS(new Object[]{new Byte(zoomOut ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 12861, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(zoomOut ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 12861, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        for (IDingDialogDisplayEventListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            // floatView is passed as is, so listeners get null here if setFloatView was never
            // called, while onHide dispatches nothing in that case.
            listener.onDisplayEvent(this.floatView, true);
        }
    }

    public int getType() {
        return 2;
    }

    @Override
    public void setFloatView(View view) {
        this.floatView = view;
    }

    @Override
    public void onHide() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12862, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 12862, new Class[0], Void.TYPE);
        } else if (this.floatView != null) {
            for (IDingDialogDisplayEventListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onDisplayEvent(this.floatView, false);
            }
        }
    }

    @Override
    public int getTopMargin() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12863, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 12863, new Class[0], Integer.TYPE)).intValue();
        }
        // A fixed 36 dp top gap, converted through UIUtils.dp2px with this plan's context; the
        // side margin is always 0.
        return UIUtils.dp2px(this.context, 36.0f);
    }

    @Override
    public int getSideMargin() {
        return 0;
    }
}
