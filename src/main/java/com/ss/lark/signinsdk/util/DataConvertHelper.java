package com.ss.lark.signinsdk.util;

import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.v2.featurec.model.Tenant;

/**
 * Turns the users of the v2 passport answers into the SDK's account user.
 */
public class DataConvertHelper {
    /** The tenant id of a personal (C) account. */
    private static final String CONSUMER_TENANT_ID = "0";

    /**
     * @return null for a null user
     */
    public static User convertUser2C(com.ss.lark.signinsdk.v2.featurec.model.User from) {
        if (from == null) {
            return null;
        }
        User user = new User();
        user.setUserId(from.userId);
        user.setUserName(from.name);
        user.setAvatarUrl(from.avatarUrl);
        user.setUserEnv(from.userEnv);
        user.setFrozen(from.isFrozen);
        user.setActive(!from.isFrozen);
        Tenant tenant = from.tenant;
        if (tenant != null) {
            user.setTenantId(tenant.tenantId);
            user.setTenantName(tenant.name);
            user.setTenantIconUrl(tenant.iconUrl);
            user.setTenantCode(tenant.tenantDomain);
        } else if (from.isC) {
            user.setTenantId(CONSUMER_TENANT_ID);
        }
        return user;
    }
}
