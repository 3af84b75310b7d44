/*
 * Fans a render-finished message from the bridge out to every registered RenderCallback. Callbacks
 * stay registered after firing, so each handle call notifies all of them again until
 * removeCallback takes them out. Each public method defers to MossProxy.aD when MossProxy.iS
 * returns true.
 */
package com.bytedance.ee.bear.doceditor.bridgestatus;

import com.bytedance.ee.bear.doceditor.jsbridge.BridgeHandler;
import com.bytedance.ee.bear.doceditor.jsbridge.CallBackFunction;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RenderReadyHandler implements BridgeHandler {

    /**
     * Copy-on-write list, so a callback may add or remove callbacks from inside onRenderFinish
     * without disturbing the loop in handle.
     */
    private List<RenderCallback> callbacks;

    public RenderReadyHandler() {
        callbacks = new CopyOnWriteArrayList<>();
    }

    @Override
    public void handle(String data, CallBackFunction function) {
        if (MossProxy.iS(new Object[]{data, function}, this, moss, false, 4032, new Class[]{String.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, function}, this, moss, false, 4032, new Class[]{String.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        if (callbacks != null) {
            for (RenderCallback callback : callbacks) {
                callback.onRenderFinish();
            }
        }
    }

    public void addCallback(RenderCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, this, moss, false, 4033, new Class[]{RenderCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, moss, false, 4033, new Class[]{RenderCallback.class}, Void.TYPE);
        } else {
            // There is no duplicate check, so adding the same callback twice makes it fire twice
            // for each render message.
            callbacks.add(callback);
        }
    }

    public void removeCallback(RenderCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, this, moss, false, 4034, new Class[]{RenderCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, moss, false, 4034, new Class[]{RenderCallback.class}, Void.TYPE);
            return;
        }
        callbacks.remove(callback);
    }

    public interface RenderCallback {
        void onRenderFinish();
    }

    public static IMoss moss;

}
