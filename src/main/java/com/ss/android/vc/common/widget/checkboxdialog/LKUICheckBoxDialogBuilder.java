/*
 * Builds a dialog whose body shows a message containing one or two clickable link segments, an
 * optional check box with a hint, and a right button that can be enabled only while the box is
 * checked. The fluent setters only store options, which are read later by the base builder's
 * create callbacks. onCreateHeader keeps the header container, and onCreateContent moves the
 * header view into the content area, formats the message and wires the check box. onCreateFooter
 * reads the scroll view and check-box row found in onCreateContent, so it relies on
 * onCreateContent having run first. It then caps the scroll height and ties the right button to
 * the check box through mOnCheckedListener.
 */
package com.ss.android.vc.common.widget.checkboxdialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.ss.android.floatbubble.FloatBubblePermission;
import com.ss.android.lark.utils.StatusBarUtil;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.livestream.MsgWithUrlInfo;
import com.ss.android.vc.meeting.module.livestream.OverseaLegalModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class LKUICheckBoxDialogBuilder extends LKUIDialogBuilder<LKUICheckBoxDialogBuilder> {

    private static final String TAG = "LKUICheckBoxDialogBuilder";

    //是否强制复选框已选后，按钮才可用,默认不强制
    private boolean mRequireCheck = false;
    //复选框的状态,默认没有选中
    private boolean mIsCheckBoxChecked = false;

    private OnCheckedListener mOnCheckedListener;

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Must be set before the content is created: onCreateContent always calls setMsgWithUrl, which
     * reads this object's URL list and message.
     */
    private MsgWithUrlInfo mMsgInfo;
    /**
     * Passed to every link span as its environment id; it stays empty unless envID() is called.
     */
    private String envId="";

    private CharSequence mCheckBoxHint;

    private boolean mShowCheckBox;

    /**
     * The -1 sentinel means the message text keeps its layout color; any other value is resolved
     * as a color resource.
     */
    private @ColorRes
    int mMsgInfoTextColor = -1;    //message字体的颜色 默认不设置颜色

    /**
     * These -1 defaults are handed to setupLayoutPadding only when a hint is shown.
     */
    private int mCheckBoxPaddingLeft = -1;
    private int mCheckBoxPaddingTop = -1;
    private int mCheckBoxPaddingRight = -1;
    private int mCheckBoxPaddingBottom = -1;

    private BroadcastReceiver mReceiver;

    private int mScreenHeight;
    private int mScreenWidth;
    ScrollView mScrollView;
    /**
     * Whatever maxHeightScroll() stores is overwritten in onCreateFooter by the value computed
     * from the screen and footer heights.
     */
    int mMaxHeightScroll;//ScrollView的最大高度
    private View mCheckBoxLayout;
    /**
     * Held between onCreateHeader and onCreateContent so that the header view can be moved into
     * the content's own header slot.
     */
    private ViewGroup mDefaultHeaderContainer;

    public LKUICheckBoxDialogBuilder(Context context) {
        super(context);
        contentLayoutRes(R.layout.lkui_dialog_default_content_checkbox_style_layout);
        // mIsDefaultContentLayout is a base-builder field, set here because the content layout is
        // replaced with the check-box variant.
        mIsDefaultContentLayout = true;
    }

    public final LKUICheckBoxDialogBuilder checkBoxHint(CharSequence hint) {
        mCheckBoxHint = hint;
        return this;
    }

    public final LKUICheckBoxDialogBuilder onCheckBoxChecked(CompoundButton.OnCheckedChangeListener onCheckBoxChecked) {
        mOnCheckedChangeListener = onCheckBoxChecked;
        return this;
    }

    public final LKUICheckBoxDialogBuilder msgWithUrl (MsgWithUrlInfo msgInfo) {
        mMsgInfo = msgInfo;
        return this;
    }

    public final LKUICheckBoxDialogBuilder envID (String envID) {
        envId = envID;
        return this;
    }
    /**
     * 设置msgWithUrl字体的颜色
     */
    public final LKUICheckBoxDialogBuilder msgWithUrlTextColor(@ColorRes int color) {
        mMsgInfoTextColor = color;
        return this;
    }

    /**
     * 是否强制复选框已选后，按钮才可用
     */
    public final LKUICheckBoxDialogBuilder requireCheck(boolean requireCheck) {
        mRequireCheck = requireCheck;
        return this;
    }

    public final LKUICheckBoxDialogBuilder maxHeightScroll(int maxHeightScroll){
        mMaxHeightScroll = maxHeightScroll;
        return this;
    }

    public final LKUICheckBoxDialogBuilder showCheckBox(boolean show) {
        mShowCheckBox = show;
        return this;
    }

    public final LKUICheckBoxDialogBuilder checkBoxPadding(int left, int top, int right, int bottom) {
        mCheckBoxPaddingLeft = left;
        mCheckBoxPaddingTop = top;
        mCheckBoxPaddingRight = right;
        mCheckBoxPaddingBottom = bottom;
        return this;
    }

    public final LKUICheckBoxDialogBuilder checked(boolean checked) {
        mIsCheckBoxChecked = checked;
        return this;
    }

    public final boolean isChecked() {
        return mIsCheckBoxChecked;
    }

    /**
     * Chooses the layout by URL count: two URLs use setMsgWithTwoUrl, one uses setMsgWithOneUrl,
     * and any other count leaves the TextView's text untouched.
     */
    public void setMsgWithUrl(TextView textView) {
        OnJumpListener onJumpListener = new OnJumpListener() {
            @Override
            public void onJump(String url) {
                // The URL opens with an ACTION_VIEW intent only when
                // FloatBubblePermission.a(mContext) returns true, and start failures are only
                // printed. Otherwise it goes to the Activity-only branch below.
                if (FloatBubblePermission.a(mContext)) {
                    try {
                        mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-Activity context cannot be passed to the Activity overload below, so
                    // the click then does nothing.
                    if (!(mContext instanceof Activity)) {
                        return;
                    }
                    FloatBubblePermission.a((Activity) mContext,
                            new FloatBubblePermission.FloatPerssionText()
                                    .b(UIHelper.mustacheFormat(R.string.View_G_PopupPermission, "appName",
                                            VideoChatModuleDependency.getLarkAppDependency().getLarkAppName())
                                    )
                                    .c(VCCommonUtils.getString(R.string.View_G_ConfirmButton))
                    );
                }
            }

            @Override
            public void sendJumpEvent(String eventName, String actionName,String id) {

            }
        };

        List<String> urlList = mMsgInfo.getUrlList();

        if (urlList.size() == 2) {
            setMsgWithTwoUrl(textView, mMsgInfo, onJumpListener);
        } else if (urlList.size() == 1) {
            setMsgWithOneUrl(textView, mMsgInfo, onJumpListener);
        }
    }

    /**
     * Writes the result back into msgInfo, so the shared MsgWithUrlInfo keeps the message with the
     * platform name filled in for later calls.
     */
    private void setPlatformInfo(MsgWithUrlInfo msgInfo) {
        msgInfo.setMessage(
                UIHelper.mustacheFormat(
                        msgInfo.getMessage(),
                        "platformName",
                        OverseaLegalModel.getPlatform()
                )
        );
    }

    /**
     * 一个链接的样式
     *
     * @param textView   始化参数
     * @param msgInfo    设置链接中的消息内容
     * @param jumpListener 设置返回的监听
     */
    private void setMsgWithOneUrl(TextView textView, MsgWithUrlInfo msgInfo, OnJumpListener jumpListener) {
        setPlatformInfo(msgInfo);
        String url = msgInfo.getUrlList().get(0);
        String msg = msgInfo.getMessage();
        String newContent = msg;
        // Markers are "@@text@@". The lazy ".*?" stops each match at the nearest closing pair, so
        // two marked segments are not merged into one.
        Pattern compile = Pattern.compile("@@.*?@@");
        Matcher matcher = compile.matcher(msg);
        int start = 0;
        int end = 0;
        // Example: "Read @@Terms@@ now" matches at 5..14, so the substring is "Terms", newContent
        // is "Read Terms now", start is 5 and end is 10. Each pass replaces markers in the
        // original msg, so only the last match's text and offsets survive the loop.
        while (matcher.find()) {
            String group = matcher.group();
            String substring = msg.substring(matcher.start() + 2, matcher.end() - 2);
            newContent = msg.replace(group, substring);
            start = matcher.start();
            end = start + substring.length();
        }
        // With no marker, start and end stay 0 and the span is set over an empty range.
        SpannableString spannableString = new SpannableString(newContent);
        spannableString.setSpan(new MyClickableSpan(url, msgInfo.getEventName(), msgInfo.getActionName1(), envId, jumpListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        if (mMsgInfoTextColor != -1) {
            textView.setTextColor(VCCommonUtils.getColor(mMsgInfoTextColor));
        }
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // hides the default selection tint on tap.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 两个链接添加的样式
     *
     * @param textView   初始化参数
     * @param msgInfo    设置链接中的消息内容
     * @param jumpListener 设置返回的监听
     */
    public void setMsgWithTwoUrl(TextView textView, MsgWithUrlInfo msgInfo, OnJumpListener jumpListener) {
        setPlatformInfo(msgInfo);
        String content = msgInfo.getMessage();
        String oneUrl = msgInfo.getUrlList().get(0);
        String twoUrl = msgInfo.getUrlList().get(1);
        SpannableString spannableString = new SpannableString(content);
        //为了兼容不匹配任何span的情况
        SpannableString oneUrlSpannableString = new SpannableString(content);
        // The first marker is stripped from content, and its span offsets are taken in the
        // stripped text.
        Pattern compile = Pattern.compile("@@.*?@@");
        Matcher matcher = compile.matcher(content);
        int start = 0;
        int end = 0;
        if (matcher.find()) {
            String originContent = matcher.group();
            //去掉开头和结尾两个@
            String oneContent = content.substring(matcher.start() + 2, matcher.end() - 2);
            //去掉@字符
            content = content.replace(originContent, oneContent);
            // Because the first marker comes before any later one, these offsets stay valid after
            // the second marker is stripped.
            start = matcher.start();
            end = matcher.start() + oneContent.length();
            oneUrlSpannableString = new SpannableString(content);
            oneUrlSpannableString.setSpan(new MyClickableSpan(oneUrl, msgInfo.getEventName(), msgInfo.getActionName1(),envId, jumpListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //前面处理完之后，现在有了两个@@

        SpannableString twoUrlSpannableString = spannableString;
        // The second search runs on the text after the first marker was removed. Example: "See
        // @@A@@ and @@B@@" first becomes "See A and @@B@@" with the span 4..5. The second match is
        // at 10..15, giving "See A and B" with the span 10..11.
        compile = Pattern.compile("@@.*?@@");
        matcher = compile.matcher(oneUrlSpannableString);
        if (matcher.find()) {
            String originContent = matcher.group();
            //去掉开头和结尾两个@
            String oneContent = content.substring(matcher.start() + 2, matcher.end() - 2);
            //去掉@字符
            String newContent = content.replace(originContent, oneContent);
            int start2 = matcher.start();
            int end2 = matcher.start() + oneContent.length();
            //做一个兼容，如果只有一个链接，不走此判断
            twoUrlSpannableString = new SpannableString(newContent);
            // The text is rebuilt from scratch, so the first span has to be set again here with
            // the earlier start and end, next to the second span.
            twoUrlSpannableString.setSpan(new MyClickableSpan(oneUrl, msgInfo.getEventName(), msgInfo.getActionName1(), envId, jumpListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            twoUrlSpannableString.setSpan(new MyClickableSpan(twoUrl, msgInfo.getEventName(), msgInfo.getActionName2(), envId, jumpListener), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // If no second marker is found, twoUrlSpannableString still refers to spannableString, the
        // message as it was first read.
        textView.setText(twoUrlSpannableString);
        if (mMsgInfoTextColor != -1) {
            textView.setTextColor(VCCommonUtils.getColor(mMsgInfoTextColor));
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * A non-static inner class, so each span holds a reference to its builder. It draws link text
     * in a fixed blue with no underline.
     */
    public class MyClickableSpan extends ClickableSpan {
        private String url;
        private OnJumpListener listener;
        private String eventName;
        private String eventActionName;
        private String envID;

        /**
         * This constructor leaves eventName, eventActionName and envID null, and they are passed
         * as null to sendJumpEvent.
         */
        private MyClickableSpan (String url, OnJumpListener listener) {
            this.url = url;
            this.listener = listener;
        }

        private MyClickableSpan(String url, String eventName, String eventActionName, String envID, OnJumpListener listener) {
            this.url = url;
            this.eventName = eventName;
            this.eventActionName = eventActionName;
            this.envID = envID;
            this.listener = listener;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#4e83fd"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NotNull View widget) {
            // With a null listener a tap does nothing. Otherwise the URL is opened before the jump
            // event is reported.
            if(listener != null){
                listener.onJump(url);
                listener.sendJumpEvent(eventName, eventActionName, envID);
            }

        }
    }

    public interface OnJumpListener {
        void onJump(String url);
        void sendJumpEvent(String eventName, String eventActionName, String envID);
    }

    @Override
    public void onCreateHeader(Context context, ViewGroup container) {
        super.onCreateHeader(context, container);
        // A null container is ignored, which leaves the previous value, if any, in place.
        if (container != null) {
            mDefaultHeaderContainer = container;
        }
    }

    @Override
    public void onCreateContent(Context context, ViewGroup container) {
        super.onCreateContent(context, container);
        // Only the first child is moved, inserted at index 0 of the content header slot.
        // removeAllViews also drops any other children, and hiding the emptied container keeps it
        // from taking space.
        if (mDefaultHeaderContainer != null && mDefaultHeaderContainer.getChildCount() > 0) {
            ViewGroup viewGroup = container.findViewById(R.id.lkui_dialog_content_header_container);
            View headerView = mDefaultHeaderContainer.getChildAt(0);
            mDefaultHeaderContainer.removeAllViews();
            mDefaultHeaderContainer.setVisibility(View.GONE);
            viewGroup.addView(headerView, 0);
        }
        mScrollView = container.findViewById(R.id.scroll_view);
        mCheckBoxLayout = container.findViewById(R.id.lkui_dialog_checkbox_layout);
        TextView msgWithUrlTextView = container.findViewById(R.id.lkui_dialog_content_message_tv);
        setMsgWithUrl(msgWithUrlTextView);
        if (mShowCheckBox) {
            CheckBox checkBox = container.findViewById(R.id.lkui_dialog_checkbox);
            setupCheckBox(checkBox);
            // Without a hint, the hint and the row's padding keep their layout defaults.
            if (hasCheckBoxHint()) {
                TextView hintTextView = container.findViewById(R.id.lkui_dialog_checkbox_hint);
                LinearLayout linearLayout = container.findViewById(R.id.lkui_dialog_checkbox_layout);
                setupCheckBoxHint(hintTextView);
                setupLayoutPadding(linearLayout, mCheckBoxPaddingLeft, mCheckBoxPaddingTop, mCheckBoxPaddingRight, mCheckBoxPaddingBottom);
            }
        } else {
            // With no check box, the header slot gets a 14dp bottom padding in place of the hidden
            // row, keeping its other paddings.
            ViewGroup headerContainer = container.findViewById(R.id.lkui_dialog_content_header_container);
            headerContainer.setPadding(headerContainer.getPaddingLeft(), headerContainer.getPaddingTop(), headerContainer.getPaddingRight(), VCCommonUtils.dp2px(14));
            mCheckBoxLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onCreateFooter(Context context, ViewGroup container) {
        super.onCreateFooter(context, container);
        mScreenHeight = VCDeviceUtils.getScreenHeight();
        mScreenWidth = VCDeviceUtils.getScreenWidth();
        Logger.i(TAG, "screenHeight : " + mScreenHeight + "screenWidth : " + mScreenWidth);
        // Posting defers the work until after layout, so the measured heights of the footer and
        // the check-box row are set.
        mCheckBoxLayout.post(() -> {
            // Example: a 2000px screen, a 150px footer, a 100px check-box row and a 60px status
            // bar give 2000 - 150 - 100 - 60 = 1690px. A zero or negative result leaves the scroll
            // view uncapped.
            mMaxHeightScroll = mScreenHeight - container.getMeasuredHeight() - mCheckBoxLayout.getMeasuredHeight() - StatusBarUtil.getStatusBarHeight(mContext);
            if (mMaxHeightScroll > 0) {
                mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = mScrollView.getHeight();
                        int measureHeight = mScrollView.getMeasuredHeight();
                        // The listener removes itself on its first call, so the cap is checked
                        // only once, on the layout pass that follows requestLayout below.
                        mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Logger.i(TAG, "scrollView OnGlobalLayout   mMaxHeightScroll :" + mMaxHeightScroll + " height :" + height + " measureHeight : " + measureHeight);
                        // The scroll view is shrunk only when it is taller than the cap, and it is
                        // never grown.
                        if (mScrollView.getHeight() > mMaxHeightScroll) {
                            mScrollView.getLayoutParams().height = mMaxHeightScroll;
                            mScrollView.requestLayout();
                        }
                    }
                });
                mScrollView.requestLayout();
            }
        });
        TextView view = container.findViewById(R.id.lkui_dialog_btn_right);
        // With the check box shown but requireCheck off, the right button keeps the base builder's
        // state. A hidden check box always enables the button.
        if (mShowCheckBox) {
            if (mRequireCheck && view != null) {
                setupRightBtn(view, mIsCheckBoxChecked);
                // setupCheckBox's change listener reads this field on every toggle, so the button
                // follows the box even though this is assigned after the box was set up.
                mOnCheckedListener = new OnCheckedListener() {

                    @Override
                    public void onChecked(boolean checked) {
                        setupRightBtn(view, checked);
                    }
                };
            }
        } else {
            setupRightBtn(view, true);
        }

    }

    /**
     * The enabled state and the color always change together: lkui_B500 when enabled, lkui_N500
     * when disabled.
     */
    private void setupRightBtn(TextView rightBtn, boolean checked) {
        rightBtn.setEnabled(checked);
        if (checked) {
            rightBtn.setTextColor(ContextCompat.getColor(mContext, R.color.lkui_B500));
        } else {
            rightBtn.setTextColor(ContextCompat.getColor(mContext, R.color.lkui_N500));
        }
    }


    private boolean hasCheckBoxHint() {
        return !TextUtils.isEmpty(mCheckBoxHint);
    }

    private void setupCheckBoxHint(TextView hint) {
        if (hint == null) {
            return;
        }
        hint.setText(mCheckBoxHint);
    }

    /**
     * A null CheckBox is a no-op, so neither the initial state nor the callbacks are applied.
     */
    private void setupCheckBox(CheckBox checkBox) {
        if (checkBox == null) {
            return;
        }

        // The initial state is set before the listener is attached, so restoring it fires neither
        // mOnCheckedListener nor the caller's listener.
        checkBox.setChecked(mIsCheckBoxChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field is updated first, so isChecked() already shows the new state when the
                // internal listener and then the caller's listener run.
                mIsCheckBoxChecked = isChecked;
                if (mOnCheckedListener != null) {
                    mOnCheckedListener.onChecked(isChecked);
                }

                if (mOnCheckedChangeListener != null) {
                    mOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
    }

    /**
     * The internal hook used by onCreateFooter to enable or disable the right button. It is
     * separate from the caller's OnCheckedChangeListener, which is called after it.
     */
    public interface OnCheckedListener {
        void onChecked(boolean isChecked);
    }
}
