/*
 * Binds the seven view fields of a RegisterFinishView to views found under a source View, and
 * clears them again through the Unbinder contract. The constructor resolves every field at once,
 * and unbind may succeed only once.
 */
package com.ss.lark.signinsdk.v2.featurec.register_finsh.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class RegisterFinishView_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Held until unbind. A null value means the bindings are already cleared.
     */
    private RegisterFinishView target;

    @UiThread
    public RegisterFinishView_ViewBinding(RegisterFinishView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // type, with the quoted field name in the message. One bad id therefore makes the whole
        // binding fail.
        target.rlCreateTeam = Utils.findRequiredViewAsType(source, R.id.rl_create_team, "field 'rlCreateTeam'", RelativeLayout.class);
        target.rlTest = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'rlTest'", RelativeLayout.class);
        target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvRegisterTitle'", TextView.class);
        target.tvTipCreateTeam = Utils.findRequiredViewAsType(source, R.id.tv_tip_createTeam, "field 'tvTipCreateTeam'", TextView.class);
        target.tvSubTipCreateTeam = Utils.findRequiredViewAsType(source, R.id.tv_subTip_createTeam, "field 'tvSubTipCreateTeam'", TextView.class);
        target.tvTipTest = Utils.findRequiredViewAsType(source, R.id.tv_tip_test, "field 'tvTipTest'", TextView.class);
        target.tvSubTipTest = Utils.findRequiredViewAsType(source, R.id.tv_subTip_test, "field 'tvSubTipTest'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48059, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48059, new Class[0], Void.TYPE);
            return;
        }
        RegisterFinishView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call finds null and throws.
        this.target = null;

        // Fields are nulled so the target no longer refers to the views once unbound.
        target.rlCreateTeam = null;
        target.rlTest = null;
        target.tvRegisterTitle = null;
        target.tvTipCreateTeam = null;
        target.tvSubTipCreateTeam = null;
        target.tvTipTest = null;
        target.tvSubTipTest = null;
    }
}
