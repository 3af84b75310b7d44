/*
 * Forwards rendering settings and pan and zoom calls to a View whose concrete type is not named
 * here. Each call hands a method name, its parameter types and boxed arguments to Reflect. Every
 * method first lets MossProxy take the call, then does nothing for a null view and swallows any
 * exception, so a view without the named method is left unchanged. The three methods that return a
 * RectF give null in those cases, so their callers must handle null. The only state is the shared
 * changeQuickRedirect field.
 */
package com.ss.android.vc.irtc.utils;

import android.graphics.RectF;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.ss.android.util.Reflect;
import com.bytedance.moss.MossProxy;

public class VideoRenderViewUtils {
    /**
     * Passed to every MossProxy check in this class, each method with its own id from 36554
     * through 36565.
     */
    public static IMoss changeQuickRedirect;

    public static void setMirror(View view, boolean mirror) {
        // For MossProxy the boolean is packed as a Byte, 1 for true and 0 for false, while the
        // declared type in the Class array stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{view, new Byte(mirror ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36554, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Byte(mirror ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36554, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (view != null) {
            try {
                // Boolean.TYPE names a primitive boolean parameter while the value itself goes in
                // boxed. The empty catch means a view without such a method gives no sign that
                // nothing happened.
                Reflect.on(view).call("setMirror", new Class[]{Boolean.TYPE}, Boolean.valueOf(mirror));
            } catch (Exception e) {
            }
        }
    }

    public static void release(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 36555, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 36555, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (view != null) {
            try {
                // null is passed in place of parameter types and arguments. Any exception from the
                // lookup or the call is ignored.
                Reflect.on(view).call("release", null);
            } catch (Exception e) {
            }
        }
    }

    public static void setBgColor(View view, int bgColor) {
        if (MossProxy.iS(new Object[]{view, new Integer(bgColor)}, null, changeQuickRedirect, true, 36556, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(bgColor)}, null, changeQuickRedirect, true, 36556, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (view != null) {
            try {
                // bgColor is forwarded as an unchanged int, and no conversion or range check
                // happens in this class.
                Reflect.on(view).call("setBgColor", new Class[]{Integer.TYPE}, Integer.valueOf(bgColor));
            } catch (Exception e) {
            }
        }
    }

    public static void setCornerRadius(View view, float radius) {
        if (MossProxy.iS(new Object[]{view, new Float(radius)}, null, changeQuickRedirect, true, 36557, new Class[]{View.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Float(radius)}, null, changeQuickRedirect, true, 36557, new Class[]{View.class, Float.TYPE}, Void.TYPE);
            return;
        }
        if (view != null) {
            try {
                // radius is forwarded unchanged, so negative or NaN values reach the view without
                // any check here.
                Reflect.on(view).call("setCornerRadius", new Class[]{Float.TYPE}, Float.valueOf(radius));
            } catch (Exception e) {
            }
        }
    }

    public static void setZOrderMediaOverlay(View view, boolean isMediaOverlay) {
        if (MossProxy.iS(new Object[]{view, new Byte(isMediaOverlay ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36558, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Byte(isMediaOverlay ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36558, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (view != null) {
            try {
                // The flag is forwarded as a primitive boolean. Any failure is swallowed exactly
                // as in setMirror.
                Reflect.on(view).call("setZOrderMediaOverlay", new Class[]{Boolean.TYPE}, Boolean.valueOf(isMediaOverlay));
            } catch (Exception e) {
            }
        }
    }

    public static void setZOrderOnTop(View view, boolean onTop) {
        if (MossProxy.iS(new Object[]{view, new Byte(onTop ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36559, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Byte(onTop ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36559, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (view != null) {
            try {
                // A view lacking setZOrderOnTop(boolean) is left as it was, and the caller is not
                // told.
                Reflect.on(view).call("setZOrderOnTop", new Class[]{Boolean.TYPE}, Boolean.valueOf(onTop));
            } catch (Exception e) {
            }
        }
    }

    public static void setRenderMode(View view, int renderMode) {
        if (MossProxy.iS(new Object[]{view, new Integer(renderMode)}, null, changeQuickRedirect, true, 36560, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(renderMode)}, null, changeQuickRedirect, true, 36560, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (view != null) {
            try {
                // renderMode is passed through as an int. Which values are valid is decided by the
                // view, not checked here.
                Reflect.on(view).call("setRenderMode", new Class[]{Integer.TYPE}, Integer.valueOf(renderMode));
            } catch (Exception e) {
            }
        }
    }

    public static void reset(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 36561, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 36561, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (view != null) {
            try {
                // Like release, this passes no parameter types or arguments and ignores any
                // exception.
                Reflect.on(view).call("reset", null);
            } catch (Exception e) {
            }
        }
    }

    public static RectF getOrgRect(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 36562, new Class[]{View.class}, RectF.class)) {
            return (RectF) MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 36562, new Class[]{View.class}, RectF.class);
        }
        if (view != null) {
            try {
                // The value from get() is cast to RectF. A non-RectF value throws
                // ClassCastException, which the catch turns into a null result.
                return (RectF) Reflect.on(view).call("getOrgRect", null).get();
            } catch (Exception e) {
            }
        }
        // Reached for a null view or after any failure, so a null result does not tell the two
        // apart.
        return null;
    }

    public static RectF setTranslate(View view, float x, float y, boolean isAdd) {
        if (MossProxy.iS(new Object[]{view, new Float(x), new Float(y), new Byte(isAdd ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36563, new Class[]{View.class, Float.TYPE, Float.TYPE, Boolean.TYPE}, RectF.class)) {
            return (RectF) MossProxy.aD(new Object[]{view, new Float(x), new Float(y), new Byte(isAdd ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36563, new Class[]{View.class, Float.TYPE, Float.TYPE, Boolean.TYPE}, RectF.class);
        }
        if (view != null) {
            try {
                // x, y and isAdd are forwarded unchanged in that order. Any movement happens in
                // the view's own setTranslate, and this method only returns the RectF it gives
                // back.
                return (RectF) Reflect.on(view).call("setTranslate", new Class[]{Float.TYPE, Float.TYPE, Boolean.TYPE}, Float.valueOf(x), Float.valueOf(y), Boolean.valueOf(isAdd)).get();
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static RectF setScale(View view, float scale, float x, float y, boolean isAdd) {
        if (MossProxy.iS(new Object[]{view, new Float(scale), new Float(x), new Float(y), new Byte(isAdd ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36564, new Class[]{View.class, Float.TYPE, Float.TYPE, Float.TYPE, Boolean.TYPE}, RectF.class)) {
            return (RectF) MossProxy.aD(new Object[]{view, new Float(scale), new Float(x), new Float(y), new Byte(isAdd ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 36564, new Class[]{View.class, Float.TYPE, Float.TYPE, Float.TYPE, Boolean.TYPE}, RectF.class);
        }
        if (view != null) {
            try {
                // Arguments go in the order scale, x, y, isAdd, which must match the four types in
                // the Class array. Reordering one list without the other breaks the call, and the
                // empty catch then returns null.
                return (RectF) Reflect.on(view).call("setScale", new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Boolean.TYPE}, Float.valueOf(scale), Float.valueOf(x), Float.valueOf(y), Boolean.valueOf(isAdd)).get();
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static void setMaxScale(View view, float maxScale) {
        if (MossProxy.iS(new Object[]{view, new Float(maxScale)}, null, changeQuickRedirect, true, 36565, new Class[]{View.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Float(maxScale)}, null, changeQuickRedirect, true, 36565, new Class[]{View.class, Float.TYPE}, Void.TYPE);
            return;
        }
        if (view != null) {
            try {
                // No bound is enforced in this class: maxScale is only forwarded, and setScale
                // here does not read it.
                Reflect.on(view).call("setMaxScale", new Class[]{Float.TYPE}, Float.valueOf(maxScale));
            } catch (Exception e) {
            }
        }
    }
}
