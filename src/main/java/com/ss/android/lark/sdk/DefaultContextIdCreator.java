package com.ss.android.lark.sdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.UUID;

/**
 * Builds a short random id for a push or request context; see createContextId for its length.
 */
public class DefaultContextIdCreator {
    public static IMoss mossHandle;

    public static String createContextId() {
        // Hand the call to an installed hot patch, if there is one.
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 24323, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, mossHandle, true, 24323, new Class[0], String.class);
        }
        // Strips the dashes and keeps the first 10 of 32 hex digits, so ids are short and may
        // repeat.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }
}
