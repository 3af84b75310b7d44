/*
 * Makes the push-service binder available to other processes through a content provider. onCreate
 * gets the Iwschannel.Stub from WschannelProvider, starts WschannelService with the provider's
 * context, and wraps the stub in one BinderCursor. Every query then returns that same cursor,
 * whatever the uri, projection or selection, so a client reads the binder from the cursor's
 * extras. insert, update, delete and getType store or report nothing.
 */
package com.ss.android.lark.wschannel.service.impl;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.wschannel.service.Iwschannel;

public class ImContentProvider extends ContentProvider{

    public static IMoss changeQuickRedirect;
    Iwschannel.Stub service;
    /**
     * Built once in onCreate and returned by every later query. It stays null until onCreate has
     * run past the BinderCursor.create call.
     */
    private Cursor cursor;

    @Override
    public boolean onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28531, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28531, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Must run before BinderCursor.create below, because the cursor wraps whatever binder is
        // in service at that moment.
        service = WschannelProvider.getService();
        // The provider is created at the start of the app's process; the long connection opens with it.
        WschannelService.getInstance().init(getContext());
        // 将binder封装到cursor中
        cursor = BinderCursor.create(service);
        return true;
    }

    /**
     * @return Cursor cursor对象，存储着binder
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // On the normal path all arguments are ignored and the one cursor from onCreate is
        // returned. Every client in every process therefore receives the same binder.
        if (MossProxy.iS(new Object[]{uri, projection, selection, selectionArgs, sortOrder}, this, changeQuickRedirect, false, 28532, new Class[]{Uri.class, String[].class, String.class, String[].class, String.class}, Cursor.class)) {
            return (Cursor) MossProxy.aD(new Object[]{uri, projection, selection, selectionArgs, sortOrder}, this, changeQuickRedirect, false, 28532, new Class[]{Uri.class, String[].class, String.class, String[].class, String.class}, Cursor.class);
        } else {
            Log.d("ImContentProvider", "query: called, cursor = " + this.cursor);
            return this.cursor;
        }
    }


    /**
     * Reports zero rows affected, since the provider keeps no table and only hands out the binder.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    /**
     * Returns null because nothing is ever inserted.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
