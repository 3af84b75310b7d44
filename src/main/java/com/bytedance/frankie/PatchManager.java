package com.bytedance.frankie;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frankie.patch.PatchCallBack;
import com.bytedance.frankie.patch.PatchDownload;
import com.bytedance.frankie.patch.PatchFetch;
import com.bytedance.frankie.patch.Patcher;
import com.bytedance.frankie.patch.model.PatchFetchInfo;
import com.bytedance.frankie.patch.sp.PatchSharePref;
import com.bytedance.frankie.utils.FieldUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.PatchedClassInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class PatchManager implements WeakHandler.IHandler, RemotePatchFetcher.IRemotePatchListener {

    private volatile Patcher patcher = null;
    private Context context;

    private static volatile PatchManager instance;

    private List<PatchFetchInfo> fetchInfos = new ArrayList<>();

    private final WeakHandler handler;

    private final List<FrankieListener> listeners = new ArrayList<>();

    private String configKey;

    private PatchManager(Context context) {
        this.context = context;
        this.handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    public static PatchManager getInstance(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 5148, new Class[]{Context.class},
            PatchManager.class)) {
            return (PatchManager) MossProxy.aD(new Object[]{context}, null, moss, true,
                5148, new Class[]{Context.class}, PatchManager.class);
        }

        if (instance == null) {
            synchronized (PatchManager.class) {
                if (instance == null) {
                    instance = new PatchManager(context);
                }
            }
        }
        return instance;
    }

    public void init(@NonNull final String patchVersion, @NonNull final String configKey) {
        if (MossProxy.iS(new Object[]{patchVersion, configKey}, this, moss, false, 5149, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{patchVersion, configKey}, this, moss, false, 5149, new Class[]{String.class, String.class}, void.class);
            return;
        }
        if (context != null && !TextUtils.isEmpty(patchVersion) && !TextUtils.isEmpty(configKey)) {
            this.configKey = configKey;

            PatchSharePref.setPatchVersion(patchVersion);

            List<PatchFetchInfo> fetchInfoList = PatchSharePref.loadPatchInfos(context, this.configKey, Frankie.getInstance().getConfig().isMainProcess());

            boolean isDebugBuild = Frankie.getInstance().getConfig().isDebug();

            if (isDebugBuild || !isDebugBuild
                && PatchSharePref.isSupportSubProcess(fetchInfoList)) {
                applyFetchInfos(fetchInfoList);
            }
        }

    }

    public void addListener(FrankieListener patchListener) {
        if (MossProxy.iS(new Object[]{patchListener}, this, moss, false, 5152, new Class[]{FrankieListener.class}, void.class)) {
            MossProxy.aD(new Object[]{patchListener}, this, moss, false, 5152, new Class[]{FrankieListener.class}, void.class);
            return;
        }
        synchronized (listeners) {
            listeners.add(patchListener);
        }
    }

    public synchronized void applyFetchInfos(final List<PatchFetchInfo> newFetchInfos) {
        if (MossProxy.iS(new Object[]{newFetchInfos}, this, moss, false, 5154, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{newFetchInfos}, this, moss, false, 5154, new Class[]{List.class}, void.class);
            return;
        }

        if (newFetchInfos == null) {
            Log.d("Frankie", "fetchInfos is null. just ignore it.");
            return;
        }

        if (patcher != null && patcher.isRunning()) {
            final Message message = handler.obtainMessage(1000);
            PatchFetchInfoWrapper patchWrapper = new PatchFetchInfoWrapper();
            patchWrapper.fetchInfos = newFetchInfos;
            message.obj = patchWrapper;
            handler.sendMessageDelayed(message, 3000);
            return;
        }
        Log.d("Frankie", "start Moss, newFetchInfos= " + newFetchInfos);
        try {
            PatchSharePref.checkIsSupportSubProcess(newFetchInfos, Frankie.getInstance().getConfig().isMainProcess());
            for (PatchFetchInfo fetchInfo : fetchInfos) {
                if (!newFetchInfos.contains(fetchInfo)) {
                    invalidateMoss(fetchInfo);
                }
            }
            for (PatchFetchInfo newFetchInfo : newFetchInfos) {
                for (PatchFetchInfo fetchInfo : fetchInfos) {
                    if (newFetchInfo.equals(fetchInfo)) {
                        newFetchInfo.setApplied(fetchInfo.isApplied());
                        newFetchInfo.setPatchedClasses(fetchInfo.getPatchedClasses());
                    }
                }
            }

            //远端修复信息已经删除（下了下线版本），把没用的Patch清理掉
            if (!CollectionUtils.isEmpty(fetchInfos) && CollectionUtils.isEmpty(newFetchInfos)) {
                fetchInfos = newFetchInfos;
                PatchSharePref.notifyOffline(context, Frankie.getInstance().getConfig().isMainProcess());
                return;
            }
            fetchInfos = newFetchInfos;

            PatchSharePref.savePatchInfos(context, newFetchInfos, Frankie.getInstance().getConfig().isMainProcess());
            patcher = new Patcher.Builder(context)
                .setPatchFetch(new PatchFetch() {
                    @Override
                    public List<PatchFetchInfo> fetchPatchInfos() throws Exception {
                        return newFetchInfos;
                    }
                })
                .setPatchDownload(new PatchDownload() {
                    public IMoss moss;

                    @Override
                    public OkHttpClient getHttpClient() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 5164, new Class[0], OkHttpClient.class)) {
                            return (OkHttpClient) MossProxy.aD(new Object[0], this, moss, false, 5164, new Class[0], OkHttpClient.class);
                        }
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
                        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
                        builder.retryOnConnectionFailure(true);

                        return builder.build();
                    }
                })
                .setPatchCallBack(new PatchCallBack() {
                    public IMoss moss;

                    @Override
                    public void onError(String error) {
                        if (MossProxy.iS(new Object[]{error}, this, moss, false, 5163, new Class[]{String.class}, void.class)) {
                            MossProxy.aD(new Object[]{error}, this, moss, false, 5163, new Class[]{String.class}, void.class);
                            return;
                        }
                        synchronized (listeners) {
                            for (FrankieListener listener : listeners) {
                                if (listener != null) {
                                    listener.a(error);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (MossProxy.iS(new Object[]{Integer.valueOf(code), message}, this, moss, false, 5161, new Class[]{int.class, String.class}, void.class)) {
                            MossProxy.aD(new Object[]{Integer.valueOf(code), message}, this, moss, false, 5161, new Class[]{int.class, String.class}, void.class);
                            return;
                        }
                        synchronized (listeners) {
                            for (FrankieListener listener : listeners) {
                                if (listener != null) {
                                    listener.a(code, message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onPatchResult(boolean hasPatch, Patch patch) {
                        if (MossProxy.iS(new Object[]{Byte.valueOf(hasPatch ? (byte) 1 : (byte) 0), patch}, this, moss, false, 5162, new Class[]{boolean.class, Patch.class}, void.class)) {
                            MossProxy.aD(new Object[]{Byte.valueOf(hasPatch ? (byte) 1 : (byte) 0), patch}, this, moss, false, 5162, new Class[]{boolean.class, Patch.class}, void.class);
                            return;
                        }
                        synchronized (listeners) {
                            for (FrankieListener listener : listeners) {
                                if (listener != null) {
                                    listener.a(hasPatch, patch);
                                }
                            }
                        }
                        if (patch.e()) {
                            for (PatchFetchInfo fetchInfo : fetchInfos) {
                                if (fetchInfo.getPatchId().equals(patch.d())) {
                                    fetchInfo.setApplied(true);
                                    fetchInfo.setPatchedClasses(patch.g());
                                }
                            }

                        }
                    }
                })
                .setConfigKey(configKey).build();
            patcher.start();
            patcher.setEnabled(true);
            Log.d("Frankie", "MossManager->moss completed. newFetchInfos= " + newFetchInfos);
        } catch (Throwable e) {
            Log.e("Frankie", "MossManager->moss failed. newFetchInfos= " + newFetchInfos, e);
        }
    }

    private void invalidateMoss(PatchFetchInfo fetchInfo) {
        if (MossProxy.iS(new Object[]{fetchInfo}, this, moss, false, 5155, new Class[]{PatchFetchInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{fetchInfo}, this, moss, false, 5155, new Class[]{PatchFetchInfo.class}, void.class);
            return;
        }
        Log.d("Frankie", "invalidateMoss: MossFetchInfo=" + fetchInfo);
        List<PatchedClassInfo> mossedClasses = fetchInfo.getPatchedClasses();
        if (CollectionUtils.isEmpty(mossedClasses)) {
            Log.d("Frankie", "invalidateMoss->MossedClasses==null");
            return;
        }
        for (PatchedClassInfo mossClassInfo : mossedClasses) {
            try {
                String olaClassName = mossClassInfo.a;
                String className = olaClassName.trim();
                Class oldClass = PatchExecutor.class.getClassLoader().loadClass(className);
                Field[] fields = oldClass.getDeclaredFields();
                Log.d("Frankie", "invalidateMoss:oldClass :" + oldClass + "     fields " + fields.length);
                for (Field field : fields) {
                    if (TextUtils.equals(field.getType().getCanonicalName(), FlavorUtil.getChangeQuickRedirectClassName()) && TextUtils.equals(field.getDeclaringClass().getCanonicalName(), oldClass.getCanonicalName())) {
                        FieldUtils.setStaticFieldValue(field, null);
                        Log.d("Frankie", "invalidateMoss：set :" + oldClass + " changeQuickRedirectField " + field.getName() + "=null");
                        break;
                    }
                }
            } catch (Throwable e) {
                Log.e("Frankie", "invalid Moss failed! ", e);
            }
        }
    }


    @Override
    public void handleMsg(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, moss, false, 5156, new Class[]{Message.class}, void.class)) {
            MossProxy.aD(new Object[]{msg}, this, moss, false, 5156, new Class[]{Message.class}, void.class);
            return;
        }
        if (msg.what == 1000 && msg.obj instanceof PatchFetchInfoWrapper) {
            applyFetchInfos(((PatchFetchInfoWrapper) msg.obj).fetchInfos);
        }
    }

    void fetchRemote() {
        if (MossProxy.iS(new Object[0], this, moss, false, 5158, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 5158, new Class[0], void.class);
            return;
        }
        new RemotePatchFetcher(this).start();
    }

    @Override
    public void onRemoteConfig(String fetcherConfigKey) {
        if (MossProxy.iS(new Object[]{fetcherConfigKey}, this, moss, false, 5159, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{fetcherConfigKey}, this, moss, false, 5159, new Class[]{String.class}, void.class);
            return;
        }
        synchronized (listeners) {
            for (FrankieListener listener : listeners) {
                if (listener != null) {
                    listener.b(fetcherConfigKey);
                }
            }
        }
    }

    @Override
    public void onFetchInfos(List<PatchFetchInfo> fetchInfoList) {
        if (MossProxy.iS(new Object[]{fetchInfoList}, this, moss, false, 5160, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{fetchInfoList}, this, moss, false, 5160, new Class[]{List.class}, void.class);
            return;
        }
        applyFetchInfos(fetchInfoList);
    }

    public static class PatchFetchInfoWrapper {
        List<PatchFetchInfo> fetchInfos;

        private PatchFetchInfoWrapper() {
        }
    }

    public static IMoss moss;
}
