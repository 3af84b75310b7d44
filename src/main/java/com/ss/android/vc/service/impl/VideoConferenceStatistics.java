package com.ss.android.vc.service.impl;

import com.ss.android.vc.statistics.VideoChatStatistics;

/**
 * The name under which the service code reaches the meeting statistics; they stand in
 * VideoChatStatistics.
 */
public class VideoConferenceStatistics extends VideoChatStatistics {
}
