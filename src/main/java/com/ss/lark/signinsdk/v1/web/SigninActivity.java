/*
 * Hosts one SigninWebFragment in a container built in code, and uses the title extra, when
 * present, as the activity title. On first creation the intent's extras become the fragment's
 * arguments. After a recreation the fragment the system restored is reused, and only its handlers
 * are set again. The handlers come from getJsApiHandles, which a subclass can override.
 */
package com.ss.lark.signinsdk.v1.web;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.ss.lark.signinsdk.v1.web.jsbridge.BaseBridgeHandler;
import com.ss.lark.signinsdk.v1.web.jsbridge.CopyTextHandler;
import com.ss.lark.signinsdk.v1.web.jsbridge.LogJsHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A sign-in web page (the extras of {@link UrlOpenHelper#getStartIntent}: "url", "title"), shown
 * by a {@link SigninWebFragment} that answers the page's calls with {@link #getJsApiHandles()}.
 */
public class SigninActivity extends AppCompatActivity {
    protected SigninWebFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fixed id, so after recreation the fragment manager can find the restored fragment
        // under the same container.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // A restored fragment is a new instance with an empty handler map, so its handlers must be
        // set again. Adding a second fragment here would stack two pages.
        if (getSupportFragmentManager().findFragmentById(container.getId()) instanceof SigninWebFragment) {
            mFragment = (SigninWebFragment) getSupportFragmentManager().findFragmentById(container.getId());
            mFragment.setHandlers(getJsApiHandles());
            return;
        }
        mFragment = new SigninWebFragment();
        mFragment.setArguments(getIntent().getExtras());
        mFragment.setHandlers(getJsApiHandles());
        // commitNow adds the fragment at once instead of queuing the transaction.
        getSupportFragmentManager().beginTransaction().add(container.getId(), mFragment).commitNow();
    }

    /**
     * Builds a new list on each call. Handlers are later keyed by name, so of two handlers with
     * the same name the later one wins.
     */
    public List<BaseBridgeHandler> getJsApiHandles() {
        List<BaseBridgeHandler> handlers = new ArrayList<>();
        handlers.add(new CopyTextHandler(this));
        handlers.add(new LogJsHandler());
        return handlers;
    }

    /**
     * Adds nothing to the base behavior.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
