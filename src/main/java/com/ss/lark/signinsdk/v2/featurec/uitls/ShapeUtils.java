/*
 * Builds the rounded, outlined GradientDrawable used as an input background and lets callers
 * recolor its border later. Both methods size the stroke through UIUtils.dp2px with the context
 * held by SigninManager, so that singleton must already have a context. setStroken changes only
 * the stroke color, keeping width and corner radius.
 */
package com.ss.lark.signinsdk.v2.featurec.uitls;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.util.UIUtils;

public class ShapeUtils {
    public static IMoss changeQuickRedirect;

    /**
     * Radius and border width are in dp, converted to pixels on each call.
     */
    private static final int SHAPE_RADIUS = 4;
    @ColorInt
    private static final int UNFOCUSED_COLOR = Color.parseColor("#E6E8EB");
    private static final int BORDER_AROUND = 1;

    public static GradientDrawable getInputDrawable() {
        // When MossProxy.iS returns true for this method's id, the result of MossProxy.aD with the
        // same arguments is returned and the body is skipped; every method in these files opens
        // this way.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 48221, new Class[0], GradientDrawable.class)) {
            return (GradientDrawable) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 48221, new Class[0], GradientDrawable.class);
        }
        GradientDrawable drawable = new GradientDrawable();
        Context context = SigninManager.getInstance().getContext();
        drawable.setStroke(UIUtils.dp2px(SigninManager.getInstance().getContext(), BORDER_AROUND), UNFOCUSED_COLOR);
        drawable.setCornerRadius(UIUtils.dp2px(context, SHAPE_RADIUS));
        return drawable;
    }


    /**
     * A null drawable is ignored. The width is recomputed with the same 1 dp value as in
     * getInputDrawable.
     */
    public static void setStroken(@Nullable GradientDrawable drawable, int strokenColor) {
        if (MossProxy.iS(new Object[]{drawable, new Integer(strokenColor)}, null, changeQuickRedirect, true, 48222, new Class[]{GradientDrawable.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{drawable, new Integer(strokenColor)}, null, changeQuickRedirect, true, 48222, new Class[]{GradientDrawable.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (drawable == null) {
            return;
        }
        drawable.setStroke(UIUtils.dp2px(SigninManager.getInstance().getContext(), BORDER_AROUND), strokenColor);

    }
}
