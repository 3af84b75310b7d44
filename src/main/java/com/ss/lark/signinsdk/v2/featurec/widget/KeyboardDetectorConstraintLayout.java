/*
 * Infers soft-keyboard show and hide events from changes in this layout's height. On each size
 * change after the first, a height drop of more than mChangeSize pixels is reported as the
 * keyboard becoming visible. A rise of more than that is reported as it becoming hidden, and both
 * report the absolute height change. A single listener is set through setSoftKeyBoardListener;
 * when none is set, changes are only logged.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.log.Log;

public class KeyboardDetectorConstraintLayout extends ConstraintLayout {
    private static final String TAG = "KeyboardDetectorConstraintLayout";
    /**
     * The threshold is in raw pixels and must be strictly exceeded, so a change of exactly 200 is
     * ignored.
     */
    private int mChangeSize = 200;
    public static IMoss changeQuickRedirect;

    public KeyboardDetectorConstraintLayout(Context context) {
        this(context, null);
    }

    public KeyboardDetectorConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardDetectorConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * In both callbacks, offset is the absolute height difference and so is never negative.
     */
    public interface SoftkeyBoardListener {
        //软键盘显示
        void keyBoardVisable(int offset);

        //软件盘隐藏
        void keyBoardInvisable(int offset);
    }

    /**
     * Holds at most one listener; each call to the setter replaces it.
     */
    SoftkeyBoardListener boardListener;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 48306, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 48306, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "change" + w + " " + h + " " + oldw + " " + oldh);
        // The first size pass reports an old size of 0; it is skipped so the initial layout is not
        // taken for a keyboard event.
        if (oldw == 0 || oldh == 0) {
            return;
        }

        if (boardListener != null) {
            if (oldw != 0) {
                // For example, a height going from 1800 to 1000 gives -800, which is below -200,
                // so keyBoardVisable(800) is called. A change of 150 either way calls nothing, and
                // width changes alone never trigger a callback.
                if (h - oldh < -mChangeSize) {
                    boardListener.keyBoardVisable(Math.abs(h - oldh));
                }
            }
            if (oldw != 0) {
                if (h - oldh > mChangeSize) {
                    boardListener.keyBoardInvisable(Math.abs(h - oldh));
                }
            }
        }
    }

    /**
     * Passing null stops further callbacks.
     */
    public void setSoftKeyBoardListener(SoftkeyBoardListener boardListener){
        this.boardListener = boardListener;
    }
}
