/*
 * Answers an analytics event report locally: instead of sending anything, it echoes the event name
 * and parameters back to the caller's callback as a HitPointEntity marked NOT_CHANGED. As in every
 * class here, a MossProxy.iS check runs first, and when it accepts, MossProxy.aD handles the call
 * in place of the local logic.
 */
package com.norriren.meeting.integrator.teaagent;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.statistics.entity.HitPointEntity;

import org.json.JSONObject;

public class SendEventHandler {
    public static IMoss mossInstance;

    public static void reportEvent(@NonNull String event, @Nullable JSONObject json, @NonNull IGetDataCallback<HitPointEntity> callback) {
        if (MossProxy.iS(new Object[]{event, json, callback}, null, mossInstance, true, 10276, new Class[]{String.class, JSONObject.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, json, callback}, null, mossInstance, true, 10276, new Class[]{String.class, JSONObject.class, IGetDataCallback.class}, Void.TYPE);
        } else if (callback != null) {
            HitPointEntity hitPointEntity = new HitPointEntity();
            hitPointEntity.setEvent(event);
            hitPointEntity.setParams(json);
            hitPointEntity.setStatusCode(HitPointEntity.StatusCode.NOT_CHANGED);
            callback.onSuccess(hitPointEntity);
        }
    }
}
