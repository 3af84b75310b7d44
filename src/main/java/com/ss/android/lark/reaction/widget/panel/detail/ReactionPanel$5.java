/*
 * Passes a tapped reaction grid cell on to the panel's selectListener as the key stored at that
 * position in list.
 */
package com.ss.android.lark.reaction.widget.panel.detail;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public class ReactionPanel$5 implements android.widget.AdapterView.OnItemClickListener {
    ReactionPanel panel;
    List<String> list;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a listener nothing happens; list order has to match the cells the grid shows.
        if (panel.selectListener != null) {
            String reaction = this.list.get(position);
            panel.selectListener.onReactionSelected(reaction);
        }
    }
}
