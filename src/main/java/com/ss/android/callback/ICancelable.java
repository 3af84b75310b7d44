package com.ss.android.callback;

/**
 * Something that can be canceled, and says whether it was.
 */
public interface ICancelable {
    void cancel();

    boolean isCanceled();
}
