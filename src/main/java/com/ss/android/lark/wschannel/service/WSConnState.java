/*
 * Groups the five-value connection state enum with a single-method listener that receives a
 * ConnState value through onConnStateChanged.
 */
package com.ss.android.lark.wschannel.service;

import com.bytedance.moss.IMoss;

public class WSConnState {

    public enum ConnState {
        ConnectUnknown,
        Connecting,
        ConnectFailed,
        ConnectClosed,
        Connected;
        
        public static IMoss changeQuickRedirect;
    }

    public interface ConnStateListener {
        void onConnStateChanged(ConnState connState);
    }
}
