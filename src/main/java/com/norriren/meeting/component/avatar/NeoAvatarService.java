package com.norriren.meeting.component.avatar;

import android.text.TextUtils;
import android.widget.ImageView;

import com.norriren.meeting.contact.R;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.image.resource.ResourceImage;

/**
 * Shows a user's avatar, fetched by its key, in an image view; without a key the guest avatar
 * shows.
 */
public class NeoAvatarService {

    public static void loadAvatar(String avatarKey, ImageView imageView, int width, int height) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(avatarKey)) {
            imageView.setImageResource(R.drawable.guest_avatar);
            return;
        }
        ImageLoader.requestCreatorFor(imageView.getContext())
                .load(new ResourceImage(avatarKey))
                .width(width)
                .height(height)
                .into(imageView);
    }

    public static void loadGuestAvatar(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.guest_avatar);
        }
    }
}
