/*
 * Holds one reaction key with its checked state and position.
 */
package com.ss.android.lark.reaction.widget.panel;

public class ReactionPanelMenuItem {
    public String reactionKey;
    public boolean checked;
    public int position;

    public interface DialogItemClickListener {

    }
}
