package com.ss.android.lark.tenant.interfaces;

/**
 * {个人信息推送监听}
 */
public interface IPushMineChatterListener {
}
