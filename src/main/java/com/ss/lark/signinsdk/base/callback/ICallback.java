package com.ss.lark.signinsdk.base.callback;

/**
 * Marker for the sign-in callbacks that a {@link CancelableCallback} can wrap.
 */
public interface ICallback {
}
