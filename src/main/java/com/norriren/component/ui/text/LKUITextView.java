/*
 * Tunes a TextView's extra line spacing so each line is as tall as the text size plus a spacing
 * from a size table, both after construction and after each setTextSize(float).
 * initLineSpaceIfNeed measures how far the font's own line height exceeds the text size, then sets
 * the extra spacing that closes the gap. getUIDefineLineSpace supplies that table spacing in
 * pixels. mAppliedLineSpaceExtra lets a later call replace its own spacing while keeping spacing
 * set by callers.
 */
package com.norriren.component.ui.text;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.util.LKUIUtils;
import com.norriren.component.ui.util.UiUtils;

/**
 * TextView包装类，可用于自动调整UI规范行高
 * 在构造及调用setTextSize方法时候，如果未设置行间距，自动设置line spacing返回UI规范行高
 * 如设置了行间距则不进行design行为
 */
public class LKUITextView extends AppCompatTextView {

    public static IMoss changeQuickRedirect;

    /**
     * Rows are {text size, spacing} in dp, largest size first; the clamping and neighbour search
     * in getUIDefineLineSpace depend on that descending order.
     */
    private static final float[][] LINE_SPACE_RULE = {
            {26, 10},
            {20, 8},
            {17, 7},
            {16, 8},
            {14, 8},
            {12, 4},
            {11, 3}
    };
    private static final int INDEX_SIZE = 0;
    private static final int INDEX_SPACE = 1;

    /**
     * Last extra spacing applied here, in pixels; it is 0 until the first adjustment.
     */
    private float mAppliedLineSpaceExtra;

    public LKUITextView(Context context) {
        super(context);
        initLineSpaceIfNeed();
    }

    public LKUITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLineSpaceIfNeed();
    }

    public LKUITextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLineSpaceIfNeed();
    }

    private void initLineSpaceIfNeed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7404, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7404, new Class[0], Void.TYPE);
            return;
        }
        // Adjust only while spacing is at its defaults (extra 0, multiplier 1) or still the value
        // set here. Any other spacing is left alone.
        float currExtra = getLineSpacingExtra();
        if (getLineSpacingMultiplier() == 1 && (currExtra == 0 || currExtra == mAppliedLineSpaceExtra)) {
            // Clearing the old extra makes getLineHeight report the font's own height; otherwise
            // diff would include the old extra and the new value would be off by it.
            if (currExtra != 0) {
                setLineSpacing(0, 1);
            }
            int currLineHeight = getLineHeight();
            float textSize = getTextSize();
            float diff = currLineHeight - textSize;
            // Example at density 2: 14dp text is 28px and its table spacing of 8dp is 16px. A
            // natural line height of 33px gives diff 5 and an extra of 11px, so lines become 44px.
            // The extra can be negative when the font's own gap is larger than the table spacing.
            mAppliedLineSpaceExtra = getUIDefineLineSpace(textSize) - diff;
            setLineSpacing(mAppliedLineSpaceExtra, 1);
        }
    }

    private float getUIDefineLineSpace(float textSize) {
        if (MossProxy.iS(new Object[]{new Float(textSize)}, this, changeQuickRedirect, false, 7405, new Class[]{Float.TYPE}, Float.TYPE)) {
            return (float) MossProxy.aD(new Object[]{new Float(textSize)}, this, changeQuickRedirect, false, 7405, new Class[]{Float.TYPE}, Float.TYPE);
        }
        textSize = UiUtils.px2dp(getContext(), textSize);
        float space = 0.0f;

        if (textSize >= LINE_SPACE_RULE[0][INDEX_SIZE]) {
            space = LINE_SPACE_RULE[0][INDEX_SPACE];
        } else if (textSize <= LINE_SPACE_RULE[LINE_SPACE_RULE.length - 1][INDEX_SIZE]) {
            space = LINE_SPACE_RULE[LINE_SPACE_RULE.length - 1][INDEX_SPACE];
        } else {
            // linear interpolation between the two neighbouring rule entries
            for (int i = 0; i < LINE_SPACE_RULE.length - 1; i++) {
                float[] leftRange = LINE_SPACE_RULE[i];
                float[] rightRange = LINE_SPACE_RULE[i + 1];
                if (leftRange[INDEX_SIZE] >= textSize && rightRange[INDEX_SIZE] <= textSize) {
                    // Example: 18.5dp lies between rows 20 and 17, so space = 7 + (8 - 7) / 3 *
                    // 1.5 = 7.5dp. At a size equal to an inner row, two pairs match, and both
                    // yield that row's spacing.
                    space = rightRange[INDEX_SPACE] + (leftRange[INDEX_SPACE] - rightRange[INDEX_SPACE]) / (leftRange[INDEX_SIZE] - rightRange[INDEX_SIZE]) * (textSize - rightRange[INDEX_SIZE]);
                }
            }
        }

        return LKUIUtils.dp2px(getContext(), space);
    }

    @Override
    public void setTextSize(float size) {
        if (MossProxy.iS(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 7406, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 7406, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        // Recomputed because the table spacing depends on the new size; spacing a caller set
        // explicitly fails the check in initLineSpaceIfNeed and is kept.
        super.setTextSize(size);
        initLineSpaceIfNeed();
    }
}
