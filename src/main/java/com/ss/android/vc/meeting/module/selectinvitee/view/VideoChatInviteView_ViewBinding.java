/*
 * Connects the VideoChatInviteView fields to child views of a layout and later releases them. The
 * constructor looks up each field's view by id and assigns it. unbind nulls the same fields and
 * marks the binding as spent. It is meant to run once per construction; a second unbind throws.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.widget.ExtendedEditText;
import com.ss.lark.signinsdk.base.widget.quick_sidebar.QuickSideBarTipsView;
import com.ss.lark.signinsdk.base.widget.quick_sidebar.QuickSideBarView;
import com.ss.android.vc.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class VideoChatInviteView_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Non-null while bound. unbind sets it to null, which is how a repeated call is detected.
     */
    private VideoChatInviteView target;

    @UiThread
    public VideoChatInviteView_ViewBinding(VideoChatInviteView target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_Layout, "field 'loadingLayout'", LinearLayout.class);
        target.mShareButton = Utils.findRequiredViewAsType(source, R.id.invite_to_share, "field 'mShareButton'", LinearLayout.class);
        target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", RelativeLayout.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ExtendedEditText.class);
        // Bound as a plain View with no type check, as is mQuickSideBarCover.
        target.mClearSearch = Utils.findRequiredView(source, R.id.clear_search, "field 'mClearSearch'");
        target.mMemberRV = Utils.findRequiredViewAsType(source, R.id.contactView, "field 'mMemberRV'", RecyclerView.class);
        target.mQuickSideBarTipView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'mQuickSideBarTipView'", QuickSideBarTipsView.class);
        target.mQuickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'mQuickSideBarView'", QuickSideBarView.class);
        target.mQuickSideBarCover = Utils.findRequiredView(source, R.id.quickSideBarViewCover, "field 'mQuickSideBarCover'");
        target.mSearchEmptyHint = Utils.findRequiredViewAsType(source, R.id.search_empty_hint, "field 'mSearchEmptyHint'", TextView.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.group_select_contacts_ptr_layout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        target.mSearchResultRV = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mSearchResultRV'", RecyclerView.class);

        target.mSelectCountTV = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'mSelectCountTV'", TextView.class);
        target.mConfirmBT = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirmBT'", Button.class);
        target.mConfirmLoadingLayout = Utils.findRequiredViewAsType(source, R.id.confirm_loading, "field 'mConfirmLoadingLayout'", LinearLayout.class);
        target.mConfirmLoadingImage = Utils.findRequiredViewAsType(source, R.id.confirm_loading_image, "field 'mConfirmLoadingImage'", ImageView.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", ConstraintLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // When the MossProxy.iS check is true, MossProxy.aD handles the call and nothing is
        // cleared here.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40424, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40424, new Class[0], Void.TYPE);
            return;
        }
        VideoChatInviteView target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked spent before any field is cleared.
        this.target = null;

        // Each of the 17 fields bound in the constructor is nulled here, so the target no longer
        // holds the layout's views. Any field added to the constructor must also be cleared here.
        target.loadingLayout = null;
        target.mShareButton = null;
        target.mSearchBar = null;
        target.mSearchEt = null;
        target.mClearSearch = null;
        target.mMemberRV = null;

        target.mQuickSideBarTipView = null;
        target.mQuickSideBarView = null;
        target.mQuickSideBarCover = null;
        target.mSearchEmptyHint = null;
        target.mPtrFrame = null;
        target.mSearchResultRV = null;

        target.mSelectCountTV = null;
        target.mConfirmBT = null;
        target.mConfirmLoadingLayout = null;
        target.mConfirmLoadingImage = null;
        target.bottomContainer = null;

    }
}
