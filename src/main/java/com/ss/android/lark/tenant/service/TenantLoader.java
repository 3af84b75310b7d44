/*
 * Declares the success and error callbacks for tenant loading and the AccountTenantsInfo result,
 * which wraps a map from user id to Chatter.
 */
package com.ss.android.lark.tenant.service;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.lark.chat.entity.chatter.Chatter;

import java.util.Map;

public class TenantLoader {

    /**
     * onSuccess receives an AccountTenantsInfo, and onError receives an ErrorResult instead.
     */
    public interface TenantLoadCallback{
        void onSuccess(AccountTenantsInfo accountTenantsInfo);

        void onError(ErrorResult errorResult);
    }

    /**
     * The chatters of an account's tenants, by user id.
     */
    public static class AccountTenantsInfo {
        /**
         * The map is stored by reference as given, and getChatterMap returns that same map, so
         * holders share it and can change it.
         */
        private final Map<String, Chatter> chatterMap;

        public AccountTenantsInfo(Map<String, Chatter> chatterMap) {
            this.chatterMap = chatterMap;
        }

        public Map<String, Chatter> getChatterMap() {
            return chatterMap;
        }
    }

    /**
     * 加载租户信息
     */
    public void loadTenant(String userId, TenantLoadCallback callback) {
    }
}
