package com.bytedance.apm.structure;

/**
 * A last-in, first-out stack.
 */
public interface IStack<T> {
    void push(T data);

    T pop();
}
