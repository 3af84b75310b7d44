/*
 * Turns user actions on the invitee picker into model calls and pushes model results back to the
 * view. Typed search text starts a fresh search, while load-more repeats the model's stored key;
 * results, empty results and errors come back through a callback and go to the view. Selecting or
 * unselecting routes to the model, with the select-all row handled as a whole. Confirm sends
 * statistics, rejects a selection above the invite cap, and otherwise invites and closes the
 * screen through the dependency on success. The model, view, dependency and meeting are all taken
 * from the presenter once, at construction.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view;

import android.text.Editable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.R;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.selectinvitee.IVideoChatInviteContract;
import com.ss.android.vc.meeting.module.selectinvitee.VideoChatInvitePresenter;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.statistics.event.MeetingInviteEvent;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoChatInviteViewDelegate implements IVideoChatInviteContract.IView.Delegate {
    public static IMoss changeQuickRedirect;
    /**
     * These four references are set only in the constructor here and are shared by every handler
     * below.
     */
    protected IVideoChatInviteContract.IModel model;
    protected IVideoChatInviteContract.IView view;
    protected VideoChatInviteView.ViewDependency dependency;
    private Meeting meeting;

    public VideoChatInviteViewDelegate(VideoChatInvitePresenter presenter) {
        this.model = presenter.getPresenterModel();
        this.view = presenter.getPresenterView();
        this.dependency = presenter.getPresenterDependency();
        this.meeting = presenter.getMeeting();
    }

    @Override
    public void onSearchEmpty() {
        // When the MossProxy.iS check is true, MossProxy.aD handles the call instead of the body;
        // the same guard opens every method in this class.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40405, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40405, new Class[0], Void.TYPE);
            return;
        }
        view.closeSearch();
    }

    @Override
    public void onSearchETContentChanged(Editable s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 40406, new Class[]{Editable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 40406, new Class[]{Editable.class}, Void.TYPE);
            return;
        }
        // A null or empty query closes the search. A non-empty one resets the model's earlier
        // result before searching, unlike onLoadMoreBegin, which reuses the stored key without a
        // reset.
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            model.resetSearchResult();
            search(s.toString());
        } else {
            onSearchEmpty();
        }
    }

    @Override
    public void onLoadMoreBegin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40407, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40407, new Class[0], Void.TYPE);
            return;
        }
        // Repeats the search with the model's current key. Whether more data exists is checked
        // separately through onCheckedCanDoLoadMore.
        search(model.getSearchKey());
    }

    @Override
    public void onConfirmButtonClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40408, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40408, new Class[0], Void.TYPE);
            return;
        }
        Map<String, InviteSelectBean> selectedMembers = model.getSelectedMembers();

        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here only prints a trace: the event is skipped, and confirm carries
            // on.
            jsonObject.put("conference_id", model.getConferenceId());
            StatisticsUtils.sendEvent("vc_in_meeting_call_invite", jsonObject, meeting.getVideoChat());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The count reported is one more than the selection, so 3 selected members report 4. This
        // event and the next are sent before the limit check, so they go out even when confirm is
        // rejected.
        MeetingInviteEvent.sendMeetingInvite(selectedMembers.size() + 1, meeting.getVideoChat());
        MeetingInviteEvent.sendInviteConfirm(meeting.getVideoChat());

        // Only a strictly larger selection is rejected. With a cap of 10, exactly 10 passes and 11
        // shows the limit message, sends a failure event and returns without inviting. The message
        // uses the participant config count, which is a separate value from the invite cap.
        if (selectedMembers.size() > model.getInviteMaxCount()) {
            view.showUpperLimitInfo(model.getMaxParticipantConfigCount());

            try {
                JSONObject object = new JSONObject();
                object.put("reason_fail", "overload");
                StatisticsUtils.sendEvent("vc_meeting_fail", object, meeting.getVideoChat());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }


        // The invite runs through a callback. Success finishes the screen through the dependency.
        // An error shows a message and hides the confirm loading state.
        model.invite(new IVcGetDataCallback<String>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(String data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 40417, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 40417, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                dependency.finish();

            }

            @Override
            public void onError(VcErrorResult errResult) {
                if (MossProxy.iS(new Object[]{errResult}, this, changeQuickRedirect, false, 40418, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errResult}, this, changeQuickRedirect, false, 40418, new Class[]{VcErrorResult.class}, Void.TYPE);
                    return;
                }
                // Passes 0 instead of the failed-invitation string when the error result reports
                // that a toast was already shown.
                view.showConfirmFailInfo(errResult.isToastShown ? 0 : R.string.View_M_FailedInvitation);
                view.hideConfirmLoading();
            }
        });
    }

    @Override
    public void onSelectCountClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40409, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40409, new Class[0], Void.TYPE);
            return;
        }
        Map<String, InviteSelectBean> selectedMembers = model.getSelectedMembers();
        // A null or empty selection does nothing. Otherwise the values are copied into a new list,
        // so later changes to the selection map do not alter what is passed on.
        if (selectedMembers != null && selectedMembers.size() > 0) {
            dependency.goToChatSelected(new ArrayList<InviteSelectBean>(selectedMembers.values()));
        }
    }

    @Override
    public boolean onCheckedCanDoLoadMore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40410, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40410, new Class[0], Boolean.TYPE);
        }
        // Load-more is allowed only while the model reports more results.
        return model.hasMore();
    }

    @Override
    public boolean onItemSelected(InviteSelectBean bean) {
        if (MossProxy.iS(new Object[]{bean}, this, changeQuickRedirect, false, 40411, new Class[]{InviteSelectBean.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{bean}, this, changeQuickRedirect, false, 40411, new Class[]{InviteSelectBean.class}, Boolean.TYPE);
        }
        // The select-all row is never added as a member itself; it selects all members instead.
        // Both this method and onItemUnSelected always return true.
        if (bean.getSelectAllFlag()) {
            model.selectAllMembers();
        } else {
            model.addSelectMember(bean);
        }
        return true;
    }

    @Override
    public boolean onItemUnSelected(InviteSelectBean bean) {
        if (MossProxy.iS(new Object[]{bean}, this, changeQuickRedirect, false, 40412, new Class[]{InviteSelectBean.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{bean}, this, changeQuickRedirect, false, 40412, new Class[]{InviteSelectBean.class}, Boolean.TYPE);
        }
        // Mirrors onItemSelected: the select-all row clears every selection instead of removing
        // itself.
        if (bean.getSelectAllFlag()) {
            model.removeAllMembers();
        } else {
            model.removeSelectMember(bean);
        }
        return true;
    }

    @Override
    public boolean isUpperLimit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40413, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40413, new Class[0], Boolean.TYPE);
        }
        // Uses >=, so reaching the cap blocks further picks, while confirm still accepts a
        // selection of exactly the cap.
        return model.getSelectedMembers().size() >= model.getInviteMaxCount();
    }

    @Override
    public int getInviteMaxCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40414, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40414, new Class[0], Integer.TYPE);
        }
        return model.getInviteMaxCount();
    }

    @Override
    public int getMaxParticipantConfigCount() {
        // Unlike getInviteMaxCount, this is the value shown in the over-limit message on confirm.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40415, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40415, new Class[0], Integer.TYPE);
        }
        return model.getMaxParticipantConfigCount();
    }

    private void search(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 40416, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 40416, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The outcome goes to the view through this callback. The success path labels results with
        // the model's current search key, not with the key passed into search.
        model.search(key, new IVideoChatInviteContract.IModel.ISearchResultCallback<List<InviteSelectBean>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSearchEmpty(String key) {
                if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 40420, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 40420, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // The view is reached through the outer instance, and the message uses the key the
                // model hands back.
                VideoChatInviteViewDelegate.this.view.showSearchResultEmpty(key);
            }

            @Override
            public void onSearchSuccess(List<InviteSelectBean> beanList) {
                if (MossProxy.iS(new Object[]{beanList}, this, changeQuickRedirect, false, 40421, new Class[]{List.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{beanList}, this, changeQuickRedirect, false, 40421, new Class[]{List.class}, Void.TYPE);
                    return;
                }
                VideoChatInviteViewDelegate.this.view.showSearchResult(VideoChatInviteViewDelegate.this.model.getSearchKey(), beanList);
            }

            @Override
            public void onSearchError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40422, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40422, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                VideoChatInviteViewDelegate.this.view.showSearchError(errorResult);
            }
        });
    }
}
