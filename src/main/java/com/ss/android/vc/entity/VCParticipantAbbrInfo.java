package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * A participant of a past or coming meeting in the lists, and their state.
 */
public class VCParticipantAbbrInfo implements Serializable {
    private final Status status;
    private final ByteviewUser user;

    public VCParticipantAbbrInfo(Status status, ByteviewUser user) {
        this.status = status;
        this.user = user;
    }

    public Status getStatus() {
        return status;
    }

    public ByteviewUser getUser() {
        return user;
    }
}
