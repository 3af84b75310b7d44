/*
 * ButterKnife binding that fills a PlayControlBar's play button, seek bar and duration text fields
 * by id from a source view when constructed. unbind clears those fields and works only once,
 * because it also drops its reference to the target.
 */
package com.ss.android.lark.widget.lark_chat_keyboard.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widgets.R;

public class PlayControlBar_ViewBinding implements Unbinder {
    public static IMoss mossHost;
    private PlayControlBar target;

    @UiThread
    public PlayControlBar_ViewBinding(PlayControlBar target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.mPlayBtn = (CheckBox) Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'mPlayBtn'", CheckBox.class);
        target.mSeekBar = (SeekBar) Utils.findRequiredViewAsType(source, R.id.play_seekbar, "field 'mSeekBar'", SeekBar.class);
        target.mDurationTv = (TextView) Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'mDurationTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Id 26534, with no parameters and a void return, lets MossProxy take over unbind instead.
        if (MossProxy.iS(new Object[0], (Unbinder) this, mossHost, false, 26534, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHost, false, 26534, new Class[0], Void.TYPE);
        } else {
            PlayControlBar target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Clearing target first makes any later unbind throw instead of running again.
                this.target = null;
                target.mPlayBtn = null;
                target.mSeekBar = null;
                target.mDurationTv = null;
            }
        }
    }
}
