package com.ss.android.lark.widget.photo_picker.animation;

import android.content.Context;

/**
 * Reads a field of the app's BuildConfig (the class in the package of the context) by its name.
 */
public class BuildConfigUtils {

    /** Null when the app has no BuildConfig or no such field. */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
            return buildConfig.getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
