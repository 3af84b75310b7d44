package com.ss.android.vc.net.request;

import android.os.Handler;
import android.os.Looper;

import com.squareup.wire.Message;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.sdk.SdkSender;

/**
 * One meeting request: its command, the request builder and the parser of the answer. start sends
 * it through SdkSender and hands the parsed answer, or the error, to the callback; after postMain
 * the callback runs on the main thread.
 */
public class VcBizTask<T> {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final Command command;
    private final Message.Builder builder;
    private final SdkSender.IParser<T> parser;
    private boolean postMain;

    public VcBizTask(Command command, Message.Builder builder, SdkSender.IParser<T> parser) {
        this.command = command;
        this.builder = builder;
        this.parser = parser;
    }

    /** Delivers the result on the main thread. */
    public VcBizTask<T> postMain() {
        postMain = true;
        return this;
    }

    /** Sends the request with no one told of its result. */
    public VcBizTask<T> start() {
        return start(null);
    }

    /** Sends the request; the task is returned for chaining. */
    public VcBizTask<T> start(final IVcGetDataCallback<T> callback) {
        SdkSender.sendRequest(command, builder, new IGetDataCallback<T>() {
            @Override
            public void onError(final ErrorResult err) {
                if (callback != null) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(new VcErrorResult(err));
                        }
                    });
                }
            }

            @Override
            public void onSuccess(final T data) {
                if (callback != null) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(data);
                        }
                    });
                }
            }
        }, parser);
        return this;
    }

    private void deliver(Runnable runnable) {
        if (postMain) {
            sMainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
