/*
 * Static helpers for the sign-in screens: they read resources, fill {{placeholder}} string
 * templates with JMustache, convert between dp, sp and pixels, change and measure views, and query
 * window, status bar and navigation bar geometry. Each helper first calls MossProxy.iS with its
 * arguments, its own integer and its signature. When that call returns true, the helper returns
 * MossProxy.aD's result instead of running its own body. Most resource reads go through
 * getResources. The template helpers read their text through getString, and mustacheFormatAppName
 * builds on the single-key mustacheFormat.
 */
package com.ss.lark.signinsdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.samskivert.mustache.Mustache;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UIUtils {
    /**
     * Shared by every MossProxy check in the class's static methods; this class never assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * 软键盘高度
     */
    private static volatile int KEYBOARD_HEIGHT = 0;

    public UIUtils() {
    }

    /**
     * Renders the string resource as a Mustache template using the map's entries as variables,
     * e.g. "Hi {{NAME}}" with {NAME=Ann} gives "Hi Ann". HTML escaping is turned off, so a value
     * like "A&B" is inserted as is rather than as "A&amp;B".
     */
    public static String mustacheFormat(Context context, int stringRes, Map<String, String> map) {
        if (MossProxy.iS(new Object[]{context, new Integer(stringRes), map}, (Object)null, changeQuickRedirect, true, 45925, new Class[]{Context.class, Integer.TYPE, Map.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{context, new Integer(stringRes), map}, (Object)null, changeQuickRedirect, true, 45925, new Class[]{Context.class, Integer.TYPE, Map.class}, String.class);
        } else {
            // The template is read through getString, so an unknown resource id throws
            // Resources.NotFoundException before any formatting.
            String template = getString(context, stringRes);
            // An empty template, or a null or empty map, skips compilation and returns the raw
            // string with its placeholders; otherwise the template is compiled anew on each call.
            return !TextUtils.isEmpty(template) && map != null && map.size() != 0 ? Mustache.compiler().escapeHTML(false).compile(template).execute(map) : template;
        }
    }

    /**
     * Fills the BRAND_NAME placeholder of the given string with one of two app-name resources,
     * chosen by SigninDependency.isOverSeaTenant(). If formatting throws, it falls back to the
     * unfilled string.
     */
    public static String mustacheFormatAppName(Context context, int stringRes) {
        if (MossProxy.iS(new Object[]{context, new Integer(stringRes)}, (Object)null, changeQuickRedirect, true, 45926, new Class[]{Context.class, Integer.TYPE}, String.class)) {
            return (String)MossProxy.aD(new Object[]{context, new Integer(stringRes)}, (Object)null, changeQuickRedirect, true, 45926, new Class[]{Context.class, Integer.TYPE}, String.class);
        } else {
            String appName = null;
            String text;
            // Both app-name resources are read as plain strings, not as templates.
            if (SigninDependency.isOverSeaTenant()) {
                appName = getString(context, R.string.Lark_Login_V3_App_Name_Lark);
            } else {
                appName = getString(context, R.string.Lark_Login_V3_App_Name_Feishu);
            }

            // Any exception from reading or rendering the template is logged through LogUpload and
            // swallowed. The catch then reads the resource again, so a missing resource still
            // throws from there.
            try {
                text = mustacheFormat(context, stringRes, "BRAND_NAME", appName);
            } catch (Exception e) {
                LogUpload.e("UIUtils", "mustacheFormatAppName exception=" + e.toString(), e, null);
                text = getString(context, stringRes);
            }

            return text;
        }
    }

    /**
     * Single-variable form: wraps key and value in a one-entry map and renders the string resource
     * with HTML escaping off. Unlike the map form, it does not skip empty templates; it returns
     * the raw string only when key or value is null.
     */
    public static String mustacheFormat(Context context, int stringRes, String key, String value) {
        if (MossProxy.iS(new Object[]{context, new Integer(stringRes), key, value}, (Object)null, changeQuickRedirect, true, 45927, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{context, new Integer(stringRes), key, value}, (Object)null, changeQuickRedirect, true, 45927, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, String.class);
        } else {
            String text = getString(context, stringRes);
            if (key != null && value != null) {
                // Initial capacity 1, since exactly one entry is stored.
                Map<String, String> valueMap = new HashMap(1);
                valueMap.put(key, value);
                return Mustache.compiler().escapeHTML(false).compile(text).execute(valueMap);
            } else {
                return text;
            }
        }
    }

    /**
     * Inflates with a null root, so the layout's root element gets no LayoutParams from a parent
     * and its layout_* attributes are dropped until the view is added somewhere.
     */
    public static View inflate(Context context, int layout) {
        return MossProxy.iS(new Object[]{context, new Integer(layout)}, (Object)null, changeQuickRedirect, true, 45928, new Class[]{Context.class, Integer.TYPE}, View.class) ? (View)MossProxy.aD(new Object[]{context, new Integer(layout)}, (Object)null, changeQuickRedirect, true, 45928, new Class[]{Context.class, Integer.TYPE}, View.class) : LayoutInflater.from(context).inflate(layout, (ViewGroup)null);
    }

    /**
     * With a non-null root, the inflated view is attached to root and the returned View is root
     * itself, not the inflated layout; a null root behaves like the two-argument form.
     */
    public static View inflate(Context context, int layout, ViewGroup root) {
        return MossProxy.iS(new Object[]{context, new Integer(layout), root}, (Object)null, changeQuickRedirect, true, 45929, new Class[]{Context.class, Integer.TYPE, ViewGroup.class}, View.class) ? (View)MossProxy.aD(new Object[]{context, new Integer(layout), root}, (Object)null, changeQuickRedirect, true, 45929, new Class[]{Context.class, Integer.TYPE, ViewGroup.class}, View.class) : LayoutInflater.from(context).inflate(layout, root);
    }

    /**
     * getString, getStringArray, getDimens, getDrawable, getColor, getColorStateList,
     * openRawResourceFd, getAssets and getDisplayMetrics read Resources through here, so a
     * redirect here reaches all of them. The dp, sp and screen helpers call context.getResources
     * directly and bypass it.
     */
    public static Resources getResources(Context context) {
        return MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45930, new Class[]{Context.class}, Resources.class) ? (Resources)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45930, new Class[]{Context.class}, Resources.class) : context.getResources();
    }

    /**
     * Throws Resources.NotFoundException for an unknown id, and so do both mustacheFormat
     * overloads that call it.
     */
    public static String getString(Context context, int stringRes) {
        return MossProxy.iS(new Object[]{context, new Integer(stringRes)}, (Object)null, changeQuickRedirect, true, 45931, new Class[]{Context.class, Integer.TYPE}, String.class) ? (String)MossProxy.aD(new Object[]{context, new Integer(stringRes)}, (Object)null, changeQuickRedirect, true, 45931, new Class[]{Context.class, Integer.TYPE}, String.class) : getResources(context).getString(stringRes);
    }

    /**
     * Substitutes formatArgs into the resource's %-style format specifiers, e.g. "%1$d codes" with
     * 3 gives "3 codes"; this is separate from the {{...}} templating above.
     */
    public static String getString(Context context, int stringRes, Object... formatArgs) throws Resources.NotFoundException {
        return MossProxy.iS(new Object[]{context, new Integer(stringRes), formatArgs}, (Object)null, changeQuickRedirect, true, 45932, new Class[]{Context.class, Integer.TYPE, Object[].class}, String.class) ? (String)MossProxy.aD(new Object[]{context, new Integer(stringRes), formatArgs}, (Object)null, changeQuickRedirect, true, 45932, new Class[]{Context.class, Integer.TYPE, Object[].class}, String.class) : getResources(context).getString(stringRes, formatArgs);
    }

    public static String[] getStringArray(Context context, int stringRes) {
        return MossProxy.iS(new Object[]{context, new Integer(stringRes)}, (Object)null, changeQuickRedirect, true, 45933, new Class[]{Context.class, Integer.TYPE}, String[].class) ? (String[])MossProxy.aD(new Object[]{context, new Integer(stringRes)}, (Object)null, changeQuickRedirect, true, 45933, new Class[]{Context.class, Integer.TYPE}, String[].class) : getResources(context).getStringArray(stringRes);
    }

    /**
     * Returns the dimension as whole pixels via getDimensionPixelSize, which rounds and keeps any
     * non-zero size at least one pixel.
     */
    public static int getDimens(Context context, int dimenRes) {
        return MossProxy.iS(new Object[]{context, new Integer(dimenRes)}, (Object)null, changeQuickRedirect, true, 45934, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{context, new Integer(dimenRes)}, (Object)null, changeQuickRedirect, true, 45934, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE) : getResources(context).getDimensionPixelSize(dimenRes);
    }

    /**
     * Converts the resource's already rounded pixel size back to sp with px2sp; with scaledDensity
     * 2.0, a 29px dimension gives 29 / 2 + 0.5 = 15.0, so 15.
     */
    public static int getDimensInSp(Context context, int dimenRes) {
        return MossProxy.iS(new Object[]{context, new Integer(dimenRes)}, (Object)null, changeQuickRedirect, true, 45935, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{context, new Integer(dimenRes)}, (Object)null, changeQuickRedirect, true, 45935, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE) : px2sp(context, getDimens(context, dimenRes));
    }

    /**
     * Uses the single-argument Resources.getDrawable, which takes no Theme, so theme attributes in
     * the drawable are not resolved.
     */
    public static Drawable getDrawable(Context context, int drawable) {
        return MossProxy.iS(new Object[]{context, new Integer(drawable)}, (Object)null, changeQuickRedirect, true, 45936, new Class[]{Context.class, Integer.TYPE}, Drawable.class) ? (Drawable)MossProxy.aD(new Object[]{context, new Integer(drawable)}, (Object)null, changeQuickRedirect, true, 45936, new Class[]{Context.class, Integer.TYPE}, Drawable.class) : getResources(context).getDrawable(drawable);
    }

    /**
     * Returns a packed ARGB int, read without a theme, as with getDrawable.
     */
    public static int getColor(Context context, int color) {
        return MossProxy.iS(new Object[]{context, new Integer(color)}, (Object)null, changeQuickRedirect, true, 45937, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{context, new Integer(color)}, (Object)null, changeQuickRedirect, true, 45937, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE) : getResources(context).getColor(color);
    }

    /**
     * Returns the state-dependent color list, e.g. for pressed or disabled states, also read
     * without a theme.
     */
    public static ColorStateList getColorStateList(Context context, int color) {
        return MossProxy.iS(new Object[]{context, new Integer(color)}, (Object)null, changeQuickRedirect, true, 45938, new Class[]{Context.class, Integer.TYPE}, ColorStateList.class) ? (ColorStateList)MossProxy.aD(new Object[]{context, new Integer(color)}, (Object)null, changeQuickRedirect, true, 45938, new Class[]{Context.class, Integer.TYPE}, ColorStateList.class) : getResources(context).getColorStateList(color);
    }

    /**
     * The caller owns the returned descriptor and must close it.
     */
    public static AssetFileDescriptor openRawResourceFd(Context context, int id) {
        return MossProxy.iS(new Object[]{context, new Integer(id)}, (Object)null, changeQuickRedirect, true, 45939, new Class[]{Context.class, Integer.TYPE}, AssetFileDescriptor.class) ? (AssetFileDescriptor)MossProxy.aD(new Object[]{context, new Integer(id)}, (Object)null, changeQuickRedirect, true, 45939, new Class[]{Context.class, Integer.TYPE}, AssetFileDescriptor.class) : getResources(context).openRawResourceFd(id);
    }

    public static AssetManager getAssets(Context context) {
        return MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45940, new Class[]{Context.class}, AssetManager.class) ? (AssetManager)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45940, new Class[]{Context.class}, AssetManager.class) : getResources(context).getAssets();
    }

    /**
     * These metrics follow the resource configuration, whereas getScreenWidth and getScreenHeight
     * read the display's real size including system bars.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45941, new Class[]{Context.class}, DisplayMetrics.class) ? (DisplayMetrics)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45941, new Class[]{Context.class}, DisplayMetrics.class) : getResources(context).getDisplayMetrics();
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the input, with its corners cut to transparent
     * arcs of radius pixels; the input bitmap is left untouched. It draws a filled rounded
     * rectangle as a mask, then draws the source with SRC_IN so only pixels inside the mask
     * survive.
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, float pixels) {
        if (MossProxy.iS(new Object[]{bitmap, new Float(pixels)}, (Object)null, changeQuickRedirect, true, 45942, new Class[]{Bitmap.class, Float.TYPE}, Bitmap.class)) {
            return (Bitmap)MossProxy.aD(new Object[]{bitmap, new Float(pixels)}, (Object)null, changeQuickRedirect, true, 45942, new Class[]{Bitmap.class, Float.TYPE}, Bitmap.class);
        } else {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            // Only the mask's coverage matters: under SRC_IN the output takes its colors from the
            // source, so this value's RGB never reaches the result.
            int color = -12434878;
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            // Clears the new bitmap to fully transparent so everything outside the rounded
            // rectangle stays clear.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            // Both axes use the same radius: with pixels = 10 on a 100x100 bitmap, each corner
            // becomes a 10-pixel-radius arc, while 0 gives square corners and a plain copy.
            canvas.drawRoundRect(rectF, pixels, pixels, paint);
            // The mode has to be set after the mask is drawn. Otherwise the mask itself would be
            // composited with SRC_IN against the empty canvas and draw nothing.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Source and destination rects are the same, so the bitmap is copied 1:1 without
            // scaling.
            canvas.drawBitmap(bitmap, rect, rect, paint);
            return output;
        }
    }

    /**
     * Writes the bitmap to path as a PNG, removing any existing file first. Errors opening or
     * writing the file are printed as stack traces and not reported to the caller, so a missing
     * parent directory leaves no file and no error.
     */
    public static void saveBitmap2File(Bitmap bitmap, String path) {
        if (MossProxy.iS(new Object[]{bitmap, path}, (Object)null, changeQuickRedirect, true, 45943, new Class[]{Bitmap.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bitmap, path}, (Object)null, changeQuickRedirect, true, 45943, new Class[]{Bitmap.class, String.class}, Void.TYPE);
        } else {
            File file = new File(path);
            // The delete result is ignored; opening a FileOutputStream without append truncates an
            // existing file anyway.
            if (file.exists()) {
                file.delete();
            }

            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with ClassCastException
     * at the caller's assignment, and a null parentView throws NullPointerException.
     */
    public static <T extends View> T findViewById(View parentView, int id) {
        return (T)(MossProxy.iS(new Object[]{parentView, new Integer(id)}, (Object)null, changeQuickRedirect, true, 45944, new Class[]{View.class, Integer.TYPE}, View.class) ? (View)MossProxy.aD(new Object[]{parentView, new Integer(id)}, (Object)null, changeQuickRedirect, true, 45944, new Class[]{View.class, Integer.TYPE}, View.class) : parentView.findViewById(id));
    }

    /**
     * Only views whose layout params are MarginLayoutParams get the new pixel margins; for any
     * other params, or a view with none yet, the call does nothing.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{view, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, (Object)null, changeQuickRedirect, true, 45945, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, (Object)null, changeQuickRedirect, true, 45945, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                p.setMargins(left, top, right, bottom);
                // Margins set on the params object take effect only after a new layout pass, hence
                // the request.
                view.requestLayout();
            }

        }
    }

    /**
     * Shows the text view with the new text when isShow is true, and sets it GONE otherwise; a
     * null view is ignored.
     */
    public static void showByStatus(TextView view, String text, boolean isShow) {
        if (MossProxy.iS(new Object[]{view, text, new Byte((byte)(isShow ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 45946, new Class[]{TextView.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, text, new Byte((byte)(isShow ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 45946, new Class[]{TextView.class, String.class, Boolean.TYPE}, Void.TYPE);
        } else {
            if (view == null) {
                return;
            }

            if (isShow) {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
            } else {
                // The text argument is ignored when hiding, and the old text stays in the view.
                view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Measures the view with UNSPECIFIED specs on both axes and returns the width it asks for with
     * no parent limit, which also works before the view is laid out; a null view gives 0.
     */
    public static int getWidth(View view) {
        if (MossProxy.iS(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45947, new Class[]{View.class}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45947, new Class[]{View.class}, Integer.TYPE);
        } else if (view != null) {
            // Calling measure replaces the view's current measured size until the next measure
            // pass.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return view.getMeasuredWidth();
        } else {
            return 0;
        }
    }

    /**
     * Same UNSPECIFIED measurement as getWidth, returning the measured height, and 0 for null.
     */
    public static int getHeight(View view) {
        if (MossProxy.iS(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45948, new Class[]{View.class}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45948, new Class[]{View.class}, Integer.TYPE);
        } else if (view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return view.getMeasuredHeight();
        } else {
            return 0;
        }
    }

    /**
     * Sets the alpha of the activity's whole window, from 0 (transparent) to 1 (opaque); a null
     * activity or window is ignored.
     */
    public static void setForegroundAlpha(Activity activity, float alpha) {
        if (MossProxy.iS(new Object[]{activity, new Float(alpha)}, (Object)null, changeQuickRedirect, true, 45949, new Class[]{Activity.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Float(alpha)}, (Object)null, changeQuickRedirect, true, 45949, new Class[]{Activity.class, Float.TYPE}, Void.TYPE);
        } else {
            if (activity == null) {
                return;
            }

            Window window = activity.getWindow();
            if (window == null) {
                return;
            }

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            // Changes to the attributes object take effect only when passed back through
            // setAttributes.
            window.setAttributes(lp);
        }

    }

    /**
     * Unlike showByStatus, there is no null check, so a null view throws NullPointerException;
     * hide and invisible behave the same.
     */
    public static void show(View view) {
        if (MossProxy.iS(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45950, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45950, new Class[]{View.class}, Void.TYPE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * GONE removes the view from layout, so siblings take its space.
     */
    public static void hide(View view) {
        if (MossProxy.iS(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45951, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45951, new Class[]{View.class}, Void.TYPE);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * INVISIBLE hides the view but keeps its space in layout, unlike hide.
     */
    public static void invisible(View view) {
        if (MossProxy.iS(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45952, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45952, new Class[]{View.class}, Void.TYPE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Delegates to show or hide, so hiding uses GONE rather than INVISIBLE.
     */
    public static void display(View view, boolean shouldDisplay) {
        if (MossProxy.iS(new Object[]{view, new Byte((byte)(shouldDisplay ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 45953, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Byte((byte)(shouldDisplay ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 45953, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
        } else {
            if (shouldDisplay) {
                show(view);
            } else {
                hide(view);
            }

        }
    }

    /**
     * Rounds by adding 0.5 before truncating: with density 2.75, 10dp becomes 27.5 + 0.5 = 28, and
     * 16dp becomes 44.5, truncated to 44. For negative input, truncation moves toward zero, so
     * -10dp gives -27.
     */
    public static int dp2px(Context context, float dpValue) {
        return MossProxy.iS(new Object[]{context, new Float(dpValue)}, (Object)null, changeQuickRedirect, true, 45954, new Class[]{Context.class, Float.TYPE}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{context, new Float(dpValue)}, (Object)null, changeQuickRedirect, true, 45954, new Class[]{Context.class, Float.TYPE}, Integer.TYPE) : (int)(dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Inverse of dp2px with the same rounding: 100px at density 2.75 is 36.36 + 0.5, giving 36.
     */
    public static int px2dp(Context context, float pxValue) {
        return MossProxy.iS(new Object[]{context, new Float(pxValue)}, (Object)null, changeQuickRedirect, true, 45955, new Class[]{Context.class, Float.TYPE}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{context, new Float(pxValue)}, (Object)null, changeQuickRedirect, true, 45955, new Class[]{Context.class, Float.TYPE}, Integer.TYPE) : (int)(pxValue / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Uses scaledDensity, which includes the user's font-size setting, and returns an unrounded
     * float: 14sp at scaledDensity 3.3 gives 46.2.
     */
    public static float sp2px(Context context, float spValue) {
        return MossProxy.iS(new Object[]{context, new Float(spValue)}, (Object)null, changeQuickRedirect, true, 45956, new Class[]{Context.class, Float.TYPE}, Float.TYPE) ? (Float)MossProxy.aD(new Object[]{context, new Float(spValue)}, (Object)null, changeQuickRedirect, true, 45956, new Class[]{Context.class, Float.TYPE}, Float.TYPE) : spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Divides by scaledDensity and rounds half up: 46px at 3.3 is 13.94 + 0.5, giving 14.
     */
    public static int px2sp(Context context, int pxValue) {
        return MossProxy.iS(new Object[]{context, new Integer(pxValue)}, (Object)null, changeQuickRedirect, true, 45957, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{context, new Integer(pxValue)}, (Object)null, changeQuickRedirect, true, 45957, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE) : (int)(((float)pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5F));
    }

    /**
     * Returns the view's bounds in screen coordinates. Width and height come from the last layout,
     * so before the first layout the rect has zero size at the reported position.
     */
    public static RectF calcViewScreenLocation(View view) {
        if (MossProxy.iS(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45958, new Class[]{View.class}, RectF.class)) {
            return (RectF)MossProxy.aD(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45958, new Class[]{View.class}, RectF.class);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            return new RectF((float)location[0], (float)location[1], (float)(location[0] + view.getWidth()), (float)(location[1] + view.getHeight()));
        }
    }

    /**
     * Walks the ContextWrapper chain from the view's context until it finds an Activity. It
     * returns null when the chain ends first, e.g. for a view inflated with the application
     * context.
     */
    public static Activity getActivityFromView(View view) {
        if (MossProxy.iS(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45959, new Class[]{View.class}, Activity.class)) {
            return (Activity)MossProxy.aD(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45959, new Class[]{View.class}, Activity.class);
        } else {
            Context context = view.getContext();

            while(context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity)context;
                }

                // Each step unwraps one layer, so themed wrappers around an Activity are seen
                // through; the loop ends once the base context is not a ContextWrapper.
                context = ((ContextWrapper)context).getBaseContext();
            }

            return null;
        }
    }

    /**
     * Returns false for null or finishing activities, and on API 17 and above also for destroyed
     * ones; below 17 only isFinishing is checked, since isDestroyed does not exist there.
     */
    public static boolean isActivityRunning(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, (Object)null, changeQuickRedirect, true, 45960, new Class[]{Activity.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{activity}, (Object)null, changeQuickRedirect, true, 45960, new Class[]{Activity.class}, Boolean.TYPE);
        } else if (activity == null) {
            return false;
        } else {
            boolean isRunning = true;
            if (Build.VERSION.SDK_INT >= 17) {
                isRunning = !activity.isDestroyed() && !activity.isFinishing();
            } else {
                isRunning = !activity.isFinishing();
            }

            return isRunning;
        }
    }

    /**
     * The single-argument setTextAppearance exists from API 23; older versions need the form that
     * takes a Context.
     */
    public static void setTextStyle(TextView textView, int styleRes) {
        if (MossProxy.iS(new Object[]{textView, new Integer(styleRes)}, (Object)null, changeQuickRedirect, true, 45961, new Class[]{TextView.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView, new Integer(styleRes)}, (Object)null, changeQuickRedirect, true, 45961, new Class[]{TextView.class, Integer.TYPE}, Void.TYPE);
        } else if (Build.VERSION.SDK_INT < 23) {
            textView.setTextAppearance(textView.getContext(), styleRes);
        } else {
            textView.setTextAppearance(styleRes);
        }

    }

    /**
     * Overwrites width and height on the existing params, in pixels or the
     * MATCH_PARENT/WRAP_CONTENT constants. The view must already have layout params, or the field
     * writes throw NullPointerException.
     */
    public static void setViewLayoutParam(ViewGroup layoutView, int width, int height) {
        if (MossProxy.iS(new Object[]{layoutView, new Integer(width), new Integer(height)}, (Object)null, changeQuickRedirect, true, 45962, new Class[]{ViewGroup.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{layoutView, new Integer(width), new Integer(height)}, (Object)null, changeQuickRedirect, true, 45962, new Class[]{ViewGroup.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            ViewGroup.LayoutParams mContentViewLP = layoutView.getLayoutParams();
            mContentViewLP.width = width;
            mContentViewLP.height = height;
            // Setting the params back is what triggers a new layout; editing the fields alone does
            // not.
            layoutView.setLayoutParams(mContentViewLP);
        }
    }

    /**
     * Turns off child clipping on the view's grandparent, so the view's parent may draw outside
     * its own bounds inside the grandparent. Nothing happens if there is no parent or if the
     * grandparent is not a ViewGroup.
     */
    public static void disableGrandParentClipChild(View view) {
        if (MossProxy.iS(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45963, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45963, new Class[]{View.class}, Void.TYPE);
        } else {
            ViewParent parentView = view.getParent();
            if (parentView != null) {
                ViewParent grandParentView = parentView.getParent();
                if (grandParentView != null && grandParentView instanceof ViewGroup) {
                    ((ViewGroup)grandParentView).setClipChildren(false);
                }

            }
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. On API 21 and above,
     * it sets system UI visibility flags on the decor view and gives the status bar color 0, which
     * is fully transparent. Below API 21 nothing changes.
     */
    public static void setStatusBarTransparent(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45964, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45964, new Class[]{Context.class}, Void.TYPE);
        } else {
            Activity activity = (Activity)context;
            if (Build.VERSION.SDK_INT >= 21) {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
                activity.getWindow().setStatusBarColor(0);
            }

        }
    }

    /**
     * Finds the nearest ancestor ViewGroup that is long-clickable and fires its long click. It
     * returns true once one is found, whatever performLongClick returns, and false for a null view
     * or when no ViewGroup ancestor qualifies.
     */
    public static boolean performParentLongClick(View view) {
        if (MossProxy.iS(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45965, new Class[]{View.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{view}, (Object)null, changeQuickRedirect, true, 45965, new Class[]{View.class}, Boolean.TYPE);
        } else if (view == null) {
            return false;
        } else {
            for(ViewParent vp = view.getParent(); vp != null && vp instanceof ViewGroup; vp = vp.getParent()) {
                ViewGroup vgp = (ViewGroup)vp;
                if (vgp.isLongClickable()) {
                    vgp.performLongClick();
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Uses getRealMetrics, so the height covers the full display including status and navigation
     * bars, unlike getDisplayMetrics, and follows the current rotation.
     */
    public static int getScreenHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45966, new Class[]{Context.class}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45966, new Class[]{Context.class}, Integer.TYPE);
        } else {
            WindowManager wm = (WindowManager)context.getSystemService("window");
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            return metrics.heightPixels;
        }
    }

    /**
     * Full display width in pixels including any system bars, read the same way as
     * getScreenHeight.
     */
    public static int getScreenWidth(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45967, new Class[]{Context.class}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45967, new Class[]{Context.class}, Integer.TYPE);
        } else {
            WindowManager wm = (WindowManager)context.getSystemService("window");
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            return metrics.widthPixels;
        }
    }

    /**
     * Looks up the platform dimension named navigation_bar_height and returns its pixel size, or 0
     * when no such resource exists. The value is the configured bar height even when no bar is
     * shown, so pair it with checkNavigationBarShow.
     */
    public static int getNavigationBarHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45968, new Class[]{Context.class}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 45968, new Class[]{Context.class}, Integer.TYPE);
        } else {
            int result = 0;
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 for an unknown name, which leaves the result at 0.
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }

            return result;
        }
    }

    /**
     * Decides whether a navigation bar takes screen space by comparing the display's real size
     * with the space the window actually gets.
     */
    public static boolean checkNavigationBarShow(Context context, Window window) {
        if (MossProxy.iS(new Object[]{context, window}, (Object)null, changeQuickRedirect, true, 45969, new Class[]{Context.class, Window.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{context, window}, (Object)null, changeQuickRedirect, true, 45969, new Class[]{Context.class, Window.class}, Boolean.TYPE);
        } else {
            boolean show = false;
            Display display = window.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            View decorView = window.getDecorView();
            Configuration conf = context.getResources().getConfiguration();
            // When orientation is 2, a bar at the side shortens the content view's width: a real
            // width of 2340 against a content width of 2210 gives true. The content view must
            // already be laid out, since a width of 0 also yields true.
            if (2 == conf.orientation) {
                View contentView = decorView.findViewById(android.R.id.content);
                show = point.x != contentView.getWidth();
            } else {
                // Otherwise the visible frame's bottom is compared with the real height: a real
                // height of 2340 and a frame bottom of 2210 count as a shown bar, and equal values
                // count as no bar.
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                show = rect.bottom != point.y;
            }

            return show;
        }
    }

    /**
     * Expands the view's touch area by the same number of pixels on all four sides.
     */
    public static void setTouchDelegate(View view, int expandTouchWidth) {
        if (MossProxy.iS(new Object[]{view, new Integer(expandTouchWidth)}, (Object)null, changeQuickRedirect, true, 45970, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(expandTouchWidth)}, (Object)null, changeQuickRedirect, true, 45970, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
        } else {
            setTouchDelegate(view, expandTouchWidth, expandTouchWidth, expandTouchWidth, expandTouchWidth);
        }
    }

    /**
     * Enlarges the view's tappable area by giving its parent a TouchDelegate over the expanded hit
     * rect; the argument order is top, left, right, bottom. A parent holds a single TouchDelegate,
     * so a later call for a sibling replaces this one.
     */
    public static void setTouchDelegate(View view, int expandTouchWidthTop, int expandTouchWidthLeft, int expandTouchWidthRight, int expandTouchWidthBottom) {
        if (MossProxy.iS(new Object[]{view, new Integer(expandTouchWidthTop), new Integer(expandTouchWidthLeft), new Integer(expandTouchWidthRight), new Integer(expandTouchWidthBottom)}, (Object)null, changeQuickRedirect, true, 45971, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(expandTouchWidthTop), new Integer(expandTouchWidthLeft), new Integer(expandTouchWidthRight), new Integer(expandTouchWidthBottom)}, (Object)null, changeQuickRedirect, true, 45971, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (view != null) {
            // The parent must be a View: a parent that is not one throws ClassCastException here,
            // and a view with no parent throws the RuntimeException below.
            final View parentView = (View)view.getParent();
            if (parentView == null) {
                throw new RuntimeException("view set TouchDelegate must have parent view");
            } else {
                // Posting defers the work until the parent's message queue runs it, normally after
                // the pending layout, so getHitRect sees real bounds rather than zeros.
                parentView.post(new Runnable() {
                    // This Runnable has its own redirect field, and its check passes this and
                    // false where the static methods pass null and true.
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45972, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45972, new Class[0], Void.TYPE);
                        } else {
                            Rect bounds = new Rect();
                            // getHitRect gives the view's bounds in the parent's coordinates,
                            // which is the space TouchDelegate expects.
                            view.getHitRect(bounds);
                            // Example: a hit rect of (100, 200, 148, 248) expanded by 12 on every
                            // side becomes (88, 188, 160, 260), a 72x72 area instead of 48x48.
                            bounds.top -= expandTouchWidthTop;
                            bounds.bottom += expandTouchWidthBottom;
                            bounds.left -= expandTouchWidthLeft;
                            bounds.right += expandTouchWidthRight;
                            parentView.setTouchDelegate(new TouchDelegate(bounds, view));
                        }
                    }
                });
            }
        }
    }
}
