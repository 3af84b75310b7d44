/*
 * Populates the view's four widget fields from a root View by resource id and clears them again on
 * unbind. Each lookup is a required one, so a missing or wrongly typed widget fails at bind time
 * rather than later inside the view.
 */
package com.ss.android.vc.lark.card.attendee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.vc.R;

public class MeetingCardAttendeeView_ViewBinding implements Unbinder {

    public static IMoss changeQuickRedirect;
    private MeetingCardAttendeeView target;

    @UiThread
    public MeetingCardAttendeeView_ViewBinding(MeetingCardAttendeeView target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.card_attendee_title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mAttendeeNumTextView = Utils.findRequiredViewAsType(source, R.id.card_attendee_numbers, "field 'mAttendeeNumTextView'", TextView.class);
        // Looked up without a type cast because the field is a plain View used only for its
        // visibility.
        target.mAttendeeNumLineView = Utils.findRequiredView(source, R.id.card_attendee_numbers_line, "field 'mAttendeeNumLineView'");
        target.mAttendeeListView = Utils.findRequiredViewAsType(source, R.id.card_attendee_list, "field 'mAttendeeListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36602, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36602, new Class[0], Void.TYPE);
            return;
        }
        MeetingCardAttendeeView target = this.target;
        // Nulling target below makes a second unbind throw here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view loses its widget references, so title bar setup or setData after this would
        // reach null fields.
        target.mTitleBar = null;
        target.mAttendeeNumTextView = null;
        target.mAttendeeNumLineView = null;
        target.mAttendeeListView = null;
    }
}
