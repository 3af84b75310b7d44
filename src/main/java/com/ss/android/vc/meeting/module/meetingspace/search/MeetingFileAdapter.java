/*
 * Binds a list of meeting-space files to RecyclerView rows. Each row shows a type icon, a title,
 * an optional abstract, the owner's name, an "added" badge and a lock icon. The caller replaces
 * the whole list with resetAll, which drops files with duplicate tokens, and can change one file's
 * added state with updateAddedFile. Owner names are fetched asynchronously and cached by owner id
 * in a map that all rows share. A tag on the owner view stops a late reply from writing to a row
 * that has since been rebound.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MeetingFileAdapter extends RecyclerView.Adapter<MeetingFileAdapter.MeetingFileViewHolder> {

    private static final String TAG = MeetingFileAdapter.class.getSimpleName();

    private List<MeetingFile> fileList;
    /**
     * Shared by all rows. A click sets it before acting, and while it is true every row's click
     * handler returns at once.
     */
    private AtomicBoolean addMutex = new AtomicBoolean(false);

    private Activity activity;
    private Meeting meeting;
    private String mMeetingSpaceId;

    /**
     * Maps owner id to display name. The user-info callback fills it, and nothing here clears it,
     * so it lasts as long as the adapter.
     */
    private HashMap<String, String> mOwnerNameMap;
    /**
     * When null or empty, titles are shown as plain text. Otherwise the highlighted title is used
     * and its markup is parsed into colored text.
     */
    private String searchKey;

    MeetingFileAdapter(Activity activity, Meeting meeting, String mMeetingSpaceId) {
        this.activity = activity;
        this.meeting = meeting;
        this.mMeetingSpaceId = mMeetingSpaceId;
        init();
    }

    private void init() {
        fileList = new ArrayList<>();
        mOwnerNameMap = new HashMap<>();
    }

    @NonNull
    @Override
    public MeetingFileAdapter.MeetingFileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.meeting_file_list_item, viewGroup, false);
        return new MeetingFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingFileAdapter.MeetingFileViewHolder holder, int position) {
        MeetingFile file = fileList.get(position);
        if (file == null) {
            return;
        }

        holder.fileType.setImageResource(MeetingFileSearchUtils.getTypeIcon(file.getFileType()));

        // With a search key the server's highlighted title (with em markers) is preferred. Without
        // one the plain title replaces it.
        String title = file.getFileHighlightTitle();
        if (TextUtils.isEmpty(searchKey)) {
            title = file.getFileTitle();
        }
        // If the chosen title is empty, a type-specific "untitled" string is shown instead, for
        // example the untitled-sheet text for a SHEET.
        if (TextUtils.isEmpty(title)) {
            title = VCCommonUtils.getString(MeetingFileSearchUtils.getDefaultTitle(file.getFileType()));
        }

        if (TextUtils.isEmpty(searchKey)) {
            holder.fileTitle.setText(title);
        } else {
            holder.fileTitle.setText(MeetingFileSearchUtils.getHighlightText(title));
        }

        // The abstract is parsed for highlight markers whether or not a search key is set.
        if (TextUtils.isEmpty(file.getFileAbstract())) {
            holder.fileAbstract.setVisibility(View.GONE);
        } else {
            holder.fileAbstract.setText(MeetingFileSearchUtils.getHighlightText(file.getFileAbstract()));
            holder.fileAbstract.setVisibility(View.VISIBLE);
        }

        final String ownerId = file.getFileOwnerId();
        // Records which owner this row is currently bound to. The async callback below compares
        // against it because the holder may be recycled for another file before the reply arrives.
        holder.fileOwner.setTag(ownerId);
        if (mOwnerNameMap.get(file.getFileOwnerId()) != null) {
            holder.fileOwner.setText(UIHelper.mustacheFormat(VcContextDeps.getAppContext(), R.string.View_G_OwnerOwnerNameBraces, "ownerName", mOwnerNameMap.get(file.getFileOwnerId())));
        } else {
            // Clearing the text keeps a recycled row from showing the previous file's owner while
            // the lookup is pending.
            holder.fileOwner.setText("");
            UserInfoService.getUserInfoById(file.getFileOwnerId(), ParticipantType.LARK_USER, (VideoChatUser user) -> {
                if (TextUtils.equals(ownerId, (String) holder.fileOwner.getTag())) {
                    holder.fileOwner.setText(UIHelper.mustacheFormat(VcContextDeps.getAppContext(), R.string.View_G_OwnerOwnerNameBraces, "ownerName", user.getName()));
                }
                // The name is cached even if the row has moved on, so later binds for the same
                // owner skip the request. Rows with the same owner that bind before the first
                // reply each send their own lookup.
                mOwnerNameMap.put(file.getFileOwnerId(), user.getName());
            });
        }

        if (file.isFileAdded()) {
            holder.fileAdded.setVisibility(View.VISIBLE);
        } else {
            holder.fileAdded.setVisibility(View.GONE);
        }

        // Only FULLY_SHARE and PARTIAL_SHARE hide the lock; every other status shows it.
        switch (file.getShareStatus()) {
            case FULLY_SHARE:
            case PARTIAL_SHARE:
                holder.fileLock.setVisibility(View.GONE);
                break;
            default:
                holder.fileLock.setVisibility(View.VISIBLE);
                break;
        }

        // The listener captures this bind's file and is replaced on every rebind, so it always
        // acts on the row's current file.
        holder.itemLayout.setOnClickListener((v) -> {
            if (addMutex.get()) {
                return;
            }
            addMutex.set(true);
            // For an already-added file, the code shows a toast and releases the flag so later
            // clicks still work.
            if (file.isFileAdded()) {
                VCToastUtils.showToast(R.string.View_S_FileAdded);
                addMutex.set(false);
                return;
            }
            // todo 请求添加接口
            sendFileAddRequest(file);
        });
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    /**
     * Replaces the contents with a deduplicated copy, keeping the first file per token, then
     * redraws every row. newFileList must be non-null.
     */
    public void resetAll(List<MeetingFile> newFileList) {
        fileList.clear();
        fileList.addAll(MeetingFileSearchUtils.getUniqueList(newFileList));
        notifyDataSetChanged();
    }

    private void sendFileAddRequest(MeetingFile file) {
    }

    /**
     * Scans the whole list and updates every entry whose token matches, redrawing only those rows.
     * After resetAll there is at most one such entry. Entries that are null or have empty tokens
     * are skipped.
     */
    public void updateAddedFile(String fileToken, boolean isAdd) {
        if (TextUtils.isEmpty(fileToken)) {
            return;
        }

        for (int i = 0; i < fileList.size(); ++i) {
            MeetingFile file = fileList.get(i);
            if (file == null || TextUtils.isEmpty(file.getFileToken())) {
                continue;
            }

            if (TextUtils.equals(file.getFileToken(), fileToken)) {
                file.setFileAdded(isAdd);
                fileList.set(i, file);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Rows are not refreshed here. The key takes effect the next time rows bind, for example after
     * resetAll.
     */
    public void setSearchKey(String key) {
        this.searchKey = key;
    }

    /**
     * Holds the views of one meeting_file_list_item, looked up once when the holder is created so
     * binding does no lookups.
     */
    public static class MeetingFileViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout itemLayout;

        TextView fileTitle;

        TextView fileAbstract;

        TextView fileOwner;

        TextView fileAdded;

        ImageView fileType;

        ImageView fileLock;

        MeetingFileViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.meeting_file_item_layout);
            fileTitle = itemView.findViewById(R.id.meeting_file_title);
            fileAbstract = itemView.findViewById(R.id.meeting_file_abstract);
            fileOwner = itemView.findViewById(R.id.meeting_file_owner);
            fileAdded = itemView.findViewById(R.id.meeting_file_added);
            fileType = itemView.findViewById(R.id.meeting_file_type);
            fileLock = itemView.findViewById(R.id.meeting_file_lock);
        }
    }
}
