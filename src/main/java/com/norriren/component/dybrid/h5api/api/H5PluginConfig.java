package com.norriren.component.dybrid.h5api.api;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class H5PluginConfig {
    /** hook */
    public static IMoss mossProxy;

    public String name;
    public H5Plugin plugin;
    public Scope scope;

    public List<String> urls;


    public enum Scope {
        SERVICE,
        SESSION,
        PAGE;

        public static IMoss changeQuickRedirect;
    }

    public boolean isValid() {
        // When the hook intercepts, its boolean is returned instead of the check below.
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 6510, new Class[0], boolean.class))
            return ((Boolean) MossProxy.aD(new Object[0], this, mossProxy, false, 6510, new Class[0], boolean.class)).booleanValue();
        // False when name is empty and plugin is null together, or when urls is null or empty. A
        // config with a name and a non-empty urls list yields true.
        return !((TextUtils.isEmpty(this.name) && this.plugin == null) || this.urls == null || this.urls.isEmpty());
    }
}
