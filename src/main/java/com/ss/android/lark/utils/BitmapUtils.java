/*
 * Static helpers that read image sizes and EXIF rotation, turn drawables, vector resources and
 * views into bitmaps, shrink bitmaps to a byte budget and decode files with downsampling. File
 * decoding runs from decodeBitmapFromFile through computeSampleSize to computeInitialSampleSize,
 * which read the bounds that a first bounds-only decode leaves in BitmapFactory.Options.
 * compressBitmap uses getBitmapSize for the current byte count, and
 * getBitmapWidthAndHeightConsiderDirection uses readPictureDegree. Each method first calls
 * MossProxy with the shared static changeQuickRedirect and its own number, and when that first
 * call returns true it returns the second call's result instead of running its own body.
 */
package com.ss.android.lark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.media.ExifInterface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

import java.io.IOException;

public class BitmapUtils {
    /**
     * Passed to MossProxy at the start of every method in the class; nothing in this class assigns
     * it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Returns {width, height} as the image appears after EXIF rotation, so a 4000x3000 file tagged
     * as rotated 90 degrees yields {3000, 4000}.
     */
    public static int[] getBitmapWidthAndHeightConsiderDirection(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 25312, new Class[]{String.class}, int[].class)) {
            return (int[]) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 25312, new Class[]{String.class}, int[].class);
        }
        int degree = readPictureDegree(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating any pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int[] size = {options.outWidth, options.outHeight};
        // A quarter turn swaps the axes, while 0 and 180 keep the stored order; readPictureDegree
        // only returns 0, 90, 180 or 270, so the absolute value never changes the outcome here.
        if (Math.abs(degree) == 90 || Math.abs(degree) == 270) {
            int width = size[0];
            size[0] = size[1];
            size[1] = width;
        }
        return size;
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270; a missing tag, a flip or transpose
     * orientation, or an unreadable file all give 0.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 25313, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 25313, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (IOException e) {
            // The exception is only printed, so degree stays 0 and callers treat the image as
            // unrotated.
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Renders the drawable at its intrinsic size; a drawable that is not opaque gets ARGB_8888 so
     * its alpha survives, while an opaque one uses the two-byte RGB_565 format. createBitmap
     * throws for a width or height that is not positive, as with drawables that have no intrinsic
     * size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (MossProxy.iS(new Object[]{drawable}, null, changeQuickRedirect, true, 25314, new Class[]{Drawable.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{drawable}, null, changeQuickRedirect, true, 25314, new Class[]{Drawable.class}, Bitmap.class);
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap, or the drawable would paint at whatever bounds it held
        // before.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a bitmap from the view's drawing cache and returns null for a null view.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap;
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 25315, new Class[]{View.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 25315, new Class[]{View.class}, Bitmap.class);
        } else if (view == null) {
            return null;
        } else {
            view.setDrawingCacheEnabled(true);
            Bitmap drawingCache = view.getDrawingCache();
            // With no cache available, the view is measured with UNSPECIFIED specs so it takes its
            // own preferred size, laid out at the origin, and the cache is built again.
            if (drawingCache == null) {
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.buildDrawingCache();
                bitmap = Bitmap.createBitmap(view.getDrawingCache());
            } else {
                bitmap = Bitmap.createBitmap(drawingCache);
            }
            // Turns the cache back off so the view does not keep it enabled after this call.
            view.setDrawingCacheEnabled(false);
            return bitmap;
        }
    }

    /**
     * Scales both sides by one factor so the byte size lands near sizeKb kilobytes; a target above
     * the current size gives a factor above 1 and enlarges the bitmap.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int sizeKb) {
        if (MossProxy.iS(new Object[]{bitmap, new Integer(sizeKb)}, null, changeQuickRedirect, true, 25316, new Class[]{Bitmap.class, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{bitmap, new Integer(sizeKb)}, null, changeQuickRedirect, true, 25316, new Class[]{Bitmap.class, Integer.TYPE}, Bitmap.class);
        }
        // Scale factor is the square root of the target kilobytes times 1024 over the current byte
        // size. For example, sizeKb = 100 with a 409600-byte bitmap gives 0.5, applied to each side.
        float scale = (float) Math.sqrt((((float) sizeKb) * 1024.0f) / ((float) getBitmapSize(bitmap)));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Passing true filters the pixels while scaling, which gives smoother output when
        // shrinking.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns the byte size using the best call the running API level offers: allocation size from
     * KitKat on, then getByteCount, then row bytes times height.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{bitmap}, null, changeQuickRedirect, true, 25317, new Class[]{Bitmap.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{bitmap}, null, changeQuickRedirect, true, 25317, new Class[]{Bitmap.class}, Integer.TYPE)).intValue();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        // For example, a 100x50 ARGB_8888 bitmap has 400 row bytes, giving 20000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * Decodes with a sample size chosen so the pixel count stays near maxNumOfPixels. Returns null
     * if decoding fails or runs out of memory, which is logged.
     */
    public static Bitmap decodeBitmapFromFile(String path, int maxNumOfPixels) {
        if (MossProxy.iS(new Object[]{path, new Integer(maxNumOfPixels)}, null, changeQuickRedirect, true, 25318, new Class[]{String.class, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{path, new Integer(maxNumOfPixels)}, null, changeQuickRedirect, true, 25318, new Class[]{String.class, Integer.TYPE}, Bitmap.class);
        }
        // The file is decoded twice: the first pass reads only the bounds, so the sample size is
        // known before any pixels are allocated.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Passing -1 leaves the side length unlimited, so maxNumOfPixels alone drives the sample
        // size.
        options.inSampleSize = computeSampleSize(options, -1, maxNumOfPixels);
        // This flag must be cleared, or the second decode would again return only bounds and no
        // bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError ignored) {
            Log.e("BitmapUtils", "Error: OOM file path " + path);
        }
        return bitmap;
    }

    /**
     * minSideLength is the minimum side length and maxNumOfPixels the maximum pixel count, with -1
     * meaning no limit.
     * Results up to 8 round up to a power of two (5 becomes 8). Above 8 they round up to a
     * multiple of 8 (13 becomes 16).
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        if (MossProxy.iS(new Object[]{options, new Integer(minSideLength), new Integer(maxNumOfPixels)}, null, changeQuickRedirect, true, 25319, new Class[]{BitmapFactory.Options.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{options, new Integer(minSideLength), new Integer(maxNumOfPixels)}, null, changeQuickRedirect, true, 25319, new Class[]{BitmapFactory.Options.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        if (initialSize <= 8) {
            int roundedSize = 1;
            // Doubles from 1 until it reaches initialSize, so 3 goes 1, 2, 4 and returns 4.
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
            return roundedSize;
        }
        // Rounds up to a multiple of 8 with integer division: 9 gives (16 / 8) * 8 = 16, and 17
        // gives 24.
        return ((initialSize + 7) / 8) * 8;
    }

    /**
     * Computes the raw sample factor from the bounds in options; lowerBound comes from the pixel
     * limit and upperBound from the side limit, with 128 as the cap when minSideLength is -1.
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        if (MossProxy.iS(new Object[]{options, new Integer(minSideLength), new Integer(maxNumOfPixels)}, null, changeQuickRedirect, true, 25320, new Class[]{BitmapFactory.Options.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{options, new Integer(minSideLength), new Integer(maxNumOfPixels)}, null, changeQuickRedirect, true, 25320, new Class[]{BitmapFactory.Options.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        double width = (double) options.outWidth;
        double height = (double) options.outHeight;
        // Smallest sample keeping width*height/s² within maxNumOfPixels. For example, 4000x3000
        // with maxNumOfPixels = 1000000 gives ceil(sqrt(12)) = 4.
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt((width * height) / ((double) maxNumOfPixels)));
        // Largest factor that keeps both sides at least minSideLength; for 4000x3000 with
        // minSideLength 500 that is min(8, 6) = 6.
        int upperBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(width / ((double) minSideLength)), Math.floor(height / ((double) minSideLength)));
        // When the side limit would allow less reduction than the pixel limit needs, the pixel
        // limit wins.
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        // Without either limit, lowerBound is 1 and upperBound 128, so this returns 1 and the
        // image is not downsampled.
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        // With both limits set, the side limit is used, so lowerBound 4 and upperBound 6 give 6.
        return minSideLength == -1 ? lowerBound : upperBound;
    }

    /**
     * Vector resources are rasterized through getBitmapFromVectorDrawable, since
     * BitmapFactory.decodeResource cannot decode vector XML; all other resources are decoded
     * straight from resId.
     */
    public static Bitmap createBitmapFromResource(Context context, int resId) {
        if (MossProxy.iS(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 25321, new Class[]{Context.class, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 25321, new Class[]{Context.class, Integer.TYPE}, Bitmap.class);
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        return drawable instanceof VectorDrawable ? getBitmapFromVectorDrawable((VectorDrawable) drawable) : BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Always uses ARGB_8888 so transparent areas of the vector are kept; the canvas size equals
     * the intrinsic size, so the vector fills the whole bitmap.
     */
    private static Bitmap getBitmapFromVectorDrawable(VectorDrawable vectorDrawable) {
        if (MossProxy.iS(new Object[]{vectorDrawable}, null, changeQuickRedirect, true, 25322, new Class[]{VectorDrawable.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{vectorDrawable}, null, changeQuickRedirect, true, 25322, new Class[]{VectorDrawable.class}, Bitmap.class);
        }
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }
}
