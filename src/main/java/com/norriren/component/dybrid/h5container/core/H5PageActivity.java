package com.norriren.component.dybrid.h5container.core;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.norriren.component.dybrid.h5api.api.H5CoreNode;
import com.norriren.component.dybrid.h5api.utils.H5Log;
import com.norriren.component.dybrid.h5core.env.H5Container;
import com.ss.android.lark.jsbridge.BridgeWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The container's page: a bridge web view showing the url it was opened with ("u"); each action
 * of the service node's plugins is a JS API of the page, its call sent as an H5 event.
 */
public class H5PageActivity extends Activity {
    public static final String KEY_URL = "u";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeWebView webView = new BridgeWebView(this);
        setContentView(webView);
        final H5CoreNode serviceNode = H5Container.getServiceNode();
        for (final String action : H5Container.getPluginActions(serviceNode)) {
            webView.registerHandler(action, (data, function) -> {
                JSONObject param;
                try {
                    param = TextUtils.isEmpty(data) ? new JSONObject() : new JSONObject(data);
                } catch (JSONException e) {
                    H5Log.e("H5PageActivity", "bad params of " + action, e);
                    param = new JSONObject();
                }
                serviceNode.sendEvent(action, param, result -> function.onCallBack(result.toString()));
            });
        }
        Object url = getIntent().getSerializableExtra(KEY_URL);
        if (url != null && !TextUtils.isEmpty(url.toString())) {
            webView.loadUrl(url.toString());
        }
    }
}
