/*
 * Checked-change listener that rate-limits its callback: each toggle event goes to the inherited
 * NeoSimpleThrottle, and only events the throttle lets through reach onChecked. Subclasses
 * implement onChecked and receive the button as a plain View along with the new checked state.
 */
package com.norriren.meeting.utils.throttle;

import android.view.View;
import android.widget.CompoundButton;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class AbsThrottleCheckListener extends BaseThrottleListener implements CompoundButton.OnCheckedChangeListener {
    public static IMoss quickRedirect;

    @Override
    public void onCheckedChanged(final CompoundButton buttonView,final boolean isChecked) {
        // The boolean is boxed as a Byte of 1 or 0 for the MossProxy argument array; when the
        // check returns true, the call goes to MossProxy.aD and the throttling below is skipped.
        if (MossProxy.iS(new Object[]{buttonView, new Byte(isChecked ? (byte)1 : (byte)0)}, this, quickRedirect, false, 10796, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{buttonView, new Byte(isChecked ? (byte)1 : (byte)0)}, this, quickRedirect, false, 10796, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The throttle starts as a 1000 ms NeoSimpleThrottle from BaseThrottleListener; if a
        // subclass sets it to null, every event goes straight to onChecked.
        if (this.throttle != null) {
            this.throttle.submit(new Runnable(){

                public void run() {
                    AbsThrottleCheckListener.this.dispatchChecked(buttonView, isChecked);
                }
            });
        } else {
            onChecked(buttonView, isChecked);
        }
    }

    private void dispatchChecked(CompoundButton buttonView, boolean isChecked) {
        if (MossProxy.iS(new Object[]{buttonView, new Byte(isChecked ? (byte)1 : (byte)0)}, this, quickRedirect, false, 10797, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{buttonView, new Byte(isChecked ? (byte)1 : (byte)0)}, this, quickRedirect, false, 10797, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        onChecked(buttonView, isChecked);
    }

    public abstract void onChecked(View view, boolean isChecked);
}
