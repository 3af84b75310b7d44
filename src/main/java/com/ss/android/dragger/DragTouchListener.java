/*
 * Touch listener that lets the Dragger record each ACTION_DOWN position before passing the event
 * to the wrapped touchListener; it does not start a drag itself and returns the wrapped result, or
 * false without one.
 */
package com.ss.android.dragger;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DragTouchListener implements View.OnTouchListener {
	public static IMoss moss;
	Dragger dragger;
	View.OnTouchListener touchListener;

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (MossProxy
				.iS(new Object[]{view, motionEvent}, this, moss, false, 11044,
						new Class[]{View.class, MotionEvent.class}, boolean.class)) {
			return (Boolean) MossProxy.aD(new Object[]{view, motionEvent}, this,
					moss, false, 11044, new Class[]{View.class, MotionEvent.class},
					boolean.class);
		}
		return Dragger
				.callHandleTouch(dragger, view, motionEvent, touchListener);
	}
}
