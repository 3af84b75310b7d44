package com.ss.lark.signinsdk.base.activity;

/**
 * Told of the life-cycle steps of every sign-in page.
 */
public interface IActivityLifeCycle {
    void onCreate(BaseActivity activity);

    void onStart(BaseActivity activity);

    void onResume(BaseActivity activity);

    void onPause(BaseActivity activity);

    void onStop(BaseActivity activity);

    void onDestroy(BaseActivity activity);
}
