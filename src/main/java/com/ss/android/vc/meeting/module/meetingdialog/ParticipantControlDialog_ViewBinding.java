/*
 * Generated ButterKnife binding for ParticipantControlDialog. The constructor looks up the four
 * action rows and two labels in the inflated layout and stores them in the dialog's fields, and
 * unbind sets them back to null.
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

public class ParticipantControlDialog_ViewBinding implements Unbinder {
  public static IMoss changeQuickRedirect;
  private ParticipantControlDialog target;

  @UiThread
  public ParticipantControlDialog_ViewBinding(ParticipantControlDialog target, View source) {
    this.target = target;

    // The four clickable rows are fetched as plain View; only the two labels are cast to TextView,
    // and that lookup throws if the id holds another view type. Every lookup throws
    // IllegalStateException naming the field when its id is missing from source.
    target.muteCameraView = Utils.findRequiredView(source, R.id.participant_mute_camera, "field 'muteCameraView'");
    target.muteCameraTextView = Utils.findRequiredViewAsType(source, R.id.participant_mute_camera_text, "field 'muteCameraTextView'", TextView.class);
    target.muteMicrophoneView = Utils.findRequiredView(source, R.id.participant_mute_microphone, "field 'muteMicrophoneView'");
    target.muteMicrophoneTextView = Utils.findRequiredViewAsType(source, R.id.participant_mute_microphone_text, "field 'muteMicrophoneTextView'", TextView.class);
    target.removeMeetingView = Utils.findRequiredView(source, R.id.participant_remove_one, "field 'removeMeetingView'");
    target.makeHostView = Utils.findRequiredView(source, R.id.participant_host_one, "field 'makeHostView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38907, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38907, new Class[0], Void.TYPE);
      return;
    }
    ParticipantControlDialog target = this.target;
    // target serves as the bound flag. It becomes null only after unbind, so a repeated call
    // throws instead of silently clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.muteCameraView = null;
    target.muteCameraTextView = null;
    target.muteMicrophoneView = null;
    target.muteMicrophoneTextView = null;
    target.removeMeetingView = null;
    target.makeHostView = null;
  }
}
