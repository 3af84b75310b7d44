/*
 * Keeps wrappers in the order they were obtained and decides which one gives up its editor.
 * addHistory appends a wrapper and gives it a detach callback that recycles it and removes it from
 * the list. findRecycleEditor returns the earliest wrapper whose canRecycle is true. recycleEditor
 * recycles that wrapper and returns its editor item. clearTop recycles and removes every wrapper
 * after a given one.
 */
package com.bytedance.ee.bear.doceditor.pool;

import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditorHistory implements IHistory {
    private static final String TAG = "DocHistory_pools";
    public static IMoss changeQuickRedirect;
    /**
     * Ordered oldest first; the same wrapper may sit here while its editor has been taken.
     */
    private List<WebEditorWrapper> mHistory;

    EditorHistory() {
        this.mHistory = new ArrayList();
    }

    @Override
    public void addHistory(WebEditorWrapper editorWrapper) {
        if (MossProxy.iS(new Object[]{editorWrapper}, this, changeQuickRedirect, false, 4114, new Class[]{WebEditorWrapper.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editorWrapper}, this, changeQuickRedirect, false, 4114, new Class[]{WebEditorWrapper.class}, Void.TYPE);
            return;
        }
        this.mHistory.add(editorWrapper);
        editorWrapper.setDetachCallback(() -> {
            if (MossProxy.iS(new Object[]{editorWrapper}, this, EditorHistory.changeQuickRedirect, false, 4118, new Class[]{WebEditorWrapper.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{editorWrapper}, (Object) this, EditorHistory.changeQuickRedirect, false, 4118, new Class[]{WebEditorWrapper.class}, Void.TYPE);
                return;
            }
            // The callback is cleared before recycling. If the wrapper already left the list, for
            // example through clearTop, remove returns false and nothing is logged.
            editorWrapper.setDetachCallback(null);
            editorWrapper.recycle();
            if (mHistory.remove(editorWrapper)) {
                Log.warn(TAG, "remove history, current history is" + mHistory);
            }
        });
        Log.warn(TAG, "addHistory: current history is " + mHistory);
    }

    @Override
    public EditorPool.EditorItem recycleEditor() {
        EditorPool.EditorItem recycleItem;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4115, new Class[0], EditorPool.EditorItem.class)) {
            return (EditorPool.EditorItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4115, new Class[0], EditorPool.EditorItem.class);
        }
        WebEditorWrapper wrapper = findRecycleEditor();
        if (wrapper != null) {
            // The editor is read before recycle is called, and the wrapper itself stays in the
            // list; only its editor item goes to the caller.
            recycleItem = wrapper.getEditor();
            wrapper.recycle();
        } else {
            recycleItem = null;
        }
        return recycleItem;
    }

    @Override
    public WebEditorWrapper findRecycleEditor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4116, new Class[0], WebEditorWrapper.class)) {
            return (WebEditorWrapper) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4116, new Class[0], WebEditorWrapper.class);
        }
        WebEditorWrapper wrapper = null;
        // The first match in list order wins, so the oldest recyclable wrapper is chosen.
        Iterator<WebEditorWrapper> it = this.mHistory.iterator();
        while (true) {
            if (it.hasNext()) {
                WebEditorWrapper tmp = it.next();
                if (tmp.canRecycle()) {
                    wrapper = tmp;
                    break;
                }
            } else {
                break;
            }
        }
        if (wrapper == null) {
            Log.info(TAG, "findRecycleEditor: there is no editor can be recycled");
        }
        return wrapper;
    }

    @Override
    public void clearTop(WebEditorWrapper webEditorWrapper) {
        if (MossProxy.iS(new Object[]{webEditorWrapper}, this, changeQuickRedirect, false, 4117, new Class[]{WebEditorWrapper.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webEditorWrapper}, this, changeQuickRedirect, false, 4117, new Class[]{WebEditorWrapper.class}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "clearTop: start");
        boolean find = false;
        // After the target is found, each later entry is removed and recycled. i-- keeps the index
        // on the entry that shifted down. For [A, B, C] with A given, B and then C are removed,
        // leaving [A]. A wrapper not in the list removes nothing.
        for (int i = 0; i < this.mHistory.size(); i++) {
            if (find) {
                this.mHistory.remove(i).recycle();
                i--;
            }
            // Once find is set, index i may again point at the given wrapper after i--, so the
            // check is skipped.
            if (!find && this.mHistory.get(i) == webEditorWrapper) {
                find = true;
            }
        }
        Log.warn(TAG, "clearTop: current history is " + this.mHistory);
    }
}
