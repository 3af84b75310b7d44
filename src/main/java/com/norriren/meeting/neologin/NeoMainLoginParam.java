/*
 * Lists the three choices passed to main-login listeners with each status change.
 */
package com.norriren.meeting.neologin;

import com.bytedance.moss.IMoss;

public enum NeoMainLoginParam {
    RETURN_MAIN,
    RETURN_NONE,
    JUMP_PREVIEW;

    public static IMoss changeQuickRedirect;
}
