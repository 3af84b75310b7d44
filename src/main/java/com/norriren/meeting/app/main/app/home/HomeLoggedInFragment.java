/*
 * Renders the signed-in home screen: it greets the user by name with an avatar, sends taps on the
 * name area, the join button and the start button to the profile, the meeting-number preview and a
 * meeting launch, and shows at most one banner at a time. onCreateView runs inflateView, initUi,
 * the contact-guide check and the LiveData observers in that order, so the view fields exist
 * before listeners and observers use them. processBanner drains BannerManager's queue until one
 * model qualifies, and showBanner swaps it into the container and counts the appearance. Every
 * method opens with a guard on changeQuickRedirect that can return early and skip the rest of its
 * body.
 */
package com.norriren.meeting.app.main.app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.MainLayoutCache;
import com.norriren.meeting.app.main.app.banner.NotificationTipBannerView;
import com.norriren.meeting.app.main.app.detail.MineActivity;
import com.norriren.meeting.component.avatar.NeoAvatarService;
import com.norriren.meeting.component.banner.BannerManager;
import com.norriren.meeting.component.banner.BannerSpUtils;
import com.norriren.meeting.component.banner.base.BannerModel;
import com.norriren.meeting.component.banner.base.IBanner;
import com.norriren.meeting.component.banner.base.IBannerClickEventListener;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoAvatarUtils;
import com.norriren.meeting.utils.NeoPrinterUtils;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.main.R;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.android.vc.statistics.event.MeetingAttendEvent;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper;

import java.util.UUID;

/**
 * Several fields used here, such as mJoinMeetingFl, mBannerViewContainer, mViewModel and
 * mUpdateBannerView, are declared in HomeBaseFragment; this class only assigns or reads them.
 */
public class HomeLoggedInFragment extends HomeBaseFragment {
    private final static String TAG = "HomeLoggedInFragment";
    /**
     * Static and shared by every instance; each guard passes it together with a per-method integer
     * and the method's parameter and return types, and when the guard reports true the method
     * returns the delegated result instead of running its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * These three views are null until inflateView runs, which is why the observers and
     * refreshUserInfo check mAvatarIv and mUserNameTv for null before using them.
     */
    ImageView mAvatarIv;
    TextView mUserNameTv;
    ViewGroup mUsernameContainer;
    /**
     * Built once in initNotificationTipBanner and reused whenever processBanner meets banner id 2,
     * so that case depends on initUi having run first.
     */
    private NotificationTipBannerView mNotificationTipBannerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When this guard passes, the view comes from the delegated call and nothing below is
        // inflated or wired.
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8091, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8091, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        NLog.debug(TAG, "logged fragment create view");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_logged_in, container, false);
        // inflateView must come before initUi, because initUi attaches listeners to the views it
        // looks up and would otherwise dereference null fields.
        inflateView(view);
        initUi();
        // This reads the invitation LiveData's current value before observeViewStates registers an
        // observer on the same LiveData.
        showContactTabGuideIfNeed();
        observeViewStates();
        return view;
    }

    @Override
    public void inflateView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8092, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8092, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // These casts assume the layout ids match these widget types; a mismatch fails here with
        // ClassCastException rather than later.
        mUsernameContainer = (ViewGroup) view.findViewById(R.id.username_container);
        mAvatarIv = (ImageView) view.findViewById(R.id.img_avatar);
        mUserNameTv = (TextView) view.findViewById(R.id.tv_user_name);
        mJoinMeetingFl = (FrameLayout) view.findViewById(R.id.join_meeting);
        mStartMeetingFl = (FrameLayout) view.findViewById(R.id.meeting_now);
        mMeetingNowTv = (TextView) view.findViewById(R.id.tv_meeting_now);
        mBannerViewContainer = (ViewGroup) view.findViewById(R.id.layout_banner_container);

        // The page-display event fires on every view creation, including recreation after a
        // configuration change.
        NeoHitPointEvent.reportAction("vc_login_page", "display");
    }

    private void initUi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8093, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8093, new Class[0], Void.TYPE);
            return;
        }
        // Login info is read synchronously so the greeting and avatar appear at once; the
        // ViewModel observers can later overwrite both when their values arrive.
        LoginInfo loginInfo = MainModule.getDependency().getLoginDependency().getLoginInfo();
        NLog.debug(TAG, "login info " + NeoPrinterUtils.toJson(loginInfo));
        refreshUserInfo(loginInfo);
        mUsernameContainer.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8114, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8114, new Class[]{View.class}, Void.TYPE);
                return;
            }
            NLog.info(TAG, "[User Click] go to profile");
            NeoHitPointEvent.reportAction("vc_login_page", "user_center");

            gotoProfile();
        });

        mJoinMeetingFl.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8113, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8113, new Class[]{View.class}, Void.TYPE);
                return;
            }
            NLog.info(TAG, "[User Click] join meeting");
            MeetingAttendEvent.sendMeetingAttendEventDisplay("join_meeting");
            joinMeeting();
        });

        mStartMeetingFl.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8112, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8112, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // The start button doubles as a return button: with a call in progress it goes back to
            // that call, and only the new-meeting path reports the start_meeting event.
            if (VideoChatService.inst().isOngoing()) {
                NLog.info(TAG, "[User Click] back to meeting");
                backToMeeting();
            } else {
                NLog.info(TAG, "[User Click] start new meeting");
                NeoHitPointEvent.reportAction("vc_login_page", "start_meeting");
                startMeeting();
            }
        });

        // This must run before processBanner reaches case 2, since mNotificationTipBannerView is
        // assigned nowhere else.
        initNotificationTipBanner();
    }

    private void initNotificationTipBanner() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8094, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8094, new Class[0], Void.TYPE);
            return;
        }
        // requireContext throws if the fragment is detached; here it runs inside onCreateView,
        // while the fragment is attached.
        mNotificationTipBannerView = new NotificationTipBannerView(requireContext());
        mNotificationTipBannerView.setOnBannerClickListener(new IBannerClickEventListener() {
            @Override
            public void onBannerClick() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8116, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8116, new Class[0], Void.TYPE);
                    return;
                }
                // Sends the user to the system page where notifications for this app can be turned
                // on.
                goToSetting();
                NeoHitPointEvent.create()
                        .setActionName("click_banner")
                        .put("banner_id",
                                mNotificationTipBannerView.getBannerId() + "")
                        .send("vc_login_page");
            }

            @Override
            public void onBannerClose() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8117, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8117, new Class[0], Void.TYPE);
                    return;
                }
                // Only this banner view is removed, unlike the other banners' close handlers,
                // which clear the whole container with removeAllViews.
                mBannerViewContainer.removeView(mNotificationTipBannerView);
                // The reject count and the last-close time (epoch milliseconds) are stored per
                // banner id through BannerSpUtils; showBanner separately stores the appear count.
                BannerSpUtils.increaseRejectTimes(mNotificationTipBannerView.getBannerId());
                BannerSpUtils.setLastShowDate(mNotificationTipBannerView.getBannerId(), System.currentTimeMillis());
                NeoHitPointEvent.create()
                        .setActionName("close_banner")
                        .put("banner_id",
                                mNotificationTipBannerView.getBannerId() + "")
                        .send("vc_login_page");
            }
        });
    }

    @Override
    public void processBanner() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8095, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8095, new Class[0], Void.TYPE);
            return;
        }
        // Models are polled one by one; ids 1 to 3 are conditional and fall through to the next
        // poll when their condition fails, while any other id is shown at once. Example: a queue
        // of ids 2 then 5 with notifications already enabled skips 2 and shows 5.
        BannerModel model = BannerManager.getInstance().pollBanner();
        while (model != null) {
            switch (model.getId()) {
                // update banner
                case 1:
                    // The update banner view and the version check both come from the base class;
                    // a return here leaves any later queued models unpolled.
                    if (mViewModel.hasNewVersion()) {
                        NLog.info(TAG, "[processBanner]: has update, show update banner");
                        mUpdateBannerView.setData(model);
                        showBanner(mUpdateBannerView);
                        return;
                    } else {
                        NLog.info(TAG, "[processBanner]: no update");
                    }
                    // break leaves the switch, so the poll at the bottom of the loop fetches the
                    // next candidate.
                    break;
                // notification permission tip banner
                case 2:
                    // Shown only while the app's notifications are disabled; once the user enables
                    // them, this model is skipped on every later pass.
                    if (!isNotificationsEnabled()) {
                        NLog.info(TAG, "[processBanner]: no notification permission, show tip banner");
                        mNotificationTipBannerView.setData(model);
                        showBanner(mNotificationTipBannerView);
                        return;
                    } else {
                        NLog.info(TAG, "[processBanner]: has notification permission");
                    }
                    break;
                // help center guide banner
                case 3:
                    // BannerManager alone decides whether the help-center guide is still due.
                    if (BannerManager.getInstance().shouldShowUserHelp()) {
                        NLog.info(TAG, "[processBanner]: need show help center guide");
                        showBanner(getHelpCenterBanner(model));
                        return;
                    } else {
                        NLog.info(TAG, "[processBanner]: does not need show help center guide");
                    }
                    break;
                default:
                    NLog.info(TAG, "[processBanner]: show normal banner");
                    // An empty or null content ends processing entirely instead of trying the next
                    // model.
                    if (TextUtils.isEmpty(model.getContent())) {
                        NLog.info(TAG, "banner content is empty");
                        return;
                    }
                    showBanner(getNormalBanner(model));
                    return;
            }
            // A null poll ends the loop with no banner shown and the container left as it was.
            model = BannerManager.getInstance().pollBanner();
        }
    }

    private IBanner getHelpCenterBanner(BannerModel bannerModel) {
        if (MossProxy.iS(new Object[]{bannerModel}, this, changeQuickRedirect, false, 8096, new Class[]{BannerModel.class}, IBanner.class)) {
            return (IBanner) MossProxy.aD(new Object[]{bannerModel}, this, changeQuickRedirect, false, 8096, new Class[]{BannerModel.class}, IBanner.class);
        }
        // A new banner view is created on every call, unlike the reused notification banner view.
        IBanner banner = BannerManager.getInstance().createBannerView(requireContext());
        // The queued model is changed in place: its content becomes the localized get-started text
        // with the meeting name substituted for the neoName placeholder, and it gets the question
        // icon and becomes clickable.
        bannerModel.setContent(UIHelper.mustacheFormat(R.string.View_N_GetStartedWithApp, "neoName", getString(R.string.View_N_Meeting)));
        bannerModel.setIcon(BannerModel.Icon.QUESTION);
        bannerModel.setClickable(true);
        banner.setData(bannerModel);
        banner.setOnBannerClickListener(new IBannerClickEventListener() {
            @Override
            public void onBannerClick() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8118, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8118, new Class[0], Void.TYPE);
                    return;
                }
                NLog.info(TAG, "help center banner click, open url: " + bannerModel.getUrl());
                NeoHitPointEvent.create().setActionName("helpcenter").send("vc_login_page");
                // Opens the model's URL with the help-center string as the page title; the URL
                // comes from the queued model, since only content, icon and clickable are
                // overwritten above.
                UrlOpenHelper.openUrl(requireContext(), bannerModel.getUrl(), getString(R.string.View_N_HelpCenter));
            }

            @Override
            public void onBannerClose() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8119, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8119, new Class[0], Void.TYPE);
                    return;
                }
                NLog.info(TAG, "help center banner close click");
                BannerSpUtils.increaseRejectTimes(bannerModel.getId());
                BannerSpUtils.setLastShowDate(bannerModel.getId(), System.currentTimeMillis());
                // Clearing the whole container is enough because showBanner keeps at most one
                // banner view in it.
                mBannerViewContainer.removeAllViews();
                // The reported id is fixed at "3", the same id processBanner routes to this
                // builder, whereas the other banners report getBannerId().
                NeoHitPointEvent.create().setActionName("close_banner").put("banner_id", "3").send("vc_login_page");
            }
        });
        return banner;
    }

    /**
     * Normal banners are shown with the model as received; nothing in it is overwritten, unlike
     * the help-center builder.
     */
    private IBanner getNormalBanner(BannerModel bannerModel) {
        if (MossProxy.iS(new Object[]{bannerModel}, this, changeQuickRedirect, false, 8097, new Class[]{BannerModel.class}, IBanner.class)) {
            return (IBanner) MossProxy.aD(new Object[]{bannerModel}, this, changeQuickRedirect, false, 8097, new Class[]{BannerModel.class}, IBanner.class);
        }
        IBanner banner = BannerManager.getInstance().createBannerView(requireContext());
        banner.setData(bannerModel);
        banner.setOnBannerClickListener(new IBannerClickEventListener() {
            @Override
            public void onBannerClick() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8120, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8120, new Class[0], Void.TYPE);
                    return;
                }
                NLog.info(TAG, "normal banner click, open url: " + bannerModel.getUrl());
                // No title is passed here, unlike the help-center banner's call.
                UrlOpenHelper.openUrl(requireContext(), bannerModel.getUrl());

                // The id comes from the banner view, while the persistence calls in onBannerClose
                // use the model's id.
                NeoHitPointEvent.create()
                        .setActionName("click_banner")
                        .put("banner_id", banner.getBannerId() + "")
                        .send("vc_login_page");
            }

            @Override
            public void onBannerClose() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8121, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8121, new Class[0], Void.TYPE);
                    return;
                }
                NLog.info(TAG, "normal banner close click");
                BannerSpUtils.increaseRejectTimes(bannerModel.getId());
                BannerSpUtils.setLastShowDate(bannerModel.getId(), System.currentTimeMillis());
                mBannerViewContainer.removeAllViews();
                NeoHitPointEvent.create()
                        .setActionName("close_banner")
                        .put("banner_id",
                                banner.getBannerId() + "")
                        .send("vc_login_page");
            }
        });
        return banner;
    }

    private void showBanner(IBanner banner) {
        if (MossProxy.iS(new Object[]{banner}, this, changeQuickRedirect, false, 8098, new Class[]{IBanner.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{banner}, this, changeQuickRedirect, false, 8098, new Class[]{IBanner.class}, Void.TYPE);
            return;
        }
        // Removing every child first keeps exactly one banner visible, whichever banner was there
        // before.
        mBannerViewContainer.removeAllViews();
        mBannerViewContainer.addView(banner.getView());
        mBannerViewContainer.setVisibility(View.VISIBLE);
        // The appear count is raised each time a banner is shown, so a banner re-shown on a later
        // pass is counted again.
        BannerSpUtils.increaseAppearTimes(banner.getBannerId());
        // This display event is sent to its own vc_neo_banner category with a login_page source,
        // separate from the click and close events, which go to vc_login_page.
        NeoHitPointEvent.create().
                setActionName("display").
                put("banner_id", banner.getBannerId() + "").
                put("from_source", "login_page").
                send("vc_neo_banner");
    }

    private void observeViewStates() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8099, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8099, new Class[0], Void.TYPE);
            return;
        }
        // The observers are bound to this fragment's lifecycle, so callbacks stop once it is
        // destroyed; empty values are ignored, so the greeting from refreshUserInfo stays until a
        // real value arrives.
        mViewModel.getAvatarKey().observe(this, avatarKey -> {
            if (MossProxy.iS(new Object[]{avatarKey}, this, changeQuickRedirect, false, 8111, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{avatarKey}, this, changeQuickRedirect, false, 8111, new Class[]{String.class}, Void.TYPE);
                return;
            }
            if (!TextUtils.isEmpty(avatarKey) && mAvatarIv != null) {
                NeoAvatarService.loadAvatar(avatarKey, mAvatarIv, NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight);
            }
        });
        mViewModel.getUsername().observe(this, username -> {
            if (MossProxy.iS(new Object[]{username}, this, changeQuickRedirect, false, 8110, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{username}, this, changeQuickRedirect, false, 8110, new Class[]{String.class}, Void.TYPE);
                return;
            }
            if (!TextUtils.isEmpty(username) && mUserNameTv != null) {
                // Uses the same mustache template as refreshUserInfo, so both sources produce an
                // identical greeting format.
                mUserNameTv.setText(UIUtils.mustacheFormat(getContext(), R.string.View_N_HiCommaNameBraces,
                        "name", username));
            }
        });
        MainModule.getDependency().getInvitationDependency().getInvitationLiveData().observe(this, hasInvitation -> {
            if (MossProxy.iS(new Object[]{hasInvitation}, this, changeQuickRedirect, false, 8109, new Class[]{Boolean.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{hasInvitation}, this, changeQuickRedirect, false, 8109, new Class[]{Boolean.class}, Void.TYPE);
                return;
            }
            // The value is a boxed Boolean, so it is null-checked before unboxing; false and null
            // both do nothing.
            if (hasInvitation != null && hasInvitation) {// 只需在有邀请时回调
                mViewModel.acceptInvitation();
            }
        });
    }

    private void showContactTabGuideIfNeed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8100, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8100, new Class[0], Void.TYPE);
            return;
        }
        // The guide is skipped when an invitation is already present or the contacts tab was
        // clicked before; both are read at creation time only.
        Boolean value = MainModule.getDependency().getInvitationDependency().getInvitationLiveData().getValue();
        boolean hasInvitation = value != null && value;//是否收到过入会邀请，如果收到过入会邀请就不展示引导dialog
        boolean hasClickContactTab = GlobalSP.getInstance().getBoolean("has_click_contact_tab", false); //点击过contacts_tab
        if (hasInvitation || hasClickContactTab) {
            return;
        }
        // The first-show flag defaults to true and is written false before the layout lookup, so
        // the guide is attempted at most once while the stored flag stays false, even if
        // onBoardingLayout turns out to be missing.
        boolean isFirst = GlobalSP.getInstance().getBoolean("is_first_show_contact_tab_guide", true);
        if (isFirst) {
            GlobalSP.getInstance().putBoolean("is_first_show_contact_tab_guide", false);
            View contentMainView = MainLayoutCache.getInstance().getMainView(getActivity(), false);
            // The onboarding overlay belongs to the activity's cached main layout, not to this
            // fragment's own view.
            View onBoardingLayout = contentMainView.findViewById(R.id.onBoardingLayout);
            if (onBoardingLayout == null) {
                return;
            }
            Log.info(TAG, "show contact guide");
            // contactGuideLayout is not null-checked; only its parent is.
            View contactGuideLayout = onBoardingLayout.findViewById(R.id.contactGuideLayout);

            onBoardingLayout.setVisibility(View.VISIBLE);
            contactGuideLayout.setVisibility(View.VISIBLE);
            // Tapping anywhere on the overlay hides it together with the guide inside it.
            onBoardingLayout.setOnClickListener(view -> {
                if (MossProxy.iS(new Object[]{onBoardingLayout, view}, null, changeQuickRedirect, true, 8108, new Class[]{View.class, View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{onBoardingLayout, view}, null, changeQuickRedirect, true, 8108, new Class[]{View.class, View.class}, Void.TYPE);
                    return;
                }
                onBoardingLayout.setVisibility(View.GONE);
            });
        }
    }

    public void startMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8101, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8101, new Class[0], Void.TYPE);
            return;
        }
        // A fresh random UUID string is generated on every tap, so each launch carries a distinct
        // value; "create_meeting" is passed as the source label.
        VideoChatService.inst().launchVideoMeeting(getActivity(), "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "create_meeting",
                UUID.randomUUID().toString());
    }

    private void joinMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8102, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8102, new Class[0], Void.TYPE);
            return;
        }
        // Opens the meeting-number entry page with an empty prefilled value and a new random UUID
        // per call.
        MeetingPreviewBaseActivity.showMeetingNumberPreviewPage(getActivity(), "", UUID.randomUUID().toString());
    }

    private void refreshUserInfo(LoginInfo loginInfo) {
        if (MossProxy.iS(new Object[]{loginInfo}, this, changeQuickRedirect, false, 8103, new Class[]{LoginInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loginInfo}, this, changeQuickRedirect, false, 8103, new Class[]{LoginInfo.class}, Void.TYPE);
            return;
        }
        // Both the name and the avatar are skipped when the login info is null or the views are
        // not yet inflated.
        if (loginInfo != null && mUserNameTv != null) {
            mUserNameTv.setText(UIUtils.mustacheFormat(getContext(), R.string.View_N_HiCommaNameBraces,
                    "name", loginInfo.getUserName()));
            // The avatar key is passed without an empty check, unlike the avatar observer, which
            // ignores empty keys.
            NeoAvatarService.loadAvatar(loginInfo.getAvatarKey(), mAvatarIv, NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight);
        }
    }

    private void gotoProfile() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8104, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8104, new Class[0], Void.TYPE);
            return;
        }
        startActivity(new Intent(getActivity(), MineActivity.class));
    }

    /**
     * Opened from the notification tip banner; the intent chosen depends on the platform level.
     */
    private void goToSetting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8105, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8105, new Class[0], Void.TYPE);
            return;
        }
        try {
            Intent intent = new Intent();
            // From Android 8.0 the app's own notification settings page can be opened with the
            // package extra; older versions fall back to the app-details page, addressed by a
            // package: URI.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
            }
            // Failures such as no activity handling the intent are caught and logged, so a banner
            // tap never crashes the screen.
            requireContext().startActivity(intent);
        } catch (Exception e) {
            NLog.error(TAG, "goToSetting failed: " + NeoPrinterUtils.getStackTrace(e));
        }
    }

    @Override
    public void bannerClickHitPoint(boolean isClose) {
        // The boolean argument is boxed as a Byte holding 1 or 0 for the guard.
        if (MossProxy.iS(new Object[]{new Byte(isClose ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8106, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isClose ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8106, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The id is fixed at "1", the update banner's id in processBanner.
        if (isClose) {
            NeoHitPointEvent.create().setActionName("close_banner").put("banner_id", "1").send("vc_login_page");
        } else {
            NeoHitPointEvent.create().setActionName("click_banner").put("banner_id", "1").send("vc_login_page");
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8107, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8107, new Class[0], Void.TYPE);
            return;
        }
        // super.onResume runs first, then the notification and contact permission states are
        // reported as "1" or "0" on every resume, so changes made in system settings are captured
        // when the user returns.
        super.onResume();
        NeoHitPointEvent.create()
                .setActionName("sys_root_check")
                .put("sys_notification_status", isNotificationsEnabled() ? "1" : "0")
                .put("sys_contact_status", hasContactPermissions() ? "1" : "0")
                .send("vc_login_page");
    }

}
