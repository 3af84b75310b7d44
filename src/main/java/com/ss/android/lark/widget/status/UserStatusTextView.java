/*
 * Cuts a status text to the view's max lines while measuring. When the text overflows, the last
 * visible line is rebuilt with TextUtils.ellipsize, and with the arrow flag set a
 * contact_profile_description_more drawable is appended. When the text fits and the arrow flag is
 * set on multi-line text, a contact_profile_description_close drawable is appended instead. The
 * inherited mEllipsizeFinal marks the text as processed so later passes leave it alone;
 * asyncSetContentText clears it, and setMaxLines clears hasAddUpArrow. Each method first asks
 * MossProxy.iS whether a redirect is registered for its index, and if so MossProxy.aD runs in
 * place of the local body.
 */
package com.ss.android.lark.widget.status;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.widget.linked_emojicon.widget.LinkEmojiTextView;
import com.ss.android.lark.widget.span.AtInfo;
import com.ss.android.lark.widgets.R;
import com.ss.android.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class UserStatusTextView extends LinkEmojiTextView {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call below.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Chooses between a plain ellipsis and the drawable endings in doMeasure.
     */
    private boolean mShowArrow;
    /**
     * Keeps the close drawable from being appended more than once for the same text.
     */
    boolean hasAddUpArrow;

    // Dispatches to super implementations by the hash of the method signature.
    private Object dispatchSuperCall(String objectString, Object[] objectArgs) {
        if (objectString.hashCode() == -1965792005) {
            super.asyncSetContentText((String) objectArgs[0]);
            return null;
        } else if (objectString.hashCode() != -1840320609) {
            // Any signature whose hash matches neither constant returns null without calling
            // super.
            return null;
        } else {
            super.setMaxLines(((Number) objectArgs[0]).intValue());
            return null;
        }
    }

    public UserStatusTextView(Context context) {
        super(context);
        this.hasAddUpArrow = false;
        init();
    }

    public UserStatusTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hasAddUpArrow = false;
        init();
    }

    public UserStatusTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.hasAddUpArrow = false;
        init();
    }

    private void init() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28142, new Class[0], Void.TYPE)) {
            setShowTail(true);
            setNeedToRecognize(false);
            setShouldEllipsized(true);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28142, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textEnd;
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 28143, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 28143, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        } else if (!this.showTail || this.mEllipsizeFinal) {
            return;
        }
        if (true == this.showTail && true != this.mEllipsizeFinal) {
            int lineCount = getLineCount();
            Layout layout = getLayout();
            int maxLines = getMaxLines();
            // Truncates only when a line limit is set, the text is non-empty and the layout has
            // more lines than allowed. Otherwise control falls through to the fitting-text
            // handling below.
            if (maxLines != 0 && lineCount > maxLines && !TextUtils.isEmpty(getText())) {
                int lastLine = maxLines - 1;
                int lineEnd = layout.getLineEnd(lastLine);
                int lineStart = layout.getLineStart(lastLine);
                if (lineEnd < getText().length() || this.mShowArrow) {
                    CharSequence textBeforeLastLine = getText().subSequence(0, lineStart);
                    DeviceUtils.getScreenWidth(getContext());
                    // A trailing newline is left out so the ellipsized tail does not end in an
                    // empty line.
                    if ("\n".equals(String.valueOf(getText().charAt(getText().length() - 1)))) {
                        textEnd = getText().length() - 1;
                    } else {
                        textEnd = getText().length();
                    }
                    CharSequence lastLineText = getText().subSequence(lineStart, textEnd);
                    // Everything from the last visible line's start to the end is squeezed into
                    // the measured width. When truncation happens, the result ends in an ellipsis
                    // character.
                    CharSequence ellipsize = TextUtils.ellipsize(lastLineText, getPaint(), (float) getMeasuredWidth(), TextUtils.TruncateAt.END);
                    SpannableStringBuilder builder = new SpannableStringBuilder(textBeforeLastLine);
                    if (!this.mShowArrow) {
                        builder.append(ellipsize);
                        setText(builder);
                        this.mEllipsizeFinal = true;
                    } else {
                        // Drops the two characters before the final one to make room for the
                        // drawable. For example, an 8-character result keeps characters 0 to 4
                        // plus character 7.
                        if (ellipsize.length() > 3) {
                            builder.append(ellipsize.subSequence(0, ellipsize.length() - 3));
                            builder.append(ellipsize.charAt(ellipsize.length() - 1));
                        } else {
                            builder.append(ellipsize);
                        }
                        // Together with the space that addImageOnEnd adds and replaces, this
                        // leaves one visible space before the drawable.
                        builder.append(" ");
                        builder = addImageOnEnd(R.drawable.contact_profile_description_more, builder);
                        setText(builder);
                        this.mEllipsizeFinal = true;
                    }
                    // mEllipsizeFinal is set before re-measuring, so the new text is measured
                    // without being truncated again.
                    onEllipsize();
                    measure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
                return;
            }
            // Reached when the text fits. Without the arrow, the text is only rewrapped and marked
            // final. With the arrow, the close drawable is added only for text of more than one
            // line.
            if (!this.mShowArrow) {
                setText(new SpannableStringBuilder(getText()));
                this.mEllipsizeFinal = true;
            } else if (lineCount > 1) {
                showTextEndWithCloseImage();
            }
        }
    }

    @Override
    public Map<String, Object> getAtSpanMap(Context context, String str, AtInfo atInfo) {
        // Unless redirected, returns a new empty map, so no at-span entries are produced here.
        return !MossProxy.iS(new Object[]{context, str, atInfo}, this, changeQuickRedirect, false, 28144, new Class[]{Context.class, String.class, AtInfo.class}, Map.class) ? new HashMap<>() : (Map) MossProxy.aD(new Object[]{context, str, atInfo}, this, changeQuickRedirect, false, 28144, new Class[]{Context.class, String.class, AtInfo.class}, Map.class);
    }

    public void setShowArrow(boolean showArrow) {
        this.mShowArrow = showArrow;
    }

    @Override
    public void asyncSetContentText(String content) {
        if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 28145, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 28145, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Clearing the flag lets the next measure truncate the new text; a null content throws here.
        this.mEllipsizeFinal = false;
        // needCallEllipsize is an inherited flag, set before the super call that applies the new
        // content.
        this.needCallEllipsize = true;
        super.asyncSetContentText(content.toString());
    }

    @Override
    public void setMaxLines(int maxLines) {
        if (MossProxy.iS(new Object[]{new Integer(maxLines)}, this, changeQuickRedirect, false, 28146, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(maxLines)}, this, changeQuickRedirect, false, 28146, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Allows showTextEndWithCloseImage to append its drawable again after the line limit
        // changes.
        this.hasAddUpArrow = false;
        super.setMaxLines(maxLines);
    }

    private SpannableStringBuilder addImageOnEnd(@DrawableRes int drawableRes, SpannableStringBuilder spannableStringBuilder) {
        if (MossProxy.iS(new Object[]{new Integer(drawableRes), spannableStringBuilder}, this, changeQuickRedirect, false, 28147, new Class[]{Integer.TYPE, SpannableStringBuilder.class}, SpannableStringBuilder.class)) {
            return (SpannableStringBuilder) MossProxy.aD(new Object[]{new Integer(drawableRes), spannableStringBuilder}, this, changeQuickRedirect, false, 28147, new Class[]{Integer.TYPE, SpannableStringBuilder.class}, SpannableStringBuilder.class);
        }
        // The appended space is the placeholder character that the ImageSpan below replaces.
        spannableStringBuilder.append(" ");
        Drawable drawable = getResources().getDrawable(drawableRes);
        // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The span covers only the last character, the space just appended, and aligns the image
        // to the text baseline.
        spannableStringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    private void showTextEndWithCloseImage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28148, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28148, new Class[0], Void.TYPE);
        } else if (!this.hasAddUpArrow) {
            // The flag is set before the text changes, so a repeated call does nothing until
            // setMaxLines resets it.
            this.hasAddUpArrow = true;
            Log.d("showTextEndWithCloseImage", this.mEllipsizeFinal + " -->" + getText());
            SpannableStringBuilder builder = new SpannableStringBuilder(getText()).append(" ");
            setText(addImageOnEnd(R.drawable.contact_profile_description_close, builder));
            // Marking the text final keeps later doMeasure passes from treating the appended
            // drawable as new text.
            this.mEllipsizeFinal = true;
            onEllipsize();
        }
    }
}
