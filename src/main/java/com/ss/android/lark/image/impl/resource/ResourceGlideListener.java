/*
 * Receives the outcome of loading a ResourceImage and reports it. Failures are logged and
 * forwarded to an optional callback from ListenerParams. Successes go to that callback and, when
 * the params enable memory cache, to a PerfLoadPicMonitor. The interface methods onLoadFailed and
 * onResourceReady cast the untyped model and resource and pass them to handleFailure and
 * handleReady, which do the work and return false on their normal path. Every method first runs a
 * MossProxy check and, when it passes, returns MossProxy's result instead.
 */
package com.ss.android.lark.image.impl.resource;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.api.RequestListener;
import com.ss.android.lark.image.api.Target;
import com.ss.android.lark.image.impl.PerfLoadPicMonitor;
import com.ss.android.lark.image.resource.ResourceImage;
import com.ss.android.lark.image.service.ListenerParams;
import com.ss.android.lark.log.Log;

import java.util.Locale;

/**
 * 加载远程图片本地资源的Glide监听类
 * <p>
 * 可以根据参数来确定是否启用统计。
 */

public class ResourceGlideListener<TranscodeType> implements RequestListener {
    public static IMoss mossHook;

    /**
     * Fixed at construction; it decides whether the monitor exists and which callback is notified.
     */
    private ListenerParams params;
    /**
     * Null unless params.isMemoryCache() was true at construction; handleReady reads it only under
     * the same isMemoryCache() check.
     */
    private PerfLoadPicMonitor perfMonitor;

    public ResourceGlideListener() {
        // Delegates with a ListenerParams built from two false flags.
        this(new ListenerParams(false, false));
    }

    /**
     * params must be non-null because it is read immediately; the monitor also records the disk
     * cache flag taken from the same params.
     */
    public ResourceGlideListener(ListenerParams params) {
        this.params = params;
        if (this.params.isMemoryCache()) {
            perfMonitor = new PerfLoadPicMonitor();
            perfMonitor.setDiskCache(this.params.isDiskCache());
        }
    }

    @Override
    public boolean onLoadFailed(Exception e, Object model, Target target, boolean isFirstResource) {
        if (MossProxy.iS(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, mossHook, false, 13727, new Class[]{Exception.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, mossHook, false, 13727, new Class[]{Exception.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // The cast fails with ClassCastException if this listener is attached to a load whose
        // model is not a ResourceImage.
        return handleFailure(e, (ResourceImage) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFirstResource, boolean isFromMemory) {
        if (MossProxy.iS(new Object[]{resource, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0), new Byte(isFromMemory ? (byte) 1 : (byte) 0)}, this, mossHook, false, 13726, new Class[]{Object.class, Object.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{resource, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0), new Byte(isFromMemory ? (byte) 1 : (byte) 0)}, this, mossHook, false, 13726, new Class[]{Object.class, Object.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // The cast to TranscodeType is unchecked and erased, so a resource of the wrong type is
        // not caught here; the model cast to ResourceImage is checked.
        return handleReady((TranscodeType) resource, (ResourceImage) model, target, isFirstResource, isFromMemory);
    }

    public boolean handleFailure(Exception e, ResourceImage model, Target<TranscodeType> target, boolean isFirstResource) {
        if (MossProxy.iS(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, mossHook, false, 13724, new Class[]{Exception.class, ResourceImage.class, Target.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, mossHook, false, 13724, new Class[]{Exception.class, ResourceImage.class, Target.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        Log.e("加载图片失败", e);
        // The callback is optional; with none set, the failure is still logged.
        if (params.getListener() != null) {
            params.getListener().onLoadFailed(e);
        }
        // Locale.ROOT keeps the formatted line the same under every device locale, and the debug
        // line records which thread reported the failure.
        ImageLog.error(String.format(Locale.ROOT, "onException(%s, %s, %s, %s)", e, model, target, isFirstResource));
        ImageLog.debug("Glide onException thread = " + Thread.currentThread());
        return false;
    }

    public boolean handleReady(TranscodeType resource, ResourceImage model, Target<TranscodeType> target, boolean isFirstResource, boolean isFromMemory) {
        if (MossProxy.iS(new Object[]{resource, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0), new Byte(isFromMemory ? (byte) 1 : (byte) 0)}, this, mossHook, false, 13725, new Class[]{Object.class, ResourceImage.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{resource, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0), new Byte(isFromMemory ? (byte) 1 : (byte) 0)}, this, mossHook, false, 13725, new Class[]{Object.class, ResourceImage.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        if (params.getListener() != null) {
            params.getListener().onLoadSuccess();
        }
        if (params.isMemoryCache()) {
            // Passes the model's cache key with the width and height from params, not the image's
            // own size; model must be non-null here.
            perfMonitor.onLoadSuccess(model.getCacheKey(), params.getWidth(), params.getHeight());
        }
        return false;
    }
}
