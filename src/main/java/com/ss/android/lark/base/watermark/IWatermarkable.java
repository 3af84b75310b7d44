package com.ss.android.lark.base.watermark;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An activity that chooses its own watermark mode.
 */
public interface IWatermarkable {
    @WatermarkMode
    int getWatermarkMode();

    @Retention(RetentionPolicy.SOURCE)
    @interface WatermarkMode {
    }
}
