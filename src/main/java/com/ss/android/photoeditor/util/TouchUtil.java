/*
 * Enlarges a child view's tappable area: a Runnable pads the child's hit rectangle and installs
 * the result as the parent's touch delegate.
 */
package com.ss.android.photoeditor.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Holds the touch-area Runnable TouchAreaExpander.
 */
public class TouchUtil {
  public static final class TouchAreaExpander implements Runnable {
    /**
     * target, parent and the four paddings must be set before run; each padding, in pixels, pushes
     * that edge outward.
     */
    View target;
    int top;
    int bottom;
    int left;
    int right;
    View parent;

    @Override
    public void run() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31765, new Class[0], Void.TYPE)) {
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31765, new Class[0], Void.TYPE);
        return;
      }
      // 增大target的可点击区域
      Rect closeRect = new Rect();
      // getHitRect gives the target's bounds in its parent's coordinates, which is the space the
      // parent's TouchDelegate works in.
      target.getHitRect(closeRect);
      closeRect.top -= top;
      closeRect.bottom += bottom;
      closeRect.left -= left;
      closeRect.right += right;
      // A view holds only one TouchDelegate, so this replaces any delegate parent already had.
      parent.setTouchDelegate(new TouchDelegate(closeRect, target));
    }

    public static IMoss changeQuickRedirect;
  }
}
