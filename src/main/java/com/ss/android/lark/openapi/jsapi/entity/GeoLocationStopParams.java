/*
 * Carries only the sceneId of a stop request; the package-private field stays null until
 * setSceneId is called.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;

/**
 * GeoLocationStop 请求参数
 */
public class GeoLocationStopParams implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    String sceneId; // 场景id

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
