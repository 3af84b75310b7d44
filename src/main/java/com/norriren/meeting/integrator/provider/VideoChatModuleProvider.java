/*
 * Creates one VideoChatModule per process the first time it is asked for, and connects it to the
 * host app. Inside the creation lock, VideoChatModuleLoader installs an IVideoChatDependency whose
 * get…Dependency methods give video-chat code adapters over the host's login, chat, language,
 * image, watermark, setting, environment and connection services. registerAllListeners then
 * subscribes to host connection, account, login and language events, and forwards each one into
 * the module's listener manager through a handle… call. Video-chat code adds its own listeners to
 * that same manager through the adapters, so the manager is where host events and video-chat
 * listeners meet. VCWschannelDependency converts network levels between the host and video-chat
 * enums, and VideoChatModuleLifeCycleMonitor turns AppLifecycle changes into VcAppStateInfo for
 * the observer that init installs in the main process.
 */
package com.norriren.meeting.integrator.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.component.net.NeoRustCall;
import com.norriren.meeting.integrator.LoginStatusChangedEventListenerContainer;
import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.R;
import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.integrator.lifecycle.AppLifecycle;
import com.norriren.meeting.integrator.module.chat.VcChatterService;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.norriren.meeting.integrator.util.EnvUtils;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.base.watermark.IWatermarkable;
import com.ss.android.lark.chat.entity.chat.Chat;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.chat.export.api.IOpenChatterParser;
import com.ss.android.lark.chat.export.entity.chat.OpenChat;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.featuregating.interfaces.IFeatureGatingService;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.impl.AvatarUtil;
import com.ss.android.lark.image.resource.ResourceImage;
import com.ss.android.lark.language.LanguageModule;
import com.ss.android.lark.language.service.ILanguageSettingService;
import com.ss.android.lark.login.dto.AccountInterceptorBean;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.IAccountChangeObserver;
import com.ss.android.lark.login.watermark.IWatermarkService;
import com.ss.android.lark.notification.export.entity.Notice;
import com.ss.android.lark.wschannel.service.IWschannelService;
import com.ss.android.lark.wschannel.service.NetworkLevelListener;
import com.ss.android.lark.wschannel.service.WSConnState;
import com.ss.android.util.ProcessUtil;
import com.ss.android.vc.VideoChatModule;
import com.ss.android.vc.dependency.IAccountChangeListener;
import com.ss.android.vc.dependency.IAccountInterceptor;
import com.ss.android.vc.dependency.IAppEnvDependency;
import com.ss.android.vc.dependency.IAppSettingDependency;
import com.ss.android.vc.dependency.IAppStateDependency;
import com.ss.android.vc.dependency.IAppUpgradeDependency;
import com.ss.android.vc.dependency.IBrowserDependency;
import com.ss.android.vc.dependency.IChatDependency;
import com.ss.android.vc.dependency.IChatterNameDependency;
import com.ss.android.vc.dependency.IConnStateListener;
import com.ss.android.vc.dependency.ICustomerServiceDependency;
import com.ss.android.vc.dependency.IDocsDependency;
import com.ss.android.vc.dependency.IDynamicDomainDependency;
import com.ss.android.vc.dependency.IFeatureGatingDependency;
import com.ss.android.vc.dependency.IGuideDependency;
import com.ss.android.vc.dependency.IImageDependency;
import com.ss.android.vc.dependency.ILanguageDependency;
import com.ss.android.vc.dependency.ILarkAppDependency;
import com.ss.android.vc.dependency.ILoginChangeDependency;
import com.ss.android.vc.dependency.ILoginDependency;
import com.ss.android.vc.dependency.IMainDependency;
import com.ss.android.vc.dependency.IMeetingDependency;
import com.ss.android.vc.dependency.INotificationDependency;
import com.ss.android.vc.dependency.IOnLanguageChangeListener;
import com.ss.android.vc.dependency.ISearchDependency;
import com.ss.android.vc.dependency.ISettingDependency;
import com.ss.android.vc.dependency.IVideoChatConfigDependency;
import com.ss.android.vc.dependency.IVideoChatDependency;
import com.ss.android.vc.dependency.IVoIpDependency;
import com.ss.android.vc.dependency.IWatermarkDependency;
import com.ss.android.vc.dependency.IWschannelDependency;
import com.ss.android.vc.dependency.VCNetworkLevel;
import com.ss.android.vc.dependency.VCNetworkLevelListener;
import com.ss.android.vc.dto.FeedPreviewInfo;
import com.ss.android.vc.dto.SearchChatterInfo;
import com.ss.android.vc.dto.SearchResponse;
import com.ss.android.lark.pb.videoconference.v1.SearchUserResponse;
import com.norriren.meeting.component.net.NeoBizSender;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.lifecycle.IVcLifecycleObserver;
import com.ss.android.vc.meeting.module.lifecycle.VcAppLifecCycleObserver;
import com.ss.android.vc.meeting.module.lifecycle.VcAppStateInfo;
import com.ss.android.vc.service.IVideoChatService;
import com.ss.android.vc.service.impl.VideoChatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

/**
 * Every member is static. Callers reach the module through getVideoChatModule or
 * getVideoChatService, and both of them build the module and wire it up on first use.
 */
public class VideoChatModuleProvider {
    /**
     * Passed as the third argument of the MossProxy guard in each static method of this class. The
     * nested and anonymous classes below each declare a moss field of their own and pass that one
     * instead.
     */
    public static IMoss moss;
    /**
     * Assigned only inside the synchronized block of getVideoChatModule. It is volatile so that a
     * thread which sees a non-null value on the unlocked first check also sees a fully constructed
     * module, which double-checked locking needs under the Java memory model.
     */
    private static volatile VideoChatModule videoChatModule = null;

    /**
     * Each of these four maps records, keyed by module, the listener object handed to a host
     * service for that module. Only registerAllListeners adds entries, and it runs once per
     * created module, so each map holds at most one entry. ConcurrentHashMap lets entries be
     * stored from whichever thread happens to build the module first.
     */
    private static final Map<VideoChatModule, WSConnState.ConnStateListener> connStateListeners = new ConcurrentHashMap<>();
    private static final Map<VideoChatModule, IAccountChangeObserver.IAccountChangeListener> accountChangeListeners = new ConcurrentHashMap<>();
    private static final Map<VideoChatModule, LoginStatusChangedEventListenerContainer.ILoginStatusChangedEventListener> loginStatusListeners = new ConcurrentHashMap<>();
    private static final Map<VideoChatModule, LanguageModule.IOnLanguageChangeListener> languageChangeListeners = new ConcurrentHashMap<>();

    /**
     * Returns the process-wide module and builds it on first use. The unlocked null check keeps
     * later calls lock-free. The second check inside the lock stops two threads that race on the
     * first call from each building a module.
     */
    public static VideoChatModule getVideoChatModule() {
        // When the MossProxy.iS check on this line returns true, the method returns whatever the
        // paired MossProxy.aD call returns, and none of the code below runs. The same pair opens
        // most methods in this file, each with its own numeric id plus the argument array and
        // parameter types of the method it sits in. Instance methods pass this and false where
        // static methods pass null and true.
        if (MossProxy.iS(new Object[0], null, moss, true, 10078, new Class[0], VideoChatModule.class)) {
            return (VideoChatModule) MossProxy.aD(new Object[0], null, moss, true, 10078, new Class[0], VideoChatModule.class);
        }
        if (videoChatModule == null) {
            synchronized (VideoChatModuleProvider.class) {
                if (videoChatModule == null) {
                    // Runs before the constructor. By the time the module object exists,
                    // VideoChatModule.setDependency has already been called, and in the main
                    // process the lifecycle observer is already in place.
                    VideoChatModuleLoader.init(NeoContext.getInstance());
                    videoChatModule = new VideoChatModule();
                    // The field is assigned before listeners are registered, and the class lock is
                    // reentrant. So an event that fires during registration and calls
                    // getVideoChatModule, as onAccountChanged does, gets this same instance and
                    // does not build a second one.
                    registerAllListeners(videoChatModule);
                }
            }
        }
        return videoChatModule;
    }

    /**
     * Subscribes the given module to four host event sources, one after another. Each register
     * method wraps a forwarding call in a host listener type and adds it to the matching host
     * service or container.
     */
    private static void registerAllListeners(VideoChatModule module) {
        if (MossProxy.iS(new Object[]{module}, null, moss, true, 10079, new Class[]{VideoChatModule.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module}, null, moss, true, 10079, new Class[]{VideoChatModule.class}, Void.TYPE);
            return;
        }
        // The order has no data dependency between the four steps. Each one reads only its own
        // host service and the module passed in.
        registerConnStateListener(module);
        registerAccountChangeListener(module);
        registerLoginStatusListener(module);
        registerLanguageListener(module);
    }

    private static void registerLanguageListener(VideoChatModule module) {
        if (MossProxy.iS(new Object[]{module}, null, moss, true, 10081, new Class[]{VideoChatModule.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module}, null, moss, true, 10081, new Class[]{VideoChatModule.class}, Void.TYPE);
            return;
        }
        // The lambda captures module, so language changes reach the module that was registered
        // here and are not looked up again through getVideoChatModule.
        LanguageModuleProvider.getLanguageModule().getLanguageSettingService().addLanguageChangeListener((oldLanguage, newLanguage) -> onLanguageChanged(module, oldLanguage, newLanguage));
    }

    private static void onLanguageChanged(VideoChatModule module, Locale oldLanguage, Locale newLanguage) {
        if (MossProxy.iS(new Object[]{module, oldLanguage, newLanguage}, null, moss, true, 10093, new Class[]{VideoChatModule.class, Locale.class, Locale.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module, oldLanguage, newLanguage}, null, moss, true, 10093, new Class[]{VideoChatModule.class, Locale.class, Locale.class}, Void.TYPE);
            return;
        }
        // Both Locale values are forwarded exactly as the language service supplied them, so the
        // listener manager sees the language before and after the change.
        module.getListenerManager().handleLanguageChange(oldLanguage, newLanguage);
    }

    private static void registerConnStateListener(VideoChatModule module) {
        if (MossProxy.iS(new Object[]{module}, null, moss, true, 10083, new Class[]{VideoChatModule.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module}, null, moss, true, 10083, new Class[]{VideoChatModule.class}, Void.TYPE);
            return;
        }
        // The wschannel service is looked up once, at registration time, and the listener is
        // attached to that service instance.
        IWschannelService wschannelService = WschannelModuleProvider.getWschannelModule().getService();
        // The anonymous listener collapses the host's connection state into a single connected
        // flag for the module, captured through module like the language and login listeners.
        WSConnState.ConnStateListener connStateListener = new WSConnState.ConnStateListener() {
            public static IMoss moss;

            @Override // com.ss.android.lark.wschannel.service.WSConnState.ConnStateListener
            public void onConnStateChanged(WSConnState.ConnState connState) {
                if (MossProxy.iS(new Object[]{connState}, this, moss, false, 10094, new Class[]{WSConnState.ConnState.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{connState}, this, moss, false, 10094, new Class[]{WSConnState.ConnState.class}, Void.TYPE);
                    return;
                }
                // Only ConnState.Connected gives true. A null state and every other state give
                // false, so a change from Connected to any other state reaches the listener
                // manager as a disconnect.
                module.getListenerManager().handleConnStateChanged(connState != null && connState == WSConnState.ConnState.Connected);
            }
        };
        // The listener is added to the service first and recorded in connStateListeners second, so
        // the map entry is the exact object that the service holds.
        wschannelService.addConnStateListener(connStateListener);
        connStateListeners.put(module, connStateListener);
    }

    private static void registerAccountChangeListener(VideoChatModule module) {
        if (MossProxy.iS(new Object[]{module}, null, moss, true, 10085, new Class[]{VideoChatModule.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module}, null, moss, true, 10085, new Class[]{VideoChatModule.class}, Void.TYPE);
            return;
        }
        // The account-change observer comes from the login module, looked up once when the
        // listener is registered.
        IAccountChangeObserver accountChangeObserver = LoginModuleProvider.getLoginModule().getAccountChangeObserver();
        // Unlike the connection, login and language listeners, this one does not capture
        // module. onAccountChanged looks the module up through getVideoChatModule when
        // each event arrives.
        IAccountChangeObserver.IAccountChangeListener listener = accountInfo -> onAccountChanged(accountInfo);
        // The lambda added here is the same object that the next line stores under the module key.
        accountChangeObserver.addListener(listener);
        accountChangeListeners.put(module, listener);
    }

    private static void onAccountChanged(LoginInfo accountInfo) {
        if (MossProxy.iS(new Object[]{accountInfo}, null, moss, true, 10092, new Class[]{LoginInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{accountInfo}, null, moss, true, 10092, new Class[]{LoginInfo.class}, Void.TYPE);
            return;
        }
        // Reduces the LoginInfo to the user id before it is handed on. A null LoginInfo becomes a
        // null id, and otherwise getUserId() is forwarded, so listeners never receive the whole
        // account object.
        getVideoChatModule().getListenerManager().handleAccountChange(accountInfo == null ? null : accountInfo.getUserId());
    }

    private static void registerLoginStatusListener(VideoChatModule module) {
        if (MossProxy.iS(new Object[]{module}, null, moss, true, 10087, new Class[]{VideoChatModule.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module}, null, moss, true, 10087, new Class[]{VideoChatModule.class}, Void.TYPE);
            return;
        }
        // The lambda captures module directly, so login status changes reach that module without
        // calling getVideoChatModule again.
        LoginStatusChangedEventListenerContainer.ILoginStatusChangedEventListener listener = isLogin -> onLoginStatusChanged(module, isLogin);
        LoginStatusChangedEventListenerContainer.addListener(listener);
        loginStatusListeners.put(module, listener);
    }

    private static void onLoginStatusChanged(VideoChatModule module, boolean isLogin) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the declared parameter type stays Boolean.TYPE. The guard in getDomain further
        // down encodes its boolean the same way.
        if (MossProxy.iS(new Object[]{module, new Byte(isLogin ? (byte) 1 : 0)}, null, moss, true, 10091, new Class[]{VideoChatModule.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module, new Byte(isLogin ? (byte) 1 : 0)}, null, moss, true, 10091, new Class[]{VideoChatModule.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Both true and false are passed on unchanged, so the listener manager receives every
        // login and logout event that the container reports.
        module.getListenerManager().handleLoginStatusChangedEvent(isLogin);
    }

    public static IVideoChatService getVideoChatService() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10089, new Class[0], IVideoChatService.class)) {
            return (IVideoChatService) MossProxy.aD(new Object[0], null, moss, true, 10089, new Class[0], IVideoChatService.class);
        }
        // The returned module is discarded. The call is made so that the module, its dependency
        // and its host listeners exist before the static service accessor on VideoChatModule is
        // read.
        getVideoChatModule();
        // The service is read from a static on VideoChatModule, not from the instance that the
        // line above returned.
        return VideoChatModule.getVideoChatService();
    }

    public static String getVideoChatSdkVersion() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10090, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10090, new Class[0], String.class);
        }
        // Reads the version straight from the VideoChatService singleton without calling
        // getVideoChatModule. So asking for the version neither installs the dependency nor
        // registers any listeners.
        return VideoChatService.inst().getVeSdkVersion();
    }

    /**
     * A static-only helper whose constructor is private. Its one entry point, init, is called by
     * getVideoChatModule once per process, under the class lock and before the module is
     * constructed.
     */
    public static class VideoChatModuleLoader {
        public static IMoss moss;

        private VideoChatModuleLoader() {
        }

        public static void init(Context context) {
            if (MossProxy.iS(new Object[]{context}, null, moss, true, 10107, new Class[]{Context.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context}, null, moss, true, 10107, new Class[]{Context.class}, Void.TYPE);
                return;
            }
            // The lifecycle hookup happens only in the main process. The IVideoChatDependency set
            // below is installed in every process that builds the module.
            if (ProcessUtil.isMainProcess(context)) {
                // Seeds the video-chat observer with the current foreground state. The monitor
                // only reports later changes, so without this seed the observer would not reflect
                // the real state until the first transition.
                VcAppLifecCycleObserver.inst().setAppFront(AppLifecycle.getInstance().isAppFront());
                // getInstance builds the monitor on first use, and the monitor's constructor
                // registers its AppLifecycle observer. setObserver then routes each converted
                // change to the observer created here.
                VideoChatModuleLifeCycleMonitor.getInstance().setObserver(new IVcLifecycleObserver() {
                    public static IMoss moss;

                    @Override // com.ss.android.vc.meeting.module.lifecycle.IVcLifecycleObserver
                    public void onAppLifecycleChanged(@NonNull VcAppStateInfo oldStateInfo, @NonNull VcAppStateInfo newStateInfo) {
                        if (MossProxy.iS(new Object[]{oldStateInfo, newStateInfo}, this, moss, false, 10108, new Class[]{VcAppStateInfo.class, VcAppStateInfo.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{oldStateInfo, newStateInfo}, this, moss, false, 10108, new Class[]{VcAppStateInfo.class, VcAppStateInfo.class}, Void.TYPE);
                            return;
                        }
                        // Forwards the already converted VcAppStateInfo pair unchanged to the
                        // VcAppLifecCycleObserver singleton, the same object whose front flag was
                        // seeded above.
                        VcAppLifecCycleObserver.inst().onAppLifecycleChanged(oldStateInfo, newStateInfo);
                    }
                });
            }
            // Each get…Dependency method in this object builds and returns a new adapter on every
            // call, so callers should not rely on getting the same instance twice. State kept
            // between calls lives only in fields filled when an adapter is built (the
            // feature-gating and language services) and in VCWschannelDependency's static listener
            // map.
            VideoChatModule.setDependency(new IVideoChatDependency() {
                public static IMoss moss;

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IMainDependency getMainDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10109, new Class[0], IMainDependency.class)) {
                        return (IMainDependency) MossProxy.aD(new Object[0], this, moss, false, 10109, new Class[0], IMainDependency.class);
                    }
                    // The main adapter's only method takes a Context and leaves it unused.
                    return new IMainDependency() {

                        @Override // com.ss.android.vc.dependency.IMainDependency
                        public void launchMainWindow(Context context) {
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IVideoChatConfigDependency getVideoChatConfigDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10110, new Class[0], IVideoChatConfigDependency.class)) {
                        return (IVideoChatConfigDependency) MossProxy.aD(new Object[0], this, moss, false, 10110, new Class[0], IVideoChatConfigDependency.class);
                    }
                    return new IVideoChatConfigDependency() {

                        @Override // com.ss.android.vc.dependency.IVideoChatConfigDependency
                        public boolean isSoCompressEnable() {
                            return false;
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IMeetingDependency getMeetingDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10111, new Class[0], IMeetingDependency.class)) {
                        return (IMeetingDependency) MossProxy.aD(new Object[0], this, moss, false, 10111, new Class[0], IMeetingDependency.class);
                    }
                    // The meeting adapter reads login state and the user name from the login
                    // module's account manager on every call, so its results follow the current
                    // account rather than the account at the time the adapter was built.
                    return new IMeetingDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.IMeetingDependency
                        public boolean isLogin() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10179, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10179, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            // Reads the account manager's login flag at call time.
                            // ILoginDependency.isLogin below reads the same source.
                            return LoginModuleProvider.getLoginModule().getAccountManager().isLogin();
                        }

                        @Override // com.ss.android.vc.dependency.IMeetingDependency
                        public String getLoginUserName() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10180, new Class[0], String.class)) {
                                return (String) MossProxy.aD(new Object[0], this, moss, false, 10180, new Class[0], String.class);
                            } else if (LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo() != null) {
                                return LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo().getUserName();
                            } else {
                                return "";
                            }
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public String getDeviceId() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10112, new Class[0], String.class)) {
                        return (String) MossProxy.aD(new Object[0], this, moss, false, 10112, new Class[0], String.class);
                    }
                    // Synchronous read from the device service. The overload below asks the same
                    // service through a callback instead.
                    return DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId();
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public void getDeviceId(IGetDataCallback<String> getDataCallback) {
                    if (MossProxy.iS(new Object[]{getDataCallback}, this, moss, false, 10113, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{getDataCallback}, this, moss, false, 10113, new Class[]{IGetDataCallback.class}, Void.TYPE);
                    } else {
                        // getDataCallback::onSuccess is a bound method reference, so Java
                        // evaluates the callback here. A null callback throws NullPointerException
                        // before the device service is asked for anything.
                        DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId(getDataCallback::onSuccess);
                    }
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public String getUserId() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10114, new Class[0], String.class)) {
                        return (String) MossProxy.aD(new Object[0], this, moss, false, 10114, new Class[0], String.class);
                    }
                    // getUserId and getLoginUserId below both read the same account-manager value,
                    // so at any one moment they return the same id.
                    return LoginModuleProvider.getLoginModule().getAccountManager().getUserId();
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public void onRtcStats(long callID, long agid) {
                    if (MossProxy.iS(new Object[]{new Long(callID), new Long(agid)}, this, moss, false, 10115, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{new Long(callID), new Long(agid)}, this, moss, false, 10115, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE);
                        return;
                    }
                    // Goes back through getVideoChatModule instead of holding a module reference.
                    // This dependency object is created inside init, before the module is
                    // constructed, so there is no module to capture at that point.
                    VideoChatModuleProvider.getVideoChatModule().onRtcStats(callID, agid);
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public String getLoginUserId() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10116, new Class[0], String.class)) {
                        return (String) MossProxy.aD(new Object[0], this, moss, false, 10116, new Class[0], String.class);
                    }
                    // Same source as getUserId above: the account manager's current user id, read
                    // on each call.
                    return LoginModuleProvider.getLoginModule().getAccountManager().getUserId();
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IGuideDependency getGuideDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10117, new Class[0], IGuideDependency.class)) {
                        return (IGuideDependency) MossProxy.aD(new Object[0], this, moss, false, 10117, new Class[0], IGuideDependency.class);
                    }
                    // The guide adapter keeps no record of completed guides.
                    return new IGuideDependency() {

                        @Override // com.ss.android.vc.dependency.IGuideDependency
                        public void completeGuide(String key, boolean isComplete) {
                        }

                        @Override // com.ss.android.vc.dependency.IGuideDependency
                        public boolean checkToShow(String key) {
                            // Returns false for every key, so no guide is reported as due to be
                            // shown.
                            return false;
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IChatDependency getChatDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10118, new Class[0], IChatDependency.class)) {
                        return (IChatDependency) MossProxy.aD(new Object[0], this, moss, false, 10118, new Class[0], IChatDependency.class);
                    }
                    // Every lookup in this chat adapter goes to the VcChatterService singleton.
                    // The synchronous methods return its answer directly, and the callback methods
                    // adapt its callbacks to the caller's.
                    return new IChatDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public void openChatById(Context context, String chatId) {
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public void openChatterById(Context context, String chatterId) {
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public OpenChatter getChatterById(String chatterId) {
                            if (MossProxy.iS(new Object[]{chatterId}, this, moss, false, 10189, new Class[]{String.class}, OpenChatter.class)) {
                                return (OpenChatter) MossProxy.aD(new Object[]{chatterId}, this, moss, false, 10189, new Class[]{String.class}, OpenChatter.class);
                            }
                            // Delegates to getChatterSync. The Chatter it returns is valid as an
                            // OpenChatter because Chatter is assignable to that return type.
                            return getChatterSync(chatterId);
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public OpenChat getChatById(String chatId) {
                            if (MossProxy.iS(new Object[]{chatId}, this, moss, false, 10181, new Class[]{String.class}, OpenChat.class)) {
                                return (OpenChat) MossProxy.aD(new Object[]{chatId}, this, moss, false, 10181, new Class[]{String.class}, OpenChat.class);
                            }
                            // Synchronous chat lookup. The overload below does the same lookup
                            // asynchronously and delivers successes on the main thread.
                            return VcChatterService.getInstance().getChat(chatId);
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public void getChatById(String chatId, IGetDataCallback<OpenChat> getDataCallback) {
                            if (MossProxy.iS(new Object[]{chatId, getDataCallback}, this, moss, false, 10182, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{chatId, getDataCallback}, this, moss, false, 10182, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
                                return;
                            }
                            // With a null callback the method returns before the service is asked,
                            // so no lookup runs when there is nobody to receive the result.
                            if (getDataCallback == null) {
                                return;
                            }
                            // The service callback is written as a raw IGetDataCallback, so
                            // onSuccess receives an Object and casts it to Chat. A result of any
                            // other type would fail with ClassCastException at that cast.
                            VcChatterService.getInstance().getChatAsync(chatId, new IGetDataCallback() {
                                public static IMoss moss;

                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onSuccess(Object data) {
                                    if (MossProxy.iS(new Object[]{data}, this, moss, false, 10192, new Class[]{Object.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{data}, this, moss, false, 10192, new Class[]{Object.class}, Void.TYPE);
                                        return;
                                    }
                                    // The cast here is the only type check on the service result.
                                    // A null result passes the cast and is posted on as null.
                                    deliverChat((Chat) data);
                                }

                                // A new Handler on the main looper is created for each result.
                                // Because of the post, the caller's onSuccess runs later, after
                                // this method and the service callback have returned, not inside
                                // them.
                                public void deliverChat(Chat chat) {
                                    if (MossProxy.iS(new Object[]{chat}, this, moss, false, 10190, new Class[]{Chat.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{chat}, this, moss, false, 10190, new Class[]{Chat.class}, Void.TYPE);
                                        return;
                                    }
                                    // Deliver the result on the main thread
                                    new Handler(Looper.getMainLooper()).post(() -> notifySuccess(getDataCallback, chat));
                                }

                                // Static, so the posted lambda carries only the caller's callback
                                // and the chat, passed in as arguments. It has no link to this
                                // anonymous instance's state.
                                private static void notifySuccess(IGetDataCallback getFromCallback, Chat chat) {
                                    if (MossProxy.iS(new Object[]{getFromCallback, chat}, null, moss, true, 10194, new Class[]{IGetDataCallback.class, Chat.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{getFromCallback, chat}, null, moss, true, 10194, new Class[]{IGetDataCallback.class, Chat.class}, Void.TYPE);
                                        return;
                                    }
                                    getFromCallback.onSuccess(chat);
                                }

                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onError(@NonNull ErrorResult errorResult) {
                                    if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 10191, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{errorResult}, this, moss, false, 10191, new Class[]{ErrorResult.class}, Void.TYPE);
                                        return;
                                    }
                                    // Errors are forwarded at once without the main-looper post
                                    // used for successes, so onError runs on whichever thread the
                                    // service reports from.
                                    getDataCallback.onError(errorResult);
                                }
                            });
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public void getChatterById(String chatterId, IGetDataCallback<OpenChatter> getDataCallback) {
                            if (MossProxy.iS(new Object[]{chatterId, getDataCallback}, this, moss, false, 10183, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{chatterId, getDataCallback}, this, moss, false, 10183, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
                                return;
                            }
                            // Hands the caller's typed callback straight to the service. Unlike
                            // getChatById, there is no null check and no thread switch here, so
                            // both the callback's thread and its null handling are up to
                            // VcChatterService.
                            VcChatterService.getInstance().getChatterByIdAsync(chatterId, getDataCallback);
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public void getGuestChatterById(String chatterId, IGetDataCallback<OpenChatter> getDataCallback) {
                            if (MossProxy.iS(new Object[]{chatterId, getDataCallback}, this, moss, false, 10184, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{chatterId, getDataCallback}, this, moss, false, 10184, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
                            } else if (getDataCallback != null) {
                                // Guest chatters come from a separate service method, distinct
                                // from getChatterById.
                                Chatter chatter = VcChatterService.getInstance().getGuestChatter(chatterId);
                                if (chatter != null) {
                                    getDataCallback.onSuccess(chatter);
                                }
                            }
                        }

                        // Public helper that is not part of IChatDependency. The one-argument
                        // getChatterById calls it, and it returns the service's Chatter as is.
                        public Chatter getChatterSync(String chatterId) {
                            if (MossProxy.iS(new Object[]{chatterId}, this, moss, false, 10185, new Class[]{String.class}, Chatter.class)) {
                                return (Chatter) MossProxy.aD(new Object[]{chatterId}, this, moss, false, 10185, new Class[]{String.class}, Chatter.class);
                            }
                            return VcChatterService.getInstance().getChatterById(chatterId);
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public OpenChatter getLoginChatter() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10186, new Class[0], OpenChatter.class)) {
                                return (OpenChatter) MossProxy.aD(new Object[0], this, moss, false, 10186, new Class[0], OpenChatter.class);
                            }
                            // Synchronous read of the logged-in chatter. The callback overload
                            // below asks the service asynchronously.
                            return VcChatterService.getInstance().getLoginChatter();
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public void getLoginChatter(IGetDataCallback<OpenChatter> getDataCallback) {
                            if (MossProxy.iS(new Object[]{getDataCallback}, this, moss, false, 10187, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{getDataCallback}, this, moss, false, 10187, new Class[]{IGetDataCallback.class}, Void.TYPE);
                                return;
                            }
                            // Same rule as getChatById: a null callback means no service call is
                            // made.
                            if (getDataCallback == null) {
                                return;
                            }
                            // Like getChatById, the raw callback casts the service result, here to
                            // Chatter. Unlike getChatById, success is delivered on the service's
                            // own thread, with no Handler post.
                            VcChatterService.getInstance().getLoginChatterAsync(new IGetDataCallback() {
                                public static IMoss moss;

                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onSuccess(Object data) {
                                    if (MossProxy.iS(new Object[]{data}, this, moss, false, 10197, new Class[]{Object.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{data}, this, moss, false, 10197, new Class[]{Object.class}, Void.TYPE);
                                        return;
                                    }
                                    // A result of a type other than Chatter would throw
                                    // ClassCastException here, and the caller's callback would not
                                    // be told.
                                    deliverChatter((Chatter) data);
                                }

                                public void deliverChatter(Chatter chatter) {
                                    if (MossProxy.iS(new Object[]{chatter}, this, moss, false, 10195, new Class[]{Chatter.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{chatter}, this, moss, false, 10195, new Class[]{Chatter.class}, Void.TYPE);
                                    } else {
                                        // Runs in the service callback's thread, so the caller
                                        // should not assume it is on the UI thread.
                                        getDataCallback.onSuccess(chatter);
                                    }
                                }

                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onError(@NonNull ErrorResult errorResult) {
                                    if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 10196, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{errorResult}, this, moss, false, 10196, new Class[]{ErrorResult.class}, Void.TYPE);
                                        return;
                                    }
                                    getDataCallback.onError(errorResult);
                                }
                            });
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public void getChattersByIds(List<String> chatterIds, UIGetDataCallback<Map<String, OpenChatter>> uiGetDataCallback) {
                            if (MossProxy.iS(new Object[]{chatterIds, uiGetDataCallback}, this, moss, false, 10188, new Class[]{List.class, UIGetDataCallback.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{chatterIds, uiGetDataCallback}, this, moss, false, 10188, new Class[]{List.class, UIGetDataCallback.class}, Void.TYPE);
                                return;
                            }
                            // A null callback ends the call before the service is asked for any of
                            // the ids.
                            if (uiGetDataCallback == null) {
                                return;
                            }
                            // The host's UIGetDataCallback reports through onSuccessed and
                            // onErrored. This wrapper overrides those two methods and then calls
                            // onSuccess and onError on the caller's callback.
                            VcChatterService.getInstance().getChattersAsync(chatterIds, new UIGetDataCallback() {
                                public static IMoss moss;

                                @Override // com.ss.android.callback.UIGetDataCallback
                                public void onSuccessed(Object data) {
                                    if (MossProxy.iS(new Object[]{data}, this, moss, false, 10201, new Class[]{Object.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{data}, this, moss, false, 10201, new Class[]{Object.class}, Void.TYPE);
                                        return;
                                    }
                                    deliverChatters((Map) data);
                                }

                                // Takes the service map typed by Chatter and hands the caller a
                                // map typed by OpenChatter, which is the type IChatDependency
                                // promises.
                                public void deliverChatters(Map<String, Chatter> chatterMap) {
                                    if (MossProxy.iS(new Object[]{chatterMap}, this, moss, false, 10199, new Class[]{Map.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{chatterMap}, this, moss, false, 10199, new Class[]{Map.class}, Void.TYPE);
                                        return;
                                    }
                                    // A shallow copy into a new HashMap: the keys and Chatter
                                    // objects are the same ones the service returned, but the map
                                    // itself is new. For example, two ids mapped to two chatters
                                    // give a new two-entry map with the same keys and chatters. A
                                    // null map from the service would throw NullPointerException
                                    // in this constructor.
                                    Map<String, OpenChatter> result = new HashMap<>(chatterMap);
                                    // The caller's callback receives the copy, so changing the
                                    // returned map does not touch the service's map.
                                    uiGetDataCallback.onSuccess(result);
                                }

                                @Override // com.ss.android.callback.UIGetDataCallback
                                public void onErrored(ErrorResult errorResult) {
                                    if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 10200, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{errorResult}, this, moss, false, 10200, new Class[]{ErrorResult.class}, Void.TYPE);
                                        return;
                                    }
                                    // The ErrorResult is passed on unchanged through onError, not
                                    // onErrored, on the caller's UIGetDataCallback.
                                    uiGetDataCallback.onError(errorResult);
                                }
                            });
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public void sendMessage(String chatId, String content, IGetDataCallback<String> getDataCallback) {
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public void createP2PChats(List<String> chatterIds, IGetDataCallback<Map<String, ? extends OpenChat>> getDataCallback) {
                        }

                        @Override // com.ss.android.vc.dependency.IChatDependency
                        public IOpenChatterParser getChatterParser() {
                            return null;
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IFeatureGatingDependency getFeatureGatingDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10119, new Class[0], IFeatureGatingDependency.class)) {
                        return (IFeatureGatingDependency) MossProxy.aD(new Object[0], this, moss, false, 10119, new Class[0], IFeatureGatingDependency.class);
                    }
                    return new IFeatureGatingDependency() {
                        public static IMoss moss;
                        // Fetched once, when this adapter is built. Because
                        // getFeatureGatingDependency builds a new adapter on each call, each
                        // adapter holds whatever service instance was current when it was created.
                        private final IFeatureGatingService featureGatingService = FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService();

                        @Override // com.ss.android.vc.dependency.IFeatureGatingDependency
                        public boolean isEnable(String key) {
                            // Ignores the key and reports every feature as on. Only isNeoEnable
                            // and getVideoChatFeatureMap consult the gating service.
                            return true;
                        }

                        @Override // com.ss.android.vc.dependency.IFeatureGatingDependency
                        public void pullFeatureGating(IGetDataCallback<Void> getDataCallback) {
                            if (MossProxy.iS(new Object[]{getDataCallback}, this, moss, false, 10202, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{getDataCallback}, this, moss, false, 10202, new Class[]{IGetDataCallback.class}, Void.TYPE);
                            } else {
                                // Asks the service to refresh and passes the caller's callback
                                // along, so completion and failure are reported by the service.
                                this.featureGatingService.refresh(getDataCallback);
                            }
                        }

                        @Override // com.ss.android.vc.dependency.IFeatureGatingDependency
                        public boolean isNeoEnable(String featureName) {
                            if (MossProxy.iS(new Object[]{featureName}, this, moss, false, 10203, new Class[]{String.class}, Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[]{featureName}, this, moss, false, 10203, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
                            }
                            // Per-feature check against the service's current state, evaluated
                            // each time it is called.
                            return this.featureGatingService.isEnabled(featureName);
                        }

                        @Override // com.ss.android.vc.dependency.IFeatureGatingDependency
                        public Map<String, Boolean> getVideoChatFeatureMap() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10204, new Class[0], Map.class)) {
                                return (Map) MossProxy.aD(new Object[0], this, moss, false, 10204, new Class[0], Map.class);
                            }
                            // Returns the service's map as given, without copying it, so any
                            // change a caller makes goes to that object.
                            return this.featureGatingService.getAllFeatures();
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public ILanguageDependency getLanguageDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10120, new Class[0], ILanguageDependency.class)) {
                        return (ILanguageDependency) MossProxy.aD(new Object[0], this, moss, false, 10120, new Class[0], ILanguageDependency.class);
                    }
                    return new ILanguageDependency() {
                        public static IMoss moss;
                        // Like the feature-gating service above, fetched once per adapter when the
                        // adapter is built.
                        private final ILanguageSettingService languageSettingService = LanguageModuleProvider.getLanguageModule().getLanguageSettingService();

                        @Override // com.ss.android.vc.dependency.ILanguageDependency
                        public Locale getCacheLanguageSetting() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10205, new Class[0], Locale.class)) {
                                return (Locale) MossProxy.aD(new Object[0], this, moss, false, 10205, new Class[0], Locale.class);
                            }
                            // getCacheLanguageSetting and getLanguageSetting both return
                            // getAppLocale from the same service, so the cached setting and the
                            // current setting are read from one value.
                            return this.languageSettingService.getAppLocale();
                        }

                        @Override // com.ss.android.vc.dependency.ILanguageDependency
                        public Locale getLanguageSetting() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10206, new Class[0], Locale.class)) {
                                return (Locale) MossProxy.aD(new Object[0], this, moss, false, 10206, new Class[0], Locale.class);
                            }
                            return this.languageSettingService.getAppLocale();
                        }

                        @Override // com.ss.android.vc.dependency.ILanguageDependency
                        public void registerLanguageChangeListener(IOnLanguageChangeListener listener) {
                            if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10207, new Class[]{IOnLanguageChangeListener.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{listener}, this, moss, false, 10207, new Class[]{IOnLanguageChangeListener.class}, Void.TYPE);
                                return;
                            }
                            // The listener goes into the module's listener manager, the same
                            // manager that onLanguageChanged feeds from the host language service,
                            // so it hears host language changes through that path.
                            VideoChatModuleProvider.getVideoChatModule().getListenerManager().addLanguageChange(listener);
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IVoIpDependency getVoIpDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10121, new Class[0], IVoIpDependency.class)) {
                        return (IVoIpDependency) MossProxy.aD(new Object[0], this, moss, false, 10121, new Class[0], IVoIpDependency.class);
                    }
                    return new IVoIpDependency() {

                        @Override // com.ss.android.vc.dependency.IVoIpDependency
                        public boolean isRinging() {
                            // isRinging, hasMeetingOngoing and isFloatIconShown all return false,
                            // so from this adapter video chat sees no ringing call, no ongoing
                            // meeting and no float icon.
                            return false;
                        }

                        @Override // com.ss.android.vc.dependency.IVoIpDependency
                        public boolean hasMeetingOngoing() {
                            return false;
                        }

                        @Override // com.ss.android.vc.dependency.IVoIpDependency
                        public boolean isFloatIconShown() {
                            return false;
                        }

                        @Override // com.ss.android.vc.dependency.IVoIpDependency
                        public void disableByteRtcEncryption() {
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public ISettingDependency getSettingDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10122, new Class[0], ISettingDependency.class)) {
                        return (ISettingDependency) MossProxy.aD(new Object[0], this, moss, false, 10122, new Class[0], ISettingDependency.class);
                    }
                    return new ISettingDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.ISettingDependency
                        public long getSyncNtpTimeMillis() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10208, new Class[0], Long.TYPE)) {
                                return ((Long) MossProxy.aD(new Object[0], this, moss, false, 10208, new Class[0], Long.TYPE)).longValue();
                            }
                            // Synchronised time comes from NeoRustCall.getNtpTime on every call.
                            // The syncTime method below does not touch it.
                            return NeoRustCall.getNtpTime();
                        }

                        @Override // com.ss.android.vc.dependency.ISettingDependency
                        public boolean is24Hour() {
                            // Reports a 24-hour clock for every caller, whatever the device
                            // setting is.
                            return true;
                        }

                        @Override // com.ss.android.vc.dependency.ISettingDependency
                        public void syncTime() {
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IWschannelDependency getWschannelDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10123, new Class[0], IWschannelDependency.class)) {
                        return (IWschannelDependency) MossProxy.aD(new Object[0], this, moss, false, 10123, new Class[0], IWschannelDependency.class);
                    }
                    // A new VCWschannelDependency on each call. Its network-level map is static,
                    // so a listener registered through one instance can be unregistered through
                    // another.
                    return new VCWschannelDependency();
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public ILoginDependency getLoginDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10124, new Class[0], ILoginDependency.class)) {
                        return (ILoginDependency) MossProxy.aD(new Object[0], this, moss, false, 10124, new Class[0], ILoginDependency.class);
                    }
                    return new ILoginDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public boolean isCustomer() {
                            return false;
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public String getTenantId() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10141, new Class[0], String.class)) {
                                return (String) MossProxy.aD(new Object[0], this, moss, false, 10141, new Class[0], String.class);
                            }
                            LoginInfo loginInfo = LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo();
                            // Returns null when no one is logged in. Otherwise it returns the
                            // tenant id from the LoginInfo read on the line above.
                            return loginInfo == null ? null : loginInfo.getTenantId();
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public String getLoginUserName() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10142, new Class[0], String.class)) {
                                return (String) MossProxy.aD(new Object[0], this, moss, false, 10142, new Class[0], String.class);
                            }
                            LoginInfo loginInfo = LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo();
                            // Reads LoginInfo once into a local, so the null check and the
                            // returned name come from the same object.
                            return loginInfo == null ? null : loginInfo.getUserName();
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public boolean isLogin() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10144, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10144, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            return LoginModuleProvider.getLoginModule().getAccountManager().isLogin();
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public String getUserId() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10143, new Class[0], String.class)) {
                                return (String) MossProxy.aD(new Object[0], this, moss, false, 10143, new Class[0], String.class);
                            }
                            return LoginModuleProvider.getLoginModule().getAccountManager().getUserId();
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public String getSession() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10146, new Class[0], String.class)) {
                                return (String) MossProxy.aD(new Object[0], this, moss, false, 10146, new Class[0], String.class);
                            }
                            // The session comes from the login service, not from the account
                            // manager that the other methods here use.
                            return LoginModuleProvider.getLoginModule().getLoginService().getSession();
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public String getPassportHost() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10145, new Class[0], String.class)) {
                                return (String) MossProxy.aD(new Object[0], this, moss, false, 10145, new Class[0], String.class);
                            }
                            // The passport host is the AppEnv value returned by
                            // getPassportNewHost.
                            return AppEnv.getInstance().getPassportNewHost();
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public void registerChangeObserver(IAccountChangeListener accountChangeListener) {
                            if (MossProxy.iS(new Object[]{accountChangeListener}, this, moss, false, 10147, new Class[]{IAccountChangeListener.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{accountChangeListener}, this, moss, false, 10147, new Class[]{IAccountChangeListener.class}, Void.TYPE);
                                return;
                            }
                            // Adds the listener to the module's listener manager. onAccountChanged
                            // feeds that manager with only the user id taken from each host
                            // LoginInfo.
                            VideoChatModuleProvider.getVideoChatModule().getListenerManager().addAccountChange(accountChangeListener);
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public void unRegisterChangeObservers(IAccountChangeListener listener) {
                            if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10148, new Class[]{IAccountChangeListener.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{listener}, this, moss, false, 10148, new Class[]{IAccountChangeListener.class}, Void.TYPE);
                                return;
                            }
                            // Removes from the same manager that registerChangeObserver adds to,
                            // so the caller must pass the same listener instance it registered.
                            VideoChatModuleProvider.getVideoChatModule().getListenerManager().removeAccountChange(listener);
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public void registerAccountInterceptor(IAccountInterceptor interceptor) {
                            if (MossProxy.iS(new Object[]{interceptor}, this, moss, false, 10149, new Class[]{IAccountInterceptor.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{interceptor}, this, moss, false, 10149, new Class[]{IAccountInterceptor.class}, Void.TYPE);
                                return;
                            }
                            // Wraps the video-chat interceptor in the login module's interceptor
                            // type. Each call on the wrapper asks the wrapped interceptor at that
                            // moment, so its answers can change from one call to the next.
                            LoginModuleProvider.getLoginModule().getAccountInterceptorRegistry().registerInterceptor(new com.ss.android.lark.login.dto.IAccountInterceptor() {
                                public static IMoss moss;

                                @Override // com.ss.android.lark.login.dto.IAccountInterceptor
                                public boolean needIntercept() {
                                    if (MossProxy.iS(new Object[0], this, moss, false, 10151, new Class[0], Boolean.TYPE)) {
                                        return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10151, new Class[0], Boolean.TYPE)).booleanValue();
                                    }
                                    // Passed through unchanged, with no caching between calls.
                                    return interceptor.needIntercept();
                                }

                                @Override // com.ss.android.lark.login.dto.IAccountInterceptor
                                public AccountInterceptorBean getDetail() {
                                    if (MossProxy.iS(new Object[0], this, moss, false, 10152, new Class[0], AccountInterceptorBean.class)) {
                                        return (AccountInterceptorBean) MossProxy.aD(new Object[0], this, moss, false, 10152, new Class[0], AccountInterceptorBean.class);
                                    }
                                    // Fetches the video-chat detail once per call and converts it
                                    // into the login module's bean of the same name.
                                    com.ss.android.vc.dependency.AccountInterceptorBean detail = interceptor.getDetail();
                                    if (detail == null) {
                                        return null;
                                    }
                                    // Copies title, description, confirm text and cancel text in
                                    // that order. A null detail above returns null instead of an
                                    // empty bean.
                                    return new AccountInterceptorBean(detail.getTitle(), detail.getDesc(), detail.getConfirmText(), detail.getCancelText());
                                }

                                @Override // com.ss.android.lark.login.dto.IAccountInterceptor
                                public int interceptOnConfirm() {
                                    if (MossProxy.iS(new Object[0], this, moss, false, 10153, new Class[0], Integer.TYPE)) {
                                        return ((Integer) MossProxy.aD(new Object[0], this, moss, false, 10153, new Class[0], Integer.TYPE)).intValue();
                                    }
                                    // The int results of interceptOnConfirm and interceptOnCancel
                                    // are passed through untouched, so their meaning is whatever
                                    // the video-chat interceptor defines.
                                    return interceptor.interceptOnConfirm();
                                }

                                @Override // com.ss.android.lark.login.dto.IAccountInterceptor
                                public int interceptOnCancel() {
                                    if (MossProxy.iS(new Object[0], this, moss, false, 10154, new Class[0], Integer.TYPE)) {
                                        return ((Integer) MossProxy.aD(new Object[0], this, moss, false, 10154, new Class[0], Integer.TYPE)).intValue();
                                    }
                                    return interceptor.interceptOnCancel();
                                }
                            });
                        }

                        @Override // com.ss.android.vc.dependency.ILoginDependency
                        public void loginPreiview() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10150, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, moss, false, 10150, new Class[0], Void.TYPE);
                                return;
                            }
                            // The returned module is discarded. The call is made only for its side
                            // effects, before the static MainModule.getDependency() below is read.
                            MainModuleProvider.getMainModule();
                            // Starts login from the application-wide NeoContext rather than a
                            // caller's activity, passing NeoMainLoginParam.RETURN_NONE.
                            MainModule.getDependency().getLoginDependency().startLogin(NeoContext.getInstance(), NeoMainLoginParam.RETURN_NONE);
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IImageDependency getImageDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10125, new Class[0], IImageDependency.class)) {
                        return (IImageDependency) MossProxy.aD(new Object[0], this, moss, false, 10125, new Class[0], IImageDependency.class);
                    }
                    return new IImageDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.IImageDependency
                        public void loadImage(Context context, String url, ImageView imageView, int width, int height, Drawable placeHolder) {
                            if (MossProxy.iS(new Object[]{context, url, imageView, new Integer(width), new Integer(height), placeHolder}, this, moss, false, 10155, new Class[]{Context.class, String.class, ImageView.class, Integer.TYPE, Integer.TYPE, Drawable.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{context, url, imageView, new Integer(width), new Integer(height), placeHolder}, this, moss, false, 10155, new Class[]{Context.class, String.class, ImageView.class, Integer.TYPE, Integer.TYPE, Drawable.class}, Void.TYPE);
                                return;
                            }
                            // AvatarUtil takes the size before the url and the target view. The
                            // same placeholder drawable is passed for both placeholder arguments.
                            AvatarUtil.loadAvatarWithPlaceholders(context, width, height, url, imageView, placeHolder, placeHolder);
                        }

                        @Override // com.ss.android.vc.dependency.IImageDependency
                        public Bitmap getBitmap(Context context, String key, int width, int height) {
                            if (MossProxy.iS(new Object[]{context, key, new Integer(width), new Integer(height)}, this, moss, false, 10156, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class)) {
                                return (Bitmap) MossProxy.aD(new Object[]{context, key, new Integer(width), new Integer(height)}, this, moss, false, 10156, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
                            }
                            // Treats key as a ResourceImage key and builds a request for it
                            // through the image loader, bound to the given context.
                            IRequestCreator requestCreator = ImageLoader.requestCreatorFor(context).load(new ResourceImage(key));
                            Bitmap ret = null;
                            try {
                                // getBitmap declares InterruptedException and ExecutionException,
                                // so it waits on the calling thread until the load finishes or
                                // fails. Either failure prints its stack trace and leaves ret
                                // null, which becomes the return value.
                                ret = requestCreator.getBitmap(width, height);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // Catching InterruptedException clears the thread's interrupt
                                // flag. Setting it again lets code further up the calling thread
                                // still see the interruption.
                                Thread.currentThread().interrupt();
                            } catch (ExecutionException e) {
                                // ExecutionException needs no flag restore. The failure is
                                // printed, and null is returned like any other failed load.
                                e.printStackTrace();
                            }
                            return ret;
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IWatermarkDependency getWatermarkDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10126, new Class[0], IWatermarkDependency.class)) {
                        return (IWatermarkDependency) MossProxy.aD(new Object[0], this, moss, false, 10126, new Class[0], IWatermarkDependency.class);
                    }
                    return new IWatermarkDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.IWatermarkDependency
                        public void attachWatermark(FrameLayout frameLayout, @IWatermarkable.WatermarkMode int watermarkMode) {
                            if (MossProxy.iS(new Object[]{frameLayout, new Integer(watermarkMode)}, this, moss, false, 10157, new Class[]{FrameLayout.class, Integer.TYPE}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{frameLayout, new Integer(watermarkMode)}, this, moss, false, 10157, new Class[]{FrameLayout.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                            // The watermark service comes from the login module and is looked up
                            // on each call.
                            IWatermarkService watermarkService = LoginModuleProvider.getLoginModule().getWatermarkService();
                            // The watermark is applied only when getGlobalWatermarkMode() returns
                            // 0. For any other value the frame layout is left untouched.
                            if (watermarkService.getGlobalWatermarkMode() == 0) {
                                // Requests the watermark against the frame's own context with a
                                // transparent colour resource and the caller's mode. The drawable
                                // arrives later in onWatermarkReady.
                                watermarkService.applyWatermark(frameLayout.getContext(), R.color.color_transparent, watermarkMode, new IWatermarkService.IWatermarkReadyCallback() {
                                    public static IMoss moss;

                                    @Override // com.ss.android.lark.login.watermark.IWatermarkService.IWatermarkReadyCallback
                                    public void onWatermarkReady(@Nullable Drawable drawable) {
                                        if (MossProxy.iS(new Object[]{drawable}, this, moss, false, 10158, new Class[]{Drawable.class}, Void.TYPE)) {
                                            MossProxy.aD(new Object[]{drawable}, this, moss, false, 10158, new Class[]{Drawable.class}, Void.TYPE);
                                            return;
                                        }
                                        // Builds a new plain View for each ready callback. A null
                                        // drawable is allowed here, and the view is then added
                                        // with no background.
                                        View view = new View(frameLayout.getContext());
                                        view.setBackground(drawable);
                                        // Index -1 appends the view as the frame's last child, so
                                        // it is drawn over the existing children. The width and
                                        // height are the frame's pixel size at the moment the
                                        // callback runs, and they stay fixed afterwards.
                                        frameLayout.addView(view, -1, new FrameLayout.LayoutParams(frameLayout.getWidth(), frameLayout.getHeight()));
                                    }
                                });
                            }
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IBrowserDependency getBrowserDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10127, new Class[0], IBrowserDependency.class)) {
                        return (IBrowserDependency) MossProxy.aD(new Object[0], this, moss, false, 10127, new Class[0], IBrowserDependency.class);
                    }
                    return new IBrowserDependency() {

                        @Override // com.ss.android.vc.dependency.IBrowserDependency
                        public void openUrlBrowser(Context context, String url) {
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IAppUpgradeDependency getAppUpgradeDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10128, new Class[0], IAppUpgradeDependency.class)) {
                        return (IAppUpgradeDependency) MossProxy.aD(new Object[0], this, moss, false, 10128, new Class[0], IAppUpgradeDependency.class);
                    }
                    return new IAppUpgradeDependency() {

                        @Override // com.ss.android.vc.dependency.IAppUpgradeDependency
                        public void launchAppUpgrade(Context context) {
                        }

                        @Override // com.ss.android.vc.dependency.IAppUpgradeDependency
                        public boolean isHasNewVersion() {
                            return false;
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public ICustomerServiceDependency getCustomerServiceDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10129, new Class[0], ICustomerServiceDependency.class)) {
                        return (ICustomerServiceDependency) MossProxy.aD(new Object[0], this, moss, false, 10129, new Class[0], ICustomerServiceDependency.class);
                    }
                    return new ICustomerServiceDependency() {

                        @Override // com.ss.android.vc.dependency.ICustomerServiceDependency
                        public void launchCustomerService(Context context) {
                        }

                        @Override // com.ss.android.vc.dependency.ICustomerServiceDependency
                        public String checkUrl(String url) {
                            // Returns the url it was given, unchanged, for every input, including
                            // null.
                            return url;
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public INotificationDependency getNotificationDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10130, new Class[0], INotificationDependency.class)) {
                        return (INotificationDependency) MossProxy.aD(new Object[0], this, moss, false, 10130, new Class[0], INotificationDependency.class);
                    }
                    return new INotificationDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.INotificationDependency
                        public void pushRingNotification(Meeting meeting) {
                            if (MossProxy.iS(new Object[]{meeting}, this, moss, false, 10159, new Class[]{Meeting.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{meeting}, this, moss, false, 10159, new Class[]{Meeting.class}, Void.TYPE);
                            } else if (meeting != null && !TextUtils.isEmpty(meeting.getCreatingId())) {
                                Notice notice = new Notice();
                                notice.key = meeting.getCreatingId();
                                notice.state = 1;
                                // The same notice type is used for both ring methods.
                                notice.type = 10003;
                                notice.extra = new Notice.Extra();
                            }
                        }

                        @Override // com.ss.android.vc.dependency.INotificationDependency
                        public void cancelRingNotification(Meeting meeting) {
                            if (MossProxy.iS(new Object[]{meeting}, this, moss, false, 10160, new Class[]{Meeting.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{meeting}, this, moss, false, 10160, new Class[]{Meeting.class}, Void.TYPE);
                            } else if (meeting != null && !TextUtils.isEmpty(meeting.getCreatingId())) {
                                Notice notice = new Notice();
                                notice.key = meeting.getCreatingId();
                                // Differs from pushRingNotification only in the state value it
                                // sets.
                                notice.state = 3;
                                notice.type = 10003;
                                notice.extra = new Notice.Extra();
                            }
                        }

                        @Override // com.ss.android.vc.dependency.INotificationDependency
                        public boolean isSoundOn(int notificationType) {
                            // isSoundOn and isVibrateOn return false for every notification type.
                            return false;
                        }

                        @Override // com.ss.android.vc.dependency.INotificationDependency
                        public boolean isVibrateOn(int notificationType) {
                            return false;
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IDynamicDomainDependency getDynamicDomainDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10131, new Class[0], IDynamicDomainDependency.class)) {
                        return (IDynamicDomainDependency) MossProxy.aD(new Object[0], this, moss, false, 10131, new Class[0], IDynamicDomainDependency.class);
                    }
                    return new IDynamicDomainDependency() {

                        @Override // com.ss.android.vc.dependency.IDynamicDomainDependency
                        public String getCdnDynamicDomain() {
                            return "";
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IDocsDependency getDocsDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10132, new Class[0], IDocsDependency.class)) {
                        return (IDocsDependency) MossProxy.aD(new Object[0], this, moss, false, 10132, new Class[0], IDocsDependency.class);
                    }
                    return new IDocsDependency() {

                        @Override // com.ss.android.vc.dependency.IDocsDependency
                        public void initDocs(Context context) {
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IAppSettingDependency getAppSettingDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10133, new Class[0], IAppSettingDependency.class)) {
                        return (IAppSettingDependency) MossProxy.aD(new Object[0], this, moss, false, 10133, new Class[0], IAppSettingDependency.class);
                    }
                    return new IAppSettingDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.IAppSettingDependency
                        public String getSettingValue(String key) {
                            if (MossProxy.iS(new Object[]{key}, this, moss, false, 10161, new Class[]{String.class}, String.class)) {
                                return (String) MossProxy.aD(new Object[]{key}, this, moss, false, 10161, new Class[]{String.class}, String.class);
                            }
                            // Each key is looked up in the app setting service on every call, with
                            // no caching here.
                            return AppSettingModuleProvider.getModule().getService().getSetting(key);
                        }

                        @Override // com.ss.android.vc.dependency.IAppSettingDependency
                        public String getDomain(boolean isUmbrella) {
                            if (MossProxy.iS(new Object[]{new Byte(isUmbrella ? (byte) 1 : 0)}, this, moss, false, 10162, new Class[]{Boolean.TYPE}, String.class)) {
                                return (String) MossProxy.aD(new Object[]{new Byte(isUmbrella ? (byte) 1 : 0)}, this, moss, false, 10162, new Class[]{Boolean.TYPE}, String.class);
                            }
                            // The isUmbrella flag is passed on unchanged, so the choice between
                            // domains is made by the setting service.
                            return AppSettingModuleProvider.getModule().getService().getDomain(isUmbrella);
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IAppStateDependency getAppStateDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10134, new Class[0], IAppStateDependency.class)) {
                        return (IAppStateDependency) MossProxy.aD(new Object[0], this, moss, false, 10134, new Class[0], IAppStateDependency.class);
                    }
                    return new IAppStateDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.IAppStateDependency
                        public boolean isAppRealForeground() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10164, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10164, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            // Foreground state comes from the app state service at call time,
                            // separately from the AppLifecycle flag that init seeds.
                            return AppStateModuleProvider.getAppStateModule().getAppStateService().isForeground();
                        }

                        @Override // com.ss.android.vc.dependency.IAppStateDependency
                        public Activity getTopActivity() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10163, new Class[0], Activity.class)) {
                                return (Activity) MossProxy.aD(new Object[0], this, moss, false, 10163, new Class[0], Activity.class);
                            }
                            // The current activity is read from the app state service and may
                            // change between calls.
                            return AppStateModuleProvider.getAppStateModule().getAppStateService().getCurrentActivity();
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public ILarkAppDependency getLarkAppDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10135, new Class[0], ILarkAppDependency.class)) {
                        return (ILarkAppDependency) MossProxy.aD(new Object[0], this, moss, false, 10135, new Class[0], ILarkAppDependency.class);
                    }
                    return new ILarkAppDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.ILarkAppDependency
                        public String getLarkAppName() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10165, new Class[0], String.class)) {
                                return (String) MossProxy.aD(new Object[0], this, moss, false, 10165, new Class[0], String.class);
                            }
                            // The app name comes from a string resource resolved against
                            // NeoContext, so it follows the application's current resources.
                            return NeoContext.getInstance().getString(R.string.View_N_Meeting);
                        }

                        @Override // com.ss.android.vc.dependency.ILarkAppDependency
                        public int getAppId() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10166, new Class[0], Integer.TYPE)) {
                                return ((Integer) MossProxy.aD(new Object[0], this, moss, false, 10166, new Class[0], Integer.TYPE)).intValue();
                            }
                            // The app id comes from AppIdProvider on each call.
                            return AppIdProvider.getAppId();
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IChatterNameDependency getChatterNameDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10136, new Class[0], IChatterNameDependency.class)) {
                        return (IChatterNameDependency) MossProxy.aD(new Object[0], this, moss, false, 10136, new Class[0], IChatterNameDependency.class);
                    }
                    return new IChatterNameDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.IChatterNameDependency
                        public String getDisplayNameByAliasNickName(OpenChatter chatter) {
                            if (MossProxy.iS(new Object[]{chatter}, this, moss, false, 10167, new Class[]{OpenChatter.class}, String.class)) {
                                return (String) MossProxy.aD(new Object[]{chatter}, this, moss, false, 10167, new Class[]{OpenChatter.class}, String.class);
                            }
                            // All three display-name methods return chatter.getName(), so alias
                            // and nickname settings make no difference here. A null chatter throws
                            // NullPointerException in each of them.
                            return chatter.getName();
                        }

                        @Override // com.ss.android.vc.dependency.IChatterNameDependency
                        public String getDisplayNameByAliaskName(OpenChatter chatter) {
                            if (MossProxy.iS(new Object[]{chatter}, this, moss, false, 10168, new Class[]{OpenChatter.class}, String.class)) {
                                return (String) MossProxy.aD(new Object[]{chatter}, this, moss, false, 10168, new Class[]{OpenChatter.class}, String.class);
                            }
                            return chatter.getName();
                        }

                        @Override // com.ss.android.vc.dependency.IChatterNameDependency
                        public String getDisplayNameByName(OpenChatter chatter) {
                            if (MossProxy.iS(new Object[]{chatter}, this, moss, false, 10169, new Class[]{OpenChatter.class}, String.class)) {
                                return (String) MossProxy.aD(new Object[]{chatter}, this, moss, false, 10169, new Class[]{OpenChatter.class}, String.class);
                            }
                            return chatter.getName();
                        }

                        @Override // com.ss.android.vc.dependency.IChatterNameDependency
                        public char getChatterNameLetter(OpenChatter chatter, Locale displayLocale) {
                            // Returns the same letter for every chatter and locale.
                            return 'c';
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public ISearchDependency getSearchDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10137, new Class[0], ISearchDependency.class)) {
                        return (ISearchDependency) MossProxy.aD(new Object[0], this, moss, false, 10137, new Class[0], ISearchDependency.class);
                    }
                    return new ISearchDependency() {

                        @Override // com.ss.android.vc.dependency.ISearchDependency
                        public void openSearchMainPageFromVideoChat(Context context, String source, String query, int selectedTabIndex) {
                        }

                        @Override // com.ss.android.vc.dependency.ISearchDependency
                        public void searchAddChatChatterForCalendar(String searchText, int isFirst, int count, boolean isFiltered, IGetDataCallback<SearchResponse> callback) {
                            // The people the server finds by the key, as chatters to pick.
                            NeoBizSender.searchUser(searchText).subscribe(found -> {
                                // One response is built per search result set. It carries the
                                // query back as its search key.
                                SearchResponse response = new SearchResponse();
                                response.setSearchKey(searchText);
                                // Each found user becomes one SearchChatterInfo. Its id and title
                                // come from the user record, and registered is always set to true.
                                // For example, three found users give three entries in the meta
                                // list, and an empty result still reaches onSuccess, with an empty
                                // list.
                                for (SearchUserResponse.FoundUser user : found.found_users) {
                                    SearchChatterInfo info = new SearchChatterInfo();
                                    info.setId(user.user.user_id);
                                    info.setTitle(user.user.name);
                                    info.setRegistered(true);
                                    response.getMetaList().add(info);
                                }
                                // On success the filled response is delivered. On failure the
                                // second lambda wraps only the exception's message in an
                                // ErrorResult and passes it to onError.
                                callback.onSuccess(response);
                            }, e -> callback.onError(new ErrorResult(e.getMessage())));
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public IAppEnvDependency getAppEnvDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10138, new Class[0], IAppEnvDependency.class)) {
                        return (IAppEnvDependency) MossProxy.aD(new Object[0], this, moss, false, 10138, new Class[0], IAppEnvDependency.class);
                    }
                    return new IAppEnvDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.IAppEnvDependency
                        public boolean isPreReleaseEnv() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10170, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10170, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            // Each environment check compares getEnvType() with fixed values, and
                            // the values overlap. A type of 5 makes both isProductionEnv and
                            // isOverseaEnv true, a type of 1 makes only isProductionEnv true, and
                            // a type of 4 makes only isPreReleaseEnv true.
                            return AppEnv.getInstance().getEnvType() == 4;
                        }

                        @Override // com.ss.android.vc.dependency.IAppEnvDependency
                        public boolean isProductionEnv() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10171, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10171, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            // isProductionEnv accepts two values, so it is the only environment
                            // check here that is true for more than one type.
                            if (AppEnv.getInstance().getEnvType() == 1 || AppEnv.getInstance().getEnvType() == 5) {
                                return true;
                            }
                            return false;
                        }

                        @Override // com.ss.android.vc.dependency.IAppEnvDependency
                        public boolean isStagingEnv() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10174, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10174, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            return AppEnv.getInstance().getEnvType() == 3;
                        }

                        @Override // com.ss.android.vc.dependency.IAppEnvDependency
                        public boolean isOverseaStagingEnv() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10176, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10176, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            return AppEnv.getInstance().getEnvType() == 6;
                        }

                        @Override // com.ss.android.vc.dependency.IAppEnvDependency
                        public boolean isOverseaEnv() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10175, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10175, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            return AppEnv.getInstance().getEnvType() == 5;
                        }

                        @Override // com.ss.android.vc.dependency.IAppEnvDependency
                        public boolean isLoginLarkEnv() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10173, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10173, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            // Delegates to EnvUtils and does not read AppEnv's type, unlike the
                            // checks above.
                            return EnvUtils.isLarkEnv();
                        }

                        @Override // com.ss.android.vc.dependency.IAppEnvDependency
                        public boolean isGooglePlay() {
                            if (MossProxy.iS(new Object[0], this, moss, false, 10172, new Class[0], Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 10172, new Class[0], Boolean.TYPE)).booleanValue();
                            }
                            // isGooglePlay returns Env.isEnabled() as is.
                            return Env.isEnabled();
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public ILoginChangeDependency getLoginChangeDependency() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10139, new Class[0], ILoginChangeDependency.class)) {
                        return (ILoginChangeDependency) MossProxy.aD(new Object[0], this, moss, false, 10139, new Class[0], ILoginChangeDependency.class);
                    }
                    return new ILoginChangeDependency() {
                        public static IMoss moss;

                        @Override // com.ss.android.vc.dependency.ILoginChangeDependency
                        public void addLoginChangeListener(ILoginChangeDependency.ILoginChangeListener listener) {
                            if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10177, new Class[]{ILoginChangeDependency.ILoginChangeListener.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{listener}, this, moss, false, 10177, new Class[]{ILoginChangeDependency.ILoginChangeListener.class}, Void.TYPE);
                                return;
                            }
                            // Adds the listener to the module's listener manager, the same manager
                            // that onLoginStatusChanged feeds with each host login status change.
                            VideoChatModuleProvider.getVideoChatModule().getListenerManager().addLoginChange(listener);
                        }

                        @Override // com.ss.android.vc.dependency.ILoginChangeDependency
                        public void removeLoginChangeListener(ILoginChangeDependency.ILoginChangeListener listener) {
                            if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10178, new Class[]{ILoginChangeDependency.ILoginChangeListener.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{listener}, this, moss, false, 10178, new Class[]{ILoginChangeDependency.ILoginChangeListener.class}, Void.TYPE);
                                return;
                            }
                            // Removal uses the same manager, so the instance given must be the one
                            // that was added.
                            VideoChatModuleProvider.getVideoChatModule().getListenerManager().removeLoginChange(listener);
                        }
                    };
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public List<FeedPreviewInfo> getFeedFromCacheForChatInbox() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10140, new Class[0], List.class)) {
                        return (List) MossProxy.aD(new Object[0], this, moss, false, 10140, new Class[0], List.class);
                    }
                    // Returns a new, empty, mutable list on each call, so a caller can add to it
                    // without changing what later calls return.
                    return new ArrayList<>();
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public void showVoIpCallDialog(@NonNull Activity activity, @NonNull OpenChatter myAi) {
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public void showVideoEventInfo(Context context, String meetingId, long meetingNo) {
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public void startContactsProfileActivity(Context context, OpenChatter chatter) {
                }

                @Override // com.ss.android.vc.dependency.IVideoChatDependency
                public void startContactsProfileActivityByChatterId(Context context, String chatterId, String chatTenantId) {
                }
            });
        }
    }

    /**
     * Adapts the host wschannel service to IWschannelDependency. Connection listeners go to the
     * module's listener manager, while network-level listeners are wrapped and registered with the
     * host service directly.
     */
    public static class VCWschannelDependency implements IWschannelDependency {
        public static IMoss moss;
        /**
         * Maps each video-chat listener to the host wrapper that was registered for it. The map is
         * static, so every instance of this class shares it, and it is concurrent so that register
         * and unregister calls from different threads can use it together.
         */
        private static Map<VCNetworkLevelListener, NetworkLevelListener> networkLevelListeners = new ConcurrentHashMap<>();

        @Override // com.ss.android.vc.dependency.IWschannelDependency
        public void addConnStateListener(IConnStateListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10095, new Class[]{IConnStateListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, moss, false, 10095, new Class[]{IConnStateListener.class}, Void.TYPE);
                return;
            }
            // Connection listeners are not added to the wschannel service. They join the listener
            // manager, which receives connection changes through the listener that
            // registerConnStateListener attached.
            VideoChatModuleProvider.getVideoChatModule().getListenerManager().addConnStateChange(listener);
        }

        @Override // com.ss.android.vc.dependency.IWschannelDependency
        public void removeConnStateListener(IConnStateListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10096, new Class[]{IConnStateListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, moss, false, 10096, new Class[]{IConnStateListener.class}, Void.TYPE);
                return;
            }
            VideoChatModuleProvider.getVideoChatModule().getListenerManager().removeConnStateChange(listener);
        }

        @Override // com.ss.android.vc.dependency.IWschannelDependency
        public VCNetworkLevel getCurNetWorkLevel() {
            if (MossProxy.iS(new Object[0], this, moss, false, 10097, new Class[0], VCNetworkLevel.class)) {
                return (VCNetworkLevel) MossProxy.aD(new Object[0], this, moss, false, 10097, new Class[0], VCNetworkLevel.class);
            }
            // Reads the host's current level and converts it with the same mapping that registered
            // listeners use.
            return convertNetworkLevel(WschannelModuleProvider.getWschannelModule().getService().getNetworkLevel());
        }

        @Override // com.ss.android.vc.dependency.IWschannelDependency
        public void registerNetworkLevelListener(VCNetworkLevelListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10098, new Class[]{VCNetworkLevelListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, moss, false, 10098, new Class[]{VCNetworkLevelListener.class}, Void.TYPE);
            } else if (listener != null) {
                // The wrapper converts each host NetworkLevel before calling the video-chat
                // listener. The service only ever sees the wrapper, never the listener itself.
                NetworkLevelListener networkLevelListener = new NetworkLevelListener() {
                    public static IMoss moss;

                    @Override // com.ss.android.lark.wschannel.service.NetworkLevelListener
                    public void onNetworkLevelChanged(NetworkLevelListener.NetworkLevel networkLevel) {
                        if (MossProxy.iS(new Object[]{networkLevel}, this, moss, false, 10102, new Class[]{NetworkLevelListener.NetworkLevel.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{networkLevel}, this, moss, false, 10102, new Class[]{NetworkLevelListener.NetworkLevel.class}, Void.TYPE);
                            return;
                        }
                        // Uses the converter of the instance that registered the wrapper. For
                        // example, a host WEAK reaches the listener as VCNetworkLevel.WEAK.
                        listener.onNetworkLevelChanged(VCWschannelDependency.this.convertNetworkLevel(networkLevel));
                    }
                };
                // The wrapper is added to the host service before it is stored, so the map always
                // points at a wrapper the service has already received.
                WschannelModuleProvider.getWschannelModule().getService().addNetworkLevelListener(networkLevelListener);
                // Registering the same listener again replaces its map entry. After that only the
                // newest wrapper can be found for removal, and the earlier wrapper stays added to
                // the service.
                networkLevelListeners.put(listener, networkLevelListener);
            }
        }

        @Override // com.ss.android.vc.dependency.IWschannelDependency
        public void unRegisterNetworkLevelListener(VCNetworkLevelListener listener) {
            if (MossProxy.iS(new Object[]{listener}, this, moss, false, 10099, new Class[]{VCNetworkLevelListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{listener}, this, moss, false, 10099, new Class[]{VCNetworkLevelListener.class}, Void.TYPE);
            } else if (listener != null) {
                // Looks up the wrapper through the original listener. The service only knows the
                // wrapper, so this map is the only way to get back from the video-chat listener to
                // the object to remove.
                NetworkLevelListener networkLevelListener = networkLevelListeners.remove(listener);
                WschannelModuleProvider.getWschannelModule().getService().removeNetworkLevelListener(networkLevelListener);
            }
        }

        private VCNetworkLevel convertNetworkLevel(NetworkLevelListener.NetworkLevel networkLevel) {
            if (MossProxy.iS(new Object[]{networkLevel}, this, moss, false, 10100, new Class[]{NetworkLevelListener.NetworkLevel.class}, VCNetworkLevel.class)) {
                return (VCNetworkLevel) MossProxy.aD(new Object[]{networkLevel}, this, moss, false, 10100, new Class[]{NetworkLevelListener.NetworkLevel.class}, VCNetworkLevel.class);
            }
            // Maps constants one to one by name. A host constant not listed falls through to
            // default and gives null, and a null argument throws NullPointerException at the
            // switch.
            switch (networkLevel) {
                case NET_UNAVAILABLE:
                    return VCNetworkLevel.NET_UNAVAILABLE;
                case WEAK:
                    return VCNetworkLevel.WEAK;
                case EXCELLENT:
                    return VCNetworkLevel.EXCELLENT;
                case SERVICE_UNAVAILABLE:
                    return VCNetworkLevel.SERVICE_UNAVAILABLE;
                case EVALUATING:
                    return VCNetworkLevel.EVALUATING;
                // Callers of getCurNetWorkLevel and registered listeners can therefore receive
                // null for a level with no video-chat equivalent.
                default:
                    return null;
            }
        }
    }

    /**
     * Bridges AppLifecycle to a single IVcLifecycleObserver. It listens to the host from the
     * moment it is constructed, and it forwards events only once an observer has been set.
     */
    public static class VideoChatModuleLifeCycleMonitor {
        public static IMoss moss;
        /**
         * Volatile for the same double-checked locking reason as the module field above.
         */
        private static volatile VideoChatModuleLifeCycleMonitor instance;
        /**
         * Null until setObserver is called. Lifecycle events that arrive before then are dropped,
         * not queued.
         */
        private IVcLifecycleObserver observer;

        public static VideoChatModuleLifeCycleMonitor getInstance() {
            if (MossProxy.iS(new Object[0], null, moss, true, 10103, new Class[0], VideoChatModuleLifeCycleMonitor.class)) {
                return (VideoChatModuleLifeCycleMonitor) MossProxy.aD(new Object[0], null, moss, true, 10103, new Class[0], VideoChatModuleLifeCycleMonitor.class);
            }
            // getInstance is double-checked, so in a process that goes through getInstance only
            // one monitor is created and only one AppLifecycle observer is registered.
            if (instance == null) {
                synchronized (VideoChatModuleLifeCycleMonitor.class) {
                    if (instance == null) {
                        instance = new VideoChatModuleLifeCycleMonitor();
                    }
                }
            }
            return instance;
        }

        /**
         * The constructor is public and registers an AppLifecycle observer each time it runs.
         * Building a monitor directly, without getInstance, therefore adds one more host observer.
         */
        public VideoChatModuleLifeCycleMonitor() {
            AppLifecycle.getInstance().addObserver(new AppLifecycle.ILifecycleObserver() {
                public static IMoss moss;

                @Override // com.norriren.meeting.integrator.lifecycle.AppLifecycle.ILifecycleObserver
                public void onAppLifecycleChanged(@NonNull AppLifecycle.AppStateInfo oldStateInfo, @NonNull AppLifecycle.AppStateInfo newStateInfo) {
                    if (MossProxy.iS(new Object[]{oldStateInfo, newStateInfo}, this, moss, false, 10106, new Class[]{AppLifecycle.AppStateInfo.class, AppLifecycle.AppStateInfo.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{oldStateInfo, newStateInfo}, this, moss, false, 10106, new Class[]{AppLifecycle.AppStateInfo.class, AppLifecycle.AppStateInfo.class}, Void.TYPE);
                    } else if (VideoChatModuleLifeCycleMonitor.this.observer != null) {
                        VideoChatModuleLifeCycleMonitor.this.observer.onAppLifecycleChanged(VideoChatModuleLifeCycleMonitor.this.convertAppStateInfo(oldStateInfo), VideoChatModuleLifeCycleMonitor.this.convertAppStateInfo(newStateInfo));
                    }
                }
            });
        }

        /**
         * Replaces any earlier observer. Only one observer receives events at a time.
         */
        public synchronized void setObserver(IVcLifecycleObserver observer) {
            this.observer = observer;
        }

        private VcAppStateInfo convertAppStateInfo(AppLifecycle.AppStateInfo appStateInfo) {
            if (MossProxy.iS(new Object[]{appStateInfo}, this, moss, false, 10104, new Class[]{AppLifecycle.AppStateInfo.class}, VcAppStateInfo.class)) {
                return (VcAppStateInfo) MossProxy.aD(new Object[]{appStateInfo}, this, moss, false, 10104, new Class[]{AppLifecycle.AppStateInfo.class}, VcAppStateInfo.class);
            } else if (appStateInfo != null) {
                // Copies the top process, the top activity, the app-front flag and the
                // process-front flag into a new VcAppStateInfo. A null input gives null rather
                // than an empty state.
                return new VcAppStateInfo(appStateInfo.topProcess, appStateInfo.getTopActivity(), appStateInfo.appFront, appStateInfo.processFront);
            } else {
                return null;
            }
        }
    }
}
