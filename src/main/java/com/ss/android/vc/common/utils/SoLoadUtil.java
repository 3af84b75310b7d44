/*
 * Gates video-chat work on the decompression of the "vc" and "ve" so groups. init builds one
 * shared Decompression instance and starts decompressing both groups unless they are already done.
 * addByteRtcWaitTask runs a task at once when the groups are ready or compression is off.
 * Otherwise it subscribes to wait, which delivers the result on the caller's Looper, and keeps
 * that subscription in a shared list. clearByteRtcWaitTaskList disposes everything in that list.
 */
package com.ss.android.vc.common.utils;

import android.content.Context;
import android.os.Looper;

import com.ss.android.decompress.Decompression;
import com.ss.android.decompress.LogInterface;
import com.ss.android.decompress.SpInterface;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 解压 so 资源包，并维护一个等待解压完成的 task 列表。
 * 解压完了之后，通知这些 task 执行；取消的时候释放并清除列表。
 */
public class SoLoadUtil {

    /**
     * Subscriptions of tasks still waiting for decompression, guarded by synchronizing on the list
     * itself; entries are removed only by clearByteRtcWaitTaskList, not when a task completes.
     */
    private static final List<Disposable> soWaitTaskList = new ArrayList<>();
    /**
     * Stays null until init gets a non-null context; wait reads it at subscription time, so tasks
     * added before init never get a result.
     */
    private static Decompression decompressionTools;

    public static void init(Context context) {
        // Makes init run once: later calls, or a call with a null context, leave the existing
        // instance untouched.
        if (context == null || decompressionTools != null) {
            return;
        }
        // Storage reads and writes go to GlobalSP and log lines go to Logger through these two
        // adapters.
        decompressionTools = new Decompression(context, "lzma", true, new SpInterface() {
            @Override
            public void saveString(@NotNull String key, @NotNull String value) {
                GlobalSP.getInstance().putString(key, value);
            }

            @NotNull
            @Override
            public String getString(@NotNull String key) {
                return GlobalSP.getInstance().getString(key);
            }
        }, new LogInterface() {
            @Override
            public void logE(@NotNull String tag, @NotNull String msg) {
                Logger.e(tag, msg);
            }

            @Override
            public void logV(@NotNull String tag, @NotNull String msg) {
                Logger.v(tag, msg);
            }

            @Override
            public void logE(@NotNull String tag, @NotNull String msg, @NotNull Throwable throwable) {
                Logger.e(tag, msg, throwable);
            }
        });
        // Skips the decompress call when the switch is off or both groups are already
        // decompressed, since isByteRtcDone reports true in either case.
        if (!isByteRtcDone()) {
            decompressionTools.decompress(context, new String[]{Group.VIDEO_CHAT, Group.VE}, false);
        }
    }

    /**
     * 没有开启 so 压缩的开关时，默认认为已经解压完成
     */
    public static boolean isByteRtcDone() {
        if (!VideoChatModuleDependency.getVideoChatConfigDependency().isSoCompressEnable()) {
            return true;
        }
        // True only when both the vc and ve groups are decompressed.
        return isDecompressedByGroup(Group.VIDEO_CHAT, Group.VE);
    }

    /**
     * 解压完成后执行 runnable；每次调用都会重新检测解压状态
     *
     * @param runnable
     */
    public static void addByteRtcWaitTask(Runnable runnable) {
        // With the compression switch off, the task runs synchronously on the calling thread and
        // nothing is queued.
        if (!VideoChatModuleDependency.getVideoChatConfigDependency().isSoCompressEnable()) {
            runnable.run();
            return;
        }
        // Only logs here; execution continues, and wait then emits nothing, so a queued task would
        // never run.
        if (decompressionTools == null) {
            Logger.e("sodecompres", "VC SoLoadUtil: addByteRtcWaitTask fail for not inited..");
        }
        if (runnable == null) return;
        // Status is checked again on every call; if both groups are ready, the task runs
        // synchronously on the calling thread.
        if (isByteRtcDone()) {
            runnable.run();
        } else {
            Disposable soTaskDisposable =
                    wait(Group.VIDEO_CHAT, Group.VE).subscribe(aBoolean -> {
                        // A false result, meaning decompression failed, drops the task without
                        // running it.
                        if (aBoolean) {
                            runnable.run();
                        }
                    });

            // The list is shared across threads, so adds and clears both lock on it.
            synchronized (soWaitTaskList) {
                soWaitTaskList.add(soTaskDisposable);
            }
        }

    }

    public static void clearByteRtcWaitTaskList() {
        synchronized (soWaitTaskList) {
            // Disposing stops the pending emitters from delivering, so these tasks will not run
            // after this call.
            for (Disposable task : soWaitTaskList) {
                task.dispose();
            }
            soWaitTaskList.clear();
        }
    }

    // 发出解压结果（成功为 true，失败为 false），在调用方的 Looper 上回调
    private static Observable<Boolean> wait(
            final String... groups) {
        Scheduler scheduler = null;
        // Results are observed on the calling thread's Looper, so a task runs on the thread that
        // queued it; a thread without a Looper falls back to the main thread.
        if (Looper.myLooper() != null) {
            scheduler = AndroidSchedulers.from(Looper.myLooper());
        } else {
            scheduler = AndroidSchedulers.mainThread();
        }
        return Observable.create(
                (ObservableOnSubscribe<Boolean>) emitter -> {
                    // Copies the static field once so the null check and the call use the same
                    // instance.
                    Decompression tools = decompressionTools;
                    if (tools != null) {
                        tools.waitDecompress(groups, () -> {
                            // A subscription disposed by clearByteRtcWaitTaskList receives no
                            // value even if decompression finishes later.
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onNext(true);
                            emitter.onComplete();
                        }, () -> {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onNext(false);
                            emitter.onComplete();
                        });
                    }
                }).observeOn(scheduler);
    }

    private static boolean isDecompressedByGroup(final String... groups) {
        // A null or empty group list counts as not decompressed rather than as trivially done.
        if (groups == null || groups.length == 0) {
            return false;
        }

        // Passes a copy of the varargs array, so the caller's array is not handed over directly.
        return Decompression.isDecompressed(groups.clone());
    }


    /**
     * Group keys used both to start decompression and to query or wait on it.
     */
    public static class Group {
        public static final String VIDEO_CHAT = "vc";
        public static final String VE = "ve";
    }

}
