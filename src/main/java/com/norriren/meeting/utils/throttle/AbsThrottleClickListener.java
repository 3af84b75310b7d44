/*
 * Click listener that drops rapid repeat clicks: onClick is final and hands each click to this
 * listener's own NeoSimpleThrottle. That throttle runs onThrottleClick for the first click and
 * ignores further clicks until its interval, 1000 ms by default, has passed.
 */
package com.norriren.meeting.utils.throttle;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class AbsThrottleClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private NeoSimpleThrottle mSimpleThrottle;

    public AbsThrottleClickListener() {
        this.mSimpleThrottle = new NeoSimpleThrottle();
    }

    /**
     * intervalMillis sets the throttle window; for example, with 500 a click at 0 ms runs, one at
     * 300 ms is dropped, and one at 600 ms runs again.
     */
    public AbsThrottleClickListener(int intervalMillis) {
        this.mSimpleThrottle = new NeoSimpleThrottle(intervalMillis);
    }

    @Override
    public final void onClick(final View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10798, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10798, new Class[]{View.class}, Void.TYPE);
        } else if (this.mSimpleThrottle != null) {
            this.mSimpleThrottle.submit(new Runnable(){

                public void run() {
                    if (MossProxy.iS(new Object[]{v}, AbsThrottleClickListener.this, changeQuickRedirect, false, 10799, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, AbsThrottleClickListener.this, changeQuickRedirect, false, 10799, new Class[]{View.class}, Void.TYPE);
                    } else {
                        AbsThrottleClickListener.this.onThrottleClick(v);
                    }
                }
            });
        } else {
            onThrottleClick(v);
        }
    }

    public abstract void onThrottleClick(View view);
}
