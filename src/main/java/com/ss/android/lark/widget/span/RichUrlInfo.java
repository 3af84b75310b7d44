package com.ss.android.lark.widget.span;

/**
 * A link shown with an icon in place of its first character.
 */
public class RichUrlInfo extends UrlInfo {
    public int mLocalImageResId;
}
