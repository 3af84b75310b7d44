/*
 * Registers with UtilsDependency a dependency whose getContext hands back the context given to
 * initialize, unless MossProxy takes over initialize first.
 */
package com.norriren.meeting.app.initiator;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.UtilsDependency;

public class UtilsDependencyInitor {
    public static IMoss mossHandle;

    public static void initialize(Context context){
        if (MossProxy.iS(new Object[]{context},null,mossHandle,true,7705,new Class[]{Context.class},Void.TYPE)) {
            MossProxy.aD(new Object[]{context},null,mossHandle,true,7705,new Class[]{Context.class},Void.TYPE);
            return;
        }
        UtilsDependency.setDependency(new UtilsDependency.IDependency() {
            @Override
            public Context getContext() {
                // Returns the very object passed to initialize, not its application context.
                return context;
            }
        });
    }
}
