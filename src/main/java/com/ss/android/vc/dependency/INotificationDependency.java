package com.ss.android.vc.dependency;

import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface INotificationDependency {
    void pushRingNotification(Meeting meeting);

    void cancelRingNotification(Meeting meeting);

    boolean isSoundOn(int notificationType);

    boolean isVibrateOn(int notificationType);
}
