/*
 * Displays users as rows of avatar and name for the disabled-account list. addAll appends to a
 * private list that backs getItemCount and onBindViewHolder; callers notify the adapter
 * themselves. Each row shows a display name picked by locale. The avatar is loaded through Glide
 * from the user's URL, or, when no URL is set, drawn by FakeAvatarCreator from a short form of the
 * name.
 */
package com.ss.lark.signinsdk.v1.feature.component.account;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.util.FakeAvatarCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserListAdapter extends RecyclerView.Adapter {
    public static IMoss changeQuickRedirect;

    /**
     * Starts empty and only grows through addAll; nothing here removes entries.
     */
    private List<User> userBeanList = new ArrayList<>();

    public void addAll(List<User> models) {
        if (MossProxy.iS(new Object[]{models}, this, changeQuickRedirect, false, 46122, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{models}, this, changeQuickRedirect, false, 46122, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // models must not be null, and the caller has to call notifyDataSetChanged itself, as
        // AccountDisabledView.setData does.
        userBeanList.addAll(models);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 46123, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 46123, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        // parent gives the row its layout params, while attachToRoot false leaves adding it to the
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.signin_sdk_account_disable_user_item, parent, false);
        return new UserItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 46124, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 46124, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        User user = userBeanList.get(position);
        // Every holder comes from onCreateViewHolder, so the cast to UserItemViewHolder holds.
        UserItemViewHolder holder1 = (UserItemViewHolder) holder;
        Context context = holder.itemView.getContext();
        holder1.name.setText(getDisplayName(context, user));
        // A null or empty avatar URL selects a generated avatar built from the short name.
        if (TextUtils.isEmpty(user.getAvatarUrl())) {
            String fakeAvatarName = getSimplifiedName(context, user.getUserName(), user.getUserNameEn());
            int fakeAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.signin_sdk_disabled_user_avatar_size);
            Bitmap fakeAvatar = FakeAvatarCreator.createNameAvatarBitmap(fakeAvatarSize, 0, fakeAvatarName);
            // Clearing Glide on this recycled ImageView cancels a load started for an earlier row,
            // so that load cannot later replace the generated bitmap.
            Glide.with(context).clear(holder1.avatar);
            holder1.avatar.setImageBitmap(fakeAvatar);
        } else {
            // Placeholder and error share one drawable, so a loading avatar and a failed one look
            // the same.
            RequestBuilder builder = Glide.with(context)
                    .load(user.getAvatarUrl())
                    .placeholder(R.drawable.signin_sdk_avatar_placeholder_and_error)
                    .error(R.drawable.signin_sdk_avatar_placeholder_and_error);
            builder.into(holder1.avatar);
        }
    }

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46125, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46125, new Class[0], Integer.TYPE);
        }
        return userBeanList.size();
    }

    public class UserItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView name;

        public UserItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.user_name);
        }
    }

    /**
     * An English locale shows getUserNameEn as is, even if it is empty; every other language shows
     * getUserName.
     */
    private String getDisplayName(Context context, User model) {
        if (MossProxy.iS(new Object[]{context, model}, this, changeQuickRedirect, false, 46126, new Class[]{Context.class, User.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, model}, this, changeQuickRedirect, false, 46126, new Class[]{Context.class, User.class}, String.class);
        }
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.locale;
        if (locale.getLanguage().equals("en")) {
            return model.getUserNameEn();
        }
        return model.getUserName();
    }

    /**
     * Picks the text for a generated avatar. For Chinese, a null locale and languages other than
     * English it is the last character of name. For English it is the last word of nameEn, falling
     * back to the last character of name when nameEn is empty. An empty or null name comes back
     * unchanged.
     */
    private String getSimplifiedName(Context context, String name, String nameEn) {
        if (MossProxy.iS(new Object[]{context, name, nameEn}, this, changeQuickRedirect, false, 46127, new Class[]{Context.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, name, nameEn}, this, changeQuickRedirect, false, 46127, new Class[]{Context.class, String.class, String.class}, String.class);
        }
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.locale;
        if (locale == null || locale.getLanguage().equals("zh")) {
            if (!TextUtils.isEmpty(name)) {
                // For example, a three-character name yields its third character.
                return name.substring(name.length() - 1);
            } else {
                return name;
            }
        } else if (locale.getLanguage().equals("en")) {
            if (TextUtils.isEmpty(nameEn)) {
                if (!TextUtils.isEmpty(name)) {
                    return name.substring(name.length() - 1);
                } else {
                    return name;
                }
            } else {
                // For example, in "ab cd" the last space is at 2, so substring(3) gives "cd"; "ab"
                // has no space, index is -1, and the whole word returns.
                int index = nameEn.lastIndexOf(" ");
                if (index == nameEn.length() - 1 || index == nameEn.length()) {
                    // A trailing space, as in "ab cd " where index 5 equals length - 1, is cut off
                    // first; then the word after the remaining last space, "cd", is taken.
                    String trimmed = nameEn.substring(0, index);
                    return trimmed.substring(trimmed.lastIndexOf(" ") + 1);
                } else {
                    return nameEn.substring(index + 1);
                }
            }
        }
        // Languages other than Chinese and English end up here.
        if (!TextUtils.isEmpty(name)) {
            return name.substring(name.length() - 1);
        } else {
            return name;
        }
    }


}
