/*
 * Defines the channel's remote API and its Binder plumbing: a client can register an IPushListener
 * and send a request made of service and method ids plus a string payload. Proxy marshals each
 * call into a Parcel and transacts code 1 or 2; Stub.onTransact unmarshals it, calls the
 * subclass's implementation and writes back a status and, for sendFrontierRequest, a boolean.
 * Listeners cross as binders, and the Stub rebuilds each with IPushListener.Stub.asInterface, so
 * the implementation receives an IPushListener it can call back into.
 */
package com.ss.android.lark.wschannel.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public interface Iwschannel extends IInterface {
    void addPushListener(IPushListener listener) throws RemoteException;

    boolean sendFrontierRequest(int service, int method, String payload) throws RemoteException;

    public static abstract class Stub extends Binder implements Iwschannel {
        private static final String DESCRIPTOR = "com.ss.android.lark.wschannel.service.Iwschannel";
        /**
         * Codes 1 and 2 follow declaration order; Proxy and onTransact must keep the same numbers.
         */
        static final int TRANSACTION_addPushListener = 1;
        static final int TRANSACTION_sendFrontierRequest = 2;
        public static IMoss changeQuickRedirect;

        public Stub() {
            // Registers this object under DESCRIPTOR so asInterface in the same process gets it
            // back without a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static Iwschannel asInterface(IBinder binder) {
            if (MossProxy.iS(new Object[]{binder}, null, changeQuickRedirect, true, 28521, new Class[]{IBinder.class}, Iwschannel.class)) {
                return (Iwschannel) MossProxy.aD(new Object[]{binder}, null, changeQuickRedirect, true, 28521, new Class[]{IBinder.class}, Iwschannel.class);
            } else if (binder == null) {
                return null;
            } else {
                // Non-null only for a binder in this process attached with this descriptor;
                // otherwise the binder is wrapped in a Proxy.
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                if (localInterface == null || !(localInterface instanceof Iwschannel)) {
                    return new Proxy(binder);
                }
                return (Iwschannel) localInterface;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (MossProxy.iS(new Object[]{new Integer(code), data, reply, new Integer(flags)}, this, changeQuickRedirect, false, 28522, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{new Integer(code), data, reply, new Integer(flags)}, this, changeQuickRedirect, false, 28522, new Class[]{Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
            } else if (code != TRANSACTION_addPushListener) {
                if (code != TRANSACTION_sendFrontierRequest) {
                    if (code != INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                boolean result = sendFrontierRequest(data.readInt(), data.readInt(), data.readString());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            } else {
                data.enforceInterface(DESCRIPTOR);
                // A null binder in the parcel gives a null listener here, since asInterface
                // returns null for null, and the implementation receives it as is.
                addPushListener(IPushListener.Stub.asInterface(data.readStrongBinder()));
                // Nothing else is written because the method returns void; Proxy.addPushListener
                // reads only this status.
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy implements Iwschannel {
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
                return "com.ss.android.lark.wschannel.service.Iwschannel";
            }

            @Override
            public void addPushListener(IPushListener listener) throws RemoteException {
                if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 28523, new Class[]{IPushListener.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 28523, new Class[]{IPushListener.class}, Void.TYPE);
                    return;
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.lark.wschannel.service.Iwschannel");
                    // Sends the listener's binder, or null for a null listener; for a local Stub
                    // this is the Stub itself, so the remote side holds a reference it can call
                    // back on.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_addPushListener, data, reply, 0);
                    // Surfaces an exception the remote implementation recorded; there is no result
                    // to read after it.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean sendFrontierRequest(int service, int method, String payload) throws RemoteException {
                if (MossProxy.iS(new Object[]{new Integer(service), new Integer(method), payload}, this, changeQuickRedirect, false, 28524, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{new Integer(service), new Integer(method), payload}, this, changeQuickRedirect, false, 28524, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Boolean.TYPE)).booleanValue();
                }
                // Pooled parcels, recycled in finally whatever the transact outcome.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Token, two ints, then the string: Stub.onTransact reads them in exactly this
                    // order.
                    data.writeInterfaceToken("com.ss.android.lark.wschannel.service.Iwschannel");
                    data.writeInt(service);
                    data.writeInt(method);
                    data.writeString(payload);
                    this.mRemote.transact(TRANSACTION_sendFrontierRequest, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true; the Stub writes 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Calls Binder.onTransact on the superclass when the name's hash matches the single case;
         * any other name yields null, and checked exceptions escape through rethrowUnchecked.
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
         * Throws the Throwable unchanged; the erased T lets checked exceptions pass undeclared,
         * and the return type only lets callers write throw before the call.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
