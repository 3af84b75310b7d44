package com.ss.android.easyrouter;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * <p>Description: wrapper of a Bundle
 */
public class EasyBundle {
    public static IMoss quickRedirect;

    /**
     * The data
     */
    private Bundle bundle;


    @Override
    public synchronized String toString() {
        // When the redirect check passes, the result of MossProxy.aD is returned and the bundle is
        // not read.
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 11151, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, quickRedirect, false, 11151, new Class[0], String.class);
        }
        // Returns "null" while bundle is still unset.
        return String.valueOf(bundle);
    }
}
