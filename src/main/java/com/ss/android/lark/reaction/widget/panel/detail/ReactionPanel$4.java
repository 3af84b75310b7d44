/*
 * Forwards a tap on a reaction grid cell to the panel's selectListener, passing the key found at
 * that position in list.
 */
package com.ss.android.lark.reaction.widget.panel.detail;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public class ReactionPanel$4 implements android.widget.AdapterView.OnItemClickListener {
    ReactionPanel panel;
    List<String> list;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No listener means the tap is ignored; positions index list directly, so it must mirror
        // the grid.
        if (panel.selectListener != null) {
            String reaction = this.list.get(position);
            panel.selectListener.onReactionSelected(reaction);
        }
    }
}
