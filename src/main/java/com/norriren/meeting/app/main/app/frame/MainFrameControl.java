/*
 * Wires the main screen's startup and account-driven refresh logic to the hosting activity's
 * lifecycle and to the app's login, guest, device-id, app-state and chatter push listeners. On
 * create it runs the user-policy and forced-update checks, then handles either a launch app link
 * or, on the very first run, an app link copied to the clipboard. It also observes the home view
 * model to show invitation avatars and switch to the contacts tab. Whenever the user logs in,
 * becomes a guest or brings the app to the front while logged in, pullConfig refreshes update
 * state, the user's own chatter, feature gating, settings and banners.
 */
package com.norriren.meeting.app.main.app.frame;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModelProviders;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.MainLayoutCache;
import com.norriren.meeting.app.main.app.UpdateChecker;
import com.norriren.meeting.app.main.app.model.HomeViewModel;
import com.norriren.meeting.app.main.app.model.UpdateState;
import com.norriren.meeting.app.main.app.tab.TabController;
import com.norriren.meeting.app.main.app.widgets.MainViewPager;
import com.norriren.meeting.component.avatar.NeoAvatarService;
import com.norriren.meeting.component.banner.BannerManager;
import com.norriren.meeting.component.chatter.IPushChatterChangeListener;
import com.norriren.meeting.component.chatter.NeoChatterChangePush;
import com.norriren.meeting.component.chatter.NeoChatterService;
import com.norriren.meeting.device.INeoDeviceIdChangeListener;
import com.norriren.meeting.device.NeoDeviceObserver;
import com.norriren.meeting.neolife.INeoLifecycleListener;
import com.norriren.meeting.neolife.NeoAppStateInfo;
import com.norriren.meeting.neolife.NeoLifecycleObserver;
import com.norriren.meeting.neologin.INeoGuestStatusListener;
import com.norriren.meeting.neologin.INeoLoginStatusListener;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.neologin.NeoGuestStatusObserver;
import com.norriren.meeting.neologin.NeoLoginStatusObserver;
import com.norriren.meeting.neologin.guest.IGuestLoginListener;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoClipUtils;
import com.norriren.meeting.utils.contactlocale.ContactLocaleUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.applink.AppLinkInstance;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.service.impl.AccountManager;
import com.ss.android.lark.main.R;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.thread.CoreThreadPool;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.service.impl.VideoChatService;

import java.util.List;

/**
 * Listens to the activity lifecycle and to several app-wide observers; every registration made in
 * onCreate has a matching removal in onDestroy.
 */
public class MainFrameControl implements LifecycleObserver, IPushChatterChangeListener, INeoDeviceIdChangeListener, INeoLifecycleListener, INeoGuestStatusListener, INeoLoginStatusListener
{
    /**
     * Supplies the activity through which all view lookups, lifecycle registration and view model
     * access go.
     */
    private IMainFrameDependency dependency;

    /**
     * Filled lazily by getHomeViewModel; several methods read this field directly and rely on
     * getUpdateChecker having already run and set it.
     */
    private HomeViewModel homeViewModel;

    /**
     * Created once by getUpdateChecker, which also subscribes to the view model's update state at
     * that moment.
     */
    private UpdateChecker updateChecker;

    public MainFrameControl(IMainFrameDependency dependency) {
        this.dependency = dependency;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(){
        Log.i("MainFrameControl", "onCreate");
        // The contact locale preload runs on the shared thread pool so it does not delay the
        // create callback.
        CoreThreadPool.getInstance().getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                initContactLocale();
            }
        });
        getActivity().getLifecycle().addObserver(this);
        NeoLifecycleObserver.registerListener(this);
        NeoDeviceObserver.addListener(this);
        NeoLoginStatusObserver.addListener(this);
        NeoGuestStatusObserver.registerListener(this);
        NeoChatterChangePush.getInstance().addListener(this);

        // Order matters: handleLinkAfterCreate calls getUpdateChecker, which initializes
        // homeViewModel, and observeHomeViewModel then reads that field directly, so swapping
        // these calls would hit a null field.
        handleLinkAfterCreate();
        observeHomeViewModel();
    }

    private static void  initContactLocale() {
        ContactLocaleUtils.getInstance().preload("c");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.i("MainFrameControl", "onDestroy");
        // Mirrors every registration from onCreate so the app-wide observers stop holding this
        // instance after the activity is destroyed.
        getActivity().getLifecycle().removeObserver(this);
        NeoLifecycleObserver.unregisterListener(this);
        NeoDeviceObserver.removeListener(this);

        NeoLoginStatusObserver.removeListener(this);
        NeoGuestStatusObserver.unregisterListener(this);

        NeoChatterChangePush.getInstance().removeListener(this);
    }

    private void handleLinkAfterCreate() {
        // Both checks are evaluated before the if, so the force-upgrade check runs even when the
        // policy dialog was already shown.
        boolean isProtocolDialogShown = getUpdateChecker().showUserPolicyIfNeeded(getActivity());
        boolean isForceUpdateDialogShown = getUpdateChecker().forceUpgradeIfNeeded(getActivity());

        if (isProtocolDialogShown || isForceUpdateDialogShown) {
            // A blocking dialog is up, so the link is handled once the view model asks for it
            homeViewModel.getNeedHandleAppLink().observe(getActivity(), new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean needHandleAppLink) {
                    onNeedHandleAppLinkChanged(needHandleAppLink);
                }
            });
        } else {
            Log.i("MainFrameControl", "[no block] handleLinkAfterCreate");
            handleLaunchIntent();
        }
    }

    private void onNeedHandleAppLinkChanged(Boolean needHandleAppLink) {
        // A null or false value leaves the link unhandled; it is only handled once the view model
        // emits true.
        if (needHandleAppLink == null) return;
        if (needHandleAppLink) {
            handleLaunchIntent();
        }
    }

    private void observeHomeViewModel() {
        homeViewModel.acceptInvitationAvatars().observe(getActivity(), new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> avatars) {
                onInvitationAvatarsChanged(avatars);
            }
        });
        homeViewModel.isNeedSwitchToContactTab().observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean needSwitch) {
                switchToContactTab(needSwitch);
            }
        });
    }

    private void onInvitationAvatarsChanged(List<String> avatars) {
        // An empty or null list leaves the onboarding layout untouched, so it stays hidden unless
        // an earlier call showed it.
        if (avatars == null || avatars.isEmpty()) {
            return;
        }

        showInvitationAvatars(avatars);
    }

    private void switchToContactTab(Boolean needSwitch) {
        if (needSwitch == null) return;
        if (needSwitch) {
            // The main view is taken from the layout cache; if the pager is absent the switch is
            // silently skipped, and the jump to the contacts tab is not animated.
            MainViewPager mMainViewPager = (MainViewPager) MainLayoutCache.getInstance()
                    .getMainView(getActivity(), false).findViewById(R.id.main_vp);
            if (mMainViewPager != null) {
                mMainViewPager.setCurrentItem(TabController.getTabIndex("contacts"),
                        false);
            }
        }
    }

    private void showInvitationAvatars(List<String> avatars) {
        final View onBoardingLayout = MainLayoutCache.getInstance()
                .getMainView(getActivity(), false).findViewById(R.id.onBoardingLayout);

        // The cached main view may lack the onboarding layout, in which case nothing is shown.
        if (onBoardingLayout == null || avatars.isEmpty()) {
            return;
        }

        View invitationTipLayout = onBoardingLayout.findViewById(R.id.invitationTipLayout);
        // Both avatar images are requested at 36dp converted to pixels for width and height.
        int size = UIHelper.dp2px(36.0F);
        ImageView firstAvatarView = (ImageView) onBoardingLayout.findViewById(R.id.firstAvatar);
        ImageView secondAvatarView = (ImageView) onBoardingLayout.findViewById(R.id.secondAvatar);
        TextView countView = (TextView) onBoardingLayout.findViewById(R.id.avatarCountTv);

        firstAvatarView.setVisibility(View.VISIBLE);
        NeoAvatarService.loadAvatar(avatars.get(0), firstAvatarView, size, size);
        // With one avatar only the first image shows; the second appears for two or more.
        if (avatars.size() > 1) {
            secondAvatarView.setVisibility(View.VISIBLE);
            NeoAvatarService.loadAvatar(avatars.get(1), secondAvatarView, size, size);
        }
        // The count shows the total list size, not the extra ones, capped at 999: three avatars
        // show "3", 1500 show "999".
        if (avatars.size() > 2) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(String.valueOf(Math.min(avatars.size(), 999)));
        }
        invitationTipLayout.setVisibility(View.VISIBLE);
        onBoardingLayout.setVisibility(View.VISIBLE);
        // Tapping anywhere on the onboarding layout hides it with GONE; nothing re-shows it until
        // new avatars arrive.
        onBoardingLayout.setOnClickListener((View v) -> {
            hideView(onBoardingLayout, v);
        });
    }

    private static void  hideView(View onBoardingLayout, View v){
        onBoardingLayout.setVisibility(View.GONE);
    }

    private UpdateChecker getUpdateChecker() {
        // Creating the view model here also fills the homeViewModel field used just below.
        if (updateChecker == null) {
            updateChecker = new UpdateChecker(getHomeViewModel());

            // The observer is tied to the activity lifecycle; only the user-chosen update state
            // starts the update, and all other states are ignored.
            homeViewModel.getUpdateState(). observe(getActivity(), new Observer<UpdateState>() {
                @Override
                public void onChanged(@Nullable UpdateState updateState) {
                    onUpdateStateChanged(updateState);
                }
            });
        }
        return updateChecker;
    }

    private void onUpdateStateChanged(UpdateState updateState) {
        if (updateState == UpdateState.UPDATE_APP_USER_UPDATE) {
            updateChecker.startUpdate(getActivity());
        }
    }

    private void handleLaunchIntent() {
        // The link extra takes priority; the first-run clipboard check only happens when no link
        // was passed in.
        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("extra_uri_from_link")) {
            Uri uri = null;
            try {
                // If reading the extra throws, uri stays null and is still handed to the app link
                // handler.
                uri = getActivity().getIntent().getParcelableExtra("extra_uri_from_link");
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppLinkInstance.getInstance().handleAppLink(getActivity(), uri);
        } else {
            checkFirstRun();
        }
    }

    private void checkFirstRun() {
        // The flag defaults to true and is written false right away, so the clipboard check below
        // happens on at most one launch per stored preference.
        boolean isFirstRun = GlobalSP.getInstance().getBoolean("first_run", true); // 默认值为true
        if (isFirstRun) {
            GlobalSP.getInstance().putBoolean("first_run", false);
        }
        Log.i("MainFrameControl", "is first Run: " + isFirstRun);

        if (isFirstRun) {
            // The clipboard read is posted to the main looper 500 ms later instead of running
            // inline.
            new Handler(Looper.getMainLooper()).postDelayed(()-> {
                checkClipboardAppLink();
            }, 500);
        }
    }

    private void checkClipboardAppLink() {
        String url = NeoClipUtils.getClipText();
        Logger.i("MainFrameControl", "getTextFromClipboard: " + url);
        // Only non-empty text that passes the scheme check is parsed and opened; any other
        // clipboard content is ignored.
        if (!TextUtils.isEmpty(url) && isValidAppLink(url)) {
            Uri uri = Uri.parse(url);
            AppLinkInstance.getInstance().handleAppLink(getActivity(), uri);
        }
    }

    /**
     * Validity is just a prefix match on the scheme, which differs between the domestic and
     * overseas builds, so a link in the domestic scheme is rejected on an overseas build and vice
     * versa.
     */
    private boolean isValidAppLink(String url) {
        String larkAppLinkPrefix = "larkm://";
        // Oversea builds use their own app link scheme
        if (MainModule.getDependency().isOverseas()) {
            larkAppLinkPrefix = "larkmg://";
            NLog.info("MainFrameControl", "Use oversea applink");
        }

        if (url.startsWith(larkAppLinkPrefix)) {
            Log.i("MainFrameControl", "[applink valid] clipboard applink is valid");
            return true;
        } else {
            Log.i("MainFrameControl", "[applink invalid] clipboard applink is invalid");
            return false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.i("MainFrameControl", "onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.i("MainFrameControl", "onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.i("MainFrameControl", "onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.i("MainFrameControl", "onStop");
    }

    @Override
    public void onAppStateChanged(@NonNull NeoAppStateInfo pre, @NonNull NeoAppStateInfo stateInfo) {
        // Only a move to the foreground while logged in triggers a config pull; backgrounding does
        // nothing.
        if (stateInfo != null && stateInfo.appFront && NeoAccountManager.getInstance().isLoggedIn()) {
            pullConfig();
        }
    }

    @Override
    public void onLoginStatusChanged(boolean isLogin) {
        Log.i("MainFrameControl", "onLoginStatusListener " + isLogin);
        // On login, video chat recovery is checked and banners load before pullConfig, which loads
        // banners again through refreshBanners.
        if (isLogin) {
            VideoChatService.inst().checkStateRecovery();
            BannerManager.getInstance().loadBanners();
            pullConfig();
        }
    }

    @Override
    public void onGuestStatusChanged(boolean isGuest) {
        // A guest session also refreshes config; leaving guest status does nothing here.
        if (isGuest) {
            pullConfig();
        }
    }

    /**
     * Skipped when not logged in, so a guest-only pullConfig refreshes neither feature gating nor
     * settings.
     */
    private void pullFeatureGating() {
        if (NeoAccountManager.getInstance().isLoggedIn()) {
            Log.i("MainFrameControl", "pullFeatureGating");
            MainModule.getDependency().getFeatureGatingDependency().refresh();
        }
    }

    private void pullAppSettings() {
        if (NeoAccountManager.getInstance().isLoggedIn()) {
            Log.i("MainFrameControl", "pullAppSettings");
            MainModule.getDependency().getAppSettingDependency().refresh();
        }
    }

    private void checkLoginChatter() {
        // Fetches the current user's chatter and republishes it through the push channel, which
        // calls back into onPushMineChatterChanged to update the avatar and name.
        if (NeoAccountManager.getInstance().isLarkLogin()) {
            NeoChatterService.getInstance().getChatter(AccountManager.getInstance().getUserId(), new IGetDataCallback<Chatter>() {
                @Override
                public void onSuccess(Chatter chatter) {
                    NeoChatterChangePush.getInstance().notifyChanged(chatter);
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    NLog.info("MainFrameControl", "checkLoginChatter onError"+ errorResult);
                }
            });
        }
    }

    @Override
    public void onPushMineChatterChanged(Chatter chatter) {
        Log.i("MainFrameControl", "onPushMineChatterChanged: avatar changed!");
        if (chatter != null) {
            // Avatar key and name are pushed into the view model for the home UI to display.
            getHomeViewModel().setAvatarKey(chatter.getAvatarKey());
            getHomeViewModel().setUsername(chatter.getName());
        }
    }

    @Override
    public void onPushMineNameChanged(String name) {
        Log.i("MainFrameControl", "onPushMineNameChanged: userName changed: " + name);
        if (getHomeViewModel() != null) {
            getHomeViewModel().setUsername(name);
        }
    }

    @Override
    public void onDeviceIdChanged(String value) {
        Log.i("MainFrameControl", "onDeviceIdChange " + value);
        // When not logged in, an update check waits until guest login succeeds; failures are only
        // logged.
        if (!NeoAccountManager.getInstance().isLoggedIn()) {
            NeoAccountManager.getInstance().addGuestLoginListener(new IGuestLoginListener() {
                @Override
                public void onSuccess() {
                    getUpdateChecker().checkForUpdate(getActivity());
                }

                @Override
                public void onError(int i) {
                    Log.i("MainFrameControl", "onError "+ i);
                }
            });
        }
    }

    //Helper method
    private AppCompatActivity getActivity() {
        return dependency.getActivity();
    }

    /**
     * Uses the activity's view model store, so the same instance is shared with other users of
     * HomeViewModel in that activity.
     */
    private HomeViewModel getHomeViewModel() {
        if (homeViewModel == null) {
            homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        }
        return homeViewModel;
    }

    private void refreshBanners() {
        BannerManager.getInstance().loadBanners();
    }

    /**
     * Runs the update check first, then the chatter refresh, feature gating and settings (each
     * needing a login), and finally banners.
     */
    private void pullConfig() {
        Log.i("MainFrameControl", "pullConfig");
        getUpdateChecker().checkForUpdate(getActivity());
        checkLoginChatter();
        pullFeatureGating();
        pullAppSettings();
        refreshBanners();
    }
}
