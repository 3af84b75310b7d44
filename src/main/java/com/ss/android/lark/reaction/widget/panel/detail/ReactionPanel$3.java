package com.ss.android.lark.reaction.widget.panel.detail;

import android.support.v4.view.ViewPager;

public class ReactionPanel$3 implements ViewPager.OnPageChangeListener {
    final ReactionPanel panel;
    final boolean cycleDisplay;

    ReactionPanel$3(ReactionPanel panel, boolean cycleDisplay) {
        this.panel = panel;
        this.cycleDisplay = cycleDisplay;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Jumps are only needed when the pager cycles.
        if (!cycleDisplay) {
            return;
        }
        // 循环显示时，停在首尾占位页后跳到对应的真实页
        if (positionOffset == 0) {
            // Once scrolling settles on an end copy, jump without animation to the matching real
            // page. With 5 entries, position 0 goes to 3 and position 4 goes to 1.
            if (position == 0) {
                panel.facePager.setCurrentItem(panel.gridViews.length - 2, false);
            } else if (position == panel.gridViews.length - 1) {
                panel.facePager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        panel.selectPage(position, cycleDisplay);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
