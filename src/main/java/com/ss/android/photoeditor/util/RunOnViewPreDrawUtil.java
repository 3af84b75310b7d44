/*
 * Runs a Runnable once, just before a view's next draw, by adding a pre-draw listener to the
 * view's tree observer that removes itself when it fires.
 */
package com.ss.android.photoeditor.util;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RunOnViewPreDrawUtil {
  /**
   * 在view下一次绘制前执行一次action
   */
  public static void runOnPreDraw(View view, Runnable action) {
    if (MossProxy.iS(new Object[]{view, action}, null, changeQuickRedirect, true, 31760, new Class[]{View.class, Runnable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, action}, null, changeQuickRedirect, true, 31760, new Class[]{View.class, Runnable.class}, Void.TYPE);
      return;
    }
    view.getViewTreeObserver()
        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          public static IMoss changeQuickRedirect;

          @Override
          public boolean onPreDraw() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31761, new Class[0], Boolean.TYPE)) {
              return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31761, new Class[0], Boolean.TYPE)).booleanValue();
            }
            // Removing itself before running the action makes it a one-shot; without this it would
            // run again on every later pre-draw.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            action.run();
            // Returning false cancels the current draw pass, so the frame is drawn again after
            // whatever the action changed.
            return false;
          }
        });
  }

  public static IMoss changeQuickRedirect;
}
