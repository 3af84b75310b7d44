// Stand-in for the crash SDK (the maker's, not in the tree): where EventMonitor keeps its events until they are sent.
package com.bytedance.crash.event;

import java.util.List;

public interface IDataProcessor<T> {
    boolean process(T data);

    int getCachedCount();

    List<T> loadEvents();

    boolean deleteEvents(List<T> data);
}
