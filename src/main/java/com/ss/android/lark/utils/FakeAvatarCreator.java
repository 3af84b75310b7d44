/*
 * Draws placeholder avatar bitmaps: a coloured square under centred white text, drawn only when
 * FileUtil.getAvatarFilePath finds no path for the given name. The group-chat and chatter entry
 * points return null when their last string argument is non-empty. They then check the avatar
 * path, choose size and inset, and call createNameAvatarBitmap. Without an explicit colour, that
 * method takes one at random from colorSet. Every method here first offers its arguments to
 * MossProxy.iS with changeQuickRedirect and returns MossProxy.aD's result when that returns true.
 */
package com.ss.android.lark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.UIUtils;

import java.util.Random;

public class FakeAvatarCreator {
    public static final int BLACK = Color.BLACK;
    public static final int BLUE = Color.BLUE;
    public static final int CYAN = Color.CYAN;
    public static final int DKGRAY = Color.DKGRAY;
    public static final int GRAY = Color.GRAY;
    public static final int GREEN = Color.GREEN;
    public static final int LTGRAY = Color.LTGRAY;
    public static final int MAGENTA = Color.MAGENTA;
    public static final int RED = Color.RED;
    public static final int YELLOW = Color.YELLOW;
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class. No code here assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Ten entries, matching nextInt(10) in getRandomColor.
     */
    private static Integer[] colorSet = {Integer.valueOf(BLACK), Integer.valueOf(DKGRAY), Integer.valueOf(GRAY), Integer.valueOf(LTGRAY), Integer.valueOf(RED), Integer.valueOf(GREEN), Integer.valueOf(BLUE), Integer.valueOf(YELLOW), Integer.valueOf(CYAN), Integer.valueOf(MAGENTA)};

    /**
     * Returns null whenever str2 is non-empty. Otherwise it calls createFakeAvatar, which returns
     * null if an avatar path exists for str and otherwise draws a 100dp avatar.
     */
    public static Bitmap createFakeAvatarForGroupChat(Context context, String str, String str2) {
        if (MossProxy.iS(new Object[]{context, str, str2}, null, changeQuickRedirect, true, 25410, new Class[]{Context.class, String.class, String.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{context, str, str2}, null, changeQuickRedirect, true, 25410, new Class[]{Context.class, String.class, String.class}, Bitmap.class);
        } else if (!TextUtils.isEmpty(str2)) {
            return null;
        } else {
            // str is only the file name checked for an existing avatar; the drawn text is the
            // group label string resource.
            return createFakeAvatar(context, str, UIUtils.getString(context, R.string.Lark_Legacy_GroupLabelTip));
        }
    }

    public static Bitmap createFakeAvatar(Context context, String fileName, String name) {
        if (MossProxy.iS(new Object[]{context, fileName, name}, null, changeQuickRedirect, true, 25411, new Class[]{Context.class, String.class, String.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{context, fileName, name}, null, changeQuickRedirect, true, 25411, new Class[]{Context.class, String.class, String.class}, Bitmap.class);
        }
        Bitmap bitmap = null;
        // An avatar is drawn only when FileUtil.getAvatarFilePath returns an empty path for fileName;
        // otherwise null is returned.
        if (TextUtils.isEmpty(FileUtil.getAvatarFilePath(context, fileName))) {
            // The same pixel value is passed as both the size and the inset argument.
            int size = UIUtils.dp2px(context, 100.0f);
            bitmap = createNameAvatarBitmap(size, size, name);
        }
        return bitmap;
    }

    /**
     * Returns null when str3 is non-empty or when an avatar path exists for str plus ".jpg".
     * Otherwise it draws an avatar from str2. With z false, the avatar is 100dp and shows the
     * whole of str2. With z true, its size comes from i in dp and it shows only the last character
     * of str2.
     */
    public static Bitmap createFakeAvatarForChatter(Context context, String str, String str2, boolean z, String str3, int i) {
        // z is boxed as a Byte of 1 or 0, while the declared parameter type stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{context, str, str2, Byte.valueOf(z ? (byte) 1 : 0), str3, Integer.valueOf(i)}, null, changeQuickRedirect, true, 25412, new Class[]{Context.class, String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{context, str, str2, Byte.valueOf(z ? (byte) 1 : 0), str3, Integer.valueOf(i)}, null, changeQuickRedirect, true, 25412, new Class[]{Context.class, String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE}, Bitmap.class);
        }
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(str3)) {
            return null;
        }
        // The ".jpg" suffix is added here; createFakeAvatar checks its fileName as given.
        if (TextUtils.isEmpty(FileUtil.getAvatarFilePath(context, str + ".jpg"))) {
            if (z) {
                // With z set, the inset is UIUtils.dp2px(context, 0.0f) and the size comes from i.
                // Only the last character of str2 is drawn, e.g. "Alice" gives "e".
                int a = UIUtils.dp2px(context, 0.0f);
                // The check protects substring: for "" the index length() - 1 would be -1 and
                // substring would throw.
                if (!TextUtils.isEmpty(str2)) {
                    str2 = str2.substring(str2.length() - 1);
                }
                // For example, i = 40 gives a bitmap dp2px(context, 40) pixels on each side, with
                // inset a.
                bitmap = createNameAvatarBitmap(UIUtils.dp2px(context, (float) i), a, str2);
            } else {
                int a2 = UIUtils.dp2px(context, 100.0f);
                bitmap = createNameAvatarBitmap(a2, a2, str2);
            }
        }
        return bitmap;
    }

    /**
     * Same as the four-argument version, using a colour from getRandomColor, so repeated calls
     * with the same text can give different colours.
     */
    public static Bitmap createNameAvatarBitmap(int size, int inset, String text) {
        if (MossProxy.iS(new Object[]{new Integer(size), new Integer(inset), text}, null, changeQuickRedirect, true, 25413, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{new Integer(size), new Integer(inset), text}, null, changeQuickRedirect, true, 25413, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Bitmap.class);
        }
        return createNameAvatarBitmap(size, inset, text, getRandomColor());
    }

    /**
     * Draws onto a new ARGB_8888 bitmap in three layers. First a white oval fills the full bounds.
     * Then the colour fills a rectangle pulled in by inset on every side. Last, white text half
     * the bitmap's edge tall is drawn, centred both ways.
     */
    public static Bitmap createNameAvatarBitmap(int size, int inset, String text, int color) {
        if (MossProxy.iS(new Object[]{new Integer(size), new Integer(inset), text, new Integer(color)}, null, changeQuickRedirect, true, 25414, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{new Integer(size), new Integer(inset), text, new Integer(color)}, null, changeQuickRedirect, true, 25414, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Bitmap.class);
        }
        // The bitmap is size by size; inset never sets a dimension and only insets the coloured square.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rect = new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paint.setColor(Color.WHITE);
        // The white oval is drawn first, and the coloured square then paints over it. With inset = 0
        // the square covers the whole bitmap.
        canvas.drawOval(rect, paint);
        paint.setColor(color);
        // For example, size 200 and inset 20 fill from (20,20) to (180,180). In the 20-pixel
        // margin only the white oval shows, and the corners outside it stay transparent.
        canvas.drawRect(new RectF((float) inset, (float) inset, rect.width() - ((float) inset), rect.height() - ((float) inset)), paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3.0f);
        // For example, a 200-pixel bitmap gets 100-pixel text.
        paint.setTextSize(((float) size) * 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // fontMetricsInt.top is negative and bottom positive relative to the baseline, so this
        // formula centres the glyph box vertically. For example, rect 0..200 with top -90 and
        // bottom 25 gives (200 - 25 + 90) / 2 = 132.5 as the baseline.
        canvas.drawText(text, rect.centerX(), (rect.bottom + rect.top - ((float) fontMetricsInt.bottom) - ((float) fontMetricsInt.top)) / 2.0f, paint);
        return bitmap;
    }

    /**
     * Picks one of the ten colorSet entries with equal chance, using a new Random on each call.
     */
    private static int getRandomColor() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 25415, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 25415, new Class[0], Integer.TYPE)).intValue();
        }
        return colorSet[new Random().nextInt(10)].intValue();
    }
}
