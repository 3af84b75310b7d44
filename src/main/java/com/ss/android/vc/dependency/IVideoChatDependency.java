/*
 * Declares what the meeting module can ask of the app that hosts it. It has a getter for each area
 * of app services (login, chat, settings, network channel, images and more), the device and user
 * ids, a cached feed list for the chat inbox, and a few screens the module can open.
 * VideoChatModuleDependency keeps one implementation in a static field and forwards a subset of
 * these getters through its own static shortcuts.
 */
package com.ss.android.vc.dependency;

import android.app.Activity;
import android.content.Context;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.dto.FeedPreviewInfo;
import java.util.List;

/**
 * What the meeting module needs from the app that hosts it; the app hands one in through VideoChatModule.setDependency.
 */
public interface IVideoChatDependency {
    IMainDependency getMainDependency();

    IVideoChatConfigDependency getVideoChatConfigDependency();

    IMeetingDependency getMeetingDependency();

    String getDeviceId();

    /**
     * Callback form of getDeviceId(). The id comes back through getDataCallback instead of as a
     * return value.
     */
    void getDeviceId(IGetDataCallback<String> getDataCallback);

    String getUserId();

    /**
     * VideoChatModuleDependency.onRtcStats passes its two values on here unchanged and in the same
     * order: the first lands in callID and the second in agid.
     */
    void onRtcStats(long callID, long agid);

    String getLoginUserId();

    IGuideDependency getGuideDependency();

    IChatDependency getChatDependency();

    IFeatureGatingDependency getFeatureGatingDependency();

    ILanguageDependency getLanguageDependency();

    IVoIpDependency getVoIpDependency();

    ISettingDependency getSettingDependency();

    IWschannelDependency getWschannelDependency();

    ILoginDependency getLoginDependency();

    IImageDependency getImageDependency();

    IWatermarkDependency getWatermarkDependency();

    IBrowserDependency getBrowserDependency();

    IAppUpgradeDependency getAppUpgradeDependency();

    ICustomerServiceDependency getCustomerServiceDependency();

    INotificationDependency getNotificationDependency();

    IDynamicDomainDependency getDynamicDomainDependency();

    IDocsDependency getDocsDependency();

    IAppSettingDependency getAppSettingDependency();

    IAppStateDependency getAppStateDependency();

    ILarkAppDependency getLarkAppDependency();

    IChatterNameDependency getChatterNameDependency();

    ISearchDependency getSearchDependency();

    IAppEnvDependency getAppEnvDependency();

    ILoginChangeDependency getLoginChangeDependency();

    List<FeedPreviewInfo> getFeedFromCacheForChatInbox();

    /**
     * The OpenChatter is passed straight to the implementation. This interface puts no rule on it,
     * null included.
     */
    void showVoIpCallDialog(Activity activity, OpenChatter myAi);

    void showVideoEventInfo(Context context, String meetingId, long meetingNo);

    void startContactsProfileActivity(Context context, OpenChatter chatter);

    /**
     * Variant of startContactsProfileActivity for when only the chatter id and its tenant id are
     * known, not a full OpenChatter.
     */
    void startContactsProfileActivityByChatterId(Context context, String chatterId, String chatTenantId);
}
