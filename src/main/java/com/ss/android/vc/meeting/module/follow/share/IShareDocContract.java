package com.ss.android.vc.meeting.module.follow.share;

import android.text.Editable;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.entity.VcDoc;

import java.util.List;

/**
 * The document picker of a follow share: the model pages documents by key, the view lists them
 * and reports typing and paging through its Delegate.
 */
public interface IShareDocContract {

    interface IModel extends com.ss.android.mvp.IModel {
        void search(String key, ISearchResultCallback<List<VcDoc>> callback);

        String getSearchKey();

        void resetSearchResult();

        boolean hasMore();

        interface ISearchResultCallback<T> {
            void onSearchSuccess(T result);

            void onSearchEmpty(String key);

            void onSearchError(ErrorResult errorResult);

            /** The documents offered before anything is typed. */
            void onDefaultSuccess(T result);
        }
    }

    interface IView extends com.ss.android.mvp.IView {
        boolean isReachListTop();

        boolean isReachListBottom();

        void hideKeyBoard();

        void showSearchResultEmpty(String key);

        void showDefaultResult(String key, List<VcDoc> data);

        void showSearchResult(String key, List<VcDoc> data);

        void showSearchError(ErrorResult errorResult);

        interface Delegate extends com.ss.android.mvp.IView.IViewDelegate {
            void onSearchContentChanged(Editable text);

            void onLoadMoreBegin();

            void resetSearchResult();

            boolean onCheckedCanDoLoadMore();
        }
    }
}
