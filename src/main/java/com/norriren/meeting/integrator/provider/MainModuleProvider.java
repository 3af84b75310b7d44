/*
 * Lazily builds the single MainModule and gives it a dependency object that routes each request to
 * the app's other module providers: avatar, login, device, authorization, feature gating,
 * settings, contacts and meetings. In the main process only, the first call to getMainModule also
 * seeds the foreground flag. It then links AppLifecycle changes through MainModuleLifeCycleMonitor
 * to MainAppLifecCycleObserver. Contacts-tab state is shared through one static LiveData, which a
 * successful feature-gating refresh updates. Most dependency getters build a fresh adapter per
 * call, and most adapter methods look up their provider only when they run.
 */
package com.norriren.meeting.integrator.provider;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.dependency.IMainModuleDependency;
import com.norriren.meeting.app.main.lifecycle.IMainLifecycleObserver;
import com.norriren.meeting.app.main.lifecycle.MainAppLifecCycleObserver;
import com.norriren.meeting.app.main.lifecycle.MainAppStateInfo;
import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.integrator.lifecycle.AppLifecycle;
import com.norriren.meeting.neologin.IMainLoginStatusListener;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.norriren.meeting.component.chatter.NeoChatterService;
import com.norriren.meeting.utils.TiktokUtils;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.IAccountManager;
import com.ss.android.util.ProcessUtil;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.lark.signinsdk.base.callback.ILogoutCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainModuleProvider {

    /**
     * Volatile so that a thread seeing a non-null value at the unlocked first check also sees a
     * fully built module.
     */
    private static volatile MainModule mainModule;
    /**
     * Copy-on-write list, so iterating it never fails while another thread adds or removes a
     * listener.
     */
    private static List<IMainLoginStatusListener> loginStatusListeners = new CopyOnWriteArrayList<>();
    /**
     * Starts with no value and gets one only when a feature-gating refresh succeeds; the
     * dependency hands this same instance to every caller.
     */
    private static final MutableLiveData<Boolean> contactsTabEnabled = new MutableLiveData<>();

    /**
     * Double-checked locking: the lock is taken only while the module is unset, and the inner
     * check stops two racing threads from each building one.
     */
    public static MainModule getMainModule() {
        if (mainModule == null) {
            synchronized (MainModuleProvider.class) {
                if (mainModule == null) {
                    mainModule = new MainModule(createMainModuleDependency(NeoContext.getInstance()));
                    // Lifecycle wiring happens in the main process only; other processes get the
                    // module with no foreground seeding and no change forwarding.
                    if (ProcessUtil.isMainProcess(NeoContext.getInstance())) {
                        // Seeds the observer with the current foreground flag, since otherwise it
                        // would learn the state only from the next change event.
                        MainAppLifecCycleObserver.getInstance().setAppFront(AppLifecycle.getInstance().isAppFront());
                        // Fetching the monitor the first time constructs it, which registers it
                        // with AppLifecycle; from then on each change is converted and forwarded
                        // through onAppStateChanged.
                        MainModuleLifeCycleMonitor.getInstance().setLifecycleObserver((preState, currentState) -> onAppStateChanged(preState, currentState));
                    }
                }
            }
        }
        return mainModule;
    }

    /**
     * Dispatches the app lifecycle state change.
     */
    private static void onAppStateChanged(MainAppStateInfo preState, MainAppStateInfo currentState) {
        MainAppLifecCycleObserver.getInstance()
                .onAppLifecycleChanged(preState, currentState);
    }

    /**
     * Builds an anonymous adapter that keeps no state of its own apart from the shared static
     * LiveData.
     */
    private static IMainModuleDependency createMainModuleDependency(Context context) {
        return new IMainModuleDependency() {
            @Override
            public void loadAvatar(Context context, String avatarKey, View avatarView) {
                AvatarModuleProvider.getAvatarModule().loadAvatar(context, avatarKey, avatarView);
            }

            @Override
            public boolean openUrl(Context context, String url) {
                // Both openUrl overloads return false for any URL.
                return false;
            }

            @Override
            public boolean openUrl(Context context, String url, String extra) {
                return false;
            }

            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public Context getContext() {
                return NeoContext.getInstance();
            }

            @Override
            public boolean isEnvEnabled() {
                return Env.isEnabled();
            }

            @Override
            public String getDeviceId() {
                return DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId();
            }

            @Override
            public int getAppState() {
                // Passes AppLifecycle's state code through unchanged.
                return AppLifecycle.getInstance().getState();
            }

            @Override
            public boolean isAuthorized() {
                return AuthorizedModuleProvider.getAuthorizationModule().isPolicyAgreed();
            }

            @Override
            public void handleAuthorization(Context context, Intent intent) {
                AuthorizedModuleProvider.getAuthorizationModule().launchAuthorization(context, intent);
            }

            @Override
            public boolean canEnterMain() {
                // The main page opens only once the privacy policy is agreed.
                return isAuthorized();
            }

            // Entry always goes through the authorization launcher, whatever the current policy
            // state.
            @Override
            public void startEntry(Activity activity, Intent intent) {
                handleAuthorization(activity, intent);
            }

            @Override
            public void changeAvatar(Activity activity, String avatarKey, View avatarView) {
                AvatarModuleProvider.getAvatarModule().editAvatar(activity, avatarKey, avatarView);
            }

            @Override
            public boolean isOverseas() {
                // Overseas is decided by build channel and is true only for the Google Play
                // channel.
                return NeoBuildUtils.isGooglePlayChannel();
            }

            @Override
            public boolean isContactsTabEnabled() {
                // Reads the neo_contacts_tab flag from the feature-gating service at call time,
                // while the LiveData only changes after a successful refresh.
                return getFeatureGatingDependency().isEnabled("neo_contacts_tab");
            }

            @Override
            public LiveData<Boolean> getContactsTabEnabledLiveData() {
                return contactsTabEnabled;
            }

            @Override
            public String getExtraInfo() {
                return null;
            }

            @Override
            public ILoginDependency getLoginDependency() {
                // A new adapter on each call; every method goes through LoginModuleProvider when
                // it runs, so nothing is cached between calls.
                return new ILoginDependency() {
                    @Override
                    public boolean isLogin() {
                        return LoginModuleProvider.getLoginModule().getAccountManager().isLogin();
                    }

                    @Override
                    public LoginInfo getLoginInfo() {
                        return LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo();
                    }

                    @Override
                    public void logout(Context context, boolean isAutoLogout) {
                        LoginModuleProvider.getLoginModule().getLoginService().logout(context, isAutoLogout);
                    }

                    @Override
                    public void startLogin(Context context, NeoMainLoginParam param) {
                        LoginModuleProvider.getLoginModule().getLoginService().startLogin(context, param);
                    }

                    @Override
                    public void logout(Context context, boolean isManageMember, String userId, ILogoutCallback listener) {
                        LoginModuleProvider.getLoginModule().getLoginService().logout(context, isManageMember, userId, listener);
                    }

                    @Override
                    public String getUserId() {
                        return LoginModuleProvider.getLoginModule().getAccountManager().getUserId();
                    }

                    @Override
                    public void handleLoginInfo(Context context, String info) {
                        // The context must be an Activity, because any other Context fails this
                        // cast with a ClassCastException.
                        LoginModuleProvider.getLoginModule().getLoginService().handleLoginInfo((Activity) context, info);
                    }
                };
            }

            @Override
            public IVideoChatDependency getVideoChatDependency() {
                return new IVideoChatDependency() {
                    @Override
                    public void startCall(Context context, String profileUrl, String callType) {
                    }

                    @Override
                    public boolean isLiving() {
                        // Reports live only when there is an on-call meeting that has a livestream
                        // control; if either is missing the result is false.
                        Meeting onthecallMeeting = MeetingManager.getInstance().getOnthecallMeeting();
                        if (onthecallMeeting != null && onthecallMeeting.getLivestreamControl() != null) {
                            return onthecallMeeting.getLivestreamControl().isLiving();
                        }
                        return false;
                    }
                };
            }

            @Override
            public IAccountDependency getAccountDependency() {
                // Captured once per adapter, so getUserId and getCurrentChatter use the manager
                // that was current when getAccountDependency was called.
                final IAccountManager manager = LoginModuleProvider.getLoginModule().getAccountManager();
                return new IAccountDependency() {
                    @Override
                    public String getUserId() {
                        return manager.getUserId();
                    }

                    @Override
                    public Chatter getCurrentChatter() {
                        // Resolves the chatter for the current user id; what comes back for an
                        // unknown id depends on NeoChatterService.
                        return NeoChatterService.getInstance().getChatterById(manager.getUserId());
                    }
                };
            }

            @Override
            public IFeatureGatingDependency getFeatureGatingDependency() {
                return new IFeatureGatingDependency() {
                    @Override
                    public void refresh() {
                        // The refresh is asynchronous and the flag is recomputed only on success,
                        // so a failure leaves the LiveData at its last value.
                        FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().refresh(new IGetDataCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                // postValue lets this run on any thread; observers get the value
                                // on the main thread, and posts made close together may merge into
                                // the last one.
                                contactsTabEnabled.postValue(isContactsTabEnabled());
                            }

                            @Override
                            public void onError(ErrorResult err) {
                            }
                        });
                    }

                    @Override
                    public boolean isEnabled(String key) {
                        return FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().isEnabled(key);
                    }
                };
            }

            @Override
            public IAppSettingDependency getAppSettingDependency() {
                return new IAppSettingDependency() {
                    @Override
                    public void refresh() {
                        // Only triggers a settings reload, and no result is reported back here.
                        AppSettingModuleProvider.getModule().getService().loadSettings();
                    }
                };
            }

            @Override
            public IContactDependency getContactDependency() {
                // Single-method interface written as a lambda; it returns the same
                // invitation-state LiveData as getInvitationLiveData.
                return () -> ContactModuleProvider.getModule().observeInvitationState();
            }

            @Override
            public IInvitationDependency getInvitationDependency() {
                return new IInvitationDependency() {
                    @Override
                    public List<String> getPendingInvitations() {
                        return ContactModuleProvider.getModule().getInvitationLinks();
                    }

                    @Override
                    public void clearPendingInvitations() {
                        ContactModuleProvider.getModule().clearInvitationLinks();
                    }

                    @Override
                    public boolean shouldSwitchToContactTab() {
                        // A user who has not been through the contacts on-boarding is taken there.
                        return !ContactModuleProvider.getModule().isOnBoardingFinished();
                    }

                    @Override
                    public LiveData<Boolean> getInvitationLiveData() {
                        return ContactModuleProvider.getModule().observeInvitationState();
                    }
                };
            }

            @Override
            public ILiveBindingDependency getLiveBindingDependency() {
                // A binding change only logs the current TikTok bound state, and nothing else
                // reacts here.
                return () -> NLog.info("MainModuleProvider", "live binding changed, bound " + TiktokUtils.isBoundToTikTok());
            }
        };
    }

    /**
     * Adapts AppLifecycle change events into MainAppStateInfo and passes them to one replaceable
     * observer.
     */
    public static class MainModuleLifeCycleMonitor {
        private static volatile MainModuleLifeCycleMonitor instance;
        private IMainLifecycleObserver lifecycleObserver;

        /**
         * Same double-checked pattern as getMainModule; the volatile field makes other threads see
         * a fully constructed monitor.
         */
        public static MainModuleLifeCycleMonitor getInstance() {
            if (instance == null) {
                synchronized (MainModuleLifeCycleMonitor.class) {
                    if (instance == null) {
                        instance = new MainModuleLifeCycleMonitor();
                    }
                }
            }
            return instance;
        }

        /**
         * Registering in the constructor means changes reach the monitor as soon as it exists, but
         * changes that arrive before an observer is set are dropped by the null check.
         */
        public MainModuleLifeCycleMonitor() {
            AppLifecycle.getInstance().addObserver((preState, currentState) -> dispatchStateChange(preState, currentState));
        }

        private void dispatchStateChange(AppLifecycle.AppStateInfo preState, AppLifecycle.AppStateInfo currentState) {
            // Copies the field to a local, so the null check and the call use the same reference
            // even if setLifecycleObserver runs in between.
            IMainLifecycleObserver observer = this.lifecycleObserver;
            if (observer != null) {
                observer.onAppLifecycleChanged(toMainAppStateInfo(preState), toMainAppStateInfo(currentState));
            }
        }

        /**
         * A new observer replaces the previous one, and passing null stops forwarding.
         */
        public synchronized void setLifecycleObserver(IMainLifecycleObserver lifecycleObserver) {
            this.lifecycleObserver = lifecycleObserver;
        }

        /**
         * A null state maps to null, so a missing previous state reaches the observer as null;
         * otherwise the top process, top activity and both front flags are copied into a new
         * object.
         */
        private MainAppStateInfo toMainAppStateInfo(AppLifecycle.AppStateInfo stateInfo) {
            return stateInfo != null ? new MainAppStateInfo(stateInfo.topProcess, stateInfo.getTopActivity(), stateInfo.appFront, stateInfo.processFront) : null;
        }
    }

}
