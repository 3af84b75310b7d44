/*
 * Lazily built singleton, reached through the nested Holder class, whose one action is overwriting
 * the stored guest login info and login time in the global shared preferences.
 */
package com.norriren.meeting.app.main.app.deprecated;

import com.ss.android.lark.log.Log;
import com.ss.android.lark.util.share_preference.GlobalSP;

@Deprecated
public class GuestManagerDeprecated {

    private GuestManagerDeprecated() {

    }

    public static GuestManagerDeprecated getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        private static GuestManagerDeprecated instance = new GuestManagerDeprecated();

        private Holder() {

        }
    }

    /**
     * Overwrites both keys with a blank string and zero rather than removing them, so later reads
     * return those values.
     */
    public void clearLoginInfo() {
        Log.i("GuestManager", "clearLoginInfo");
        GlobalSP.getInstance().putString("guest_key_logininfo", "");
        GlobalSP.getInstance().putLong("guest_key_login_time", 0);
    }

    public interface IGuestLoginListener{

    }
}
