/*
 * Builds all children in code inside a FrameLayout: a back image at the start, a single-line bold
 * title in the center, a horizontal row of actions at the end and a one-pixel divider at the
 * bottom, with a left text added only on demand. Actions are kept in a list parallel to the row's
 * children, so an action's list index is also its view's index, and every add and remove changes
 * both together. Each action is turned into a view according to its type, and a click on that view
 * calls the action's performAction.
 */
package com.ss.android.lark.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A title bar: a back button on the left, the title in the middle, the actions on the right and a
 * divider under them.
 */
public class CommonTitleBar extends FrameLayout implements IActionTitlebar {
    private static final int DEFAULT_HEIGHT_DP = 48;

    private final ImageView mLeftImage;
    private final TextView mCenterText;
    private final LinearLayout mRightLayout;
    private final View mDivider;
    private TextView mLeftText;
    /**
     * Kept in the same order as mRightLayout's children; index-based add and remove depend on that
     * match.
     */
    private final List<Action> mActions = new ArrayList<>();

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a minimum: the bar can still be taller than 48dp if its layout asks for it.
        setMinimumHeight(dp(DEFAULT_HEIGHT_DP));

        mLeftImage = new ImageView(context);
        mLeftImage.setScaleType(ImageView.ScaleType.CENTER);
        mLeftImage.setContentDescription("back");
        // The back button uses the 12dp default padding, wider than the 8dp the helper gives
        // action views.
        int padding = ActionTitleBarHelper.getDefaultActionBtnPadding();
        mLeftImage.setPadding(padding, 0, padding, 0);
        addView(mLeftImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mCenterText = new TextView(context);
        mCenterText.setTextColor(Color.BLACK);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mCenterText.setTypeface(Typeface.DEFAULT_BOLD);
        mCenterText.setSingleLine(true);
        mCenterText.setGravity(Gravity.CENTER);
        // Centered in the whole bar rather than in the space between the side views, since
        // FrameLayout children overlap.
        addView(mCenterText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        mDivider = new View(context);
        mDivider.setBackgroundColor(0xFFDEE0E3);
        // One pixel high at any density, added last so it is drawn over the other children.
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    private int dp(float value) {
        // The float from applyDimension is truncated by the cast, whereas the helper rounds by
        // adding 0.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        mCenterText.setText(title);
    }

    public void setTitle(int resId) {
        mCenterText.setText(resId);
    }

    public TextView getCenterText() {
        return mCenterText;
    }

    public ImageView getLeftImage() {
        return mLeftImage;
    }

    public void setLeftImageResource(int resId) {
        mLeftImage.setImageResource(resId);
    }

    public void setLeftVisible(boolean visible) {
        mLeftImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }

    public void setDividerVisible(boolean visible) {
        mDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftImageDrawable(Drawable drawable) {
        mLeftImage.setImageDrawable(drawable);
    }

    public void setRightVisible(boolean visible) {
        mRightLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Sets the text of the last text action on the right. */
    public void setRightText(CharSequence text) {
        // Scans from the end, so with several text actions only the rightmost changes, and with
        // none nothing happens; a ViewAction whose view is a TextView also counts.
        for (int i = mRightLayout.getChildCount() - 1; i >= 0; i--) {
            if (mRightLayout.getChildAt(i) instanceof TextView) {
                ((TextView) mRightLayout.getChildAt(i)).setText(text);
                return;
            }
        }
    }

    public void setLeftText(int resId) {
        leftText().setText(resId);
    }

    public void setLeftTextColor(int color) {
        leftText().setTextColor(color);
    }

    public void setLeftTextSize(float textSizeInSp) {
        leftText().setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeInSp);
    }

    /** The text beside the back button, made when a caller first sets it. */
    private TextView leftText() {
        // Added with start gravity like the back image and padded 16dp from that edge; later calls
        // reuse the same view.
        if (mLeftText == null) {
            mLeftText = new TextView(getContext());
            mLeftText.setSingleLine(true);
            mLeftText.setGravity(Gravity.CENTER_VERTICAL);
            mLeftText.setPadding(dp(16), 0, 0, 0);
            addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                    Gravity.START | Gravity.CENTER_VERTICAL));
        }
        return mLeftText;
    }

    /**
     * Adds the action at the end of the right side and returns its view.
     */
    public View addAction(Action action) {
        // The list size equals the row's child count, because both change only through these
        // methods.
        return addAction(action, mActions.size());
    }

    public View addAction(final Action action, int index) {
        // An index outside 0 to the action count makes the list add throw before the row is
        // touched, so list and row stay matched.
        View view = inflateAction(action);
        mActions.add(index, action);
        mRightLayout.addView(view, index, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAction(Action action) {
        // indexOf uses equals, so with duplicates the first match goes, and the same index removes
        // its view from the row.
        int index = mActions.indexOf(action);
        if (index >= 0) {
            mActions.remove(index);
            mRightLayout.removeViewAt(index);
        }
    }

    public void removeAllActions() {
        // Both are cleared together so later indexes still match.
        mActions.clear();
        mRightLayout.removeAllViews();
    }

    public int getActionCount() {
        return mActions.size();
    }

    /**
     * The view of the action at the index, or null.
     */
    public View getActionView(int index) {
        // Checked against the row's children, so an index out of range returns null instead of
        // throwing.
        return index >= 0 && index < mRightLayout.getChildCount() ? mRightLayout.getChildAt(index) : null;
    }

    private View inflateAction(final Action action) {
        View view;
        // A ViewAction supplies its own view; a TextAction, or any action with text, gets a
        // centered 15sp TextView, black unless a TextAction sets a color; otherwise an ImageView
        // shows the ImageAction's drawable, else the drawable resource if non-zero, else nothing.
        if (action instanceof ViewAction) {
            view = ((ViewAction) action).getView();
        } else if (action instanceof TextAction || action.getText() != null) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextColor(action instanceof TextAction ? ((TextAction) action).getTextColor() : Color.BLACK);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view = text;
        } else {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER);
            if (action instanceof ImageAction && ((ImageAction) action).getDrawable() != null) {
                image.setImageDrawable(((ImageAction) action).getDrawable());
            } else if (action.getDrawableRes() != 0) {
                image.setImageResource(action.getDrawableRes());
            }
            view = image;
        }
        // Padding and a non-zero background are applied to every kind of view, including a
        // ViewAction's own view, replacing its padding.
        int padding = ActionTitleBarHelper.getActionBtnPadding();
        view.setPadding(padding, 0, padding, 0);
        if (action.getBackground() != 0) {
            view.setBackgroundResource(action.getBackground());
        }
        // This replaces any click listener the view already had, including one set on a
        // ViewAction's view.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        return view;
    }
}
