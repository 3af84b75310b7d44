/*
 * Builds and shows the confirmation dialog for sharing a meeting to chosen chats, then on confirm
 * sorts those chats and hands them, with an optional note, to a MeetingMessageForwarder. Exactly
 * one chosen chat is shown as a single large avatar with its name; any other count, zero included,
 * fills a five-column grid through ForwardPickedAdapter. The dialog's click listener reads the
 * note and the list only when pressed, and forwardTo then splits the ids into single and group
 * lists and calls the forwarder once. Each method first lets MossProxy.iS divert the call to
 * MossProxy.aD.
 */
package com.ss.android.vc.meeting.module.share.shareconfirm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.TextUtil;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.util.UIUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCDialogUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.meeting.module.share.VideoChatShareItem;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShareMeetingConfirmDialogUtil {
    public static IMoss changeQuickRedirect;

    /**
     * Returns the dialog from VCDialogUtils.showForwardPick, or null without showing anything when
     * the list holds exactly one element and that element is null.
     */
    public static Dialog showForwardPickDialog(@Nullable Context context, @NotNull final ArrayList<VideoChatShareItem> list, final ShareMeetingConfirmDialogUtil.MeetingMessageForwarder meetingMessageForwarder) {
        if (MossProxy.iS(new Object[]{context, list, meetingMessageForwarder}, (Object)null, changeQuickRedirect, true, 40786, new Class[]{Context.class, ArrayList.class, MeetingMessageForwarder.class}, Dialog.class)) {
            return (Dialog)MossProxy.aD(new Object[]{context, list, meetingMessageForwarder}, (Object)null, changeQuickRedirect, true, 40786, new Class[]{Context.class, ArrayList.class, MeetingMessageForwarder.class}, Dialog.class);
        } else {
            View contentView = LayoutInflater.from(context).inflate(R.layout.videochat_share_confirm_dialog, null, false);
            contentView.setBackgroundColor(UIHelper.getColor(R.color.lkui_N800));
            final View singlePickContainer = contentView.findViewById(R.id.single_pick_container);
            ImageView singlePickAvatar = (ImageView)contentView.findViewById(R.id.single_pick_avatar);
            TextView singlePickName = (TextView)contentView.findViewById(R.id.single_pick_name);
            RecyclerView multiPickRecyclerView = (RecyclerView)contentView.findViewById(R.id.multi_pick_rv);
            final EditText noteText = (EditText)contentView.findViewById(R.id.addition_text);
            // Only a size of exactly one uses the single layout; an empty list goes to the grid
            // branch and shows an empty grid instead of failing.
            if (list.size() == 1) {
                VideoChatShareItem item = list.get(0);
                // Returning here skips the dialog entirely, so the caller gets null and forwarding
                // never happens.
                if (item == null) {
                    return null;
                }

                multiPickRecyclerView.setVisibility(View.GONE);
                singlePickContainer.setVisibility(View.VISIBLE);
                // The single avatar loads at 40 by 40, larger than the 32 used in the grid, and
                // also always as LARK_USER.
                VCImageUtils.loadAvatar(item.getImageKey(), ParticipantType.LARK_USER, singlePickAvatar, 40, 40);
                singlePickName.setText(item.getName());
            } else {
                multiPickRecyclerView.setVisibility(View.VISIBLE);
                singlePickContainer.setVisibility(View.GONE);
                // Five avatars per grid row; twelve chats, for example, give rows of 5, 5 and 2.
                multiPickRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                ForwardPickedAdapter adapter = new ForwardPickedAdapter();
                multiPickRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    public static IMoss changeQuickRedirect;

                    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                        if (MossProxy.iS(new Object[]{rect, view, parent, state}, this, changeQuickRedirect, false, 40789, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{rect, view, parent, state}, this, changeQuickRedirect, false, 40789, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
                        } else {
                            super.getItemOffsets(rect, view, parent, state);
                            // After the superclass fills the rect, bottom is overwritten with 10
                            // dp, putting that gap under every cell, the last row included;
                            // horizontal spacing comes from the adapter's margins.
                            rect.bottom = UIUtils.dp2px(context, 10.0F);
                        }
                    }

                    // Invokes the superclass getItemOffsets on behalf of the hook proxy.
                    private Object proxySuper7b06(String name, Object[] args) {
                        if (name.hashCode() != 1269385858) {
                            return null;
                        } else {
                            super.getItemOffsets((Rect)args[0], (View)args[1], (RecyclerView)args[2], (RecyclerView.State)args[3]);
                            return null;
                        }
                    }
                });
                // Items are added before the adapter is attached, so the first layout already has
                // them; no remove listener is set, so tapping a grid avatar here does nothing.
                adapter.addAll(list);
                multiPickRecyclerView.setAdapter(adapter);
            }

            Dialog dialog = VCDialogUtils.showForwardPick(context, contentView, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                public void onClick(DialogInterface dialogInterface, int which) {
                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 40790, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 40790, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        // The note is read at click time, so text typed after the dialog opened is
                        // included, and the same list object passed in is forwarded, so changes
                        // made to it before the click are seen.
                        ShareMeetingConfirmDialogUtil.forwardTo(list, noteText.getText().toString(), meetingMessageForwarder);
                    }
                }
            });
            return dialog;
        }
    }

    /**
     * Does nothing when list or forwarder is null; otherwise calls forwardToChat exactly once,
     * even when every item was skipped and both id lists are empty.
     */
    private static void forwardTo(@NotNull ArrayList<VideoChatShareItem> list, String note, ShareMeetingConfirmDialogUtil.MeetingMessageForwarder forwarder) {
        if (MossProxy.iS(new Object[]{list, note, forwarder}, (Object)null, changeQuickRedirect, true, 40787, new Class[]{ArrayList.class, String.class, MeetingMessageForwarder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, note, forwarder}, (Object)null, changeQuickRedirect, true, 40787, new Class[]{ArrayList.class, String.class, MeetingMessageForwarder.class}, Void.TYPE);
        } else if (list != null && forwarder != null) {
            ArrayList<String> singleChatIds = new ArrayList();
            ArrayList<String> groupChatIds = new ArrayList();
            Iterator iterator = list.iterator();

            // The nested do-while loops skip null items and items with a blank id, and the method
            // ends by forwarding once the iterator runs out.
            while(true) {
                VideoChatShareItem item;
                do {
                    do {
                        if (!iterator.hasNext()) {
                            forwarder.forwardToChat(singleChatIds, groupChatIds, note);
                            return;
                        }

                        item = (VideoChatShareItem)iterator.next();
                    } while(item == null);
                } while(TextUtil.isBlank(item.getId()));

                // Group and secret chats both go to groupChatIds; items a (group), b (secret), c
                // (plain) and d (blank id) give groupChatIds [a, b] and singleChatIds [c], with d
                // dropped.
                if (item.isGroup() || item.isSecret()) {
                    groupChatIds.add(item.getId());
                } else {
                    singleChatIds.add(item.getId());
                }
            }
        }
    }

    /**
     * Receives both id lists in the order the items were given, and the note as typed, which may
     * be an empty string.
     */
    public interface MeetingMessageForwarder {
        void forwardToChat(ArrayList<String> singleChatIds, ArrayList<String> groupChatIds, String note);
    }
}
