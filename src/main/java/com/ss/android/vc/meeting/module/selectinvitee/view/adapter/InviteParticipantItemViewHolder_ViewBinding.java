/*
 * Connects each view field of InviteParticipantItemViewHolder to the view with the matching id
 * under a source view, and later clears those fields again. The constructor does every lookup at
 * once. unbind undoes them and may run only once per instance, since it throws when target is
 * already null.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.vc.R;

public class InviteParticipantItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Static and shared by every instance; it is handed to both MossProxy calls in unbind and is
     * not read anywhere else here.
     */
    public static IMoss changeQuickRedirect;
    private InviteParticipantItemViewHolder target;

    @UiThread
    public InviteParticipantItemViewHolder_ViewBinding(InviteParticipantItemViewHolder target, View source) {
        // The target is kept so unbind can null its fields later; its being null is also what
        // marks the binding as already released.
        this.target = target;

        // Each lookup finds the id under source and casts the view to the given class. The quoted
        // field name is used in the error raised when the view is missing or is of another type.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'mContainer'", RelativeLayout.class);
        target.mSelectMemberLayout = Utils.findRequiredViewAsType(source, R.id.select_member_layout, "field 'mSelectMemberLayout'", ConstraintLayout.class);
        target.mSingleAvatarIV = Utils.findRequiredViewAsType(source, R.id.single_avatar, "field 'mSingleAvatarIV'", LKUIRoundedImageView.class);
        target.mVideoingLayout = Utils.findRequiredViewAsType(source, R.id.videoing_layout, "field 'mVideoingLayout'", FrameLayout.class);
        target.mVideoingIV = Utils.findRequiredViewAsType(source, R.id.videoing_image, "field 'mVideoingIV'", ImageView.class);
        target.mCalendarAcceptState = Utils.findRequiredViewAsType(source, R.id.calendar_accept_state, "field 'mCalendarAcceptState'", ImageView.class);
        target.mMemberNameTV = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'mMemberNameTV'", TextView.class);
        target.mDescriptionTV = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionTV'", TextView.class);
        target.mExternalTag = Utils.findRequiredViewAsType(source, R.id.external_tag, "field 'mExternalTag'", TextView.class);
        target.mOnLeaveTag = Utils.findRequiredViewAsType(source, R.id.on_leave_tag, "field 'mOnLeaveTag'", TextView.class);
        target.mDndsturbTag = Utils.findRequiredViewAsType(source, R.id.do_not_disturb_tag, "field 'mDndsturbTag'", ImageView.class);
        target.mCallBtn = Utils.findRequiredViewAsType(source, R.id.call_button, "field 'mCallBtn'", TextView.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'mCancelBtn'", TextView.class);
        target.mCallingText = Utils.findRequiredViewAsType(source, R.id.calling_text, "field 'mCallingText'", TextView.class);
        target.mJoinedText = Utils.findRequiredViewAsType(source, R.id.joined_text, "field 'mJoinedText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If this MossProxy check returns true, the second MossProxy call runs and unbind returns
        // without clearing anything. Both calls get the same arguments, including the static
        // changeQuickRedirect.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40449, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40449, new Class[0], Void.TYPE);
            return;
        }
        InviteParticipantItemViewHolder target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the binding counts as released; the local copy
        // still reaches the holder's fields.
        this.target = null;

        // Dropping each view reference lets the holder outlive its views without keeping them
        // reachable through these fields.
        target.mContainer = null;
        target.mSelectMemberLayout = null;
        target.mSingleAvatarIV = null;
        target.mVideoingLayout = null;
        target.mVideoingIV = null;
        target.mCalendarAcceptState = null;
        target.mMemberNameTV = null;
        target.mDescriptionTV = null;
        target.mExternalTag = null;
        target.mOnLeaveTag = null;
        target.mDndsturbTag = null;
        target.mCallBtn = null;
        target.mCancelBtn = null;
        target.mCallingText = null;
        target.mJoinedText = null;
    }
}
