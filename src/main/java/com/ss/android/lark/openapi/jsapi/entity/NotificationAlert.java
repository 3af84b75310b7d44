/*
 * Extends NotificationBase with a buttonName, and overrides toString to print the inherited title
 * and message followed by the button name.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NotificationAlert extends NotificationBase {
    public static IMoss changeQuickRedirect;
    private String buttonName;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    @Override
    public String toString() {
        // Uses the patched implementation when one is installed
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14821, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14821, new Class[0],
                    String.class);
        }
        // Reads title and message through the inherited getters; for example "Hi", "Done?" and
        // "OK" give title:Hi,message:Done?,buttonName:OK with no trailing comma.
        return "title:" + this.getTitle() + "," +
                "message:" + this.getMessage() + "," +
                "buttonName:" + buttonName;
    }
}
