/*
 * Binds three child views of a VcCrescentAvatarListView into its fields by resource id under a
 * root view, and clears them again on unbind. Construction fills the participant count text, the
 * last participant's rounded image and the participant list. Unbind may run only once, because a
 * second call finds target null and throws.
 */
package com.ss.android.vc.common.widget.avatarlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.vc.R;

public class VcCrescentAvatarListView_ViewBinding implements Unbinder {
    /**
     * When this is set and the proxy reports a match, unbind is handed to MossProxy instead of
     * running its own body.
     */
    public static IMoss changeQuickRedirect;
    private VcCrescentAvatarListView target;

    @UiThread
    public VcCrescentAvatarListView_ViewBinding(VcCrescentAvatarListView vcCrescentAvatarListView) {
        // Uses the list view itself as the root for the id lookups.
        this(vcCrescentAvatarListView, vcCrescentAvatarListView);
    }

    @UiThread
    public VcCrescentAvatarListView_ViewBinding(VcCrescentAvatarListView vcCrescentAvatarListView, View view) {
        this.target = vcCrescentAvatarListView;
        // Each lookup throws if the id is missing under the root or the view is not of the given
        // class; the quoted string names the field in that message.
        vcCrescentAvatarListView.participantsNumbView = Utils.findRequiredViewAsType(view, R.id.video_meeting_card_participant_number, "field 'participantsNumbView'", TextView.class);
        vcCrescentAvatarListView.lastPaticipantImage = Utils.findRequiredViewAsType(view, R.id.video_meeting_card_last_participant, "field 'lastPaticipantImage'", LKUIRoundedImageView.class);
        vcCrescentAvatarListView.participantsRecyclerview = Utils.findRequiredViewAsType(view, R.id.video_meeting_card_participant, "field 'participantsRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // With a redirect in place, the proxy runs the call and the target's fields are left as
        // they are.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35352, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35352, new Class[0], Void.TYPE);
            return;
        }
        VcCrescentAvatarListView vcCrescentAvatarListView = this.target;
        if (vcCrescentAvatarListView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;
        vcCrescentAvatarListView.participantsNumbView = null;
        vcCrescentAvatarListView.lastPaticipantImage = null;
        vcCrescentAvatarListView.participantsRecyclerview = null;
    }
}
