/*
 * Holds contact-module state: stored invitation links, an onboarding flag, and app-link handlers
 * that record incoming invitation URLs. init must run first, because it stores the dependency,
 * creates the instance that getInstance returns and starts a contact-list fetch. The app-link
 * handler appends each new URL to a comma-separated string in GlobalSP and sets invitationState to
 * true. getInvitationLinks splits that string back into a list, and clearInvitationLinks removes
 * it and sets the state to false. Each method first checks MossProxy.iS with its id and the
 * companion's redirect, and returns the MossProxy.aD result when that is true.
 */
package com.norriren.meeting.contact

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.component.contact.NeoContactDataManager
import com.norriren.meeting.contact.dependency.IContactModuleDependency
import com.norriren.meeting.neosp.NeoUserSp
import com.norriren.meeting.utils.NeoClipUtils
import com.ss.android.lark.applink.AppLink
import com.ss.android.lark.applink.AppLinkHandler
import com.ss.android.lark.util.share_preference.GlobalSP
import kotlin.jvm.JvmStatic

class ContactModule private constructor() {
    /**
     * This has no value until a handler or clearInvitationLinks sets it. It is only set through
     * value, so those calls must happen on the main thread.
     */
    private val invitationState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns the same object typed as read-only LiveData, so only this class can change it.
     */
    fun observeInvitationState(): LiveData<Boolean> {
        return invitationState
    }

    fun getInvitationLinks(): List<String> {
        if (MossProxy.iS(arrayOf<Any?>(), this, redirect, false, 8907, arrayOf<Class<*>>(), List::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(), this, redirect, false, 8907, arrayOf<Class<*>>(),
                List::class.java) as List<String>
        }
        val urlString =
            GlobalSP.getInstance().getString(IROUTER_INVITATION_URL_SP, "")
        // The guard is needed because splitting an empty string gives a list with one empty
        // element; a stored a,b returns [a, b].
        if (urlString.isNullOrEmpty()) {
            return emptyList()
        } else {
            return urlString.split(",")
        }
    }

    fun isOnBoardingFinished(): Boolean {
        if (MossProxy.iS(arrayOf<Any?>(), this, redirect, false, 8908, arrayOf<Class<*>>(), Boolean::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(), this, redirect, false, 8908, arrayOf<Class<*>>(),
                Boolean::class.java) as Boolean
        }
        // Defaults to false, and nothing in this class writes this key.
        return NeoUserSp.getBoolean(IS_ON_BOARDING_FINISHED, false)
    }

    fun clearInvitationLinks() {
        if (MossProxy.iS(arrayOf<Any?>(), this, redirect, false, 8909, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, redirect, false, 8909, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        NeoClipUtils.clearClipboard()
        // Observers notified here run before the key is removed below, so a getInvitationLinks
        // call made from one of them still returns the old links.
        invitationState.value = false
        GlobalSP.getInstance().clearKey(IROUTER_INVITATION_URL_SP)
    }

    fun getAppLinkHandlers(): Map<String, AppLinkHandler> {
        if (MossProxy.iS(arrayOf<Any?>(), this, redirect, false, 8910, arrayOf<Class<*>>(), Map::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(), this, redirect, false, 8910, arrayOf<Class<*>>(),
                Map::class.java) as Map<String, AppLinkHandler>
        }

        // Each call builds a new map and a new handler, and the same handler instance serves both
        // paths.
        return HashMap<String, AppLinkHandler>().apply {
            val handler = object : AppLinkHandler() {
                override fun needBackToLark(): Boolean {
                    return true
                }

                // Claims every link, so a link is rejected only inside handle, when its URL is
                // null or empty.
                override fun canOpen(hanlderContext: Context?, appLink: AppLink?): Boolean {
                    return true
                }

                override fun handle(hanlderContext: Context?, appLink: AppLink): Boolean {
                    // Here this is the anonymous handler, while redirect resolves to the
                    // companion's field.
                    if (MossProxy.iS(arrayOf<Any?>(hanlderContext, appLink), this, redirect, false, 8924,
                            arrayOf<Class<*>>(Context::class.java, AppLink::class.java), Boolean::class.java)) {
                        return MossProxy.aD(arrayOf<Any?>(hanlderContext, appLink), this, redirect, false, 8924,
                            arrayOf<Class<*>>(Context::class.java, AppLink::class.java), Boolean::class.java) as Boolean
                    }
                    if (appLink.getUrl().isNullOrEmpty()) {
                        return false
                    }
                    // setValue notifies active observers synchronously, so it runs after the URL
                    // is stored and getInvitationLinks already includes the new URL.
                    var invitationUrl =
                        GlobalSP.getInstance().getString(IROUTER_INVITATION_URL_SP, "")
                    // Only new URLs are appended, by exact match against the split elements. With
                    // u1 stored, u2 gives u1,u2. Receiving u1 again leaves the string unchanged,
                    // but it is still stored and the state is still set to true.
                    if (invitationUrl.isNullOrEmpty()) {
                        invitationUrl = appLink.url
                    } else if (!invitationUrl.split(",").contains(appLink.url)) {
                        invitationUrl += ",${appLink.url}"
                    }

                    GlobalSP.getInstance().putString(IROUTER_INVITATION_URL_SP, invitationUrl)
                    invitationState.value = true
                    return true
                }
            }
            put(IROUTER_APP_LINK_CONTACT, handler)
            put(IROUTER_APP_LINK_INVITATION, handler)
        }
    }

    companion object {

        @JvmField
        var redirect: IMoss? = null

        const val IROUTER_INVITATION_URL_SP = "contact_invitation_link_url"
        const val IS_ON_BOARDING_FINISHED = "is_on_boarding_finished"
        const val IROUTER_APP_LINK_CONTACT = "/applink/contact/add"
        const val IROUTER_APP_LINK_INVITATION = "/applink/i"

        private lateinit var dependency: IContactModuleDependency
        private lateinit var instance: ContactModule

        @JvmStatic
        fun init(moduleDependency: IContactModuleDependency): ContactModule {
            // Inside the companion, this is the companion object itself.
            if (MossProxy.iS(arrayOf<Any?>(moduleDependency), this, redirect, false, 8916,
                    arrayOf<Class<*>>(IContactModuleDependency::class.java), ContactModule::class.java)) {
                return MossProxy.aD(arrayOf<Any?>(moduleDependency), this, redirect, false, 8916,
                    arrayOf<Class<*>>(IContactModuleDependency::class.java), ContactModule::class.java) as ContactModule
            }
            // Calling init again replaces both the dependency and the instance, so observers of
            // the earlier instance's invitationState see no later changes.
            dependency = moduleDependency
            instance = ContactModule()
            NeoContactDataManager.getInstance().fetchContactList()

            return instance
        }

        fun getInstance(): ContactModule {
            if (MossProxy.iS(arrayOf<Any?>(), this, redirect, false, 8917, arrayOf<Class<*>>(),
                    ContactModule::class.java)) {
                return MossProxy.aD(arrayOf<Any?>(), this, redirect, false, 8917, arrayOf<Class<*>>(),
                    ContactModule::class.java) as ContactModule
            }
            // Throws UninitializedPropertyAccessException if init has not run yet.
            return instance
        }

        @JvmStatic
        fun getDependency(): IContactModuleDependency {
            if (MossProxy.iS(arrayOf<Any?>(), this, redirect, false, 8918, arrayOf<Class<*>>(),
                    IContactModuleDependency::class.java)) {
                return MossProxy.aD(arrayOf<Any?>(), this, redirect, false, 8918, arrayOf<Class<*>>(),
                    IContactModuleDependency::class.java) as IContactModuleDependency
            }
            // This check makes a missing init raise a named IllegalStateException instead of the
            // lateinit access error.
            if (this::dependency.isInitialized) {
                return dependency
            } else {
                throw IllegalStateException("dependency not initialized")
            }
        }
    }

}
