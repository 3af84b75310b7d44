package com.ss.android.pushmanager;

import android.content.Context;

/**
 * Stand-in for the push manager library (not served): what the library asks the app about
 * itself, under the library's own short member names.
 */
public interface IMessageContext {
    /** The application context. */
    Context a();

    /** The app name. */
    String b();

    /** The app id. */
    int c();

    /** The version name. */
    String d();

    /** The release channel. */
    String e();

    /** The version code. */
    int f();

    /** The update version code. */
    int g();
}
