/*
 * Replaces the remote binder inside a SensorManager's activity manager field with a forwarding
 * wrapper. This happens at most once per process, and only on API 28 builds where
 * RomUtils.isHuawei() is true. setupHook first reads the getCastPid transaction code from
 * IActivityManager$Stub by reflection into the shared static sCastPidCode, and only then installs
 * BinderProxy. BinderProxy hands calls to the wrapped binder, except that transact answers that
 * one code itself. Most methods first call MossProxy.iS with changeQuickRedirect, and when it
 * returns true they return the MossProxy.aD result instead of running their own body.
 */
package com.ss.android.lark.utils;

import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.util.RomUtils;

import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

public class SystemSensorManagerHookUtil {
    /**
     * Passed to every MossProxy call in the outer class. When iS matches a method's id, that
     * method skips its own logic.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SensorDebug";

    /**
     * The flag is flipped before the build and reflection checks. So a call that fails, or runs on
     * a non-matching build, still blocks every later attempt.
     */
    private static final AtomicBoolean sHooked = new AtomicBoolean(false);
    /**
     * Holds -1 until setupHook reads the real code. Because it is static, every BinderProxy
     * instance reads the same value.
     */
    private static int sCastPidCode = -1;

    SystemSensorManagerHookUtil() {}

    // Wraps the sensor manager's activity manager binder so that getCastPid transactions are answered locally.
    static void setupHook(SensorManager manager) {
        // The MossProxy check comes before the sHooked flag, so a redirected call leaves the flag
        // unset.
        if (MossProxy.iS(new Object[]{manager}, null, changeQuickRedirect, true, 25617, new Class[]{SensorManager.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{manager}, null, changeQuickRedirect, true, 25617, new Class[]{SensorManager.class}, Void.TYPE);
            return;
        }
        if (!sHooked.compareAndSet(false, true)) {
            return;
        }
        // Only API 28 with RomUtils.isHuawei() true is patched. On any other build the manager is left
        // untouched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && RomUtils.isHuawei()) {
            try {
                // The wrapped binder is found in two steps: the manager's mActivityManager object,
                // then that object's mRemote field. A missing field or a failed cast throws into
                // the catch below, which only logs.
                Field field = manager.getClass().getDeclaredField("mActivityManager");
                field.setAccessible(true);
                Object activityManager = field.get(manager);
                Field remoteField = activityManager.getClass().getDeclaredField("mRemote");
                remoteField.setAccessible(true);
                IBinder binder = (IBinder) remoteField.get(activityManager);
                // With no remote binder there is nothing to wrap, so the manager is left as it is.
                if (binder == null) {
                    Log.i(TAG, "binder == null");
                    return;
                }
                // This check keeps proxies from being nested when mRemote already holds one.
                if (binder instanceof BinderProxy) {
                    Log.i(TAG, "binder hooked");
                    return;
                }
                Class<?> clz = Class.forName("android.app.IActivityManager$Stub");
                field = clz.getDeclaredField("TRANSACTION_getCastPid");
                field.setAccessible(true);
                // The field is static, so it is read with a null receiver and then unboxed to int.
                sCastPidCode = (int) field.get(null);
                if (sCastPidCode == -1) {
                    Log.i(TAG, "Code is invalid");
                    return;
                }
                // The swap is the last step, so the proxy is installed only after a valid code is
                // stored in sCastPidCode.
                remoteField.set(activityManager, new BinderProxy(binder));
                Log.i(TAG, "succeed");
            } catch (Exception e) {
                Log.i(TAG, e);
            }
        }
    }

    public static class BinderProxy implements IBinder {
        public static IMoss changeQuickRedirect;
        /**
         * The original binder, which receives every call that is not answered locally.
         */
        private final IBinder mTarget;
        BinderProxy(@NonNull IBinder target) {
            mTarget = target;
        }

        /**
         * Every override up to unlinkToDeath has the same shape: a MossProxy.iS check under its
         * own id, then either the aD result or the same call on mTarget.
         */
        @Nullable
        @Override
        public String getInterfaceDescriptor() throws RemoteException {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25618, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25618, new Class[0], String.class) : mTarget.getInterfaceDescriptor();
        }

        @Override
        public boolean pingBinder() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25619, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25619, new Class[0], Boolean.TYPE)).booleanValue() : mTarget.pingBinder();
        }

        @Override
        public boolean isBinderAlive() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25620, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25620, new Class[0], Boolean.TYPE)).booleanValue() : mTarget.isBinderAlive();
        }

        @Nullable
        @Override
        public IInterface queryLocalInterface(@NonNull String descriptor) {
            return MossProxy.iS(new Object[]{descriptor}, this, changeQuickRedirect, false, 25621, new Class[]{String.class}, IInterface.class) ? (IInterface) MossProxy.aD(new Object[]{descriptor}, this, changeQuickRedirect, false, 25621, new Class[]{String.class}, IInterface.class) : mTarget.queryLocalInterface(descriptor);
        }

        @Override
        public void dump(@NonNull FileDescriptor fd, @Nullable String[] args) throws RemoteException {
            if (MossProxy.iS(new Object[]{fd, args}, this, changeQuickRedirect, false, 25622, new Class[]{FileDescriptor.class, String[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{fd, args}, this, changeQuickRedirect, false, 25622, new Class[]{FileDescriptor.class, String[].class}, Void.TYPE);
                return;
            }
            mTarget.dump(fd, args);
        }

        @Override
        public void dumpAsync(@NonNull FileDescriptor fd, @Nullable String[] args) throws RemoteException {
            if (MossProxy.iS(new Object[]{fd, args}, this, changeQuickRedirect, false, 25623, new Class[]{FileDescriptor.class, String[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{fd, args}, this, changeQuickRedirect, false, 25623, new Class[]{FileDescriptor.class, String[].class}, Void.TYPE);
                return;
            }
            mTarget.dumpAsync(fd, args);
        }

        @Override
        public boolean transact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
            if (MossProxy.iS(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 25624, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 25624, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
            }
            // The reply check means a call with a null reply parcel is forwarded even when its
            // code matches. For example, a two-way call with code == sCastPidCode gets 0 then -1
            // written and returns true, and mTarget never sees it. The caller's readException then
            // sees no error, and its readInt yields -1.
            if (sCastPidCode != -1 && code == sCastPidCode && reply != null) {
                reply.writeInt(0); //no exception
                reply.writeInt(-1); //int result
                return true;
            }
            // Any other code, including all calls made while sCastPidCode is still -1, goes to the
            // original binder, and its result is returned unchanged.
            return mTarget.transact(code, data, reply, flags);
        }

        @Override
        public void linkToDeath(@NonNull DeathRecipient recipient, int flags) throws RemoteException {
            if (MossProxy.iS(new Object[]{recipient, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 25625, new Class[]{DeathRecipient.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{recipient, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 25625, new Class[]{DeathRecipient.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            mTarget.linkToDeath(recipient, flags);
        }

        @Override
        public boolean unlinkToDeath(@NonNull DeathRecipient recipient, int flags) {
            return MossProxy.iS(new Object[]{recipient, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 25626, new Class[]{DeathRecipient.class, Integer.TYPE}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{recipient, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 25626, new Class[]{DeathRecipient.class, Integer.TYPE}, Boolean.TYPE)).booleanValue() : mTarget.unlinkToDeath(recipient, flags);
        }

        // Hidden in the public SDK, abstract in the platform's IBinder: forwarded like the rest.
        public void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args,
                                 android.os.ShellCallback shellCallback, android.os.ResultReceiver resultReceiver) throws RemoteException {
            // Unlike the other overrides, this method runs no MossProxy check before forwarding.
            mTarget.shellCommand(in, out, err, args, shellCallback, resultReceiver);
        }
    }
}
