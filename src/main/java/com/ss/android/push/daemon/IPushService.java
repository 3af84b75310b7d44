/*
 * Defines a Binder IPC interface with one call, keepAlive, that takes no arguments and returns
 * nothing. Stub is the receiving side: asInterface gives a caller either the local object, when
 * the binder lives in the same process, or a Proxy around a remote binder. Proxy writes the
 * descriptor token, sends TRANSACTION_keepAlive and reads back any exception, while
 * Stub.onTransact checks the token and runs keepAlive. Each public method first asks MossProxy.iS
 * whether to divert the call; if it returns true, MossProxy.aD runs with the same arguments and
 * its result is returned in place of the body.
 */
package com.ss.android.push.daemon;

import android.os.IBinder;
import android.os.Parcel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public interface IPushService extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends android.os.Binder implements IPushService {
        public static IMoss changeQuickRedirect;
        /**
         * Both sides must use the same descriptor: Proxy writes it as the interface token and
         * onTransact enforces it, so a mismatch makes enforceInterface throw.
         */
        private static final String DESCRIPTOR = "com.ss.android.push.daemon.IPushService";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface return it directly to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ss.android.push.daemon.IPushService interface,
         * generating a proxy if needed.
         */
        public static IPushService asInterface(IBinder obj) {
            if (MossProxy.iS(new Object[]{obj}, null, changeQuickRedirect, true, 31841, new Class[]{IBinder.class},
                    IPushService.class)) {
                return (IPushService) MossProxy.aD(new Object[]{obj}, null, changeQuickRedirect, true, 31841,
                        new Class[]{IBinder.class}, IPushService.class);
            }
            // A null binder yields null rather than a Proxy.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from the same process returns the Stub itself, so calls skip Parcel
            // marshalling; any other binder gets wrapped in a new Proxy below.
            if (((iin != null) && (iin instanceof IPushService))) {
                return ((IPushService) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws
                android.os.RemoteException {
            if (MossProxy.iS(new Object[]{new Integer(code), data, reply, new Integer(flags)}, this, changeQuickRedirect,
                    false, 31842, new Class[]{int.class, android.os.Parcel.class, android.os.Parcel.class,
                            int.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{new Integer(code), data, reply, new Integer(flags)}, this,
                        changeQuickRedirect, false, 31842, new Class[]{int.class, android.os.Parcel.class,
                                android.os.Parcel.class, int.class}, Boolean.TYPE)).booleanValue();
            }
            switch (code) {
                // Descriptor queries are answered without enforcing the interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_keepAlive: {
                    // Rejects a transaction whose token is not DESCRIPTOR before keepAlive runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.keepAlive();
                    // Writes the success status that Proxy.keepAlive consumes with readException.
                    reply.writeNoException();
                    return true;
                }
            }
            // Any unknown transaction code falls through to the default Binder handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IPushService {
            public static IMoss changeQuickRedirect;
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void keepAlive() throws android.os.RemoteException {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31843, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31843, new Class[0], Void.TYPE);
                    return;
                }
                // Both parcels come from the Parcel pool, and the finally block recycles them even
                // when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a synchronous call that blocks until the remote side
                    // replies.
                    mRemote.transact(TRANSACTION_keepAlive, _data, _reply, 0);
                    // Rethrows on the caller's side an exception that the remote side wrote into
                    // the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Returns null unless the id's hash equals the expected constant; otherwise it unpacks
         * args as code, data, reply and flags, calls Binder.onTransact and boxes the result.
         */
        private Object proxySuper5763(String id, Object[] args) {
            try {
                if (id.hashCode() != 1609612045) {
                    return null;
                }
                return new Boolean(super.onTransact(((Number) args[0]).intValue(), (Parcel) args[1], (Parcel) args[2],
                        ((Number) args[3]).intValue()));
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        /**
         * The cast to T is unchecked, so any Throwable, checked or not, is thrown as is; the
         * declared RuntimeException return lets callers write throw rethrow(ex).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
            throw (T) ex;
        }

        /**
         * The first user transaction code, shared by Proxy when sending and onTransact when
         * dispatching.
         */
        static final int TRANSACTION_keepAlive = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void keepAlive() throws android.os.RemoteException;
}
