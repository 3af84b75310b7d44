/*
 * Shows the profile page of a contact who is not yet a friend. The layout is inflated, and the
 * avatar and name are filled from the contact held by the shared detail view model. Two handlers
 * are then attached: the back button asks the view model for the CLOSE page, and the add button
 * passes a one-element id list to the view model's addContacts and sends an analytics event.
 * initView must run before setListener, because the listeners are attached to the view fields that
 * initView binds.
 */
package com.norriren.meeting.contact.contactdetail.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.avatar.NeoAvatarService;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.contactdetail.ContactDetailViewModel;
import com.norriren.meeting.contact.model.NeoContact;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoAvatarUtils;
import com.norriren.meeting.utils.throttle.AbsThrottleClickListener;
import com.ss.android.lark.ui.CommonTitleBar;

import java.util.LinkedList;
import java.util.List;

public class ContactDetailNotFriendFragment extends ContactDetailBaseFragment {
    private static final String TAG = "ContactDetailNotFriendFragment";
    /**
     * Static hook passed to the MossProxy checks of this class's methods and lambda; each body
     * below a check runs only when that check returns false.
     */
    public static IMoss changeQuickRedirect;
    private ImageView mAvatarIv;
    private TextView mUsernameTv;
    private TextView mAddToContactTv;
    private CommonTitleBar mCommonTitleBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the check returns true, the view from the second proxy call is returned instead,
        // and inflation, initView and setListener are all skipped.
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8980, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8980, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // attachToRoot is false because a fragment's view is added to the container by the
        // fragment manager, not by the inflater.
        View view = inflater.inflate(R.layout.fragment_contact_detail_not_friend, container, false);
        // Order matters: setListener dereferences mCommonTitleBar and mAddToContactTv, which stay
        // null until initView binds them.
        initView(view);
        setListener();
        return view;
    }

    private void initView(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8981, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8981, new Class[]{View.class}, Void.TYPE);
            return;
        }

        mCommonTitleBar = v.findViewById(R.id.view_not_friend_title_bar);
        mAvatarIv = v.findViewById(R.id.iv_contact_detail_not_friend_avatar);
        mUsernameTv = v.findViewById(R.id.tv_contact_detail_not_friend_name);
        mAddToContactTv = v.findViewById(R.id.tv_contact_detail_add_to_contact);


        // With no contact in the view model, the avatar and name views keep whatever the layout
        // defines.
        if (mDetailViewModel.getNeoContact() != null) {
            NeoAvatarService.loadAvatar(mDetailViewModel.getNeoContact().getAvatarKey(), mAvatarIv, NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight);
            mUsernameTv.setText(mDetailViewModel.getNeoContact().getName());
        }
    }

    private void setListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8982, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8982, new Class[0], Void.TYPE);
            return;
        }
        final ContactDetailNotFriendFragment fragment = this;
        mCommonTitleBar.setLeftClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, fragment, changeQuickRedirect, false, 8983, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, fragment, changeQuickRedirect, false, 8983, new Class[]{View.class}, Void.TYPE);
                return;
            }
            NLog.info(TAG, "[Click] close");
            // The fragment does not close itself; it only sets the CLOSE page on the view model.
            mDetailViewModel.setCurrentPageLiveData(ContactDetailViewModel.Page.CLOSE);
        });

        final NeoContact contact = mDetailViewModel.getNeoContact();
        // Defaults to an empty string, so the event below always gets a to_uuid value even when
        // there is no contact or the user id is empty.
        String uuid = "";
        if (contact != null && !TextUtils.isEmpty(contact.getUserId())) {
            uuid = contact.getUserId();
        }
        // Read once when the listeners are attached, so to_uuid is this snapshot, while the id
        // that is added is read again from the view model at click time.
        final String finalUuid = uuid;

        mAddToContactTv.setOnClickListener(new AbsThrottleClickListener() {
            public static IMoss quickRedirect;

            @Override
            public void onThrottleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, quickRedirect, false, 8984, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, quickRedirect, false, 8984, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // With no contact at click time, nothing is added and no event is sent.
                if (mDetailViewModel.getNeoContact() != null) {
                    NLog.info(TAG, "[Click] Add to contact: " + mDetailViewModel.getNeoContact().getUserId());
                    // addContacts takes a list, so the single user id is wrapped in a one-element
                    // list.
                    List<String> addContactId = new LinkedList<>();
                    addContactId.add(mDetailViewModel.getNeoContact().getUserId());
                    mDetailViewModel.addContacts(addContactId);
                    // The event is sent as soon as addContacts returns; this handler does not wait
                    // on any result of the add.
                    NeoHitPointEvent.create()
                            .setActionName("addition")
                            .put("to_uuid", finalUuid)
                            .send("vc_contact_profile_page");


                }

            }
        });

    }

}
