/*
 * Generic base that holds a current load status starting at UNKNOWN, plus the LoadStatus enum. The
 * enum maps its five constants to the integers 0 to 4 and back.
 */
package com.ss.android.lark.tenant.service.common;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 定义加载状态：UNKNOWN，SUCCESS，LOADING，FAILED，USER_STOP
 **/
public class DataLoader<T extends LoadParams, D extends DataLoader.LoadListener> {

    public interface LoadListener<D> {

    }

    /**
     * This field is package-private, so subclasses and other classes in this package read and set
     * it directly.
     */
    LoadStatus status = LoadStatus.UNKNOWN;

    public enum LoadStatus {
        UNKNOWN(0),
        SUCCESS(1),
        LOADING(2),
        FAILED(3),
        USER_STOP(4);

        public static IMoss changeQuickRedirect;

        LoadStatus(int value) {
            this.value = value;
        }

        private int value;

        /**
         * Returns the number given in the constant's declaration, for example 3 for FAILED.
         * forNumber reverses the mapping.
         */
        public int getNumber() {
            return this.value;
        }

        /**
         * Overloads the enum's implicit valueOf(String), which looks up by constant name; this
         * version looks up by number. Unless MossProxy redirects the call, it delegates straight
         * to forNumber and shares its fallback to UNKNOWN.
         */
        public static LoadStatus valueOf(int value) {
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 24878, new Class[]{Integer.TYPE}, LoadStatus.class)) {
                return (LoadStatus) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 24878, new Class[]{Integer.TYPE}, LoadStatus.class);
            }
            return forNumber(value);
        }

        /**
         * Numbers 1 to 4 map to their constants. Any other value gives UNKNOWN rather than
         * throwing.
         */
        public static LoadStatus forNumber(int value) {
            switch (value) {
                case 1:
                    return SUCCESS;
                case 2:
                    return LOADING;
                case 3:
                    return FAILED;
                case 4:
                    return USER_STOP;
                default:
                    return UNKNOWN;
            }
        }
    }
}
