/*
 * Binds the views of a CalendarInfoDialog's layout into the dialog's own fields, then clears them
 * again. The constructor looks up each view by id inside the given source view and writes it
 * straight into the matching field of the target. unbind later sets those same fields to null and
 * drops the target reference, so each binding can be unbound once. The ButterKnife lookups throw
 * if a required id is missing or has the wrong class, so the layout must contain every one of
 * these views.
 */
package com.ss.android.vc.meeting.module.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

public class CalendarInfoDialog_ViewBinding  implements Unbinder {
    /**
     * Passed to the MossProxy check at the top of unbind; when that check returns true,
     * MossProxy.aD handles the call instead of the body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The dialog whose fields are filled in. It becomes null in unbind, which is how a second
     * unbind call is detected.
     */
    private CalendarInfoDialog target;

    /**
     * Assigns the dialog's fields directly, so by Java access rules none of them can be private.
     * The annotation marks this for the UI thread.
     */
    @UiThread
    public CalendarInfoDialog_ViewBinding(CalendarInfoDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts the view. The quoted field name only feeds
        // the error message, and a missing or mistyped view throws instead of leaving the field
        // null.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.calendar_title, "field 'titleTextView'", TextView.class);
        target.timeAreaLayout = Utils.findRequiredViewAsType(source, R.id.calendar_time_area, "field 'timeAreaLayout'", LinearLayout.class);
        // The layout must declare the custom TimeShowTextView at this id, or the cast fails.
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.calendar_time_text, "field 'timeTextView'", TimeShowTextView.class);
        target.roomAreaLayout = Utils.findRequiredViewAsType(source, R.id.calendar_room_area, "field 'roomAreaLayout'", LinearLayout.class);
        target.roomTextView = Utils.findRequiredViewAsType(source, R.id.calendar_room_text, "field 'roomTextView'", TextView.class);
        target.locationAreaLayout = Utils.findRequiredViewAsType(source, R.id.calendar_location_area, "field 'locationAreaLayout'", LinearLayout.class);
        target.locationTextView = Utils.findRequiredViewAsType(source, R.id.calendar_location_text, "field 'locationTextView'", TextView.class);
        target.descriptionAreaLayout = Utils.findRequiredViewAsType(source, R.id.calendar_description_area, "field 'descriptionAreaLayout'", LinearLayout.class);
        target.descriptionImageIcon = Utils.findRequiredViewAsType(source, R.id.calendar_description_icon, "field 'descriptionImageIcon'", ImageView.class);
        target.descriptionFrameLayout = Utils.findRequiredViewAsType(source, R.id.calendar_description_fl, "field 'descriptionFrameLayout'", FrameLayout.class);
        target.enterGroupButton = Utils.findRequiredViewAsType(source, R.id.calendar_enter_group, "field 'enterGroupButton'", LinearLayout.class);
        target.enterGroupTextView = Utils.findRequiredViewAsType(source, R.id.calendar_enter_group_text, "field 'enterGroupTextView'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.calendar_content_scroll, "field 'scrollView'", CalendarScrollView.class);
        // The untyped lookup leaves this field, and the other plain findRequiredView results, as a
        // plain View.
        target.descriptionCover1 = Utils.findRequiredView(source, R.id.description_cover1, "field 'descriptionCover1'");
        target.descriptionCover2 = Utils.findRequiredView(source, R.id.description_cover2, "field 'descriptionCover2'");
        target.meetingIdView = Utils.findRequiredViewAsType(source, R.id.calendar_dialog_meetingid, "field 'meetingIdView'", TextView.class);
        target.copyIdView = Utils.findRequiredView(source, R.id.calendar_dialog_copyid, "field 'copyIdView'");
        target.meetingIdLabel = Utils.findRequiredView(source, R.id.calendar_dialog_id_label, "field 'meetingIdLabel'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // When MossProxy.iS returns true, MossProxy.aD runs instead and the rest is skipped, so
        // the target stays bound.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38033, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38033, new Class[0], Void.TYPE);
            return;
        }

        CalendarInfoDialog target = this.target;
        // A second unbind finds the target already null and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled so the dialog stops holding its views; a
        // field added to the constructor needs a matching line here.
        target.titleTextView = null;
        target.timeAreaLayout = null;
        target.timeTextView = null;
        target.roomAreaLayout = null;
        target.roomTextView = null;
        target.locationAreaLayout = null;
        target.locationTextView = null;
        target.descriptionAreaLayout = null;
        target.descriptionImageIcon = null;
        target.descriptionFrameLayout = null;
        target.enterGroupButton = null;
        target.enterGroupTextView = null;
        target.scrollView = null;
        target.descriptionCover1 = null;
        target.descriptionCover2 = null;
        target.meetingIdView = null;
        target.copyIdView = null;
        target.meetingIdLabel = null;
    }
}
