/*
 * Binds the video meeting card's child views from an inflated layout onto the fields of a
 * VideoMeetingMessageViewHolder, and later clears them. The constructor looks up each view by
 * resource id, checks its type and stores it in the matching holder field. unbind releases the
 * held target and nulls every field the constructor set, so the holder no longer points into the
 * layout. Each binding object can be unbound only once; a second unbind throws.
 */
package com.ss.android.vc.lark.message.meeting.cardview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.widget.avatarlist.VcCrescentAvatarListView;

public class VideoMeetingMessageViewHolder_ViewBinding implements Unbinder {
    /**
     * Static hook object passed to every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Holds the holder being bound. It is non-null from construction until unbind, and null
     * afterwards marks the bindings as cleared.
     */
    private VideoMeetingMessageViewHolder target;

    @UiThread
    public VideoMeetingMessageViewHolder_ViewBinding(VideoMeetingMessageViewHolder target, View source) {
        this.target = target;

        target.meetingCardContainer = Utils.findRequiredViewAsType(source, R.id.video_meeting_card_container, "field 'meetingCardContainer'", ConstraintLayout.class);
        target.meetingTitleView = Utils.findRequiredViewAsType(source, R.id.video_meeting_card_meeting_title, "field 'meetingTitleView'", TextView.class);
        target.meetingTimeView = Utils.findRequiredViewAsType(source, R.id.video_meeting_card_time, "field 'meetingTimeView'", TextView.class);
        target.joinInfoContainer = Utils.findRequiredViewAsType(source, R.id.video_meeting_card_join_info, "field 'joinInfoContainer'", LinearLayout.class);
        // Unlike the other lookups, this one has no type argument, so the icon field accepts any
        // View subclass.
        target.joinInfoIcon = Utils.findRequiredView(source, R.id.video_meeting_card_join_info_icon, "field 'joinInfoIcon'");
        target.joinInfoTextView = Utils.findRequiredViewAsType(source, R.id.video_meeting_card_join_info_text, "field 'joinInfoTextView'", TextView.class);
        target.eventInfoContainer = Utils.findRequiredViewAsType(source, R.id.video_meeting_card_event_info, "field 'eventInfoContainer'", LinearLayout.class);
        target.crescentAvatarListView = Utils.findRequiredViewAsType(source, R.id.video_meeting_card_crescent_avatar_list, "field 'crescentAvatarListView'", VcCrescentAvatarListView.class);
        target.meetNumberView = Utils.findRequiredViewAsType(source, R.id.video_meeting_meet_number, "field 'meetNumberView'", TextView.class);
        target.meetNumberContainer = Utils.findRequiredViewAsType(source, R.id.video_meeting_meet_number_container, "field 'meetNumberContainer'", LinearLayout.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.video_meeting_card_bottom_container, "field 'bottomContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When MossProxy.iS reports a match for this method, the call goes to MossProxy.aD instead
        // and the unbinding below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36655, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36655, new Class[0], Void.TYPE);
            return;
        }
        VideoMeetingMessageViewHolder target = this.target;
        // A null target means unbind already ran for this binding, so a repeat call fails fast
        // instead of nulling fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the field resets keeps the state consistent: this binding
        // counts as cleared even if a later step fails.
        this.target = null;

        target.meetingCardContainer = null;
        target.meetingTitleView = null;
        target.meetingTimeView = null;
        target.joinInfoContainer = null;
        target.joinInfoIcon = null;
        target.joinInfoTextView = null;
        target.eventInfoContainer = null;
        target.crescentAvatarListView = null;
        target.meetNumberView = null;
        target.meetNumberContainer = null;
        target.bottomContainer = null;
    }
}
