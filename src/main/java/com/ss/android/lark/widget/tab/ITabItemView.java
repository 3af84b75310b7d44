/*
 * Marker interface for tab item views; it declares no methods.
 */
package com.ss.android.lark.widget.tab;

public interface ITabItemView {
}
