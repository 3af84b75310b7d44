/*
 * Drives BridgeWebView from both sides with no real page. fromPage hands a one-message JSON array
 * to the object registered as the LarkNativeBridge JavaScript interface, then idles the main
 * looper. lastToPage reads the last javascript: URL the view loaded and unwraps its JSON argument.
 * The tests cover three things: a page call reaching its handler and being answered, the default
 * handler taking unknown names, and a native call whose reply is delivered once.
 */
package com.ss.android.lark.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeWebViewTest {

    /**
     * Cuts the fixed prefix and the three closing characters. It then undoes quote and backslash
     * escaping, so it\'s in the URL reads back as it's.
     */
    private static JSONObject lastToPage(BridgeWebView webView) throws Exception {
        String url = shadowOf(webView).getLastLoadedUrl();
        String prefix = "javascript:LarkJSBridge._handleMessageFromNative('";
        assertTrue(url, url.startsWith(prefix));
        String json = url.substring(prefix.length(), url.length() - 3).replace("\\'", "'").replace("\\\\", "\\");
        return new JSONObject(json);
    }

    private static void fromPage(BridgeWebView webView, JSONObject message) {
        // The cast shows the view registers itself under that interface name.
        Object bridge = shadowOf(webView).getJavascriptInterface("LarkNativeBridge");
        ((BridgeWebView) bridge).postMessage(new JSONArray().put(message).toString());
        // Idled so anything the message posted to the main thread has run before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCallReachesItsHandlerAndTheAnswerGoesBackUnderItsCallbackId() throws Exception {
        BridgeWebView webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        List<String> received = new ArrayList<>();
        webView.registerHandler("biz.util.echo", (data, function) -> {
            received.add(data);
            function.onCallBack("echo:" + data);
        });

        // The data holds a single quote to test escaping in both directions.
        fromPage(webView, new JSONObject().put("handlerName", "biz.util.echo").put("data", "it's").put("callbackId", "cb_1"));

        assertEquals(1, received.size());
        assertEquals("it's", received.get(0));
        JSONObject answer = lastToPage(webView);
        assertEquals("cb_1", answer.getString("responseId"));
        assertEquals("echo:it's", answer.getString("responseData"));
    }

    @Test
    public void unknownHandlerFallsToTheDefaultAndNativeCallGetsThePagesReply() throws Exception {
        BridgeWebView webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        fromPage(webView, new JSONObject().put("handlerName", "nobody").put("callbackId", "cb_2"));
        // No handler is registered as "nobody", so the default handler answers with its fixed
        // text.
        assertEquals("DefaultHandler response data", lastToPage(webView).getString("responseData"));

        List<String> replies = new ArrayList<>();
        // The outgoing message is a fireEvent whose data.name carries the handler name, with a
        // callbackId for the reply.
        webView.callHandler("page.getTitle", "{}", replies::add);
        JSONObject call = lastToPage(webView);
        assertEquals("fireEvent", call.getString("handlerName"));
        assertEquals("page.getTitle", call.getJSONObject("data").getString("name"));

        String callbackId = call.getString("callbackId");
        fromPage(webView, new JSONObject().put("responseId", callbackId).put("responseData", "Title"));
        // A second reply with the same id is not delivered, so replies stays at one.
        fromPage(webView, new JSONObject().put("responseId", callbackId).put("responseData", "again"));
        assertEquals(1, replies.size());
        assertEquals("Title", replies.get(0));
    }
}
