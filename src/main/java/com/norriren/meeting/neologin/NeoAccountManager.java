package com.norriren.meeting.neologin;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.neologin.guest.GuestManager;
import com.norriren.meeting.neologin.guest.IGuestLoginListener;
import com.ss.android.lark.login.service.impl.AccountManager;

/**
 * Chooses between the Lark account and the guest account; a Lark login always takes precedence.
 */
public class NeoAccountManager {

    public static IMoss changeQuickRedirect;

    public static NeoAccountManager getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10362, new Class[0], NeoAccountManager.class)) {
            return (NeoAccountManager) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10362, new Class[0], NeoAccountManager.class);
        }
        // The instance is created when HOLDER is first initialised, which the JVM does exactly
        // once.
        return HOLDER.instance;
    }

    public String getAccountId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10363, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10363, new Class[0], String.class);
        }
        // Stays "" when neither login is active.
        String accountId = "";
        if (isLarkLogin()) {
            accountId = AccountManager.getInstance().getUserId();
        } else if (isGuestLogin()) {
            accountId = GuestManager.getInstance().getUserId();
        }
        return accountId;
    }

    public boolean isLoggedIn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10369, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10369, new Class[0], Boolean.TYPE);
        }
        return isLarkLogin() || isGuestLogin();
    }

    public boolean isLarkLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10370, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10370, new Class[0], Boolean.TYPE);
        }
        return AccountManager.getInstance().hasLogin();
    }

    public boolean isGuestLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10371, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10371, new Class[0], Boolean.TYPE);
        }
        // Returns false whenever Lark is logged in, even if guest info is still stored, so this
        // and isLarkLogin are never both true.
        return !isLarkLogin() && GuestManager.getInstance().isLoggedIn();
    }

    /**
     * Clears only the guest side; the Lark login state is not touched.
     */
    public void clearGuestLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10373, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10373, new Class[0], Void.TYPE);
            return;
        }
        GuestManager.getInstance().clearLoginInfo();
    }

    public GuestManager getGuestManager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10375, new Class[0], GuestManager.class)) {
            return (GuestManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10375, new Class[0], GuestManager.class);
        }
        return GuestManager.getInstance();
    }

    public void addGuestLoginListener(IGuestLoginListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 10376, new Class[]{IGuestLoginListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 10376, new Class[]{IGuestLoginListener.class}, Void.TYPE);
            return;
        }
        // Starts a guest login through GuestManager.guestLogin, with this listener as the callback,
        // rather than only registering it.
        GuestManager.getInstance().guestLogin(listener);
    }

    /**
     * Holder class that delays creating the singleton until getInstance first reads it.
     */
    public static class HOLDER {
        private static NeoAccountManager instance = new NeoAccountManager();

        private HOLDER() {
        }
    }
}
