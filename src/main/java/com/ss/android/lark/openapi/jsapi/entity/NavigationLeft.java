/*
 * Holds two boolean flags and a text string, each with a getter and setter, and prints all three
 * comma-separated in toString.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NavigationLeft implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    private boolean control;
    /**
     * The accessors are isShowIcon and setShowIcon, so tools that go by bean accessors see a
     * property named showIcon, while tools that go by field names see isShowIcon.
     */
    private boolean isShowIcon;
    /**
     * 文本内容
     */
    private String text;

    public boolean isControl() {
        return control;
    }

    public void setControl(boolean control) {
        this.control = control;
    }

    public boolean isShowIcon() {
        return isShowIcon;
    }

    public void setShowIcon(boolean showIcon) {
        // No this. is needed here because the parameter showIcon differs from the field name.
        isShowIcon = showIcon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Uses the patched implementation when one is installed
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14816, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14816, new Class[0],
                    String.class);
        }
        // Prints isShowIcon before control, although control is declared first; for example false,
        // true and "Back" give isShowIcon:false,control:true,text:Back.
        return "isShowIcon:" + isShowIcon + "," +
                "control:" + control + "," +
                "text:" + text;
    }
}
