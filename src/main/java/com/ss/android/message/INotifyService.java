/*
 * Defines a Binder interface through which a client hands an IPushAppCallback to a service to
 * register or unregister it. On the service side, Stub.onTransact checks the interface token,
 * reads the callback's binder, turns it back into an IPushAppCallback and calls the matching
 * abstract method. On the client side, Proxy writes the same token and binder and sends code 1 or
 * 2 through the remote IBinder, then blocks for the reply. Stub.asInterface picks between the
 * local object and a Proxy, so callers in the same process skip Parcel marshalling.
 */
package com.ss.android.message;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public interface INotifyService extends IInterface {
    void registerPushApp(IPushAppCallback callback) throws RemoteException;

    void unregisterPushApp(IPushAppCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements INotifyService {
        public static IMoss changeQuickRedirect;

        /**
         * Both sides must write and enforce the same token. The code below uses the literal text,
         * so changing it means changing every copy.
         */
        private static final String DESCRIPTOR = "com.ss.android.message.INotifyService";
        /**
         * Codes 1 and 2 must match between onTransact and Proxy, which passes them as literals.
         */
        static final int TRANSACTION_registerPushApp = 1;
        static final int TRANSACTION_unregisterPushApp = 2;

        public Stub() {
            // Registering this object as the local implementation lets queryLocalInterface return
            // it to callers in the same process.
            this.attachInterface(this, "com.ss.android.message.INotifyService");
        }

        /**
         * Returns null for a null binder, the object itself when it lives in this process, and
         * otherwise a Proxy wrapping the binder.
         */
        public static INotifyService asInterface(IBinder obj) {
            if (MossProxy.iS(new Object[]{obj}, null, changeQuickRedirect, true, 30497, new Class[]{IBinder.class}, INotifyService.class)) {
                return (INotifyService) MossProxy.aD(new Object[]{obj}, null, changeQuickRedirect, true, 30497, new Class[]{IBinder.class}, INotifyService.class);
            } else if (obj == null) {
                return null;
            } else {
                android.os.IInterface iInterface = obj.queryLocalInterface("com.ss.android.message.INotifyService");
                return (iInterface == null || !(iInterface instanceof INotifyService)) ? new Proxy(obj) : (INotifyService) iInterface;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // When this guard is true, the second MossProxy call's result is returned and no
            // transaction is decoded.
            if (MossProxy.iS(new Object[]{code, data, reply, flags}, this, changeQuickRedirect, false, 30498, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{code, data, reply, flags}, this, changeQuickRedirect, false, 30498, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
            }

            switch (code) {
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString("com.ss.android.message.INotifyService");
                    return true;
                case 1:
                    // Throws SecurityException when the Parcel does not start with this
                    // interface's token.
                    data.enforceInterface("com.ss.android.message.INotifyService");
                    // If the client sent a null callback, this yields null, since asInterface maps
                    // a null binder to null.
                    this.registerPushApp(IPushAppCallback.Stub.asInterface(data.readStrongBinder()));
                    // This is written only after the call returns, so the reply tells Proxy's
                    // readException that the call succeeded.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.ss.android.message.INotifyService");
                    this.unregisterPushApp(IPushAppCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
            }
            // Any other code goes to Binder.onTransact, which returns false for codes it does not
            // handle.
            return super.onTransact(code, data, reply, flags);
        }

        // Reaches super.onTransact, selected by the hash of the method signature
        private Object proxySuper4557(String str, Object[] objArr) {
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
            // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged. The
            // RuntimeException return type lets callers write throw rethrow$(...).
            throw (T) thrown;
        }

        public static class Proxy implements INotifyService {
            public static IMoss changeQuickRedirect;
            /**
             * The remote service binder; every Proxy call transacts on it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void registerPushApp(IPushAppCallback callback) throws RemoteException {
                if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 30499, new Class[]{IPushAppCallback.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 30499, new Class[]{IPushAppCallback.class}, Void.TYPE);
                    return;
                }

                // Both Parcels come from the shared pool and go back to it in the finally block,
                // on success or failure.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ss.android.message.INotifyService");
                    // A null callback is sent as a null binder, which the Stub turns back into
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 makes a synchronous call: this thread waits until the service's
                    // onTransact has filled reply.
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows on this side any exception the service wrote into reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterPushApp(IPushAppCallback callback) throws RemoteException {
                if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 30500, new Class[]{IPushAppCallback.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 30500, new Class[]{IPushAppCallback.class}, Void.TYPE);
                    return;
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ss.android.message.INotifyService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.ss.android.message.INotifyService";
            }
        }
    }
}
