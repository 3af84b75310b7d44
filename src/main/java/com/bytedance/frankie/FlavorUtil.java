package com.bytedance.frankie;

import com.bytedance.moss.IMoss;

/**
 * The type of the field through which a patched class is taken over.
 */
public class FlavorUtil {
    public static String getChangeQuickRedirectClassName() {
        return IMoss.class.getCanonicalName();
    }
}
