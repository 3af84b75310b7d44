/*
 * Renders message text with clickable and styled regions for mentions, links, rich links, phone
 * numbers, abbreviations and text styles, and can fold long text behind a tail label. Content
 * enters through setContentText or asyncSetContentText, and a list of SpanInfo is then walked by
 * jointText. That list is parsed on the spot, supplied by the caller or delivered later by
 * RichTextPreloadManager. jointText appends the plain gaps and each span's text, with its span
 * objects, into one builder that goes to TextView.setText. An asynchronous result is applied only
 * while its callback is still the one stored in mPendingRecogniseCallback, and each public content
 * call replaces or clears that token. With showTail on, setText pre-truncates and doMeasure
 * rebuilds the last visible line with the tail, while onLayout finds the end of the first mention
 * whose user has a status dot and exposes it through getFirstSpanDotLocation.
 */
package com.ss.android.lark.widget.linked_emojicon.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.TextView;

import com.norriren.component.ui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.linked.emoji.R;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.EmojiModuleDependency;
import com.ss.android.lark.widget.linked_emojicon.BoldSpaceTagSpan;
import com.ss.android.lark.widget.linked_emojicon.CircleTagSpan;
import com.ss.android.lark.widget.linked_emojicon.DotDashAtSpan;
import com.ss.android.lark.widget.linked_emojicon.IconTitleSpan;
import com.ss.android.lark.widget.linked_emojicon.NormalTipSpan.NormalTipSpan;
import com.ss.android.lark.widget.linked_emojicon.NormalTipSpan.NormalTipSpanHelper;
import com.ss.android.lark.widget.linked_emojicon.RoundedTagSpan.RoundedTagSpan;
import com.ss.android.lark.widget.linked_emojicon.RoundedTagSpan.RoundedTagSpanHelper;
import com.ss.android.lark.widget.linked_emojicon.SpannableStringBuilderAllVer;
import com.ss.android.lark.widget.linked_emojicon.TextStyleSpan;
import com.ss.android.lark.widget.linked_emojicon.TextViewFixTouchConsume;
import com.ss.android.lark.widget.linked_emojicon.base.EmojiconHandler;
import com.ss.android.lark.widget.span.AbbreviationInfo;
import com.ss.android.lark.widget.span.AtInfo;
import com.ss.android.lark.widget.span.PhoneInfo;
import com.ss.android.lark.widget.span.RecogniseSpansResult;
import com.ss.android.lark.widget.span.RichUrlInfo;
import com.ss.android.lark.widget.span.SpanInfo;
import com.ss.android.lark.widget.span.SpanParser;
import com.ss.android.lark.widget.span.TextStyleInfo;
import com.ss.android.lark.widget.span.UrlInfo;
import com.ss.android.util.CollectionUtils;
import com.ss.android.util.Reflect;
import com.ss.android.util.UIUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Nearly every non-trivial method first asks MossProxy.iS whether the call is redirected. If it
 * is, MossProxy.aD runs in place of the body, and its value is returned where the method returns
 * one. Styling options from the setters are read either when spans are built or when they are
 * drawn, so a change made after content is set reaches the screen only in the second case.
 */
public class LinkEmojiTextView extends TextViewFixTouchConsume {
    public static final String LINE_BREAKER = "\n";
    /**
     * Captures three groups from a figure block wrapping an img tag: the src value, then
     * origin-width and origin-height, which must be digits. Whitespace is allowed between the
     * parts.
     */
    public static final Pattern IMAGE_PATTERN = Pattern.compile("<figure>[\\s]*?<img[\\s]*?src=\\\"(.*?)\"[\\s]*?origin-width=\\\"(\\d+)\"[\\s]*?origin-height=\\\"(\\d+)\"[\\s]*?/>[\\s]*?</figure>");
    private static final String URL_IMAGE_PATTERN = "<figure>[\\s]*?<img[\\s]*?src=\\\"(.*?)\"[\\s]*?origin-width=\\\"(\\d+)\"[\\s]*?origin-height=\\\"(\\d+)\"[\\s]*?/>[\\s]*?</figure>";
    private static final String TAG = "LinkEmojiTextView";
    /**
     * Mentions of at least this many characters get a CircleTagSpan with separate foreground and
     * background spans. Shorter ones get a RoundedTagSpan.
     */
    private static final int MAX_SPAN_LENGTH = 15;
    /**
     * Static hook handed to every MossProxy check in this class. Each inner class declares its
     * own.
     */
    public static IMoss changeQuickRedirect;
    protected int tailColor;
    /**
     * Set once doMeasure has rewritten the text with the tail. While it stays true and the measure
     * specs are unchanged, doMeasure does nothing. Every content call resets it.
     */
    protected boolean mEllipsizeFinal = false;
    /**
     * Lets onEllipsize notify the listener only once per content. Content calls set it back to
     * true.
     */
    protected boolean needCallEllipsize = true;
    /**
     * Turns on truncation in setText and tail folding in doMeasure. It is false by default.
     */
    protected boolean showTail = false;
    /**
     * Span flags passed with every span that the building methods add. The tail color in doMeasure
     * uses its own flag instead.
     */
    int flag = 33;
    /**
     * Shared with DashedClick, which reads the last touch coordinates from it when an abbreviation
     * is tapped.
     */
    TextViewFixTouchConsume.LocalLinkMovementMethod localLinkMovementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance();
    /**
     * Combined with a feature flag in getAtSpanMapCompat to choose between the two mention styles.
     */
    private boolean mUseNewAtStyle = true;
    private IPhoneStringClickListener phoneListener;
    private IURLStringClickListener urlListener;
    private IAtStringClickListenr atListner;
    private IAbbreviationClickListener abbreviationClickListener;
    /**
     * When false, content is shown with emoji parsing only: no spans are built and no parse is
     * started.
     */
    private boolean needToRecognize = true;
    private boolean isMine = false;
    private boolean showUrlUnderLine = true;
    private boolean showUrlBoldText = false;
    /**
     * Copied into URLClick and PhoneClick when they are built, so changing it affects only spans
     * created afterwards.
     */
    private boolean isUrlShowUnderLine = false;
    /**
     * A resource id, not a resolved color. When 0, getAtSpanMap and getAtSpanMap2 fall back to a
     * default resource for self-mention text.
     */
    @ColorRes
    private int atSelfTextColor;
    /**
     * A resource id resolved through UIHelper when a self-mention is built. When 0, a default
     * resource is resolved instead.
     */
    @ColorRes
    private int atSelfBgColor;
    /**
     * A resolved color read by PhoneClick at draw time, so a change shows on the next redraw. When
     * 0, the default link color is used.
     */
    @ColorInt
    private int phoneColor;
    /**
     * A resolved color read by ChatClick at draw time. When 0, the default link color is used.
     */
    private int chatColor;
    @ColorInt
    private int defaultAtUserColor;
    @ColorInt
    private int urlColor;
    /**
     * A resource id used both when mention spans are built (status-dot case) and by AtClick at
     * draw time when the span carries no color of its own.
     */
    @ColorRes
    private int atOtherColor;
    /**
     * A resource id for mentions of users outside the chat. When 0, a default resource is used.
     */
    @ColorRes
    private int atOtherChatUserTextColor;
    /**
     * A resolved background color for outside-chat mentions in getAtSpanMap. When nonzero, it
     * switches them from bold text to tag spans.
     */
    @ColorInt
    private int atOtherChatUserBgColor;
    private int bgColor;
    /**
     * Compared with each AtInfo.userId to pick the self-mention style. Null or empty disables that
     * style.
     */
    private String currrentUserId;
    /**
     * A mention whose user id equals this gets the muted style. In getAtSpanMap2 it also gets no
     * AtClick and so cannot be tapped.
     */
    private String unclickGroupId;
    /**
     * The specs of the last measure that ran the folding logic. Together with mEllipsizeFinal they
     * stop doMeasure from folding twice for the same size.
     */
    private int mWidthMeasureSpec;
    private int mHeightMeasureSpec;
    /**
     * Builder length right after the first mention whose user has a status dot, or -1 when there
     * is none. onLayout turns it into the dot position.
     */
    private int atSpanEndCharIndex;
    /**
     * Dot position computed in onLayout, and -1 when no dot should be drawn.
     */
    private float dotX;
    private float dotY;
    private LinkEmojiTextViewHelper mLinkEmojiTextViewHelper;
    /**
     * Tail label appended after the folded text. It is replaced by setShowShortTailText and
     * setTailContent.
     */
    private String mTailContent;
    /**
     * When true, doMeasure appends the tail without coloring it.
     */
    private boolean mShowShortTailText = false;
    /**
     * When set, doMeasure hands the folded text to it and appends no tail itself.
     */
    private OnSetTailSpanListener mOnSetTailSpanListener;
    private Context context;
    private OnEllipsizeListener mOnEllipsizeListener;
    /**
     * Identifies the newest asynchronous request. Callbacks compare themselves to it and drop
     * results once it points elsewhere or is null.
     */
    private IGetDataCallback mPendingRecogniseCallback;

    public LinkEmojiTextView(Context context) {
        this(context, null);
    }

    public LinkEmojiTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Loads the default tail color and tail label. Folding stays off until setShowTail(true) is
     * called.
     */
    public LinkEmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mLinkEmojiTextViewHelper = new LinkEmojiTextViewHelper(this);
        tailColor = UIUtils.getColor(context, R.color.lkui_B500);
        mTailContent = getResources().getString(R.string.Lark_Legacy_EllipseViewFullTextTip);
        setShouldEllipsized(false);
    }

    /**
     * Renders from an already computed result. Clearing the pending token first means any earlier
     * asynchronous callback is ignored when it arrives. A null result, or recognition turned off,
     * goes to the parsing overload instead.
     */
    public void setContentText(RecogniseSpansResult result, String text, boolean isMime) {
        if (MossProxy.iS(new Object[]{result, text, new Byte(isMime ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26728, new Class[]{RecogniseSpansResult.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result, text, new Byte(isMime ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26728, new Class[]{RecogniseSpansResult.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Clears the old dot location. jointText sets it again only if the new content has a
        // qualifying mention.
        resetAtDotLoc();
        mPendingRecogniseCallback = null;
        if (result != null && this.needToRecognize) {
            // Allows the new content to fold and notify the ellipsize listener again.
            this.needCallEllipsize = true;
            this.mEllipsizeFinal = false;
            this.isMine = isMime;
            // A null region makes the builder start empty, so the output is exactly the rebuilt
            // content.
            super.setText(jointText(result.getAllSpanInfos(), null, text));
            this.setMovementMethod(localLinkMovementMethod);
        } else {
            // When recognition is off, that overload only parses emoji. Otherwise it runs
            // SpanParser synchronously on the text.
            setContentText(text, isMime);
        }

    }

    /**
     * Synchronous path. It does not touch mPendingRecogniseCallback, so it relies on its callers
     * having cleared it.
     */
    private void setContentText(CharSequence text, boolean isMime) {
        if (MossProxy.iS(new Object[]{text, new Byte(isMime ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26729, new Class[]{CharSequence.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, new Byte(isMime ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26729, new Class[]{CharSequence.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        resetAtDotLoc();
        this.needCallEllipsize = true;
        this.mEllipsizeFinal = false;
        this.isMine = isMime;
        if (this.needToRecognize) {
            SpanParser spanParser = new SpanParser();
            // The cast means the text must be a String instance here, or a ClassCastException is
            // thrown.
            RecogniseSpansResult recogniseSpansResult = spanParser.parse((String) text);
            // 先获取点击部分的文字
            CharSequence clickableText = getClickableText(text);
            // A null parse result becomes an empty list, so jointText appends the whole text with
            // emoji parsing only.
            super.setText(jointText(recogniseSpansResult == null ? new ArrayList<>() : recogniseSpansResult.getAllSpanInfos(), clickableText, text.toString()));
            this.setMovementMethod(LocalLinkMovementMethod.getInstance());
        } else {
            super.setText(EmojiconHandler.parseEmoji(text));
        }
    }

    /**
     * Same as the two-argument overload with a null result, so the text is shown with emoji first
     * and recognised in the background.
     */
    public void asyncSetContentText(String content) {
        if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 26730, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 26730, new Class[]{String.class}, Void.TYPE);
        } else {
            asyncSetContentText(content, null);
        }
    }

    /**
     * Same as the three-argument overload, with isSelf false.
     */
    public void asyncSetContentText(String text, RecogniseSpansResult result) {
        if (MossProxy.iS(new Object[]{text, result}, this, changeQuickRedirect, false, 26731, new Class[]{String.class, RecogniseSpansResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, result}, this, changeQuickRedirect, false, 26731, new Class[]{String.class, RecogniseSpansResult.class}, Void.TYPE);
        } else {
            asyncSetContentText(text, result, false);
        }
    }

    /*
     * 异步设置文本
     * @param text 消息文案
     * @param result 消息文案识别结果，结果中的 PhoneInfo 可以不填，后续会通过 RichTextPreloadManager 重新识别并设置
     */
    public void asyncSetContentText(String text, RecogniseSpansResult result, boolean isSelf) {
        if (MossProxy.iS(new Object[]{text, result, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26732, new Class[]{String.class, RecogniseSpansResult.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, result, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26732, new Class[]{String.class, RecogniseSpansResult.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Every path below resets the token, dot location and fold flags before anything is shown,
        // so stale results from earlier calls are ignored.
        resetAtDotLoc();
        mPendingRecogniseCallback = null;
        this.needCallEllipsize = true;
        this.mEllipsizeFinal = false;
        this.isMine = isSelf;
        if (this.needToRecognize) {
            if (result != null) {
                // The supplied result is rendered immediately, with spans, before any background
                // work.
                super.setText(jointText(result.getAllSpanInfos(), null, text));
                this.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
                // The result is shown at once, and phone numbers are then recognised separately.
                // The view is rendered again only when at least one phone is found and no other
                // content has been set since; on error the first rendering stays. This callback
                // holds the view directly, while RecogniseCallback holds it only weakly.
                IGetDataCallback phonesCallback = new IGetDataCallback() {

                    public static IMoss changeQuickRedirect;

                    // The value is expected to be a List of PhoneInfo. Any other type fails the
                    // cast.
                    @Override
                    public void onSuccess(Object phoneInfoList) {
                        if (MossProxy.iS(new Object[]{phoneInfoList}, this, changeQuickRedirect, false, 26756, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{phoneInfoList}, this, changeQuickRedirect, false, 26756, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        onPhonesParsed((List<PhoneInfo>) phoneInfoList);
                    }

                    // Runs on each successful phone parse, but the rebuild happens only when the
                    // list is non-empty and this callback is still the pending token.
                    public void onPhonesParsed(List<PhoneInfo> phoneInfoList) {
                        if (MossProxy.iS(new Object[]{phoneInfoList}, this, changeQuickRedirect, false, 26755, new Class[]{List.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{phoneInfoList}, this, changeQuickRedirect, false, 26755, new Class[]{List.class}, Void.TYPE);
                            return;
                        }
                        if (CollectionUtils.isNotEmpty(phoneInfoList) && mPendingRecogniseCallback == this) {
                            // This adds to the same result object the caller passed in, so the
                            // caller sees the extra phone spans too.
                            result.addPhoneSpanInfos(phoneInfoList);
                            // 触发一次 setText，重新识别所有 Span
                            setContentText(result, text, isSelf);
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                    }
                };
                // The token is stored before the parse starts, so a callback that arrives
                // synchronously still matches it.
                mPendingRecogniseCallback = phonesCallback;
                RichTextPreloadManager.getInstance().parseRichTextWithPhones(text, result.getAllSpanInfos(), phonesCallback);
            } else {
                // Without a result, only emoji are shown at first. The spans appear when
                // RecogniseCallback delivers a non-empty result.
                super.setText(EmojiconHandler.parseEmoji(text));
                RecogniseCallback recogniseCallback = new RecogniseCallback(this, text, isSelf);
                mPendingRecogniseCallback = recogniseCallback;
                // RecogniseCallback keeps only a weak reference to this view, so a pending parse
                // does not keep it alive.
                RichTextPreloadManager.getInstance().parseRichText(recogniseCallback, text);
            }
        } else {
            // Recognition is off, so no parse is started and the cleared token leaves no callback
            // able to apply anything.
            super.setText(EmojiconHandler.parseEmoji(text));
        }
    }

    /**
     * Uses -1 as the "no dot" value for the index and both coordinates. The getters and onLayout
     * check for it.
     */
    private void resetAtDotLoc() {
        atSpanEndCharIndex = -1;
        dotY = -1;
        dotX = -1;
    }

    private SpannableStringBuilderAllVer jointText(List<SpanInfo> spanInfos, CharSequence currentRegion, String content) {
        if (MossProxy.iS(new Object[]{spanInfos, currentRegion, content}, this, changeQuickRedirect, false, 26733, new Class[]{List.class, CharSequence.class, String.class}, SpannableStringBuilderAllVer.class)) {
            return (SpannableStringBuilderAllVer) MossProxy.aD(new Object[]{spanInfos, currentRegion, content}, this, changeQuickRedirect, false, 26733, new Class[]{List.class, CharSequence.class, String.class}, SpannableStringBuilderAllVer.class);
        }
        SpannableStringBuilderAllVer result = getSpanBuilder(currentRegion);
        // With no spans, the whole content is appended as plain text with emoji parsed.
        if (CollectionUtils.isEmpty(spanInfos)) {
            result.appendText(EmojiconHandler.parseEmoji((CharSequence) content));
            return result;
        } else if (spanInfos.size() == 1) {
            SpanInfo spanInfo = spanInfos.get(0);
            applyFirstSpanInfo(spanInfos, content, result);
            applyLastSpanInfo(result, content, spanInfo);
            return result;
        } else {
            applyFirstSpanInfo(spanInfos, content, result);
            // Each pass handles span i and uses span i+1 only to find where the gap text ends.
            for (int i = 0; i < spanInfos.size() - 1; i++) {
                SpanInfo spanInfo = spanInfos.get(i);
                SpanInfo nextSpanInfo = spanInfos.get(i + 1);
                // Spans that do not overlap are appended with the gap between them.
                if (spanInfo.end <= nextSpanInfo.start) {
                    applySpanInfo(content, result, spanInfo, nextSpanInfo);
                } else if ((nextSpanInfo instanceof TextStyleInfo) && !((TextStyleInfo) nextSpanInfo).isIndependent) {
                    applySpanInfo(content, result, spanInfo, nextSpanInfo);
                } else {
                    // Any other overlap clips the current span to the next one's start. For
                    // example, a span at 10..20 with 10 characters and a next start of 15 becomes
                    // 10..15 with its first 5 characters. The write goes into the shared SpanInfo,
                    // so a later jointText over the same list sees the clipped values.
                    spanInfo.end = nextSpanInfo.start;
                    int len = spanInfo.end - spanInfo.start;
                    // If the clipped length exceeds the span's own text, the span and its gap are
                    // skipped entirely.
                    if (len > spanInfo.text.length()) {
                        continue;
                    }
                    spanInfo.text = spanInfo.text.substring(0, len);
                    applySpanInfo(content, result, spanInfo, nextSpanInfo);
                }
            }
            // The last span also appends whatever content follows it.
            applyLastSpanInfo(result, content, spanInfos.get(spanInfos.size() - 1));
        }
        return result;
    }

    /**
     * The cast requires a UrlInfo. The underline setting is copied now, not read at draw time.
     */
    private URLClick getUrlSpan(SpanInfo spanInfo) {
        if (MossProxy.iS(new Object[]{spanInfo}, this, changeQuickRedirect, false, 26734, new Class[]{SpanInfo.class}, URLClick.class)) {
            return (URLClick) MossProxy.aD(new Object[]{spanInfo}, this, changeQuickRedirect, false, 26734, new Class[]{SpanInfo.class}, URLClick.class);
        }
        return new URLClick(((UrlInfo) spanInfo).href, isUrlShowUnderLine);
    }

    /**
     * Appends one span's text with the span objects its type calls for, then the gap up to the
     * next span. The type values seen here are: 1 for URL, 0 for mention, 3 for chat, 2 for phone,
     * 4 for text style and 5 for abbreviation. An unlisted type appends none of its own text, but
     * the gap is still appended.
     */
    private void applySpanInfo(String oriContent, SpannableStringBuilderAllVer result, SpanInfo spanInfo, SpanInfo nextSpanInfo) {
        if (MossProxy.iS(new Object[]{oriContent, result, spanInfo, nextSpanInfo}, this, changeQuickRedirect, false, 26735, new Class[]{String.class, SpannableStringBuilderAllVer.class, SpanInfo.class, SpanInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{oriContent, result, spanInfo, nextSpanInfo}, this, changeQuickRedirect, false, 26735, new Class[]{String.class, SpannableStringBuilderAllVer.class, SpanInfo.class, SpanInfo.class}, Void.TYPE);
            return;
        }
        String spanText = spanInfo.text;
        if (spanInfo.type == 1) {
            if (spanInfo instanceof RichUrlInfo) {
                // A rich link draws an icon and colored text and skips applyTextStyleInfo.
                applyRichUrlSpan(result, (RichUrlInfo) spanInfo);
            } else {
                // After the link text is appended, applyTextStyleInfo either styles the last
                // characters again or, if the info is marked independent, appends them a second
                // time.
                result.appendWithSpan(spanText, getUrlSpan(spanInfo), flag);
                applyTextStyleInfo(result, spanInfo, spanText);
            }

        } else if (spanInfo.type == 0) {
            if (spanInfo instanceof AtInfo) {
                AtInfo atInfo = (AtInfo) spanInfo;
                String userId = atInfo.userId;
                // The span map from getAtSpanMapCompat is passed to the builder as a single
                // argument.
                result.appendWithSpan(spanText, getAtSpanMapCompat(context, spanText, atInfo), flag);
                applyTextStyleInfo(result, spanInfo, spanText);
                // Only the first mention whose user has a status dot is recorded. The recorded
                // index includes any seeded region at the start of the builder.
                if (atSpanEndCharIndex == -1) {
                    if (getHelper().hasStatusDot(userId)) {
                        atSpanEndCharIndex = result.toString().length();
                    }
                }
            } else {
                // A type 0 span that is not an AtInfo is kept as plain text after an error log.
                Log.e(TAG, "Span信息错误:" + spanInfo);
                result.appendText(spanText);
            }
        } else if (spanInfo.type == 3) {
            result.appendWithSpan(spanText, new ChatClick(), flag);
        } else if (spanInfo.type == 2) {
            result.appendWithSpan(spanText, new PhoneClick(spanText, isUrlShowUnderLine), flag);
        } else if (spanInfo.type == 4) {
            applyTextStyleInfo(result, spanInfo, spanText);
        } else if (spanInfo.type == 5) {
            applyAbbreviationStyle(result, spanInfo, spanText);
        }

        // Runs for every type, including unknown ones.
        applyBetweenStr(oriContent, result, spanInfo, nextSpanInfo);
    }

    /**
     * Does nothing unless the info is an AbbreviationInfo. Otherwise it draws a dotted underline
     * and makes the same range tappable.
     */
    private void applyAbbreviationStyle(SpannableStringBuilderAllVer result, SpanInfo spanInfo, String spanText) {
        if (MossProxy.iS(new Object[]{result, spanInfo, spanText}, this, changeQuickRedirect, false, 26736, new Class[]{SpannableStringBuilderAllVer.class, SpanInfo.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result, spanInfo, spanText}, this, changeQuickRedirect, false, 26736, new Class[]{SpannableStringBuilderAllVer.class, SpanInfo.class, String.class}, Void.TYPE);
            return;
        }
        if (!(spanInfo instanceof AbbreviationInfo)) {
            return;
        }
        AbbreviationInfo abbreviationInfo = (AbbreviationInfo) spanInfo;
        DottedUnderlineSpan dottedUnderlineSpan = new DottedUnderlineSpan(spanText, getContext());
        result.appendWithSpan(spanText, dottedUnderlineSpan, flag);
        // The range is taken from the builder after the append. For example, a builder of length
        // 10 plus "API" gives start 10 and end 13, covering exactly the new text.
        int end = result.length();
        int start = end - spanText.length();
        result.setSpan(new DashedClick(abbreviationInfo), start, end, flag);
    }

    /**
     * Appends the content between this span's end and the next span's start, unless the next span
     * is a dependent text style.
     */
    private void applyBetweenStr(String oriContent, SpannableStringBuilderAllVer result, SpanInfo spanInfo, SpanInfo nextSpanInfo) {
        if (MossProxy.iS(new Object[]{oriContent, result, spanInfo, nextSpanInfo}, this, changeQuickRedirect, false, 26737, new Class[]{String.class, SpannableStringBuilderAllVer.class, SpanInfo.class, SpanInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{oriContent, result, spanInfo, nextSpanInfo}, this, changeQuickRedirect, false, 26737, new Class[]{String.class, SpannableStringBuilderAllVer.class, SpanInfo.class, SpanInfo.class}, Void.TYPE);
            return;
        }
        // This is false only when the next span is a TextStyleInfo that is not independent and is
        // neither a mention, a URL nor an abbreviation. In that case the next span restyles text
        // already appended, so no gap is written.
        boolean needAppend = nextSpanInfo instanceof AtInfo
                || nextSpanInfo instanceof UrlInfo
                || !(nextSpanInfo instanceof TextStyleInfo)
                || ((TextStyleInfo) nextSpanInfo).isIndependent
                || nextSpanInfo instanceof AbbreviationInfo;
        if (needAppend) {
            // Uses the SpanInfo offsets in the original content, not positions in the builder, so
            // a seeded region does not shift it.
            String betweenStr = oriContent.substring(spanInfo.end, nextSpanInfo.start);
            // After a URL or phone span, a gap that begins with a line break gets the placeholder
            // character in front of it.
            result.appendText(EmojiconHandler.parseEmoji(spanInfo.type == 1 || spanInfo.type == 2
                    ? (CharSequence) appendBlankBeforeNewLine(betweenStr) : betweenStr));
        }
    }

    private void applyTextStyleInfo(SpannableStringBuilderAllVer result, SpanInfo spanInfo, String spanText) {
        if (MossProxy.iS(new Object[]{result, spanInfo, spanText}, this, changeQuickRedirect, false, 26738, new Class[]{SpannableStringBuilderAllVer.class, SpanInfo.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result, spanInfo, spanText}, this, changeQuickRedirect, false, 26738, new Class[]{SpannableStringBuilderAllVer.class, SpanInfo.class, String.class}, Void.TYPE);
            return;
        }
        // The cast requires the info to be a TextStyleInfo, which this method assumes even when it
        // is called for URL and mention spans.
        TextStyleInfo textStyleInfo = (TextStyleInfo) spanInfo;
        if (textStyleInfo.isIndependent) {
            result.appendWithSpan(spanText, new TextStyleSpan(textStyleInfo), flag);
        } else {
            int end = result.length();
            // Text that is null or longer than the builder is logged and skipped, because its
            // start would fall before 0.
            if (spanText == null || end < spanText.length()) {
                Log.e(TAG, "Span信息错误:" + spanInfo);
                return;
            }
            int start = end - spanText.length();
            // An empty spanText gives start equal to the builder length, so no zero-length span is
            // added.
            if (start >= result.length() || end > result.length()) {
                return;
            }
            result.setSpan(new TextStyleSpan(textStyleInfo), start, end, flag);
        }
    }

    /**
     * Appends content up to the first span's start with emoji parsed. The list must be non-empty
     * and its first start must lie within content.
     */
    private void applyFirstSpanInfo(List<SpanInfo> spanInfos, String content, SpannableStringBuilderAllVer result) {
        if (MossProxy.iS(new Object[]{spanInfos, content, result}, this, changeQuickRedirect, false, 26739, new Class[]{List.class, String.class, SpannableStringBuilderAllVer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{spanInfos, content, result}, this, changeQuickRedirect, false, 26739, new Class[]{List.class, String.class, SpannableStringBuilderAllVer.class}, Void.TYPE);
            return;
        }
        String firstText = content.substring(0, spanInfos.get(0).start);
        result.appendText(EmojiconHandler.parseEmoji((CharSequence) firstText));
    }

    /**
     * Mirrors applySpanInfo for the final span, then appends the rest of content from the span's
     * end. An unlisted type sets the trailing text to "", so nothing after it is shown.
     */
    private void applyLastSpanInfo(SpannableStringBuilderAllVer result, String content, SpanInfo spanInfo) {
        if (MossProxy.iS(new Object[]{result, content, spanInfo}, this, changeQuickRedirect, false, 26740, new Class[]{SpannableStringBuilderAllVer.class, String.class, SpanInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result, content, spanInfo}, this, changeQuickRedirect, false, 26740, new Class[]{SpannableStringBuilderAllVer.class, String.class, SpanInfo.class}, Void.TYPE);
            return;
        }
        String spanText = spanInfo.text;
        String lastText = null;
        if (spanInfo.type == 1) {
            if (spanInfo instanceof RichUrlInfo) {
                applyRichUrlSpan(result, (RichUrlInfo) spanInfo);
            } else {
                result.appendWithSpan(spanText, getUrlSpan(spanInfo), flag);
                applyTextStyleInfo(result, spanInfo, spanText);
            }
        } else if (spanInfo.type == 0) {
            if (spanInfo instanceof AtInfo) {
                AtInfo atInfo = (AtInfo) spanInfo;
                String userId = atInfo.userId;
                result.appendWithSpan(spanText, getAtSpanMapCompat(context, spanText, atInfo), flag);
                applyTextStyleInfo(result, spanInfo, spanText);
                if (atSpanEndCharIndex == -1) {
                    if (getHelper().hasStatusDot(userId)) {
                        atSpanEndCharIndex = result.toString().length();
                    }
                }
            } else {
                Log.e(TAG, "Span信息错误:" + spanInfo);
                result.appendText(spanText);
            }
        } else if (spanInfo.type == 3) {
            result.appendWithSpan(spanText, new ChatClick(), flag);
        } else if (spanInfo.type == 2) {
            result.appendWithSpan(spanText, new PhoneClick(spanText, isUrlShowUnderLine), flag);
        } else if (spanInfo.type == 4) {
            applyTextStyleInfo(result, spanInfo, spanText);
        } else if (spanInfo.type == 5) {
            applyAbbreviationStyle(result, spanInfo, spanText);
        } else {
            lastText = "";
        }
        // The end is capped at content length. For example, an end of 20 on 16 characters gives
        // substring(16), which is an empty string, instead of throwing.
        String lastText2 = lastText == null ? content.substring(Math.min(spanInfo.end, content.length())) : lastText;
        result.appendText(EmojiconHandler.parseEmoji((CharSequence) lastText2));
    }

    @NonNull
    private SpannableStringBuilderAllVer getSpanBuilder(CharSequence currentRegion) {
        if (MossProxy.iS(new Object[]{currentRegion}, this, changeQuickRedirect, false, 26741, new Class[]{CharSequence.class}, SpannableStringBuilderAllVer.class)) {
            return (SpannableStringBuilderAllVer) MossProxy.aD(new Object[]{currentRegion}, this, changeQuickRedirect, false, 26741, new Class[]{CharSequence.class}, SpannableStringBuilderAllVer.class);
        }
        return currentRegion != null ? new SpannableStringBuilderAllVer(getContext(), currentRegion) : new SpannableStringBuilderAllVer(getContext());
    }

    /**
     * Turns the first character of the rich link text into an icon, colors the rest, and puts one
     * URLClick over the whole run. For example, a text of length 4 appended at builder index 10
     * has its icon at 10..11, color at 11..14 and click at 10..14. The text must be at least one
     * character long, or substring throws.
     */
    private void applyRichUrlSpan(SpannableStringBuilderAllVer result, RichUrlInfo spanInfo) {
        if (MossProxy.iS(new Object[]{result, spanInfo}, this, changeQuickRedirect, false, 26742, new Class[]{SpannableStringBuilderAllVer.class, RichUrlInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result, spanInfo}, this, changeQuickRedirect, false, 26742, new Class[]{SpannableStringBuilderAllVer.class, RichUrlInfo.class}, Void.TYPE);
            return;
        }
        int startIndex = result.length();
        // The icon is sized from the current text size, so it follows later changes only when the
        // text is rebuilt.
        int size = (int) getTextSize();
        IconTitleSpan icon = new IconTitleSpan.Builder(getContext(), new IconTitleSpan.TargetContent(spanInfo.href))
                .setTitle("")
                .setTextSize(size)
                .setIconResId(spanInfo.mLocalImageResId)
                .build();

        String placeHolder = spanInfo.text.substring(0, 1);
        result.appendWithSpan(placeHolder, icon, flag);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.lkui_B500));
        String text = spanInfo.text.substring(1);
        result.appendWithSpan(text, colorSpan, flag);
        result.setSpan(new URLClick(spanInfo.href, isUrlShowUnderLine), startIndex, startIndex + spanInfo.text.length(), flag);
    }

    /**
     * Applies only to URL and phone spans built after the call.
     */
    public void setIsUrlShowUnderLine(boolean isShow) {
        this.isUrlShowUnderLine = isShow;
    }

    /**
     * Returns the gap with the placeholder string resource put in front when its first character
     * is a line break. For example, "\nfoo" becomes the placeholder followed by "\nfoo", while
     * "foo\n" and "" are returned unchanged.
     */
    private String appendBlankBeforeNewLine(String betweenStr) {
        if (MossProxy.iS(new Object[]{betweenStr}, this, changeQuickRedirect, false, 26743, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{betweenStr}, this, changeQuickRedirect, false, 26743, new Class[]{String.class}, String.class);
        }
        char[] betweenCharArray = betweenStr.toCharArray();
        if (betweenCharArray.length > 0 && betweenCharArray[0] == '\n') {
            return UIUtils.getString(getContext(), R.string.Lark_Legacy_PlaceHolderChar) + betweenStr;
        }
        return betweenStr;
    }

    /**
     * Read by PhoneClick when it is tapped, so it may be set before or after content.
     */
    public void setPhoneStringClickListener(IPhoneStringClickListener phoneListener) {
        this.phoneListener = phoneListener;
    }

    /**
     * Read by URLClick when it is tapped. Without a listener, taps on links do nothing.
     */
    public void setUrlStringClickListner(IURLStringClickListener urlListener) {
        this.urlListener = urlListener;
    }

    /**
     * Read by AtClick when it is tapped.
     */
    public void setAtStringClickListner(IAtStringClickListenr atListner) {
        this.atListner = atListner;
    }

    /**
     * Read by DashedClick when it is tapped.
     */
    public void setAbbreviationClickListener(IAbbreviationClickListener listener) {
        this.abbreviationClickListener = listener;
    }

    public void setPhoneTextColor(@ColorInt int color) {
        this.phoneColor = color;
    }

    /**
     * Takes a resource id, not a resolved color.
     */
    public void setAtTextColor(@ColorRes int atColor) {
        this.atOtherColor = atColor;
    }

    public void setChatTextColor(int chatColor) {
        this.chatColor = chatColor;
    }

    public void setUrlTextColor(@ColorInt int clolor) {
        this.urlColor = clolor;
    }

    public void setDefaultAtUserColor(@ColorInt int color) {
        this.defaultAtUserColor = color;
    }

    /**
     * Takes a resource id. It is resolved when a self-mention span is built.
     */
    public void setAtSelfBgColor(@ColorRes int atBgColor) {
        this.atSelfBgColor = atBgColor;
    }

    /**
     * Takes a resource id. It is used only when mention spans are built, so existing text keeps
     * its old color.
     */
    public void setAtSelfTextColor(@ColorRes int atSelfTextColor) {
        this.atSelfTextColor = atSelfTextColor;
    }

    /**
     * Takes a resource id, used when outside-chat mention spans are built.
     */
    public void setAtOtherChatUserTextColor(@ColorRes int atTextColor) {
        this.atOtherChatUserTextColor = atTextColor;
    }

    /**
     * Takes a resolved color. A nonzero value makes getAtSpanMap use tag spans for outside-chat
     * mentions.
     */
    public void setAtOtherChatUserBgColor(@ColorInt int bgColor) {
        this.atOtherChatUserBgColor = bgColor;
    }

    public void setShowUrlUnderLine(boolean need) {
        this.showUrlUnderLine = need;
    }

    /**
     * Read by URLClick at draw time, so it changes existing links on the next redraw.
     */
    public void setUrlBoldText(boolean bold) {
        this.showUrlBoldText = bold;
    }

    public void setUrlBackGroundColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /*
    * 是否进行文本解析
    */
    public void setNeedToRecognize(boolean needToRecognize) {
        this.needToRecognize = needToRecognize;
    }

    public boolean needToRecognize() {
        return this.needToRecognize;
    }

    /**
     * Returns the subsequence from the start of the first clickable span to the end of the last
     * span in the array from getSpans. It returns null when there are none, which leaves the
     * builder empty at the start.
     */
    private CharSequence getClickableText(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 26744, new Class[]{CharSequence.class}, CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 26744, new Class[]{CharSequence.class}, CharSequence.class);
        }
        SpannableStringBuilderAllVer spanned = new SpannableStringBuilderAllVer(getContext(), text);
        int start = 0;
        int end = 0;
        CharSequence result = null;
        ClickableSpan[] clickableSpans = spanned.getSpans(0, text.length(), ClickableSpan.class);
        if (clickableSpans.length > 0) {
            start = spanned.getSpanStart(clickableSpans[0]);
            for (ClickableSpan clickableSpan : clickableSpans) {
                end = spanned.getSpanEnd(clickableSpan);
            }
            result = text.subSequence(start, end);
        }
        return result;
    }

    /**
     * Builds the newer mention style as a map of span objects keyed by class simple name, so each
     * kind appears at most once and a later put replaces an earlier one. The cases are checked in
     * this order: outside-chat user, current user, user with a status dot, unclickable group, and
     * everyone else.
     */
    public Map<String, Object> getAtSpanMap2(Context context, String text, AtInfo atInfo) {
        if (MossProxy.iS(new Object[]{context, text, atInfo}, this, changeQuickRedirect, false, 26745, new Class[]{Context.class, String.class, AtInfo.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{context, text, atInfo}, this, changeQuickRedirect, false, 26745, new Class[]{Context.class, String.class, AtInfo.class}, Map.class);
        }
        final String currentUserId = atInfo.userId;
        final boolean isAtOtherChatUser = atInfo.isOutChatUser;
        Map<String, Object> spans = new ArrayMap<>();
        // Outside-chat users get the configured resource color, or a default one. Everyone else
        // gets 0, which makes AtClick choose its color at draw time.
        int atOtherChatUserTextColor = (isAtOtherChatUser) ?
                this.atOtherChatUserTextColor != 0 ? context.getResources().getColor(this.atOtherChatUserTextColor) : context.getResources().getColor(R.color.lkui_N900) :
                0;
        AtClick atClick = new AtClick(text, currentUserId, atOtherChatUserTextColor);
        // Outside-chat users get a dashed span in a fixed muted color. No other color span is
        // added.
        if (isAtOtherChatUser) {
            spans.put(AtClick.class.getSimpleName(), atClick);
            final int lkui_n700 = R.color.lkui_N700;
            DotDashAtSpan dot = new DotDashAtSpan(UIHelper.getColor(lkui_n700));
            spans.put(DotDashAtSpan.class.getSimpleName(), dot);
        } else if (!TextUtils.isEmpty(currrentUserId) && currrentUserId.equals(currentUserId)) {
            spans.put(AtClick.class.getSimpleName(), atClick);
            int atSelfTextColor = this.atSelfTextColor;
            if (atSelfTextColor == 0) {
                atSelfTextColor = R.color.lkui_N00;
            }
            int atSelfBgColor = this.atSelfBgColor;
            if (atSelfBgColor == 0) {
                atSelfBgColor = UIHelper.getColor(R.color.lkui_B500);
            } else {
                atSelfBgColor = UIHelper.getColor(atSelfBgColor);
            }
            // Fifteen or more characters, for example "@abcdefghijklmn", take the CircleTagSpan
            // branch. Anything shorter takes the RoundedTagSpan branch.
            if (!TextUtils.isEmpty(text) && text.length() >= MAX_SPAN_LENGTH) {
                CircleTagSpan btgs = new CircleTagSpan(context, atSelfBgColor, UIUtils.getColor(context, atSelfTextColor),
                        Math.round(getTextSize()), false);
                spans.put(CircleTagSpan.class.getSimpleName(), btgs);
                spans.put(ForegroundColorSpan.class.getSimpleName(), new ForegroundColorSpan(UIUtils.getColor(context, atSelfTextColor)));
                spans.put(BackgroundColorSpan.class.getSimpleName(), new BackgroundColorSpan(atSelfBgColor));
            } else {
                spans.put(RoundedTagSpan.class.getSimpleName(),
                        RoundedTagSpanHelper.create(context, this, atInfo.textStyle,
                                Math.round(getTextSize()), atSelfTextColor, atSelfBgColor));
            }

        } else if (getHelper().hasStatusDot(currentUserId)) {
            spans.put(AtClick.class.getSimpleName(), atClick);
            int atColor = atOtherColor == 0 ? R.color.lkui_B500 : atOtherColor;
            // A filled status dot draws with FILL and the first clicked color. Otherwise it draws
            // with STROKE and the second.
            boolean isAtSelected = getHelper().isStatusDotFilled(currentUserId);
            int clickedTextColor = isAtSelected ? R.color.lkui_T600 : R.color.lkui_N400;
            Paint.Style paintStyle = isAtSelected ? Paint.Style.FILL : Paint.Style.STROKE;
            DotDashAtSpan dot = new DotDashAtSpan(true, context.getResources().getColor(atColor), context.getResources().getColor(clickedTextColor), paintStyle);
            spans.put(DotDashAtSpan.class.getSimpleName(), dot);
        } else if (unclickGroupId != null && unclickGroupId.equals(currentUserId)) {
            // Only a text color is set. With no AtClick this mention cannot be tapped.
            spans.put(ForegroundColorSpan.class.getSimpleName(), new ForegroundColorSpan(UIHelper.getColor(R.color.lkui_N900)));
        } else {
            spans.put(AtClick.class.getSimpleName(), atClick);
            int defaultColor = defaultAtUserColor == 0 ? context.getResources().getColor(R.color.lkui_B500) : defaultAtUserColor;
            DotDashAtSpan dot = new DotDashAtSpan(false, defaultColor, defaultColor, Paint.Style.STROKE);
            spans.put(DotDashAtSpan.class.getSimpleName(), dot);
            // Writing the color into the AtClick makes its draw use this color ahead of
            // atOtherColor.
            atClick.color = defaultColor;
        }
        return spans;
    }

    private Map<String, Object> getAtSpanMapCompat(Context context, String text, AtInfo atInfo) {
        if (MossProxy.iS(new Object[]{context, text, atInfo}, this, changeQuickRedirect, false, 26746, new Class[]{Context.class, String.class, AtInfo.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{context, text, atInfo}, this, changeQuickRedirect, false, 26746, new Class[]{Context.class, String.class, AtInfo.class}, Map.class);
        }
        // The feature flag is queried on each call, so the style can change between rebuilds.
        boolean needUseNewStyle = EmojiModuleDependency.getDependency().isFeatureEnabled("lark.use.new.at.style");
        if (mUseNewAtStyle && needUseNewStyle) {
            return getAtSpanMap2(context, text, atInfo);
        } else {
            return getAtSpanMap(context, text, atInfo);
        }
    }

    /**
     * Builds the older mention style. Unlike getAtSpanMap2, every case here gets an AtClick,
     * including the unclickable-group case.
     */
    public Map<String, Object> getAtSpanMap(Context context, String text, AtInfo atInfo) {
        if (MossProxy.iS(new Object[]{context, text, atInfo}, this, changeQuickRedirect, false, 26747, new Class[]{Context.class, String.class, AtInfo.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{context, text, atInfo}, this, changeQuickRedirect, false, 26747, new Class[]{Context.class, String.class, AtInfo.class}, Map.class);
        }
        final String currentUserId = atInfo.userId;
        final boolean isAtOtherChatUser = atInfo.isOutChatUser;
        Map<String, Object> spans = new ArrayMap<>();
        int atOtherChatUserTextColor = (isAtOtherChatUser && this.atOtherChatUserTextColor != 0) ?
                context.getResources().getColor(this.atOtherChatUserTextColor) : (isAtOtherChatUser) ? context.getResources().getColor(R.color.lkui_N900) : 0;
        AtClick atClick = new AtClick(text, currentUserId, atOtherChatUserTextColor);
        spans.put(AtClick.class.getSimpleName(), atClick);
        if (isAtOtherChatUser) {
            int atOtherChatUserTextColorCompat = this.atOtherChatUserTextColor == 0 ? R.color.lkui_N900 : this.atOtherChatUserTextColor;
            // When a background color is configured, this foreground span is replaced by the one
            // put at the same key below.
            spans.put(ForegroundColorSpan.class.getSimpleName(), new ForegroundColorSpan(context.getResources().getColor(atOtherChatUserTextColorCompat)));
            if (this.atOtherChatUserBgColor != 0) {
                // @他人，有特殊场景背景色，不再显示描边
                if (!TextUtils.isEmpty(text) && text.length() >= MAX_SPAN_LENGTH) {
                    CircleTagSpan btgs = new CircleTagSpan(context, atOtherChatUserBgColor, UIUtils.getColor(context, atOtherChatUserTextColorCompat),
                            Math.round(getTextSize()), false);
                    spans.put(CircleTagSpan.class.getSimpleName(), btgs);
                    spans.put(ForegroundColorSpan.class.getSimpleName(), new ForegroundColorSpan(UIUtils.getColor(context, atOtherChatUserTextColorCompat)));
                    spans.put(BackgroundColorSpan.class.getSimpleName(), new BackgroundColorSpan(atOtherChatUserBgColor));
                } else {
                    spans.put(RoundedTagSpan.class.getSimpleName(),
                            RoundedTagSpanHelper.create(context, this, atInfo.textStyle,
                                    Math.round(getTextSize()), atOtherChatUserTextColorCompat, atOtherChatUserBgColor)
                    );
                }
            } else {
                // Without a background color, the mention gets a bold spacing tag and a bold
                // StyleSpan.
                spans.put(BoldSpaceTagSpan.class.getSimpleName(),
                        new BoldSpaceTagSpan(getTextSize(), true, UIHelper.getColor(atOtherChatUserTextColorCompat)));
                spans.put(StyleSpan.class.getSimpleName(), new StyleSpan(Typeface.BOLD));
            }
        } else if (!TextUtils.isEmpty(currrentUserId) && currrentUserId.equals(currentUserId)) {
            int atSelfTextColor = this.atSelfTextColor;
            if (atSelfTextColor == 0) {
                atSelfTextColor = R.color.lkui_N00;
            }
            int atSelfBgColor = this.atSelfBgColor;
            if (atSelfBgColor == 0) {
                atSelfBgColor = UIHelper.getColor(R.color.lkui_B500);
            } else {
                atSelfBgColor = UIHelper.getColor(atSelfBgColor);
            }
            if (!TextUtils.isEmpty(text) && text.length() >= MAX_SPAN_LENGTH) {
                CircleTagSpan btgs = new CircleTagSpan(context, atSelfBgColor, UIUtils.getColor(context, atSelfTextColor),
                        Math.round(getTextSize()), false);
                spans.put(CircleTagSpan.class.getSimpleName(), btgs);
                spans.put(ForegroundColorSpan.class.getSimpleName(), new ForegroundColorSpan(UIUtils.getColor(context, atSelfTextColor)));
                spans.put(BackgroundColorSpan.class.getSimpleName(), new BackgroundColorSpan(atSelfBgColor));
            } else {
                spans.put(RoundedTagSpan.class.getSimpleName(),
                        RoundedTagSpanHelper.create(context, this, atInfo.textStyle,
                                Math.round(getTextSize()), atSelfTextColor, atSelfBgColor));
            }
        } else if (getHelper().hasStatusDot(currentUserId)) {
            int atColor = atOtherColor == 0 ? R.color.lkui_B500 : atOtherColor;
            boolean isAtSelected = getHelper().isStatusDotFilled(currentUserId);
            int clickedTextColor = isAtSelected ? R.color.lkui_T600 : R.color.lkui_N400;
            Paint.Style paintStyle = isAtSelected ? Paint.Style.FILL : Paint.Style.STROKE;
            // The span created here is stored under the helper's class name as its key.
            final NormalTipSpan ns = NormalTipSpanHelper.create(context, this, atColor, clickedTextColor, paintStyle);
            new NormalTipSpanHelper(ns);
            spans.put(NormalTipSpanHelper.class.getSimpleName(), ns);
            spans.put(ForegroundColorSpan.class.getSimpleName(), new ForegroundColorSpan(context.getResources().getColor(atColor)));
        } else if (unclickGroupId != null && unclickGroupId.equals(currentUserId)) {
            int textColor = R.color.lkui_N600;
            // The muted group tag uses the same gray for text and background, with the background
            // at 0.12 alpha.
            int bgColor = LKUIUtils.getColorWithAlpha(context, R.color.lkui_N600, 0.12f);
            spans.put(RoundedTagSpan.class.getSimpleName(),
                    RoundedTagSpanHelper.create(context, this, atInfo.textStyle,
                            Math.round(getTextSize()), textColor, bgColor));
        } else {
            int defaultColor = defaultAtUserColor == 0 ? context.getResources().getColor(R.color.lkui_B500) : defaultAtUserColor;
            spans.put(ForegroundColorSpan.class.getSimpleName(), new ForegroundColorSpan(defaultColor));
            // Keeps the click span's draw color in step with the foreground span for ordinary
            // mentions.
            atClick.color = defaultColor;
        }
        return spans;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (MossProxy.iS(new Object[]{text, type}, this, changeQuickRedirect, false, 26748, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, type}, this, changeQuickRedirect, false, 26748, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE);
            return;
        }
        if (showTail && getMaxLines() >= 1) {
            int contentWidth = UIHelper.getWindowWidth(getContext());
            CharSequence ellipSizeText = TextUtils.ellipsize(text, getPaint(), (float) contentWidth * getMaxLines(), TextUtils.TruncateAt.END);
            // TextUtils.ellipsize returns the same instance when nothing is cut, so the identity
            // check detects truncation.
            if (ellipSizeText != text) {
                onEllipsize();
            }
            text = ellipSizeText;
        }
        super.setText(text, type);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 26749, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 26749, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        doMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Folds the text once it fills maxLines and more text remains. It keeps the text before the
     * last allowed line with its spans, shortens that line to leave room for the tail, adds the
     * tail, sets the result, and measures again. The measure call re-enters here, and
     * mEllipsizeFinal with the unchanged specs stops the second pass.
     */
    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 26750, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 26750, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        boolean hasMeasuredSpec = mWidthMeasureSpec == widthMeasureSpec && mHeightMeasureSpec == heightMeasureSpec;
        if (showTail && (!mEllipsizeFinal || !hasMeasuredSpec)) {
            mWidthMeasureSpec = widthMeasureSpec;
            mHeightMeasureSpec = heightMeasureSpec;
            int lineCount = getLineCount();
            Layout layout = getLayout();
            int maxLine = getMaxLines();
            // maxLines 0 or fewer lines than the limit means there is nothing to fold.
            if (maxLine != 0 && lineCount >= maxLine && !TextUtils.isEmpty(getText())) {
                // Despite its name, this holds the end offset of the last allowed line.
                // ellipseStart holds its start.
                int lastLineStart = layout.getLineEnd(maxLine - 1);
                int ellipseStart = layout.getLineStart(maxLine - 1);
                // If the last allowed line already ends the text, nothing is hidden and no tail is
                // needed.
                if (lastLineStart >= getText().length()) {
                    return;
                }
                CharSequence tmpText = getText().subSequence(0, ellipseStart);
                String tailText = mTailContent;
                float extraWidth = this.getPaint().measureText(tailText);
                int screenWidth = UIHelper.getWindowWidth(getContext());
                CharSequence lastLine;
                // 最后一行如果是换行，则从前一位开始计算
                if (LINE_BREAKER.equals(String.valueOf(getText().charAt(lastLineStart - 1)))) {
                    lastLine = getText().subSequence(ellipseStart, lastLineStart - 1);
                } else {
                    lastLine = getText().subSequence(ellipseStart, lastLineStart);
                }
                // For example, a window 1080 wide gives 648. A measured width of 900 wins, and
                // with a tail 120 wide the line may use 780 pixels.
                float maxWidth = Math.max(screenWidth * 0.6f, getMeasuredWidth()); // 最小折叠宽度为窗口宽度 0.6 倍
                CharSequence ellipseText = TextUtils.ellipsize(lastLine, getPaint(), maxWidth - extraWidth, TextUtils.TruncateAt.END);
                // 被截断时去掉 ellipsize 末尾追加的省略号
                CharSequence processedText = ellipseText.length() > 2 && ellipseText != lastLine
                        ? ellipseText.subSequence(0, ellipseText.length() - 1)
                        : lastLine;
                SpannableStringBuilder ellipseBuilder = new SpannableStringBuilder(tmpText); // 保留Span
                ellipseBuilder.append(processedText);
                // The listener must append its own tail, because nothing is appended here in that
                // case.
                if (mOnSetTailSpanListener != null) { //客户端回调
                    mOnSetTailSpanListener.onSetTailSpan(ellipseBuilder);
                } else {
                    int atrIndex = ellipseBuilder.length();
                    ellipseBuilder.append(tailText);
                    if (!mShowShortTailText) {
                        // The color runs from one past the tail's first character to its end, and
                        // only when the short tail is off.
                        ellipseBuilder.setSpan(new ForegroundColorSpan(tailColor), atrIndex + 1, atrIndex + tailText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
                // This goes through the overridden setText, so with showTail on the truncation
                // there runs again on the folded text.
                setText(ellipseBuilder);
                mEllipsizeFinal = true;
                onEllipsize(); // 回调折叠
                measure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }


    /**
     * Notifies the listener at most once per content, whether the call comes from setText or
     * doMeasure. Without a listener the flag is not used up, so a listener set later still gets
     * the next call.
     */
    public void onEllipsize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26751, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26751, new Class[0], Void.TYPE);
        } else if (mOnEllipsizeListener != null) {
            if (needCallEllipsize) { // ellipsize 多次触发只抛出一次
                mOnEllipsizeListener.onEllipsizeChanged(true);
                needCallEllipsize = false;
            }
        }
    }

    public OnEllipsizeListener getOnEllipsizeListener() {
        return mOnEllipsizeListener;
    }

    public void setOnEllipsizeListener(OnEllipsizeListener listener) {
        this.mOnEllipsizeListener = listener;
    }

    public boolean isShowTail() {
        return showTail;
    }

    /**
     * Read on the next setText and measure. Text already laid out is not folded again until then.
     */
    public void setShowTail(boolean showTail) {
        this.showTail = showTail;
    }

    /**
     * Switches the tail label between the two string resources and turns off the tail color. A
     * later setTailContent replaces the label again.
     */
    public void setShowShortTailText(boolean showShortTailText) {
        if (MossProxy.iS(new Object[]{new Byte(showShortTailText ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26752, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(showShortTailText ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26752, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        mShowShortTailText = showShortTailText;
        if (showShortTailText) {
            mTailContent = UIUtils.getString(getContext(), R.string.Lark_Legacy_EllipseShortText);
        } else {
            mTailContent = UIUtils.getString(getContext(), R.string.Lark_Legacy_EllipseViewFullTextTip);
        }
    }

    public boolean isMine() {
        return isMine;
    }

    public String getCurrentUserId() {
        return currrentUserId;
    }

    /**
     * Used only when mention spans are built, so already rendered mentions keep their style until
     * the content is set again.
     */
    public void setCurrentUserId(String currrentUserId) {
        this.currrentUserId = currrentUserId;
    }

    public void setUnclickGroupId(String unclickGroupId) {
        this.unclickGroupId = unclickGroupId;
    }

    public LinkEmojiTextViewHelper getHelper() {
        return mLinkEmojiTextViewHelper;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 26753, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 26753, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // API 26 上清除 DynamicLayout 的 sStaticLayout 缓存
            if (layout instanceof DynamicLayout) {
                resetStaticLayout((DynamicLayout) layout);
            }
        }
        // Filled in by getLineBounds below. Only its top is used.
        Rect rect = new Rect();
        if (layout == null || atSpanEndCharIndex == -1) {
            dotY = -1;
            dotX = -1;
            return;
        }

        // An index past the text is either clamped by the layout or triggers the
        // IndexOutOfBoundsException handled below, which leaves no dot.
        final int line = layout.getLineForOffset(atSpanEndCharIndex);
        try {
            layout.getLineBounds(line, rect);
            if (getMaxLines() != -1 && line >= getMaxLines() - 1) { // 设置maxLines之后，@ 处折叠不显示
                dotY = -1;
                dotX = -1;
            } else {
                dotY = rect.top;
                dotX = layout.getSecondaryHorizontal(atSpanEndCharIndex);
            }
        } catch (IndexOutOfBoundsException exception) {
            dotY = -1;
            dotX = -1;
        }
    }

    /**
     * Sets the static field named sStaticLayout to null on the layout's class through reflection.
     * Any failure is only printed, and layout continues.
     */
    private void resetStaticLayout(DynamicLayout layout) {
        if (MossProxy.iS(new Object[]{layout}, this, changeQuickRedirect, false, 26754, new Class[]{DynamicLayout.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{layout}, this, changeQuickRedirect, false, 26754, new Class[]{DynamicLayout.class}, Void.TYPE);
            return;
        }
        try {
            Reflect.on(layout).set("sStaticLayout", (Object) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回第一个AtSpan的位置
     */
    public float[] getFirstSpanDotLocation() {
        return new float[]{dotX, dotY};
    }

    public void setOnSetTailSpanListener(OnSetTailSpanListener listener) {
        this.mOnSetTailSpanListener = listener;
    }

    /**
     * Replaces the tail label until setShowShortTailText is called again.
     */
    public void setTailContent(String tailContent) {
        this.mTailContent = tailContent;
    }

    /**
     * A resolved color, applied only when the short tail is off.
     */
    public void setTailColor(int tailColor) {
        this.tailColor = tailColor;
    }

    /**
     * Takes effect only together with the feature flag, and only for mentions built afterwards.
     */
    public void setUseNewAtStyle(boolean useNewAtStyle) {
        this.mUseNewAtStyle = useNewAtStyle;
    }

    // 按方法名哈希转发到父类实现
    private Object proxySuper6db8(String methodName, Object[] args) {
        // Each of the four recognised hashes calls one TextView method on super, unboxing Number
        // arguments with intValue. Any other name returns null without calling anything.
        int hashCode = methodName.hashCode();
        if (hashCode != -1824283878) {
            if (hashCode != -225033042) {
                if (hashCode != -74604649) {
                    if (hashCode != 1063547011) {
                        return null;
                    }
                    super.onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                    return null;
                }
                super.onLayout((Boolean) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue(),
                        ((Number) args[3]).intValue(), ((Number) args[4]).intValue());
                return null;
            }
            super.setText((CharSequence) args[0]);
            return null;
        }
        super.setText((CharSequence) args[0], (TextView.BufferType) args[1]);
        return null;
    }

    public interface OnEllipsizeListener {
        void onEllipsizeChanged(boolean isEllipsize);
    }

    public interface IAbbreviationClickListener {
        /**
         * The offsets are the last touch coordinates recorded by the shared movement method.
         */
        void onAbbreviationClick(View view, AbbreviationInfo abbreviationInfo, float xOffset, float yOffset);
    }

    public interface IPhoneStringClickListener {
        void onPhoneClick(View view, String text);

        /**
         * Its return value is not checked, and no haptic feedback follows.
         */
        void onPhoneLongClick(View view, String text);
    }

    public interface IURLStringClickListener {
        void onUrlClick(View view, String text);

        /**
         * Returning true makes URLClick play long-press haptic feedback.
         */
        boolean onUrlLongClick(View view, String text);
    }

    public interface IAtStringClickListenr {
        void onAtClick(View v, String userName, String userId);

        /**
         * Returning true makes AtClick play long-press haptic feedback.
         */
        boolean onAtLongClick(View v, String userName, String userId);
    }

    public interface OnSetTailSpanListener {
        /**
         * Receives the folded text without the tail. doMeasure sets the builder as the view's text
         * after this returns, so the tail must be added in place.
         */
        void onSetTailSpan(SpannableStringBuilder builder);
    }

    public static class UrlImageInfo extends SpanInfo {
        public String imageUrl;
    }

    /**
     * 识别文案的回调
     */
    public static class RecogniseCallback implements IGetDataCallback {

        public static IMoss changeQuickRedirect;
        /**
         * A weak reference, so a pending parse does not keep the view alive. The result is dropped
         * if the view has been collected, has since been given other content, or no span was found.
         */
        private WeakReference<LinkEmojiTextView> viewRef;
        /**
         * The exact text that was parsed. It is rendered again with the result so the offsets
         * match.
         */
        private String text;
        private boolean isMine;

        public RecogniseCallback(LinkEmojiTextView targetView, String text, boolean isMine) {
            this.viewRef = new WeakReference<>(targetView);
            this.text = text;
            this.isMine = isMine;
        }

        @Override
        public void onSuccess(Object result) {
            if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 26767, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 26767, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            // The cast requires a RecogniseSpansResult.
            applyResult((RecogniseSpansResult) result);
        }

        public void applyResult(RecogniseSpansResult result) {
            if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 26765, new Class[]{RecogniseSpansResult.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 26765, new Class[]{RecogniseSpansResult.class}, Void.TYPE);
                return;
            }
            LinkEmojiTextView targetView = viewRef.get();
            List<SpanInfo> spanInfos = result.getAllSpanInfos();
            // An empty span list is dropped, so the view keeps its emoji-only text. The
            // setContentText call then clears the pending token.
            if (targetView != null && targetView.mPendingRecogniseCallback == this && CollectionUtils.isNotEmpty(spanInfos)) {
                targetView.setContentText(result, this.text, this.isMine);
            }
        }

        @Override
        public void onError(ErrorResult errorResult) {
            if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 26766, new Class[]{ErrorResult.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 26766, new Class[]{ErrorResult.class}, Void.TYPE);
                return;
            }
            // The emoji-only text shown earlier stays as it is.
            Log.e("LinkEmojiTextview preload failed: " + errorResult.toString());
        }
    }

    /**
     * Click span for a URL. It routes taps to urlListener as a click or a long click and draws in
     * the link color.
     */
    public class URLClick extends ClickableSpan {
        public static IMoss changeQuickRedirect;
        private boolean underlined = false;
        private String href;

        public URLClick(String href2, boolean underlined) {
            this.href = href2;
            this.underlined = underlined; //决定是否有下划线
        }

        @Override
        public void onClick(View widget) {
            if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 26769, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 26769, new Class[]{View.class}, Void.TYPE);
            } else if (urlListener != null) {
                // A non-null R.id.tag_long_press tag marks the tap as a long press. It is cleared
                // first, so the next tap counts as a normal click.
                Object value = widget.getTag(R.id.tag_long_press);
                if (value != null) {
                    widget.setTag(R.id.tag_long_press, null);
                    if (urlListener.onUrlLongClick(widget, href)) {
                        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    }
                } else {
                    urlListener.onUrlClick(widget, href);
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 26770, new Class[]{TextPaint.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 26770, new Class[]{TextPaint.class}, Void.TYPE);
                return;
            }
            // The super call sets the base link styling. The lines below then override color,
            // underline and bold.
            super.updateDrawState(ds);
            if (urlColor == 0) {
                ds.setColor(getResources().getColor(R.color.lkui_B500));
            } else {
                ds.setColor(urlColor);
            }
            // The underline comes from the value copied at construction, and bold comes from the
            // outer field at draw time.
            ds.setUnderlineText(this.underlined);
            ds.setFakeBoldText(showUrlBoldText);
        }

        // 按方法名哈希转发到父类实现
        private Object proxySuper4d02(String methodName, Object[] args) {
            // One recognised hash calls super.updateDrawState. Any other name returns null. The
            // same scheme is used in the other click spans below.
            if (methodName.hashCode() != 374170660) {
                return null;
            }
            super.updateDrawState((TextPaint) args[0]);
            return null;
        }
    }

    /**
     * Click span for a mention. It passes the shown text and user id to atListner.
     */
    public class AtClick extends ClickableSpan {
        public static IMoss changeQuickRedirect;
        @ColorInt
        private int color;
        private String userId;
        private String text;

        public AtClick(String text, String userId, @ColorInt int color) {
            this.text = text;
            this.userId = userId;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 26758, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 26758, new Class[]{View.class}, Void.TYPE);
            } else if (atListner != null) {
                // Same long-press tag handling as in URLClick.
                Object value = widget.getTag(R.id.tag_long_press);
                if (value != null) {
                    widget.setTag(R.id.tag_long_press, null);
                    if (atListner.onAtLongClick(widget, text, userId)) {
                        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    }
                } else {
                    atListner.onAtClick(widget, text, userId);
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 26759, new Class[]{TextPaint.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 26759, new Class[]{TextPaint.class}, Void.TYPE);
                return;
            }
            super.updateDrawState(ds);

            // The color sources are checked in order: this span's own color, then the atOtherColor
            // resource, then the default link color. Underline is always off.
            if (this.color != 0) {
                ds.setColor(this.color);
            } else if (atOtherColor != 0) {
                ds.setColor(getResources().getColor(atOtherColor));
            } else {
                ds.setColor(getResources().getColor(R.color.lkui_B500));
            }
            ds.setUnderlineText(false);
        }

        // 按方法名哈希转发到父类实现
        private Object proxySuper2df7(String methodName, Object[] args) {
            if (methodName.hashCode() != 374170660) {
                return null;
            }
            super.updateDrawState((TextPaint) args[0]);
            return null;
        }
    }

    /**
     * Styles chat references as links. Tapping them does nothing.
     */
    public class ChatClick extends ClickableSpan {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 26760, new Class[]{TextPaint.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 26760, new Class[]{TextPaint.class}, Void.TYPE);
                return;
            }
            super.updateDrawState(ds);
            // A chatColor of 0 means the default link color.
            if (chatColor == 0) {
                ds.setColor(getResources().getColor(R.color.lkui_B500));
            } else {
                ds.setColor(chatColor);
            }
            ds.setUnderlineText(false);

        }

        // 按方法名哈希转发到父类实现
        private Object proxySuper319c(String methodName, Object[] args) {
            if (methodName.hashCode() != 374170660) {
                return null;
            }
            super.updateDrawState((TextPaint) args[0]);
            return null;
        }
    }

    /**
     * Click span for a phone number. It passes the shown number text to phoneListener.
     */
    public class PhoneClick extends ClickableSpan {
        public static IMoss changeQuickRedirect;
        private boolean underlined = false;
        private String phoneText;

        public PhoneClick(String phoneText, boolean underlined) {
            this.phoneText = phoneText;
            this.underlined = underlined;
        }

        @Override
        public void onClick(View widget) {
            if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 26763, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 26763, new Class[]{View.class}, Void.TYPE);
            } else if (phoneListener != null) {
                Object value = widget.getTag(R.id.tag_long_press);
                // The long-press tag is cleared before the long-click callback runs, as in the
                // other click spans.
                if (value != null) {
                    widget.setTag(R.id.tag_long_press, null);
                    phoneListener.onPhoneLongClick(widget, phoneText);
                } else {
                    phoneListener.onPhoneClick(widget, phoneText);
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 26764, new Class[]{TextPaint.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 26764, new Class[]{TextPaint.class}, Void.TYPE);
                return;
            }
            super.updateDrawState(ds);
            if (phoneColor == 0) {
                ds.setColor(getResources().getColor(R.color.lkui_B500));
            } else {
                ds.setColor(phoneColor);
            }
            ds.setUnderlineText(this.underlined);
        }

        // 按方法名哈希转发到父类实现
        private Object proxySuper6d6b(String methodName, Object[] args) {
            if (methodName.hashCode() != 374170660) {
                return null;
            }
            super.updateDrawState((TextPaint) args[0]);
            return null;
        }
    }

    /**
     * Click span laid over an abbreviation together with its dotted underline. Drawing keeps the
     * ClickableSpan defaults.
     */
    public class DashedClick extends ClickableSpan {
        public static IMoss changeQuickRedirect;

        private AbbreviationInfo abbreviationInfo;

        public DashedClick(AbbreviationInfo abbreviationInfo) {
            this.abbreviationInfo = abbreviationInfo;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 26761, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 26761, new Class[]{View.class}, Void.TYPE);
            } else if (abbreviationClickListener != null && widget.getTag(R.id.tag_long_press) == null) {
                abbreviationClickListener.onAbbreviationClick(widget, abbreviationInfo, localLinkMovementMethod.getTouchX(), localLinkMovementMethod.getTouchY());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 26762, new Class[]{TextPaint.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 26762, new Class[]{TextPaint.class}, Void.TYPE);
                return;
            }
            super.updateDrawState(ds);
        }

        // 按方法名哈希转发到父类实现
        private Object proxySuper97a5(String methodName, Object[] args) {
            if (methodName.hashCode() != 374170660) {
                return null;
            }
            super.updateDrawState((TextPaint) args[0]);
            return null;
        }
    }
}
