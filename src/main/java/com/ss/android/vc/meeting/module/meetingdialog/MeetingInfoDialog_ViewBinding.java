/*
 * Generated ButterKnife binding for MeetingInfoDialog. The constructor looks up the four views in
 * the inflated layout and assigns them to the dialog's fields, and unbind clears them again.
 */
package com.ss.android.vc.meeting.module.meetingdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

public class MeetingInfoDialog_ViewBinding implements Unbinder {
  public static IMoss changeQuickRedirect;
  private MeetingInfoDialog target;

  @UiThread
  public MeetingInfoDialog_ViewBinding(MeetingInfoDialog target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field when the id is absent from
    // source. A layout missing one of these ids therefore fails at bind time, not on first use.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.meeting_info_dialog_title, "field 'titleView'", TextView.class);
    target.meetingIdView = Utils.findRequiredViewAsType(source, R.id.meeting_info_dialog_meetingid, "field 'meetingIdView'", TextView.class);
    target.copyView = Utils.findRequiredView(source, R.id.meeting_info_dialog_copyid, "field 'copyView'");
    target.idLabelView = Utils.findRequiredView(source, R.id.meeting_info_dialog_id_label, "field 'idLabelView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38904, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38904, new Class[0], Void.TYPE);
      return;
    }
    MeetingInfoDialog target = this.target;
    // target is null only after a previous unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.meetingIdView = null;
    target.copyView = null;
    target.idLabelView = null;
  }
}
