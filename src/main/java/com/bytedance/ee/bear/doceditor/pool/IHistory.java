package com.bytedance.ee.bear.doceditor.pool;

/**
 * The editors handed out, oldest first, from which one is taken back when the pool runs out.
 */
public interface IHistory {
    void addHistory(WebEditorWrapper editorWrapper);

    EditorPool.EditorItem recycleEditor();

    WebEditorWrapper findRecycleEditor();

    void clearTop(WebEditorWrapper webEditorWrapper);
}
