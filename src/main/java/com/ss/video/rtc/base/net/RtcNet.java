/*
 * Declares shared networking state: one Gson instance, a map from string keys to weakly held
 * OkHttp calls, an enum of the stages where a request can fail, and an empty generic callback
 * interface.
 */
package com.ss.video.rtc.base.net;

import com.bytedance.moss.IMoss;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import okhttp3.Call;

public class RtcNet {
    private static Gson gson = new GsonBuilder().create();
    private static HashMap<String, WeakReference<Call>> calls = new HashMap<>();

    public enum RequestErrTime{
        ON_BUILD_REQUEST,
        ON_EXECUTE_REQUEST,
        ON_HANDLE_RESPONSE;

        public static IMoss changeQuickRedirect;
    }


    public interface HttpCallBack<T> {
    }

}
