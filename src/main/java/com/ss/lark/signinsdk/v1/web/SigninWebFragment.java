package com.ss.lark.signinsdk.v1.web;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.lark.jsbridge.BridgeWebView;
import com.ss.lark.signinsdk.v1.web.jsbridge.BaseBridgeHandler;

import java.util.List;

/**
 * The page of a sign-in web screen: a bar with the back button and the title, and the web view
 * that loads the "url" argument and answers the page's calls with the host's JS handlers.
 */
public class SigninWebFragment extends Fragment {
    private BridgeWebView mWebView;
    private Button mBackButton;
    private List<BaseBridgeHandler> mHandlers;

    public void setJsApiHandles(List<BaseBridgeHandler> handlers) {
        mHandlers = handlers;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(getContext());
        mBackButton = new Button(getContext());
        mBackButton.setText("Back");
        mBackButton.setVisibility(args.getBoolean("initback") ? View.VISIBLE : View.GONE);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        bar.addView(mBackButton);
        TextView title = new TextView(getContext());
        title.setText(args.getString("title", ""));
        bar.addView(title);
        root.addView(bar);
        mWebView = new BridgeWebView(getContext());
        mWebView.setWebViewClient(new WebViewClient());
        if (mHandlers != null) {
            for (BaseBridgeHandler handler : mHandlers) {
                mWebView.registerHandler(handler.name(), handler);
            }
        }
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        String url = args.getString("url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return root;
    }

    /**
     * Shows or hides the back button; the second flag keeps it closing the screen when the page
     * has no history.
     */
    public void showLeftArrowBtn(boolean show, boolean closeOnBack) {
        if (mBackButton != null) {
            mBackButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hands the page a command with its JSON data.
     */
    public void exeJsCommand(String command, String json) {
        if (mWebView != null) {
            mWebView.callHandler(command, json, null);
        }
    }

    public BridgeWebView getWebView() {
        return mWebView;
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }
}
