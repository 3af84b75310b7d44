/*
 * A TextView that shrinks its text one pixel at a time until it fits the view's width minus
 * padding, never going below 8 dp. The size the caller asked for is kept in mTextSize and each
 * refit starts from it, so text can grow back when it gets shorter or the view gets wider. Refits
 * run on text changes and on width changes, and a private Paint copy does the measuring so trial
 * sizes never touch the view's own paint.
 */
package com.norriren.meeting.app.main.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AutoSizeTextView extends AppCompatTextView {
    public static IMoss changeQuickRedirect;
    /**
     * Copy of the view's paint, used only for measuring trial sizes.
     */
    private Paint mPaint;
    /**
     * Requested text size in pixels; the starting point for every refit.
     */
    private float mTextSize;
    /**
     * Lower bound in pixels; refitText clamps to this even if the text still overflows.
     */
    private float minTextSize;
    /**
     * Set by init to 24 dp, converted to pixels.
     */
    private float maxTextSize;

    public AutoSizeTextView(Context context) {
        this(context, null);
    }

    public AutoSizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8361, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8361, new Class[0], Void.TYPE);
            return;
        }
        mPaint = new Paint();
        // Copying the paint gives measurements the same typeface and flags as what is drawn.
        mPaint.set(this.getPaint());
        this.mTextSize = this.getTextSize();
        minTextSize = dp2px(8);
        maxTextSize = dp2px(30 - 6);
    }

    @Override
    public void setTextSize(float size) {
        if (MossProxy.iS(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 8362, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 8362, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        super.setTextSize(size);
        // getTextSize returns pixels, so a 14 sp request at a font scale of 2 stores 28. refitText
        // uses the two-argument setTextSize, which is not overridden here, so shrinking never
        // overwrites this value.
        mTextSize = this.getTextSize();
    }

    private void refitText(String text, int textWidth) {
        if (MossProxy.iS(new Object[]{text, new Integer(textWidth)}, this, changeQuickRedirect, false, 8363, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, new Integer(textWidth)}, this, changeQuickRedirect, false, 8363, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A width of 0, as before the first layout, skips fitting; onSizeChanged fits once a real
        // width arrives.
        if (textWidth > 0) {
            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
            float trySize = mTextSize;

            mPaint.setTextSize(trySize);

            // Example: start at 40 px with 180 px available, and the text measures 200 at 40 px.
            // The size drops to 39, 38 and so on until the measure is at most 180, or until it
            // reaches minTextSize, where it is clamped and the loop ends.
            while (trySize >= minTextSize && mPaint.measureText(text) > availableWidth) {
                trySize--;
                if (trySize <= minTextSize) {
                    trySize = minTextSize;
                    break;
                }
                mPaint.setTextSize(trySize);
            }
            // Set in pixels so the result is not scaled again as sp.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (MossProxy.iS(new Object[]{text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)}, this, changeQuickRedirect, false, 8364, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)}, this, changeQuickRedirect, false, 8364, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth is 0 before layout, in which case refitText does nothing.
        refitText(text.toString(), this.getWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 8365, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 8365, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only width matters for fitting, so height-only changes are ignored.
        if (w != oldw) {
            refitText(this.getText().toString(), w);
        }
    }

    public float dp2px(float dp) {
        if (MossProxy.iS(new Object[]{new Float(dp)}, this, changeQuickRedirect, false, 8366, new Class[]{Float.TYPE}, Float.TYPE)) {
            return (float) MossProxy.aD(new Object[]{new Float(dp)}, this, changeQuickRedirect, false, 8366, new Class[]{Float.TYPE}, Float.TYPE);
        }
        // Scales by display density: 8 dp at density 3 gives 24 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                this.getContext().getResources().getDisplayMetrics());
    }

    /**
     * Lets a hot-fix patch call the super implementation picked by the hash of the signature.
     */
    private Object proxySuper1149(String signature, Object[] args) {
        int hashCode = signature.hashCode();
        // Any hash other than the two checked here returns null without calling a super method.
        if (hashCode != 932618934) {
            if (hashCode != 1033853377) {
                return null;
            }
            super.onTextChanged((CharSequence) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue(),
                    ((Number) args[3]).intValue());
            return null;
        }
        super.setTextSize(((Number) args[0]).floatValue());
        return null;
    }
}
