/*
 * Manages a floating minimized bubble that notifies a listener when tapped, with taps debounced
 * for one second. The bubble is built lazily by show() from the app context, and later show()
 * calls only act when it is not already displayed. dismiss() hides the bubble but keeps it for
 * reuse. destroy() hides it, clears its child views and drops both view references, so the next
 * show() builds it again. setBackgroundAlpha writes the inverse of its argument to the background
 * view and does nothing while no bubble exists.
 */
package com.ss.android.vc.meeting.module.follow.minimize;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.floatbubble.FloatBubble;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;

import java.util.concurrent.atomic.AtomicBoolean;

public class FollowMinimizeWindow implements View.OnClickListener {
    /**
     * Shared by all instances and passed to every MossProxy check here; this class never assigns
     * it.
     */
    public static IMoss changeQuickRedirect;
    private final static String TAG = "FollowLog_" + FollowMinimizeWindow.class.getSimpleName();
    private View minimizeBackgroundView;
    private FloatBubble minimizeBubble;
    /**
     * True while taps are being ignored; onClick sets it and a delayed task clears it 1000 ms
     * later.
     */
    private AtomicBoolean clickMutex = new AtomicBoolean(false);
    /**
     * May be null; onClick checks before calling it.
     */
    private FollowMinimizeListener listener;

    public FollowMinimizeWindow(FollowMinimizeListener listener) {
        this.listener = listener;
    }

    /**
     * The context is cast to Application, so anything other than the Application object throws
     * ClassCastException; the click listener goes on the inner follow_float_mini view, not on the
     * inflated root.
     */
    private void initWindow(Context applicationContext) {
        if (MossProxy.iS(new Object[]{applicationContext}, this, changeQuickRedirect, false, 38528, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{applicationContext}, this, changeQuickRedirect, false, 38528, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        FrameLayout miniFloatBubble = (FrameLayout) LayoutInflater.from(applicationContext)
                .inflate(R.layout.follow_float_mini_layout, null);
        miniFloatBubble.findViewById(R.id.follow_float_mini).setOnClickListener(this);
        minimizeBackgroundView = miniFloatBubble.findViewById(R.id.follow_float_mini_bg);
        minimizeBubble = FloatBubble.a((Application) applicationContext, miniFloatBubble);
    }

    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38529, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38529, new Class[0], Void.TYPE);
            return;
        }
        if (minimizeBubble == null) {
            // Builds the bubble on the first show() and again on the first show() after destroy().
            initWindow(VcContextDeps.getAppContext());
        }
        Logger.i(TAG, "show: " + minimizeBubble.isShown());
        // The configuration chain runs only while isShown() is false, so repeated show() calls
        // leave a visible bubble untouched.
        if (!minimizeBubble.isShown()) {
            minimizeBubble
                    .a(3)
                    .b(Gravity.LEFT | Gravity.TOP)
                    .a(8, 2)
                    .b();
        }
    }

    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38530, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38530, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing before show(), after destroy(), or when the bubble is already hidden.
        if (minimizeBubble != null && minimizeBubble.isShown()) {
            Logger.i(TAG, "dismiss");
            minimizeBubble.a();
        }
    }

    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38531, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38531, new Class[0], Void.TYPE);
            return;
        }
        // Logs the bubble reference, which prints null if never built or already destroyed.
        Logger.i(TAG, "destroy: " + minimizeBubble);
        if (minimizeBubble != null) {
            if (minimizeBubble.isShown()) {
                minimizeBubble.a();
            }
            // Clearing both references makes setBackgroundAlpha a no-op and forces the next show()
            // to rebuild the window.
            minimizeBackgroundView = null;
            minimizeBubble.removeAllViews();
            minimizeBubble = null;
        }
    }

    public void setBackgroundAlpha(float alpha) {
        if (MossProxy.iS(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 38532, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 38532, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        if (minimizeBackgroundView != null) {
            // Inverted mapping: alpha 0 gives a fully opaque background, 0.3 gives 0.7, and 1
            // makes it fully transparent.
            minimizeBackgroundView.setAlpha(1 - alpha);
        }
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38533, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38533, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Debounce: any tap while the flag is set returns here without reaching the listener.
        if (clickMutex.get()) {
            return;
        }
        clickMutex.set(true);
        // 1000ms 后取消互斥
        new Handler().postDelayed(() -> {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38534, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38534, new Class[0], Void.TYPE);
                return;
            }
            clickMutex.set(false);
        }, 1000);
        // Only the first tap in each one-second window reaches the listener.
        if (listener != null) {
            listener.onFollowMinimize();
        }
    }

    /**
     * Callback invoked when the minimized bubble is tapped, at most once per second.
     */
    public interface FollowMinimizeListener {
        public void onFollowMinimize();
    }
}
