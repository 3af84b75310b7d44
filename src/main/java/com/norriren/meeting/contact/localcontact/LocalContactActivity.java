/*
 * Fills a fragment container with either the contact list, when the contacts permission is
 * granted, or a screen for the missing permission. The check runs in onResume, so the choice is
 * made again each time the activity returns to the foreground. Both fragments are created in
 * initView and reused on later resumes. A close button hides the keyboard and finishes the
 * activity, and launch starts it from any Context.
 */
package com.norriren.meeting.contact.localcontact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.base.ContactBaseActivity;
import com.norriren.meeting.contact.localcontact.fragment.ContactListFragment;
import com.norriren.meeting.contact.localcontact.fragment.ContactNoPermissionFragment;
import com.norriren.meeting.contact.utils.PermissionUtil;
import com.ss.android.util.KeyboardUtils;

public class LocalContactActivity extends ContactBaseActivity
{

    private Fragment mListFragment;
    private Fragment mNoPermissionFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_contact);
        initView();
    }



    private void initView() {
        mListFragment = new ContactListFragment();
        mNoPermissionFragment = new ContactNoPermissionFragment();
        LocalContactActivity activity = this;
        // The keyboard is hidden before finish() so it does not stay open over the previous
        // screen.
        findViewById(R.id.iv_contact_page_close).setOnClickListener((v) -> {
                    KeyboardUtils.hideKeyboard(activity);
                    activity.finish();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking here rather than in onCreate lets a permission granted while the activity was
        // in the background take effect on return.
        updateUi(PermissionUtil.INSTANCE.hasContactsPermission(this));
    }

    private void updateUi(boolean hasPermission) {
        replaceFragment(getFragment(hasPermission));
    }

    private Fragment getFragment( boolean hasPermission) {
        if (hasPermission) {
            // initView already creates both fragments, so these null checks only create a new one
            // if a field has been cleared.
            if (mListFragment == null) {
                mListFragment =  new ContactListFragment();
            }
            return mListFragment;
        } else {
            if (mNoPermissionFragment == null) {
                mNoPermissionFragment = new ContactNoPermissionFragment();
            }
            return  mNoPermissionFragment;
        }
    }

    private void replaceFragment(Fragment fragment) {
        // A replace transaction is committed on every resume, even when the chosen fragment is the
        // one already shown.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_contact_fragment_container, fragment).
                commit();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, LocalContactActivity.class);
        context.startActivity(intent);
    }
}
