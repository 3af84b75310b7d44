/*
 * Paints a mosaic with the finger: the touched path becomes a mask, and only the pixelated copy of
 * the image under that mask is shown. apply() must run first; it sizes the mosaic layer and the
 * mask to targetRect and builds the pixelated source. Touch events then grow one Path per gesture.
 * Each accepted move redraws that path into a preview-sized bitmap, maps it into target space
 * through dirtyRect, keeps mosaic pixels only where the mask is opaque, and hands the layer to
 * layerUpdateListener. When a gesture that moved ends, a NormalMosaicEditAction holding copies of
 * the path and paint is added to EditActionManager so the stroke can be rendered again later.
 */
package com.ss.android.photoeditor.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.photoeditor.base.ActionMoveThresholdUtil;
import com.ss.android.photoeditor.base.EditActionManager;
import com.ss.android.photoeditor.util.PhotoEditorUtil;
import com.ss.android.photoeditor.util.ScreenUtil;

public class NormalMosaicStrategy extends AbstractMosaicStrategy {
    /**
     * Checked by every MossProxy.iS call below; when that call reports a redirect for a method's
     * id, MossProxy.aD runs instead and the method's own body is skipped.
     */
    public static IMoss changeQuickRedirect;

    //笔刷粗细
    private int strokeWidth = ScreenUtil.dpToPx(50);

    /**
     * Becomes true once a move passes the touch slop and stays true for the rest of the gesture,
     * so later small moves still draw; it also decides whether the gesture is committed.
     */
    private boolean moved = false;
    /**
     * Gesture start point, used only for the touch-slop test.
     */
    private float downX, downY;
    /**
     * Preview-sized; it is created on the first refresh and reused after that.
     */
    private Bitmap mosaicBitmap2;//纯色的笔迹
    private Bitmap mosaicSource;//马赛克源图片
    private Bitmap maskBitmap;//笔迹的遮罩
    private Path strokePath = new Path();
    private Paint strokePaint = new Paint();
    /**
     * Wraps maskBitmap, the target-sized mask that compositeMosaic fills from mosaicBitmap2.
     */
    private Canvas maskCanvas;

    public NormalMosaicStrategy(final Context context) {
        super(context);
    }

    @Override
    public void setStrength(int strength) {
        strokeWidth = strength;
    }


    @Override
    public void apply() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31569, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31569, new Class[0], Void.TYPE);
            return;
        }
        // ARGB_4444 keeps an alpha channel, so pixels outside the stroke stay transparent after
        // the DST_IN step.
        mosaicBitmap = Bitmap.createBitmap((int) targetRect.width(), (int) targetRect.height(), Bitmap.Config.ARGB_4444);
        canvas = new Canvas(mosaicBitmap);
        maskBitmap = Bitmap.createBitmap((int) targetRect.width(), (int) targetRect.height(), Bitmap.Config.ARGB_4444);
        maskCanvas = new Canvas(maskBitmap);
        // scaleSourceBitmap reads targetRect and bitmap, so both must be set before apply() is
        // called.
        scaleSourceBitmap();//获取马赛克维度的图片
    }

    private void startStroke(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 31570, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 31570, new Class[]{MotionEvent.class}, Void.TYPE);
            return;
        }
        strokePath.reset();
        // Only the start point is recorded here; nothing is drawn until the first move beyond the
        // slop adds a segment.
        strokePath.moveTo(event.getX(), event.getY());
    }

    private void moveStroke(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 31571, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 31571, new Class[]{MotionEvent.class}, Void.TYPE);
            return;
        }
        strokePath.lineTo(event.getX(), event.getY());
        // The whole path so far is redrawn on every move, not just the new segment.
        refreshMosaic();
    }

    private void refreshMosaic() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31572, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31572, new Class[0], Void.TYPE);
            return;
        }
        drawStrokeMask();
        compositeMosaic();
        // The listener gets the same mosaicBitmap instance every time, and the next refresh
        // overwrites its contents.
        layerUpdateListener.onLayerUpdated(mosaicBitmap);
    }

    private void drawStrokeMask() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31573, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31573, new Class[0], Void.TYPE);
            return;
        }
        if (mosaicBitmap2 == null) {
            mosaicBitmap2 = Bitmap.createBitmap((int) previewRect.width(), (int) previewRect.height(), Bitmap.Config.ARGB_4444);
        }
        configurePaint();
        // This local maskCanvas wraps mosaicBitmap2 and hides the field of the same name, which
        // wraps maskBitmap.
        Canvas maskCanvas = new Canvas(mosaicBitmap2);
        // The old drawing must be cleared because the full path is drawn again each time; only the
        // alpha of the blue stroke matters later, through DST_IN.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        strokePaint.setColor(Color.BLUE);/*给mask一个颜色*/
        maskCanvas.drawPath(strokePath, strokePaint);
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{bitmap}, this, changeQuickRedirect, false, 31574, new Class[]{Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bitmap}, this, changeQuickRedirect, false, 31574, new Class[]{Bitmap.class}, Void.TYPE);
            return;
        }
        super.setBitmap(bitmap);
    }

    /**
     * 在mosaic维度获取bitmap然后生成马赛克
     */
    private void scaleSourceBitmap() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31575, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31575, new Class[0], Void.TYPE);
            return;
        }
        Matrix m = new Matrix();
        // Scales width and height separately, so the scaled copy has exactly targetRect's size,
        // the same as the layer and mask it is drawn over at (0,0).
        m.setScale(targetRect.width() / bitmap.getWidth(), targetRect.height() / bitmap.getHeight());
        mosaicSource = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        mosaicSource = MosaicUtil.pixelate(mosaicSource);
    }

    private void compositeMosaic() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31576, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31576, new Class[0], Void.TYPE);
            return;
        }
        //清除上一次的绘制
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Maps preview coordinates into target space. For example, with targetRect width 1000 and
        // dirtyRect width 500 at left 100, scale is 2 and translateX is -200, so preview x 100
        // lands at 0 and x 600 lands at 1000.
        float scale = targetRect.width() / dirtyRect.width();
        float translateX = 0 - dirtyRect.left * scale;
        float translateY = 0 - dirtyRect.top * scale;
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        // strokePaint here has just been set up by configurePaint and has no transfer mode, so the
        // stroke bitmap is copied normally.
        maskCanvas.drawBitmap(mosaicBitmap2, matrix, strokePaint);
        canvas.drawBitmap(mosaicSource, 0, 0, null);
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // DST_IN keeps the mosaic already on the canvas only where the mask has alpha, which cuts
        // it to the stroke shape.
        canvas.drawBitmap(maskBitmap, 0, 0, strokePaint);
        // strokePaint is also used for mask drawing and copied into edit actions, so the mode must
        // not stay on it.
        strokePaint.setXfermode(null);
    }

    /**
     * path的配置
     */
    private void configurePaint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31577, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31577, new Class[0], Void.TYPE);
            return;
        }
        // reset() drops the color and any leftover transfer mode before the stroke settings are
        // applied again.
        strokePaint.reset();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // Rounds the sharp corners between short path segments, using a radius of 10.
        strokePaint.setPathEffect(new CornerPathEffect(10));
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void recycle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31579, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31579, new Class[0], Void.TYPE);
            return;
        }
        super.recycle();
        PhotoEditorUtil.recycleBitmap(mosaicBitmap2);
        PhotoEditorUtil.recycleBitmap(maskBitmap);
    }

    @Override
    public void handleTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 31580, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 31580, new Class[]{MotionEvent.class}, Void.TYPE);
            return;
        }
        // Touches are ignored when there is no source bitmap or no mosaicBitmap, which apply()
        // creates.
        if (bitmap == null || mosaicBitmap == null) {
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downX = event.getX();
                downY = event.getY();
                startStroke(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts only after it has left the slop around the down point; once moved
                // is set, every later move is drawn.
                if (moved || ActionMoveThresholdUtil.isBeyondTouchSlop(context, downX, downY, event.getX(), event.getY())) {
                    moved = true;
                    moveStroke(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A tap, or a drag that never passed the slop, adds no edit action; CANCEL commits
                // the same way UP does.
                if (moved) {
                    commitEditAction();
                }
                break;
            }
            default:
                break;
        }
    }

    private void commitEditAction() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31581, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31581, new Class[0], Void.TYPE);
            return;
        }
        // dirtyRect becomes the action's source rect and a preview-sized rect at the origin
        // becomes its image rect. The constructor copies the path and paint, while mosaicSource is
        // passed as is.
        NormalMosaicEditAction editAction = new NormalMosaicEditAction(dirtyRect, new RectF(0, 0, (int) previewRect.width(), (int) previewRect.height()), strokePath, strokePaint, mosaicSource);
        EditActionManager.getInstance().addAction(editAction);
    }

    // Dispatches super calls for the hotfix proxy, keyed by the hash of the method signature
    private Object proxySuper3a6e(String name, Object[] args) {
        int hashCode = name.hashCode();
        // Any other name returns null without calling super. Both handled methods are void, so
        // null is returned after them too.
        if (hashCode != 1035145414) {
            if (hashCode != 1508964000) {
                return null;
            }
            super.recycle();
            return null;
        }
        super.setBitmap((Bitmap) args[0]);
        return null;
    }

    /**
     * Record of one finished stroke that renders the mosaic source cut to the stroke path, in
     * preview coordinates.
     */
    public static class NormalMosaicEditAction extends EditActionManager.EditAction {
        public static IMoss changeQuickRedirect;
        private RectF sourceRect;
        private RectF targetRect;
        private Bitmap sourceBitmap;
        private Path path;
        private Paint paint;


        NormalMosaicEditAction(RectF sourceRect, RectF targetRect, Path path, Paint paint, Bitmap sourceBitmap) {//Path&paint:mask传递进来的
            // Rects, path and paint are copied so the next gesture's strokePath.reset() and
            // configurePaint() cannot change this record; sourceBitmap is kept by reference.
            this.sourceRect = new RectF(sourceRect);
            this.targetRect = new RectF(targetRect);
            this.path = new Path(path);//拷贝一份
            this.paint = new Paint(paint);
            this.sourceBitmap = sourceBitmap;
        }

        @Override
        public RectF getSourceRect() {
            return sourceRect;
        }

        /**
         * Returns the preview-sized rect at the origin that commitEditAction built.
         */
        @Override
        public RectF getImageRect() {
            return targetRect;
        }

        @Override
        public Bitmap renderBitmap() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31582, new Class[0], Bitmap.class)) {
                return (Bitmap) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31582, new Class[0], Bitmap.class);
            }
            // Clears any transfer mode so the path draws normally onto the mask.
            paint.setXfermode(null);
            // Each call builds a new bitmap, sized to the preview rect.
            Bitmap bitmap = Bitmap.createBitmap((int) targetRect.width(), (int) targetRect.height(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            Bitmap maskBitmap = Bitmap.createBitmap((int) targetRect.width(), (int) targetRect.height(), Bitmap.Config.ARGB_4444);
            Canvas maskCanvas = new Canvas(maskBitmap);
            paint.setColor(Color.BLUE);
            // The path is already in preview coordinates, so it matches this mask directly.
            maskCanvas.drawPath(path, paint);
            Matrix matrix = new Matrix();
            // Undoes the mapping in compositeMosaic. For example, with a source width of 1000 and
            // sourceRect width 500 at left 100, scale is 0.5 and the shift is 100, so source x 0
            // lands at 100 and x 1000 lands at 600.
            float scale = sourceRect.width() / sourceBitmap.getWidth();
            matrix.postScale(scale, scale);
            matrix.postTranslate(sourceRect.left - targetRect.left, sourceRect.top - targetRect.top);
            canvas.drawBitmap(sourceBitmap, matrix, null);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // DST_IN keeps the placed mosaic only where the stroke mask has alpha.
            canvas.drawBitmap(maskBitmap, 0, 0, paint);
            paint.setXfermode(null);
            return bitmap;
        }

        @Override
        public EditActionManager.EditResult applyResult(EditActionManager.EditResult editResult) {
            return editResult;
        }
    }
}
