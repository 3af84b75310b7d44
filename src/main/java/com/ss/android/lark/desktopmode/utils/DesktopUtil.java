/*
 * Decides whether the app runs in desktop mode and adapts windows to it. isDesktopMode reads the
 * context's display id by reflection, maps it to a display type, and combines that with the
 * debug-package check or the override flag. setupCaptionBar walks the decor view to hide four of
 * the caption bar's eight buttons, retrying after a layout pass while the bar is still a ViewStub.
 * makeLaunchOptions centers a new window over the current content view. Every method first asks
 * MossProxy.iS and, when it returns true, hands the call to MossProxy.aD instead of running its
 * own body.
 */
package com.ss.android.lark.desktopmode.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.DevEnvUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 桌面模式逻辑控制工具类
 */
public class DesktopUtil {
    public static IMoss mossProxy;
    /* debug开关，为 true 时非调试包也可进入桌面模式 */
    private static boolean devEnvOverride = false;
    /* 记录是否为桌面模式 */
    private static boolean desktopMode = false;
    /* 缓存的显示type */
    private static int cachedDisplayType = -1;

    /**
     * 获取显示type并缓存：Display ID 非 0 时返回2，否则返回1
     */
    private static int getDisplayType(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossProxy, true, 12720, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context}, null, mossProxy, true, 12720, new Class[]{Context.class}, Integer.TYPE)).intValue();
        } else if (cachedDisplayType != -1) {
            return cachedDisplayType;
        } else {
            // Computed once. Display id 0 maps to 1, and any other id, say 3, maps to 2; later
            // calls return this value because the cache no longer holds -1.
            cachedDisplayType = getDisplayId(context) != 0 ? 2 : 1;
            return cachedDisplayType;
        }
    }

    /**
     * 获取 Display ID
     */
    private static int getDisplayId(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossProxy, true, 12721, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context}, null, mossProxy, true, 12721, new Class[]{Context.class}, Integer.TYPE)).intValue();
        } else {
            int result = 0;
            try {
                // Context.getDisplay is found and invoked by reflection. If any of the caught
                // exceptions occurs, its stack trace is printed and result stays 0, which
                // getDisplayType maps to type 1.
                Method method = Context.class.getMethod("getDisplay");
                Display display = (Display) method.invoke(context);
                if (display != null) {
                    result = display.getDisplayId();
                } else {
                    result = 0;
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 是否处于桌面模式
     */
    public static boolean isDesktopMode(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossProxy, true, 12722, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, mossProxy, true, 12722, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else {
            // Only the first call computes the flag, since getDisplayType fills cachedDisplayType
            // during that call. After that the stored flag is returned, even if devEnvOverride or
            // the package check would now give another answer.
            if (cachedDisplayType == -1) {
                // Both conditions are needed: display type 2 and either a debug package or
                // devEnvOverride. For example, display id 1 in a non-debug package with the
                // override false gives false.
                desktopMode = (getDisplayType(context) == 2 && (DevEnvUtil.isDebugPackage(context) || devEnvOverride)) ? true : false;
                Log.i("DesktopUtil", "isDesktopMode:" + desktopMode);
            }
            return desktopMode;
        }
    }

    /**
     * Activity 是否有效（非空、未销毁且未处于销毁过程中）
     */
    public static boolean isActivityValid(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, mossProxy, true, 12724, new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, mossProxy, true, 12724, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        } else if (activity == null) {
            return false;
        } else {
            return isActivityNotFinishing(activity);
        }
    }

    /**
     * Activity 是否未销毁且未处于销毁过程中
     */
    private static boolean isActivityNotFinishing(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, mossProxy, true, 12725, new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, mossProxy, true, 12725, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        } else {
            boolean notFinishing;
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions can
            // check only isFinishing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    notFinishing = false;
                } else {
                    notFinishing = true;
                }
                return notFinishing;
            }
            // XOR with true negates isFinishing.
            return activity.isFinishing() ^ true;
        }
    }

    /**
     * Child indices inside the caption bar ViewGroup. hideCaptionButtons hides RETURN, PIN, MORE
     * and DIVIDER and leaves TITLE, SMALL, MAX and CLOSE as they were.
     */
    public @interface CaptionBarType {
        int CAPTION_CLOSE = 7;
        int CAPTION_DIVIDER = 4;
        int CAPTION_MAX = 6;
        int CAPTION_MORE = 3;
        int CAPTION_PIN = 2;
        int CAPTION_RETURN = 0;
        int CAPTION_SMALL = 5;
        int CAPTION_TITLE = 1;
    }

    /**
     * CaptionBar 应用
     */
    public static void setupCaptionBar(Window window) {
        if (MossProxy.iS(new Object[]{window}, null, mossProxy, true, 12726, new Class[]{Window.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{window}, null, mossProxy, true, 12726, new Class[]{Window.class}, Void.TYPE);
            return;
        }
        // The expected hierarchy is the decor view, then its first child, then index 0 for content
        // and index 1 for the caption bar. If any level is not a ViewGroup, the method ends
        // without changes.
        View rootView1 = window.getDecorView();
        if (rootView1 instanceof ViewGroup) {
            View rootView2 = ((ViewGroup) rootView1).getChildAt(0);
            if (rootView2 instanceof ViewGroup) {
                ViewGroup rootView3 = (ViewGroup) rootView2;
                View content = rootView3.getChildAt(0); // 正文
                View captionBar = rootView3.getChildAt(1); // CaptionBar
                // Both children go through the same routine. A null child from a missing index
                // matches neither instanceof branch and is skipped.
                bindCaptionChild(window, rootView1, rootView2, content);
                bindCaptionChild(window, rootView1, rootView2, captionBar);
            }
        }
    }

    /**
     * captionBar 或者 正文的View
     */
    private static void bindCaptionChild(final Window window, final View rootView1, final View rootRoot3, View child) {
        if (MossProxy.iS(new Object[]{window, rootView1, rootRoot3, child}, null, mossProxy, true, 12727, new Class[]{Window.class, View.class, View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{window, rootView1, rootRoot3, child}, null, mossProxy, true, 12727, new Class[]{Window.class, View.class, View.class, View.class}, Void.TYPE);
        } else if (child instanceof ViewGroup) {
            hideCaptionButtons(child);
        } else if (child instanceof ViewStub) {
            // A ViewStub has no buttons to edit yet, so a global layout listener on the decor view
            // waits for a layout pass and then reruns setupCaptionBar on the whole window.
            rootView1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public static IMoss mossProxy;
                @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
                public void onGlobalLayout() {
                    if (MossProxy.iS(new Object[0], this, mossProxy, false, 12730, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossProxy, false, 12730, new Class[0], Void.TYPE);
                        return;
                    }
                    // The listener deregisters through rootRoot3's ViewTreeObserver before the
                    // rerun, which walks the hierarchy again from the decor view.
                    rootRoot3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setupCaptionBar(window);
                }
            });
        }
    }

    /**
     * 将不需要的4个按钮隐藏
     */
    private static boolean hideCaptionButtons(View captionBar) {
        if (MossProxy.iS(new Object[]{captionBar}, null, mossProxy, true, 12728, new Class[]{View.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{captionBar}, null, mossProxy, true, 12728, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
        } else if (!(captionBar instanceof ViewGroup)) {
            return false;
        } else {
            ViewGroup captionBarGroup = (ViewGroup) captionBar;
            // The exact count of eight guards the fixed CaptionBarType indices. Any other child
            // count returns false and hides nothing.
            if (captionBarGroup.getChildCount() != 8) {
                return false;
            }
            // GONE rather than INVISIBLE, so the hidden buttons also give up their layout space.
            captionBarGroup.getChildAt(CaptionBarType.CAPTION_RETURN).setVisibility(View.GONE);
            captionBarGroup.getChildAt(CaptionBarType.CAPTION_PIN).setVisibility(View.GONE);
            captionBarGroup.getChildAt(CaptionBarType.CAPTION_MORE).setVisibility(View.GONE);
            captionBarGroup.getChildAt(CaptionBarType.CAPTION_DIVIDER).setVisibility(View.GONE);
            return true;
        }
    }

    public static ActivityOptions makeLaunchOptions(Activity activity, int wWidth, int wHeight) {
        if (MossProxy.iS(new Object[]{activity, new Integer(wWidth), new Integer(wHeight)}, null, mossProxy, true, 12729, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE}, ActivityOptions.class)) {
            return (ActivityOptions) MossProxy.aD(new Object[]{activity, new Integer(wWidth), new Integer(wHeight)}, null, mossProxy, true, 12729, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE}, ActivityOptions.class);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        } else {
            /*
             * 通过反射调用隐藏方法 android.view.View#getRealBoundsOnScreen（Android 7.0 起），
             * 获取 View 在屏幕上的真实 bounds，使新窗口居中于当前内容区域
             */
            ActivityOptions options = ActivityOptions.makeBasic();
            try {
                Rect outBounds = new Rect();
                Class clazz = Class.forName("android.view.View");
                Method method = clazz.getDeclaredMethod("getRealBoundsOnScreen", Rect.class);
                View view = activity.findViewById(android.R.id.content);
                method.invoke(view, outBounds);
                int w = view.getWidth();
                int h = view.getHeight();
                // Example: content at screen left 100 and top 50, sized 1000x800, with a requested
                // 600x400 window gives left 100+(1000-600)/2=300 and top 50+(800-400)/2=250, so
                // right is 900 and bottom is 650. A window larger than the content gets a negative
                // offset and extends past the content on both sides.
                int left = outBounds.left + (w - wWidth) / 2;
                int top = outBounds.top + (h - wHeight) / 2;
                int right = left + wWidth;
                int bottom = top + wHeight;
                options.setLaunchBounds(new Rect(left, top, right, bottom));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return options;
        }
    }
}
