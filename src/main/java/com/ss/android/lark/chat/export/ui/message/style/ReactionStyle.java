/*
 * Describes the reaction area of a message: four insets, an enabled flag and an index. One public
 * static instance is shared. Both factory methods clear its insets to zero, turn it off, set the
 * index and return that same object, so each call overwrites the previous caller's values.
 */
package com.ss.android.lark.chat.export.ui.message.style;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ReactionStyle {
    public static IMoss changeQuickRedirect;
    /**
     * Public and not final, so other code can replace or change the shared object directly. Its
     * insets array is allocated once here and reused by every later call.
     */
    public static ReactionStyle instance = new ReactionStyle(new int[]{0, 0, 0, 0}, false);
    private boolean enabled;
    /**
     * Stays -1 until a factory method or setIndex sets it.
     */
    private int index = -1;
    private int[] insets;

    private ReactionStyle(int[] insets, boolean enabled) {
        this.insets = insets;
        this.enabled = enabled;
    }

    /**
     * Writes into the existing array instead of creating a new one, in the order left, top, right,
     * bottom. Anyone holding the instance sees the change.
     */
    public void setInsets(int insetLeft, int insetTop, int insetRight, int insetBottom) {
        this.insets[0] = insetLeft;
        this.insets[1] = insetTop;
        this.insets[2] = insetRight;
        this.insets[3] = insetBottom;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static ReactionStyle forIndex(int index) {
        if (MossProxy.iS(new Object[]{new Integer(index)}, null, changeQuickRedirect, true, 12462, new Class[]{Integer.TYPE}, ReactionStyle.class)) {
            return (ReactionStyle) MossProxy.aD(new Object[]{new Integer(index)}, null, changeQuickRedirect, true, 12462, new Class[]{Integer.TYPE}, ReactionStyle.class);
        }
        instance.setInsets(0, 0, 0, 0);
        instance.setEnabled(false);
        instance.setIndex(index);
        return instance;
    }

    public static ReactionStyle forInsetAndIndex(int inset, int index) {
        if (MossProxy.iS(new Object[]{new Integer(inset), new Integer(index)}, null, changeQuickRedirect, true, 12463, new Class[]{Integer.TYPE, Integer.TYPE}, ReactionStyle.class)) {
            return (ReactionStyle) MossProxy.aD(new Object[]{new Integer(inset), new Integer(index)}, null, changeQuickRedirect, true, 12463, new Class[]{Integer.TYPE, Integer.TYPE}, ReactionStyle.class);
        }
        // Only the left inset comes from the argument. For example, forInsetAndIndex(12, 2) gives
        // insets {12, 0, 0, 0}, enabled false and index 2.
        instance.setInsets(inset, 0, 0, 0);
        instance.setEnabled(false);
        instance.setIndex(index);
        return instance;
    }
}
