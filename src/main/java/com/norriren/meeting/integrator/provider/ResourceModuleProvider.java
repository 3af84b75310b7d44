/*
 * Hands out a ResourceModule, unless MossProxy.iS returns true, in which case MossProxy.aD
 * supplies it. Unlike the other providers it keeps no field, so every call on the normal path
 * constructs a new, separate instance.
 */
package com.norriren.meeting.integrator.provider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.resource.ResourceModule;

public class ResourceModuleProvider {
    public static IMoss moss;

    public static ResourceModule getResourceModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10027, new Class[0], ResourceModule.class)) {
            return (ResourceModule) MossProxy.aD(new Object[0], null, moss, true, 10027, new Class[0],
                    ResourceModule.class);
        }
        return new ResourceModule();
    }
}
