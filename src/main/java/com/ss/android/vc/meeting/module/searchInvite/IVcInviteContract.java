/*
 * Fixes the calls between the participant search's model and view. The model runs searches, pages
 * and keeps the selection, and it reports each search through ISearchResultCallback, whose
 * outcomes match the view's show methods. The view reports typing, paging and picks to its
 * Delegate. The selection is exposed both as a map of beans and as a list of ids. hasMore pairs
 * with onCheckedCanDoLoadMore and onLoadMoreBegin for paging, and both limit counts appear on the
 * model and on the Delegate.
 */
package com.ss.android.vc.meeting.module.searchInvite;

import android.text.Editable;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.vc.entity.InviteDialogBean;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.net.request.IVcGetDataCallback;

import java.util.List;
import java.util.Map;

/**
 * The participant search of a meeting: the model searches contacts and keeps the selection, the
 * view shows results and reports typing, paging and picks through its Delegate.
 */
public interface IVcInviteContract {

    interface IModel extends com.ss.android.mvp.IModel {
        void loadMembers(IGetDataCallback<List<InviteSelectBean>> callback);

        List<InviteSelectBean> getAllMembers();

        void search(String searchKey, ISearchResultCallback<List<InviteSelectBean>> callback);

        void invite(IVcGetDataCallback<String> callback);

        String getLoginUserId();

        boolean isShareGroupSelected();

        void setShareGroupSelected(boolean shareGroupSelected);

        String getChatId();

        String getChatName();

        String getConferenceId();

        List<String> getSelectedIds();

        boolean isSelectedMember(String id);

        /**
         * Takes the ids as an array, while updateSelectMember takes them as a list.
         */
        void deleteSelectedItems(String[] ids);

        void updateSelectMember(List<String> itemsId);

        InviteDialogBean.fromType getPageFrom();

        void searchContact(String key, ISearchResultCallback<List<InviteSelectBean>> callback);

        String getSearchKey();

        void resetSearchResult();

        boolean hasMore();

        int getInviteMaxCount();

        int getMaxParticipantConfigCount();

        Map<String, InviteSelectBean> getSelectedMembers();

        void addSelectMember(InviteSelectBean data);

        void removeSelectMember(InviteSelectBean data);

        void selectAllMembers();

        void removeAllMembers();

        /**
         * Each search ends in one of four outcomes: results, no match for the given key, an error,
         * or an empty contact search, which alone carries no key.
         */
        interface ISearchResultCallback<T> {
            void onSearchSuccess(T result);

            void onSearchEmpty(String searchKey);

            void onSearchError(ErrorResult error);

            void onSearchContactEmpty();
        }
    }

    interface IView extends com.ss.android.mvp.IView {
        boolean isReachListTop();

        boolean isReachListBottom();

        void hideKeyBoard();

        void closeSearch();

        void showSearchResultEmpty(String searchKey);

        void showSearchResult(String searchKey, List<InviteSelectBean> searchContactList);

        void updateContentViews(Map<String, InviteSelectBean> contacts);

        void showSearchError(ErrorResult errorResult);

        void showSearchContactEmpty();

        void showUpperLimitInfo(int max);

        interface Delegate extends com.ss.android.mvp.IView.IViewDelegate {
            void onSearchETContentChanged(Editable s);

            void onLoadMoreBegin();

            boolean onCheckedCanDoLoadMore();

            boolean onItemSelected(InviteSelectBean item);

            boolean onItemUnSelected(InviteSelectBean item);

            boolean isUpperLimit();

            int getInviteMaxCount();

            int getMaxParticipantConfigCount();
        }
    }
}
