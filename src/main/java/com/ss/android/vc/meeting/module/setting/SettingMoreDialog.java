/*
 * Builds the in-meeting "more settings" sheet: a scrollable panel of optional rows (subtitles,
 * recording, document sharing, meeting space) plus a host-controls block, each bound only when the
 * meeting's setting-more control reports the matching flag. The constructor runs init, which
 * creates one view holder per enabled feature. Each holder finds its views in the inflated layout,
 * and each row gets a click or switch listener that updates meeting state, sends a request or
 * statistics event, and usually dismisses the dialog. customDialogHeight sizes the sheet from the
 * same flags, and onInMeetingInfoUpdate can add the host controls later and resize. Every method
 * first asks MossProxy.iS whether to hand the call to MossProxy.aD, and skips its own body when it
 * does.
 */
package com.ss.android.vc.meeting.module.setting;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.button.LKUISwitchButton;
import com.ss.android.floatbubble.FloatBubblePermission;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.entity.VideoChatSettings;
import com.ss.android.vc.entity.request.HostManageRequest;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;
import com.ss.android.vc.meeting.module.follow.share.ShareDocView;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceEntryParameter;
import com.ss.android.vc.meeting.module.meetingspace.reddot.MeetingSpaceRedDotViewControl;
import com.ss.android.vc.meeting.module.record.RecordItemHolder;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.statistics.event.CallOnTheCallEvent;
import com.ss.android.vc.statistics.event.MeetingMuteOnEntryEvent;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;
import com.ss.android.vc.statistics.event.MeetingUserListEvent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Relies on MeetingBaseDialog for the meeting field, getMeeting, getActivity, getDecorView,
 * findViewById, isLandscape, setContentLayout, show and dismiss, none of which are declared here.
 */
public class SettingMoreDialog extends MeetingBaseDialog{

    /**
     * Redirect handle passed to every MossProxy.iS and MossProxy.aD call in the outer class; each
     * nested holder declares its own.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SettingMoreDialog";

    private final IMeetingCallPresent mPresent;
    private HostControlsViewHolder mHostControlsViewHolder;
    private SubtitleViewHolder mSubtitleViewHolder;
    private RecordItemHolder mRecordItemHolder;
    private FollowViewHolder mFollowViewHolder;
    private MeetingSpaceViewHolder mMeetingSpaceViewHolder;

    /**
     * Throttle flags for the mute-all and unmute-all buttons. They are kept separate so that one
     * button's one-second cool-down never blocks the other.
     */
    private AtomicBoolean muteMutex = new AtomicBoolean(false);
    private AtomicBoolean unmuteMutex = new AtomicBoolean(false);

    private ScrollView mScrollContainer;

    /**
     * The Activity comes from the presenter's context and goes with the presenter's meeting to the
     * base dialog. init is called only after mPresent is assigned, so listeners that reach the
     * presenter always find it set.
     */
    public SettingMoreDialog(IMeetingCallPresent present) {
        super(VCCommonUtils.getActivity(present.getVcContext()), present.getVcMeeting());
        this.mPresent = present;

        init();
    }

    /**
     * Binds only the rows whose flag is set; holders for disabled features stay null, which is why
     * openDialog and getItemCount re-check the same flags. Host controls are built last through
     * initHostControls, whose null check stops a second build if onInMeetingInfoUpdate calls it
     * later.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40492, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40492, new Class[0], Void.TYPE);
        } else {
            if (this.getMeeting().getSettingMoreControl().isSubtitleFg()) {
                initSubtitle();
            }

            if (this.getMeeting().getSettingMoreControl().isRecordFg()) {
                this.initRecord();
            }

            if (this.getMeeting().getSettingMoreControl().isFollowFg()) {
                this.initFollow();
            }

            if (this.getMeeting().getSettingMoreControl().isMeetingSpaceFg()) {
                this.initMeetingSpace();
            }

            if (this.getMeeting().getSettingMoreControl().needShowControl()) {
                this.initHostControls();
            }

        }
    }


    /**
     * Binds the meeting-space row, attaches a red-dot control over the decor view when the holder
     * has none, makes the row visible and wires its click.
     */
    private void initMeetingSpace() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40493, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40493, new Class[0], Void.TYPE);
        } else {
            this.mMeetingSpaceViewHolder = new SettingMoreDialog.MeetingSpaceViewHolder();
            this.mMeetingSpaceViewHolder.bind();
            if (mMeetingSpaceViewHolder.redDotViewControl == null) {
                mMeetingSpaceViewHolder.redDotViewControl = new MeetingSpaceRedDotViewControl(meeting,  getDecorView());
                mMeetingSpaceViewHolder.redDotViewControl.init();
            }
            // Shown immediately here, unlike the follow and record rows, which wait for
            // openDialog.
            this.mMeetingSpaceViewHolder.mMeetingSpaceItem.setVisibility(View.VISIBLE);
            mMeetingSpaceViewHolder.mMeetingSpaceItem.setOnClickListener((v) -> {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40513, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40513, new Class[]{View.class}, Void.TYPE);
                } else if (this.meeting != null && this.meeting.mMeetingType != null) {
                    // The meeting space opens only when the floating-bubble permission check
                    // passes; the dialog is dismissed and the float window requested in both
                    // cases.
                    if (FloatBubblePermission.checkPermission(this.getActivity())) {
                        Meeting meet = getMeeting();
                        String groupId = null;
                        String topic = null;
                        MeetingSpaceEntryParameter.MSMeetingType msMeetingType = null;
                        // Defaults used when the meeting lacks the matching data: null group id,
                        // title and type, and a start time of 0.
                        long calendarStartTime = 0;

                        if (meet != null) {
                            if (meet.getVideoChat() != null) {
                                groupId = meet.getVideoChat().getGroudId();
                                if (meet.getVideoChat().getVideoChatSettings() != null) {
                                    topic = meet.getVideoChat().getVideoChatSettings().getTopic();
                                }
                                // Only calendar-sourced meetings get a meeting type; every other
                                // source leaves it null.
                                if (meet.getVideoChat().getMeetingSource() == VideoChat.MeetingSource.VC_FROM_CALENDAR) {
                                    msMeetingType = MeetingSpaceEntryParameter.MSMeetingType.Calendar;
                                }
                            }
                            if (meet.getMeetingData() != null && meet.getMeetingData().getCalendarInfo() != null) {
                                calendarStartTime = meet.getMeetingData().getCalendarInfo().getTheEventStartTime();
                            }
                        }

                        // The entry is keyed by the meeting id, marked as coming from inside a
                        // meeting, and has hasMeeting set to true.
                        MeetingSpaceEntryParameter entryParameter = new MeetingSpaceEntryParameter.Builder().setAssociatedId(meet.getMeetingId()).setPageFrom(MeetingSpaceEntryParameter.MSPageSource.InMeeting).setGroupId(groupId).setTitle(topic).setCalendarStartTime(calendarStartTime).setHasMeeting(true).setMsMeetingType(msMeetingType).build();
                        MeetingSpaceActivity.startMe(v.getContext(), entryParameter);
                        // The extended statistics event is sent only for MEET-type meetings, never
                        // for CALL.
                        if (meet.mMeetingType == VideoChat.Type.MEET) {
                            MeetingOnTheCallEvent.sendMeetingSpaceExtended(meet.getVideoChat(), true);
                        }
                        // updateReadCursor runs only after the meeting-space page has been
                        // launched.
                        meet.getMeetingSpaceControl().updateReadCursor();
                    }

                    this.dismiss();
                    // Dismiss runs before the presenter's gotoFloatWindow, which receives 500L and
                    // true.
                    this.mPresent.gotoFloatWindow(500L, true);
                }
            });
        }
    }

    /**
     * Binds the share row but does not change its visibility; it becomes visible only when
     * openDialog runs with the follow flag set.
     */
    private void initFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40494, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40494, new Class[0], Void.TYPE);
        } else {
            mFollowViewHolder = new SettingMoreDialog.FollowViewHolder();
            this.mFollowViewHolder.bind();
            // While a document is already being shared, the label switches to View_VM_ShareNew;
            // otherwise the layout's own text stays.
            if (this.getMeeting().getFollowControl().isDocSharing()) {
                this.mFollowViewHolder.mFollowText.setText(R.string.View_VM_ShareNew);
            }

            this.mFollowViewHolder.mFollowItem.setOnClickListener((v) -> {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40512, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40512, new Class[]{View.class}, Void.TYPE);
                } else if (this.meeting != null && this.meeting.mMeetingType != null) {
                    // Opens the share-document view for this activity and meeting, then reports by
                    // meeting type. CALL and MEET each send their own event; any other type sends
                    // none.
                    ShareDocView docView = new ShareDocView(this.getActivity(), this.meeting);
                    docView.show();
                    VideoChat videoChat = this.meeting.getVideoChat();
                    if (this.meeting.mMeetingType == VideoChat.Type.CALL) {
                        CallOnTheCallEvent.sendFollowShareNew(videoChat);
                    } else if (this.meeting.mMeetingType == VideoChat.Type.MEET) {
                        MeetingOnTheCallEvent.sendFollowShareNew(videoChat);
                    }
                    this.dismiss();
                }
            });
        }
    }

    private void initSubtitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40495, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40495, new Class[0], Void.TYPE);
        } else {
            this.mSubtitleViewHolder = new SettingMoreDialog.SubtitleViewHolder();
            this.mSubtitleViewHolder.bind();
            // Shown immediately; initSubtitleOnOffStatus then sets the label from the current
            // subtitle state.
            this.mSubtitleViewHolder.mSubtitleItem.setVisibility(View.VISIBLE);
            this.initSubtitleOnOffStatus();
            this.mSubtitleViewHolder.mSubtitleItem.setOnClickListener((v) -> {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40511, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40511, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The statistics get the negated current state, which is the state about to be
                    // applied, so they must be sent before the toggle below; after the toggle the
                    // same expression would report the old state.
                    if (this.meeting.mMeetingType == VideoChat.Type.CALL) {
                        CallOnTheCallEvent.sendSubtitleEvent(!this.meeting.getSubtitleControl().isSubtitleOn(), this.meeting.getVideoChat());
                    } else if (this.meeting.mMeetingType == VideoChat.Type.MEET) {
                        MeetingOnTheCallEvent.sendSubtitleEvent(!this.meeting.getSubtitleControl().isSubtitleOn(), this.meeting.getVideoChat());
                    }
                    // The local state is flipped first so the label refresh, the server request
                    // and the presenter callback all read the new value. Example: with subtitles
                    // off, the event reports true, the flag becomes true, the label reads
                    // View_G_TurnSubtitlesOff, and true is both sent and passed to
                    // onSubtitleOnOff.
                    this.meeting.getSubtitleControl().setSubtitleOn(!this.meeting.getSubtitleControl().isSubtitleOn());
                    initSubtitleOnOffStatus();
                    // The request passes null for its last two arguments and is started with a
                    // VcLogCallback tagged subtitleChangeSettings; the listener goes on to dismiss
                    // without waiting for it.
                    VcBizSender.subtitleChangeSettings(this.mPresent.getVcMeeting().getMeetingId(), this.meeting.getSubtitleControl().isSubtitleOn(), null, null).start(new VcBizSender.VcLogCallback("subtitleChangeSettings"));
                    this.mPresent.getSettingPresent().onSubtitleOnOff(this.meeting.getSubtitleControl().isSubtitleOn());
                    dismiss();
                }
            });
        }
    }

    /**
     * Builds the host-controls block once and reports whether it did: true on the first build,
     * false once the holder exists. onInMeetingInfoUpdate relies on this to resize only when the
     * block has just been added.
     */
    private boolean initHostControls() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40496, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40496, new Class[0], Boolean.TYPE);
        } else if (this.mHostControlsViewHolder != null) {
            return false;
        } else {
            this.mHostControlsViewHolder = new SettingMoreDialog.HostControlsViewHolder();
            this.mHostControlsViewHolder.bind();
            this.mHostControlsViewHolder.mControlLayout.setVisibility(View.VISIBLE);
            // The divider is shown only when isSettingMoreFg is set, so a dialog that has only
            // controls shows no divider.
            if (this.getMeeting().getSettingMoreControl().isSettingMoreFg()) {
                this.mHostControlsViewHolder.mDividerView.setVisibility(View.VISIBLE);
            } else {
                this.mHostControlsViewHolder.mDividerView.setVisibility(View.GONE);
            }

            // Both switches start from the current VideoChatSettings. setChecked runs before each
            // listener is attached, so setting the initial state sends no request and shows no
            // toast.
            VideoChatSettings videoChatSettings = this.getMeeting().getVideoChat().getVideoChatSettings();
            this.mHostControlsViewHolder.mLockSwitcher.setChecked(videoChatSettings.isLocked());
            this.mHostControlsViewHolder.mLockSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (MossProxy.iS(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40510, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40510, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
                } else {
                    Logger.i("SettingMoreDialog", "click lock button: isLocked = " + isChecked);
                    // The lock action carries isChecked in the lock slot, with the mute-all and
                    // mute-on-entry slots false; the toast then matches the new state.
                    this.meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.LOCK_MEETING, null, null, null, false, isChecked, false, null);
                    MeetingOnTheCallEvent.sendLockedEvent(isChecked, this.getMeeting().getVideoChat());
                    if (isChecked) {
                        VCToastUtils.showInMeetingToast(R.string.View_N_IfYouLockMeeting);
                    } else {
                        VCToastUtils.showInMeetingToast(R.string.View_M_MeetingLockedEveryoneInvite);
                    }

                }
            });
            // When the mute-on-entry feature is off, the row is hidden, but its switch is still
            // initialized and given a listener below.
            if (!this.getMeeting().getSettingMoreControl().isMuteOnEntryFg()) {
                this.mHostControlsViewHolder.mMuteOnEntryView.setVisibility(View.GONE);
            }

            this.mHostControlsViewHolder.mMuteOnEntrySwitcher.setChecked(videoChatSettings.isMuteOnEntry());
            this.mHostControlsViewHolder.mMuteOnEntrySwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (MossProxy.iS(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40509, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40509, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
                } else {
                    Logger.i("SettingMoreDialog", "click lock button: is mute on entry = " + isChecked);
                    // Same request shape as the lock switch, with isChecked moved to the
                    // mute-on-entry slot and the lock slot false.
                    this.meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.MUTE_ON_ENTRY, null, null, null, false, false, isChecked, null);
                    MeetingMuteOnEntryEvent.sendMuteOnEntryEvent(isChecked, this.getMeeting().getVideoChat());
                    if (isChecked) {
                        VCToastUtils.showInMeetingToast(R.string.View_M_MutedOnEntryHost);
                    } else {
                        VCToastUtils.showInMeetingToast(R.string.View_M_UnmutedOnEntryHost);
                    }

                }
            });
            // The mutexes ignore repeated clicks for one second
            this.mHostControlsViewHolder.mMuteAllBtn.setOnClickListener((v) -> {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40507, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40507, new Class[]{View.class}, Void.TYPE);
                } else if (!this.muteMutex.get()) {
                    // The flag is set before the reset is posted and the request sent, so any
                    // click in the following second sees true. Example: clicks at 0 ms and 400 ms
                    // send one request; a further click at 1100 ms sends a second one.
                    this.muteMutex.set(true);
                    (new Handler()).postDelayed(() -> {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40508, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40508, new Class[0], Void.TYPE);
                        } else {
                            // The no-argument Handler posts this reset to the looper of the thread
                            // that handled the click, one second after that click.
                            this.muteMutex.set(false);
                        }
                    }, 1000L);
                    // Mute-all and unmute-all share the MUTE_ALL_MICROPHONE action; true in the
                    // first boolean slot selects muting.
                    this.meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.MUTE_ALL_MICROPHONE, null, null, null, true, false, false, null);
                    VCToastUtils.showInMeetingToast(R.string.View_M_YouMutedAll);
                    MeetingUserListEvent.sendAllMuteEvent(true, this.getMeeting().getVideoChat());
                    Logger.i("SettingMoreDialog", "click mute all button");
                }
            });
            // Mirrors the mute-all listener, using its own unmuteMutex so the two buttons throttle
            // independently.
            this.mHostControlsViewHolder.mUnmuteAllBtn.setOnClickListener((v) -> {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40505, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40505, new Class[]{View.class}, Void.TYPE);
                } else if (!this.unmuteMutex.get()) {
                    this.unmuteMutex.set(true);
                    (new Handler()).postDelayed(() -> {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40506, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40506, new Class[0], Void.TYPE);
                        } else {
                            this.unmuteMutex.set(false);
                        }
                    }, 1000L);
                    // false in the same slot asks to unmute everyone, with the other two flags
                    // false as for mute-all.
                    this.meeting.getMeetingData().sendManageRequest(HostManageRequest.Action.MUTE_ALL_MICROPHONE, null, null, null, false, false, false, null);
                    VCToastUtils.showInMeetingToast(R.string.View_M_YouUnmutedAll);
                    MeetingUserListEvent.sendAllMuteEvent(false, this.getMeeting().getVideoChat());
                    Logger.i("SettingMoreDialog", "click unmute all button");
                }
            });
            return true;
        }
    }

    /**
     * Sets the label to the action the next click performs: the turn-off text while subtitles are
     * on, the turn-on text otherwise. It dereferences mSubtitleViewHolder, which only initSubtitle
     * creates, so it must run only when the subtitle flag was set during init.
     */
    public void initSubtitleOnOffStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40497, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40497, new Class[0], Void.TYPE);
        } else {
            if (this.meeting.getSubtitleControl().isSubtitleOn()) {
                this.mSubtitleViewHolder.mSubtitleStatusText.setText(R.string.View_G_TurnSubtitlesOff);
            } else {
                this.mSubtitleViewHolder.mSubtitleStatusText.setText(R.string.View_G_TurnSubtitlesOn);
            }

        }
    }

    /**
     * Binds the recording row holder and the presenter's record view control to the same decor
     * view. No click listener is set here, and openDialog makes the row visible.
     */
    private void initRecord() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40498, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40498, new Class[0], Void.TYPE);
        } else {
            mRecordItemHolder = new RecordItemHolder();
            mRecordItemHolder.bind(getDecorView());
            mPresent.getRecordViewControl().bind(getDecorView());
        }
    }

    /**
     * Counts the enabled feature rows: one each for record, subtitle, follow and meeting space,
     * giving 0 to 4. Host controls are not counted because customDialogHeight adds their block
     * separately. Example: with record and subtitle on and the rest off, it returns 2.
     */
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40499, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40499, new Class[0], Integer.TYPE);
        } else {
            int itemCount = 0;
            itemCount = itemCount + (this.getMeeting().getSettingMoreControl().isRecordFg() ? 1 : 0);
            itemCount += this.getMeeting().getSettingMoreControl().isSubtitleFg() ? 1 : 0;
            itemCount += this.getMeeting().getSettingMoreControl().isFollowFg() ? 1 : 0;
            itemCount += this.getMeeting().getSettingMoreControl().isMeetingSpaceFg() ? 1 : 0;
            return itemCount;
        }
    }

    @Override
    public boolean containEditText() {
        return false;
    }

    @Override
    public void onOrientationChanged(boolean land) {
    }

    /**
     * Inflates dialog_settingmore with no parent; the cast requires the layout's root to be a
     * ScrollView. The holders later look up their ids in this layout, and mScrollContainer is kept
     * for the touch check below.
     */
    @Override
    public View createContentView(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 40500, new Class[]{Activity.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 40500, new Class[]{Activity.class}, View.class);
        } else {
            mScrollContainer = (ScrollView) LayoutInflater.from(activity).inflate(R.layout.dialog_settingmore, null);
            return mScrollContainer;
        }
    }

    /**
     * Lets the dialog take the touch only when the scroll view cannot move further. For which 0
     * that means it cannot scroll down any more (canScrollVertically(1) is false); for any other
     * value it means it cannot scroll up. A list that fits without scrolling returns true either
     * way.
     */
    @Override
    public boolean couldDialogInterceptTouchEvent(int which, int scrollState) {
        if (MossProxy.iS(new Object[]{which, scrollState}, this, changeQuickRedirect, false, 40501, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{which, scrollState}, this, changeQuickRedirect, false, 40501, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        } else if (which == 0) {
            return !this.mScrollContainer.canScrollVertically(1);
        } else {
            return !this.mScrollContainer.canScrollVertically(-1);
        }
    }

    @Override
    public int customDialogHeight(boolean isLandscape) {
        if (MossProxy.iS(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40502, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40502, new Class[]{Boolean.TYPE}, Integer.TYPE);
        } else {
            // Upper bound from the base dialog; the result is the smaller of this and the content
            // height computed below.
            int maxHeight = super.customDialogHeight(isLandscape);

            // Height is the padding plus 52dp per item, plus the host controls block when shown
            int dadPadding = isLandscape ? VCCommonUtils.dp2px(16.0) : VCCommonUtils.dp2px(36.0);
            // The extra 16dp applies in both orientations, so the padding totals 52dp in portrait
            // and 32dp in landscape.
            dadPadding += VCCommonUtils.dp2px(16.0);

            // The block is 245dp with the mute-on-entry row and 193dp without it; the 52dp
            // difference equals one row height.
            int hostControlsHeight = VCCommonUtils.dp2px(245.0);

            if (!this.getMeeting().getSettingMoreControl().isMuteOnEntryFg()) {
                hostControlsHeight = VCCommonUtils.dp2px(193.0);
            }

            int contentHeight;
            // Portrait example with controls, setting rows, mute-on-entry and three rows: 52 + 245
            // + 3 × 52 = 453dp before the cap. Without isSettingMoreFg only the controls count: 52
            // + 212 = 264dp, or 212dp when mute-on-entry is off. Each term is converted to pixels
            // separately, so totals can differ from a single conversion by rounding.
            if (this.getMeeting().getSettingMoreControl().needShowControl()) {
                if (this.getMeeting().getSettingMoreControl().isSettingMoreFg()) {
                    contentHeight = dadPadding + hostControlsHeight + VCCommonUtils.dp2px(52.0) * this.getItemCount();
                } else {
                    // Without the setting rows the controls take 212dp instead of 245dp, and the
                    // feature rows are not added.
                    contentHeight = dadPadding + VCCommonUtils.dp2px(212.0);
                    if (!this.getMeeting().getSettingMoreControl().isMuteOnEntryFg()) {
                        contentHeight -= VCCommonUtils.dp2px(52.0);
                    }
                }
            } else {
                // No host controls, so only rows count; for example, two rows in landscape give 32
                // + 2 × 52 = 136dp.
                contentHeight = dadPadding + VCCommonUtils.dp2px(52.0) * this.getItemCount();
            }

            return Math.min(maxHeight, contentHeight);
        }
    }

    /**
     * Holds the subtitle row and its status label, found through the outer dialog's findViewById.
     * bind must run before initSubtitleOnOffStatus or the row's click listener touches these
     * fields.
     */
    public class SubtitleViewHolder {
        public static IMoss changeQuickRedirect;
        public View mSubtitleItem;
        public TextView mSubtitleStatusText;

        SubtitleViewHolder() {
        }

        public void bind() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40531, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40531, new Class[0], Void.TYPE);
            } else {
                this.mSubtitleItem = SettingMoreDialog.this.findViewById(R.id.setting_more_subtitle);
                this.mSubtitleStatusText = (TextView) SettingMoreDialog.this.findViewById(R.id.subtitle_status_text);
            }
        }
    }

    /**
     * Holds the share row with its icon and label; initFollow reads the row and the label.
     */
    public class FollowViewHolder {
        public static IMoss changeQuickRedirect;
        public View mFollowItem;
        private ImageView mFollowImage;
        private TextView mFollowText;

        FollowViewHolder() {
        }

        public void bind() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40528, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40528, new Class[0], Void.TYPE);
            } else {
                this.mFollowItem = SettingMoreDialog.this.findViewById(R.id.setting_more_follow);
                this.mFollowImage = (ImageView) SettingMoreDialog.this.findViewById(R.id.follow_icon);
                this.mFollowText = (TextView) SettingMoreDialog.this.findViewById(R.id.follow_text);
            }
        }
    }

    /**
     * Holds the host-control views: the outer layout and divider, the lock and mute-on-entry
     * switches, the mute-on-entry row, and the mute-all and unmute-all buttons.
     */
    public class HostControlsViewHolder {
        public static IMoss changeQuickRedirect;
        public View mControlLayout;
        public View mDividerView;
        public LKUISwitchButton mLockSwitcher;
        public LKUISwitchButton mMuteOnEntrySwitcher;
        public View mMuteAllBtn;
        public View mUnmuteAllBtn;
        public View mMuteOnEntryView;

        HostControlsViewHolder() {
        }

        public void bind() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40529, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40529, new Class[0], Void.TYPE);
            } else {
                this.mControlLayout = SettingMoreDialog.this.findViewById(R.id.layout_host_control);
                this.mDividerView = SettingMoreDialog.this.findViewById(R.id.divider_view);
                this.mLockSwitcher = (LKUISwitchButton) SettingMoreDialog.this.findViewById(R.id.switcher_lock);
                this.mMuteOnEntryView = SettingMoreDialog.this.findViewById(R.id.layout_muteonentry);
                this.mMuteOnEntrySwitcher = (LKUISwitchButton) SettingMoreDialog.this.findViewById(R.id.switcher_mute_on_entry);
                this.mMuteAllBtn = SettingMoreDialog.this.findViewById(R.id.btn_mute_all);
                this.mUnmuteAllBtn = SettingMoreDialog.this.findViewById(R.id.btn_unmute_all);
            }
        }
    }

    /**
     * Holds the meeting-space row and label plus the red-dot control, which stays null until
     * initMeetingSpace assigns it.
     */
    public class MeetingSpaceViewHolder {
        public static IMoss changeQuickRedirect;
        public MeetingSpaceRedDotViewControl redDotViewControl;
        public View mMeetingSpaceItem;
        public TextView mMeetingSpaceText;

        MeetingSpaceViewHolder() {
        }

        public void bind() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40530, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40530, new Class[0], Void.TYPE);
            } else {
                this.mMeetingSpaceItem = SettingMoreDialog.this.findViewById(R.id.setting_more_meeting_space);
                this.mMeetingSpaceText = (TextView) SettingMoreDialog.this.findViewById(R.id.meeting_space_text);
            }
        }
    }

    /**
     * Makes the subtitle, record and follow rows visible for enabled features, then shows the
     * dialog. The flags here are the ones that guarded holder creation in init, so each holder
     * touched is non-null provided the flags have not changed since construction. The
     * meeting-space row is not touched because initMeetingSpace already made it visible.
     */
    public void openDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40503, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40503, new Class[0], Void.TYPE);
        } else {
            if (this.getMeeting().getSettingMoreControl().isSubtitleFg()) {
                mSubtitleViewHolder.mSubtitleItem.setVisibility(View.VISIBLE);
            }
            if (this.getMeeting().getSettingMoreControl().isRecordFg()) {
                mRecordItemHolder.mRecordItem.setVisibility(View.VISIBLE);
            }
            if (this.getMeeting().getSettingMoreControl().isFollowFg()) {
                mFollowViewHolder.mFollowItem.setVisibility(View.VISIBLE);
            }
            show();
        }
    }

    /**
     * On a meeting-info update, if host controls should now show and initHostControls built them
     * just now, the height is recomputed for the current orientation and applied. Later updates
     * find the holder present and change nothing.
     */
    public void onInMeetingInfoUpdate(VideoChatInMeetingInfo videoChatInMeetingReminderSettings) {
        if (MossProxy.iS(new Object[]{videoChatInMeetingReminderSettings}, this, changeQuickRedirect, false, 40504, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChatInMeetingReminderSettings}, this, changeQuickRedirect, false, 40504, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE);
        } else if (this.getMeeting().getSettingMoreControl().needShowControl() && this.initHostControls()) {
            this.setContentLayout(this.customDialogHeight(this.isLandscape()));
        }

    }
}
