/*
 * Keeps a set of listeners without duplicates or nulls in a copy-on-write list, which lets it be
 * read while other threads add or remove entries.
 */
package com.ss.android.vc.meeting.framework.meeting;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingPresent {
    private List<IPresentListener> mList = new CopyOnWriteArrayList<>();

    public void addPresentMeetingListener(IPresentListener listener) {
        if (listener != null && !mList.contains(listener)) {
            mList.add(listener);
        }
    }

    public void removePresentMeetingListener(IPresentListener listener) {
        if (listener != null) {
            mList.remove(listener);
        }
    }
}
