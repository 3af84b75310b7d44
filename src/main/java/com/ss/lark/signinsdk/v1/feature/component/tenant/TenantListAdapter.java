/*
 * Adapter for a RecyclerView of User rows. resetAll replaces the data and onBindViewHolder fills
 * each row. The name shown depends on the device language. The avatar is loaded from its URL with
 * Glide, or drawn as a text bitmap when no URL is set. A row click switches that row to its
 * loading state and passes the User to the listener set by the owning view.
 */
package com.ss.lark.signinsdk.v1.feature.component.tenant;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.base.widget.LoadingView;
import com.ss.lark.signinsdk.util.FakeAvatarCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TenantListAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; resetAll copies the elements in, so later changes to the caller's list
     * do not show up here.
     */
    private List<User> userBeanList= new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces the current list with the given one, so calling this twice shows only the
     * latest batch. A null list throws.
     */
    public void resetAll(List<User> userInfo) {
        userBeanList.clear();
        userBeanList.addAll(userInfo);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the item's layout params without
        // attaching it, as RecyclerView requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.signin_sdk_tenant_item, parent, false);
        RecyclerView.ViewHolder userItemViewHolder = new UserItemViewHolder(view);
        return userItemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final User userBean = userBeanList.get(position);
        final UserItemViewHolder userItemViewHolder = (UserItemViewHolder) holder;
        Context context = holder.itemView.getContext();
        userItemViewHolder.name.setText(getDisplayName(context, userBean));

        // The listener is set again on every bind, so a recycled holder always reports the user at
        // its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing and no loading state is shown.
                if (mOnItemClickListener != null) {
                    userItemViewHolder.mLoadingView.change2LoadingStatus();
                    mOnItemClickListener.onClick(v, userBean);
                }
            }
        });

        // Covers both a null and an empty avatar URL.
        if (TextUtils.isEmpty(userBean.getAvatarUrl())) {
            String simplifiedName = getSimplifiedName(context, userBean.getUserName(), userBean.getUserNameEn());
            int avatarSize = context.getResources().getDimensionPixelSize(R.dimen.signin_sdk_disabled_user_avatar_size);
            Bitmap bitmap = FakeAvatarCreator.createNameAvatarBitmap(avatarSize, Color.TRANSPARENT, simplifiedName);
            // Cancels any Glide load still pending on this recycled view, so a late URL image
            // cannot overwrite the generated avatar.
            Glide.with(context).clear(userItemViewHolder.avatar);
            userItemViewHolder.avatar.setImageBitmap(bitmap);
        } else {
            // The same drawable is shown while loading and if the load fails.
            RequestBuilder requestBuilder = Glide.with(context)
                    .load(userBean.getAvatarUrl())
                    .placeholder(R.drawable.signin_sdk_avatar_placeholder_and_error)
                    .error(R.drawable.signin_sdk_avatar_placeholder_and_error);
            requestBuilder.into(userItemViewHolder.avatar);
        }
    }

    @Override
    public int getItemCount() {
        return userBeanList.size();
    }

    public class UserItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView name;
        public LoadingView mLoadingView;

        public UserItemViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            name = (TextView) itemView.findViewById(R.id.user_name);
            mLoadingView = (LoadingView)itemView.findViewById(R.id.loading_view);
        }
    }

    /**
     * Uses the English name only when the language is "en"; every other language, including "zh",
     * uses the native name, which may be null.
     */
    private String getDisplayName(Context mContext, User user) {
        String displayName;
        Locale locale = mContext.getResources().getConfiguration().locale;
        if (locale.getLanguage().equals("en")) {
            displayName = user.getUserNameEn();
        } else {
            displayName = user.getUserName();
        }
        return displayName;
    }

    /**
     * Short text drawn on a generated avatar: the last word of the English name
     * in English, otherwise the last character of the name.
     */
    private String getSimplifiedName(Context mContext, String userName, String userNameEn) {
        Locale locale = mContext.getResources().getConfiguration().locale;
        // With no locale, the same last-character rule as for "zh" applies.
        if (locale == null) {
            return !TextUtils.isEmpty(userName) ? userName.substring(userName.length()-1) : userName;
        } else if (locale.getLanguage().equals("zh")) {
            return !TextUtils.isEmpty(userName) ? userName.substring(userName.length()-1) : userName;
        } else if (locale.getLanguage().equals("en")) {
            // When there is no English name, it falls back to the last character of the native
            // name; that name is returned unchanged if it is null or empty.
            if (TextUtils.isEmpty(userNameEn)) {
                return !TextUtils.isEmpty(userName) ? userName.substring(userName.length()-1) : userName;
            }
            // For "Ada Lovelace" the last space is at index 3 of 12 characters, so "Lovelace" is
            // returned; with no space, the index is -1 and the whole name is returned.
            int spaceIndex = userNameEn.lastIndexOf(" ");
            if ((spaceIndex != userNameEn.length()-1) && (spaceIndex != userNameEn.length())) {
                return userNameEn.substring(spaceIndex + 1);
            } else {
                // Trailing space case: "Ada Lovelace " has its last space at index 12 of 13, so it
                // is cut to "Ada Lovelace" and "Lovelace" is returned.
                String trimmed = userNameEn.substring(0, spaceIndex);
                return trimmed.substring(trimmed.lastIndexOf(" ") + 1);
            }
        } else {
            return !TextUtils.isEmpty(userName) ? userName.substring(userName.length()-1) : userName;
        }
    }

    /**
     * Called from a row click after that row's loading view has been switched on.
     */
    public interface OnItemClickListener {
        void onClick(View view, User info);
    }


}
