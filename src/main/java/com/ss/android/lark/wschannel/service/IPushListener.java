/*
 * Defines the push callback and the Binder plumbing that carries it across processes. Proxy on the
 * calling side packs service, method and payload into a Parcel and transacts code 1; Stub on the
 * receiving side unpacks them in onTransact, calls the subclass's onPush and writes its boolean
 * back. asInterface chooses between them: a binder from this process is used directly, any other
 * is wrapped in a Proxy. Both sides check the same descriptor string, so it must change everywhere
 * at once.
 */
package com.ss.android.lark.wschannel.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public interface IPushListener extends IInterface {
    /**
     * Across processes the boolean travels back as an int, 1 for true and 0 for false.
     */
    boolean onPush(int service, int method, String payload) throws RemoteException;

    public static abstract class Stub extends Binder implements IPushListener {
        /**
         * Token each transaction is stamped with and checked against; it must match the literal
         * Proxy writes.
         */
        private static final String DESCRIPTOR = "com.ss.android.lark.wschannel.service.IPushListener";
        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION; Proxy and onTransact must agree on this number.
         */
        static final int TRANSACTION_onPush = 1;
        public static IMoss changeQuickRedirect;

        public static class Proxy implements IPushListener {
            public static IMoss changeQuickRedirect;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.ss.android.lark.wschannel.service.IPushListener";
            }

            @Override
            public boolean onPush(int service, int method, String payload) throws RemoteException {
                if (MossProxy.iS(new Object[]{new Integer(service), new Integer(method), payload}, this, changeQuickRedirect, false, 28520, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{new Integer(service), new Integer(method), payload}, this, changeQuickRedirect, false, 28520, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Boolean.TYPE)).booleanValue();
                }
                // Parcels come from a pool and are returned in the finally block, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Write order, token then service, method and payload, must match the read
                    // order in Stub.onTransact.
                    data.writeInterfaceToken("com.ss.android.lark.wschannel.service.IPushListener");
                    data.writeInt(service);
                    data.writeInt(method);
                    data.writeString(payload);
                    this.mRemote.transact(TRANSACTION_onPush, data, reply, 0);
                    // Rethrows here any exception the remote side recorded before the result int,
                    // so the int is read only after a clean reply.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Calls Binder.onTransact on the superclass when the name's hash matches the single case;
         * any other name yields null, and checked exceptions from the call escape through
         * rethrowUnchecked.
         */
        private Object callSuperOnTransact(String name, Object[] args) {
            try {
                switch (name.hashCode()) {
                    case 1609612045:
                        return new Boolean(super.onTransact(((Number) args[0]).intValue(), (Parcel) args[1], (Parcel) args[2], ((Number) args[3]).intValue()));
                    default:
                        return null;
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Throws the given Throwable unchanged; because T is erased, checked exceptions pass
         * without being declared, and the RuntimeException return type only lets callers write
         * throw in front of the call.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface hands it back to
            // callers of asInterface in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPushListener asInterface(IBinder binder) {
            if (MossProxy.iS(new Object[]{binder}, null, changeQuickRedirect, true, 28518, new Class[]{IBinder.class}, IPushListener.class)) {
                return (IPushListener) MossProxy.aD(new Object[]{binder}, null, changeQuickRedirect, true, 28518, new Class[]{IBinder.class}, IPushListener.class);
            } else if (binder == null) {
                return null;
            } else {
                // Returns the local object only when the binder lives in this process and was
                // attached with this descriptor; for a remote binder it is null and the binder
                // gets wrapped in a Proxy.
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                if (localInterface == null || !(localInterface instanceof IPushListener)) {
                    return new Proxy(binder);
                }
                return (IPushListener) localInterface;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (MossProxy.iS(new Object[]{new Integer(code), data, reply, new Integer(flags)}, this, changeQuickRedirect, false, 28519, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{new Integer(code), data, reply, new Integer(flags)}, this, changeQuickRedirect, false, 28519, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
            } else if (code != TRANSACTION_onPush) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                // Throws SecurityException if the caller's token is not DESCRIPTOR; the three
                // reads below mirror Proxy's write order.
                data.enforceInterface(DESCRIPTOR);
                boolean result = onPush(data.readInt(), data.readInt(), data.readString());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        }
    }
}
