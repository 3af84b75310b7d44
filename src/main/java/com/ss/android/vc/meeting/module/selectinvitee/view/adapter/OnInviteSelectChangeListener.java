package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;

/**
 * Told when a row of the invitee picker is picked or unpicked; asked whether the picks have
 * reached the meeting's limit.
 */
public interface OnInviteSelectChangeListener {
    void onInviteSelected(InviteSelectBean user, boolean isChecked);

    boolean isUpperLimit();
}
