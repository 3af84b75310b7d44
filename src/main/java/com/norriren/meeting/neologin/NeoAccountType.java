/*
 * Names the two kinds of account, Lark and Guest.
 */
package com.norriren.meeting.neologin;

import com.bytedance.moss.IMoss;

public enum NeoAccountType {

    Lark,
    Guest;

    public static IMoss changeQuickRedirect;

}
