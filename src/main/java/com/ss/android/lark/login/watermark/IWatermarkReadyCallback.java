package com.ss.android.lark.login.watermark;

public interface IWatermarkReadyCallback {
}
