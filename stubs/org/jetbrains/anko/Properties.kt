/*
 * Stand-in for the TextView properties of the anko library (not served by the registry):
 * only the member that the meeting screens call.
 */
package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)
