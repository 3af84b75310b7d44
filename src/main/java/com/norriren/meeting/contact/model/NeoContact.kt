/*
 * Holds one contact for display and search: a fixed userId plus a mutable name, phone, email, sort
 * label, avatar key, friend flag and block state. fromContact builds it from the server Contact
 * message and computes the sort label from the name through ContactLocaleUtils. As an ISearchable
 * it exposes name, email and phone, turning a null email or phone into an empty string. Equality
 * and hashing use only userId, nickName, blockType and avatarKey, so those fields must not change
 * while the object sits in a hashed collection.
 */
package com.norriren.meeting.contact.model

import com.bytedance.moss.MossProxy
import com.norriren.meeting.contact.search.ISearchable
import com.norriren.meeting.utils.contactlocale.ContactLocaleUtils
import com.ss.android.lark.pb.videoconference.v1.Contact
import com.ss.android.lark.log.Log
import java.io.Serializable

/**
 * Only userId is a constructor property; the other parameters just give the mutable properties
 * below their starting values.
 */
open class NeoContact(
        /**
         * 用户metaID
         */
        val userId: String,
        /**
         * 用户姓名
         */
        nickName: String = ""
        /**
         * 用户电话
         */
        , contactPhone: String? = null
        /**
         * 用户邮箱
         */
        , contactEmail: String? = null
        /**
         * 姓名标签
         */
        , sortLabel: String = ""
        /**
         * 头像Key
         */
        , avatarKey: String = ""
        /**
         * 是否是好友
         */
        , isFriend: Boolean = false
        /**
         * 是否是屏蔽用户
         */
        , blockType: Contact.BlockType = Contact.BlockType.UNBLOCKED
) : ISearchable, Serializable {

    /**
     * 用户姓名
     */
    var nickName: String = nickName
        set(value) {
            // When the redirect guard is true, the assignment is skipped and the property keeps
            // its old value. The sortLabel, avatarKey and blockType setters work the same way,
            // while contactPhone, contactEmail and isFriend have plain setters.
            if (MossProxy.iS(arrayOf<Any?>(value), this, changeQuickRedirect, false, 9163, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(value), this, changeQuickRedirect, false, 9163, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }

    /**
     * 用户电话
     */
    var contactPhone: String? = contactPhone

    /**
     * 用户邮箱
     */
    var contactEmail: String? = contactEmail

    /**
     * 姓名标签
     */
    var sortLabel: String = sortLabel
        set(value) {
            if (MossProxy.iS(arrayOf<Any?>(value), this, changeQuickRedirect, false, 9164, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(value), this, changeQuickRedirect, false, 9164, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }

    /**
     * 头像Key
     */
    var avatarKey: String = avatarKey
        set(value) {
            if (MossProxy.iS(arrayOf<Any?>(value), this, changeQuickRedirect, false, 9165, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(value), this, changeQuickRedirect, false, 9165, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }

    /**
     * 是否是好友
     */
    var isFriend: Boolean = isFriend

    /**
     * 是否屏蔽
     */
    var blockType: Contact.BlockType = blockType
        set(value) {
            if (MossProxy.iS(arrayOf<Any?>(value), this, changeQuickRedirect, false, 9166, arrayOf<Class<*>>(Contact.BlockType::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(value), this, changeQuickRedirect, false, 9166, arrayOf<Class<*>>(Contact.BlockType::class.java), Void.TYPE)
                return
            }
            field = value
        }

    /**
     * Reads nickName directly with no redirect guard, unlike the other ISearchable getters.
     */
    override fun getName(): String {
        return nickName
    }

    override fun getEmail(): String {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 9159, arrayOf<Class<*>>(), String::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 9159, arrayOf<Class<*>>(), String::class.java) as String
        }
        // takeIf gives null for a null or empty email, and the elvis turns that into an empty
        // string, so the result is never null.
        return contactEmail.takeIf { it.isNullOrEmpty().not() } ?: ""
    }

    override fun getPhoneNumber(): String {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 9160, arrayOf<Class<*>>(), String::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 9160, arrayOf<Class<*>>(), String::class.java) as String
        }
        // Same rule as getEmail: a null phone number comes back as an empty string.
        return contactPhone.takeIf { it.isNullOrEmpty().not() } ?: ""
    }

    /**
     * Mixes the same four fields that equals compares, so equal contacts share a hash:
     * ((hash(userId)*37 + hash(nickName))*37 + hash(blockType))*37 + hash(avatarKey). Int overflow
     * wraps silently. Phone, email, sortLabel and isFriend have no effect on the result.
     */
    override fun hashCode(): Int {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 9161, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)) {
            return MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 9161, arrayOf<Class<*>>(), Int::class.javaPrimitiveType) as Int
        }
        var result = userId.hashCode()
        result = 37 * result + nickName.hashCode()
        result = 37 * result + blockType.hashCode()
        result = 37 * result + avatarKey.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (MossProxy.iS(arrayOf<Any?>(other), this, changeQuickRedirect, false, 9162, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)) {
            return MossProxy.aD(arrayOf<Any?>(other), this, changeQuickRedirect, false, 9162, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        // Two contacts that differ only in phone, email, sortLabel or isFriend compare equal. The
        // is check also accepts subclass instances, which are compared on the same four fields.
        return (other is NeoContact) && userId == other.userId
                && nickName == other.nickName
                && blockType == other.blockType
                && avatarKey == other.avatarKey
    }

    companion object {
        // Hot-fix redirect, checked by MossProxy before each method body.
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.bytedance.moss.IMoss? = null

        fun fromContact(contact: Contact): NeoContact {
            if (MossProxy.iS(arrayOf<Any?>(contact), this, changeQuickRedirect, false, 9167, arrayOf<Class<*>>(Contact::class.java), NeoContact::class.java)) {
                return MossProxy.aD(arrayOf<Any?>(contact), this, changeQuickRedirect, false, 9167, arrayOf<Class<*>>(Contact::class.java), NeoContact::class.java) as NeoContact
            }
            // Measures the label lookup in milliseconds for the log line below.
            val start = System.currentTimeMillis()
            // A null or empty name gives an empty label without calling ContactLocaleUtils.
            val sortLabel = if (contact.name.isNullOrEmpty()) "" else ContactLocaleUtils.getInstance().getLabel(contact.name)
            Log.i("NeoContact", "get label cost: ${System.currentTimeMillis() - start}")
            // isFriend is always false here and avatarKey keeps its default. Both are var
            // properties, so they can be set after creation.
            return NeoContact(
                    userId = contact.user_id,
                    nickName = contact.name,
                    contactPhone = contact.mobile,
                    contactEmail = contact.email,
                    blockType = contact.block_type,
                    isFriend = false,
                    sortLabel = sortLabel
            )
        }
    }
}
