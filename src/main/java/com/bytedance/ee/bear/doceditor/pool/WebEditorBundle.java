/*
 * Holds the content and settings for one editor so they can be applied again to a WebEditorWebView
 * from a pool item. bindEditor pushes the data, placeholder, style, toolbar, URL-loading callback
 * and editable flag onto the item's view. bindData chooses how the saved data is loaded according
 * to type.
 */
package com.bytedance.ee.bear.doceditor.pool;

import com.bytedance.ee.bear.doceditor.editor.OnUrlLoadingCallback;
import com.bytedance.ee.bear.doceditor.editor.WebEditorStyle;
import com.bytedance.ee.bear.doceditor.editor.WebEditorToolbar;
import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class WebEditorBundle {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "WebEditorBundle_pools";
    /**
     * type picks the loader in bindData: TYPE_DATA uses setData, while TYPE_CONTENT and TYPE_HTML
     * both use setContent.
     */
    static final int TYPE_CONTENT = 1;
    static final int TYPE_DATA = 0;
    static final int TYPE_HTML = 2;
    String data;
    boolean editable;
    String placeHolder;
    WebEditorStyle style;
    WebEditorToolbar toolbar;
    int type;
    OnUrlLoadingCallback urlLoadingCallback;

    WebEditorBundle() {
    }

    void bindEditor(EditorPool.EditorItem editor) {
        if (MossProxy.iS(new Object[]{editor}, this, changeQuickRedirect, false, 4124, new Class[]{EditorPool.EditorItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editor}, this, changeQuickRedirect, false, 4124, new Class[]{EditorPool.EditorItem.class}, Void.TYPE);
        } else if (editor != null) {
            Log.warn(TAG, "restore: rebind data");
            WebEditorWebView webEditorWebView = editor.editorWebView;
            // Data is bound first, before the placeholder, style, toolbar, callback and editable
            // flag are applied.
            bindData(webEditorWebView);
            webEditorWebView.setPlaceHolder(this.placeHolder);
            webEditorWebView.setCustomStyle(this.style);
            webEditorWebView.bindEditorToolbar(this.toolbar);
            webEditorWebView.setOnUrlLoadingCallback(this.urlLoadingCallback);
            webEditorWebView.setEditable(this.editable);
        }
    }

    private void bindData(WebEditorWebView webView) {
        if (MossProxy.iS(new Object[]{webView}, this, changeQuickRedirect, false, 4125, new Class[]{WebEditorWebView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webView}, this, changeQuickRedirect, false, 4125, new Class[]{WebEditorWebView.class}, Void.TYPE);
            return;
        }
        String savedData = this.data;
        // With no saved data the view is cleared, whatever type is set.
        if (savedData == null) {
            webView.clear();
        } else {
            switch (this.type) {
                case TYPE_DATA:
                    webView.setData(savedData);
                    return;
                case TYPE_CONTENT:
                case TYPE_HTML:
                    webView.setContent(savedData);
                    return;
                // A type other than the three constants leaves the view's current content
                // untouched.
                default:
                    return;
            }
        }
    }
}
