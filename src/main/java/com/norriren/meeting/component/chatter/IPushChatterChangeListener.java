package com.norriren.meeting.component.chatter;

import com.ss.android.lark.chat.entity.chatter.Chatter;

/**
 * Told when the logged-in user's chatter or name changes.
 */
public interface IPushChatterChangeListener {
    void onPushMineChatterChanged(Chatter chatter);

    void onPushMineNameChanged(String name);
}
