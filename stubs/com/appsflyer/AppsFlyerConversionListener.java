// Stand-in for the AppsFlyer attribution SDK (an ad/attribution service, not rebuilt): the
// listener the app hands it. The stand-in never attributes an install, so it never calls back.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String errorMessage);
}
