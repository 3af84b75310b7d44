/*
 * ButterKnife binder that fills the number view's two bound fields from the source view after the
 * base binder has bound its own, and clears them on unbind.
 */
package com.ss.android.vc.meeting.module.preview.meetingnumber;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ss.android.vc.R;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseView_ViewBinding;
import com.ss.android.vc.meeting.module.preview.view.MeetingNoEditText;

public class MeetingPreviewMeetingNumberView_ViewBinding extends MeetingPreviewBaseView_ViewBinding {
    private MeetingPreviewMeetingNumberView target;

    @UiThread
    public MeetingPreviewMeetingNumberView_ViewBinding(MeetingPreviewMeetingNumberView target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has the wrong type, and names the
        // field in its message.
        target.meetingNoEv = Utils.findRequiredViewAsType(source, R.id.et_meeting_no, "field 'meetingNoEv'", MeetingNoEditText.class);
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tipTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MeetingPreviewMeetingNumberView target = this.target;
        // target is nulled on the first unbind, so a second unbind throws. This class's fields are
        // cleared before the base binder unbinds.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.meetingNoEv = null;
        target.tipTv = null;

        super.unbind();
    }
}
