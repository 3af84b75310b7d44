package com.ss.android.lark.reaction.widget.panel;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lark.reaction.widget.panel.detail.ReactionPanel;

import java.util.Objects;

/**
 * Handles picks from the paged panel. The placeholder key opens the expanded view instead of being
 * reported as a reaction.
 */
public class ReactionPanelFacade$1 implements ReactionPanel.OnReactionSelectListener {
    ReactionPanelFacade facade;

    @Override
    public void onReactionSelected(String reactionKey) {
        if (Objects.equals(reactionKey, "#android#reaction#show#more#holder")) {
            //点击了更多
            if (facade.animateTransition) {
                // This must start before the visibility changes below so that the old layout is
                // captured. rootView must be a ViewGroup.
                TransitionManager.beginDelayedTransition(((ViewGroup) facade.rootView), facade.createTransition());
            }
            facade.reactionPanel.setVisibility(View.GONE);
            facade.moreGridView.setVisibility(View.VISIBLE);
            // Without showRecycler, the recycler and footer keep whatever visibility they had.
            if (facade.showRecycler) {
                facade.recyclerView.setVisibility(View.VISIBLE);
                facade.footerView.setVisibility(View.VISIBLE);
            }
            if (facade.clickListener != null) {
                facade.clickListener.onMoreClicked();
            }
        } else {
            //选了一个表情
            if (facade.clickListener != null) {
                facade.clickListener.onReactionPicked(reactionKey);
            }
            // Dismissed only after the listener has run.
            facade.dismissPanel();
        }
    }
}
