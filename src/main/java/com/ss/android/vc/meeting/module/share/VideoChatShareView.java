/*
 * Builds the share dialog's content and drives it. Each edit of the search box runs a search, the
 * results replace the list, picks in the adapter enable the confirm button, and confirm opens a
 * dialog that returns the picked person ids, group ids and a note. The meeting card is then sent
 * through VcBizSender with a ShareCardCallback, which is given this view, every chosen id and the
 * note. sendNoteMessage uses the person ids gathered in userIds during confirm to tell people, who
 * need a one-to-one chat created, from the other chats. The Dependency closes the dialog and hides
 * the keyboard.
 */
package com.ss.android.vc.meeting.module.share;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.chat.export.entity.chat.OpenChat;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.IChatDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.dto.BaseSearchInfo;
import com.ss.android.vc.dto.SearchChatInfo;
import com.ss.android.vc.dto.SearchChatterInfo;
import com.ss.android.vc.dto.SearchResponse;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.meeting.module.share.shareconfirm.ShareMeetingConfirmDialogUtil;
import com.ss.android.vc.net.request.VcBizSender;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The content of the share dialog: a search for chats and people, the results to pick from, and
 * the confirm that shares the meeting card to the picks (with an optional note sent after it).
 */
public class VideoChatShareView {
    public final String TAG = "VideoChatShareView";
    /**
     * Passed with the query to the search dependency; no code here asks for more results than that
     * one call returns.
     */
    private static final int PAGE_SIZE = 20;

    /** What the view needs from the dialog that holds it. */
    public interface Dependency {
        void dismissDialog();

        void toggleKeyBoard(boolean show, View view);
    }

    private final View rootView;
    private final EditText searchEditText;
    private final TextView emptyView;
    private final TextView confirmView;
    private final VideoChatShareListAdapter adapter = new VideoChatShareListAdapter();
    private final Dependency dependency;
    private final ShareVideoChatData shareData;
    /**
     * Ids of people picked in every confirm so far; sendNoteMessage checks chat ids against it to
     * know which need a one-to-one chat first. It is only ever added to.
     */
    private final Set<String> userIds = new HashSet<>();
    /**
     * The latest query; showResult compares against it to drop answers to older queries.
     */
    private String searchKey = "";

    public VideoChatShareView(Context context, ShareVideoChatData shareData, Dependency dependency) {
        this.shareData = shareData;
        this.dependency = dependency;
        rootView = LayoutInflater.from(context).inflate(R.layout.videochat_share_dialog, null, false);
        searchEditText = rootView.findViewById(R.id.share_search);
        emptyView = rootView.findViewById(R.id.share_empty);
        confirmView = rootView.findViewById(R.id.share_confirm);
        RecyclerView list = rootView.findViewById(R.id.share_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setOnItemTouchListener(new VideoChatShareSearchTouchListener(list));
        // Confirm is enabled only while at least one item is picked; with no picks, confirm() also
        // returns early.
        adapter.setOnSelectChangeListener(selected -> confirmView.setEnabled(!selected.isEmpty()));
        confirmView.setEnabled(false);
        confirmView.setOnClickListener(v -> confirm());
        rootView.findViewById(R.id.share_close).setOnClickListener(v -> dependency.dismissDialog());
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit searches with the trimmed text, so spaces alone count as empty and
                // clear the list.
                search(s.toString().trim());
            }
        });
        emptyView.setVisibility(View.GONE);
    }

    public View getRootView() {
        return rootView;
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public Dependency getDependency() {
        return dependency;
    }

    /**
     * An empty key clears the list at once and hides the empty notice, without any request.
     */
    void search(String key) {
        searchKey = key;
        if (TextUtils.isEmpty(key)) {
            adapter.setItems(new ArrayList<>());
            emptyView.setVisibility(View.GONE);
            return;
        }
        // onSuccess moves to the UI thread before touching views; a failed search is only logged
        // and leaves the previous results shown.
        VideoChatModuleDependency.getSearchDependency().searchAddChatChatterForCalendar(key, 1, PAGE_SIZE, false,
                new IGetDataCallback<SearchResponse>() {
                    @Override
                    public void onError(ErrorResult err) {
                        Logger.e(TAG, "search failed: " + err);
                    }

                    @Override
                    public void onSuccess(SearchResponse data) {
                        UICallbackExecutor.runOnUiThread(() -> showResult(key, data));
                    }
                });
    }

    private void showResult(String key, SearchResponse data) {
        // Answers can arrive out of order: typing "ab" then "abc" sends two searches, and if the
        // "ab" answer lands after searchKey became "abc", it is dropped here.
        if (!TextUtils.equals(key, searchKey)) {
            return;
        }
        List<VideoChatShareItem> items = new ArrayList<>();
        // A null response or meta list gives an empty list, which shows the empty notice.
        if (data != null && data.getMetaList() != null) {
            for (BaseSearchInfo info : data.getMetaList()) {
                items.add(toItem(info));
            }
        }
        adapter.setItems(items);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A chat keeps its group flag and is marked external when it is cross-tenant. A person is
     * never a group and carries a subtitle, a chatter description and a do-not-disturb end time.
     * Any other hit keeps only its id, title and avatar. No item is marked secret, and none has an
     * accept status.
     */
    static VideoChatShareItem toItem(BaseSearchInfo info) {
        if (info instanceof SearchChatInfo) {
            SearchChatInfo chat = (SearchChatInfo) info;
            return new VideoChatShareItem(chat.getId(), chat.getTitle(), chat.getAvatarKey(), null, chat.isGroupChat(),
                    false, null, chat.isCrossTenant(), 0, null);
        }
        if (info instanceof SearchChatterInfo) {
            SearchChatterInfo chatter = (SearchChatterInfo) info;
            return new VideoChatShareItem(chatter.getId(), chatter.getTitle(), chatter.getAvatarKey(), chatter.getSubTitle(),
                    false, false, chatter.getChatterDescription(), false, chatter.getZenModeEndTime(), null);
        }
        return new VideoChatShareItem(info.getId(), info.getTitle(), info.getAvatarKey(), null, false, false, null, false, 0, null);
    }

    private void confirm() {
        ArrayList<VideoChatShareItem> picked = adapter.getSelected();
        if (picked.isEmpty()) {
            return;
        }
        // Hides the keyboard before the confirm dialog opens over it.
        dependency.toggleKeyBoard(false, searchEditText);
        ShareMeetingConfirmDialogUtil.showForwardPickDialog(VCCommonUtils.getActivity(rootView.getContext()), picked, (singleChatIds, groupChatIds, note) -> {
            // Group ids come first, then person ids, in the list given to ShareCardCallback.
            ArrayList<String> chatIds = new ArrayList<>(groupChatIds);
            chatIds.addAll(singleChatIds);
            // Remembered so that a later sendNoteMessage finds these ids among the chat ids and
            // creates one-to-one chats for them.
            userIds.addAll(singleChatIds);
            // The share request takes the group ids and the person ids separately.
            VcBizSender.shareVideoChat(shareData.getMeetingId(), groupChatIds, singleChatIds).postMain()
                    .start(new ShareCardCallback(this, chatIds, note));
        });
    }

    /**
     * Sends the note typed in the confirm dialog to each chat shared to; a person's chat is opened
     * first.
     */
    public void sendNoteMessage(ArrayList<String> chatIdList, String noteText) {
        // No note or no ids means there is nothing to send.
        if (TextUtils.isEmpty(noteText) || chatIdList == null) {
            return;
        }
        IChatDependency chatDependency = VideoChatModuleDependency.getChatDependency();
        // Without a chat dependency, no note is sent and nothing is logged.
        if (chatDependency == null) {
            return;
        }
        List<String> people = new ArrayList<>();
        for (String id : chatIdList) {
            // Ids recorded as people are collected for a single createP2PChats call; every other
            // id is used as a chat id and gets the note directly.
            if (userIds.contains(id)) {
                people.add(id);
            } else {
                sendNote(chatDependency, id, noteText);
            }
        }
        if (people.isEmpty()) {
            return;
        }
        // The note goes to the ids of the chats returned, not to the person ids. If creating them
        // fails, the failure is logged and no person gets the note, while the other chats already
        // got theirs.
        chatDependency.createP2PChats(people, new IGetDataCallback<Map<String, ? extends OpenChat>>() {
            @Override
            public void onError(ErrorResult err) {
                Logger.e(TAG, "createP2PChats failed: " + err);
            }

            @Override
            public void onSuccess(Map<String, ? extends OpenChat> chats) {
                for (OpenChat chat : chats.values()) {
                    sendNote(chatDependency, chat.getId(), noteText);
                }
            }
        });
    }

    /**
     * A failed send is only logged and a success's message id is ignored, so one failing chat does
     * not stop the others.
     */
    private void sendNote(IChatDependency chatDependency, String chatId, String noteText) {
        chatDependency.sendMessage(chatId, noteText, new IGetDataCallback<String>() {
            @Override
            public void onError(ErrorResult err) {
                Logger.e(TAG, "sending the note failed: " + err);
            }

            @Override
            public void onSuccess(String messageId) {
            }
        });
    }
}
