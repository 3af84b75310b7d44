/*
 * Hands out WebEditorWrapper objects, each holding an editor item taken from a pool. When the pool
 * has no free item, it takes the editor from an older wrapper instead. init must run first: it
 * builds the EditorHistory and the EditorPool once, and later calls do nothing. obtain fills a
 * wrapper through getEditor, sets itself as the wrapper's restore listener and appends the wrapper
 * to history. That lets onRestore rebind a missing editor and drop wrappers added after the
 * restored one. getEditor tries the pool first and the history second.
 */
package com.bytedance.ee.bear.doceditor.pool;

import android.content.Context;

import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DefaultWebEditorPool implements IWebEditorPool, WebEditorWrapper.OnRestoreListener {
    public static IMoss changeQuickRedirect;
    /**
     * Passed to EditorPool, which raises any size below 2 to 2, so this default matches the pool's
     * minimum.
     */
    private static final int DEFAULT_SIZE = 2;
    private static final String TAG = "DefaultDocEditorPool_pools";
    private Context mApplicationContext;
    private IHistory mHistory;
    /**
     * Guards init so the context, history and pool are created only on the first call.
     */
    private boolean mHasInit;
    private IPool mPool;

    @Override
    public void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 4100, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 4100, new Class[]{Context.class}, Void.TYPE);
        } else {
            init(context, DEFAULT_SIZE);
        }
    }

    @Override
    public void init(Context context, int size) {
        if (MossProxy.iS(new Object[]{context, new Integer(size)}, this, changeQuickRedirect, false, 4101, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(size)}, this, changeQuickRedirect, false, 4101, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A repeat call keeps the first context and size; a different size passed later has no
        // effect.
        if (!mHasInit) {
            // Only the application context is kept and given to the pool, so the caller's own
            // context is not held.
            mApplicationContext = context.getApplicationContext();
            mHistory = new EditorHistory();
            mPool = new EditorPool(mApplicationContext, size);
            mHasInit = true;
        }
    }

    @Override
    public WebEditorWrapper obtain() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4102, new Class[0], WebEditorWrapper.class)) {
            return (WebEditorWrapper) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4102, new Class[0], WebEditorWrapper.class);
        } else if (!mHasInit) {
            // Before init there is no pool or history to draw from, so callers of obtain must
            // handle a null result.
            Log.info(TAG, "WebEditor hasn't init");
            return null;
        } else {
            WebEditorWrapper wrapper = new WebEditorWrapper(mApplicationContext);
            EditorPool.EditorItem item = getEditor();
            // item is null when neither the pool nor the history could give an editor; the wrapper
            // then holds no editor until onRestore rebinds one.
            if (item != null) {
                item.editorWebView.resumeTimers();
            }
            wrapper.setEditor(item);
            wrapper.setOnRestoreListener(this);
            // History order is the order of obtain calls, and findRecycleEditor scans from the
            // oldest entry.
            mHistory.addHistory(wrapper);
            return wrapper;
        }
    }

    /**
     * Runs only when the pool reports no available slot; it then asks the oldest wrapper that
     * canRecycle to pre-recycle.
     */
    private void checkPreRecycle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4103, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4103, new Class[0], Void.TYPE);
        } else if (mPool.shouldPreRecycle()) {
            WebEditorWrapper wrapper = mHistory.findRecycleEditor();
            if (wrapper != null) {
                Log.warn(TAG, "preRecycled: " + wrapper);
                wrapper.preRecycle();
            }
        }
    }

    @Override
    public void onRestore(WebEditorWrapper wrapper) {
        if (MossProxy.iS(new Object[]{wrapper}, this, changeQuickRedirect, false, 4104, new Class[]{WebEditorWrapper.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{wrapper}, this, changeQuickRedirect, false, 4104, new Class[]{WebEditorWrapper.class}, Void.TYPE);
            return;
        }
        // A wrapper keeps its editor unless one was taken from it; only a null editor triggers a
        // new getEditor call.
        if (wrapper.getEditor() == null) {
            wrapper.setEditor(getEditor());
            Log.warn(TAG, "restore: rebind editor");
        }
        // Wrappers obtained after this one are removed from history and recycled, which makes the
        // restored wrapper the newest entry.
        mHistory.clearTop(wrapper);
    }

    private EditorPool.EditorItem getEditor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4105, new Class[0], EditorPool.EditorItem.class)) {
            return (EditorPool.EditorItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4105, new Class[0], EditorPool.EditorItem.class);
        }
        // A free pool item is preferred; taking one from history recycles a wrapper, which can
        // still return null if none can be recycled.
        EditorPool.EditorItem result = mPool.getAvailableEditor();
        if (result == null) {
            Log.warn(TAG, "getEditor: there is no available editor in pool, so recycle in history");
            return mHistory.recycleEditor();
        }
        Log.warn(TAG, "getEditor: obtain editor in pool");
        return result;
    }
}
