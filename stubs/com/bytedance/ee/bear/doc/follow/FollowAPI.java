// Stand-in for the doc editor's follow binder interface (the doc engine is not in the tree).
package com.bytedance.ee.bear.doc.follow;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface FollowAPI extends IInterface {

    void setup(String url, String[] jsFiles, FollowAPICallBack callBack) throws RemoteException;

    void reset() throws RemoteException;

    void destroyAll() throws RemoteException;

    void destroy(String url) throws RemoteException;

    void refresh() throws RemoteException;

    void enableFrozenMode(boolean frozen) throws RemoteException;

    void startRecord() throws RemoteException;

    void stopRecord() throws RemoteException;

    void startReply() throws RemoteException;

    void stopReply() throws RemoteException;

    void replayActions(FollowAction[] actions) throws RemoteException;

    void getActions(FollowActionsCallback callback) throws RemoteException;

    void getCurrentState(FollowActionsCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements FollowAPI {
        /** The service runs in this process, so its binder is the interface itself. */
        public static FollowAPI asInterface(IBinder binder) {
            return binder instanceof FollowAPI ? (FollowAPI) binder : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
