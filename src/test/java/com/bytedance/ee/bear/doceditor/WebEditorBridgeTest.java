/*
 * Drives the doc editor's JavaScript bridge the way its page would, using Robolectric's WebView
 * shadow. fromPage wraps one message in a fetch-queue url, hands it to the object registered as
 * _DocsBridge and idles the main looper so posted work runs. The tests cover four cases: a getText
 * request that waits for the page's ready notice and matches the reply by request id, page log
 * lines, toolbar items with icons, and the show-keyboard handler.
 */
package com.bytedance.ee.bear.doceditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;

import com.bytedance.ee.bear.doceditor.editor.WebEditorToolbar;
import com.bytedance.ee.bear.doceditor.jsbridge.BridgeWebView;
import com.bytedance.ee.bear.doceditor.keyboard.ShowKeyBoardHandler;
import com.bytedance.ee.bear.doceditor.pool.WebEditorWrapper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebEditorBridgeTest {

    /** What the page's bridge script sends: the queued messages as a fetch-queue url. */
    private static void fromPage(BridgeWebView webView, JSONObject message) throws Exception {
        // The shadow returns the object registered under _DocsBridge, which is cast to
        // BridgeWebView.Bridge so its prompt method can receive the url.
        Object bridge = shadowOf(webView).getJavascriptInterface("_DocsBridge");
        // URLEncoder uses form encoding, so the spaces in the logger test's message are sent as
        // plus signs.
        String url = "bear://return/_fetchQueue/" + new JSONArray().put(message);
        ((BridgeWebView.Bridge) bridge).prompt(URLEncoder.encode(url, "UTF-8"));
        // Idling the main looper runs any handlers the bridge posted before the asserts read the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void getTextWaitsForTheBridgeThenTakesThePagesReply() throws Exception {
        WebEditor.init(RuntimeEnvironment.getApplication());
        WebEditorWrapper editor = WebEditor.obtain();
        // The first child of the wrapper that obtain returns is the bridge WebView that the page
        // runs in.
        BridgeWebView webView = (BridgeWebView) editor.getChildAt(0);
        List<String> texts = new ArrayList<>();

        editor.getText(texts::add);
        // Not ready yet: nothing is asked of the page.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());

        fromPage(webView, new JSONObject().put("handlerName", "biz.notify.ready").put("data", "{}"));
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:lark.biz.sync.getText("));
        // The id is whatever lies between the first opening and first closing parenthesis; for
        // example, a call getText(r1) gives r1.
        String requestId = js.substring(js.indexOf('(') + 1, js.indexOf(')'));

        fromPage(webView, new JSONObject().put("handlerName", "biz.navigation.returnText")
                .put("data", new JSONObject().put("items", new JSONArray().put("hello").put(requestId)).toString()));
        assertEquals(1, texts.size());
        assertEquals("hello", texts.get(0));

        // A reply for the same request again is dropped: each registration fires once.
        fromPage(webView, new JSONObject().put("handlerName", "biz.navigation.returnText")
                .put("data", new JSONObject().put("items", new JSONArray().put("again").put(requestId)).toString()));
        assertEquals(1, texts.size());
    }

    /** The page's log lines (biz.util.logger) go to the ee log under the editor's tag, as warnings. */
    @Test
    public void pageLogLineReachesTheEeLogUnderTheEditorsTag() throws Exception {
        WebEditor.init(RuntimeEnvironment.getApplication());
        BridgeWebView webView = (BridgeWebView) WebEditor.obtain().getChildAt(0);

        fromPage(webView, new JSONObject().put("handlerName", "biz.util.logger")
                .put("data", new JSONObject().put("logMessage", "render took 120ms").toString()));
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("Bear_DocEditor_LoggerHandler");
        assertEquals(1, lines.size());
        assertEquals(android.util.Log.WARN, lines.get(0).type);
        // The expected line ends with this view's hashCode, so it must be built from the same
        // WebView the message went through.
        assertEquals("monitor: render took 120ms, webView = " + webView.hashCode(), lines.get(0).msg);
    }

    /** The page's toolbar shows the items whose icon decodes; an item whose icon is cut off is left out. */
    @Test
    public void toolbarShowsItsItemsWhenOneIconIsMalformed() throws Exception {
        WebEditor.init(RuntimeEnvironment.getApplication());
        WebEditorWrapper editor = WebEditor.obtain();
        BridgeWebView webView = (BridgeWebView) editor.getChildAt(0);
        WebEditorToolbar toolbar = new WebEditorToolbar(RuntimeEnvironment.getApplication());
        editor.bindEditorToolbar(toolbar);

        // The first item gets the full base64 string as its icon; the second gets only its first
        // 21 characters and must be left out.
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
        fromPage(webView, new JSONObject().put("handlerName", "biz.navigation.setToolBar").put("data", new JSONObject()
                .put("items", new JSONArray()
                        .put(new JSONObject().put("id", "bold").put("text", "Bold").put("imageBase64", "data:image/png;base64," + png))
                        .put(new JSONObject().put("id", "italic").put("text", "Italic").put("imageBase64", "data:image/png;base64," + png.substring(0, 21))))
                .toString()));
        // The toolbar's first child is the RecyclerView whose adapter holds the shown actions.
        RecyclerView.Adapter actions = ((RecyclerView) toolbar.getChildAt(0)).getAdapter();
        // Polls up to 300 times, 10 ms apart (about three seconds), idling the main looper each
        // round, and stops as soon as any item appears.
        for (int i = 0; i < 300 && actions.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, actions.getItemCount());
    }

    /** The page's show-keyboard call shows the soft keyboard for the view the handler is given. */
    @Test
    public void keyboardHandlerShowsTheSoftKeyboard() {
        Application app = RuntimeEnvironment.getApplication();
        android.widget.EditText view = new android.widget.EditText(app);

        // A null callback is passed; the assert checks only the effect on the keyboard.
        new ShowKeyBoardHandler(view).handle("{}", null);
        // The shadow InputMethodManager records showSoftInput calls, so this flag reports whether
        // the handler asked for the keyboard.
        assertTrue(shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }
}
