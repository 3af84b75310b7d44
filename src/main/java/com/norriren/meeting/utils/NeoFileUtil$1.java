package com.norriren.meeting.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.utils.rxjava.ReportErrorObserver;

import io.reactivex.disposables.Disposable;

/**
 * Forwards a save pipeline's outcome to listener; listener and filePath must be set before
 * subscribing, as neither is null-checked.
 */
public final class NeoFileUtil$1 extends ReportErrorObserver {
    public static IMoss mossProxy;
    NeoFileUtil.OnFileSaveListener listener;
    String filePath;

    @Override
    public void onNext(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, mossProxy, false, 10619, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, mossProxy, false, 10619, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-String item fails here with ClassCastException.
        onSaved((String) o);
    }

    @Override
    public void error(Throwable t) {
        if (MossProxy.iS(new Object[]{t}, this, mossProxy, false, 10617, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, mossProxy, false, 10617, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        listener.onFileSaveFailed(t);
    }

    @Override
    public void onComplete() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 10618, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossProxy, false, 10618, new Class[0], Void.TYPE);
            return;
        }
        Log.i("save success!");
        // Reports the stored filePath, not the emitted value, and only on completion; onNext alone
        // never notifies the listener.
        listener.onFileSaved(filePath);
    }

    public void onSaved(String path) {}

    @Override
    public void onSubscribe(Disposable disposable) {}
}
