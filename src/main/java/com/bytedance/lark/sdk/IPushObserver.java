package com.bytedance.lark.sdk;

import com.ss.android.lark.pb.videoconference.v1.Packet;

/**
 * Receives each push packet that the SDK takes off its long connection.
 */
public interface IPushObserver {
    void onPushReceived(Packet packet, long serverTime, long startHandleTime);
}
