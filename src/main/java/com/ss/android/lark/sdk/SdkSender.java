package com.ss.android.lark.sdk;

import com.bytedance.lark.sdk.Sdk;
import com.squareup.wire.Message;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

/**
 * Sends a request to the SDK: the builder's message goes out as the payload of a Packet under its
 * Command, and the payload of the answer is handed to the caller's parser. The SDK delivers its
 * pushes to PushDispatcher, which is installed as its push observer here.
 */
public class SdkSender {
    private static final String TAG = "SdkSender";
    /**
     * A Packet status other than this one marks an error answer; its message says why.
     */
    static final int STATUS_OK = 0;
    /**
     * Codes for failures on this side of the SDK: the parser threw, or the request could not be
     * built (a required field left unset).
     */
    public static final int ERROR_PARSE = -1;
    public static final int ERROR_REQUEST = -2;
    static final long DEFAULT_TIMEOUT_MS = 30000;

    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "sdk-sender");
        thread.setDaemon(true);
        return thread;
    });

    static {
        Sdk.setPushObserver(PushDispatcher.getInstance());
    }

    public interface IParser<T> {
        T parse(byte[] bytes) throws IOException;
    }

    /**
     * The parsed answer of one request, or the error that stands in its place.
     */
    public static class SdkResult<T> {
        public T data;
        public ErrorResult errorResult;
    }

    /**
     * Sends on a worker thread; the callback is called there, once, with the parsed answer or the
     * error.
     */
    public static <T> void sendRequest(Command command, Message.Builder builder, IGetDataCallback<T> callback, IParser<T> parser) {
        executor.execute(() -> deliver(send(command, builder, parser), callback));
    }

    public static <T> void sendRequestWithCallback(Command command, Message.Builder builder, IGetDataCallback<T> callback, IParser<T> parser) {
        sendRequest(command, builder, callback, parser);
    }

    /**
     * Blocks until the answer is parsed; an error gives null.
     */
    public static <T> T sendRequest(Command command, Message.Builder builder, IParser<T> parser) {
        return sendRequest(command, builder, DEFAULT_TIMEOUT_MS, parser);
    }

    public static <T> T sendRequestSync(Command command, Message.Builder builder, IParser<T> parser) {
        return sendRequest(command, builder, DEFAULT_TIMEOUT_MS, parser);
    }

    /**
     * As the blocking form, giving up after timeoutMs milliseconds.
     */
    public static <T> T sendRequest(Command command, Message.Builder builder, long timeoutMs, IParser<T> parser) {
        Future<SdkResult<T>> future = executor.submit(() -> send(command, builder, parser));
        try {
            return future.get(timeoutMs, TimeUnit.MILLISECONDS).data;
        } catch (Exception e) {
            future.cancel(true);
            Log.error(TAG, "sendRequest " + command + " failed: " + e);
            return null;
        }
    }

    static <T> SdkResult<T> send(Command command, Message.Builder builder, IParser<T> parser) {
        SdkResult<T> result = new SdkResult<>();
        ISdkDependency dependency = SdkDependency.getDependency();
        ByteString payload;
        try {
            payload = ByteString.of(builder.build().encode());
        } catch (RuntimeException e) {
            result.errorResult = new ErrorResult(ERROR_REQUEST, command + ": " + e, null);
            Log.e(TAG, "request " + command, e);
            return result;
        }
        Packet request = new Packet.Builder()
                .setCmd(command)
                .setContextId(DefaultContextIdCreator.createContextId())
                .setUserId(dependency != null ? dependency.getUserId() : null)
                .setPayload(payload)
                .buildPacket();
        Log.info(TAG, "send " + command + " context_id = " + request.context_id);
        Packet response = Sdk.invoke(request);
        if (response.status != null && response.status != STATUS_OK) {
            result.errorResult = new ErrorResult(response.status, command + ": " + response.message, response.message);
            Log.warn(TAG, "error " + result.errorResult);
            return result;
        }
        try {
            result.data = parser.parse(response.payload == null ? new byte[0] : response.payload.toByteArray());
        } catch (Exception e) {
            result.errorResult = new ErrorResult(ERROR_PARSE, command + ": " + e, null);
            Log.e(TAG, "parse " + command, e);
        }
        return result;
    }

    private static <T> void deliver(SdkResult<T> result, IGetDataCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (result.errorResult != null) {
            callback.onError(result.errorResult);
        } else {
            callback.onSuccess(result.data);
        }
    }
}
