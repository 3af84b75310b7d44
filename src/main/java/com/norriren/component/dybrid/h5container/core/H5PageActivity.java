package com.norriren.component.dybrid.h5container.core;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ss.android.lark.jsbridge.BridgeWebView;

/**
 * The container's page: a bridge web view showing the url it was opened with ("u").
 */
public class H5PageActivity extends Activity {
    public static final String KEY_URL = "u";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeWebView webView = new BridgeWebView(this);
        setContentView(webView);
        Object url = getIntent().getSerializableExtra(KEY_URL);
        if (url != null && !TextUtils.isEmpty(url.toString())) {
            webView.loadUrl(url.toString());
        }
    }
}
