package com.ss.android.lark.reaction.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ss.android.lark.reaction.loader.reaction.ReactionResource;
import com.ss.android.lark.reaction.loader.reaction.ReactionResourceLoader;

import java.io.InputStream;

/**
 * Loads a reaction's image by its key into a view; the reaction loader is registered with Glide
 * before the first load.
 */
public class ReactionLoaderManager {
    private static final ReactionLoaderManager INSTANCE = new ReactionLoaderManager();

    private Glide registeredGlide;

    public static ReactionLoaderManager getInstance() {
        return INSTANCE;
    }

    public void loadReaction(ImageView view, String reactionKey) {
        Glide glide = Glide.get(view.getContext());
        if (registeredGlide != glide) {
            glide.getRegistry().prepend(ReactionResource.class, InputStream.class, new ReactionResourceLoader.Factory());
            registeredGlide = glide;
        }
        Glide.with(view).load(new ReactionResource(reactionKey)).into(view);
    }
}
