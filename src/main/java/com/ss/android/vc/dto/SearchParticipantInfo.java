/*
 * Holds one hit from the participant search on top of BaseSearchInfo's id, title and avatar key.
 * The setters for the three flags and for the end time take boxed Boolean or Long, so a
 * possibly-null wire value can be passed straight in; each folds null into a primitive default.
 * Participant type, description, work status, subtitle and hit terms are plain references with no
 * such folding.
 */
package com.ss.android.vc.dto;

import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse;

import java.util.List;

/**
 * One person or room found by the participant search, with what the server said about them. The
 * flags a result leaves out read as false, and an unknown do-not-disturb end as 0.
 */
public class SearchParticipantInfo extends BaseSearchInfo {
    /**
     * Stores the wire ParticipantType from the pb package as it is. ByteviewUser, by contrast,
     * converts the wire type to the entity enum.
     */
    private ParticipantType participantType;
    private IChatterDesc chatterDescription;
    private SearchViewParticipantsResponse.LarkUserInfo.UserWorkStatusType workStatusType;
    private boolean executive;
    private boolean versionSupport;
    private boolean crossTenant;
    private long zenModeEndTime;
    private String subTitle;
    private List<String> titleHitTerms;
    private List<String> subTitleHitTerms;

    public ParticipantType getParticipantType() {
        return participantType;
    }

    public void setParticipantType(ParticipantType participantType) {
        this.participantType = participantType;
    }

    public IChatterDesc getChatterDescription() {
        return chatterDescription;
    }

    public void setChatterDescription(IChatterDesc chatterDescription) {
        this.chatterDescription = chatterDescription;
    }

    public SearchViewParticipantsResponse.LarkUserInfo.UserWorkStatusType getWorkStatusType() {
        return workStatusType;
    }

    public void setWorkStatusType(SearchViewParticipantsResponse.LarkUserInfo.UserWorkStatusType workStatusType) {
        this.workStatusType = workStatusType;
    }

    /**
     * Boolean.TRUE.equals is null-safe and never unboxes. Only TRUE gives true; null and FALSE
     * both give false.
     */
    public void setExecutive(Boolean executive) {
        this.executive = Boolean.TRUE.equals(executive);
    }

    public void setVersionSupport(Boolean versionSupport) {
        this.versionSupport = Boolean.TRUE.equals(versionSupport);
    }

    public boolean isCrossTenant() {
        return crossTenant;
    }

    /**
     * Same folding as setExecutive: setCrossTenant(null) leaves crossTenant false, so
     * isCrossTenant reports false rather than unknown.
     */
    public void setCrossTenant(Boolean crossTenant) {
        this.crossTenant = Boolean.TRUE.equals(crossTenant);
    }

    public long getZenModeEndTime() {
        return zenModeEndTime;
    }

    public void setZenModeEndTime(Long zenModeEndTime) {
        // The null check has to come before unboxing, because assigning a null Long to the
        // primitive field would throw NullPointerException. For example, null gives 0 and 5000L
        // gives 5000.
        this.zenModeEndTime = zenModeEndTime == null ? 0 : zenModeEndTime;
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
