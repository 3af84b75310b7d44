/*
 * Declares the in-app contract for the channel: initialise it with a Context, follow connection
 * state and network level through listeners, read the current level, and send a byte payload
 * addressed by service and method ids.
 */
package com.ss.android.lark.wschannel.service;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IWschannelService {
    void init(Context context);

    void addConnStateListener(WSConnState.ConnStateListener connStateListener);

    void addNetworkLevelListener(NetworkLevelListener networkLevelListener);

    NetworkLevelListener.NetworkLevel getNetworkLevel();

    void removeNetworkLevelListener(NetworkLevelListener networkLevelListener);

    boolean sendData(int service, int method, byte[] payload);

    @Retention(RetentionPolicy.SOURCE)
    public @interface PayloadType {
        public static final int JSON = 2;
        public static final int PB2 = 1;
    }

    public static class WsChannelPushData {
    }
}
