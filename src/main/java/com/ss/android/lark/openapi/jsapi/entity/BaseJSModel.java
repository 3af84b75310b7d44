package com.ss.android.lark.openapi.jsapi.entity;

import java.io.Serializable;

/**
 * Marks a model that a JS API call's JSON is parsed into.
 */
public interface BaseJSModel extends Serializable {
}
