/*
 * Drives the follow (shared document) bar inside the meeting view, choosing one of two layouts by
 * FollowControl.isEnableFG. In the gated layout, a container inflated from a ViewStub shows a
 * single bar when the follow info has a URL, and tapping it opens the document through
 * FollowControl.setupDocPage. In the other layout, the bar toggles between a tips view naming the
 * sharer and a collapsed hidden view. The hidden flag and current URL are kept in the meeting's
 * specific data, so the choice holds across later pushes. init registers this object as
 * FollowControl's listener and destroy clears it; onShowPermissionDialog sets a flag that
 * openFollowOnStart consumes once overlay permission is granted.
 */
package com.ss.android.vc.meeting.module.follow;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.floatbubble.FloatBubblePermission;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.FollowInfo;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseViewControl;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;

import java.util.concurrent.atomic.AtomicBoolean;

public class FollowMeetingViewControl extends BaseViewControl implements IMeetingFollowViewControlListener {

    public static IMoss changeQuickRedirect;
    private static final String TAG = FollowConfig.TAG + FollowMeetingViewControl.class.getSimpleName();

    /**
     * Java runs the field initializers declared below after super(...) and before init(). So
     * isClicked and both flags already hold their initial values when init runs.
     */
    public FollowMeetingViewControl(IMeetingCallPresent meetingCallPresent) {
        super(meetingCallPresent);
        init();
    }
    /**
     * Assigned only in init, from the meeting. When the meeting returns null, init stops at once
     * and registers no listener.
     */
    private FollowControl followControl;
    /**
     * Tap guard for the gated bar: set on the first tap and cleared 1000 ms later by a posted
     * runnable.
     */
    private AtomicBoolean isClicked = new AtomicBoolean( false );
    private boolean hasClickFollowBtn = false;
    /**
     * Set true only after the permission dialog is actually shown; openFollowOnStart clears it
     * when it finds the permission granted.
     */
    private boolean hasShowFloatPermission = false;

    @Override
    public void init() {
        // When MossProxy.iS reports a redirect, MossProxy.aD handles the call with the same
        // arguments and this method returns without running its body. The same guard opens every
        // method and lambda below.
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38407, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38407, new Class[0], Void.TYPE);
            return;
        }
        followControl = getMeeting().getFollowControl();
        if (followControl == null) {
            return;
        }
        followControl.setFollowViewControlListener(this);
        if (followControl.isEnableFG()) {
            // The inflated layout is expected to hold followContainerNew, so finding it means the
            // stub was already inflated. Inflating only once matters, because an inflated ViewStub
            // leaves the view tree and a second lookup of meeting_follow_tips_new would return
            // null.
            if (getRootView().findViewById(R.id.followContainerNew) == null) {
                ((ViewStub) getRootView().findViewById(R.id.meeting_follow_tips_new)).inflate();
            }
            // Outside a return from the float window, any stored follow info is replayed through
            // followChanged. isFirstEntry is set back to true first, so followChanged reads the
            // reset value.
            if (!isFromFloat()) {
                if (followControl.getFollowConfig().mFollowInfo != null) {
                    followControl.getFollowConfig().isFirstEntry = true;
                    followControl.followChanged(followControl.getFollowConfig().mFollowInfo, getActivity());
                }
            }
            // The follow container receives topContainer's own params object, so it takes the same
            // size and margins. processLayoutWithOrientation repeats this on each orientation
            // call.
            ViewGroup.MarginLayoutParams viewGroupInMeetingParams = (ViewGroup.MarginLayoutParams) getRootView().findViewById(R.id.topContainer).getLayoutParams();
            View followContainer = getRootView().findViewById(R.id.followContainerNew);
            if(followContainer != null){
                followContainer.setLayoutParams(viewGroupInMeetingParams);
                updateFollowTipsViewNew(followContainer, getMeeting(), followControl.getFollowConfig().mFollowInfo, getActivity());
            }
        } else {
            updateFollowTipsViewNormal(followControl.getFollowConfig().mFollowInfo);
        }
        // Runs the orientation layout once with portrait values, so the normal layout starts with
        // a full-width tips bar.
        this.onOrientation(false, false);
    }

    @Override
    public void destroy(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38408, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38408, new Class[0], Void.TYPE);
            return;
        }
        if(followControl != null){
            // Unregisters before super.destroy, so FollowControl no longer calls back into this
            // control.
            followControl.setFollowViewControlListener(null);
        }
        super.destroy();
    }



    @Override
    public void onOrientation(boolean isLandscape, boolean isOnMeetingPage) {
        if (MossProxy.iS(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0), new Byte(isOnMeetingPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38409, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0), new Byte(isOnMeetingPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38409, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.onOrientation(isLandscape, isOnMeetingPage);
        Logger.i(TAG, "[onOrientation] isLandscape: " + isLandscape);
        processLayoutWithOrientation(isLandscape);
    }

    private void processLayoutWithOrientation(boolean isLandscape) {
        if(MossProxy.iS(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38410, new Class[]{Boolean.TYPE}, Void.TYPE)){
            MossProxy.aD(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38410, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        ViewGroup.MarginLayoutParams viewGroupInMeetingParams = (ViewGroup.MarginLayoutParams) getRootView().findViewById(R.id.topContainer).getLayoutParams();
        // The gated branch ignores isLandscape. It only reuses topContainer's params and, in
        // ACTIVITY_SINGLE display mode, redraws the bar from the stored follow info.
        if (followControl.isEnableFG()) {
            View followContainer = getRootView().findViewById(R.id.followContainerNew);
            if (followContainer != null) {
                followContainer.setLayoutParams(viewGroupInMeetingParams);
                if (getMeeting().getDisplayMode() == Meeting.DisplayMode.ACTIVITY_SINGLE) {
                    updateFollowTipsViewNew(followContainer, getMeeting(), followControl.getFollowConfig().mFollowInfo, getActivity());
                }
            }
        } else {
            // The normal branch has no null checks, so followContainer and followTipsContainer
            // must exist in the root view whenever the gate is off.
            View followContainer = getRootView().findViewById(R.id.followContainer);
            followContainer.setLayoutParams(viewGroupInMeetingParams);
            ViewGroup.MarginLayoutParams viewGroupFollowTipsParams = (ViewGroup.MarginLayoutParams) getRootView().findViewById(R.id.followTipsContainer).getLayoutParams();
            // Landscape caps the tips bar at 420 dp converted to pixels; portrait stretches it to
            // the parent's width. The params object is changed in place and then set again so the
            // view lays out anew.
            viewGroupFollowTipsParams.width = isLandscape ? VCCommonUtils.dp2px(420.0) : ViewGroup.LayoutParams.MATCH_PARENT;
            getRootView().findViewById(R.id.followTipsContainer).setLayoutParams(viewGroupFollowTipsParams);

        }
    }

    @Override
    public void onShowPermissionDialog(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 38411, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 38411, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[onShowPermissionDialog]");
        // Prefers the control's own activity, and falls back to context only when that is null and
        // context is an Activity. With neither, no dialog appears and hasShowFloatPermission is
        // left unchanged.
        if(context instanceof Activity || getActivity() != null ){
            // The four strings are the message with the app name filled in through mustacheFormat,
            // the permission text, and the confirm and cancel labels.
            FloatBubblePermission.a(getActivity() != null ? getActivity() : (Activity) context, new FloatBubblePermission.FloatPerssionText()
                    .b(UIHelper.mustacheFormat(R.string.View_G_PopupPermissionSharedDocs, "appName", VideoChatModuleDependency.getLarkAppDependency().getLarkAppName()))
                    .a(context.getString(R.string.View_N_FloatingWindowPermission))
                    .c(getAppContext().getString(R.string.View_G_ConfirmButton))
                    .d(context.getString(R.string.View_G_CancelButton)));
            // Marks the dialog as shown, so openFollowOnStart can open the document once after the
            // user grants the permission.
            hasShowFloatPermission = true;
        }
    }

    @Override
    public void onPushWithInMeetingInfoUpdate(VideoChatInMeetingInfo info){
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 38412, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 38412, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE);
            return;
        }
        // The gated layout draws straight from the pushed info without storing it, while the
        // normal layout stores it in FollowConfig. In the gated case the container lookup yields
        // null if the stub was never inflated, and updateFollowTipsViewNew then does nothing.
        if(followControl.isEnableFG()){
            updateFollowTipsViewNew(getRootView().findViewById(R.id.followContainerNew), getMeeting(), info.getFollowInfo(), getActivity());
        } else {
            updateFollowTipsViewNormal(info.getFollowInfo());
        }
    }



    @Override
    public void gotoFloatWindow(long delay, boolean withTransAnim) {
        if( MossProxy.iS(new Object[]{new Long(delay), new Byte(withTransAnim ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38413, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE) ){
            MossProxy.aD(new Object[]{new Long(delay), new Byte(withTransAnim ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38413, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.gotoFloatWindow(delay, withTransAnim);

    }


    private void updateFollowTipsViewNew(View container, Meeting meeting, FollowInfo mFollowInfo, Context context) {
        if(MossProxy.iS(new Object[]{container, meeting, mFollowInfo, context}, this, changeQuickRedirect, false, 38414, new Class[]{View.class, Meeting.class, FollowInfo.class, Context.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{container, meeting, mFollowInfo, context}, this, changeQuickRedirect, false, 38414, new Class[]{View.class, Meeting.class, FollowInfo.class, Context.class}, Void.TYPE);
            return;
        }
        // A null container or meeting does nothing, as does a layout without
        // followHideContainerNew.
        if(container == null || meeting == null ){
            return;
        }
        View followHideContainer = container.findViewById(R.id.followHideContainerNew);
        if(followHideContainer == null) return;
        // The bar shows only for info with a non-empty URL. Otherwise it is set GONE, and a GONE
        // view receives no taps even though its old listener stays attached.
        if ( mFollowInfo != null && !TextUtils.isEmpty( mFollowInfo.getUrl() ) ) {

            followHideContainer.setVisibility( View.VISIBLE );

            // Each call installs a new listener that captures this call's info and context and
            // replaces the previous one, so a tap always opens the most recently drawn document.
            followHideContainer.setOnClickListener(v -> {
                if(MossProxy.iS(new Object[]{mFollowInfo, context, v}, this, changeQuickRedirect, false, 38423, new Class[]{FollowInfo.class, Context.class, View.class}, Void.TYPE)){
                    MossProxy.aD(new Object[]{mFollowInfo, context, v}, this, changeQuickRedirect, false, 38423, new Class[]{FollowInfo.class, Context.class, View.class}, Void.TYPE);
                    return;
                }
                // 防止一秒内重复点击
                if (!isClicked.get()) {
                    // Example: taps at 0 ms and 400 ms open the page once; a tap at 1100 ms comes
                    // after the posted reset and opens it again.
                    isClicked.set( true );
                    mH().postDelayed( ()-> {
                        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38424, new Class[0], Void.TYPE)){
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38424, new Class[0], Void.TYPE);
                            return;
                        }
                        isClicked.set( false );
                    }, 1000);
                    followControl.setupDocPage( mFollowInfo, context );

                }


            } );
        } else {

            followHideContainer.setVisibility( View.GONE );
        }

    }

    private void updateFollowTipsViewNormal(FollowInfo mFollowInfo) {
        if(MossProxy.iS(new Object[]{mFollowInfo}, this, changeQuickRedirect, false, 38415, new Class[]{FollowInfo.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{mFollowInfo}, this, changeQuickRedirect, false, 38415, new Class[]{FollowInfo.class}, Void.TYPE);
            return;
        }
        // Any info with a URL is stored in FollowConfig. The bar stays hidden only when that URL
        // equals the one last shown and the user had hidden it. Example: after document A is
        // hidden, a push of A keeps the hidden bar, while a push of B shows the tips.
        if ( mFollowInfo != null && !TextUtils.isEmpty( mFollowInfo.getUrl() ) ) {
            Logger.i( TAG, "updateFollowTipsViewNormal: $info" );
            followControl.getFollowConfig().mFollowInfo = mFollowInfo;
            // getUrl is non-empty here, so equals is called on a non-null string; a null stored
            // URL simply compares unequal.
            if (mFollowInfo.getUrl().equals( getMeeting().getMeetingSpecificData().getMFollowUrl() )  && getMeeting().getMeetingSpecificData().getMFollowHide()) {
                //文档被隐藏
                showFollowHide(mFollowInfo);

            } else {
                //文档未隐藏
                showFollowTips(mFollowInfo);
            }
        } else {
            // Null info or an empty URL hides both bars, but leaves FollowConfig.mFollowInfo and
            // the stored hide state as they were.
            Logger.i( TAG, "updateFollowTipsViewNormal: null" );
            getRootView().findViewById(R.id.followTipsContainer).setVisibility(View.GONE);
            getRootView().findViewById(R.id.followHideContainer).setVisibility(View.GONE);
        }
    }

    private void showFollowTips(FollowInfo mFollowInfo) {
        if(MossProxy.iS(new Object[]{mFollowInfo}, this, changeQuickRedirect, false, 38416, new Class[]{FollowInfo.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{mFollowInfo}, this, changeQuickRedirect, false, 38416, new Class[]{FollowInfo.class}, Void.TYPE);
            return;
        }
        Logger.i( TAG, "showFollowTips: $info" );
        FollowInfo finalMFollowInfo = mFollowInfo;
        getMeeting().getMeetingSpecificData().setMFollowHide( false );
        // Must run before setMFollowUrl overwrites the stored URL. Only a new URL resets
        // hasClickFollowBtn, so coming back from the hidden bar of the same document does not open
        // the browser again.
        if (!TextUtils.equals(finalMFollowInfo.getUrl(), getMeeting().getMeetingSpecificData().getMFollowUrl())) {
            hasClickFollowBtn = false;
        }
        getMeeting().getMeetingSpecificData().setMFollowUrl( finalMFollowInfo.getUrl() );
        getRootView().findViewById(R.id.followTipsContainer).setVisibility( View.VISIBLE );
        getRootView().findViewById(R.id.followHideContainer).setVisibility( View.GONE );

        getRootView().findViewById(R.id.followClick).setOnClickListener(v -> {
            if(MossProxy.iS(new Object[]{finalMFollowInfo, v}, this, changeQuickRedirect, false, 38422, new Class[]{FollowInfo.class, View.class}, Void.TYPE)){
                MossProxy.aD(new Object[]{finalMFollowInfo, v}, this, changeQuickRedirect, false, 38422, new Class[]{FollowInfo.class, View.class}, Void.TYPE);
                return;
            }
            // hasClickFollowBtn is reset only when a different document URL is shown, so the
            // browser opens at most once per document. The move to the float window happens on every click.
            if ( FloatBubblePermission.a( getActivity() ) && !hasClickFollowBtn) {
                VideoChatModuleDependency.getBrowserDependency().openUrlBrowser(getActivity(), finalMFollowInfo.getUrl());
                hasClickFollowBtn = true;
            }
            // Runs on every click, even without permission. The delay is 1500 ms below Android O
            // and 800 ms from O on.
            gotoFloatWindow( Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 1500 : 800, false );

        } );
        getRootView().findViewById(R.id.followHide).setOnClickListener(view -> {
            if(MossProxy.iS(new Object[]{finalMFollowInfo, view}, this, changeQuickRedirect, false, 38421, new Class[]{FollowInfo.class, View.class}, Void.TYPE)){
                MossProxy.aD(new Object[]{finalMFollowInfo, view}, this, changeQuickRedirect, false, 38421, new Class[]{FollowInfo.class, View.class}, Void.TYPE);
                return;
            }
            showFollowHide(finalMFollowInfo);
        });
        // The sharer's name comes from the meeting's cached user when present. Otherwise it is
        // fetched asynchronously, with the participant type taken from the participant matching
        // the device id, or LARK_USER when none matches.
        VideoChatUser videoChatUser = getMeeting().getMeetingData().getVideoChatUser(finalMFollowInfo.getUserId());
        if(videoChatUser == null) {
            Participant participant = getMeeting().getMeetingData().getParticipant(finalMFollowInfo.getDeviceId());
            ParticipantType participantType = participant == null ? ParticipantType.LARK_USER : participant.getParticipantType();
            UserInfoService.getUserInfoById(finalMFollowInfo.getUserId(), participantType, user -> {
                if(MossProxy.iS(new Object[]{finalMFollowInfo, user}, this, changeQuickRedirect, false, 38420, new Class[]{FollowInfo.class, VideoChatUser.class}, Void.TYPE)){
                    MossProxy.aD(new Object[]{finalMFollowInfo, user}, this, changeQuickRedirect, false, 38420, new Class[]{FollowInfo.class, VideoChatUser.class}, Void.TYPE);
                    return;
                }
                // The response is used only when it is non-null and its id matches the info's user
                // id. It is then cached in meeting data so the next call takes the synchronous
                // branch, and the text is set only if followTipsText is in the layout.
                if (user != null && user.getId().equals(finalMFollowInfo.getUserId())){
                    getMeeting().getMeetingData().setVideoChatUser(user);
                    TextView tips = getRootView().findViewById(R.id.followTipsText);
                    if(tips != null) {
                        tips.setText(UIHelper.mustacheFormat(R.string.View_VM_SharingDocNameBraces, "name", user.getName()));
                    }
                }
            });
        } else {
            TextView tips = getRootView().findViewById(R.id.followTipsText);
            if(tips != null) {
                tips.setText(UIHelper.mustacheFormat(R.string.View_VM_SharingDocNameBraces, "name", videoChatUser.getName()));
            }
        }
    }

    private void showFollowHide(FollowInfo mFollowInfo) {
        if(MossProxy.iS(new Object[]{mFollowInfo}, this, changeQuickRedirect, false, 38417, new Class[]{FollowInfo.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{mFollowInfo}, this, changeQuickRedirect, false, 38417, new Class[]{FollowInfo.class}, Void.TYPE);
            return;
        }
        Logger.i( TAG, "showFollowHide: $info" );
        FollowInfo finalMFollowInfo1 = mFollowInfo;
        // The hidden state and URL are recorded together, so updateFollowTipsViewNormal keeps the
        // bar hidden for later pushes of the same document.
        getMeeting().getMeetingSpecificData().setMFollowHide( true );
        getMeeting().getMeetingSpecificData().setMFollowUrl( finalMFollowInfo1.getUrl() );

        getRootView().findViewById(R.id.followTipsContainer).setVisibility( View.GONE );
        getRootView().findViewById(R.id.followHideContainer).setVisibility( View.VISIBLE );

        // Tapping the hidden bar goes back to the tips. Because the URL stored just above matches,
        // showFollowTips leaves hasClickFollowBtn unchanged.
        getRootView().findViewById(R.id.followHideContainer).setOnClickListener( v -> {
            if(MossProxy.iS(new Object[]{finalMFollowInfo1, v}, this, changeQuickRedirect, false, 38419, new Class[]{FollowInfo.class, View.class}, Void.TYPE)){
                MossProxy.aD(new Object[]{finalMFollowInfo1, v}, this, changeQuickRedirect, false, 38419, new Class[]{FollowInfo.class, View.class}, Void.TYPE);
                return;
            }
            showFollowTips(finalMFollowInfo1);
        });
    }

    /**
     * Opens the shared document once the floating window permission has been granted after the permission dialog.
     */
    public void openFollowOnStart(Context context) {
        if(MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 38418, new Class[]{Context.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 38418, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Opens only when overlay permission is now granted and the dialog was shown. The flag is
        // cleared first, so each dialog leads to at most one opening; if permission is still
        // missing, the flag stays set for a later call.
        if(FloatBubblePermission.a(context) && hasShowFloatPermission) {
            hasShowFloatPermission = false;
            Logger.i(TAG, "[openFollowOnStart] permissionGranted");
            // In the normal layout the flag is still cleared but nothing opens; in the gated
            // layout, stored info is required.
            if (followControl.isEnableFG()){
                if(followControl.getFollowConfig().mFollowInfo != null){
                    followControl.setupDocPage(followControl.getFollowConfig().mFollowInfo, context);
                }
            }
        }
    }

    /**
     * Calls the superclass version of onOrientation, gotoFloatWindow or destroy, chosen by the
     * hash code of the given name, and unboxes the arguments as each signature needs. Any other
     * hash calls nothing, and the result is always null.
     */
    private Object dispatchSuperCall(String superMethodName, Object[] args) {
        switch (superMethodName.hashCode()) {
            case 442075904:
                super.onOrientation((Boolean) args[0], (Boolean) args[1]);
                break;
            case 338851998:
                super.gotoFloatWindow(((Number) args[0]).longValue(), (Boolean) args[1]);
                break;
            case 1508964000:
                super.destroy();
                break;
        }
        return null;
    }

}
