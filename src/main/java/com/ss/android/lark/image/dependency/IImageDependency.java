package com.ss.android.lark.image.dependency;

import com.ss.android.lark.image.resource.ResourceImage;

import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * 图片库提供的依赖.
 */
public interface IImageDependency {
    /**
     * 网络库.
     */
    OkHttpClient getHttpClient();

    /**
     * 把图片路径处理成可供加载的路径.
     */
    String getResourcePath(String path, ResourceImage resourceImage);

    /**
     * 上报图片埋点
     *
     * @param result 请求结果
     * @param costTime 花费时间
     */
    void reportMetrics(String result, Map<String, Float> costTime,
                            Map<String, String> setCategoryValues, Map<String, String> setMetricValues,
                            boolean preload);

    /**
     * 上报图片请求事件
     */
    void sendEvent(String eventName, JSONObject params);

    /**
     * 是否开启某项 FG
     */
    boolean isFeatureEnabled(String key);
}
