package com.ss.android.lark.reaction.api;

/**
 * The reaction component's entry: holds what the app hands in to find the local files of reaction
 * images and avatars.
 */
public class ReactionComponentManager {
    private static final ReactionComponentManager INSTANCE = new ReactionComponentManager();

    private volatile IReactionDependency dependency;

    public static ReactionComponentManager getInstance() {
        return INSTANCE;
    }

    public void setDependency(IReactionDependency dependency) {
        this.dependency = dependency;
    }

    public IReactionDependency getDependency() {
        return dependency;
    }

    public interface IReactionDependency {
        /** The local path of the reaction image for reactionKey, or null when there is none. */
        String getReactionPath(String reactionKey);

        /** The local path of the avatar image for avatarKey at the size asked, or null. */
        String getAvatarPath(String avatarKey, int width, int height);
    }
}
