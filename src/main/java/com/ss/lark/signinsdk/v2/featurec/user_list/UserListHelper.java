/*
 * Picks which account from a user-list step to sign into. getUsers builds the candidates from the
 * step's grouped users, dropping ones the current version cannot support, or falls back to the
 * step's enabled list. Unless global accounts are enabled, it then keeps only users whose
 * environment matches the login environment. Among unfrozen candidates, getFirstUnfrozenUser
 * prefers the id from AccountDataHelper.getLastLoginUserId, then the step's lastUserId, then the
 * first user in list order.
 */
package com.ss.lark.signinsdk.v2.featurec.user_list;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.v2.featurec.model.User;
import com.ss.lark.signinsdk.v2.featurec.model.UserGroup;
import com.ss.lark.signinsdk.v2.featurec.model.UserListStepInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 对一些领域模型的一些Helper
 */
public class UserListHelper {
    public static IMoss changeQuickRedirect;


    private static List<User> getUsers(UserListStepInfo stepinfo) {
        if (MossProxy.iS(new Object[]{stepinfo}, null, changeQuickRedirect, true, 48227, new Class[]{UserListStepInfo.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{stepinfo}, null, changeQuickRedirect, true, 48227, new Class[]{UserListStepInfo.class}, List.class);
        }
        if (stepinfo == null) {
            return null;
        }
        List<User> processList = new ArrayList<>();
        UserGroup userLists = stepinfo.userLists;
        if (userLists == null) {
            // With no group, the enabled list is used as is. It may be null, and its entries are
            // not version-checked.
            processList = stepinfo.enabledUserList;
        } else if (userLists != null && userLists.userList != null) {
            for (User user : userLists.userList) {
                if (user != null && !user.currentVersionNotSupport()) {
                    processList.add(user);
                }
            }
        }
        // With global accounts enabled there is no environment filter, and the list is returned
        // possibly empty or null.
        if (SigninDependency.isEnableGlobalAccount()) {
            return processList;
        }
        if (processList != null && !processList.isEmpty()) {
            List<User> filterList = new ArrayList<>();
            String loginEnv = stepinfo.currentEnv;
            for (User user : processList) {
                String userEnv = user != null ? user.userEnv : null;
                // On Google Play builds the login environment is forced to "lark", whatever the
                // step's currentEnv.
                if (SigninDependency.isGooglePlay()) {
                    loginEnv = "lark";
                }
                // Users with a null or empty env are kept. Example: with loginEnv "lark", users
                // with env "lark" or "" stay and one with "other" is dropped.
                if (!TextUtils.equals(userEnv, loginEnv) && !TextUtils.isEmpty(userEnv)) {
                    continue;
                }
                filterList.add(user);
            }
            return filterList;
        } else {
            // A null or empty candidate list yields null, not an empty list.
            return null;
        }
    }

    public static User getFirstUnfrozenUser(UserListStepInfo stepinfo) {
        if (MossProxy.iS(new Object[]{stepinfo}, null, changeQuickRedirect, true, 48228, new Class[]{UserListStepInfo.class}, User.class)) {
            return (User) MossProxy.aD(new Object[]{stepinfo}, null, changeQuickRedirect, true, 48228, new Class[]{UserListStepInfo.class}, User.class);
        }
        List<User> users = getUsers(stepinfo);
        String lastUserId = stepinfo.lastUserId;
        if (users == null || users.isEmpty()) {
            return null;
        }
        User lastLoginUser = null;
        String currentLoginUserId = AccountDataHelper.getLastLoginUserId();
        // A match on the last-login id returns at once. A lastUserId match is only remembered, so
        // the last-login match wins even if it comes later in the list.
        for (User user : users) {
            if (user == null) {
                continue;
            }
            if (TextUtils.equals(currentLoginUserId, user.userId) && !user.isFrozen) {
                return user;
            }
            if (!TextUtils.isEmpty(lastUserId) && lastUserId.equals(user.userId) && !user.isFrozen) {
                lastLoginUser = user;
            }
        }
        if (lastLoginUser != null) {
            return lastLoginUser;
        }
        // Fallback is the first unfrozen user in list order. If every entry is frozen or null, the
        // result is null.
        for (User user : users) {
            if (user != null && !user.isFrozen) {
                return user;
            }
        }
        return null;
    }
}
