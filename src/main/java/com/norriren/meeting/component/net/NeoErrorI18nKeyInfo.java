/*
 * Carries an error's i18n key, template params, jump scheme, newKey and a Type, and prints itself
 * as fastjson JSON in toString.
 */
package com.norriren.meeting.component.net;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Map;

public class NeoErrorI18nKeyInfo implements Serializable {
    public String key;
    public Map<String, String> params;
    public String jumpScheme;
    public String newKey;
    public Type type;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public enum Type {
        UNKNOWN(0),

        NORMAL(1),

        SCHEME_JUMP(2),

        UPGRADE_JUMP(3),

        CUSTOMER_JUMP(4);

        private int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Maps a number back to its constant, so 3 gives UPGRADE_JUMP. Any number outside 0 to 4
         * returns null rather than UNKNOWN. Taking an int, this overload does not clash with the
         * enum's built-in valueOf(String).
         */
        public static Type valueOf(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return NORMAL;
                case 2:
                    return SCHEME_JUMP;
                case 3:
                    return UPGRADE_JUMP;
                case 4:
                    return CUSTOMER_JUMP;
            }
            return null;
        }

    }
}
