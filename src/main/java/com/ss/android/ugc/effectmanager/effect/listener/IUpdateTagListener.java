package com.ss.android.ugc.effectmanager.effect.listener;

/** Told when an update tag write has ended, whether or not anything was stored. */
public interface IUpdateTagListener {
    void onFinally();
}
