/*
 * Long-click listener that passes each long click to its Dragger, which starts a drag and then
 * calls the wrapped longClickListener; it returns that listener's result, or false when none is
 * set.
 */
package com.ss.android.dragger;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DragLongClickListener implements View.OnLongClickListener {
	public static IMoss moss;
	Dragger dragger;
	View.OnLongClickListener longClickListener;

	@Override
	public boolean onLongClick(View view) {
		if (MossProxy
				.iS(new Object[]{view}, this, moss, false, 11045,
						new Class[]{View.class}, boolean.class)) {
			return (Boolean) MossProxy
					.aD(new Object[]{view}, this, moss, false, 11045,
							new Class[]{View.class}, boolean.class);
		}
		return Dragger
				.callHandleLongClick(dragger, view, longClickListener);
	}
}
