/*
 * Holds the passport sign-in configuration as a lazily built singleton and picks the entry that
 * matches the tenant's region. init registers with SigninDependency and loads any saved JSON on an
 * IO thread, and updateConfigOnce schedules a single network fetch on the main thread. Both paths
 * feed setAllConfigData, which stores the whole response and rebuilds the current bean; only
 * network data is written back to preferences. getConfigInfo builds mConfigBean on demand from
 * mAllConfigData, using the lark entry for oversea tenants and the feishu entry otherwise, with
 * built-in defaults when an entry is missing. Both config fields are volatile and are assigned
 * only inside blocks synchronized on this instance.
 */
package com.ss.lark.signinsdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.sphelper.SPHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetPassportConfigData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SigninConfigManager {
    /**
     * Passed to every MossProxy guard in this class; each method runs its own body only when that
     * guard's check is false.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SigninConfigManager";
    /**
     * Preference key under which the latest network response is kept as JSON and read back by
     * allConfigFromSp.
     */
    private static final String PASSPORT_CONFIG_SP_KEY = "SigninConfigManager_PASSPORT_CONFIG_KEY";
    /**
     * Set by the first updateConfigOnce call and never cleared here, so the network fetch is
     * scheduled at most once per process.
     */
    private final AtomicBoolean mIsConfigUpdated = new AtomicBoolean(false);

    /**
     * Whole response holding a bean per region; null until it is read from preferences or fetched.
     */
    private volatile GetPassportConfigData mAllConfigData;
    /**
     * Bean for the current region, handed out by getConfigInfo; null until updateConfigInfo first
     * runs.
     */
    private volatile GetPassportConfigData.ConfigBean mConfigBean;

    /**
     * 10,000 ms, the same as the logged-in delay that updateConfigOnce writes as a literal.
     */
    private static final int DELAY_TIME = 10000;

    /** Lazy holder for the singleton instance. */
    public static final class HOLDER {
        public static IMoss changeQuickRedirect;

        /**
         * The JVM initializes HOLDER once, on its first use in getInstance, so only one instance
         * is built even when threads race.
         */
        private static final SigninConfigManager INSTANCE = new SigninConfigManager();

        private HOLDER() {
        }
    }

    private SigninConfigManager() {

    }

    public static SigninConfigManager getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 44996, new Class[0], SigninConfigManager.class)) {
            return (SigninConfigManager) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 44996, new Class[0], SigninConfigManager.class);
        }
        return HOLDER.INSTANCE;
    }

    /**
     * The preference load runs asynchronously, so a getConfigInfo call made straight after init
     * may read preferences itself on the caller's thread.
     */
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 44997, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 44997, new Class[0], Void.TYPE);
            return;
        }
        SigninDependency.registerUpdatePassportConfig();
        initDefaultConfig();
    }

    /**
     * Returns true only for the call that schedules the fetch. A logged-in user waits 10000 ms
     * before the request, and a logged-out user waits 0 ms.
     */
    public boolean updateConfigOnce() {
        int delayTime;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 44998, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 44998, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (this.mIsConfigUpdated.get()) {
            return false;
        }
        // The get above and this set are separate steps, so two threads that both read false can
        // each schedule a fetch.
        this.mIsConfigUpdated.set(true);
        if (SigninDependency.isLogin()) {
            delayTime = 10000;
        } else {
            delayTime = 0;
        }
        LogUpload.i(TAG, "delayTime: " + delayTime, null);
        // getPassportConfig only starts the request; its result arrives later through the callback
        // registered there.
        RxScheduledExecutor.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], SigninConfigManager.this, changeQuickRedirect, false, 45012, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], SigninConfigManager.this, changeQuickRedirect, false, 45012, new Class[0], Void.TYPE);
                    return;
                }
                SigninConfigManager.this.getPassportConfig();
            }
        }, delayTime);
        return true;
    }

    private void getPassportConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 44999, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 44999, new Class[0], Void.TYPE);
            return;
        }
        // A non-null response replaces the stored config and is persisted. A null response or an
        // error only logs, so the current bean stays in place.
        FeatureCService.getInstance().getPassportConfig(new IGetDataCallback<GetPassportConfigData>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(GetPassportConfigData getPassportConfigResponse) {
                if (MossProxy.iS(new Object[]{getPassportConfigResponse}, this, changeQuickRedirect, false, 45014, new Class[]{GetPassportConfigData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{getPassportConfigResponse}, this, changeQuickRedirect, false, 45014, new Class[]{GetPassportConfigData.class}, Void.TYPE);
                } else if (getPassportConfigResponse != null) {
                    LogUpload.i(SigninConfigManager.TAG, "getPassportConfig updateConfigData", null);
                    // Passing true makes setAllConfigData save this response, so the next start's
                    // initDefaultConfig picks it up.
                    SigninConfigManager.this.setAllConfigData(getPassportConfigResponse, true);
                } else {
                    LogUpload.e(SigninConfigManager.TAG, "getPassportConfig from net fail! getPassportConfigResponse is NUll", null);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 45015, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 45015, new Class[]{ErrorResult.class}, Void.TYPE);
                } else {
                    LogUpload.e(SigninConfigManager.TAG, "getPassportConfig fail!" + errorResult.toString(), null);
                }
            }
        });
    }

    public boolean isOverSeaTenant() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45000, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45000, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Region is decided outside this class on every call. A change in its answer takes effect
        // only when the bean is rebuilt, for example through changeEnv.
        return SigninDependency.isOverSeaTenant();
    }

    /**
     * Rebuilds the bean only when none exists. The first call may therefore do a synchronous
     * preference read and JSON parse.
     */
    public GetPassportConfigData.ConfigBean getConfigInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45001, new Class[0], GetPassportConfigData.ConfigBean.class)) {
            return (GetPassportConfigData.ConfigBean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45001, new Class[0], GetPassportConfigData.ConfigBean.class);
        }
        updateConfigInfo(false);
        return this.mConfigBean;
    }

    /**
     * Rebuilds when no bean exists or changeEnv is true. For example, an oversea tenant with
     * stored data holding a lark entry gets that entry. Without that entry, it gets a fresh "+1"
     * default.
     */
    private void updateConfigInfo(boolean changeEnv) {
        if (MossProxy.iS(new Object[]{new Byte(changeEnv ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45002, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(changeEnv ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45002, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (this.mConfigBean == null || changeEnv) {
            boolean isOversea = isOverSeaTenant();
            LogUpload.i(TAG, "updateConfigInfo, isOversea=" + isOversea, null);
            // The lock keeps the preference fallback and bean choice from interleaving with
            // setAllConfigData replacing mAllConfigData.
            synchronized (this) {
                // Fallback for when init's IO load has not finished or found nothing, so the bean
                // still reflects saved data.
                if (this.mAllConfigData == null) {
                    this.mAllConfigData = allConfigFromSp();
                }
                if (isOversea) {
                    GetPassportConfigData.ConfigBean defaultBean = new GetPassportConfigData.ConfigBean("+1", "+1", true, true, true, ".+@.+\\..+");
                    if (this.mAllConfigData == null || this.mAllConfigData.lark == null) {
                        this.mConfigBean = defaultBean;
                    } else {
                        // The bean is the same object held inside mAllConfigData, so changes made
                        // by copyNuableParams or setEnableCaptchaId also show in the stored
                        // response.
                        this.mConfigBean = this.mAllConfigData.lark;
                    }
                    if (this.mConfigBean != null) {
                        this.mConfigBean.copyNuableParams(defaultBean);
                    }
                } else {
                    GetPassportConfigData.ConfigBean defaultBean2 = new GetPassportConfigData.ConfigBean("+86", "+86", false, true, false, ".+@.+\\..+");
                    if (this.mAllConfigData == null || this.mAllConfigData.feishu == null) {
                        this.mConfigBean = defaultBean2;
                    } else {
                        this.mConfigBean = this.mAllConfigData.feishu;
                    }
                    if (this.mConfigBean != null) {
                        this.mConfigBean.copyNuableParams(defaultBean2);
                    }
                }
            }
        }
    }

    public boolean isEnableCaptchaId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45003, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45003, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // getConfigInfo always builds a bean in its normal path, so this dereference reads a value
        // rather than null.
        return getConfigInfo().enableCaptchaId;
    }

    public boolean isEnableCaptchaToken() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45004, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45004, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return getConfigInfo().enableCaptchaToken;
    }

    /**
     * Mutates the current bean object directly. A later rebuild that creates a fresh default or
     * takes a new response drops the change.
     */
    public void setEnableCaptchaId(boolean enableCaptchaId) {
        if (MossProxy.iS(new Object[]{new Byte(enableCaptchaId ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45005, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enableCaptchaId ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45005, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        getConfigInfo().enableCaptchaId = enableCaptchaId;
    }

    public void changeEnv() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45006, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45006, new Class[0], Void.TYPE);
            return;
        }
        LogUpload.i(TAG, "changeEnv", null);
        // Forces the bean to be chosen again for whatever region isOverSeaTenant now reports, even
        // if one already exists.
        updateConfigInfo(true);
    }

    /**
     * Runs on an IO thread and applies saved data only when parsing yields an object. It passes
     * false because the data came from preferences and needs no re-save.
     */
    private void initDefaultConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45007, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45007, new Class[0], Void.TYPE);
            return;
        }
        RxScheduledExecutor.justInIO(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], SigninConfigManager.this, changeQuickRedirect, false, 45011, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], SigninConfigManager.this, changeQuickRedirect, false, 45011, new Class[0], Void.TYPE);
                    return;
                }
                GetPassportConfigData allConfigData = SigninConfigManager.this.allConfigFromSp();
                if (allConfigData != null) {
                    LogUpload.i(SigninConfigManager.TAG, "initDefaultConfig allConfigData != null", null);
                    SigninConfigManager.this.setAllConfigData(allConfigData, false);
                }
            }
        });
    }

    /**
     * Reads the saved JSON, with an empty-string default, and parses it into the response type.
     * Callers null-check the result before using it.
     */
    private GetPassportConfigData allConfigFromSp() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45008, new Class[0], GetPassportConfigData.class)) {
            return (GetPassportConfigData) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45008, new Class[0], GetPassportConfigData.class);
        }
        return FastJsonUtil.parseObject(SPHelper.getInstance().getString(PASSPORT_CONFIG_SP_KEY, ""), GetPassportConfigData.class);
    }

    /**
     * Stores the response, then rebuilds the bean from it; when updateSp is true, the JSON is
     * written on an IO thread. The caller's thread does not wait for that write.
     */
    private void setAllConfigData(GetPassportConfigData allConfigData, boolean updateSp) {
        if (MossProxy.iS(new Object[]{allConfigData, new Byte(updateSp ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45009, new Class[]{GetPassportConfigData.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{allConfigData, new Byte(updateSp ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45009, new Class[]{GetPassportConfigData.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        synchronized (this) {
            this.mAllConfigData = allConfigData;
        }
        // True is required because mConfigBean is already set; otherwise the bean chosen from the
        // previous data would stay.
        updateConfigInfo(true);
        if (updateSp) {
            RxScheduledExecutor.justInIO(new Runnable() {
                @Override
                public void run() {
                    if (MossProxy.iS(new Object[]{allConfigData}, null, changeQuickRedirect, true, 45010, new Class[]{GetPassportConfigData.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{allConfigData}, null, changeQuickRedirect, true, 45010, new Class[]{GetPassportConfigData.class}, Void.TYPE);
                        return;
                    }
                    // Serializes the same response object held in mAllConfigData, under the key
                    // that allConfigFromSp reads.
                    SPHelper.getInstance().save(PASSPORT_CONFIG_SP_KEY, FastJsonUtil.toJsonString(allConfigData));
                }
            });
        }
    }
}
