/*
 * Fixes the calls between the invite dialog's model and view. The model loads the invitable
 * people, runs searches and keeps the selection, and it reports each search through
 * ISearchResultCallback, whose outcomes match the view's search show methods. The view shows
 * members, counts and loading states, and it passes typing, paging, picks and the confirm to its
 * Delegate. Loading has two pairs of show and hide calls: one for the member list and one for the
 * confirm.
 */
package com.ss.android.vc.meeting.module.selectinvitee;

import android.text.Editable;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.vc.entity.InviteDialogBean;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.net.request.IVcGetDataCallback;

import java.util.List;
import java.util.Map;

/**
 * The invite dialog: the model loads the people who may be invited, searches them and keeps the
 * selection; the view lists them and reports typing, paging, picks and the confirm through its
 * Delegate.
 */
public interface IVideoChatInviteContract {

    interface IModel extends com.ss.android.mvp.IModel {
        void loadMembers(IGetDataCallback<List<InviteSelectBean>> callback);

        List<InviteSelectBean> getAllMembers();

        void search(String key, ISearchResultCallback<List<InviteSelectBean>> callback);

        void invite(IVcGetDataCallback<String> callback);

        String getLoginUserId();

        String getSearchKey();

        void resetSearchResult();

        boolean hasMore();

        boolean isShareGroupSelected();

        void setShareGroupSelected(boolean shareGroupSelected);

        int getInviteMaxCount();

        String getChatId();

        String getChatName();

        String getConferenceId();

        Map<String, InviteSelectBean> getSelectedMembers();

        List<String> getSelectedIds();

        boolean isSelectedMember(String chatterId);

        void addSelectMember(InviteSelectBean bean);

        void removeSelectMember(InviteSelectBean bean);

        void selectAllMembers();

        void removeAllMembers();

        void deleteSelectedItems(String[] users);

        void updateSelectMember(List<String> users);

        int getMaxParticipantConfigCount();

        /**
         * The only setter for a limit in this contract; it pairs with
         * getMaxParticipantConfigCount, which the Delegate offers as well.
         */
        void setMaxParticipantConfigCount(int maxParticipantCount);

        InviteDialogBean.fromType getPageFrom();

        /**
         * A search ends in one of three outcomes: results, no match for the given key, or an
         * error.
         */
        interface ISearchResultCallback<T> {
            void onSearchEmpty(String key);

            void onSearchSuccess(T result);

            void onSearchError(ErrorResult errorResult);
        }
    }

    interface IView extends com.ss.android.mvp.IView {
        void hideShareButton(boolean isMultiAVCall);

        void showMembers(List<InviteSelectBean> members);

        void showMembersFail(String errMsg);

        void updateSelectCount();

        /**
         * Takes the selection map and the maximum together, while updateSelectCount takes neither.
         */
        void updateSelectCountViews(Map<String, InviteSelectBean> selectedMap, int maxNum);

        void updateContentViews(Map<String, InviteSelectBean> selectedMap);

        void closeSearch();

        void showSearchResultEmpty(String keyWord);

        void showSearchResult(String keyWord, List<InviteSelectBean> inviteSelectBeans);

        void showSearchError(ErrorResult result);

        void showConfirmFailInfo(int result);

        void showUpperLimitInfo(int maxNum);

        void showLoading();

        void hideLoading();

        void showConfirmLoading();

        void hideConfirmLoading();

        boolean isReachListTop();

        boolean isReachListBottom();

        void hideKeyBoard();

        interface Delegate extends com.ss.android.mvp.IView.IViewDelegate {
            void onSearchEmpty();

            void onSearchETContentChanged(Editable s);

            void onLoadMoreBegin();

            void onConfirmButtonClick();

            void onSelectCountClick();

            boolean onCheckedCanDoLoadMore();

            boolean onItemSelected(InviteSelectBean bean);

            boolean onItemUnSelected(InviteSelectBean bean);

            boolean isUpperLimit();

            int getInviteMaxCount();

            int getMaxParticipantConfigCount();
        }
    }
}
