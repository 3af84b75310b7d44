/*
 * Shows a dialog with the current meeting's topic and, when allowed, its meeting number plus a
 * button that copies the number to the clipboard. createContentView inflates the layout, lets
 * ButterKnife fill the annotated view fields, and then calls initViews, which reads the Meeting
 * held by the base dialog. For interview meetings the topic is wrapped in a template and the
 * number is hidden from the interviewee. Otherwise the number is shown only while a feature flag
 * is on. The number is displayed and copied in groups of three characters.
 */
package com.ss.android.vc.meeting.module.meetingdialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatSettings;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;
import com.ss.android.vc.service.VideoChatFeatureGatingConfig;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

import java.util.HashMap;
import java.util.Map;

public class MeetingInfoDialog extends MeetingBaseDialog {
    private static final String TAG = MeetingInfoDialog.class.getSimpleName();
    public static IMoss changeQuickRedirect;
    /**
     * These four view fields are filled by ButterKnife.bind in createContentView and cleared by
     * the generated binding's unbind, so they are null before binding.
     */
    @BindView(R.id.meeting_info_dialog_title)
    TextView titleView;
    @BindView(R.id.meeting_info_dialog_meetingid)
    TextView meetingIdView;
    @BindView(R.id.meeting_info_dialog_copyid)
    View copyView;
    @BindView(R.id.meeting_info_dialog_id_label)
    View idLabelView;

    public MeetingInfoDialog(Activity context, Meeting meeting) {
        super(context, meeting);
    }

    @Override
    public View createContentView(Activity context) {
        // When MossProxy.iS returns true for this call, the value from MossProxy.aD is returned
        // and the inflation below is skipped. The other guarded methods below follow the same
        // pattern.
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 38899, new Class[]{Activity.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 38899, new Class[]{Activity.class}, View.class);
        }
        View root = LayoutInflater.from(context).inflate(R.layout.meeting_info_dialog_layout, null);
        // Binding must come before initViews, which writes to the bound fields. In the other order
        // those fields would still be null.
        ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    @Override
    public int customDialogHeight(boolean isLandscape) {
        if (MossProxy.iS(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38900, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38900, new Class[]{Boolean.TYPE}, Integer.TYPE);
        }
        // The height is the same 150dp in portrait and landscape, converted to pixels for the
        // current screen density.
        return VCCommonUtils.dp2px(150.0);
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
    }

    private void initViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38901, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38901, new Class[0], Void.TYPE);
            return;
        }
        // Either early return leaves the title and number views as the layout defines them, with
        // no copy listener attached.
        if (getMeeting() == null) {
            return;
        }
        VideoChat videoChat = getMeeting().getVideoChat();
        if (videoChat == null) {
            return;
        }
        VideoChatSettings settings = videoChat.getVideoChatSettings();
        // A missing settings object or topic leaves the title untouched, while the number logic
        // below still runs.
        if (settings != null && settings.getTopic() != null) {
            if (getMeeting().getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW) {
                Map<String, String> map = new HashMap<>();
                map.put("name", settings.getTopic());
                // The topic is passed to mustacheFormat under the key "name" together with the
                // interview title template.
                titleView.setText(UIHelper.mustacheFormat(R.string.View_M_VideoInterviewNameBraces, map));
            } else {
                titleView.setText(settings.getTopic());
            }
        }
        /**
         * 视频面试共存逻辑：隐藏会议号
         * */
        if(getMeeting().getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW && getMeeting().getParticipantRole() == ParticipantRole.INTERVIEWEE){
            meetingIdView.setVisibility(View.GONE);
            copyView.setVisibility(View.GONE);
            idLabelView.setVisibility(View.GONE);
        } else if (VideoChatFeatureGatingConfig.isEnable("byteview.meeting.android.plusiconjoin")) {
            // The number is formatted once here and the lambda captures the result, so the
            // clipboard receives the spaced form, for example "123 456 789".
            final String formattedMeetNumber = formatMeetNumer(videoChat.getMeetNumber());
            meetingIdView.setText(formattedMeetNumber);
            copyView.setOnClickListener((v) -> {
                if (MossProxy.iS(new Object[]{videoChat, formattedMeetNumber, v}, this, changeQuickRedirect, false, 38903, new Class[]{VideoChat.class, String.class, View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{videoChat, formattedMeetNumber, v}, this, changeQuickRedirect, false, 38903, new Class[]{VideoChat.class, String.class, View.class}, Void.TYPE);
                    return;
                }
                MeetingOnTheCallEvent.sendCopyMeetingNum(videoChat);
                // getActivity() is read at click time, not when the listener is set up.
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("meetNum", formattedMeetNumber);
                clipboardManager.setPrimaryClip(clipData);
                VCToastUtils.showToast(R.string.View_M_MeetingIdCopied);
                Logger.i(TAG, "copy button clicked");
            });
        } else {
            // With the flag off, the label, number and copy button are hidden for everyone, the
            // same as for an interviewee.
            meetingIdView.setVisibility(View.GONE);
            copyView.setVisibility(View.GONE);
            idLabelView.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the number into groups of three separated by spaces. "12345678" gives "123 456 78".
     * "123456789" gives "123 456 789", since the space that follows the last full group is
     * trimmed. Null or empty gives "".
     */
    private String formatMeetNumer(String meetNumber) {
        if (MossProxy.iS(new Object[]{meetNumber}, this, changeQuickRedirect, false, 38902, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{meetNumber}, this, changeQuickRedirect, false, 38902, new Class[]{String.class}, String.class);
        }
        if (TextUtils.isEmpty(meetNumber)) return "";
        StringBuffer formattedMeetNumberBuffer = new StringBuffer();
        // Appends every full group of three followed by a space. For "1234567", length/3 is 2, so
        // this writes "123 456 ".
        for (int i = 0; i < meetNumber.length() / 3; i++) {
            formattedMeetNumberBuffer.append(meetNumber, 3 * i, 3 * (i + 1));
            formattedMeetNumberBuffer.append(" ");
        }
        // A shorter tail is appended without a space. "1234567" adds "7" and becomes "123 456 7",
        // while "12" skips the loop and stays "12".
        if (3 * (meetNumber.length() / 3) < meetNumber.length()) {
            formattedMeetNumberBuffer.append(meetNumber, 3 * (meetNumber.length() / 3), meetNumber.length());
        }
        // trim only matters when the length is a multiple of three, where it removes the space
        // left after the last group.
        return formattedMeetNumberBuffer.toString().trim();
    }

    @Override
    public boolean containEditText() {
        return false;
    }
}
