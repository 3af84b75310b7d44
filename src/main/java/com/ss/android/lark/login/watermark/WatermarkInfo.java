package com.ss.android.lark.login.watermark;

public class WatermarkInfo {
}
