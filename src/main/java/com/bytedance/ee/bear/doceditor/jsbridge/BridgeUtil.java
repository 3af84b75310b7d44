package com.bytedance.ee.bear.doceditor.jsbridge;

import android.content.Context;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 工具类
 */
public class BridgeUtil {
    public static IMoss moss;
    
    public static String extractMessage(String oriUrl) {
        if (MossProxy.iS(new Object[]{oriUrl}, null, moss, true, 4059, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{oriUrl}, null, moss, true, 4059, new Class[]{String.class}, String.class);
        }
        if (oriUrl.startsWith("bear://return/_fetchQueue")) {
            final String noSchema = oriUrl.replace("bear://return/_fetchQueue", "");
            return noSchema.substring(noSchema.indexOf('/') + 1, noSchema.length());
        }
        final String[] split = oriUrl.replace("bear://return/", "").split("/");
        if (split.length >= 2) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < split.length; i++) {
                sb.append(split[i]);
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * 将JssBridge脚本注入WebView
     */
    public static void injectScript(final WebView webView, final String assetName) {
        if (MossProxy.iS(new Object[]{webView, assetName}, null, moss, true, 4062, new Class[]{WebView.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webView, assetName}, null, moss, true, 4062, new Class[]{WebView.class, String.class}, Void.TYPE);
            return;
        }
        // The script comes from readAssetScript, so an unreadable asset yields null and the page
        // is sent the text "javascript:null".
        final String script = readAssetScript(webView.getContext(), assetName);
        Log.verbose("BridgeUtil", "inject js");
        try {
            webView.loadUrl("javascript:" + script);
        } catch (NullPointerException e) {
            // If loadUrl throws NullPointerException, the script is retried. Before KitKat it goes
            // through loadUrl again; from KitKat on it goes through evaluateJavascript, whose
            // callback only logs the value the script evaluates to.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.loadUrl("javascript:" + script);
            } else {
                webView.evaluateJavascript("javascript:" + script, new ValueCallback() {
                    public IMoss moss;
                    
                    @Override
                    public void onReceiveValue(Object value) {
                        if (MossProxy.iS(new Object[]{value}, this, moss, false, 4065, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{value}, this, moss, false, 4065, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        logReceivedValue((String) value);
                    }
                    
                    public void logReceivedValue(String value) {
                        if (MossProxy.iS(new Object[]{value}, this, moss, false, 4064, new Class[]{String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{value}, this, moss, false, 4064, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        Log.info("BridgeUtil", "onReceiveValue:" + value);
                    }
                });
            }
        }
    }
    
    /**
     * Reads the asset line by line with the default charset and concatenates the lines with no
     * newline between them. Because of that joining, whole-line // comments are dropped first; if
     * kept, they would turn everything appended after them into comment. Any exception, such as a
     * missing asset, is printed and null is returned. The finally block closes the stream on every
     * path, repeating the close already done on success.
     */
    public static String readAssetScript(final Context context, final String assetName) {
        if (MossProxy.iS(new Object[]{context, assetName}, null, moss, true, 4063, new Class[]{Context.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, assetName}, null, moss, true, 4063, new Class[]{Context.class, String.class}, String.class);
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(assetName);
            final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
            final StringBuilder buffer = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                // 跳过注释行
                if (!line.matches("^\\s*\\/\\/.*")) {
                    buffer.append(line);
                }
            }
            in.close();
            inputStream.close();
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }
}
