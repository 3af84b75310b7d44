/*
 * A generic menu entry that holds only a public index; its nested listener and builder declare no
 * members.
 */
package com.ss.android.lark.chat.export.ui.menu;

public class MenuItem<T> {
    public int index;

    public interface OnItemSelectListener<T> {
    }

    public static final class Builder<T> {
    }
}
