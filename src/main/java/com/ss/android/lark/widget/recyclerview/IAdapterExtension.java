package com.ss.android.lark.widget.recyclerview;

/**
 * Marks an adapter of the multi-type list whose rows bind values of type Value.
 */
public interface IAdapterExtension<Value> {
}
