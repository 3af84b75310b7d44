package com.norriren.meeting.integrator.util;

import com.bytedance.apm.report.net.ISendLog;
import com.bytedance.apm.report.net.NetResponse;
import com.ss.android.lark.http.LarkHttpClient;
import com.ss.android.lark.http.util.HTTPChannelUtils;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The APM agent's log sender: posts each batch to the collector's url over the app's OkHttp client
 * and answers the collector's status and JSON body.
 */
public class ApmSendLogHandler implements ISendLog {

    /** Null when the collector can't be reached or the app's client isn't built yet. */
    @Override
    public NetResponse send(String url, byte[] data) {
        OkHttpClient client = LarkHttpClient.getClient();
        if (client == null) {
            return null;
        }
        try (Response response = HTTPChannelUtils.executeRequest(client,
                HTTPChannelUtils.buildBodyRequest(url, data, "application/json; charset=utf-8", null))) {
            if (response == null) {
                return null;
            }
            JSONObject body = null;
            try {
                body = new JSONObject(response.body().string());
            } catch (Exception e) {
                // A body that is not JSON leaves only the status.
            }
            return new NetResponse(response.code(), body);
        }
    }
}
