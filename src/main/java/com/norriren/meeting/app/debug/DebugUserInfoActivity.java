/*
 * Debug screen that shows the signed-in account and wires buttons to diagnostic actions: forcing a
 * crash, packing logs, loading avatars, logging locales, opening the store page, going home,
 * starting a video call with a chatter, and resetting contact-import flags. If there is no login
 * info, it shows only the account id and device id. onCreate inflates the layout, lets
 * DebugProperties read the launch intent, then init fills the labels and initView attaches the
 * listeners. onNewIntent only re-reads a later intent into DebugProperties. The two call buttons
 * read the target user id from DebugProperties on each click. Most methods and listeners first
 * offer their call to MossProxy and skip their own body when MossProxy.iS accepts it.
 */
package com.norriren.meeting.app.debug;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.os.ConfigurationCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.component.avatar.NeoAvatarService;
import com.norriren.meeting.component.chatter.NeoChatterService;
import com.norriren.meeting.component.net.INeoDataCallback;
import com.norriren.meeting.component.net.NeoErrorResult;
import com.norriren.meeting.download.DownloadService;
import com.norriren.meeting.integrator.provider.AppIdProvider;
import com.norriren.meeting.integrator.provider.AvatarModuleProvider;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.norriren.meeting.launcher.R;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.neosp.NeoUserSp;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoAvatarUtils;
import com.norriren.meeting.utils.NeoClipUtils;
import com.norriren.meeting.utils.NeoLogPack;
import com.norriren.meeting.utils.NeoPrinterUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.service.impl.VideoChatService;

import java.io.File;

public class DebugUserInfoActivity extends BaseActivity {
    /**
     * Static and never assigned in this class; every MossProxy.iS/aD pair here receives it,
     * including those inside the anonymous callbacks.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Key in the default SharedPreferences that getStagingFeatureId reads; it is public, so code
     * outside this class can use the same key.
     */
    public static final String STAGING_FEATURE_ID = "staging_feature_id";
    private static final String TAG = "DebugUserInfoActivity@";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Trace begin and end markers bracket onCreate; both return paths, including the
        // redirected one, emit the closing marker so each begin has a matching end.
        ActivityAgent.onTrace("com.norriren.meeting.app.debug.DebugUserInfoActivity", "onCreate", true);
        // When MossProxy.iS accepts the call, MossProxy.aD runs in its place and the whole body,
        // super.onCreate included, is skipped.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7621, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7621, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.norriren.meeting.app.debug.DebugUserInfoActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init and initView find their views by id;
        // without it findViewById returns null and the first setText or setOnClickListener throws.
        setContentView(R.layout.activity_debug_logininfo);
        // Stores the intent's values in the DebugProperties singleton, which the call buttons
        // later read through getInstance().
        DebugProperties.parseIntent(getIntent());
        init();
        ActivityAgent.onTrace("com.norriren.meeting.app.debug.DebugUserInfoActivity", "onCreate", false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 7622, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 7622, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        // When an intent reaches this running instance, only DebugProperties is refreshed. Labels
        // filled in init are not redrawn, but the call buttons read userId on each click and so
        // use the new value.
        DebugProperties.parseIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * Picks the label set from the account manager's current LoginInfo: full details when it is
     * non-null, otherwise only the ids. initView runs in both cases, so every button is wired even
     * without a login.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7623, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7623, new Class[0], Void.TYPE);
            return;
        }
        LoginInfo LoginInfo = LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo();
        if (LoginInfo != null) {
            initLoginInfo(LoginInfo);
        } else {
            initGuestInfo();
        }
        initView();
    }

    /**
     * Only the user-id and device-id labels are filled here, and the id comes from
     * NeoAccountManager rather than LoginInfo. The tenant, feature-id, app-id and environment
     * labels are not set on this path.
     */
    private void initGuestInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7624, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7624, new Class[0], Void.TYPE);
            return;
        }
        ((TextView) findViewById(R.id.login_info)).setText("userId " + NeoAccountManager.getInstance().getAccountId());
        ((TextView) findViewById(R.id.login_device)).setText("devideId " + DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId());
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7625, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7625, new Class[0], Void.TYPE);
            return;
        }
        findViewById(R.id.btn_pull_guestinfo).setOnClickListener(view -> {

        });

        // Deliberate crash for testing crash reporting
        findViewById(R.id.btn_crash).setOnClickListener(v -> {
            // This listener and the other non-capturing ones pass null instead of the activity as
            // the MossProxy target.
            if (MossProxy.iS(new Object[]{v}, null, changeQuickRedirect, true, 7640, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, null, changeQuickRedirect, true, 7640, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Thrown from a click handler on the main thread with nothing here to catch it, so it
            // escapes to the platform and ends the process.
            throw new RuntimeException("neo app crash!!!");
        });

        // Reads LoginInfo again at click time instead of using the snapshot taken below, so a
        // login made after the screen opened is used. With no login it logs an error and packs
        // nothing.
        findViewById(R.id.btn_log_pack).setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7638, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7638, new Class[]{View.class}, Void.TYPE);
                return;
            }
            LoginInfo packInfo = LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo();
            if (packInfo == null) {
                NLog.error(TAG, "no login info");
                return;
            }
            // Packing is asynchronous. The callback receives the resulting zip File and only shows
            // a short toast; the file is not touched here.
            NeoLogPack.packLogAsync(getApplicationContext(), packInfo.getUserId(), DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId(), packInfo.getUserName(), sharedZip -> {
                if (MossProxy.iS(new Object[]{sharedZip}, DebugUserInfoActivity.this, changeQuickRedirect, false, 7639, new Class[]{File.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{sharedZip}, DebugUserInfoActivity.this, changeQuickRedirect, false, 7639, new Class[]{File.class}, Void.TYPE);
                    return;
                }
                Toast.makeText(getApplicationContext(), "log pac suc", Toast.LENGTH_SHORT).show();
            });
        });

        // Captured once when initView runs, from MainModule's login dependency rather than the
        // account manager. The avatar and avatar-key buttons close over this snapshot, so they act
        // on it, or report no login, even if the login changes later.
        LoginInfo loginInfo = MainModule.getDependency().getLoginDependency().getLoginInfo();
        findViewById(R.id.btn_avatar).setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{loginInfo, view}, this, changeQuickRedirect, false, 7637, new Class[]{LoginInfo.class, View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{loginInfo, view}, this, changeQuickRedirect, false, 7637, new Class[]{LoginInfo.class, View.class}, Void.TYPE);
                return;
            }
            if (loginInfo != null) {
                // The avatar module receives this activity, the snapshot's avatar key and the
                // image_avatar view to load into.
                AvatarModuleProvider.getAvatarModule().loadAvatar(DebugUserInfoActivity.this, loginInfo.getAvatarKey(), DebugUserInfoActivity.this.findViewById(R.id.image_avatar));
            } else {
                NLog.error(TAG, "no login info");
            }
        });

        findViewById(R.id.btn_set_user_name).setOnClickListener(view -> {

        });

        findViewById(R.id.btn_get_avatar_key).setOnClickListener(view -> {
            // Like the other capturing listeners, it passes the captured loginInfo to MossProxy
            // along with the view.
            if (MossProxy.iS(new Object[]{loginInfo, view}, this, changeQuickRedirect, false, 7636, new Class[]{LoginInfo.class, View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{loginInfo, view}, this, changeQuickRedirect, false, 7636, new Class[]{LoginInfo.class, View.class}, Void.TYPE);
                return;
            }
            if (loginInfo == null) {
                NLog.error(TAG, "no login info");
                return;
            }
            // Requests the avatar for the snapshot's key at the fixed NeoAvatarUtils width and
            // height. Both outcomes are only logged.
            NeoAvatarService.requestAvatar(
                    loginInfo.getAvatarKey(),
                    NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight, new INeoDataCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 7643, new Class[]{Object.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 7643, new Class[]{Object.class}, Void.TYPE);
                                return;
                            }
                            // The result is cast to String, so a non-String payload throws
                            // ClassCastException here. A null result passes the cast and is logged
                            // as "onSuccess null".
                            logSuccess((String) o);
                        }

                        public void logSuccess(String base64Str) {
                            if (MossProxy.iS(new Object[]{base64Str}, this, changeQuickRedirect, false, 7641, new Class[]{String.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{base64Str}, this, changeQuickRedirect, false, 7641, new Class[]{String.class}, Void.TYPE);
                                return;
                            }
                            NLog.info(TAG, "onSuccess " + base64Str);
                        }

                        @Override
                        public void onError(NeoErrorResult errorResult) {
                            if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 7642, new Class[]{NeoErrorResult.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 7642, new Class[]{NeoErrorResult.class}, Void.TYPE);
                                return;
                            }
                            NLog.info(TAG, "onError " + errorResult);
                        }
                    });
            // Starts right after the request above without waiting for its callback, so the two
            // loads of the same key run independently and this one fills the
            // btn_get_avatar_key_image view.
            NeoAvatarService.loadAvatar(
                    loginInfo.getAvatarKey(),
                    (ImageView) DebugUserInfoActivity.this.findViewById(R.id.btn_get_avatar_key_image), NeoAvatarUtils.avatarWidth,
                    NeoAvatarUtils.avatarHeight);
        });

        findViewById(R.id.btn_locales).setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 7635, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 7635, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Resources.getSystem() gives the device-wide configuration, so the logged list
            // reflects system locale settings rather than any locale override in this app's own
            // resources.
            NLog.debug("LocaleListCompat", ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).toString());
        });

        findViewById(R.id.btn_navigate_to_gp).setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7634, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7634, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Hands this activity to the download service, which performs the navigation.
            DownloadService.getInstance().jumpToGooglePlay(DebugUserInfoActivity.this);
        });

        findViewById(R.id.btn_home).setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7633, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7633, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // An explicit intent to MainActivity; no flags are added and finish() is not called,
            // so nothing here removes this screen.
            Intent localIntent = new Intent();
            localIntent.setClass(this, MainActivity.class);
            this.startActivity(localIntent);
        });

        // A named reference to the activity, used as the MossProxy target inside the listener
        // below.
        DebugUserInfoActivity activity = this;
        findViewById(R.id.btn_anr).setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, activity, changeQuickRedirect, false, 7632, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, activity, changeQuickRedirect, false, 7632, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // The userId is read from DebugProperties on each click, so it reflects the most
            // recent intent parsed in onCreate or onNewIntent.
            Log.info(TAG, "launchVideoChat userId  " + DebugProperties.getInstance().userId);

            // The callback turns a successful lookup into a video call and a failed one into a
            // long toast.
            IGetDataCallback dataCallback = new IGetDataCallback() {

                @Override
                public void onSuccess(Object o) {
                    if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 7646, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 7646, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    // The chat dependency must deliver an OpenChatter; any other type throws
                    // ClassCastException at this cast.
                    launchVideoChatWithChatter((OpenChatter) o);
                }

                public void launchVideoChatWithChatter(OpenChatter openChatter) {
                    if (MossProxy.iS(new Object[]{openChatter}, this, changeQuickRedirect, false, 7644, new Class[]{OpenChatter.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{openChatter}, this, changeQuickRedirect, false, 7644, new Class[]{OpenChatter.class}, Void.TYPE);
                        return;
                    }
                    Log.info(TAG, "onSuccess openChatter " + NeoPrinterUtils.toJson(openChatter));
                    // The same chatter supplies both the call target and its id. The remaining
                    // arguments are fixed: an empty string and two false flags.
                    VideoChatService.inst().launchVideoChat(openChatter, openChatter.getId(), "",
                            false, false);
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 7645, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 7645, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // Uses the application base context, so showing the toast does not depend on
                    // this activity.
                    Toast.makeText(NeoAppContext.getAppBaseContext(), "get chatter failed!", Toast.LENGTH_LONG).show();
                }
            };

            // The lookup result reaches the callback above, which alone decides whether a call is
            // started.
            VideoChatModuleDependency
                    .getChatDependency().getChatterById(DebugProperties.getInstance().userId, dataCallback);
        });

        findViewById(R.id.btn_contact_onboard).setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 7631, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 7631, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Sets both first-time flags back to true, one through NeoUserSp and one through
            // GlobalSP, with no other effect.
            NeoUserSp.putBoolean("is_first_import_user_contact", true);
            GlobalSP.getInstance().putBoolean("is_first_request_contact_permission", true);
        });

        findViewById(R.id.singlecall).setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7630, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7630, new Class[]{View.class}, Void.TYPE);
                return;
            }
            Log.info(TAG, "singlecall userId  " + DebugProperties.getInstance().userId);

            // Follows the same flow as the btn_anr listener, but looks the user up through
            // NeoChatterService and expects a Chatter rather than an OpenChatter.
            NeoChatterService.getInstance().getChatter(DebugProperties.getInstance().userId, new IGetDataCallback() {

                @Override
                public void onSuccess(Object o) {
                    if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 7650, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 7650, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    // A payload that is not a Chatter throws ClassCastException here instead of
                    // reaching onError.
                    launchVideoChatWithChatter((Chatter) o);
                }

                public void launchVideoChatWithChatter(Chatter openChatter) {
                    if (MossProxy.iS(new Object[]{openChatter}, this, changeQuickRedirect, false, 7648, new Class[]{Chatter.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{openChatter}, this, changeQuickRedirect, false, 7648, new Class[]{Chatter.class}, Void.TYPE);
                        return;
                    }
                    Log.info(TAG, "onSuccess openChatter " + NeoPrinterUtils.toJson(openChatter));
                    // Passes the Chatter and its id with the same fixed trailing arguments as the
                    // btn_anr path.
                    VideoChatService.inst().launchVideoChat(openChatter, openChatter.getId(), "",
                            false, false);
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 7649, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 7649, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    Toast.makeText(NeoAppContext.getAppBaseContext(), "get chatter failed!", Toast.LENGTH_LONG).show();
                }
            });
        });
    }

    /**
     * Fills the labels from the given non-null LoginInfo plus the device id, app id, environment
     * and staging feature id. The tenant name appears twice, in login_user_company and
     * tenant_name. The user-id and device-id labels also copy their value to the clipboard on tap.
     */
    private void initLoginInfo(LoginInfo info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 7626, new Class[]{LoginInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 7626, new Class[]{LoginInfo.class}, Void.TYPE);
            return;
        }
        String userName = info.getUserName();
        ((TextView) findViewById(R.id.login_user_name)).setText(userName);
        String userCompanyName = info.getTenantName();
        ((TextView) findViewById(R.id.login_user_company)).setText(userCompanyName);
        TextView tvUserinfo = (TextView) findViewById(R.id.login_info);
        tvUserinfo.setText("userId " + info.getUserId() + " ccontactPoint " + info.getContactPoint());
        tvUserinfo.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{info, view}, null, changeQuickRedirect, true, 7629, new Class[]{LoginInfo.class, View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{info, view}, null, changeQuickRedirect, true, 7629, new Class[]{LoginInfo.class, View.class}, Void.TYPE);
                return;
            }
            // The lambda captures info, so a tap copies the user id from the LoginInfo this screen
            // was built with, not the current login.
            NeoClipUtils.copyToClipboard("", info.getUserId());
        });
        TextView tvDeviceId = (TextView) findViewById(R.id.login_device);
        tvDeviceId.setText("devideId " + DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId());
        tvDeviceId.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 7628, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 7628, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // The device id is fetched again on each tap rather than taken from the label text.
            NeoClipUtils.copyToClipboard("", DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId());
        });
        ((TextView) findViewById(R.id.tenant_id)).setText("tenantId: " + info.getTenantId());
        ((TextView) findViewById(R.id.tenant_name)).setText("tenantName: " + info.getTenantName());
        ((TextView) findViewById(R.id.featureid_info))
                .setText("featureId: " + getStagingFeatureId(this));
        ((TextView) findViewById(R.id.app_id)).setText("appId: " + AppIdProvider.getAppId());
        ((TextView) findViewById(R.id.env_info)).setText("envInfo: " + toEnvInfo(AppEnv.getInstance().getEnvType()));
    }

    /**
     * Returns an empty string when the account manager reports no login. Otherwise it returns the
     * value stored under STAGING_FEATURE_ID in the default SharedPreferences, or the fixed default
     * when nothing is stored.
     */
    private String getStagingFeatureId(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 7627, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 7627, new Class[]{Context.class}, String.class);
        }
        // This check is separate from the LoginInfo null test in init, so a screen showing full
        // login details can still get an empty feature id.
        if (!LoginModuleProvider.getLoginModule().getAccountManager().isLogin()) {
            return "";
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String result = preferences.getString(STAGING_FEATURE_ID, "#lark.staging.jack");
        return result;
    }

    /**
     * Maps AppEnv's integer type to a label: 1 PRODUCTION, 2 TEST, 3 STAGING, 4 PRE_RELEASE, 5
     * OVERSEA, 6 OVERSEA_STAGING. For example, 6 yields "OVERSEA_STAGING", and 0, negative values
     * or 7 fall through to "unknown".
     */
    private String toEnvInfo(int env) {
        if (env == 5) {
            return "OVERSEA";
        } else if (env == 6) {
            return "OVERSEA_STAGING";
        } else if (env == 4) {
            return "PRE_RELEASE";
        } else if (env == 1) {
            return "PRODUCTION";
        } else if (env == 3) {
            return "STAGING";
        } else if (env == 2) {
            return "TEST";
        } else {
            return "unknown";
        }
    }

    @Override
    public void onResume() {
        // Unlike the other methods, there is no MossProxy check here; the method only wraps the
        // superclass call in trace markers.
        ActivityAgent.onTrace("com.norriren.meeting.app.debug.DebugUserInfoActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.norriren.meeting.app.debug.DebugUserInfoActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Same pattern as onResume: begin marker, superclass call, end marker.
        ActivityAgent.onTrace("com.norriren.meeting.app.debug.DebugUserInfoActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.norriren.meeting.app.debug.DebugUserInfoActivity", "onWindowFocusChanged", false);
    }

}
