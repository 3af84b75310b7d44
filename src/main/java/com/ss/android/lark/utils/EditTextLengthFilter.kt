/*
 * Limits how much text an input accepts by a weighted length: each code point at or above U+0800
 * counts 2 and every other code point counts 1, so a surrogate pair counts 2. filter works out the
 * room left in dest once the range being replaced is removed, then rejects, trims or accepts
 * source. getLength measures weights and subString trims source to fit the room. Each of these
 * three methods first checks changeQuickRedirect through MossProxy and, when that check is true,
 * returns the MossProxy result and skips its own body.
 */
package com.ss.android.lark.utils

import android.text.InputFilter
import android.text.Spanned
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class EditTextLengthFilter(
    private val mLength: Int,
    private val listener: ExceedLengthListener? = null
) : InputFilter {

    interface ExceedLengthListener {
        /**
         * Receives dest, the text already in the field, not the incoming source.
         */
        fun onExceed(originString: CharSequence?)
    }

    @Suppress("NAME_SHADOWING")
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if(MossProxy.iS(arrayOf(source,start,end,dest,dstart,dend), this, changeQuickRedirect,false, 25407, arrayOf(CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Spanned::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), CharSequence::class.java)){
            return MossProxy.aD(arrayOf(source,start,end,dest,dstart,dend), this, changeQuickRedirect, false, 25407, arrayOf(CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Spanned::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), CharSequence::class.java) as CharSequence?
        }
        // Room left is the limit minus the weight of the text that will remain. Example: mLength
        // 10 and dest "abcdef" (weight 6) with nothing replaced gives 4; if "cd" (weight 2) is
        // being replaced, it gives 6.
        val lenLimit: Int = mLength - (getLength(dest, 0, dest?.length ?: 0) - getLength(dest, dstart, dend))
        // Returning null tells the InputFilter caller to keep source as typed.
        return when {
            // With no room left, returning an empty string drops the whole insertion.
            lenLimit <= 0 -> {
                listener?.onExceed(dest)
                ""
            }
            // Source outweighs the room, so it is trimmed; lenLimit is positive on this branch,
            // which the matching in subString relies on.
            lenLimit < getLength(source, start, end) -> {
                listener?.onExceed(dest)
                subString(source, start, lenLimit)
            }
            else -> null
        }
    }

    // UTF-16 --> 1~2 bytes
    private fun getLength(source: CharSequence?, start: Int, end: Int): Int {
        if(MossProxy.iS(arrayOf(source,start,end), this, changeQuickRedirect,false, 25408, arrayOf(CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)){
            return (MossProxy.aD(arrayOf(source,start,end), this, changeQuickRedirect, false, 25408, arrayOf(CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Int::class.javaPrimitiveType) as Int)
        }
        var len: Int = 0
        // A null text or an empty, reversed or out-of-range span weighs 0, and end is clamped to
        // the text length.
        if (source != null && start <= end && start < source.length) {
            val max: Int = Math.max(start, 0)
            val min: Int = Math.min(end, source.length)
            var idx: Int = max
            while (idx < min) {
                var codePoint: Int = source[idx++].toInt()
                // A high surrogate followed by its low surrogate is read as one code point. A lone
                // surrogate keeps its own value, which is at or above 0x800, so it counts 2.
                if(Character.isHighSurrogate(codePoint.toChar()) && idx<min &&Character.isLowSurrogate(source[idx])){
                    codePoint = Character.toCodePoint(codePoint.toChar(), source[idx++])
                }
                len += if(codePoint >= 0x800){
                    2
                }else{
                    1
                }
            }
        }
        return len
    }

    // Cuts source from start so that its weighted length does not exceed maxLength
    private fun subString(source: CharSequence?, start: Int, maxLength: Int): CharSequence? {
        if(MossProxy.iS(arrayOf(source,start,maxLength), this, changeQuickRedirect,false, 25409, arrayOf(CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), CharSequence::class.java)){
            return MossProxy.aD(arrayOf(source,start,maxLength), this, changeQuickRedirect, false, 25409, arrayOf(CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), CharSequence::class.java) as CharSequence?
        }
        if (source != null && start >= 0) {
            var len: Int = 0
            val max: Int = Math.max(start, 0)
            val length: Int = source.length
            var idx: Int = max
            while (idx < length) {
                var codePoint: Int = source[idx++].toInt()
                var nextChart = ' '
                val charNum: Int = if (Character.isHighSurrogate(codePoint.toChar()) && idx<length && Character.isLowSurrogate(
                        source[idx].also {  nextChart = it }
                    )) {
                    idx++
                    codePoint = Character.toCodePoint(codePoint.toChar(), nextChart)
                    2
                } else {
                    1
                }
                len += if (codePoint >= 0x0800) {
                    2
                } else {
                    1
                }
                // Weight starts below maxLength and grows by 1 or 2, so it reaches either
                // maxLength or one past it. Example: with maxLength 4 and source "a中中", the
                // weights are 1, 3 and then 5, so the last 中 is dropped and "a中" is kept.
                if(len==maxLength ){
                    return source.subSequence(start, idx)
                }
                else if(len==maxLength + 1 ){
                    // charNum is 2 for a surrogate pair, so stepping back never splits a pair.
                    return source.subSequence(start, idx-charNum)
                }
            }
            return source
        }
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

        @Suppress("UNUSED")
        private const val THRESHOLD: Int = 2048
    }
}
