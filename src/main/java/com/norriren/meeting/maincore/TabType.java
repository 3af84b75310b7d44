/*
 * Lists three tab kinds, Main, Navigation and Others, with no numeric codes or behaviour attached.
 */
package com.norriren.meeting.maincore;

import com.bytedance.moss.IMoss;

public enum TabType {
    Main,
    Navigation,
    Others;

    public static IMoss changeQuickRedirect;
}
