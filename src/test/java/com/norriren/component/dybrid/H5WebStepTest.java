/*
 * Starts the sign-in Router's "web_step" from a plain activity and follows it into the container.
 * The step info is stored in DynamicStorage under a key that is added to the page url as
 * stepInfoKey, and the page then loads that url. A bridge message posted to the page's
 * BridgeWebView reaches the sp plugin. When the step has no url, the router reports a failure code
 * and no activity is started.
 */
package com.norriren.component.dybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.norriren.component.dybrid.h5container.core.H5PageActivity;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.jsbridge.BridgeWebView;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.lark.signinsdk.v2.SigninTestHost;
import com.ss.lark.signinsdk.v2.featurec.dynamic.DynamicStorage;
import com.ss.lark.signinsdk.v2.router.Router;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sign-in flow's web step, as the passport server's answer routes it: the container opens the
 * step's page with the key of the stored step, and the page's JS API calls reach their plugins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5WebStepTest {

    @Test
    public void webStepOpensItsPageInTheContainerWhoseJsApiCallsReachTheirPlugin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The sign-in SDK is set up for the router, and the sp stores for the setSpValue call made
        // at the end.
        SigninTestHost.initSdk(app);
        SpInit.init(app, () -> "u1", null);
        Activity signIn = Robolectric.buildActivity(Activity.class).setup().get();

        com.alibaba.fastjson.JSONObject stepInfo = new com.alibaba.fastjson.JSONObject();
        stepInfo.put("url", "https://example.invalid/verify?lang=en");
        // A one-slot array lets the callback lambda record the code, since a local captured by a
        // lambda must be effectively final.
        int[] result = new int[1];
        Router.start(signIn, "web_step", stepInfo, (code, o) -> result[0] = code);
        // The callback has run before Router.start returns, so the code is already in result[0]
        // here.
        assertEquals(-100, result[0]);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(H5PageActivity.class.getName(), started.getComponent().getClassName());
        // The intent's "u" keeps the step url's own query (lang=en) and adds stepInfoKey; that key
        // reads back the stored step info, whose "url" is the step's original address.
        Uri url = Uri.parse(started.getSerializableExtra("u").toString());
        assertEquals("en", url.getQueryParameter("lang"));
        String stored = DynamicStorage.inst().getData(url.getQueryParameter("stepInfoKey"));
        assertEquals("https://example.invalid/verify?lang=en", JSON.parseObject(stored).getString("url"));

        Activity page = Robolectric.buildActivity(H5PageActivity.class, started).setup().get();
        BridgeWebView webView = (BridgeWebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The page loads exactly the url from the intent, stepInfoKey included.
        assertEquals(url.toString(), shadowOf(webView).getLastLoadedUrl());

        // The same message shape the sp plugin test posts: handler name, callback id, and the
        // params as a JSON string under "data".
        JSONObject message = new JSONObject().put("handlerName", "biz.util.setSpValue").put("callbackId", "cb1")
                .put("data", new JSONObject().put("key", "step").put("value", "seen").toString());
        webView.postMessage(new JSONArray().put(message).toString());
        assertEquals("seen", GlobalSP.getInstance().getString("step", null));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("cb1"));
    }

    /** A web step whose info holds no url opens nothing, and the router reports the step failed. */
    @Test
    public void webStepWithoutUrlOpensNothingAndFails() {
        Application app = RuntimeEnvironment.getApplication();
        SigninTestHost.initSdk(app);
        Activity signIn = Robolectric.buildActivity(Activity.class).setup().get();
        int[] result = new int[1];
        // An empty step info: there is no "url" for the router to open.
        Router.start(signIn, "web_step", new com.alibaba.fastjson.JSONObject(), (code, o) -> result[0] = code);
        assertEquals(-102, result[0]);
        // Nothing was started, so the application's queue of started activities is empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
