package com.norriren.meeting.integrator.util;

import android.content.Context;
import android.util.Pair;

import com.bytedance.common.utility.NetworkClient;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The push library's HTTP client: posts its forms over the app's OkHttp client.
 */
public class BytedanceNetworkClient extends NetworkClient {
    private final OkHttpClient client;

    /** The context is the caller's; the client does the posting (a new one when null). */
    public BytedanceNetworkClient(Context context, OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient();
    }

    @Override
    public String post(String url, List<Pair<String, String>> pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        if (pairs != null) {
            for (Pair<String, String> pair : pairs) {
                if (pair.first != null && pair.second != null) {
                    form.add(pair.first, pair.second);
                }
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("post " + url + " failed: " + response.code());
            }
            return response.body().string();
        }
    }
}
