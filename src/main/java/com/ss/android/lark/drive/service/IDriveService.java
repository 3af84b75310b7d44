/*
 * Declares the drive service contract: a SessionExpiredReason enum that maps integer codes to
 * reasons, plus two operations that report a String result through an IGetDataCallback rather than
 * a return value.
 */
package com.ss.android.lark.drive.service;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;

public interface IDriveService {
    enum SessionExpiredReason {
        SESSION_EXPIRED(1),
        MAC_ADDRESS_CONFLICT(2),
        RESIGNED(3),
        PASSWORD_CHANGED(4),
        UNKNOWN(-1),
        ;

        public static IMoss changeQuickRedirect;
        private int value;

        SessionExpiredReason(int value) {
            this.value = value;
        }

        /**
         * Overloads the built-in valueOf(String) with an int lookup; unless MossProxy redirects
         * the call, it simply delegates to forNumber.
         */
        public static SessionExpiredReason valueOf(int value) {
            if (MossProxy.iS(new Object[]{value}, null, changeQuickRedirect, true, 12969,
                    new Class[]{int.class}, SessionExpiredReason.class)) {
                return (SessionExpiredReason) MossProxy.aD(new Object[]{value}, null, changeQuickRedirect,
                        true, 12969, new Class[]{int.class}, SessionExpiredReason.class);
            }
            return forNumber(value);
        }

        /**
         * Any code outside 1 to 4 falls to UNKNOWN, e.g. 7 gives UNKNOWN, and -1 reaches UNKNOWN
         * through the default branch too, so forNumber(r.getNumber()) returns r for every
         * constant.
         */
        public static SessionExpiredReason forNumber(int value) {
            switch (value) {
                case 1:
                    return SESSION_EXPIRED;
                case 2:
                    return MAC_ADDRESS_CONFLICT;
                case 3:
                    return RESIGNED;
                case 4:
                    return PASSWORD_CHANGED;
                default:
                    return UNKNOWN;
            }
        }

        public int getNumber() {
            return value;
        }

    }




    void fetchData(String tokenWrapper, String url, int type, IGetDataCallback<String> callback);

    void saveToDrive(String messageId, String sourceId, int sourceType, IGetDataCallback<String> callback);
}
