/*
 * Keeps a HashMap from string keys to IQueryApiHandler instances, created empty along with each
 * manager.
 */
package com.ss.android.lark.openapi.queryapi;

import java.util.HashMap;

public class OpenQueryManager {
    private HashMap<String, IQueryApiHandler> handlers = new HashMap<>();
}
