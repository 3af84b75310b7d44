/*
 * Displays subtitle entries in a RecyclerView, with each row inflated from a caller-supplied
 * layout and bound to one SubtitleModel. The adapter keeps the list it was given and reads it on
 * every bind and count, so edits to that list appear only after the caller notifies the adapter.
 * Each VH shows the target text and an avatar. A bitmap already on the model is used directly;
 * otherwise the user info is fetched by uid and the avatar is loaded from its key. The holder
 * remembers its bound model so that a late fetch result cannot overwrite a row that has since been
 * rebound.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;

import java.util.List;

public class HisSubtitleAdapter extends RecyclerView.Adapter<HisSubtitleAdapter.VH> {
    public static IMoss changeQuickRedirect;

    private static final String TAG = "HisSubtitleAdapter";
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_HEADER = 1;
    /**
     * Kept by reference rather than copied, so the adapter and its owner share the same list.
     */
    private List<SubtitleModel> mData;
    private int mItemLayoutResId;
    /**
     * When true, every row inflated in onCreateViewHolder gets a transparent background.
     */
    boolean mIsHis = false;

    public HisSubtitleAdapter(List<SubtitleModel> data, int resId, boolean isHis) {
        mData = data;
        this.mItemLayoutResId = resId;
        mIsHis = isHis;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If MossProxy.iS returns true, the value from MossProxy.aD is returned and the body below
        // is skipped; the other guarded methods follow the same pattern.
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 41234, new Class[]{ViewGroup.class, int.class}, VH.class)) {
            return (VH) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 41234, new Class[]{ViewGroup.class, int.class}, VH.class);
        }
        // attachToRoot is false because RecyclerView attaches the view itself, while passing
        // parent still lets the root's layout params be built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutResId, parent, false);
        if (mIsHis) {
            view.setBackgroundColor(ContextCompat.getColor(VcContextDeps.getAppContext(), R.color.lkui_transparent));
        }
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 41235, new Class[]{VH.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 41235, new Class[]{VH.class, int.class}, void.class);
            return;
        }
        // position indexes mData directly, so the list must not shrink without notifying the
        // adapter, or get throws.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41236, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41236, new Class[0], Integer.TYPE);
        }
        // A null list counts as empty, so no rows are bound.
        return mData == null ? 0 : mData.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public static IMoss changeQuickRedirect;
        public ImageView mImageView;
        public TextView mTranslate;
        /**
         * Model last passed to bind; the avatar callback compares against it to drop results meant
         * for a model this holder no longer shows.
         */
        private SubtitleModel mBoundModel;

        public VH(View itemView) {
            super(itemView);
            // The layout must contain ll_subtitle_bg, subtitle_avatar and subtitle_target, or
            // findViewById returns null and this call throws. The inner background and the 16dp
            // side padding override whatever the layout sets.
            itemView.findViewById(R.id.ll_subtitle_bg).setBackgroundColor(ContextCompat.getColor(VcContextDeps.getAppContext(), R.color.lkui_transparent));
            int defaultPadding = VCCommonUtils.dp2px(16.0);
            itemView.setPadding(defaultPadding, 0, defaultPadding, 0);
            mImageView = itemView.findViewById(R.id.subtitle_avatar);
            mTranslate = itemView.findViewById(R.id.subtitle_target);
        }

        public void bind(SubtitleModel model) {
            if (MossProxy.iS(new Object[]{model}, this, changeQuickRedirect, false, 41239, new Class[]{SubtitleModel.class}, void.class)) {
                MossProxy.aD(new Object[]{model}, this, changeQuickRedirect, false, 41239, new Class[]{SubtitleModel.class}, void.class);
                return;
            }
            mBoundModel = model;
            mTranslate.setText(model.mTarget);
            // A bitmap on the model takes priority. With neither a bitmap nor a uid, the image
            // view is left unchanged.
            if (model.mAvatar != null) {
                mImageView.setImageBitmap(model.mAvatar);
            } else if (!TextUtils.isEmpty(model.mUid)) {
                // mSpeaker is read only on this branch, so it must be non-null whenever mAvatar is
                // null and mUid is non-empty.
                UserInfoService.getUserInfoById(model.mUid, model.mSpeaker.getParticipantType(), albumUserInfo -> {
                    if (MossProxy.iS(new Object[]{albumUserInfo}, this, changeQuickRedirect, false, 41240, new Class[]{VideoChatUser.class}, void.class)) {
                        MossProxy.aD(new Object[]{albumUserInfo}, this, changeQuickRedirect, false, 41240, new Class[]{VideoChatUser.class}, void.class);
                        return;
                    }
                    // This is a reference comparison. If the holder was rebound to another model
                    // before the callback ran, the result belongs to a different row and is
                    // dropped.
                    if (mBoundModel != model) {
                        return;
                    }
                    String avatarKey = albumUserInfo.getAvatarKey();
                    ParticipantType participantType = albumUserInfo.getType();
                    // The image view's measured size is passed as the target size; it is 0 by 0 if
                    // the view has not been measured yet.
                    VCImageUtils.loadAvatar(avatarKey, participantType, mImageView, mImageView.getMeasuredWidth(), mImageView.getMeasuredHeight());
                });
            }
        }
    }

}
