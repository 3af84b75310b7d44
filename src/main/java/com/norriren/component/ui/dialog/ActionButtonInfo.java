/*
 * Holds an immutable snapshot of one dialog action button's settings, copied field by field from
 * an LKUIDialogBuilder.ActionBuilder when it is constructed. Every field is public and final, so
 * code that lays out the button reads the values directly. Reassigning the builder's fields
 * afterwards does not change an existing instance.
 */
package com.norriren.component.ui.dialog;

import android.content.DialogInterface;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public class ActionButtonInfo {

    @StringRes
    public final int titleRes;
    @ColorRes
    public final int titleColorRes;
    @ColorInt
    public final int titleColor;
    public final CharSequence title;
    @ColorRes
    public final int backgroundColorRes;
    @ColorRes
    public final int dividerColorRes;
    @Nullable
    public final DialogInterface.OnClickListener clickListener;
    @IdRes
    public final int buttonIdRes;
    public final int textSize;

    /**
     * Reads each builder field once, so a null builder throws NullPointerException here. The
     * listener and title are copied as references, not duplicated.
     */
    public ActionButtonInfo(final LKUIDialogBuilder.ActionBuilder actionBuilder) {
        buttonIdRes = actionBuilder.buttonId;
        titleRes = actionBuilder.textRes;
        title = actionBuilder.text;
        clickListener = actionBuilder.listener;
        titleColorRes = actionBuilder.textColorRes;
        titleColor = actionBuilder.textColor;
        textSize = actionBuilder.textSize;
        backgroundColorRes = actionBuilder.backgroundColorRes;
        dividerColorRes = actionBuilder.backgroundRes;
    }
}
