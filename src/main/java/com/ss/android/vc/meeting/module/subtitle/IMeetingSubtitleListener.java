package com.ss.android.vc.meeting.module.subtitle;

import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.MeetingSubtitleData;

/**
 * Told by the subtitle control of pushed subtitles and of the subtitle setting.
 */
public interface IMeetingSubtitleListener {

    void onPushMeetingSubtitle(MeetingSubtitleData subtitle);

    void onPushSubtitleStatus(InMeetingData.SubtitleStatusData subtitleStatusData);

    void onSubtitleSettingChange(boolean isOn, String subtitleId, String language);

    void onSubtitleTimeout();
}
