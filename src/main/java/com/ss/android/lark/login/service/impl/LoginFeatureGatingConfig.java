/*
 * Holds three feature flags in a static map, all set to false when the class is first loaded; the
 * map is private and has no accessor here.
 */
package com.ss.android.lark.login.service.impl;

import java.util.HashMap;
import java.util.Map;

public class LoginFeatureGatingConfig {
    private static final Map<String, Boolean> featureFlags = new HashMap();

    static {
        featureFlags.put("lark.watermark.android", Boolean.valueOf(false));
        featureFlags.put("android.close.offline.push", Boolean.valueOf(false));
        featureFlags.put("lark.logout.offline", Boolean.valueOf(false));
    }
}
