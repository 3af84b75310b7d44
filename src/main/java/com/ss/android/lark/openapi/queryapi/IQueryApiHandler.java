package com.ss.android.lark.openapi.queryapi;

/**
 * Answers one query API by its key.
 */
public interface IQueryApiHandler {
    String query(String params);
}
