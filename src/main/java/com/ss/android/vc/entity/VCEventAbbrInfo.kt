/*
 * Holds an abbreviated calendar event record with mutable fields, and hand-writes its equality,
 * hash and string forms. Each of these methods first calls MossProxy.iS with the shared
 * changeQuickRedirect; when that call returns true, the method returns MossProxy.aD's value
 * instead of running its own body. equals and hashCode read the same eleven fields, so equal
 * objects hash alike. Because every field is var, changing one after the object is used as a hash
 * key changes its hash.
 */
package com.ss.android.vc.entity

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

data class VCEventAbbrInfo(var eventId: String,
                           var uniqueId: String?,
                           var calendarId: String?,
                           var key: String?,
                           var originalTime: Long?,
                           var startTime: Long?,
                           var endTime: Long?,
                           var topic: String?,
                           var isCrossTenant: Boolean?,
                           var isAllDay: Boolean?,
                           var source: Source?) {
    override fun equals(other: Any?): Boolean {
        // Both calls receive the same arguments, the same parameter-type array and the same return
        // type, so they describe an identical signature.
        if (MossProxy.iS(arrayOf(other), this, changeQuickRedirect, false, 35643, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)) {
            return MossProxy.aD(arrayOf(other), this, changeQuickRedirect, false, 35643, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }

        if (this === other) return true

        if (other !is VCEventAbbrInfo) return false

        // Only eventId is non-null. The other fields compare by value with ==, where null equals
        // only null.
        if (eventId != other.eventId) return false
        if (uniqueId != other.uniqueId) return false
        if (calendarId != other.calendarId) return false
        if (key != other.key) return false
        if (originalTime != other.originalTime) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (topic != other.topic) return false
        if (isCrossTenant != other.isCrossTenant) return false
        if (isAllDay != other.isAllDay) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 35642, arrayOf(), Int::class.javaPrimitiveType)) {
            return MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 35642, arrayOf(), Int::class.javaPrimitiveType) as Int
        }

        // Uses a 31-multiplier fold in which a null field adds 0. For example, if all ten optional
        // fields are null, the result is eventId.hashCode() times 31 to the tenth power, with Int
        // overflow wrapping.
        var result = eventId.hashCode()
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        result = 31 * result + (calendarId?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (originalTime?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (isCrossTenant?.hashCode() ?: 0)
        result = 31 * result + (isAllDay?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 35641, arrayOf(), String::class.java)) {
            return MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 35641, arrayOf(), String::class.java) as String
        }
        // Fields appear in constructor order, and null values print as "null".
        return "VCEventAbbrInfo(eventId=$eventId, uniqueId=$uniqueId, calendarId=$calendarId, key=$key, originalTime=$originalTime, startTime=$startTime, endTime=$endTime, topic=$topic, isCrossTenant=$isCrossTenant, isAllDay=$isAllDay, source=$source)"
    }

    companion object {

        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
