/*
 * Links the home screen's buttons and an update banner to a HomeViewModel shared with the hosting
 * activity, to the BannerManager singleton and to the ongoing video chat state. onCreate gets the
 * view model, observes update state and download progress, and registers a banner listener that
 * onDestroy removes. onViewCreated then builds the UpdateBannerView that those observers drive.
 * Subclasses supply view inflation, banner processing and click tracking through the abstract
 * methods, and must set the view fields this class reads. Each method first asks MossProxy.iS
 * whether to hand the call to MossProxy.aD, and returns at once if so.
 */
package com.norriren.meeting.app.main.app.home;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.app.main.app.banner.UpdateBannerView;
import com.norriren.meeting.app.main.app.model.HomeViewModel;
import com.norriren.meeting.app.main.app.model.UpdateState;
import com.norriren.meeting.component.banner.BannerManager;
import com.norriren.meeting.component.banner.base.IBannerClickEventListener;
import com.norriren.meeting.component.banner.base.IBannerListener;
import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.main.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.common.permission.EasyPermissions;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.VideoChatTonePlayer;
import com.ss.android.vc.service.impl.VideoChatService;

public abstract class HomeBaseFragment extends Fragment {
    /**
     * Passed to every MossProxy check in this class; being public and static it is shared by all
     * instances, and nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "MainBaseFragment";

    /**
     * None of the view fields below are assigned in this class; onResume reads the meeting
     * controls and setUpdateState reads the container, so a subclass must set them before those
     * run.
     */
    ViewGroup mBannerViewContainer;
    FrameLayout mStartMeetingFl;
    FrameLayout mJoinMeetingFl;
    TextView mMeetingNowTv;
    /**
     * Kept so that onDestroy removes the same instance that onCreate added to BannerManager.
     */
    IBannerListener mBannerListener;
    /**
     * Created anew in initUpdateBanner on each onViewCreated; the observers registered in onCreate
     * write to whichever instance is current.
     */
    UpdateBannerView mUpdateBannerView;
    HomeViewModel mViewModel;

    /**
     * Called from mBannerListener whenever BannerManager notifies its listeners.
     */
    public abstract void processBanner();
    /**
     * Receives false when the update banner is clicked and true when it is closed, in both cases
     * after the view model state has been changed.
     */
    public abstract void bannerClickHitPoint(boolean cancel);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When MossProxy.iS returns true, MossProxy.aD takes the call with the same arguments and
        // the rest of the method is skipped; the same guard opens every method here, each with its
        // own number.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8078, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8078, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Scoping to requireActivity() gives every fragment of the same activity one shared
        // HomeViewModel, so update state set elsewhere in the activity reaches this fragment too.
        mViewModel = ViewModelProviders.of(requireActivity()).get(HomeViewModel.class);
        // LiveData delivers to an observer only once its owner is at least started, which comes
        // after onViewCreated, so mUpdateBannerView exists by the first setUpdateState call.
        mViewModel.getUpdateState().observe(this, this::setUpdateState);
        mViewModel.getDownloadProgress().observe(this, integer -> {
            if (MossProxy.iS(new Object[]{integer}, this, changeQuickRedirect, false, 8088, new Class[]{Integer.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{integer}, this, changeQuickRedirect, false, 8088, new Class[]{Integer.class}, Void.TYPE);
                return;
            }
            // A null progress becomes 0 so that handing it to setProgress does not unbox null and
            // throw a NullPointerException.
            if (integer == null) {
                integer = 0;
            }
            NLog.info(TAG, "Download progress: " + integer);
            if (mUpdateBannerView != null) {
                mUpdateBannerView.setProgress(integer);
            }
        });

        mBannerListener = () -> {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8087, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8087, new Class[0], Void.TYPE);
                return;
            }
            processBanner();
        };
        BannerManager.getInstance().addListener(mBannerListener);
    }

    public abstract void inflateView(View view);

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8079, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8079, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        VideoChatService videoChatService = VideoChatService.inst();
        // While a video chat is ongoing the join control is dimmed to 40% opacity and disabled,
        // and the start label switches to going back to the meeting; otherwise both are restored,
        // so the buttons are refreshed each time the fragment resumes.
        if (videoChatService.isOngoing()) {
            mJoinMeetingFl.setAlpha(0.4f);
            mJoinMeetingFl.setEnabled(false);
            mMeetingNowTv.setText(getResources().getString(R.string.View_N_BackToMeeting));
        } else {
            mJoinMeetingFl.setAlpha(1.0f);
            mJoinMeetingFl.setEnabled(true);
            mMeetingNowTv.setText(getResources().getString(R.string.View_N_StartMeeting));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 8080, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 8080, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The banner is rebuilt each time a view is created, replacing any earlier instance.
        initUpdateBanner();
    }

    private void initUpdateBanner() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8081, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8081, new Class[0], Void.TYPE);
            return;
        }
        mUpdateBannerView = new UpdateBannerView(requireContext());
        // Clicking and closing both change the view model rather than the view, so the change
        // comes back through setUpdateState, where a cancel removes the banner.
        mUpdateBannerView.setOnBannerClickListener(new IBannerClickEventListener() {
            // Patch redirect of this listener's own methods
            public static IMoss changeQuickRedirect;

            @Override
            public void onBannerClick() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8089, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8089, new Class[0], Void.TYPE);
                    return;
                }
                mViewModel.setUpdateState(UpdateState.UPDATE_APP_USER_UPDATE);
                bannerClickHitPoint(false);
            }

            @Override
            public void onBannerClose() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8090, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8090, new Class[0], Void.TYPE);
                    return;
                }
                mViewModel.setUpdateState(UpdateState.UPDATE_APP_USER_CANCEL);
                bannerClickHitPoint(true);
            }
        });
    }

    private void setUpdateState(UpdateState updateState) {
        if (MossProxy.iS(new Object[]{updateState}, this, changeQuickRedirect, false, 8082, new Class[]{UpdateState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{updateState}, this, changeQuickRedirect, false, 8082, new Class[]{UpdateState.class}, Void.TYPE);
            return;
        }
        // Only four states have an effect: the normal new-version state shows update info,
        // downloading shows progress, and ready-to-install or user-cancel removes the banner from
        // the container; any other state, such as the user-update state set by a click, leaves the
        // view as it is.
        if (updateState == UpdateState.UPDATE_NEW_APP_VERSION_NORMAL) {
            mUpdateBannerView.showUpdateInfo();
        } else if (updateState == UpdateState.UPDATE_APP_DOWNLOADING) {
            mUpdateBannerView.showProgress();
        } else if (updateState == UpdateState.UPDATE_APP_READY_TO_INSTALL || updateState == UpdateState.UPDATE_APP_USER_CANCEL) {
            mBannerViewContainer.removeView(mUpdateBannerView);
        }
    }

    public void backToMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8083, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8083, new Class[0], Void.TYPE);
            return;
        }
        // Nothing happens when no meeting is ongoing or when its type is neither MEET nor CALL.
        Meeting onGoingMeeting = VideoChatService.inst().getOnGoingMeeting();
        if (onGoingMeeting != null) {
            if (onGoingMeeting.getMeetingType() == VideoChat.Type.MEET) {
                // For MEET, ringing is checked before on-the-call, and the ringing case also
                // restarts the ringing sound and vibration through VideoChatTonePlayer; if neither
                // holds, only a failure is logged.
                if (VideoChatService.inst().isRinging()) {
                    NLog.info(TAG,"[backToMeeting], VideoChat.Type.MEET, isRinging");
                    ByteRTCMeetingActivity.showRingingFragment(onGoingMeeting, true);
                    VideoChatTonePlayer.getInstance(NeoAppContext.getAppBaseContext()).startPlayingRingingSound();
                    VideoChatTonePlayer.getInstance(NeoAppContext.getAppBaseContext()).startVibrate();
                } else if (VideoChatService.inst().isOnTheCall()) {
                    NLog.info(TAG,"[backToMeeting], VideoChat.Type.MEET, isOnTheCall");
                    ByteRTCMeetingActivity.showOnTheCallFragment(true, false, onGoingMeeting);
                } else {
                    NLog.info(TAG,"[backToMeeting failed], VideoChat.Type.MEET, unknown state");
                }
            } else if (onGoingMeeting.getMeetingType() == VideoChat.Type.CALL) {
                // For CALL the order is calling, then ringing, then on-the-call; the first check
                // that holds picks which screen ByteRTCVideoChatActivity shows, and if none holds
                // only a failure is logged.
                if (VideoChatService.inst().isCalling()) {
                    NLog.info(TAG,"[backToMeeting], VideoChat.Type.CALL, isCalling");
                    ByteRTCVideoChatActivity.showCallingFragment(true, onGoingMeeting);
                } else if (VideoChatService.inst().isRinging()) {
                    NLog.info(TAG,"[backToMeeting], VideoChat.Type.CALL, isRinging");
                    ByteRTCVideoChatActivity.showRingingFragment(true, onGoingMeeting);
                } else if (VideoChatService.inst().isOnTheCall()) {
                    NLog.info(TAG,"[backToMeeting], VideoChat.Type.CALL, isOnTheCall");
                    ByteRTCVideoChatActivity.showOnTheCallFragment(onGoingMeeting);
                } else {
                    NLog.info(TAG,"[backToMeeting failed], VideoChat.Type.CALL, unknown state");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8084, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8084, new Class[0], Void.TYPE);
            return;
        }
        // Removing the listener before super pairs with addListener in onCreate; otherwise the
        // singleton would keep the lambda, which captures this fragment, and could call
        // processBanner after destruction.
        BannerManager.getInstance().removeListener(mBannerListener);
        super.onDestroy();
    }

    public boolean isNotificationsEnabled() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8085, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8085, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // requireContext() throws IllegalStateException when the fragment is not attached, so this
        // and hasContactPermissions may only be called while it is attached.
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
    }

    public boolean hasContactPermissions() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8086, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8086, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Only READ_CONTACTS is checked, so the result is true only when that single permission is
        // granted.
        return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_CONTACTS);
    }

    // Lets patches call the super implementations, selected by the hash of the method key
    private Object proxySuper8b65(String methodKey, Object[] args) {
        // Each of four hash values of methodKey routes to one lifecycle super call with args cast
        // to that method's parameter types, and every path returns null.
        int hashCode = methodKey.hashCode();
        if (hashCode != -1965464390) {
            if (hashCode != -198339831) {
                if (hashCode != -151319751) {
                    if (hashCode != -64839378) {
                        // A key whose hash matches none of the four returns null without calling
                        // anything.
                        return null;
                    }
                    super.onViewCreated((View) args[0], (Bundle) args[1]);
                    return null;
                }
                super.onCreate((Bundle) args[0]);
                return null;
            }
            super.onResume();
            return null;
        }
        super.onDestroy();
        return null;
    }
}
