/*
 * Wraps one SDK request, made of a command, its request builder and a parser for the reply, and
 * delivers the parsed value or an error to an INeoDataCallback. Chained setters change flags that
 * the reply callbacks read when the reply arrives, not when start is called. start either sends
 * synchronously into syncResult or asynchronously through SdkSender. Errors first pass through
 * dispatchError, which may translate a message with a second request or show a toast before the
 * callback is told. Delivery goes through the main looper unless postMain is false at that moment.
 */
package com.norriren.meeting.component.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norriren.component.ui.toast.LKUIToast;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoPrinterUtils;
import com.squareup.wire.Message;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.sdk.SdkSender;

import org.jetbrains.annotations.NotNull;

/**
 * sdk系列任务模型
 */
public class NeoBizTask<T> {

    private Message.Builder builder;
    private Command command;
    private SdkSender.IParser<T> parser;

    /**
     * volatile because these flags are written by the caller and read inside the reply callbacks,
     * which may run on another thread.
     */
    private volatile boolean canceled = false;
    private volatile boolean postMain = true;
    private volatile boolean syncMode = false;

    /**
     * Filled only by the synchronous branch of start; the asynchronous path never touches it.
     */
    private NeoSyncResult<T> syncResult;
    private boolean logging = true;

    public NeoBizTask(Command command, Message.Builder builder, SdkSender.IParser<T> parser) {
        this.command = command;
        this.builder = builder;
        this.parser = parser;
    }

    public static class NeoSyncResult<T> {
        public T value = null;
        public boolean empty = true;

        public NeoSyncResult() {
        }

        public NeoSyncResult(T val) {
            if (val == null) {
                empty = true;
            } else {
                this.value = val;
            }
        }
    }

    /**
     * Only suppresses delivery to dataCallback; the request is still sent, success is still logged
     * and dispatchError can still show a toast.
     */
    public NeoBizTask cancel() {
        canceled = true;
        return this;
    }

    /**
     * 后续任务在主线程回调
     */
    public NeoBizTask<T> postToMain() {
        this.postMain = true;
        return this;
    }

    /**
     * 后续任务直接在回调线程执行，不切换到主线程
     */
    public NeoBizTask<T> runOnCallerThread() {
        this.postMain = false;
        return this;
    }

    public NeoBizTask<T> disableLogging() {
        logging = false;
        return this;
    }

    private String describeCommand() {
        return command != null ? command.toString() : "null";
    }

    private String describeError(ErrorResult error) {
        return error != null ? error.toString() : "null";
    }

    public NeoBizTask start(INeoDataCallback<T> dataCallback) {
        if (logging) {
            // Logs the builder as JSON together with the mode flags as they stand when start is
            // called.
            Log.i("NeoBizTask@", "start " + describeCommand() + " " + NeoPrinterUtils.toJson(builder)
                    + " isSync " + syncMode + " postMain " + postMain);
        }

        if (syncMode) {
            // Blocks the calling thread until the parsed reply returns; dataCallback is never
            // called in this mode.
            T value = SdkSender.sendRequestSync(command, builder, parser);
            syncResult = new NeoSyncResult<>(value);
        } else {

            SdkSender.sendRequest(command, builder, new IGetDataCallback<T>() {

                @Override
                public void onSuccess(final T result) {
                    if (logging) {
                        NLog.infoTagged("NeoBizTask@", "onSuccess " + describeCommand() + " "
                                + NeoPrinterUtils.toJson(builder), result);
                    }

                    // canceled and postMain are read here, when the reply arrives, so a setter
                    // called after start still counts if it lands before this point.
                    if (!canceled && dataCallback != null) {
                        if (postMain) {
                            // A new Handler on the main looper posts delivery there, so the
                            // callback runs later on the UI thread.
                            new Handler(Looper.getMainLooper()).post(() ->
                                    notifySuccess(dataCallback, result));
                        } else {
                            dataCallback.onSuccess(result);
                        }
                    }
                }

                private void notifySuccess(final INeoDataCallback<T> callback, final T result) {
                    callback.onSuccess(result);
                }

                @Override
                public void onError(@NotNull ErrorResult error) {
                    // Each error is logged, even with logging disabled or the task canceled.
                    Log.w("NeoBizTask@", "onError " + describeCommand() + " " + describeError(error));
                    // The cancel check runs only after dispatchError hands back the result, which
                    // may come after an asynchronous translation request.
                    dispatchError(error, (errorResult) -> {
                        Log.w("NeoBizTask@", "onError processOnError " + describeCommand() + " " + describeError(errorResult.errorResult));
                        if (!canceled && dataCallback != null) {
                            if (postMain) {
                                new Handler(Looper.getMainLooper()).post(() ->
                                        notifyError(dataCallback, errorResult));
                            } else {
                                dataCallback.onError(errorResult);
                            }
                        }
                    });
                }

                private void notifyError(INeoDataCallback<T> callback, NeoErrorResult result) {
                    callback.onError(result);
                }
            }, parser);
        }
        return this;
    }

    public interface onErrorCallback {
        void handle(NeoErrorResult error);
    }

    /**
     * Wraps the raw error and decides how to present it. If errorMsgInfo asks to be shown and has
     * an i18n key, the key is translated first, unless the code is locally known and not
     * overridden. Otherwise a known code gets a toast of its local string. A null error returns
     * without calling callback, so dataCallback never hears of it.
     */
    private void dispatchError(ErrorResult error, onErrorCallback callback) {
        if (error != null) {
            NeoErrorResult errorResult = new NeoErrorResult(error);
            if (errorResult.errorMsgInfo != null && errorResult.errorMsgInfo.is_show) {
                NeoErrorMsgInfo errorMsgInfo = errorResult.errorMsgInfo;
                // For a known code with is_override false the left term is true, so the
                // local-string branch runs even when an i18n key exists; with is_override true the
                // server key is used.
                if (!(NeoErrorCode.isKnownCode(errorResult.getErrorCode()) && !errorMsgInfo.is_override)
                        && errorMsgInfo.msg_i18n_key != null) {
                    NeoBizSender.getViewI18nTemplate(errorMsgInfo.msg_i18n_key.newKey, errorMsgInfo.msg_i18n_key.params)
                            .start(new INeoDataCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    onMessageResolved(result);
                                }

                                /**
                                 * 翻译成功后更新错误信息，非弹窗类型直接toast展示
                                 */
                                public void onMessageResolved(String i18nStringRsp) {
                                    // An empty translation leaves message and isHandled unchanged,
                                    // but callback still runs.
                                    if (!TextUtils.isEmpty(i18nStringRsp)) {
                                        // POPUP messages get no toast here; the translated text is
                                        // stored in message for the receiver to show.
                                        if (errorMsgInfo.type != NeoErrorMsgInfo.Type.POPUP) {
                                            LKUIToast.show(NeoAppContext.getAppBaseContext(), i18nStringRsp, errorMsgInfo.expire);
                                        }
                                        errorResult.errorMsgInfo.message = i18nStringRsp;
                                        errorResult.isHandled = true;
                                    }
                                    callback.handle(errorResult);
                                }

                                @Override
                                public void onError(NeoErrorResult error) {
                                    // A failed translation still reports the error, with message
                                    // and isHandled left as they were.
                                    callback.handle(errorResult);
                                }
                            });
                } else {
                    // 无需要翻译直接展示
                    errorResult.isHandled = showErrorToast(errorResult.getErrorCode(), errorMsgInfo);
                    callback.handle(errorResult);
                }
            } else {
                // Errors whose errorMsgInfo is missing or not marked to show pass straight through
                // with no toast.
                callback.handle(errorResult);
            }
        }
    }

    /**
     * For a known code, shows its local string resource for errorMsgInfo.expire and returns true.
     * An unknown code shows nothing and returns false, and this value becomes isHandled.
     */
    private static boolean showErrorToast(int code, NeoErrorMsgInfo errorMsgInfo) {
        if (NeoErrorCode.isKnownCode(code)) {
            LKUIToast.show(NeoAppContext.getAppBaseContext(),
                    NeoAppContext.getAppBaseContext().getString(NeoErrorCode.getStringResId(code)),
                    errorMsgInfo.expire);
            return true;
        } else {
            return false;
        }

    }
}
