package com.ss.android.lark.featuregating.service.impl;

import com.ss.android.lark.sdk.PushDispatcher;

public class FeatureGatingPush$1 implements PushDispatcher.ISdkPushListener {

    @Override
    public void onPush(byte[] data, String pushId, boolean isOffline, boolean isLast) {
    }
}
