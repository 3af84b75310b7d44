package com.bytedance.ee.bear.doceditor.pool;

/**
 * The prepared editors that are free to hand out.
 */
public interface IPool {
    EditorPool.EditorItem getAvailableEditor();

    boolean shouldPreRecycle();
}
