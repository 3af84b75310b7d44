/*
 * Draws a vertical list of strings, one per fixed 16 dp row, and maps touches to the row under the
 * finger. setLetters replaces the list and asks for a new measure and draw. onMeasure sizes the
 * height to the rows unless the parent sets an exact height. onTouchEvent turns the touch y into a
 * row index and stores it in mChoose, so onDraw colours that row differently. It also reports row
 * changes, and the start and end of a touch, to the listener.
 */
package com.ss.android.lark.widget.quick_sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ss.android.lark.widget.quick_sidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index letters beside a list: touching or sliding over it reports the letter under
 * the finger, so the list can jump to that section.
 */
public class QuickSideBarView extends View {
    private final List<String> mLetters = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnQuickSideBarTouchListener mListener;
    /**
     * Index of the highlighted row, or -1 when no finger is on the bar.
     */
    private int mChoose = -1;
    private final float mItemHeight;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Row height in pixels. Both drawing and touch mapping use it, so rows and hit areas
        // always line up.
        mItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        // Copies the entries, so later changes to the caller's list don't reach the bar. A null
        // list leaves the bar empty.
        mLetters.clear();
        if (letters != null) {
            mLetters.addAll(letters);
        }
        requestLayout();
        invalidate();
    }

    public List<String> getLetters() {
        return mLetters;
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, 26 letters at 16 dp on a screen of density 2 need 26 × 32 = 832 px plus
        // padding. An exact height from the parent is kept as is.
        int height = (int) (mItemHeight * mLetters.size()) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? Color.rgb(0x33, 0x70, 0xFF) : Color.rgb(0x64, 0x6A, 0x73));
            // The baseline sits at the bottom of row i, raised by half the gap between row height
            // and text size, so the text sits roughly centred in its row.
            float y = getPaddingTop() + mItemHeight * (i + 1) - (mItemHeight - mPaint.getTextSize()) / 2;
            canvas.drawText(mLetters.get(i), x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters there are no rows to hit, so the event gets the default handling.
        if (mLetters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float y = event.getY();
        // For example, with 32 px rows and a top padding of 8, y = 100 gives (100 − 8) / 32 =
        // 2.875, which the cast makes row 2. Indexes outside 0 to size − 1 are ignored below.
        int index = (int) ((y - getPaddingTop()) / mItemHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (event.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
                    mListener.onLetterTouching(true);
                }
                // The listener fires only when the row changes, so sliding within one row reports
                // it once.
                if (index != mChoose && index >= 0 && index < mLetters.size()) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChanged(mLetters.get(index), index, y);
                    }
                    invalidate();
                }
                // Consumes the event even outside any row, so the following move and up events
                // keep arriving.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the choice removes the highlight on the next draw.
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
