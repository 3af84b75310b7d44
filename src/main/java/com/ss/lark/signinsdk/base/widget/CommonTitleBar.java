/*
 * Builds a reusable title bar. The constructor reads XML attributes, falls back to fixed defaults,
 * inflates a layout into itself, and then init binds the title and left-side views from that
 * layout. The left slot shows one of three children (an icon, a text label or a custom container),
 * chosen by mLeftType, and the public setters switch between them while updating the stored
 * fields. Clicks on the icon, left text and title go to a single OnTitleBarClickListener, while
 * the custom container reports to the listener of the ITitleAction it was given. Most methods
 * first ask MossProxy whether to redirect the call and, if so, delegate to it and return.
 */
package com.ss.lark.signinsdk.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.Dimension;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.util.UIUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonTitleBar extends ConstraintLayout {
    /**
     * Passed to each MossProxy check in the outer class; it is read there but never assigned in
     * this class.
     */
    public static IMoss changeQuickRedirect;
    private static final int DEFAULT_LEFT_PADDING_IN_DP = 16;
     /**
      * Default size in sp for both the title and the left text; it is converted to pixels before
      * being stored.
      */
     private static final float DEFAULT_TITLE_TEXT_SIZE = 17f;

    /**
     * Values read from the tb_left_type attribute and kept in mLeftType. init handles these three,
     * and any other integer falls through its switch, leaving the inflated layout's visibility
     * unchanged.
     */
    @IntDef({LeftType.ICON,
            LeftType.TEXT,
            LeftType.CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LeftType {
        int ICON = 0;
        int TEXT = 1;
        int CUSTOM = 2;
    }

    private ImageView mLeftIV;
    private TextView mLeftTV;
    private FrameLayout mLeftContainer;
    private TextView mTitleTV;

    /**
     * A null or empty value makes init hide the title; TypedArray.getString returns null when
     * tb_title_text is not set.
     */
    private String mTitleText = "";
    @ColorInt
    private int mBackGroundColor;
    @ColorInt
    private int mTitleColor;

    /**
     * Stored in pixels, not sp, so init converts it back with px2sp because
     * TextView.setTextSize(float) takes sp.
     */
    @Dimension
    private float mTitleTextSize;

    @Dimension
    private float mLeftTextSize;
    @ColorInt
    private int mLeftTextColor;

    /**
     * Holds one of the LeftType values; set by the constructor and switched by setLeftText and
     * setLeftClickAction.
     */
    private int mLeftType;
    @DrawableRes
    private int mLeftIconRes;
    private String mLeftText;

    /**
     * Left margin in pixels applied to all three left-side views, so switching mode keeps the same
     * inset.
     */
    @Dimension
    private int mLeftPadding;

    /**
     * Null until setTitleClickListener is called, and while null, clicks on the icon, left text
     * and title do nothing.
     */
    private OnTitleBarClickListener mTitleClickListener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Fields first get hard-coded defaults and are then overwritten from the styled attributes,
     * whose fallbacks repeat the same values. attrs may be null, in which case every fallback is
     * used. Inflation must come before init because init looks up the children by id.
     */
    public CommonTitleBar(Context context, @Nullable final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBackGroundColor = UIUtils.getColor(getContext(), R.color.lkui_transparent);
        mTitleColor = UIUtils.getColor(getContext(), R.color.lkui_N900);
        mTitleTextSize = UIUtils.sp2px(getContext(), DEFAULT_TITLE_TEXT_SIZE);
        mLeftIconRes = R.drawable.signin_sdk_titlebar_back_black_bg_selector;
        mLeftPadding = DEFAULT_LEFT_PADDING_IN_DP;
        mLeftText = "";
        mTitleText = "";
        mLeftTextSize = UIUtils.sp2px(getContext(), DEFAULT_TITLE_TEXT_SIZE);
        mLeftTextColor = UIUtils.getColor(getContext(), R.color.lkui_N900);
        mLeftType = LeftType.ICON;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        mTitleText = typedArray.getString(R.styleable.CommonTitleBar_tb_title_text);
        mBackGroundColor = typedArray.getColor(R.styleable.CommonTitleBar_tb_background,
                context.getResources().getColor(R.color.lkui_transparent));
        mTitleColor = typedArray.getColor(R.styleable.CommonTitleBar_tb_title_color,
                context.getResources().getColor(R.color.lkui_N900));
        mLeftIconRes = typedArray.getResourceId(R.styleable.CommonTitleBar_tb_left_icon,
                R.drawable.signin_sdk_titlebar_back_black_bg_selector);
        // The fallback converts 16dp to pixels; the raw 16 assigned above is replaced here and
        // never reaches a view.
        mLeftPadding = typedArray.getDimensionPixelOffset(R.styleable.CommonTitleBar_tb_left_padding,
                UIUtils.dp2px(getContext(), DEFAULT_LEFT_PADDING_IN_DP));
        mLeftText = typedArray.getString(R.styleable.CommonTitleBar_tb_left_text);
        mTitleTextSize = typedArray.getDimension(R.styleable.CommonTitleBar_tb_title_text_size,
                UIUtils.sp2px(getContext(), DEFAULT_TITLE_TEXT_SIZE));
        mLeftTextSize = typedArray.getDimension(R.styleable.CommonTitleBar_tb_left_text_size,
                UIUtils.sp2px(getContext(), DEFAULT_TITLE_TEXT_SIZE));
        mLeftTextColor = typedArray.getColor(R.styleable.CommonTitleBar_tb_left_text_color,
                context.getResources().getColor(R.color.lkui_N900));
        mLeftType = typedArray.getInteger(R.styleable.CommonTitleBar_tb_left_type, LeftType.ICON);
        // The TypedArray must be recycled after the last read, so no attribute can be read past
        // this point.
        typedArray.recycle();
        LayoutInflater.from(getContext()).inflate(R.layout.signin_sdk_common_title_bar, this, true);
        init();
    }

    public void setTitleClickListener(OnTitleBarClickListener listener) {
        mTitleClickListener = listener;
    }

    /**
     * Pushes the stored fields onto the inflated children and attaches click forwarding; it runs
     * once, from the constructor, after inflation.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45337, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45337, new Class[0], Void.TYPE);
            return;
        }
        setBackgroundColor(mBackGroundColor);
        mLeftIV = findViewById(R.id.left_icon);
        mLeftTV = findViewById(R.id.left_text);
        mTitleTV = findViewById(R.id.center);
        mTitleTV.setClickable(false);
        mLeftContainer = findViewById(R.id.left_container);
        // A missing title hides the view with GONE so it takes no space. Color, size and bold are
        // applied only when text exists, so a later setTitleText keeps the layout's own color and
        // size unless setTitleColor or setTitleTextSize is also called.
        if (TextUtils.isEmpty(mTitleText)) {
            mTitleTV.setVisibility(GONE);
        } else {
            mTitleTV.setVisibility(VISIBLE);
            mTitleTV.setText(mTitleText);
            mTitleTV.setTextColor(mTitleColor);
            // The int cast drops fractional pixels before conversion; for example, 34.7px becomes
            // 34 before px2sp.
            mTitleTV.setTextSize(UIUtils.px2sp(getContext(), (int) mTitleTextSize));
            // Keeps the current typeface family and only adds bold.
            mTitleTV.setTypeface(mTitleTV.getTypeface(), Typeface.BOLD);
        }
        // For each known type, one left child is made visible and the other two are set GONE, so
        // they neither show nor take space.
        switch (mLeftType) {
            case LeftType.ICON:
                mLeftTV.setVisibility(GONE);
                mLeftIV.setVisibility(VISIBLE);
                mLeftContainer.setVisibility(GONE);
                mLeftIV.setImageResource(mLeftIconRes);
                break;
            case LeftType.TEXT:
                mLeftTV.setVisibility(VISIBLE);
                mLeftIV.setVisibility(GONE);
                mLeftContainer.setVisibility(GONE);
                mLeftTV.setText(mLeftText);
                mLeftTV.setTextSize(UIUtils.px2sp(getContext(), (int) mLeftTextSize));
                mLeftTV.setTextColor(mLeftTextColor);
                break;
            case LeftType.CUSTOM:
                mLeftTV.setVisibility(GONE);
                mLeftIV.setVisibility(GONE);
                mLeftContainer.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        // Margins go on all three views so a later mode switch keeps the inset. This runs inside
        // the constructor before any layout pass, so editing the params in place is enough.
        setTitleLeftMargin(mLeftIV, mLeftPadding);
        setTitleLeftMargin(mLeftTV, mLeftPadding);
        setTitleLeftMargin(mLeftContainer, mLeftPadding);
        // Each listener reads mTitleClickListener at click time, so setTitleClickListener works
        // whether it is called before or after construction, and it can be replaced later.
        mLeftIV.setOnClickListener(new OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 45348, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 45348, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                if (mTitleClickListener != null) {
                    mTitleClickListener.onClickLeftIcon();
                }
            }
        });
        mLeftTV.setOnClickListener(new OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 45349, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 45349, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                if (mTitleClickListener != null) {
                    mTitleClickListener.onClickLeftText();
                }
            }
        });
        mTitleTV.setOnClickListener(new OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 45350, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 45350, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                if (mTitleClickListener != null) {
                    mTitleClickListener.onClickTitle();
                }
            }
        });
    }

    /**
     * Only touches the icon view. INVISIBLE keeps its space, so the title does not shift, and the
     * drawable is always replaced by the close or back image, ignoring mLeftIconRes. mLeftType is
     * unchanged, and the text and custom views are not hidden.
     */
    public void showLeftArrowBtn(boolean visiable, boolean isClose) {
        if (MossProxy.iS(new Object[]{new Byte(visiable ? (byte) 1 : (byte) 0), new Byte(isClose ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45338, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visiable ? (byte) 1 : (byte) 0), new Byte(isClose ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45338, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (visiable) {
            mLeftIV.setVisibility(VISIBLE);
        } else {
            mLeftIV.setVisibility(INVISIBLE);
        }
        mLeftIV.setImageResource(isClose ? R.drawable.signin_sdk_titlebar_close_black_bg_selector : R.drawable.signin_sdk_titlebar_back_black_bg_selector);
    }

    /**
     * The cast requires the view's layout params to be ConstraintLayout.LayoutParams; otherwise a
     * ClassCastException is thrown. The params object is changed in place, so a call after layout
     * needs a requestLayout to take effect.
     */
    private void setTitleLeftMargin(View targetView, int left) {
        if (MossProxy.iS(new Object[]{targetView, new Integer(left)}, this, changeQuickRedirect, false, 45339, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{targetView, new Integer(left)}, this, changeQuickRedirect, false, 45339, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) targetView.getLayoutParams();
        params.leftMargin = left;
    }

    /**
     * Always makes the title visible, even for null or empty text, whereas init hides it in that
     * case.
     */
    public void setTitleText(String text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 45340, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 45340, new Class[]{String.class}, Void.TYPE);
            return;
        }
        mTitleText = text;
        mTitleTV.setText(mTitleText);
        mTitleTV.setVisibility(VISIBLE);
    }

    public void setTitleColor(@ColorInt int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 45341, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 45341, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        mTitleColor = color;
        mTitleTV.setTextColor(mTitleColor);
    }

    /**
     * Keeps mTitleTextSize in pixels, as the constructor does, while the view itself takes the sp
     * value directly.
     */
    public void setTitleTextSize(int textSizeInSp) {
        if (MossProxy.iS(new Object[]{new Integer(textSizeInSp)}, this, changeQuickRedirect, false, 45342, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(textSizeInSp)}, this, changeQuickRedirect, false, 45342, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        mTitleTextSize = UIUtils.sp2px(getContext(), textSizeInSp);
        mTitleTV.setTextSize(textSizeInSp);
    }

    /**
     * Switches the left slot to text mode; size and color stay whatever the text view last had.
     */
    public void setLeftText(String text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 45343, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 45343, new Class[]{String.class}, Void.TYPE);
            return;
        }
        mLeftType = LeftType.TEXT;
        mLeftTV.setVisibility(VISIBLE);
        mLeftIV.setVisibility(GONE);
        mLeftContainer.setVisibility(GONE);
        mLeftText = text;
        mLeftTV.setText(mLeftText);
    }

    public void setLeftTextColor(@ColorInt int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 45344, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 45344, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        mLeftTextColor = color;
        mLeftTV.setTextColor(mLeftTextColor);
    }

    public void setLeftTextSize(float textSizeInSp) {
        if (MossProxy.iS(new Object[]{new Float(textSizeInSp)}, this, changeQuickRedirect, false, 45345, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(textSizeInSp)}, this, changeQuickRedirect, false, 45345, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        mLeftTextSize = UIUtils.sp2px(getContext(), textSizeInSp);
        mLeftTV.setTextSize(textSizeInSp);
    }

    /**
     * Shows the icon and hides the other left views, but leaves mLeftType as it was.
     */
    public void setLeftIconRes(@DrawableRes int resId) {
        if (MossProxy.iS(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 45346, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 45346, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        mLeftIconRes = resId;
        mLeftTV.setVisibility(GONE);
        mLeftIV.setVisibility(VISIBLE);
        mLeftContainer.setVisibility(GONE);
        mLeftIV.setImageResource(mLeftIconRes);
    }

    /**
     * Each call adds another view to the container without removing earlier ones and replaces the
     * container's click listener. The action's listener is fetched on every click, so it may
     * change after this call; a null listener makes clicks do nothing.
     */
    public void setLeftClickAction(ITitleAction action) {
        if (MossProxy.iS(new Object[]{action}, this, changeQuickRedirect, false, 45347, new Class[]{ITitleAction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, this, changeQuickRedirect, false, 45347, new Class[]{ITitleAction.class}, Void.TYPE);
            return;
        }
        mLeftType = LeftType.CUSTOM;
        mLeftTV.setVisibility(GONE);
        mLeftIV.setVisibility(GONE);
        mLeftContainer.setVisibility(VISIBLE);
        mLeftContainer.addView(action.getActionView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLeftContainer.setOnClickListener(new OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 45351, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 45351, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                ITitleAction.OnActionClickListener listener = action.getListener();
                if (listener != null) {
                    listener.onActionClick();
                }
            }
        });
    }

    /**
     * Supplies the view for the custom left slot, plus the listener that receives clicks on its
     * container.
     */
    public interface ITitleAction {
        View getActionView();

        OnActionClickListener getListener();

        public interface OnActionClickListener {
            void onActionClick();
        }
    }

    /**
     * A single listener receives all three kinds of click from the bar.
     */
    public interface OnTitleBarClickListener {
        void onClickTitle();

        void onClickLeftIcon();

        void onClickLeftText();
    }

    /**
     * Adapter with empty title and left-text handlers, leaving only onClickLeftIcon to implement.
     */
    public abstract static class onTitleLeftIconClickListener implements OnTitleBarClickListener {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClickTitle() {
        }

        @Override
        public void onClickLeftText() {
        }
    }
}
