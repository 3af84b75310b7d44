/*
 * Describes what a title shows: whether it is visible, its name, a loading status, an icon style
 * (hidden, up or down), the function buttons and a click listener. Each nested enum carries a
 * fixed int code, and its forNumber and valueOf map codes back to constants. Codes outside the
 * declared range map to null.
 */
package com.norriren.meeting.maincore;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public interface ITitleInfo {

    boolean isShow();

    String getName();

    Status getStatus();

    IconStyle getIconStyle();

    /** The buttons shown on the right of the title. */
    List<IFunctionButton> getFunctionButtonList();

    SelectedItem getSelectedItem();

    ClickListener getClickListener();

    enum IconStyle {
        Hide(0),
        Up(1),
        Down(2);

        public static IMoss changeQuickRedirect;
        /**
         * Assigned only by the constructor. getNumber exposes it as the code that forNumber maps
         * back to this constant.
         */
        private int value = 0;

        private IconStyle(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to get
         * @return The enum associated with the given number
         */
        public static IconStyle valueOf(int value) {
            // If MossProxy.iS reports true, the result of MossProxy.aD replaces the forNumber
            // lookup.
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 10313, new Class[]{Integer.TYPE}, IconStyle.class)) {
                return (IconStyle) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 10313, new Class[]{Integer.TYPE}, IconStyle.class);
            }
            return forNumber(value);
        }

        public static IconStyle forNumber(int value) {
            switch (value) {
                case 0:
                    return Hide;
                case 1:
                    return Up;
                case 2:
                    return Down;
                // Only 0 to 2 map to a constant, so forNumber(3) or forNumber(-1) gives null.
                default:
                    return null;
            }
        }

        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Has a single abstract method, so a lambda or method reference can implement it.
     */
    interface ClickListener {
        void onClick();
    }

    enum Status {
        Normal(0),
        Loading(1);

        public static IMoss changeQuickRedirect;
        private int value = 0;

        private Status(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to get
         * @return The enum associated with the given number
         */
        public static Status valueOf(int value) {
            // Same dispatch as the other valueOf methods: MossProxy.aD answers when MossProxy.iS
            // reports true, otherwise forNumber does.
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 10316, new Class[]{Integer.TYPE}, Status.class)) {
                return (Status) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 10316, new Class[]{Integer.TYPE}, Status.class);
            }
            return forNumber(value);
        }

        public static Status forNumber(int value) {
            switch (value) {
                case 0:
                    return Normal;
                case 1:
                    return Loading;
                // Any code other than 0 (Normal) or 1 (Loading) returns null.
                default:
                    return null;
            }
        }

        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Declares no members. getSelectedItem returns this type.
     */
    class SelectedItem {

    }

}
