package com.norriren.meeting.statistics.dependency;

import java.util.Map;

/**
 * What every statistics event says of the app and its environment.
 */
public interface INeoHitPointDependency {
    Map<String, Boolean> getFeatureGatingMap();

    String getClientNtpTime();

    boolean isReleaseEnv();

    boolean isPreReleaseEnv();
}
