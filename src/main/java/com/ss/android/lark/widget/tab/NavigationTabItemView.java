/*
 * Builds a navigation tab item in code: a square icon centered at the top, a title below it, and
 * an optional red-dot badge view supplied later. The icon background is a round shape tinted with
 * the tab color. The radius needs the icon's measured width, so setTabColor either applies the
 * color at once or leaves it for onSizeChanged, which posts the same task after layout. Red-dot
 * calls go to the RedDotView last installed through setRedDotView and do nothing before one is
 * installed.
 */
package com.ss.android.lark.widget.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.lark.widgets.R;
import com.ss.android.util.UIUtils;

public class NavigationTabItemView extends ConstraintLayout implements ITabItemView {
    public static final String TAG = "NavigationTabItemView";
    /**
     *  icon图标的直径
     */
    public static final int ICON_DP_SIZE = 48;
    /**
     *  Title字体大小
     */
    public static final int TITLE_TEXT_SP_SIZE = 14;
    /**
     * Title距离Icon图标的margin
     */
    public static final int TITLE_VERTICAL_MARGIN = 10;

    private ImageView mIconIv; // 图标
    private TextView mTitleTv; // 标题
    private RedDotView mRedDotView; // 红点
    /**
     * A color of zero is treated as unset, so the background task skips it.
     */
    private int mIconBgColor; // 图标背景色

    public NavigationTabItemView(Context context) {
        this(context, null);
    }

    public NavigationTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mIconIv = new ImageView(getContext());
        mIconIv.setId(R.id.icon);
        mIconIv.setScaleType(ImageView.ScaleType.CENTER);

        // Both sides are 48dp converted to pixels, so the icon is square and half its width gives
        // a full circle.
        LayoutParams iconLp = new LayoutParams(UIUtils.dp2px(context, ICON_DP_SIZE), UIUtils.dp2px(context, ICON_DP_SIZE));
        iconLp.rightToRight = LayoutParams.PARENT_ID;
        iconLp.leftToLeft = LayoutParams.PARENT_ID;
        iconLp.topToTop = LayoutParams.PARENT_ID;

        addView(mIconIv, iconLp);

        mTitleTv = new TextView(getContext());
        mTitleTv.setId(R.id.textItem);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.rightToRight = LayoutParams.PARENT_ID;
        titleLp.leftToLeft = LayoutParams.PARENT_ID;
        titleLp.bottomToBottom = LayoutParams.PARENT_ID;
        // The title's top is tied to the icon's bottom and its bottom to the parent, so a
        // wrap-content item is as tall as the icon, the title and two 10dp margins together.
        titleLp.topToBottom = R.id.icon;
        titleLp.topMargin = UIUtils.dp2px(getContext(), TITLE_VERTICAL_MARGIN);
        titleLp.bottomMargin = UIUtils.dp2px(getContext(), TITLE_VERTICAL_MARGIN);

        // The single-argument setTextSize takes scaled pixels, matching the sp constant.
        mTitleTv.setTextSize(TITLE_TEXT_SP_SIZE);
        addView(mTitleTv, titleLp);
    }

    /**
     *  设置Tab的颜色
     */
    public void setTabColor(@ColorInt int color) {
        mIconBgColor = color;
        // Before the first layout the width is zero and the radius would be zero, so the color is
        // only stored here and is applied once onSizeChanged posts the task.
        if(getWidth() != 0) {
            mChangeColorTask.run();
        }
    }


    /**
     *  处理颜色变化任务
     */
    private Runnable mChangeColorTask = () -> {
        if(mIconIv != null && mIconBgColor != 0) {
            GradientDrawable shape = new GradientDrawable();
            // Integer division: a 144px wide icon gets radius 72, which makes a full circle.
            shape.setCornerRadius(mIconIv.getWidth() / 2);
            shape.setColor(mIconBgColor);
            mIconIv.setBackground(shape);
        }
    };


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The task is posted rather than run, so the icon child has its new width when the radius
        // is read.
        post(mChangeColorTask);
    }


    /**
     *  设置Tab TabIcon
     */
    public void setTabIcon(Drawable drawable) {
        if(mIconIv != null && drawable != null) {
            mIconIv.setImageDrawable(drawable);
        }
    }

    /**
     *  获取RedDotView
     */
    @SuppressWarnings("unchecked")
    public <T extends RedDotView> T getRedDotView() {
        // Unchecked cast to the subtype the caller chooses; a wrong type argument fails at the
        // caller's assignment.
        return (T) mRedDotView;
    }

    /**
     *  设置Tab Title
     */
    public void setTabTitle(String title) {
        mTitleTv.setText(title);
    }

    /**
     *  显示小红点
     */
    public void showRedDot(int number) {
        if(mRedDotView != null) {
            mRedDotView.setValue(number);
        }
    }
    /**
     *  隐藏小红点
     */
    public void hideRedDot() {
        if(mRedDotView != null) {
            mRedDotView.hide();
        }
    }

    /**
     *  设置RedDotView
     */
    public <T extends ViewGroup.MarginLayoutParams> void setRedDotView(RedDotView redDotView, T lp) {
        // Only ConstraintLayout params are accepted; any other kind is ignored and the current
        // badge stays in place.
        if(!(lp instanceof LayoutParams)) {
            return;
        }
        if(mRedDotView != null) {
            removeView(mRedDotView.getView());
        }
        mRedDotView = redDotView;
        // A newly installed badge starts hidden until showRedDot is called.
        hideRedDot();

        addView(mRedDotView.getView(), lp);
    }
}
