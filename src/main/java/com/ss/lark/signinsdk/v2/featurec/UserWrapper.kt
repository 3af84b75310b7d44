/*
 * Pairs a User with an integer type tag in an immutable data class.
 */
package com.ss.lark.signinsdk.v2.featurec

import com.ss.lark.signinsdk.v2.featurec.model.User

data class UserWrapper(val user: User, val type:Int) {
}
