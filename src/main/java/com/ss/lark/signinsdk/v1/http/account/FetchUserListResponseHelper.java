/*
 * Selects users and tenants from a FetchUserListResponse. Every other method goes through
 * getUsers, which outside global-account mode keeps only users whose environment matches the
 * response's current one or is empty. getActiveUser and getFirstUnfrozenUser each choose one user
 * from that list by different rules. The two tenant methods then look up the chosen user's id in
 * the tenants map. getFirstUnfrozenUser also reads the locally stored last login id from
 * AccountDataHelper.
 */
package com.ss.lark.signinsdk.v1.http.account;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.account.AccountDataHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 可能返回多个账号，TenantModel是依赖于UserModel的
 */
public class FetchUserListResponseHelper {
    public static IMoss changeQuickRedirect;

    /**
     * A null response gives null. In global-account mode the server list is returned unfiltered,
     * possibly empty or null. Otherwise a new list is built: with currentEnv "a" and users whose
     * envs are "a", "b" and empty, the result holds the first and the third. A null entry has env
     * null, which counts as empty, so null entries are kept and callers skip them.
     */
    public static List<UserModel> getUsers(FetchUserListResponse response) {
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 46989, new Class[]{FetchUserListResponse.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 46989, new Class[]{FetchUserListResponse.class}, List.class);
        }
        List<UserModel> result = null;
        if (response != null) {
            result = response.getUsers();
        }

        //全局帐号专用
        if (SigninDependency.isEnableGlobalAccount()) {
            return result;
        }

        //支持多环境的
        if (result != null && !result.isEmpty()) {
            List<UserModel> temp = new ArrayList<>();
            // response is non-null here, because result can only be non-null when it was read from
            // response.
            String currentEnv = response.getCurrentEnv();
            for (UserModel userModel : result) {
                String env = userModel != null ? userModel.getUserEnv() : null;
                if (TextUtils.equals(env, currentEnv) || TextUtils.isEmpty(env)) {
                    temp.add(userModel);
                }
            }
            return temp;
        }

        // Outside global-account mode, a missing or empty list gives null. The filter above can
        // still return an empty list when no user matches.
        return null;
    }

    public static UserModel getActiveUser(FetchUserListResponse response) {
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 46990, new Class[]{FetchUserListResponse.class}, UserModel.class)) {
            return (UserModel) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 46990, new Class[]{FetchUserListResponse.class}, UserModel.class);
        }
        // Returns the first user, in list order, that is both active and not frozen, or null when
        // none is.
        List<UserModel> dataList = getUsers(response);
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        for (UserModel user : dataList) {
            if (user == null) {
                continue;
            }
            if (user.isActive() && !user.isFrozen()) {
                return user;
            }
        }
        return null;
    }

    /**
     * 服务端会返回好几个用户信息，从中找一个未被冻结的，优先返回last user，然后按照服务端返回的顺序
     */
    public static UserModel getFirstUnfrozenUser(FetchUserListResponse response) {
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 46991, new Class[]{FetchUserListResponse.class}, UserModel.class)) {
            return (UserModel) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 46991, new Class[]{FetchUserListResponse.class}, UserModel.class);
        }
        // Example: users [A frozen, B, C], local last id A, server last C. A is skipped because it
        // is frozen, C is remembered from the server id, and C is returned instead of B.
        List<UserModel> dataList = getUsers(response);
        // response must be non-null: it is dereferenced here, before the list check.
        String serverLastUserId = response.getServer_last_user();
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        String localLastUserId = AccountDataHelper.getLastLoginUserId();
        UserModel serverLastLoginUserModel = null;
        for (UserModel user : dataList) {
            if (user == null) {
                continue;
            }
            // TextUtils.equals treats two nulls as equal, so a null local id matches a user whose
            // id is also null.
            if (TextUtils.equals(localLastUserId, user.getUserId()) && !user.isFrozen()) {
                return user;
            }
            // If several entries carry the server id, the last non-frozen one reached in the loop
            // is kept.
            if (!TextUtils.isEmpty(serverLastUserId) && serverLastUserId.equals(user.getUserId()) && !user.isFrozen()) {
                serverLastLoginUserModel = user;
            }
        }

        if (serverLastLoginUserModel != null) {
            return serverLastLoginUserModel;
        }

        for (UserModel user : dataList) {
            if (user == null) {
                continue;
            }
            if (!user.isFrozen()) {
                return user;
            }
        }

        return null;
    }

    public static TenantModel getActiveTenant(FetchUserListResponse response) {
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 46992, new Class[]{FetchUserListResponse.class}, TenantModel.class)) {
            return (TenantModel) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 46992, new Class[]{FetchUserListResponse.class}, TenantModel.class);
        }
        UserModel user = getActiveUser(response);
        // response must be non-null here: getActiveUser tolerates null, but getTenants is called
        // on response directly.
        LinkedHashMap<String, TenantModel> tenants = response.getTenants();
        // The result is null when no user was chosen, when the map is missing or empty, or when it
        // has no entry for that user id.
        return user != null && tenants != null && !tenants.isEmpty() ? tenants.get(user.getUserId()) : null;
    }

    public static TenantModel getUnfrozenTenant(FetchUserListResponse response) {
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 46993, new Class[]{FetchUserListResponse.class}, TenantModel.class)) {
            return (TenantModel) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 46993, new Class[]{FetchUserListResponse.class}, TenantModel.class);
        }
        UserModel user = getFirstUnfrozenUser(response);
        // Same lookup as getActiveTenant, but keyed by the user getFirstUnfrozenUser picks, so it
        // also needs a non-null response.
        LinkedHashMap<String, TenantModel> tenants = response.getTenants();
        return user != null && tenants != null && !tenants.isEmpty() ? tenants.get(user.getUserId()) : null;
    }
}
