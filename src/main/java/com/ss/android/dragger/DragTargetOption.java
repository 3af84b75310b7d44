package com.ss.android.dragger;

/**
 * How a drag source is shown while it is dragged: whether a drag view follows the finger, the
 * colour laid over it when it is over no target, and its alpha.
 */
public class DragTargetOption {
    private final boolean showDragView;
    private final int outsideColor;
    private final float alpha;

    public DragTargetOption(boolean showDragView, int outsideColor, float alpha) {
        this.showDragView = showDragView;
        this.outsideColor = outsideColor;
        this.alpha = alpha;
    }

    /** Whether a drag view is made for the source. */
    public boolean isShowDragView() {
        return showDragView;
    }

    /** The colour over the drag view while it is over no target. */
    public int getOutsideColor() {
        return outsideColor;
    }

    /** The alpha of the drag view. */
    public float getAlpha() {
        return alpha;
    }
}
