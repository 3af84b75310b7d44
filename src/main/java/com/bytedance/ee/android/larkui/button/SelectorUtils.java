/*
 * Builds a StateListDrawable of rounded rectangles whose fill changes between pressed, disabled
 * and normal states. All three share one corner radius and an optional stroke. createSelector gets
 * one GradientDrawable per state from createRoundedDrawable. Both methods first hand control to
 * MossProxy.aD when MossProxy.iS reports a match for their numeric id.
 */
package com.bytedance.ee.android.larkui.button;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SelectorUtils {
    public static IMoss changeQuickRedirect;

    SelectorUtils() {
    }

    static StateListDrawable createSelector(int colorNormal, int colorPress, int colorDisable,
                                            int cornerRadius, int strokeColor, int strokeWidth) {
        if (MossProxy.iS(new Object[]{new Integer(colorNormal), new Integer(colorPress), new Integer(colorDisable), new Integer(cornerRadius), new Integer(strokeColor), new Integer(strokeWidth)}, null, changeQuickRedirect, true, 3635, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, StateListDrawable.class)) {
            return (StateListDrawable) MossProxy.aD(new Object[]{new Integer(colorNormal), new Integer(colorPress), new Integer(colorDisable), new Integer(cornerRadius), new Integer(strokeColor), new Integer(strokeWidth)}, null, changeQuickRedirect, true, 3635, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, StateListDrawable.class);
        }
        // States are matched in the order added and the first match wins, so pressed is checked
        // before disabled. The empty set matches every state, so it must stay last or any entry
        // added after it would never show.
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Each state gets its own GradientDrawable, so the three fills are independent objects.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                createRoundedDrawable(colorPress, cornerRadius, strokeColor, strokeWidth));
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled},
                createRoundedDrawable(colorDisable, cornerRadius, strokeColor, strokeWidth));
        stateListDrawable.addState(new int[]{},
                createRoundedDrawable(colorNormal, cornerRadius, strokeColor, strokeWidth));
        return stateListDrawable;
    }

    private static Drawable createRoundedDrawable(int backgroundColor, int cornerRadius,
                                                  int strokeColor, int strokeWidth) {
        if (MossProxy.iS(new Object[]{new Integer(backgroundColor), new Integer(cornerRadius), new Integer(strokeColor), new Integer(strokeWidth)}, null, changeQuickRedirect, true, 3636, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[]{new Integer(backgroundColor), new Integer(cornerRadius), new Integer(strokeColor), new Integer(strokeWidth)}, null, changeQuickRedirect, true, 3636, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Drawable.class);
        }
        // cornerRadius is applied as pixels. A strokeWidth of zero or less draws no border, and
        // strokeColor is then ignored.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(backgroundColor);
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        return gradientDrawable;
    }
}
