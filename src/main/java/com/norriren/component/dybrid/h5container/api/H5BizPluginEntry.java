/*
 * A serializable bean for one business name and its list of plugin entries, each naming an event,
 * a class, and whether that class's constructor takes a context. Callers fill it through the
 * setters. Each entry's configInvalid says whether the entry lacks the names needed to use it.
 */
package com.norriren.component.dybrid.h5container.api;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.h5api.utils.H5Log;

import java.io.Serializable;
import java.util.List;

public class H5BizPluginEntry implements Serializable {
    private String bizName;
    private List<H5pluginsBean> h5plugins;

    public static IMoss changeQuickRedirect;
    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public List<H5pluginsBean> getH5plugins() {
        return h5plugins;
    }

    public void setH5plugins(List<H5pluginsBean> h5plugins) {
        this.h5plugins = h5plugins;
    }

    public static class H5pluginsBean implements Serializable {

        public static IMoss changeQuickRedirect;
        private static final String TAG = "H5pluginsBean";
        private String eventName;
        private String clsName;
        /**
         * Whether the plugin class is built with a context argument; defaults to false when never
         * set.
         */
        private boolean constructorNeedContext;

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getClsName() {
            return clsName;
        }

        public void setClsName(String clsName) {
            this.clsName = clsName;
        }

        public boolean isConstructorNeedContext() {
            return constructorNeedContext;
        }

        public void setConstructorNeedContext(boolean constructorNeedContext) {
            this.constructorNeedContext = constructorNeedContext;
        }

        public boolean configInvalid() {
            // When MossProxy.iS reports a redirect for this method, the value from MossProxy.aD is
            // returned and the checks below are skipped.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6585, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6585, new Class[0], Boolean.TYPE);
            }
            // A missing event name is logged as a warning. A missing class name is not logged,
            // though it still makes the entry invalid.
            if (TextUtils.isEmpty(eventName)) {
                H5Log.warn(TAG, "no have bundleName.are u sure?");
            }
            // TextUtils.isEmpty is true for null and for "", so an entry with eventName "share"
            // and clsName null is invalid.
            return TextUtils.isEmpty(eventName) || TextUtils.isEmpty(clsName);
        }
    }
}
