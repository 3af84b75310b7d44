/*
 * Carries events from the search view to the search model and sends the model's answers back to
 * the view. The presenter supplies the model and the view once, at construction, and the search
 * key and paging state are read from the model. A text change resets the model and searches the
 * trimmed text unless that text equals the current key. A load-more request searches the current
 * key again without a reset. Each search routes its success, empty and error callbacks to the
 * matching show method of the view.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

import java.util.List;

public class MeetingFileSearchViewDelegate implements IMeetingFileSearchContract.IView.Delegate {

    public static IMoss changeQuickRedirect;

    protected MeetingFileSearchPresenter presenter;
    protected IMeetingFileSearchContract.IModel model;
    protected IMeetingFileSearchContract.IView view;


    /**
     * Model and view are read from the presenter only here. The presenter must therefore have both
     * in place before this delegate is built, and any later replacement is not seen.
     */
    public MeetingFileSearchViewDelegate(MeetingFileSearchPresenter presenter) {
        this.presenter = presenter;
        this.model = presenter.getPresenterModel();
        this.view = presenter.getPresenterView();
    }

    @Override
    public void onSearchContentChanged(Editable s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 39159, new Class[]{Editable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 39159, new Class[]{Editable.class}, Void.TYPE);
            return;
        }
        // Example: typing " abc " when the model key is "abc" trims to "abc" and returns without a
        // request. Whitespace-only text such as "  " passes the isEmpty test, trims to "" and is
        // searched as "" unless the key already is "". Null or truly empty text always resets and
        // searches "", even when the key is already "".
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            if (TextUtils.equals(s.toString().trim(), model.getSearchKey())) {
                return;
            }
            // Both text branches reset the model before searching; onLoadMoreBegin does not.
            resetSearchResult();
            search(s.toString().trim());
        } else {
            resetSearchResult();
            //search empty
            search("");
        }
    }

    @Override
    public boolean onCheckedCanDoLoadMore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39160, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39160, new Class[0], Boolean.TYPE);
        }
        // The view allows load-more only when this returns true, together with its own boundary
        // and network checks.
        return model.hasMore();
    }

    @Override
    public void onLoadMoreBegin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39161, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39161, new Class[0], Void.TYPE);
            return;
        }
        // Reuses the key the model already holds and skips resetSearchResult, unlike
        // onSearchContentChanged.
        search(model.getSearchKey());

    }

    @Override
    public void resetSearchResult() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39162, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39162, new Class[0], Void.TYPE);
            return;
        }
        model.resetSearchResult();
    }

    @Override
    public Activity getActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39163, new Class[0], Activity.class)) {
            return (Activity) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39163, new Class[0], Activity.class);
        }
        return presenter.getActivity();
    }

    @Override
    public Meeting getMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39164, new Class[0], Meeting.class)) {
            return (Meeting) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39164, new Class[0], Meeting.class);
        }
        return presenter.getMeeting();
    }

    @Override
    public String getMeetingSpaceId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39165, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39165, new Class[0], String.class);
        }
        return presenter.getMeetingSpaceId();
    }

    private void search(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 39166, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 39166, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The callback captures key, so showSearchResult receives the key this request was made
        // with even if the user has typed since.
        model.search(key, getMeetingSpaceId(), new IMeetingFileSearchContract.IModel.ISearchResultCallback<List<MeetingFile>>() {

            @Override
            public void onSearchSuccess(List<MeetingFile> searchResults) {
                if (MossProxy.iS(new Object[]{searchResults}, this, changeQuickRedirect, false, 39168, new Class[]{List.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{searchResults}, this, changeQuickRedirect, false, 39168, new Class[]{List.class}, Void.TYPE);
                    return;
                }
                view.showSearchResult(key, searchResults);
            }

            @Override
            public void onSearchError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 39169, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 39169, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                view.showSearchError(errorResult);
            }

            @Override
            public void onSearchEmpty(String msg) {
                if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 39167, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 39167, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                view.showSearchResultEmpty(msg);
            }
        });
    }
}
