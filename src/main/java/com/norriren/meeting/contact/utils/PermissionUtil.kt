/*
 * Wraps the contact and storage permission requests, supplying localized title and explanation
 * text from app resources, and checks whether reading contacts is already granted. Callers pass
 * the activity and a result callback, and NeoPermissionUtils carries out the request and reports
 * the result.
 */
package com.norriren.meeting.contact.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.support.annotation.StringRes
import com.norriren.meeting.NeoAppContext
import com.norriren.meeting.contact.R
import com.norriren.meeting.utils.NeoPermissionUtils
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.common.permission.EasyPermissions

object PermissionUtil {
    fun requestContactsPermission(activity: Activity, permissionCallback : NeoPermissionUtils.PermissionResult) {
        NeoPermissionUtils.requestContactsPermission(activity, getStringById(R.string.View_N_PermissionToContactsTitle), getStringById(R.string.View_N_PermissionToContactsDescription),
                permissionCallback)
    }

    fun hasContactsPermission(context: Context): Boolean {
        return EasyPermissions.hasPermissions(context, Manifest.permission.READ_CONTACTS)
    }

    fun requestStoragePermission(activity: Activity, permissionCallback: NeoPermissionUtils.PermissionResult) {
        NeoPermissionUtils.requestStoragePermission(activity, getStringById(R.string.View_VM_NotificationDefault),
                UIHelper.mustacheFormat(R.string.View_N_ApplyStoragePermission, "neoName", getStringById(R.string.View_N_Meeting)),
                permissionCallback)
    }

    private fun getStringById(@StringRes id: Int): String {
        // Strings come from the application base context, not from the activity passed in.
        return NeoAppContext.getAppBaseContext().getString(id)
    }
}
