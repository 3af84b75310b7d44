/*
 * Records a successful push registration for one sender and arranges for the collected results to
 * be uploaded. The task builds an entry with errcode 0 and the token and replaces the sender's
 * entry in the owner's map under the class lock. It then saves the full array through PushSetting
 * and queues message 0 on the owner's handler.
 */
package com.ss.android.newmedia.message;

import android.os.AsyncTask;

import com.bytedance.common.utility.Logger;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.pushmanager.setting.PushSetting;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushRegisterSuccessTask extends AsyncTask {
    public static IMoss mossPatch;
    int sender;
    String token;
    PushRegisterResultHandler owner;

    @Override
    public Object doInBackground(Object[] objects) {
        // When MossProxy.iS returns true for id 30946, the value from MossProxy.aD is returned
        // instead of running the body.
        if(MossProxy.iS(new Object[]{objects}, this, mossPatch, false, 30946, new Class[]{Object[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{objects}, this, mossPatch, false, 30946, new Class[]{Object[].class}, Object.class);
        } else {
            try {
                JSONObject json = new JSONObject();
                json.put("sender", this.sender);
                json.put("errcode", 0);
                json.put("token", this.token);
                if(Logger.debug()) {
                    Logger.d("PushRegisterResultHandler", (new StringBuilder()).append("onPushRegisterSuccess json = ").append(json).toString());
                }

                JSONArray array = null;
                synchronized(PushRegisterResultHandler.class) {
                    // A later result for the same sender, success or failure, overwrites this
                    // entry while keeping its position in the array.
                    this.owner.senderResults.put(Integer.valueOf(this.sender), json);
                    array = PushRegisterResultHandler.accessResultArray(this.owner, this.owner.senderResults);
                }

                if(array != null) {
                    PushSetting.a().f(array.toString());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // This sits outside the try, so the delayed upload is still queued even if building or
            // storing the entry throws; an already pending message 0 is left in place.
            if(!this.owner.handler.hasMessages(0)) {
                this.owner.handler.sendEmptyMessageDelayed(0, 15000L);
            }

            return null;
        }
    }
}
