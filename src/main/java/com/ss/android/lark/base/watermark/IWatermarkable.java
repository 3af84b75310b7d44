package com.ss.android.lark.base.watermark;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A screen that says whether the global watermark covers it and how strongly (mode 0 is the
 * stronger one).
 */
public interface IWatermarkable {
    boolean enableGlobalWatermark();

    @WatermarkMode
    int getWatermarkMode();

    @IntDef({WatermarkMode.NORMAL, WatermarkMode.LIGHT})
    @Retention(RetentionPolicy.SOURCE)
    @interface WatermarkMode {
        int NORMAL = 0;
        int LIGHT = 1;
    }
}
