/*
 * Keeps an in-memory map of update tags, compares incoming version keys against it, and persists
 * changes through a background task whose results come back on the main looper. writeUpdateTag
 * adds the entry to the shared map, registers a write listener under tagType and commits a
 * WriteUpdateTagTask. handleMessage turns task results into listener callbacks: read results
 * create the map if needed and merge the read tags, and write results fire the listener registered
 * by the write. The nested listeners chain a read to a later write or check, so the map exists
 * before it is used.
 */
package com.ss.android.ugc.effectmanager.effect.repository;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.WeakHandler;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.common.utils.LogUtils;
import com.ss.android.ugc.effectmanager.common.utils.ValueConvertUtil;
import com.ss.android.ugc.effectmanager.context.EffectContext;
import com.ss.android.ugc.effectmanager.effect.listener.IIsTagNeedUpdatedListener;
import com.ss.android.ugc.effectmanager.effect.listener.IReadUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.listener.IUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.listener.IWriteUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.task.result.ReadTagTaskResult;
import com.ss.android.ugc.effectmanager.effect.task.result.WriteTagTaskResult;
import com.ss.android.ugc.effectmanager.effect.task.task.WriteUpdateTagTask;

import java.util.HashMap;

public class UpdateTagRepository implements WeakHandler.IHandler {
    /**
     * Null until the first read result reaches handleMessage. While it is null, writes are dropped
     * after onFinally and every check reports that an update is needed.
     */
    private HashMap<String, String> updateTags;

    /**
     * Consulted by MossProxy at the top of each method; when MossProxy.iS answers true, the call
     * goes through MossProxy.aD and the method body is skipped.
     */
    public static IMoss moss;
    private Handler handler;
    private EffectContext effectContext;

    public UpdateTagRepository(EffectContext effectContext) {
        this.effectContext = effectContext;
        // Handed to WriteUpdateTagTask so the write result is posted back to handleMessage on the
        // main looper.
        this.handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    /**
     * Even when nothing is written, a non-null listener still gets onFinally. This lets callers
     * rely on exactly one completion signal from every path.
     */
    final void writeUpdateTag(String tagType, final String key, String value, final IUpdateTagListener listener) {
        if (MossProxy.iS(new Object[] { tagType, key, value, listener }, this, moss, false, 34099, new Class[] { String.class, String.class, String.class, IUpdateTagListener.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { tagType, key, value, listener }, this, moss, false, 34099, new Class[] { String.class, String.class, String.class, IUpdateTagListener.class }, Void.TYPE);
            return;
        }
        if (effectContext == null) {
            if (listener != null) {
                listener.onFinally();
            }
            return;
        }
        if (updateTags == null) {
            if (listener != null) {
                listener.onFinally();
            }
            return;
        }
        // The entry is stored before the task is built, so the task receives updateTags with the
        // new value already in it.
        updateTags.put(key, value);
        // The wrapper only forwards onFinally to the caller's listener. It is fired from the case
        // 51 branch of handleMessage when the write result arrives.
        effectContext.getConfiguration().getListenerManager().registerWriteUpdateTagListener(tagType, new IWriteUpdateTagListener() {
            public static IMoss moss;

            @Override
            public void onFinally() {
                if (MossProxy.iS(new Object[0], this, moss, false, 34106, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, moss, false, 34106, new Class[0], Void.TYPE);
                    return;
                }
                if (listener != null) {
                    listener.onFinally();
                }
            }
        });
        effectContext.getConfiguration().getTaskManager().commit(new WriteUpdateTagTask(handler, effectContext, tagType, updateTags));
    }

    /**
     * Example: stored "100" and key "101" give 101 > 100, so an update is needed; key "100" gives
     * 100 > 100, false, so none is needed. Both values are parsed with -1 as the default.
     */
    final void checkTagNeedUpdate(String tagType, String key, IIsTagNeedUpdatedListener listener) {
        if (MossProxy.iS(new Object[] { tagType, key, listener }, this, moss, false, 34101, new Class[] { String.class, String.class, IIsTagNeedUpdatedListener.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { tagType, key, listener }, this, moss, false, 34101, new Class[] { String.class, String.class, IIsTagNeedUpdatedListener.class }, Void.TYPE);
            return;
        }
        // The listener is called without a null check on every path, so callers must pass a
        // non-null listener.
        if (updateTags == null) {
            listener.onTagNeedUpdate();
            return;
        }
        if (updateTags.containsKey(tagType)) {
            if (ValueConvertUtil.parseLongOrDefault(key, -1L) > ValueConvertUtil.parseLongOrDefault(updateTags.get(tagType), -1L)) {
                listener.onTagNeedUpdate();
            } else {
                listener.onTagNeedNotUpdate();
            }
        } else {
            // A tagType with no stored entry always counts as needing an update.
            listener.onTagNeedUpdate();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (MossProxy.iS(new Object[] { msg }, this, moss, false, 34103, new Class[] { Message.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { msg }, this, moss, false, 34103, new Class[] { Message.class }, Void.TYPE);
            return;
        }
        switch (msg.what) {
        // Read results: the listener is looked up by the result's task id, not by tag type.
        case 52:
            if (msg.obj instanceof ReadTagTaskResult) {
                ReadTagTaskResult taskResult = (ReadTagTaskResult) msg.obj;
                // Returning here leaves the read listener registered and uncalled.
                if (effectContext == null) {
                    return;
                }
                IReadUpdateTagListener listener = effectContext.getConfiguration().getListenerManager().getReadUpdateTagListener(taskResult.getTaskId());
                // The map is created even when the read failed. After any read result, writes are
                // stored and checks consult the map instead of taking the null early returns.
                if (updateTags == null) {
                    updateTags = new HashMap<>();
                }
                if (taskResult.getExceptionResult() != null) {
                    if (listener != null) {
                        listener.onFailed(taskResult.getExceptionResult());
                    }
                } else {
                    // Read tags overwrite entries with the same key already in the map.
                    updateTags.putAll(taskResult.getUpdateTags());
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
                // onFinally comes after onSuccess or onFailed. Removing the listener afterwards
                // keeps a repeated result from finding it again.
                if (listener != null) {
                    listener.onFinally();
                }

                effectContext.getConfiguration().getListenerManager().removeReadUpdateTagListener(taskResult.getTaskId());
            }
            break;
        // Write results only fire the wrapper registered in writeUpdateTag, which forwards
        // onFinally to the caller.
        case 51:
            if (msg.obj instanceof WriteTagTaskResult) {
                WriteTagTaskResult taskResult = (WriteTagTaskResult) msg.obj;
                if (effectContext == null) {
                    return;
                }
                IWriteUpdateTagListener listener = effectContext.getConfiguration().getListenerManager().getWriteUpdateTagListener(taskResult.getTaskId());
                if (listener != null) {
                    listener.onFinally();
                }
                effectContext.getConfiguration().getListenerManager().removeWriteUpdateTagListener(taskResult.getTaskId());
            }
            break;
        default:
            LogUtils.logError("UpdateTagRepository", "未知错误");
            break;
        }

    }

    /**
     * Writes the tag once reading the stored tags has finished.
     */

    public static class TagWriteAfterRead implements IReadUpdateTagListener {

        /**
         * There is no constructor, so these fields must be assigned before the listener is used; a
         * null repository makes onFinally throw.
         */
        String key, tagType, value;
        IUpdateTagListener listener;
        UpdateTagRepository repository;

        public static IMoss moss;

        /**
         * Left empty because the write runs from onFinally, after success and failure alike.
         */
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailed(ExceptionResult exceptionResult) {

        }

        @Override
        public void onFinally() {
            if (MossProxy.iS(new Object[0], this, moss, false, 34107, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 34107, new Class[0], Void.TYPE);
                return;
            }
            // handleMessage creates the map before calling onFinally, so this write is not dropped
            // by the null-map return in writeUpdateTag.
            repository.writeUpdateTag(tagType, key, value, listener);
        }
    }

    /**
     * Checks the tag once the stored tags were read; a failed read counts as needing an update.
     */

    public static class TagCheckAfterRead implements IReadUpdateTagListener {

        public static IMoss moss;
        /**
         * Like the write listener, these fields must be set directly before use.
         */
        UpdateTagRepository repository;
        String tagType, key;
        IIsTagNeedUpdatedListener listener;

        @Override
        public void onFailed(ExceptionResult exceptionResult) {
            if (MossProxy.iS(new Object[] { exceptionResult }, this, moss, false, 34109, new Class[] { ExceptionResult.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { exceptionResult }, this, moss, false, 34109, new Class[] { ExceptionResult.class }, Void.TYPE);
                return;
            }
            // A failed read skips the map entirely and reports that an update is needed.
            listener.onTagNeedUpdate();
        }

        /**
         * Left empty because the verdict is already given in onSuccess or onFailed, so exactly one
         * verdict is sent per read.
         */
        @Override
        public void onFinally() {

        }

        @Override
        public void onSuccess() {
            if (MossProxy.iS(new Object[0], this, moss, false, 34108, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 34108, new Class[0], Void.TYPE);
                return;
            }
            // Runs after the read tags were merged, so the comparison sees the freshly read
            // values.
            repository.checkTagNeedUpdate(tagType, key, listener);
        }

    }
}
