/*
 * Collects dialog settings through chained setters and turns them into an LKUIDialog whose views
 * it builds when that dialog calls back into it. build() creates the dialog with the chosen style
 * and registers this builder as its DialogCallbacks. onCreateDialog then applies the cancel flags
 * and listeners, inflates the root layout, fills the header, content and footer containers, wires
 * click listeners and, in bottom-sheet mode, sets up a BottomSheetBehavior. onShow sizes and
 * positions the window and may clip it to a maximum height after the first layout pass. The
 * created dialog is stored in mLKUIDialog, which every click and sheet listener reads at the
 * moment it fires. Most methods first pass their arguments and changeQuickRedirect to MossProxy
 * and, when that check succeeds, return its result instead of running their own body.
 */
package com.norriren.component.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.suiteui.R;
import com.norriren.component.ui.util.LKUIUtils;
import com.norriren.component.ui.util.Size;
import com.norriren.component.ui.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the concrete builder type, so the unchecked (T) this casts let a subclass chain its own
 * setters after the ones declared here.
 */
public class LKUIDialogBuilder<T extends LKUIDialogBuilder> implements LKUIDialog.DialogCallbacks {
    /**
     * Passed as an argument to every MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Peek height used when bottomSheet() got no positive peek and the behavior's own peek is 0;
     * getSize treats 0.5 as half the screen height.
     */
    private static final float DEFAULT_BOTTOM_SHEET_PEEK_HEIGHT = 0.5f;
    /**
     * Top padding in dp given to the message when the title is missing or comes from a custom
     * header.
     */
    private static final int DEFAULT_NO_TITLE_MESSAGE_PADDING_TOP = 24;
    /**
     * Bottom padding in dp given to the title when the message is missing or comes from a custom
     * content layout.
     */
    private static final int DEFAULT_NO_MESSAGE_TITLE_PADDING_BOTTOM = 24;
    /**
     * Chosen once in the constructor; supplies the default root, header, content and footer layout
     * resources.
     */
    protected ILKUIDialogStyle mDefaultStyle;
    public Context mContext;
    /**
     * The dialog most recently created from this builder; set in onCreateDialog and read by every
     * listener at click time.
     */
    protected LKUIDialog mLKUIDialog;

    /**
     * 0 unless style() or height(1) sets it; passed straight to the LKUIDialog constructor in
     * build().
     */
    protected int mStyle;

    /**
     * Cleared when a custom header is set; onCreateContent then gives the message the default top
     * padding even when a title exists.
     */
    protected boolean mIsDefaultHeaderLayout = true;
    protected boolean mIsDefaultContentLayout = true;
    protected boolean mIsDefaultFooterLayout = true;

    /**
     * Window animation applied in onCreateDialog; only gravity(Gravity.BOTTOM) sets it, and only
     * when it is still 0.
     */
    @StyleRes private int mAnimStyle;

    private CharSequence mMessage;
    private CharSequence mTitle;

    /**
     * -1 means keep the size from the layout; otherwise sp, applied by setupTextView.
     */
    private int mTitleSize = -1;
    /**
     * -1 means keep the layout's color; otherwise a color resource resolved when the header is
     * built.
     */
    private @ColorRes int mTitleTextColor = -1;
    /**
     * null leaves the typeface alone; true or false forces DEFAULT_BOLD or DEFAULT.
     */
    private Boolean mTitleTextStyleBold = null;
    /**
     * Passed to setMaxLines on the title view; the default allows a single line.
     */
    private int mTitleLineCount = 1;

    private int mMessageSize = -1;
    /**
     * Same -1 convention as mTitleTextColor, used for the message text.
     */
    @ColorRes
    private int mMessageTextColor = -1;
    /**
     * Raw color used for the footer dividers, only when changeColor is true.
     */
    @ColorInt
    private int mDividerColor;

    /**
     * Gravity values are applied only when >= 0, so -1 keeps the layout's gravity.
     */
    private int mTitleGravity = -1;

    /**
     * Title padding in dp; -1 per side keeps that side's current padding (see setupLayoutPadding).
     */
    private int mTitlePaddingLeft = -1;
    private int mTitlePaddingTop = -1;
    private int mTitlePaddingRight = -1;
    private int mTitlePaddingBottom = -1;

    /**
     * Message padding in dp with the same -1 rule as the title padding.
     */
    private int mMessagePaddingLeft = -1;
    private int mMessagePaddingTop = -1;
    private int mMessagePaddingRight = -1;
    private int mMessagePaddingBottom = -1;
    private int mMessageGravity = -1;

    /**
     * Written to the window's layout params in adjustSize.
     */
    private int mGravity = Gravity.CENTER;

    /**
     * Interpreted by getSize: (0,1] is a fraction of the shorter screen side, above 1 is dp, and a
     * LayoutParams constant such as MATCH_PARENT is passed through unchanged.
     */
    private float mWidth = 0.8f;
    /**
     * WRAP_CONTENT is negative, so getSize returns 0 for it and getDialogInitSize keeps the
     * constant as the window height.
     */
    private float mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    // Dialog高度超过了屏幕高度的mMaxHeight则会裁剪。
    private float mMaxHeight = 1;

    /**
     * Set only by dividerColor(); gates every divider recoloring in onCreateFooter.
     */
    private boolean changeColor = false;

    private Boolean mAutoResize = null;
    private boolean mAutoDismiss = true;
    /**
     * Turns on the BottomSheetBehavior setup and moves the background onto the sheet panel in
     * initView.
     */
    private boolean mBottomSheet = false;
    private boolean mHideable = false;
    /**
     * Subtracted from both sides of the width and of the height in getDialogInitSize.
     */
    private int mMarginInDp = 0;

    /**
     * dp offset converted to px and written to the window's params.y.
     */
    private int mTranslationOnY = 0;

    /**
     * Root-layout padding in dp; initView applies all four values, replacing whatever padding the
     * root layout had.
     */
    private int mPaddingLeftInDp = 0;
    private int mPaddingTopInDp = 0;
    private int mPaddingRightInDp = 0;
    private int mPaddingBottomInDp = 0;
    /**
     * -1 leaves the window's dim amount unchanged; any other value is passed to setDimAmount.
     */
    private float mMaskAlpha = -1;

    /**
     * Filled in call order by addActionButton; each entry is matched to a view id inside the
     * footer.
     */
    private final List<ActionButtonInfo> mActionButtons = new ArrayList<>();
    /**
     * Pairs of view id and listener; initView searches the whole root layout for each id.
     */
    private final List<Pair<Integer, DialogInterface.OnClickListener>> mViewClickInfos =
            new ArrayList<>();

    /**
     * A View and its resource id are mutually exclusive: each setter clears the other one, and
     * getFinalLayout prefers the View.
     */
    private View mHeaderLayout;
    private int mHeaderLayoutRes;

    private View mContentLayout;
    private int mContentLayoutRes;

    private View mFooterLayout;
    private int mFootLayoutRes;

    /**
     * When neither root field is set, initView falls back to the default style's root layout.
     */
    private View mRootLayout;
    private int mRootLayoutRes;

    /**
     * Despite the name, values in (0,1] are read by getSize as a fraction of the screen height and
     * larger values as dp.
     */
    private float mPeekHeightInDp;

    /**
     * null means the dialog keeps its own default; only non-null values are pushed in
     * onCreateDialog.
     */
    private Boolean mCancelable;
    /**
     * Also decides in bottom-sheet mode whether a tap on the outside holder dismisses: null or
     * true does, false does not.
     */
    private Boolean mCanceledOnTouchOutside;

    private android.content.DialogInterface.OnCancelListener mOnCancelListener;
    private android.content.DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * Resolved when the setter runs; placed on the sheet panel in bottom-sheet mode, otherwise on
     * the root view.
     */
    private Drawable mBackground;

    private LifecycleCallback mLifecycleCallback;

    public LKUIDialogBuilder(@NonNull Context context) {
        // The context is used for string and color lookups, inflating custom layouts and reading
        // screen size.
        this.mContext = context;
        // The style flag is read only here, so changing it later does not affect an existing
        // builder.
        if (LKUIDialog.getUseNewStyle()) {
            mDefaultStyle = new LKUIDialogNewDefaultStyle();
        } else {
            mDefaultStyle = new LKUIDialogDefaultStyle();
        }
    }

    public T title(@Nullable CharSequence title) {
        this.mTitle = title;
        return (T) this;
    }

    public T title(@StringRes int titleRes) {
        if (MossProxy.iS(new Object[]{new Integer(titleRes)}, this, changeQuickRedirect, false, 7120, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(titleRes)}, this, changeQuickRedirect, false, 7120, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class);
        }
        // Resolved immediately, so the title is fixed to the strings of this context at call time.
        this.mTitle = mContext.getString(titleRes);
        return (T) this;
    }

    /**
     * @param size  sp
     */
    public T titleSize(int size) {
        // Stored as is; -1 restores the layout's size.
        this.mTitleSize = size;
        return (T) this;
    }

    public T titleColor(@ColorRes int color) {
        this.mTitleTextColor = color;
        return (T) this;
    }

    public T titleLineCount(int lineCount) {
        // Passed directly to setMaxLines; no range check is made here.
        this.mTitleLineCount = lineCount;
        return (T) this;
    }

    public T titleBold(boolean bold) {
        if (MossProxy.iS(new Object[]{new Byte(bold ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7121, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Byte(bold ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7121, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class);
        }
        // Stored boxed so that onCreateHeader can tell an explicit false from no choice.
        this.mTitleTextStyleBold = bold;
        return (T) this;
    }

    public T titleGravit(int gravit){
        // Any value >= 0 is applied with setGravity; -1 keeps the layout's gravity.
        this.mTitleGravity = gravit;
        return (T) this;
    }

    public T messageGravit(int gravit){
        // Same >= 0 rule as titleGravit, applied to the message view.
        this.mMessageGravity = gravit;
        return (T) this;
    }

    public T titlePadding(int left, int top, int right, int bottom) {
        // Each side in dp; -1 keeps that side. A -1 bottom may later become 24 in onCreateHeader.
        this.mTitlePaddingLeft = left;
        this.mTitlePaddingTop = top;
        this.mTitlePaddingRight = right;
        this.mTitlePaddingBottom = bottom;
        return (T) this;
    }

    public T message(@Nullable CharSequence message) {
        // null and an empty string both count as no message in hasMessage, which hides the default
        // content.
        this.mMessage = message;
        return (T) this;
    }

    public T message(@StringRes int messageRes) {
        if (MossProxy.iS(new Object[]{new Integer(messageRes)}, this, changeQuickRedirect, false, 7122, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(messageRes)}, this, changeQuickRedirect, false, 7122, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class);
        }
        // Resolved immediately from this builder's context.
        this.mMessage = mContext.getString(messageRes);
        return (T) this;
    }

    /**
     * @param size  sp
     */
    public T messageTextSize(int size) {
        // In sp; -1 keeps the layout's size.
        this.mMessageSize = size;
        return (T) this;
    }

    public T messageTextColor(@ColorRes int color) {
        this.mMessageTextColor = color;
        return (T) this;
    }

    /**
     * 指定消息文本布局的padding，单位dp，-1表示保持原值。
     */
    public T messagePadding(int left, int top, int right, int bottom) {
        // A top of -1 may become 24 in onCreateContent when there is no default title.
        this.mMessagePaddingLeft = left;
        this.mMessagePaddingTop = top;
        this.mMessagePaddingRight = right;
        this.mMessagePaddingBottom = bottom;
        return (T) this;
    }

    public T gravity(int gravity) {
        // Any gravity works here; only the exact Gravity.BOTTOM value also picks the slide
        // animation.
        mGravity = gravity;
        // An animation chosen earlier is kept, because the default is applied only while
        // mAnimStyle is 0.
        if (mGravity == Gravity.BOTTOM && mAnimStyle == 0) {
            mAnimStyle = R.style.LKUI_BottomDialogAnim;
        }
        return (T) this;
    }

    public T width(float width) {
        // Values in (0,1] are fractions; e.g. 0.8 on a 1080 x 1920 screen gives 0.8 * 1080 = 864
        // px before margins.
        mWidth = width;
        // A width of exactly 1 becomes MATCH_PARENT (-1), so a full-width dialog fills the window
        // instead of being measured as 100% of the shorter screen side.
        if (mWidth == 1) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return (T) this;
    }

    public T height(float height) {
        if (MossProxy.iS(new Object[]{new Float(height)}, this, changeQuickRedirect, false, 7123, new Class[]{Float.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Float(height)}, this, changeQuickRedirect, false, 7123, new Class[]{Float.TYPE}, LKUIDialogBuilder.class);
        }
        // Same encoding as width: (0,1] is a fraction of the screen height, above 1 is dp,
        // negative values are LayoutParams constants.
        mHeight = height;
        boolean heightBig = mHeight > 0.6666667f;
        // Full height becomes MATCH_PARENT and, if no style was given, the NoFloating style; a
        // later style() call replaces that choice.
        if (mHeight == 1) {
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mStyle == 0) {
                mStyle = R.style.LKUI_Dialog_NoFloating;
            }
        }
        if (heightBig && mAutoResize == null) {
            mAutoResize = true;
        }
        return (T) this;
    }

    public T autoResize(boolean resize) {
        if (MossProxy.iS(new Object[]{new Byte(resize ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7124, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Byte(resize ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7124, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class);
        }
        // Overrides the value height() may have set for a tall dialog.
        mAutoResize = resize;
        return (T) this;
    }

    /**
     * 点击Action按钮后，Dialog是否会自动消失。
     */
    public T autoDismiss(boolean autoDismiss){
        // When false, action buttons only call their listener and the dialog stays open.
        this.mAutoDismiss = autoDismiss;
        return (T) this;
    }

    /**
     * 当Dialog内容装不下屏幕的时候，会进行裁剪处理。
     * @param maxHeight 指定裁剪高度占屏幕高度的百分比
     */
    public T maxHeight(float maxHeight) {
        // 0 or less and exactly 1 turn clipping off in adjustSize; values above 1 are read as dp
        // by getSize.
        this.mMaxHeight = maxHeight;
        return (T) this;
    }

    public T cancelable(boolean cancelable) {
        if (MossProxy.iS(new Object[]{new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7125, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7125, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class);
        }
        // Applied to the dialog in onCreateDialog, so calling it after show() has no effect on
        // that dialog.
        mCancelable = cancelable;
        return (T) this;
    }

    public T cancelOnTouchOutside(boolean cancelOnTouchOutside) {
        if (MossProxy.iS(new Object[]{new Byte(cancelOnTouchOutside ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7126, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Byte(cancelOnTouchOutside ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7126, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class);
        }
        mCanceledOnTouchOutside = cancelOnTouchOutside;
        return (T) this;
    }

    public T onCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        // null is stored but not applied; onCreateDialog only installs non-null listeners.
        mOnCancelListener = onCancelListener;
        return (T) this;
    }

    public T onDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return (T) this;
    }

    public T headerLayout(@Nullable View headerLayout) {
        // Passing null here still marks the header as custom, so onCreateHeader falls back to
        // inflating the default header only if the container is empty.
        mHeaderLayout = headerLayout;
        mHeaderLayoutRes = 0;
        // The flag also affects the message's top-padding default in onCreateContent.
        mIsDefaultHeaderLayout = false;
        return (T) this;
    }

    public T headerLayoutRes(@LayoutRes int headerLayoutRes) {
        // Inflated in getFinalLayout with a null parent each time a dialog is created.
        mHeaderLayoutRes = headerLayoutRes;
        mHeaderLayout = null;
        mIsDefaultHeaderLayout = false;
        return (T) this;
    }

    public T contentLayoutRes(@LayoutRes int contentLayoutRes) {
        // Marks the content as custom, which makes onCreateHeader give the title the default
        // bottom padding.
        mContentLayoutRes = contentLayoutRes;
        mContentLayout = null;
        mIsDefaultContentLayout = false;
        return (T) this;
    }

    public T contentLayout(@Nullable View contentLayout) {
        mContentLayout = contentLayout;
        mContentLayoutRes = 0;
        mIsDefaultContentLayout = false;
        return (T) this;
    }

    public T footerLayout(@Nullable View footerLayout) {
        // The footer is searched by button id, so a custom footer must contain views with the ids
        // passed to addActionButton for those buttons to be wired.
        mFooterLayout = footerLayout;
        mFootLayoutRes = 0;
        mIsDefaultFooterLayout = false;
        return (T) this;
    }

    public T footerLayoutRes(int footerLayoutRes) {
        mFootLayoutRes = footerLayoutRes;
        mFooterLayout = null;
        mIsDefaultFooterLayout = false;
        return (T) this;
    }

    public T rootLayout(@Nullable View rootLayout) {
        // Unlike the section setters, the root setters leave the default-layout flags untouched.
        mRootLayout = rootLayout;
        mRootLayoutRes = 0;
        return (T) this;
    }

    public T rootLayoutRes(int rootLayoutRes) {
        mRootLayout = null;
        mRootLayoutRes = rootLayoutRes;
        return (T) this;
    }

    public T bottomSheet(boolean hideable, float peekHeightInDp) {
        if (MossProxy.iS(new Object[]{new Byte(hideable ? (byte) 1 : (byte) 0), new Float(peekHeightInDp)}, this, changeQuickRedirect, false, 7127, new Class[]{Boolean.TYPE, Float.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Byte(hideable ? (byte) 1 : (byte) 0), new Float(peekHeightInDp)}, this, changeQuickRedirect, false, 7127, new Class[]{Boolean.TYPE, Float.TYPE}, LKUIDialogBuilder.class);
        }
        // A root chosen earlier is kept; it then has to contain the sheet view ids for the
        // behavior to be attached.
        if (mRootLayout == null && mRootLayoutRes == 0) {
            mRootLayoutRes = R.layout.lkui_dialog_bootomsheet_root_layout;
        }
        // Routes through gravity() so the bottom slide animation is picked when none was set.
        gravity(Gravity.BOTTOM);
        mBottomSheet = true;
        mHideable = hideable;
        // e.g. 0.4 on a 2000 px tall screen gives an 800 px peek; 300 is read as 300 dp.
        this.mPeekHeightInDp = peekHeightInDp;
        return (T) this;
    }

    public T marginInDp(int marginInDp) {
        // The margin only shrinks sizes that getSize resolves to a positive value; LayoutParams
        // constants are not reduced.
        mMarginInDp = marginInDp;
        return (T) this;
    }

    public T translationOnY(int translationInDp) {
        // Positive and negative values are both passed through to the window's y offset after dp
        // conversion.
        mTranslationOnY = translationInDp;
        return (T) this;
    }

    public T paddingInDp(int leftInDp, int topInDp, int rightInDp, int bottomInDp) {
        // Applied to the root view in initView, overriding any padding the root layout declares.
        mPaddingLeftInDp = leftInDp;
        mPaddingTopInDp = topInDp;
        mPaddingRightInDp = rightInDp;
        mPaddingBottomInDp = bottomInDp;
        return (T) this;
    }

    public T backgroundCorlor(@ColorRes int backgroundColorRes) {
        if (MossProxy.iS(new Object[]{new Integer(backgroundColorRes)}, this, changeQuickRedirect, false, 7128, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(backgroundColorRes)}, this, changeQuickRedirect, false, 7128, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class);
        }
        // The color is resolved now from mContext; 0 clears any background set earlier.
        mBackground = backgroundColorRes == 0 ? null : new ColorDrawable(ContextCompat.getColor(mContext, backgroundColorRes));
        return (T) this;
    }

    public T backgroundResource(@DrawableRes int bgDrawableRes) {
        if (MossProxy.iS(new Object[]{new Integer(bgDrawableRes)}, this, changeQuickRedirect, false, 7129, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(bgDrawableRes)}, this, changeQuickRedirect, false, 7129, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class);
        }
        // Resolved now; 0 clears the background, so the root or sheet keeps its layout-defined
        // background.
        mBackground = bgDrawableRes == 0 ? null : ContextCompat.getDrawable(mContext, bgDrawableRes);
        return (T) this;
    }


    /**
     * 参数范围0~1
     * @param maskAlpha 为-1时使用默认值。
     */
    public T maskAlpha(float maskAlpha) {
        // Only -1 is treated as "keep the default"; other values go to setDimAmount without
        // clamping here.
        this.mMaskAlpha = maskAlpha;
        return (T) this;
    }

    public T addActionButton(@IdRes int buttonId, CharSequence title, @Nullable DialogInterface.OnClickListener onClickListener) {
        if (MossProxy.iS(new Object[]{new Integer(buttonId), title, onClickListener}, this, changeQuickRedirect, false, 7130, new Class[]{Integer.TYPE, CharSequence.class, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(buttonId), title, onClickListener}, this, changeQuickRedirect, false, 7130, new Class[]{Integer.TYPE, CharSequence.class, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class);
        }
        // Buttons are kept in call order; if two share an id, both set up the same view and the
        // later one's text and listener win.
        mActionButtons.add(new ActionBuilder()
                .setButtonId(buttonId)
                .setText(title)
                .setListener(onClickListener)
                .build());
        return (T) this;
    }

    public T addActionButton(@IdRes int buttonId, @StringRes int titleRes, @Nullable DialogInterface.OnClickListener onClickListener) {
        if (MossProxy.iS(new Object[]{new Integer(buttonId), new Integer(titleRes), onClickListener}, this, changeQuickRedirect, false, 7131, new Class[]{Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(buttonId), new Integer(titleRes), onClickListener}, this, changeQuickRedirect, false, 7131, new Class[]{Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class);
        }
        // The string resource is stored and resolved later by setText on the button view.
        mActionButtons.add(new ActionBuilder()
                .setButtonId(buttonId)
                .setTextRes(titleRes)
                .setListener(onClickListener)
                .build());
        return (T) this;
    }

    public T addActionButton(@NonNull ActionBuilder actionBuilder) {
        if (MossProxy.iS(new Object[]{actionBuilder}, this, changeQuickRedirect, false, 7132, new Class[]{ActionBuilder.class}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{actionBuilder}, this, changeQuickRedirect, false, 7132, new Class[]{ActionBuilder.class}, LKUIDialogBuilder.class);
        }
        // build() copies the builder's values now, so later changes to actionBuilder do not reach
        // this button.
        mActionButtons.add(actionBuilder.build());
        return (T) this;
    }

    /**
     * 添加自定义View的点击事件。
     */
    public T addViewClickListener(@IdRes int viewIdRes, @NonNull DialogInterface.OnClickListener l) {
        if (MossProxy.iS(new Object[]{new Integer(viewIdRes), l}, this, changeQuickRedirect, false, 7133, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(viewIdRes), l}, this, changeQuickRedirect, false, 7133, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class);
        }
        // Bound in initView after all three sections are built, so ids inside custom header,
        // content or footer views can be targeted.
        mViewClickInfos.add(new Pair<>(viewIdRes, l));
        return (T) this;
    }

    public T style(@StyleRes int stype) {
        // Stored only; takes effect when build() creates the next dialog.
        this.mStyle = stype;
        return (T) this;
    }

    public T lifecycelCallback(LifecycleCallback callback) {
        // A single callback is kept; a second call replaces the first.
        this.mLifecycleCallback = callback;
        return (T) this;
    }

    public T dividerColor(@ColorInt int mDividerColor){
        // Turns on recoloring of the upper divider and of every footer divider that onCreateFooter
        // makes visible.
        this.changeColor = true;
        this.mDividerColor = mDividerColor;
        return (T) this;
    }

    public LKUIDialog build() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7134, new Class[0], LKUIDialog.class)) {
            return (LKUIDialog) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7134, new Class[0], LKUIDialog.class);
        }
        // A new dialog is created on each call; this builder becomes its callbacks object, so its
        // settings drive that dialog's views.
        LKUIDialog dialog = new LKUIDialog(mContext, mStyle);
        dialog.setCallbacks(this);
        return dialog;
    }

    public LKUIDialog show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7135, new Class[0], LKUIDialog.class)) {
            return (LKUIDialog) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7135, new Class[0], LKUIDialog.class);
        }
        // Each show() creates and shows a fresh dialog; mLKUIDialog then points to the newest one
        // once it is created.
        LKUIDialog dialog = build();
        dialog.show();
        return dialog;
    }

    public ILKUIGlobalDialog globalShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7136, new Class[0], ILKUIGlobalDialog.class)) {
            return (ILKUIGlobalDialog) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7136, new Class[0], ILKUIGlobalDialog.class);
        }
        // The builder itself is handed over, so the global dialog is built from these same
        // settings.
        LKUIGlobalDialog globalDialog = new LKUIGlobalDialog(this);
        globalDialog.show(mContext);
        return globalDialog;
    }

    @Override
    public void beforeCreate(LKUIDialog dialog) {
        if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 7137, new Class[]{LKUIDialog.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 7137, new Class[]{LKUIDialog.class}, Void.TYPE);
            return;
        }
        // No-op when no lifecycle callback was registered.
        if (mLifecycleCallback != null) {
            mLifecycleCallback.onBeforeCreate(dialog);
        }
    }

    @Override
    public final void onCreateDialog(LKUIDialog newDialog, Bundle saveInstanceState) {
        if (MossProxy.iS(new Object[]{newDialog, saveInstanceState}, this, changeQuickRedirect, false, 7138, new Class[]{LKUIDialog.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newDialog, saveInstanceState}, this, changeQuickRedirect, false, 7138, new Class[]{LKUIDialog.class, Bundle.class}, Void.TYPE);
            return;
        }
        // Must be stored before initView, because every listener it installs dismisses or reports
        // through this field.
        mLKUIDialog = newDialog;

        // Boxed flags are applied only when set, leaving the dialog's own defaults otherwise.
        if (mCancelable != null) {
            mLKUIDialog.setCancelable(mCancelable);
        }
        if (mCanceledOnTouchOutside != null) {
            mLKUIDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        }
        if (mOnCancelListener != null) {
            mLKUIDialog.setOnCancelListener(mOnCancelListener);
        }
        if (mOnDismissListener != null) {
            mLKUIDialog.setOnDismissListener(mOnDismissListener);
        }

        // getWindow() may return null, so both window steps below check for it.
        Window window = mLKUIDialog.getWindow();

        if (mAnimStyle != 0 && window != null) {
            window.setWindowAnimations(mAnimStyle);
        }
        // Builds the views before onAfterCreate, so that callback sees a fully populated dialog.
        initView();

        if (mLifecycleCallback != null) {
            mLifecycleCallback.onAfterCreate(mLKUIDialog);
        }
    }

    public void onCreateHeader(Context context, ViewGroup headerLayout) {
        if (MossProxy.iS(new Object[]{context, headerLayout}, this, changeQuickRedirect, false, 7139, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, headerLayout}, this, changeQuickRedirect, false, 7139, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        boolean hasTitle = hasTitle();
        // Passing 0 as default means no header is inflated here unless a custom View or resource
        // was given.
        View headerView = getFinalLayout(mHeaderLayout, mHeaderLayoutRes, 0);
        // A custom header replaces whatever the container already holds.
        if (headerView != null) {
            headerLayout.removeAllViews();
            headerLayout.addView(headerView);
        } else if (headerLayout.getChildCount() == 0) {
            if (hasTitle) {
                headerView = LayoutInflater.from(context).inflate(mDefaultStyle.getHeaderLayoutRes(), headerLayout, false);
                headerLayout.addView(headerView);
            }
        } else {
            // A header already present in the root layout is reused and filled in below.
            headerView = headerLayout.getChildAt(0);
        }
        if (hasTitle && headerView != null) {
            // Searched in the container rather than headerView, so a title view anywhere inside
            // the header section is found.
            TextView titleTV = headerLayout.findViewById(R.id.lkui_dialog_title_tv);
            if (titleTV != null) {
                titleTV.setMaxLines(mTitleLineCount);
                if(mTitleGravity >= 0){
                    titleTV.setGravity(mTitleGravity);
                }
                titleTV.setText(mTitle);
                if (mTitleTextStyleBold != null) {
                    titleTV.setTypeface(mTitleTextStyleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
                setupTextView(titleTV, mTitleSize, mTitleTextColor);
            }
            // A title with no default-layout message below it gets 24 dp at the bottom unless a
            // bottom padding was chosen; the value is written back to the field, so later dialogs
            // from this builder reuse it.
            if (!(hasMessage() && mIsDefaultContentLayout) && mTitlePaddingBottom == -1) {
                mTitlePaddingBottom = DEFAULT_NO_MESSAGE_TITLE_PADDING_BOTTOM;
            }
            setupLayoutPadding(headerView, mTitlePaddingLeft, mTitlePaddingTop, mTitlePaddingRight, mTitlePaddingBottom);
        } else if (!hasTitle && headerView == null) {
            headerLayout.setVisibility(View.GONE);
        }
    }

    public void onCreateContent(Context context, ViewGroup contentLayout) {
        if (MossProxy.iS(new Object[]{context, contentLayout}, this, changeQuickRedirect, false, 7140, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, contentLayout}, this, changeQuickRedirect, false, 7140, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        boolean hasMessage = hasMessage();
        // Same three-way choice as the header: custom view, default layout for a message, or the
        // container's existing child.
        View contentView = getFinalLayout(mContentLayout, mContentLayoutRes, 0);

        if (contentView != null) {
            contentLayout.removeAllViews();
            contentLayout.addView(contentView);
        } else if (contentLayout.getChildCount() == 0) {
            if (hasMessage) {
                contentView = LayoutInflater.from(context).inflate(mDefaultStyle.getContentLayoutRes(), contentLayout, false);
                contentLayout.addView(contentView);
            }
        } else {
            contentView = contentLayout.getChildAt(0);
        }

        if (hasMessage && contentView != null) {
            TextView messageTV = contentLayout.findViewById(R.id.lkui_dialog_content_message_tv);
            if (messageTV != null) {
                if(mMessageGravity >= 0){
                    messageTV.setGravity(mMessageGravity);
                }
                messageTV.setText(mMessage);
                setupTextView(messageTV, mMessageSize, mMessageTextColor);
            }

            // Mirrors the header rule: without a title in the default header, the message gets 24
            // dp at the top unless its top padding was set.
            if (!(hasTitle() && mIsDefaultHeaderLayout) && mMessagePaddingTop == -1) {
                mMessagePaddingTop = DEFAULT_NO_TITLE_MESSAGE_PADDING_TOP;
            }
            setupLayoutPadding(contentView, mMessagePaddingLeft, mMessagePaddingTop, mMessagePaddingRight, mMessagePaddingBottom);
        } else if (!hasMessage && contentView == null) {
            contentLayout.setVisibility(View.GONE);
        }
    }

    public void onCreateFooter(Context context, ViewGroup footerLayout) {
        if (MossProxy.iS(new Object[]{context, footerLayout}, this, changeQuickRedirect, false, 7141, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, footerLayout}, this, changeQuickRedirect, false, 7141, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        // Bits record which standard buttons were bound: 0x1 left, 0x2 center, 0x4 right, 0x8
        // cancel.
        int buttonStatus = 0x0; // 0x0:无按钮 0x1：左边  0x2：中间  0x4：右边 0x8取消按钮
        View footerView = getFinalLayout(mFooterLayout, mFootLayoutRes, 0);
        if (footerView != null) {
            footerLayout.removeAllViews();
            footerLayout.addView(footerView);
        } else if (footerLayout.getChildCount() == 0) {
            if (!mActionButtons.isEmpty()) {
                // Inflated straight into the container; with no action buttons an empty container
                // stays empty.
                LayoutInflater.from(context).inflate(mDefaultStyle.getFooterLayoutRes(), footerLayout, true);
            }
        }
        for (ActionButtonInfo aButton : mActionButtons) {
            // Ids not found in the footer are skipped silently and add no bit to buttonStatus.
            TextView buttonTV = footerLayout.findViewById(aButton.buttonIdRes);
            if (buttonTV == null) {
                continue;
            }
            // Made visible here because the standard footer buttons can be hidden until
            // configured.
            buttonTV.setVisibility(View.VISIBLE);
            // A string resource takes precedence over plain text.
            if (aButton.titleRes != 0) {
                buttonTV.setText(aButton.titleRes);
            } else {
                buttonTV.setText(aButton.title);
            }
            // A color resource wins over a raw color; when both are 0 the layout's color stays.
            if (aButton.titleColorRes != 0) {
                buttonTV.setTextColor(ContextCompat.getColor(mContext, aButton.titleColorRes));
            } else if (aButton.titleColor != 0) {
                buttonTV.setTextColor(aButton.titleColor);
            }

            if (aButton.textSize != 0) {
                // The size is applied in dip units, not sp.
                buttonTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, aButton.textSize);
            }

            // A background color resource wins; otherwise a nonzero dividerColorRes is applied as
            // a background resource.
            if (aButton.backgroundColorRes != 0) {
                buttonTV.setBackgroundColor(ContextCompat.getColor(mContext, aButton.backgroundColorRes));
            } else if (aButton.dividerColorRes != 0) {
                buttonTV.setBackgroundResource(aButton.dividerColorRes);
            }

            buttonTV.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 7153, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 7153, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    if (aButton.clickListener != null) {
                        // The listener gets the dialog and the button's view id as its "which"
                        // value.
                        aButton.clickListener.onClick(mLKUIDialog, aButton.buttonIdRes);
                    }
                    // Dismissal runs after the listener, so the listener can still use the dialog.
                    if (mAutoDismiss) {
                        mLKUIDialog.dismiss();
                    }
                }
            });

            // Only the four standard ids set bits; custom ids leave buttonStatus unchanged.
            if (aButton.buttonIdRes == R.id.lkui_dialog_btn_left) {
                buttonStatus |= 0x1;
            } else if (aButton.buttonIdRes == R.id.lkui_dialog_btn_center) {
                buttonStatus |= 0x2;
            } else if (aButton.buttonIdRes == R.id.lkui_dialog_btn_right) {
                buttonStatus |= 0x4;
            } else if (aButton.buttonIdRes == R.id.lkui_dialog_btn_cancel) {
                buttonStatus |= 0x8;
            }
        }
        View upDivider = footerLayout.findViewById(R.id.lkui_dialog_btn_up_divider);
        // Recolored only when dividerColor() was called; otherwise the layout color stays.
        if (upDivider != null && changeColor) {
            upDivider.setBackgroundColor(mDividerColor);
        }

        // divider1 is shown for left+right (0x5), center+right (0x6), all three (0x7) or cancel
        // alone (0x8); e.g. left and right give 0x1 | 0x4 = 0x5.
        if (buttonStatus == 0x5 || buttonStatus == 0x6 || buttonStatus == 0x7 || buttonStatus == 0x8) {
            View btnDivider1 = footerLayout.findViewById(R.id.lkui_dialog_btn_divider1);
            if (btnDivider1 != null) {
                btnDivider1.setVisibility(View.VISIBLE);
                if (changeColor) {
                    btnDivider1.setBackgroundColor(mDividerColor);
                }
            }
        }
        // divider2 is shown for left+center (0x3) and all three (0x7), so three buttons show both
        // dividers.
        if (buttonStatus == 0x3 || buttonStatus == 0x7) {
            View btnDivider2 = footerLayout.findViewById(R.id.lkui_dialog_btn_divider2);
            if (btnDivider2 != null) {
                btnDivider2.setVisibility(View.VISIBLE);
                if (changeColor) {
                    btnDivider2.setBackgroundColor(mDividerColor);
                }
            }
        }
    }


    public boolean hasTitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7142, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7142, new Class[0], Boolean.TYPE);
        }
        // TextUtils.isEmpty is true for null and for "", so both mean no title.
        return !TextUtils.isEmpty(mTitle);
    }

    public boolean hasMessage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7143, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7143, new Class[0], Boolean.TYPE);
        }
        // Same rule for the message: null or empty means the default content is not inflated.
        return !TextUtils.isEmpty(mMessage);
    }

    /*******
     * @param textView
     * @param size      sp，-1:不设置
     * @param colorId   -1:不设置
     */
    public void setupTextView(TextView textView, int size, @ColorRes int colorId) {
        if (MossProxy.iS(new Object[]{textView, new Integer(size), new Integer(colorId)}, this, changeQuickRedirect, false, 7144, new Class[]{TextView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView, new Integer(size), new Integer(colorId)}, this, changeQuickRedirect, false, 7144, new Class[]{TextView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // -1 keeps the current size; any other value is treated as sp.
        if (size != -1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        // The color id is resolved through ContextCompat at call time; -1 keeps the current color.
        if (colorId != -1) {
            int color = ContextCompat.getColor(mContext, colorId);
            textView.setTextColor(color);
        }
    }

    /***
     * @param layout
     * @param left      dp，-1:保持原值
     * @param top       同上
     * @param right     同上
     * @param bottom    同上
     */
    public void setupLayoutPadding(View layout, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{layout, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 7145, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{layout, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 7145, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // All four sides are converted, but a converted value is used only when its argument is
        // not -1.
        int leftPx = (int) LKUIUtils.dp2px(mContext, left);
        int topPx = (int) LKUIUtils.dp2px(mContext, top);
        int rightPx = (int) LKUIUtils.dp2px(mContext, right);
        int bottomPx = (int) LKUIUtils.dp2px(mContext, bottom);
        // -1 keeps the view's current padding on that side, so partially set paddings combine with
        // the layout's own.
        layout.setPadding(
                (left == -1) ? layout.getPaddingLeft() : leftPx,
                (top == -1) ? layout.getPaddingTop() : topPx,
                (right == -1) ? layout.getPaddingRight() : rightPx,
                (bottom == -1) ? layout.getPaddingBottom() : bottomPx);
    }

    private void adjustSize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7146, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7146, new Class[0], Void.TYPE);
            return;
        }
        // Runs from onShow, after onCreateDialog has set mLKUIDialog.
        Window window = mLKUIDialog.getWindow();
        if (window == null) {
            return;
        }
        // The window size comes from getDialogInitSize; MATCH_PARENT and WRAP_CONTENT pass through
        // as the window constants.
        Size size = getDialogInitSize();
        float translationY = LKUIUtils.dp2px(mContext, mTranslationOnY);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = size.getWidth();
        params.height = size.getHeight();
        // params.y is an offset in px; how it moves the dialog depends on the gravity set on the
        // next line.
        params.y = (int) translationY;
        params.gravity = mGravity;
        window.setAttributes(params);

        // Clipping is skipped for 0 or less and for exactly 1, because a full-screen cap needs no
        // check.
        if (mMaxHeight <= 0 || mMaxHeight == 1) {
            return;
        }

        // e.g. mMaxHeight 0.7 on a 2000 px tall screen gives a 1400 px limit.
        final float maxHeightPx = getSize(mMaxHeight, UiUtils.getScreenSize(mContext).getHeight());
        final View decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7154, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7154, new Class[0], Void.TYPE);
                    return;
                }
                // Removed first so the check runs only once, on the first layout pass after
                // showing.
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // If the laid-out dialog is taller than the limit, both the decor view and the
                // window are set to the limit, e.g. 1600 px becomes 1400 px.
                if (decorView.getHeight() > maxHeightPx) {
                    ViewGroup.LayoutParams layoutParams = decorView.getLayoutParams();
                    layoutParams.height = (int) maxHeightPx;
                    decorView.setLayoutParams(layoutParams);
                    decorView.requestLayout();
                    window.setLayout(size.getWidth(), (int) maxHeightPx);
                }
            }
        });
    }


    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7147, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7147, new Class[0], Void.TYPE);
            return;
        }
        // 处理padding
        int padingLeft = (int) LKUIUtils.dp2px(mContext, mPaddingLeftInDp);
        // Converted to px; the padding values default to 0, so without paddingInDp the root's own
        // padding is replaced by zeros.
        int padingTop = (int) LKUIUtils.dp2px(mContext, mPaddingTopInDp);
        int padingRight = (int) LKUIUtils.dp2px(mContext, mPaddingRightInDp);
        int padingBottom = (int) LKUIUtils.dp2px(mContext, mPaddingBottomInDp);
        // The default style's root layout is the final fallback, so a root view is always
        // obtained.
        View contentView = getFinalLayout(mRootLayout, mRootLayoutRes, mDefaultStyle.getRootLayoutRes());
        // Padding goes on the root view, around all three sections.
        contentView.setPadding(padingLeft, padingTop, padingRight, padingBottom);
        mLKUIDialog.setContentView(contentView);

        ViewGroup headerContainer = contentView.findViewById(R.id.lkui_dialog_header_container);
        ViewGroup contentContainer = contentView.findViewById(R.id.lkui_dialog_content_container);
        ViewGroup footerContainer = contentView.findViewById(R.id.lkui_dialog_footer_container);


        // Each section is optional: a root without a given container id skips that section
        // entirely.
        if (headerContainer != null) {
            onCreateHeader(mLKUIDialog.getContext(), headerContainer);
        }
        if (contentContainer != null) {
            onCreateContent(mLKUIDialog.getContext(), contentContainer);
        }
        if (footerContainer != null) {
            onCreateFooter(mLKUIDialog.getContext(), footerContainer);
        }
        // Bound after the sections are built, so ids inside inflated header, content and footer
        // views are reachable.
        for (final Pair<Integer, DialogInterface.OnClickListener> clickInfo : mViewClickInfos) {
            View view = contentView.findViewById(clickInfo.first);
            if (view != null && clickInfo.second != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 7155, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 7155, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        // The listener gets the dialog and the clicked view id; the dialog is not
                        // dismissed here.
                        clickInfo.second.onClick(mLKUIDialog, clickInfo.first);
                    }
                });
            }
        }

        if (mBottomSheet) {
            View bottomSheetLayout = contentView.findViewById(R.id.lkui_dialog_bootom_sheet_peek);
            if (bottomSheetLayout != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetLayout);

                // The behavior's current peek is read so a peek from the layout can be kept when
                // none was given.
                int peekHeight = behavior.getPeekHeight();
                // A positive value is converted by getSize; otherwise the layout's peek is kept,
                // or half the screen height is used when it is 0.
                if (mPeekHeightInDp > 0) {
                    behavior.setPeekHeight((int) getSize(mPeekHeightInDp, UiUtils.getScreenSize(mContext).getHeight()));
                } else if (peekHeight == 0) {
                    behavior.setPeekHeight((int) getSize(DEFAULT_BOTTOM_SHEET_PEEK_HEIGHT, UiUtils.getScreenSize(mContext).getHeight()));
                }

                // When hideable, swiping the sheet down can reach STATE_HIDDEN, which dismisses
                // the dialog below.
                behavior.setHideable(mHideable);

                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (MossProxy.iS(new Object[]{bottomSheet, new Integer(newState)}, this, changeQuickRedirect, false, 7156, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{bottomSheet, new Integer(newState)}, this, changeQuickRedirect, false, 7156, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        // Only the hidden state reacts; other states leave the dialog open.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            mLKUIDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
                // In sheet mode the background goes on the sliding panel, not on the full-screen
                // root.
                if (mBackground != null) {
                    bottomSheetLayout.setBackground(mBackground);
                }
            }
            View outsideHolder = contentView.findViewById(R.id.lkui_dialog_bootom_sheet_outside_holder);
            // The outside holder dismisses on tap unless cancelOnTouchOutside(false) was called.
            if ((mCanceledOnTouchOutside == null || mCanceledOnTouchOutside) && outsideHolder != null) {
                outsideHolder.setOnClickListener(new View.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 7157, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 7157, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        mLKUIDialog.dismiss();
                    }
                });
            }
        } else {
            // Outside sheet mode the background replaces the root view's background.
            if (mBackground != null) {
                contentView.setBackground(mBackground);
            }
        }

        Window window = mLKUIDialog.getWindow();
        // Applied after the content is set; -1 keeps the window's default dim.
        if (window != null && mMaskAlpha != -1) {
            window.setDimAmount(mMaskAlpha);
        }
    }


    /**
     * Resolves a section view: a given View wins, then layoutRes, then defaultRes; with all empty
     * it returns null.
     */
    private View getFinalLayout(View layout, @LayoutRes int layoutRes, @LayoutRes int defaultRes) {
        if (MossProxy.iS(new Object[]{layout, new Integer(layoutRes), new Integer(defaultRes)}, this, changeQuickRedirect, false, 7148, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layout, new Integer(layoutRes), new Integer(defaultRes)}, this, changeQuickRedirect, false, 7148, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, View.class);
        }
        // A supplied View is returned as is, so the same View is used again by every dialog this
        // builder creates.
        if (layout != null) {
            return layout;
        }
        layoutRes = (layoutRes == 0 ? defaultRes : layoutRes);
        if (layoutRes != 0) {
            // Inflated with a null parent, so the new view has no layout params until added to a
            // container.
            return LayoutInflater.from(mContext).inflate(layoutRes, null);
        } else {
            return null;
        }
    }

    /**
     * Subclasses overriding onShow must call through so that adjustSize still runs.
     */
    @Override
    @CallSuper
    public void onShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7149, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7149, new Class[0], Void.TYPE);
            return;
        }
        adjustSize();
    }

    @Override
    public void dismiss(Runnable superDismiss) {
        if (MossProxy.iS(new Object[]{superDismiss}, this, changeQuickRedirect, false, 7150, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{superDismiss}, this, changeQuickRedirect, false, 7150, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        // Dismissal is forwarded only for a created dialog that is showing; otherwise the call
        // does nothing.
        if (mLKUIDialog == null) {
            return;
        }
        if (!mLKUIDialog.isShowing()) {
            return;
        }
        // superDismiss is the dialog's own dismissal, run only after both checks pass.
        superDismiss.run();
    }


    private Size getDialogInitSize() {

        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7151, new Class[0], Size.class)) {
            return (Size) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7151, new Class[0], Size.class);
        }
        // Width uses the shorter screen side, so a fractional width gives the same size in
        // portrait and landscape.
        Size size = UiUtils.getScreenSize(mContext);
        float margin = LKUIUtils.dp2px(mContext, mMarginInDp);
        // e.g. 0.8 on 1080 x 1920 gives 864 px; if dp2px turns the margin into 48 px, the width
        // becomes 864 - 96 = 768.
        float widthPx = getSize(mWidth, Math.min(size.getWidth(), size.getHeight()));
        if (widthPx > 0) {
            // Clamped at 0, so a margin wider than half the dialog cannot make the size negative.
            widthPx = Math.max(0, widthPx - 2 * margin);
        } else {
            // A size getSize could not resolve keeps its raw value, such as MATCH_PARENT (-1) or
            // WRAP_CONTENT (-2).
            widthPx = mWidth;
        }
        // Height uses the full screen height, not the shorter side.
        float heightPx = getSize(mHeight, size.getHeight());
        if (heightPx > 0) {
            heightPx = Math.max(0, heightPx - 2 * margin);
        } else {
            heightPx = mHeight;
        }
        // Fractional px are truncated by the int casts.
        return new Size((int) widthPx, (int) heightPx);
    }

    private float getSize(float src, int base) {
        if (MossProxy.iS(new Object[]{new Float(src), new Integer(base)}, this, changeQuickRedirect, false, 7152, new Class[]{Float.TYPE, Integer.TYPE}, Float.TYPE)) {
            return (Float) MossProxy.aD(new Object[]{new Float(src), new Integer(base)}, this, changeQuickRedirect, false, 7152, new Class[]{Float.TYPE, Integer.TYPE}, Float.TYPE);
        }
        // Zero or negative input yields 0, which callers read as "not a size".
        float dest = 0;
        if (src > 0) {
            // Exactly 1 counts as a fraction, so 1 means the full base rather than 1 dp.
            if (src <= 1) {
                dest = base * src;
            } else {
                // Values above 1 are dp, e.g. 300 becomes LKUIUtils.dp2px(mContext, 300).
                dest = LKUIUtils.dp2px(mContext, src);
            }
        }
        return dest;
    }

    /**
     * For every id and color field, 0 means not set. build() copies the current values into an
     * ActionButtonInfo.
     */
    public static class ActionBuilder {
        /**
         * Passed to the MossProxy check in build().
         */
        public static IMoss changeQuickRedirect;
        @IdRes
        int buttonId;

        @StringRes
        int textRes;

        CharSequence text;

        int textColor;

        @ColorRes
        int textColorRes;

        @ColorInt
        int backgroundColor;

        @ColorRes
        int backgroundColorRes;

        @ColorRes
        int backgroundRes;

        int textSize;

        @Nullable
        DialogInterface.OnClickListener listener;

        public ActionBuilder setButtonId(@IdRes int buttonId) {
            this.buttonId = buttonId;
            return this;
        }

        public ActionBuilder setTextRes(@StringRes int textRes) {
            this.textRes = textRes;
            return this;
        }

        public ActionBuilder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * Despite the name, this stores a color resource id, not a raw color.
         */
        public ActionBuilder setTextColor(@ColorRes int textColorRes) {
            this.textColorRes = textColorRes;
            return this;
        }

        public ActionBuilder setBackgroundColorRes(@ColorRes int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        public ActionBuilder setBackgroundRes(@DrawableRes int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }


        /**
         * A null listener is allowed; the button then only dismisses when autoDismiss is on.
         */
        public ActionBuilder setListener(@Nullable DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionButtonInfo build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7158, new Class[0], ActionButtonInfo.class)) {
                return (ActionButtonInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7158, new Class[0], ActionButtonInfo.class);
            }
            // The info object is built from this builder's current fields.
            return new ActionButtonInfo(this);
        }
    }

    /**
     * Both hooks are empty by default, so a subclass overrides only the ones it needs; T lets it
     * receive a specific LKUIDialog subtype.
     */
    public static abstract class LifecycleCallback<T extends LKUIDialog> {

        /**
         * 在{@link LKUIDialogBuilder#beforeCreate(LKUIDialog)}中回调。
         */
        public void onBeforeCreate(T dialog) {
        }

        /**
         * 在{@link LKUIDialogBuilder#onCreateDialog(LKUIDialog, Bundle)}初始化视图之后回调。
         */
        public void onAfterCreate(T dialog) {
        }

    }
}
