/*
 * Model layer of the SDK's MVP pieces, with create and destroy hooks.
 */
package com.ss.lark.signinsdk.base.mvp;

public interface IModel {
    void create();

    void destroy();
}
