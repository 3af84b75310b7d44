/*
 * Shows an arbitrary view as a floating window by reaching a Toast's private TN object through
 * reflection and invoking its show and hide methods directly, rather than calling Toast.show. The
 * constructor only creates the Toast. Each show attaches the view and binds again: it re-reads TN,
 * its show and hide methods and its window params, then overwrites those params with this class's
 * flags, size, type and animation before invoking show. The showing flag turns a repeated show or
 * hide into a no-op, so a new size only takes effect after a hide and a fresh show. show passes
 * errors up to the caller, while hide only prints them.
 */
package com.ss.android.lark.widget.floatwindow;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.ss.android.lark.widgets.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToastFloatingWindow {

    private Context context;
    private View view;
    private Toast toast;
    private int windowType = WindowManager.LayoutParams.TYPE_APPLICATION;
    private Object toastTn;
    private Method showMethod;
    private Method hideMethod;
    private WindowManager windowManager;
    private boolean showing = false;
    /**
     * Copied onto TN's params at every bind: the window takes no focus, may extend past the screen
     * bounds and receives outside-touch events.
     */
    private int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Written into TN's params at the next bind; setSize changes both values.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * The view is only stored here; it is attached to the Toast when show runs.
     */
    public ToastFloatingWindow(Context context, View view) {
        this.context = context;
        if (toast == null) {
            toast = new Toast(context);
        }
        this.view = view;
    }

    public void show() throws Exception {
        if (showing) {
            return;
        }
        toast.setView(view);
        // Binding is redone on every show, so sizes from setSize take effect from the next show.
        // If binding fails, the error is thrown out of show before anything is invoked.
        bindToastInternals();
        try {
            // This check matches the one in bindToastInternals, so above API 24 the looked-up
            // show(IBinder) receives a null token, and otherwise the no-argument show is used.
            if (isAboveApi24()) {
                showMethod.invoke(toastTn, new Object[]{null});
            } else {
                showMethod.invoke(toastTn);
            }
            // Set only after the invoke returns, so a show that throws can be retried.
            showing = true;
        } catch (InvocationTargetException e) {
            throw e;
        } catch (IllegalAccessException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public void hide() {
        if (!showing) {
            return;
        }
        try {
            hideMethod.invoke(toastTn);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when the invoke failed, so a later show is not skipped.
        showing = false;
    }

    /**
     * A null view is ignored and the previous one kept; TN's mNextView only receives the new view
     * at the next bind.
     */
    public void setView(View view) {
        if (view != null) {
            this.view = view;
            toast.setView(view);
        }
    }

    /**
     * 绑定系统内部
     */
    private void bindToastInternals() {
        try {
            // toast was built as a plain Toast, so getDeclaredField looks up the field declared on
            // Toast itself.
            Field mTNField = toast.getClass().getDeclaredField("mTN");
            mTNField.setAccessible(true);
            toastTn = mTNField.get(toast);

            if (isAboveApi24()) {
                showMethod = toastTn.getClass().getMethod("show", IBinder.class);
            } else {
                showMethod = toastTn.getClass().getMethod("show");
            }
            hideMethod = toastTn.getClass().getMethod("hide");
            // 属性来自于TN类
            Field tnParamsField = toastTn.getClass().getDeclaredField("mParams");
            tnParamsField.setAccessible(true);
            // Field.get returns TN's own params object, so each assignment below changes the
            // params TN uses when it is shown.
            layoutParams = (WindowManager.LayoutParams) tnParamsField.get(toastTn);
            layoutParams.flags = flags;
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            layoutParams.systemUiVisibility = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5638 : 5636;
            layoutParams.format = PixelFormat.TRANSPARENT;
            layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            layoutParams.height = height;
            layoutParams.width = width;
            layoutParams.windowAnimations = R.style.AnimBottomInFadeOut;

            Field nextViewField = toastTn.getClass().getDeclaredField("mNextView");
            nextViewField.setAccessible(true);
            // 将toast的视图设置到TN的mNextView字段
            nextViewField.set(toastTn, toast.getView());
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        } catch (Exception e) {
            // The original reflection error is kept as the cause.
            throw new IllegalStateException("Unable to bind toast internals", e);
        }
    }

    /**
     * 设置悬浮窗方向
     *
     * @param gravity 方向
     * @param xOffset 横方向上偏移量
     * @param yOffset 竖方向上偏移量
     */
    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    /**
     * Height comes first. A window that is already showing keeps its old size until it is hidden
     * and shown again.
     */
    public void setSize(int height, int width) {
        this.height = height;
        this.width = width;
    }

    /**
     * 判断系统版本是否高于API 24
     */
    private boolean isAboveApi24() {
        // SDK_INT must be strictly greater than N, so this is true from API 25 on and false on API
        // 24 itself.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.N;
    }
}
