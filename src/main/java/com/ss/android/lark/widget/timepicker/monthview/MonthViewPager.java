package com.ss.android.lark.widget.timepicker.monthview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.timepicker.monthview.constants.MonthViewAttr;
import com.ss.android.lark.widget.timepicker.monthview.data.CalendarDate;
import com.ss.android.lark.widget.timepicker.monthview.listener.IOnListViewPageListener;
import com.ss.android.lark.widget.timepicker.monthview.listener.OnSmoothScrollFinishListener;
import com.ss.android.lark.widget.timepicker.monthview.utils.CalendarDateUtils;

/**
 * <p>无限ViewPager</p>
 *
 */
public class MonthViewPager extends InfiniteViewPager {
    public static IMoss changeQuickRedirect;

    private IOnListViewPageListener mViewPageListener;

    public MonthViewPager(Context context) {
        this(context, null);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setViewPageListener(IOnListViewPageListener viewPageListener) {
        mViewPageListener = viewPageListener;
    }

    /**
     * 初始化
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28384, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28384, new Class[0], Void.TYPE);
            return;
        }
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        // A limit of 3 covers both neighbours of the centre, so the left and right pages stay
        // attached.
        setOffscreenPageLimit(3);
        addListener(new OnViewPagerChange() {
            public IMoss changeQuickRedirect;

            @Override
            public void onPageSwitched(int position) {
                if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28394, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28394, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Pages are indexed 0 = left, 1 = centre, 2 = right. The adapter is assumed to be
                // set and to be a MonthCalendarViewAdapter, and either side view may be null.
                MonthCalendarViewAdapter adapter = (MonthCalendarViewAdapter) getAdapter();
                MonthView leftView = (MonthView) adapter.getPageView(0);
                MonthView rightView = (MonthView) adapter.getPageView(2);

                // 0: 切到下一页，1: 切到上一页
                switch (position) {
                    case 0:
                        // The listener is told the new date before the right page is re-seeded, so
                        // during onPageDateChanged and onNextPage the right page still holds its
                        // old dates.
                        CalendarDate rightStartDate = adapter.getFollowingStartDate();
                        if (mViewPageListener != null) {
                            mViewPageListener.onPageDateChanged(rightStartDate);
                            mViewPageListener.onNextPage();
                        }
                        CalendarDate rightDate = adapter.getFollowingStartDate();
                        // After a forward switch, the right page is re-seeded from the adapter's
                        // following start date. Its visible range runs from getMonthViewStartDate
                        // to getMonthViewEndDate of that date.
                        if (rightView != null) {
                            rightView.setSeedDate(rightDate);
                            rightView.setStartDate(CalendarDateUtils.getMonthViewStartDate(rightDate));
                            rightView.setEndDate(CalendarDateUtils.getMonthViewEndDate(rightDate));
                        }
                        adapter.updateSelectState();
                        break;
                    case 1:
                        // This mirrors case 0 but re-seeds the left page from the adapter's
                        // previous start date.
                        CalendarDate leftStartDate = adapter.getPreviousStartDate();
                        if (mViewPageListener != null) {
                            mViewPageListener.onPageDateChanged(leftStartDate);
                            mViewPageListener.onPreviousPage();
                        }
                        CalendarDate leftDate = adapter.getPreviousStartDate();
                        if (leftView != null) {
                            leftView.setSeedDate(leftDate);
                            leftView.setStartDate(CalendarDateUtils.getMonthViewStartDate(leftDate));
                            leftView.setEndDate(CalendarDateUtils.getMonthViewEndDate(leftDate));
                        }
                        adapter.updateSelectState();
                        break;
                    // Any other position is ignored, so neither the listener nor the selection
                    // state is updated.
                    default:
                        break;
                }
            }

            @Override
            public void onPageIdle() {
            }

            @Override
            public void onOlderViewLeft(View olderView, View currentView) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onNewViewEntered(View newView, View currentView) {
            }
        });
    }

    /**
     * 按偏移方向跳转到左页或右页
     */
    public void scrollToPage(final int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28385, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28385, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only the sign of position is used. A jump of 5 months and a jump of 1 month both move a
        // single page to the right (2). Zero and negative values go to the left (0).
        smoothScrollToPage(position > 0 ? 2 : 0, false);

        // The finish listener is set only after the scroll has started, and each call replaces the
        // previous one.
        setOnSmoothScrollFinishListener(new OnSmoothScrollFinishListener() {
            public IMoss changeQuickRedirect;

            @Override
            public void onSmoothScrollFinish() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28395, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28395, new Class[0], Void.TYPE);
                    return;
                }
                // 停止滑动后，刷新左右两页
                refreshPage(0);
                refreshPage(2);
                if (mViewPageListener == null) {
                    return;
                }
                // When position is 0, no listener callback fires.
                if (position < 0) {
                    mViewPageListener.onPreviousPage();
                } else if (position > 0) {
                    mViewPageListener.onNextPage();
                }
            }
        });
    }

    /**
     * 刷新页面
     */
    private void refreshPage(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28386, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28386, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        MonthCalendarViewAdapter adapter = (MonthCalendarViewAdapter) getAdapter();
        // A missing adapter makes this a no-op. The view getters below do not make this check.
        if (adapter == null) {
            return;
        }
        adapter.refreshPage(position);
    }

    /**
     * 获取当前月行数
     */
    public int getRowNum() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28387, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28387, new Class[0], Integer.TYPE)).intValue();
        }
        return getCenterView().getRowNum();
    }

    public MonthView getCenterView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28388, new Class[0], MonthView.class)) {
            return (MonthView) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28388, new Class[0], MonthView.class);
        }
        return (MonthView) ((MonthCalendarViewAdapter) getAdapter()).getPageView(1);
    }

    public MonthView getRightView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28389, new Class[0], MonthView.class)) {
            return (MonthView) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28389, new Class[0], MonthView.class);
        }
        return (MonthView) ((MonthCalendarViewAdapter) getAdapter()).getPageView(2);
    }

    public MonthView getLeftView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 28390, new Class[0], MonthView.class)) {
            return (MonthView) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 28390, new Class[0], MonthView.class);
        }
        return (MonthView) ((MonthCalendarViewAdapter) getAdapter()).getPageView(0);
    }

    /**
     * 跳转到指定日期
     *
     * @param date 指定日期
     */
    public void refreshView(CalendarDate date) {
        if (MossProxy.iS(new Object[]{date}, this, changeQuickRedirect, false, 28391, new Class[]{CalendarDate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{date}, this, changeQuickRedirect, false, 28391, new Class[]{CalendarDate.class}, Void.TYPE);
            return;
        }
        // The offset is the month difference between the target date and the centre's selected
        // date. Only its sign picks the branch.
        int offset = date.monthDiff(getCenterView().getSelectDate());
        if (offset > 0) {
            // The selection is set on the target side page before scrolling, so the page already
            // shows it when it arrives.
            getRightView().setSelectDate(date);//设置选中日期
            getRightView().refreshSelect();

            scrollToPage(offset);
        } else if (offset < 0) {
            getLeftView().setSelectDate(date);
            getLeftView().refreshSelect();
            scrollToPage(offset);
        } else {
            getCenterView().setSelectDate(date);
            getCenterView().refreshSelect();
        }
    }

    /**
     * 刷新可选时间范围及选中日期
     */
    public void refreshOptionalTimeView(@NonNull CalendarDate minDate, @NonNull CalendarDate maxDate, @NonNull CalendarDate selectDate,
                                        @NonNull MonthViewAttr.SelectTimeType type) {
        if (MossProxy.iS(new Object[]{minDate, maxDate, selectDate, type}, this, changeQuickRedirect, false, 28392, new Class[]{CalendarDate.class, CalendarDate.class, CalendarDate.class, MonthViewAttr.SelectTimeType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{minDate, maxDate, selectDate, type}, this, changeQuickRedirect, false, 28392, new Class[]{CalendarDate.class, CalendarDate.class, CalendarDate.class, MonthViewAttr.SelectTimeType.class}, Void.TYPE);
            return;
        }
        // Every page gets the same select date first, and then the same range and type. This keeps
        // whichever page scrolls into the centre consistent.
        getRightView().setSelectDate(selectDate);
        getLeftView().setSelectDate(selectDate);
        getCenterView().setSelectDate(selectDate);

        getRightView().refreshOptionalTime(minDate, maxDate, type);
        getLeftView().refreshOptionalTime(minDate, maxDate, type);
        getCenterView().refreshOptionalTime(minDate, maxDate, type);

    }
}
