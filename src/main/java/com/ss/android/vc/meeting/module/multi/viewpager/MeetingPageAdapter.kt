package com.ss.android.vc.meeting.module.multi.viewpager

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.newuiarch.presenter.InMeetingPresenter

/**
 * The pages of the meeting screen, one per page of the page manager. Every page is made again
 * when the pages change, since grids move between them.
 */
class MeetingPageAdapter(
    private val presenter: InMeetingPresenter,
    private val meeting: Meeting,
    private val builder: IMeetingPageBuilder
) : PagerAdapter() {

    private val holders = ArrayList<PageHolder>()

    /** The pages alive in the pager now. */
    val pages: List<PageHolder> get() = holders

    override fun getCount(): Int = presenter.meetingPageManager.pageCount

    override fun isViewFromObject(view: View, obj: Any): Boolean = (obj as PageHolder).pageView === view

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = builder.build(presenter, container, position)
        holder.pageView.bindPageData(position, meeting)
        container.addView(holder.pageView)
        holders.add(holder)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val holder = obj as PageHolder
        container.removeView(holder.pageView)
        holders.remove(holder)
    }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
