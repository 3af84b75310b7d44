/*
 * Keeps one process-wide map from patch method id to its parsed PatchMethodInfo; MossParser fills
 * it and readers get the live map.
 */
package com.bytedance.moss.interpreter;

import com.bytedance.moss.interpreter.bean.PatchMethodInfo;

import java.util.HashMap;
import java.util.Map;

public class MossCache {
    private static final Map<String, PatchMethodInfo> patchMethods = new HashMap<>();

    public static Map<String, PatchMethodInfo> getPatchMethods() {
        return patchMethods;
    }
}
