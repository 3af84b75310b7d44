// Stand-in for the doc editor's binder callback that hands back follow actions.
package com.bytedance.ee.bear.doc.follow;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface FollowActionsCallback extends IInterface {

    void onGotFollowActions(FollowAction[] actions) throws RemoteException;

    abstract class Stub extends Binder implements FollowActionsCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
