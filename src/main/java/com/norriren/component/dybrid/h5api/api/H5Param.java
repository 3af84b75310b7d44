/*
 * Declares enum value sets for parameter types and title-background modes; each enum carries only
 * its constants and a static IMoss field.
 */
package com.norriren.component.dybrid.h5api.api;

import com.bytedance.moss.IMoss;

public class H5Param {
    public enum ParamType {
        BOOLEAN,
        STRING,
        INT,
        DOUBLE;

        public static IMoss changeQuickRedirect;
    }

    // 标题栏背景自动透明化模式
    public enum TitleBackgroundTranslate {
        always, // 一直有透明动画
        auto;


        public static IMoss changeQuickRedirect;
    }

    public static class IpcParams {
    }

    public static class DynamicParams {
    }
}
