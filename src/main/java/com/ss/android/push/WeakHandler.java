/*
 * Forwards each message that reaches this Android Handler to an IHandler receiver held only
 * through a weak reference, so the handler never keeps that receiver reachable on its own.
 */
package com.ss.android.push;

import android.os.Handler;
import android.os.Message;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public interface IHandler {
        void onMessage(Message msg);
    }

    public static IMoss changeQuickRedirect;

    WeakReference<IHandler> handlerRef;

    @Override
    public void handleMessage(Message msg) {
        if(MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 31817, new Class[]{Message.class}, Void.TYPE)){MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 31817, new Class[]{Message.class}, Void.TYPE);return;}
        // handlerRef must be set before the first message arrives; once the receiver has been
        // collected, get() returns null and the message is silently dropped.
        IHandler iHandler = handlerRef.get();
        if(iHandler != null && msg != null){
            iHandler.onMessage(msg);
        }
    }
}
