/*
 * Declares an empty listener interface and an SDK push listener. Its onPush body is empty, so
 * pushes delivered to it change nothing.
 */
package com.ss.android.lark.featuregating.service.impl;

import com.ss.android.lark.sdk.PushDispatcher;

public class FeatureGatingPush {

    public interface IPushFeatureGatingListener {
    }

    public static class SdkPushListener implements PushDispatcher.ISdkPushListener {

        @Override
        public void onPush(byte[] data, String pushId, boolean isOffline, boolean isLast) {
        }
    }
}
