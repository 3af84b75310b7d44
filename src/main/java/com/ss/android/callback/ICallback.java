package com.ss.android.callback;

/**
 * Marker of every callback that the callback managers can register, wrap and cancel.
 */
public interface ICallback {
}
