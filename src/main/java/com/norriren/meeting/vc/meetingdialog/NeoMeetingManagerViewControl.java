/*
 * Runs the in-meeting management section of a host control dialog. It binds a view holder to a
 * root view, shows the invite entry only to the local host of a MEET-type call, and wires the lock
 * switch and the mute-all and unmute-all buttons to host manage requests, each followed by a toast
 * and a statistics event. Inviting dismisses the dialog and is refused while the meeting is
 * locked. Otherwise it fetches an invite URL if none is held, then pops a menu of SMS, optional
 * system share and copy link. initViewHolder must run before setupListeners, which uses viewHolder
 * without a null check.
 */
package com.norriren.meeting.vc.meetingdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.norriren.component.ui.dialog.LKUIListItemData;
import com.norriren.component.ui.dialog.LKUIMenuDialogBuilder;
import com.norriren.meeting.component.net.NeoBizSender;
import com.norriren.meeting.component.share.Share;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NeoClipUtils;
import com.norriren.meeting.utils.throttle.AbsThrottleClickListener;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.VideoChatModule;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatSettings;
import com.ss.android.vc.entity.request.HostManageRequest;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;
import com.ss.android.vc.statistics.event.MeetingUserListEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员控制页面中的会中管理
 */
public class NeoMeetingManagerViewControl {
    private Activity activity;
    private MeetingBaseDialog dialog;
    private Meeting meeting;
    /**
     * Null until initViewHolder runs; updateViewState tolerates that, but setupListeners does not.
     */
    public NeoInMeetingManagerViewHolder viewHolder;
    /**
     * May arrive empty; it is replaced by the fetched URL, and while it is still empty
     * getShareLink builds a join URL from the meeting number and domain instead.
     */
    private String inviteUrl;

    public NeoMeetingManagerViewControl(Activity activity, MeetingBaseDialog dialogView, Meeting meeting, String inviteUrl) {
        this.activity = activity;
        this.dialog = dialogView;
        this.meeting = meeting;
        this.inviteUrl = inviteUrl;
    }

    public void initViewHolder(View root) {
        viewHolder = new NeoInMeetingManagerViewHolder(root);
    }

    public void updateViewState() {
        if (viewHolder != null) {
            // The first flag is true only for a MEET-type call hosted on this device; the
            // interviewee role and landscape orientation are passed on separately so the holder
            // can also take them into account.
            viewHolder.updateInviteVisibility(meeting.getType() == VideoChat.Type.MEET && isLocalHost(), isInterviewee(), VCDeviceUtils.isLandscape(activity));
        }
    }

    public void setupListeners() {
        viewHolder.setOnInviteClickListener(new AbsThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                shareInvitation();
            }
        });

        // The switch is seeded from the current settings before its listener is attached, so this
        // setChecked does not fire onLockToggled or send a lock request.
        VideoChatSettings settings = meeting.getVideoChat().getVideoChatSettings();
        boolean isLocked = settings.isLocked();
        viewHolder.lockSwitch.setChecked(isLocked);
        viewHolder.lockSwitch.setOnCheckedChangeListener(this::onLockToggled);

        viewHolder.muteAllButton.setOnClickListener(new AbsThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                // Mute and unmute send the same MUTE_ALL_MICROPHONE action and differ only in the
                // first boolean, which is true here and false in the unmute handler; the
                // statistics event gets the same flag.
                meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.MUTE_ALL_MICROPHONE, null, null, null,
                        true, false, false, null);
                VCToastUtils.showInMeetingToast(R.string.View_M_YouMutedAll);
                MeetingUserListEvent.sendAllMuteEvent(true, meeting.getVideoChat());
                Logger.i("NeoHostControl", "click mute all button");
            }
        });
        viewHolder.unmuteAllButton.setOnClickListener(new AbsThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.MUTE_ALL_MICROPHONE, null, null, null,
                        false, false, false, null);
                VCToastUtils.showInMeetingToast(R.string.View_M_YouUnmutedAll);
                MeetingUserListEvent.sendAllMuteEvent(false, meeting.getVideoChat());
                Logger.i("NeoHostControl", "click unmute all button");
            }
        });
    }

    /**
     * Fired on each switch change; the new checked state goes out as the second boolean of a
     * LOCK_MEETING request, and it also picks which of the two toasts is shown.
     */
    private void onLockToggled(CompoundButton buttonView, boolean isChecked) {
        Logger.i("NeoHostControl", "click lock button: isLocked = " + isChecked);
        meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.LOCK_MEETING, null, null, null,
                false, isChecked, false, null);
        MeetingOnTheCallEvent.sendLockedEvent(isChecked, meeting.getVideoChat());
        if (isChecked) {
            VCToastUtils.showInMeetingToast(R.string.View_N_IfYouLockMeeting);
        } else {
            VCToastUtils.showInMeetingToast(R.string.View_M_MeetingLockedEveryoneInvite);
        }
    }

    /**
     * An interviewee is never host. Otherwise only a MEET-type call with a non-empty host device
     * id can match, by equality with this device's id. An empty host id, or any other call type,
     * gives false.
     */
    public boolean isLocalHost() {
        if (isInterviewee()) {
            return false;
        }
        if (meeting.getType() == VideoChat.Type.MEET && !TextUtils.isEmpty(meeting.getMeetingData().getHostDeviceId())) {
            return meeting.getMeetingData().getHostDeviceId().equals(VideoChatModuleDependency.getDeviceId());
        }
        return false;
    }

    public boolean isInterviewee() {
        // Both conditions are required: a participant of an interview-sourced meeting in any other
        // role is not treated as an interviewee.
        return meeting.getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW && meeting.getParticipantRole() == ParticipantRole.INTERVIEWEE;
    }

    @SuppressLint("CheckResult")
    private void shareInvitation() {
        // The dialog is dismissed before any check, so it closes even when the invite is refused
        // or the meeting data is missing.
        dialog.dismiss();
        VideoChat videoChat = meeting.getVideoChat();
        // With no video chat or no settings there is nothing to share, so the method returns
        // without a toast.
        if (videoChat == null || videoChat.getVideoChatSettings() == null) {
            return;
        }

        // A locked meeting only gets a toast here; the invite menu is not opened.
        if (videoChat.getVideoChatSettings().isLocked()) {
            Logger.i("NeoHostControl", "meeting locked, can not share");
            VCToastUtils.showToast(R.string.View_M_HostLockedMeeting);
        } else {
            if (TextUtils.isEmpty(inviteUrl)) {
                Logger.i("NeoHostControl", "meeting invitation url is empty, requesting");
                // The fetch is keyed by meeting number, and its results are observed on the main
                // thread because both callbacks open a dialog. Success and failure both end in the
                // invite menu.
                NeoBizSender.getMeetingInvitationUrl(meeting.getVideoChat().getMeetNumber()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> onInviteUrlReceived(s), e -> onInviteUrlError(e));
            } else {
                showInviteMenu(activity, meeting);
            }
        }
    }

    private void onInviteUrlReceived(final String url) throws Exception {
        // Storing the URL makes getShareLink return it, and later invites skip the fetch unless
        // the URL came back empty.
        inviteUrl = url;
        showInviteMenu(activity, meeting);
    }

    private void onInviteUrlError(final Throwable e) throws Exception {
        // The menu still opens after a failed fetch; getShareLink then falls back to the built
        // join URL.
        showInviteMenu(activity, meeting);
        Log.e("NeoHostControl", e.getMessage());
    }

    public static enum NeoShareType {
        SHARE_SYS,
        SHARE_SMS,
    }

    /**
     * Each branch logs a statistics event, then hands the text and the link to Share as separate
     * arguments. A null or unmatched type does nothing.
     */
    public void shareByType(NeoShareType type, Activity context) {
        if (type == NeoShareType.SHARE_SYS) {
            NeoHitPointEvent.create().setActionName("sys_share").put("from_source", "meeting_info_hint").sendAsync("vc_meeting_page_onthecall");
            Share.shareText(context, getShareText(), getShareLink());
        } else if (type == NeoShareType.SHARE_SMS) {
            NeoHitPointEvent.create().setActionName("message").put("from_source", "meeting_info_hint").sendAsync("vc_meeting_page_onthecall");
            Share.shareTextToSms(context, getShareText(), getShareLink());
        }
    }

    /**
     * 显示邀请入会选单
     */
    private void showInviteMenu(Activity activity, Meeting mMeeting) {
        // A null activity returns before the menu statistics event is sent.
        if (activity == null) return;
        Logger.i("NeoHostControl", "invite menu pop");
        boolean isSystemShareEnabled = VideoChatModule.getDependency().getFeatureGatingDependency().isNeoEnable("neo_fg_invite_join_meeting");
        Logger.i("NeoHostControl", "is enable system share: " + isSystemShareEnabled);
        MeetingOnTheCallEvent.sendInviteEvent(mMeeting.getVideoChat());

        // Item order must match the index switch below. With system share on, the items are 0 SMS,
        // 1 other apps, 2 copy link. With it off they are 0 SMS, 1 copy link, so index 1 copies
        // and case 2 cannot be reached.
        List<LKUIListItemData> listItemDataList = new ArrayList<>();
        listItemDataList.add(new LKUIListItemData(VCCommonUtils.getString(R.string.View_N_InviteViaTextMessage)));
        if (isSystemShareEnabled) {
            listItemDataList.add(new LKUIListItemData(VCCommonUtils.getString(R.string.View_N_InviteViaOtherApps)));
        }
        listItemDataList.add(new LKUIListItemData(VCCommonUtils.getString(R.string.View_N_CopyLink)));

        new LKUIMenuDialogBuilder(activity).setItems(listItemDataList)
            .setItemLayoutRes(R.layout.custom_invite_menu_item_layout)
            .setOnItemClickListener((dialog, which) -> {
                switch (which) {
                    case 0:
                        Logger.i("NeoHostControl", "[invite menu]: 短信。index: " + which);
                        shareByType(NeoShareType.SHARE_SMS, activity);
                        break;

                    case 1:
                        // The feature flag captured when the menu was built decides what index 1
                        // means, so the labels and the actions stay in step.
                        if (isSystemShareEnabled) {
                            Logger.i("NeoHostControl", "[invite menu]: 系统分享。index: " + which);
                            shareByType(NeoShareType.SHARE_SYS, activity);
                        } else {
                            Logger.i("NeoHostControl", "[invite menu]: 剪贴板。index: " + which);
                            copyInviteLink();
                        }
                        break;

                    case 2:
                        Logger.i("NeoHostControl", "[invite menu]: 剪贴板。index: " + which);
                        copyInviteLink();
                        break;
                }
                })
            .backgroundCorlor(R.color.lkui_transparent)
            .footerLayoutRes(R.layout.custom_invite_menu_footer_layout)
            .addActionButton(R.id.lkui_dialog_btn_cancel, VCCommonUtils.getString(R.string.View_G_CancelButton),
                        (dialog, which) -> {
                            // Cancel only records a close event; there is no other side effect.
                            NeoHitPointEvent.create().setActionName("close").put("from_source", "meeting_info_hint").sendAsync("vc_meeting_page_onthecall");
                        })
                .show();
    }

    private String getShareLink() {
        // An empty invite URL, whether never set or returned empty by the fetch, falls back to a
        // join URL built from the meeting number and the environment's domain.
        if (TextUtils.isEmpty(inviteUrl)) {
            return Share.buildJoinUrl(getMeetingNumber(), getDomain());
        }
        return inviteUrl;
    }

    private String getShareText() {
        // The inviter's name fills the "name" placeholder of the template. The text ends with the
        // link label and no link, because every caller passes the link to Share separately.
        return UIHelper.mustacheFormat(R.string.View_M_InvitedToMeetingNameBraces, "name", getLocalParticipantName()) + "\n\n" +
                VCCommonUtils.getString(R.string.View_M_MeetingIdColon) + getMeetingNumber() + "\n" +
                VCCommonUtils.getString(R.string.View_N_MeetingTopicColon) + getMeetingTopic() + "\n" +
                VCCommonUtils.getString(R.string.View_N_MeetingLinkColon);
    }

    private String getLocalParticipantName() {
        // Stays the empty string when the list is null or empty or no participant has this
        // device's id.
        String name = "";
        List<Participant> participantList = meeting.getMeetingData().getInMeetingParticipants();
        if (participantList != null && participantList.size() > 0) {
            for (Participant participant : participantList) {
                // Every participant on this device is checked, and a later match overwrites an
                // earlier one. Within one match a non-empty nickname wins over the user's account
                // name.
                if (participant.getDeviceId().equals(VideoChatModule.getDependency().getDeviceId())) {
                    VideoChatUser user = meeting.getMeetingData().getVideoChatUser(participant.getId());
                    if (user != null) {
                        name = user.getName();
                    }
                    if (!TextUtils.isEmpty(participant.getNickname())) {
                        name = participant.getNickname();
                    }
                }
            }
        }
        return name;
    }

    private String getMeetingTopic() {
        // Called only from the share text, which is reached after shareInvitation has checked that
        // the video chat and settings are present.
        return meeting.getVideoChat().getVideoChatSettings().getTopic();
    }

    private String getMeetingNumber() {
        return meeting.getVideoChat().getMeetNumber();
    }

    private void copyInviteLink() {
        // The clipboard gets the share text and link joined into one string, stored under the
        // label "share_meeting", followed by a confirmation toast.
        String message = Share.concatText(getShareText(), getShareLink());
        NeoHitPointEvent.create().setActionName("copy_link").put("from_source", "meeting_info_hint").sendAsync("vc_meeting_page_onthecall");
        NeoClipUtils.copyToClipboard("share_meeting", message);
        VCToastUtils.showToast(R.string.View_N_LinkCopied);
    }
    private String getDomain() {
        // The domain depends on whether the app environment reports a Google Play build.
        return VideoChatModule.getDependency().getAppSettingDependency().getDomain(VideoChatModule.getDependency().getAppEnvDependency().isGooglePlay());
    }
}
