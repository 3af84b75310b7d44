/*
 * Builds a tiled, tilted text watermark from a tenant name and the tail of a login phone number or
 * email. It caches the watermark as a PNG under the app cache directory and hands it out as a
 * repeating BitmapDrawable. The public generateBgDrawable methods derive the mark text and an
 * MD5-hashed file name, then generateBgDrawableImpl either reuses the cached file or renders a new
 * bitmap, saves it through FileUtil and reports through an IGetDataCallback; setWaterMarkTextBg
 * does the same but applies the drawable, or a plain fallback colour, as a view's background.
 * Rendering picks one of two layouts by text length, and both lay the text along 15-degree lines
 * computed in dp. Each WaterMarkUtil method and each save-listener callback first passes its
 * arguments to MossProxy.iS and, when that returns true, returns what MossProxy.aD gives instead
 * of running its own body.
 */
package com.ss.android.lark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.storage.file.FilePathUtils;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.util.DeviceUtils;
import com.ss.android.util.MD5Utils;
import com.ss.android.util.UIUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WaterMarkUtil {
    public static IMoss changeQuickRedirect;
    /**
     * Used with matches(), so the whole string must fit: word characters with optional runs joined
     * by '-', '+' or '.', one '@', then a domain that needs at least one dot followed by word
     * characters.
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    /**
     * Appended after the MD5 hash of each cache key, so it forms the extension of every cached
     * watermark file name.
     */
    private static final String KEY_JPG_FILE_SUFFIX = ".png";
    /**
     * Prepended to the raw key before hashing, so it only changes the hash input and never appears
     * in the stored file name.
     */
    private static final String WATER_MASK_FILE_PREFIX = "waterMark_";
    private static final String TAG = "WaterMarkUtil";

    /**
     * Opacity used when the caller gives none; getWaterMarkPaint turns 0.1 into a paint alpha of
     * (int) (255 * 0.1) = 25.
     */
    private static final float DEFAULT_ALPHA = 0.1f;
    /**
     * Placed between the tenant name and the phone or email suffix in the mark text; SIX_BLANK
     * replaces both the separator and the suffix when no usable suffix exists.
     */
    private static final String TWO_BLANK = "  ";
    private static final String SIX_BLANK = "      ";

    /**
     * Holds the start and end points, in dp, of one straight baseline that a copy of the mark text
     * is drawn along; the no-argument constructor leaves all four values at 0 until the setters
     * fill them.
     */
    public static class WaterMarkPathCoordinate {
        public static IMoss changeQuickRedirect;
        private double startX, startY, endX, endY;

        public WaterMarkPathCoordinate(double startX, double startY, double endX, double endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }

        public WaterMarkPathCoordinate() {
        }

        public double getStartX() {
            return startX;
        }

        public void setStartX(double startX) {
            this.startX = startX;
        }

        public double getStartY() {
            return startY;
        }

        public void setStartY(double startY) {
            this.startY = startY;
        }

        public double getEndX() {
            return endX;
        }

        public void setEndX(double endX) {
            this.endX = endX;
        }

        public double getEndY() {
            return endY;
        }

        public void setEndY(double endY) {
            this.endY = endY;
        }
    }

    /**
     * Resolves the colour resource, builds a cache file name from every input plus alpha and
     * desktop mode, derives the mark text through getMarkText, and delegates the cache lookup or
     * rendering to generateBgDrawableImpl.
     */
    public static void generateBgDrawable(Context context, String tenantName, String userId, String telephone, String email,
                                           @ColorRes int colorResId, float alpha, IGetDataCallback<Drawable> callback) {
        if (MossProxy.iS(new Object[]{context, tenantName, userId, telephone, email, new Integer(colorResId), new Float(
            alpha), callback}, null, changeQuickRedirect, true, 25701, new Class[]{Context
            .class, String.class, String.class, String.class, String.class, int.class, float.class, IGetDataCallback
            .class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, tenantName, userId, telephone, email, new Integer(colorResId), new Float
                (alpha), callback}, null, changeQuickRedirect, true, 25701, new Class[]{Context.class, String.class,
                String.class, String.class, String.class, int.class, float.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        int color = UIUtils.getColor(context, colorResId);
        // Changing any part of this key, including alpha, or switching desktop mode below, yields
        // a different hash and therefore a newly rendered file instead of a reused one.
        String fileName = WATER_MASK_FILE_PREFIX + userId + email + "_" + color + "_" + alpha + "_" + telephone + "_" + tenantName;
        // Desktop mode gets its own cache entry, so toggling it never picks up the bitmap cached
        // for the other mode.
        fileName = DesktopUtil.isDesktopMode(context) ? fileName + "_desktop" : fileName;
        fileName = MD5Utils.getMD5(fileName) + KEY_JPG_FILE_SUFFIX;
        String markText = WaterMarkUtil.getMarkText(telephone, tenantName);
        generateBgDrawableImpl(context, markText, color, alpha, fileName, callback);
    }

    /**
     * Same as the overload above, with alpha fixed at DEFAULT_ALPHA.
     */
    public static void generateBgDrawable(Context context, String tenantName, String userId, String telephone, String email,
                                           @ColorRes int colorResId, IGetDataCallback<Drawable> callback) {
        if (MossProxy.iS(new Object[]{context, tenantName, userId, telephone, email, new Integer(colorResId), callback},
            null, changeQuickRedirect, true, 25702, new Class[]{Context.class, String.class, String.class,
                String.class, String.class, int.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, tenantName, userId, telephone, email, new Integer(colorResId), callback},
                null, changeQuickRedirect, true, 25702, new Class[]{Context.class, String.class, String.class,
                    String.class, String.class, int.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        WaterMarkUtil.generateBgDrawable(context, tenantName, userId, telephone, email, colorResId, DEFAULT_ALPHA, callback);
    }

    /**
     * Joins the tenant name with a short identifier taken from the telephone value. The telephone
     * must not be null, because isEmail returns false for null and length() is then called on it.
     */
    public static String getMarkText(String telephone, String tenantName) {
        if (MossProxy.iS(new Object[]{telephone, tenantName}, null, changeQuickRedirect, true, 25703, new
            Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{telephone, tenantName}, null, changeQuickRedirect, true, 25703,
                new Class[]{String.class, String.class}, String.class);
        }
        String markText;
        // An email-shaped value keeps only the part before its first '@', so a prefix "abc" with
        // tenant "Sales" gives "Sales  abc".
        if (isEmail(telephone)) {
            int index = telephone.indexOf('@');
            String emailPrefix = telephone.substring(0, index);
            markText = tenantName + TWO_BLANK + emailPrefix;

        } else {
            int len = telephone.length();
            // Only numbers longer than four characters keep their last four digits: "13800001234"
            // with tenant "Sales" gives "Sales  1234". A value of exactly four characters also
            // falls through to the else branch.
            if (len > 4) {
                String suffix4Number = telephone.substring(len - 4);
                markText = tenantName + TWO_BLANK + suffix4Number;
            } else {
                // The failure is logged, and the tenant name followed by six blanks is still
                // returned, so callers always get a mark text.
                Log.e("getMarkText failed: ", new Throwable("login telephone number length < 4"), true);
                markText = tenantName + SIX_BLANK;
            }
        }
        return markText;
    }

    /**
     * Reports exactly one result through the callback for the given file name. It uses the cached
     * PNG when one exists; otherwise it renders a 14 dp watermark and delivers it once saving
     * succeeds.
     */
    private static void generateBgDrawableImpl(Context context, String markText, @ColorInt int
        color, float alpha, String waterMarkFileName, final IGetDataCallback<Drawable> callback) {
        if (MossProxy.iS(new Object[]{context, markText, new Integer(color), new Float(alpha), waterMarkFileName,
            callback}, null, changeQuickRedirect, true, 25704, new Class[]{Context.class, String.class, int.class,
            float.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, markText, new Integer(color), new Float(alpha), waterMarkFileName,
                callback}, null, changeQuickRedirect, true, 25704, new Class[]{Context.class, String.class, int.class,
                float.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // A cache miss means the file is absent from the watermark directory; getWatermarkFilePath
        // returns "" in that case.
        if (!isWaterMarkFileExits(context, waterMarkFileName)) {
            // The bitmap is kept in memory so that the success callback can build the drawable
            // from it without reading the saved file back.
            final Bitmap tempBitmap = createWaterMarkBitmap(context, markText, 14, color, alpha);
            FileUtil.saveFile(context, tempBitmap, getWatermarkDirPath(context) + waterMarkFileName,
                new FileUtil.OnFileSaveListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onFileSaveSuccess(String filePath) {
                        if (MossProxy.iS(new Object[]{filePath}, this, changeQuickRedirect, false, 25719, new Class[]{
                            String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{filePath}, this, changeQuickRedirect, false, 25719, new Class[]{String
                                .class}, Void.TYPE);
                            return;
                        }
                        // The drawable comes from tempBitmap captured above, not from the filePath
                        // passed in.
                        BitmapDrawable waterDrawable = WaterMarkUtil.generateWaterMarkDrawable(context,
                            tempBitmap);
                        callback.onSuccess(waterDrawable);

                    }

                    @Override
                    public void onFailSaveFailed(Throwable error) {
                        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 25720, new Class[]{Throwable
                            .class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 25720, new Class[]{Throwable
                                .class}, Void.TYPE);
                            return;
                        }
                        // A save failure is reported to the caller as an error, and no drawable is
                        // delivered, even though the bitmap was already rendered.
                        Log.e(error.getMessage());
                        callback.onError(new ErrorResult(error.getMessage()));
                    }
                });
        } else {
            try {
                String filePath = getWatermarkFilePath(context, waterMarkFileName);
                if (filePath == null) {
                    callback.onError(new ErrorResult("getWatermarkFilePath null"));
                    return;
                }
                FileInputStream fis = new FileInputStream(filePath);
                // ARGB_8888 keeps the full alpha channel of the semi-transparent text when the
                // cached PNG is decoded.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                final Bitmap tempBitmap = BitmapFactory.decodeStream(fis, null, options);
                BitmapDrawable waterDrawable = WaterMarkUtil.generateWaterMarkDrawable(context,
                    tempBitmap);
                callback.onSuccess(waterDrawable);
                // The stream is closed only after the callback returns, so the callback runs while
                // the file is still open.
                fis.close();
            } catch (FileNotFoundException e) {
                Log.e(e.getMessage(), e);
                callback.onError(new ErrorResult(e));
            } catch (IOException e) {
                Log.e(e.getMessage(), e);
                callback.onError(new ErrorResult(e));
            }
        }
    }

    /**
     * @param telephone 手机号
     */
    public static void setWaterMarkTextBg(View rootLayout, Context context, String tenantName, String userId, String telephone,
                                           String email, @ColorRes int colorResId) {
        if (MossProxy.iS(new Object[]{rootLayout, context, tenantName, userId, telephone, email, new Integer(
            colorResId)}, null, changeQuickRedirect, true, 25705, new Class[]{View.class, Context.class, String.class,
            String.class, String.class, String.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{rootLayout, context, tenantName, userId, telephone, email, new Integer(colorResId)},
                null, changeQuickRedirect, true, 25705, new Class[]{View.class, Context.class, String.class, String
                    .class, String.class, String.class, int.class}, Void.TYPE);
            return;
        }
        // Builds the same kind of mark text as getMarkText, with its own log tag. Its cache key
        // leaves out alpha and desktop mode, because this path always renders with DEFAULT_ALPHA.
        int color = UIUtils.getColor(context, colorResId);
        // This key covers userId, email, colour, telephone and tenantName, hashed into a usable
        // file name with a .png suffix.
        String fileName = WATER_MASK_FILE_PREFIX + userId + email + "_" + color + "_" + telephone + "_" + tenantName;
        fileName = MD5Utils.getMD5(fileName) + KEY_JPG_FILE_SUFFIX;

        String markText;
        if (isEmail(telephone)) {
            int index = telephone.indexOf('@');
            String emailPrefix = telephone.substring(0, index);
            markText = tenantName + TWO_BLANK + emailPrefix;

        } else {
            int len = telephone.length();
            if (len > 4) {
                String suffix4Number = telephone.substring(len - 4);
                markText = tenantName + TWO_BLANK + suffix4Number;
            } else {
                Log.e("setWaterMarkTextBg failed: ", new Throwable("login telephone number length < 4"), true);
                markText = tenantName + SIX_BLANK;
            }
        }

        // The lkui_N00 colour becomes the plain background used whenever the watermark cannot be
        // saved or read.
        int markTextBgColor = UIUtils.getColor(context, R.color.lkui_N00);
        setWaterMarkTextBg(rootLayout, context, markText, color, markTextBgColor, fileName);
    }

    /**
     * Chooses the layout by character count, including the separator blanks. "Sales  1234" has 11
     * characters and takes the long layout; "HR  1234" has 8 and takes the short one.
     */
    private static Bitmap createWaterMarkBitmap(Context context, String markText, int size, int textColor, float alpha) {
        Bitmap bitmap;
        if (MossProxy.iS(new Object[]{context, markText, new Integer(size), new Integer(textColor), new Float(alpha)},
            null, changeQuickRedirect, true, 25706, new Class[]{Context.class, String.class, int.class, int.class,
                float.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{context, markText, new Integer(size), new Integer(textColor), new
                Float(alpha)}, null, changeQuickRedirect, true, 25706, new Class[]{Context.class, String.class, int
                    .class, int.class, float.class}, Bitmap.class);
        }
        int wordCount = markText.length();
        if (wordCount < 10) {
            bitmap = createShortWaterMarkTextBitmap(context, markText, size, textColor, alpha);
        } else {
            bitmap = createLongWaterMarkTextBitmap(context, markText, size, textColor, alpha);
        }
        return bitmap;
    }

    /**
     * Same flow as generateBgDrawableImpl, but the result is set as rootLayout's background. Every
     * failure falls back to markTextBgColor instead of reporting an error.
     */
    private static void setWaterMarkTextBg(final View rootLayout, final Context context, String markText, @ColorInt
        final int color, final int markTextBgColor, final String fileName) {
        if (MossProxy.iS(new Object[]{rootLayout, context, markText, new Integer(color), new Integer(markTextBgColor),
            fileName}, null, changeQuickRedirect, true, 25707, new Class[]{View.class, Context.class, String.class,
            int.class, int.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{rootLayout, context, markText, new Integer(color), new Integer(markTextBgColor),
                fileName}, null, changeQuickRedirect, true, 25707, new Class[]{View.class, Context.class, String.class,
                int.class, int.class, String.class}, Void.TYPE);
            return;
        }
        if (!isWaterMarkFileExits(context, fileName)) {
            // The alpha is fixed at DEFAULT_ALPHA here, which matches the cache key built by the
            // public overload leaving alpha out.
            final Bitmap tempBitmap = createWaterMarkBitmap(context, markText, 14, color, DEFAULT_ALPHA);
            FileUtil.saveFile(context, tempBitmap, getWatermarkDirPath(context) + fileName,
                new FileUtil.OnFileSaveListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onFileSaveSuccess(String filePath) {
                        if (MossProxy.iS(new Object[]{filePath}, this, changeQuickRedirect, false, 25721, new Class[]{
                            String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{filePath}, this, changeQuickRedirect, false, 25721, new Class[]{String
                                .class}, Void.TYPE);
                            return;
                        }
                        BitmapDrawable waterDrawable = WaterMarkUtil.generateWaterMarkDrawable(context,
                            tempBitmap);
                        // The background is set from the listener, so the view gets its watermark
                        // only once FileUtil reports the save.
                        rootLayout.setBackground(waterDrawable);
                    }

                    @Override
                    public void onFailSaveFailed(Throwable error) {
                        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 25722, new Class[]{Throwable
                            .class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 25722, new Class[]{Throwable
                                .class}, Void.TYPE);
                            return;
                        }
                        Log.e(error.getMessage());
                        rootLayout.setBackgroundColor(markTextBgColor);
                    }
                });
        } else {
            try {
                String filePath = getWatermarkFilePath(context, fileName);
                if (filePath == null) {
                    rootLayout.setBackgroundColor(markTextBgColor);
                    return;
                }
                FileInputStream fis = new FileInputStream(filePath);
                // Decoded with default options, unlike generateBgDrawableImpl, which asks for
                // ARGB_8888 explicitly.
                final Bitmap tempBitmap = BitmapFactory.decodeStream(fis);
                BitmapDrawable waterDrawable = WaterMarkUtil.generateWaterMarkDrawable(context,
                    tempBitmap);
                rootLayout.setBackground(waterDrawable);
                fis.close();
            } catch (FileNotFoundException e) {
                Log.e(e.getMessage(), e);
                rootLayout.setBackgroundColor(markTextBgColor);
            } catch (IOException e) {
                Log.e(e.getMessage(), e);
                rootLayout.setBackgroundColor(markTextBgColor);
            }
        }
    }

    /**
     * Lays out five staggered columns of slanted text over a bitmap one screen tall. Columns hold
     * 10, 9, 8, 7 and 6 copies, and each column's start heights are derived from the end heights
     * of the column before it.
     */
    private static Bitmap createLongWaterMarkTextBitmap(Context context, String markText, int textSize, @ColorInt
        int textColor, float alpha) {
        if (MossProxy.iS(new Object[]{context, markText, new Integer(textSize), new Integer(textColor), new Float(
            alpha)}, null, changeQuickRedirect, true, 25711, new Class[]{Context.class, String.class, int.class, int
            .class, float.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{context, markText, new Integer(textSize), new Integer(textColor),
                new Float(alpha)}, null, changeQuickRedirect, true, 25711, new Class[]{Context.class, String.class,
                int.class, int.class, float.class}, Bitmap.class);
        }
        Paint paint = WaterMarkUtil.getWaterMarkPaint(context, textSize, alpha);
        // measureText returns px, so the width is converted to dp to match the dp coordinates
        // below.
        float textW = paint.measureText(markText);
        double textWidthDp = UIUtils.px2dp(context, textW);

        // coordinates stay in dp here, drawWaterMarkTextOnPath converts them to px
        double pathHeightDp = 10 + textWidthDp * Math.sin(Math.PI / 12);
        double pathLengthDp = 10 + textWidthDp * Math.cos(Math.PI / 12);
        double pathStartXDp = 10 * Math.sin(Math.PI / 12);

        // The width fits exactly five column runs: for a 100 dp text that is dp2px(532.96). The
        // height is the screen height already in px, so rows below it fall outside the bitmap.
        int waterMarkLength = UIUtils.dp2px(context, (float) (5 * pathLengthDp));
        int screenHeight = DeviceUtils.getScreenHeight(context);

        Bitmap bitmap = Bitmap.createBitmap(waterMarkLength, screenHeight, Bitmap.Config.ARGB_8888);
        // The canvas is filled with the passed colour as the tile background; the text colour
        // itself comes from getWaterMarkPaint.
        Canvas canvas = getWaterMarkCanvas(bitmap, textColor);
        List<WaterMarkPathCoordinate> pathCoordinates0 = new ArrayList<>();
        // Column 0: start points are 100 dp apart from y = 40, and each end point lies one rise
        // above and one run to the right of its start. For a 100 dp text, row 0 runs from (2.588,
        // 40) to (109.18, 4.12).
        for (int i = 0; i < 10; i++) {
            WaterMarkPathCoordinate waterMarkPathCoordinate = new WaterMarkPathCoordinate();
            double startY = 40 + 100 * i;
            waterMarkPathCoordinate.setStartY(startY);
            double startX = pathStartXDp;
            waterMarkPathCoordinate.setStartX(startX);
            double endY = startY - pathHeightDp;
            waterMarkPathCoordinate.setEndY(endY);
            double endX = startX + pathLengthDp;
            waterMarkPathCoordinate.setEndX(endX);
            pathCoordinates0.add(waterMarkPathCoordinate);

            drawWaterMarkTextOnPath(context, canvas, markText, waterMarkPathCoordinate, paint);
        }

        List<WaterMarkPathCoordinate> pathCoordinates1 = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            WaterMarkPathCoordinate waterMarkPathCoordinate = new WaterMarkPathCoordinate();
            // For i < 6 this is the midpoint of two neighbouring column-0 ends; from i = 6 on it
            // extrapolates from the previous pair. Because the ends are 100 dp apart, both
            // formulas give end(i) + 50, so row 0 starts at 54.12 dp in the example.
            if (i < 6) {
                double
                    startY = (pathCoordinates0.get(i).getEndY() + pathCoordinates0.get(i + 1).getEndY()) / 2;
                waterMarkPathCoordinate.setStartY(startY);
            } else {
                double
                    startY = 3 * pathCoordinates0.get(i).getEndY() / 2 - pathCoordinates0.get(i - 1).getEndY() / 2;
                waterMarkPathCoordinate.setStartY(startY);
            }
            // Each column starts where the previous column's runs end, so columns tile
            // horizontally without overlap.
            double startX = pathStartXDp + pathLengthDp;
            waterMarkPathCoordinate.setStartX(startX);
            double endY = waterMarkPathCoordinate.getStartY() - pathHeightDp;
            waterMarkPathCoordinate.setEndY(endY);
            double endX = startX + pathLengthDp;
            waterMarkPathCoordinate.setEndX(endX);
            pathCoordinates1.add(waterMarkPathCoordinate);

            drawWaterMarkTextOnPath(context, canvas, markText, waterMarkPathCoordinate, paint);
        }

        List<WaterMarkPathCoordinate> pathCoordinates2 = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            WaterMarkPathCoordinate waterMarkPathCoordinate = new WaterMarkPathCoordinate();
            // Midpoint of neighbouring column-1 ends, so the start is again 50 dp below end(i),
            // with 8 rows because index i + 1 must exist.
            double
                startY = (pathCoordinates1.get(i).getEndY() + pathCoordinates1.get(i + 1).getEndY()) / 2;
            waterMarkPathCoordinate.setStartY(startY);
            double startX = pathStartXDp + 2 * pathLengthDp;
            waterMarkPathCoordinate.setStartX(startX);
            double endY = waterMarkPathCoordinate.getStartY() - pathHeightDp;
            waterMarkPathCoordinate.setEndY(endY);
            double endX = startX + pathLengthDp;
            waterMarkPathCoordinate.setEndX(endX);
            pathCoordinates2.add(waterMarkPathCoordinate);

            drawWaterMarkTextOnPath(context, canvas, markText, waterMarkPathCoordinate, paint);
        }

        List<WaterMarkPathCoordinate> pathCoordinates3 = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            WaterMarkPathCoordinate waterMarkPathCoordinate = new WaterMarkPathCoordinate();
            // This extrapolation works out to end(i) - 50, since 1.5·a - 0.5·(a + 100) = a - 50.
            // Column 3 therefore starts 50 dp above column 2's ends instead of below them.
            double
                startY = 3 * pathCoordinates2.get(i).getEndY() / 2 - pathCoordinates2.get(i + 1).getEndY() / 2;
            waterMarkPathCoordinate.setStartY(startY);
            double startX = pathStartXDp + 3 * pathLengthDp;
            waterMarkPathCoordinate.setStartX(startX);
            double endY = waterMarkPathCoordinate.getStartY() - pathHeightDp;
            waterMarkPathCoordinate.setEndY(endY);
            double endX = startX + pathLengthDp;
            waterMarkPathCoordinate.setEndX(endX);
            pathCoordinates3.add(waterMarkPathCoordinate);

            drawWaterMarkTextOnPath(context, canvas, markText, waterMarkPathCoordinate, paint);
        }

        // The last column needs no list, because no later column reads its end points.
        for (int i = 0; i < 6; i++) {
            WaterMarkPathCoordinate waterMarkPathCoordinate = new WaterMarkPathCoordinate();
            double
                startY = (pathCoordinates3.get(i).getEndY() + pathCoordinates3.get(i + 1).getEndY()) / 2;
            waterMarkPathCoordinate.setStartY(startY);
            double startX = pathStartXDp + 4 * pathLengthDp;
            waterMarkPathCoordinate.setStartX(startX);
            double endY = waterMarkPathCoordinate.getStartY() - pathHeightDp;
            waterMarkPathCoordinate.setEndY(endY);
            double endX = startX + pathLengthDp;
            waterMarkPathCoordinate.setEndX(endX);

            drawWaterMarkTextOnPath(context, canvas, markText, waterMarkPathCoordinate, paint);
        }
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * Fits a fixed pattern of six slanted copies, in three columns of two, into one tile sized
     * from the text length. Tiling the drawable repeats this pattern over the view.
     */
    private static Bitmap createShortWaterMarkTextBitmap(Context context, String markText, int size, @ColorInt int textColor, float alpha) {
        if (MossProxy.iS(new Object[]{context, markText, new Integer(size), new Integer(textColor), new Float(alpha)},
            null, changeQuickRedirect, true, 25710, new Class[]{Context.class, String.class, int.class, int.class,
                float.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{context, markText, new Integer(size), new Integer(textColor), new
                Float(alpha)}, null, changeQuickRedirect, true, 25710, new Class[]{Context.class, String.class, int
                    .class, int.class, float.class}, Bitmap.class);
        }

        // the text is drawn at an angle of PI / 12 (15 degrees); sizes are in dp
        int wordLength = 2 * (markText.length() - 5) + 5;
        // In dp: for wordLength 13, width = (int) (15.53 + 267.47) = 283, and height = (int) (283
        // · tan15° · 4) = 303.
        int width = (int) (60 * Math.sin(Math.PI / 12) + 21.3 * wordLength * Math.cos(Math.PI / 12));
        int height = (int) (width * Math.tan(Math.PI / 12) * 4);

        Bitmap bitmap = Bitmap.createBitmap(UIUtils.dp2px(context, width), UIUtils.dp2px(context, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = getWaterMarkCanvas(bitmap, textColor);

        Paint paint = WaterMarkUtil.getWaterMarkPaint(context, size, alpha);

        // Each copy is treated as 7.1 dp per unit of wordLength, so for 13 this is 92.3 dp, giving
        // a 89.15 dp run and a 23.89 dp rise.
        double patternW = wordLength * 7.1;
        double patternLength = patternW * Math.cos(Math.PI / 12);
        double patternHeight = patternW * Math.sin(Math.PI / 12);

        int space = 10;
        double x1 = space * Math.sin(Math.PI / 12);

        // height / 2 is integer division: 303 / 2 = 151, so tmp1 = 150.3 and tmp2 = 302.3, placing
        // the two rows half a tile apart.
        double tmp1 = height / 2 - 0.7;
        double tmp2 = height - 0.7;

        drawWaterMarkTextOnPath(context, canvas, markText, new WaterMarkPathCoordinate(x1,
                tmp1, x1 + patternLength, tmp1 - patternHeight), paint);
        drawWaterMarkTextOnPath(context, canvas, markText, new WaterMarkPathCoordinate(x1,
                tmp2, x1 + patternLength, tmp2 - patternHeight), paint);

        // Also integer division: 283 / 3 = 94 and 303 / 4 = 75. The middle column therefore starts
        // 94 dp right of x1, and y1 = 150.3 - 25.19 - 75 = 50.11.
        double length = width / 3;
        double quarterHeight = height / 4;
        double y1 = tmp1 - length * Math.tan(Math.PI / 12) - quarterHeight;
        double y2 = tmp2 - length * Math.tan(Math.PI / 12) - quarterHeight;
        double x2 = x1 + length;

        drawWaterMarkTextOnPath(context, canvas, markText, new WaterMarkPathCoordinate(x2,
                y1, x2 + patternLength, y1 - patternHeight), paint);
        drawWaterMarkTextOnPath(context, canvas, markText, new WaterMarkPathCoordinate(x2,
                y2, x2 + patternLength, y2 - patternHeight), paint);

        // The third column sits 566 / 3 = 188 dp right of x1 and is lowered only along the
        // 15-degree slope, with no quarter-height offset.
        double doubleLength = width * 2 / 3;
        double y3 = tmp1 - doubleLength * Math.tan(Math.PI / 12);
        double y4 = tmp2 - doubleLength * Math.tan(Math.PI / 12);
        double x3 = x1 + doubleLength;

        drawWaterMarkTextOnPath(context, canvas, markText, new WaterMarkPathCoordinate(x3,
                y3, x3 + patternLength, y3 - patternHeight), paint);
        drawWaterMarkTextOnPath(context, canvas, markText, new WaterMarkPathCoordinate(x3,
                y4, x3 + patternLength, y4 - patternHeight), paint);

        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * Wraps the bitmap as a drawable that repeats on both axes, so a tile smaller than the view is
     * repeated to cover it.
     */
    private static BitmapDrawable generateWaterMarkDrawable(Context context, Bitmap bitmap) {
        BitmapDrawable waterDrawable;
        if (MossProxy.iS(new Object[]{context, bitmap}, null, changeQuickRedirect, true, 25708, new
            Class[]{Context.class, Bitmap.class}, BitmapDrawable.class)) {
            return (BitmapDrawable) MossProxy.aD(new Object[]{context, bitmap}, null, changeQuickRedirect, true, 25708,
                new Class[]{Context.class, Bitmap.class}, BitmapDrawable.class);
        }
        waterDrawable = new BitmapDrawable(bitmap);
        waterDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        waterDrawable.setDither(true);
        // Setting the screen density makes the drawable scale the px-sized bitmap to the display's
        // density.
        waterDrawable.setTargetDensity(DeviceUtils.getScreenDpi(context));
        return waterDrawable;
    }

    /**
     * Draws one copy of the text along the straight line described by the coordinate.
     */
    private static void drawWaterMarkTextOnPath(Context context, Canvas canvas, String markText, WaterMarkPathCoordinate
        waterMarkPathCoordinate, Paint paint) {
        if (MossProxy.iS(new Object[]{context, canvas, markText, waterMarkPathCoordinate, paint}, null,
            changeQuickRedirect, true, 25712, new Class[]{Context.class, Canvas.class, String.class,
                WaterMarkPathCoordinate.class, Paint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, canvas, markText, waterMarkPathCoordinate, paint}, null,
                changeQuickRedirect, true, 25712, new Class[]{Context.class, Canvas.class, String.class,
                    WaterMarkPathCoordinate.class, Paint.class}, Void.TYPE);
            return;
        }
        Path path = new Path();
        // Each dp value is truncated to an int before conversion, so fractional dp such as 2.588
        // becomes 2 before dp2px.
        path.moveTo(UIUtils.dp2px(context, (float) ((int) waterMarkPathCoordinate.getStartX())),
                UIUtils.dp2px(context, (float) ((int) waterMarkPathCoordinate.getStartY())));
        path.lineTo(UIUtils.dp2px(context, (float) ((int) waterMarkPathCoordinate.getEndX())),
                UIUtils.dp2px(context, (float) ((int) waterMarkPathCoordinate.getEndY())));
        // Zero offsets put the text start at the path start, with its baseline on the line; the
        // end point's lower y makes the text climb to the right.
        canvas.drawTextOnPath(markText, path, 0, 0, paint);
    }

    /**
     * Builds the text paint shared by every copy in one bitmap; the size is given in dp and
     * converted to px.
     */
    private static Paint getWaterMarkPaint(Context context, int size, float alpha) {
        if (MossProxy.iS(new Object[]{context, new Integer(size), new Float(alpha)}, null, changeQuickRedirect, true,
            25713, new Class[]{Context.class, int.class, float.class}, Paint.class)) {
            return (Paint) MossProxy.aD(new Object[]{context, new Integer(size), new Float(alpha)}, null,
                changeQuickRedirect, true, 25713, new Class[]{Context.class, int.class, float.class}, Paint.class);
        }
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.lkui_N500));
        // setAlpha comes after setColor, so it replaces whatever alpha the lkui_N500 colour had.
        paint.setAlpha((int) (255 * alpha));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(UIUtils.dp2px(context, (float) size));
        return paint;
    }

    /**
     * Creates a canvas that draws into the bitmap and fills the whole bitmap with the given colour
     * before any text is drawn.
     */
    private static Canvas getWaterMarkCanvas(Bitmap bitmap, int textColor) {
        if (MossProxy.iS(new Object[]{bitmap, new Integer(textColor)}, null, changeQuickRedirect, true, 25714, new
            Class[]{Bitmap.class, int.class}, Canvas.class)) {
            return (Canvas) MossProxy.aD(new Object[]{bitmap, new Integer(textColor)}, null, changeQuickRedirect, true,
                25714, new Class[]{Bitmap.class, int.class}, Canvas.class);
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(textColor);
        return canvas;
    }

    private static boolean isWaterMarkFileExits(Context context, String waterMarkFileName) {
        if (MossProxy.iS(new Object[]{context, waterMarkFileName}, null, changeQuickRedirect, true, 25709, new
            Class[]{Context.class, String.class}, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{context, waterMarkFileName}, null, changeQuickRedirect, true,
                25709, new Class[]{Context.class, String.class}, boolean.class);
        }
        // Relies on getWatermarkFilePath returning an empty string for a missing file.
        return !TextUtils.isEmpty(getWatermarkFilePath(context, waterMarkFileName));
    }

    public static boolean isEmail(String emailString) {
        if (MossProxy.iS(new Object[]{emailString}, null, changeQuickRedirect, true, 25715, new Class[]{String.class},
            boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{emailString}, null, changeQuickRedirect, true, 25715, new
                Class[]{String.class}, boolean.class);
        }
        // Null and empty strings are rejected before matching, so the pattern never sees them.
        if (TextUtils.isEmpty(emailString)) {
            return false;
        }
        Matcher matcher = EMAIL_PATTERN.matcher(emailString);
        return matcher.matches();
    }

    /**
     * Returns the full path only when the file is present in the watermark directory, otherwise an
     * empty string.
     */
    private static String getWatermarkFilePath(Context context, String fileName) {
        if (MossProxy.iS(new Object[]{context, fileName}, null, changeQuickRedirect, true, 25716, new Class[]{Context
            .class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, fileName}, null, changeQuickRedirect, true, 25716, new
                Class[]{Context.class, String.class}, String.class);
        }
        String filePath = getWatermarkDirPath(context) + fileName;
        if (FileUtils.isFileExist(filePath)) {
            return filePath;
        } else {
            return "";
        }
    }

    private static String getWatermarkDirPath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25717, new Class[]{Context.class},
            String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25717, new Class[]{
                Context.class}, String.class);
        }
        // Watermarks share an "avatar" subfolder of the cache directory. The folder is created if
        // missing on every call, so callers can write into it directly.
        String dirPath = FilePathUtils.getCacheDirPath(context) + "/avatar/";
        FileUtils.createDirIfNotExist(dirPath);
        return dirPath;
    }

}
