/*
 * Wires a ParticipantManageDialog to its layout. The constructor finds eleven views in the given
 * source view by resource id and stores each one in a field of the target. unbind clears those
 * same fields and drops the target reference. The two lists must stay in step, so a field added to
 * one needs a matching line in the other. A second unbind throws.
 */
package com.ss.android.vc.meeting.module.meetingdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

public class ParticipantManageDialog_ViewBinding implements Unbinder {

	/**
	 * Redirect hook passed to the MossProxy check in unbind; when MossProxy.iS accepts the call,
	 * MossProxy.aD runs in place of the method body.
	 */
	public static IMoss changeQuickRedirect;
    /**
     * The dialog whose fields are filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private ParticipantManageDialog target;

    @UiThread
    public ParticipantManageDialog_ViewBinding(ParticipantManageDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found or the view has another type. The quoted text
        // names the field in that error message.
        target.addParticipantView = Utils.findRequiredViewAsType(source, R.id.participant_add, "field 'addParticipantView'", LinearLayout.class);
        target.participantList = Utils.findRequiredViewAsType(source, R.id.participant_list, "field 'participantList'", ListView.class);
        target.stickyLinearLayout = Utils.findRequiredViewAsType(source, R.id.participant_list_sticky, "field 'stickyLinearLayout'", LinearLayout.class);
        target.stickyTextView = Utils.findRequiredViewAsType(source, R.id.participant_sticky_text, "field 'stickyTextView'", TextView.class);
        target.searchNormalLayout = Utils.findRequiredViewAsType(source, R.id.search_bar_normal, "field 'searchNormalLayout'", RelativeLayout.class);
        target.searchMaskLayout = Utils.findRequiredViewAsType(source, R.id.search_mask, "field 'searchMaskLayout'", RelativeLayout.class);
        target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list_layout, "field 'searchList'", FrameLayout.class);
        // Bound as a plain View, with no type check, unlike the other fields.
        target.searchMaskKeyboardPadding = Utils.findRequiredView(source, R.id.search_mask_keyboard_padding, "field 'searchMaskKeyboardPadding'");
        target.noResultTextView = Utils.findRequiredViewAsType(source, R.id.no_result_textview, "field 'noResultTextView'", TextView.class);
        target.participantHeader = Utils.findRequiredViewAsType(source, R.id.rl_participant_header, "field 'participantHeader'", RelativeLayout.class);
        target.participantListContainer = Utils.findRequiredViewAsType(source, R.id.fl_participant_list_container, "field 'participantListContainer'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
    	// When the redirect hook claims this call, it handles the unbind itself and none of the
    	// fields below are cleared.
    	if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38964,new Class[0],Void.TYPE)){
			MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38964,new Class[0],Void.TYPE);
			return;
		}
        ParticipantManageDialog target = this.target;
        // Because target is nulled before the fields are cleared, a repeated call fails here
        // instead of touching the dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every bound view reference means the dialog no longer holds on to the layout's
        // view tree.
        target.addParticipantView = null;
        target.participantList = null;
        target.stickyLinearLayout = null;
        target.stickyTextView = null;
        target.searchNormalLayout = null;
        target.searchMaskLayout = null;
        target.searchList = null;
        target.searchMaskKeyboardPadding = null;
        target.noResultTextView = null;
        target.participantHeader = null;
        target.participantListContainer = null;
    }
}
