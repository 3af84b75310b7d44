/*
 * A property delegate that holds its value only through a WeakReference, so the delegating
 * property does not keep the object alive. The initializer runs once, at construction. getValue
 * returns null after the referent has been collected, and setValue replaces the reference.
 */
package com.ss.android.lark.utils

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class Weak<T>(initializer: () -> T?) {
    /**
     * initializer is invoked eagerly here, not on first read.
     */
    private var weakRef: WeakReference<T?> = WeakReference(initializer.invoke())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        if(MossProxy.iS(arrayOf(thisRef,property), this, changeQuickRedirect,false, 25723, arrayOf(Any::class.java, KProperty::class.java), Any::class.java)){
            return (MossProxy.aD(arrayOf(thisRef,property), this, changeQuickRedirect, false, 25723, arrayOf(Any::class.java, KProperty::class.java), Any::class.java) as T)
        }
        // Returns null if the value was never set, was set to null, or has been collected.
        return weakRef.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if(MossProxy.iS(arrayOf(thisRef,property,value), this, changeQuickRedirect,false, 25724, arrayOf(Any::class.java, KProperty::class.java, Any::class.java), Void.TYPE)){
            MossProxy.aD(arrayOf(thisRef,property,value), this, changeQuickRedirect, false, 25724, arrayOf(Any::class.java, KProperty::class.java, Any::class.java), Void.TYPE)
            return
        }
        weakRef = WeakReference(value)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
