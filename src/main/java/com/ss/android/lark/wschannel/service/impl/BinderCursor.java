/*
 * Wraps an IBinder in a MatrixCursor so a ContentProvider can hand it to another process. The
 * private constructor puts the binder, wrapped in a BinderParcel, into a Bundle under
 * "service_channel", and getExtras returns that Bundle. create is the only way to build one.
 */
package com.ss.android.lark.wschannel.service.impl;

import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.IBinder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.wschannel.service.BinderParcel;

/**
 * 将binder对象封装到cursor，用来进程间传递binder
 */
public class BinderCursor extends MatrixCursor {
    public static IMoss changeQuickRedirect;
    /**
     * The single column exists only because MatrixCursor needs column names. No rows are ever
     * added, so the binder travels only in the extras.
     */
    static final String[] columns = new String[]{"s"};

    private Bundle extras = new Bundle();

    private BinderCursor(String[] columnNames, IBinder service) {
        super(columnNames);
        extras.putParcelable("service_channel", new BinderParcel(service));
    }

    /**
     * @param service 将该binder放到ContentProvider返回的cursor的extras里
     */
    static BinderCursor create(IBinder service) {
        if (MossProxy.iS(new Object[]{service}, null, changeQuickRedirect, true, 28529, new Class[]{IBinder.class}, BinderCursor.class)) {
            return (BinderCursor) MossProxy.aD(new Object[]{service}, null, changeQuickRedirect, true, 28529, new Class[]{IBinder.class}, BinderCursor.class);
        }
        return new BinderCursor(columns, service);
    }

    /**
     * The base cursor's getExtras does not return this Bundle, so this override is what exposes
     * the binder to the receiving process. The same instance is returned on every call.
     */
    @Override
    public Bundle getExtras() {
         return extras;
    }
}
