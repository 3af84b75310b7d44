/*
 * Base for JS API handlers; extending it with a concrete type argument lets OpenApiManager read
 * that type from the generic superclass.
 */
package com.ss.android.lark.openapi.jsapi;

public abstract class AbstractJSApiHandler<T> implements IJSApiHandler<T> {
}
