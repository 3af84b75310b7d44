/*
 * Shows the meeting's participant list, with a search-and-invite panel and an invite-by-share
 * entry. The constructor registers the dialog as a MeetingData listener and onDialogDismiss
 * removes it. createContentView binds the views, builds the list adapter and the VCInviteView,
 * creates the NeoMeetingManagerViewControl and then fills the list; each in-meeting info update
 * refills it on the main looper. Scroll callbacks keep reach-top and reach-bottom flags and a
 * sticky group label, which touch interception reads together with the search view's own flags.
 * Before running its body, almost every method asks MossProxy whether to hand the call off
 * instead.
 */
package com.ss.android.vc.meeting.module.meetingdialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.util.LKUIUtils;
import com.norriren.meeting.NeoModeUtil;
import com.norriren.meeting.vc.MeasureListView;
import com.norriren.meeting.vc.meetingdialog.NeoMeetingManagerViewControl;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.InviteDialogBean;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.model.MeetingData;
import com.ss.android.vc.meeting.module.feedback.SoftKeyboardState;
import com.ss.android.vc.meeting.module.searchInvite.IParticipantSearchView;
import com.ss.android.vc.meeting.module.searchInvite.InviteViewCallback;
import com.ss.android.vc.meeting.module.searchInvite.VCInviteView;
import com.ss.android.vc.meeting.module.share.ShareVideoChatData;
import com.ss.android.vc.meeting.module.share.VideoChatShareDialog;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as the click listener for the invite entry, the scroll listener for the participant list
 * and a MeetingData listener. The listener role lasts from the constructor until onDialogDismiss.
 */
public class ParticipantManageDialog extends MeetingBaseDialog implements View.OnClickListener, AbsListView.OnScrollListener,
        MeetingData.MeetingDataListener {
    private static final String TAG = ParticipantManageDialog.class.getSimpleName();
    /**
     * Passed with a fixed method id to every MossProxy.iS and MossProxy.aD call in this class;
     * nothing in this file assigns it.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.participant_add)
    LinearLayout addParticipantView;
    @BindView(R.id.participant_list)
    ListView participantList;
    @BindView(R.id.participant_list_sticky)
    LinearLayout stickyLinearLayout;
    @BindView(R.id.participant_sticky_text)
    TextView stickyTextView;
    @BindView(R.id.search_bar_normal)
    RelativeLayout searchNormalLayout;
    @BindView(R.id.search_mask)
    RelativeLayout searchMaskLayout;
    @BindView(R.id.no_result_textview)
    TextView noResultTextView;
    @BindView(R.id.search_mask_keyboard_padding)
    View searchMaskKeyboardPadding;
    @BindView(R.id.search_list_layout)
    FrameLayout searchList;
    @BindView(R.id.fl_participant_list_container)
    FrameLayout participantListContainer;
    @BindView(R.id.rl_participant_header)
    RelativeLayout participantHeader;

    /**
     * Set true when the share dialog is opened and cleared by a task posted 1000 ms later, so
     * further taps on the invite entry within that second do nothing.
     */
    private AtomicBoolean inviteMutex = new AtomicBoolean(false);
    private ParticipantListAdapter participantListAdapter;
    /**
     * Both flags start true, so until the first scroll callback the list counts as being at both
     * ends; onScroll writes them and couldDialogInterceptTouchEvent reads them.
     */
    private volatile boolean isInMeetingReachTop = true;
    private volatile boolean isInMeetingReachBottom = true;
    /**
     * Adapter index of the suggestions header, or 0 when there is no suggestions group; for
     * example, 3 in-meeting participants take header 0 and rows 1 to 3, so this becomes 4.
     */
    private int suggestionItemPos;
    /**
     * Written by the soft keyboard listener; onKeyBackPressed only closes the search panel while
     * this is false.
     */
    private boolean isKeyboardShown = false;

    private String invitationUrl;
    private NeoMeetingManagerViewControl mNeoMeetingManagerViewControl;
    private IParticipantSearchView participantSearchView;

    /**
     * The listener added here is removed in onDialogDismiss, so the two calls must stay paired.
     */
    public ParticipantManageDialog(Activity activity, Meeting meeting, String invitationUrl) {
        super(activity, meeting);
        meeting.getMeetingData().addListener(this);
        this.invitationUrl = invitationUrl;
    }

    @Override
    public void onDialogDismiss() {
        // When MossProxy.iS reports a redirect for this method id, MossProxy.aD handles the call
        // and the body below is skipped; the same guard opens the other methods.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38935, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38935, new Class[0], Void.TYPE);
            return;
        }
        meeting.getMeetingData().removeListener(this);
    }

    @Override
    public View createContentView(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 38936, new Class[]{Activity.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 38936, new Class[]{Activity.class}, View.class);
        }
        // The layout is inflated without a parent, so its root layout params are not applied here.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_participant_manage, null);
        // Binding must happen first, because every step below reads the bound view fields.
        ButterKnife.bind(this, contentView);
        // This creates participantSearchView, which updateParticipantsData later calls, so it must
        // run before that refill.
        initParticipantsRecyclerView();
        // The view control must exist before updateParticipantsData, which calls its
        // updateViewState.
        mNeoMeetingManagerViewControl = new NeoMeetingManagerViewControl(activity, this, this.meeting, invitationUrl);
        mNeoMeetingManagerViewControl.initViewHolder(contentView);
        mNeoMeetingManagerViewControl.setupListeners();
        // Fills the list once at creation; later refills come from onInMeetingInfoUpdate.
        updateParticipantsData();
        return contentView;
    }

    private void initParticipantsRecyclerView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38937, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38937, new Class[0], Void.TYPE);
            return;
        }
        // Only the invite entry is routed to this dialog's onClick; the search bar and mask get
        // their own lambdas.
        addParticipantView.setOnClickListener(this);
        // The cast requires the layout to declare participant_list as a MeasureListView, otherwise
        // it throws ClassCastException.
        participantListAdapter = new ParticipantListAdapter(getActivity(), getMeeting(), (MeasureListView) participantList);
        participantList.setAdapter(participantListAdapter);
        participantList.setOnScrollListener(this);
        initInviteSearchView();   // 初始化搜索操作
    }

    private void initInviteSearchView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38938, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38938, new Class[0], Void.TYPE);
            return;
        }
        // The normal search bar listener calls participantSearchView, which is created further
        // down this method; that works because the call only happens on a later tap.
        initNormalSearchBar();
        initKeyboardListener();
        VideoChat videoChat = getMeeting().getVideoChat();
        // A CALL maps to singleUpgrade whatever its source; any other type maps to calendar when
        // the meeting came from the calendar and to normal otherwise.
        final InviteDialogBean.fromType fromType = videoChat.getType() == VideoChat.Type.CALL
                ? InviteDialogBean.fromType.singleUpgrade
                : videoChat.getMeetingSource() == VideoChat.MeetingSource.VC_FROM_CALENDAR
                ? InviteDialogBean.fromType.calendar : InviteDialogBean.fromType.normal;
        // Both counts are read once here and fixed into the InviteDialogBean; later participant
        // changes do not rebuild it.
        int maxCount = videoChat.getVideoChatSettings().getMaxParticipantNum();
        int userCount = meeting.getMeetingData().getValidParticipantList().size();
        Logger.i(TAG, "maxCount = "+ maxCount + ", userCount = " + userCount);
        InviteDialogBean inviteDialogBean = new InviteDialogBean(videoChat.getId(), videoChat.getGroudId(),
                maxCount, userCount, fromType, VideoChat.VendorType.RTC.getNumber(), false);
        // The callback turns the search view's states into changes of the mask background, the
        // no-result text and the panel visibility.
        participantSearchView = new VCInviteView(getActivity(), getMeeting(), searchList, inviteDialogBean, new InviteViewCallback() {
            public IMoss changeQuickRedirect;

            @Override
            public void resetParticipantView() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38957, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38957, new Class[0], Void.TYPE);
                    return;
                }
                // This undoes what the search bar click does: the bar becomes clickable and
                // visible again, and the mask and result list are hidden.
                searchNormalLayout.setVisibility(View.VISIBLE);
                searchNormalLayout.setClickable(true);
                searchMaskLayout.setVisibility(View.INVISIBLE);
                searchList.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onGetResult() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38958, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38958, new Class[0], Void.TYPE);
                    return;
                }
                // When results arrive, the mask becomes fully opaque and any earlier no-result
                // text is hidden.
                searchMaskLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.lkui_N800));
                noResultTextView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onEmptyResult() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38959, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38959, new Class[0], Void.TYPE);
                    return;
                }
                searchMaskLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.lkui_N800));
                noResultTextView.setText(R.string.View_M_NoResultsFound);
                noResultTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEmptyContactSearch() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38960, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38960, new Class[0], Void.TYPE);
                    return;
                }
                searchMaskLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.lkui_N800));
                noResultTextView.setText(R.string.View_N_NoContacts);
                noResultTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEmptySearchContent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38961, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38961, new Class[0], Void.TYPE);
                    return;
                }
                // Empty input returns the mask to the same half-transparent colour that it has
                // when the search panel first opens.
                searchMaskLayout.setBackgroundColor(LKUIUtils.getColorWithAlpha(getActivity(), R.color.lkui_N800, 0.5f));
                noResultTextView.setVisibility(View.INVISIBLE);
            }

            // Cancelling is allowed when this device is the host device of a MEET-type chat;
            // otherwise it depends on isMeInvited.
            @Override
            public boolean canCancelInvite(String participant) {
                if (MossProxy.iS(new Object[]{participant}, this, changeQuickRedirect, false, 38962, new Class[]{String.class}, Boolean.TYPE)) {
                    return (boolean) MossProxy.aD(new Object[]{participant}, this, changeQuickRedirect, false, 38962, new Class[]{String.class}, Boolean.TYPE);
                }
                // 本端是会议的host
                boolean isInviter = VideoChatModuleDependency.getDeviceId().equals(meeting.getMeetingData().getHostDeviceId())
                        && getMeeting().getVideoChat().getType() == VideoChat.Type.MEET;
                if (isInviter) {
                    return true;
                }
                return isMeInvited(participant);
            }

            // Returns true only if an in-meeting participant with this id is RINGING and was
            // invited from this device's id; a null or empty id, or no in-meeting participants,
            // returns false.
            private boolean isMeInvited(String participant) {
                if (MossProxy.iS(new Object[]{participant}, this, changeQuickRedirect, false, 38963, new Class[]{String.class}, Boolean.TYPE)) {
                    return (boolean) MossProxy.aD(new Object[]{participant}, this, changeQuickRedirect, false, 38963, new Class[]{String.class}, Boolean.TYPE);
                }
                if (TextUtils.isEmpty(participant)) {
                    return false;
                }
                // 本端是邀请设备且对方仍在响铃
                List<Participant> meetingParticipants = meeting.getMeetingData().getInMeetingParticipants();
                if (meetingParticipants != null && meetingParticipants.size() > 0) {
                    for (Participant meetingParticipant : meetingParticipants) {
                        // If the same id occurs more than once, any matching entry that meets both
                        // conditions is enough.
                        if (participant.equals(meetingParticipant.getId())) {
                            boolean isInviter = VideoChatModuleDependency.getDeviceId().equals(meetingParticipant.getInviterDeviceId())
                                    && meetingParticipant.getStatus() == Participant.Status.RINGING;
                            if (isInviter) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });
        // 1v1转会议时，直接展开通讯录
        if (videoChat.getType() == VideoChat.Type.CALL) {
            // For a 1-to-1 call the search panel opens by itself 300 ms after setup, by firing the
            // search bar's click listener.
            searchNormalLayout.postDelayed(() -> {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38956, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38956, new Class[0], Void.TYPE);
                    return;
                }
                searchNormalLayout.callOnClick();
            }, 300);
        }
    }

    /**
     * Rebuilds every adapter item from MeetingData. Each non-empty group gets a header item (null
     * participant, type 1 or 2, group size) followed by one item per participant. For example, 2
     * in meeting and 3 others give [header1(2), p, p, header2(3), p, p, p] with suggestionItemPos
     * 3. It also updates the invite entry, the warning slot and the Neo view state.
     */
    private void updateParticipantsData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38939, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38939, new Class[0], Void.TYPE);
            return;
        }
        List<Participant> inMeetingList = meeting.getMeetingData().getInMeetingParticipants();
        List<Participant> othersList = meeting.getMeetingData().getOthersParticipants();
        if (NeoModeUtil.isNeoModeEnabled()) {
            // In Neo mode the suggestions group is never built, so suggestionItemPos ends up 0.
            othersList = Collections.emptyList();
        }
        List<ParticipantListAdapter.ParticipantItem> participantItemList = new ArrayList<>();
        if (inMeetingList != null && inMeetingList.size() > 0) {
            //创建分组名
            participantItemList.add(new ParticipantListAdapter.ParticipantItem(null, 1, inMeetingList.size()));
            for (Participant p : inMeetingList) {
                participantItemList.add(new ParticipantListAdapter.ParticipantItem(p, 0, inMeetingList.size(), 0));
            }
        }
        if (othersList != null && othersList.size() > 0) {
            // Read before the header is added, so this is the index of the suggestions header
            // itself.
            suggestionItemPos = participantItemList.size();
            //创建分组名
            participantItemList.add(new ParticipantListAdapter.ParticipantItem(null, 2, othersList.size()));
            for (Participant p : othersList) {
                participantItemList.add(new ParticipantListAdapter.ParticipantItem(p, 0, othersList.size(), 1));
            }
        } else {
            // 0 stands for "no suggestions group"; onScroll only uses the suggestions label when
            // this is above 0.
            suggestionItemPos = 0;
        }
        // The full item list is replaced on each refill rather than updated item by item.
        participantListAdapter.resetAll(participantItemList);
        // 一对一场景下隐藏"邀请"入口
        if (meeting.getMeetingData().getVideoChatType() == VideoChat.Type.CALL) {
            // The invite entry is hidden for a CALL, in Neo mode or for an interviewee; it is
            // shown only when none of these holds.
            addParticipantView.setVisibility(View.GONE);
        } else {
            if (NeoModeUtil.isNeoModeEnabled()) {
                // Neo模式下隐藏
                addParticipantView.setVisibility(View.GONE);
            } else {
                //面试者不显示添加参会人入口
                if (isMyRoleInterviewee()) {
                    addParticipantView.setVisibility(View.GONE);
                } else {
                    addParticipantView.setVisibility(View.VISIBLE);
                }
            }

        }
        // 更新人数超限提示
        participantSearchView.updateWarningSlot();
        // Neo view state is refreshed on every list refill, after the warning slot.
        mNeoMeetingManagerViewControl.updateViewState();
    }

    private void initKeyboardListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38940, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38940, new Class[0], Void.TYPE);
            return;
        }
        // The keyboard state is pushed to this listener; its height is copied into the padding
        // view under the search mask.
        new SoftKeyboardState(getActivity()).setOnKeyboardStateChangedListener((isShown, keyboardHeight) -> {
            if (MossProxy.iS(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 38955, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 38955, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }
            // Stored before the layout change so that onKeyBackPressed sees the new state.
            isKeyboardShown = isShown;
            // Giving the padding the keyboard's height lifts the mask contents above the keyboard;
            // the height goes back to 0 when it hides. The cast needs a RelativeLayout parent.
            if (isShown) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchMaskKeyboardPadding.getLayoutParams();
                layoutParams.height = keyboardHeight;
                searchMaskKeyboardPadding.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchMaskKeyboardPadding.getLayoutParams();
                layoutParams.height = 0;
                searchMaskKeyboardPadding.setLayoutParams(layoutParams);
            }
        });
    }

    private void initNormalSearchBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38941, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38941, new Class[0], Void.TYPE);
            return;
        }
        // An interviewee never sees the search bar, but the click listeners below are still
        // attached.
        if (isMyRoleInterviewee()) {
            searchNormalLayout.setVisibility(View.GONE);
        } else {
            searchNormalLayout.setVisibility(View.VISIBLE);
        }
        searchNormalLayout.setClickable(true);
        // Opening the search panel makes searchList visible, and that visibility is what
        // couldDialogInterceptTouchEvent and onKeyBackPressed check.
        searchNormalLayout.setOnClickListener((v) -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38954, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38954, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // The bar stops taking clicks until resetParticipantView makes it clickable again, so
            // a second tap cannot reopen the panel.
            searchNormalLayout.setClickable(false);
            searchNormalLayout.setVisibility(View.INVISIBLE);
            searchMaskLayout.setVisibility(View.VISIBLE);
            searchMaskLayout.setBackgroundColor(LKUIUtils.getColorWithAlpha(getActivity(), R.color.lkui_N800, 0.5f));
            noResultTextView.setVisibility(View.INVISIBLE);
            searchList.setVisibility(View.VISIBLE);
            participantSearchView.showSearchView();
        });
        // Tapping the mask outside the results closes the search view.
        searchMaskLayout.setOnClickListener((v) -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38953, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38953, new Class[]{View.class}, Void.TYPE);
                return;
            }
            participantSearchView.dismissSearchView();
        });
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38942, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38942, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Only the invite entry id is handled; any other view id does nothing.
        if (view.getId() == R.id.participant_add) {
            // Ignores taps while the one-second window from a previous opening is still running.
            if (inviteMutex.get()) return;
            Logger.i(TAG, "click open ShareDialog");
            VideoChat videoChat = getMeeting().getVideoChat();
            // A missing chat or settings, and a locked meeting, return before the mutex is set, so
            // those taps are not throttled.
            if (videoChat == null || videoChat.getVideoChatSettings() == null) {
                return;
            }
            if (videoChat.getVideoChatSettings().isLocked()) {
                Logger.i(TAG, "meeting is locked, can not share");
                VCToastUtils.showInMeetingToast(R.string.View_M_MeetingLocked);
                return;
            }
            // The flag is set only after the lock check passes, just before the share dialog
            // opens.
            inviteMutex.set(true);
            // A bare Handler uses the looper of the current thread; click callbacks run on the
            // main thread, so the reset runs there.
            new Handler().postDelayed(() -> {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38952, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38952, new Class[0], Void.TYPE);
                    return;
                }
                inviteMutex.set(false);
            }, 1000);
            // This second null check runs after the mutex is already set, so the flag is still
            // cleared a second later even if no dialog opens.
            if (meeting == null || meeting.getVideoChat() == null) {
                return;
            }
            VideoChatShareDialog shareDialog = new VideoChatShareDialog(this.getActivity(), this.meeting);
            // The share data carries only the meeting id and the RTC vendor number.
            shareDialog.setShareVideoChatData(new ShareVideoChatData(meeting.getMeetingId(), VideoChat.VendorType.RTC.getNumber()));
            shareDialog.show();
        }
    }

    /**
     * Host camera, microphone, screen share and meeting upgrade events need no change in this
     * dialog; only in-meeting info updates refill the list.
     */
    @Override
    public void onHostOpenCamera() {

    }

    @Override
    public void onHostOpenMicrophone() {

    }

    @Override
    public void onShareScreenChanged() {

    }

    @Override
    public void onInMeetingInfoUpdate(VideoChatInMeetingInfo info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 38943, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 38943, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE);
            return;
        }
        // Posting to the main looper makes the view updates in updateParticipantsData run there,
        // whichever thread delivers the update.
        new Handler(Looper.getMainLooper()).post(() -> updateParticipantsData());
    }

    @Override
    public void onMeetingUpgrade() {

    }

    /**
     * Decides whether the dialog may take a drag gesture, based on where the visible list is
     * scrolled.
     */
    @Override
    public boolean couldDialogInterceptTouchEvent(int y, int dy) {
        if (MossProxy.iS(new Object[]{new Integer(y), new Integer(dy)}, this, changeQuickRedirect, false, 38944, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{new Integer(y), new Integer(dy)}, this, changeQuickRedirect, false, 38944, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        }
        // While the search list is visible its own flags are used, otherwise this dialog's flags
        // are. In both cases y == 0 asks about the bottom and any other y asks about the top; for
        // example, with search closed and y = 5 the result is isInMeetingReachTop.
        return searchList.getVisibility() == View.VISIBLE
                ? (y == 0 ? participantSearchView.isSearchViewReachBottom() : participantSearchView.isSearchViewReachTop())
                : (y == 0 ? isInMeetingReachBottom : isInMeetingReachTop);
    }

    @Override
    public void showAsHalfModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38945, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38945, new Class[0], Void.TYPE);
            return;
        }
        // Only calls through to the base class; proxySuper4591 reaches the same base method.
        super.showAsHalfModel();
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
        if (MossProxy.iS(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38951, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38951, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Each cast assumes the view's parent type in the layout (LinearLayout or FrameLayout); a
        // different parent would throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) participantHeader.getLayoutParams();
        FrameLayout.LayoutParams paramsContainer = (FrameLayout.LayoutParams) participantListContainer.getLayoutParams();
        LinearLayout.LayoutParams searchLayoutParams = (LinearLayout.LayoutParams) searchNormalLayout.getLayoutParams();
        FrameLayout.LayoutParams searchListLayoutParams = (FrameLayout.LayoutParams) searchList.getLayoutParams();
        // Landscape uses tighter spacing: header bottom 8 dp instead of 13, list top 8 instead of
        // 14, search bar 40 dp high instead of 48, and search results starting 40 dp down instead
        // of 45.
        if (isLandscape) {
            layoutParams.bottomMargin = VCCommonUtils.dp2px(8.0);
            paramsContainer.topMargin = VCCommonUtils.dp2px(8.0);
            searchLayoutParams.height = VCCommonUtils.dp2px(40.0);
            searchListLayoutParams.topMargin = VCCommonUtils.dp2px(40.0);
        } else {
            layoutParams.bottomMargin = VCCommonUtils.dp2px(13.0);
            paramsContainer.topMargin = VCCommonUtils.dp2px(14.0);
            searchLayoutParams.height = VCCommonUtils.dp2px(48.0);
            searchListLayoutParams.topMargin = VCCommonUtils.dp2px(45.0);
        }
        participantHeader.setLayoutParams(layoutParams);
        participantListContainer.setLayoutParams(paramsContainer);
        searchNormalLayout.setLayoutParams(searchLayoutParams);
        searchList.setLayoutParams(searchListLayoutParams);
        // The search view and the Neo invite controls receive the orientation only after this
        // dialog's own layout params are applied.
        participantSearchView.setOrientation(isLandscape);
        // Invite visibility is recomputed from the current host and interviewee state on every
        // orientation change.
        mNeoMeetingManagerViewControl.viewHolder.updateInviteVisibility(mNeoMeetingManagerViewControl.isLocalHost(), mNeoMeetingManagerViewControl.isInterviewee(), isLandscape);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (MossProxy.iS(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, changeQuickRedirect, false, 38946, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, changeQuickRedirect, false, 38946, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The flags are updated before the null checks below, so they stay current even when there
        // is no child view or item.
        isInMeetingReachTop = isReachListTop(view, firstVisibleItem);
        isInMeetingReachBottom = isReachListBottom(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // The item at the first visible position supplies the count shown in the sticky label; at
        // a group's header that count is the group's size.
        ParticipantListAdapter.ParticipantItem currentItem = participantListAdapter.getItem(firstVisibleItem);
        // child indices are relative to the visible items, so the first visible view is child 0
        View firstVisibleView = view.getChildAt(0);
        // Without a first child view or an item there is nothing to measure, so the sticky label
        // keeps its previous state.
        if (firstVisibleView == null || currentItem == null) {
            return;
        }
        // At position 0 the label appears only once the first row has started to move up; with the
        // top exactly at 0 the last branch hides it.
        if (firstVisibleItem == 0 && firstVisibleView.getTop() < 0) {
            stickyLinearLayout.setVisibility(View.VISIBLE);
            stickyTextView.setText(UIHelper.mustacheFormat(R.string.View_M_AlreadyInMeetingNumberBraces, "number", String.valueOf(currentItem.num)));
        } else if (firstVisibleItem > 0) {
            // Past position 0 the label always shows and names the group that contains the first
            // visible item. For example, with suggestionItemPos 3, position 4 shows the
            // suggestions text and position 2 shows the in-meeting text.
            stickyLinearLayout.setVisibility(View.VISIBLE);
            if (suggestionItemPos > 0 && firstVisibleItem >= suggestionItemPos) {
                stickyTextView.setText(UIHelper.mustacheFormat(R.string.View_M_SuggestionsNumberBraces, "number", String.valueOf(currentItem.num)));
            } else {
                stickyTextView.setText(UIHelper.mustacheFormat(R.string.View_M_AlreadyInMeetingNumberBraces, "number", String.valueOf(currentItem.num)));
            }
        } else {
            // Reached when position 0 sits at or below the list's top edge, so the real in-meeting
            // header is fully visible and no sticky copy is needed.
            stickyLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * At the top only when adapter position 0 is the first visible item and its view starts
     * exactly at 0, or when no child view exists; any later first position gives false.
     */
    private boolean isReachListTop(AbsListView view, int firstVisibleItem) {
        if (MossProxy.iS(new Object[]{view, new Integer(firstVisibleItem)}, this, changeQuickRedirect, false, 38947, new Class[]{AbsListView.class, Integer.TYPE}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{view, new Integer(firstVisibleItem)}, this, changeQuickRedirect, false, 38947, new Class[]{AbsListView.class, Integer.TYPE}, Boolean.TYPE);
        }
        if (firstVisibleItem == 0) {
            View firstVisibleItemView = view.getChildAt(0);
            return firstVisibleItemView == null || firstVisibleItemView.getTop() == 0;
        }
        return false;
    }

    /**
     * A list with no child views counts as at the bottom. Otherwise the last item must be visible
     * and its view's bottom must lie within the list height; for example, 10 items with first 6
     * and 4 visible gives 6 + 4 == 10, so only the bottom edge is checked.
     */
    private boolean isReachListBottom(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (MossProxy.iS(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, changeQuickRedirect, false, 38948, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, changeQuickRedirect, false, 38948, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        }
        if (view.getChildCount() == 0) {
            return true;
        } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Uses the last attached child, because child indices count only the visible rows.
            View lastVisibleItemView = view.getChildAt(view.getChildCount() - 1);
            return lastVisibleItemView == null || lastVisibleItemView.getBottom() <= view.getHeight();
        }
        return false;
    }

    @Override
    public boolean onKeyBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38949, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38949, new Class[0], Boolean.TYPE);
        }
        // With the keyboard hidden and the search panel open, Back closes the search and is
        // consumed. In every other case this returns false and leaves Back to the caller.
        if (!isKeyboardShown && searchList.getVisibility() == View.VISIBLE) {
            participantSearchView.dismissSearchView();
            return true;
        }
        return false;
    }

    /**
     * True only for a meeting from an interview source where the local role is INTERVIEWEE; either
     * condition alone gives false.
     */
    private boolean isMyRoleInterviewee() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38950, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38950, new Class[0], Boolean.TYPE);
        }
        return getMeeting().getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW && getMeeting().getParticipantRole() == ParticipantRole.INTERVIEWEE;
    }

    // Super-call bridge for patched methods
    private Object proxySuper4591(String methodName, Object[] args) {
        // Any name whose hash differs from the fixed constant gets null with no call made; a match
        // runs the base class showAsHalfModel and also returns null.
        if (methodName.hashCode() != 864241862) {
            return null;
        }
        super.showAsHalfModel();
        return null;
    }
}
