/*
 * Collects dialog settings through chained setters (texts, custom views or layouts, action
 * buttons, sizing and bottom-sheet options) and serves as the LKUIDialog's callback object, so the
 * settings are applied only when the dialog calls back. create() builds an LKUIDialog with
 * dialogTheme and registers this builder on it, and show() also shows it. When the dialog reports
 * creation with state, the builder stores the dialog, copies the cancel settings and listeners,
 * and then setupContent inflates the root layout and fills the header, content and footer
 * containers through bindTitle, bindMessage and bindActions. When the dialog reports being shown,
 * applyWindowLayout sizes and positions the window from screen ratios or dp values. When
 * MossProxy.iS returns true, a method hands the call to MossProxy.aD with the same arguments and
 * id and skips its own body.
 */
package com.bytedance.ee.android.larkui.dialog;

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

import com.bytedance.ee.android.cmui.util.Size;
import com.bytedance.ee.android.cmui.util.UiUtils;
import com.bytedance.ee.android.larkui.R;
import com.bytedance.ee.android.larkui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-typed generic: each setter casts this to T, so a subclass builder keeps its own type
 * through a chain of calls. The unchecked casts are why the warning is suppressed.
 */
@SuppressWarnings("unchecked")
public class LKUIDialogBuilder<T extends LKUIDialogBuilder> implements LKUIDialog.DialogCallbacks {

    /**
     * Passed with every MossProxy call in this class. Nothing in this class assigns it.
     */
    public static IMoss mossHandle;
    protected Context context;
    /**
     * 0 means no window animation is set. setGravity(Gravity.BOTTOM) fills it only while it is
     * still 0.
     */
    @StyleRes
    private int windowAnimStyle;
    /**
     * Passed to the LKUIDialog constructor in create. Nothing in this class assigns it, so it
     * stays 0 unless a subclass sets it.
     */
    protected int dialogTheme;
    /**
     * Boxed so that null means the dialog's own default is kept. onDialogCreateWithState applies
     * only non-null values, and setupContent treats a null canceledOnTouchOutside as true.
     */
    private Boolean cancelable;
    private Boolean canceledOnTouchOutside;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Null until onDialogCreateWithState runs. setupContent, the click and bottom-sheet listeners,
     * applyWindowLayout and runOnDismiss all read it, and the listeners read it at event time
     * rather than at bind time.
     */
    protected LKUIDialog dialog;
    private LifecycleCallback lifecycleCallback;
    /**
     * Supplies the default root, title, content and action layouts used when no custom view or
     * layout is given.
     */
    protected ILKUIDialogStyle style;

    private int titleLayoutRes;
    private View titleView;
    /**
     * Cleared by setTitleLayout. bindMessage reads it to decide whether the message gets the
     * default 24 dp top padding.
     */
    protected boolean titleEnabled = true;

    private int contentLayoutRes;
    private View contentView;
    protected boolean contentEnabled = true;

    private int actionLayoutRes;
    private View actionView;
    protected boolean actionEnabled = true;

    private int rootLayoutRes;
    private View rootView;

    private CharSequence title;
    /**
     * For the title and message text size, colour, gravity and padding fields, -1 means keep
     * whatever the inflated layout already has.
     */
    private int titleTextSize = -1;
    @ColorRes private int titleTextColor = -1;
    private Boolean titleBold = null;
    /**
     * The title is bound with one line unless this is changed, and it is applied on every
     * bindTitle.
     */
    private int titleMaxLines = 1;
    private int titleGravity = -1;
    private int titlePaddingLeft = -1;
    private int titlePaddingTop = -1;
    private int titlePaddingRight = -1;
    private int titlePaddingBottom = -1;

    private CharSequence message;
    private int messageTextSize = -1;
    @ColorRes private int messageTextColor = -1;
    private int messageGravity = -1;

    private int messagePaddingLeft = -1;
    private int messagePaddingTop = -1;
    private int messagePaddingRight = -1;
    private int messagePaddingBottom = -1;

    /**
     * Copied into the window's layout params by applyWindowLayout.
     */
    private int gravity = Gravity.CENTER;
    /**
     * In dp or as a fraction: values above 0 and at most 1 are a fraction of the smaller screen
     * side, values above 1 are dp, and values at or below 0 are passed to the window unchanged as
     * layout constants.
     */
    private float widthRatio = 0.8F;
    /**
     * Stored as the float form of WRAP_CONTENT (-2). resolveSize gives 0 for it, so computeSize
     * passes -2 straight to the window height.
     */
    private float heightRatio = WindowManager.LayoutParams.WRAP_CONTENT;
    /**
     * 1 or any value at or below 0 means no height cap. Any other value is resolved like
     * widthRatio but against the screen height.
     */
    private float maxHeightRatio = 1F;

    private Drawable background;
    private Boolean showFlag = null;
    /**
     * When true, a click on any bound action button dismisses the dialog after its listener runs.
     */
    private boolean dismissOnClick = true;

    private boolean bottomSheetMode = false;
    /**
     * 0 means the bottom sheet keeps its behaviour's peek height, or gets half the screen height
     * if that peek height is 0.
     */
    private float peekHeightRatio;
    private boolean bottomSheetHideable = false;
    /**
     * Subtracted from both sides of the computed width and height, after conversion from dp.
     */
    private int marginDp = 0;
    /**
     * Converted from dp and written to the window's y offset.
     */
    private int verticalOffset = 0;

    /**
     * Always applied to the root view, so the zero defaults replace any padding declared in the
     * root layout.
     */
    private int rootPaddingLeft = 0;
    private int rootPaddingTop = 0;
    private int rootPaddingRight = 0;
    private int rootPaddingBottom = 0;

    /**
     * -1 keeps the window's default dim. Any other value is set as the dim amount.
     */
    private float dimAmount = -1;

    /**
     * Kept in insertion order. bindActions binds each entry to the footer view carrying the
     * entry's view id.
     */
    private final List<ActionButtonInfo> actionButtons = new ArrayList<>();
    /**
     * Pairs of a view id and a listener. setupContent wires them to any matching view in the whole
     * root. Unlike action buttons, these clicks never dismiss the dialog.
     */
    private final List<Pair<Integer, DialogInterface.OnClickListener>> extraClickListeners = new ArrayList<>();

    /**
     * 按钮分隔线颜色
     */
    @ColorInt
    private int dividerColor;
    /**
     * Gates dividerColor: while this is false, the dividers keep the colour from their layout.
     */
    private boolean useDividerColor = false;

    public LKUIDialogBuilder(Context context) {
        this.context = context;

        // The style is picked once, at construction, from LKUIDialog.isFlagEnabled(). Later
        // changes to the flag do not affect this builder.
        if (LKUIDialog.isFlagEnabled()) {
            style = new LKUIDialogNewDefaultStyle();
        } else {
            style = new LKUIDialogDefaultStyle();
        }
    }

    /**
     * Setters only record values. The shown code reads them in setupContent and applyWindowLayout,
     * so a value changed after the dialog has been set up does not reach that dialog.
     */
    public T setTitle(CharSequence title) {
        this.title = title;
        return (T) this;
    }

    public T setTitleRes(@StringRes int titleRes) {
        if (MossProxy.iS(new Object[]{new Integer(titleRes)}, this, mossHandle, false, 3681, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(titleRes)}, this, mossHandle, false, 3681, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class);
        }
        // The string is resolved right away with the builder's context, so later configuration
        // changes do not re-read it.
        this.title = context.getString(titleRes);
        return (T) this;
    }

    public T setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return (T) this;
    }

    public T setTitleColor(@ColorRes int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return (T) this;
    }

    public T setTitleMaxLines(int maxLines) {
        this.titleMaxLines = maxLines;
        return (T) this;
    }

    public T setTitleBold(boolean bold) {
        // The boolean goes into the MossProxy argument array boxed as a Byte of 1 or 0.
        if (MossProxy.iS(new Object[]{new Byte(bold ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 3682, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Byte(bold ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 3682, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class);
        }
        titleBold = bold;
        return (T) this;
    }

    public T setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
        return (T) this;
    }

    public T setMessage(CharSequence message) {
        this.message = message;
        return (T) this;
    }

    public T setMessageRes(@StringRes int messageRes) {
        if (MossProxy.iS(new Object[]{new Integer(messageRes)}, this, mossHandle, false, 3683, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(messageRes)}, this, mossHandle, false, 3683, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class);
        }
        this.message = context.getString(messageRes);
        return (T) this;
    }

    public T setGravity(int gravity) {
        this.gravity = gravity;
        // The gravity is compared exactly, so a combination such as BOTTOM | CENTER_HORIZONTAL
        // does not pick the bottom animation. An animation that is already set is kept.
        if (this.gravity == Gravity.BOTTOM
                && windowAnimStyle == 0) {
            windowAnimStyle = R.style.LKUI_BottomDialogAnim;
        }
        return (T) this;
    }

    public T setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        // 1 becomes MATCH_PARENT (-1). resolveSize then returns 0 for it, and computeSize passes
        // -1 to the window, so the margin is not subtracted. A ratio of 0.99, by contrast, is a
        // fraction minus the margin.
        if (this.widthRatio == 1) {
            this.widthRatio = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return (T) this;
    }

    public T setCancelable(boolean cancelable) {
        if (MossProxy.iS(new Object[]{new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 3686, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 3686, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class);
        }
        this.cancelable = cancelable;
        return (T) this;
    }

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        if (MossProxy.iS(new Object[]{new Byte(canceledOnTouchOutside ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 3687, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Byte(canceledOnTouchOutside ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 3687, new Class[]{Boolean.TYPE}, LKUIDialogBuilder.class);
        }
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return (T) this;
    }

    public T setTitleLayout(@LayoutRes int layoutRes) {
        // Clearing the view makes resolveView inflate this layout. Clearing titleEnabled makes
        // bindMessage give the message its default top padding.
        this.titleLayoutRes = layoutRes;
        this.titleView = null;
        this.titleEnabled = false;
        return (T) this;
    }

    public T setContentLayout(@LayoutRes int layoutRes) {
        // Clearing contentEnabled makes bindTitle give the title its default 24 dp bottom padding
        // even when a message exists.
        this.contentLayoutRes = layoutRes;
        this.contentView = null;
        this.contentEnabled = false;
        return (T) this;
    }

    public T setActionLayout(int layoutRes) {
        // The action layout replaces anything in the footer container. Buttons added later are
        // still looked up inside it by view id.
        this.actionLayoutRes = layoutRes;
        this.actionView = null;
        this.actionEnabled = false;
        return (T) this;
    }

    public T setBackgroundColor(@ColorRes int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, this, mossHandle, false, 3689, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(color)}, this, mossHandle, false, 3689, new Class[]{Integer.TYPE}, LKUIDialogBuilder.class);
        }
        // A resource of 0 clears the background. Otherwise the colour is resolved now into a
        // ColorDrawable that setupContent puts on either the bottom sheet or the root view.
        this.background = color == 0 ? null : new ColorDrawable(ContextCompat.getColor(context, color));
        return (T) this;
    }

    public T addActionButton(@IdRes int viewId,
                             CharSequence text,
                             @Nullable DialogInterface.OnClickListener listener) {
        if (MossProxy.iS(new Object[]{new Integer(viewId), text, listener}, this, mossHandle, false, 3691, new Class[]{Integer.TYPE, CharSequence.class, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(viewId), text, listener}, this, mossHandle, false, 3691, new Class[]{Integer.TYPE, CharSequence.class, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class);
        }
        // The view id must name a TextView in the footer. bindActions skips entries whose id is
        // not found, without any error.
        actionButtons.add(new ActionBuilder()
        .setViewId(viewId)
        .setTitle(text)
        .setClickListener(listener)
        .build());
        return (T) this;
    }

    public T addActionButtonByRes(@IdRes int viewId,
                                  @StringRes int textRes,
                                  @Nullable DialogInterface.OnClickListener listener) {
        if (MossProxy.iS(new Object[]{new Integer(viewId), new Integer(textRes), listener}, this, mossHandle, false, 3692, new Class[]{Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(viewId), new Integer(textRes), listener}, this, mossHandle, false, 3692, new Class[]{Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class}, LKUIDialogBuilder.class);
        }
        // Same as addActionButton, but the label comes from a string resource.
        actionButtons.add(new ActionBuilder()
        .setViewId(viewId)
        .setTitleRes(textRes)
        .setClickListener(listener)
        .build());
        return (T) this;
    }

    public LKUIDialog create() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3695, new Class[0], LKUIDialog.class)) {
            return (LKUIDialog) MossProxy.aD(new Object[0], this, mossHandle, false, 3695, new Class[0], LKUIDialog.class);
        }
        // Each call creates a new dialog with this builder as its callbacks. Two dialogs from one
        // builder share its fields, and the dialog field ends up pointing at whichever one
        // reported creation last.
        LKUIDialog dialog = new LKUIDialog(context, dialogTheme);
        dialog.setCallbacks(this);
        return dialog;
    }

    public LKUIDialog show() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3696, new Class[0], LKUIDialog.class)) {
            return (LKUIDialog) MossProxy.aD(new Object[0], this, mossHandle, false, 3696, new Class[0], LKUIDialog.class);
        }
        LKUIDialog dialog = create();
        // The dialog comes from create, so its callbacks drive content binding and window layout
        // during and after show.
        dialog.show();
        return dialog;
    }

    @Override
    public void onDialogCreate(LKUIDialog dialog) {
        if (MossProxy.iS(new Object[]{dialog}, this, mossHandle, false, 3698, new Class[]{LKUIDialog.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog}, this, mossHandle, false, 3698, new Class[]{LKUIDialog.class}, Void.TYPE);
            return;
        }
        // Only forwards to the optional lifecycle callback. Content binding happens in
        // onDialogCreateWithState instead.
        if (this.lifecycleCallback != null) {
            this.lifecycleCallback.onDialogCreated(dialog);
        }
    }

    @Override
    public final void onDialogCreateWithState(LKUIDialog dialog, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{dialog, savedInstanceState}, this, mossHandle, false, 3699, new Class[]{LKUIDialog.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog, savedInstanceState}, this, mossHandle, false, 3699, new Class[]{LKUIDialog.class, Bundle.class}, Void.TYPE);
            return;
        }
        // Must be stored before setupContent, because binding and every listener created there
        // read this field.
        this.dialog = dialog;
        // Null fields leave the dialog's own cancel behaviour and listeners untouched.
        if (this.cancelable != null) {
            dialog.setCancelable(this.cancelable);
        }
        if (this.canceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        }
        if (this.cancelListener != null) {
            dialog.setOnCancelListener(this.cancelListener);
        }
        if (this.dismissListener != null) {
            dialog.setOnDismissListener(this.dismissListener);
        }
        Window window = dialog.getWindow();
        // Animations come only from windowAnimStyle, which setGravity(Gravity.BOTTOM) may have
        // filled.
        if (this.windowAnimStyle != 0 && window != null) {
            window.setWindowAnimations(this.windowAnimStyle);
        }
        // The callback's onDialogShown fires here, right after content binding, and not from the
        // builder's own onDialogShown.
        setupContent();
        if (this.lifecycleCallback != null) {
            this.lifecycleCallback.onDialogShown(this.dialog);
        }
    }

    /**
     * Fills the header container in one of three ways: a custom view or layout replaces its
     * children; an empty container gets the style's title layout only if there is title text;
     * otherwise the container's first existing child is reused.
     */
    public void bindTitle(Context context, ViewGroup titleContainer) {
        if (MossProxy.iS(new Object[]{context, titleContainer}, this, mossHandle, false, 3700, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, titleContainer}, this, mossHandle, false, 3700, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        // A default layout of 0 means nothing is inflated unless a custom view or layout was
        // given.
        View titleLayoutView = resolveView(titleView, titleLayoutRes, 0);
        final boolean hasTitle = hasTitle();
        if (titleLayoutView != null) {
            titleContainer.removeAllViews();
            titleContainer.addView(titleLayoutView);
        } else if (titleContainer.getChildCount() == 0) {
            if (hasTitle) {
                titleLayoutView = LayoutInflater.from(context).inflate(style.getTitleLayout(), titleContainer, false);
                titleContainer.addView(titleLayoutView);
            }
        } else {
            titleLayoutView = titleContainer.getChildAt(0);
        }
        if (hasTitle && titleLayoutView != null) {
            // The lookup runs on the whole container, so a custom title layout gets the text, max
            // lines and styling only if it contains a TextView with this id.
            TextView titleView = titleContainer.findViewById(R.id.lkui_dialog_title_tv);
            if (titleView != null) {
                titleView.setMaxLines(titleMaxLines);
                if (titleGravity >= 0) {
                    titleView.setGravity(titleGravity);
                }
                titleView.setText(title);
                if (titleBold != null) {
                    titleView.setTypeface(titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
                applyTextStyle(titleView, titleTextSize, titleTextColor);
            }
            // Example: a title with no message gets 24 dp of bottom padding. The value is written
            // back into the field, so any later bind keeps 24 instead of -1.
            if ((!hasMessage() || !contentEnabled) && titlePaddingBottom == -1) {
                titlePaddingBottom = 24;
            }
            applyPadding(titleLayoutView, titlePaddingLeft, titlePaddingTop, titlePaddingRight, titlePaddingBottom);
        } else if (!hasTitle && titleLayoutView == null) {
            titleContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors bindTitle for the message, using the content container, the style's content layout
     * and the message TextView id.
     */
    public void bindMessage(Context context, ViewGroup contentContainer) {
        if (MossProxy.iS(new Object[]{context, contentContainer}, this, mossHandle, false, 3701, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, contentContainer}, this, mossHandle, false, 3701, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        View contentLayoutView = resolveView(contentView, contentLayoutRes, 0);
        final boolean hasMessage = hasMessage();
        if (contentLayoutView != null) {
            contentContainer.removeAllViews();
            contentContainer.addView(contentLayoutView);
        } else if (contentContainer.getChildCount() == 0) {
            if (hasMessage) {
                contentLayoutView = LayoutInflater.from(context).inflate(style.getContentLayout(), contentContainer, false);
                contentContainer.addView(contentLayoutView);
            }
        } else {
            contentLayoutView = contentContainer.getChildAt(0);
        }
        if (hasMessage && contentLayoutView != null) {
            TextView messageView = contentContainer.findViewById(R.id.lkui_dialog_content_message_tv);
            if (messageView != null) {
                if (messageGravity >= 0) {
                    messageView.setGravity(messageGravity);
                }
                messageView.setText(message);
                applyTextStyle(messageView, messageTextSize, messageTextColor);
            }
            // Example: with no title, or with a custom title layout, the message gets 24 dp of top
            // padding unless a top padding was set.
            if ((!hasTitle() || !titleEnabled) && messagePaddingTop == -1) {
                messagePaddingTop = 24;
            }
            applyPadding(contentLayoutView, messagePaddingLeft, messagePaddingTop, messagePaddingRight, messagePaddingBottom);
        } else if (!hasMessage && contentLayoutView == null) {
            contentContainer.setVisibility(View.GONE);
        }
    }

    public void bindActions(Context context, ViewGroup actionContainer) {
        if (MossProxy.iS(new Object[]{context, actionContainer}, this, mossHandle, false, 3702, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, actionContainer}, this, mossHandle, false, 3702, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        View actionLayoutView = resolveView(actionView, actionLayoutRes, 0);
        if (actionLayoutView != null) {
            actionContainer.removeAllViews();
            actionContainer.addView(actionLayoutView);
        } else {
            if (actionContainer.getChildCount() != 0) {
                // 使用外面传入的dialogView, 按钮结构以传入为准
            } else {
                if (actionButtons.isEmpty()) {
                    // 没有按钮
                } else {
                    // Inflated with attachToRoot true, so the layout's children land directly in
                    // the footer container.
                    LayoutInflater.from(context).inflate(style.getActionLayout(), actionContainer, true);
                }
            }
        }
        // bit flags of the bound buttons: 1 left, 2 center, 4 right, 8 cancel
        int mask = 0;
        for (final ActionButtonInfo button : actionButtons) {
            // The cast assumes that every view found under a button's id is a TextView.
            final TextView buttonView = (TextView) actionContainer.findViewById(button.viewId);
            if (buttonView != null) {
                buttonView.setVisibility(View.VISIBLE);
                // A nonzero text resource wins over the CharSequence text.
                if (button.textRes != 0) {
                    buttonView.setText(button.textRes);
                } else {
                    buttonView.setText(button.text);
                }
                // A nonzero textColor is resolved as a colour resource. Otherwise a nonzero
                // backgroundColor is used directly as the text colour.
                if (button.textColor != 0) {
                    buttonView.setTextColor(ContextCompat.getColor(this.context, button.textColor));
                } else if (button.backgroundColor != 0) {
                    buttonView.setTextColor(button.backgroundColor);
                }
                // A nonzero style value is applied as the text size in dp.
                if (button.style != 0) {
                    buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, button.style);
                }

                // A nonzero pressedColor is resolved as a colour resource and set as the
                // background colour. Otherwise a nonzero focusColor is set as a background
                // resource.
                if (button.pressedColor != 0) {
                    buttonView.setBackgroundColor(ContextCompat.getColor(this.context, button.pressedColor));
                } else if (button.focusColor != 0) {
                    buttonView.setBackgroundResource(button.focusColor);
                }

                // The listener receives the dialog and the button's view id. The dismiss then
                // follows according to dismissOnClick, as read at click time.
                buttonView.setOnClickListener(new View.OnClickListener() {

                    public static IMoss mossHandle;

                    @Override
                    public void onClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, mossHandle, false, 3714, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, mossHandle, false, 3714, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        if (button.listener != null) {
                            button.listener.onClick(dialog, button.viewId);
                        }
                        if (dismissOnClick) {
                            dialog.dismiss();
                        }
                    }
                });
                // Only buttons whose view was found set a bit, so an id missing from the layout
                // leaves its slot unmarked.
                if (button.viewId == R.id.lkui_dialog_btn_left) {
                    mask |= 0b01;
                } else if (button.viewId == R.id.lkui_dialog_btn_center) {
                    mask |= 0b10;
                } else if (button.viewId == R.id.lkui_dialog_btn_right) {
                    mask |= 0b100;
                } else if (button.viewId == R.id.lkui_dialog_btn_cancel) {
                    mask |= 0b1000;
                }
            }
        }
        // The divider above the buttons is only recoloured here. Its visibility is left to the
        // layout.
        View actionUpDivider = actionContainer.findViewById(R.id.lkui_dialog_btn_up_divider);
        if (actionUpDivider != null && useDividerColor) {
            actionUpDivider.setBackgroundColor(dividerColor);
        }
        // Example: left and right give 0b101, so divider1 is shown. Left and center give 0b11,
        // which shows only divider2. Cancel together with any other button, such as 0b1001,
        // matches neither check, so neither divider is made visible.
        if (mask == 0b101 || mask == 0b110 || mask == 0b111 || mask == 0b1000) { // right with left and/or center / cancel only
            View divider1 = actionContainer.findViewById(R.id.lkui_dialog_btn_divider1);
            if (divider1 != null) {
                divider1.setVisibility(View.VISIBLE);
                if (useDividerColor) {
                    divider1.setBackgroundColor(dividerColor);
                }
            }
        }
        // divider2 appears for left and center, with or without right.
        if (mask == 0b11 || mask == 0b111) {
            View divider2 = actionContainer.findViewById(R.id.lkui_dialog_btn_divider2);
            if (divider2 != null) {
                divider2.setVisibility(View.VISIBLE);
                if (useDividerColor) {
                    divider2.setBackgroundColor(dividerColor);
                }
            }
        }
    }

    public boolean hasTitle() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3703, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 3703, new Class[0], Boolean.TYPE);
        }
        // Null and empty text both count as no title.
        return !TextUtils.isEmpty(title);
    }

    public boolean hasMessage() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3704, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 3704, new Class[0], Boolean.TYPE);
        }
        // Null and empty text both count as no message.
        return !TextUtils.isEmpty(message);
    }

    /**
     * -1 skips either setting. Otherwise the size is applied in sp and the colour is resolved from
     * a resource id with the builder's context.
     */
    public void applyTextStyle(TextView textView, int size, @ColorRes int color) {
        if (MossProxy.iS(new Object[]{textView, new Integer(size), new Integer(color)}, this, mossHandle, false, 3705, new Class[]{TextView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView, new Integer(size), new Integer(color)}, this, mossHandle, false, 3705, new Class[]{TextView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (size != -1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (color != -1) {
            textView.setTextColor(ContextCompat.getColor(context, color));
        }
    }

    public void applyPadding(View view, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{view, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, mossHandle, false, 3706, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, mossHandle, false, 3706, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // All four sides are converted, but a side given as -1 keeps the view's current padding,
        // so callers can change just one side.
        int realLeft = (int) LKUIUtils.dp2px(context, left);
        int realTop = (int) LKUIUtils.dp2px(context, top);
        int realRight = (int) LKUIUtils.dp2px(context, right);
        int realBottom = (int) LKUIUtils.dp2px(context, bottom);
        view.setPadding(left == -1 ? view.getPaddingLeft() : realLeft,
                top == -1 ? view.getPaddingTop() : realTop,
                right == -1 ? view.getPaddingRight() : realRight,
                bottom == -1 ? view.getPaddingBottom() : realBottom);
    }

    /**
     * Runs from onDialogShown and needs the dialog field set. It writes the size, offset and
     * gravity to the window, then optionally caps the height after the first layout.
     */
    private void applyWindowLayout() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3707, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 3707, new Class[0], Void.TYPE);
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Example: with the default 0.8 width on a 1080 x 1920 screen and no margin, the width is
        // 864 px and the height stays WRAP_CONTENT.
        final Size size = computeSize();
        float offset = LKUIUtils.dp2px(context, verticalOffset);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = size.getWidth();
        params.height = size.getHeight();
        // The vertical offset is applied relative to the window gravity.
        params.y = (int) offset;
        params.gravity = gravity;
        window.setAttributes(params);

        // Returning here means no layout listener is added when there is no cap.
        if (maxHeightRatio <= 0 || maxHeightRatio == 1) {
            return;
        }

        // Example: a maxHeightRatio of 0.6 on a 1920 px tall screen gives 1152 px. A value above 1
        // is read as dp instead.
        final float maxHeight = resolveSize(maxHeightRatio, UiUtils.getScreenSize(context).getHeight());
        final View decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public static IMoss mossHandle;

            @Override
            public void onGlobalLayout() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 3715, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossHandle, false, 3715, new Class[0], Void.TYPE);
                    return;
                }
                // Removed first, so the check runs only on the first global layout. Content that
                // grows later is not capped again.
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Both the decor view's params and the window layout are set to the cap, keeping
                // the width computed earlier.
                if (decorView.getHeight() > maxHeight) {
                    ViewGroup.LayoutParams params = decorView.getLayoutParams();
                    params.height = (int) maxHeight;
                    decorView.setLayoutParams(params);
                    decorView.requestLayout();
                    window.setLayout(size.getWidth(), (int) maxHeight);
                }
            }
        });
    }

    /**
     * Builds the dialog's view tree. The root view comes first, then each container that exists is
     * bound, then extra listeners are wired, then the bottom-sheet or background settings and the
     * dim are applied.
     */
    private void setupContent() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3708, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 3708, new Class[0], Void.TYPE);
            return;
        }
        int left = (int) LKUIUtils.dp2px(context, rootPaddingLeft);
        int top = (int) LKUIUtils.dp2px(context, rootPaddingTop);
        int right = (int) LKUIUtils.dp2px(context, rootPaddingRight);
        int bottom = (int) LKUIUtils.dp2px(context, rootPaddingBottom);
        // The default is the style's root layout, so this is non-null unless that layout id is 0.
        // The root padding then overrides the padding from the layout.
        View dialogView = resolveView(rootView, rootLayoutRes, style.getRootLayout());
        dialogView.setPadding(left, top, right, bottom);
        dialog.setContentView(dialogView);
        // A container whose id is missing from the root is skipped, and its section is not bound
        // at all.
        ViewGroup headerContainer = dialogView.findViewById(R.id.lkui_dialog_header_container);
        ViewGroup contentContainer = dialogView.findViewById(R.id.lkui_dialog_content_container);
        ViewGroup footerContainer = dialogView.findViewById(R.id.lkui_dialog_footer_container);
        if (headerContainer != null) {
            bindTitle(dialog.getContext(), headerContainer);
        }
        if (contentContainer != null) {
            bindMessage(dialog.getContext(), contentContainer);
        }
        if (footerContainer != null) {
            bindActions(dialog.getContext(), footerContainer);
        }
        // Wired after binding so the ids can point into views inflated by bindTitle, bindMessage
        // or bindActions. A pair sharing an action button's id replaces that button's click
        // listener.
        for (final Pair<Integer, DialogInterface.OnClickListener> pair : extraClickListeners) {
            View view = dialogView.findViewById(pair.first);
            if (view != null && pair.second != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    public static IMoss mossHandle;

                    @Override
                    public void onClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, mossHandle, false, 3716, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, mossHandle, false, 3716, new Class[]{View.class}, Void.TYPE);
                        } else {
                            pair.second.onClick(dialog, pair.first);
                        }
                    }
                });
            }
        }
        if (bottomSheetMode) {
            // The id is used exactly as spelled. Without this view, the peek, hide and background
            // settings for the sheet are skipped.
            View bottomSheetView = dialogView.findViewById(R.id.lkui_dialog_bootom_sheet_peek);
            if (bottomSheetView != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetView);
                int peekHeight = behavior.getPeekHeight();
                // Example: a peekHeightRatio of 0.3 on a 1920 px screen gives 576 px. With no
                // ratio and a behaviour peek of 0, half the screen is used, which is 960 px.
                if (peekHeightRatio > 0) {
                    behavior.setPeekHeight((int) resolveSize(peekHeightRatio, UiUtils.getScreenSize(context).getHeight()));
                } else if (peekHeight == 0) {
                    behavior.setPeekHeight((int) resolveSize(0.5f, UiUtils.getScreenSize(context).getHeight()));
                }
                // A sheet that can be hidden dismisses the dialog once it reaches the hidden
                // state.
                behavior.setHideable(bottomSheetHideable);
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                    public static IMoss mossHandle;

                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (MossProxy.iS(new Object[]{bottomSheet, new Integer(newState)}, this, mossHandle, false, 3717, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{bottomSheet, new Integer(newState)}, this, mossHandle, false, 3717, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
                // In bottom-sheet mode the background goes on the sheet view, not on the root.
                if (background != null) {
                    bottomSheetView.setBackground(background);
                }
            }
            View backView = dialogView.findViewById(R.id.lkui_dialog_bootom_sheet_outside_holder);
            // A null setting counts as true, so taps on the outside holder dismiss the dialog
            // unless setCanceledOnTouchOutside(false) was called.
            if (backView != null && (canceledOnTouchOutside == null || canceledOnTouchOutside)) {
                backView.setOnClickListener(new View.OnClickListener() {

                    public static IMoss mossHandle;

                    @Override
                    public void onClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, mossHandle, false, 3718, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, mossHandle, false, 3718, new Class[]{View.class}, Void.TYPE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }
        } else {
            if (background != null) {
                dialogView.setBackground(background);
            }
        }
        Window window = dialog.getWindow();
        // -1 is the sentinel for keeping the window's default dim.
        if (window != null && dimAmount != -1) {
            window.setDimAmount(dimAmount);
        }
    }

    /**
     * Order of choice: an explicit view, then layoutRes, then defLayoutRes, where 0 means none.
     * Returns null when no view is given and both ids are 0.
     */
    private View resolveView(View view, @LayoutRes int layoutRes, @LayoutRes int defLayoutRes) {
        if (MossProxy.iS(new Object[]{view, new Integer(layoutRes), new Integer(defLayoutRes)}, this, mossHandle, false, 3709, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, View.class)) {
            return (View) MossProxy.aD(new Object[]{view, new Integer(layoutRes), new Integer(defLayoutRes)}, this, mossHandle, false, 3709, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, View.class);
        }
        if (view != null) {
            return view;
        }
        if (layoutRes == 0) {
            layoutRes = defLayoutRes;
        }
        View dialogView = null;
        if (layoutRes != 0) {
            // Inflated with a null parent, so the root view's layout attributes are not turned
            // into layout params. The container a caller adds it to supplies them.
            dialogView = LayoutInflater.from(context).inflate(layoutRes, null);
        }
        return dialogView;
    }

    @Override
    @CallSuper
    public void onDialogShown() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3710, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 3710, new Class[0], Void.TYPE);
            return;
        }
        applyWindowLayout();
    }

    @Override
    public void runOnDismiss(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, mossHandle, false, 3711, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, this, mossHandle, false, 3711, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        // Runs the runnable synchronously and only while the stored dialog is showing. Otherwise
        // the runnable is dropped, not queued.
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
            return;
        }
        runnable.run();
    }

    /**
     * Width and height both go through resolveSize. A positive result loses twice the margin and
     * is clamped at 0, while a non-positive result falls back to the raw ratio as a layout
     * constant.
     */
    private Size computeSize() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3712, new Class[0], Size.class)) {
            return (Size) MossProxy.aD(new Object[0], this, mossHandle, false, 3712, new Class[0], Size.class);
        }
        Size screenSize = UiUtils.getScreenSize(context);
        float margin = LKUIUtils.dp2px(context, marginDp);
        // The smaller screen side is used, so a fractional width comes out the same in portrait
        // and landscape.
        float aw = resolveSize(widthRatio, Math.min(screenSize.getWidth(), screenSize.getHeight()));
        if (aw > 0) {
            // Example: 864 px with a 16 dp margin at density 3 loses 96 px and gives 768. A margin
            // larger than half the width gives 0.
            aw = Math.max(0, aw - margin * 2);
        } else {
            aw = widthRatio;
        }
        float ah = resolveSize(heightRatio, screenSize.getHeight());
        if (ah > 0) {
            ah = Math.max(0, ah - margin * 2);
        } else {
            ah = heightRatio;
        }
        return new Size((int) aw, (int) ah);
    }

    /**
     * Example: a size of 0.5 with a sum of 1920 gives 960. A size of 300 gives 300 dp converted to
     * px. A size of 0 or less gives 0, which callers read as keep the raw value.
     */
    private float resolveSize(float size, int sum) {
        if (MossProxy.iS(new Object[]{new Float(size), new Integer(sum)}, this, mossHandle, false, 3713, new Class[]{Float.TYPE, Integer.TYPE}, Float.TYPE)) {
            return (Float) MossProxy.aD(new Object[]{new Float(size), new Integer(sum)}, this, mossHandle, false, 3713, new Class[]{Float.TYPE, Integer.TYPE}, Float.TYPE);
        }
        float aw = 0;
        if (size > 0) {
            if (size <= 1) {
                aw = sum * size;
            } else {
                aw = LKUIUtils.dp2px(context, size);
            }
        }
        return aw;
    }


    /**
     * Both hooks are empty by default, so a subclass overrides only the ones it needs.
     * onDialogShown here is invoked from onDialogCreateWithState.
     */
    public abstract static class LifecycleCallback<T extends LKUIDialog> {

        public void onDialogCreated(T dialog) {
        }

        public void onDialogShown(T dialog) {
        }
    }

    /**
     * Collects one action button's settings. build() passes the builder itself to the
     * ActionButtonInfo constructor. Fields without a setter here keep their default of 0 or null.
     */
    public static class ActionBuilder {

        public static IMoss mossHandle;
        /**
         * Must match a view inside the footer container for the button to be bound.
         */
        @IdRes
        int viewId;
        @StringRes
        int titleRes;
        CharSequence title;
        int textSize;
        @ColorRes
        int textColorRes;
        @ColorInt
        int textColor;
        @ColorRes
        int backgroundColorRes;
        @ColorRes
        int backgroundRes;
        @Nullable
        DialogInterface.OnClickListener clickListener;

        public ActionBuilder setViewId(@IdRes int viewId) {
            this.viewId = viewId;
            return this;
        }

        public ActionBuilder setTitleRes(@StringRes int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public ActionBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public ActionBuilder setClickListener(DialogInterface.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        /**
         * A new ActionButtonInfo is made from this builder on each call, so one builder can
         * produce several entries.
         */
        public ActionButtonInfo build() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 3719, new Class[0], ActionButtonInfo.class)) {
                return (ActionButtonInfo) MossProxy.aD(new Object[0], this, mossHandle, false, 3719, new Class[0], ActionButtonInfo.class);
            } else {
                return new ActionButtonInfo(this);
            }
        }
    }
}
