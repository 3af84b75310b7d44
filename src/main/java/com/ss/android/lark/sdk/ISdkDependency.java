package com.ss.android.lark.sdk;

import com.ss.android.lark.pb.videoconference.v1.Command;

/**
 * What the SDK layer asks of the host: who is signed in, the client type, and which commands may
 * be sent before the store is ready.
 */
public interface ISdkDependency {
    int getClientType();

    String getUserId();

    boolean isInitCommand(Command command);
}
