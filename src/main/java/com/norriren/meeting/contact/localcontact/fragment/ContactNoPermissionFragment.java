/*
 * Shows a page telling the user that contacts permission is missing, fills its title and tip texts
 * when the view is created, and wires a button that opens this app's system settings page.
 * Creating the view also sends a display event tagged no_root.
 */
package com.norriren.meeting.contact.localcontact.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norriren.meeting.contact.R;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.utils.UIHelper;

public class ContactNoPermissionFragment extends Fragment {

    private static final String TAG = "ContactNoPermissionFragment";
    private TextView mNoPermissionTitleTv;
    private TextView mNoPermissionTipTv;
    private Button mGoToSettingBt;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View parent = inflater.inflate(R.layout.fragment_contact_no_permission,
                container, false);

        initView(parent);

        return parent;
    }

    private void initView(View parent) {
        mNoPermissionTitleTv = parent.findViewById(R.id.tv_no_contact_permission_title);
        mNoPermissionTipTv = parent.findViewById(R.id.tv_no_contact_permission_tip);
        mGoToSettingBt = parent.findViewById(R.id.bt_to_setting);

        // Each string has a neoName placeholder that is filled with the View_N_Meeting text.
        mNoPermissionTitleTv.setText(UIHelper.mustacheFormat(R.string.View_N_PermissionToContactsTitle, "neoName",
                getResources().getString(R.string.View_N_Meeting)));
        mNoPermissionTipTv.setText(UIHelper.mustacheFormat(R.string.View_N_PermissionToContactsDescription,
                "neoName",
                getResources().getString(R.string.View_N_Meeting)));

        mGoToSettingBt.setOnClickListener(view -> gotoSetting());
        // Uses the same event name as the contact list page, told apart by page_type.
        NeoHitPointEvent
                .create()
                .setActionName("display")
                .put("page_type", "no_root")
                .send("vc_sys_contacts_page");
    }

    private void gotoSetting() {
        // A detached fragment has no activity to supply the package name or start the intent, so
        // the click then does nothing.
        if (getActivity() == null) {
            return;
        }

        try {
            // The details page is chosen by a package URI naming this app, so settings opens on
            // this app's own entry, where its permissions can be granted.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            NLog.error(TAG, "goto setting failed cause: " + e);
        }
    }
}
