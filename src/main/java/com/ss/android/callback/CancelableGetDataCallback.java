/*
 * Forwards one result, success or error, to a wrapped IGetDataCallback and then cancels itself, so
 * the wrapped callback hears at most one outcome. callback is the protected field inherited from
 * CancelableCallback; once it is null, both methods do nothing.
 */
package com.ss.android.callback;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;

public class CancelableGetDataCallback<Data> extends CancelableCallback<IGetDataCallback<Data>> implements IGetDataCallback<Data> {
    public static IMoss mossRedirector;

    @Override
    public void onSuccess(Data data) {
        if (MossProxy.iS(new Object[]{data}, this, mossRedirector, false, 10852, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, mossRedirector, false, 10852, new Class[]{Object.class}, Void.TYPE);
        } else if (callback != null) {
            // The wrapped callback runs before cancel, so an exception from it skips cancel and
            // leaves this callback live.
            callback.onSuccess(data);
            cancel();
        }
    }

    @Override
    public void onError(@NonNull ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, mossRedirector, false, 10853, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, mossRedirector, false, 10853, new Class[]{ErrorResult.class}, Void.TYPE);
        } else if (callback != null) {
            // Same order as onSuccess: deliver first, then drop the wrapped callback.
            callback.onError(errorResult);
            cancel();
        }
    }

}
