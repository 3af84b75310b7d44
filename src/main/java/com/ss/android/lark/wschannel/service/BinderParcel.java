package com.ss.android.lark.wschannel.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Wraps one IBinder so it can travel inside a Parcelable. The parcel holds only that strong binder
 * reference.
 */
public class BinderParcel implements Parcelable {
    public static IMoss changeQuickRedirect;
    public static final Creator<BinderParcel> CREATOR = new Creator() {
        public IMoss changeQuickRedirect;

        @Override
        public Object createFromParcel (Parcel parcel) {
            if (MossProxy.iS(new Object[]{parcel}, this, changeQuickRedirect, false, 28517, new Class[]{Parcel.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{parcel}, this, changeQuickRedirect, false, 28517, new Class[]{Parcel.class}, Object.class);
            }
            return createBinderParcel(parcel);
        }

        @Override
        public Object[] newArray (int size) {
            if (MossProxy.iS(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 28516, new Class[]{Integer.TYPE}, Object[].class)) {
                return (Object[]) MossProxy.aD(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 28516, new Class[]{Integer.TYPE}, Object[].class);
            }
            return createBinderParcelArray(size);
        }

        // createFromParcel goes through this to the Parcel constructor, which reads exactly one
        // strong binder.
        public BinderParcel createBinderParcel (Parcel parcel) {
            if (MossProxy.iS(new Object[]{parcel}, this, changeQuickRedirect, false, 28515, new Class[]{Parcel.class}, BinderParcel.class)) {
                return (BinderParcel) MossProxy.aD(new Object[]{parcel}, this, changeQuickRedirect, false, 28515, new Class[]{Parcel.class}, BinderParcel.class);
            }
            return new BinderParcel(parcel);
        }

        public BinderParcel[] createBinderParcelArray (int size) {
            // Elements of the returned array start as null.
            return new BinderParcel[size];
        }
    };
    private final IBinder binder;

    /**
     * Must read exactly what writeToParcel writes: one strong binder and nothing else.
     */
    public BinderParcel(Parcel parcel) {
        this.binder = parcel.readStrongBinder();
    }

    /**
     * A null binder is not rejected and is written as a null binder.
     */
    public BinderParcel(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (MossProxy.iS(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 28514, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 28514, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        parcel.writeStrongBinder(this.binder);
    }
}
