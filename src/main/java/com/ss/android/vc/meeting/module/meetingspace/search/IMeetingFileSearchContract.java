/*
 * Splits the meeting space's file search into a model and a view. The model runs a search for a
 * key inside one meeting space and answers through a callback with results, an error or an empty
 * outcome, and reports its current key and whether more results remain. The view's delegate passes
 * typed text and load-more requests back, and the view draws whichever outcome the model reports.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import android.app.Activity;
import android.text.Editable;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

import java.util.List;

/**
 * The meeting space's file search: the model pages results by key, the view shows them and
 * reports typing and paging through its Delegate.
 */
public interface IMeetingFileSearchContract {

    interface IModel extends com.ss.android.mvp.IModel {
        void search(String key, String meetingSpaceId, ISearchResultCallback<List<MeetingFile>> callback);

        String getSearchKey();

        void resetSearchResult();

        boolean hasMore();

        interface ISearchResultCallback<T> {
            void onSearchSuccess(T result);

            void onSearchError(ErrorResult errorResult);

            /**
             * Carries the key that found nothing, matching the key parameter of
             * showSearchResultEmpty.
             */
            void onSearchEmpty(String key);
        }
    }

    interface IView extends com.ss.android.mvp.IView {
        void initView();

        Activity getActivity();

        boolean isReachListTop();

        boolean isReachListBottom();

        void hideKeyBoard();

        void showSearchResultEmpty(String searchKey);

        void showSearchResult(String searchKey, List<MeetingFile> searchResults);

        void showSearchError(ErrorResult errorResult);

        interface Delegate extends com.ss.android.mvp.IView.IViewDelegate {
            void onSearchContentChanged(Editable s);

            boolean onCheckedCanDoLoadMore();

            void onLoadMoreBegin();

            void resetSearchResult();

            Activity getActivity();

            Meeting getMeeting();

            String getMeetingSpaceId();
        }
    }
}
