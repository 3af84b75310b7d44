package com.norriren.meeting.component.share;

/**
 * The extra that tells the share receiver where a share started.
 */
public class Constants {
    public static final String EXTRA_SHARE_SOURCE = "extra_share_source";
    public static final String SHARE_SOURCE_ADD_CONTACTS = "add_contacts";
    /** The invitation card is the add-contacts page, so its shares count as that page's. */
    public static final String SHARE_SOURCE_INVITATION = SHARE_SOURCE_ADD_CONTACTS;
}
