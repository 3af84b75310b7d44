package com.ss.android.dragger;

/**
 * Gets the drag events of the type it is registered for.
 */
public interface OnDragEventListener {
    void onDragEvent(DragEvent event);
}
