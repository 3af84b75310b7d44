/*
 * Applies a default line spacing to a text view, derived from its text size through a fixed table
 * of size-to-spacing points in dp. Every constructor and setTextSize call initLineSpaceIfNeed,
 * which measures the font's own gap above the glyph height and adds just enough extra spacing to
 * reach the table value. Spacing set from XML or code is left alone. mAppliedLineSpaceExtra
 * remembers the extra this class set, so a later recompute can tell its own spacing from someone
 * else's.
 */
package com.bytedance.ee.android.larkui.text;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.bytedance.ee.android.cmui.util.UiUtils;
import com.bytedance.ee.android.larkui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * TextView for standard text style in UI
 */

public class LKUITextView extends AppCompatTextView {

    public static IMoss changeQuickRedirect;

    // line space rule array
    private final static float[][] LINE_SPACE_RULE = {
            {26, 10},
            {20, 8},
            {17, 7},
            {16, 8},
            {14, 8},
            {12, 4},
            {11, 3}
    };

    /**
     * Column indexes into each LINE_SPACE_RULE row: text size in dp, then spacing in dp. Rows are
     * sorted by size in descending order, and the lookup in getUIDefineLineSpace depends on that
     * order.
     */
    private static final int INDEX_SIZE = 0;
    private static final int INDEX_SPACE = 1;

    /**
     * Extra spacing in px last set by initLineSpaceIfNeed. It stays zero until then, which is why
     * a current extra of zero counts as unset.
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

    // init line space if no line spacing is set
    private void initLineSpaceIfNeed() {
        // When the IMoss redirect check passes, the call goes to MossProxy.aD and the body below
        // is skipped; every method in these files opens with the same guard.
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3953, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3953, new Class[0], Void.TYPE);
            return;
        }
        // Spacing already set from XML or code is kept; the extra this method set last is redone.
        float currExtra = getLineSpacingExtra();
        if ((currExtra != 0 && currExtra != mAppliedLineSpaceExtra) || getLineSpacingMultiplier() != 1.0f) {
            return;
        }
        // Clears the extra this class set earlier, so that getLineHeight below reports the font's
        // natural height instead of the padded one.
        if (currExtra != 0) {
            setLineSpacing(0, 1.0f);
        }
        float realLSPX = getLineHeight();
        float textSize = getTextSize();
        // Example: a table value of 8 px, a text size of 42 px and a line height of 49 px give an
        // extra of 8 - (49 - 42) = 1 px, so each line ends up text size plus 8 px tall.
        mAppliedLineSpaceExtra = getUIDefineLineSpace(textSize) - (realLSPX - textSize);
        setLineSpacing(mAppliedLineSpaceExtra, 1.0f);
    }

    // line space for the given text size via UI team rule
    private float getUIDefineLineSpace(float textSize) {
        if(MossProxy.iS(new Object[]{new Float(textSize)}, this, changeQuickRedirect, false, 3954, new Class[]{Float.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{new Float(textSize)}, this, changeQuickRedirect, false, 3954, new Class[]{Float.TYPE}, Float.TYPE)).floatValue();
        }
        // Converts px to dp so the size can be compared with the table. Sizes at or above 26 dp
        // get 10 dp, and sizes at or below 11 dp get 3 dp.
        float dp = textSize / getResources().getDisplayMetrics().density;
        float lineSpace = 0;
        if (dp >= LINE_SPACE_RULE[0][0]) {
            lineSpace = LINE_SPACE_RULE[0][1];
        } else if (dp <= LINE_SPACE_RULE[LINE_SPACE_RULE.length - 1][0]) {
            lineSpace = LINE_SPACE_RULE[LINE_SPACE_RULE.length - 1][1];
        } else {
            for (int i = 0; i < LINE_SPACE_RULE.length - 1; i++) {
                float[] s = LINE_SPACE_RULE[i];
                float[] e = LINE_SPACE_RULE[i + 1];
                // Interpolates linearly between the two rows that bracket dp. For example, 18.5 dp
                // falls between 20 and 17, giving 7 + (8 - 7) / (20 - 17) * (18.5 - 17) = 7.5 dp.
                // When dp equals a row's size, two pairs match and the later one wins, but both
                // give the same value.
                if (s[INDEX_SIZE] >= dp && e[INDEX_SIZE] <= dp) {
                    lineSpace = e[INDEX_SPACE] + (s[INDEX_SPACE] - e[INDEX_SPACE]) / (s[INDEX_SIZE] - e[INDEX_SIZE]) * (dp - e[INDEX_SIZE]);
                }
            }
        }
        // The interpolated spacing is in dp and is converted back to px before it is returned.
        return LKUIUtils.dp2px(getContext(), lineSpace);
    }

    @Override
    public void setTextSize(float size) {
        if(MossProxy.iS(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 3955, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 3955, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        super.setTextSize(size);
        // Recomputes spacing for the new size, unless spacing was set elsewhere.
        initLineSpaceIfNeed();
    }

    // lets a hotfix patch reach the super implementation by name
    private Object proxySuperddd2(String s, Object[] os) {
        // Only a name with the matching hash reaches super.setTextSize, with os[0] unboxed as the
        // size; any other name returns null and does nothing.
        if (s.hashCode() != 932618934) {
            return null;
        }
        super.setTextSize(((Number) os[0]).floatValue());
        return null;
    }
}
