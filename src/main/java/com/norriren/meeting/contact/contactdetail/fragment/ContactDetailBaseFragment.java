/*
 * Base for the contact detail fragments. It gives each subclass the ContactDetailViewModel scoped
 * to the host activity, so every fragment in that activity shares one instance, together with its
 * stored contact and LiveData.
 */
package com.norriren.meeting.contact.contactdetail.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.contact.contactdetail.ContactDetailViewModel;

public abstract class ContactDetailBaseFragment extends Fragment {

    public static IMoss changeQuickRedirect;

    protected ContactDetailViewModel mDetailViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8969,
            new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8969,
                new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate while the fragment is attached, so getActivity is available.
        // Subclasses can use mDetailViewModel from onCreateView onward, which the fragment
        // lifecycle calls after onCreate.
        mDetailViewModel = ViewModelProviders.of(getActivity()).get(ContactDetailViewModel.class);
    }
}
