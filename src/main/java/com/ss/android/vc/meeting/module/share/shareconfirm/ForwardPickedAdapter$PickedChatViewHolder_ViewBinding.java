/*
 * Connects the avatar view of a picked-chat row to its holder field and disconnects it again;
 * ButterKnife.bind in PickedChatViewHolder reaches this class through its _ViewBinding name. The
 * constructor fills the field and unbind clears it, and each binding can be unbound only once.
 */
package com.ss.android.vc.meeting.module.share.shareconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.vc.R;

public class ForwardPickedAdapter$PickedChatViewHolder_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Holder whose field was filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private ForwardPickedAdapter.PickedChatViewHolder target;

    @UiThread
    public ForwardPickedAdapter$PickedChatViewHolder_ViewBinding(ForwardPickedAdapter.PickedChatViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if preview_avatar is missing from the row or is not an
        // LKUIRoundedImageView, so a layout change breaks binding when the holder is built.
        target.mAvatar = Utils.findRequiredViewAsType(view, R.id.preview_avatar, "field 'mAvatar'", LKUIRoundedImageView.class);
    }

    @CallSuper
    public void unbind() {
        // When MossProxy.iS reports true, MossProxy.aD handles the call and nothing below runs, so
        // target stays set.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40785, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40785, new Class[0], Void.TYPE);
        } else {
            ForwardPickedAdapter.PickedChatViewHolder target = this.target;
            if (target == null) {
                // A second unbind lands here because the first one nulled target.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.mAvatar = null;
            }
        }
    }
}
