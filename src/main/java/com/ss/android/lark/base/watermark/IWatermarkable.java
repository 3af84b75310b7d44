package com.ss.android.lark.base.watermark;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An activity that chooses its own watermark mode.
 */
public interface IWatermarkable {
    /** Whether the global watermark is drawn over this activity. */
    boolean enableGlobalWatermark();

    @WatermarkMode
    int getWatermarkMode();

    @Retention(RetentionPolicy.SOURCE)
    @interface WatermarkMode {
    }
}
