package com.ss.android.ugc.effectmanager.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** A handler that passes its messages to an owner it holds weakly, so a pending message keeps no owner alive. */
public class WeakHandler extends Handler {
    public interface IHandler {
        void handleMessage(Message msg);
    }

    private final WeakReference<IHandler> owner;

    public WeakHandler(Looper looper, IHandler owner) {
        super(looper);
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = owner.get();
        if (handler != null) {
            handler.handleMessage(msg);
        }
    }
}
