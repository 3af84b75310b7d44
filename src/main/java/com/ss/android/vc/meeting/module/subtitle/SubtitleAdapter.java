/*
 * Inflates one row per SubtitleModel from the layout id given at construction, and binds the
 * model's text and avatar bitmap into it. Every row gets the same click listener. The adapter
 * keeps the caller's list itself rather than a copy, so later changes to that list appear only
 * after the adapter is notified.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.vc.R;

import java.util.List;

/**
 * The live subtitles over the meeting: one row per line, with the speaker's avatar.
 */
public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.VH> {
    private final List<SubtitleModel> mData;
    private final int mItemLayoutResId;
    private View.OnClickListener mHisOpenListener;

    public SubtitleAdapter(List<SubtitleModel> data, int resId) {
        mData = data;
        mItemLayoutResId = resId;
    }

    /** A tap on a line opens the subtitle history. */
    public void setHisOpenListener(View.OnClickListener listener) {
        mHisOpenListener = listener;
        // Rebinds every visible row so that rows already on screen pick up the new listener;
        // without this they would keep the old one until they are recycled.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(mItemLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(mData.get(position));
        // Set on every bind because holders are recycled between positions; a null listener clears
        // any earlier one.
        holder.itemView.setOnClickListener(mHisOpenListener);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public TextView mTarget;

        public VH(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.subtitle_avatar);
            mTarget = itemView.findViewById(R.id.subtitle_target);
        }

        public void bind(SubtitleModel model) {
            mTarget.setText(model.mTarget);
            if (model.mAvatar != null) {
                mImageView.setImageBitmap(model.mAvatar);
            } else {
                // Clearing the image stops a recycled row from still showing the avatar of the
                // speaker it was last bound to.
                mImageView.setImageDrawable(null);
            }
        }
    }
}
