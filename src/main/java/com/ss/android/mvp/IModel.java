package com.ss.android.mvp;

/**
 * The data side of a screen, created and destroyed with it.
 */
public interface IModel {
    void create();

    void destroy();
}
