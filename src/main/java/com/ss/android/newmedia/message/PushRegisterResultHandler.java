/*
 * Collects the latest push registration result for each sender and reports them to the server.
 * PushRegisterSuccessTask and PushRegisterFailTask add entries to senderResults under the class
 * lock and post message 0 with a 15-second delay. handleMsg runs on the main looper, snapshots the
 * map into a JSONArray and posts it from an AsyncTask. A successful upload records the sent JSON
 * in lastSentSendersJson, and message 1 uses that to skip resending unchanged results.
 */
package com.ss.android.newmedia.message;

import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkClient;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.AsyncTaskUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.message.util.ToolUtils;
import com.ss.android.pushmanager.MessageConstants;
import com.ss.android.pushmanager.app.MessageData;
import com.ss.android.pushmanager.setting.PushSetting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushRegisterResultHandler implements WeakHandler.IHandler {

    // Hotfix hook; when a patch is installed, MossProxy redirects the call.
    public static IMoss mossPatch;
    /**
     * JSON text of the last array the server answered with reason "success", and null until then;
     * it is written on the upload thread and read in handleMsg.
     */
    private String lastSentSendersJson;
    /**
     * Keyed by sender, with insertion order deciding array order; putting an existing key keeps
     * its slot, so senders 3, 5, then 3 again give [3's newest entry, 5].
     */
    Map<Integer, JSONObject> senderResults = new LinkedHashMap<>();
    /**
     * Delivers messages on the main thread to handleMsg; message 0 is the delayed upload that the
     * tasks post.
     */
    WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    /**
     * Static accessor the tasks use to build the array; they call it while holding the
     * PushRegisterResultHandler.class lock.
     */
    static JSONArray accessResultArray(PushRegisterResultHandler owner, Map<Integer, JSONObject> results) {
        if (MossProxy.iS(new Object[]{owner, results}, null, mossPatch, true, 30945,
                new Class[]{PushRegisterResultHandler.class, Map.class}, JSONArray.class)) {
            return (JSONArray) MossProxy.aD(new Object[]{owner, results}, null, mossPatch, true, 30945,
                    new Class[]{PushRegisterResultHandler.class, Map.class}, JSONArray.class);
        }
        return owner.buildResultArray(results);
    }

    /**
     * Private, so only code inside this class can create an instance.
     */
    private PushRegisterResultHandler() {
    }

    /**
     * Copies the map's values in iteration order into a new array; a null or empty map yields an
     * empty array rather than null.
     */
    final JSONArray buildResultArray(Map<Integer, JSONObject> results) {
        if (MossProxy.iS(new Object[]{results}, this, mossPatch, false, 30943, new Class[]{Map.class},
                JSONArray.class)) {
            return (JSONArray) MossProxy.aD(new Object[]{results}, this, mossPatch, false, 30943,
                    new Class[]{Map.class}, JSONArray.class);
        }
        JSONArray resultArray = new JSONArray();
        if (results != null && !results.isEmpty()) {
            try {
                for (Map.Entry<Integer, JSONObject> entry : results.entrySet()) {
                    resultArray.put(entry.getValue());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return resultArray;
    }

    @Override
    public void handleMsg(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, mossPatch, false, 30944, new Class[]{Message.class},
                void.class)) {
            MossProxy.aD(new Object[]{msg}, this, mossPatch, false, 30944, new Class[]{Message.class}, void.class);
            return;
        }
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 0:
            case 1:
                // Nothing is sent unless both PushSetting flags f() and H() are true; the results
                // stay in the map for a later message.
                if (!PushSetting.a().f() || !PushSetting.a().H()) {
                    return;
                }

                final JSONArray senders;
                // The snapshot is taken under the same lock the tasks use, so the upload sees a
                // consistent set of entries.
                synchronized (PushRegisterResultHandler.class) {
                    senders = buildResultArray(senderResults);
                }

                if (senders == null) {
                    return;
                }

                // Message 1 skips sending when the senders were already reported successfully.
                if (msg.what == 1) {
                    String lastSent = lastSentSendersJson;
                    // The check compares strings, so the same entries in the same order count as
                    // unchanged.
                    if (lastSent != null
                            && lastSent.equals(senders.toString())) {
                        return;
                    }
                }

                // Cancels any pending delayed message 0, because this upload already carries every
                // entry that message would send.
                handler.removeMessages(0);

                AsyncTaskUtils.executeAsyncTask(new AsyncTask() {
                    public static IMoss mossPatch;

                    @Override
                    public Object doInBackground(Object[] params) {
                        if (MossProxy.iS(new Object[]{params}, this, mossPatch, false, 30948,
                                new Class[]{Object[].class}, Object.class)) {
                            return MossProxy.aD(new Object[]{params}, this, mossPatch, false, 30948,
                                    new Class[]{Object[].class}, Object.class);
                        }
                        if (senders == null) {
                            return null;
                        }

                        try {
                            if (Logger.debug()) {
                                Logger.d("PushRegisterResultHandl", "doInBackground: 发送注册结果 senders = " + senders);
                            }

                            boolean success = false;

                            // The payload is {did, senders, push_sdk}; a push_sdk value that is
                            // not a JSON array makes the JSONArray constructor throw, and the
                            // outer catch ends the task with nothing sent.
                            JSONObject obj = new JSONObject();
                            obj.put("did", PushSetting.a().s());
                            obj.put("senders", senders);
                            obj.put("push_sdk", new JSONArray(PushSetting.a().r()));

                            // The URL is built by ToolUtils.a from MessageConstants.f() and the
                            // map from MessageData.a().c(); the payload goes out as the single
                            // form field register_data.
                            Map<String, String> params2 =
                                    MessageData.a().c();
                            String urlStr = ToolUtils.a(MessageConstants
                                    .f(), params2);
                            List<Pair<String, String>> pairList = new ArrayList<>();
                            pairList.add(new Pair<>("register_data", obj.toString()));
                            String response = NetworkClient.getDefault().post(urlStr, pairList);

                            if (Logger.debug()) {
                                Logger.d("PushRegisterResultHandl", "doInBackground: response = " + response);
                            }

                            // Success needs a non-empty JSON response whose reason is exactly
                            // "success"; a missing reason key throws JSONException, which is
                            // caught here and leaves success false.
                            if (!StringUtils.isEmpty(response)) {
                                try {
                                    JSONObject respJson = new JSONObject(response);
                                    String reason = respJson.getString("reason");
                                    if ("success".equals(reason)) {
                                        // Only this line records the sent text, so after a failed
                                        // upload the next message 1 does not skip the unchanged
                                        // results.
                                        lastSentSendersJson = senders.toString();
                                        success = true;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (Logger.debug()) {
                                Logger.d("PushRegisterResultHandler", "postPushRegisterResult send result = " + success);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });

                break;
            default:
                break;
        }
    }
}
