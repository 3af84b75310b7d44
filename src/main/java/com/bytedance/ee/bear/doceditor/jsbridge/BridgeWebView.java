package com.bytedance.ee.bear.doceditor.jsbridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.ee.bear.doceditor.bridgestatus.BridgeReadyHandler;
import com.bytedance.ee.bear.doceditor.bridgestatus.RenderReadyHandler;
import com.bytedance.ee.bear.doceditor.editor.WebEditorWebViewClient;
import com.bytedance.ee.bear.doceditor.log.LoggerHandler;
import com.bytedance.ee.bear.doceditor.returndata.GetTextHandler;
import com.bytedance.ee.bear.doceditor.toolbar.SetToolBarHandler;
import com.bytedance.ee.bear.doceditor.toolbar.ToolbarHolder;
import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    /**
     * Preference file and key of the boolean proxy switch; BridgeWebViewClient reads the same
     * pair.
     */
    private static final String SP_NAME = "proxy";
    private static final String KEY_PROXY = "needProxy";

    private static final String TAG = "BridgeWebView";

    /**
     * Only a loadUrl call with exactly this URL is redirected when the proxy switch is on.
     */
    public static final String TEMPLATE = "file:///android_asset/doceditor_mobile_index.html";
    /**
     * Bridge script asset that both WebView clients inject through BridgeUtil.injectScript.
     */
    public static final String TO_LOAD_JS = "doceditor_DocsJSBridge.js";

    public static IMoss changeQuickRedirect;

    /**
     * Created in a field initializer, so it receives this before the constructor body and init
     * have run.
     */
    protected ToolbarHolder mToolbarHolder = new ToolbarHolder(this);

    protected WebEditorWebViewClient mWebViewClient;
    /**
     * Callbacks waiting for a reply from the page, keyed by response id; an entry is removed once
     * its reply is delivered.
     */
    protected Map<String, CallBackFunction> mResponseCallbacks = new HashMap<>();
    /**
     * Maps handler names to handlers. It is filled by registerHandlers, and a message naming a key
     * that is not here is dropped.
     */
    protected Map<String, BridgeHandler> mMessageHandlers = new HashMap<>();
    protected GetTextHandler mGetTextHandler = new GetTextHandler();
    protected BridgeReadyHandler mReadyHandler = new BridgeReadyHandler(this);
    protected RenderReadyHandler mRenderReadyHandler = new RenderReadyHandler();

    /**
     * Used for messages that carry no handler name.
     */
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    /**
     * Posts the work of Bridge.prompt to the main thread, the only thread on which dispatchMessage
     * sends replies.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read once in init, so a later change to the preference does not affect this view.
     */
    private boolean mIsNeedProxy;

    public BridgeWebView(Context context) {
        super(context);

        Log.verbose(TAG, "monitor: webView default constructor finished, webView = " + this.hashCode());

        init();
    }

    /**
     * Sets up scrollbars, settings, the client, the _DocsBridge interface and the handlers before
     * any page is loaded. It also reads the proxy switch here so that loadUrl can consult it.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4066, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4066, new Class[0], Void.TYPE);
            return;
        }
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);

        // Remote debugging of web contents is turned on only for debuggable builds on KitKat and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        initWebSettings();

        mWebViewClient = new WebEditorWebViewClient(getContext());
        this.setWebViewClient(mWebViewClient);
        // Page scripts reach Bridge.prompt as _DocsBridge.prompt(...).
        this.addJavascriptInterface(new Bridge(), "_DocsBridge");
        registerHandlers();

        // 是否需要代理
        mIsNeedProxy = getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PROXY, false);
    }

    private void initWebSettings() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4067, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4067, new Class[0], Void.TYPE);
            return;
        }
        // 配置WebView
        WebSettings mWebSettings = this.getSettings();
        mWebSettings.setJavaScriptEnabled(true);// 设置js可用
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The cache is bypassed, so every load fetches its resources again.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }
        // 加上userAgent
        setUserAgent(mWebSettings);

        // Mixed content is handled in compatibility mode on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setMixedContentMode(mWebSettings, WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void setUserAgent(WebSettings mWebSettings) {
        if (MossProxy.iS(new Object[]{mWebSettings}, this, changeQuickRedirect, false, 4068, new Class[]{WebSettings.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mWebSettings}, this, changeQuickRedirect, false, 4068, new Class[]{WebSettings.class}, Void.TYPE);
            return;
        }
        // Falls back to a fixed mobile browser UA when the system one is empty. It then appends
        // DocEditorSdk with no separating space, so the result ends in
        // "...Safari/537.36DocEditorSdk".
        String originUserAgentStr = getUserAgent(getContext());
        String currentUserAgentStr;
        if (TextUtils.isEmpty(originUserAgentStr)) {
            // 默认UA
            originUserAgentStr = "Mozilla/5.0 (Linux; Android 7.0; FRD-AL00 Build/HUAWEIFRD-AL00; wv) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.91 Mobile Safari/537.36";
        }
        currentUserAgentStr = originUserAgentStr + "DocEditorSdk";
        mWebSettings.setUserAgentString(currentUserAgentStr);
        Log.verbose(TAG, "setUserAgent: ua = " + mWebSettings.getUserAgentString());
    }

    private static String getUserAgent(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 4069, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 4069, new Class[]{Context.class}, String.class);
        }
        String userAgent;
        // WebSettings.getDefaultUserAgent exists only from JELLY_BEAN_MR1 on. Older releases, and
        // any exception it throws, fall back to the http.agent system property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context.getApplicationContext());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c > 0x1F && c < 0x7F) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }


    private void setMixedContentMode(WebSettings mWebSettings, int mode) {
        if (MossProxy.iS(new Object[]{mWebSettings, new Integer(mode)}, this, changeQuickRedirect, false, 4070, new Class[]{WebSettings.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mWebSettings, new Integer(mode)}, this, changeQuickRedirect, false, 4070, new Class[]{WebSettings.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only 0, 1 and 2, the values of the WebSettings MIXED_CONTENT_* constants, are accepted;
        // any other mode is ignored.
        if (mode < 0 || mode > 2) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(mode);
        } else {
            // Before Lollipop the setter is looked up by reflection, and any failure is swallowed,
            // leaving the setting unchanged.
            try {
                Method method = WebSettings.class.getMethod("setMixedContentMode", new Class[]{Integer.TYPE});
                if (method == null) {
                    return;
                }
                method.setAccessible(true);
                method.invoke(mWebSettings, new Object[]{Integer.valueOf(mode)});
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void loadUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 4071, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 4071, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Only the exact template URL is swapped for the proxy address. Every other URL, including
        // the javascript: commands from dispatchMessage, passes straight to WebView.loadUrl.
        if (mIsNeedProxy && url.equals(TEMPLATE)) {
            // 需要代理
            final String proxyUrl = "http://10.94.12.137:8888";
            super.loadUrl(proxyUrl);
        } else {
            super.loadUrl(url);
        }
    }

    public void registerHandlers() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4072, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4072, new Class[0], Void.TYPE);
            return;
        }

        // Binds five handler names; putting a name twice would replace the earlier handler. The
        // text, ready and render handlers are the same instances held in fields.
        mMessageHandlers.put("biz.navigation.setToolBar", new SetToolBarHandler(mToolbarHolder));
        mMessageHandlers.put("biz.navigation.returnText", mGetTextHandler);
        mMessageHandlers.put("biz.notify.ready", mReadyHandler);
        mMessageHandlers.put("biz.util.logger", new LoggerHandler(this));
        mMessageHandlers.put("biz.notify.renderFinishCb", mRenderReadyHandler);
    }

    void dispatchMessage(Message m) {
        if (MossProxy.iS(new Object[]{m}, this, changeQuickRedirect, false, 4073, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{m}, this, changeQuickRedirect, false, 4073, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        // The JSON is embedded in a single-quoted JS string, so it is escaped in three passes. A
        // backslash not followed by u, t, r or n gets two more backslashes, an unescaped double
        // quote gets one, and each single quote gets one. Example: {"a":"x\"y"} becomes
        // {\"a\":\"x\\\"y\"}, which the JS literal decodes back into the original JSON.
        String messageJson = m.toJson();

        // 转义反斜杠和双引号
        messageJson = messageJson.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
        messageJson = messageJson.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
        messageJson = messageJson.replaceAll("'", "\\\\'");

        String javascriptCommand = String.format("javascript:LkWebViewJavascriptBridge._handleMessageFromNative('%s');", messageJson);
        // The command is sent only when this runs on the main thread; a call from any other thread
        // drops the message without notice.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl(javascriptCommand);
        }
    }

    /**
     * Object exposed to page scripts as _DocsBridge; WebView calls its prompt method on a
     * background thread, not the main thread.
     */
    public class Bridge {
        public IMoss moss;
        
        @JavascriptInterface
        public void prompt(String message) {
            if (MossProxy.iS(new Object[]{message}, this, moss, false, 4074, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{message}, this, moss, false, 4074, new Class[]{String.class}, Void.TYPE);
                return;
            }
            Log.verbose(TAG, "Bridge.prompt()");
            String decodedMessage = null;
            try {
                // The message arrives URL-encoded and is decoded as UTF-8.
                decodedMessage = URLDecoder.decode(message, "UTF-8");
            } catch (Exception e) {
                Log.error(TAG, "", e);
            }
            Log.verbose(TAG, "Bridge.prompt(), decoded message = ");

            if (decodedMessage.startsWith("bear://return/")) {// 处理返回数据
                Log.verbose(TAG, "___fetchQueue____ returnnnnnn");
                final String returnData = decodedMessage;
                mHandler.post(new Runnable() {
                    public IMoss moss;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 4075, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, moss, false, 4075, new Class[0], Void.TYPE);
                            return;
                        }
                        CallBackFunction f = new CallBackFunction() {
                            public IMoss moss;
                        
                            @Override
                            public void callback(String data) {
                                if (MossProxy.iS(new Object[]{data}, this, moss, false, 4076, new Class[]{String.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{data}, this, moss, false, 4076, new Class[]{String.class}, Void.TYPE);
                                    return;
                                }
                                List<Message> list = null;
                                try {
                                    list = Message.parseMessages(data);
                                } catch (Exception e) {
                                    Log.error(TAG, "", e);
                                    return;
                                }
                                // A parse error or an empty list ends processing without any
                                // reply.
                                if (list == null || list.size() == 0) {
                                    return;
                                }
                                for (int i = 0; i < list.size(); i++) {
                                    Message message = list.get(i);
                                    String responseId = message.getResponseId();
                                    Log.verbose(TAG, "responseId = " + responseId);
                                    // 是否是response消息
                                    if (!TextUtils.isEmpty(responseId)) {
                                        // A reply to a call made from Java: the stored callback
                                        // receives the response data and is then removed, so each
                                        // response id is answered once.
                                        CallBackFunction function = mResponseCallbacks.get(responseId);
                                        String responseData = message.getResponseData();
                                        function.callback(responseData);
                                        mResponseCallbacks.remove(responseId);
                                    } else {
                                        CallBackFunction responseFunction = null;
                                        // 是否是callback消息
                                        final String callbackId = message.getCallbackId();
                                        // When the page expects an answer, the handler's callback
                                        // sends back a Message whose response id is the page's
                                        // callback id. Without a callback id, the handler gets a
                                        // callback that discards its data.
                                        if (!TextUtils.isEmpty(callbackId)) {
                                            responseFunction = new CallBackFunction() {
                                                public IMoss moss;
                                            
                                                @Override
                                                public void callback(String data) {
                                                    if (MossProxy.iS(new Object[]{data}, this, moss, false, 4077, new Class[]{String.class}, Void.TYPE)) {
                                                        MossProxy.aD(new Object[]{data}, this, moss, false, 4077, new Class[]{String.class}, Void.TYPE);
                                                        return;
                                                    }
                                                    Message responseMsg = new Message();
                                                    responseMsg.setResponseId(callbackId);
                                                    responseMsg.setResponseData(data);
                                                    dispatchMessage(responseMsg);
                                                }
                                            };
                                        } else {
                                            responseFunction = new CallBackFunction() {
                                                @Override
                                                public void callback(String data) {
                                                    // do nothing
                                                }
                                            };
                                        }
                                        BridgeHandler handler;
                                        // An empty handler name selects DefaultHandler. A name
                                        // with no registered handler leaves handler null, and the
                                        // message is skipped.
                                        if (!TextUtils.isEmpty(message.getHandlerName())) {
                                            Log.verbose(TAG, BridgeWebView.this.hashCode() + "   HandlerName: " + message.getHandlerName());
                                            handler = mMessageHandlers.get(message.getHandlerName());
                                        } else {
                                            handler = mDefaultHandler;
                                        }
                                        if (handler != null) {
                                            handler.handle(message.getData(), responseFunction);
                                        }
                                    }
                                }
                            }
                        };
                        // extractMessage strips the URL prefix, and f parses and routes the
                        // remaining message array.
                        String fetchAll = BridgeUtil.extractMessage(returnData);
                        f.callback(fetchAll);
                    }
                });
            }
        }
    }
}
