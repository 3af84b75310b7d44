package com.norriren.meeting.utils;

public class BaseDidHack {
    /**
     * Static holder set from outside.
     */
    public static INeoDidHackDependency dependency;

    public interface INeoDidHackDependency {
        /**
         * True when the app runs against a custom (self-set) environment.
         */
        boolean isCustomEnv();
    }
}
