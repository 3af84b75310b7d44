/*
 * Lazily builds one process-wide preferences object named "lark" and hands its storage to the
 * AbstractSharedPreferences base through setDelegate. Construction reads the context from SpInit
 * and derives a per-process key from the name. Outside debug mode, it wraps the storage in a
 * SecurePolicy built from the stored AES keys.
 */
package com.ss.android.lark.util.share_preference;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.policy.ProcessPolicy;
import com.ss.android.lark.policy.SecurePolicy;
import com.ss.android.lark.secure.AesCbcWithIntegrityUtils;
import com.ss.android.lark.secure.AesKeyPreferenceHelper;
import com.ss.android.lark.sp.AbstractSharedPreferences;
import com.ss.android.lark.sp.ISharedPreferences;
import com.ss.android.lark.sp.SpManager;
import com.ss.android.lark.utils.DevEnvUtil;

import java.security.GeneralSecurityException;

/**
 * 名为 "lark" 的全局 SharedPreferences 单例，非 debug 模式下加密存储
 */
public class GlobalSP extends AbstractSharedPreferences {
    public static IMoss mossHandle;
    /**
     * Created under the class lock in getInstance; volatile makes the published reference visible
     * to other threads.
     */
    private static volatile GlobalSP instance;
    private String policyKey;

    private GlobalSP() {
        // createPreferences also assigns policyKey, so it must run before anything reads that
        // field.
        setDelegate(createPreferences());
    }

    public synchronized static GlobalSP getInstance() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 25259, new Class[0], GlobalSP.class)) {
            return (GlobalSP) MossProxy.aD(new Object[0], null, mossHandle, true, 25259, new Class[0], GlobalSP.class);
        }
        if (instance == null) {
            instance = new GlobalSP();
        }
        return instance;
    }

    private ISharedPreferences createPreferences() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 25260, new Class[0], ISharedPreferences.class)) {
            return (ISharedPreferences) MossProxy.aD(new Object[0], this, mossHandle, false, 25260, new Class[0], ISharedPreferences.class);
        }
        Context context = SpInit.getContext();
        ProcessPolicy processPolicy = new ProcessPolicy(context);
        policyKey = processPolicy.getKey(getSpName());
        SecurePolicy securePolicy;
        if (DevEnvUtil.isDebugMode(context)) {
            securePolicy = null;
        } else {
            AesCbcWithIntegrityUtils.SecretKeys secretKeys;
            try {
                secretKeys = AesKeyPreferenceHelper.getInstance().getSecretKeys();
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
                secretKeys = null;
            }
            securePolicy = new SecurePolicy(context, secretKeys, null, policyKey);
        }
        // The same name from getSpName selects the storage file and derives the process key.
        return SpManager.getSharedPreferences(context, getSpName(), Context.MODE_MULTI_PROCESS, securePolicy, processPolicy);
    }

    public String getSpName() {
        return "lark";
    }
}
