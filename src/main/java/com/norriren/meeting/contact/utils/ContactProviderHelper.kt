/*
 * Reads the device contacts provider into LocalContact entries, one for every phone number and one
 * for every email address, and drops entries that match the logged-in account's contact point.
 * getLocalContacts runs the phone query, then the email query, and merges the two lists, so a
 * person with both a number and an address appears once for each. Each entry carries a locale sort
 * key in extra, and the merged list is ordered by it. A failed query is logged and yields an empty
 * list for that kind only.
 */
package com.norriren.meeting.contact.utils

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.text.TextUtils
import com.norriren.meeting.contact.ContactModule
import com.norriren.meeting.contact.localcontact.LocalContact
import com.norriren.meeting.utils.contactlocale.ContactLocaleUtils
import com.ss.android.lark.log.Log
import java.util.LinkedList

object ContactProviderHelper {
    private val contactProjection = arrayOf(
        ContactsContract.Contacts._ID,
        ContactsContract.PhoneLookup.DISPLAY_NAME,
        ContactsContract.Contacts.HAS_PHONE_NUMBER
    )

    // 按照ASCII排序
    private val sortOrder = String.format("%1\$s COLLATE NOCASE", ContactsContract.Contacts.DISPLAY_NAME)

    @JvmStatic
    fun getLocalContacts(context: Context): List<LocalContact> {
        val result = LinkedList<LocalContact>()
        result.addAll(queryPhoneContacts(context))
        result.addAll(queryEmailContacts(context))
        // Sorting on the sort key in extra interleaves phone and email entries, and compareValues
        // puts a null key first. sortedWith is stable, so entries with equal keys keep the
        // phone-before-email order.
        return result.sortedWith(object :Comparator<LocalContact> {
            override fun compare(o1: LocalContact, o2: LocalContact): Int {
                return compareValues(o1.extra, o2.extra)
            }
        })
    }

    private fun queryPhoneContacts(context: Context): List<LocalContact> {
        val result = LinkedList<LocalContact>()

        var cursor: Cursor? = null
        val resolver = context.contentResolver
        var returnValue: List<LocalContact>

        try {
            cursor = resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.CONTACT_ID),
                null,
                null,
                "sort_key ASC")
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                    var phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // Dashes and whitespace are stripped, so "555 01-23" becomes "5550123". The
                    // stripped form is what gets matched and stored.
                    phone = phone.replace("-|\\s+".toRegex(), "")
                    if (TextUtils.isEmpty(phone)) {
                        continue
                    }
                    val loginPoint = getLoginContactPoint()
                    // A suffix match lets a number saved without its country code, such as
                    // 5550123, still match a login point of +15550123.
                    if (loginPoint != null && loginPoint.endsWith(phone)) {
                        // 作为本机登录号码不被加入
                        continue
                    }
                    var name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                    // Rows with no display name fall back to the number, which then also supplies
                    // the sort key.
                    if (TextUtils.isEmpty(name)) {
                        name = phone
                    }
                    // The provider returns contactId as a string, and it is parsed to Long here; a
                    // parse failure lands in the catch and empties the whole phone list.
                    result.add(LocalContact.Builder().setContactId(contactId.toLong()).setPhoneText(phone).setNameText(name)
                            .setExtra(ContactLocaleUtils.getInstance().getSortKey(name)).build()
                    )
                }
                // The cursor is closed again in finally, and closing an already closed cursor is
                // allowed.
                cursor.close()
            }
            returnValue = result
        } catch (e: Exception) {
            Log.e("ContactProviderHelper", e)
            // On any error the entries gathered so far are discarded rather than returned.
            returnValue = emptyList()
        } finally {
            cursor?.close()
        }
        return returnValue
    }

    private fun getLoginContactPoint(): String? {
        // This is null when there is no login info, and in that case no row is excluded.
        return ContactModule.getDependency().getLoginInfo()?.contactPoint
    }

    private fun queryEmailContacts(context: Context): List<LocalContact> {
        val result = LinkedList<LocalContact>()

        var cursor: Cursor? = null
        val resolver = context.contentResolver
        var returnValue: List<LocalContact>

        try {
            cursor = resolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Email.CONTACT_ID),
                null,
                null,
                "sort_key ASC"
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID))
                    // Columns are read by position here, following the projection order: 0 is the
                    // address and 1 is the display name.
                    val email = cursor.getString(0)
                    if (TextUtils.isEmpty(email)) {
                        continue
                    }
                    val loginEmailPoint = getLoginContactPoint()
                    // Only an exact match with the login email is left out.
                    if (loginEmailPoint != null && loginEmailPoint == email) {
                        // 作为本机登录号码不被加入
                        continue
                    }
                    var name = cursor.getString(1)
                    if (TextUtils.isEmpty(name)) {
                        name = email
                    }
                    result.add(LocalContact.Builder().setContactId(contactId.toLong())
                            .setEmailText(email)
                            .setNameText(name)
                            .setExtra(ContactLocaleUtils.getInstance().getSortKey(name)).build())
                }
                cursor.close()
            }
            returnValue = result
        } catch (e: Exception) {
            Log.e("ContactProviderHelper", e)
            returnValue = emptyList()
        } finally {
            cursor?.close()
        }
        return returnValue
    }
}
