/*
 * Holds one static INeoLoginDependency. NeoLoginModule's constructor sets it, and it stays null
 * until then.
 */
package com.norriren.meeting.neologin;

public final class NeoLoginDependency {

    private static INeoLoginDependency dependency;

    public static void setDependency(INeoLoginDependency dependency) {
        NeoLoginDependency.dependency = dependency;
    }

    public static INeoLoginDependency getDependency() {
        return dependency;
    }
}
