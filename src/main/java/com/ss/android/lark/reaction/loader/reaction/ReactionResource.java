/*
 * Glide cache key for a reaction image, identified by the reactionKey string alone. equals and
 * hashCode compare that string. updateDiskCacheKey feeds the digest its UTF-8 bytes, which
 * getKeyBytes builds once and keeps in keyBytes. Each method first lets MossProxy.iS claim the
 * call; if it does, MossProxy.aD supplies the result and the body is skipped.
 */
package com.ss.android.lark.reaction.loader.reaction;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.security.MessageDigest;
import java.util.Objects;

public class ReactionResource implements Key {
    public static IMoss moss;

    /**
     * Public and read by ReactionResourceLoader to build the fetcher. Changing it while the key is
     * in use alters equals and hashCode, and it alters the disk key only if the bytes are not yet
     * cached.
     */
    public String reactionKey;

    @Nullable
    private volatile byte[] keyBytes;

    public ReactionResource(String reactionKey) {
        this.reactionKey = reactionKey;
    }

    @Override
    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[] { o }, this, moss, false, 23885, new Class[] { Object.class }, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[] { o }, this, moss, false, 23885, new Class[] { Object.class },
                    boolean.class);
        }
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ReactionResource loadCacheKey = (ReactionResource) o;
        // Objects.equals lets two resources with null keys compare equal; a key of "smile" matches
        // only another "smile".
        return Objects.equals(reactionKey, loadCacheKey.reactionKey);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[] {}, this, moss, false, 23886, new Class[0], int.class)) {
            return (int) MossProxy.aD(new Object[] {}, this, moss, false, 23886, new Class[0], int.class);
        }
        return Objects.hash(reactionKey);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        if (MossProxy.iS(new Object[] { messageDigest }, this, moss, false, 23887,
                new Class[] { MessageDigest.class }, void.class)) {
            MossProxy.aD(new Object[] { messageDigest }, this, moss, false, 23887,
                    new Class[] { MessageDigest.class }, void.class);
            return;
        }
        messageDigest.update(getKeyBytes());
    }

    private byte[] getKeyBytes() {
        if (MossProxy.iS(new Object[] {}, this, moss, false, 23888, new Class[0], byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[] {}, this, moss, false, 23888, new Class[0], byte[].class);
        }
        // A race may build the array twice, but both copies are identical. reactionKey must be
        // non-null here, or getBytes throws.
        if (keyBytes == null) {
            keyBytes = reactionKey.getBytes(CHARSET);
        }
        return keyBytes;
    }
}
