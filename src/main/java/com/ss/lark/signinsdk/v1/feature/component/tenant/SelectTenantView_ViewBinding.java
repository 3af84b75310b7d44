/*
 * ButterKnife binding for SelectTenantView: it fills the list field from the inflated view and
 * clears it again on unbind. A second unbind throws.
 */
package com.ss.lark.signinsdk.v1.feature.component.tenant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ss.lark.signinsdk.R;

public class SelectTenantView_ViewBinding implements Unbinder {
  private SelectTenantView target;

  @UiThread
  public SelectTenantView_ViewBinding(SelectTenantView target, View source) {
    this.target = target;

    // Throws if the layout has no user_list view or it is not a RecyclerView; the quoted field
    // name only appears in that error message.
    target.mTenantList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'mTenantList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTenantView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind fail the null check above.
    this.target = null;

    target.mTenantList = null;
  }
}
