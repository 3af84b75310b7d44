/*
 * Carries a single sceneId in the response package; it has the same shape as GeoLocationStopParams
 * but is a separate type, and its package-private field is null until set.
 */
package com.ss.android.lark.openapi.jsapi.entity.response.geolocation;

import com.bytedance.moss.IMoss;
import com.ss.android.lark.openapi.jsapi.entity.BaseJSModel;

public class GeoLocationStopBean implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    String sceneId;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
