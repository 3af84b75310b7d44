/*
 * Glide cache key for an avatar image, made of a resource key plus a target width and height.
 * equals and hashCode compare all three fields, so the same key at two sizes gives two unequal
 * keys. updateDiskCacheKey feeds the digest the UTF-8 bytes of resourceKey, which getKeyBytes
 * builds once and keeps in keyBytes. Each method first asks MossProxy.iS whether to claim the
 * call; if it does, MossProxy.aD supplies the result and the body below is skipped.
 */
package com.ss.android.lark.reaction.loader.avatar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.security.MessageDigest;
import java.util.Objects;

public class AvatarResource implements Key {
    /**
     * Static, so one value serves every instance; it is handed to each MossProxy call in this
     * class.
     */
    public static IMoss moss;

    /**
     * Package-private so that AvatarResourceDataFetcher can read width, height and resourceKey
     * directly when it asks for the avatar path.
     */
    int width;
    int height;
    String resourceKey;

    @Nullable
    private volatile byte[] keyBytes;

    public AvatarResource(String resourceKey, int width, int height) {
        this.resourceKey = resourceKey;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[] { o }, this, moss, false, 23874, new Class[] { Object.class }, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[] { o }, this, moss, false, 23874, new Class[] { Object.class },
                    boolean.class);
        }
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AvatarResource that = (AvatarResource) o;
        // Example: ("a", 40, 40) equals ("a", 40, 40) but not ("a", 80, 80).
        return width == that.width && height == that.height && Objects.equals(resourceKey, that.resourceKey);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[] {}, this, moss, false, 23875, new Class[0], int.class)) {
            return (int) MossProxy.aD(new Object[] {}, this, moss, false, 23875, new Class[0], int.class);
        }
        return Objects.hash(resourceKey, width, height);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        if (MossProxy.iS(new Object[] { messageDigest }, this, moss, false, 23876,
                new Class[] { MessageDigest.class }, void.class)) {
            MossProxy.aD(new Object[] { messageDigest }, this, moss, false, 23876,
                    new Class[] { MessageDigest.class }, void.class);
            return;
        }
        messageDigest.update(getKeyBytes());
    }

    private byte[] getKeyBytes() {
        if (MossProxy.iS(new Object[] {}, this, moss, false, 23877, new Class[0], byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[] {}, this, moss, false, 23877, new Class[0], byte[].class);
        }
        // If two threads race here, each may build the array, but both copies hold the same bytes.
        // resourceKey must be non-null at this point, unlike in equals and hashCode, which go
        // through Objects.
        if (keyBytes == null) {
            keyBytes = resourceKey.getBytes(CHARSET);
        }
        return keyBytes;
    }
}
