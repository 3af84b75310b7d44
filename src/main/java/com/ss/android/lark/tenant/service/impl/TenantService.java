/*
 * Lazily created singleton that implements ITenantService. It offers getTenantMap for looking up
 * Tenant records by id, and the AccountUser value type from which TenantPreviewPacker reads user
 * id, alias, tenant icon and userEnv.
 */
package com.ss.android.lark.tenant.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.tenant.dto.Tenant;
import com.ss.android.lark.tenant.interfaces.ITenantService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {租户service}
 */
public class TenantService implements ITenantService {
    public static IMoss changeQuickRedirect;

    public static class InstanceHolder {
        /**
         * Created on the first call to getInstance; class initialization makes this happen once
         * without explicit locking.
         */
        static final TenantService instance = new TenantService();

        private InstanceHolder() {
        }
    }

    /**
     * Unlike the other methods here, it has no MossProxy check, so it always returns the holder's
     * instance.
     */
    public static TenantService getInstance() {
        return InstanceHolder.instance;
    }

    public Map<String, Tenant> getTenantMap(List<String> ids) {
        if (MossProxy.iS(new Object[]{ids}, this, changeQuickRedirect, false, 24902, new Class[]{List.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{ids}, this, changeQuickRedirect, false, 24902, new Class[]{List.class}, Map.class);
        }
        return new HashMap<>();
    }

    /**
     * A user of the logged-in account, as the account's user list gives it.
     */
    public static class AccountUser {
        private String userId;
        private String alias;
        private String tenantIcon;
        private String userEnv;

        /**
         * The fields are set only here and there are no setters, so an AccountUser does not change
         * after construction.
         */
        public AccountUser(String userId, String alias, String tenantIcon, String userEnv) {
            this.userId = userId;
            this.alias = alias;
            this.tenantIcon = tenantIcon;
            this.userEnv = userEnv;
        }

        public String getUserId() {
            return userId;
        }

        public String getAlias() {
            return alias;
        }

        public String getTenantIcon() {
            return tenantIcon;
        }

        /**
         * buildPreviewList copies this value into TenantInfo, and TenantDataCache.updateTenantInfo
         * later keeps the cached value over an incoming one.
         */
        public String getUserEnv() {
            return userEnv;
        }
    }
}
