/*
 * Holds one process-wide INeoChatterDependency set through setDependency; each getter forwards to
 * it and returns null until one has been set.
 */
package com.norriren.meeting.component.chatter.dependency;

/**
 * 通过聊天人分组给聊天分组提供一些依赖
 */
public final class NeoChatterDependency {
    static INeoChatterDependency dependency;

    /**
     * Replaces any earlier dependency; passing null makes both getters return null again.
     */
    public static void setDependency(final INeoChatterDependency dependency) {
        NeoChatterDependency.dependency = dependency;
    }

    public static ILoginDependency getLoginDependency() {
        return dependency != null ? dependency.getLoginDependency() : null;
    }

    public static ILanguageDependency getLanguageDependency() {
        return dependency != null ? dependency.getLanguageDependency() : null;
    }
}
