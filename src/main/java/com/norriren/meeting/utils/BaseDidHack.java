package com.norriren.meeting.utils;

public class BaseDidHack {
    /**
     * Static holder set from outside. The interface declares no methods.
     */
    public static INeoDidHackDependency dependency;

    public interface INeoDidHackDependency {
    }
}
