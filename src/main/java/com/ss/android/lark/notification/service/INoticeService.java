package com.ss.android.lark.notification.service;

import java.util.List;

/**
 * Asks the SDK for the packets behind notices.
 */
public interface INoticeService {
    void requestPackets(List<String> sids);
}
