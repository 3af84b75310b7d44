package com.ss.android.lark.reaction.widget.detailwindow;

/**
 * The reaction detail popup's entry; its listener hears a tap on a person.
 */
public class ReactionPopupFacade {
    public interface IReactionPopupListener {
        void onUserClick(String userId);
    }
}
