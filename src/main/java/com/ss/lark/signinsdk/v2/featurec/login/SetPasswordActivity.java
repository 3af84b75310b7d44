/*
 * Hosts the step opened by the "set_pwd" route. onCreate sets the layout, builds a presenter from
 * a model fed by the launching Intent and a view bound to this activity, and starts it. onDestroy
 * tears the presenter down before the activity goes.
 */
package com.ss.lark.signinsdk.v2.featurec.login;

import android.os.Bundle;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.v2.featurec.login.mvp.SetPasswordView;
import com.ss.lark.signinsdk.v2.featurec.reset.mvp.SetPasswordModel;
import com.ss.lark.signinsdk.v2.featurec.reset.mvp.SetPasswordPresenter;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

/**
 * The page of the "set_pwd" step: the person sets the password of the account.
 */
@RouterAnno(name = "set_pwd", teaName = "passport_enter_set_pwd")
public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin_sdk_activity_set_pwd);
        SetPasswordPresenter presenter = new SetPasswordPresenter(this, new SetPasswordModel(getIntent()), new SetPasswordView(this));
        presenter.create();
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        // The check covers an onCreate that never reached the mPresenter assignment.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
