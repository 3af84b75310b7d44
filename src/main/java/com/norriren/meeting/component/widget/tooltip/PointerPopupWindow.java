/*
 * Shows a popup window next to an anchor view, with an ArrowDrawable background whose arrow is
 * moved to point at the anchor. The constructor attaches the content, runs onContentReady, applies
 * defaults and then runs onInit. Chained setters style the arrow and set the width, dimming and
 * dismiss behaviour. show measures the content; then showAtAnchor, posted to the anchor's queue,
 * chooses above or below and left-pinned, right-pinned or centred placement from the anchor's
 * position on screen. It shows the window over the Activity's decor view and posts
 * updatePopupLayout to write width and dim into the window's layout params.
 */
package com.norriren.meeting.component.widget.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.util.UiUtils;

/**
 * Popup window whose arrow points at an anchor view.
 */
public abstract class PointerPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * Static hook read by the MossProxy guards in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Taken from the content view's background when that is already an ArrowDrawable, otherwise
     * built around the content view; the setters and the placement code configure it.
     */
    private ArrowDrawable arrowDrawable;
    /**
     * Supplies the context, the on-screen position and size, and the message queue for posted
     * work; its context must be an Activity because showAtAnchor casts it.
     */
    private View anchorView;
    /**
     * Stays 0 until setContentWidth is called.
     */
    private int contentWidth;
    /**
     * Space between the anchor and the popup, added below the anchor or subtracted above it;
     * initDefaults sets it to 0.
     */
    private int verticalGap;
    private int horizontalGap;
    /**
     * Bit set tested in show; initDefaults assigns 129, which is 0x80 | 0x01.
     */
    private int directionFlags;
    private boolean dimEnabled = false;
    /**
     * While false, dismiss() returns without closing the window.
     */
    private boolean dismissEnabled = true;

    /**
     * onContentReady runs once the content view is set, and onInit runs after initDefaults so a
     * subclass can change those defaults without them being reset; both hooks run inside this
     * super constructor, before a subclass's own field initializers.
     */
    public PointerPopupWindow(View anchorView, View contentView) {
        super(anchorView.getContext());
        this.anchorView = anchorView;

        Drawable backgroundDrawable = contentView.getBackground();
        if (backgroundDrawable instanceof ArrowDrawable) {
            arrowDrawable = (ArrowDrawable) backgroundDrawable;
        } else {
            arrowDrawable = new ArrowDrawable(contentView);
        }
        // Forces software rendering on the content view that hosts the arrow background, and does
        // so before it is attached to the window.
        contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setContentView(contentView);
        onContentReady(contentView);
        initDefaults();
        onInit();
    }

    /**
     * Resolves the colour resource through the content view's resources and passes the colour to
     * the arrow; returns this so calls can be chained.
     */
    public PointerPopupWindow setArrowColor(@ColorRes int color) {
        // When MossProxy.iS reports a match for this call, the result of MossProxy.aD is returned
        // and the body below is skipped; the same guard opens the other guarded methods.
        if (MossProxy.iS(new Object[]{color}, this, changeQuickRedirect, false, 8865, new Class[]{int.class}, PointerPopupWindow.class)) {
            return (PointerPopupWindow) MossProxy.aD(new Object[]{color}, this, changeQuickRedirect, false, 8865, new Class[]{int.class}, PointerPopupWindow.class);
        }

        arrowDrawable.setArrowColor(
                getContentView().getResources().getColor(color)
        );
        return this;
    }

    public PointerPopupWindow setArrowBorderColor(@ColorRes int color) {
        if (MossProxy.iS(new Object[]{color}, this, changeQuickRedirect, false, 8867, new Class[]{int.class}, PointerPopupWindow.class)) {
            return (PointerPopupWindow) MossProxy.aD(new Object[]{color}, this, changeQuickRedirect, false, 8867, new Class[]{int.class}, PointerPopupWindow.class);
        }

        arrowDrawable.setArrowBorderColor(
                getContentView().getResources().getColor(color)
        );
        return this;
    }

    /**
     * ArrowDrawable.resolveStyle turns the style id into the stroke setting, using the content
     * view's context; the shadow and fill setters below work the same way.
     */
    public PointerPopupWindow setArrowStrokeStyle(int styleId) {
        if (MossProxy.iS(new Object[]{styleId}, this, changeQuickRedirect, false, 8868, new Class[]{int.class}, PointerPopupWindow.class)) {
            return (PointerPopupWindow) MossProxy.aD(new Object[]{styleId}, this, changeQuickRedirect, false, 8868, new Class[]{int.class}, PointerPopupWindow.class);
        }

        arrowDrawable.setArrowStrokeStyle(ArrowDrawable.resolveStyle(
                getContentView().getContext(), styleId)
        );
        return this;
    }

    public PointerPopupWindow setArrowShadowStyle(int styleId) {
        if (MossProxy.iS(new Object[]{styleId}, this, changeQuickRedirect, false, 8870, new Class[]{int.class}, PointerPopupWindow.class)) {
            return (PointerPopupWindow) MossProxy.aD(new Object[]{styleId}, this, changeQuickRedirect, false, 8870, new Class[]{int.class}, PointerPopupWindow.class);
        }

        arrowDrawable.setArrowShadowStyle(ArrowDrawable.resolveStyle(
                getContentView().getContext(), styleId)
        );
        return this;
    }

    public PointerPopupWindow setArrowFillStyle(int styleId) {
        if (MossProxy.iS(new Object[]{styleId}, this, changeQuickRedirect, false, 8872, new Class[]{int.class}, PointerPopupWindow.class)) {
            return (PointerPopupWindow) MossProxy.aD(new Object[]{styleId}, this, changeQuickRedirect, false, 8872, new Class[]{int.class}, PointerPopupWindow.class);
        }

        arrowDrawable.setArrowFillStyle(ArrowDrawable.resolveStyle(
                getContentView().getContext(), styleId)
        );
        return this;
    }

    /**
     * Read only in updatePopupLayout, which runs after the window is shown, so this must be set
     * before show to take effect.
     */
    public PointerPopupWindow setDimBackground(boolean enabled) {
        this.dimEnabled = enabled;
        return this;
    }

    public PointerPopupWindow setDismissEnabled(boolean enabled) {
        this.dismissEnabled = enabled;
        return this;
    }

    /**
     * Serves as the AT_MOST limit when show measures the content and as the cap on the window
     * width; e.g. 800 with content measuring 600 gives a 600-pixel window.
     */
    public PointerPopupWindow setContentWidth(int width) {
        this.contentWidth = width;
        return this;
    }

    /**
     * Returns this at once; when placement is posted, the window appears only after this call has
     * returned.
     */
    public PointerPopupWindow show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8879, new Class[0], PointerPopupWindow.class)) {
            return (PointerPopupWindow) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8879, new Class[0], PointerPopupWindow.class);
        }

        resetArrowAnchor();
        // AT_MOST lets the content be as wide as it needs, up to contentWidth; a height spec of 0
        // equals UNSPECIFIED with size 0, so the height is unconstrained.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.AT_MOST);
        getContentView().measure(measureSpec, 0);

        // Any of the bits 0x4, 0x2, 0x1, 0x80 or 0x100 selects the posted path; only initDefaults
        // writes directionFlags, and its 129 sets 0x80 and 0x1, so placement is always posted.
        boolean isMeasureRequired = (
                (directionFlags & 4) == 4 ||
                        (directionFlags & 2) == 2 ||
                        (directionFlags & 1) == 1 ||
                        (directionFlags & 0x80) == 0x80 ||
                        (directionFlags & 0x100) == 0x100
        );

        if (isMeasureRequired) {
            // Placement runs later from the anchor's message queue, so the anchor's location and
            // size are read then rather than inside this call.
            anchorView.post(new Runnable() {
                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8893, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8893, new Class[0], Void.TYPE);
                        return;
                    }

                    showAtAnchor();
                }
            });
        } else {
            showAtAnchor();
        }
        return this;
    }

    /**
     * Registered as this window's own dismiss listener in initDefaults; forwards to the
     * onDismissed hook.
     */
    @Override
    public void onDismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8880, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8880, new Class[0], Void.TYPE);
            return;
        }

        onDismissed();
    }

    /**
     * Works on the content view's current background, not on the arrowDrawable field; if that
     * background is not an ArrowDrawable, nothing happens.
     */
    private void resetArrowAnchor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8881, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8881, new Class[0], Void.TYPE);
            return;
        }

        View contentView = getContentView();
        Drawable backgroundDrawable = contentView.getBackground();
        if (!(backgroundDrawable instanceof ArrowDrawable)) {
            return;
        }

        ((ArrowDrawable)backgroundDrawable).resetArrowAnchor(contentView);
    }

    /**
     * Configures the window as focusable and outside-touchable, with a transparent background, no
     * clipping so it may extend past screen edges, and wrap-content size.
     */
    private void initDefaults() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8882, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8882, new Class[0], Void.TYPE);
            return;
        }

        // Nothing else in this class writes directionFlags or the gaps.
        directionFlags = 129;
        horizontalGap = 0;
        verticalGap = 0;
        dismissEnabled = true;

        setOnDismissListener(this);
        setFocusable(true);
        setOutsideTouchable(true);
        // Because the background is non-null, updatePopupLayout takes its with-background branch
        // unless the background is later removed.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Subclass hook, called last in the constructor after the defaults are applied.
     */
    public void onInit() {
    }

    /**
     * Subclass hook, called with the content view right after it is set and before the defaults.
     */
    public void onContentReady(View contentView) {
    }

    /**
     * Subclass hook, reached from onDismiss once the window has closed.
     */
    public void onDismissed() {
    }

    /**
     * While dismissEnabled is false, every dismiss() on this window returns early, so onDismiss
     * and onDismissed are not reached either.
     */
    @Deprecated
    @Override
    public void dismiss() {
        if (!dismissEnabled) {
            return;
        }

        super.dismiss();
    }

    //自定义popwindow的偏移量，根据屏幕的位置来调整popwindow的位置
    private void showAtAnchor() {
        // Reads the display size and the anchor's position in its window, then picks the vertical
        // side and horizontal alignment, sets the arrow gravity and offset, and computes the
        // popup's x and y.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8883, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8883, new Class[0], Void.TYPE);
            return;
        }

        Point point = new Point();
        anchorView.getDisplay().getSize(point);
        int[] anchorLoc = new int[2];
        anchorView.getLocationInWindow(anchorLoc);
        int xOff = 0;
        int yOff = 0;
        // A 16dp margin kept between the popup and the left or right screen edge.
        int offSet = UiUtils.dpToPx(getContentView().getContext(), 16f);
        // When the anchor's top lies in the upper half of the display, the popup goes below the
        // anchor; otherwise it goes above it.
        if (anchorLoc[1] <= point.y / 2) {
            // With anchor centre cx = left + width/2, a popup centred on cx would start left of
            // the margin, so the popup is pinned at the margin and the arrow is shifted instead;
            // e.g. margin 48, popup 600, anchor at 40 with width 80 gives cx 80 < 348, so x = 48
            // and the offset is 32 minus the arrow inset and width.
            if (anchorLoc[0] + anchorView.getWidth() / 2 < offSet + getContentView().getMeasuredWidth() / 2) {
                arrowDrawable.setArrowGravity(65);
                arrowDrawable.setArrowOffset(anchorLoc[0] + anchorView.getWidth() / 2 - arrowDrawable.getArrowInset() - arrowDrawable.getArrowWidth() - offSet);
                anchorLoc[0] = offSet;
            } else if (anchorLoc[0] + anchorView.getWidth() / 2 + getContentView().getMeasuredWidth() / 2 + offSet > point.x) {
                arrowDrawable.setArrowGravity(257);
                arrowDrawable.setArrowOffset(-Math.abs(point.x - anchorLoc[0] - anchorView.getWidth() / 2 - offSet - arrowDrawable.getArrowWidth() - arrowDrawable.getArrowInset()));
                anchorLoc[0] = point.x - getContentView().getMeasuredWidth() - offSet;
            } else {
                // Otherwise the popup is centred on the anchor and no arrow offset is set.
                arrowDrawable.setArrowGravity(129);
                anchorLoc[0] = anchorLoc[0] + anchorView.getWidth() / 2 - getContentView().getMeasuredWidth() / 2;
            }
            // The popup's top sits at the anchor's bottom plus verticalGap.
            yOff = anchorLoc[1] + anchorView.getHeight() + verticalGap;
            xOff = anchorLoc[0];
        } else {
            // The popup's bottom sits verticalGap above the anchor's top, using the measured
            // height from show.
            yOff = anchorLoc[1] - verticalGap - getContentView().getMeasuredHeight();
            // Horizontal alignment mirrors the below case but uses the other set of arrow gravity
            // values.
            if (anchorLoc[0] + anchorView.getWidth() / 2 < offSet + getContentView().getMeasuredWidth() / 2) {
                arrowDrawable.setArrowGravity(80);
                arrowDrawable.setArrowOffset(anchorLoc[0] + anchorView.getWidth() / 2 - arrowDrawable.getArrowInset() - arrowDrawable.getArrowWidth() - offSet);
                anchorLoc[0] = offSet;
            } else if (anchorLoc[0] + anchorView.getWidth() / 2 + getContentView().getMeasuredWidth() / 2 + offSet > point.x) {
                arrowDrawable.setArrowGravity(272);
                arrowDrawable.setArrowOffset(-Math.abs(point.x - anchorLoc[0] - anchorView.getWidth() / 2 - offSet - arrowDrawable.getArrowWidth() - arrowDrawable.getArrowInset()));
                anchorLoc[0] = point.x - getContentView().getMeasuredWidth() - offSet;
            } else {
                arrowDrawable.setArrowGravity(144);
                anchorLoc[0] = anchorLoc[0] + anchorView.getWidth() / 2 - getContentView().getMeasuredWidth() / 2;
            }
            xOff = anchorLoc[0];
        }

        // Shown at absolute offsets with no gravity over the Activity's decor view.
        showAtLocation(((Activity) anchorView.getContext()).getWindow().getDecorView(), Gravity.NO_GRAVITY, xOff, yOff);
        // Posted so that the popup's views and window layout params exist when updatePopupLayout
        // reads them.
        anchorView.post(() -> updatePopupLayout());
    }


    /**
     * Finds the view that holds the popup's WindowManager.LayoutParams, optionally adds dimming,
     * caps the width and applies the change through the WindowManager.
     */
    private void updatePopupLayout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8884, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8884, new Class[0], Void.TYPE);
            return;
        }

        /*
         * 更新popwindow逻辑：
         * 1. 是否事根, 获取到Decorview
         * 2. 设置暗色背景
         * 3. 设置popwindow宽度
         * */
        final View container;
        // From Android M the window wraps the content in a decor view, and also in a background
        // view when a background is set, so the root is one or two parents up.
        if (getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) getContentView().getParent();
            } else {
                // On older APIs, we can use theContentView.
                container = getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) getContentView().getParent().getParent();
            } else {
                // If we've received a background, we have to use the parent of the contentView
                // to be able to retrieve the layout params.
                container = (View) getContentView().getParent();
            }
        }
        WindowManager wm = (WindowManager) getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // Dimming is added only when enabled, darkening what lies behind the popup by 0.3.
        if (dimEnabled) {
            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.3f;
        }
        // Width becomes the smaller of contentWidth and the width measured in show.
        p.width = Math.min(contentWidth, getContentView().getMeasuredWidth());
        // If getSystemService returns null, the params object is changed but never applied.
        if (wm != null) {
            wm.updateViewLayout(container, p);
        }
    }
}
