// Stand-in for the doc editor's binder callback of a follow session: setup result, follow events,
// the doc page's lifecycle, back key and title bar.
package com.bytedance.ee.bear.doc.follow;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface FollowAPICallBack extends IInterface {

    void onSetupResult(String url, boolean success) throws RemoteException;

    void onFollow(String url, String event, FollowAction[] actions) throws RemoteException;

    void onKeyboardStateChanged(boolean shown) throws RemoteException;

    void onFragmentCreate(String url) throws RemoteException;

    void onFragmentStart(String url) throws RemoteException;

    void onFragmentResume(String url) throws RemoteException;

    void onFragmentPause(String url) throws RemoteException;

    void onFragmentStop(String url) throws RemoteException;

    void onFragmentDestroy(String url) throws RemoteException;

    boolean onBackKeyPressed() throws RemoteException;

    void onTitleBarStateChanged(float percent) throws RemoteException;

    abstract class Stub extends Binder implements FollowAPICallBack {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
