/*
 * Global enabled flag, false by default, writable only within SlideBack.
 */
package com.ss.android.lark.slideback

class SlideBack {

    companion object {

        var enabled: Boolean = false
            private set
    }

}
