/*
 * Renders a RichText as a vertical stack of child views. RichTextParser walks the content and
 * calls back into the inner renderer. The renderer gathers text runs into the shared textBuffer,
 * along with span records (at, url, style, abbreviation) whose offsets are the buffer length at
 * the moment each run is recorded. An image, a video or the end of the content flushes the buffer
 * into a LinkEmojiTextView child, so the text between two media items becomes its own view.
 * setInfo decides whether to rebuild the children or to update them in render order through
 * renderedViewIndex, and onMeasure then spends the maxLines budget across the children.
 */
package com.ss.android.lark.widget.richtext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norriren.component.ui.layout.LKUIRoundableLayout;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.richtext.R;
import com.ss.android.lark.utils.AtRecognizer;
import com.ss.android.lark.utils.ImageUtils;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.ComposeImageView;
import com.ss.android.lark.widget.RichTextModuleDependency;
import com.ss.android.lark.widget.emoji.EmojiData;
import com.ss.android.lark.widget.linked_emojicon.widget.LinkEmojiTextView;
import com.ss.android.lark.widget.linked_emojicon.widget.LinkEmojiTextView.IAbbreviationClickListener;
import com.ss.android.lark.widget.linked_emojicon.widget.LinkEmojiTextView.IAtStringClickListenr;
import com.ss.android.lark.widget.linked_emojicon.widget.LinkEmojiTextView.IPhoneStringClickListener;
import com.ss.android.lark.widget.linked_emojicon.widget.LinkEmojiTextView.IURLStringClickListener;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.lark.widget.richtext.RichTextElement.AnchorProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.AtProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.BoldProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.ButtonProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.DashedProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.EmotionProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.FigureProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.ImageProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.ItalicProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.MediaProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.ParagraphProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.ProgressSelectOptionProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.RichTextProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.SelectProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.TextProperty;
import com.ss.android.lark.widget.richtext.RichTextElement.UnderlineProperty;
import com.ss.android.lark.widget.richtext.media.RichTextVideoView;
import com.ss.android.lark.widget.richtext.media.RichTextVideoView.RichTextVideoViewModel;
import com.ss.android.lark.widget.span.AbbreviationInfo;
import com.ss.android.lark.widget.span.AtInfo;
import com.ss.android.lark.widget.span.ChatInfo;
import com.ss.android.lark.widget.span.PhoneInfo;
import com.ss.android.lark.widget.span.RecogniseSpansResult;
import com.ss.android.lark.widget.span.RichUrlInfo;
import com.ss.android.lark.widget.span.TextStyleInfo;
import com.ss.android.lark.widget.span.UrlInfo;
import com.ss.android.util.CollectionUtils;
import com.ss.android.util.DeviceUtils;
import com.ss.android.util.Objects;
import com.ss.android.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RichTextView extends LinearLayout {
    /**
     * Passed to every MossProxy.iS/aD pair in this class. When iS returns true for a call, aD
     * handles that call instead and the method's own body is skipped. Anonymous classes below
     * carry their own static field for the same guard.
     */
    public static IMoss mossInstance;
    private float lineSpacingMultiplier;
    private int emojiconSize;
    @ColorInt
    private int urlTextColor;
    private int urlBackgroundColor;
    @ColorInt
    private int phoneTextColor;
    @ColorInt
    private int highlightColor;
    @ColorInt
    private int defaultAtUserColor;
    @ColorRes
    private int atSelfBgColor;
    @ColorRes
    private int atSelfTextColor;
    @ColorRes
    private int atTextColor;
    @ColorRes
    private int atOtherChatUserTextColor;
    @ColorInt
    private int atOtherChatUserBgColor;
    @ColorInt
    private int imageBorderColor;
    private float imageBorderWidth;
    private float imageBorderRadius;
    private RichTextImageListener imageListener;
    private RichTextVideoListener videoListener;
    private IURLStringClickListener urlClickListener;
    private IAtStringClickListenr atClickListener;
    private IPhoneStringClickListener phoneClickListener;
    private IAbbreviationClickListener abbreviationClickListener;
    private RichTextListener richTextListener;
    /**
     * Text gathered since the last flush; null means nothing is pending. Span start offsets are
     * read from its current length, so each span must be recorded before its text is appended.
     */
    private StringBuilder textBuffer;
    private RichText richText;
    /**
     * Position of the next child in render order. It advances once per flushed text block and once
     * per shown image or video, so on a same-content pass it points at the existing child that
     * matches the current block.
     */
    private int renderedViewIndex = 0;
    private int textColor;
    private float textSize;
    /**
     * -1 means no line limit, and applyEllipsis then does nothing. setMaxLines ignores values of
     * zero or below, so the setter cannot put it back to -1.
     */
    private int maxLines = -1;
    /**
     * Set by each render pass. onMeasure clears it only after applyEllipsis reports a cut, so a
     * layout where everything fits is checked again on the next measure.
     */
    private boolean pendingEllipsis = false;
    private List<String> botIdList = new ArrayList<>();
    /**
     * Handed to every text view helper. setAtReadUserIdList only appends to it, and once it is
     * non-empty, every setInfo call re-renders even unchanged content.
     */
    private List<String> atReadUserIdList = new ArrayList<>();
    private OnEllipsizeListener ellipsizeListener;
    private float lineSpacingExtra;
    private boolean showShortTailText = true;
    /**
     * Read at render time: calcImageSize picks its bounds from values 0 to 3, and onImage maps 2
     * to image type 0, 1 to type 1, and anything else to type 2.
     */
    private int imageMode = 0;
    private boolean showImage = true;
    private boolean showVideo = false;
    /**
     * True when setInfo re-renders the same RichText and key. The renderer then updates the
     * existing children in order instead of adding new ones, and image or video callbacks add
     * nothing.
     */
    private boolean sameContent = false;
    /**
     * Only matters while sameContent is true: each text block's view is then replaced by a freshly
     * built one at the same index instead of having its text reset.
     */
    private boolean forceRefresh = false;
    /**
     * Passed to setShowUrlUnderLine on each text view. It is read from the showUrlUnderLine
     * attribute, while isUrlShowUnderLine is a separate flag set only through its setter.
     */
    private boolean showUrlUnderline = true;
    private boolean needShowAtDot = false;
    /**
     * Compared with the next setInfo key to decide whether the content is the same.
     */
    private String lastContentKey = "";

    /**
     * Callback target for RichTextParser. It turns each element into buffered text plus span
     * records, or into a media child, all on the enclosing view's state.
     */
    private IRichTextRender renderer = new IRichTextRender() {
        public static IMoss mossInstance;
        // Span records for the text block being built. flushBuffer replaces the url, at, style and
        // abbreviation lists after each block; the phone and chat lists are not replaced there.
        private List<UrlInfo> urlInfos = new ArrayList<>();
        private List<AtInfo> atInfos = new ArrayList<>();
        private List<PhoneInfo> phoneInfos = new ArrayList<>();
        private List<ChatInfo> chatInfos = new ArrayList<>();
        private List<TextStyleInfo> styleInfos = new ArrayList<>();
        private List<AbbreviationInfo> abbreviationInfos = new ArrayList<>();

        // Turns the pending text into a child view, or updates the child at renderedViewIndex on a
        // same-content pass. It then resets the per-block state so offsets for the next block
        // start from zero again. Does nothing when no text is pending.
        private void flushBuffer() {
            if (MossProxy.iS(new Object[0], this, mossInstance, false, 28024, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossInstance, false, 28024, new Class[0], Void.TYPE);
            } else if (RichTextView.this.textBuffer != null) {
                if (!RichTextView.this.sameContent) {
                    addNewTextView();
                } else {
                    refreshTextView();
                }
                // Advanced on both paths so the index stays aligned with the children of an
                // earlier render of the same content.
                RichTextView.this.renderedViewIndex++;
                // Clearing the buffer makes the next appendText start a new StringBuilder, and
                // span offsets recorded after this point begin at 0.
                RichTextView.this.textBuffer = null;
                this.atInfos = new ArrayList<>();
                this.urlInfos = new ArrayList<>();
                this.styleInfos = new ArrayList<>();
                this.abbreviationInfos = new ArrayList<>();
            }
        }

        // Builds and appends a text view from the buffer. The span result is null when the at,
        // url, style and abbreviation lists are all empty, and is built otherwise.
        private void addNewTextView() {
            if (MossProxy.iS(new Object[0], this, mossInstance, false, 28025, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossInstance, false, 28025, new Class[0], Void.TYPE);
            } else if (CollectionUtils.isEmpty(this.atInfos) && CollectionUtils.isEmpty(this.urlInfos) && CollectionUtils.isEmpty(this.styleInfos) && CollectionUtils.isEmpty(this.abbreviationInfos)) {
                RichTextView.this.addView(RichTextView.this.createTextView(RichTextView.this.textBuffer.toString(), null));
            } else {
                RichTextView.this.addView(RichTextView.this.createTextView(RichTextView.this.textBuffer.toString(), new RecogniseSpansResult(this.urlInfos, this.atInfos, this.phoneInfos, this.chatInfos, this.styleInfos, this.abbreviationInfos)));
            }
        }

        private void refreshTextView() {
            if (MossProxy.iS(new Object[0], this, mossInstance, false, 28026, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossInstance, false, 28026, new Class[0], Void.TYPE);
            } else if (RichTextView.this.renderedViewIndex >= RichTextView.this.getChildCount()) {
                Log.e("RichTextView", "Failed to refresh textview, it's not same richtext");
            } else if (!(RichTextView.this.getChildAt(RichTextView.this.renderedViewIndex) instanceof LinkEmojiTextView)) {
                Log.e("RichTextView", "Failed to get LinkEmojiTextView, it's not same richtext");
            } else {
                RecogniseSpansResult recogniseSpansResult = null;
                // Here a span result is built only when the at or url list has entries; otherwise
                // null is passed on.
                if (!CollectionUtils.isEmpty(this.atInfos) || !CollectionUtils.isEmpty(this.urlInfos)) {
                    recogniseSpansResult = new RecogniseSpansResult(this.urlInfos, this.atInfos, this.phoneInfos, this.chatInfos, this.styleInfos, this.abbreviationInfos);
                }
                // With forceRefresh, a new view is built and swapped in at the same index, so
                // child order and position are kept. Without it, the existing view gets the
                // current helper settings and new text asynchronously.
                if (RichTextView.this.forceRefresh) {
                    LinkEmojiTextView newTextView = (LinkEmojiTextView) RichTextView.this.createTextView(RichTextView.this.textBuffer.toString(), recogniseSpansResult);
                    RichTextView.this.applyHelperSettings(newTextView);
                    RichTextView.this.removeViewAt(RichTextView.this.renderedViewIndex);
                    RichTextView.this.addView(newTextView, RichTextView.this.renderedViewIndex);
                } else {
                    LinkEmojiTextView existingTextView = (LinkEmojiTextView) RichTextView.this.getChildAt(RichTextView.this.renderedViewIndex);
                    RichTextView.this.applyHelperSettings(existingTextView);
                    existingTextView.asyncSetContentText(RichTextView.this.textBuffer.toString(), recogniseSpansResult);
                }
            }
        }

        // Records a mention span covering the tag about to be appended. For example, with "Hi "
        // already buffered (length 3) and a 10-character tag, the span runs 3 to 13. onAt must
        // call this before appendText, or the start would sit after the tag.
        private void addAtInfo(AtProperty atProperty, String atTag) {
            if (MossProxy.iS(new Object[]{atProperty, atTag}, this, mossInstance, false, 28027, new Class[]{AtProperty.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{atProperty, atTag}, this, mossInstance, false, 28027, new Class[]{AtProperty.class, String.class}, Void.TYPE);
                return;
            }
            AtInfo atInfo = new AtInfo();
            atInfo.type = 0;
            atInfo.userId = atProperty.getUserId();
            atInfo.text = atProperty.getAtContent();
            // A null buffer means this text will open a new buffer, so its start is 0.
            atInfo.start = RichTextView.this.textBuffer != null ? RichTextView.this.textBuffer.toString().length() : 0;
            atInfo.end = atInfo.start + atTag.length();
            atInfo.isOutChatUser = atProperty.isOutChatUser();
            this.atInfos.add(atInfo);
        }

        // Records a link span whose length must match what onAnchor appends. A plain link covers
        // its content. When the anchor has both a positive local icon resource and a display
        // title, the span covers "$" plus the title plus a space; a title of "Doc" gives "$Doc "
        // with length 5.
        private void addUrlInfo(AnchorProperty anchorProperty) {
            if (MossProxy.iS(new Object[]{anchorProperty}, this, mossInstance, false, 28028, new Class[]{AnchorProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{anchorProperty}, this, mossInstance, false, 28028, new Class[]{AnchorProperty.class}, Void.TYPE);
                return;
            }
            UrlInfo urlInfo = null;
            if (anchorProperty.getLocalIconRes() <= 0 || TextUtils.isEmpty(anchorProperty.getDisplayTitle())) {
                urlInfo = new UrlInfo();
                urlInfo.text = anchorProperty.getContent();
                urlInfo.start = RichTextView.this.textBuffer != null ? RichTextView.this.textBuffer.toString().length() : 0;
                urlInfo.end = urlInfo.start + anchorProperty.getContent().length();
            } else {
                RichUrlInfo richUrlInfo = new RichUrlInfo();
                urlInfo = richUrlInfo;
                richUrlInfo.mLocalImageResId = anchorProperty.getLocalIconRes();
                richUrlInfo.mDisplayTitle = anchorProperty.getDisplayTitle();
                urlInfo.text = "$" + anchorProperty.getDisplayTitle() + " ";
                urlInfo.start = RichTextView.this.textBuffer != null ? RichTextView.this.textBuffer.toString().length() : 0;
                urlInfo.end = urlInfo.start + urlInfo.text.length();
            }
            // Type codes used in this file: 0 for mentions, 1 for links, 4 for text styles, 5 for
            // abbreviations.
            urlInfo.type = 1;
            urlInfo.href = anchorProperty.getHref();
            // Uses isUrlShowUnderLine, not showUrlUnderline.
            urlInfo.isUnderlineText = RichTextView.this.isUrlShowUnderLine;
            this.urlInfos.add(urlInfo);
        }

        // Records a standalone style span using the view's current text size and color. Typeface
        // style 1 is bold, 2 is italic, 0 is normal. Underline adds the underline flag, and dashed
        // text gets a normal typeface with no extra mark. Any other property type leaves the style
        // unset and the text null, which gives an empty span.
        private void addStyleInfo(RichTextProperty richTextProperty) {
            if (MossProxy.iS(new Object[]{richTextProperty}, this, mossInstance, false, 28029, new Class[]{RichTextProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{richTextProperty}, this, mossInstance, false, 28029, new Class[]{RichTextProperty.class}, Void.TYPE);
                return;
            }
            TextStyleInfo textStyleInfo = new TextStyleInfo();
            textStyleInfo.isIndependent = true;
            textStyleInfo.start = RichTextView.this.textBuffer == null ? 0 : RichTextView.this.textBuffer.toString().length();
            textStyleInfo.textSize = (int) RichTextView.this.textSize;
            textStyleInfo.textColor = RichTextView.this.textColor;
            textStyleInfo.type = 4;
            if (richTextProperty instanceof BoldProperty) {
                textStyleInfo.textStyle = Typeface.create(Typeface.DEFAULT, 1);
                textStyleInfo.text = ((BoldProperty) richTextProperty).getContent();
            } else if (richTextProperty instanceof ItalicProperty) {
                textStyleInfo.textStyle = Typeface.create(Typeface.DEFAULT, 2);
                textStyleInfo.text = ((ItalicProperty) richTextProperty).getContent();
            } else if (richTextProperty instanceof UnderlineProperty) {
                textStyleInfo.textStyle = Typeface.create(Typeface.DEFAULT, 0);
                textStyleInfo.text = ((UnderlineProperty) richTextProperty).getContent();
                textStyleInfo.isUnderlineText = true;
            } else if (richTextProperty instanceof DashedProperty) {
                textStyleInfo.textStyle = Typeface.create(Typeface.DEFAULT, 0);
                textStyleInfo.text = ((DashedProperty) richTextProperty).getContent();
            }
            // A null text makes the span zero-length (end equals start) instead of throwing.
            textStyleInfo.end = textStyleInfo.start + (textStyleInfo.text != null ? textStyleInfo.text.length() : 0);
            this.styleInfos.add(textStyleInfo);
        }

        // Records a style span for link text from the element's attribute map, keyed by
        // "fontWeight" and "fontStyle". Nothing is recorded when the map or the text is empty. Its
        // color comes from a fixed color resource, not from textColor.
        private void addTextStyle(Map<String, String> map, String text) {
            if (MossProxy.iS(new Object[]{map, text}, this, mossInstance, false, 28030, new Class[]{Map.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{map, text}, this, mossInstance, false, 28030, new Class[]{Map.class, String.class}, Void.TYPE);
            } else if (!CollectionUtils.isEmpty(map) && !TextUtils.isEmpty(text)) {
                TextStyleInfo textStyleInfo = new TextStyleInfo();
                textStyleInfo.isIndependent = false;
                textStyleInfo.text = text;
                textStyleInfo.start = RichTextView.this.textBuffer != null ? RichTextView.this.textBuffer.toString().length() : 0;
                textStyleInfo.end = textStyleInfo.start + text.length();
                textStyleInfo.textColor = UIUtils.getColor(RichTextView.this.getContext(), R.color.lkui_B500);
                textStyleInfo.textSize = (int) RichTextView.this.textSize;
                textStyleInfo.type = 4;
                textStyleInfo.textStyle = createTypeface(map.get("fontWeight"), map.get("fontStyle"));
                this.styleInfos.add(textStyleInfo);
            }
        }

        // Records an abbreviation span carrying the element's identifiers and descriptive fields,
        // styled from the attribute map like link text. The end offset uses getContent() length,
        // and onText appends the same getContent() right after, so the two line up.
        private void addAbbreviationInfo(Map<String, String> map, DashedProperty dashedProperty) {
            if (MossProxy.iS(new Object[]{map, dashedProperty}, this, mossInstance, false, 28031, new Class[]{Map.class, DashedProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{map, dashedProperty}, this, mossInstance, false, 28031, new Class[]{Map.class, DashedProperty.class}, Void.TYPE);
                return;
            }
            AbbreviationInfo abbreviationInfo = new AbbreviationInfo();
            abbreviationInfo.isIndependent = false;
            abbreviationInfo.id = dashedProperty.id;
            abbreviationInfo.desc = dashedProperty.i18nDesc;
            abbreviationInfo.fullName = dashedProperty.fullName;
            abbreviationInfo.name = dashedProperty.name;
            abbreviationInfo.text = dashedProperty.content;
            abbreviationInfo.start = RichTextView.this.textBuffer != null ? RichTextView.this.textBuffer.toString().length() : 0;
            abbreviationInfo.end = abbreviationInfo.start + dashedProperty.getContent().length();
            abbreviationInfo.textColor = UIUtils.getColor(RichTextView.this.getContext(), R.color.lkui_B500);
            abbreviationInfo.textSize = (int) RichTextView.this.textSize;
            abbreviationInfo.type = 5;
            abbreviationInfo.chatId = dashedProperty.chatId;
            abbreviationInfo.messageId = dashedProperty.messageId;
            abbreviationInfo.textStyle = createTypeface(map.get("fontWeight"), map.get("fontStyle"));
            this.abbreviationInfos.add(abbreviationInfo);
        }

        // Builds a style number as bold (1) plus italic (2) and maps it to a Typeface. For
        // example, fontWeight " bold " (trimmed) with fontStyle "italic" gives 3, which is bold
        // italic. Matching is exact and case-sensitive after trimming, so "Bold" counts as normal.
        // When both values are empty, the default typeface is returned.
        private Typeface createTypeface(String fontWeight, String fontStyle) {
            int style;
            if (MossProxy.iS(new Object[]{fontWeight, fontStyle}, this, mossInstance, false, 28032, new Class[]{String.class, String.class}, Typeface.class)) {
                return (Typeface) MossProxy.aD(new Object[]{fontWeight, fontStyle}, this, mossInstance, false, 28032, new Class[]{String.class, String.class}, Typeface.class);
            } else if (TextUtils.isEmpty(fontWeight) && TextUtils.isEmpty(fontStyle)) {
                return Typeface.DEFAULT;
            } else {
                if (!TextUtils.isEmpty(fontWeight) && fontWeight.trim().equals("bold")) {
                    style = 1;
                } else {
                    style = 0;
                }
                if (!TextUtils.isEmpty(fontStyle) && fontStyle.trim().equals("italic")) {
                    style += 2;
                }
                if (style == 0) {
                    return Typeface.DEFAULT;
                }
                if (style == 1) {
                    return Typeface.create(Typeface.DEFAULT, 1);
                }
                if (style == 2) {
                    return Typeface.create(Typeface.DEFAULT, 2);
                }
                if (style != 3) {
                    return Typeface.DEFAULT;
                }
                return Typeface.create(Typeface.DEFAULT, 3);
            }
        }

        // Shows a localized placeholder on its own line in the current text block, in place of an
        // element the parser does not recognize.
        @Override
        public void onUnknownElement() {
            if (MossProxy.iS(new Object[0], this, mossInstance, false, 28033, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossInstance, false, 28033, new Class[0], Void.TYPE);
                return;
            }
            RichTextView richTextView = RichTextView.this;
            richTextView.appendText("\n" + UIUtils.getString(richTextView.getContext(), R.string.Lark_Legacy_UnknownRichTextTag) + "\n");
        }

        @Override
        public void onText(TextProperty textProperty, Map<String, String> map) {
            if (MossProxy.iS(new Object[]{textProperty, map}, this, mossInstance, false, 28034, new Class[]{TextProperty.class, Map.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{textProperty, map}, this, mossInstance, false, 28034, new Class[]{TextProperty.class, Map.class}, Void.TYPE);
            } else if (textProperty == null) {
                Log.e("错误的富文本数据");
            } else {
                // The abbreviation span is recorded before its text is appended, so its start
                // equals the buffer length before this text.
                if (textProperty instanceof DashedProperty) {
                    addAbbreviationInfo(map, (DashedProperty) textProperty);
                }
                RichTextView.this.appendText(textProperty.getContent());
            }
        }

        @Override
        public void onAt(AtProperty atProperty) {
            if (MossProxy.iS(new Object[]{atProperty}, this, mossInstance, false, 28035, new Class[]{AtProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{atProperty}, this, mossInstance, false, 28035, new Class[]{AtProperty.class}, Void.TYPE);
            } else if (atProperty == null) {
                Log.e("错误的富文本数据");
            } else {
                // The tag is built from the user id and the mention text with its first character
                // dropped. The same string is both recorded and appended, so the span length
                // always equals the appended length.
                StringBuilder sb = new StringBuilder();
                sb.append(AtRecognizer.buildAtTag(atProperty.getUserId(), atProperty.getAtContent().substring(1)));
                addAtInfo(atProperty, sb.toString());
                RichTextView.this.appendText(sb.toString());
            }
        }

        @Override
        public void onImage(ImageProperty imageProperty) {
            if (MossProxy.iS(new Object[]{imageProperty}, this, mossInstance, false, 28036, new Class[]{ImageProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{imageProperty}, this, mossInstance, false, 28036, new Class[]{ImageProperty.class}, Void.TYPE);
            } else if (imageProperty != null && (!CollectionUtils.isEmpty(imageProperty.getUrls()) || !TextUtils.isEmpty(imageProperty.getOriginKey()))) {
                if (RichTextView.this.showImage) {
                    // The buffered text is flushed first so it becomes a view above the image and
                    // keeps its order.
                    flushBuffer();
                    int imageType = 2;
                    if (RichTextView.this.imageMode == 2) {
                        imageType = 0;
                    } else if (RichTextView.this.imageMode == 1) {
                        imageType = 1;
                    }
                    Image image = RichTextHelper.getImage(imageProperty, imageType);
                    // When no Image is resolved, the element is skipped without advancing
                    // renderedViewIndex.
                    if (image == null) {
                        return;
                    }
                    // On a same-content pass the earlier image view is kept; only the index moves
                    // past it.
                    if (!RichTextView.this.sameContent) {
                        RichTextView.this.addView(RichTextView.this.createImageView(image));
                    }
                    RichTextView.this.renderedViewIndex++;
                    return;
                }
                // With images hidden, a localized photo placeholder joins the surrounding text
                // instead.
                RichTextView richTextView = RichTextView.this;
                richTextView.appendText(UIUtils.getString(richTextView.getContext(), R.string.Lark_Legacy_MessagePoPhoto));
            } else {
                Log.e("错误的富文本数据");
            }
        }

        @Override
        public void onParagraph(ParagraphProperty paragraphProperty) {
            if (MossProxy.iS(new Object[]{paragraphProperty}, this, mossInstance, false, 28037, new Class[]{ParagraphProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{paragraphProperty}, this, mossInstance, false, 28037, new Class[]{ParagraphProperty.class}, Void.TYPE);
                return;
            }
            // A newline at the very start of a block is dropped by appendText, so a block never
            // opens with a blank line.
            RichTextView.this.appendText("\n");
        }

        @Override
        public void onItalic(ItalicProperty italicProperty) {
            if (MossProxy.iS(new Object[]{italicProperty}, this, mossInstance, false, 28038, new Class[]{ItalicProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{italicProperty}, this, mossInstance, false, 28038, new Class[]{ItalicProperty.class}, Void.TYPE);
            } else if (italicProperty == null || TextUtils.isEmpty(italicProperty.getContent())) {
                Log.e("错误的富文本数据");
            } else {
                // Style is recorded before its text is appended, so the span starts at the current
                // buffer length. The same order holds for bold and underline below.
                addStyleInfo(italicProperty);
                RichTextView.this.appendText(italicProperty.getContent());
            }
        }

        @Override
        public void onBold(BoldProperty boldProperty) {
            if (MossProxy.iS(new Object[]{boldProperty}, this, mossInstance, false, 28039, new Class[]{BoldProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{boldProperty}, this, mossInstance, false, 28039, new Class[]{BoldProperty.class}, Void.TYPE);
            } else if (boldProperty == null || TextUtils.isEmpty(boldProperty.getContent())) {
                Log.e("错误的富文本数据");
            } else {
                addStyleInfo(boldProperty);
                RichTextView.this.appendText(boldProperty.getContent());
            }
        }

        @Override
        public void onUnderline(UnderlineProperty underlineProperty) {
            if (MossProxy.iS(new Object[]{underlineProperty}, this, mossInstance, false, 28040, new Class[]{UnderlineProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{underlineProperty}, this, mossInstance, false, 28040, new Class[]{UnderlineProperty.class}, Void.TYPE);
            } else if (underlineProperty == null || TextUtils.isEmpty(underlineProperty.getContent())) {
                Log.e("错误的富文本数据");
            } else {
                addStyleInfo(underlineProperty);
                RichTextView.this.appendText(underlineProperty.getContent());
            }
        }

        @Override
        public void onAnchor(AnchorProperty anchorProperty, Map<String, String> map) {
            if (MossProxy.iS(new Object[]{anchorProperty, map}, this, mossInstance, false, 28041, new Class[]{AnchorProperty.class, Map.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{anchorProperty, map}, this, mossInstance, false, 28041, new Class[]{AnchorProperty.class, Map.class}, Void.TYPE);
            } else if (anchorProperty == null || TextUtils.isEmpty(anchorProperty.getContent())) {
                Log.e("错误的富文本数据");
            } else {
                addUrlInfo(anchorProperty);
                // The same display text is picked for the link span, the style span and the
                // appended text. Changing one choice without the others would shift every later
                // span in the block.
                addTextStyle(map, anchorProperty.getLocalIconRes() <= 0 || TextUtils.isEmpty(anchorProperty.getDisplayTitle()) ? anchorProperty.getContent() : "$" + anchorProperty.getDisplayTitle() + " ");
                if (anchorProperty.getLocalIconRes() <= 0 || TextUtils.isEmpty(anchorProperty.getDisplayTitle())) {
                    RichTextView.this.appendText(anchorProperty.getContent());
                } else {
                    RichTextView.this.appendText("$" + anchorProperty.getDisplayTitle() + " ");
                }
            }
        }

        @Override
        public void onEmotion(EmotionProperty emotionProperty) {
            if (MossProxy.iS(new Object[]{emotionProperty}, this, mossInstance, false, 28042, new Class[]{EmotionProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{emotionProperty}, this, mossInstance, false, 28042, new Class[]{EmotionProperty.class}, Void.TYPE);
            } else if (emotionProperty != null && !TextUtils.isEmpty(emotionProperty.getKey())) {
                // The key is turned into an emoji code that joins the text; an empty or missing
                // key is skipped without a log.
                RichTextView.this.appendText(EmojiData.getEmojiCodeFromKey(emotionProperty.getKey()));
            }
        }

        @Override
        public void onMedia(final MediaProperty mediaProperty) {
            if (MossProxy.iS(new Object[]{mediaProperty}, this, mossInstance, false, 28043, new Class[]{MediaProperty.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mediaProperty}, this, mossInstance, false, 28043, new Class[]{MediaProperty.class}, Void.TYPE);
            } else if (mediaProperty == null || (TextUtils.isEmpty(mediaProperty.getOriginPath()) && TextUtils.isEmpty(mediaProperty.getUrl()))) {
                RichTextView richTextView = RichTextView.this;
                richTextView.appendText(UIUtils.getString(richTextView.getContext(), R.string.Lark_Legacy_MessagePoVideo));
                Log.e("错误的富文本数据");
            } else if (RichTextView.this.showVideo) {
                // As with images, pending text is flushed first and the index advances even when
                // no view is added on a same-content pass.
                flushBuffer();
                if (!RichTextView.this.sameContent) {
                    View videoView = RichTextView.this.createVideoView(mediaProperty);
                    RichTextView.this.addView(videoView);
                }
                RichTextView.this.renderedViewIndex++;
            } else {
                RichTextView richTextView = RichTextView.this;
                richTextView.appendText(UIUtils.getString(richTextView.getContext(), R.string.Lark_Legacy_MessagePoVideo));
            }
        }

        // Buttons, start markers, figures, selects and progress options produce no output here.
        @Override
        public void onButton(ButtonProperty buttonProperty) {
        }

        @Override
        public void onRichTextEnd(RichText richText) {
            if (MossProxy.iS(new Object[]{richText}, this, mossInstance, false, 28044, new Class[]{RichText.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{richText}, this, mossInstance, false, 28044, new Class[]{RichText.class}, Void.TYPE);
                return;
            }
            // Without this final flush, any text after the last image or video would never become
            // a view.
            flushBuffer();
        }

        @Override
        public void onRichTextStart(RichText richText) {
        }

        @Override
        public void onFigure(FigureProperty figureProperty) {
        }

        @Override
        public void onSelect(SelectProperty selectProperty) {
        }

        @Override
        public void onProgressSelectOption(ProgressSelectOptionProperty progressSelectOptionProperty) {
        }
    };
    /**
     * Copied into each UrlInfo and each new text view. It is declared after renderer, but Java
     * still gives it its value before any render can run.
     */
    private boolean isUrlShowUnderLine = false;

    /**
     * Called by applyEllipsis on each run where maxLines is set, with true when some child was cut
     * or hidden.
     */
    public interface OnEllipsizeListener {
        void onEllipsize(boolean ellipsized);
    }

    /**
     * Click passes the resolved Image and its ImageView. The long-click return value becomes the
     * ImageView's own long-click result.
     */
    public interface RichTextImageListener {
        void onImageClick(Image image, View view);

        boolean onImageLongClick(View view);
    }

    /**
     * Click fires only when the text has no selection. Long-click receives the block's text as it
     * was when its view was first built.
     */
    public interface RichTextListener {
        void onTextClick(TextView textView);

        void onTextLongClick(String text, TextView textView);
    }

    /**
     * Both callbacks receive the media element the view was built from.
     */
    public interface RichTextVideoListener {
        void onVideoClick(View view, MediaProperty mediaProperty);

        boolean onVideoLongClick(View view, MediaProperty mediaProperty);
    }

    // Lets a patch reach the superclass onMeasure.
    private Object proxySuper1c57(String name, Object[] args) {
        // Any other name is ignored and yields null.
        if (name.hashCode() != 1063547011) {
            return null;
        }
        super.onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
        return null;
    }

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * init runs after the LinearLayout constructor, so attributes can override the defaults set
     * there.
     */
    public RichTextView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (MossProxy.iS(new Object[]{context, attributeSet}, this, mossInstance, false, 28004, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, attributeSet}, this, mossInstance, false, 28004, new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // Fallbacks set before loadAttributes, which reads its own defaults for the same fields.
        this.textColor = UIUtils.getColor(context, R.color.lkui_N900);
        this.textSize = UIUtils.sp2px(context, 16.0f);
        loadAttributes(context, attributeSet);
        // Vertical orientation (1) stacks the blocks, and divider mode 2 (middle) draws the
        // divider drawable only between children.
        setOrientation(1);
        setDividerDrawable(getContext().getResources().getDrawable(R.drawable.divider_linearlayout_vertical));
        setShowDividers(2);
    }

    private void loadAttributes(Context context, AttributeSet attributeSet) {
        if (MossProxy.iS(new Object[]{context, attributeSet}, this, mossInstance, false, 28005, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, attributeSet}, this, mossInstance, false, 28005, new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // Each attribute keeps a fallback when absent. Dimensions come back in pixels, which is
        // why createTextView sets the text size with unit 0 (pixels). recycle() must follow the
        // reads.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RichTextView);
        this.textSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.RichTextView_richTextSize, (int) UIUtils.sp2px(context, 16.0f));
        this.lineSpacingExtra = obtainStyledAttributes.getDimensionPixelSize(R.styleable.RichTextView_lineSpacingExtra, UIUtils.getDimens(context, R.dimen.text_default_line_spacing));
        this.lineSpacingMultiplier = obtainStyledAttributes.getFloat(R.styleable.RichTextView_lineSpacingMultiplier, 1.0f);
        this.emojiconSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.RichTextView_emojiconSize, (int) UIUtils.sp2px(context, 19.0f));
        this.textColor = obtainStyledAttributes.getColor(R.styleable.RichTextView_richTextColor, UIUtils.getColor(context, R.color.lkui_N900));
        this.urlTextColor = obtainStyledAttributes.getColor(R.styleable.RichTextView_urlTextColor, UIUtils.getColor(context, R.color.lkui_B500));
        this.urlBackgroundColor = obtainStyledAttributes.getColor(R.styleable.RichTextView_urlBackGroundColor, UIUtils.getColor(context, R.color.lkui_N50));
        this.phoneTextColor = obtainStyledAttributes.getColor(R.styleable.RichTextView_phoneTextColor, UIUtils.getColor(context, R.color.lkui_B500));
        this.showUrlUnderline = obtainStyledAttributes.getBoolean(R.styleable.RichTextView_showUrlUnderLine, true);
        this.showImage = obtainStyledAttributes.getBoolean(R.styleable.RichTextView_showImage, true);
        this.highlightColor = obtainStyledAttributes.getColor(R.styleable.RichTextView_highlightColor, 1714664933);
        this.imageBorderColor = obtainStyledAttributes.getColor(R.styleable.RichTextView_imageBorderColor, 16777215);
        this.imageBorderWidth = obtainStyledAttributes.getDimension(R.styleable.RichTextView_imageBorderWidthDp, 0.0f);
        this.imageBorderRadius = obtainStyledAttributes.getDimension(R.styleable.RichTextView_imageBorderRadius, 0.0f);
        obtainStyledAttributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, mossInstance, false, 28006, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, mossInstance, false, 28006, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The first measure gives each text view its line count, which applyEllipsis needs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.pendingEllipsis && applyEllipsis()) {
            // After a cut, visibility and maxLines have changed, so children are measured again.
            // pendingEllipsis is cleared only in this case.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            this.pendingEllipsis = false;
        }
    }

    /**
     * Walks the children with a line budget of maxLines. A text view uses up its line count; an
     * image view counts as three lines; other views cost nothing. For example, with budget 5, a
     * 2-line text leaves 3, then a 4-line text is cut to 3 lines with a tail, and every later
     * child is set to GONE. Returns whether a cut happened.
     */
    private boolean applyEllipsis() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 28007, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossInstance, false, 28007, new Class[0], Boolean.TYPE)).booleanValue();
        }
        int remainingLines = this.maxLines;
        if (remainingLines == -1) {
            return false;
        }
        boolean ellipsized = false;
        // Every child is set VISIBLE (0) until the cut, so children hidden by an earlier pass
        // return when the budget now fits.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (ellipsized) {
                // 8 is GONE, so hidden children take no space.
                childAt.setVisibility(8);
            } else {
                childAt.setVisibility(0);
                if (!(childAt instanceof LinkEmojiTextView)) {
                    // An image counts as three lines.
                    if (childAt instanceof ComposeImageView) {
                        if (remainingLines > 3) {
                            remainingLines -= 3;
                        } else {
                            // An image that hits the budget stays fully visible; only the children
                            // after it are hidden.
                            ellipsized = true;
                        }
                    }
                } else {
                    LinkEmojiTextView linkEmojiTextView = (LinkEmojiTextView) childAt;
                    // The comparison is strict, so a text whose line count exactly equals the
                    // remaining budget is still treated as the cut point and gets a tail.
                    if (remainingLines > linkEmojiTextView.getLineCount()) {
                        remainingLines -= linkEmojiTextView.getLineCount();
                    } else {
                        linkEmojiTextView.setShowTail(true);
                        linkEmojiTextView.setShowShortTailText(this.showShortTailText);
                        linkEmojiTextView.setMaxLines(remainingLines);
                        ellipsized = true;
                    }
                }
            }
        }
        // Notified on each run past the -1 check, including runs where nothing was cut.
        OnEllipsizeListener onEllipsizeListener = this.ellipsizeListener;
        if (onEllipsizeListener != null) {
            onEllipsizeListener.onEllipsize(ellipsized);
        }
        return ellipsized;
    }

    public void setImageBorderColor(@ColorInt int color) {
        this.imageBorderColor = color;
    }

    public void setImageBorderWidth(float width) {
        this.imageBorderWidth = width;
    }

    public void setImageBoarderRadius(float radius) {
        this.imageBorderRadius = radius;
    }

    /**
     * Read in applyEllipsis when a text view is cut.
     */
    public void setShowShortTailText(boolean showShortTailText) {
        this.showShortTailText = showShortTailText;
    }

    /**
     * The click listeners are copied onto each text view as it is built. Setting them after a
     * render does not reach the existing views.
     */
    public void setUrlStringClickListner(IURLStringClickListener iURLStringClickListener) {
        this.urlClickListener = iURLStringClickListener;
    }

    public void setAtStringClickListner(IAtStringClickListenr iAtStringClickListenr) {
        this.atClickListener = iAtStringClickListenr;
    }

    public void setPhoneStringClickListener(IPhoneStringClickListener iPhoneStringClickListener) {
        this.phoneClickListener = iPhoneStringClickListener;
    }

    public void setAbbreviationListener(IAbbreviationClickListener iAbbreviationClickListener) {
        this.abbreviationClickListener = iAbbreviationClickListener;
    }

    /**
     * Delegates with an empty key and no forced refresh.
     */
    public void setInfo(RichText richText) {
        if (MossProxy.iS(new Object[]{richText}, this, mossInstance, false, 28008, new Class[]{RichText.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{richText}, this, mossInstance, false, 28008, new Class[]{RichText.class}, Void.TYPE);
            return;
        }
        setInfo(richText, "");
    }

    public void setInfo(RichText richText, String contentKey) {
        if (MossProxy.iS(new Object[]{richText, contentKey}, this, mossInstance, false, 28009, new Class[]{RichText.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{richText, contentKey}, this, mossInstance, false, 28009, new Class[]{RichText.class, String.class}, Void.TYPE);
            return;
        }
        setInfo(richText, contentKey, false);
    }

    /**
     * Rebuilds or re-renders the content. Same content means an equal RichText and an equal key.
     * If the content is the same, forceRefresh is false and the at-read list is empty, nothing
     * happens. If the content is the same and a pass is forced, the existing children are updated
     * in place. Otherwise all children are removed and rebuilt.
     */
    public void setInfo(RichText richText, String contentKey, boolean forceRefresh) {
        if (MossProxy.iS(new Object[]{richText, contentKey, new Byte(forceRefresh ? (byte) 1 : 0)}, this, mossInstance, false, 28010, new Class[]{RichText.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{richText, contentKey, new Byte(forceRefresh ? (byte) 1 : 0)}, this, mossInstance, false, 28010, new Class[]{RichText.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        boolean hasAtReadUsers = CollectionUtils.isNotEmpty(this.atReadUserIdList);
        RichText lastRichText = this.richText;
        // Objects.equals lets null keys compare equal to each other.
        boolean isSameContent = lastRichText != null && lastRichText.equals(richText) && Objects.equals(this.lastContentKey, contentKey);
        if (forceRefresh || hasAtReadUsers || !isSameContent) {
            // Only the index and the mode flag reset; this.richText keeps the earlier, equal
            // object.
            if (isSameContent) {
                this.renderedViewIndex = 0;
                this.sameContent = true;
            } else {
                this.renderedViewIndex = 0;
                this.sameContent = false;
                this.richText = richText;
                removeAllViews();
            }
            this.forceRefresh = forceRefresh;
            // Makes the next onMeasure apply maxLines to the fresh children.
            this.pendingEllipsis = true;
            this.lastContentKey = contentKey;
            // Parsing drives the renderer callbacks, which add or update children through
            // renderedViewIndex.
            RichTextParser.parse(richText, this.renderer);
        }
    }

    /**
     * Builds a text view styled from the current fields, with listeners attached and the text and
     * spans set asynchronously. Style fields changed later only reach views built afterwards, or
     * views replaced by a forced refresh.
     */
    private View createTextView(final String text, RecogniseSpansResult recogniseSpansResult) {
        if (MossProxy.iS(new Object[]{text, recogniseSpansResult}, this, mossInstance, false, 28011, new Class[]{String.class, RecogniseSpansResult.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{text, recogniseSpansResult}, this, mossInstance, false, 28011, new Class[]{String.class, RecogniseSpansResult.class}, View.class);
        }
        final LinkEmojiTextView textView = EmojiUtil.createLinkEmojiTextView(getContext(), this.urlClickListener, this.atClickListener);
        textView.setLayoutParams(new LayoutParams(-2, -2));
        textView.setTextIsSelectable(RichTextModuleDependency.getDependency().isTextSelectable(getContext()));
        // Unit 0 is pixels, matching how textSize is stored.
        textView.setTextSize(0, this.textSize);
        textView.setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier);
        textView.setEmojiconSize(this.emojiconSize);
        textView.setTextColor(this.textColor);
        textView.setHighlightColor(this.highlightColor);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setUrlTextColor(this.urlTextColor);
        textView.setUrlBackGroundColor(this.urlBackgroundColor);
        textView.setCurrentUserId(RichTextModuleDependency.getDependency().getCurrentUserId());
        textView.setPhoneTextColor(this.phoneTextColor);
        textView.setShowUrlUnderLine(this.showUrlUnderline);
        textView.setIsUrlShowUnderLine(this.isUrlShowUnderLine);
        textView.setAtTextColor(this.atTextColor);
        textView.setAtSelfTextColor(this.atSelfTextColor);
        textView.setAtSelfBgColor(this.atSelfBgColor);
        textView.setAtOtherChatUserTextColor(this.atOtherChatUserTextColor);
        textView.setAtOtherChatUserBgColor(this.atOtherChatUserBgColor);
        textView.setDefaultAtUserColor(this.defaultAtUserColor);
        // Listeners are attached before the helper settings and before the content is set, so the
        // spans meet their listeners once the text arrives.
        setLinkEmojiTextViewListener(textView);
        applyHelperSettings(textView);
        textView.setOnClickListener(new OnClickListener() {
            public static IMoss mossInstance;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, mossInstance, false, 28045, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, mossInstance, false, 28045, new Class[]{View.class}, Void.TYPE);
                } else if (RichTextView.this.richTextListener != null && textView.getSelectionStart() == -1 && textView.getSelectionEnd() == -1) {
                    RichTextView.this.richTextListener.onTextClick(textView);
                }
            }
        });
        textView.setOnLongClickListener(new OnLongClickListener() {
            public static IMoss mossInstance;

            @Override
            public boolean onLongClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, mossInstance, false, 28046, new Class[]{View.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{view}, this, mossInstance, false, 28046, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
                }
                // Long-press is always consumed (returns true), even with no listener. The text
                // passed is the string this view was created with.
                if (RichTextView.this.richTextListener != null) {
                    RichTextView.this.richTextListener.onTextLongClick(text, textView);
                }
                return true;
            }
        });
        textView.asyncSetContentText(text, recogniseSpansResult);
        return textView;
    }

    /**
     * Copies only the listeners that are set, so a null field leaves whatever the view already
     * had.
     */
    private void setLinkEmojiTextViewListener(LinkEmojiTextView linkEmojiTextView) {
        if (MossProxy.iS(new Object[]{linkEmojiTextView}, this, mossInstance, false, 28012, new Class[]{LinkEmojiTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{linkEmojiTextView}, this, mossInstance, false, 28012, new Class[]{LinkEmojiTextView.class}, Void.TYPE);
            return;
        }
        IPhoneStringClickListener iPhoneStringClickListener = this.phoneClickListener;
        if (iPhoneStringClickListener != null) {
            linkEmojiTextView.setPhoneStringClickListener(iPhoneStringClickListener);
        }
        IURLStringClickListener iURLStringClickListener = this.urlClickListener;
        if (iURLStringClickListener != null) {
            linkEmojiTextView.setUrlStringClickListner(iURLStringClickListener);
        }
        IAtStringClickListenr iAtStringClickListenr = this.atClickListener;
        if (iAtStringClickListenr != null) {
            linkEmojiTextView.setAtStringClickListner(iAtStringClickListenr);
        }
        IAbbreviationClickListener iAbbreviationClickListener = this.abbreviationClickListener;
        if (iAbbreviationClickListener != null) {
            linkEmojiTextView.setAbbreviationClickListener(iAbbreviationClickListener);
        }
    }

    /**
     * Pushes at-dot, bot and at-read settings to the view's helper. It runs both when a view is
     * built and when a view is reused on refresh, so reused views pick up changes made to these
     * fields.
     */
    private void applyHelperSettings(LinkEmojiTextView linkEmojiTextView) {
        if (MossProxy.iS(new Object[]{linkEmojiTextView}, this, mossInstance, false, 28013, new Class[]{LinkEmojiTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{linkEmojiTextView}, this, mossInstance, false, 28013, new Class[]{LinkEmojiTextView.class}, Void.TYPE);
            return;
        }
        linkEmojiTextView.getHelper().setNeedShowAtDot(this.needShowAtDot);
        linkEmojiTextView.getHelper().setBotIdList(this.botIdList);
        linkEmojiTextView.getHelper().setAtReadUserIdList(this.atReadUserIdList);
    }

    /**
     * Wraps an ImageView in a roundable layout that draws the border color, width and corner
     * radius. The computed size is used both for the layout params and for the loader, so the
     * image is loaded at the size it is shown. Gravity 3 is left, with a 5dp bottom gap.
     */
    private View createImageView(final Image image) {
        if (MossProxy.iS(new Object[]{image}, this, mossInstance, false, 28014, new Class[]{Image.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{image}, this, mossInstance, false, 28014, new Class[]{Image.class}, View.class);
        }
        LKUIRoundableLayout roundableLayout = new LKUIRoundableLayout(getContext(), null);
        roundableLayout.setBackground(null);
        roundableLayout.setBorderColor(this.imageBorderColor);
        roundableLayout.setBorderWidthInPx(this.imageBorderWidth);
        roundableLayout.setRadiusInPx((int) this.imageBorderRadius);
        final ImageView imageView = new ImageView(getContext());
        roundableLayout.addView(imageView);
        int[] calcImageSize = calcImageSize(image);
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.gravity = 3;
        layoutParams.bottomMargin = UIUtils.dp2px(getContext(), 5.0f);
        layoutParams.width = calcImageSize[0];
        layoutParams.height = calcImageSize[1];
        roundableLayout.setLayoutParams(layoutParams);
        RichTextImageLoader.getInstance().load(image, calcImageSize[0], calcImageSize[1], imageView);
        imageView.setOnClickListener(new OnSingleClickListener() {
            public static IMoss mossInstance;

            @Override
            public void onSingleClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, mossInstance, false, 28047, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, mossInstance, false, 28047, new Class[]{View.class}, Void.TYPE);
                } else if (RichTextView.this.imageListener != null) {
                    RichTextView.this.imageListener.onImageClick(image, imageView);
                }
            }
        });
        imageView.setOnLongClickListener(new OnLongClickListener() {
            public static IMoss mossInstance;

            @Override
            public boolean onLongClick(View view) {
                if (!MossProxy.iS(new Object[]{view}, this, mossInstance, false, 28048, new Class[]{View.class}, Boolean.TYPE)) {
                    // Without a listener the long-press is not consumed.
                    return RichTextView.this.imageListener != null && RichTextView.this.imageListener.onImageLongClick(view);
                }
                return ((Boolean) MossProxy.aD(new Object[]{view}, this, mossInstance, false, 28048, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
            }
        });
        return roundableLayout;
    }

    /**
     * Picks bounds from imageMode and lets ImageUtils fit the image into them. With a 1080px
     * window: mode 0 (and any unknown mode) caps at 648 by 648; mode 1 caps width at 756 and
     * height at 60% of screen height; modes 2 and 3 take the window width minus 30dp or 32dp, with
     * a height bound of 10000.
     */
    private int[] calcImageSize(Image image) {
        if (MossProxy.iS(new Object[]{image}, this, mossInstance, false, 28015, new Class[]{Image.class}, int[].class)) {
            return (int[]) MossProxy.aD(new Object[]{image}, this, mossInstance, false, 28015, new Class[]{Image.class}, int[].class);
        }
        int maxWidth;
        int maxHeight;
        int mode = this.imageMode;
        if (mode == 0) {
            maxWidth = (int) (UIHelper.getWindowWidth(getContext()) * 0.6);
            maxHeight = (int) (UIHelper.getWindowWidth(getContext()) * 0.6);
        } else if (mode == 1) {
            maxWidth = (int) (UIHelper.getWindowWidth(getContext()) * 0.7);
            maxHeight = (int) (DeviceUtils.getScreenHeight(getContext()) * 0.6);
        } else if (mode == 2) {
            maxWidth = UIHelper.getWindowWidth(getContext()) - UIUtils.dp2px(getContext(), 30.0f);
            maxHeight = 10000;
        } else if (mode == 3) {
            maxWidth = UIHelper.getWindowWidth(getContext()) - UIUtils.dp2px(getContext(), 32.0f);
            maxHeight = 10000;
        } else {
            maxWidth = (int) (UIHelper.getWindowWidth(getContext()) * 0.6);
            maxHeight = (int) (UIHelper.getWindowWidth(getContext()) * 0.6);
        }
        // An unknown size (zero or below) gets an 80dp minimum. Otherwise the minimum is 27dp or
        // the image's own size, whichever is smaller, so it never exceeds the real image.
        int minWidth = image.getWidth() <= 0 ? UIUtils.dp2px(getContext(), 80.0f) : Math.min(UIUtils.dp2px(getContext(), 27.0f), image.getWidth());
        int minHeight = image.getHeight() <= 0 ? UIUtils.dp2px(getContext(), 80.0f) : Math.min(UIUtils.dp2px(getContext(), 27.0f), image.getHeight());
        return ImageUtils.resizeImageSize(image.getWidth(), image.getHeight(), maxWidth, maxHeight, minWidth, minHeight);
    }

    /**
     * Sizes the video view from the media's origin image and hands it the paths, URL and duration.
     * Both listeners receive the same media element.
     */
    private View createVideoView(final MediaProperty mediaProperty) {
        if (MossProxy.iS(new Object[]{mediaProperty}, this, mossInstance, false, 28016, new Class[]{MediaProperty.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{mediaProperty}, this, mossInstance, false, 28016, new Class[]{MediaProperty.class}, View.class);
        }
        final RichTextVideoView richTextVideoView = new RichTextVideoView(getContext());
        int[] size = richTextVideoView.calculateSize(mediaProperty.getOriginImage());
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.gravity = 3;
        layoutParams.bottomMargin = UIUtils.dp2px(getContext(), 5.0f);
        layoutParams.width = size[0];
        layoutParams.height = size[1];
        richTextVideoView.setLayoutParams(layoutParams);
        richTextVideoView.setInfo(new RichTextVideoViewModel(mediaProperty.getOriginImage(), mediaProperty.getOriginPath(), mediaProperty.getCompressPath(), mediaProperty.getUrl(), mediaProperty.getDuration()));
        richTextVideoView.setOnClickListener(new OnSingleClickListener() {
            public static IMoss mossInstance;

            @Override
            public void onSingleClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, mossInstance, false, 28049, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, mossInstance, false, 28049, new Class[]{View.class}, Void.TYPE);
                } else if (RichTextView.this.videoListener != null) {
                    RichTextView.this.videoListener.onVideoClick(view, mediaProperty);
                }
            }
        });
        richTextVideoView.setOnLongClickListener(new OnLongClickListener() {
            public static IMoss mossInstance;

            @Override
            public boolean onLongClick(View view) {
                if (!MossProxy.iS(new Object[]{view}, this, mossInstance, false, 28050, new Class[]{View.class}, Boolean.TYPE)) {
                    // Without a listener the long-press is not consumed.
                    return RichTextView.this.videoListener != null && RichTextView.this.videoListener.onVideoLongClick(view, mediaProperty);
                }
                return ((Boolean) MossProxy.aD(new Object[]{view}, this, mossInstance, false, 28050, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
            }
        });
        return richTextVideoView;
    }

    public void setRichTextImageListener(RichTextImageListener richTextImageListener) {
        this.imageListener = richTextImageListener;
    }

    public void setRichTextVideoListener(RichTextVideoListener richTextVideoListener) {
        this.videoListener = richTextVideoListener;
    }

    private void appendText(String text) {
        if (MossProxy.iS(new Object[]{text}, this, mossInstance, false, 28017, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, mossInstance, false, 28017, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The buffer is created on the first append after a flush.
        StringBuilder sb = this.textBuffer;
        if (sb == null) {
            // A leading paragraph break is dropped.
            if (text.equals("\n")) {
                text = "";
            }
            this.textBuffer = new StringBuilder(text);
            return;
        }
        sb.append(text);
    }

    public void setRichTextListener(RichTextListener richTextListener) {
        this.richTextListener = richTextListener;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    /**
     * Stored as given and pushed to text views through applyHelperSettings.
     */
    public void setBotIdList(List<String> list) {
        this.botIdList = list;
    }

    public void setAtReadUserIdList(List<String> list) {
        if (MossProxy.iS(new Object[]{list}, this, mossInstance, false, 28018, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, mossInstance, false, 28018, new Class[]{List.class}, Void.TYPE);
        } else if (list != null) {
            // Entries are added to the existing list rather than replacing it, and a null list is
            // ignored. Once the list is non-empty, setInfo always re-renders.
            CollectionUtils.addAll(this.atReadUserIdList, list);
        }
    }

    /**
     * Value in pixels, applied with unit 0 in createTextView and copied into style spans.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setMaxLines(int maxLines) {
        // Non-positive values are ignored, so the previous limit stays.
        if (maxLines > 0) {
            this.maxLines = maxLines;
        }
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }

    public void setOnEllipsizeListener(OnEllipsizeListener onEllipsizeListener) {
        this.ellipsizeListener = onEllipsizeListener;
    }

    public void setNeedShowAtDot(boolean needShowAtDot) {
        this.needShowAtDot = needShowAtDot;
    }

    public void setUrlTextColor(@ColorInt int color) {
        this.urlTextColor = color;
    }

    public void setPhoneTextColor(@ColorInt int color) {
        this.phoneTextColor = color;
    }

    public void setHighlightColor(@ColorInt int color) {
        this.highlightColor = color;
    }

    public void setDefaultAtUserColor(@ColorInt int color) {
        this.defaultAtUserColor = color;
    }

    /**
     * Stores a color resource id, as the annotation marks, not a resolved color; it is handed
     * unchanged to each text view.
     */
    public void setAtTextColor(@ColorRes int colorRes) {
        this.atTextColor = colorRes;
    }

    public void setAtSelfBgColor(@ColorRes int colorRes) {
        this.atSelfBgColor = colorRes;
    }

    public void setAtSelfTextColor(@ColorRes int colorRes) {
        this.atSelfTextColor = colorRes;
    }

    public void setAtOtherChatUserTextColor(@ColorRes int colorRes) {
        this.atOtherChatUserTextColor = colorRes;
    }

    public void setAtOtherChatUserBgColor(@ColorInt int color) {
        this.atOtherChatUserBgColor = color;
    }

    /**
     * Copied into each link span and each new text view at render time.
     */
    public void setIsUrlShowUnderLine(boolean isUrlShowUnderLine) {
        this.isUrlShowUnderLine = isUrlShowUnderLine;
    }
}
