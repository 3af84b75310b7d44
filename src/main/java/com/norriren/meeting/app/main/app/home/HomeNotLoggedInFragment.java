/*
 * Drives the home screen shown before sign-in: it inflates the layout, binds views into fields of
 * the base fragment, and wires the sign-in, join-meeting and start-meeting buttons. Sign-in and
 * start-meeting both go through signIn, which records a source and opens login with a different
 * post-login target. Join-meeting opens the meeting-number preview at once for an existing guest
 * session, or otherwise registers a guest-login listener. Besides this, it shows a version-update
 * banner, a one-time contact invitation guide tied to a stored flag, and reports analytics events
 * on display and resume.
 */
package com.norriren.meeting.app.main.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.common.utility.NetworkUtils;
import com.norriren.component.ui.toast.LKUIToast;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.component.banner.BannerManager;
import com.norriren.meeting.component.banner.BannerSpUtils;
import com.norriren.meeting.component.banner.base.BannerModel;
import com.norriren.meeting.component.banner.base.IBanner;
import com.norriren.meeting.component.utils.ClickableSpanTextUtil;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.norriren.meeting.neologin.guest.IGuestLoginListener;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.statistics.pages.NeoRegisterPage;
import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.main.R;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.android.vc.statistics.event.MeetingAttendEvent;
import com.ss.lark.signinsdk.v1.http.HttpConfig;
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper;

import java.util.UUID;

public class HomeNotLoggedInFragment extends HomeBaseFragment {
    private static final String TAG = "HomeNotLoggedInFragment";

    /**
     * The tip layout and the mask are always shown and hidden together by
     * showContactInvitationGuide.
     */
    View loginTipLayout;
    View guideMaskView;
    TextView mAgreeTextTv;
    Button mSignInBt;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NLog.debug(TAG, "not logged fragment create view");
        // With attachToRoot false, the view is only returned, and the fragment machinery attaches
        // it to the container.
        View rootView = inflater.inflate(R.layout.fragment_main_not_logged_in, container, false);
        // inflateView must run before initUi, because initUi sets listeners on the views that
        // inflateView looks up.
        inflateView(rootView);
        initUi();
        // The fragment is the lifecycle owner of the observer, so the guide callback only fires
        // while the fragment is active.
        showContactInvitationGuide();
        return rootView;
    }

    @Override
    public void inflateView(View rootView) {
        mBannerViewContainer = rootView.findViewById(R.id.layout_banner_container);

        mJoinMeetingFl = rootView.findViewById(R.id.join_meeting);
        mStartMeetingFl = rootView.findViewById(R.id.meeting_now);
        mMeetingNowTv = rootView.findViewById(R.id.tv_meeting_now);

        mSignInBt = rootView.findViewById(R.id.bt_sign_in);
        mAgreeTextTv = rootView.findViewById(R.id.tv_agree_text);

        loginTipLayout = rootView.findViewById(R.id.loginTipLayout);
        guideMaskView = rootView.findViewById(R.id.guideMaskView);

        // The display event is sent each time the view is created, not once per app session.
        NeoHitPointEvent.reportAction("vc_before_login_page", "display");
    }

    private void initUi() {
        ClickableSpanTextUtil.setClickableSpan(getContext(),
                mAgreeTextTv,
                getResources().getString(R.string.View_N_UserAgreeTo),
                spanIndex -> {
                    // Span 0 of the agreement text opens the privacy page, and every other span
                    // opens the service terms.
                    if (spanIndex == 0) {
                        UrlOpenHelper.openUrl(getContext(), HttpConfig.getPrivacyUrl());
                    } else {
                        UrlOpenHelper.openUrl(getContext(), HttpConfig.getServiceTermUrl());
                    }
                });

        mSignInBt.setOnClickListener(view -> {
            Logger.i(TAG, "[User Click] sign in");
            NeoHitPointEvent.create().setActionName("login")
                    .send("vc_before_login_page");
            // Signing in is refused while a meeting is ongoing, and only a toast is shown.
            if (VideoChatService.inst().isOngoing()) {
                //单端异常情况处理，会中不能登录
                LKUIToast.show(getContext(), R.string.View_N_CantSignUpLogIn);
            } else {
                signIn(false);
            }
        });

        mJoinMeetingFl.setOnClickListener(view -> {
            Logger.i(TAG, "[User Click] join meeting");
            MeetingAttendEvent.sendMeetingAttendEventDisplay("before_login_join_meeting");
            joinMeeting();
        });

        mStartMeetingFl.setOnClickListener(view -> {
            // The same button returns to an ongoing meeting, or, when none is running, starts
            // login that jumps to the preview afterwards.
            if (VideoChatService.inst().isOngoing()) {
                Logger.i(TAG, "[User Click] Guest: back to meeting");
                backToMeeting();
            } else {
                Logger.i(TAG, "[User Click] start new meeting, but not login. goto login first");
                NeoHitPointEvent.reportAction("vc_before_login_page", "start_meeting");
                signIn(true);
            }
        });
    }

    @Override
    public void processBanner() {
        // Each call takes at most one banner from the manager; null means none is queued and
        // nothing changes on screen.
        BannerModel banner = BannerManager.getInstance().pollBanner();
        if (banner == null) {
            return;
        }

        // Only type 1 is handled here, and only when a new version exists; any other polled banner
        // is not shown by this method.
        if (banner.getType() == 1) { //versionUpdate type
            if (mViewModel.hasNewVersion()) {
                NLog.info(TAG, "[processBanner]: has update, show update banner");
                mUpdateBannerView.setData(banner);
                showBanner(mUpdateBannerView);
            } else {
                NLog.info(TAG, "[processBanner]: no update");
            }
        }
    }

    private void showBanner(IBanner banner) {
        // Clearing the container first keeps at most one banner view in it.
        mBannerViewContainer.removeAllViews();
        mBannerViewContainer.addView(banner.getView());
        mBannerViewContainer.setVisibility(View.VISIBLE);
        // The stored appear count for this banner id rises by one on every show.
        BannerSpUtils.increaseAppearTimes(banner.getBannerId());

        NeoHitPointEvent.create().setActionName("display").put("banner_id", banner.getBannerId() + "")
                .put("from_source", "before_login_page")
                .send("vc_neo_banner");
    }

    private void showContactInvitationGuide() {
        MainModule.getDependency().getContactDependency().getInvitationGuideEnabled().observe(this, showGuide -> {
            // The null check matters because unboxing a null Boolean in the condition would throw.
            if (showGuide != null && showGuide) {
                // The default of true makes the guide appear until the mask is tapped, which
                // stores false so it stays hidden on later views.
                boolean isFirst = GlobalSP.getInstance().getBoolean("is_first_show_contact_invitation_guide", true);
                if (isFirst) {
                    loginTipLayout.setVisibility(View.VISIBLE);
                    guideMaskView.setVisibility(View.VISIBLE);
                    guideMaskView.setOnClickListener(view -> {
                        guideMaskView.setVisibility(View.GONE);
                        loginTipLayout.setVisibility(View.GONE);
                        GlobalSP.getInstance().putBoolean("is_first_show_contact_invitation_guide", false);
                    });
                }
            }
        });
    }

    private void joinMeeting() {

        // With a guest session, the preview opens directly with an empty meeting number and a
        // fresh random UUID.
        if (NeoAccountManager.getInstance().isGuestLogin()) {
            //访客token存在，直接进入预览界面
            MeetingPreviewBaseActivity.showMeetingNumberPreviewPage(getActivity(), "", UUID.randomUUID().toString());
        } else {
            // Without a guest session, the preview opens only once the account manager reports
            // guest-login success to this listener.
            NeoAccountManager.getInstance().addGuestLoginListener(new IGuestLoginListener() {
                @Override
                public void onSuccess() {
                    Handler handler = new Handler(Looper.getMainLooper()); //必须在主线程执行
                    handler.post(() -> showMeetingPreview());
                }

                private void showMeetingPreview() {
                    // getActivity() is read when the posted task runs, not when onSuccess was
                    // called.
                    MeetingPreviewBaseActivity.showMeetingNumberPreviewPage(getActivity(), "", UUID.randomUUID().toString());
                }

                @Override
                public void onError(int errorCode) {
                    Log.e(TAG, "onError " + errorCode);
                    // The error toast depends on connectivity: online gives a generic failure
                    // message, offline gives a retry-network message.
                    if (NetworkUtils.isNetworkAvailable(getContext())) {
                        // The application context is used for the toast, so it does not depend on
                        // this fragment still being attached.
                        LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_SomethingWentWrong);
                    } else {
                        LKUIToast.show(VcContextDeps.getAppContext(), R.string.Lark_Legacy_NetworkErrorRetry);
                    }
                }
            });
        }
    }

    private void signIn(boolean jumpPreview) {
        // For example, signIn(true) records source "start_meeting" and passes JUMP_PREVIEW, while
        // signIn(false) records "login" and passes RETURN_MAIN.
        if (jumpPreview) {
            NeoRegisterPage.putSource("from_source", "start_meeting");
            MainModule.getDependency().getLoginDependency().startLogin(getContext(), NeoMainLoginParam.JUMP_PREVIEW);
        } else {
            NeoRegisterPage.putSource("from_source", "login");
            MainModule.getDependency().getLoginDependency().startLogin(getContext(), NeoMainLoginParam.RETURN_MAIN);
        }
    }

    @Override
    public void bannerClickHitPoint(boolean isClose) {
        if (isClose) {
            // The banner id is always reported as 1, whatever banner was clicked or closed.
            NeoHitPointEvent.create().setActionName("close_banner").put("banner_id", 1 + "").send("vc_before_login_page");
        } else {
            NeoHitPointEvent.create().setActionName("click_banner").put("banner_id", 1 + "").send("vc_before_login_page");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, notification and contact permission states are sent as "1" when granted
        // and "0" when not.
        NeoHitPointEvent.create().setActionName("sys_root_check")
                .put("sys_notification_status", isNotificationsEnabled() ? "1" : "0")
                .put("sys_contact_status", hasContactPermissions() ? "1" : "0")
                .send("vc_before_login_page");
    }
}
