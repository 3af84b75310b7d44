/*
 * Holds the state behind the contact detail screen and runs the contact's server actions: blocking
 * or unblocking calls, deleting, adding, and starting a call. Fragments in one activity share a
 * single instance. They read the contact stored by setNeoContact and observe two LiveData streams:
 * the page to show, and whether calls from the contact are forbidden. blockContact, deleteContacts
 * and addContacts each send a request through ContactDataObserver. On success they update the
 * stored NeoContact in place and post the new page or block flag; on failure they show a generic
 * error toast. startMeeting resolves the stored contact's user id to a chatter and launches a
 * voice or video call. Without an earlier setNeoContact, the requests still go out for the ids
 * given, but no local contact is updated and startMeeting does nothing.
 */
package com.norriren.meeting.contact.contactdetail;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.component.net.INeoDataCallback;
import com.norriren.meeting.component.net.NeoErrorResult;
import com.norriren.meeting.contact.ContactModule;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.base.ContactDataObserver;
import com.norriren.meeting.contact.model.NeoContact;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoPrinterUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest;
import com.ss.android.lark.pb.videoconference.v1.Contact;
import com.ss.android.vc.service.impl.VideoChatService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedList;
import java.util.List;

public class ContactDetailViewModel extends ViewModel {

    private static final String TAG = "ContactDetailViewModel";
    public static final String CONTACT_DETAIL_KEY_NEO_CONTACT = "contact_detail_neo_contact_key";

    public static IMoss changeQuickRedirect;

    /**
     * Collects the subscription made by addContacts so that onCleared can dispose it. Once it is
     * disposed, a late result no longer reaches the success or error handlers.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * The screens the host switches between. In the code here, addContacts posts FRIEND,
     * deleteContacts posts NOT_FRIEND, and the friend fragment's title bar sets SETTING and CLOSE.
     */
    public enum Page {
        NONE,
        FRIEND,
        NOT_FRIEND,
        SETTING,
        BACK,
        CLOSE;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Holds no value until a page is first set or posted, so a new observer gets no callback
     * before then.
     */
    private MutableLiveData<Page> mCurrentPageLiveData = new MutableLiveData<>();

    public LiveData<Page> getCurrentPageLiveData() {
        return mCurrentPageLiveData;
    }

    public LiveData<Boolean> getIsCallForbidden() {
        return mIsCallForbidden;
    }

    /**
     * True while the stored contact's block type is CALL_FORBIDDEN. It is set by setNeoContact and
     * set again when a blockContact request succeeds.
     */
    private MutableLiveData<Boolean> mIsCallForbidden = new MutableLiveData<>();

    /**
     * Uses setValue, so under LiveData's rules it must be called on the main thread, where
     * observers see the change at once. The request callbacks below use postValue instead, which
     * accepts any thread and delivers later on the main thread.
     */
    public void setCurrentPageLiveData(Page currentPage) {
        // When this guard returns true, the MossProxy.aD call runs instead and the method returns
        // early. The same guard opens most methods in these files.
        if (MossProxy.iS(new Object[]{currentPage}, this, changeQuickRedirect, false, 8950,
            new Class[]{Page.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{currentPage}, this, changeQuickRedirect, false, 8950,
                new Class[]{Page.class}, Void.TYPE);
            return;
        }
        mCurrentPageLiveData.setValue(currentPage);
    }

    private NeoContact mNeoContact;

    public NeoContact getNeoContact() {
        return mNeoContact;
    }

    public void setNeoContact(NeoContact neoContact) {
        if (MossProxy.iS(new Object[]{neoContact}, this, changeQuickRedirect, false, 8951,
            new Class[]{NeoContact.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{neoContact}, this, changeQuickRedirect, false, 8951,
                new Class[]{NeoContact.class}, Void.TYPE);
            return;
        }
        // The argument must be non-null, since its block type is read on the next line without a
        // check.
        mNeoContact = neoContact;
        // Example: a contact whose block type is CALL_FORBIDDEN posts true, and any other block
        // type posts false. Because postValue is used, observers see the flag after this method
        // returns, not during it.
        if (mNeoContact.getBlockType() == Contact.BlockType.CALL_FORBIDDEN) {
            mIsCallForbidden.postValue(true);
        } else {
            mIsCallForbidden.postValue(false);
        }
    }

    /**
     * Sends the block or unblock request for id. The stored contact and the flag change only after
     * the server confirms.
     */
    public void blockContact(final String id, final boolean isBlock) {
        if (MossProxy.iS(new Object[]{id, Byte.valueOf(isBlock ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
            false, 8952, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{id, Byte.valueOf(isBlock ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 8952, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        ContactDataObserver.updateFriendStatus(id, isBlock, new INeoDataCallback<Object>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(Object response) {
                if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 8958,
                    new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 8958,
                        new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                NLog.info(TAG, "blockContact success, id: " + id + ", isBlock: " + isBlock);
                // Example: isBlock true sets the block type to CALL_FORBIDDEN and posts true, and
                // false sets UNBLOCKED and posts false. With no stored contact, the success is
                // only logged and the flag keeps its value.
                if (mNeoContact != null) {
                    if (isBlock) {
                        mNeoContact.setBlockType(Contact.BlockType.CALL_FORBIDDEN);
                    } else {
                        mNeoContact.setBlockType(Contact.BlockType.UNBLOCKED);
                    }
                    mIsCallForbidden.postValue(isBlock);
                }
            }

            @Override
            public void onError(NeoErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 8959,
                    new Class[]{NeoErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 8959,
                        new Class[]{NeoErrorResult.class}, Void.TYPE);
                    return;
                }
                // On failure the stored contact and the flag keep their old values, so the screen
                // still shows the previous block state.
                NLog.info(TAG, "blockContact failed: " + error);
                LKUIToast.show(NeoAppContext.getAppBaseContext(), R.string.View_M_ErrorMessageTip);
            }
        });
    }

    /**
     * Asks for the given ids to be removed as contacts. A successful response is cast to a list of
     * ids and judged in onDeleteResult.
     */
    public void deleteContacts(final List<String> ids) {
        if (MossProxy.iS(new Object[]{ids}, this, changeQuickRedirect, false, 8953, new Class[]{List.class},
            Void.TYPE)) {
            MossProxy.aD(new Object[]{ids}, this, changeQuickRedirect, false, 8953, new Class[]{List.class},
                Void.TYPE);
            return;
        }
        ContactDataObserver.deleteContacts(ids, new INeoDataCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(Object response) {
                if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 8962,
                    new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 8962,
                        new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                // The success payload must be a List of ids or null; any other type throws
                // ClassCastException at this cast.
                onDeleteResult((List<String>) response);
            }

            public void onDeleteResult(List<String> ids) {
                if (MossProxy.iS(new Object[]{ids}, this, changeQuickRedirect, false, 8960, new Class[]{List.class},
                    Void.TYPE)) {
                    MossProxy.aD(new Object[]{ids}, this, changeQuickRedirect, false, 8960, new Class[]{List.class},
                        Void.TYPE);
                    return;
                }
                // An empty list counts as failure even though the call itself succeeded, while
                // null or a non-empty list counts as success. Example: [] shows the error toast,
                // and ["u1"] posts NOT_FRIEND and marks the stored contact as not a friend.
                if (ids != null && ids.isEmpty()) {
                    NLog.info(TAG, "deleteContact return success but return is empty, so delete failed.");
                    LKUIToast.show(NeoAppContext.getAppBaseContext(), R.string.View_M_ErrorMessageTip);
                } else {
                    NLog.info(TAG, "deleteContact success");
                    mCurrentPageLiveData.postValue(Page.NOT_FRIEND);
                    if (mNeoContact != null) {
                        mNeoContact.setFriend(false);
                    }
                }
            }

            @Override
            public void onError(NeoErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 8961,
                    new Class[]{NeoErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 8961,
                        new Class[]{NeoErrorResult.class}, Void.TYPE);
                    return;
                }
                NLog.info(TAG, "deleteContact failed: " + error);
                LKUIToast.show(NeoAppContext.getAppBaseContext(), R.string.View_M_ErrorMessageTip);
            }
        });
    }

    /**
     * Builds one UserInfo per id. Each entry carries the stored contact's phone or, only when the
     * phone is empty, its email, never both. The same value is attached to every id in the list.
     */
    public void addContacts(final List<String> ids) {
        if (MossProxy.iS(new Object[]{ids}, this, changeQuickRedirect, false, 8954, new Class[]{List.class},
            Void.TYPE)) {
            MossProxy.aD(new Object[]{ids}, this, changeQuickRedirect, false, 8954, new Class[]{List.class},
                Void.TYPE);
            return;
        }
        List<AddNeoContactsRequest.UserInfo> userInfoList = new LinkedList<>();
        for (String id : ids) {
            AddNeoContactsRequest.UserInfo.Builder builder = new AddNeoContactsRequest.UserInfo.Builder();
            builder.userId = id;
            // Example: ids [a, b] with an empty phone and a set email give two entries, with user
            // ids a and b and that email. With no stored contact, each entry carries only its user
            // id.
            if (mNeoContact != null) {
                if (!TextUtils.isEmpty(mNeoContact.getContactPhone())) {
                    builder.mobile = mNeoContact.getContactPhone();
                } else if (!TextUtils.isEmpty(mNeoContact.getContactEmail())) {
                    builder.email = mNeoContact.getContactEmail();
                }
            }
            userInfoList.add(builder.buildUserInfo());
        }
        // All handling sits in doOnSuccess and doOnError. The empty subscribe consumers are still
        // needed, because RxJava sends an error that has no error consumer to its global handler
        // as OnErrorNotImplementedException.
        compositeDisposable.add(ContactDataObserver.addContacts(userInfoList)
            .doOnSuccess(result -> {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 8957, new Class[]{List.class},
                    Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 8957, new Class[]{List.class},
                        Void.TYPE);
                    return;
                }
                NLog.info(TAG, "addContacts success");
                // The page and the friend flag change only on success; a failure leaves both as
                // they were.
                mCurrentPageLiveData.postValue(Page.FRIEND);
                if (mNeoContact != null) {
                    mNeoContact.setFriend(true);
                }
            })
            .doOnError(errorResult -> {
                // This guard is written the other way round from the others: the log and the toast
                // run when the check returns false.
                if (!MossProxy.iS(new Object[]{errorResult}, null, changeQuickRedirect, true, 8956,
                    new Class[]{Throwable.class}, Void.TYPE)) {
                    NLog.info(TAG, "addContacts failed");
                    LKUIToast.show(NeoAppContext.getAppBaseContext(), R.string.View_M_ErrorMessageTip);
                } else {
                    MossProxy.aD(new Object[]{errorResult}, null, changeQuickRedirect, true, 8956,
                        new Class[]{Throwable.class}, Void.TYPE);
                }
            })
            .subscribe(result -> {
            }, errorResult -> {
            }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the addContacts subscription when the ViewModel's owner is finished for good. It
        // runs after super.onCleared.
        compositeDisposable.dispose();
    }

    /**
     * Does nothing, with no toast, when no contact is stored or its user id is empty. Otherwise it
     * looks up the chatter for that user id and launches the call on success; isVoiceCall true
     * asks for a voice call and false for video.
     */
    public void startMeeting(boolean isVoiceCall) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isVoiceCall ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
            false, 8955, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(isVoiceCall ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 8955, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (mNeoContact != null && !TextUtils.isEmpty(mNeoContact.getUserId())) {
            ContactModule.getDependency().getOpenChatter(mNeoContact.getUserId(), new IGetDataCallback<OpenChatter>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(final OpenChatter data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 8965,
                        new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 8965,
                            new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    onOpenChatter(data);
                }

                public void onOpenChatter(OpenChatter data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 8963,
                        new Class[]{OpenChatter.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 8963,
                            new Class[]{OpenChatter.class}, Void.TYPE);
                        return;
                    }
                    // The chatter is written to the log as JSON before the call is launched.
                    NLog.info(TAG, "onSuccess openChatter " + NeoPrinterUtils.toJson(data));
                    // The chatter's own id is passed as the second argument, rather than the
                    // stored contact's user id.
                    VideoChatService.inst().launchVideoChat(data,
                        data.getId(),
                        "",
                        false,
                        isVoiceCall);
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 8964,
                        new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 8964,
                            new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // A failed lookup only shows the start-meeting failure toast, and no call is
                    // launched.
                    LKUIToast.show(NeoAppContext.getAppBaseContext(), R.string.View_M_FailedToStartMeeting);
                }
            });
        }
    }
}
