/*
 * A page holding a WebView from the neo_policy_page_view layout. initStyle points it at the
 * service-term or privacy URL from HttpConfig, according to the policy type. The WebView is looked
 * up in init during construction, so initStyle works only on a constructed view, which is how
 * PolicyTabPageAdapter uses it.
 */
package com.ss.lark.signinsdk.v1.policy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.v1.http.HttpConfig;

public class PolicyTabPageView extends FrameLayout {
    public static IMoss changeQuickRedirect;

    private WebView mWebView;

    public PolicyTabPageView(@NonNull Context context) {
        this(context, null);
    }

    public PolicyTabPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolicyTabPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other constructors chain here, so mWebView is assigned before any call to initStyle.
        init();
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47227, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47227, new Class[0], void.class);
            return;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.neo_policy_page_view, this, true);
        // The view with this id in the inflated layout must be a WebView or a subclass for the
        // cast to succeed.
        mWebView = (WebView) findViewById(R.id.policy_web_view);
    }

    public void initStyle(PolicyOpenHelper.PolicyOpenType type) {
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 47228, new Class[]{PolicyOpenHelper.PolicyOpenType.class}, void.class)) {
            MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 47228, new Class[]{PolicyOpenHelper.PolicyOpenType.class}, void.class);
            return;
        }

        // Only the two enum values load anything, and a null type leaves the WebView blank.
        // Calling again with the other type replaces the current page with the new URL.
        if (type == PolicyOpenHelper.PolicyOpenType.SERVICE) {
            mWebView.loadUrl(HttpConfig.getServiceTermUrl());
        } else if (type == PolicyOpenHelper.PolicyOpenType.PRIVACY) {
            mWebView.loadUrl(HttpConfig.getPrivacyUrl());
        }
    }
}
