package com.norriren.meeting.contact.dependency

import android.arch.lifecycle.LiveData
import com.ss.android.callback.IGetDataCallback
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter
import com.ss.android.lark.login.dto.LoginInfo

/**
 * What the contacts module reads from the app.
 */
interface IContactModuleDependency {
    /** The signed-in account, or null when nobody is logged in. */
    fun getLoginInfo(): LoginInfo?

    fun isQrCodeDisabled(): Boolean

    fun isTenantHidden(): Boolean

    /** Looks the user up as a chatter, to start a call with. */
    fun getOpenChatter(userId: String, callback: IGetDataCallback<OpenChatter>)

    /** The id of the last user who became a contact through an accepted invitation. */
    fun observeNewContact(): LiveData<String>
}
