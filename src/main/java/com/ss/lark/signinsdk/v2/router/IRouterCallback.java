package com.ss.lark.signinsdk.v2.router;

/**
 * The outcome of a route: -100 started, -101 returned to an open page, -102 not found or failed,
 * -106 entered the app (the object is the logged-in UserAccount).
 */
public interface IRouterCallback {
    void onRouterResult(int code, Object object);
}
