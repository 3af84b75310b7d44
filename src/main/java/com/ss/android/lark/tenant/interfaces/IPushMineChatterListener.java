/*
 * Single-method callback that receives a pushed Chatter object.
 */
package com.ss.android.lark.tenant.interfaces;

import com.ss.android.lark.chat.entity.chatter.Chatter;

/**
 * {个人信息推送监听}
 */
public interface IPushMineChatterListener {
    void onPushChatter(Chatter chatter);
}
