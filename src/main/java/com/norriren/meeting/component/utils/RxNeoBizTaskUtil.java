package com.norriren.meeting.component.utils;

import com.norriren.meeting.component.net.INeoDataCallback;
import com.norriren.meeting.component.net.NeoBizTask;
import com.norriren.meeting.component.net.NeoErrorResult;

import io.reactivex.Single;

/**
 * Turns a request to the app's server into a Single: the request starts when the Single is
 * subscribed, and its error arrives as the request's exception.
 */
public class RxNeoBizTaskUtil {

    public static <T> Single<T> toSingle(final NeoBizTask<T> task) {
        return Single.create(emitter -> task.start(new INeoDataCallback<T>() {
            @Override
            public void onSuccess(T data) {
                emitter.onSuccess(data);
            }

            @Override
            public void onError(NeoErrorResult result) {
                Exception exception = result != null ? result.getException() : null;
                emitter.tryOnError(exception != null ? exception
                        : new IllegalStateException(result != null ? result.getErrorMsg() : "request failed"));
            }
        }));
    }
}
