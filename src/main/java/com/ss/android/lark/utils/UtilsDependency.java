package com.ss.android.lark.utils;

import android.content.Context;

/**
 * Holds what the utils need from the app (its context), set once at start.
 */
public class UtilsDependency {
    private static IDependency sDependency;

    public interface IDependency {
        Context getContext();
    }

    public static void setDependency(IDependency dependency) {
        sDependency = dependency;
    }

    public static IDependency getDependency() {
        return sDependency;
    }

    public static Context getContext() {
        return sDependency == null ? null : sDependency.getContext();
    }
}
