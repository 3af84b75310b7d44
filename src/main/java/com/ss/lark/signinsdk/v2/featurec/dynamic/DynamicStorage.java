/*
 * Holds one shared instance that forwards key-value data into the data map of H5Service, so web
 * pages opened by DynamicPageJump can look up step data by key.
 */
package com.ss.lark.signinsdk.v2.featurec.dynamic;

import com.norriren.component.dybrid.h5api.H5Service;
import com.norriren.component.dybrid.h5api.ServiceLoaderApiUtils;
import com.ss.android.lark.log.Log;
import com.ss.lark.signinsdk.SigninManager;

public class DynamicStorage {
    /**
     * Built eagerly when the class loads, so SigninManager must already have a context at first
     * use.
     */
    private static DynamicStorage INSTANCE = new DynamicStorage();
    private H5Service mService;

    public static DynamicStorage inst() {
        return INSTANCE;
    }

    private DynamicStorage() {
        mService = ServiceLoaderApiUtils.loadApi(H5Service.class, SigninManager.getInstance().getContext());
    }

    private static final String TAG = "DynamicUtils";

    /**
     * 设置数据
     */
    public void setData(String key, String value) {
        // Logs only the key, never the stored value.
        Log.i(TAG, "setData "+ key);
        mService.getData().put(key, value);
    }

    /**
     * 根据key获得数据
     */
    public String getData(String key) {
        return mService.getData().get(key);
    }

    public String remove(String key) {
        return mService.getData().remove(key);
    }
}
