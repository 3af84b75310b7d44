/*
 * Shows a custom view in a toast-type window by reaching into a Toast's private TN object through
 * reflection and calling its show and hide methods directly, rather than the toast's own show. The
 * constructor wraps a new Toast and records the view. show puts the view on the toast, then initTN
 * fetches TN, its show and hide methods, its layout params and its mNextView field, overwrites the
 * params with the stored flags, size and style, and show invokes TN's show. The isShow flag turns
 * repeated show or hide calls into no-ops. Flags and window size take effect only on the next
 * show, because initTN copies them into the params at that point.
 */
package com.ss.android.vc.meeting.module.fastentry;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 支持悬浮窗的吐司工具类
 */
public class ToastFloatingView {
    private static final String TAG = "ToastFloatingView";
    /**
     * When MossProxy.iS reports a redirect for a method, that method returns whatever MossProxy.aD
     * produces and skips its own body.
     */
    public static IMoss changeQuickRedirect;

    public static final int LENGTH_ALWAYS = 0;
    public static final int LENGTH_SHORT = 2;
    public static final int LENGTH_LONG = 4;
    private int mDuration = LENGTH_SHORT;

    private Toast toast;
    private boolean isShow = false;

    /**
     * Set by initTN on each show; show and hide are invoked on it.
     */
    private Object mTN;
    private View mView;
    private WindowManager mWM;
    /**
     * TN's own params object rather than a copy, so edits here shape the shown window; null until
     * initTN succeeds, and getWindowLayoutParams returns it as is.
     */
    private WindowManager.LayoutParams mParams;
    private Context mContext;

    /**
     * Replaces the TN's flags wholesale on show; setWindowLayoutParamsFlag overwrites this value
     * instead of adding bits.
     */
    private int mParamsFlags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

    /**
     * Default window is full width and as tall as its content; setWindowSize changes both.
     */
    private int mWindowHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private int mWindowWidth = WindowManager.LayoutParams.MATCH_PARENT;

    private Method show;
    private Method hide;

    public ToastFloatingView(Context context,View customView) {
        mContext = context;
        if (toast == null) {
            toast = new Toast(mContext);
        }
        mView = customView;
    }

    public void show() throws Exception {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38058, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38058, new Class[0], Void.TYPE);
            return;
        }
        if (isShow) {
            return;
        }
        // 这个toast只是一个幌子，因为 toast.xx() 方法最终会调TN代理对象 代理对象做对应的回调
        toast.setView(mView);
        // Runs on every show, so params are reapplied from the current fields each time.
        initTN();
        try {
            // From API 25 up TN.show takes a window token, and null is passed; older versions use
            // the no-argument form.
            if(isBeyondAndroid7()) {
                show.invoke(mTN , new Object[]{null});
            }else {
                show.invoke(mTN);
            }
            // Set only after the invoke returns, so a failed show leaves isShow false and the next
            // call retries.
            isShow = true;
        } catch (InvocationTargetException e) {
            // Every failure reaches the caller unchanged.
            throw e;
        } catch (IllegalAccessException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public void hide() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38059, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38059, new Class[0], Void.TYPE);
            return;
        }
        if (!isShow) {
            return;
        }
        try {
            hide.invoke(mTN);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when the hide invoke failed, so a later show runs again.
        isShow = false;
    }

    public View getView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38060, new Class[0], View.class)) {
            return (View) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38060, new Class[0], View.class);
        }
        // The constructor's view is not put on the toast until show or setView runs, so before
        // that this returns whatever the Toast holds.
        return toast.getView();
    }

    public void setView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38061, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38061, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // A null view is ignored and the previous one kept.
        if (view != null) {
            mView = view;
            toast.setView(view);
        }
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setWindowLayoutParamsFlag(int flag) {
        mParamsFlags = flag;
    }

    /**
     * 拿到系统的隐藏的 TN
     */
    private void initTN() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38062, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38062, new Class[0], Void.TYPE);
            return;
        }
        try {
            // getDeclaredField looks only at the runtime class, so this needs the toast to be a
            // plain Toast, not a subclass.
            Field tnField = toast.getClass().getDeclaredField("mTN");
            tnField.setAccessible(true);
            mTN = tnField.get(toast);

            if(isBeyondAndroid7()) {
                // getMethod finds only public methods, so TN's show and hide must be public.
                show = mTN.getClass().getMethod("show", IBinder.class);
            }else {
                show = mTN.getClass().getMethod("show");
            }
            hide = mTN.getClass().getMethod("hide");
            Field tnParamsField = mTN.getClass().getDeclaredField("mParams");
            tnParamsField.setAccessible(true);
            mParams = (WindowManager.LayoutParams) tnParamsField.get(mTN);
            /**
             * WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE  表示当前window不接受任何键盘的按钮的事件，
             * 所有的键盘事件会传递给后面比它低的window,当前window可以接受MotionEvent。
             */
            mParams.flags = mParamsFlags;

            mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            mParams.systemUiVisibility = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5638 : 5636;
            mParams.format = PixelFormat.TRANSPARENT;
            mParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            mParams.height = mWindowHeight;
            mParams.width = mWindowWidth;
            mParams.windowAnimations = R.style.VcAnimBottomInFadeOut;
            Field tnNextViewField = mTN.getClass().getDeclaredField("mNextView");
            tnNextViewField.setAccessible(true);
            // The view comes from the toast, which show has just given mView.
            tnNextViewField.set(mTN, toast.getView());  //TN 在展示时使用 mNextView 添加到窗口

            mWM = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (MossProxy.iS(new Object[]{new Integer(gravity), new Integer(xOffset), new Integer(yOffset)}, this, changeQuickRedirect, false, 38063, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(gravity), new Integer(xOffset), new Integer(yOffset)}, this, changeQuickRedirect, false, 38063, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Forwarded to the wrapped toast; getGravity reads it back from there.
        toast.setGravity(gravity, xOffset, yOffset);
    }

    /**
     * Height comes first, then width; neither applies until the next show.
     */
    public void setWindowSize(int height,int width) {
        mWindowHeight = height;
        mWindowWidth = width;
    }

    public int getGravity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38064, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38064, new Class[0], Integer.TYPE);
        }
        return toast.getGravity();
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        return mParams;
    }

    // 是否超过android7.0
    private boolean isBeyondAndroid7() {
        // Build.VERSION_CODES.N is API level 24, so API 24 returns false and takes the no-argument
        // show, while API 25 returns true.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.N;
    }
}
