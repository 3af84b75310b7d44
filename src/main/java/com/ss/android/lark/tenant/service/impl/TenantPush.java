/*
 * Process-wide singleton that holds two lists of push listeners and a chatter parser. One list is
 * for account user lists, delivered with chatters and active account ids; the other is for nested
 * badge maps. The parser is fetched from TenantModule's dependency once, when the instance is
 * created. Listeners are added through the two add methods, which drop nulls. Both lists are
 * CopyOnWriteArrayList, so they can be iterated while other listeners register.
 */
package com.ss.android.lark.tenant.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.api.IChatterParser;
import com.ss.android.lark.tenant.TenantModule;

import com.ss.android.lark.chat.entity.chatter.Chatter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * {租户推送}
 */
public class TenantPush {
    public static IMoss changeQuickRedirect;

    private IChatterParser chatterParser;
    /**
     * Copy-on-write: each add copies the array, and an iteration sees a fixed snapshot. Duplicates
     * are allowed, so adding the same listener twice registers it twice.
     */
    private List<IPushAccountUserListListener> accountUserListListeners = new CopyOnWriteArrayList<>();
    private List<IPushBadgeForRelatedAccountListener> badgeListeners = new CopyOnWriteArrayList<>();

    public interface IPushAccountUserListListener {
        void onPush(Map<String, Chatter> chatters, List<String> activeAccountIds);
    }

    public interface IPushBadgeForRelatedAccountListener {
        void onPush(Map<String, Map<String, Integer>> tenantBadges);
    }

    /**
     * The constructor is private, so the only instance is the one Holder creates.
     * TenantModule.getDependency() must be ready by the first getInstance call, because the parser
     * is fetched here once and never refreshed.
     */
    private TenantPush() {
        chatterParser = TenantModule.getDependency().getChatterParser();
    }

    public static class Holder {
        /**
         * Initialized on first access to Holder, which the JVM runs once and thread-safely. An
         * exception in the constructor leaves Holder unusable for later calls.
         */
        private static final TenantPush instance = new TenantPush();

        private Holder() {
        }
    }

    public static final TenantPush getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 24894, new Class[0], TenantPush.class)) {
            return (TenantPush) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 24894, new Class[0], TenantPush.class);
        }
        // Referencing Holder here triggers the lazy construction on the first call.
        return Holder.instance;
    }

    private static <T> void addIfNotNull(List<T> list, T element) {
        if (MossProxy.iS(new Object[]{list, element}, null, changeQuickRedirect, true, 24895, new Class[]{List.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, element}, null, changeQuickRedirect, true, 24895, new Class[]{List.class, Object.class}, Void.TYPE);
            return;
        }
        // Null elements are skipped without error, so the add methods never store null.
        if (element != null) {
            list.add(element);
        }
    }

    public void addAccountUserListListener(IPushAccountUserListListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 24897, new Class[]{IPushAccountUserListListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 24897, new Class[]{IPushAccountUserListListener.class}, Void.TYPE);
            return;
        }
        addIfNotNull(accountUserListListeners, listener);
    }

    public void addBadgeListener(IPushBadgeForRelatedAccountListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 24899, new Class[]{IPushBadgeForRelatedAccountListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 24899, new Class[]{IPushBadgeForRelatedAccountListener.class}, Void.TYPE);
            return;
        }
        addIfNotNull(badgeListeners, listener);
    }
}
