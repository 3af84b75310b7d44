package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Calls added to and changed in the call history with one user, keyed by meeting id.
 */
public class UpdateHistoryCalls implements Serializable {
    private List<VCMeetingAbbrInfo> addedCalls;
    private Map<String, VCMeetingAbbrInfo> updatedCalls;

    public List<VCMeetingAbbrInfo> getAddedCalls() {
        return addedCalls;
    }

    public void setAddedCalls(List<VCMeetingAbbrInfo> addedCalls) {
        this.addedCalls = addedCalls;
    }

    public Map<String, VCMeetingAbbrInfo> getUpdatedCalls() {
        return updatedCalls;
    }

    public void setUpdatedCalls(Map<String, VCMeetingAbbrInfo> updatedCalls) {
        this.updatedCalls = updatedCalls;
    }
}
