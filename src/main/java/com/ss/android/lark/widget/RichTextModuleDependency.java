/*
 * Holds one shared IDependency in a volatile static field that getDependency returns; it is null
 * until assigned.
 */
package com.ss.android.lark.widget;

import android.content.Context;

public class RichTextModuleDependency {
    static volatile IDependency dependency;

    public interface IDependency {
        Object call(String str, int i, int i2);

        String getSchemaTo();

        boolean needFrescoInit(Context context);
    }

    public static IDependency getDependency() {
        return dependency;
    }
}
