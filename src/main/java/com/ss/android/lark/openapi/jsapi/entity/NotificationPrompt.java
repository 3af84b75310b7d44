/*
 * Adds a default input text and a list of button labels to the title and message inherited from
 * NotificationBase. Its toString builds its text in the same way as NotificationConfirm, and
 * defaultText does not appear in it.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class NotificationPrompt extends NotificationBase {
    public static IMoss changeQuickRedirect;
    /**
     * 弹框输入框的默认值
     */
    private String defaultText;
    /**
     * 不同button的文案
     */
    private List<String> buttonLabels;

    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public List<String> getButtonLabels() {
        return buttonLabels;
    }

    public void setButtonLabels(List<String> buttonLabels) {
        this.buttonLabels = buttonLabels;
    }

    @Override
    public String toString() {
        // Uses the patched implementation when one is installed
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14824, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14824, new Class[0],
                    String.class);
        }
        // defaultText is never appended, so two prompts that differ only in it print the same
        // text.
        StringBuilder sb = new StringBuilder();
        sb.append("title:");
        sb.append(this.getTitle());
        sb.append(",");
        sb.append("message:");
        sb.append(this.getMessage());
        sb.append(",");
        sb.append("labels:");
        // With title "T", message "M" and labels ["OK"] the result is title:T,message:M,labels:OK,
        // with a trailing comma; a null list stops right after labels:.
        if (buttonLabels != null) {
            for (String label : buttonLabels) {
                sb.append(label);
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
