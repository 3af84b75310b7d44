/*
 * Shows a list of suggested contacts handed over through the start intent, lets the user switch
 * into a selection mode, and passes the chosen user ids to a view model for adding. start() puts
 * the list into the intent, and onCreate reads it back, builds the views, subscribes to the view
 * model's contacts, then seeds the model. Each contacts emission leaves selection mode, hides the
 * bottom menu and replaces the adapter rows. Adapter change callbacks keep the selected-count
 * label and the add button's enabled state in step with the checked rows.
 */
package com.norriren.meeting.contact.recommend

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.norriren.meeting.contact.R
import com.norriren.meeting.contact.model.NeoContact
import com.norriren.meeting.contact.model.RecommendContact
import com.ss.android.lark.ui.CommonTitleBar
import com.ss.android.lark.ui.IActionTitlebar
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.common.base.BaseActivity

import java.util.ArrayList

/**
 * Recommend contact list.
 */
class ContactRecommendActivity : BaseActivity() {

    companion object {
        private const val EXTRA_CONTACTS = "extra_contacts"

        @JvmStatic
        fun start(context: Context, contacts: List<NeoContact>) {
            val starter = Intent(context, ContactRecommendActivity::class.java)
            // The passed list must really be an ArrayList, which is Serializable; any other List
            // type makes this cast throw.
            starter.putExtra(EXTRA_CONTACTS, contacts as ArrayList<NeoContact>)
            context.startActivity(starter)
        }
    }

    private lateinit var progressBar: View
    private lateinit var adapter: ContactRecommendAdapter
    private lateinit var viewModel: ContactRecommendViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_recommend)
        // ViewModelProviders returns the same view model instance for this activity across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(ContactRecommendViewModel::class.java)
        (intent.getSerializableExtra(EXTRA_CONTACTS) as? List<NeoContact>)?.let { contacts ->
            initViews()
            // Views are built first because the observer uses the adapter, and observing starts
            // before initContacts so the seeded contacts reach the list; if the extra is absent or
            // not a list, none of this is set up.
            observeViewStates()
            viewModel.initContacts(contacts)
        }
    }

    private fun initViews(){
        findViewById<CommonTitleBar>(R.id.titleBar).setTitle(R.string.View_N_Suggestions)
        // The Select action hides itself, turns on checkboxes in the adapter and reveals the
        // bottom menu.
        findViewById<CommonTitleBar>(R.id.titleBar).addAction(object : IActionTitlebar.TextAction(getString(R.string.View_N_Select)) {
            override fun performAction(view: View?) {
                super.performAction(view)
                findViewById<CommonTitleBar>(R.id.titleBar).setRightVisible(false)
                adapter.setSelectMode(true)
                findViewById<ConstraintLayout>(R.id.bottomMenuLayout).visibility = View.VISIBLE
            }
        })
        findViewById<CommonTitleBar>(R.id.titleBar).setRightText(getString(R.string.View_N_Select))
        progressBar = findViewById(R.id.progressBar)

        findViewById<RecyclerView>(R.id.recommendRecyclerView).layoutManager = LinearLayoutManager(this)
        adapter = ContactRecommendAdapter(object : ContactRecommendAdapter.IRecommendAdapterListener {
            override fun onDataChanged() {
                // For example, two checked rows enable the add layout and fill select_count with
                // "2"; zero checked disables it.
                val checkContactCount = adapter.getCheckedContacts().size
                findViewById<LinearLayout>(R.id.addLayout).isEnabled = checkContactCount > 0
                val bottomChosenPeopleTextView = findViewById<TextView>(R.id.chosenPeople)
                bottomChosenPeopleTextView.text = UIHelper.mustacheFormat(R.string.View_N_SelectedSelectCount, "select_count", checkContactCount.toString())
            }
        })
        findViewById<RecyclerView>(R.id.recommendRecyclerView).adapter = adapter

        findViewById<LinearLayout>(R.id.addLayout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Showing progress and disabling the button blocks repeat taps; the progress is
                // hidden again by resetBottomMenuLayout on the next contacts emission.
                progressBar.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.addLayout).isEnabled = false
                viewModel.addContacts(adapter.getCheckedContacts().map { it.userId })
            }
        })
    }

    private fun observeViewStates(){
        viewModel.contacts().observe(this, object : Observer<List<RecommendContact>?> {
            override fun onChanged(contacts: List<RecommendContact>?) {
                contacts?.let {
                    resetBottomMenuLayout()
                    adapter.setSelectMode(false)
                    adapter.replaceContacts(contacts)
                    // Select stays visible only while at least one contact has isAdded false, so a
                    // list where everyone is already added hides it.
                    findViewById<CommonTitleBar>(R.id.titleBar).setRightVisible(contacts.find { it.isAdded.not() } != null)
                }
            }
        })
    }

    /**
     * Puts the bottom menu back to its idle state: the count label reads 0, and both the progress
     * indicator and the menu are hidden.
     */
    private fun resetBottomMenuLayout() {
        val bottomChosenPeopleTextView = findViewById<TextView>(R.id.chosenPeople)
        bottomChosenPeopleTextView.text = UIHelper.mustacheFormat(R.string.View_N_SelectedSelectCount, "select_count", "0")
        progressBar.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.bottomMenuLayout).visibility = View.GONE
    }
}
