package com.ss.lark.signinsdk.v1.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.ss.lark.signinsdk.v1.web.jsbridge.BaseBridgeHandler;
import com.ss.lark.signinsdk.v1.web.jsbridge.CopyTextHandler;
import com.ss.lark.signinsdk.v1.web.jsbridge.LogJsHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A sign-in web screen (UrlOpenHelper opens it): shows the page of the "url" extra in a
 * SigninWebFragment that answers the page with getJsApiHandles.
 */
public class SigninActivity extends FragmentActivity {
    protected SigninWebFragment mFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = new SigninWebFragment();
        mFragment.setArguments(getIntent().getExtras());
        mFragment.setJsApiHandles(getJsApiHandles());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitNow();
    }

    /**
     * The handlers that every sign-in page may call; a screen adds its own.
     */
    public List<BaseBridgeHandler> getJsApiHandles() {
        List<BaseBridgeHandler> handlers = new ArrayList<>();
        handlers.add(new CopyTextHandler(this));
        handlers.add(new LogJsHandler());
        return handlers;
    }
}
