/*
 * Shows a guide popup below the title-bar video-call entry, with an arrow that points at the
 * entry. showTips asks the guide dependency whether the guide should appear, clears any earlier
 * tip, builds a window and schedules show 500 ms later. show measures the content and lines the
 * arrow up under the anchor's centre. It then places the popup at the top right of the screen and
 * marks the guide as done. The static tipsWindow and Handler are shared by every instance, so only
 * one tip is tracked, and dismissTips can cancel a show that is still pending.
 */
package com.ss.android.vc.lark.guidetips;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.ActionTitleBarHelper;
import com.ss.android.lark.ui.BasePopupWindow;
import com.ss.android.lark.ui.util.UiUtils;
import com.ss.android.util.DeviceUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.VideoChatModule;
import com.ss.android.vc.dependency.IGuideDependency;

import io.reactivex.annotations.NonNull;

public class TopRightCallTipsWindow extends BasePopupWindow {

    public static IMoss changeQuickRedirect;

    /**
     * Resolved once when the class loads; every check and completion of this guide goes through
     * it.
     */
    private static final IGuideDependency sGuideDependency = VideoChatModule.getDependency().getGuideDependency();
    /**
     * The single tip being tracked; showTips replaces it and the dismiss listener sets it back to
     * null.
     */
    private static TopRightCallTipsWindow tipsWindow;
    /**
     * Bound to the main Looper, so delayed shows run on the UI thread whichever thread called
     * showTips.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both margins are in dp and are turned into pixels with UiUtils.dpToPx where they are used.
     */
    private static final float TIPS_TOP_MARGIN = 10f;
    private static final float TIPS_RIGHT_MARGIN = 8f;

    private Activity mActivity;
    private View mRootView;
    private View mUpArrow;

    public static void showTips(Activity activity, View titleBarVcEntryView) {
        if (MossProxy.iS(new Object[]{activity, titleBarVcEntryView}, null, changeQuickRedirect, true, 36611, new Class[]{Activity.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, titleBarVcEntryView}, null, changeQuickRedirect, true, 36611, new Class[]{Activity.class, View.class}, Void.TYPE);
            return;
        }
        // The guide check runs before the null checks, so a guide that should not show returns
        // without looking at the arguments.
        if (!sGuideDependency.checkToShow(VideoChatGuideConstants.VIDEOCALL_ICON_POSITION_CHANGE)) {
            return;
        }
        if (activity == null || titleBarVcEntryView == null) {
            return;
        }
        // Cancels any pending delayed show and dismisses a visible tip before the static reference
        // is replaced, so the earlier tip is not left on screen.
        dismissTips();
        tipsWindow = new TopRightCallTipsWindow(activity);
        tipsWindow.showDelay(titleBarVcEntryView, 500);
        tipsWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Here this is the anonymous listener, not the window.
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36618, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36618, new Class[0], Void.TYPE);
                } else {
                    tipsWindow = null;
                }
            }
        });
    }

    /**
     * Inflates the tip layout without a parent and sizes the window to wrap its content; mUpArrow
     * is kept because show changes its margin.
     */
    public TopRightCallTipsWindow(@NonNull Activity activity) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mActivity = activity;
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.popup_tip_top_right_call, null);
        mUpArrow = mRootView.findViewById(R.id.top_right_call_top_arrow);
        setContentView(mRootView);
        initViews();
    }

    public static void dismissTips() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 36612, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 36612, new Class[0], Void.TYPE);
        } else {
            // Removes every callback and message on the shared handler, not only tip shows, then
            // dismisses the current window if there is one.
            mainHandler.removeCallbacksAndMessages(null);
            if (tipsWindow != null) {
                tipsWindow.dismiss();
            }
        }
    }

    private void initViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36613, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36613, new Class[0], Void.TYPE);
            return;
        }
        // Focusable content, outside touches and a transparent background that is not null
        // together let a tap outside the popup, or the Back key, close it.
        mRootView.setFocusable(true);
        mRootView.setFocusableInTouchMode(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
    }

    private void show(View anchor) {
        if (MossProxy.iS(new Object[]{anchor}, this, changeQuickRedirect, false, 36614, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{anchor}, this, changeQuickRedirect, false, 36614, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The anchor or activity may have changed during the delay; if any of these is missing
        // nothing is shown and the guide is not marked complete.
        if (anchor == null || mActivity == null || mActivity.getWindow() == null || mActivity.getWindow().getDecorView() == null) {
            return;
        }

        // Screen coordinates are needed because the popup is placed against the whole decor view,
        // not the anchor's parent.
        int[] entryViewLocation = new int[2];
        anchor.getLocationOnScreen(entryViewLocation);
        int entryViewLocationX = entryViewLocation[0];
        int entryViewLocationY = entryViewLocation[1];

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUpArrow.getLayoutParams();
        // Measured with UNSPECIFIED specs because the window is not laid out yet, and the arrow's
        // measured width is used just below.
        mRootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Example: screen 1080 px, anchor at x 960 with width 96, an 8 dp margin of 24 px, arrow
        // 30 px wide and a padding difference of 0 give 1080 - 960 - 48 - 24 - 15 - 0 = 33.
        // Counted from the popup's right edge at 1056, the arrow then spans 993 to 1023, which
        // centres it on the anchor's centre at 1008.
        layoutParams.rightMargin =
                DeviceUtils.getScreenWidth(mActivity) - entryViewLocationX - anchor.getWidth() / 2 - UiUtils.dpToPx(mActivity, TIPS_RIGHT_MARGIN) - mUpArrow.getMeasuredWidth() / 2 - actionBtnPaddingDiff();
        mUpArrow.setLayoutParams(layoutParams);

        // With RIGHT|TOP the x offset counts in from the screen's right edge, which matches the
        // TIPS_RIGHT_MARGIN term subtracted above.
        int gravity = Gravity.RIGHT | Gravity.TOP;
        // The y offset is the anchor's bottom, less the default action button padding, plus a 10
        // dp gap.
        showAtLocation(mActivity.getWindow().getDecorView(), gravity, UiUtils.dpToPx(mActivity, TIPS_RIGHT_MARGIN),
                entryViewLocationY + anchor.getHeight() - ActionTitleBarHelper.getDefaultActionBtnPadding() + UiUtils.dpToPx(mActivity, TIPS_TOP_MARGIN));
        // Reached only after showAtLocation, so a show that the early return skips leaves the
        // guide pending.
        sGuideDependency.completeGuide(VideoChatGuideConstants.VIDEOCALL_ICON_POSITION_CHANGE, true);
    }

    /**
     * Positive when the title bar uses less padding than the default: a default of 12 px with a
     * current 8 px gives 4, which cuts the arrow's right margin by 4 px.
     */
    private int actionBtnPaddingDiff() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36615, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36615, new Class[0], Integer.TYPE);
        } else {
            return ActionTitleBarHelper.getDefaultActionBtnPadding() - ActionTitleBarHelper.getActionBtnPadding();
        }
    }

    private void showDelay(View anchor, int delay) {
        if (MossProxy.iS(new Object[]{anchor, new Integer(delay)}, this, changeQuickRedirect, false, 36616, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{anchor, new Integer(delay)}, this, changeQuickRedirect, false, 36616, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Posted on the static handler rather than on the anchor, so dismissTips can cancel it
            // before it runs.
            mainHandler.postDelayed(() -> {
                if (MossProxy.iS(new Object[]{anchor}, this, changeQuickRedirect, false, 36617, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{anchor}, this, changeQuickRedirect, false, 36617, new Class[]{View.class}, Void.TYPE);
                } else {
                    show(anchor);
                }
            }, delay);
        }
    }
}
