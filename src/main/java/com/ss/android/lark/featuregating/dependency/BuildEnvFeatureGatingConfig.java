/*
 * Builder loads a shared default table once, with a single entry mapping japan_lang to false, and
 * gives each builder its own key list.
 */
package com.ss.android.lark.featuregating.dependency;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface BuildEnvFeatureGatingConfig {

    public static class Builder {
        private static final Map<String, Boolean> defaults = new HashMap();
        private List<String> keys = new ArrayList();

        static {
            defaults.put("japan_lang", false);
        }
    }
}
