/*
 * Binds to FollowAPIService and exposes the resulting remote FollowAPI to the meeting code as an
 * IFollowAPI adapter installed in the FollowService singleton. init must run first, because until
 * onServiceConnected stores the binder proxy in followAPI and installs the adapter, FollowService
 * has no API to call. Outgoing calls go through the adapter to the proxy, with local FollowAction
 * arrays rebuilt as the service's FollowAction type from their action JSON. Events come back
 * through a per-session FollowAPICallBack stub tagged with a session id, and are forwarded to
 * whichever IFollowAPICallBack the latest setup registered, held only weakly in apiCallBackRef. On
 * disconnect both fields are cleared and the registered callback gets onFollowCrashed.
 */
package com.ss.android.vc.service.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.bytedance.ee.bear.doc.follow.FollowAPI;
import com.bytedance.ee.bear.doc.follow.FollowAPICallBack;
import com.bytedance.ee.bear.doc.follow.FollowAPIService;
import com.bytedance.ee.bear.doc.follow.FollowActionsCallback;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.FollowAction;
import com.ss.android.vc.meeting.module.follow.service.FollowService;
import com.ss.android.vc.meeting.module.follow.service.IFollowAPI;
import com.ss.android.vc.meeting.module.follow.service.IFollowAPICallBack;
import com.ss.android.vc.meeting.module.follow.service.IFollowActionsCallback;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * All mutable state is in two volatile fields. They are written from ServiceConnection callbacks
 * and from setup, and read from adapter calls and binder callback stubs, so volatile makes each
 * write visible to the other threads without locking.
 */
public class FollowAPIInitor {
    /**
     * Passed to every MossProxy call in this class; nothing shown here assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Produces a tag such as FollowLog_FollowAPIInitor for every log line written here.
     */
    private static final String TAG = ("FollowLog_" + FollowAPIInitor.class.getSimpleName());
    /**
     * Binder proxy to the service. It is null before the first connection and after a disconnect.
     * Every adapter method checks it before calling out, so calls made while unbound are dropped,
     * and setup returns null.
     */
    private volatile FollowAPI followAPI = null;
    /**
     * Weak reference to the IFollowAPICallBack passed to the most recent setup. The owner must
     * keep its own strong reference, or events stop reaching it once it is collected. It is null
     * until the first setup and again after a disconnect has notified it.
     */
    private volatile WeakReference<IFollowAPICallBack> apiCallBackRef = null;

    /**
     * Connects to FollowAPIService and reports readiness through iGetDataCallback, which may be
     * null. If a proxy is already held, success is reported synchronously. Otherwise bindService
     * is called with BIND_AUTO_CREATE, which creates the service if needed, and success arrives
     * later from onServiceConnected.
     */
    public void init(Context context, final IGetDataCallback<Boolean> iGetDataCallback) {
        // When the MossProxy check returns true, the call is handed to MossProxy.aD and the body
        // below is skipped. Each method in this class guards its body with the same pair of calls,
        // with the test inverted in some of them.
        if (MossProxy.iS(new Object[]{context, iGetDataCallback}, this, changeQuickRedirect, false, 42153, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, iGetDataCallback}, this, changeQuickRedirect, false, 42153, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "init followAPI = " + this.followAPI);
        // A held proxy means a connection is already live, so no second bind is made.
        if (this.followAPI != null) {
            if (iGetDataCallback != null) {
                iGetDataCallback.onSuccess(true);
            }
        } else {
            // The anonymous connection captures iGetDataCallback, so the same object receives both
            // the later success and, on a disconnect with no setup callback reachable, the error.
            context.bindService(new Intent(context, FollowAPIService.class), new ServiceConnection() {
                public static IMoss changeQuickRedirect;

                // Runs on the main thread once the service binds. The proxy must be stored before
                // initFollowService, because that method installs nothing while followAPI is null.
                // Success is reported only after both steps, so a caller reacting to onSuccess
                // finds FollowService already wired.
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    if (MossProxy.iS(new Object[]{componentName, iBinder}, this, changeQuickRedirect, false, 42163, new Class[]{ComponentName.class, IBinder.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{componentName, iBinder}, this, changeQuickRedirect, false, 42163, new Class[]{ComponentName.class, IBinder.class}, Void.TYPE);
                        return;
                    }
                    // asInterface turns the raw binder into a FollowAPI proxy whose methods make
                    // calls to the service.
                    FollowAPIInitor.this.followAPI = FollowAPI.Stub.asInterface(iBinder);
                    Logger.i(FollowAPIInitor.TAG, "onServiceConnected followAPI = " + String.valueOf(FollowAPIInitor.this.followAPI));
                    FollowAPIInitor.this.initFollowService();
                    if (iGetDataCallback != null) {
                        iGetDataCallback.onSuccess(true);
                    }
                }

                // Runs when the connection to the service is lost. Android keeps the binding
                // itself in place, so if the service is restarted, onServiceConnected runs again:
                // it re-stores the proxy, installs a fresh adapter and reports success a second
                // time. An init callback that already got onSuccess can therefore also get onError
                // here, and later onSuccess again.
                public void onServiceDisconnected(ComponentName componentName) {
                    if (MossProxy.iS(new Object[]{componentName}, this, changeQuickRedirect, false, 42164, new Class[]{ComponentName.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{componentName}, this, changeQuickRedirect, false, 42164, new Class[]{ComponentName.class}, Void.TYPE);
                        return;
                    }
                    // Clearing the proxy turns every adapter method into an early return until a
                    // reconnect.
                    FollowAPIInitor.this.followAPI = null;
                    // Withdraws the adapter from FollowService so it stops offering an API backed
                    // by a dead connection.
                    FollowService.getInstance().setFollowAPI(null);
                    IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                    Logger.i(FollowAPIInitor.TAG, "onServiceDisconnected: apiCallBack = " + apiCallBack);
                    // The setup callback takes precedence: only when none is reachable is the init
                    // callback told of the failure, with error code -1.
                    if (apiCallBack != null) {
                        apiCallBack.onFollowCrashed();
                        // Dropped after notifying, so a later disconnect does not report a crash
                        // to this callback a second time.
                        FollowAPIInitor.this.apiCallBackRef.clear();
                        FollowAPIInitor.this.apiCallBackRef = null;
                    } else if (iGetDataCallback != null) {
                        iGetDataCallback.onError(new ErrorResult(-1));
                    }
                }
            }, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Installs an IFollowAPI adapter in FollowService. Each adapter method reads followAPI at call
     * time rather than capturing the proxy, so after a disconnect the same adapter stops calling
     * out, and after a reconnect it uses the new proxy. A RemoteException from any call is printed
     * and swallowed, so callers get no failure signal except setup's null return.
     */
    private void initFollowService() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42154, new Class[0], Void.TYPE)) {
            // With no proxy, nothing is installed and FollowService keeps whatever it held.
            if (this.followAPI != null) {
                FollowService.getInstance().setFollowAPI(new IFollowAPI() {
                    public static IMoss changeQuickRedirect;

                    // Starts a follow session for url on the service and returns a random UUID
                    // string as its session id. It returns null if unbound or if the remote call
                    // throws. The service gets a new callback stub stamped with that id, while
                    // callBack replaces the single weak apiCallBackRef. From then on, events from
                    // all earlier sessions also go to this newest callback, still tagged with
                    // their own ids.
                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public String setup(String url, String[] listenerTypes, IFollowAPICallBack callBack) {
                        if (MossProxy.iS(new Object[]{url, listenerTypes, callBack}, this, changeQuickRedirect, false, 42165, new Class[]{String.class, String[].class, IFollowAPICallBack.class}, String.class)) {
                            return (String) MossProxy.aD(new Object[]{url, listenerTypes, callBack}, this, changeQuickRedirect, false, 42165, new Class[]{String.class, String[].class, IFollowAPICallBack.class}, String.class);
                        } else if (FollowAPIInitor.this.followAPI == null) {
                            return null;
                        } else {
                            try {
                                // The id is made locally so the same value can be baked into the
                                // callback stub and returned to the caller.
                                String uuid = UUID.randomUUID().toString();
                                FollowAPIInitor.this.followAPI.setup(url, listenerTypes, FollowAPIInitor.this.getFollowAPICallBack(uuid));
                                // Written only after the remote setup returns, so a
                                // RemoteException leaves the previous callback registered.
                                FollowAPIInitor.this.apiCallBackRef = new WeakReference<>(callBack);
                                return uuid;
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }

                    // This and the following pass-through methods each forward one call to the
                    // proxy when bound. When unbound they return at once; on RemoteException they
                    // only print the trace.
                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void reset() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42166, new Class[0], Void.TYPE)) {
                            if (FollowAPIInitor.this.followAPI != null) {
                                try {
                                    FollowAPIInitor.this.followAPI.reset();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42166, new Class[0], Void.TYPE);
                        }
                    }

                    // Forwards destroyAll as-is; apiCallBackRef is left unchanged here, so the
                    // last registered callback can still receive events.
                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void destroyAll() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42167, new Class[0], Void.TYPE)) {
                            if (FollowAPIInitor.this.followAPI != null) {
                                try {
                                    FollowAPIInitor.this.followAPI.destroyAll();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42167, new Class[0], Void.TYPE);
                        }
                    }

                    // url is passed through unchecked; a null url reaches the service as null.
                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void destroy(String url) {
                        if (!MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 42168, new Class[]{String.class}, Void.TYPE)) {
                            if (FollowAPIInitor.this.followAPI != null) {
                                try {
                                    FollowAPIInitor.this.followAPI.destroy(url);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 42168, new Class[]{String.class}, Void.TYPE);
                        }
                    }

                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void refresh() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42169, new Class[0], Void.TYPE)) {
                            if (FollowAPIInitor.this.followAPI != null) {
                                try {
                                    FollowAPIInitor.this.followAPI.refresh();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42169, new Class[0], Void.TYPE);
                        }
                    }

                    // enable is boxed as a Byte of 1 or 0 only for the MossProxy argument array;
                    // the remote call receives the boolean itself.
                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void enableFrozenMode(boolean enable) {
                        if (!MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 42170, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                            if (FollowAPIInitor.this.followAPI != null) {
                                try {
                                    FollowAPIInitor.this.followAPI.enableFrozenMode(enable);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 42170, new Class[]{Boolean.TYPE}, Void.TYPE);
                        }
                    }

                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void startRecord() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42171, new Class[0], Void.TYPE)) {
                            if (FollowAPIInitor.this.followAPI != null) {
                                try {
                                    FollowAPIInitor.this.followAPI.startRecord();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42171, new Class[0], Void.TYPE);
                        }
                    }

                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void stopRecord() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42172, new Class[0], Void.TYPE)) {
                            if (FollowAPIInitor.this.followAPI != null) {
                                try {
                                    FollowAPIInitor.this.followAPI.stopRecord();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42172, new Class[0], Void.TYPE);
                        }
                    }

                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void startReply() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42173, new Class[0], Void.TYPE)) {
                            if (FollowAPIInitor.this.followAPI != null) {
                                try {
                                    FollowAPIInitor.this.followAPI.startReply();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42173, new Class[0], Void.TYPE);
                        }
                    }

                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void stopReply() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42174, new Class[0], Void.TYPE)) {
                            if (FollowAPIInitor.this.followAPI != null) {
                                try {
                                    FollowAPIInitor.this.followAPI.stopReply();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42174, new Class[0], Void.TYPE);
                        }
                    }

                    // Converts each local FollowAction to the service's FollowAction one for one,
                    // in order, by its action JSON; for example, three local actions give a
                    // three-element remote array. Nothing is sent when unbound, or when actions is
                    // null or empty. A null element would throw a NullPointerException, which the
                    // catch for RemoteException does not handle.
                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void replayActions(FollowAction[] actions) {
                        if (MossProxy.iS(new Object[]{actions}, this, changeQuickRedirect, false, 42175, new Class[]{FollowAction[].class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{actions}, this, changeQuickRedirect, false, 42175, new Class[]{FollowAction[].class}, Void.TYPE);
                        } else if (FollowAPIInitor.this.followAPI != null && actions != null && actions.length != 0) {
                            try {
                                com.bytedance.ee.bear.doc.follow.FollowAction[] remoteActions = new com.bytedance.ee.bear.doc.follow.FollowAction[actions.length];
                                for (int i = 0; i < actions.length; i++) {
                                    remoteActions[i] = new com.bytedance.ee.bear.doc.follow.FollowAction(actions[i].getActionJSON());
                                }
                                FollowAPIInitor.this.followAPI.replayActions(remoteActions);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The reply is asynchronous. It arrives later in callback.onGotFollowActions
                    // through a binder stub from getFollowActionsCallback, already converted to
                    // local FollowAction objects; if unbound, callback is never called.
                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void getActions(IFollowActionsCallback callback) {
                        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 42176, new Class[]{IFollowActionsCallback.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 42176, new Class[]{IFollowActionsCallback.class}, Void.TYPE);
                        } else if (FollowAPIInitor.this.followAPI != null) {
                            try {
                                FollowAPIInitor.this.followAPI.getActions(FollowAPIInitor.this.getFollowActionsCallback(callback));
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Uses the same wrapper as getActions, so the state arrives in
                    // callback.onGotFollowActions, and not at all when unbound.
                    @Override // com.ss.android.vc.meeting.module.follow.service.IFollowAPI
                    public void getCurrentState(IFollowActionsCallback callback) {
                        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 42177, new Class[]{IFollowActionsCallback.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 42177, new Class[]{IFollowActionsCallback.class}, Void.TYPE);
                        } else if (FollowAPIInitor.this.followAPI != null) {
                            try {
                                FollowAPIInitor.this.followAPI.getCurrentState(FollowAPIInitor.this.getFollowActionsCallback(callback));
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                return;
            }
            return;
        }
        // Reached only when the MossProxy check at the top returned true.
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42154, new Class[0], Void.TYPE);
    }

    /**
     * Builds the binder stub through which the service reports events for one session. sid is
     * fixed per stub, so each event carries the id that setup returned. The receiver is looked up
     * again on every event through apiCallBack(), so it is whatever setup registered last, and
     * events are dropped once that reference is cleared or collected. These methods may run on
     * binder threads, so receivers should not assume the main thread.
     */
    private FollowAPICallBack getFollowAPICallBack(final String sid) {
        if (MossProxy.iS(new Object[]{sid}, this, changeQuickRedirect, false, 42155, new Class[]{String.class}, FollowAPICallBack.class)) {
            return (FollowAPICallBack) MossProxy.aD(new Object[]{sid}, this, changeQuickRedirect, false, 42155, new Class[]{String.class}, FollowAPICallBack.class);
        }
        return new FollowAPICallBack.Stub() {
            public static IMoss changeQuickRedirect;

            // Passes the service's outcome for url through with sid appended, so a receiver with
            // several sessions can match it to the id setup returned.
            public void onSetupResult(String url, boolean success) {
                if (MossProxy.iS(new Object[]{url, new Byte(success ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 42179, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{url, new Byte(success ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 42179, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onSetupResult: url = " + url + ", result = " + success + ", sid = " + sid);
                if (apiCallBack != null) {
                    apiCallBack.onSetupResult(url, success, sid);
                }
            }

            // Rebuilds the remote actions as local FollowAction objects from their JSON before
            // forwarding. A null array is forwarded as null rather than as an empty array. The log
            // prints the count, for example actions = 4, rather than the contents.
            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public void onFollow(String url, String event, com.bytedance.ee.bear.doc.follow.FollowAction[] actions) {
                if (MossProxy.iS(new Object[]{url, event, actions}, this, changeQuickRedirect, false, 42178, new Class[]{String.class, String.class, com.bytedance.ee.bear.doc.follow.FollowAction[].class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{url, event, actions}, this, changeQuickRedirect, false, 42178, new Class[]{String.class, String.class, com.bytedance.ee.bear.doc.follow.FollowAction[].class}, Void.TYPE);
                } else if (actions == null) {
                    IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                    Logger.i(FollowAPIInitor.TAG, "onFollow: url = " + url + ", event = " + event + ", actions = null, sid = " + sid);
                    if (apiCallBack != null) {
                        apiCallBack.onFollow(url, event, null, sid);
                    }
                } else {
                    // Conversion happens before the receiver is looked up, so it runs even when
                    // nobody is registered to receive the result.
                    FollowAction[] localActions = new FollowAction[actions.length];
                    for (int i = 0; i < actions.length; i++) {
                        localActions[i] = new FollowAction(actions[i].getActionJSON());
                    }
                    IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                    Logger.i(FollowAPIInitor.TAG, "onFollow: url = " + url + ", event = " + event + ", actions = " + actions.length + ", sid = " + sid);
                    if (apiCallBack != null) {
                        apiCallBack.onFollow(url, event, localActions, sid);
                    }
                }
            }

            // The receiver gets shown first and sid second, the same order used by
            // onTitleBarStateChanged below.
            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public void onKeyboardStateChanged(boolean shown) {
                if (MossProxy.iS(new Object[]{new Byte(shown ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 42180, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(shown ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 42180, new Class[]{Boolean.TYPE}, Void.TYPE);
                    return;
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onKeyboardStateChanged: sid = " + sid + ", isShown = " + shown);
                if (apiCallBack != null) {
                    apiCallBack.onKeyboardStateChanged(shown, sid);
                }
            }

            // This and the five fragment lifecycle callbacks after it (start, resume, pause, stop,
            // destroy) each log sid and url, then forward url with sid. They do nothing more when
            // no receiver is reachable.
            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public void onFragmentCreate(String url) {
                if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 42181, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 42181, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onFragmentCreate: sid = " + sid + ", url = " + url);
                if (apiCallBack != null) {
                    apiCallBack.onFragmentCreate(url, sid);
                }
            }

            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public void onFragmentStart(String url) {
                if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 42182, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 42182, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onFragmentStart: sid = " + sid + ", url = " + url);
                if (apiCallBack != null) {
                    apiCallBack.onFragmentStart(url, sid);
                }
            }

            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public void onFragmentResume(String url) {
                if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 42183, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 42183, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onFragmentResume: sid = " + sid + ", url = " + url);
                if (apiCallBack != null) {
                    apiCallBack.onFragmentResume(url, sid);
                }
            }

            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public void onFragmentPause(String url) {
                if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 42184, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 42184, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onFragmentPause: sid = " + sid + ", url = " + url);
                if (apiCallBack != null) {
                    apiCallBack.onFragmentPause(url, sid);
                }
            }

            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public void onFragmentStop(String url) {
                if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 42185, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 42185, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onFragmentStop: sid = " + sid + ", url = " + url);
                if (apiCallBack != null) {
                    apiCallBack.onFragmentStop(url, sid);
                }
            }

            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public void onFragmentDestroy(String url) {
                if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 42186, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 42186, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onFragmentDestroy: sid = " + sid + ", url = " + url);
                if (apiCallBack != null) {
                    apiCallBack.onFragmentDestroy(url, sid);
                }
            }

            // The boolean returned here goes back to the service as the binder reply. It is the
            // receiver's own answer when one is registered and false otherwise.
            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public boolean onBackKeyPressed() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42187, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42187, new Class[0], Boolean.TYPE)).booleanValue();
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onBackKeyPressed: sid = " + sid);
                if (apiCallBack != null) {
                    return apiCallBack.onBackKeyPressed(sid);
                }
                return false;
            }

            // percent is logged and forwarded unchanged; no range is checked here.
            @Override // com.bytedance.ee.bear.doc.follow.FollowAPICallBack
            public void onTitleBarStateChanged(float percent) {
                if (MossProxy.iS(new Object[]{new Float(percent)}, this, changeQuickRedirect, false, 42188, new Class[]{Float.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Float(percent)}, this, changeQuickRedirect, false, 42188, new Class[]{Float.TYPE}, Void.TYPE);
                    return;
                }
                IFollowAPICallBack apiCallBack = FollowAPIInitor.this.apiCallBack();
                Logger.i(FollowAPIInitor.TAG, "onTitleBarStateChanged: sid = " + sid + ", percent = " + percent);
                if (apiCallBack != null) {
                    apiCallBack.onTitleBarStateChanged(percent, sid);
                }
            }
        };
    }

    /**
     * Wraps a local IFollowActionsCallback in a binder stub for getActions and getCurrentState.
     * Unlike the session stub, it holds callback strongly, one stub per request, and never goes
     * through apiCallBackRef.
     */
    private FollowActionsCallback getFollowActionsCallback(final IFollowActionsCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 42156, new Class[]{IFollowActionsCallback.class}, FollowActionsCallback.class)) {
            return (FollowActionsCallback) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 42156, new Class[]{IFollowActionsCallback.class}, FollowActionsCallback.class);
        }
        return new FollowActionsCallback.Stub() {
            public static IMoss changeQuickRedirect;

            // A null reply stays null; otherwise each element is rebuilt from its JSON in order. A
            // null callback is tolerated, in which case the converted array is discarded.
            @Override // com.bytedance.ee.bear.doc.follow.FollowActionsCallback
            public void onGotFollowActions(com.bytedance.ee.bear.doc.follow.FollowAction[] actions) {
                if (MossProxy.iS(new Object[]{actions}, this, changeQuickRedirect, false, 42189, new Class[]{com.bytedance.ee.bear.doc.follow.FollowAction[].class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{actions}, this, changeQuickRedirect, false, 42189, new Class[]{com.bytedance.ee.bear.doc.follow.FollowAction[].class}, Void.TYPE);
                } else if (actions == null) {
                    if (callback != null) {
                        callback.onGotFollowActions(null);
                    }
                } else {
                    FollowAction[] localActions = new FollowAction[actions.length];
                    for (int i = 0; i < actions.length; i++) {
                        localActions[i] = new FollowAction(actions[i].getActionJSON());
                    }
                    if (callback != null) {
                        callback.onGotFollowActions(localActions);
                    }
                }
            }
        };
    }

    /**
     * Returns the current receiver, or null in three cases: no setup has registered one, a
     * disconnect cleared it, or the object was garbage-collected. The field is read into a local
     * before get(), so a concurrent reset of apiCallBackRef to null between the check and the use
     * cannot cause a NullPointerException.
     */
    private IFollowAPICallBack apiCallBack() {
        WeakReference<IFollowAPICallBack> weakReference;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42157, new Class[0], IFollowAPICallBack.class)) {
            return (IFollowAPICallBack) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42157, new Class[0], IFollowAPICallBack.class);
        } else if (this.apiCallBackRef == null || (weakReference = this.apiCallBackRef) == null) {
            return null;
        } else {
            return weakReference.get();
        }
    }

    /**
     * Holder idiom: the JVM initializes Holder, and so creates INSTANCE, only on first access from
     * getInstance. Class initialization guarantees this happens once even under concurrent calls.
     */
    public static final class Holder {
        public static IMoss changeQuickRedirect;
        private static final FollowAPIInitor INSTANCE = new FollowAPIInitor();

        private Holder() {
        }
    }

    /**
     * Returns the one shared instance, so a single init binds the service for every caller that
     * uses this accessor.
     */
    public static FollowAPIInitor getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 42158, new Class[0], FollowAPIInitor.class)) {
            return (FollowAPIInitor) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 42158, new Class[0], FollowAPIInitor.class);
        }
        return Holder.INSTANCE;
    }
}
