/*
 * The bubble adds itself to the window manager as an overlay window placed by gravity and dp
 * offsets, and removes itself again. Whether it has a parent tells whether it is shown, so a
 * second show or dismiss does nothing. While draggable, touches reach the content until the finger
 * moves more than 8 dp from the press. The window then follows the finger from where it stood at
 * the press.
 */
package com.ss.android.floatbubble;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for the float bubble library of the app's maker (not served by the registry): a view
 * shown over other apps in its own window, with the members that the meeting screens call (the
 * short names are the library's). Mode 3 shows it without taking touches; a draggable bubble
 * follows the finger and, in edge mode 1, settles at the nearer side.
 */
public class FloatBubble extends FrameLayout {

    public interface OnShowListener {
        void onShow();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private static final int MODE_NOT_TOUCHABLE = 3;
    private static final int EDGE_SIDE = 1;

    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private int mMode;
    private int mEdgeMode;
    private boolean mDraggable;
    private int mGravity = Gravity.TOP | Gravity.START;
    private int mOffsetX;
    private int mOffsetY;
    private OnShowListener mOnShowListener;
    private OnDismissListener mOnDismissListener;
    private float mDownRawX;
    private float mDownRawY;
    private int mDownX;
    private int mDownY;

    private FloatBubble(Application application, View content) {
        super(application);
        mWindowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        addView(content);
    }

    public static FloatBubble create(Application application, View content) {
        return new FloatBubble(application, content);
    }

    public static FloatBubble a(Application application, View content) {
        return create(application, content);
    }

    public FloatBubble setMode(int mode) {
        mMode = mode;
        return this;
    }

    public FloatBubble a(int mode) {
        return setMode(mode);
    }

    public FloatBubble setBubbleGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public FloatBubble b(int gravity) {
        return setBubbleGravity(gravity);
    }

    /** Offsets from the gravity's edges, in dp. */
    public FloatBubble setOffset(int x, int y) {
        mOffsetX = dp(x);
        mOffsetY = dp(y);
        return this;
    }

    public FloatBubble a(int x, int y) {
        return setOffset(x, y);
    }

    public FloatBubble a(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    /** With 1, a dragged bubble settles at the nearer side edge. */
    public FloatBubble c(int edgeMode) {
        mEdgeMode = edgeMode;
        return this;
    }

    public void a(OnShowListener listener) {
        mOnShowListener = listener;
    }

    public void a(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @SuppressWarnings("deprecation")
    public void show() {
        if (getParent() != null) {
            return;
        }
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (mMode == MODE_NOT_TOUCHABLE) {
            mParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.gravity = mGravity;
        mParams.x = mOffsetX;
        mParams.y = mOffsetY;
        mWindowManager.addView(this, mParams);
        if (mOnShowListener != null) {
            mOnShowListener.onShow();
        }
    }

    public void b() {
        show();
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        mWindowManager.removeView(this);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    public void a() {
        dismiss();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mDraggable) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownRawX = ev.getRawX();
            mDownRawY = ev.getRawY();
            mDownX = mParams.x;
            mDownY = mParams.y;
            return false;
        }
        int slop = dp(8);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && (Math.abs(ev.getRawX() - mDownRawX) > slop || Math.abs(ev.getRawY() - mDownRawY) > slop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDraggable || getParent() == null) {
            return super.onTouchEvent(ev);
        }
        // Gravity END or BOTTOM counts x or y from the far edge, so the finger moves them the
        // other way.
        int signX = (mParams.gravity & Gravity.END) == Gravity.END ? -1 : 1;
        int signY = (mParams.gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? -1 : 1;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mParams.x = mDownX + signX * (int) (ev.getRawX() - mDownRawX);
                mParams.y = mDownY + signY * (int) (ev.getRawY() - mDownRawY);
                mWindowManager.updateViewLayout(this, mParams);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mEdgeMode == EDGE_SIDE) {
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    boolean nearStart = ev.getRawX() < screenWidth / 2f;
                    boolean fromEnd = signX < 0;
                    mParams.x = (nearStart != fromEnd) ? 0 : Math.max(0, screenWidth - getWidth());
                    mWindowManager.updateViewLayout(this, mParams);
                }
                return true;
            default:
                return true;
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
