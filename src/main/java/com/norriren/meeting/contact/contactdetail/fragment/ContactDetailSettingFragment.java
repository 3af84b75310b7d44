/*
 * Shows the settings page for a contact: a block switch, a delete action and a back button, all
 * routed to the shared detail view model. The switch cannot toggle itself. A touch listener
 * decides what a press does, and its checked state changes only through blockStateUiUpdate.
 * Pressing an unchecked switch opens a confirm dialog and blocks only after confirmation, while
 * pressing a checked switch unblocks at once and sends an analytics event. Delete also asks for
 * confirmation before passing a one-element id list to deleteContacts, and the back button sets
 * the BACK page.
 */
package com.norriren.meeting.contact.contactdetail.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.button.LKUISwitchButton;
import com.norriren.component.ui.dialog.LKUIListItemData;
import com.norriren.component.ui.dialog.LKUIMenuDialogBuilder;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.contactdetail.ContactDetailViewModel;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.pb.videoconference.v1.Contact;
import com.ss.android.lark.ui.CommonTitleBar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ContactDetailSettingFragment extends ContactDetailBaseFragment {
    private static final String TAG = "ContactDetailSettingFragment";
    /**
     * Static hook passed to the MossProxy checks of the fragment's methods and lambdas; each body
     * below a check runs only when that check returns false.
     */
    public static IMoss changeQuickRedirect;
    private TextView mDeleteContactTv;
    private LKUISwitchButton mBlockContactBt;
    private CommonTitleBar mCommonTitleBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the check returns true, the proxy's view is returned and none of the setup below
        // runs.
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8985, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8985, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        View view = inflater.inflate(R.layout.fragment_contact_detail_setting, container, false);
        // initView must come first, since setListener uses the title bar, switch and delete views
        // that it binds.
        initView(view);
        setListener();
        return view;
    }

    private void initView(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8986, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8986, new Class[]{View.class}, Void.TYPE);
            return;
        }
        mCommonTitleBar = v.findViewById(R.id.view_detail_setting_title_bar);
        mBlockContactBt = v.findViewById(R.id.bt_block_contact);
        mDeleteContactTv = v.findViewById(R.id.tv_contact_detail_delete_contact);
    }

    private void setListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8987, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8987, new Class[0], Void.TYPE);
            return;
        }
        final ContactDetailSettingFragment fragment = this;

        mCommonTitleBar.setLeftClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, fragment, changeQuickRedirect, false, 8993, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, fragment, changeQuickRedirect, false, 8993, new Class[]{View.class}, Void.TYPE);
                return;
            }
            NLog.info(TAG, "close");
            // This page asks for BACK, whereas the not-friend page asks for CLOSE.
            mDetailViewModel.setCurrentPageLiveData(ContactDetailViewModel.Page.BACK);
        });

        // Initial state: the switch is checked exactly when the contact's block type is
        // CALL_FORBIDDEN; with no contact it keeps its layout default.
        if (mDetailViewModel.getNeoContact() != null) {
            blockStateUiUpdate(mDetailViewModel.getNeoContact().getBlockType() == Contact.BlockType.CALL_FORBIDDEN);
        }

        // With clicks disabled and presses consumed by the touch listener, the switch does not
        // flip itself, so the code below sets it explicitly.
        mBlockContactBt.setClickable(false);
        mBlockContactBt.setOnTouchListener(new View.OnTouchListener() {
            // Separate hook for this anonymous listener, used by its own checks in place of the
            // fragment's changeQuickRedirect.
            public static IMoss quickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MossProxy.iS(new Object[]{v, event}, this, quickRedirect, false, 8996, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                    return (boolean) MossProxy.aD(new Object[]{v, event}, this, quickRedirect, false, 8996, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                }

                // Only the press is acted on and consumed by returning true; moves and releases
                // return false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // isChecked is the state before the press, because the switch has not toggled
                    // itself.
                    if (!mBlockContactBt.isChecked()) {
                        NLog.info(TAG, "try to turn mBlockContactBt on");
                        LKUIListItemData menuItem = new LKUIListItemData(getResources().getString(R.string.View_G_ConfirmButton));
                        List<LKUIListItemData> list = new ArrayList<>();
                        list.add(menuItem);

                        LKUIMenuDialogBuilder builder = new LKUIMenuDialogBuilder(getContext());
                        // The dialog lists one item, the confirm text, so index 0 means confirm;
                        // the cancel button has a null listener and leaves the switch unchecked.
                        builder.title(R.string.View_N_BlockContactDescription)
                                .setItems(list)
                                .setOnItemClickListener((dialog, which) -> {
                                    onConfirmBlock(dialog, which);
                                })
                                .addActionButton(R.id.lkui_dialog_btn_cancel, R.string.View_N_Cancel, null)
                                .show();
                    } else {
                        // The unblock event is sent only when a contact is present, but
                        // blockContact and the switch update below run either way.
                        if (mDetailViewModel.getNeoContact() != null) {
                            NeoHitPointEvent.create()
                                    .setActionName("un_block_contact")
                                    .put("to_uuid", mDetailViewModel.getNeoContact().getUserId())
                                    .send("vc_contact_setting_page");
                        }

                        // Unblocking needs no confirmation, and the switch is unchecked right
                        // after the request is handed to the view model, without waiting on any
                        // result.
                        blockContact(false);
                        blockStateUiUpdate(false);
                    }

                    return true;
                }
                return false;
            }

            // Runs when a dialog item is chosen; blocks the contact and checks the switch only for
            // index 0.
            private void onConfirmBlock(DialogInterface dialog, int which) {
                if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, quickRedirect, false, 8997, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, quickRedirect, false, 8997, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Index 0 is the only item in the list built above; any other index is ignored.
                if (which == 0) {
                    NLog.info(TAG, "user confirmed block contact");
                    blockContact(true);
                    // The switch is checked only after confirmation, so cancelling or dismissing
                    // the dialog leaves it unchecked.
                    blockStateUiUpdate(true);
                }
            }

        });

        // Deletion goes through the same single-item confirm dialog as blocking, built again on
        // each click.
        mDeleteContactTv.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, fragment, changeQuickRedirect, false, 8991, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, fragment, changeQuickRedirect, false, 8991, new Class[]{View.class}, Void.TYPE);
                return;
            }
            LKUIListItemData menuItem = new LKUIListItemData(getResources().getString(R.string.View_G_ConfirmButton));
            List<LKUIListItemData> list = new ArrayList<>();
            list.add(menuItem);

            LKUIMenuDialogBuilder builder = new LKUIMenuDialogBuilder(getContext());
            builder.title(R.string.View_N_DeleteContactDescription)
                    .setItems(list)
                    .setOnItemClickListener((dialog, which) -> {
                        if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 8992, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 8992, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        // Only index 0, the confirm item, deletes; this handler does not change
                        // the page afterwards.
                        if (which == 0) {
                            NLog.info(TAG, "user confirmed delete contact");
                            deleteContact();
                        }
                    })
                    .addActionButton(R.id.lkui_dialog_btn_cancel, R.string.View_N_Cancel, null)
                    .show();
        });
    }

    /**
     * Only changes the switch's checked state and sends nothing to the view model, so a
     * user-driven change is paired with blockContact.
     */
    private void blockStateUiUpdate(boolean isBlock) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy argument array, while the
        // declared parameter class stays boolean.class.
        if (MossProxy.iS(new Object[]{new Byte(isBlock ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8988, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isBlock ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8988, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        mBlockContactBt.setChecked(isBlock);
    }


    /**
     * Forwards the contact's user id and the wanted state to the view model: true blocks, false
     * unblocks. Does nothing when there is no contact.
     */
    private void blockContact(boolean isBlock) {
        if (MossProxy.iS(new Object[]{new Byte(isBlock ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8989, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isBlock ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8989, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        if (mDetailViewModel.getNeoContact() != null) {
            NLog.info(TAG, "blockContact: " + mDetailViewModel.getNeoContact().getUserId());
            mDetailViewModel.blockContact(mDetailViewModel.getNeoContact().getUserId(), isBlock);

        }

    }

    /**
     * Does nothing when there is no contact; otherwise wraps the user id in a one-element list,
     * because deleteContacts takes a list.
     */
    private void deleteContact() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8990, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8990, new Class[0], Void.TYPE);
            return;
        }
        if (mDetailViewModel.getNeoContact() != null) {
            NLog.info(TAG, "delete contact: " + mDetailViewModel.getNeoContact().getUserId());
            List<String> delContactId = new LinkedList<>();
            delContactId.add(mDetailViewModel.getNeoContact().getUserId());
            mDetailViewModel.deleteContacts(delContactId);
        }

    }


}
