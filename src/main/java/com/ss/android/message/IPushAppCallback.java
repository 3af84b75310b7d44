/*
 * Defines a Binder callback that the service receives through INotifyService and can query for
 * push settings and identifiers. These are an enable flag, a push-enable int, an app id, and
 * client, device, install and package strings. Each getter has its own transaction code from 1 to
 * 7. Proxy sends the interface token with that code and no arguments; Stub.onTransact checks the
 * token, calls the local getter and writes an exception header followed by one value. Both sides
 * must write and read that value with the same Parcel type in the same order, or the reply is
 * misread.
 */
package com.ss.android.message;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public interface IPushAppCallback extends IInterface {
    boolean getEnable() throws RemoteException;

    int getPushEnable() throws RemoteException;

    long getAppId() throws RemoteException;

    String getClientId() throws RemoteException;

    String getDeviceId() throws RemoteException;

    String getInstallId() throws RemoteException;

    String getPackage() throws RemoteException;

    abstract class Stub extends Binder implements IPushAppCallback {
        public static IMoss changeQuickRedirect;

        /**
         * Proxy writes this token and onTransact enforces it. Both use the literal text, so a
         * change must reach every copy.
         */
        private static final String DESCRIPTOR = "com.ss.android.message.IPushAppCallback";
        /**
         * The codes are listed by name, not number: getEnable is 1 and getPushEnable is 2. Proxy
         * passes each code as a literal that must match.
         */
        static final int TRANSACTION_getAppId = 3;
        static final int TRANSACTION_getClientId = 4;
        static final int TRANSACTION_getDeviceId = 5;
        static final int TRANSACTION_getEnable = 1;
        static final int TRANSACTION_getInstallId = 6;
        static final int TRANSACTION_getPackage = 7;
        static final int TRANSACTION_getPushEnable = 2;

        public Stub() {
            // Makes queryLocalInterface on this binder return this object, so asInterface hands
            // same-process callers the object itself.
            this.attachInterface(this, "com.ss.android.message.IPushAppCallback");
        }

        /**
         * A null binder gives null. A binder whose local interface is an IPushAppCallback gives
         * that object. Any other binder, such as one read from a Parcel sent by another process,
         * is wrapped in a Proxy.
         */
        public static IPushAppCallback asInterface(IBinder obj) {
            if (MossProxy.iS(new Object[]{obj}, null, changeQuickRedirect, true, 30501, new Class[]{IBinder.class}, IPushAppCallback.class)) {
                return (IPushAppCallback) MossProxy.aD(new Object[]{obj}, null, changeQuickRedirect, true, 30501, new Class[]{IBinder.class}, IPushAppCallback.class);
            } else if (obj == null) {
                return null;
            } else {
                android.os.IInterface iInterface = obj.queryLocalInterface("com.ss.android.message.IPushAppCallback");
                return (iInterface == null || !(iInterface instanceof IPushAppCallback)) ? new Proxy(obj) : (IPushAppCallback) iInterface;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // When this guard is true, the second MossProxy call's result is returned and no
            // transaction is decoded.
            if (MossProxy.iS(new Object[]{code, data, reply, flags}, this, changeQuickRedirect, false, 30502, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{code, data, reply, flags}, this, changeQuickRedirect, false, 30502, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
            }

            // The cases are not in numeric order; only the code value selects the getter.
            switch (code) {
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString("com.ss.android.message.IPushAppCallback");
                    return true;
                case 1:
                    // Enforcing the token throws SecurityException when the caller did not write
                    // this interface's token first.
                    data.enforceInterface("com.ss.android.message.IPushAppCallback");
                    boolean enable = this.getEnable();
                    reply.writeNoException();
                    // The boolean travels as an int: true is written as 1 and false as 0.
                    // Proxy.getEnable reads any nonzero int as true.
                    reply.writeInt(enable?1:0);
                    return true;
                case 3:
                    data.enforceInterface("com.ss.android.message.IPushAppCallback");
                    long appId = this.getAppId();
                    reply.writeNoException();
                    // This must stay writeLong, since Proxy.getAppId reads with readLong; an int
                    // here would shift the read.
                    reply.writeLong(appId);
                    return true;
                case 4:
                    data.enforceInterface("com.ss.android.message.IPushAppCallback");
                    java.lang.String clientId = this.getClientId();
                    reply.writeNoException();
                    // A null id is written as a null string, and Proxy.getClientId returns null
                    // for it.
                    reply.writeString(clientId);
                    return true;
                case 5:
                    data.enforceInterface("com.ss.android.message.IPushAppCallback");
                    java.lang.String deviceId = this.getDeviceId();
                    reply.writeNoException();
                    reply.writeString(deviceId);
                    return true;
                case 6:
                    data.enforceInterface("com.ss.android.message.IPushAppCallback");
                    java.lang.String installId = this.getInstallId();
                    reply.writeNoException();
                    reply.writeString(installId);
                    return true;
                case 2:
                    data.enforceInterface("com.ss.android.message.IPushAppCallback");
                    int pushEnable = this.getPushEnable();
                    reply.writeNoException();
                    // The int is passed through as is, with no range check on either side.
                    reply.writeInt(pushEnable);
                    return true;
                case 7:
                    data.enforceInterface("com.ss.android.message.IPushAppCallback");
                    java.lang.String packageName = this.getPackage();
                    reply.writeNoException();
                    reply.writeString(packageName);
                    return true;
                default:
                    // Any other code goes to Binder.onTransact, which returns false for codes it
                    // does not handle.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        // Reaches super.onTransact, selected by the hash of the method signature
        private Object proxySuper1398(String str, Object[] objArr) {
            try {
                switch (str.hashCode()) {
                    case 1609612045:
                        return new Boolean(super.onTransact(((Number) objArr[0]).intValue(), (Parcel) objArr[1], (Parcel) objArr[2], ((Number) objArr[3]).intValue()));
                    default:
                        return null;
                }
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erasure makes the cast unchecked, so the Throwable leaves unchanged whether it is
            // checked or not. Callers write throw rethrow$(...) to satisfy the compiler.
            throw (T) thrown;
        }

        /**
         * Runs in the caller's process and turns each getter into a Parcel round trip over
         * mRemote.
         */
        public static class Proxy implements IPushAppCallback {
            public static IMoss changeQuickRedirect;

            /**
             * The callback's remote binder; each getter below transacts on it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean getEnable() throws RemoteException {
                // When this guard is true, its second MossProxy call supplies the result and no
                // transaction is made. Each getter below has the same guard with its own id.
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30503, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30503, new Class[0], Boolean.TYPE)).booleanValue();
                }
                // Both Parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // No arguments follow the token; only the transaction code identifies the
                    // getter.
                    data.writeInterfaceToken("com.ss.android.message.IPushAppCallback");
                    // Flags 0 makes the call synchronous: this thread blocks until the other
                    // side's onTransact has written reply.
                    this.mRemote.transact(1, data, reply, 0);
                    // The exception header must be read first because Stub wrote it before the
                    // value. It rethrows any exception the other side reported.
                    reply.readException();
                    // Example: Stub writes 1 for true, so result is true; a 0 gives false.
                    boolean result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPushEnable() throws RemoteException {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30504, new Class[0], Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30504, new Class[0], Integer.TYPE)).intValue();
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ss.android.message.IPushAppCallback");
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    // Returned exactly as the other side wrote it; no mapping to a boolean is done
                    // here.
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getAppId() throws RemoteException {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30505, new Class[0], Long.TYPE)) {
                    return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30505, new Class[0], Long.TYPE)).longValue();
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ss.android.message.IPushAppCallback");
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    // Read as a long to match Stub's writeLong for code 3.
                    long result = reply.readLong();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getClientId() throws RemoteException {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30506, new Class[0], java.lang.String.class)) {
                    return (java.lang.String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30506, new Class[0], java.lang.String.class);
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ss.android.message.IPushAppCallback");
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    // May be null when the other side's getClientId returned null.
                    java.lang.String result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceId() throws RemoteException {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30507, new Class[0], java.lang.String.class)) {
                    return (java.lang.String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30507, new Class[0], java.lang.String.class);
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ss.android.message.IPushAppCallback");
                    // Code 5 selects getDeviceId in Stub.onTransact; a null id comes back as null.
                    this.mRemote.transact(5, data, reply, 0);
                    reply.readException();
                    java.lang.String result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getInstallId() throws RemoteException {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30508, new Class[0], java.lang.String.class)) {
                    return (java.lang.String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30508, new Class[0], java.lang.String.class);
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ss.android.message.IPushAppCallback");
                    // Code 6 selects getInstallId; the string reply may be null.
                    this.mRemote.transact(6, data, reply, 0);
                    reply.readException();
                    java.lang.String result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getPackage() throws RemoteException {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30509, new Class[0], java.lang.String.class)) {
                    return (java.lang.String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30509, new Class[0], java.lang.String.class);
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ss.android.message.IPushAppCallback");
                    // Code 7 selects getPackage; the string reply may be null.
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                    java.lang.String result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the same token text that every getter writes before transacting.
             */
            public String getInterfaceDescriptor() {
                return "com.ss.android.message.IPushAppCallback";
            }
        }
    }
}
