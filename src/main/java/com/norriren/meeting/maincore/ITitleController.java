/*
 * Describes a title bar controller: callers read its height and a Bitmap of how it looks now, and
 * show or hide it with or without animation. The Style enum converts between the int codes 0 and 1
 * and its Old and New constants.
 */
package com.norriren.meeting.maincore;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import android.graphics.Bitmap;

public interface ITitleController {

    int getTitleBarHeight();

    /** A picture of the title bar as it shows now. */
    Bitmap getTitleBitmap();

    void showTitleBar(boolean animate);

    void hideTitleBar(boolean animate);

    enum Style {
        Old(0),
        New(1);

        public static IMoss changeQuickRedirect;
        private int value = 0;

        private Style(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to get
         * @return The enum associated with the given number
         */
        public static Style valueOf(int value) {
            // When MossProxy.iS reports true for this call, the value from MossProxy.aD is
            // returned and forNumber is not reached.
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 10310, new Class[]{Integer.TYPE}, Style.class)) {
                return (Style) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 10310, new Class[]{Integer.TYPE}, Style.class);
            }
            return forNumber(value);
        }

        public static Style forNumber(int value) {
            switch (value) {
                case 0:
                    return Old;
                case 1:
                    return New;
                // Codes other than 0 and 1 give null, so callers of forNumber or valueOf must
                // check the result before calling getNumber() on it.
                default:
                    return null;
            }
        }

        public final int getNumber() {
            return this.value;
        }
    }

}
