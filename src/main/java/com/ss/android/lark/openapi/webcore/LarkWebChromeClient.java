/*
 * Sits between the bridge web view's chrome callbacks and an app-supplied ILarkWebChromeClient, so
 * the app can observe or take over page events such as progress, JavaScript dialogs, permissions,
 * custom views and file choosing. Every override first passes its arguments, this instance, the
 * static mossInstance, a per-method numeric id, and the parameter and return types to
 * MossProxy.iS. If that returns true, MossProxy.aD gets the same values, and its result, if any,
 * ends the call. Otherwise the event goes to the listener from setListener and to the
 * BridgeWebChromeClient superclass, in an order chosen per method. proxySuper reaches the
 * superclass versions by method-name hash.
 */
package com.ss.android.lark.openapi.webcore;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.jsbridge.BridgeWebChromeClient;
import com.ss.android.lark.jsbridge.BridgeWebView;
import com.ss.android.lark.openapi.webcore.interfaces.ILarkWebChromeClient;

/**
 * WebChromeClient实现
 */
public class LarkWebChromeClient extends BridgeWebChromeClient {
    /**
     * Static, so one value is shared by every instance and handed to every MossProxy call below;
     * nothing in this class assigns it.
     */
    public static IMoss mossInstance;

    /**
     * Stays null until setListener is called; every forward checks for null first, so a missing
     * listener only means superclass behaviour.
     */
    private ILarkWebChromeClient listener;
    /**
     * The bridge web view goes straight to the superclass; no listener exists yet, so events
     * before setListener get only the superclass handling.
     */
    public LarkWebChromeClient(BridgeWebView webView) {
        super(webView);
    }

    /**
     * Can be replaced or cleared with null at any time without locking; each callback reads the
     * field at the moment it fires, so a swap affects only later events.
     */
    public void setListener(ILarkWebChromeClient listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The argument array and type array are built twice, once for the check and once for the
        // dispatch, and both must carry identical contents and the same id 14863; the int is boxed
        // as an Integer to line up with Integer.TYPE.
        if (MossProxy.iS(new Object[]{view, new Integer(newProgress)}, this, mossInstance, false, 14863, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(newProgress)}, this, mossInstance, false, 14863, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // For progress the superclass runs first and the listener second, so the listener always
        // sees the update after the bridge's own handling.
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            listener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (MossProxy.iS(new Object[]{view, title}, this, mossInstance, false, 14864, new Class[]{WebView.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, title}, this, mossInstance, false, 14864, new Class[]{WebView.class, String.class}, Void.TYPE);
            return;
        }
        // Same order as progress: superclass first, then the listener, which is skipped when null.
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (MossProxy.iS(new Object[]{view, icon}, this, mossInstance, false, 14865, new Class[]{WebView.class, Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, icon}, this, mossInstance, false, 14865, new Class[]{WebView.class, Bitmap.class}, Void.TYPE);
            return;
        }
        // Icons follow the same superclass-then-listener order as titles.
        super.onReceivedIcon(view, icon);
        if (listener != null) {
            listener.onReceivedIcon(view, icon);
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Both boolean parameters go into the argument array as a Byte of 1 or 0, while the type
        // array lists Boolean.TYPE; the aD result is cast to Boolean and unboxed, so it has to be
        // a non-null Boolean.
        if (MossProxy.iS(new Object[]{view, new Byte(isDialog ? (byte) 1 : (byte) 0), new Byte(isUserGesture ? (byte) 1 : (byte) 0), resultMsg}, this, mossInstance, false, 14866, new Class[]{WebView.class, Boolean.TYPE, Boolean.TYPE, Message.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view, new Byte(isDialog ? (byte) 1 : (byte) 0), new Byte(isUserGesture ? (byte) 1 : (byte) 0), resultMsg}, this, mossInstance, false, 14866, new Class[]{WebView.class, Boolean.TYPE, Boolean.TYPE, Message.class}, Boolean.TYPE)).booleanValue();
        }
        // For this and the other boolean callbacks, a set listener fully owns the answer and the
        // superclass is never consulted; if the listener returns false, super.onCreateWindow still
        // does not run.
        if (listener != null) {
            return listener.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (MossProxy.iS(new Object[]{view, url, message, result}, this, mossInstance, false, 14867, new Class[]{WebView.class, String.class, String.class, JsResult.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view, url, message, result}, this, mossInstance, false, 14867, new Class[]{WebView.class, String.class, String.class, JsResult.class}, Boolean.TYPE)).booleanValue();
        }
        // Under the WebView contract, returning true means the handler itself must later confirm
        // or cancel the JsResult, or the page's alert stays blocked.
        if (listener != null) {
            return listener.onJsAlert(view, url, message, result);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (MossProxy.iS(new Object[]{view, url, message, result}, this, mossInstance, false, 14868, new Class[]{WebView.class, String.class, String.class, JsResult.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view, url, message, result}, this, mossInstance, false, 14868, new Class[]{WebView.class, String.class, String.class, JsResult.class}, Boolean.TYPE)).booleanValue();
        }
        // Confirm dialogs work like alerts: the listener's boolean is returned as is, and super
        // runs only without a listener.
        if (listener != null) {
            return listener.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (MossProxy.iS(new Object[]{view, url, message, defaultValue, result}, this, mossInstance, false, 14869, new Class[]{WebView.class, String.class, String.class, String.class, JsPromptResult.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view, url, message, defaultValue, result}, this, mossInstance, false, 14869, new Class[]{WebView.class, String.class, String.class, String.class, JsPromptResult.class}, Boolean.TYPE)).booleanValue();
        }
        // When the listener returns true, it becomes responsible for completing the JsPromptResult
        // with a value or a cancel.
        if (listener != null) {
            return listener.onJsPrompt(view, url, message, defaultValue, result);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (MossProxy.iS(new Object[]{request}, this, mossInstance, false, 14870, new Class[]{PermissionRequest.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request}, this, mossInstance, false, 14870, new Class[]{PermissionRequest.class}, Void.TYPE);
            return;
        }
        // Here the listener is told first, and the superclass then runs whether or not a listener
        // exists, so both see every permission request.
        if (listener != null) {
            listener.onPermissionRequest(request);
        }
        super.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (MossProxy.iS(new Object[]{request}, this, mossInstance, false, 14871, new Class[]{PermissionRequest.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request}, this, mossInstance, false, 14871, new Class[]{PermissionRequest.class}, Void.TYPE);
            return;
        }
        // Cancellation mirrors the request: listener first, then the superclass in every case.
        if (listener != null) {
            listener.onPermissionRequestCanceled(request);
        }
        super.onPermissionRequestCanceled(request);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (MossProxy.iS(new Object[]{view, callback}, this, mossInstance, false, 14872, new Class[]{View.class, WebChromeClient.CustomViewCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, callback}, this, mossInstance, false, 14872, new Class[]{View.class, WebChromeClient.CustomViewCallback.class}, Void.TYPE);
            return;
        }
        // Listener first, then the superclass, for both custom-view overloads.
        if (listener != null) {
            listener.onShowCustomView(view, callback);
        }
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        // requestedOrientation is boxed as an Integer for the dispatch, matching the int
        // overload's Integer.TYPE entry.
        if (MossProxy.iS(new Object[]{view, new Integer(requestedOrientation), callback}, this, mossInstance, false, 14873, new Class[]{View.class, Integer.TYPE, WebChromeClient.CustomViewCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(requestedOrientation), callback}, this, mossInstance, false, 14873, new Class[]{View.class, Integer.TYPE, WebChromeClient.CustomViewCallback.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onShowCustomView(view, requestedOrientation, callback);
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onHideCustomView() {
        // Methods without parameters pass empty arrays, so the id 14874 alone tells this call
        // apart.
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 14874, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossInstance, false, 14874, new Class[0], Void.TYPE);
            return;
        }
        // Hiding the custom view notifies the listener first, then the superclass, mirroring
        // onShowCustomView.
        if (listener != null) {
            listener.onHideCustomView();
        }
        super.onHideCustomView();
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (MossProxy.iS(new Object[]{consoleMessage}, this, mossInstance, false, 14875, new Class[]{ConsoleMessage.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{consoleMessage}, this, mossInstance, false, 14875, new Class[]{ConsoleMessage.class}, Boolean.TYPE)).booleanValue();
        }
        // Console messages never reach the listener; after the check, only the superclass decides
        // the result.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (MossProxy.iS(new Object[]{window}, this, mossInstance, false, 14876, new Class[]{WebView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{window}, this, mossInstance, false, 14876, new Class[]{WebView.class}, Void.TYPE);
            return;
        }
        // The listener hears about the closing window before the superclass handles it.
        if (listener != null) {
            listener.onCloseWindow(window);
        }
        super.onCloseWindow(window);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (MossProxy.iS(new Object[]{view, filePathCallback, fileChooserParams}, this, mossInstance, false, 14879, new Class[]{WebView.class, ValueCallback.class, WebChromeClient.FileChooserParams.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view, filePathCallback, fileChooserParams}, this, mossInstance, false, 14879, new Class[]{WebView.class, ValueCallback.class, WebChromeClient.FileChooserParams.class}, Boolean.TYPE)).booleanValue();
        }
        // When the listener returns true, WebView expects it to call
        // filePathCallback.onReceiveValue once, with null when nothing is picked, or later file
        // requests are not delivered.
        if (listener != null) {
            return listener.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (MossProxy.iS(new Object[]{origin, callback}, this, mossInstance, false, 14880, new Class[]{String.class, GeolocationPermissions.Callback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{origin, callback}, this, mossInstance, false, 14880, new Class[]{String.class, GeolocationPermissions.Callback.class}, Void.TYPE);
            return;
        }
        // Unlike most callbacks here, no superclass call follows; without a listener this method
        // leaves the geolocation callback untouched.
        if (listener != null) {
            listener.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 14881, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossInstance, false, 14881, new Class[0], Void.TYPE);
            return;
        }
        // As with the show prompt, only the listener is told; the superclass version is not
        // called.
        if (listener != null) {
            listener.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onRequestFocus(WebView view) {
        if (MossProxy.iS(new Object[]{view}, this, mossInstance, false, 14882, new Class[]{WebView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, mossInstance, false, 14882, new Class[]{WebView.class}, Void.TYPE);
            return;
        }
        // Focus requests reach the listener and then the superclass.
        if (listener != null) {
            listener.onRequestFocus(view);
        }
        super.onRequestFocus(view);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        // precomposed travels as a Byte of 1 or 0, like the booleans in onCreateWindow.
        if (MossProxy.iS(new Object[]{view, url, new Byte(precomposed ? (byte) 1 : (byte) 0)}, this, mossInstance, false, 14883, new Class[]{WebView.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, url, new Byte(precomposed ? (byte) 1 : (byte) 0)}, this, mossInstance, false, 14883, new Class[]{WebView.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onReceivedTouchIconUrl(view, url, precomposed);
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossInstance, false, 14884, new Class[]{ValueCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, mossInstance, false, 14884, new Class[]{ValueCallback.class}, Void.TYPE);
            return;
        }
        // Either the listener or the superclass supplies visited history, never both, so a set
        // listener must answer the callback itself.
        if (listener != null) {
            listener.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    @Nullable
    @Override
    public View getVideoLoadingProgressView() {
        // The aD result is cast straight to View; like the listener and superclass paths it may be
        // null, hence @Nullable.
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 14885, new Class[0], View.class)) {
            return (View) MossProxy.aD(new Object[0], this, mossInstance, false, 14885, new Class[0], View.class);
        }
        if (listener != null) {
            return listener.getVideoLoadingProgressView();
        }
        return super.getVideoLoadingProgressView();
    }

    @Nullable
    @Override
    public Bitmap getDefaultVideoPoster() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 14886, new Class[0], Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[0], this, mossInstance, false, 14886, new Class[0], Bitmap.class);
        }
        // A set listener's poster, null included, is returned as is and the superclass default is
        // not used.
        if (listener != null) {
            return listener.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    // Dispatches a super call by the hash of its method name, for hot-patched code.
    private Object proxySuper(String methodName, Object[] args) {
        // The method name's String.hashCode picks the case, and each case casts args in the
        // superclass method's parameter order, so args must match that signature exactly; void
        // methods and unmatched names both return null, so a null result does not tell them apart.
        switch (methodName.hashCode()) {
            case -2129092529:
                super.onReceivedIcon((WebView) args[0], (Bitmap) args[1]);
                return null;
            case -2050327508:
                // The boolean slot must hold a Boolean here, since the cast unboxes it for the
                // call.
                super.onReceivedTouchIconUrl((WebView) args[0], (String) args[1], (Boolean) args[2]);
                return null;
            case -1700766780:
                // Boolean results are boxed so that every case can share the Object return type.
                return new Boolean(super.onShowFileChooser((WebView) args[0], (ValueCallback) args[1], (WebChromeClient.FileChooserParams) args[2]));
            case -1443530809:
                super.onRequestFocus((WebView) args[0]);
                return null;
            case -1325426410:
                super.onPermissionRequest((PermissionRequest) args[0]);
                return null;
            case -1063964881:
                // Getter cases return the superclass object unchanged, which may be null.
                return super.getVideoLoadingProgressView();
            case -980693993:
                super.getVisitedHistory((ValueCallback) args[0]);
                return null;
            case -758987400:
                // Taking a Number and calling intValue accepts an Integer or any other numeric box
                // in that slot.
                super.onProgressChanged((WebView) args[0], ((Number) args[1]).intValue());
                return null;
            case -488633078:
                super.onHideCustomView();
                return null;
            case -383559010:
                super.onPermissionRequestCanceled((PermissionRequest) args[0]);
                return null;
            case -330756836:
                return new Boolean(super.onJsAlert((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]));
            case -233268920:
                return new Boolean(super.onConsoleMessage((ConsoleMessage) args[0]));
            case 66578684:
                super.onReceivedTitle((WebView) args[0], (String) args[1]);
                return null;
            case 232698033:
                return new Boolean(super.onJsConfirm((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]));
            case 726951221:
                super.onCloseWindow((WebView) args[0]);
                return null;
            case 1077615078:
                return new Boolean(super.onJsPrompt((WebView) args[0], (String) args[1], (String) args[2], (String) args[3], (JsPromptResult) args[4]));
            case 1153113048:
                // The three-argument overload is chosen by the int in the middle slot; case
                // 1566622715 covers the two-argument one.
                super.onShowCustomView((View) args[0], ((Number) args[1]).intValue(), (WebChromeClient.CustomViewCallback) args[2]);
                return null;
            case 1226065941:
                // Both boolean flags must arrive as Boolean objects and are unboxed for the
                // superclass call.
                return new Boolean(super.onCreateWindow((WebView) args[0], (Boolean) args[1], (Boolean) args[2], (Message) args[3]));
            case 1298600511:
                return super.getDefaultVideoPoster();
            case 1566622715:
                super.onShowCustomView((View) args[0], (WebChromeClient.CustomViewCallback) args[1]);
                return null;
            // Any name without a matching case is ignored and yields null, with no exception.
            default:
                return null;
        }
    }
}
