/*
 * Gson-mapped beans for a list of dynamic URL mappings, each pairing a pattern string with a
 * target made of business name, access key, channel and new URL, which can be tested for being a
 * non-web path.
 */
package com.norriren.component.dybrid.h5container.mapper.bean;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DynamicUrlListBean implements Serializable {
    /**
     * Filled from the JSON key "dynamic_url_mapper" and left null when that key is absent.
     */
    @SerializedName("dynamic_url_mapper")
    public List<DynamicMapperBean> list;

    public static class DynamicMapperBean implements Serializable {
        public static IMoss changeQuickRedirect;

        @SerializedName("url")
        private DynamicUrlBean urlBean;

        private String pattern;

        public DynamicUrlBean getUrlBean() {
            return urlBean;
        }

        public String getPattern() {
            return pattern;
        }
    }

    public static class DynamicUrlBean implements Serializable {
        public static IMoss changeQuickRedirect;

        public String bizName;
        public String accessKey;
        public String channel;
        public String newUrl;

        public boolean isNativePath() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6636, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6636, new Class[0], Boolean.TYPE);
            }
            return !newUrl.startsWith("https://") && !newUrl.startsWith("http://");
        }
    }
}
