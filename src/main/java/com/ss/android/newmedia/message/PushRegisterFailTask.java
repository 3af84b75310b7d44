/*
 * Records a failed push registration for one sender and arranges for the collected results to be
 * uploaded. The background task turns sender and errorMessage into a JSON entry with errcode 1 and
 * stores it in the owner's per-sender map. It then saves the whole result array through
 * PushSetting and queues message 0 on the owner's handler. The fields sender, errorMessage and
 * owner are read on the background thread, so they need values before the task is executed.
 */
package com.ss.android.newmedia.message;

import android.os.AsyncTask;

import com.bytedance.common.utility.Logger;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.pushmanager.setting.PushSetting;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushRegisterFailTask extends AsyncTask {
    public static IMoss mossPatch;
    int sender;
    String errorMessage;
    PushRegisterResultHandler owner;

    @Override
    public Object doInBackground(Object[] objects) {
        // When MossProxy.iS returns true for id 30947, the value from MossProxy.aD is returned and
        // none of the body below runs.
        if(MossProxy.iS(new Object[]{objects}, this, mossPatch, false, 30947, new Class[]{Object[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{objects}, this, mossPatch, false, 30947, new Class[]{Object[].class}, Object.class);
        } else {
            try {
                JSONObject json = new JSONObject();
                json.put("sender", this.sender);
                json.put("errcode", 1);
                json.put("errmsg", this.errorMessage);
                if(Logger.debug()) {
                    Logger.d("PushRegisterResultHandler", (new StringBuilder()).append("onPushRegisterFail json = ").append(json).toString());
                }

                JSONArray array = null;
                // The put and the snapshot happen under the class lock shared with handleMsg and
                // the success task, because the LinkedHashMap is not synchronized; a repeated
                // sender replaces its earlier entry.
                synchronized(PushRegisterResultHandler.class) {
                    this.owner.senderResults.put(Integer.valueOf(this.sender), json);
                    array = PushRegisterResultHandler.accessResultArray(this.owner, this.owner.senderResults);
                }

                if(array != null) {
                    PushSetting.a().f(array.toString());
                }

                // Only one pending message 0 is kept, so failures arriving within the 15-second
                // window lead to a single upload.
                if(!this.owner.handler.hasMessages(0)) {
                    this.owner.handler.sendEmptyMessageDelayed(0, 15000L);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return null;
        }
    }
}
