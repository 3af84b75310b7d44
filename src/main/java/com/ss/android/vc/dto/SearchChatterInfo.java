/*
 * Extends BaseSearchInfo, so the id, title and avatar key live in the parent. This class adds
 * fields that are exposed through getters only; registered is the one value it lets callers set.
 */
package com.ss.android.vc.dto;

import com.ss.android.lark.chat.export.entity.chatter.ChatterType;
import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;

import java.util.List;

/**
 * One chatter found by a contact search: its kind, status line, tenant, and the parts of its name
 * and subtitle that matched the key.
 */
public class SearchChatterInfo extends BaseSearchInfo {
    private ChatterType chatterType;
    private IChatterDesc chatterDescription;
    private boolean registered;
    private String tenantId;
    /**
     * A primitive long, so it reads 0 until assigned. A missing end time cannot be told apart from
     * a real 0.
     */
    private long zenModeEndTime;
    private String subTitle;
    /**
     * Matched terms are kept separately for the title and for the subtitle. The getters return the
     * stored list itself, so changes made through it show up here.
     */
    private List<String> titleHitTerms;
    private List<String> subTitleHitTerms;

    public ChatterType getChatterType() {
        return chatterType;
    }

    public IChatterDesc getChatterDescription() {
        return chatterDescription;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean isRegistered() {
        return registered;
    }

    public String getTenantId() {
        return tenantId;
    }

    public long getZenModeEndTime() {
        return zenModeEndTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getTitleHitTerms() {
        return titleHitTerms;
    }

    public List<String> getSubTitleHitTerms() {
        return subTitleHitTerms;
    }
}
