package com.norriren.meeting.app.main.dependency;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.login.dto.LoginInfo;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.lark.signinsdk.base.callback.ILogoutCallback;

import java.util.List;

/**
 * What the main module needs from the rest of the app; the integrator's MainModuleProvider hands
 * it in.
 */
public interface IMainModuleDependency {

    void loadAvatar(Context context, String avatarKey, View avatarView);

    /**
     * Lets the user pick a new avatar, shown in avatarView once it is uploaded.
     */
    void changeAvatar(Activity activity, String avatarKey, View avatarView);

    boolean openUrl(Context context, String url);

    boolean openUrl(Context context, String url, String extra);

    boolean isSupported();

    Context getContext();

    boolean isEnvEnabled();

    boolean isOverseas();

    boolean isContactsTabEnabled();

    /**
     * isContactsTabEnabled as each fetch of the feature gates leaves it.
     */
    LiveData<Boolean> getContactsTabEnabledLiveData();

    String getDeviceId();

    int getAppState();

    boolean isAuthorized();

    void handleAuthorization(Context context, Intent intent);

    /**
     * Whether MainActivity may show the main page; if not, startEntry hands the start over.
     */
    boolean canEnterMain();

    void startEntry(Activity activity, Intent intent);

    String getExtraInfo();

    ILoginDependency getLoginDependency();

    IVideoChatDependency getVideoChatDependency();

    IAccountDependency getAccountDependency();

    IFeatureGatingDependency getFeatureGatingDependency();

    IAppSettingDependency getAppSettingDependency();

    IContactDependency getContactDependency();

    IInvitationDependency getInvitationDependency();

    ILiveBindingDependency getLiveBindingDependency();

    interface ILoginDependency {
        boolean isLogin();

        LoginInfo getLoginInfo();

        void logout(Context context, boolean isAutoLogout);

        void logout(Context context, boolean isManageMember, String userId, ILogoutCallback listener);

        void startLogin(Context context, NeoMainLoginParam param);

        String getUserId();

        void handleLoginInfo(Context context, String info);

        interface IGenerateGlobalWatermarkCallback {
            void onWatermarkGenerated(boolean generated, Drawable watermark);
        }
    }

    interface IVideoChatDependency {
        void startCall(Context context, String profileUrl, String callType);

        boolean isLiving();
    }

    interface IAccountDependency {
        String getUserId();

        Chatter getCurrentChatter();

        interface OnSwitchInterceptEndCallback {
            void onSwitchInterceptEnd();
        }
    }

    interface IFeatureGatingDependency {
        void refresh();

        boolean isEnabled(String key);
    }

    interface IAppSettingDependency {
        void refresh();
    }

    interface IContactDependency {
        /**
         * True while the guide to invite contacts should show.
         */
        LiveData<Boolean> getInvitationGuideEnabled();
    }

    interface IInvitationDependency {
        List<String> getPendingInvitations();

        void clearPendingInvitations();

        boolean shouldSwitchToContactTab();

        LiveData<Boolean> getInvitationLiveData();
    }

    interface ILiveBindingDependency {
        /**
         * The livestream account was bound or unbound; what was cached of it is stale.
         */
        void onBindingChanged();
    }

    interface IImageDependency {
    }

    interface IUpgradeDependency {
    }

    interface IStoreDependency {
    }
}
