/*
 * Declares a meeting dialog on top of MeetingBaseDialog for a given activity and meeting. It opts
 * out of a custom dialog height and of edit-text handling, supplies a null content view, and
 * leaves its click and orientation callbacks empty.
 */
package com.ss.android.vc.meeting.module.meetingdialog;

import android.app.Activity;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;

public class ShareMeetingPanelDialog extends MeetingBaseDialog implements View.OnClickListener {

    public static IMoss changeQuickRedirect;

    public ShareMeetingPanelDialog(Activity context, Meeting meeting) {
        super(context, meeting);
    }

    @Override
    public boolean enableCustomDialogHeight() {
        return false;
    }

    @Override
    public boolean containEditText() {
        return false;
    }

    @Override
    public View createContentView(Activity activity) {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onOrientationChanged(boolean isPortrait) {

    }
}
