/*
 * Mutable holder of the four texts a watermark is drawn from. It can be built empty and then
 * filled through setters, or filled all at once by the four-argument constructor.
 */
package com.ss.android.lark.login.watermark;

/**
 * What the watermark of the logged-in user shows; cached as JSON for the other processes.
 */
public class WatermarkInfo {
    private String displayName;
    private String languageTag;
    private String userId;
    private String contactPoint;

    /**
     * Leaves every field null until the setters run; libraries that build objects reflectively, as
     * many JSON mappers do, need such a constructor.
     */
    public WatermarkInfo() {
    }

    /**
     * Arguments come in the order displayName, languageTag, userId, contactPoint; all are Strings,
     * so swapped arguments still compile.
     */
    public WatermarkInfo(String displayName, String languageTag, String userId, String contactPoint) {
        this.displayName = displayName;
        this.languageTag = languageTag;
        this.userId = userId;
        this.contactPoint = contactPoint;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public void setLanguageTag(String languageTag) {
        this.languageTag = languageTag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContactPoint() {
        return contactPoint;
    }

    public void setContactPoint(String contactPoint) {
        this.contactPoint = contactPoint;
    }
}
