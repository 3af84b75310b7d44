/*
 * Null-safe equality: objectsEqual delegates to one shared ImplBase whose areEqual returns true
 * for the same reference or two nulls and otherwise calls a.equals(b). Each of the two methods
 * first checks MossProxy.iS, the instance one passing the ImplBase itself as target.
 */
package com.bytedance.apm.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ObjectsCompat {
    private static final ImplBase impl = new ImplBase();
    public static IMoss mossInstance;

    private ObjectsCompat() {
    }

    public static boolean objectsEqual(Object a, Object b) {
        if (MossProxy.iS(new Object[]{a, b}, null, mossInstance, true, 1321, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{a, b}, null, mossInstance, true, 1321, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        return impl.areEqual(a, b);
    }

    public static class ImplBase {
        public static IMoss mossInstance;

        private ImplBase() {
        }

        public boolean areEqual(Object a, Object b) {
            if (MossProxy.iS(new Object[]{a, b}, this, mossInstance, false, 1322, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{a, b}, this, mossInstance, false, 1322, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            // A null a with a non-null b is false without calling b.equals.
            return a == b || (a != null && a.equals(b));
        }
    }
}
