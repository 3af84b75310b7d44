/*
 * Shows a recommendation block, hidden by default, that previews up to two contacts above a "see
 * all" button labelled with the full count. updateContacts keeps the whole list, hides the block
 * when the list is empty and passes the preview to the adapter. The button sends a hit-point event
 * with the stored count and then forwards the click to listener. The view is its own adapter
 * listener, and its disposables are cleared when it detaches.
 */
package com.norriren.meeting.contact.recommend

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.norriren.meeting.contact.R
import com.norriren.meeting.contact.model.NeoContact
import com.norriren.meeting.contact.model.RecommendContact
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.ss.android.lark.utils.UIHelper
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.disposables.CompositeDisposable

class ContactRecommendLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context, attributeSet, def), ContactRecommendAdapter.IRecommendAdapterListener {

    private val adapter: ContactTabRecommendAdapter

    var listener: IContactRecommendListener? = null

    /**
     * Left empty: this view takes no action when the adapter reports a data change.
     */
    override fun onDataChanged() {
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_contact_recommend, this)
        adapter = ContactTabRecommendAdapter(this)

        // contacts is declared below this init block, but the lambda reads it only at click time,
        // after all property initializers have run.
        findViewById<TextView>(R.id.viewAllRecommend).setOnClickListener {
            NeoHitPointEvent.create().setActionName("all_user")
                    .put("from_source", "recent_user")
                    .put("user_list_num", contacts.size.toString())
                    .send("vc_contacts_page")
            listener?.onViewAllClicked()
        }
        setupRecyclerView()

        // Stays hidden until updateContacts receives a non-empty list.
        visibility = View.GONE
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recommendRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because inside apply a bare adapter would resolve
            // to the RecyclerView's own property.
            adapter = this@ContactRecommendLayout.adapter
            // Dividers are drawn only after the first and last items
            addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                            .color(ContextCompat.getColor(context, R.color.lkui_N300))
                            .size(UIHelper.dp2px(0.5f))
                            .margin(UIHelper.dp2px(72f), 0)
                            .visibilityProvider { position: Int, _: RecyclerView ->
                                position != 0 && position != this@ContactRecommendLayout.adapter.itemCount - 1
                            }
                            .build())
        }

    }

    /**
     * Holds the full list, while the adapter gets at most two items; its size feeds both the click
     * event and the button label.
     */
    private val contacts: MutableList<NeoContact> = mutableListOf()
    fun updateContacts(recommendList: List<NeoContact>) {
        visibility = if (recommendList.isEmpty()) View.GONE else View.VISIBLE
        contacts.clear()
        contacts.addAll(recommendList)

        // Caps the preview at two: with 5 contacts subList(0, 2) keeps two and the label says 5;
        // with 1 contact subList(0, 1) keeps one; an empty list yields an empty preview.
        val list = recommendList.subList(0, 2.coerceAtMost(recommendList.size))
                        .map { RecommendContact(it) }

        adapter.replaceContacts(list)

        findViewById<TextView>(R.id.viewAllRecommend).text =
                UIHelper.mustacheFormat(
                        R.string.View_N_SeeAllUsers,
                        "number",
                        recommendList.size.toString()
                )
    }

    private val compositeDisposableHolder = lazy { CompositeDisposable() }
    private val compositeDisposable by compositeDisposableHolder

    /**
     * clear disposes held subscriptions but leaves the container usable if the view is attached
     * again.
     */
    override fun onDetachedFromWindow() {
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Receives the see-all click after its hit-point event has been sent.
     */
    interface IContactRecommendListener {
        fun onViewAllClicked()
    }

}
