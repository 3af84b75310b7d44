/*
 * Server side of the Iwschannel binder interface. Remote clients register IPushListener callbacks
 * through addPushListener and send requests through sendFrontierRequest. onPush is the inbound
 * path: it passes a push payload to the first working listener. Requests go to the
 * WschannelService singleton as the bytes of the command string, and push bytes are turned back
 * into a String before they reach a listener.
 */
package com.ss.android.lark.wschannel.service.impl;

import android.os.RemoteException;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.wschannel.service.IPushListener;
import com.ss.android.lark.wschannel.service.Iwschannel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 绑定服务，接受推送，回调推送内容
 */
public class WschannelImpl extends Iwschannel.Stub {

    public static final String TAG = "WschannelImpl";
    public static IMoss changeQuickRedirect;
    /**
     * Copy-on-write, so onPush loops over a snapshot while addPushListener may add from another
     * binder thread. Nothing removes entries, and registering the same listener twice stores it
     * twice.
     */
    List<IPushListener> mPushListeners = new CopyOnWriteArrayList();

    @Override
    public void addPushListener(IPushListener pushListener) throws RemoteException {
        if (MossProxy.iS(new Object[]{pushListener}, this, changeQuickRedirect, false, 28542, new Class[]{IPushListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pushListener}, this, changeQuickRedirect, false, 28542, new Class[]{IPushListener.class}, Void.TYPE);
        } else if (pushListener != null) {
            mPushListeners.add(pushListener);
        }
    }

    /**
     * Returns whatever WschannelService.send reports. The command is encoded with the platform
     * default charset, which is UTF-8 on Android.
     */
    @Override
    public boolean sendFrontierRequest(int sendCmd, int channelType, String command) throws RemoteException {
        if (MossProxy.iS(new Object[]{sendCmd, channelType, command}, this, changeQuickRedirect, false, 28543, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{sendCmd, channelType, command}, this, changeQuickRedirect, false, 28543, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Boolean.TYPE)).booleanValue();
        } else {
            return WschannelService.getInstance().send(sendCmd, channelType, command.getBytes());
        }
    }

    /**
     * Only one listener handles each push, and its return value becomes the result. With listeners
     * A and B: if A returns false, the result is false and B is never called; if A throws
     * RemoteException, B is tried. The result is false when the list is empty or every call
     * throws.
     */
    public boolean onPush(int bizType, int pushType, byte[] bytes) {
        if (MossProxy.iS(new Object[]{bizType, pushType, bytes}, this, changeQuickRedirect, false, 28544, new Class[]{Integer.TYPE, Integer.TYPE, byte[].class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{bizType, pushType, bytes}, this, changeQuickRedirect, false, 28544, new Class[]{Integer.TYPE, Integer.TYPE, byte[].class}, Boolean.TYPE)).booleanValue();
        } else {
            Log.i(TAG, "receive onPush mPushListeners.size" + this.mPushListeners.size());
            // 交给第一个非空的监听者处理，出错时尝试下一个
            for (IPushListener listener : this.mPushListeners) {
                if (listener != null) {
                    try {
                        // Only RemoteException is caught. Any other exception from the listener
                        // propagates to the caller of onPush.
                        return listener.onPush(bizType, pushType, new String(bytes));
                    } catch (RemoteException e) {
                        Log.d(TAG, String.valueOf(e.getMessage()));
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    }
}
