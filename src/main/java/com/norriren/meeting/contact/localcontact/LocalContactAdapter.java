/*
 * Shows device contacts in a RecyclerView list with sticky letter headers, one row per
 * LocalContact with avatar, name, phone or email, and an action button. The RecyclerView callbacks
 * hand off to createContactViewHolder and bindContactViewHolder, which inflate the row layout and
 * pass the contact at that position to LocalContactViewHolder.bindContact. Headers take their
 * label and their id from the contact's extra string, so contacts with equal extra strings get the
 * same header. NEO_USER contacts get an add button that sends an add-contacts request and switches
 * the row to an added state. LOCAL contacts get an invite button that shares the view model's
 * invitation text by SMS or email, so setViewModel must be called before invitations can go out.
 * Avatars are read on an IO thread and posted back to the UI thread, where a view tag holding the
 * contact id keeps stale photos off recycled rows.
 */
package com.norriren.meeting.contact.localcontact;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.component.share.Share;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.base.ContactDataObserver;
import com.norriren.meeting.contact.utils.LocalContactPhotoUtil;
import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.base.adapter.LarkRecyclerViewBaseAdapter;
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest;
import com.ss.android.lark.ui.stickyheader.StickyRecyclerHeadersAdapter;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.thread.CoreThreadPool;
import com.ss.android.thread.ThreadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;
import java.util.List;

/**
 * Every item returned by getItem is cast to LocalContact, so the adapter's data must hold only
 * LocalContact objects.
 */
public class LocalContactAdapter extends LarkRecyclerViewBaseAdapter
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    // Hot-patch redirect consulted by every MossProxy guard below
    public static IMoss changeQuickRedirect;

    /**
     * Supplies the invitation text for LOCAL contacts. It stays null until setViewModel is called,
     * and invite clicks check for null and show an error toast instead of sharing.
     */
    private LocalContactViewModel viewModel;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // When MossProxy.iS reports a redirect for this call, MossProxy.aD runs in its place and
        // the normal body is skipped. Every method below opens with this same check.
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 9095, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 9095, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The cast holds because onCreateViewHolder builds a LocalContactViewHolder for every
            // view type whenever no redirect is active.
            bindContactViewHolder((LocalContactViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed along but the created row is the same for every type, so the list has
        // a single row layout.
        return MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 9096, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class) ? (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 9096, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class) : createContactViewHolder(parent, viewType);
    }

    public void setViewModel(LocalContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public LocalContactViewHolder createContactViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from the XML root are applied.
        return MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 9090, new Class[]{ViewGroup.class, Integer.TYPE}, LocalContactViewHolder.class) ? (LocalContactViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 9090, new Class[]{ViewGroup.class, Integer.TYPE}, LocalContactViewHolder.class) : new LocalContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_contact_list_item, parent, false));
    }

    public void bindContactViewHolder(@NonNull LocalContactViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 9091, new Class[]{LocalContactViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 9091, new Class[]{LocalContactViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            // position indexes the adapter's own data, so this is the contact shown in the row
            // being bound.
            LocalContact contact = (LocalContact) getItem(position);
            holder.bindContact(contact);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        if ((MossProxy.iS(new Object[]{parent}, this, changeQuickRedirect, false, 9092, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class))) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent}, this,
                    changeQuickRedirect, false, 9092, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        }

        // The root view of this header layout must be a TextView, because onBindHeaderViewHolder
        // casts itemView to TextView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_contact_list_indicator, parent, false);
        // The empty anonymous subclass exists because RecyclerView.ViewHolder is abstract and the
        // header needs no extra fields.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 9093, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 9093, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The contact's extra string is shown as the header text, for example the letter its name
        // is grouped under.
        String letter = ((LocalContact) getItem(position)).getExtra();
        TextView textView = (TextView) holder.itemView;
        textView.setText(letter);
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the hash of the extra string, so every contact whose extra is "A" gets
        // id 65 and shares one header. extra must be non-null for every item, since hashCode is
        // called on it.
        return MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9094, new Class[]{Integer.TYPE}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9094, new Class[]{Integer.TYPE}, Long.TYPE)).longValue() : ((LocalContact) getItem(position)).getExtra().hashCode();
    }

    /**
     * Declared as an inner class rather than a static one so the invite click handler can read the
     * adapter's viewModel.
     */
    public class LocalContactViewHolder extends RecyclerView.ViewHolder {
        public static IMoss changeQuickRedirect;

        private ImageView avatarView;
        private TextView nameView;
        private TextView phoneOrEmailView;
        private ViewGroup inviteOrAddContainer;
        private ProgressBar addProgress;
        private TextView inviteOrAddText;

        private ViewGroup addedContainer;
        private LottieAnimationView addAnimation;

        /**
         * Child views are looked up once per holder, and each later bind reuses these references.
         */
        LocalContactViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_contact_avatar);
            nameView = itemView.findViewById(R.id.tv_contact_name);
            phoneOrEmailView = itemView.findViewById(R.id.tv_contact_phone_or_email);
            inviteOrAddContainer = itemView.findViewById(R.id.vg_invite_or_add);
            addProgress = ((ProgressBar) itemView.findViewById(R.id.pb_add_progress));
            inviteOrAddText = itemView.findViewById(R.id.tv_invite_or_add_text);

            addedContainer = itemView.findViewById(R.id.vg_contact_added);
            addAnimation = itemView.findViewById(R.id.lottie_animation_add);
        }

        void bindContact(LocalContact contact) {

            if (MossProxy.iS(new Object[]{contact}, this, changeQuickRedirect, false, 9097, new Class[]{LocalContact.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{contact}, this, changeQuickRedirect, false, 9097, new Class[]{LocalContact.class}, Void.TYPE);
                return;
            }

            // Recycled rows may carry the added state from an earlier contact
            inviteOrAddContainer.setVisibility(View.VISIBLE);
            addedContainer.setVisibility(View.GONE);
            // Only starts a background load. The photo arrives later, and only if this row still
            // belongs to the same contact.
            loadAvatar(avatarView, contact.getContactId());
           nameView.setText(contact.getNameText());

            // Recycled rows may have hidden this view for an earlier contact
            phoneOrEmailView.setVisibility(View.VISIBLE);
            // Phone takes priority over email for display. For example, a contact with both shows
            // the phone, and one with neither hides this line.
            if (!TextUtils.isEmpty(contact.getPhoneText())) {
              phoneOrEmailView.setText(contact.getPhoneText());
            } else if (!TextUtils.isEmpty(contact.getEmailText())) {
                phoneOrEmailView.setText(contact.getEmailText());
            } else {
                phoneOrEmailView.setVisibility(View.GONE);
            }

            // The contact's relation picks the button label and click action. Only NEO_USER and
            // LOCAL set a listener here.
            if (contact.getRelation() == LocalContact.Relation.NEO_USER) {
                inviteOrAddText.setText(R.string.View_M_Add);
                inviteOrAddContainer.setOnClickListener(new OnSingleClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onSingleClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9101, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9101, new Class[]{View.class}, Void.TYPE);
                            return;
                        }

                        // The spinner marks the request as in flight. Only the failure path below
                        // hides it again.
                        addProgress.setVisibility(View.VISIBLE);

                        List<AddNeoContactsRequest.UserInfo> userInfos = new LinkedList<AddNeoContactsRequest.UserInfo>();
                        AddNeoContactsRequest.UserInfo.Builder userInfoBuilder = new AddNeoContactsRequest.UserInfo.Builder();
                        // The contact's remark is sent as the user id of the person being added.
                        userInfoBuilder.userId = contact.getRemark();
                        // In the request, email is preferred over the phone number, which is the
                        // reverse of the order used for display and for invitations.
                        if (!TextUtils.isEmpty(contact.getEmail())) {
                            userInfoBuilder.email = contact.getEmail();
                        } else {
                            userInfoBuilder.mobile = contact.getPhoneNumber();
                        }

                        // The request carries a single-entry list holding only this row's contact.
                        userInfos.add(userInfoBuilder.buildUserInfo());

                        // Results are observed on the main thread because both callbacks change
                        // views. The empty subscribe handlers only start the request, while
                        // doOnSuccess and doOnError do the work.
                        ContactDataObserver.addContacts(userInfos).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(addedContacts -> {
                            onAddContactsSuccess(contact, addedContacts);
                        }).doOnError(error -> {
                            onAddContactsFailed(contact, error);
                        }).subscribe(addedContacts -> { }, error -> { });
                    }

                    // Swaps the add button for the added container and plays its Lottie animation.
                    // The returned list is not read.
                    private void onAddContactsSuccess(LocalContact contact, List ignored) throws Exception {
                        if (MossProxy.iS(new Object[]{contact, ignored}, this, changeQuickRedirect, false, 9103, new Class[]{LocalContact.class, List.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{contact, ignored}, this, changeQuickRedirect, false, 9103, new Class[]{LocalContact.class, List.class}, Void.TYPE);
                            return;
                        }

                        NLog.info("LocalContactAdapter", "addContacts success: " + contact.getRemark());
                        inviteOrAddContainer.setVisibility(View.GONE);
                        addedContainer.setVisibility(View.VISIBLE);
                        addAnimation.playAnimation();
                    }

                    private void onAddContactsFailed(LocalContact contact, Throwable throwable) throws Exception {
                        if (MossProxy.iS(new Object[]{contact, throwable}, this, changeQuickRedirect, false, 9102, new Class[]{LocalContact.class, Throwable.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{contact, throwable}, this, changeQuickRedirect, false, 9102, new Class[]{LocalContact.class, Throwable.class}, Void.TYPE);
                            return;
                        }

                        // Hiding the spinner leaves the add button showing so the user can try
                        // again. The toast uses the application context rather than the row's
                        // context.
                        NLog.info("LocalContactAdapter", "addContacts failed: " + contact.getRemark() + ", cause " + throwable.getMessage());
                        addProgress.setVisibility(View.GONE);
                        LKUIToast.show(NeoAppContext.getAppBaseContext(), R.string.View_N_CouldntAddContact);
                    }
                });
            } else if (contact.getRelation() == LocalContact.Relation.LOCAL) {
                inviteOrAddText.setText(R.string.View_M_Invite);
                inviteOrAddContainer.setOnClickListener(new OnSingleClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onSingleClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9104, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9104, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        // Without a view model or with empty invitation text there is nothing to
                        // share, so the click ends with a generic error toast.
                        if (viewModel == null || TextUtils.isEmpty(viewModel.getInvitationText())) {
                            NLog.info("LocalContactAdapter", "[Click] click invite button but invitation text is empty");
                            LKUIToast.show(itemView.getContext(), R.string.View_M_ErrorMessageTip);
                            return;
                        }
                        // Phone is preferred for invitations. For example, a contact with both
                        // gets an SMS, and a contact with neither gets no action at all.
                        if (!TextUtils.isEmpty(contact.getPhoneNumber())) {
                            NLog.info("LocalContactAdapter", "invite by phone number");
                            Share.shareToSms(itemView.getContext(),
                                    contact.getPhoneNumber(), viewModel.getInvitationText());
                        } else if (!TextUtils.isEmpty(contact.getEmail())) {
                            NLog.info("LocalContactAdapter", "invite by email");
                            // The empty strings fill the other text arguments of shareByEmail, and
                            // the final argument is the View_N_NoMailboxDetected resource string.
                            Share.shareByEmail(itemView.getContext(),
                                    contact.getEmail(), "", viewModel.getInvitationText(), "",
                                    itemView.getContext().getResources().getString(R.string.View_N_NoMailboxDetected));
                        }
                    }
                });
            }
        }

        private void loadAvatar(ImageView imageView, long contactId) {
            if (MossProxy.iS(new Object[]{imageView, new Long(contactId)}, this, changeQuickRedirect, false, 9098, new Class[]{ImageView.class, Long.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{imageView, new Long(contactId)}, this, changeQuickRedirect, false, 9098, new Class[]{ImageView.class, Long.TYPE}, Void.TYPE);
            } else {
                // The contact id is stored as a tag before the async load starts, so a later bind
                // of the same view overwrites it and marks any earlier load as stale.
                imageView.setTag(R.id.iv_contact_avatar, contactId);
                // The photo is read through the content resolver, so the lookup runs on the IO
                // pool rather than the UI thread.
                CoreThreadPool.getInstance().getIOThreadPool().execute(() -> LocalContactViewHolder.loadAvatarAsync(contactId, imageView));
            }
        }

        private static void loadAvatarAsync(long contactId, ImageView imageView) {
            if (MossProxy.iS(new Object[]{new Long(contactId), imageView}, null, changeQuickRedirect, true, 9099, new Class[]{Long.TYPE, ImageView.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Long(contactId), imageView}, null, changeQuickRedirect, true, 9099, new Class[]{Long.TYPE, ImageView.class}, Void.TYPE);
                return;
            }
            // This may return null, and setAvatarBitmap handles that by showing a placeholder.
            Bitmap bitmap = LocalContactPhotoUtil.getContactPhoto(NeoAppContext.getAppBaseContext().getContentResolver(), contactId, false);
            ThreadUtils.runOnUiThread(() -> {
                // Compares the boxed id with the current tag. If the row was rebound from contact
                // 17 to contact 42 while 17's photo loaded, the tag is 42, so 17's bitmap is
                // dropped.
                if (Long.valueOf(contactId).equals(imageView.getTag(R.id.iv_contact_avatar))) {
                    setAvatarBitmap(bitmap, imageView);
                }
            });
        }

        private static void setAvatarBitmap(Bitmap bitmap, ImageView imageView) {
            if (MossProxy.iS(new Object[]{bitmap, imageView}, null, changeQuickRedirect, true, 9100, new Class[]{Bitmap.class, ImageView.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{bitmap, imageView}, null, changeQuickRedirect, true, 9100, new Class[]{Bitmap.class, ImageView.class}, Void.TYPE);
                return;
            }
            // A contact without a photo gets the guest_avatar drawable, which also replaces any
            // image left over from a recycled row.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(R.drawable.guest_avatar);
            }
        }
    }
}
