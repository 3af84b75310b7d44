/*
 * Reports whether the app-log device id is present, meaning AppLogProxy.getDid returns a non-empty
 * string, unless MossProxy.iS accepts the call and MossProxy.aD supplies the answer.
 */
package com.norriren.meeting.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.applogbridge.AppLogProxy;

public class NeoDidUtils {
    public static IMoss moss;

    public static boolean hasDid() {
        return MossProxy.iS(new Object[0], null, moss, true, 10543, new Class[0], boolean.class) ? (Boolean)
                MossProxy.aD(new Object[0], null, moss, true, 10543, new Class[0], boolean.class) :
                !TextUtils.isEmpty(AppLogProxy.getDid());
    }
}
