/*
 * Shows the picks for review. It is set up with chained setters and then shown: onCreate reads the
 * data and the flag set before it, builds a model and a view, and joins them with a presenter.
 * Save reports the kept picks and the number removed, then closes; close only dismisses and
 * reports nothing. onStop destroys the presenter.
 */
package com.ss.android.vc.meeting.module.share.selected

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.ss.android.vc.R
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.module.share.VideoChatShareItem
import java.util.ArrayList

/**
 * Shows the picks of a share or an invite; on save the listener hears those kept and how many
 * were taken out.
 */
class VideoChatShareSelectedDialog(activity: Activity, meeting: Meeting?) : Dialog(activity) {

    companion object {
        interface OnSaveListener {
            fun onSave(saveData: Array<VideoChatShareItem>, unselectedItem: Int)
        }
    }

    private var selectedData = ArrayList<VideoChatShareItem>()
    private var selectedFromInvite = false
    private var onSaveListener: OnSaveListener? = null
    private var presenter: VideoChatShareSelectedPresenter? = null

    fun setSelectedData(data: ArrayList<VideoChatShareItem>): VideoChatShareSelectedDialog {
        // Copied, so removals in this dialog leave the caller's list as it was.
        selectedData = ArrayList(data)
        return this
    }

    fun setSelectedFromInvite(fromInvite: Boolean): VideoChatShareSelectedDialog {
        selectedFromInvite = fromInvite
        return this
    }

    fun setOnSaveListener(listener: OnSaveListener): VideoChatShareSelectedDialog {
        onSaveListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val model = VideoChatShareSelectedModel(selectedData)
        val view = VideoChatShareSelectedView(context, selectedFromInvite)
        setContentView(view.rootView)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.rootView.findViewById<android.view.View>(R.id.share_selected_close).setOnClickListener { dismiss() }
        view.rootView.findViewById<android.view.View>(R.id.share_selected_save).setOnClickListener {
            // The removed count is the size of mDeleteds; e.g. with 5 picks and 2 removed, the
            // listener gets the 3 kept items and 2.
            onSaveListener?.onSave(model.data.toTypedArray(), model.mDeleteds.size)
            dismiss()
        }
        presenter = VideoChatShareSelectedPresenter(model, view).also { it.create() }
    }

    override fun onStop() {
        super.onStop()
        // Destroyed and cleared on stop; the null-safe call covers a stop with no presenter.
        presenter?.destroy()
        presenter = null
    }
}
