/*
 * Drives the two mosaic strategies with synthetic touch events over a solid red photo and inspects
 * the layer bitmaps they hand to their layer update listener. Native graphics mode makes bitmaps
 * hold real pixels, so getPixel reads what was drawn. Each strategy is given its bitmap and rects
 * and then apply() before any touch. The normal strategy's test also counts edit actions through
 * the shared EditActionManager.
 */
package com.ss.android.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ss.android.photoeditor.base.EditActionManager;
import com.ss.android.photoeditor.mosaic.BrushMosaicStrategy;
import com.ss.android.photoeditor.mosaic.NormalMosaicStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MosaicStrategyTest {

    /**
     * Builds a MotionEvent whose down time and event time are both now, with no meta state.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void strokeUpdatesTheLayerAndCommitsOneEditActionWhileATapCommitsNone() {
        final List<Integer> counts = new ArrayList<>();
        // Records every edit action count the manager reports.
        EditActionManager.getInstance().addOnEditActionCountChangeListener(counts::add);
        final List<Bitmap> layers = new ArrayList<>();

        NormalMosaicStrategy strategy = new NormalMosaicStrategy(RuntimeEnvironment.getApplication());
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        strategy.setBitmap(photo);
        // The target is half the preview's size, so a preview coordinate maps to the layer
        // coordinate divided by two.
        strategy.setTargetRect(new RectF(0, 0, 100, 50));
        strategy.setDirtyRect(new RectF(0, 0, 200, 100));
        strategy.setPreviewRect(new RectF(0, 0, 200, 100));
        strategy.setLayerUpdateListener(layers::add);
        strategy.apply();

        // A one-pixel tap with no ACTION_MOVE: no layer update and no edit action.
        strategy.handleTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 50));
        strategy.handleTouchEvent(touch(MotionEvent.ACTION_UP, 21, 50));
        assertEquals(0, layers.size());
        assertEquals(0, counts.size());

        strategy.handleTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 50));
        strategy.handleTouchEvent(touch(MotionEvent.ACTION_MOVE, 120, 50));
        strategy.handleTouchEvent(touch(MotionEvent.ACTION_MOVE, 180, 60));
        strategy.handleTouchEvent(touch(MotionEvent.ACTION_UP, 180, 60));

        // Two updates, matching the two ACTION_MOVE events, both deliver the same reused bitmap,
        // sized to the target rect.
        assertEquals(2, layers.size());
        assertSame(layers.get(0), layers.get(1));
        assertEquals(100, layers.get(0).getWidth());
        assertEquals(50, layers.get(0).getHeight());
        // The layer shows the pixelated photo along the stroke (preview y 50 is layer y 25), and
        // nothing away from it.
        assertEquals(Color.RED, layers.get(0).getPixel(50, 25) | 0xFF000000);
        // The check above ORs in full alpha so it compares colour only; this line checks alpha on
        // its own. The stroke is opaque at preview (100, 50), which is layer (50, 25), and the
        // layer is transparent at layer row 1, away from the stroke.
        assertEquals(0xFF, Color.alpha(layers.get(0).getPixel(50, 25)));
        assertEquals(0, Color.alpha(layers.get(0).getPixel(50, 1)));
        // The finished stroke commits one edit action, and the count reported is 1.
        assertEquals(1, counts.size());
        assertEquals(Integer.valueOf(1), counts.get(0));
    }

    @Test
    public void brushStrokeIsOpaqueAtItsMiddle() {
        final List<Bitmap> layers = new ArrayList<>();
        BrushMosaicStrategy strategy = new BrushMosaicStrategy(RuntimeEnvironment.getApplication());
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        strategy.setBitmap(photo);
        strategy.setTargetRect(new RectF(0, 0, 400, 400));
        strategy.setDirtyRect(new RectF(0, 0, 400, 400));
        strategy.setPreviewRect(new RectF(0, 0, 400, 400));
        strategy.setLayerUpdateListener(layers::add);
        strategy.apply();

        strategy.handleTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        strategy.handleTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 200));
        strategy.handleTouchEvent(touch(MotionEvent.ACTION_UP, 200, 200));

        // One ACTION_MOVE gives one layer update.
        assertEquals(1, layers.size());
        // The stamp at the end of the stroke shows the photo's colour, opaque at its middle.
        assertEquals(Color.RED, layers.get(0).getPixel(200, 200) | 0xFF000000);
        // Preview and target are the same size here, so the stroke's end (200, 200) is the same
        // pixel in the layer.
        assertEquals(0xFF, Color.alpha(layers.get(0).getPixel(200, 200)));
    }
}
