/*
 * Performs ButterKnife's binding for InviteSelectItemViewHolder. The constructor finds each view
 * by id in the source view, checks its class and assigns the holder's public field; unbind sets
 * every one of those fields to null. The binding keeps its target until unbind, and unbind works
 * only once, because a second call finds the target gone and throws. The quoted field names are
 * used in the error raised when a required view is absent or of the wrong class.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.lark.reaction.widget.detailwindow.userstatus.ReactionUserStatusLinearLayout;
import com.ss.android.vc.R;

public class InviteSelectItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Passed to the MossProxy pair in unbind.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The holder being filled; it is set to null by unbind, which marks the binding as cleared.
     */
    private InviteSelectItemViewHolder target;

    @UiThread
    public InviteSelectItemViewHolder_ViewBinding(InviteSelectItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found under source or the view is not
        // the given class, and the quoted field name goes into that message.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'mContainer'", LinearLayout.class);
        target.mSelectedCB = Utils.findRequiredViewAsType(source, R.id.select_box, "field 'mSelectedCB'", CheckBox.class);
        target.mSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.select_all_layout, "field 'mSelectAllLayout'", FrameLayout.class);
        target.mChatNameTV = Utils.findRequiredViewAsType(source, R.id.chat_name, "field 'mChatNameTV'", TextView.class);
        target.mSelectMemberLayout = Utils.findRequiredViewAsType(source, R.id.select_member_layout, "field 'mSelectMemberLayout'", LinearLayout.class);
        target.mSingleAvatarIV = Utils.findRequiredViewAsType(source, R.id.single_avatar, "field 'mSingleAvatarIV'", LKUIRoundedImageView.class);
        target.mVideoingLayout = Utils.findRequiredViewAsType(source, R.id.videoing_layout, "field 'mVideoingLayout'", FrameLayout.class);
        target.mVideoingIV = Utils.findRequiredViewAsType(source, R.id.videoing_image, "field 'mVideoingIV'", ImageView.class);
        target.mCalendarAcceptState = Utils.findRequiredViewAsType(source, R.id.calendar_accept_state, "field 'mCalendarAcceptState'", ImageView.class);
        target.mMemberNameTV = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'mMemberNameTV'", TextView.class);
        target.mUserStatus = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'mUserStatus'", ReactionUserStatusLinearLayout.class);
        target.mDescriptionTV = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionTV'", TextView.class);
        target.mUnregisteredFlagIV = Utils.findRequiredViewAsType(source, R.id.unregister_flag, "field 'mUnregisteredFlagIV'", ImageView.class);
        target.mBotTagIV = Utils.findRequiredViewAsType(source, R.id.bot_tag, "field 'mBotTagIV'", ImageView.class);
        target.mExternalTag = Utils.findRequiredViewAsType(source, R.id.external_tag, "field 'mExternalTag'", TextView.class);
        // Only bottomSearchTip uses findRequiredView, because its field is a plain View and needs
        // no class check.
        target.bottomSearchTip = Utils.findRequiredView(source, R.id.search__bottom_tip, "field 'bottomSearchTip'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The same redirect check as the other classes; when it fires, the fields below are not
        // cleared.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40483, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40483, new Class[0], Void.TYPE);
            return;
        }
        InviteSelectItemViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the holder before its fields are cleared, so it no longer refers to
        // the holder afterwards.
        this.target = null;

        // After this, every view field of the holder reads null, so the holder must not be bound
        // again through the adapter.
        target.mContainer = null;
        target.mSelectedCB = null;
        target.mSelectAllLayout = null;
        target.mChatNameTV = null;
        target.mSelectMemberLayout = null;
        target.mSingleAvatarIV = null;
        target.mVideoingLayout = null;
        target.mVideoingIV = null;
        target.mCalendarAcceptState = null;
        target.mMemberNameTV = null;
        target.mUserStatus = null;
        target.mDescriptionTV = null;
        target.mUnregisteredFlagIV = null;
        target.mBotTagIV = null;
        target.mExternalTag = null;
        target.bottomSearchTip = null;
    }
}
