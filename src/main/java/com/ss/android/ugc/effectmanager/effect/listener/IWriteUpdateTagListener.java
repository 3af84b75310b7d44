package com.ss.android.ugc.effectmanager.effect.listener;

/** Told when the update tags have been written. */
public interface IWriteUpdateTagListener {
    void onFinally();
}
