/*
 * Shows a meeting dialog for inviting people, whose content is driven by a
 * VideoChatInvitePresenter built from the invite data and an inner dependency object. The
 * presenter calls back through that dependency to bind its view to the inflated root, close the
 * dialog, show or hide the keyboard, open a dialog listing the chosen people, or open the share
 * dialog. setVideoChatInviteData and createContentView must run before show or showAsHalfModel,
 * which create the presenter and then display the dialog in whole or half mode. In half mode, a
 * keyboard listener expands the dialog to full height when the keyboard opens in portrait. Most
 * methods first ask MossProxy whether to hand the call to MossProxy.aD and, if so, return its
 * result without running the local body.
 */
package com.ss.android.vc.meeting.module.selectinvitee;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.util.KeyboardUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.IDialogActionListener;
import com.ss.android.vc.entity.InviteDialogBean;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.feedback.SoftKeyboardState;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.meeting.module.selectinvitee.view.VideoChatInviteView;
import com.ss.android.vc.meeting.module.share.ShareVideoChatData;
import com.ss.android.vc.meeting.module.share.VideoChatShareDialog;
import com.ss.android.vc.meeting.module.share.VideoChatShareItem;
import com.ss.android.vc.meeting.module.share.selected.VideoChatShareSelectedDialog;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoChatInviteDialog extends MeetingBaseDialog implements IDialogActionListener {
    private static final String TAG = "VideoChatInviteDialog";
    /**
     * Passed to every MossProxy check in this class; each anonymous inner class declares its own
     * field of the same name for its checks.
     */
    public static IMoss changeQuickRedirect;
    public final static int requestCode = 10000;
    private VideoChatInvitePresenter mPresenter;
    private Activity mActivity;
    private InviteDialogBean inviteDialogBean;
    private View mRootView;

    public VideoChatInviteDialog(Activity activity, Meeting meeting) {
        super(activity, meeting);
    }

    /**
     * Returns this so it can be chained before showing; the stored bean is read when the presenter
     * is built and when the share dialog takes the meeting id and vendor type.
     */
    public VideoChatInviteDialog setVideoChatInviteData(InviteDialogBean inviteDialogBean) {
        this.inviteDialogBean = inviteDialogBean;
        return this;
    }

    @Override
    public View createContentView(Activity mActivity) {
        if (MossProxy.iS(new Object[]{mActivity}, this, changeQuickRedirect, false, 40259, new Class[]{Activity.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{mActivity}, this, changeQuickRedirect, false, 40259, new Class[]{Activity.class}, View.class);
        }
        // Keeps the activity for the callbacks below, which use it for the input method service,
        // the child dialogs and toasts.
        this.mActivity = mActivity;
        // Inflated with no parent; the root is kept so injectView can bind the presenter's view
        // against it.
        mRootView = View.inflate(this.mActivity, R.layout.dialog_videochat_invite, null);
        return mRootView;
    }

    /**
     * Handed to the presenter in show and showAsHalfModel; each callback reaches back into this
     * dialog's fields, so it depends on createContentView having set mRootView and mActivity.
     */
    VideoChatInviteView.ViewDependency dependency = new VideoChatInviteView.ViewDependency() {
        public static IMoss changeQuickRedirect;

        @Override
        public void injectView(IVideoChatInviteContract.IView view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 40268, new Class[]{IVideoChatInviteContract.IView.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 40268, new Class[]{IVideoChatInviteContract.IView.class}, Void.TYPE);
            } else {
                // Binds the annotated fields of the given view to children of the root inflated in
                // createContentView.
                ButterKnife.bind(view, mRootView);
            }
        }

        @Override
        public void finish() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40269, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40269, new Class[0], Void.TYPE);
            } else {
                dismiss();
            }
        }

        @Override
        public void toggleKeyboard(boolean isOpen, View postView) {
            if (MossProxy.iS(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0), postView}, this, changeQuickRedirect, false, 40270, new Class[]{boolean.class, View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0), postView}, this, changeQuickRedirect, false, 40270, new Class[]{boolean.class, View.class}, Void.TYPE);
            } else {
                InputMethodManager imm = (InputMethodManager) VideoChatInviteDialog.this.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // If the input method service is unavailable, nothing happens; otherwise isOpen
                // picks between forcing the keyboard open on postView and hiding it through
                // postView's window token.
                if (imm != null && isOpen) {
                    imm.showSoftInput(postView, InputMethodManager.SHOW_FORCED);
                } else if (imm != null) {
                    imm.hideSoftInputFromWindow(postView.getWindowToken(), 0);
                }
            }
        }


        @Override
        public void goToChatSelected(List<InviteSelectBean> beans) {
            if (MossProxy.iS(new Object[]{beans}, this, changeQuickRedirect, false, 40271, new Class[]{List.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{beans}, this, changeQuickRedirect, false, 40271, new Class[]{List.class}, Void.TYPE);
                return;
            }
            // The keyboard is hidden before the selected-list dialog opens over this one.
            if (mPresenter != null) {
                mPresenter.hideKeyBoard();
            }
            // Each chosen bean becomes one share item with the same id, name, avatar key,
            // description, external flag, zen mode end time and accept status, keeping list order.
            final List<VideoChatShareItem> selectedContent = new ArrayList<>();
            for (InviteSelectBean inviteSelectBean : beans) {
                selectedContent.add(new VideoChatShareItem(inviteSelectBean.getId(), inviteSelectBean.getName(), inviteSelectBean.getAvatarKey(),
                        inviteSelectBean.getDescription(), false,
                        false, null, inviteSelectBean.isExternal(), inviteSelectBean.getZenModeEndTime(), inviteSelectBean.getAcceptStatus()));
            }

            new VideoChatShareSelectedDialog(mActivity, getMeeting()).setSelectedData((ArrayList<VideoChatShareItem>) selectedContent)
                    .setSelectedFromInvite(true).setOnSaveListener(new VideoChatShareSelectedDialog.Companion.OnSaveListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSave(@NonNull VideoChatShareItem[] saveData, int unselectedItem) {
                    if (MossProxy.iS(new Object[]{saveData, unselectedItem}, this, changeQuickRedirect, false, 40273, new Class[]{VideoChatShareItem[].class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{saveData, unselectedItem}, this, changeQuickRedirect, false, 40273, new Class[]{VideoChatShareItem[].class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // Copies the id of each saved item, in order, into an array of the same
                    // length, for example three saved items give three ids, which the presenter's
                    // handleDeletedActions then receives.
                    String[] ids = new String[saveData.length];
                    for (int i = 0; i < saveData.length; i++) {
                        ids[i] = saveData[i].getId();
                    }
                    mPresenter.handleDeletedActions(ids);
                }
            }).setSelectedFromInvite(true).show();
        }


        @Override
        public void goToShareDialog(boolean isKeyboardShowing, int keyboardHeight) {
            if (MossProxy.iS(new Object[]{new Byte(isKeyboardShowing ? (byte) 1 : (byte) 0), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 40272, new Class[]{boolean.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(isKeyboardShowing ? (byte) 1 : (byte) 0), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 40272, new Class[]{boolean.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // Returns silently when the meeting has no video chat or settings yet, so neither the
            // share dialog nor the toast appears.
            if (getMeeting().getVideoChat() == null || getMeeting().getVideoChat().getVideoChatSettings() == null) {
                return;
            }
            // An unlocked meeting opens the share dialog; a locked one only shows the
            // locked-meeting toast.
            if (!getMeeting().getVideoChat().getVideoChatSettings().isLocked()) {
                VideoChatShareDialog videoChatShareDialog = new VideoChatShareDialog(mActivity, getMeeting())
                        .setShareVideoChatData(new ShareVideoChatData(inviteDialogBean.getMeetingId(), inviteDialogBean.getVendorType()));
                videoChatShareDialog.show();
                // The share dialog is shown first, then updated with the keyboard state and height
                // passed in by the caller.
                videoChatShareDialog.updateUIByKeyboard(isKeyboardShowing, keyboardHeight);
            } else {
                LKUIToast.show(mActivity, R.string.View_M_MeetingLocked);
            }
        }
    };

    @Override
    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40260, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40260, new Class[0], Void.TYPE);
            return;
        }
        // A new presenter is made on every show, replacing any earlier one, and created before the
        // dialog itself is displayed.
        mPresenter = new VideoChatInvitePresenter(mActivity, getMeeting(), inviteDialogBean, dependency);
        mPresenter.create();
        super.show();
        // Set after the superclass call; whole mode means the keyboard listener below never
        // triggers an expand.
        isHalfMode = false;
    }

    @Override
    public void showAsHalfModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40261, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40261, new Class[0], Void.TYPE);
            return;
        }
        // Same presenter setup as show, but followed by half-mode display and the keyboard
        // listener.
        mPresenter = new VideoChatInvitePresenter(mActivity, getMeeting(), inviteDialogBean, dependency);
        mPresenter.create();
        super.showAsHalfModel();
        isHalfMode = true;
        // The listener is only registered on the half-mode path.
        initKeyBoardListener();
    }

    @Override
    public void expandHalfToWhole() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40262, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40262, new Class[0], Void.TYPE);
            return;
        }
        super.expandHalfToWhole();
        // Clearing the flag stops later keyboard events from calling expandHalfToWhole again.
        isHalfMode = false;
    }

    private void initKeyBoardListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40263, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40263, new Class[0], Void.TYPE);
            return;
        }
        new SoftKeyboardState(mActivity).setOnKeyboardStateChangedListener(new SoftKeyboardState.OnKeyboardStateChangedListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onKeyboardStateChanged(boolean isKeyboardShown, int keyboardHeight) {
                if (MossProxy.iS(new Object[]{new Byte(isKeyboardShown ? (byte) 1 : (byte) 0), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 40274, new Class[]{boolean.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(isKeyboardShown ? (byte) 1 : (byte) 0), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 40274, new Class[]{boolean.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // All three must hold: portrait orientation, keyboard now shown, and the dialog
                // still in half mode; a keyboard closing or a landscape screen leaves the size
                // unchanged.
                if (KeyboardUtils.isPortrait(mActivity) && isKeyboardShown && isHalfMode) {
                    expandHalfToWhole();
                }
            }
        });
    }

    /**
     * Decides from the presenter's list position whether the dialog itself may take the touch;
     * mPresenter is only set in show or showAsHalfModel, so this reads the list of the presenter
     * created there.
     */
    @Override
    public boolean couldDialogInterceptTouchEvent(int orientation, int currentFirstPosition) {
        if (MossProxy.iS(new Object[]{orientation, currentFirstPosition}, this, changeQuickRedirect, false, 40264, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{orientation, currentFirstPosition}, this, changeQuickRedirect, false, 40264, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        }
        // Orientation 0 checks whether the list has reached its bottom; any other value checks
        // whether it has reached its top.
        if (orientation == 0) {
            return mPresenter.isReachListBottom();
        }
        return mPresenter.isReachListTop();
    }

    @Override
    public LinearLayout.LayoutParams getContentAddedParams() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40265, new Class[0], LinearLayout.LayoutParams.class)) {
            return (LinearLayout.LayoutParams) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40265, new Class[0], LinearLayout.LayoutParams.class);
        }
        // The content fills its container in both width and height.
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void beforeDialogDismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40266, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40266, new Class[0], Void.TYPE);
            return;
        }
        // Guarded because the dialog can close before any presenter exists; the keyboard is hidden
        // before dismissal.
        if (mPresenter != null) {
            mPresenter.hideKeyBoard();
        }
    }

    /**
     * True only between showAsHalfModel and the next show or expandHalfToWhole.
     */
    private boolean isHalfMode = false;

    @Override
    public void onOrientationChanged(boolean portrait) {

    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public void updateParticipantMaxNum(int updatedNum) {
        if (MossProxy.iS(new Object[]{updatedNum}, this, changeQuickRedirect, false, 40267, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{updatedNum}, this, changeQuickRedirect, false, 40267, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Before show there is no presenter and the new limit is dropped; otherwise the model's
        // maximum is updated first, so the selection count the view refreshes reads the new value.
        if (null != mPresenter) {
            mPresenter.getPresenterModel().setMaxParticipantConfigCount(updatedNum);
            mPresenter.getPresenterView().updateSelectCount();
        }
    }


    /**
     * Dispatches on the hash code of the given name to the superclass versions of
     * expandHalfToWhole, showAsHalfModel or show, returning null in every case, including for any
     * name that matches none of them.
     */
    private Object proxySuper7023(String str, Object[] objArr) {
        switch (str.hashCode()) {
            case 531658326:
                super.expandHalfToWhole();
                return null;
            case 864241862:
                super.showAsHalfModel();
                return null;
            case 1621349963:
                super.show();
                return null;
            default:
                return null;
        }
    }
}
