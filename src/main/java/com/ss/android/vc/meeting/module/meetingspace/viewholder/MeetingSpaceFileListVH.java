/*
 * Displays one row of a meeting-space file list: the file's icon, its title, who added it, sharing
 * and external tags, and a swipe menu with share and delete buttons. The adapter calls create to
 * inflate the row and then bind to fill it. bind stores the item and the swipe-menu handler in
 * fields that the click listeners and helpers read later. State is shared through the
 * activity-scoped MeetingSpaceViewModel, which supplies the meeting id and the token of the
 * document being shared, and receives the position of rows whose adder name has arrived. Most
 * methods first ask MossProxy.iS whether to redirect the call; if it does, MossProxy.aD handles
 * the call and the body is skipped.
 */
package com.ss.android.vc.meeting.module.meetingspace.viewholder;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCDialogUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.meetingspace.ItemBean;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceEntryParameter;
import com.ss.android.vc.meeting.module.meetingspace.search.MeetingFile;
import com.ss.android.vc.meeting.module.meetingspace.search.MeetingFileSearchUtils;
import com.ss.android.vc.meeting.module.meetingspace.swipemenu.MeetingSpaceFileListLinearLayoutManager;
import com.ss.android.vc.meeting.module.meetingspace.swipemenu.SwipeMenuLayout;
import com.ss.android.vc.meeting.module.meetingspace.viewmodel.MeetingSpaceViewModel;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.statistics.event.MeetingSpaceEvent;

public class MeetingSpaceFileListVH extends RecyclerView.ViewHolder {
    /**
     * Static, so one value is passed to every MossProxy.iS and MossProxy.aD check made by any
     * holder of this class.
     */
    public static IMoss changeQuickRedirect;

    SwipeMenuLayout swipeMenuLayout;
    ConstraintLayout leftContent;
    ImageView icon;
    TextView title;
    TextView tagExternal;
    LinearLayout tagSharing;
    TextView addBy;
    ImageView btnShare;
    ImageView btnDelete;

    final MeetingSpaceActivity mActivity;
    final MeetingSpaceFileListLinearLayoutManager mLayoutManager;
    final MeetingSpaceEntryParameter mParameter;

    /**
     * Assigned only by bind, and only after its null checks pass. getUserNameAndRefresh,
     * canShowQuickShareButton and the remove-confirmation callback read it, so it is null until
     * the first successful bind.
     */
    ItemBean mItemBean;
    /**
     * Assigned in bind; the share and delete clicks forward to it, with the adapter position and
     * the doc token and file id respectively.
     */
    MeetingSpaceAdapter.ISwipeRightMenuHandleView mSwipeRightMenu;

    public MeetingSpaceFileListVH(View itemView, MeetingSpaceActivity activity,
                                  MeetingSpaceFileListLinearLayoutManager layoutManager,
                                  MeetingSpaceEntryParameter parameter) {
        super(itemView);
        mActivity = activity;
        mLayoutManager = layoutManager;
        mParameter = parameter;
        swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(R.id.item_swipe_menu);
        leftContent = (ConstraintLayout) itemView.findViewById(R.id.left_container);
        icon = (ImageView) itemView.findViewById(R.id.icon);
        title = (TextView) itemView.findViewById(R.id.title);
        tagExternal = (TextView) itemView.findViewById(R.id.external);
        tagSharing = (LinearLayout) itemView.findViewById(R.id.ll_sharing);
        addBy = (TextView) itemView.findViewById(R.id.add_by);
        btnShare = (ImageView) itemView.findViewById(R.id.swipe_menu_share);
        btnDelete = (ImageView) itemView.findViewById(R.id.swipe_menu_delete);
        // Links the swipe layout to the layout manager that the caller passes in.
        swipeMenuLayout.setLayoutManager(layoutManager);
    }

    public static MeetingSpaceFileListVH create(ViewGroup parent, MeetingSpaceActivity activity,
                                                MeetingSpaceFileListLinearLayoutManager layoutManager,
                                                MeetingSpaceEntryParameter parameter) {
        // When MossProxy.iS reports a redirect for this static method, MossProxy.aD supplies the
        // holder instead, and no inflation happens here.
        if (MossProxy.iS(new Object[]{parent, activity, layoutManager, parameter}, null, changeQuickRedirect, true, 39233, new Class[]{ViewGroup.class, MeetingSpaceActivity.class, MeetingSpaceFileListLinearLayoutManager.class, MeetingSpaceEntryParameter.class}, MeetingSpaceFileListVH.class)) {
            return (MeetingSpaceFileListVH) MossProxy.aD(new Object[]{parent, activity, layoutManager, parameter}, null, changeQuickRedirect, true, 39233, new Class[]{ViewGroup.class, MeetingSpaceActivity.class, MeetingSpaceFileListLinearLayoutManager.class, MeetingSpaceEntryParameter.class}, MeetingSpaceFileListVH.class);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds item views itself; the parent is still
        // used to resolve the row's layout params.
        View view = inflater.inflate(R.layout.meeting_space_item_file_list, parent, false);
        MeetingSpaceFileListVH vh = new MeetingSpaceFileListVH(view, activity, layoutManager, parameter);
        return vh;
    }

    /**
     * Starts an asynchronous lookup of the adder's name. It is called from bind only when the item
     * has no cached name.
     */
    private void getUserNameAndRefresh(final int adapterPosition) {
        if (MossProxy.iS(new Object[]{new Integer(adapterPosition)}, this, changeQuickRedirect, false, 39234, new Class[]{int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(adapterPosition)}, this, changeQuickRedirect, false, 39234, new Class[]{int.class}, void.class);
            return;
        }
        // Copies mItemBean into a final local so that the callback writes the name onto the item
        // bound when the request was made, even if this holder is rebound before the reply
        // arrives.
        final ItemBean bean = mItemBean;
        final String userId = bean.getAddByUserID();
        // With a null or empty adder id no lookup is made, and addBy stays blank as bind left it.
        if (!TextUtils.isEmpty(userId)) {

            UserInfoService.getUserInfoById(userId, ParticipantType.LARK_USER, user -> {
                if (MossProxy.iS(new Object[]{userId, adapterPosition, user}, this, changeQuickRedirect, false, 39242, new Class[]{String.class, int.class, VideoChatUser.class}, void.class)) {
                    MossProxy.aD(new Object[]{userId, adapterPosition, user}, this, changeQuickRedirect, false, 39242, new Class[]{String.class, int.class, VideoChatUser.class}, void.class);
                    return;
                }
                // Ignores a null user, a reply for a different id, or an empty name. In those
                // cases the item keeps no name, and the next bind of it starts another lookup.
                if (user != null && TextUtils.equals(user.getId(), userId) && !TextUtils.isEmpty(user.getName())) {
                    bean.setAddByUserName(user.getName());

                    // ViewModelProviders.of(mActivity) returns the activity's single
                    // MeetingSpaceViewModel, so setting this index reaches whatever observes it.
                    // The value is the position passed to bind when the lookup began.
                    final MeetingSpaceViewModel viewModel = ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class);
                    viewModel.getGetUserNameIndex().setValue(adapterPosition);

                }
            });
        }
    }

    /**
     * index is used only to tag the name lookup. The click listeners read positions and items in
     * their own way when clicked.
     */
    public void bind(final ItemBean itemBean, final MeetingSpaceAdapter.ISwipeRightMenuHandleView swipeRightMenuHandleView, final int index) {
        if (MossProxy.iS(new Object[]{itemBean, swipeRightMenuHandleView, new Integer(index)}, this, changeQuickRedirect, false, 39235, new Class[]{ItemBean.class, MeetingSpaceAdapter.ISwipeRightMenuHandleView.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{itemBean, swipeRightMenuHandleView, new Integer(index)}, this, changeQuickRedirect, false, 39235, new Class[]{ItemBean.class, MeetingSpaceAdapter.ISwipeRightMenuHandleView.class, int.class}, void.class);
            return;
        }

        // Returns before any field or view is touched, so the holder keeps the previous item's
        // text, tags and listeners.
        if (itemBean == null || itemBean.getVcDoc() == null) {
            return;
        }
        mItemBean = itemBean;
        mSwipeRightMenu = swipeRightMenuHandleView;

        icon.setImageResource(MeetingFileSearchUtils.getTypeIcon(itemBean.getFileType()));
        // Falls back to a default title string for the file type when the doc title is null or
        // empty.
        String titleStr = !TextUtils.isEmpty(itemBean.getVcDoc().getDocTitle()) ? itemBean.getVcDoc().getDocTitle() : itemView.getContext().getString(MeetingFileSearchUtils.getDefaultTitle(itemBean.getFileType()));
        title.setText(titleStr);
        // With no cached name, addBy is cleared here. The row shows no adder until the lookup's
        // refresh rebinds it.
        if (TextUtils.isEmpty(itemBean.getAddByUserName())) {
            addBy.setText("");
            getUserNameAndRefresh(index);
        } else {
            addBy.setText(UIHelper.mustacheFormat(R.string.View_S_AddedBy, "name", itemBean.getAddByUserName()));
        }

        // A substring test against the single sharing token. For example, with sharing token "abc"
        // and doc token "abc", the item is marked sharing. With no token set, the getter yields
        // "", which no non-empty doc token matches. The result is written back onto the item so
        // that the checks below and the click listeners, which all read isSharing, agree with what
        // is shown.
        if (getCurrSharingDocToken().contains(itemBean.getVcDoc().getDocToken())) {
            itemBean.setSharing(true);
        } else {
            itemBean.setSharing(false);
        }
        // 正在共享
        tagSharing.setVisibility(itemBean.isSharing() ? View.VISIBLE : View.GONE);
        // 域外显示
        tagExternal.setVisibility(itemBean.getVcDoc().isCrossTenant() ? View.VISIBLE : View.GONE);
        // 删除颜色
        btnDelete.setBackgroundResource(fileCanDelete(itemBean) ? R.color.lkui_R500 : R.color.lkui_N400);

        // Tapping the row body either leaves the screen or opens the document.
        leftContent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39245, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39245, new Class[]{View.class}, void.class);
                    return;
                }
                // The click event is sent with an empty meeting id when the view model has none.
                String meetingId = ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class).getMeetingId().getValue() != null ? ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class).getMeetingId().getValue() : "";
                MeetingSpaceEvent.sendClickFileEvent(itemBean.getVcDoc().getDocToken(), meetingId);
                // A file that is being shared, tapped while on the call, closes the activity
                // instead of opening the URL. A file that is not shared, or a tap while off the
                // call, opens the browser.
                if (itemBean.isSharing() && isOnTheCall() && mActivity != null) {
                    mActivity.finish();
                    return;
                }

                // With no browser dependency, the tap only sends the click event.
                if (VideoChatModuleDependency.getBrowserDependency() != null) {
                    VideoChatModuleDependency.getBrowserDependency().openUrlBrowser(itemView.getContext(), itemBean.getVcDoc().getDocUrl());
                }
            }
        });

        // This must come after the sharing flag is set above, because canShowQuickShareButton
        // reads it from mItemBean.
        btnShare.setVisibility(canShowQuickShareButton() ? View.VISIBLE : View.GONE);
        btnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39246, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39246, new Class[]{View.class}, void.class);
                    return;
                }
                // Uses getAdapterPosition at click time rather than bind's index, so later moves
                // are reflected. It yields RecyclerView.NO_POSITION when the row is awaiting
                // removal.
                mSwipeRightMenu.onClickShare(getAdapterPosition());
                SwipeMenuLayout.getViewCache().closeMenu();
            }
        });
        btnDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39247, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39247, new Class[]{View.class}, void.class);
                    return;
                }
                // 正在共享
                if (itemBean.isSharing()) {
                    // Sharing is checked first, so a shared file shows this toast even when the
                    // user also lacks permission.
                    VCToastUtils.showToast(itemView.getContext().getString(R.string.View_S_SharedFileNotRemovable));
                    return;
                }
                // 没有删除权限
                if (!hasDeletePermission(itemBean)) {
                    VCToastUtils.showToast(itemView.getContext().getString(R.string.View_S_NoPermissionToRemove));
                    return;
                }
                // These checks repeat fileCanDelete, which only chose the button's background. The
                // button stays clickable, and the toasts explain a refusal before any confirmation
                // dialog is shown.
                VCDialogUtils.showWithTitle(itemView.getContext(), itemView.getContext().getString(R.string.View_S_RemoveFile), 2,
                        R.string.View_G_CancelButton, (dialog, which) -> {
                            if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, null, changeQuickRedirect, true, 39249, new Class[]{DialogInterface.class, int.class}, void.class)) {
                                MossProxy.aD(new Object[]{dialog, new Integer(which)}, null, changeQuickRedirect, true, 39249, new Class[]{DialogInterface.class, int.class}, void.class);
                                return;
                            }
                            // Cancelling closes both the dialog and the open swipe menu, and
                            // nothing is deleted.
                            dialog.cancel();
                            SwipeMenuLayout.getViewCache().closeMenu();
                        }
                        , R.string.View_G_RemoveButton, (dialog, which) -> {
                            if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 39248, new Class[]{DialogInterface.class, int.class}, void.class)) {
                                MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 39248, new Class[]{DialogInterface.class, int.class}, void.class);
                                return;
                            }
                            // Reads mItemBean when Remove is pressed, not the itemBean captured at
                            // bind, and passes that item's doc token and file id to the handler.
                            mSwipeRightMenu.onClickDelete(mItemBean.getVcDoc().getDocToken(), mItemBean.getFileId());
                            if (SwipeMenuLayout.getViewCache() != null) {
                                SwipeMenuLayout.getViewCache().closeMenu();
                            }
                        }, true).show();
            }
        });
    }

    /**
     * Returns the view model's sharing token, or "" when none is set. It is a single string, which
     * is why bind tests it with contains.
     */
    private String getCurrSharingDocToken() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39236, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39236, new Class[0], String.class);
        }
        return ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class).getSharingDocToken().getValue() != null ? ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class).getSharingDocToken().getValue() : "";
    }

    /**
     * The checks short-circuit in order. A shared file gives false, and so does any type other
     * than DOC. A DOC that is not shared still gives false when the feature-gating dependency is
     * missing or the follow gate is off. Only when all of these pass does the result depend on
     * isOnTheCall.
     */
    private boolean canShowQuickShareButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39237, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39237, new Class[0], boolean.class);
        }
        final boolean isSharing = mItemBean.isSharing();
        if (isSharing) {
            return false;
        }
        boolean isShowable = mItemBean.getFileType() == MeetingFile.FileType.DOC;
        if (!isShowable) {
            return false;
        }
        boolean isEnableFollow = VideoChatModuleDependency.getFeatureGatingDependency() != null
                && VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.meeting.android.follow");
        if (!isEnableFollow) {
            return false;
        }
        return isOnTheCall();
    }

    /**
     * True only when MeetingManager has a meeting for the view model's meeting id and that meeting
     * reports being on the call. getMeeting is called twice with the same id.
     */
    private boolean isOnTheCall() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39238, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39238, new Class[0], boolean.class);
        }
        String meetingId = ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class).getMeetingId().getValue();
        return MeetingManager.getInstance().getMeeting(meetingId) != null && MeetingManager.getInstance().getMeeting(meetingId).isOnTheCall();
    }

    /**
     * A shared file is never deletable, even for a user with permission; otherwise the result is
     * hasDeletePermission. It is used only to choose the delete button's background.
     */
    private boolean fileCanDelete(ItemBean itemBean) {
        if (MossProxy.iS(new Object[]{itemBean}, this, changeQuickRedirect, false, 39239, new Class[]{ItemBean.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{itemBean}, this, changeQuickRedirect, false, 39239, new Class[]{ItemBean.class}, boolean.class);
        }
        // 正在共享
        if (itemBean.isSharing()) {
            return false;
        }
        boolean deleteFlag = hasDeletePermission(itemBean);
        return deleteFlag;
    }

    /**
     * Any one of three checks grants removal. For example, if the current user id and the item's
     * adder id are both "u1", this returns true even when the user is not the host.
     */
    final boolean hasDeletePermission(ItemBean itemBean) {
        if (MossProxy.iS(new Object[]{itemBean}, this, changeQuickRedirect, false, 39240, new Class[]{ItemBean.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{itemBean}, this, changeQuickRedirect, false, 39240, new Class[]{ItemBean.class}, boolean.class);
        }
        boolean hasPermission = isCalendarCreator() || isMeetingHost() || TextUtils.equals(VideoChatModuleDependency.getUserId(), itemBean.getAddByUserID());

        if (hasPermission) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hosting is decided by device id, not user id. The same account hosting from another device
     * does not count. A null meeting, video chat or host device id gives false.
     */
    private boolean isMeetingHost() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39241, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39241, new Class[0], boolean.class);
        }
        String meetingId = ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class).getMeetingId().getValue();
        final Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);
        boolean isHost = meeting != null && meeting.getVideoChat() != null && meeting.getVideoChat().getHostDeviceId() != null && TextUtils.equals(VideoChatModuleDependency.getDeviceId(), meeting.getVideoChat().getHostDeviceId());
        return isHost;
    }

    /**
     * Because this is constant, hasDeletePermission in practice grants removal only to the host
     * device or the file's adder.
     */
    private boolean isCalendarCreator() {
        // 日历创建者判断未启用
        return false;
    }
}
