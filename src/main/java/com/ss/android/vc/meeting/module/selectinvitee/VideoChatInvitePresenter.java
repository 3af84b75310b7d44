/*
 * Runs the meeting invite-selection screen. The constructor builds the view and model, links them
 * through setup, and gives the view a delegate holding this presenter. Calling create starts init,
 * which shows loading, asks the model for members, and sends the list or an error message to the
 * view. When the selection changes, the model calls onUpdateDataReady, which redraws the count and
 * content views from the model's selected members.
 */
package com.ss.android.vc.meeting.module.selectinvitee;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.log.Log;
import com.ss.android.mvp.BaseSimplePresenter;
import com.ss.android.vc.entity.InviteDialogBean;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.selectinvitee.model.VideoChatInviteModel;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.meeting.module.selectinvitee.view.VideoChatInviteView;
import com.ss.android.vc.meeting.module.selectinvitee.view.VideoChatInviteViewDelegate;

import java.util.List;

public class VideoChatInvitePresenter extends BaseSimplePresenter<IVideoChatInviteContract.IModel,
        IVideoChatInviteContract.IView> implements VideoChatInviteModel.ModelDelegate {

    private static final String TAG = "VideoChatInvitePresenter";
    private Meeting meeting;
    private VideoChatInviteView.ViewDependency dependency;

    public VideoChatInvitePresenter(Activity activity, Meeting meeting, InviteDialogBean dialogBean,
                                    VideoChatInviteView.ViewDependency dependency) {
        this.meeting = meeting;
        this.dependency = dependency;
        IVideoChatInviteContract.IView videoChatInviteView = new VideoChatInviteView(activity, meeting, dependency);
        // Passing this as the model's ModelDelegate is what routes the model's change callbacks to
        // onUpdateDataReady.
        setup(videoChatInviteView, new VideoChatInviteModel(dialogBean, this));
        videoChatInviteView.setViewDelegate(new VideoChatInviteViewDelegate(this));
    }

    @Override
    public void create() {
        super.create();
        init();
    }

    private void init() {
        // On the single-upgrade page the share button is hidden before loading starts.
        if (getModel().getPageFrom() == InviteDialogBean.fromType.singleUpgrade) {
            getView().hideShareButton(true);
        }
        getView().showLoading();
        getModel().loadMembers(new IGetDataCallback<List<InviteSelectBean>>() {
            @Override
            public void onSuccess(List<InviteSelectBean> members) {
                // View updates are posted through UICallbackExecutor instead of running directly
                // inside the load callback.
                UICallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideLoading();
                        getView().showMembers(members);
                        // Counts come from the model's current selection and its invite limit, not
                        // from the size of the loaded list.
                        getView().updateSelectCountViews(getModel().getSelectedMembers(), getModel().getInviteMaxCount());
                    }
                });
            }

            @Override
            public void onError(@NonNull ErrorResult err) {
                UICallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(err.toString());
                        getView().hideLoading();
                        // The user sees only the error's display message; the full error text goes
                        // to the log.
                        getView().showMembersFail(err.getDisplayMsg());
                    }
                });
            }
        });

    }

    public IVideoChatInviteContract.IView getPresenterView() {
        return getView();
    }

    public IVideoChatInviteContract.IModel getPresenterModel() {
        return getModel();
    }

    public VideoChatInviteView.ViewDependency getPresenterDependency() {
        return dependency;
    }

    public Meeting getMeeting() {
        return meeting;
    }

    @Override
    public void onUpdateDataReady() {
        getView().updateSelectCountViews(getModel().getSelectedMembers(), getModel().getInviteMaxCount());
        getView().updateContentViews(getModel().getSelectedMembers());
    }

    /**
     * Removes the given items from the model's selection, then refreshes through the same path the
     * model uses for its own changes, so both the counts and the content stay in sync.
     */
    public void handleDeletedActions(String[] deleteActions) {
        getModel().deleteSelectedItems(deleteActions);
        onUpdateDataReady();
    }

    public Boolean isReachListTop() {
        return getView().isReachListTop();
    }

    public Boolean isReachListBottom() {
        return getView().isReachListBottom();
    }

    public void hideKeyBoard() {
        getView().hideKeyBoard();
    }
}
