/*
 * Binds and unbinds the widgets of a CreateTeamView. The constructor looks up each view by its id
 * in the given root and stores it in the matching field of the target. ButterKnife's
 * findRequiredView helpers throw when an id is missing or has the wrong type, using the quoted
 * field description in the message. unbind nulls the target and all twelve fields, and a second
 * call throws because the target is already gone.
 */
package com.ss.lark.signinsdk.v2.featurec.create_team.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class CreateTeamView_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Non-null from construction until the first unbind, which is the signal that the bindings are
     * still live.
     */
    private CreateTeamView target;

    @UiThread
    public CreateTeamView_ViewBinding(CreateTeamView createTeamView, View view) {
        this.target = createTeamView;
        createTeamView.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        createTeamView.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        createTeamView.mTvSubTitle = Utils.findRequiredViewAsType(view, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        createTeamView.mTvNext = Utils.findRequiredViewAsType(view, R.id.tvNext, "field 'mTvNext'", TextView.class);
        createTeamView.mEtTeam = Utils.findRequiredViewAsType(view, R.id.et_team, "field 'mEtTeam'", EditText.class);
        createTeamView.mIvClearTeam = Utils.findRequiredViewAsType(view, R.id.iv_clear_team, "field 'mIvClearTeam'", ImageView.class);
        // btnJump and llContainer are bound as plain View with no type cast, so any widget type is
        // accepted for those ids.
        createTeamView.btnJump = Utils.findRequiredView(view, R.id.jump, "field 'btnJump'");
        createTeamView.mLlNextStep = Utils.findRequiredViewAsType(view, R.id.llNextStep, "field 'mLlNextStep'", LinearLayout.class);
        createTeamView.llContainer = Utils.findRequiredView(view, R.id.ll_container, "field 'llContainer'");
        createTeamView.mEtUserName = Utils.findRequiredViewAsType(view, R.id.et_username, "field 'mEtUserName'", EditText.class);
        createTeamView.mIvClearUsername = Utils.findRequiredViewAsType(view, R.id.iv_clear_username, "field 'mIvClearUsername'", ImageView.class);
        // The view with id clTranslationContainer is exposed to the target as a ViewGroup.
        createTeamView.mContainer = Utils.findRequiredViewAsType(view, R.id.clTranslationContainer, "field 'mContainer'", ViewGroup.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47525, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47525, new Class[0], Void.TYPE);
            return;
        }
        CreateTeamView createTeamView = this.target;
        // A null target means unbind has already run, and a repeat call is rejected rather than
        // silently ignored.
        if (createTeamView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a later call always hits the check above.
        this.target = null;
        createTeamView.mTvTitle = null;
        createTeamView.mIvBack = null;
        createTeamView.mTvSubTitle = null;
        createTeamView.mTvNext = null;
        createTeamView.mEtTeam = null;
        createTeamView.mIvClearTeam = null;
        createTeamView.btnJump = null;
        createTeamView.mLlNextStep = null;
        createTeamView.llContainer = null;
        createTeamView.mEtUserName = null;
        createTeamView.mIvClearUsername = null;
        createTeamView.mContainer = null;
    }
}
