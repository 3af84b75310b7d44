// Stand-in for the doc editor's follow service. The doc engine that renders and records a shared
// document is not in the tree: this service keeps the session's state (the documents set up, the
// recorded and replayed actions) and reports each setup to its callback, so the meeting's follow
// code runs against it.
package com.bytedance.ee.bear.doc.follow;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FollowAPIService extends Service {

    private final Map<String, FollowAPICallBack> sessions = new LinkedHashMap<>();
    private final List<FollowAction> actions = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final FollowAPI.Stub binder = new FollowAPI.Stub() {
        @Override
        public void setup(String url, String[] jsFiles, FollowAPICallBack callBack) {
            sessions.put(url, callBack);
            // The doc page loads after setup returns, as it does across the process boundary.
            mainHandler.post(() -> {
                try {
                    callBack.onSetupResult(url, url != null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public void reset() {
            actions.clear();
        }

        @Override
        public void destroyAll() {
            sessions.clear();
            actions.clear();
        }

        @Override
        public void destroy(String url) {
            sessions.remove(url);
        }

        @Override
        public void refresh() {
        }

        @Override
        public void enableFrozenMode(boolean frozen) {
        }

        @Override
        public void startRecord() {
        }

        @Override
        public void stopRecord() {
        }

        @Override
        public void startReply() {
        }

        @Override
        public void stopReply() {
        }

        @Override
        public void replayActions(FollowAction[] replayed) {
            actions.addAll(Arrays.asList(replayed));
        }

        @Override
        public void getActions(FollowActionsCallback callback) throws RemoteException {
            callback.onGotFollowActions(actions.toArray(new FollowAction[0]));
        }

        @Override
        public void getCurrentState(FollowActionsCallback callback) throws RemoteException {
            callback.onGotFollowActions(actions.isEmpty() ? new FollowAction[0] : new FollowAction[]{actions.get(actions.size() - 1)});
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
