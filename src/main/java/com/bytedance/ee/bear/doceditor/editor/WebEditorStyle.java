/*
 * Style settings for the web editor, built through Builder and serialized with fastjson, whose
 * JSONField annotations fix the JSON key for each public field. Builder starts from default values
 * and build copies its current values into a new WebEditorStyle. The constructor is private, so
 * Builder is the only way to create one.
 */
package com.bytedance.ee.bear.doceditor.editor;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class WebEditorStyle {

    @JSONField(name = "heading")
    public int[] heading;

    @JSONField(name = "padding")
    public int[] padding;

    @JSONField(name = "docBodyPadding")
    public int[] docBodyPadding;

    @JSONField(name = "textFontSize")
    public int textFontSize;

    @JSONField(name = "innerHeight")
    public int innerHeight;

    @JSONField(name = "listMarginText")
    public int listMarginText;

    @JSONField(name = "horizontalLRSpace")
    public int horizontalLRSpace;

    @JSONField(name = "color")
    public String color;

    /**
     * Stores the array arguments as given, so the style shares its heading, padding and
     * docBodyPadding instances with the builder that made it.
     */
    private WebEditorStyle(int[] heading, int[] padding, int[] docBodyPadding, int textFontSize, int innerHeight, int listMarginText, int horizontalLRSpace, String color) {
        this.heading = heading;
        this.padding = padding;
        this.docBodyPadding = docBodyPadding;
        this.textFontSize = textFontSize;
        this.innerHeight = innerHeight;
        this.listMarginText = listMarginText;
        this.horizontalLRSpace = horizontalLRSpace;
        this.color = color;
    }

    public static class Builder {

        /**
         * Has no default, so build passes null for heading, while the padding arrays start as four
         * zeros and innerHeight and horizontalLRSpace start as 0.
         */
        private int[] heading;

        private int[] padding = {0, 0, 0, 0};

        private int[] docBodyPadding = {0, 0, 0, 0};

        private int textFontSize = 16;

        private int innerHeight;

        private int listMarginText = 8;

        private int horizontalLRSpace;

        private String color = "#123";

        public WebEditorStyle build() {
            if (MossProxy.iS(new Object[0], this, moss, false, 4037, new Class[0], WebEditorStyle.class)) {
                return (WebEditorStyle) MossProxy.aD(new Object[0], this, moss, false, 4037, new Class[0], WebEditorStyle.class);
            }
            return new WebEditorStyle(heading, padding, docBodyPadding, textFontSize, innerHeight, listMarginText, horizontalLRSpace, color);
        }

        public static IMoss moss;

    }

}
