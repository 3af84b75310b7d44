/*
 * Extends IFunctionButton with two nested types. TipStyle maps the int codes 0 and 1 to its
 * constants and back, and TipInfo is an empty class.
 */
package com.norriren.meeting.maincore;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public interface IFunctionButtonV2 extends IFunctionButton {

    enum TipStyle {
        RedDot(0),
        Custom(1);

        public static IMoss changeQuickRedirect;
        /**
         * Set once by the private constructor. getNumber returns it as the code that forNumber
         * accepts.
         */
        private int value = 0;

        private TipStyle(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to get
         * @return The enum associated with the given number
         */
        public static TipStyle valueOf(int value) {
            // When MossProxy.iS reports true for this call, the value from MossProxy.aD is
            // returned and forNumber is skipped.
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 10307, new Class[]{Integer.TYPE}, TipStyle.class)) {
                return (TipStyle) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 10307, new Class[]{Integer.TYPE}, TipStyle.class);
            }
            return forNumber(value);
        }

        public static TipStyle forNumber(int value) {
            switch (value) {
                case 0:
                    return RedDot;
                case 1:
                    return Custom;
                // Unknown codes fall back to RedDot instead of null, unlike the other code enums
                // in this package. For example, forNumber(7) yields RedDot, whose getNumber() is
                // 0, so such a code does not round-trip.
                default:
                    return RedDot;
            }
        }

        public final int getNumber() {
            return this.value;
        }
    }

    class TipInfo {

    }

}
