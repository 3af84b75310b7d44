/*
 * Turns the invite view's user events into model calls and routes the model's search callbacks
 * back to the view. Typing triggers a fresh search, and loading more reruns the search with the
 * key the model keeps. Item taps add or remove one member, or all members at once. Results, empty
 * states and errors reach the view through one callback object made per search. Most methods first
 * ask MossProxy.iS and, when it returns true, hand their arguments to MossProxy.aD and skip their
 * own body.
 */
package com.ss.android.vc.meeting.module.searchInvite;

import android.text.Editable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;

import java.util.List;

public class VCInviteViewDelegate implements IVcInviteContract.IView.Delegate {
    public static IMoss changeQuickRedirect;
    /**
     * Both references are copied from the presenter at construction and are never reassigned here.
     */
    protected IVcInviteContract.IModel model;
    protected IVcInviteContract.IView view;

    public VCInviteViewDelegate(VCInvitePresenter vcInvitePresenter) {
        this.model = vcInvitePresenter.getPresenterModel();
        this.view = vcInvitePresenter.getPresenterView();
    }

    public void onConfirmButtonClick() {
    }

    public void onSelectCountClick() {
    }

    public void onSearchEmpty() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40244, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40244, new Class[0], Void.TYPE);
        } else {
            this.view.closeSearch();
        }
    }

    public void onSearchETContentChanged(Editable s) {
        if (!MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 40245, new Class[]{Editable.class}, Void.TYPE)) {
            // Null or empty text closes the search instead of searching. Text made only of spaces
            // passes this check and is searched as an empty key once trimmed.
            if (s != null && !TextUtils.isEmpty(s.toString())) {
                // Clearing old results first makes a changed key start a new result set; the
                // load-more path skips this step.
                this.model.resetSearchResult();
                this.search(s.toString().trim());
            } else {
                this.onSearchEmpty();
            }

        } else {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 40245, new Class[]{Editable.class}, Void.TYPE);
        }
    }

    public void onLoadMoreBegin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40246, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40246, new Class[0], Void.TYPE);
        } else {
            // Reuses the key stored in the model rather than the field text, and does not reset
            // results first.
            this.search(this.model.getSearchKey());
        }

    }

    /**
     * The view asks this before paging; the answer comes straight from the model's hasMore.
     */
    public boolean onCheckedCanDoLoadMore() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40247, new Class[0], Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40247, new Class[0], Boolean.TYPE) : this.model.hasMore();
    }

    public boolean onItemSelected(InviteSelectBean item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 40248, new Class[]{InviteSelectBean.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 40248, new Class[]{InviteSelectBean.class}, Boolean.TYPE);
        } else {
            // An item carrying the select-all flag selects every member rather than itself. The
            // body always reports true, so the view accepts the change.
            if (item.getSelectAllFlag()) {
                this.model.selectAllMembers();
            } else {
                this.model.addSelectMember(item);
            }

            return true;
        }
    }

    public boolean onItemUnSelected(InviteSelectBean item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 40249, new Class[]{InviteSelectBean.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 40249, new Class[]{InviteSelectBean.class}, Boolean.TYPE);
        } else {
            // Mirror of onItemSelected: the select-all item clears every member, and any other
            // item removes just itself.
            if (item.getSelectAllFlag()) {
                this.model.removeAllMembers();
            } else {
                this.model.removeSelectMember(item);
            }

            return true;
        }
    }

    /**
     * True once the selection reaches the cap. With a max of 50, 49 selected gives false and 50
     * gives true; a max of 0 makes it true even with nothing selected.
     */
    public boolean isUpperLimit() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40250, new Class[0], Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40250, new Class[0], Boolean.TYPE) : this.model.getSelectedMembers().size() >= this.model.getInviteMaxCount();
    }

    public int getInviteMaxCount() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40251, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40251, new Class[0], Integer.TYPE) : this.model.getInviteMaxCount();
    }

    public int getMaxParticipantConfigCount() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40252, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40252, new Class[0], Integer.TYPE) : this.model.getMaxParticipantConfigCount();
    }

    private void search(String key) {
        if (!MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 40253, new Class[]{String.class}, Void.TYPE)) {
            // A new callback object is made for each search and sends every outcome to the view;
            // the model decides which method fires.
            this.model.searchContact(key, new IVcInviteContract.IModel.ISearchResultCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSearchSuccess(Object result) {
                    if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 40258, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 40258, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        // The untyped result is cast to a List and sent to the typed overload
                        // below; a result that is not a List fails this cast.
                        this.onSearchSuccess((List)result);
                    }

                }

                public void onSearchEmpty(String searchKey) {
                    if (MossProxy.iS(new Object[]{searchKey}, this, changeQuickRedirect, false, 40254, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{searchKey}, this, changeQuickRedirect, false, 40254, new Class[]{String.class}, Void.TYPE);
                    } else {
                        // Shows the key that the model hands back for this empty result.
                        VCInviteViewDelegate.this.view.showSearchResultEmpty(searchKey);
                    }

                }

                public void onSearchSuccess(List<InviteSelectBean> results) {
                    if (MossProxy.iS(new Object[]{results}, this, changeQuickRedirect, false, 40255, new Class[]{List.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{results}, this, changeQuickRedirect, false, 40255, new Class[]{List.class}, Void.TYPE);
                    } else {
                        // The key shown is read from the model when the result arrives, not the
                        // key that was passed to this search.
                        VCInviteViewDelegate.this.view.showSearchResult(VCInviteViewDelegate.this.model.getSearchKey(), results);
                    }

                }

                public void onSearchError(ErrorResult error) {
                    if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 40256, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 40256, new Class[]{ErrorResult.class}, Void.TYPE);
                    } else {
                        VCInviteViewDelegate.this.view.showSearchError(error);
                    }

                }

                // Unlike onSearchEmpty, this takes no key and shows its own view state.
                public void onSearchContactEmpty() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40257, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40257, new Class[0], Void.TYPE);
                    } else {
                        VCInviteViewDelegate.this.view.showSearchContactEmpty();
                    }

                }
            });
        } else {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 40253, new Class[]{String.class}, Void.TYPE);
        }

    }
}
