/*
 * Holds one dialog action button's settings as final fields, copied from an
 * LKUIDialogBuilder.ActionBuilder when constructed. Reassigning builder fields afterwards does not
 * change an existing instance.
 */
package com.bytedance.ee.android.larkui.dialog;

import android.content.DialogInterface;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public class ActionButtonInfo {
    @Nullable
    public final DialogInterface.OnClickListener listener;
    public final CharSequence text;
    @IdRes
    public final int viewId;
    @ColorRes
    public final int textColor;
    @ColorRes
    public final int focusColor;
    @ColorRes
    public final int pressedColor;
    @StringRes
    public final int textRes;
    @ColorInt
    public final int backgroundColor;
    public final int style;

    /**
     * Fields are filled from the builder values assigned below, and the names do not always match;
     * for example style receives textSize and pressedColor receives backgroundColorRes.
     */
    public ActionButtonInfo(LKUIDialogBuilder.ActionBuilder actionBuilder) {
        this.viewId = actionBuilder.viewId;
        this.textRes = actionBuilder.titleRes;
        this.text = actionBuilder.title;
        this.listener = actionBuilder.clickListener;
        this.textColor = actionBuilder.textColorRes;
        this.backgroundColor = actionBuilder.textColor;
        this.style = actionBuilder.textSize;
        this.pressedColor = actionBuilder.backgroundColorRes;
        this.focusColor = actionBuilder.backgroundRes;
    }
}
