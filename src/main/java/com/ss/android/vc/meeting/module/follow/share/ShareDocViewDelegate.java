/*
 * Turns search-view events into model calls and hands each search outcome back to the view. Each
 * search passes a callback that sends success, empty, error and default results to the matching
 * view method, and load-more is allowed only while the model reports more.
 */
package com.ss.android.vc.meeting.module.follow.share;

import android.text.Editable;
import android.text.TextUtils;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.entity.VcDoc;

import java.util.List;

public class ShareDocViewDelegate implements IShareDocContract.IView.Delegate {

    protected IShareDocContract.IModel model;
    protected IShareDocContract.IView view;

    public ShareDocViewDelegate(ShareDocPresenter presenter) {
        this.model = presenter.getPresenterModel();
        this.view = presenter.getPresenterView();
    }

    @Override
    public void onSearchContentChanged(Editable text) {
        // Null or empty text clears the results and still searches with an empty key rather than
        // skipping the search.
        if (text == null || TextUtils.isEmpty(text.toString())) {
            resetSearchResult();
            search("");
            return;
        }

        // An edit that only adds outer spaces, e.g. "doc " after "doc", trims to the current key
        // and starts no new search.
        if (TextUtils.equals(text.toString().trim(), model.getSearchKey())) {
            return;
        }

        resetSearchResult();
        search(text.toString().trim());
    }

    @Override
    public void onLoadMoreBegin() {
        // Unlike a text change, no reset runs first, and the key the model already holds is
        // searched again.
        search(model.getSearchKey());
    }

    @Override
    public void resetSearchResult() {
        model.resetSearchResult();
    }

    @Override
    public boolean onCheckedCanDoLoadMore() {
        return model.hasMore();
    }

    private void search(String key) {
        model.search(key, new IShareDocContract.IModel.ISearchResultCallback<List<VcDoc>>() {
            @Override
            public void onSearchSuccess(List<VcDoc> datas) {
                // The key shown is read from the model when the result arrives, not taken from the
                // key this search began with.
                view.showSearchResult(model.getSearchKey(), datas);
            }

            @Override
            public void onSearchEmpty(String key) {
                view.showSearchResultEmpty(key);
            }

            @Override
            public void onSearchError(ErrorResult errorResult) {
                view.showSearchError(errorResult);
            }

            @Override
            public void onDefaultSuccess(List<VcDoc> datas) {
                view.showDefaultResult(model.getSearchKey(), datas);
            }
        });
    }
}
