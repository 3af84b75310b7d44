/*
 * Holds one shared formatter for timestamps written as yyyy-MM-dd HH:mm:ss.
 */
package com.norriren.meeting.neologin.guest;

import java.text.SimpleDateFormat;

public final class GuestLoginSp {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
