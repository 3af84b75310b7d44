/*
 * fromBanner copies a server Banner message into plain fields. Each missing boxed number becomes
 * 0, a missing flag becomes false, and a missing or unknown icon becomes INFO. Clickability is
 * derived from the link rather than read from the message. Afterwards, only content, icon and
 * clickable can be changed, through setters.
 */
package com.norriren.meeting.component.banner.base;

import com.ss.android.lark.pb.videoconference.v1.Banner;

/**
 * A banner of the home page as the server sends it, with the rules for how often it may show.
 */
public class BannerModel {

    public enum Icon {
        INFO,
        ALARM,
        QUESTION
    }

    private int id;
    private int type;
    private String content;
    /**
     * INFO is the value kept when the banner carries no icon type.
     */
    private Icon iconType = Icon.INFO;
    private boolean closable;
    private boolean clickable;
    private String url;
    private int priority;
    /**
     * These three fields are copied from cooldown, totalAppear and totalReject, and are 0 when the
     * server sent none.
     */
    private int coolingDays;
    private int maxAppearTimes;
    private int maxRejectTimes;

    /**
     * Expects a non-null banner; any of its optional fields may be null.
     */
    public static BannerModel fromBanner(Banner banner) {
        BannerModel model = new BannerModel();
        model.id = value(banner.bannerID);
        // A missing banner type is stored as 0.
        model.type = banner.bannerType != null ? banner.bannerType.getValue() : 0;
        model.content = banner.content;
        if (banner.iconType != null) {
            switch (banner.iconType) {
                case ALARM:
                    model.iconType = Icon.ALARM;
                    break;
                case QUESTION:
                    model.iconType = Icon.QUESTION;
                    break;
                // Any icon other than ALARM or QUESTION, including INFO itself, maps to INFO.
                default:
                    model.iconType = Icon.INFO;
                    break;
            }
        }
        // closeable is a nullable Boolean, and null counts as not closable.
        model.closable = banner.closeable != null && banner.closeable;
        model.url = banner.link;
        // Example: a link that is null or "" leaves the banner not clickable, while any non-empty
        // link makes it clickable.
        model.clickable = model.url != null && !model.url.isEmpty();
        model.priority = value(banner.weight);
        model.coolingDays = value(banner.cooldown);
        model.maxAppearTimes = value(banner.totalAppear);
        model.maxRejectTimes = value(banner.totalReject);
        return model;
    }

    /**
     * Unboxes a nullable Integer, so an absent number in the message reads as 0 instead of
     * throwing.
     */
    private static int value(Integer integer) {
        return integer != null ? integer : 0;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Icon getIconType() {
        return iconType;
    }

    public void setIcon(Icon icon) {
        this.iconType = icon;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public String getUrl() {
        return url;
    }

    public int getPriority() {
        return priority;
    }

    public int getCoolingDays() {
        return coolingDays;
    }

    public int getMaxAppearTimes() {
        return maxAppearTimes;
    }

    public int getMaxRejectTimes() {
        return maxRejectTimes;
    }
}
