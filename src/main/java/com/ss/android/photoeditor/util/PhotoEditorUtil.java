/*
 * Geometry and bitmap helpers for an editing canvas: distance and angle between points, rotating
 * points and rectangles about a pivot, scaling a rectangle about a centre, and setting a matrix
 * that fits a bitmap into a target rectangle. Several methods change the PointF, RectF or Matrix
 * passed in rather than returning a new one. rotateRect is built on rotatePoint and
 * rectFromCorners, and scaleRect delegates to scaleRectAround. Every method except scaleRectAround
 * first runs the MossProxy guard; when it returns true, the method takes its result from MossProxy
 * and skips its own body.
 */
package com.ss.android.photoeditor.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PhotoEditorUtil {
  public static void recycleBitmap(Bitmap bitmap) {
    if (MossProxy.iS(new Object[]{bitmap}, null, changeQuickRedirect, true, 31748, new Class[]{Bitmap.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{bitmap}, null, changeQuickRedirect, true, 31748, new Class[]{Bitmap.class}, Void.TYPE);
      return;
    }
    // Null and already recycled bitmaps are skipped, so a second call on the same bitmap does
    // nothing.
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
  }

  public static float distance(float x1, float y1, float x2, float y2) {
    if (MossProxy.iS(new Object[]{x1, y1, x2, y2}, null, changeQuickRedirect, true, 31749, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE)) {
      return ((Float) MossProxy.aD(new Object[]{x1, y1, x2, y2}, null, changeQuickRedirect, true, 31749, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE)).floatValue();
    }
    // Euclidean distance: (0,0) to (3,4) gives sqrt(9 + 16) = 5.
    return (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
  }

  public static float angleBetween(float x1, float y1, float x2, float y2, float px, float py) {
    if (MossProxy.iS(new Object[]{x1, y1, x2, y2, px, py}, null, changeQuickRedirect, true, 31750, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE)) {
      return ((Float) MossProxy.aD(new Object[]{x1, y1, x2, y2, px, py}, null, changeQuickRedirect, true, 31750, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE)).floatValue();
    }
    // atan2 gives each ray's direction from the pivot (px,py) in radians, within -pi..pi.
    double radianStart = Math.atan2(y1 - py, x1 - px);
    double radianEnd = Math.atan2(y2 - py, x2 - px);
    Log.d("PhotoEditorUtil", "开始角度 = " + ((radianStart / Math.PI) * 180) + " , 结束角度 = " + ((radianEnd / Math.PI) * 180));
    // The difference is not wrapped, so it can fall anywhere in -360..360: a start near 179
    // degrees and an end near -179 gives about -358, not 2.
    return (float) ((radianEnd - radianStart) / Math.PI * 180);
  }

  public static void rotatePoint(PointF point, float cx, float cy, int degrees) {
    if (MossProxy.iS(new Object[]{point, cx, cy, degrees}, null, changeQuickRedirect, true, 31751, new Class[]{PointF.class, Float.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{point, cx, cy, degrees}, null, changeQuickRedirect, true, 31751, new Class[]{PointF.class, Float.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE);
      return;
    }
    // Standard 2D rotation about (cx,cy), where 0.017453292 converts degrees to radians; (1,0)
    // turned 90 about the origin gives (0,1), up to float error.
    float x = (float)((point.x - cx) * Math.cos(degrees * 0.017453292f) - (point.y - cy) * Math.sin(degrees * 0.017453292f) + cx);
    float y = (float)((point.x - cx) * Math.sin(degrees * 0.017453292f) + (point.y - cy) * Math.cos(degrees * 0.017453292f) + cy);
    // Both results are computed before either is written, because the y formula still needs the
    // old point.x.
    point.x = x;
    point.y = y;
  }

  public static void scaleRect(RectF rect, float cx, float cy, float scale) {
    if (MossProxy.iS(new Object[]{rect, cx, cy, scale}, null, changeQuickRedirect, true, 31752, new Class[]{RectF.class, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{rect, cx, cy, scale}, null, changeQuickRedirect, true, 31752, new Class[]{RectF.class, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE);
      return;
    }
    scaleRectAround(rect, cx, cy, scale, scale);
  }

  public static void scaleRectAround(RectF rect, float cx, float cy, float scaleX, float scaleY) {
    // Each edge moves in proportion to its distance from the centre: left 10, cx 20, scaleX 2
    // gives 20 + (-10 * 2) = 0. A negative factor swaps left and right, and nothing reorders them.
    rect.left = cx + ((rect.left - cx) * scaleX);
    rect.right = cx + ((rect.right - cx) * scaleX);
    rect.top = cy + ((rect.top - cy) * scaleY);
    rect.bottom = cy + ((rect.bottom - cy) * scaleY);
  }

  public static void rotateRect(RectF rect, int degrees, float cx, float cy) {
    if (MossProxy.iS(new Object[]{rect, degrees, cx, cy}, null, changeQuickRedirect, true, 31753, new Class[]{RectF.class, Integer.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{rect, degrees, cx, cy}, null, changeQuickRedirect, true, 31753, new Class[]{RectF.class, Integer.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE);
      return;
    }
    // The corners are passed to rectFromCorners as p1..p4 in this order: top-left, top-right,
    // bottom-left, bottom-right.
    PointF topLeft = new PointF(rect.left, rect.top);
    PointF topRight = new PointF(rect.right, rect.top);
    PointF bottomLeft = new PointF(rect.left, rect.bottom);
    PointF bottomRight = new PointF(rect.right, rect.bottom);

    PhotoEditorUtil.rotatePoint(topLeft, cx, cy, degrees);
    PhotoEditorUtil.rotatePoint(topRight, cx, cy, degrees);
    PhotoEditorUtil.rotatePoint(bottomLeft, cx, cy, degrees);
    PhotoEditorUtil.rotatePoint(bottomRight, cx, cy, degrees);

    // set copies the four values, so the RectF built by rectFromCorners is not kept.
    rect.set(PhotoEditorUtil.rectFromCorners(topLeft, topRight, bottomLeft, bottomRight));
  }

  public static void fitBitmapToRect(Matrix matrix, Bitmap bitmap, RectF targetRect) {
    if (MossProxy.iS(new Object[]{matrix, bitmap, targetRect}, null, changeQuickRedirect, true, 31758, new Class[]{Matrix.class, Bitmap.class, RectF.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{matrix, bitmap, targetRect}, null, changeQuickRedirect, true, 31758, new Class[]{Matrix.class, Bitmap.class, RectF.class}, Void.TYPE);
      return;
    }
    // If any argument is null, the matrix is left untouched.
    if (matrix != null && bitmap != null && targetRect != null) {
      matrix.reset();
      // The scale comes from the width alone and applies to both axes, which keeps the aspect
      // ratio: a 1000 px wide bitmap in a 500 wide rect gives 0.5, whatever the heights.
      float scale = targetRect.width() / bitmap.getWidth();
      float offsetX = targetRect.left;
      float offsetY = targetRect.top;
      // Because of post-concatenation, the bitmap is scaled first and then its origin is moved to
      // the rect's top-left.
      matrix.postScale(scale, scale);
      matrix.postTranslate(offsetX, offsetY);
    }
  }

  /**
   * 从四个角点中选出两个对角点，构造矩形
   */
  public static RectF rectFromCorners(PointF p1, PointF p2, PointF p3, PointF p4) {
    if (MossProxy.iS(new Object[]{p1, p2, p3, p4}, null, changeQuickRedirect, true, 31759, new Class[]{PointF.class, PointF.class, PointF.class, PointF.class}, RectF.class)) {
      return (RectF) MossProxy.aD(new Object[]{p1, p2, p3, p4}, null, changeQuickRedirect, true, 31759, new Class[]{PointF.class, PointF.class, PointF.class, PointF.class}, RectF.class);
    }
    // first becomes the left/top point and second the right/bottom point of the result; third is
    // sometimes reused to hold a point.
    PointF first = p1;
    PointF second = p2;
    PointF third = p3;
    PointF fourth = p4;
    // Points whose x values differ by less than 3 count as sharing a column, which absorbs
    // rounding from rotatePoint.
    if (Math.abs(p1.x - p2.x) < 3) {
      // p1与p2处于垂直线上
      if (p1.x < p3.x) {
        if (!(p1.y < p2.y)) {
          first = second;
        }
        if (p3.y > p4.y) {
          second = third;
        } else {
          second = fourth;
        }
      } else {
        if (!(p3.y < p4.y)) {
          third = fourth;
        }
        if (p1.y > p2.y) {
          second = first;
          first = third;
        } else {
          first = third;
        }
      }
    } else if (Math.abs(p1.x - p3.x) < 3) {
      // p1与p3处于垂直线上
      if (p1.x < p2.x) {
        if (!(p1.y < p3.y)) {
          first = third;
        }
        if (!(p2.y > p4.y)) {
          second = fourth;
        }
      } else {
        if (!(p2.y < p4.y)) {
          second = fourth;
        }
        if (p1.y > p3.y) {
          PointF swap = second;
          second = first;
          first = swap;
        } else {
          first = second;
          second = third;
        }
      }
    } else if (p1.x < p2.x) {
      if (!(p1.y < p4.y)) {
        first = fourth;
      }
      if (p3.y > p2.y) {
        second = third;
      }
    } else {
      if (!(p2.y < p3.y)) {
        second = third;
      }
      if (p1.y > p4.y) {
        PointF swap = second;
        second = first;
        first = swap;
      } else {
        first = second;
        second = fourth;
      }
    }
    // No sorting is done, so the branch taken decides whether left < right and top < bottom.
    return new RectF(first.x, first.y, second.x, second.y);
  }

  public static IMoss changeQuickRedirect;
}
