/*
 * Turns account users, their Chatter objects and Tenant records into TenantInfo entries for
 * display. buildPreviewList walks accountUsers in order, joins each user with its chatter by user
 * id and with its tenant by the chatter's tenant id, and puts the current user's entry first.
 * buildTenantInfo builds one entry from a chatter alone, takes the icon from the tenant and leaves
 * userEnv null.
 */
package com.ss.android.lark.tenant.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.tenant.dto.Tenant;
import com.ss.android.lark.tenant.dto.TenantInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 租户数据预览信息封装
 */
public class TenantPreviewPacker {
    public static IMoss changeQuickRedirect;

    /**
     * Builds preview list.
     *
     * @param chatters     the chatters
     * @param tenants      the tenants
     * @param accountUsers the account users
     * @return the list
     */
    public static List<TenantInfo> buildPreviewList(
            Map<String, Chatter> chatters,
            Map<String, Tenant> tenants,
            List<TenantService.AccountUser> accountUsers,
            String currentUserId) {
        if (MossProxy.iS(new Object[]{chatters, tenants, accountUsers, currentUserId}, null, changeQuickRedirect, true, 24891, new Class[]{Map.class, Map.class, List.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{chatters, tenants, accountUsers, currentUserId}, null, changeQuickRedirect, true, 24891, new Class[]{Map.class, Map.class, List.class, String.class}, List.class);
        }
        // A null chatters map yields an empty list. If chatters is non-null, a null accountUsers
        // throws at the loop below.
        List<TenantInfo> result = new ArrayList();
        if (chatters == null)
            return result;

        for (TenantService.AccountUser accountUser : accountUsers) {
            String userId = accountUser.getUserId();
            // Users with no chatter entry, or with one mapped to null, are left out of the result
            // entirely.
            if (!chatters.containsKey(userId))
                continue;

            Chatter chatter = chatters.get(userId);
            if (chatter == null) {
                continue;
            }

            // tenants may be null or may lack this id; the tenant name then becomes an empty
            // string rather than null.
            Tenant tenant = tenants == null ? null : tenants.get(chatter.getTenantId());
            // Customer means the chatter is flagged as a customer and is not registered. For
            // example, customer=true with registered=true gives false.
            boolean isCustomer = chatter.isCustomer() && !chatter.getRegistered();

            // The tenant icon and userEnv come from the account user, not from the Tenant record.
            // The badge count starts at 0, and TenantDataCache.updateBadgeCounts is what changes
            // it.
            TenantInfo info = new TenantInfo(userId, chatter.getName(), chatter.getEnName(), chatter.getTenantId(),
                    tenant == null ? "" : tenant.getName(), accountUser.getAlias(), chatter.getAvatarKey(),
                    accountUser.getTenantIcon(), 0,
                    currentUserId != null && currentUserId.equals(userId), isCustomer,
                    accountUser.getUserEnv());
            // Each account user matching currentUserId is inserted at index 0, so if several
            // match, the last one ends up first. For users A, B (current) and C the result is [B,
            // A, C].
            if (currentUserId != null && currentUserId.equals(userId)) {
                //当前租户排在租户列表的第一个
                result.add(0, info);
            } else {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * 封装租户信息
     *
     * @param chatter 用户信息
     * @param tenant  租户信息
     * @param alias   别名
     * @param current 当前租户
     * @return tenant info
     */
    public static TenantInfo buildTenantInfo(Chatter chatter, Tenant tenant, String alias, boolean current) {
        if (MossProxy.iS(new Object[]{chatter, tenant, alias, new Byte(current ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 24893, new Class[]{Chatter.class, Tenant.class, String.class, Boolean.TYPE}, TenantInfo.class)) {
            return (TenantInfo) MossProxy.aD(new Object[]{chatter, tenant, alias, new Byte(current ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 24893, new Class[]{Chatter.class, Tenant.class, String.class, Boolean.TYPE}, TenantInfo.class);
        }
        // Uses the same customer rule as buildPreviewList. chatter must be non-null; a null tenant
        // gives empty strings for both the name and the icon.
        boolean isCustomer = chatter.isCustomer() &&  !chatter.getRegistered();
        // Here userId comes from chatter.getId(), whereas buildPreviewList uses the account user's
        // id. userEnv is null, so the entry carries no environment until setUserEnv is called.
        return new TenantInfo(chatter.getId(), chatter.getName(), chatter.getEnName(), chatter.getTenantId(),
                tenant == null ? "" : tenant.getName(), alias, chatter.getAvatarKey(),
                tenant == null ? "" : tenant.getIconUrl(), 0, current, isCustomer, null);
    }
}
