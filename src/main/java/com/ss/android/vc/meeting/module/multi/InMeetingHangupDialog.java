/*
 * Bottom-anchored dialog that offers three choices for a meeting: dismiss, leave or end. Each
 * button first reports an analytics event with its own label. It then dismisses the dialog if its
 * context passes the dialog check. Leave and end also set a flag and send a numbered message to
 * the Meeting given in the constructor, with the dialog as event source. After dismissal, callers
 * can read that flag through isWillLeaveMeeting to tell a leave or end choice from a cancel.
 * onCreate inflates and wires the layout, then calls setLayout to size and place the window.
 */
package com.ss.android.vc.meeting.module.multi;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.meeting.framework.meeting.EventSource;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.utils.MeetingTipTonePlayer;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

public class InMeetingHangupDialog extends Dialog {

    /**
     * Shared handle passed to MossProxy by every method here; when MossProxy.iS returns true, the
     * method hands its arguments to MossProxy.aD and returns without running its own body.
     */
    public static IMoss changeQuickRedirect;

    private Meeting myMeeting;
    private static final String TAG = "InMeetingHangupDialog";

    /**
     * Set only by the leave and end handlers and never reset, so once either is tapped it stays
     * true for the life of this instance.
     */
    private boolean willLeaveMeeting = false;

    private Activity mActivity;

    public InMeetingHangupDialog(Activity activity, Meeting myMeeting) {
        super(activity);
        this.mActivity = activity;
        this.myMeeting = myMeeting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When this guard fires, super.onCreate, the inflation and all three listeners are
        // skipped.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 39478, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 39478, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Window features can only be requested before content is added, so this must stay ahead
        // of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so layout attributes on the root are not applied; the window
        // size comes from setLayout instead.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_hangup, null);
        setContentView(view);

        // 取消
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39480, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39480, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                MeetingOnTheCallEvent.sendLeaveMeetingEvent("cancel", myMeeting.getVideoChat());
                // Dismiss only when checkDialogContext accepts the context; otherwise the dialog
                // is left as is and only the event is reported.
                if (VCCommonUtils.checkDialogContext(getContext())) {
                    dismiss();
                }
            }
        });
        // 离开会议
        view.findViewById(R.id.leave_meeting).setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39481, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39481, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                MeetingOnTheCallEvent.sendLeaveMeetingEvent("leave_meeting", myMeeting.getVideoChat());
                if (VCCommonUtils.checkDialogContext(getContext())) {
                    dismiss();
                }

                // Set even when the dismiss above was skipped, so the flag records the tap rather
                // than whether the dialog closed.
                willLeaveMeeting = true;
                Logger.iv(myMeeting.getVideoChat(), "UI", "StateEngine", "clickLeftMeeting", TAG, "clickLeftMeetingButton");
                if (myMeeting != null) {
                    // The leave path sends event 103 and the end path sends 99; both mark
                    // EVENT_DIALOG as the source.
                    MessageArgs messageArgs = MessageArgs.create().setEvent(103).setEventSource(EventSource.EVENT_DIALOG);
                    myMeeting.sendMessage(messageArgs);
                }

                // The leave tone is played every time, after the message is sent;
                // isPlayInOutMeetingTone from the meeting's specific data is passed as the second
                // argument.
                MeetingTipTonePlayer.playOutMeetingTip(false, myMeeting.getMeetingSpecificData().isPlayInOutMeetingTone());
            }
        });
        // 结束会议
        view.findViewById(R.id.end_meeting).setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39482, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39482, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                MeetingOnTheCallEvent.sendLeaveMeetingEvent("end_meeting", myMeeting.getVideoChat());
                if (VCCommonUtils.checkDialogContext(getContext())) {
                    dismiss();
                }
                willLeaveMeeting = true;
                Logger.iv(myMeeting.getVideoChat(), "UI", "StateEngine", "clickEndMeeting", TAG, "clickEndMeetingButton");

                // Unlike leave, ending plays the tone only when more than one participant is on
                // the call: with a count of 1 no tone plays, with 3 it does.
                if (myMeeting.getMeetingData().getOnTheCallParticipantNumber() > 1) {
                    MeetingTipTonePlayer.playOutMeetingTip(false, myMeeting.getMeetingSpecificData().isPlayInOutMeetingTone());
                }

                // The toast is shown before the end message is sent, with 1000L passed as its
                // duration.
                VCToastUtils.showToast(R.string.View_M_YouEndedMeeting, 1000L);


                if (myMeeting != null) {
                    MessageArgs messageArgs = MessageArgs.create().setEvent(99).setEventSource(EventSource.EVENT_DIALOG);
                    myMeeting.sendMessage(messageArgs);
                }
            }
        });
        setLayout();
    }

    /**
     * False until the leave or end handler runs, so it stays false after a cancel.
     */
    public boolean isWillLeaveMeeting() {
        return willLeaveMeeting;
    }

    /**
     * Turns the dialog into a full-width sheet pinned to the bottom over a translucent dark
     * backdrop.
     */
    private void setLayout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39479, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39479, new Class[0], Void.TYPE);
            return;
        }
        // 0x99000000 is black with alpha 0x99 (153 of 255), about 60% opaque.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and only as tall as the
        // content.
        getWindow().setLayout(-1, -2);
        Window window = getWindow();
        // Clearing the decor view's default padding lets the content reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Writing the attributes back is what applies the gravity; changing lp alone would not
        // update the window.
        window.setAttributes(lp);
    }
}
