/*
 * Shows the detail screen for a contact who is a friend: avatar, name, phone and email rows, a
 * blocked label, and voice and video call buttons. onCreateView inflates the layout. initView then
 * binds the views and fills them from the contact stored in the shared view model, and setListener
 * wires the title bar and the call buttons. Title bar clicks only set the view model's page to
 * CLOSE or SETTING. The call buttons send an analytics event and then ask the view model to start
 * a voice or video call. The blocked label follows the view model's call-forbidden flag for as
 * long as the view exists.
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
import com.ss.android.lark.ui.IActionTitlebar;

public class ContactDetailFriendFragment extends ContactDetailBaseFragment {

    private static final String TAG = "ContactDetailFriendFragment";

    public static IMoss changeQuickRedirect;

    private CommonTitleBar mCommonTitleBar;

    private ImageView mAvatarIv;
    private TextView mUsernameTv;
    private ViewGroup mVoiceCallBt;
    private ViewGroup mVideoCallBt;
    private ViewGroup mPhoneContainerVg;
    private TextView mPhoneTv;
    private ViewGroup mEmailContainerVg;
    private TextView mEmailTv;
    private TextView mFriendStatusTv;
    private View mDivider;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false,
            8970, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 8970, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        View view;
        view = inflater.inflate(R.layout.fragment_contact_detail_friend, container, false);
        // initView must run before setListener, since the listeners are attached to views that
        // initView finds.
        initView(view);
        setListener();
        return view;
    }

    private void initView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8971, new Class[]{View.class},
            Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8971, new Class[]{View.class},
                Void.TYPE);
            return;
        }
        mCommonTitleBar = view.findViewById(R.id.view_friend_title_bar);

        mAvatarIv = view.findViewById(R.id.iv_contact_detail_friend_avatar);
        mUsernameTv = view.findViewById(R.id.tv_contact_detail_friend_name);

        mVoiceCallBt = view.findViewById(R.id.vg_contact_voice_call_bt);
        mVideoCallBt = view.findViewById(R.id.vg_contact_video_call_bt);

        mPhoneContainerVg = view.findViewById(R.id.vg_contact_detail_phone_container);
        mEmailContainerVg = view.findViewById(R.id.vg_contact_detail_email_container);

        mPhoneTv = view.findViewById(R.id.tv_contact_detail_phone);
        mEmailTv = view.findViewById(R.id.tv_contact_detail_email);

        mFriendStatusTv = view.findViewById(R.id.tv_friend_status);
        mDivider = view.findViewById(R.id.v_bottom_divider);

        // Everything below depends on the stored contact. Without one, the views keep the layout's
        // defaults and no observer for the block flag is registered.
        NeoContact neoContact = mDetailViewModel.getNeoContact();
        if (neoContact != null) {
            NeoAvatarService.loadAvatar(neoContact.getAvatarKey(),
                mAvatarIv,
                NeoAvatarUtils.avatarWidth,
                NeoAvatarUtils.avatarHeight);
            mUsernameTv.setText(neoContact.getName());
            // Each row is made visible only when its value is non-empty. Nothing here hides a row,
            // so an empty value leaves the row as the layout defines it.
            if (!TextUtils.isEmpty(neoContact.getPhoneNumber())) {
                mPhoneContainerVg.setVisibility(View.VISIBLE);
                mPhoneTv.setText(neoContact.getPhoneNumber());
            }
            if (!TextUtils.isEmpty(neoContact.getEmail())) {
                mEmailContainerVg.setVisibility(View.VISIBLE);
                mEmailTv.setText(neoContact.getEmail());
            }

            // The divider shows when at least one of phone or email is present. Example: an empty
            // phone and a set email show the email row and the divider, and if both are empty the
            // divider is hidden.
            if (TextUtils.isEmpty(neoContact.getPhoneNumber()) && TextUtils.isEmpty(neoContact.getEmail())) {
                mDivider.setVisibility(View.GONE);
            } else {
                mDivider.setVisibility(View.VISIBLE);
            }

            // The view is the lifecycle owner, so updates arrive while this view is started and the
            // observer is removed when the view is destroyed. LiveData replays the latest value to a
            // new observer, so the flag posted by setNeoContact shows right away.
            mDetailViewModel.getIsCallForbidden().observe(getViewLifecycleOwner(), isCallForbidden -> {
                if (MossProxy.iS(new Object[]{isCallForbidden}, this, changeQuickRedirect, false, 8975,
                    new Class[]{Boolean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{isCallForbidden}, this, changeQuickRedirect, false, 8975,
                        new Class[]{Boolean.class}, Void.TYPE);
                    return;
                }
                // Null is skipped, so the label stays unchanged until a value exists. True shows
                // the blocked text with the block icon at its start, and false hides the label.
                if (isCallForbidden != null) {
                    if (isCallForbidden) {
                        mFriendStatusTv.setVisibility(View.VISIBLE);
                        mFriendStatusTv.setText(R.string.View_N_BlockedStatus);
                        mFriendStatusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_block,
                            0,
                            0,
                            0);
                    } else {
                        mFriendStatusTv.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    private void setListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8972, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8972, new Class[0], Void.TYPE);
            return;
        }
        NeoContact neoContact = mDetailViewModel.getNeoContact();

        final String contactUserId;
        if (neoContact != null && !TextUtils.isEmpty(neoContact.getUserId())) {
            contactUserId = neoContact.getUserId();
        }

        // The left button only sets the page to CLOSE; acting on that is left to whoever observes
        // the page.
        mCommonTitleBar.setLeftClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8974, new Class[]{View.class},
                Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8974, new Class[]{View.class},
                    Void.TYPE);
                return;
            }
            NLog.info(TAG, "close");
            // Click handlers run on the main thread, which setCurrentPageLiveData requires because
            // it uses setValue.
            mDetailViewModel.setCurrentPageLiveData(ContactDetailViewModel.Page.CLOSE);
        });

        // Adds an image action to the title bar that switches the page to SETTING.
        mCommonTitleBar.addAction(new IActionTitlebar.ImageAction(R.drawable.setting_more) {
            public static IMoss changeQuickRedirect;

            @Override
            public void performAction(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8977,
                    new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8977, new Class[]{View.class},
                        Void.TYPE);
                } else {
                    // This guard uses an else branch instead of an early return, with the same
                    // effect.
                    NLog.info(TAG, "go setting");
                    mDetailViewModel.setCurrentPageLiveData(ContactDetailViewModel.Page.SETTING);
                }
            }
        });

        mVoiceCallBt.setOnClickListener(new AbsThrottleClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onThrottleClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8978, new Class[]{View.class},
                    Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8978, new Class[]{View.class},
                        Void.TYPE);
                    return;
                }
                // The event is sent before the call starts, so it is recorded even if the chatter
                // lookup later fails.
                NeoHitPointEvent.create()
                    .setActionName("voice_call")
                    .put("from_source", "user_profile")
                    .put("user_type", "host")
                    .put("env_id", "123456")
                    .send("vc_meeting_neo_entry");
                // true requests a voice call.
                startMeeting(true);
            }
        });

        mVideoCallBt.setOnClickListener(new AbsThrottleClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onThrottleClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8979, new Class[]{View.class},
                    Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8979, new Class[]{View.class},
                        Void.TYPE);
                    return;
                }
                // Same event as the voice button except for the action name video_call.
                NeoHitPointEvent.create()
                    .setActionName("video_call")
                    .put("from_source", "user_profile")
                    .put("user_type", "host")
                    .put("env_id", "123456")
                    .send("vc_meeting_neo_entry");
                // false requests a video call.
                startMeeting(false);
            }
        });
    }

    private void startMeeting(boolean isVoiceCall) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isVoiceCall ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
            false, 8973, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(isVoiceCall ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 8973, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The view model checks the stored contact's user id and reports a failed lookup with a
        // toast, so nothing is checked here.
        mDetailViewModel.startMeeting(isVoiceCall);
    }

}
