/*
 * Shows a contact's details by swapping fragments in one container, driven by a page value held in
 * ContactDetailViewModel. launch puts the contact into the intent. onCreate reads the contact
 * back; on first creation it seeds the view model with the contact and a FRIEND or NOT_FRIEND
 * page, then it observes the page. Each page change either replaces the root fragment, stacks the
 * settings fragment, goes back or finishes. mSkipRestoredPage suppresses the first delivery after
 * recreation, so the page the view model retained is not applied on top of the fragments already
 * restored.
 */
package com.norriren.meeting.contact.contactdetail;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.base.ContactBaseActivity;
import com.norriren.meeting.contact.contactdetail.fragment.ContactDetailFriendFragment;
import com.norriren.meeting.contact.contactdetail.fragment.ContactDetailNotFriendFragment;
import com.norriren.meeting.contact.contactdetail.fragment.ContactDetailSettingFragment;
import com.norriren.meeting.contact.model.NeoContact;
import com.norriren.meeting.utils.NLog;

/**
 * 联系人详情页 Activity
 *
 */
public class ContactDetailActivity extends ContactBaseActivity {
    /**
     * Static hook read by the MossProxy guards in this class; when MossProxy.iS matches,
     * MossProxy.aD runs instead of the method body.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "ContactDetailActivity";
    /**
     * Outlives configuration changes and holds the contact and the current page.
     */
    private ContactDetailViewModel mDetailViewModel;

    private FragmentManager mFragmentManager;

    private NeoContact mNeoContact;

    /**
     * Set when onCreate finds the view model already holding a contact; the page observer then
     * ignores exactly one delivery and clears the flag.
     */
    private boolean mSkipRestoredPage;

    /**
     * 启动联系人详情页
     *
     * @param context    启动此 Activity 的 Context
     * @param neoContact 跳转联系人
     */
    public static void launch(Context context, NeoContact neoContact) {
        // The contact travels as a serializable extra under the same key that onCreate reads.
        if (MossProxy.iS(new Object[]{context, neoContact}, null, changeQuickRedirect, true, 8944, new Class[]{Context.class, NeoContact.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{context, neoContact}, null, changeQuickRedirect, true, 8944, new Class[]{Context.class, NeoContact.class},
                    Void.TYPE);
            return;
        }
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("contact_detail_neo_contact_key", neoContact);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onTrace with true marks the start and with false the end; every early return closes the
        // mark first.
        ActivityAgent.onTrace("com.norriren.meeting.contact.contactdetail.ContactDetailActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8945, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8945, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.norriren.meeting.contact.contactdetail.ContactDetailActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);

        // ViewModelProviders returns the same instance when this activity is recreated, which the
        // skip check below relies on.
        mDetailViewModel = ViewModelProviders.of(this).get(ContactDetailViewModel.class);
        mFragmentManager = this.getSupportFragmentManager();


        mNeoContact = (NeoContact) getIntent().getSerializableExtra("contact_detail_neo_contact_key");
        // Without a contact the activity logs and finishes before the view model is seeded or
        // observed.
        if (mNeoContact == null) {
            NLog.error(TAG, "ContactDetailActivity need arguments, but intent extras(contact) is empty");
            finish();
            ActivityAgent.onTrace("com.norriren.meeting.contact.contactdetail.ContactDetailActivity", "onCreate", false);
            return;
        }
        // A ViewModel that survived the recreation already holds the contact and the page.
        mSkipRestoredPage = mDetailViewModel.getNeoContact() != null;
        // Only on first creation are the contact and the starting page stored.
        if (!mSkipRestoredPage) {
            mDetailViewModel.setNeoContact(mNeoContact);

            //根据是否好友设置当前页面
            if (mNeoContact.isFriend()) {
                mDetailViewModel.setCurrentPageLiveData(ContactDetailViewModel.Page.FRIEND);
            } else {
                mDetailViewModel.setCurrentPageLiveData(ContactDetailViewModel.Page.NOT_FRIEND);
            }
        }

        // Observing starts after seeding, so the first delivered value is either the page just set
        // or, after recreation, the retained page that gets skipped.
        observer();
        ActivityAgent.onTrace("com.norriren.meeting.contact.contactdetail.ContactDetailActivity", "onCreate", false);
    }

    private void observer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8946, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8946, new Class[0], Void.TYPE);
            return;
        }

        // With this activity as lifecycle owner, values arrive only while it is started, and
        // observation ends on destroy.
        mDetailViewModel.getCurrentPageLiveData().observe(this, page -> {
            if (MossProxy.iS(new Object[]{page}, this, changeQuickRedirect, false, 8949, new Class[]{ContactDetailViewModel.Page.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{page}, this, changeQuickRedirect, false, 8949, new Class[]{ContactDetailViewModel.Page.class}, Void.TYPE);
                return;
            }
            // After recreation the fragment manager has already restored the pages, so the
            // redelivered value is not applied again.
            if (mSkipRestoredPage) {
                mSkipRestoredPage = false;
                return;
            }
            // Null is dropped before the switch, which would otherwise throw on a null enum.
            if (page == null) {
                return;
            }
            switch (page) {
                case FRIEND:
                    NLog.info(TAG, "page friend");
                    initFragment(new ContactDetailFriendFragment());
                    break;
                case NOT_FRIEND:
                    NLog.info(TAG, "page not friend");
                    initFragment(new ContactDetailNotFriendFragment());
                    break;
                // SETTING is stacked on top of the current page, so BACK or the back key returns
                // to that page.
                case SETTING:
                    NLog.info(TAG, "page setting");
                    addFragment(new ContactDetailSettingFragment());
                    break;
                // onBackPressed pops a stacked settings page first; with an empty back stack it
                // closes the activity.
                case BACK:
                    NLog.info(TAG, "page back");
                    onBackPressed();
                    break;
                case CLOSE:
                    NLog.info(TAG, "page close");
                    finish();
                    break;
            }
        });
    }

    /**
     * Pops the back stack one entry at a time, synchronously, then replaces the container's
     * content with the new root fragment without a back stack entry; e.g. with settings stacked,
     * switching to FRIEND pops settings first.
     */
    private void initFragment(Fragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 8947, new Class[]{Fragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 8947, new Class[]{Fragment.class}, Void.TYPE);
            return;
        }
        NLog.info(TAG, "initFragment");
        while (mFragmentManager.getBackStackEntryCount() > 0) {
            NLog.info(TAG, "[initFragment] popBackStackImmediate");
            mFragmentManager.popBackStackImmediate();
        }
        mFragmentManager.beginTransaction().replace(R.id.contact_detail_fragment, fragment).commit();
    }

    /**
     * Adds on top of the current fragment in the same container and records the transaction on the
     * back stack so it can be popped.
     */
    private void addFragment(Fragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 8948, new Class[]{Fragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 8948, new Class[]{Fragment.class}, Void.TYPE);
            return;
        }
        NLog.info(TAG, "addFragment");
        mFragmentManager.beginTransaction()
                .add(R.id.contact_detail_fragment, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Only wraps the lifecycle call in start and end trace marks; the same holds for
     * onWindowFocusChanged.
     */
    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.norriren.meeting.contact.contactdetail.ContactDetailActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.norriren.meeting.contact.contactdetail.ContactDetailActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.norriren.meeting.contact.contactdetail.ContactDetailActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.norriren.meeting.contact.contactdetail.ContactDetailActivity", "onWindowFocusChanged", false);
    }
}
