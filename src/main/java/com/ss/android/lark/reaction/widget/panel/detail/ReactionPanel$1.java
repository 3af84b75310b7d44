/*
 * Forwards a tap on a reaction grid cell to the panel's selectListener with the key at that
 * position in list.
 */
package com.ss.android.lark.reaction.widget.panel.detail;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public class ReactionPanel$1 implements android.widget.AdapterView.OnItemClickListener {
    ReactionPanel panel;
    List<String> list;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are dropped while no listener is set; list must match the grid adapter's order.
        if (panel.selectListener != null) {
            String reaction = this.list.get(position);
            panel.selectListener.onReactionSelected(reaction);
        }
    }
}
