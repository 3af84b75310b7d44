package com.ss.android.callback;

/**
 * Progress of a transfer: current of total.
 */
public interface OnUpdateProgressListener {
    void onUpdateProgress(long total, int current);
}
