/*
 * Maps integer codes 0 and 1 to sticker set kinds and back; valueOf can pass the lookup to
 * MossProxy before falling back to forNumber.
 */
package com.ss.android.lark.chat.entity.sticker;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public enum StickerSetType {
    UNKNOWN_STICKER_SET_TYPE(0),
    FREE(1);

    public static IMoss changeQuickRedirect;
    private int mValue;

    private StickerSetType(int value) {
        this.mValue = value;
    }

    public static StickerSetType valueOf(int value) {
        // When MossProxy.iS returns true for this value, the result comes from MossProxy.aD and
        // the switch below is skipped.
        if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 12424, new Class[]{Integer.TYPE}, StickerSetType.class)) {
            return (StickerSetType) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 12424, new Class[]{Integer.TYPE}, StickerSetType.class);
        }
        return forNumber(value);
    }

    /**
     * Any code other than 0 or 1, such as 2, yields null, so callers must check the result.
     */
    public static StickerSetType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_STICKER_SET_TYPE;
            case 1:
                return FREE;
            default:
                return null;
        }
    }

    /**
     * Returns the code given to the constructor; FREE gives 1.
     */
    public int getNumber() {
        return this.mValue;
    }
}
