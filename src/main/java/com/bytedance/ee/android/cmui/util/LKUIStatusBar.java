package com.bytedance.ee.android.cmui.util;

/**
 * 状态栏样式
 *
 */
public class LKUIStatusBar {
}
