package com.ss.android.lark.reaction.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ss.android.lark.reaction.loader.reaction.ReactionResource;

/**
 * Loads a reaction's image by its key into a view.
 */
public class ReactionLoaderManager {
    private static final ReactionLoaderManager INSTANCE = new ReactionLoaderManager();

    public static ReactionLoaderManager getInstance() {
        return INSTANCE;
    }

    public void loadReaction(ImageView view, String reactionKey) {
        Glide.with(view).load(new ReactionResource(reactionKey)).into(view);
    }
}
