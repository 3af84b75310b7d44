/*
 * Adapts RxJava Consumer callbacks into compress-listener calls. Three consumers drive an
 * OnCompressListener for single File results, and three drive an OnMultiCompressListener for List
 * results. Each accept casts the raw value to its expected type (File, List, Throwable or
 * Disposable) and passes it to a typed method, which calls the matching listener method. Both
 * accept and the typed method first check MossProxy with the class's shared moss field and their
 * own id, and skip the local body when that check passes. The package-private listener field must
 * be set before any value arrives.
 */
package com.ss.android.lark.image.impl.image_compress;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public class Luban {
    /**
     * Private static, so all code in Luban shares one value, and nothing in this class reassigns
     * it.
     */
    private static String cacheDirName = "luban_disk_cache";


    /**
     * With SOURCE retention the compiler discards this marker, so it cannot be read by reflection
     * at run time. It may be placed only on parameters.
     */
    @Documented
    @Inherited
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface GEAR {
    }

    /**
     * Forwards a File value to listener.onSuccess. Any value of another type makes the cast in
     * accept throw ClassCastException.
     */
    public static class SuccessConsumer implements Consumer {
        public static IMoss moss;
        /**
         * Must be non-null before accept runs, because onSuccess calls it without a check.
         */
        OnCompressListener listener;

        @Override
        public void accept(Object value) throws Exception {
            // Each consumer uses a pair of ids (13679 for accept, 13678 for onSuccess), so both
            // methods are checked on their own.
            if (MossProxy.iS(new Object[]{value}, this, moss, false, 13679, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{value}, this, moss, false, 13679, new Class[]{Object.class}, Void.TYPE);
            } else {
                onSuccess((File) value);
            }
        }

        /**
         * Public, so a caller that already holds a File can skip the cast in accept.
         */
        public void onSuccess(File file) throws Exception {
            if (MossProxy.iS(new Object[]{file}, this, moss, false, 13678, new Class[]{File.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{file}, this, moss, false, 13678, new Class[]{File.class}, Void.TYPE);
            } else {
                this.listener.onSuccess(file);
            }
        }
    }

    /**
     * Forwards a Throwable to listener.onError. A value that is not a Throwable fails the cast in
     * accept.
     */
    public static class ErrorConsumer implements Consumer {
        public static IMoss moss;
        /**
         * Must be set before use, because onError dereferences it directly.
         */
        OnCompressListener listener;

        @Override
        public void accept(Object value) throws Exception {
            if (MossProxy.iS(new Object[]{value}, this, moss, false, 13681, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{value}, this, moss, false, 13681, new Class[]{Object.class}, Void.TYPE);
            } else {
                onError((Throwable) value);
            }
        }

        public void onError(Throwable th) throws Exception {
            if (MossProxy.iS(new Object[]{th}, this, moss, false, 13680, new Class[]{Throwable.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{th}, this, moss, false, 13680, new Class[]{Throwable.class}, Void.TYPE);
            } else {
                this.listener.onError(th);
            }
        }
    }

    /**
     * Forwards a Disposable value to the no-argument listener.onStart. The Disposable is dropped,
     * so this consumer keeps no handle to dispose of the work.
     */
    public static class StartConsumer implements Consumer {
        public static IMoss moss;
        OnCompressListener listener;

        @Override
        public void accept(Object value) throws Exception {
            if (MossProxy.iS(new Object[]{value}, this, moss, false, 13683, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{value}, this, moss, false, 13683, new Class[]{Object.class}, Void.TYPE);
            } else {
                onStart((Disposable) value);
            }
        }

        /**
         * The disposable parameter is only used for the MossProxy check and is never passed to the
         * listener.
         */
        public void onStart(Disposable disposable) throws Exception {
            if (MossProxy.iS(new Object[]{disposable}, this, moss, false, 13682, new Class[]{Disposable.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{disposable}, this, moss, false, 13682, new Class[]{Disposable.class}, Void.TYPE);
            } else {
                this.listener.onStart();
            }
        }
    }

    /**
     * Works like SuccessConsumer but for OnMultiCompressListener. The cast to a raw List does not
     * check element types, so a non-File element fails only when the listener reads it as a File.
     */
    public static class MultiSuccessConsumer implements Consumer {
        public static IMoss moss;
        /**
         * Shared by both methods, and must be set before accept runs.
         */
        OnMultiCompressListener listener;

        @Override
        public void accept(Object value) throws Exception {
            if (MossProxy.iS(new Object[]{value}, this, moss, false, 13685, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{value}, this, moss, false, 13685, new Class[]{Object.class}, Void.TYPE);
            } else {
                onSuccess((List) value);
            }
        }

        public void onSuccess(List<File> list) throws Exception {
            if (MossProxy.iS(new Object[]{list}, this, moss, false, 13684, new Class[]{List.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{list}, this, moss, false, 13684, new Class[]{List.class}, Void.TYPE);
            } else {
                this.listener.onSuccess(list);
            }
        }
    }

    /**
     * Works like ErrorConsumer but reports the Throwable to an OnMultiCompressListener.
     */
    public static class MultiErrorConsumer implements Consumer {
        public static IMoss moss;
        OnMultiCompressListener listener;

        @Override
        public void accept(Object value) throws Exception {
            if (MossProxy.iS(new Object[]{value}, this, moss, false, 13687, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{value}, this, moss, false, 13687, new Class[]{Object.class}, Void.TYPE);
            } else {
                onError((Throwable) value);
            }
        }

        public void onError(Throwable th) throws Exception {
            if (MossProxy.iS(new Object[]{th}, this, moss, false, 13686, new Class[]{Throwable.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{th}, this, moss, false, 13686, new Class[]{Throwable.class}, Void.TYPE);
            } else {
                this.listener.onError(th);
            }
        }
    }

    /**
     * Works like StartConsumer for the multi-file listener, and also discards the Disposable after
     * the MossProxy check.
     */
    public static class MultiStartConsumer implements Consumer {
        public static IMoss moss;
        OnMultiCompressListener listener;

        @Override
        public void accept(Object value) throws Exception {
            if (MossProxy.iS(new Object[]{value}, this, moss, false, 13689, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{value}, this, moss, false, 13689, new Class[]{Object.class}, Void.TYPE);
            } else {
                onStart((Disposable) value);
            }
        }

        /**
         * Calls onStart with no arguments, so the listener gets no way to cancel the work.
         */
        public void onStart(Disposable disposable) throws Exception {
            if (MossProxy.iS(new Object[]{disposable}, this, moss, false, 13688, new Class[]{Disposable.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{disposable}, this, moss, false, 13688, new Class[]{Disposable.class}, Void.TYPE);
            } else {
                this.listener.onStart();
            }
        }
    }
}
