/*
 * Builds and configures a modal dialog from one inflated layout: a title, a message, extra content
 * areas, and either a left/right button pair or a single button. The constructor sets the layout
 * and caches each child view. The chainable setters then change those cached views and return the
 * dialog, so calls can be strung together before show(). show() sizes the window to a share of the
 * screen width, then hands off to the base class. Button setters route clicks through
 * setBtnClickListener, which picks either a listener that can dismiss and then forwards the click,
 * or one that only cancels. Most methods first ask MossProxy whether to redirect the call.
 */
package com.ss.lark.signinsdk.base.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.util.UIUtils;

public class CommonDialog extends BaseDialog {
    /**
     * Static redirect handle shared by every instance and passed to each MossProxy check in this
     * class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Views cached by initDialog from the inflated layout. The setters below use them without null
     * checks, so the layout must define every id looked up there.
     */
    private TextView mTitleTV;
    private TextView mMessageTV;

    private TextView mLeftBtn;
    private TextView mRightBtn;
    private TextView mSingleBtn;

    /**
     * mContentDivider is toggled only by setContentDividerVisibility. mVerticalDivider is shown by
     * the left/right button setters and hidden by setSingleBtn.
     */
    private View mContentDivider;
    private View mVerticalDivider;

    /**
     * Containers handed out by the getters and filled by the add*View methods; views are only
     * appended to them here, never removed.
     */
    private FrameLayout mTitleContainer;
    private FrameLayout mContentContainer;
    private FrameLayout mContentDividerContainer;
    private FrameLayout mButtonsContainer;

    /**
     * Kept for loading the default button strings when a button setter receives empty text.
     */
    private Context context;

    public CommonDialog(Context context) {
        // setContentView must run before initDialog, because initDialog's findViewById calls only
        // find views once the layout is set.
        super(context, R.style.CommonDialog);
        setContentView(R.layout.signin_sdk_common_dialog_layout);
        initDialog(context);
    }

    private void initDialog(Context context) {
        // When MossProxy.iS reports a redirect for this call, MossProxy.aD handles it and the
        // method returns without running its own body. The same guard opens most methods below,
        // returning aD's result for the chainable setters.
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 45395, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 45395, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        this.context = context;

        mTitleTV = findViewById(R.id.dialog_title);
        mMessageTV = findViewById(R.id.dialog_message);

        mTitleContainer = findViewById(R.id.dialog_title_container);
        mContentContainer = findViewById(R.id.dialog_content_container);
        mContentDividerContainer = findViewById(R.id.dialog_content_divider_container);
        mButtonsContainer = findViewById(R.id.dialog_buttons_container);

        mContentDivider = findViewById(R.id.dialog_content_divider);
        mVerticalDivider = findViewById(R.id.dialog_vertical_divider);

        mLeftBtn = findViewById(R.id.dialog_btn_left);
        mRightBtn = findViewById(R.id.dialog_btn_right);
        mSingleBtn = findViewById(R.id.dialog_single_btn);

        Window dialogWindow = getWindow();
        // getWindow() may be null at this point, so the dim call is guarded. The dim amount runs
        // from 0 (no dimming) to 1 (fully dark), and 0.3 dims what is behind the dialog lightly.
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(0.3f);
        }
    }

    @Override
    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45396, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45396, new Class[0], Void.TYPE);
            return;
        }
        // The attributes are changed in place before super.show(), so the window is laid out at
        // this width when it appears. Unlike initDialog, getWindow() is not null-checked here.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        double screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Width is 82.4% of the screen. For a 1080 px screen: 1080 - 190.08 = 889.92, truncated to
        // 889 px.
        layoutParams.width = (int) (screenWidth - screenWidth * 0.176);

        super.show();
    }

    public CommonDialog setContentDividerVisibility(boolean isVisible) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array
        // lists Boolean.TYPE.
        if (MossProxy.iS(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45397, new Class[]{Boolean.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45397, new Class[]{Boolean.TYPE}, CommonDialog.class);
        }
        // Hiding uses GONE rather than INVISIBLE, so the hidden divider takes no layout space.
        if (isVisible) {
            mContentDivider.setVisibility(View.VISIBLE);
        } else {
            mContentDivider.setVisibility(View.GONE);
        }
        return this;
    }

    public CommonDialog setTitleText(CharSequence title) {
        if (MossProxy.iS(new Object[]{title}, this, changeQuickRedirect, false, 45398, new Class[]{CharSequence.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{title}, this, changeQuickRedirect, false, 45398, new Class[]{CharSequence.class}, CommonDialog.class);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the title rather
        // than showing a blank line.
        if (TextUtils.isEmpty(title)) {
            UIUtils.hide(mTitleTV);
        } else {
            UIUtils.show(mTitleTV);
            mTitleTV.setText(title);
        }
        return this;
    }

    public CommonDialog setTitleLayoutGravity(int gravity) {
        if (MossProxy.iS(new Object[]{gravity}, this, changeQuickRedirect, false, 45399, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{gravity}, this, changeQuickRedirect, false, 45399, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // The cast assumes the title view's parent is a LinearLayout; with any other parent type
        // it throws ClassCastException. Setting the params back requests a new layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleTV.getLayoutParams();
        layoutParams.gravity = gravity;
        mTitleTV.setLayoutParams(layoutParams);
        return this;
    }

    public CommonDialog setLeftTextSize(float size) {
        if (MossProxy.iS(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 45400, new Class[]{Float.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 45400, new Class[]{Float.TYPE}, CommonDialog.class);
        }
        // TextView.setTextSize(float) reads the value as scaled pixels (sp). The same holds for
        // the right-button and title size setters.
        mLeftBtn.setTextSize(size);
        return this;
    }

    public CommonDialog setRightTextSize(float size) {
        if (MossProxy.iS(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 45401, new Class[]{Float.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 45401, new Class[]{Float.TYPE}, CommonDialog.class);
        }
        mRightBtn.setTextSize(size);
        return this;
    }

    public CommonDialog setTitleTextSize(float size) {
        if (MossProxy.iS(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 45402, new Class[]{Float.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 45402, new Class[]{Float.TYPE}, CommonDialog.class);
        }
        mTitleTV.setTextSize(size);
        return this;
    }

    public CommonDialog setTitleTextMaxLine(int maxline) {
        if (MossProxy.iS(new Object[]{new Integer(maxline)}, this, changeQuickRedirect, false, 45403, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Integer(maxline)}, this, changeQuickRedirect, false, 45403, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // Text longer than this many lines is cut off; the value goes straight to TextView with no
        // range check.
        mTitleTV.setMaxLines(maxline);
        return this;
    }

    public CommonDialog setTitleTextGravity(int gravity) {
        if (MossProxy.iS(new Object[]{new Integer(gravity)}, this, changeQuickRedirect, false, 45404, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Integer(gravity)}, this, changeQuickRedirect, false, 45404, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // Unlike setTitleLayoutGravity, which moves the view within its parent, this aligns the
        // text inside the view.
        mTitleTV.setGravity(gravity);
        return this;
    }

    public CommonDialog setTitleTextColor(int titleColor) {
        if (MossProxy.iS(new Object[]{new Integer(titleColor)}, this, changeQuickRedirect, false, 45405, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Integer(titleColor)}, this, changeQuickRedirect, false, 45405, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        mTitleTV.setTextColor(titleColor);
        return this;
    }

    public CommonDialog setTitleTextIsBold(boolean isBold) {
        if (MossProxy.iS(new Object[]{new Byte(isBold ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45406, new Class[]{Boolean.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Byte(isBold ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45406, new Class[]{Boolean.TYPE}, CommonDialog.class);
        }
        // Both branches use the default typeface, so any custom font on the title is replaced, not
        // just its weight.
        if (isBold) {
            mTitleTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            mTitleTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return this;
    }

    public CommonDialog setMessageGravity(int gravity) {
        if (MossProxy.iS(new Object[]{new Integer(gravity)}, this, changeQuickRedirect, false, 45407, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Integer(gravity)}, this, changeQuickRedirect, false, 45407, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        mMessageTV.setGravity(gravity);
        return this;
    }

    public CommonDialog setContentTextSize(int size) {
        if (MossProxy.iS(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 45408, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 45408, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // The int size is widened to float and read as sp.
        mMessageTV.setTextSize(size);
        return this;
    }

    public CommonDialog setContentTextStyle(int style) {
        if (MossProxy.iS(new Object[]{new Integer(style)}, this, changeQuickRedirect, false, 45409, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Integer(style)}, this, changeQuickRedirect, false, 45409, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // Keeps the current font family and applies only the style constant, for example
        // Typeface.BOLD or Typeface.ITALIC.
        Typeface font = mMessageTV.getTypeface();
        mMessageTV.setTypeface(font, style);
        return this;
    }

    public CommonDialog setContentTextColor(int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 45410, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 45410, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        mMessageTV.setTextColor(color);
        return this;
    }

    public CommonDialog setRightBtnTextColor(int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 45411, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 45411, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        mRightBtn.setTextColor(color);
        return this;
    }


    public CommonDialog setMessage(CharSequence message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 45412, new Class[]{CharSequence.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 45412, new Class[]{CharSequence.class}, CommonDialog.class);
        }
        // Same empty rule as setTitleText: null or "" hides the built-in message view.
        if (TextUtils.isEmpty(message)) {
            UIUtils.hide(mMessageTV);
        } else {
            UIUtils.show(mMessageTV);
            mMessageTV.setText(message);
        }
        return this;
    }

    /**
     * Returns the live container, so callers can add or remove views directly; nothing in this
     * class tracks those changes.
     */
    public ViewGroup getContentContainer() {
        return mContentContainer;
    }

    public CommonDialog addContentView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 45413, new Class[]{View.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 45413, new Class[]{View.class}, CommonDialog.class);
        }
        // Appends without clearing, so repeated calls stack views in the order added. A
        // FrameLayout draws its children over one another unless their layout params place them
        // apart.
        mContentContainer.addView(view);
        return this;
    }

    /**
     * Same live-container contract as getContentContainer, for the area around the content
     * divider.
     */
    public ViewGroup getContentDividerContainer() {
        return mContentDividerContainer;
    }

    public CommonDialog addContentDividerView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 45414, new Class[]{View.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 45414, new Class[]{View.class}, CommonDialog.class);
        }
        mContentDividerContainer.addView(view);
        return this;
    }

    public ViewGroup getTitleContainer() {
        return mTitleContainer;
    }

    public CommonDialog addTitleView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 45415, new Class[]{View.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 45415, new Class[]{View.class}, CommonDialog.class);
        }
        mTitleContainer.addView(view);
        return this;
    }

    public ViewGroup getButtonsContainer() {
        return mButtonsContainer;
    }

    public CommonDialog addButtonsView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 45416, new Class[]{View.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 45416, new Class[]{View.class}, CommonDialog.class);
        }
        mButtonsContainer.addView(view);
        return this;
    }

    public CommonDialog setMessageContent(CharSequence message) {
        // Unlike setMessage, this inflates a new TextView and appends it to the content container
        // on every call, so two calls leave two message views. The built-in message view is left
        // untouched.
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 45417, new Class[]{CharSequence.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 45417, new Class[]{CharSequence.class}, CommonDialog.class);
        }
        // Passing the container with attachToRoot false gives the view layout params from the
        // container without attaching it; the addView below does the attaching.
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.signin_sdk_dialog_msg_tv, mContentContainer, false);
        tv.setText(message);
        mContentContainer.addView(tv);
        return this;
    }

    public CommonDialog setLeftBtn(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 45418, new Class[]{CharSequence.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 45418, new Class[]{CharSequence.class}, CommonDialog.class);
        }
        // The one- and two-argument button setters chain down to the three-argument form with
        // auto-dismiss true. With a null listener, a click cancels the dialog through
        // CloseListener.
        return setLeftBtn(text, null);
    }

    public CommonDialog setRightBtn(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 45419, new Class[]{CharSequence.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 45419, new Class[]{CharSequence.class}, CommonDialog.class);
        }
        return setRightBtn(text, null);
    }

    public CommonDialog setSingleBtn(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 45420, new Class[]{CharSequence.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 45420, new Class[]{CharSequence.class}, CommonDialog.class);
        }
        // Auto-dismiss is passed as true, but with a null listener that flag has no effect.
        return setSingleBtn(text, null, true);
    }

    public CommonDialog setLeftBtn(CharSequence text, View.OnClickListener listener) {
        if (MossProxy.iS(new Object[]{text, listener}, this, changeQuickRedirect, false, 45421, new Class[]{CharSequence.class, View.OnClickListener.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{text, listener}, this, changeQuickRedirect, false, 45421, new Class[]{CharSequence.class, View.OnClickListener.class}, CommonDialog.class);
        }
        return setLeftBtn(text, listener, true);
    }

    public CommonDialog setLeftBtn(CharSequence text, View.OnClickListener listener, boolean isAutoDismiss) {
        if (MossProxy.iS(new Object[]{text, listener, new Byte(isAutoDismiss ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45422, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{text, listener, new Byte(isAutoDismiss ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45422, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class);
        }
        // Shows the divider between the pair; setBtnClickListener makes the button itself visible.
        // Empty or null text falls back to the cancel string resource.
        mVerticalDivider.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(text)) {
            mLeftBtn.setText(context.getString(R.string.Lark_Login_Cancel));
        } else {
            mLeftBtn.setText(text);
        }
        setBtnClickListener(mLeftBtn, listener, isAutoDismiss);
        return this;
    }

    public CommonDialog setRightBtn(CharSequence text, View.OnClickListener listener) {
        if (MossProxy.iS(new Object[]{text, listener}, this, changeQuickRedirect, false, 45423, new Class[]{CharSequence.class, View.OnClickListener.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{text, listener}, this, changeQuickRedirect, false, 45423, new Class[]{CharSequence.class, View.OnClickListener.class}, CommonDialog.class);
        }
        return setRightBtn(text, listener, true);
    }

    public CommonDialog setRightBtn(CharSequence text, View.OnClickListener listener, boolean isAutoDismiss) {
        if (MossProxy.iS(new Object[]{text, listener, new Byte(isAutoDismiss ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45424, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{text, listener, new Byte(isAutoDismiss ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45424, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class);
        }
        // Mirrors setLeftBtn, falling back to its own default string resource when the text is
        // empty.
        mVerticalDivider.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(text)) {
            mRightBtn.setText(context.getString(R.string.Lark_Login_ComfirmToRestPasword));
        } else {
            mRightBtn.setText(text);
        }
        setBtnClickListener(mRightBtn, listener, isAutoDismiss);
        return this;
    }

    public CommonDialog setSingleBtn(CharSequence text, View.OnClickListener listener, boolean isAutoDismiss) {
        if (MossProxy.iS(new Object[]{text, listener, new Byte(isAutoDismiss ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45425, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{text, listener, new Byte(isAutoDismiss ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45425, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class);
        }
        // Hides the pair and their divider and shows the single button. A later setLeftBtn or
        // setRightBtn call makes its button and the divider visible again without hiding the
        // single button, so call order decides which buttons remain.
        mVerticalDivider.setVisibility(View.GONE);
        mLeftBtn.setVisibility(View.GONE);
        mRightBtn.setVisibility(View.GONE);
        mSingleBtn.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(text)) {
            mSingleBtn.setText(context.getString(R.string.Lark_Login_ComfirmToRestPasword));
        } else {
            mSingleBtn.setText(text);
        }
        setBtnClickListener(mSingleBtn, listener, isAutoDismiss);
        return this;
    }

    private void setBtnClickListener(View view, View.OnClickListener listener, boolean isAutoDismiss) {
        if (MossProxy.iS(new Object[]{view, listener, new Byte(isAutoDismiss ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45426, new Class[]{View.class, View.OnClickListener.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, listener, new Byte(isAutoDismiss ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45426, new Class[]{View.class, View.OnClickListener.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Chooses the click behavior. A caller's listener is wrapped in ExtendListener, which
        // honours isAutoDismiss. Without one, CloseListener cancels the dialog and isAutoDismiss
        // is ignored. Each call replaces the view's previous listener.
        view.setVisibility(View.VISIBLE);
        if (listener != null) {
            view.setOnClickListener(new ExtendListener(listener, isAutoDismiss));
        } else {
            view.setOnClickListener(new CloseListener());
        }
    }

    // Lets the patch proxy invoke super.show() by its hashed name.
    private Object proxySupera30a(String s, Object[] os) {
        // Any other name is ignored and null is returned without calling the base class.
        if (s.hashCode() != 1621349963) {
            return null;
        }
        super.show();
        return null;
    }

    /**
     * An inner (non-static) class, so onClick can reach the enclosing dialog through
     * CommonDialog.this.
     */
    public class ExtendListener implements View.OnClickListener {
        /**
         * Separate static redirect handle for this listener's own MossProxy checks, independent of
         * the dialog's.
         */
        public static IMoss changeQuickRedirect;
        private boolean isAutoDismiss;
        private View.OnClickListener mListener;

        ExtendListener(View.OnClickListener listener, boolean isAutoDismiss) {
            this.mListener = listener;
            this.isAutoDismiss = isAutoDismiss;
        }

        @Override
        public void onClick(View view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 45428, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 45428, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Dismissal happens before the caller's listener runs, so the listener sees the dialog
            // already closing. With isAutoDismiss false, the listener must close the dialog itself
            // if needed.
            if (isAutoDismiss) {
                CommonDialog.this.dismiss();
            }
            mListener.onClick(view);
        }
    }

    public class CloseListener implements View.OnClickListener {
        public static IMoss changeQuickRedirect;

        /**
         * The private constructor means only CommonDialog creates this listener, through
         * setBtnClickListener.
         */
        private CloseListener() {
        }

        @Override
        public void onClick(View view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 45427, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 45427, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Uses cancel() rather than dismiss(), so an OnCancelListener set on the dialog runs
            // before the dialog is dismissed.
            CommonDialog.this.cancel();
        }

    }

}
