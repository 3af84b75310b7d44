/*
 * Drives the container's JS bridge the way a page does: it posts bridge messages to the
 * BridgeWebView inside an H5PageActivity. It then checks that the sp API writes to the global or
 * the user store, reads values back with a default, and clears keys. Each answer goes back into
 * the page as a loaded url carrying the call's callback id. A separate test checks when a plugin
 * config counts as valid.
 */
package com.norriren.component.dybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.norriren.component.dybrid.h5api.api.H5PluginConfig;
import com.norriren.component.dybrid.h5container.core.H5PageActivity;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.jsbridge.BridgeWebView;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.util.share_preference.UserSP;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5SpPluginTest {

    /**
     * Builds one bridge message from the handler name, the callback id and the params serialised
     * to a string under "data", and posts it wrapped in a JSON array of one message.
     */
    private static void call(BridgeWebView webView, String api, String callbackId, JSONObject params) throws Exception {
        JSONObject message = new JSONObject();
        message.put("handlerName", api);
        message.put("callbackId", callbackId);
        message.put("data", params.toString());
        webView.postMessage(new JSONArray().put(message).toString());
    }

    @Test
    public void pageStoresReadsAndClearsValuesThroughTheSpJsApi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The sp stores are set up before the page opens, with a supplier returning "u1", so the
        // plugin's writes have stores to land in.
        SpInit.init(app, () -> "u1", null);
        Intent intent = new Intent(app, H5PageActivity.class).putExtra("u", "https://example.invalid/sp");
        Activity page = Robolectric.buildActivity(H5PageActivity.class, intent).setup().get();
        BridgeWebView webView = (BridgeWebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);

        call(webView, "biz.util.setSpValue", "cb1", new JSONObject().put("key", "theme").put("value", "dark"));
        assertEquals("dark", GlobalSP.getInstance().getString("theme", null));
        // The reply to a call is loaded into the WebView as a url holding the callback id, so
        // finding "cb1" shows this call was answered.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("cb1"));

        // With isUserScope true the value goes to UserSP, and GlobalSP keeps "dark", so the two
        // stores hold the same key apart.
        call(webView, "biz.util.setSpValue", "cb2",
                new JSONObject().put("key", "theme").put("value", "light").put("isUserScope", true));
        assertEquals("light", UserSP.getInstance().getString("theme", null));
        assertEquals("dark", GlobalSP.getInstance().getString("theme", null));

        // With no isUserScope the read goes to the global store, so the answer carries "dark" and
        // not the user store's "light".
        call(webView, "biz.util.getSpValue", "cb3", new JSONObject().put("key", "theme"));
        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.contains("cb3") && answer.contains("dark"));

        call(webView, "biz.util.clearSpKey", "cb4", new JSONObject().put("key", "theme"));
        assertNull(GlobalSP.getInstance().getString("theme", null));
        // Once clearSpKey has removed the global key, the read falls back to the given
        // defaultValue "none".
        call(webView, "biz.util.getSpValue", "cb5", new JSONObject().put("key", "theme").put("defaultValue", "none"));
        answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.contains("cb5") && answer.contains("none"));
    }

    @Test
    public void pluginConfigIsValidOnlyWithANameAndUrls() {
        // A config needs both a name and a url list: with name "sp" and one url it is valid, and
        // clearing the urls alone makes it invalid.
        H5PluginConfig config = new H5PluginConfig();
        config.name = "sp";
        config.urls = java.util.Collections.singletonList("https://example.invalid/sp");
        assertTrue(config.isValid());
        config.urls = null;
        assertFalse(config.isValid());
    }
}
