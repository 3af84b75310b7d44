package com.ss.android.lark.ui;

/**
 * 加载圈
 */

public class CommonLoadingManager {
}
