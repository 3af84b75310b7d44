package com.ss.android.vc.dependency;

import android.content.Context;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.vc.dto.SearchResponse;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface ISearchDependency {
    void openSearchMainPageFromVideoChat(Context context, String source, String query, int selectedTabIndex);

    void searchAddChatChatterForCalendar(String searchText, int isFirst, int count, boolean isFiltered, IGetDataCallback<SearchResponse> callback);
}
