/*
 * Adds a list of button labels to the title and message inherited from NotificationBase, and
 * builds a comma-separated text of all three in toString. The setter stores the list reference it
 * is given, and the getter returns that same reference.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class NotificationConfirm extends NotificationBase {
    public static IMoss changeQuickRedirect;

    /**
     * 不同button的文案
     */
    private List<String> buttonLabels;

    public List<String> getButtonLabels() {
        return buttonLabels;
    }

    public void setButtonLabels(List<String> buttonLabels) {
        this.buttonLabels = buttonLabels;
    }

    @Override
    public String toString() {
        // Uses the patched implementation when one is installed
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14822, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14822, new Class[0],
                    String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("title:");
        sb.append(this.getTitle());
        sb.append(",");
        sb.append("message:");
        sb.append(this.getMessage());
        sb.append(",");
        sb.append("labels:");
        // A null list is skipped, so the output then ends right after labels: with nothing
        // following.
        if (buttonLabels != null) {
            // Each label is followed by a comma, so a non-empty list leaves a trailing comma; for
            // example ["Yes","No"] gives labels:Yes,No,.
            for (String label : buttonLabels) {
                sb.append(label);
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
