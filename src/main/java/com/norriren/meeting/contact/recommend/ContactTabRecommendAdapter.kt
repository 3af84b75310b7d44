/*
 * Reuses the base recommendation adapter's behaviour and listener wiring and changes only the row
 * layout. Each row is a RecommendContactViewHolder over item_contact_tab_recommend, inflated
 * without attaching to the parent.
 */
package com.norriren.meeting.contact.recommend

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.norriren.meeting.contact.R

class ContactTabRecommendAdapter(listener : ContactRecommendAdapter.IRecommendAdapterListener) : ContactRecommendAdapter(listener){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_contact_tab_recommend, parent, false)
        return RecommendContactViewHolder(view)
    }

}
