/*
 * Draws a vertical column of index strings, each in an equal slice of the view's height, and turns
 * touches into the slice under the finger. A touch-down reports that touching began, each move
 * into a new slice reports that slice's string, index and centre y, and lifting or cancelling
 * clears the choice and reports that touching ended.
 */
package com.ss.lark.signinsdk.base.widget.quick_sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ss.lark.signinsdk.base.widget.quick_sidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The column of index letters beside a list: touching or sliding over it names the letter under
 * the finger to the {@link OnQuickSideBarTouchListener}.
 */
public class QuickSideBarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mLetters = new ArrayList<>();
    private OnQuickSideBarTouchListener mListener;
    /**
     * Index of the highlighted slice, or -1 when no finger is down; reset to -1 on lift so the
     * next touch reports its slice even if it is the same one.
     */
    private int mChoose = -1;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        // A null list becomes empty, so drawing and touch never see null; the list given is kept
        // as is.
        mLetters = letters != null ? letters : new ArrayList<String>();
        invalidate();
    }

    public List<String> getLetters() {
        return mLetters;
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // Zero when empty, which also guards the division; e.g. a height of 260 px with 26 strings
        // gives 10 px per slice.
        return mLetters.isEmpty() ? 0 : (float) getHeight() / mLetters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? Color.rgb(51, 119, 255) : Color.GRAY);
            // The x is the view's centre and the baseline is the slice centre minus half of ascent
            // plus descent, which centres the glyph vertically.
            canvas.drawText(mLetters.get(i), getWidth() / 2f, itemHeight * i + itemHeight / 2f - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With nothing to pick, returning false leaves the touch unconsumed.
        if (mLetters.isEmpty()) {
            return false;
        }
        float itemHeight = itemHeight();
        // Clamped to the list: with 10 px slices, y = 35 gives 3, y = -5 gives 0 and y = 300 on 26
        // strings gives 25; the centre reported for slice 3 is 3 * 10 + 5 = 35.
        int index = Math.max(0, Math.min(mLetters.size() - 1, (int) (event.getY() / itemHeight)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (event.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
                    mListener.onLetterTouching(true);
                }
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChanged(mLetters.get(index), index, itemHeight * index + itemHeight / 2f);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mListener != null) {
                    mListener.onLetterTouching(false);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
