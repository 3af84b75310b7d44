/*
 * ButterKnife binding for MailInput. The constructor finds the email box, clear icon and rootView
 * view inside a source view and assigns them to the target's public fields, failing if any view is
 * missing or of the wrong type. unbind nulls those fields again.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class MailInput_ViewBinding implements Unbinder {
  public static IMoss changeQuickRedirect;

  private MailInput target;

  @UiThread
  public MailInput_ViewBinding(MailInput target) {
    // Searches the MailInput itself as the source view.
    this(target, target);
  }

  @UiThread
  public MailInput_ViewBinding(MailInput target, View source) {
    this.target = target;

    target.mMailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mMailInput'", EditText.class);
    target.mClearBT = Utils.findRequiredViewAsType(source, R.id.input_clear, "field 'mClearBT'", ImageView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.rootView, "field 'mDivider'");
  }

  @CallSuper
  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48354, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48354, new Class[0], Void.TYPE);
      return;
    }
    MailInput target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMailInput = null;
    target.mClearBT = null;
    target.mDivider = null;
  }
}
