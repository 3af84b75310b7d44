/*
 * A bottom strip of action buttons. The constructor puts a horizontal RecyclerView, backed by one
 * ToolbarAdapter, inside this FrameLayout. setActions hands a new list to that adapter, and the
 * show and hide calls switch the whole strip between VISIBLE and GONE.
 */
package com.bytedance.ee.bear.doceditor.editor;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.ee.bear.doceditor.jsbridge.BridgeWebView;
import com.bytedance.ee.bear.doceditor.toolbar.DocActionModel;
import com.bytedance.ee.bear.doceditor.toolbar.ToolbarAdapter;

import java.util.List;

/**
 * The editor's toolbar: a row of the action buttons that the page sets, shown at the bottom while
 * the keyboard is up.
 */
public class WebEditorToolbar extends FrameLayout {
    private final ToolbarAdapter adapter = new ToolbarAdapter();
    private BridgeWebView currentWebView;

    public WebEditorToolbar(Context context) {
        this(context, null);
    }

    public WebEditorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is built in code, not inflated, and fills the width while wrapping its height,
        // so the toolbar is only as tall as its buttons.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCurrentWebView(BridgeWebView webView) {
        this.currentWebView = webView;
    }

    public void setActions(List<DocActionModel> actions) {
        adapter.setActions(actions);
    }

    public void showBottomContainer() {
        setVisibility(VISIBLE);
    }

    public void hideBottomContainer() {
        // GONE rather than INVISIBLE, so the hidden toolbar takes no layout space.
        setVisibility(GONE);
    }
}
