/*
 * Builds a LarkSharedPreferences over an Android SharedPreferences picked by mode, passing the
 * secure policy through as given. Both methods first call MossProxy.iS with their own number and
 * return MossProxy.aD's result when it is true.
 */
package com.ss.android.lark.sp.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.policy.IProcessPolicy;
import com.ss.android.lark.policy.ISecurePolicy;
import com.ss.android.lark.sp.ISharedPreferences;
import com.ss.android.lark.sp.ISpCreator;
import com.ss.android.lark.util.share_preference.SPHelper;

public class LarkSpCreator implements ISpCreator {
    public static IMoss moss;

    /**
     * Mode 0, Context.MODE_PRIVATE, opens the named file from the context; any other mode returns
     * the store from SPHelper, fetched without the name, mode or processPolicy. Being static, it
     * passes null instead of this to MossProxy.
     */
    private static SharedPreferences getSharedPreferences(Context context, String name, int mode, IProcessPolicy processPolicy) {
        if (MossProxy.iS(new Object[]{context, name, new Integer(mode), processPolicy}, null, moss, true, 24577, new Class[]{Context.class, String.class, Integer.TYPE, IProcessPolicy.class}, SharedPreferences.class)) {
            return (SharedPreferences) MossProxy.aD(new Object[]{context, name, new Integer(mode), processPolicy}, null, moss, true, 24577, new Class[]{Context.class, String.class, Integer.TYPE, IProcessPolicy.class}, SharedPreferences.class);
        } else if (mode == 0) {
            return context.getSharedPreferences(name, mode);
        } else {
            return SPHelper.getSharedPreferences();
        }
    }

    @Override // com.ss.android.lark.sp.ISpCreator
    public ISharedPreferences createSharedPreferences(Context context, String name, int mode, ISecurePolicy securePolicy, IProcessPolicy processPolicy) {
        if (MossProxy.iS(new Object[]{context, name, new Integer(mode), securePolicy, processPolicy}, this, moss, false, 24578, new Class[]{Context.class, String.class, Integer.TYPE, ISecurePolicy.class, IProcessPolicy.class}, ISharedPreferences.class)) {
            return (ISharedPreferences) MossProxy.aD(new Object[]{context, name, new Integer(mode), securePolicy, processPolicy}, this, moss, false, 24578, new Class[]{Context.class, String.class, Integer.TYPE, ISecurePolicy.class, IProcessPolicy.class}, ISharedPreferences.class);
        }
        // A null securePolicy yields an instance that stores native types under plain keys.
        return new LarkSharedPreferences(getSharedPreferences(context, name, mode, processPolicy), securePolicy);
    }
}
