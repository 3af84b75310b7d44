package com.ss.android.callback;

/**
 * A callback that can be canceled; once canceled it delivers nothing more.
 */
public interface ICancelableCallback extends ICancelable {
}
