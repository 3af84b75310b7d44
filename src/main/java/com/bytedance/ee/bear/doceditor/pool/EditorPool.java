/*
 * Holds a fixed-size array of EditorItem slots, each pairing a WebEditorWebView with an
 * availability flag. Construction creates INIT_COUNT views at once. After that, each render-finish
 * callback from a registered view adds one more view, until mSize reaches mMaxSize, and then
 * callbacks are unregistered from every slot. getAvailableEditor returns the first available item
 * among the filled slots, and shouldPreRecycle reports when no slot is available. Slots fill from
 * index 0 upward, so every index below mSize holds an item.
 */
package com.bytedance.ee.bear.doceditor.pool;

import android.content.Context;

import com.bytedance.ee.bear.doceditor.bridgestatus.RenderReadyHandler;
import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Arrays;

public class EditorPool implements RenderReadyHandler.RenderCallback, IPool {
    public static IMoss changeQuickRedirect;
    /**
     * Number of views built eagerly, and also the smallest capacity, so init never writes past the
     * array.
     */
    private static final int INIT_COUNT = 2;
    private static final String TAG = "DocPool_pools";
    /**
     * Count of filled slots; it is also the next index onRenderFinish writes to.
     */
    private int mSize;
    private EditorItem[] mEditorPool;
    private Context mApplicationContext;
    private int mMaxSize;

    public class EditorItem {
        public static IMoss changeQuickRedirect;
        WebEditorWebView editorWebView;
        /**
         * Starts true for each new item.
         */
        boolean isAvailable;

        private EditorItem(WebEditorWebView editorWebView) {
            this.editorWebView = editorWebView;
            this.isAvailable = true;
        }

        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4123, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4123, new Class[0], String.class);
            }
            return "[EditorItem: " + hashCode() + "]";
        }
    }

    EditorPool(Context context, int size) {
        this.mSize = 0;
        this.mApplicationContext = context;
        // A requested size of 1 becomes 2. A size of 4 stays 4: two views are built now and two
        // more after render callbacks.
        this.mMaxSize = Math.max(size, INIT_COUNT);
        this.mEditorPool = new EditorItem[this.mMaxSize];
        init();
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4119, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4119, new Class[0], Void.TYPE);
            return;
        }
        Log.warn(TAG, "monitor: start init pool");
        for (int i = 0; i < INIT_COUNT; i++) {
            WebEditorWebView webView = new WebEditorWebView(this.mApplicationContext);
            webView.init();
            // Registering here lets each of these views' render completions grow the pool.
            webView.registerRenderCallback(this);
            this.mEditorPool[i] = new EditorItem(webView);
            this.mSize++;
        }
        Log.warn(TAG, "monitor: end init pool, pool = " + Arrays.toString(this.mEditorPool));
    }

    public void onRenderFinish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4120, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4120, new Class[0], Void.TYPE);
        } else if (this.mSize < this.mMaxSize) {
            Log.warn(TAG, "onRenderFinish: create docEditorWebView");
            WebEditorWebView webView = new WebEditorWebView(this.mApplicationContext);
            webView.init();
            webView.registerRenderCallback(this);
            this.mEditorPool[this.mSize] = new EditorItem(webView);
            this.mSize++;
        } else {
            // Reached only once mSize equals mMaxSize, so every slot is filled and the loop below
            // meets no null item.
            unregisterRenderCallback();
        }
    }

    private void unregisterRenderCallback() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4121, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4121, new Class[0], Void.TYPE);
            return;
        }
        for (EditorItem item : this.mEditorPool) {
            item.editorWebView.unregisterRenderCallback(this);
        }
    }

    @Override
    public EditorItem getAvailableEditor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4122, new Class[0], EditorItem.class)) {
            return (EditorItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4122, new Class[0], EditorItem.class);
        }
        EditorItem availableEditorItem = null;
        // Scans only the filled slots and stops at the first available one; it returns the item
        // without changing its isAvailable flag.
        for (int i = 0; i < this.mSize; i++) {
            if (this.mEditorPool[i].isAvailable) {
                availableEditorItem = this.mEditorPool[i];
                Log.verbose(TAG, "getAvailableEditor: editor = " + availableEditorItem);
            }
            if (availableEditorItem != null) {
                break;
            }
        }
        return availableEditorItem;
    }

    @Override
    public boolean shouldPreRecycle() {
        // Walks the whole array, skipping empty slots, and returns true only when no filled slot
        // is available.
        for (EditorItem item : this.mEditorPool) {
            if (item != null && item.isAvailable) {
                return false;
            }
        }
        return true;
    }
}
