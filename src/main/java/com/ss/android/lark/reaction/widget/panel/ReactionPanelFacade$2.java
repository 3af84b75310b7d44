/*
 * Routes taps from the first-line reaction row to the shared facade: a picked key is reported and
 * the popup closed, while the more icon swaps the visible views back to the reaction panel and
 * reports onBackToPanel.
 */
package com.ss.android.lark.reaction.widget.panel;

import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class ReactionPanelFacade$2 implements ReactionFirstLineAdapter.IReactionMenuClickListener {
    ReactionPanelFacade facade;

    @Override
    public void onReactionClick(String reactionKey) {
        // An empty or null key is only logged; the popup stays open and no listener is called.
        if (TextUtils.isEmpty(reactionKey)) {
            Log.e("ReactionPanelFacade", "reaction ===> reaction key为空");
        } else {
            //选了一个表情
            if (facade.clickListener != null) {
                facade.clickListener.onReactionPicked(reactionKey);
            }
            facade.dismissPanel();
        }
    }


    @Override
    public void onMoreClick(View moreIcon) {
        // This path animates regardless of animateTransition, and rootView must be a ViewGroup or
        // the cast fails.
        TransitionManager.beginDelayedTransition(((ViewGroup) facade.rootView), facade.createTransition());
        facade.reactionPanel.setVisibility(View.VISIBLE);
        facade.recyclerView.setVisibility(View.GONE);
        facade.moreGridView.setVisibility(View.GONE);
        facade.footerView.setVisibility(View.GONE);
        if (facade.clickListener != null) {
            facade.clickListener.onBackToPanel();
        }
    }
}
