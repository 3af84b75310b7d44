/*
 * Describes a meeting space by its id and Type, with an attached read cursor, and prints itself as
 * JSON through fastjson unless the MossProxy check takes over.
 */
package com.ss.android.vc.entity;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

import java.io.Serializable;

public class MeetingSpaceInfo implements Serializable {
    public String meeting_space_id;
    public Type type;
    public MeetingSpaceReadCursor read_cursor;

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35543, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35543, new Class[0], String.class);
        }
        return JSON.toJSONString(this);
    }

    private static final long serialVersionUID = 1L;
    public static IMoss changeQuickRedirect;

    public enum Type implements WireEnum {
        READ_CURSOR(1);

        /**
         * Wire adapter built from the enum class so that Type can be encoded and decoded in
         * protobuf messages.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;
        public static IMoss changeQuickRedirect;

        Type(int paramInt) {
            this.value = paramInt;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Only 1 maps to READ_CURSOR; 0, 2 or any other value returns null.
         */
        public static Type fromValue(int paramInt) {
            if (paramInt != 1) {
                return null;
            }
            return READ_CURSOR;
        }
    }
}
