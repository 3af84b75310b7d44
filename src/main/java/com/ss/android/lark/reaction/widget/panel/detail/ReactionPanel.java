/*
 * Lays out a paged reaction panel: a ViewPager of grid pages with a row of checkbox dots under it
 * that track the current page. PageChangeListener feeds page changes into selectPage and, in cycle
 * mode, snaps off the placeholder pages at each end; DotClickListener moves the pager to the page
 * stored in a dot's tag. Grid item taps reach selectListener. setBackgroundColor and selectPage
 * rely on initView having inflated the layout and on checkBoxes being filled.
 */
package com.ss.android.lark.reaction.widget.panel.detail;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ss.android.lark.reaction.R;

/***
 * 表情面板
 *
 */
public class ReactionPanel extends LinearLayout {
    ViewPager facePager;//用来放置表情的ViewPager
    private LinearLayout pointContainer;//容纳所有点点的容器
    private CheckBox[] checkBoxes;//定义一个数组来存放CheckBox
    /**
     * Default of 35 is kept unless setPageCount gets a positive value; selectPage counts dots from
     * checkBoxes instead of this field.
     */
    private int pageCount = 35;

    /**
     * 表情选择回调
     */
    OnReactionSelectListener selectListener;
    GridView[] gridViews;
    private View rootView;

    public ReactionPanel(Context context) {
        super(context);
        initView(context);
    }

    public ReactionPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReactionPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图
     */
    private void initView(final Context context) {
        // Attaching to this makes rootView, the pager and the dot container exist before any other
        // method runs; later methods read them without null checks.
        LayoutInflater.from(context).inflate(R.layout.layout_reaction_display_panel, this, true);

        rootView = findViewById(R.id.root);
        facePager = findViewById(R.id.frag_pager);

        pointContainer = findViewById(R.id.frag_point);//得到装点点的LinearLayout

        pointContainer.setClickable(true);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Zero and negative counts are ignored, keeping the previous value.
     */
    public void setPageCount(int pageCount) {
        if (pageCount > 0) {
            this.pageCount = pageCount;
        }
    }


    /**
     * 页面选中事件
     */
    final void selectPage(int position, boolean cycleDisplay) {
        // This local count shadows the field: one dot per real page.
        int pageCount = checkBoxes.length;
        int realPos = position;
        // In cycle mode the pager holds a placeholder at each end, so positions shift by one. With
        // 3 dots, pager positions run 0 to 4: 0 maps to dot 2, 4 maps to dot 0, and 2 maps to dot
        // 1.
        if (cycleDisplay) {
            if (realPos == 0) {//从第二个页面滑动到第一个页面
                realPos = pageCount - 1;
            } else if (realPos == pageCount + 1) {
                realPos = 0;
            } else {
                realPos = realPos - 1;
            }
        }
        // Out-of-range positions leave every dot unchanged; otherwise exactly one dot ends up
        // checked.
        if (realPos >= 0 && realPos < checkBoxes.length) {
            for (int i = 0; i < checkBoxes.length; i++) {
                if (i != realPos) {
                    checkBoxes[i].setChecked(false);
                }
            }

            checkBoxes[realPos].setChecked(true);
        }
    }


    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // The colour goes to the inflated root, not to this LinearLayout itself.
        rootView.setBackgroundColor(color);
    }

    public void setReactionSelectListener(OnReactionSelectListener panelListener) {
        selectListener = panelListener;
    }

    /**
     * gridViews的适配器
     */
    public class FacePagerAdapter extends PagerAdapter {
        /**
         * Pages are pre-built GridViews; the adapter only adds them to and removes them from the
         * pager, so each page view is its own key, as isViewFromObject checks.
         */
        private final GridView[] gridViewList;

        public FacePagerAdapter(GridView[] gridViewList) {
            super();
            this.gridViewList = gridViewList;
        }

        @Override
        public int getCount() {
            return gridViewList.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView(gridViewList[position]);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull View container, int position) {
            ((ViewPager) container).addView(gridViewList[position]);
            return gridViewList[position];
        }
    }

    /**
     * 表情选择监听器
     */
    public interface OnReactionSelectListener {
        void onReactionSelected(String reaction);
    }

    public static class DotClickListener implements View.OnClickListener {
        ReactionPanel panel;

        @Override
        public void onClick(View view) {
            // The tag must hold an Integer page index, or the cast fails; the tapped dot is
            // checked directly.
            panel.facePager.setCurrentItem((int) view.getTag());
            ((CheckBox) view).setChecked(true);
        }
    }

    public static class PageChangeListener implements ViewPager.OnPageChangeListener {
        final ReactionPanel panel;
        final boolean cycleDisplay;

        PageChangeListener(ReactionPanel panel, boolean cycleDisplay) {
            this.panel = panel;
            this.cycleDisplay = cycleDisplay;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!cycleDisplay) {
                return;
            }
            // 循环显示时，停在首尾占位页后跳到对应的真实页
            if (positionOffset == 0) {
                // Only once scrolling settles at offset 0: with 5 grid views, landing on 0 jumps
                // to 3 and landing on 4 jumps to 1, without animation so the swap isn't seen.
                if (position == 0) {
                    panel.facePager.setCurrentItem(panel.gridViews.length - 2, false);
                } else if (position == panel.gridViews.length - 1) {
                    panel.facePager.setCurrentItem(1, false);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Dot mapping is done in selectPage with the same cycle flag.
            panel.selectPage(position, cycleDisplay);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
