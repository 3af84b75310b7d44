/*
 * Builds one pager page for the in-meeting view. build wraps a new InMeetingPageView in a
 * PageHolder for the given position, copies the fragment's current top and bottom bar visibility
 * into it, and attaches a ContainerClickListener, which reaches the fragment through this builder.
 */
package com.ss.android.vc.meeting.module.multi

import android.view.ViewGroup
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.meeting.module.multi.viewpager.IMeetingPageBuilder
import com.ss.android.vc.meeting.module.multi.viewpager.PageHolder
import com.ss.android.vc.meeting.newuiarch.presenter.InMeetingPresenter

class InitVideoViewPageBuilder(val fragment: InMeetingFragment)  : IMeetingPageBuilder {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun build(presenter: InMeetingPresenter, container: ViewGroup, position: Int): PageHolder {

        if (MossProxy.iS(arrayOf<Any>(presenter, container, position), this, changeQuickRedirect, false, 39375, arrayOf<Class<*>>(InMeetingPresenter::class.java, ViewGroup::class.java, Int::class.java), PageHolder::class.java)) {
            return MossProxy.aD(arrayOf<Any>(presenter, container, position), this, changeQuickRedirect, false, 39375, arrayOf<Class<*>>(InMeetingPresenter::class.java, ViewGroup::class.java, Int::class.java), PageHolder::class.java) as PageHolder
        }
        // The container supplies only the Context, and build does not add the new view to it.
        val context = container.context
        val view = InMeetingPageView(presenter, context)
        val holder = PageHolder(view, position)
        // Visibility is read once at build time, so later changes to mTopBottomContainerVisible do
        // not reach this page through this method.
        holder.pageView.updateTopBottomBarVisible(fragment.mTopBottomContainerVisible)
        holder.pageView.setOnClickListener2(ContainerClickListener(this))
        return holder
    }

}
