/*
 * Lazily builds one shared NotificationModule around a dependency object that adapts the app to
 * what the notification code needs. It supplies the app base context, foreground state and
 * state-change listeners from the app-state module, and the user id and account-change listeners
 * from the login module. It also builds main-window intents from the main module and registers the
 * notification types the video chat module supplies. Listeners from the notification side are
 * wrapped in the lower module's listener types before being added there. Each method except
 * getContext first checks MossProxy.iS with its own fixed number and, when that returns true,
 * returns or ends with the result of MossProxy.aD.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;
import com.ss.android.lark.appstate.service.IAppLifeRecorder;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.IAccountChangeObserver;
import com.ss.android.lark.notification.NotificationModule;
import com.ss.android.lark.notification.dependency.INotificationModuleDependency;
import com.ss.android.lark.notification.export.AbstractNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationModuleProvider {
    public static IMoss moss;

    private volatile static NotificationModule notificationModule;


    public static NotificationModule getNotificationModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10007, new Class[0], NotificationModule.class)) {
            return (NotificationModule) MossProxy.aD(new Object[0], null, moss, true, 10007, new Class[0],
                    NotificationModule.class);
        }
        // Double-checked locking on the provider class over the volatile field. Reading
        // DependencySingletonHolder.dependency inside the lock is what first triggers creation of
        // the dependency, unless something else has touched the holder already.
        if (notificationModule == null) {
            synchronized (NotificationModuleProvider.class) {
                if (notificationModule == null) {
                    notificationModule = new NotificationModule(DependencySingletonHolder.dependency);
                }
            }
        }
        return notificationModule;
    }

    /**
     * Holder-class idiom: the JVM runs the field initializer once, when the holder class is first
     * initialized, and class initialization is itself thread-safe, so createDependency runs at
     * most once through this path without any lock. The context is captured then from
     * NeoAppContext.getAppBaseContext(), so that must be ready before the first access.
     */
    public static class DependencySingletonHolder {
        public static final INotificationModuleDependency dependency = createDependency(NeoAppContext.getAppBaseContext());
    }

    /**
     * Takes the context once and keeps it in the returned object. The sub-dependency getters below
     * build a fresh adapter object on every call, so two calls to getAppStateDependency yield
     * separate objects with separate listener maps.
     */
    private static INotificationModuleDependency createDependency(final Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 10008, new Class[]{Context.class},
                INotificationModuleDependency.class)) {
            return (INotificationModuleDependency) MossProxy.aD(new Object[]{context}, null, moss, true, 10008,
                    new Class[]{Context.class}, INotificationModuleDependency.class);
        }
        return new INotificationModuleDependency() {
            public static IMoss moss;

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public IAppStateDependency getAppStateDependency() {
                if (MossProxy.iS(new Object[0], this, moss, false, 10010, new Class[0],
                        IAppStateDependency.class)) {
                    return (IAppStateDependency) MossProxy.aD(new Object[0], this, moss,
                            false, 10010, new Class[0], IAppStateDependency.class);
                }
                return new IAppStateDependency() {
                    public static IMoss moss;

                    // Maps each caller listener to the wrapper that was registered for it with the
                    // app life recorder.
                    private final Map<AppStateChangeListener, IAppLifeRecorder.OnAppStateChangeListener> listenerMap = new ConcurrentHashMap<>();

                    @Override
                    public boolean isForeground() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 10014, new Class[0], boolean.class)) {
                            return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 10014, new Class[0],
                                    boolean.class);
                        }
                        return AppStateModuleProvider.getAppStateModule().getAppLifeRecorder().isForeground();
                    }

                    @Override
                    public void addAppStateChangeListener(final AppStateChangeListener listener) {
                        if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10015,
                                new Class[]{AppStateChangeListener.class}, void.class)) {
                            MossProxy.aD(new Object[]{listener}, this, moss, false, 10015,
                                    new Class[]{AppStateChangeListener.class}, void.class);
                            return;
                        }
                        // A null listener is dropped silently; without this return, put would
                        // throw, because ConcurrentHashMap accepts no null keys.
                        if (listener == null) {
                            return;
                        }

                        // Wraps the caller's listener in the recorder's own listener type, so a
                        // foreground or background change reaches it with the same boolean.
                        IAppLifeRecorder.OnAppStateChangeListener accountChangeListener = new IAppLifeRecorder.OnAppStateChangeListener() {
                            public static IMoss moss;

                            @Override
                            public void onAppStateChange(boolean b) {
                                if (MossProxy.iS(new Object[]{new Byte(b ? (byte) 1 : (byte) 0)}, this, moss, false, 10017,
                                        new Class[]{boolean.class}, void.class)) {
                                    MossProxy.aD(new Object[]{new Byte(b ? (byte) 1 : (byte) 0)}, this, moss, false, 10017,
                                            new Class[]{boolean.class}, void.class);
                                    return;
                                }
                                listener.onAppStateChange(b);
                            }
                        };

                        listenerMap.put(listener, accountChangeListener);
                        // The recorder receives the wrapper, so only the map links it back to the
                        // caller's listener.
                        AppStateModuleProvider.getAppStateModule().getAppLifeRecorder().addAppStateChangeListener(accountChangeListener);
                    }
                };
            }

            @Override
            public ILoginDependency getLoginDependency() {
                if (MossProxy.iS(new Object[0], this, moss, false, 10011, new Class[0],
                        ILoginDependency.class)) {
                    return (ILoginDependency) MossProxy.aD(new Object[0], this, moss, false,
                            10011, new Class[0], ILoginDependency.class);
                }
                return new ILoginDependency() {
                    public static IMoss moss;

                    private final Map<OnAccountChangeListener, IAccountChangeObserver.IAccountChangeListener> observerMap = new ConcurrentHashMap<>();

                    @Override
                    public String getUserId() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 10018, new Class[0], String.class)) {
                            return (String) MossProxy.aD(new Object[0], this, moss, false, 10018, new Class[0],
                                    String.class);
                        }
                        // Reads the user id straight from the login module's account manager on
                        // each call; nothing is cached here.
                        return LoginModuleProvider.getLoginModule().getAccountManager().getUserId();
                    }

                    @Override
                    public void addAccountChangeListener(final OnAccountChangeListener listener) {
                        if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10020,
                                new Class[]{OnAccountChangeListener.class}, void.class)) {
                            MossProxy.aD(new Object[]{listener}, this, moss, false, 10020,
                                    new Class[]{OnAccountChangeListener.class}, void.class);
                            return;
                        }
                        // Same null guard as for app-state listeners, for the same reason.
                        if (listener == null) {
                            return;
                        }

                        // Adapts the login module's listener, which receives a whole LoginInfo, to
                        // the notification side's listener, which is given only the user id taken
                        // from it.
                        IAccountChangeObserver.IAccountChangeListener accountChangeListener = new IAccountChangeObserver.IAccountChangeListener() {
                            public static IMoss moss;

                            @Override
                            public void onAccountChange(LoginInfo loginInfo) {
                                if (MossProxy.iS(new Object[]{loginInfo}, this, moss, false, 10022,
                                        new Class[]{LoginInfo.class}, void.class)) {
                                    MossProxy.aD(new Object[]{loginInfo}, this, moss, false, 10022,
                                            new Class[]{LoginInfo.class}, void.class);
                                    return;
                                }
                                listener.onAccountChange(loginInfo.getUserId());
                            }
                        };

                        observerMap.put(listener, accountChangeListener);
                        // Registers with the account-change observer of LoginModuleProvider's
                        // module; as on the app-state path, the map keeps the link from the
                        // caller's listener to its wrapper.
                        LoginModuleProvider.getLoginModule().getAccountChangeObserver().addListener(accountChangeListener);
                    }
                };
            }

            @Override
            public IMainDependency getMainDependency() {
                if (MossProxy.iS(new Object[0], this, moss, false, 10012, new Class[0],
                        IMainDependency.class)) {
                    return (IMainDependency) MossProxy.aD(new Object[0], this, moss, false,
                            10012, new Class[0], IMainDependency.class);
                }
                return new IMainDependency() {
                    public static IMoss moss;

                    // Builds the main-window intent for the given page. When jsonExtra is present,
                    // it also marks the intent as coming from a notification and copies the
                    // message id, sender and extra text into fixed extra keys.
                    @Override
                    public Intent getLaunchMainWindowIntentForOffline(Context context, String pageName, JSONObject jsonExtra) {
                        if (MossProxy.iS(new Object[]{context, pageName, jsonExtra}, this, moss, false, 10024,
                                new Class[]{Context.class, String.class, JSONObject.class}, Intent.class)) {
                            return (Intent) MossProxy.aD(new Object[]{context, pageName, jsonExtra}, this, moss, false, 10024,
                                    new Class[]{Context.class, String.class, JSONObject.class}, Intent.class);
                        }
                        Log.d("NotificationModuleProvider", "getLaunchMainWindowIntentForOffline pageName "+pageName);
                        Intent intent = MainModuleProvider.getMainModule().getLauncher().buildMainIntent(context, pageName);
                        // With no JSON, the intent is returned as the launcher built it, without
                        // notification extras such as from_notification.
                        if (jsonExtra == null) {
                            return intent;
                        }
                        JSONObject msgObj = jsonExtra.getJSONObject("msg");
                        String extra = jsonExtra.getString("extra");
                        // A missing "from" key yields 0 through getIntValue. msg_id stays 0 unless
                        // the msg object has an "id" key.
                        int from = jsonExtra.getIntValue("from");
                        int id = 0;
                        if (msgObj != null && msgObj.containsKey("id")) {
                            id = msgObj.getIntValue("id");
                        }

                        // For jsonExtra {"msg":{"id":7},"from":2,"extra":"abc"} the intent gets
                        // msg_id 7, message_from 2 and message_extra "abc", plus from_notification
                        // true and msg_type 1, which is constant whatever the JSON holds.
                        intent.putExtra("from_notification", true);
                        intent.putExtra("msg_type", 1);
                        intent.putExtra("msg_id", id);
                        intent.putExtra("message_from", from);
                        // A null or empty extra string adds no message_extra key at all, rather
                        // than an empty one.
                        if (!TextUtils.isEmpty(extra)) {
                            intent.putExtra("message_extra", extra);
                        }

                        return intent;
                    }

                    @Override
                    public String getMainWindowName() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 10025, new Class[0], String.class)) {
                            return (String) MossProxy.aD(new Object[0], this, moss, false, 10025, new Class[0],
                                    String.class);
                        }
                        // Asks the launcher for its tab name on every call.
                        return MainModuleProvider.getMainModule().getLauncher().getTabName();
                    }

                };
            }

            // Collects the notification implementations the video chat module provides and
            // registers each one, keyed by the type it reports, with the notification service of
            // the shared module from getNotificationModule().
            @Override
            public void registerNotifications() {
                if (MossProxy.iS(new Object[0], this, moss, false, 10013, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, moss, false, 10013, new Class[0], void.class);
                    return;
                }

                List<AbstractNotification> notificationList = new ArrayList<>();
                // The list is filled from one source only, the video chat module, whose
                // implementations are copied into a new ArrayList before registration.
                notificationList.addAll(VideoChatModuleProvider.getVideoChatModule().provideNotificationImpls());


                for (AbstractNotification notification : notificationList) {
                    NotificationModuleProvider.getNotificationModule().getNotificationService()
                            .registerNotification(notification.getType(), notification);
                }


            }
        };
    }
}
