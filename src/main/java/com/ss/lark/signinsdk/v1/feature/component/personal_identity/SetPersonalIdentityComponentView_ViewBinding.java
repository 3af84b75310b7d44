/*
 * Connects the three view fields of SetPersonalIdentityComponentView to views found by id in the
 * inflated layout, and clears them on unbind. The constructor throws through ButterKnife's
 * required-view lookups if an id is absent or the view has the wrong type. unbind clears the
 * fields once; a second call throws.
 */
package com.ss.lark.signinsdk.v1.feature.component.personal_identity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class SetPersonalIdentityComponentView_ViewBinding implements Unbinder {
  /**
   * Static hook checked at the start of unbind. When MossProxy.iS accepts the call, MossProxy.aD
   * handles it and the normal clearing is skipped.
   */
  public static IMoss changeQuickRedirect;
  private SetPersonalIdentityComponentView target;

  @UiThread
  public SetPersonalIdentityComponentView_ViewBinding(
      SetPersonalIdentityComponentView target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mEditText'", EditText.class);
    target.mLine = Utils.findRequiredView(source, R.id.countdown_tv, "field 'mLine'");
    target.mTipTV = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46564, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46564, new Class[0], Void.TYPE);
      return;
    }
    // The target is copied to a local and the field nulled, so a repeated unbind finds null and
    // throws.
    SetPersonalIdentityComponentView target = this.target;

    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mLine = null;
    target.mTipTV = null;
  }
}
