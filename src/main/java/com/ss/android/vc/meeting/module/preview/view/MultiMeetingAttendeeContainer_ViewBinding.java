/*
 * Fills the @BindView fields of a MultiMeetingAttendeeContainer by looking up each id in a source
 * view, and clears them again on unbind. The constructor assigns the seven fields in declaration
 * order. unbind nulls those same seven fields and drops its target reference, so a binding can be
 * undone only once and a second unbind throws IllegalStateException.
 */
package com.ss.android.vc.meeting.module.preview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

/**
 * 多人会议人员容器的视图绑定
 */

public class MultiMeetingAttendeeContainer_ViewBinding implements Unbinder {

    public static IMoss changeQuickRedirect;
    /**
     * Kept until unbind; null means the bindings were already cleared.
     */
    private MultiMeetingAttendeeContainer target;

    @UiThread
    public MultiMeetingAttendeeContainer_ViewBinding(MultiMeetingAttendeeContainer target) {
        // With no separate source, lookups search the container itself, which suits a container
        // that inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public MultiMeetingAttendeeContainer_ViewBinding(MultiMeetingAttendeeContainer target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or its view has the wrong type, and
        // the quoted field description is used in that error message.
        target.mIvInviteAttendeeIcon = Utils.findRequiredViewAsType(source, R.id.iv_invite_attendee_icon, "field 'mIvInviteAttendeeIcon'", ImageView.class);
        target.mIvAddIcon = Utils.findRequiredViewAsType(source, R.id.iv_invite_attendee, "field 'mIvAddIcon'", ImageView.class);
        target.mTvInviteAttendee = Utils.findRequiredViewAsType(source, R.id.tv_invite_attendee, "field 'mTvInviteAttendee'", TextView.class);
        target.mTvAttendeeCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_attendee_count, "field 'mTvAttendeeCount'", TextView.class);
        // Both head groups are typed as plain ViewGroup, so any layout class used for these ids in
        // the XML passes the cast.
        target.mLlAttendeeHeads = Utils.findRequiredViewAsType(source, R.id.ll_attendee_heads, "field 'mLlAttendeeHeads'", ViewGroup.class);
        target.mLlAttendeeHeadsContainer = Utils.findRequiredViewAsType(source, R.id.ll_attendee_heads_container, "field 'mLlAttendeeHeadsContainer'", ViewGroup.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_invite_attendee_arrow, "field 'mIvArrow'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // When the iS check reports true, aD is called instead and the fields stay bound.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40085, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40085, new Class[0], Void.TYPE);
            return;
        }
        MultiMeetingAttendeeContainer target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the null check above rejects every later call.
        this.target = null;

        // Nulling each field drops the container's references to its child views.
        target.mIvInviteAttendeeIcon = null;
        target.mIvAddIcon = null;
        target.mTvInviteAttendee = null;
        target.mTvAttendeeCount = null;
        target.mLlAttendeeHeads = null;
        target.mLlAttendeeHeadsContainer = null;
        target.mIvArrow = null;
    }
}
