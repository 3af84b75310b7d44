package com.ss.android.lark.reaction.widget.panel.detail;

import android.view.View;
import android.widget.CheckBox;

public class ReactionPanel$2 implements View.OnClickListener {
    ReactionPanel panel;

    @Override
    public void onClick(View view) {
        // The dot's tag must hold its page index as an Integer.
        panel.facePager.setCurrentItem((int) view.getTag());
        ((CheckBox) view).setChecked(true);
    }
}
