/*
 * Wraps a click listener so an optional dependency can veto or redirect each click before it
 * reaches the listener. Checks run in a fixed order: a blocked jump first, then an intercepted
 * span, and only then the wrapped listener. With no dependency, clicks pass straight through. The
 * veto handlers receive the wrapped listener rather than the view.
 */
package com.norriren.meeting.app.main.intercept;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NeoJumpIntercept implements View.OnClickListener {
    // Hot-patch hook; when a patch handles a method, the call is redirected through MossProxy.
    public static IMoss quickRedirect;
    private View.OnClickListener clickListener;
    private IJumpInterceptDependency dependency;

    public interface IJumpInterceptDependency {
        boolean isJumpBlocked();

        boolean isSpanIntercepted();

        void onJumpBlocked(View.OnClickListener onClickListener);

        void onSpanIntercepted(View.OnClickListener onClickListener);
    }

    public NeoJumpIntercept(View.OnClickListener clickListener, IJumpInterceptDependency dependency) {
        this.clickListener = clickListener;
        this.dependency = dependency;
    }

    @Override
    public void onClick(View view) {
        // Method 8320 may be taken over by a patch, in which case aD handles the click instead.
        if (!MossProxy.iS(new Object[]{view}, this, quickRedirect, false, 8320, new Class[]{View.class}, Void.TYPE)) {
            IJumpInterceptDependency iJumpInterceptDependency = this.dependency;
            if (iJumpInterceptDependency != null) {
                // The blocked check wins: when both isJumpBlocked and isSpanIntercepted are true,
                // only onJumpBlocked runs.
                if (iJumpInterceptDependency.isJumpBlocked()) {
                    this.dependency.onJumpBlocked(this.clickListener);
                } else if (this.dependency.isSpanIntercepted()) {
                    this.dependency.onSpanIntercepted(this.clickListener);
                } else {
                    View.OnClickListener onClickListener = this.clickListener;
                    // A null wrapped listener makes an allowed click a no-op.
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    }
                }
            } else if (this.clickListener != null) {
                this.clickListener.onClick(view);
            }
        } else {
            MossProxy.aD(new Object[]{view}, this, quickRedirect, false, 8320, new Class[]{View.class}, Void.TYPE);
        }
    }
}
