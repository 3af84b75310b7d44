package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reasons a user can pick when rating a call, as the server lists them.
 */
public class FeedbackReasons implements Serializable {

    /** One reason: its key and the text shown. */
    public static class FeedbackReasonItem implements Serializable {
        public String key;
        public String template;
    }

    /** The reasons about audio and video, and those about the shared screen. */
    public static class FeedbackReasonBundle implements Serializable {
        public ArrayList<FeedbackReasonItem> videoItems;
        public ArrayList<FeedbackReasonItem> shareScreenItems;
    }
}
