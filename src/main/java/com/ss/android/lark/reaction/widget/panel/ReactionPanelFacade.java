/*
 * Coordinates a reaction popup that switches between a paged reaction panel and a "more" layout
 * made of a grid, an optional recycler and a footer. PanelSelectListener and the first-line click
 * handler both read the facade's package-private views and flags, toggle visibilities inside
 * rootView with the shared transition, and report to clickListener. Picking a real reaction
 * notifies the listener first and then dismisses the popup.
 */
package com.ss.android.lark.reaction.widget.panel;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.support.v7.widget.RecyclerView;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.ss.android.lark.reaction.widget.panel.detail.ReactionPanel;

import java.util.Objects;

public class ReactionPanelFacade {
    View rootView;
    boolean animateTransition;
    ReactionPanel reactionPanel;
    RecyclerView recyclerView;
    private PopupWindow popupWindow;
    GridView moreGridView;
    ReactionClickListener clickListener;
    boolean showRecycler;
    View footerView;

    /**
     * Does nothing when no popup window is held.
     */
    public void dismissPanel() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * A new transition is built on each call; all AutoTransition parts (fades and bounds changes)
     * run together over 100 ms, eased by a cubic Bézier curve with control points (0.32, 0.94) and
     * (0.6, 1).
     */
    Transition createTransition() {
        Transition transition = new AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER);
        transition.setDuration(100);
        Interpolator interpolator = PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1f);
        transition.setInterpolator(interpolator);
        return transition;
    }


    public static class Builder {
    }

    public interface ReactionClickListener {

        void onReactionPicked(String reactionKey);

        void onMoreClicked();

        void onBackToPanel();
    }

    public static class PanelSelectListener implements ReactionPanel.OnReactionSelectListener {
        ReactionPanelFacade facade;

        @Override
        public void onReactionSelected(String reactionKey) {
            // The reserved key marks the "more" cell rather than a reaction: it hides the panel
            // and shows the grid, plus the recycler and footer only when showRecycler is set.
            if (Objects.equals(reactionKey, "#android#reaction#show#more#holder")) {
                //点击了更多
                if (facade.animateTransition) {
                    // Animation happens only when animateTransition is true; rootView must be a
                    // ViewGroup or this cast fails.
                    TransitionManager.beginDelayedTransition(((ViewGroup) facade.rootView), facade.createTransition());
                }
                facade.reactionPanel.setVisibility(View.GONE);
                facade.moreGridView.setVisibility(View.VISIBLE);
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
                    // The popup is dismissed after the listener call, and even when no listener is
                    // set.
                    facade.clickListener.onReactionPicked(reactionKey);
                }
                facade.dismissPanel();
            }
        }
    }
}
