/*
 * Draws a square bitmap avatar that shows a name in white over a coloured block. The colour is
 * either passed in or picked at random from a fixed set of ten. The overload without a colour only
 * picks the random colour and then calls the full drawing method.
 */
package com.ss.lark.signinsdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Random;

/**
 * Description 伪头像生成器
 */

public class FakeAvatarCreator {
    public static IMoss changeQuickRedirect;

    public static final int BLACK = Color.BLACK;
    public static final int DKGRAY = Color.DKGRAY;
    public static final int GRAY = Color.GRAY;
    public static final int LTGRAY = Color.LTGRAY;
    public static final int RED = Color.RED;
    public static final int GREEN = Color.GREEN;
    public static final int BLUE = Color.BLUE;
    public static final int YELLOW = Color.YELLOW;
    public static final int CYAN = Color.CYAN;
    public static final int MAGENTA = Color.MAGENTA;
    /**
     * Has ten entries, matching the bound of random.nextInt(10) in getRandomColor, so every index
     * from 0 to 9 is valid.
     */
    private static Integer[] colorSet = {BLACK, DKGRAY, GRAY, LTGRAY, RED, GREEN, BLUE, YELLOW, CYAN, MAGENTA};

    public static Bitmap createNameAvatarBitmap(int size, int padding, String name) {
        if (MossProxy.iS(new Object[]{new Integer(size), new Integer(padding), name}, null, changeQuickRedirect, true, 45851, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{new Integer(size), new Integer(padding), name}, null, changeQuickRedirect, true, 45851, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Bitmap.class);
        }
        return createNameAvatarBitmap(size, padding, name, getRandomColor());
    }

    public static Bitmap createNameAvatarBitmap(int size, int padding, String name, int bgColor) {
        if (MossProxy.iS(new Object[]{new Integer(size), new Integer(padding), name, new Integer(bgColor)}, null, changeQuickRedirect, true, 45852, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{new Integer(size), new Integer(padding), name, new Integer(bgColor)}, null, changeQuickRedirect, true, 45852, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Bitmap.class);
        }
        // The bitmap is size by size pixels, and padding is measured in the same pixels.
        Bitmap picture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG); //消除锯齿
        //绘制白色填充背景，防透底
        paint.setColor(Color.WHITE);
        // The white oval covers the whole bitmap before the coloured rectangle is drawn over it.
        canvas.drawOval(rectF, paint);
        //绘制背景色
        paint.setColor(bgColor);
        // Inset by padding on every side: size 100 and padding 10 give a rectangle from (10,10) to
        // (90,90).
        RectF insetRectF = new RectF(padding, padding, rectF.width() - padding, rectF.height() - padding);
        canvas.drawRect(insetRectF, paint);
        //绘制文字
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        // The font size shrinks as the name gets longer so the text fits across: size 120 and a
        // two-character name give 60 px.
        paint.setTextSize(size / (float) name.length());
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        float baseX = rectF.centerX();
        // Baseline that centres the text vertically. The font metrics top is negative and bottom
        // is positive, so subtracting both from the rect's top plus bottom and halving puts the
        // middle of the glyph box at the middle of the bitmap. For example, height 120, top -56
        // and bottom 15 give (120 + 56 - 15) / 2 = 80.5.
        float baseY = (rectF.bottom + rectF.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(name, baseX, baseY, paint);
        return picture;
    }

    private static int getRandomColor() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45853, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45853, new Class[0], Integer.TYPE)).intValue();
        }
        // A new Random is created on each call, and the result is always one of the colorSet
        // values.
        Random random = new Random();
        int index = random.nextInt(10);
        return colorSet[index];
    }
}
