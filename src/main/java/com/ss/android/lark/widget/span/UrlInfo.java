package com.ss.android.lark.widget.span;

/**
 * A link; href is the address opened on a tap.
 */
public class UrlInfo extends TextStyleInfo {
    public String href;

    public UrlInfo() {
        type = TYPE_URL;
    }
}
