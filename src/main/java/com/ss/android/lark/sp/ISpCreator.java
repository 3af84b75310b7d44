package com.ss.android.lark.sp;

import android.content.Context;

import com.ss.android.lark.policy.IProcessPolicy;
import com.ss.android.lark.policy.ISecurePolicy;

/**
 * Makes the store of one name, of one kind (shared preferences or MMKV).
 */
public interface ISpCreator {
    ISharedPreferences createSharedPreferences(Context context, String name, int mode, ISecurePolicy securePolicy,
                                               IProcessPolicy processPolicy);
}
