/*
 * Paints a brush-shaped mosaic over an image as the user drags, and records each finished stroke
 * as an action handed to EditActionManager. apply() must run before touches are handled, because
 * it builds the layer bitmap and canvas and loads a default brush mask. On each accepted move, a
 * point is mapped from screen to layer coordinates and one image colour is sampled there. That
 * colour is tinted with the rotated mask's alpha on a cellSize grid and drawn as small squares on
 * a layer that is cleared first, and each stamp's colours and positions are kept in drawInfos. On
 * release, those records go into a BrushMosaicEditAction, which can redraw them all and scale them
 * into image space.
 */
package com.ss.android.photoeditor.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.photoeditor.R;
import com.ss.android.photoeditor.base.ActionMoveThresholdUtil;
import com.ss.android.photoeditor.base.EditActionManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class BrushMosaicStrategy extends AbstractMosaicStrategy {

    public static IMoss patchRedirect;

    // 默认画笔尺寸
    private static int defaultBrushSize = 128;
    // 画笔宽度
    private int brushSize;
    // 画笔形状像素透明信息
    private int[][] brushAlphaMask;
    private int defaultWidth = 400;
    private int defaultHeight = 200;
    private Paint paint;
    private RectF cellRect;
    /**
     * Side of one mosaic square in pixels; a 179-pixel brush holds 179 / 3 = 59 squares per side,
     * so the last 2 brush pixels of each row and column are never drawn.
     */
    private int cellSize = 3;
    /**
     * Set once a drag passes the touch slop; until then moves are ignored, and a release without
     * it records no action.
     */
    private boolean hasMoved = false;
    private float touchDownX;
    private float touchDownY;


    /**
     * Screen coordinates of the last drawn point; interpolation and the 20-pixel step in
     * extendStroke are measured from it.
     */
    private MosaicBrushPoint lastPoint;
    private MosaicBrushPoint currentPoint;

    /**
     * Colour and position records of each stamp of the current stroke, cleared on touch down and
     * after the stroke is handed to an action.
     */
    private List<BrushMosaicEditAction.DrawInfo> drawInfos = new ArrayList<>();
    public BrushMosaicStrategy(Context context) {
        super(context);
    }

    @Override
    public void setStrength(int strength) {
        // Methods that open with this check skip their body when MossProxy.iS returns true, and
        // instead pass the same arguments and method id to MossProxy.aD.
        if (MossProxy.iS(new Object[]{new Integer(strength)}, this, patchRedirect, false, 31501, new Class[]{int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(strength)}, this, patchRedirect, false, 31501, new Class[]{int.class}, void.class);
            return;
        }
        // Example: strength 128 gives 128 * 1.4 = 179.2, cast down to 179. The mask is rebuilt at
        // once because buildRotatedMask indexes it up to brushSize - 1.
        brushSize = (int) (strength * 1.4f);
        loadBrushMask();
    }

    @Override
    public void apply() {
        if (MossProxy.iS(new Object[0], this, patchRedirect, false, 31502, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, patchRedirect, false, 31502, new Class[0], void.class);
            return;
        }
        paint = new Paint();
        // If no strength was set yet, the stroke width given here is 0, because the default
        // strength is applied only below.
        configurePaint(paint);
        // Falls back to the default strength 128, which gives a 179-pixel brush.
        if (brushSize == 0) {
            setStrength(defaultBrushSize);
        }
        // The layer has targetRect's size; stamp positions are in targetRect's coordinates and are
        // shifted by its left and top when drawn. ARGB_4444 keeps 4 bits per channel.
        mosaicBitmap = Bitmap.createBitmap((int) (targetRect.width()), (int) (targetRect.height()), Bitmap.Config.ARGB_4444);
        canvas = new Canvas(mosaicBitmap);
    }

    private void loadBrushMask() {
        if (MossProxy.iS(new Object[0], this, patchRedirect, false, 31503, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, patchRedirect, false, 31503, new Class[0], void.class);
            return;
        }
        // 初始化画笔形状的alpha信息
        Bitmap brushBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.photo_editor_mosaic_brush);
        // The brush image is scaled to a brushSize square so that each mask entry matches one
        // brush pixel.
        Bitmap tBitmap = MosaicUtil.scaleBitmap(brushBitmap, brushSize, brushSize, true);
        int[] dimensions = new int[2];
        dimensions[1] = dimensions[0] = brushSize;
        // Indexed [x][y], since getPixel takes x first; entries hold alpha from 0 to 255.
        brushAlphaMask = (int[][]) Array.newInstance(int.class, dimensions);
        for (int i = 0; i < brushSize; i++) {
            for (int j = 0; j < brushSize; j++) {
                brushAlphaMask[i][j] = Color.alpha(tBitmap.getPixel(i, j));
            }
        }
        // Only the scaled copy is recycled; the mask keeps just the int alphas.
        tBitmap.recycle();
    }

    // 绘制一个涂抹点
    private void drawPoint(Canvas mosaicCanvas, MosaicBrushPoint drawPoint) {
        if (MossProxy.iS(new Object[]{mosaicCanvas, drawPoint}, this, patchRedirect, false, 31504,
                new Class[]{Canvas.class, MosaicBrushPoint.class}, void.class)) {
            MossProxy.aD(new Object[]{mosaicCanvas, drawPoint}, this, patchRedirect, false, 31504,
                    new Class[]{Canvas.class, MosaicBrushPoint.class}, void.class);
            return;
        }
        // 清屏
        mosaicCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // 转换坐标
        transformPointToLayer(drawPoint);

        // 填充颜色
        int[][] colors = sampleColors(drawPoint);
        // 填充位置
        int[][][] positions = computePositions(drawPoint.angle, drawPoint);

        restorePointCoords(drawPoint);

        // The arrays are stored as they are; sampleColors and computePositions build new ones for
        // every stamp, so later stamps do not change them.
        BrushMosaicEditAction.DrawInfo info = new BrushMosaicEditAction.DrawInfo(colors, positions);
        drawInfos.add(info);
        // 绘制并填充所有马赛克格子颜色
        drawMosaicCells(mosaicCanvas, colors, positions);
    }
    /**
     * Screen coordinates saved by transformPointToLayer and written back by restorePointCoords;
     * only one point can be between those two calls at a time.
     */
    private float pointOriginX, pointOriginY;

    private void restorePointCoords(MosaicBrushPoint drawPoint) {
        // 还原原始的点的坐标
        drawPoint.x = pointOriginX;
        drawPoint.y = pointOriginY;
    }

    private void transformPointToLayer(MosaicBrushPoint drawPoint) {
        if (MossProxy.iS(new Object[]{drawPoint}, this, patchRedirect, false, 31505, new Class[]{MosaicBrushPoint.class}, void.class)) {
            MossProxy.aD(new Object[]{drawPoint}, this, patchRedirect, false, 31505, new Class[]{MosaicBrushPoint.class}, void.class);
            return;
        }
        // 转换屏幕的坐标为画布坐标
        float ratio = targetRect.width() / dirtyRect.width();
        float dx = (drawPoint.x - dirtyRect.left) * ratio + targetRect.left;
        float dy = (drawPoint.y - dirtyRect.top) * ratio + targetRect.top;
        // 保存原始坐标
        pointOriginX = drawPoint.x;
        pointOriginY = drawPoint.y;
        // 填充转换后的坐标
        drawPoint.x = dx;
        drawPoint.y = dy;
    }

    // 绘制并填充所有马赛克格子颜色
    private void drawMosaicCells(Canvas mosaicCanvas, int[][] colors, int[][][] positions) {
        if (MossProxy.iS(new Object[]{mosaicCanvas, colors, positions}, this, patchRedirect, false, 31506,
                new Class[]{Canvas.class, int[][].class, int[][][].class}, void.class)) {
            MossProxy.aD(new Object[]{mosaicCanvas, colors, positions}, this, patchRedirect, false, 31506,
                    new Class[]{Canvas.class, int[][].class, int[][][].class}, void.class);
            return;
        }
        // Only the top-left entry of each cellSize block of colors is read, which is where
        // sampleColors writes; a zero entry marks a square outside the brush shape and is skipped.
        int brushLength = brushSize / cellSize;

        Paint p = new Paint();
        p.setAntiAlias(true);
        for (int i = 0; i < brushLength; i++) {
            int tColorM = i * cellSize;
            for (int j = 0; j < brushLength; j++) {
                int tColorN = j * cellSize;
                int mCellColor = colors[tColorM][tColorN];
                if (mCellColor == 0) { //alpha not 0
                    continue;
                }
                p.setColor(mCellColor);
                int startX = positions[i][j][0];
                int startY = positions[i][j][1];
                int endX   = startX + cellSize;
                int endY   = startY + cellSize;
                // Squares are clipped one pixel inside targetRect's right and bottom edges; a
                // square that starts past an edge shrinks to zero width or height.
                if (startX >= targetRect.right) {
                    startX = (int) (targetRect.right - 1);
                }
                if (startY >= targetRect.bottom) {
                    startY = (int) (targetRect.bottom - 1);
                }
                if (endX >= targetRect.right) {
                    endX = (int) (targetRect.right - 1);
                }
                if (endY >= targetRect.bottom) {
                    endY = (int) (targetRect.bottom - 1);
                }

                // One RectF is reused for every square.
                if (cellRect == null) {
                    cellRect = new RectF();
                }
                // Shifts from targetRect coordinates into the layer bitmap, whose origin is
                // targetRect's top-left.
                cellRect.set(startX - targetRect.left, startY - targetRect.top, endX - targetRect.left, endY - targetRect.top);

                mosaicCanvas.drawRect(cellRect, p);

            }
        }
    }

    public int[][] sampleColors(MosaicBrushPoint drawPoint) {
        if (MossProxy.iS(new Object[]{drawPoint}, this, patchRedirect, false, 31507, new Class[]{MosaicBrushPoint.class}, int[][].class)) {
            return (int[][]) MossProxy.aD(new Object[]{drawPoint}, this, patchRedirect, false, 31507,
                    new Class[]{MosaicBrushPoint.class}, int[][].class);
        }
        // Every square of the stamp gets the same RGB, read from one image pixel under the point,
        // and takes its alpha from the rotated mask at the square's top-left brush pixel.
        int[][] maskMatrix = buildRotatedMask(drawPoint.angle);
        int[] dimensions = new int[2];
        dimensions[1] = dimensions[0] = brushSize;
        int[][] colors = (int[][]) Array.newInstance(int.class, dimensions);
        // 采集颜色的点相对 targetRect 的位置
        int left = (int) (drawPoint.x - targetRect.left);
        int top = (int) (drawPoint.y - targetRect.top);
        // Negative offsets clamp to 0, so a point left of or above targetRect samples its edge.
        if ((top) < 0) {
            top = 0;
        }
        if ((left) < 0) {
            left = 0;
        }

        // Maps targetRect pixels to source bitmap pixels. Example: a 2000-pixel-wide bitmap under
        // a 1000-wide targetRect gives xWrap 2, so left 100 reads column 200; reads past the edge
        // clamp to the last column or row.
        float xWrap = bitmap.getWidth() / targetRect.width();
        float yWrap = bitmap.getHeight() / targetRect.height();


        int tX = (int) (xWrap * left);
        int tY = (int) (yWrap * top);
        int pixel = bitmap.getPixel(Math.min(tX, bitmap.getWidth() - 1), Math.min(tY, bitmap.getHeight() - 1));

        int r = Color.red(pixel);
        int g = Color.green(pixel);
        int b = Color.blue(pixel);

        int brushLength = brushSize / cellSize;
        // 遍历马赛克格子着色
        for (int i = 0; i < brushLength; i++) {
            int tColorM = i * cellSize;
            for (int j = 0; j < brushLength; j++) {
                int tColorN = j * cellSize;
                if (maskMatrix[tColorM][tColorN] == 0) { //alpha not 0
                    continue;
                }
                // Entries off the cellSize grid stay 0 and are never read.
                colors[tColorM][tColorN] = Color.argb(maskMatrix[tColorM][tColorN], r, g, b);
            }
        }
        return colors;
    }

    /**
     * 通过旋转画笔图标的 alpha 信息实现对应角度的笔刷形状
     * @param angle 旋转角度
     * @return 旋转后的 alpha 矩阵
     */
    private int[][] buildRotatedMask(float angle) {
        if (MossProxy.iS(new Object[]{new Float(angle)}, this, patchRedirect, false, 31508, new Class[]{float.class}, int[][].class)) {
            return (int[][]) MossProxy.aD(new Object[]{new Float(angle)}, this, patchRedirect, false, 31508, new Class[]{float.class},
                    int[][].class);
        }
        // 角度转弧度
        float sinA = (float) (angle * Math.PI / 180);
        int[] dimensions = new int[2];
        dimensions[1] = dimensions[0] = brushSize;
        int[][] tempList  = (int[][]) Array.newInstance(int.class, dimensions);

        // 遍历填充笔刷像素alpha信息
        int halfWidth  = brushSize / 2;
        for (int i = 0; i < brushSize; i++) {
            int tI = i;
            for (int j = 0; j < brushSize; j++) {
                int tj = j;
                if (tI >= brushSize) {
                    tI = brushSize - 1;
                }
                if (tj >= brushSize) {
                    tj = brushSize - 1;
                }
                int tempI = tI;
                int tempJ = tj;
                // 绕画笔中心旋转，旋转结果先截断为整数
                if (sinA != 0) {
                    // Example: brushSize 179 (half 89) at 90 degrees sends pixel (0, 0) to ((0 -
                    // 89) * 0 - (0 - 89) * 1 + 89, (0 - 89) * 1 + 0 + 89) = (178, 0).
                    float rotateI = (int) ((tI - halfWidth) * Math.cos(sinA) - (tj - halfWidth) * Math.sin(sinA) + halfWidth);
                    float rotateJ = (int) ((tI - halfWidth) * Math.sin(sinA) + (tj - halfWidth) * Math.cos(sinA) + halfWidth);

                    tempI = (int) (rotateI);
                    tempJ = (int) (rotateJ);
                    if (rotateI - tempI > 0.5) {
                        tempI += 1;
                    }
                    if (rotateJ - tempJ > 0.5) {
                        tempJ += 1;
                    }
                }
                if (tempI >= brushSize) {
                    tempI = brushSize - 1;
                }
                if (tempJ >= brushSize) {
                    tempJ = brushSize - 1;
                }
                if (tempI < 0) {
                    tempI = 0;
                }
                if (tempJ < 0) {
                    tempJ = 0;
                }
                tempList[tempI][tempJ] = brushAlphaMask[tI][tj];
            }
        }

        // Each row (one x) is then filled between its first and last positions where two
        // neighbouring alphas exceed 3, closing gaps left by forward mapping; rows where start is
        // not below end stay as they are.
        for (int i = 0; i < tempList.length; i++) {
            int start = findNextValid(tempList[i], 0);
            int end = findPrevValid(tempList[i], tempList[i].length - 1);
            if (start < end) {
                fillGaps(start, end, tempList[i]);
            }
        }


        return tempList;
    }

    private int findNextValid(int[] array, int start) {
        // 从 start 开始向后找到第一个有效（alpha 大于 3）的位置
        while (start < array.length - 3  && (array[start] <= 3 || array[start+1] <= 3)) {
            start ++;
        }
        return start;
    }

    private int[][][] computePositions(float angle, MosaicBrushPoint point) {
        // 计算每个马赛克格子的左上角坐标
        int startX = (int) (point.x - brushSize / 2);
        int startY = (int) (point.y - brushSize / 2);
        // 调整初始位置，使初始位置位于targetRect区域
        if (startX < targetRect.left) {
            startX = (int) targetRect.left;
        }
        if (startY < targetRect.top) {
            startY = (int) targetRect.top;
        }

        int brushLenght = brushSize / cellSize;
        int[] dimensions = new int[3];
        dimensions[0] = brushLenght;
        dimensions[1] = brushLenght;
        dimensions[2] = 2;
        // [i][j][0] is x and [i][j][1] is y, with i running along x and j along y, as in the mask.
        int[][][]positions = (int[][][]) Array.newInstance(int.class, dimensions);

        for (int i = 0; i < brushLenght; i++) {
            int startCellX = i * cellSize;
            for (int j = 0; j < brushLenght; j++) {
                int startCellY = j * cellSize;

                int endCellX = startCellX + cellSize;
                int endCellY = startCellY + cellSize;

                if (endCellX >= brushSize) {
                    endCellX = brushSize - 1;
                }
                if (endCellY >= brushSize) {
                    endCellY = brushSize - 1;
                }
                positions[i][j][0] = startX + startCellX;
                positions[i][j][1] = startCellY + startY;

            }
        }
        return positions;
    }

    private void fillGaps(int start, int end, int[] array) {
        if (MossProxy.iS(new Object[]{new Integer(start), new Integer(end), array}, this, patchRedirect, false, 31509,
                new Class[]{int.class, int.class, int[].class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(start), new Integer(end), array}, this, patchRedirect, false, 31509,
                    new Class[]{int.class, int.class, int[].class}, void.class);
            return;
        }
        // Holes take the nearest earlier valid alpha plus 16 (50/3 in integer division); nonzero
        // entries gain 50; both are capped at 255. The array is changed in place, so entries already filled in this pass
        // count as valid for later holes.
        int repeat = 50;
        // Only entries strictly between start and end change; the two end entries keep their
        // alpha.
        for (int i = start + 1; i < end; i++) {
            if (array[i] == 0) {
                array[i] = Math.min(255, array[findPrevValid(array, i)] + repeat / 3);
            } else {
                array[i] = Math.min(255, array[i] + repeat);
            }
        }
    }

    private int findPrevValid(int[] array, int start) {
        // 从 start 开始向前找到第一个有效（alpha 大于 3）的位置
        while (start > 3 && (array[start] <= 3 || array[start-1] <= 3)) {
            start --;
        }
        return start;
    }

    private void startStroke(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, patchRedirect, false, 31510, new Class[]{MotionEvent.class}, void.class)) {
            MossProxy.aD(new Object[]{event}, this, patchRedirect, false, 31510, new Class[]{MotionEvent.class}, void.class);
            return;
        }
        // 清理绘制记录
        drawInfos.clear();
        lastPoint = new MosaicBrushPoint(event.getX(), event.getY());
    }

    private void extendStroke(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, patchRedirect, false, 31511, new Class[]{MotionEvent.class}, void.class)) {
            MossProxy.aD(new Object[]{event}, this, patchRedirect, false, 31511, new Class[]{MotionEvent.class}, void.class);
            return;
        }
        float currentX = event.getX();
        float currentY = event.getY();
        currentPoint = new MosaicBrushPoint(currentX, currentY);
        // The angle from lastPoint to the new position rotates the brush for this point and for
        // every point filled in before it.
        float angle = MosaicUtil.calculateAngle(lastPoint, currentPoint);
        currentPoint.angle = angle;
        // A jump longer than one brush width gets points inserted between. Example: brushSize 179
        // and distance 400 give 400 / 179 = 2, so one point is drawn halfway (i = 1); the end
        // point itself is drawn below.
        if (MosaicUtil.calculateDistance(lastPoint.x, lastPoint.y, currentX, currentY) > brushSize) {
            int toFillCount = MosaicUtil.calculateDistance(lastPoint.x, lastPoint.y, currentX, currentY) / brushSize;
            // 在两点之间插值补点
            for (int i = 1; i < toFillCount; i++) {
                MosaicBrushPoint stroke = new MosaicBrushPoint(lastPoint.x + (currentX - lastPoint.x) * i / toFillCount * 1.0f, lastPoint.y + (currentY - lastPoint.y) * i / toFillCount * 1.0f, angle);
                drawPoint(canvas, stroke);
                refreshBitmap();
            }
        }
        // Moves of 20 pixels or less draw nothing and leave lastPoint in place, so small moves add
        // up until the distance passes 20.
        if (MosaicUtil.calculateDistance(lastPoint.x, lastPoint.y, currentX, currentY) > 20) {
            drawPoint(canvas, currentPoint);
            lastPoint = currentPoint;
            refreshBitmap();
        }
    }

    private void refreshBitmap() {
        if (MossProxy.iS(new Object[0], this, patchRedirect, false, 31512, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, patchRedirect, false, 31512, new Class[0], void.class);
            return;
        }
        // The same layer bitmap object is handed on after every stamp and is reused for the next
        // one.
        layerUpdateListener.onLayerUpdated(mosaicBitmap);
    }

    /**
     * 配置画笔
     */
    private void configurePaint(Paint paint) {
        if (MossProxy.iS(new Object[]{paint}, this, patchRedirect, false, 31513, new Class[]{Paint.class}, void.class)) {
            MossProxy.aD(new Object[]{paint}, this, patchRedirect, false, 31513, new Class[]{Paint.class}, void.class);
            return;
        }
        if (paint == null) {
            return;
        }
        // reset() drops earlier settings before the stroke style is applied; the width follows
        // brushSize as it is at the time of the call.
        paint.reset();
        paint.setStyle(Paint.Style.STROKE); // 描边
        paint.setAntiAlias(true); // 抗锯齿
        paint.setPathEffect(new CornerPathEffect(10));
        paint.setStrokeWidth(brushSize);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void handleTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, patchRedirect, false, 31515, new Class[]{MotionEvent.class}, void.class)) {
            MossProxy.aD(new Object[]{event}, this, patchRedirect, false, 31515, new Class[]{MotionEvent.class}, void.class);
            return;
        }
        // Touches are ignored until apply() has built the layer and a source bitmap is set.
        if (bitmap == null || mosaicBitmap == null) {
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hasMoved = false;
                touchDownX = event.getX();
                touchDownY = event.getY();
                startStroke(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move past the touch slop from the down position starts drawing;
                // earlier moves are dropped, and later ones skip the check.
                if (!hasMoved) {
                    if (ActionMoveThresholdUtil
                            .isBeyondTouchSlop(context, touchDownX, touchDownY, event.getX(), event.getY())) {
                        hasMoved = true;
                        extendStroke(event);
                    }
                } else {
                    extendStroke(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap that never passed the slop records no action; its empty drawInfos are
                // cleared on the next down.
                if (hasMoved) {
                    finishStroke();
                }
                break;
            default:
                break;
        }
    }

    private void finishStroke() {
        if (MossProxy.iS(new Object[0], this, patchRedirect, false, 31516, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, patchRedirect, false, 31516, new Class[0], void.class);
            return;
        }
        RectF sourceRect = new RectF(0, 0, previewRect.width(), previewRect.height());
        // The action gets dirtyRect as its source rect, targetRect as its layer rect, and a rect
        // at the origin with the preview's size as its image rect.
        BrushMosaicEditAction action = new BrushMosaicEditAction(drawInfos, dirtyRect, brushSize, cellSize, targetRect, sourceRect);
        EditActionManager.getInstance().addAction(action);
        // The action copied the list, so clearing it here keeps the action's records.
        drawInfos.clear();
    }

    /**
     * Holds one finished stroke as stamp records plus the rects needed to redraw it; renderBitmap
     * replays the stamps in order on one layer without clearing between them, so the whole stroke
     * appears, then maps that layer into image space.
     */
    public static class BrushMosaicEditAction extends EditActionManager.EditAction {

        public static IMoss patchRedirect;

        private List<DrawInfo> drawInfos;
        private RectF sourceRect;
        private RectF layerRect;
        private int brushSize;
        private int cellSize;
        private RectF resultSourceRect;
        private RectF resultImageRect;
        private RectF imageRect;

        public BrushMosaicEditAction(List<DrawInfo> drawInfos, RectF sourceRect, int brushSize, int cellSize, RectF layerRect, RectF imageRect) {
            // The list and the source and layer rects are copied; the DrawInfo arrays inside are
            // shared with the strategy.
            this.drawInfos = new ArrayList<>(drawInfos);
            this.sourceRect = new RectF(sourceRect);
            this.brushSize =brushSize;
            this.cellSize = cellSize;
            this.layerRect = new RectF(layerRect);
            this.imageRect = imageRect;
        }

        /**
         * colors is a brushSize square filled only on the cellSize grid; positions holds, per grid
         * square, its x and y in layer-rect coordinates.
         */
        public static class DrawInfo {
            public final int[][] colors;
            public final int[][][] positions;

            public DrawInfo(int[][] colors, int [][][] positions) {
                this.colors = colors;
                this.positions = positions;
            }
        }
        @Override
        public EditActionManager.EditResult applyResult(EditActionManager.EditResult result) {
            if (MossProxy.iS(new Object[]{result}, this, patchRedirect, false, 31517,
                    new Class[]{EditActionManager.EditResult.class}, EditActionManager.EditResult.class)) {
                return (EditActionManager.EditResult) MossProxy.aD(new Object[]{result}, this, patchRedirect, false, 31517,
                        new Class[]{EditActionManager.EditResult.class}, EditActionManager.EditResult.class);
            }
            // Keeps copies of the incoming rects and passes the result on unchanged.
            resultSourceRect = new RectF(result.sourceRect);
            resultImageRect = new RectF(result.imageRect);
            return result;
        }

        @Override
        public RectF getSourceRect() {
            return sourceRect;
        }

        @Override
        public RectF getImageRect() {
            return imageRect;
        }

        @Override
        public Bitmap renderBitmap() {
            if (MossProxy.iS(new Object[0], this, patchRedirect, false, 31518, new Class[0], Bitmap.class)) {
                return (Bitmap) MossProxy.aD(new Object[0], this, patchRedirect, false, 31518, new Class[0], Bitmap.class);
            }
            Bitmap layerBitmap = Bitmap.createBitmap((int) layerRect.width(), (int) layerRect.height(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(layerBitmap);
            for (int i = 0; i < drawInfos.size(); i++) {
                DrawInfo info = drawInfos.get(i);
                drawCells(canvas, info.colors, info.positions);
            }


            Bitmap  renderBitmap = Bitmap.createBitmap((int) imageRect.width(), (int) imageRect.height(), Bitmap.Config.ARGB_4444);
            Canvas renderCanvas = new Canvas(renderBitmap);

            Matrix matrix = new Matrix();
            // The scale is sourceRect width over layerRect width, the inverse of
            // transformPointToLayer's ratio. Example: sourceRect 500 wide and layerRect 1000 wide
            // give 0.5, followed by a shift by sourceRect's offset from imageRect.
            float scale = sourceRect.width() / layerRect.width();
            matrix.postScale(scale, scale);
            matrix.postTranslate(sourceRect.left - imageRect.left, sourceRect.top - imageRect.top);
            renderCanvas.drawBitmap(layerBitmap, matrix, null);

            return renderBitmap;
        }

        /**
         * Reused for every square drawn by drawCells.
         */
        private RectF cellRect = new RectF();

        private void drawCells(Canvas mosaicCanvas, int[][] colors, int[][][] positions) {
            if (MossProxy.iS(new Object[]{mosaicCanvas, colors, positions}, this, patchRedirect, false, 31519,
                    new Class[]{Canvas.class, int[][].class, int[][][].class}, void.class)) {
                MossProxy.aD(new Object[]{mosaicCanvas, colors, positions}, this, patchRedirect, false, 31519,
                        new Class[]{Canvas.class, int[][].class, int[][][].class}, void.class);
                return;
            }
            // Draws squares as drawMosaicCells does, but clips and offsets them with the stored
            // layerRect, so the replay uses the rect that was in force while the stroke was drawn.
            int brushLength = brushSize / cellSize;

            Paint p = new Paint();
            p.setAntiAlias(true);
            for (int i = 0; i < brushLength; i++) {
                int tColorM = i * cellSize;
                for (int j = 0; j < brushLength; j++) {
                    int tColorN = j * cellSize;
                    int mCellColor = colors[tColorM][tColorN];
                    if (mCellColor == 0) { //alpha not 0
                        continue;
                    }
                    p.setColor(mCellColor);
                    int startX = positions[i][j][0];
                    int startY = positions[i][j][1];
                    int endX   = startX + cellSize;
                    int endY   = startY + cellSize;
                    if (startX >= layerRect.right) {
                        startX = (int) (layerRect.right - 1);
                    }
                    if (startY >= layerRect.bottom) {
                        startY = (int) (layerRect.bottom - 1);
                    }
                    if (endX >= layerRect.right) {
                        endX = (int) (layerRect.right - 1);
                    }
                    if (endY >= layerRect.bottom) {
                        endY = (int) (layerRect.bottom - 1);
                    }

                    if (cellRect == null) {
                        cellRect = new RectF();
                    }
                    cellRect.set(startX - layerRect.left, startY - layerRect.top, endX - layerRect.left, endY - layerRect.top);

                    mosaicCanvas.drawRect(cellRect, p);

                }
            }
        }
    }
}
