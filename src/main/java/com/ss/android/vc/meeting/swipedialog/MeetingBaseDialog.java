/*
 * Builds a bottom-anchored, swipe-to-close dialog for meeting screens: the constructor inflates a
 * shared frame (dismiss area, top bar, handle and a SwipableLayout) and places the subclass view
 * from createContentView inside it. Heights come from the device's long or short edge, 90% for
 * full height and 618/1000 for half height, and the swipe layout asks for these same values
 * through its listener. show and the orientation broadcast both run setOrientation and then
 * onOrientationChanged. Showing adds the dialog to MeetingDialogManager, and the dismiss listener
 * removes it, unregisters the receiver and notifies the optional listener.
 */
package com.ss.android.vc.meeting.swipedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.common.widget.CustomDialog;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.meetingdialog.MeetingDialogManager;
import com.ss.android.vc.meeting.module.orientation.ScreenOrientationHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Subclasses must supply createContentView and onOrientationChanged. createContentView is called
 * from the constructor through initDialog, so it runs before the subclass's own field initializers
 * and constructor body.
 */
public abstract class MeetingBaseDialog {
    private static final String TAG = MeetingBaseDialog.class.getSimpleName();
    /**
     * Passed as the redirect argument to every MossProxy call in this class; each anonymous
     * listener below declares its own.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Values returned by getMode; SOURCE retention means the annotation is not kept in the
     * compiled class. Only DARK changes drawables in initDialog.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        int LIGHT = 0; // 浅色风格
        int DARK = 1;  // 深色风格
    }

    /**
     * Clicking this area dismisses the dialog; it is also the only view the setBackground methods
     * change.
     */
    private View dismissView;
    private View topBarView;
    /**
     * Also dismisses on click. Its height is reported to the swipe layout through
     * handleViewHeight, and setOrientation sets it to 16dp in landscape and 36dp in portrait.
     */
    private View topHandleView;
    /**
     * Hosts mItemsContent; its height is set by setContentLayout.
     */
    private SwipableLayout contentLayout;
    private Activity activity;
    private Dialog dialog;
    public Meeting meeting;

    /**
     * Optional; called last in dismissListener, after the manager has dropped this dialog.
     */
    private OnDismissListener mDismissListener;
    /**
     * Stays null when createContentView returns null, and then nothing is added to contentLayout.
     */
    private View mItemsContent;

    /**
     * Layout params used when adding the subclass view: full width, height wrapping the content.
     * Subclasses may override.
     */
    public LinearLayout.LayoutParams getContentAddedParams() {
        // When MossProxy.iS returns true for this method's id, the value from MossProxy.aD is
        // returned and the body is skipped. Every redirect check in this class has this shape.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41700, new Class[0], LinearLayout.LayoutParams.class)) {
            return (LinearLayout.LayoutParams) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41700, new Class[0], LinearLayout.LayoutParams.class);
        }
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public View getItemsContent() {
        return mItemsContent;
    }

    /**
     * findViewById searches from this view, so it finds views anywhere in the dialog window, not
     * only inside the subclass content.
     */
    public View getDecorView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41701, new Class[0], View.class)) {
            return (View) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41701, new Class[0], View.class);
        }
        return this.dialog.getWindow().getDecorView();
    }

    public boolean isShowing() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41702, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41702, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return this.dialog.isShowing();
    }

    /**
     * activity and meeting are stored before initDialog because the hooks it calls, such as
     * createContentView and isLandscape, may read them.
     */
    public MeetingBaseDialog(Activity context, Meeting meeting) {
        this.activity = context;
        this.meeting = meeting;
        initDialog(context);
    }

    private void initDialog(Activity context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 41703, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 41703, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        // The containEditText hook is read once, here during construction; changing its result
        // later has no effect.
        dialog = new CustomDialog(context, R.style.CustomMeetingDialog, containEditText());

        // Inflated with a null parent, so the root's XML layout_* attributes are not applied until
        // setContentView attaches it.
        View container = LayoutInflater.from(context).inflate(R.layout.meeting_base_dialog, null);
        dismissView = container.findViewById(R.id.dialog_dismiss);
        topBarView = container.findViewById(R.id.dialog_top_bar);
        dismissView.setOnClickListener(dismissClickListener);
        topHandleView = container.findViewById(R.id.dialog_handle);
        topHandleView.setOnClickListener(dismissClickListener);
        contentLayout = container.findViewById(R.id.dialog_content);
        // Routes the swipe layout's queries back to this dialog's hooks, so the swipe limits match
        // the heights set by setContentLayout.
        contentLayout.setOnLayoutSwipeListener(new SwipableLayout.OnLayoutSwipeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean couldInterceptTouchEvent(int x, int y) {
                if (MossProxy.iS(new Object[]{Integer.valueOf(x), Integer.valueOf(y)}, this, changeQuickRedirect, false, 41721, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{Integer.valueOf(x), Integer.valueOf(y)}, this, changeQuickRedirect, false, 41721, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)).booleanValue();
                }
                // Subclasses decide whether a touch at x,y may start a swipe; the default allows
                // every touch.
                return couldDialogInterceptTouchEvent(x, y);
            }

            @Override
            public int swipeMaxHeight() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41722, new Class[0], Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41722, new Class[0], Integer.TYPE)).intValue();
                }
                // Recomputed on each call from the current orientation; in portrait with a 2000px
                // long edge this gives 2000 * 9 / 10 = 1800.
                return customDialogHeight(isLandscape());
            }

            @Override
            public int swipeHalfHeight() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41723, new Class[0], Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41723, new Class[0], Integer.TYPE)).intValue();
                }
                // With the same 2000px portrait edge: 2000 * 618 / 1000 = 1236.
                return customDialogHalfHeight(isLandscape());
            }

            @Override
            public void OnLayoutClosed() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41724, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41724, new Class[0], Void.TYPE);
                    return;
                }
                // A swipe that closes the layout goes through dismiss, so beforeDialogDismiss runs
                // just as it does for a click.
                dismiss();
            }

            @Override
            public int handleViewHeight() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41725, new Class[0], Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41725, new Class[0], Integer.TYPE)).intValue();
                }
                // Returns 0 until the handle has been laid out.
                return topHandleView.getHeight();
            }
        });

        // LIGHT mode keeps whatever backgrounds the layout XML sets.
        if (getMode() == Mode.DARK) {
            topBarView.setBackground(context.getResources().getDrawable(R.drawable.base_dialog_topbar_dark));
            contentLayout.setBackground(context.getResources().getDrawable(R.drawable.base_dialog_dark));
        }

        mItemsContent = createContentView(context);
        if (mItemsContent != null) {
            LinearLayout.LayoutParams lp = getContentAddedParams();
            contentLayout.addView(mItemsContent, lp);
        }

        // A minimum width larger than any screen makes the container fill the window's width;
        // forceWidthMatchParent widens the window itself.
        container.setMinimumWidth(10000);

        // The cast requires the layout root to be a FrameLayout. Any getMode value other than DARK
        // is passed as LIGHT.
        VideoChatModuleDependency.getWatermarkDependency().attachWatermark((FrameLayout) container,
                getMode() == Mode.DARK ? Mode.DARK : Mode.LIGHT);

        // Window attributes, listeners and the content view are only set when the dialog has a
        // window.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

            lp.x = 0;
            lp.y = -1000;

            // Anchors the window to the bottom edge of the screen.
            lp.gravity = Gravity.BOTTOM;

            // Pushes the edited attributes through the dialog's window callback.
            dialog.onWindowAttributesChanged(lp);
            dialog.setCanceledOnTouchOutside(true);
            // dismissListener and keyListener are field initializers, which run before this
            // constructor body, so they are already assigned here.
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnKeyListener(keyListener);
            dialog.setContentView(container);
        }

        // Registered once per instance at construction and unregistered in dismissListener.
        // Senders must use this exact action and put the boolean extra "orientation_landscape".
        LocalBroadcastManager.getInstance(context).registerReceiver(mOrientationMessageReceiver,
                new IntentFilter("action.broadcast.orientation"));
    }

    /**
     * Always forces the window to full width first. The height is applied only when
     * enableCustomDialogHeight is true, and the cast requires contentLayout's parent to be a
     * FrameLayout.
     */
    public void setContentLayout(int height) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(height)}, this, changeQuickRedirect, false, 41704, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(height)}, this, changeQuickRedirect, false, 41704, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        forceWidthMatchParent();
        if (contentLayout != null && enableCustomDialogHeight()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.contentLayout.getLayoutParams();
            params.height = height;
            contentLayout.setLayoutParams(params);
        }
    }

    /**
     * Orientation and size are applied before the dialog is shown, so its first layout already has
     * the right handle and content heights.
     */
    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41705, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41705, new Class[0], Void.TYPE);
            return;
        }
        setOrientation(isLandscape());
        onOrientationChanged(isLandscape());
        // A repeat call while the dialog is visible skips both the manager registration and
        // dialog.show.
        if (dialog != null && !dialog.isShowing()) {
            MeetingDialogManager.getInstance().add(this);
            // dialog.show runs only when VCCommonUtils.checkDialogContext accepts the dialog's
            // context. Registration with the manager happens before this check.
            if (VCCommonUtils.checkDialogContext(dialog.getContext())) {
                dialog.show();
            }
        }
    }

    /**
     * beforeDialogDismiss runs on every call, even when the dialog is not showing. onDialogDismiss
     * and the cleanup run later in dismissListener, which also covers outside touches and back-key
     * cancels.
     */
    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41706, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41706, new Class[0], Void.TYPE);
            return;
        }
        beforeDialogDismiss();

        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing() && VCCommonUtils.checkDialogContext(dialog.getContext())) {
            try {
                // Any exception thrown by Dialog.dismiss is caught and printed, so callers never
                // see it.
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setBackground(Drawable background) {
        if (MossProxy.iS(new Object[]{background}, this, changeQuickRedirect, false, 41707, new Class[]{Drawable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{background}, this, changeQuickRedirect, false, 41707, new Class[]{Drawable.class}, Void.TYPE);
            return;
        }
        if (dismissView != null) {
            dismissView.setBackground(background);
        }
    }

    public void setBackgroundColor(@ColorInt int color) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(color)}, this, changeQuickRedirect, false, 41708, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(color)}, this, changeQuickRedirect, false, 41708, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (dismissView != null) {
            dismissView.setBackgroundColor(color);
        }
    }

    public void setBackgroundResource(@DrawableRes int resId) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(resId)}, this, changeQuickRedirect, false, 41709, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(resId)}, this, changeQuickRedirect, false, 41709, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (dismissView != null) {
            dismissView.setBackgroundResource(resId);
        }
    }

    public View getHandleView() {
        return topHandleView;
    }

    public SwipableLayout getContentLayout() {
        return contentLayout;
    }

    public Activity getActivity() {
        return activity;
    }

    public Meeting getMeeting() {
        return meeting;
    }

    /**
     * May return null, in which case contentLayout stays empty.
     */
    public abstract View createContentView(Activity context);

    public void beforeDialogDismiss() {
    }

    public void onDialogDismiss() {
    }

    /**
     * Read only once, by initDialog, and passed to CustomDialog; the default is true.
     */
    public boolean containEditText() {
        return true;
    }

    public boolean couldDialogInterceptTouchEvent(int x, int y) {
        return true;
    }

    /**
     * Return true to consume a back-key press; false lets the dialog handle it in its default way.
     */
    public boolean onKeyBackPressed() {
        return false;
    }

    /**
     * When false, setContentLayout leaves contentLayout's height alone but still widens the
     * window.
     */
    public boolean enableCustomDialogHeight() {
        return true;
    }

    /**
     * Read twice in initDialog, for the backgrounds and for the watermark mode; the default is
     * DARK.
     */
    public int getMode() {
        return Mode.DARK;
    }

    /**
     * Integer arithmetic. For example, in landscape with a 1080px short edge and 20dp = 60px,
     * getDynamicHeight gives 1020, and 1020 * 9 / 10 = 918.
     */
    public int customDialogHeight(boolean isLandscape) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41710, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Byte.valueOf(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41710, new Class[]{Boolean.TYPE}, Integer.TYPE)).intValue();
        }
        return getDynamicHeight(isLandscape) * 9 / 10;
    }

    /**
     * Portrait uses the device's long edge. Landscape uses the short edge minus 20dp, so the two
     * base heights differ even on the same device.
     */
    private int getDynamicHeight(boolean isLandscape) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41711, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Byte.valueOf(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41711, new Class[]{Boolean.TYPE}, Integer.TYPE)).intValue();
        }
        int dynamicHeight = isLandscape ?
                VCDeviceUtils.getShortEdge() - VCCommonUtils.dp2px(20.0) : VCDeviceUtils.getLongEdge();
        Logger.d(TAG, "isLandscape: " + isLandscape + ", Height: " + dynamicHeight);
        return dynamicHeight;
    }

    /**
     * Copies the window's current attributes so that only the width changes, to -1 (MATCH_PARENT).
     * An IllegalArgumentException from setAttributes is logged and ignored.
     */
    private void forceWidthMatchParent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41712, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41712, new Class[0], Void.TYPE);
            return;
        }
        try {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            if (dialog != null && dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                lp.copyFrom(window.getAttributes());
                lp.width = -1;
                window.setAttributes(lp);
            }
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "exception", e);
        }
    }

    /**
     * Same base as customDialogHeight, scaled by 618/1000 and truncated toward zero.
     */
    public int customDialogHalfHeight(boolean isLandscape) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41713, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Byte.valueOf(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41713, new Class[]{Boolean.TYPE}, Integer.TYPE)).intValue();
        }
        return getDynamicHeight(isLandscape) * 618 / 1000;
    }

    /**
     * In landscape, setOrientation applies the full height, so the half height is used only in
     * portrait. The portrait branch does not reset the handle height. This is the only path that
     * enables swiping up.
     */
    public void showAsHalfModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41714, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41714, new Class[0], Void.TYPE);
            return;
        }
        if (isLandscape()) {
            setOrientation(isLandscape());
        } else {
            setContentLayout(customDialogHalfHeight(isLandscape()));
        }
        onOrientationChanged(isLandscape());
        if (dialog != null && !dialog.isShowing()) {
            MeetingDialogManager.getInstance().add(this);
            contentLayout.setCanSwipeToUp(true);
            dialog.show();
        }
    }

    /**
     * Grows the content to the full height for the current orientation, e.g. from 1236 to 1800 on
     * a 2000px portrait edge.
     */
    public void expandHalfToWhole() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41715, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41715, new Class[0], Void.TYPE);
            return;
        }
        setContentLayout(customDialogHeight(isLandscape()));
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.mDismissListener = listener;
    }

    /**
     * Handle params are LinearLayout params, so the handle's parent must be a LinearLayout. Full
     * height is applied after the handle is resized.
     */
    private void setOrientation(boolean isLandscape) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41716, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41716, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (isLandscape) {
            topHandleView.setLayoutParams(new LinearLayout.LayoutParams(-1, VCCommonUtils.dp2px(16.0)));
        } else {
            topHandleView.setLayoutParams(new LinearLayout.LayoutParams(-1, VCCommonUtils.dp2px(36.0)));
        }
        setContentLayout(customDialogHeight(isLandscape));
    }

    /**
     * Called after setOrientation, or after the half-height sizing in showAsHalfModel, so
     * subclasses see the new handle and content sizes.
     */
    public abstract void onOrientationChanged(boolean isLandscape);

    /**
     * Asks the activity each time rather than caching a value, so show always uses the current
     * orientation.
     */
    public boolean isLandscape() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41717, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41717, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return ScreenOrientationHelper.isLandscape(activity);
    }

    /**
     * The cast to T is unchecked; asking for the wrong view type fails with ClassCastException at
     * the caller's assignment.
     */
    public <T extends View> T findViewById(@IdRes int resId) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(resId)}, this, changeQuickRedirect, false, 41718, new Class[]{Integer.TYPE}, View.class)) {
            return (T) MossProxy.aD(new Object[]{Integer.valueOf(resId)}, this, changeQuickRedirect, false, 41718, new Class[]{Integer.TYPE}, View.class);
        }
        return getDecorView().findViewById(resId);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Lets another component push an orientation change while the dialog exists. A missing extra
     * reads as false, which means portrait.
     */
    private BroadcastReceiver mOrientationMessageReceiver = new BroadcastReceiver() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (MossProxy.iS(new Object[]{context, intent}, this, changeQuickRedirect, false, 41720, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, intent}, this, changeQuickRedirect, false, 41720, new Class[]{Context.class, Intent.class}, Void.TYPE);
            } else if (intent.getAction() != null && "action.broadcast.orientation".equals(intent.getAction())) {
                boolean isLandscape = intent.getBooleanExtra("orientation_landscape", false);
                Logger.d(TAG, "BroadcastReceiver isLandscape: " + isLandscape);
                setOrientation(isLandscape);
                onOrientationChanged(isLandscape);
            }
        }
    };

    /**
     * Only the ACTION_DOWN of the back key reaches onKeyBackPressed; its ACTION_UP and all other
     * keys return false.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (MossProxy.iS(new Object[]{dialog, Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 41726, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{dialog, Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 41726, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                return onKeyBackPressed();
            }
            return false;
        }
    };

    /**
     * Order: subclass hook, receiver unregistration, manager removal, then the external listener.
     * It runs on every dismissal path, not only after dismiss.
     */
    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 41727, new Class[]{DialogInterface.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 41727, new Class[]{DialogInterface.class}, Void.TYPE);
                return;
            }
            MeetingBaseDialog.this.onDialogDismiss();
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(mOrientationMessageReceiver);
            MeetingDialogManager.getInstance().remove(MeetingBaseDialog.this);
            if (mDismissListener != null) {
                mDismissListener.onDismiss();
            }
        }
    };

    /**
     * Shared by dismissView and topHandleView.
     */
    private View.OnClickListener dismissClickListener = new View.OnClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 41728, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 41728, new Class[]{View.class}, Void.TYPE);
            } else {
                dismiss();
            }
        }
    };
}
