/*
 * Shows a time range in a TextView and inserts its own line breaks when the text is wider than the
 * view. setSplitText stores the raw text and the same-day flag. setNewText re-splits that stored
 * raw text and is called from setSplitText once the view has a width, and from onMeasure on each
 * measure pass. autoSplitText subtracts padding and picks one of two ways to split: at spaces, or
 * after " - " first and then at spaces. Because the stored raw text is the input every time,
 * re-splitting at a new width starts from the original rather than from earlier breaks.
 */
package com.ss.android.vc.meeting.module.calendar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TimeShowTextView extends TextView {
    /**
     * Each method here first passes its arguments to MossProxy.iS with this value; when that
     * returns true, MossProxy.aD handles the call and the method body is skipped.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Chooses between the two splitting methods; it stays false, meaning the " - " split, until
     * setSplitText sets it.
     */
    private boolean mIsSameDay;
    /**
     * Starts empty, so setNewText does nothing until setSplitText supplies text.
     */
    private String mInputText = "";

    public TimeShowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 38035, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 38035, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // With an EXACTLY width, the text is re-split before the super measure so the measured
        // height already counts the inserted lines.
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        if (modeWidth == MeasureSpec.EXACTLY) {
            setNewText(mInputText, maxWidth);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Otherwise the split uses the most width the parent allows, or none when it sets no
        // limit, and asks for another layout so the new text gets measured.
        if (modeWidth != MeasureSpec.EXACTLY) {
            setNewText(mInputText, modeWidth == MeasureSpec.AT_MOST ? maxWidth : Integer.MAX_VALUE);
            requestLayout();
        }
    }

    public void setSplitText(String inputText, boolean isSameDay) {
        if (MossProxy.iS(new Object[]{inputText, new Byte(isSameDay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38036, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{inputText, new Byte(isSameDay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38036, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }

        // Both values are stored even when the width is still 0, so a later onMeasure can do the
        // split.
        mIsSameDay = isSameDay;
        mInputText = inputText;
        // getWidth is 0 before the first layout, when there is nothing to split against yet.
        if (getWidth() > 0) {
            setNewText(inputText, getWidth());
        }
    }

    private void setNewText(String inputText, int maxWidth) {
        if (MossProxy.iS(new Object[]{inputText, new Integer(maxWidth)}, this, changeQuickRedirect, false, 38037, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{inputText, new Integer(maxWidth)}, this, changeQuickRedirect, false, 38037, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        // Empty or null input, or an empty split result, leaves the current text untouched.
        if (!TextUtils.isEmpty(inputText)) {
            String result = autoSplitText(this, inputText, maxWidth);
            if (!TextUtils.isEmpty(result)) {
                // Setting the text only when it changed avoids resetting identical text on every
                // measure pass.
                if (!result.equals(getText().toString()))
                    setText(result);
            }
        }
    }

    private String autoSplitText(final TimeShowTextView tv, String rawText, int width) {
        if (MossProxy.iS(new Object[]{tv, rawText, new Integer(width)}, this, changeQuickRedirect, false, 38038, new Class[]{TimeShowTextView.class, String.class, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{tv, rawText, new Integer(width)}, this, changeQuickRedirect, false, 38038, new Class[]{TimeShowTextView.class, String.class, Integer.TYPE}, String.class);
        }

        final String text;
        // A null rawText falls back to the text currently shown.
        if (rawText == null) {
            text = tv.getText().toString();
        } else {
            text = rawText;
        }

        // Example: a width of 300 with 16 padding on each side leaves 268 to split against; with
        // the Integer.MAX_VALUE width from onMeasure the text practically always fits.
        final int tvPaintWidth = width - tv.getPaddingLeft() - tv.getPaddingRight(); // tv 的有效绘制区域的宽度
        final TextPaint tvPaint = tv.getPaint(); // paint，包含字体等信息

        return mIsSameDay ? splitOfSameDay(tvPaint, tvPaintWidth, text) : splitOfNotSameDay(tvPaint, tvPaintWidth, text);
    }

    private String splitOfSameDay(Paint tvPaint, float tvPaintWidth, String text) {
        if (MossProxy.iS(new Object[]{tvPaint, new Float(tvPaintWidth), text}, this, changeQuickRedirect, false, 38039, new Class[]{Paint.class, Float.TYPE, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{tvPaint, new Float(tvPaintWidth), text}, this, changeQuickRedirect, false, 38039, new Class[]{Paint.class, Float.TYPE, String.class}, String.class);
        }

        // Text that already fits, or already holds a line break, is returned as is.
        if (tvPaint.measureText(text) <= tvPaintWidth || text.contains("\n")) {// 是否超过一行
            return text;
        }
        StringBuilder result = new StringBuilder();
        String[] timeSplit = text.split(" "); // 按" "分割

        float curLineWidth = 0;
        for (int i = 0; i < timeSplit.length; i++) {
            String timePart = timeSplit[i];
            curLineWidth = curLineWidth + tvPaint.measureText(timePart);
            // Greedy fill: a word joins the current line if it fits, or if the line is empty. A
            // single word wider than the whole width is therefore never broken inside.
            if (curLineWidth <= tvPaintWidth || result.length() == 0 || result.charAt(result.length() - 1) == '\n') {
                result.append(timePart);
            } else {
                // Starts a new line with this word, so the running width restarts at the word's
                // own width.
                result.append("\n").append(timePart);
                curLineWidth = tvPaint.measureText(timePart);
            }

            // Example with width 90, where "10:00" and "11:00" measure 40 each, "-" measures 8 and
            // a space 5. The running width goes 40, 45, 53, 58, then "11:00" brings it to 98,
            // which is over 90. That word moves to a new line, giving "10:00 - \n11:00" with the
            // space kept before the break.
            if (i != timeSplit.length - 1) {
                curLineWidth = curLineWidth + tvPaint.measureText(" ");
                if (curLineWidth <= tvPaintWidth) {
                    result.append(" ");
                } else {
                    result.append("\n");
                    // After a break in place of a space, the next word's width must count from
                    // zero, and the '\n' check lets it start the line.
                    curLineWidth = 0;
                }
            }
        }

        return result.toString();
    }

    private String splitOfNotSameDay(Paint tvPaint, float tvPaintWidth, String text) {
        if (MossProxy.iS(new Object[]{tvPaint, new Float(tvPaintWidth), text}, this, changeQuickRedirect, false, 38040, new Class[]{Paint.class, Float.TYPE, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{tvPaint, new Float(tvPaintWidth), text}, this, changeQuickRedirect, false, 38040, new Class[]{Paint.class, Float.TYPE, String.class}, String.class);
        }

        if (tvPaint.measureText(text) <= tvPaintWidth || text.contains("\n")) {// 是否超过一行
            return text;
        }
        StringBuilder result = new StringBuilder();
        // Anything other than exactly two parts, such as no separator or several, returns the text
        // unchanged.
        String[] timeSplit = text.split(" - "); // 按" - "分割开始和结束时间
        if (timeSplit.length != 2) {
            return text;
        }

        // The start part always stays whole on the first line, ending in " -".
        result.append(timeSplit[0]);
        result.append(" -");
        result.append("\n");

        // The end part goes through the space split only when it alone is too wide for a line.
        if (tvPaint.measureText(timeSplit[1]) > tvPaintWidth) {
            result.append(splitOfSameDay(tvPaint, tvPaintWidth, timeSplit[1]));
        } else {
            result.append(timeSplit[1]);
        }

        return result.toString();
    }

    /**
     * 计算TextView中最长一行文字的宽度
     */
    public int timeShowTextViewTextWidth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38041, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38041, new Class[0], Integer.TYPE)).intValue();
        }

        // Needs a completed layout, since getLayout returns null before the first layout pass.
        Layout checkedLayout = getLayout();
        String checkedText = getText().toString();

        // The widest line is chosen by character count, not by pixels. Only that line is then
        // measured in pixels.
        int startIndex = 0;
        int endIndex = checkedLayout.getLineEnd(0);
        int widestLine = endIndex - startIndex;
        for (int i = 1; i < getLineCount(); i++) {
            // The strict comparison means a tie keeps the earlier line.
            if (checkedLayout.getLineEnd(i) - checkedLayout.getLineStart(i) > widestLine) {
                widestLine = checkedLayout.getLineEnd(i) - checkedLayout.getLineStart(i);
                startIndex = checkedLayout.getLineStart(i);
                endIndex = checkedLayout.getLineEnd(i);
            }
        }

        Rect bounds = new Rect();
        // getTextBounds gives the bounds of the drawn glyphs for the chosen range, which can
        // differ from the advance width that measureText reports.
        getPaint().getTextBounds(checkedText, startIndex, endIndex, bounds);
        return bounds.width();
    }

    /**
     * Maps a method name, by its hashCode, to the matching super call. Only the onMeasure
     * signature is handled, and any other name returns null without calling anything.
     */
    private Object proxySuper7eda(String func, Object[] args){
        switch(func.hashCode()){
            case 1063547011: // super.onMeasure(int, int)
                super.onMeasure(((Number)args[0]).intValue(), ((Number)args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

}
