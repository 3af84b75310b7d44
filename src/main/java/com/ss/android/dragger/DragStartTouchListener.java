/*
 * Touch listener that sends each event through Dragger.callHandleTouch, which records the down
 * position on ACTION_DOWN and calls the wrapped touchListener, then asks the Dragger to start
 * dragging targetView.
 */
package com.ss.android.dragger;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DragStartTouchListener implements View.OnTouchListener {
	public static IMoss moss;
	Dragger dragger;
	View.OnTouchListener touchListener;
	View targetView;

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (MossProxy
				.iS(new Object[]{view, motionEvent}, this, moss, false, 11046,
						new Class[]{View.class, MotionEvent.class}, boolean.class)) {
			return (Boolean) MossProxy.aD(new Object[]{view, motionEvent}, this,
					moss, false, 11046, new Class[]{View.class, MotionEvent.class},
					boolean.class);
		}
		boolean handled = Dragger
				.callHandleTouch(dragger, view, motionEvent, touchListener);
		// Runs on every event, not only ACTION_DOWN; while the window's callback is a
		// DelegateWindowCallback, startDrag returns early.
		Dragger.callStartDrag(dragger, targetView);
		return handled;
	}
}
