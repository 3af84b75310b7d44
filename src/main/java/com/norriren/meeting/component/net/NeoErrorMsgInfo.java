/*
 * Holds the parsed form of an error message: how it should be shown (Type), its text or an i18n
 * key, the meeting it belongs to, display flags and an expire value that starts at 2000. Instances
 * are serializable, and toString renders them as JSON.
 */
package com.norriren.meeting.component.net;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class NeoErrorMsgInfo implements Serializable {
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 1L;

    public enum Type {
        UNKNOWN(0),
        TIPS(1),
        TOAST(2),
        POPUP(3);

        public static IMoss changeQuickRedirect;
        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Matches the integer against each constant's value in turn. Any number other than 1, 2 or
         * 3, including 0 and negatives, gives UNKNOWN, so this never returns null.
         */
        public static Type valueOf(int value) {
            if (TIPS.value == value) {
                return TIPS;
            } else if (TOAST.value == value) {
                return TOAST;
            } else if (POPUP.value == value) {
                return POPUP;
            } else {
                return UNKNOWN;
            }
        }
    }

    public Type type = Type.UNKNOWN;
    public String message;
    public NeoErrorI18nKeyInfo msg_i18n_key;
    public String meetingId;
    public boolean is_override;
    public boolean is_show;
    public boolean isUiShown;
    public int expire = 2000;

    @Override
    public String toString() {
        // Unless MossProxy.iS diverts the call to MossProxy.aD, the object is serialized with
        // fastjson, so its public fields make up the output.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8815, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8815, new Class[0], String.class);
        }
        return JSON.toJSONString(this);
    }
}
