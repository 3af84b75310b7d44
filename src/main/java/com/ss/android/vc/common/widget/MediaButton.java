/*
 * An image button that holds its own on/off flag, starting on. The flag is never tied to the
 * drawable; callers set the icon through setIconImg to match the state.
 */
package com.ss.android.vc.common.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;

/**
 * 音视频控制按钮
 */
public class MediaButton extends android.support.v7.widget.AppCompatImageView {

    private boolean isOn = true;

    public MediaButton(Context context) {
        super(context);
    }

    public MediaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconImg(@DrawableRes int resId) {
        setImageResource(resId);
    }

    /**
     * Sets the flag directly; switchOn flips it instead, so two switchOn calls leave it unchanged.
     */
    public void setOn(boolean on) {
        isOn = on;
    }

    public void switchOn() {
        isOn = !isOn;
    }

    public boolean isOn() {
        return isOn;
    }
}
