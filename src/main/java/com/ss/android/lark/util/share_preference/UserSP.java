package com.ss.android.lark.util.share_preference;

import android.content.Context;

import com.ss.android.lark.SpInit;
import com.ss.android.lark.policy.ProcessPolicy;
import com.ss.android.lark.sp.AbstractSharedPreferences;
import com.ss.android.lark.sp.SpManager;

/**
 * The current user's own store; refresh() opens the store of the user now logged in.
 */
public class UserSP extends AbstractSharedPreferences {
    private static volatile UserSP sInstance;
    private String userId;

    private UserSP() {
        open();
    }

    public static UserSP getInstance() {
        if (sInstance == null) {
            synchronized (UserSP.class) {
                if (sInstance == null) {
                    sInstance = new UserSP();
                }
            }
        }
        return sInstance;
    }

    /** Opens the store of the user now logged in. */
    public static synchronized void refresh() {
        if (sInstance == null) {
            getInstance();
        } else {
            sInstance.open();
        }
    }

    /** Forgets the store; the next getInstance() opens it again. */
    public static synchronized void reset() {
        sInstance = null;
    }

    private void open() {
        userId = SpInit.getUserId();
        Context context = SpInit.getContext();
        setDelegate(SpManager.getSharedPreferences(context, getSpName(), Context.MODE_PRIVATE, null,
                new ProcessPolicy(context)));
    }

    @Override
    public String getSpName() {
        return "lark_user_" + (userId == null ? "" : userId);
    }
}
