/*
 * Lazily created process-wide singleton that runs span recognition on a background executor and
 * hands the result back on the UI thread through a callback. Both parse methods reject empty text
 * at once with an onError whose message is "text is empty". Otherwise they submit a task that runs
 * a fresh SpanParser over the text, then posts onSuccess through UICallbackExecutor. Apart from
 * the singleton itself, nothing is kept between calls.
 */
package com.ss.android.lark.widget.linked_emojicon.widget;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.widget.span.PhoneInfo;
import com.ss.android.lark.widget.span.RecogniseSpansResult;
import com.ss.android.lark.widget.span.SpanInfo;
import com.ss.android.lark.widget.span.SpanParser;
import com.ss.android.thread.CoreThreadPool;

import java.util.List;

public class RichTextPreloadManager {
    public static IMoss mossHandle;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile RichTextPreloadManager instance;

    private void init() {
    }

    private RichTextPreloadManager() {
        init();
    }

    public static RichTextPreloadManager getInstance() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 26776, new Class[0], RichTextPreloadManager.class)) {
            return (RichTextPreloadManager) MossProxy.aD(new Object[0], null, mossHandle, true, 26776, new Class[0], RichTextPreloadManager.class);
        }
        // The unlocked check keeps later calls from taking the lock. The check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (RichTextPreloadManager.class) {
                if (instance == null) {
                    instance = new RichTextPreloadManager();
                }
            }
        }
        return instance;
    }

    public void parseRichText(final IGetDataCallback<RecogniseSpansResult> iGetDataCallback, final String text) {
        if (MossProxy.iS(new Object[]{iGetDataCallback, text}, this, mossHandle, false, 26777, new Class[]{IGetDataCallback.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iGetDataCallback, text}, this, mossHandle, false, 26777, new Class[]{IGetDataCallback.class, String.class}, Void.TYPE);
        } else if (TextUtils.isEmpty(text)) {
            if (iGetDataCallback != null) {
                // Called right away on the caller's thread, unlike onSuccess, which is only
                // delivered through UICallbackExecutor.
                iGetDataCallback.onError(new ErrorResult("text is empty"));
            }
        } else {
            // Parse in the background, then deliver the result on the UI thread.
            CoreThreadPool.getInstance().getExecutor().submit(new Runnable() {
                public static IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 26779, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 26779, new Class[0], Void.TYPE);
                        return;
                    }
                    // Each call builds its own SpanParser, so no parser state carries over between
                    // requests.
                    RecogniseSpansResult result = new SpanParser().recogniseSpans(text);
                    // Only the delivery moves to the UI thread; the parse has already finished on
                    // the worker.
                    UICallbackExecutor.execute(new Runnable() {
                        public static IMoss mossHandle;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, mossHandle, false, 26780, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, mossHandle, false, 26780, new Class[0], Void.TYPE);
                            } else if (iGetDataCallback != null) {
                                iGetDataCallback.onSuccess(result);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Follows the same rules as parseRichText. text and list are read on a worker thread after this
     * method has returned.
     */
    public void parseRichTextWithPhones(final String text, final List<SpanInfo> list, final IGetDataCallback<List<PhoneInfo>> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{text, list, iGetDataCallback}, this, mossHandle, false, 26778, new Class[]{String.class, List.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, list, iGetDataCallback}, this, mossHandle, false, 26778, new Class[]{String.class, List.class, IGetDataCallback.class}, Void.TYPE);
        } else if (TextUtils.isEmpty(text)) {
            if (iGetDataCallback != null) {
                iGetDataCallback.onError(new ErrorResult("text is empty"));
            }
        } else {
            // Same flow as parseRichText, but runs recognisePhones over text with the given spans
            // and returns a list of PhoneInfo.
            CoreThreadPool.getInstance().getExecutor().submit(new Runnable() {
                public static IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 26781, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 26781, new Class[0], Void.TYPE);
                        return;
                    }
                    final List<PhoneInfo> phones = new SpanParser().recognisePhones(text, list);
                    UICallbackExecutor.execute(new Runnable() {
                        public static IMoss mossHandle;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, mossHandle, false, 26782, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, mossHandle, false, 26782, new Class[0], Void.TYPE);
                            } else if (iGetDataCallback != null) {
                                iGetDataCallback.onSuccess(phones);
                            }
                        }
                    });
                }
            });
        }
    }
}
