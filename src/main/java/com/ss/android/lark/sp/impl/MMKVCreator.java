/*
 * Supplies ISharedPreferences backed by MMKV rather than Android SharedPreferences, with the same
 * creation signature as LarkSpCreator, so either can serve as the ISpCreator.
 */
package com.ss.android.lark.sp.impl;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.policy.IProcessPolicy;
import com.ss.android.lark.policy.ISecurePolicy;
import com.ss.android.lark.sp.ISharedPreferences;
import com.ss.android.lark.sp.ISpCreator;
import com.tencent.mmkv.MMKV;

public class MMKVCreator implements ISpCreator {
    public static IMoss moss;

    @Override // com.ss.android.lark.sp.ISpCreator
    public ISharedPreferences createSharedPreferences(Context context, String name, int mode, ISecurePolicy securePolicy, IProcessPolicy processPolicy) {
        if (MossProxy.iS(new Object[]{context, name, new Integer(mode), securePolicy, processPolicy}, this, moss, false, 24579, new Class[]{Context.class, String.class, Integer.TYPE, ISecurePolicy.class, IProcessPolicy.class}, ISharedPreferences.class)) {
            return (ISharedPreferences) MossProxy.aD(new Object[]{context, name, new Integer(mode), securePolicy, processPolicy}, this, moss, false, 24579, new Class[]{Context.class, String.class, Integer.TYPE, ISecurePolicy.class, IProcessPolicy.class}, ISharedPreferences.class);
        }
        // The name becomes the MMKV instance ID and mode is handed to MMKV unchanged;
        // processPolicy reaches only the MossProxy calls.
        return new MMKVSharedPreferences(MMKV.mmkvWithID(name, mode), securePolicy);
    }
}
