package com.ss.lark.signinsdk.v1.feature.component.tenant;

import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.v1.http.login.LoginResponse;

import java.io.Serializable;
import java.util.Map;

/**
 * What the select-tenant step is handed: the users of the contact to choose from, the current
 * environment and the service data of each environment.
 */
public class SelectTenantTransferData implements Serializable {
    public RegisterUsers mRegisterUsers;
    public String mCurrentUserEnv;
    public Map<String, LoginResponse.LoginServiceDataBean> mUnitServiceData;

    public SelectTenantTransferData(RegisterUsers registerUsers, String currentUserEnv,
            Map<String, LoginResponse.LoginServiceDataBean> unitServiceData) {
        mRegisterUsers = registerUsers;
        mCurrentUserEnv = currentUserEnv;
        mUnitServiceData = unitServiceData;
    }
}
