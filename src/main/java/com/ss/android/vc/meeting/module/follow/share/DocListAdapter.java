/*
 * Backs the list of documents that can be shared in a meeting's follow view. resetAll fills the
 * list: it drops repeated document tokens, moves the document whose URL is a prefix of the current
 * follow URL to the top, and then redraws every row. Binding a row fills in several parts. The
 * title and abstract turn <em>…</em> markers into coloured spans. The owner line comes from a name
 * cache that asynchronous user lookups fill. A badge marks the document being shared, and a lock
 * shows for unshared documents. Clicks are throttled through shareMutex, and each one either
 * collapses the view for the document already shared or writes the tapped token into the follow
 * config. Each method first passes its own numeric id and changeQuickRedirect to MossProxy.iS;
 * when that returns true, the method returns what MossProxy.aD returns instead of running its own
 * body.
 */
package com.ss.android.vc.meeting.module.follow.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.VcDoc;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.FollowControl;
import com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public class DocListAdapter extends RecyclerView.Adapter<DocListAdapter.DocListViewHolder> {

    /**
     * Static and public; every MossProxy check in this class and in its anonymous listeners
     * receives the matching field.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Resolves to "FollowLog_DocListAdapter"; the only use here is the error logged when a
     * highlight string has an unclosed marker.
     */
    private static final String TAG = "FollowLog_" + DocListAdapter.class.getSimpleName();
    private Context context;
    private FollowControl followControl;
    private Meeting meeting;
    /**
     * Host view: the touch handler reaches neighbouring rows through its search-result
     * RecyclerView, and a tap on the shared document dismisses it.
     */
    private ShareDocView mView;
    /**
     * Maps an owner id to a display name, filled from user lookups during binding; resetAll does
     * not clear it, so names stay cached across searches for as long as this adapter lives.
     */
    private HashMap<String, String> mOwnerNameMap;
    /**
     * Only whether this is empty is read, and only for titles; a new value appears once rows are
     * bound again.
     */
    private String mSearchKey;
    /**
     * Created by init and replaced in place by resetAll; getItemCount and binding read it by
     * position.
     */
    private List<VcDoc> docList;
    /**
     * One flag for all rows: it stays true for a second after a handled click, and during that
     * time any row's click returns at once.
     */
    private AtomicBoolean shareMutex = new AtomicBoolean(false);
    /**
     * Marker pair around matched text in highlight strings; both are matched literally and
     * case-sensitively by getHighlightTitle.
     */
    private static final String startToken = "<em>";
    private static final String finishToken = "</em>";

    public DocListAdapter(ShareDocView view, Context context, Meeting meeting) {
        this.mView = view;
        this.context = context;
        this.meeting = meeting;
        // meeting must be non-null here because getFollowControl is called on it; the follow
        // control is captured once and not refreshed later.
        this.followControl = meeting.getFollowControl();
        // Must run before any bind or resetAll, since docList and mOwnerNameMap start out null.
        init();
    }

    /**
     * Each call creates a new empty list and name cache, dropping every cached owner name; it does
     * not notify the RecyclerView.
     */
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38561, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38561, new Class[0], Void.TYPE);
        } else {
            docList = new ArrayList<>();
            mOwnerNameMap = new HashMap<>();
        }
    }

    @NotNull
    @Override
    public DocListViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        if (MossProxy.iS(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 38562, new Class[]{ViewGroup.class, Integer.TYPE}, DocListViewHolder.class)) {
            return (DocListViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 38562, new Class[]{ViewGroup.class, Integer.TYPE}, DocListViewHolder.class);
        } else {
            // The parent is passed so that the item's layout params resolve against it, but
            // attachToRoot is false because RecyclerView attaches the view itself.
            View docListItem = LayoutInflater.from(context).inflate(R.layout.dialog_share_list_item, viewGroup, false);
            return new DocListViewHolder(docListItem);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NotNull DocListViewHolder docListViewHolder, int position) {
        if (MossProxy.iS(new Object[]{docListViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 38563, new Class[]{DocListViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{docListViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 38563, new Class[]{DocListViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Turning off recycling keeps the pool from handing this holder to another position
            // while its listeners and pending owner lookup still point at this row's doc.
            docListViewHolder.setIsRecyclable(false);
            final VcDoc doc = docList.get(position);
            // A null entry leaves the holder showing whatever the inflated layout or its last bind
            // left there.
            if (doc == null) {
                return;
            }
            String docTitle = doc.getDocHighlightTitle();
            // Covers both null and "" titles, so a document with no highlight title shows the
            // localized untitled label.
            if (TextUtils.isEmpty(docTitle)) {
                docTitle = context.getString(R.string.View_VM_UntitledDocument);
            }
            // With no search key, the title is shown raw, so any <em> markers in it appear as
            // literal text.
            if (TextUtils.isEmpty(mSearchKey)) {
                docListViewHolder.docTitle.setText(docTitle);
            } else {
                docListViewHolder.docTitle.setText(getHighlightTitle(docTitle));
            }
            // The abstract is hidden when null or empty; otherwise markers are always parsed, even
            // without a search key.
            if (TextUtils.isEmpty(doc.getDocAbstract())) {
                docListViewHolder.docAbstract.setVisibility(View.GONE);
            } else {
                docListViewHolder.docAbstract.setText(getHighlightTitle(doc.getDocAbstract()));
                docListViewHolder.docAbstract.setVisibility(View.VISIBLE);
            }
            // On a cache hit the name is formatted at once. On a miss, UserInfoService is asked
            // for a LARK_USER, and the owner text keeps its previous value until the callback
            // writes the name and caches it. Two binds for the same owner before the reply both
            // start a lookup.
            if (!(mOwnerNameMap.get(doc.getOwnerId()) == null)) {
                docListViewHolder.docOwner.setText(UIHelper.mustacheFormat(R.string.View_G_OwnerOwnerNameBraces, "ownerName", mOwnerNameMap.get(doc.getOwnerId())));
            } else {
                UserInfoService.getUserInfoById(doc.getOwnerId(), ParticipantType.LARK_USER, (user -> {
                    if (MossProxy.iS(new Object[]{docListViewHolder, doc, user}, this, changeQuickRedirect, false, 38574, new Class[]{DocListViewHolder.class, VcDoc.class, VideoChatUser.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{docListViewHolder, doc, user}, this, changeQuickRedirect, false, 38574, new Class[]{DocListViewHolder.class, VcDoc.class, VideoChatUser.class}, Void.TYPE);
                    } else {
                        docListViewHolder.docOwner.setText(UIHelper.mustacheFormat(R.string.View_G_OwnerOwnerNameBraces, "ownerName", user.getName()));
                        mOwnerNameMap.put(doc.getOwnerId(), user.getName());
                    }
                }));
            }
            // 当前分享的文档，需要标志为“共享中”
            if (isSharingDoc(doc.getDocToken())) {
                docListViewHolder.docSharing.setVisibility(View.VISIBLE);
            } else {
                docListViewHolder.docSharing.setVisibility(View.GONE);
            }
            // The lock is hidden only for FULLY_SHARE and PARTIAL_SHARE; any other status shows
            // it.
            switch (doc.getShareStatus()) {
                case FULLY_SHARE:
                case PARTIAL_SHARE: {
                    docListViewHolder.docLock.setVisibility(View.GONE);
                    break;
                }
                default: {
                    docListViewHolder.docLock.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // On press, this listener hides this row's divider and the divider of the row above,
            // so the pressed highlight is not cut by lines. ACTION_MOVE leaves them as they are,
            // and up or any other action shows them again.
            docListViewHolder.itemLayout.setOnTouchListener(new View.OnTouchListener() {
                public static IMoss changeQuickRedirect;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 38575, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                        return (Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 38575, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                    }
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            // Row 0 has no row above. A row above that is off screen makes
                            // findViewHolderForAdapterPosition return null, which the null check
                            // covers.
                            if ((position - 1) >= 0) {
                                DocListViewHolder previous = (DocListViewHolder) mView.getmSearchResultRV().findViewHolderForAdapterPosition(position - 1);
                                if (previous != null) {
                                    previous.docDivider.setVisibility(View.INVISIBLE);
                                }
                            }
                            docListViewHolder.docDivider.setVisibility(View.INVISIBLE);
                            break;

                        case MotionEvent.ACTION_MOVE:
                            break;

                        case MotionEvent.ACTION_UP:
                        default:
                            if ((position - 1) >= 0) {
                                DocListViewHolder previous = (DocListViewHolder) mView.getmSearchResultRV().findViewHolderForAdapterPosition(position - 1);
                                if (previous != null) {
                                    previous.docDivider.setVisibility(View.VISIBLE);
                                }
                            }
                            docListViewHolder.docDivider.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the view's own press
                    // handling and the click listener still run.
                    return false;
                }
            });

            // Same divider handling as above, except that ACTION_MOVE falls to the default branch,
            // so the dividers come back as soon as the finger moves.
            docListViewHolder.itemLayout.setOnTouchListener(new View.OnTouchListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 38576, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                        return (Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 38576, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                    }
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            if ((position - 1) >= 0) {
                                DocListViewHolder previous = (DocListViewHolder) mView.getmSearchResultRV().findViewHolderForAdapterPosition(position - 1);
                                if (previous != null) {
                                    previous.docDivider.setVisibility(View.INVISIBLE);
                                }
                            }
                            docListViewHolder.docDivider.setVisibility(View.INVISIBLE);
                            break;

                        case MotionEvent.ACTION_UP:
                        default:
                            if ((position - 1) >= 0) {
                                DocListViewHolder previous = (DocListViewHolder) mView.getmSearchResultRV().findViewHolderForAdapterPosition(position - 1);
                                if (previous != null) {
                                    previous.docDivider.setVisibility(View.VISIBLE);
                                }
                            }
                            docListViewHolder.docDivider.setVisibility(View.VISIBLE);
                            break;
                    }
                    return false;
                }
            });

            // The lambda captures this bind's doc, so a tap always refers to the document shown at
            // bind time.
            docListViewHolder.itemLayout.setOnClickListener(view -> {
                if (MossProxy.iS(new Object[]{doc, view}, this, changeQuickRedirect, false, 38572, new Class[]{VcDoc.class, View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{doc, view}, this, changeQuickRedirect, false, 38572, new Class[]{VcDoc.class, View.class}, Void.TYPE);
                } else {
                    // The first tap sets the flag, and a Handler made on the calling thread clears
                    // it 1000 ms later. A second tap within that second does nothing on any row,
                    // even when the first tap returned early below.
                    if (shareMutex.get()) {
                        return;
                    }
                    shareMutex.set(true);
                    new Handler().postDelayed(() -> {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38573, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38573, new Class[0], Void.TYPE);
                        } else {
                            shareMutex.set(false);
                        }
                    }, 1000L);

                    // Without a meeting id the tap ends here, but the one-second lock set above
                    // still holds.
                    if (null == meeting || TextUtils.isEmpty(meeting.getMeetingId())) {
                        return;
                    }
                    // 当前若无分享，则点击无效果
                    if ((null == followControl.getFollowConfig())) {
                        return;
                    }
                    followControl.getFollowConfig();

                    // 点击的是正在共享的文档：关闭列表并收起
                    if (isSharingDoc(doc.getDocToken())) {
                        // Dismiss runs first in every case. In FollowOperationActivity nothing
                        // else happens; otherwise context must be an Activity, because it is cast
                        // to one and its followHideContainerNew view is clicked in code.
                        mView.dismiss();
                        if (context instanceof FollowOperationActivity) return;
                        ((Activity) context).findViewById(R.id.followHideContainerNew).callOnClick();
                        return;
                    }

                    String url = doc.getDocUrl();
                    String newUrl = "";
                    if (url.contains("?")) {
                        if (url.endsWith("?")) {
                            newUrl = url + "hideHeader=1";
                        } else {
                            newUrl = url + "&hideHeader=1";
                        }
                    } else {
                        newUrl = url + "?hideHeader=1";
                    }
                    // Stores the tapped document's token on the config object that followControl
                    // returns.
                    followControl.getFollowConfig().docToken = doc.getDocToken();
                }
            });
        }
    }

    /**
     * Walks the string from the front, copying plain text and colouring each <em>…</em> segment.
     * For "a<em>b</em>c" it appends "a", then "b" in lkui_B400, then "c". An unclosed "<em>"
     * appends the rest without the marker and logs an error, and a stray "</em>" stays as plain
     * text. CharacterStyle.wrap gives each segment its own span object, since one span instance
     * can be attached at only one place in a Spannable.
     */
    private SpannableStringBuilder getHighlightTitle(String title) {
        if (MossProxy.iS(new Object[]{title}, this, changeQuickRedirect, false, 38564, new Class[]{String.class}, SpannableStringBuilder.class)) {
            return (SpannableStringBuilder) MossProxy.aD(new Object[]{title}, this, changeQuickRedirect, false, 38564, new Class[]{String.class}, SpannableStringBuilder.class);
        } else {
            StringBuilder titleBuilder = new StringBuilder(title);
            int start;
            int end;
            ForegroundColorSpan stringColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.lkui_B400));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // titleBuilder shrinks on every pass, so the loop ends when it is empty or a marker is
            // missing; an empty title returns an empty builder.
            while (titleBuilder.length() > 0) {
                start = titleBuilder.indexOf(startToken);
                if (start == -1) {
                    builder.append(titleBuilder.substring(0));
                    break;
                } else {
                    builder.append(titleBuilder.substring(0, start));
                    // Removes the leading text and the start marker, so the coloured text now
                    // begins at index 0.
                    titleBuilder.delete(0, start + startToken.length());
                }

                end = titleBuilder.indexOf(finishToken);
                if (end == -1) {
                    builder.append(titleBuilder.substring(0));
                    Logger.e(TAG, "highlight title without finishToken");
                    break;
                } else {
                    SpannableString foregroundColorSpan = new SpannableString(titleBuilder.substring(0, end));
                    foregroundColorSpan.setSpan(CharacterStyle.wrap(stringColorSpan), 0, foregroundColorSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(foregroundColorSpan);
                    // Removes the coloured text and its end marker before searching for the next
                    // start marker.
                    titleBuilder.delete(0, end + finishToken.length());
                }
            }
            return builder;
        }
    }

    /**
     * 将正在共享的文档置顶
     */
    private void TopSharingDoc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38565, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38565, new Class[0], Void.TYPE);
            return;
        }
        // Stays empty when meeting or followControl is null, and then nothing is reordered.
        String lastDocUrl = "";
        if (meeting != null && followControl != null) {
            lastDocUrl = followControl.getFollowConfig().curDocUrl;
        }

        if (TextUtils.isEmpty(lastDocUrl)) {
            return;
        }

        // Moves the first document whose URL is a prefix of the current follow URL to index 0; a
        // current URL "A?x=1" matches a document URL "A". The break stops the loop right after the
        // list is changed, so no index is visited after the shift.
        for (int i = 0; i < docList.size(); i++) {
            VcDoc doc = docList.get(i);
            if (lastDocUrl.startsWith(doc.getDocUrl())) {
                docList.remove(doc);
                docList.add(0, doc);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38566, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38566, new Class[0], Integer.TYPE);
        } else {
            return docList.size();
        }
    }

    /**
     * Order matters: duplicates go before the shared document is lifted, so the top row is that
     * token's first entry. Then a full notify redraws every row. list must not be null.
     */
    public void resetAll(List<VcDoc> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 38567, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 38567, new Class[]{List.class}, Void.TYPE);
        } else {
            docList.clear();
            docList.addAll(getUniqueList(list));
            TopSharingDoc();
            notifyDataSetChanged();
        }
    }

    /**
     * 判断是否正在共享的文档
     */
    private boolean isSharingDoc(String docToken) {
        if (MossProxy.iS(new Object[]{docToken}, this, changeQuickRedirect, false, 38568, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{docToken}, this, changeQuickRedirect, false, 38568, new Class[]{String.class}, Boolean.TYPE);
        }
        // This is a substring test: the token only has to occur somewhere in the current URL, and
        // the method returns false when either string is null or empty.
        String lastDocUrl = followControl.getFollowConfig().curDocUrl;

        if (TextUtils.isEmpty(docToken) || TextUtils.isEmpty(lastDocUrl)) {
            return false;
        }

        return lastDocUrl.contains(docToken);
    }

    // 按文档 token 去重
    private List<VcDoc> getUniqueList(List<VcDoc> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 38569, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 38569, new Class[]{List.class}, List.class);
        }
        // Keeps the first document for each token in input order, so tokens [a, b, a] give [a, b];
        // HashMap accepts a null key, so only the first document with a null token is kept.
        List<VcDoc> newList = new ArrayList<>();
        HashMap<String, Integer> map = new HashMap<>();
        for (VcDoc doc : list) {
            String obj_token = doc.getDocToken();
            if (map.get(obj_token) == null) {
                newList.add(doc);
                map.put(obj_token, 1);
            } else {
                map.put(obj_token, map.get(obj_token) + 1);
            }
        }
        return newList;
    }

    /**
     * Looks up each row's child views once when the row is inflated; onBindViewHolder and the
     * touch handlers then reach them through these fields.
     */
    public static class DocListViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout itemLayout;
        TextView docTitle;
        TextView docAbstract;
        TextView docOwner;
        ImageView docType;
        ImageView docLock;
        ImageView docSharing;
        View docDivider;

        DocListViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.doc_item_layout);
            docTitle = itemView.findViewById(R.id.doc_title);
            docAbstract = itemView.findViewById(R.id.doc_abstract);
            docOwner = itemView.findViewById(R.id.doc_owner);
            docType = itemView.findViewById(R.id.doc_type);
            docLock = itemView.findViewById(R.id.icon_lock);
            docSharing = itemView.findViewById(R.id.icon_sharing);
            docDivider = itemView.findViewById(R.id.doc_divider);
        }
    }

    /**
     * Stores the key without notifying; titles change only when rows are bound again, for example
     * after resetAll.
     */
    public void setSearchKey(String searchKey) {
        this.mSearchKey = searchKey;
    }
}
