/*
 * Runs a document editor page inside a WebView and turns each editor operation into a call on the
 * page's lark.biz.sync JavaScript object. init loads the bundled HTML template. Every operation
 * that talks to the page goes through checkReadyStatus, which runs it at once when mReadyHandler
 * reports ready and otherwise adds it to that handler. Operations that need an answer register
 * their callback in mGetTextHandler under the callback's hashCode and pass that number to the
 * script as its argument. onRecycle puts toolbar, URL callback, editability, placeholder, style
 * and content back to defaults.
 */
package com.bytedance.ee.bear.doceditor.pool;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSON;
import com.bytedance.ee.bear.doceditor.bridgestatus.BridgeReadyHandler;
import com.bytedance.ee.bear.doceditor.bridgestatus.OnBridgeReadyCallback;
import com.bytedance.ee.bear.doceditor.bridgestatus.RenderReadyHandler;
import com.bytedance.ee.bear.doceditor.editor.IWebEditor;
import com.bytedance.ee.bear.doceditor.editor.OnUrlLoadingCallback;
import com.bytedance.ee.bear.doceditor.editor.WebEditorStyle;
import com.bytedance.ee.bear.doceditor.editor.WebEditorToolbar;
import com.bytedance.ee.bear.doceditor.jsbridge.BridgeWebView;
import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mReadyHandler, mGetTextHandler, mRenderReadyHandler, mToolbarHolder and mWebViewClient are used
 * through this but not declared here, so they come from BridgeWebView or its ancestors.
 */
public class WebEditorWebView extends BridgeWebView implements IWebEditor {
    private static final String TAG = "DocEditorWebView";
    /**
     * Passed as the third argument to every MossProxy.iS and MossProxy.aD call in this class,
     * including the calls inside lambdas.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Package-private, so only code in this package can construct it; the constructor loads
     * nothing, and init loads the page.
     */
    WebEditorWebView(Context context) {
        super(context);
    }

    /**
     * Loads the editor page; JS-bound calls made before the bridge reports ready are added to
     * mReadyHandler by checkReadyStatus rather than run.
     */
    void init() {
        // Every method here opens with this guard: when MossProxy.iS passes for the method's
        // number, MossProxy.aD is called and the method's own body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4137, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4137, new Class[0], Void.TYPE);
            return;
        }
        // WebView.resumeTimers is process-wide and affects every WebView, so it also undoes an
        // earlier pauseTimers call made anywhere in the app.
        resumeTimers();
        Log.verbose(TAG, "monitor: start load template, webView = " + hashCode());
        loadUrl("file:///android_asset/doceditor_mobile_index.html");
    }

    @Override
    public void hasModify(ValueCallback<Boolean> valueCallback) {
    }

    /**
     * The page's string reply is parsed with Boolean.parseBoolean, so only a case-insensitive
     * "true" gives TRUE; any other text, or null, gives FALSE. A null valueCallback is accepted
     * and the result is dropped.
     */
    void clear(ValueCallback<Boolean> valueCallback) {
        if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4138, new Class[]{ValueCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4138, new Class[]{ValueCallback.class}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "monitor: clear, webView = " + hashCode());
        // Wraps the caller's callback so the JS string result is delivered as a Boolean
        ValueCallback<String> resultCallback = result -> {
            if (MossProxy.iS(new Object[]{valueCallback, result}, this, changeQuickRedirect, false, 4148, new Class[]{ValueCallback.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{valueCallback, result}, this, changeQuickRedirect, false, 4148, new Class[]{ValueCallback.class, String.class}, Void.TYPE);
                return;
            }
            // This null check lets clear() pass null; the log line is inside it, so with no
            // callback the result is not logged either.
            if (valueCallback != null) {
                valueCallback.onReceiveValue(Boolean.valueOf(Boolean.parseBoolean(result)));
                Log.warn(TAG, "monitor: clear, isSuccess = " + result + ", webView = " + hashCode());
            }
        };
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{resultCallback}, this, changeQuickRedirect, false, 4147, new Class[]{ValueCallback.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{resultCallback}, this, changeQuickRedirect, false, 4147, new Class[]{ValueCallback.class}, Void.TYPE);
                return;
            }
            // The local hashCode is the wrapper lambda's hash, used as the key in mGetTextHandler
            // and as the id sent to clearContent; hashCode() in the log lines is the WebView's
            // own.
            int hashCode = resultCallback.hashCode();
            this.mGetTextHandler.registerCallback(hashCode, resultCallback);
            Log.warn(TAG, "clear=  , webView = " + hashCode());
            callJS("javascript:lark.biz.sync.clearContent(" + hashCode + ")");
        });
    }

    /**
     * Package-private status query. Its reply arrives through mGetTextHandler rather than through
     * evaluateJavascript's result, because callJS passes no result callback. valueCallback must be
     * non-null, or hashCode() throws when the ready callback runs.
     */
    void getEditorStatus(ValueCallback<String> valueCallback) {
        if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4139, new Class[]{ValueCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4139, new Class[]{ValueCallback.class}, Void.TYPE);
            return;
        }
        Log.verbose(TAG, "monitor: getEditorStatus, webView = " + hashCode());
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4146, new Class[]{ValueCallback.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4146, new Class[]{ValueCallback.class}, Void.TYPE);
                return;
            }
            // Keyed by the caller's callback object, so passing one ValueCallback instance to two
            // pending requests gives both the same id.
            int hashCode = valueCallback.hashCode();
            this.mGetTextHandler.registerCallback(hashCode, valueCallback);
            Log.warn(TAG, "getEditorStatus, webView = " + hashCode());
            callJS("javascript:lark.biz.sync.getDocStatus(" + hashCode + ")");
        });
    }

    /**
     * Clears content with no result callback; clear(ValueCallback) tolerates the null.
     */
    @Override
    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4126, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4126, new Class[0], Void.TYPE);
        } else {
            clear(null);
        }
    }

    @Override
    public void setCustomStyle(WebEditorStyle webEditorStyle) {
        if (MossProxy.iS(new Object[]{webEditorStyle}, this, changeQuickRedirect, false, 4127, new Class[]{WebEditorStyle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webEditorStyle}, this, changeQuickRedirect, false, 4127, new Class[]{WebEditorStyle.class}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "setCustomStyle, webView = " + hashCode());
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{webEditorStyle}, this, changeQuickRedirect, false, 4156, new Class[]{WebEditorStyle.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{webEditorStyle}, this, changeQuickRedirect, false, 4156, new Class[]{WebEditorStyle.class}, Void.TYPE);
                return;
            }
            // fastjson turns the style's properties into a JSON object, which is spliced in as a
            // JavaScript object literal argument.
            String styleJson = JSON.toJSONString(webEditorStyle);
            Log.warn(TAG, "setCustomStyle, webView = " + hashCode());
            callJS("javascript:lark.biz.sync.setCustomizedStyle(" + styleJson + ")");
        });
    }

    @Override
    public void setPlaceHolder(String placeHolder) {
        if (MossProxy.iS(new Object[]{placeHolder}, this, changeQuickRedirect, false, 4128, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{placeHolder}, this, changeQuickRedirect, false, 4128, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "setPlaceHolder, webView = " + hashCode());
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{placeHolder}, this, changeQuickRedirect, false, 4155, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{placeHolder}, this, changeQuickRedirect, false, 4155, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // Serializing the String gives a quoted JSON string literal with quotes and
            // backslashes escaped; e.g. the text a"b is written into the script as "a\"b".
            String placeHolderJson = JSON.toJSONString(placeHolder);
            Log.warn(TAG, "setPlaceHolder , webView = " + hashCode());
            callJS("javascript:lark.biz.sync.setPlaceHolder(" + placeHolderJson + ")");
        });
    }

    @Override
    public void bindEditorToolbar(WebEditorToolbar webEditorToolbar) {
        if (MossProxy.iS(new Object[]{webEditorToolbar}, this, changeQuickRedirect, false, 4129, new Class[]{WebEditorToolbar.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webEditorToolbar}, this, changeQuickRedirect, false, 4129, new Class[]{WebEditorToolbar.class}, Void.TYPE);
            return;
        }
        // Only changes the toolbar held by mToolbarHolder; no script runs, so no ready check is
        // made.
        this.mToolbarHolder.setToolbar(webEditorToolbar);
    }

    @Override
    public void setOnUrlLoadingCallback(OnUrlLoadingCallback onUrlLoadingCallback) {
        if (MossProxy.iS(new Object[]{onUrlLoadingCallback}, this, changeQuickRedirect, false, 4130, new Class[]{OnUrlLoadingCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onUrlLoadingCallback}, this, changeQuickRedirect, false, 4130, new Class[]{OnUrlLoadingCallback.class}, Void.TYPE);
            return;
        }
        // Stored on the WebViewClient; null detaches the callback, as onRecycle does.
        this.mWebViewClient.setUrlLoadingCallback(onUrlLoadingCallback);
    }

    @Override
    public void setContent(String content) {
        if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 4131, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 4131, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "monitor: setContent, webView = " + hashCode());
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 4154, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 4154, new Class[]{String.class}, Void.TYPE);
                return;
            }
            StringBuilder sb = new StringBuilder();
            // Built with org.json instead of fastjson, so the page gets an object rather than a
            // bare string; e.g. content hi sends setContent({"content":"hi"}).
            JSONObject contentJson = new JSONObject();
            try {
                // On Android, putting a null value removes the key, so a null content sends {}.
                contentJson.put("content", content);
                sb.append("javascript:");
                sb.append("lark.biz.sync.setContent");
                sb.append("(");
                sb.append(contentJson.toString());
                sb.append(")");
                callJS(sb.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void getText(ValueCallback<String> valueCallback) {
        if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4132, new Class[]{ValueCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4132, new Class[]{ValueCallback.class}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "getText, webView = " + hashCode());
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4153, new Class[]{ValueCallback.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4153, new Class[]{ValueCallback.class}, Void.TYPE);
                return;
            }
            // Same pattern as getHtmlText and getData: register the callback under its hashCode,
            // then pass that id to the script. A null valueCallback throws here, possibly later
            // than the call if it was queued.
            int hashCode = valueCallback.hashCode();
            this.mGetTextHandler.registerCallback(hashCode, valueCallback);
            Log.warn(TAG, "getText, webView = " + hashCode());
            callJS("javascript:lark.biz.sync.getText(" + hashCode + ")");
        });
    }

    @Override
    public void getHtmlText(ValueCallback<String> valueCallback) {
        if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4133, new Class[]{ValueCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4133, new Class[]{ValueCallback.class}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "getHtmlText, webView = " + hashCode());
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4152, new Class[]{ValueCallback.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4152, new Class[]{ValueCallback.class}, Void.TYPE);
                return;
            }
            int hashCode = valueCallback.hashCode();
            this.mGetTextHandler.registerCallback(hashCode, valueCallback);
            Log.warn(TAG, "getHtmlText, webView = " + hashCode());
            // HTML is requested through getDocHtmlData, and the reply goes through the same
            // mGetTextHandler registry as plain text.
            callJS("javascript:lark.biz.sync.getDocHtmlData(" + hashCode + ")");
        });
    }

    @Override
    public void setData(String data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 4134, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 4134, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "monitor: begin setData, webView = " + hashCode());
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 4151, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 4151, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // data goes to the script as a JSON string literal, so the page receives it as a
            // string value, not an object; e.g. {"a":1} is sent as "{\"a\":1}".
            String dataJson = JSON.toJSONString(data);
            Log.warn(TAG, "monitor: setData, webView = " + hashCode());
            callJS("javascript:lark.biz.sync.setDocData(" + dataJson + ")");
        });
    }

    @Override
    public void getData(ValueCallback<String> valueCallback) {
        if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4135, new Class[]{ValueCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4135, new Class[]{ValueCallback.class}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "getData, webView = " + hashCode());
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4150, new Class[]{ValueCallback.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4150, new Class[]{ValueCallback.class}, Void.TYPE);
                return;
            }
            int hashCode = valueCallback.hashCode();
            // getDocData's reply is delivered to valueCallback as a String.
            this.mGetTextHandler.registerCallback(hashCode, valueCallback);
            Log.warn(TAG, "getData, webView = " + hashCode());
            callJS("javascript:lark.biz.sync.getDocData(" + hashCode + ")");
        });
    }

    @Override
    public void setEditable(boolean editable) {
        // The boolean is boxed as a Byte of 1 or 0 for the MossProxy argument array, while the
        // declared parameter class stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{new Byte(editable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4136, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(editable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4136, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "setEditable, webView = " + hashCode());
        checkReadyStatus(() -> {
            if (MossProxy.iS(new Object[]{new Byte(editable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4149, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(editable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4149, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            Log.warn(TAG, "setEditable, webView = " + hashCode());
            // editable is wrapped in single quotes, so the script receives the string 'true' or
            // 'false' rather than a JavaScript boolean; e.g. false produces setEditable('false').
            callJS("javascript:lark.biz.sync.setEditable('" + editable + "')");
        });
    }

    /**
     * Render callbacks are kept in mRenderReadyHandler, apart from the bridge-ready callbacks that
     * checkReadyStatus adds to mReadyHandler.
     */
    void registerRenderCallback(RenderReadyHandler.RenderCallback renderCallback) {
        if (MossProxy.iS(new Object[]{renderCallback}, this, changeQuickRedirect, false, 4140, new Class[]{RenderReadyHandler.RenderCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{renderCallback}, this, changeQuickRedirect, false, 4140, new Class[]{RenderReadyHandler.RenderCallback.class}, Void.TYPE);
            return;
        }
        this.mRenderReadyHandler.addCallback(renderCallback);
    }

    /**
     * Removal goes through mRenderReadyHandler, so pass the same instance that was registered.
     */
    void unregisterRenderCallback(RenderReadyHandler.RenderCallback renderCallback) {
        if (MossProxy.iS(new Object[]{renderCallback}, this, changeQuickRedirect, false, 4141, new Class[]{RenderReadyHandler.RenderCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{renderCallback}, this, changeQuickRedirect, false, 4141, new Class[]{RenderReadyHandler.RenderCallback.class}, Void.TYPE);
            return;
        }
        this.mRenderReadyHandler.removeCallback(renderCallback);
    }

    /**
     * The toolbar holder is disposed before the toolbar reference is dropped. The editable,
     * placeholder, style and clear resets each go through checkReadyStatus, so if the bridge is
     * not ready they are queued instead of run at once.
     */
    void onRecycle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4142, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4142, new Class[0], Void.TYPE);
            return;
        }
        this.mToolbarHolder.dispose();
        bindEditorToolbar(null);
        setOnUrlLoadingCallback(null);
        // Editing is switched off in the page after the toolbar and URL callback are detached.
        setEditable(false);
        setPlaceHolder("");
        // A freshly built WebEditorStyle carries the Builder's defaults, which replace whatever
        // style was set before.
        setCustomStyle(new WebEditorStyle.Builder().build());
        // clear() passes a null callback, so whether the clear succeeded is not reported.
        clear();
    }

    /**
     * When the bridge is ready the callback runs at once on the calling thread; otherwise it is
     * added to mReadyHandler's callbacks. Every JS call in this class goes through here, so none
     * is sent before the bridge reports ready.
     */
    private void checkReadyStatus(OnBridgeReadyCallback onBridgeReadyCallback) {
        if (MossProxy.iS(new Object[]{onBridgeReadyCallback}, this, changeQuickRedirect, false, 4143, new Class[]{OnBridgeReadyCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onBridgeReadyCallback}, this, changeQuickRedirect, false, 4143, new Class[]{OnBridgeReadyCallback.class}, Void.TYPE);
            return;
        }
        BridgeReadyHandler bridgeReadyHandler = this.mReadyHandler;
        if (bridgeReadyHandler.isReady()) {
            onBridgeReadyCallback.onReady();
            return;
        }
        // Logged once per deferred call, which helps trace calls made before the bridge is ready.
        Log.debug(TAG, "callJs, JsBridge hasn't ready, webView = " + hashCode());
        bridgeReadyHandler.addCallback(onBridgeReadyCallback);
    }

    /**
     * On API 19 (KITKAT) and later, evaluateJavascript runs with no result callback, so any value
     * the expression returns is dropped and results come back through mGetTextHandler. Older
     * versions fall back to loadUrl with the javascript: URL.
     */
    private void callJS(String script) {
        if (MossProxy.iS(new Object[]{script}, this, changeQuickRedirect, false, 4144, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{script}, this, changeQuickRedirect, false, 4144, new Class[]{String.class}, Void.TYPE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(script, null);
        } else {
            loadUrl(script);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4145, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4145, new Class[0], Void.TYPE);
            return;
        }
        // Copies the parent's layout width and height onto this view before the base attach runs,
        // with 0 mapped to -1 (MATCH_PARENT); e.g. a parent with width 0 and height 600 gives this
        // view -1 by 600.
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (!(viewGroup == null || viewGroup.getLayoutParams() == null)) {
            // This view's own LayoutParams are read without a null check, so they must exist
            // whenever the parent has some.
            getLayoutParams().width = viewGroup.getLayoutParams().width == 0 ? -1 : viewGroup.getLayoutParams().width;
            getLayoutParams().height = viewGroup.getLayoutParams().height == 0 ? -1 : viewGroup.getLayoutParams().height;
        }
        // Runs after the size copy so the base class attaches with the updated LayoutParams.
        super.onAttachedToWindow();
    }

    /**
     * Always returns null. It calls the superclass onAttachedToWindow only when methodKey's hash equals
     * the single value checked; any other name does nothing.
     */
    private Object proxySuperbd1a(String methodKey, Object[] args) {
        // A null methodKey throws NullPointerException here.
        if (methodKey.hashCode() != 206358773) {
            return null;
        }
        super.onAttachedToWindow();
        return null;
    }
}
