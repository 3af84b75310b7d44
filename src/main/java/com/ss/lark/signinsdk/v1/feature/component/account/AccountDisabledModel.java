/*
 * Model side of the disabled-account contract; create and destroy do nothing and it keeps no
 * state.
 */
package com.ss.lark.signinsdk.v1.feature.component.account;

import com.bytedance.moss.IMoss;

/**
 * Description: 账号被停用页面
 */
public class AccountDisabledModel implements IAccountDisabledContract.IModel {
    public static IMoss changeQuickRedirect;

    @Override
    public void create() {

    }

    @Override
    public void destroy() {

    }
}
