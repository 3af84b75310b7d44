/*
 * Chooses a store maker on each call from SpInit's configured type: the MMKV creator when the type
 * is TYPE_MMKV, otherwise the shared-preferences creator. Both creators are single static
 * instances shared by all calls.
 */
package com.ss.android.lark.sp;

import android.content.Context;

import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.policy.IProcessPolicy;
import com.ss.android.lark.policy.ISecurePolicy;
import com.ss.android.lark.sp.impl.LarkSpCreator;
import com.ss.android.lark.sp.impl.MMKVCreator;

/**
 * Opens a store of the kind that SpInit's config names.
 */
public class SpManager {
    private static final ISpCreator SP_CREATOR = new LarkSpCreator();
    private static final ISpCreator MMKV_CREATOR = new MMKVCreator();

    public static ISharedPreferences getSharedPreferences(Context context, String name, int mode,
                                                          ISecurePolicy securePolicy, IProcessPolicy processPolicy) {
        ISpCreator creator = SpInit.getConfig().getSpType() == SpConfig.TYPE_MMKV ? MMKV_CREATOR : SP_CREATOR;
        // A process policy maps the name to the key used as the store's name; without a policy the
        // given name is used unchanged. The policy is still passed on to the creator.
        String key = processPolicy == null ? name : processPolicy.getKey(name);
        return creator.createSharedPreferences(context, key, mode, securePolicy, processPolicy);
    }
}
