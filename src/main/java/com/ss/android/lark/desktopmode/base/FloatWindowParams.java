/*
 * Holds the options for showing a fragment in a float window, always with container type Float.
 * Defaults are cancelable, a dim of 0.5, centered gravity and no tag, background, position or
 * size. Only the tag, the stack-base flag and the window size have setters; the other values
 * change only through the copy constructor.
 */
package com.ss.android.lark.desktopmode.base;

import android.content.DialogInterface;
import android.view.Gravity;

import java.util.List;

/**
 * Params of a fragment shown in a float window: its tag (fragments with one tag share one base
 * window), window size in dp, position, gravity, dim and background.
 */
public class FloatWindowParams extends FragmentParams {
    private String floatTag;
    private boolean floatStackBase;
    /**
     * Defaults: cancelable true, half dim, Gravity.CENTER; bgResId stays 0 unless copied from an
     * instance holding another value.
     */
    private boolean cancelable = true;
    private float dimAmount = 0.5f;
    private int bgResId;
    private int gravity = Gravity.CENTER;
    private List<Integer> coordination;
    private List<Integer> windowSize;
    private DialogInterface.OnClickListener outsideClickListener;

    public FloatWindowParams() {
        super(ContainerType.Float);
    }

    /**
     * The lists and the listener are copied by reference, so copy and original share them:
     * changing an element of one's window size list changes the other's, while replacing the list
     * with setWindowSize affects only one.
     */
    public FloatWindowParams(FloatWindowParams other) {
        super(ContainerType.Float);
        this.floatTag = other.floatTag;
        this.floatStackBase = other.floatStackBase;
        this.cancelable = other.cancelable;
        this.dimAmount = other.dimAmount;
        this.bgResId = other.bgResId;
        this.gravity = other.gravity;
        this.coordination = other.coordination;
        this.windowSize = other.windowSize;
        this.outsideClickListener = other.outsideClickListener;
    }

    public String getFloatTag() {
        return floatTag;
    }

    public void setFloatTag(String floatTag) {
        this.floatTag = floatTag;
    }

    public boolean isFloatStackBase() {
        return floatStackBase;
    }

    public void setFloatStackBase(boolean floatStackBase) {
        this.floatStackBase = floatStackBase;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int getBgResId() {
        return bgResId;
    }

    public int getGravity() {
        return gravity;
    }

    public List<Integer> getCoordination() {
        return coordination;
    }

    public List<Integer> getWindowSize() {
        return windowSize;
    }

    public void setWindowSize(List<Integer> windowSize) {
        this.windowSize = windowSize;
    }

    public DialogInterface.OnClickListener getOutsideClickListener() {
        return outsideClickListener;
    }
}
