/*
 * Holds a country list as read through fastjson's JSONField names: a key-ordered map of
 * CountryBean entries plus top, normal and default country fields. getData writes each map key
 * into its bean before returning the map, so beans taken out of it know their own key.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Country implements Serializable{
    /**
     * Handed to MossProxy at the start of getData; if MossProxy.iS reports a redirect, the result
     * comes from MossProxy.aD and the body does not run.
     */
    public static IMoss changeQuickRedirect;

    /**
     * LinkedHashMap keeps insertion order, so iterating the returned map gives entries in the
     * order they were stored.
     */
    private LinkedHashMap<String, CountryBean> data;
    @JSONField(name = "top_list")
    private String[] topList;
    @JSONField(name = "normal_list")
    private String[] normalList;
    @JSONField(name = "default_country")
    private String defaultCountry;

    public Country() {
    }

    public void setNormalList(String[] normalList) {
        this.normalList = normalList;
    }

    public String[] getTopList() {
        return topList;
    }

    public void setTopList(String[] topList) {
        this.topList = topList;
    }

    public Map<String, CountryBean> getData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46706, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46706, new Class[0], Map.class);
        }
        // Runs on every call and returns the same map, not a copy; the key stamping is repeated
        // each time.
        for (String key : data.keySet()) {
            CountryBean countryBean = data.get(key);
            countryBean.setKey(key);

        }

        return data;
    }

    public void setData(LinkedHashMap<String, CountryBean> data) {
        this.data = data;
    }

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }
}
