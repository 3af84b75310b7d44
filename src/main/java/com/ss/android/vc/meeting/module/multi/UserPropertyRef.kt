/*
 * Gives callers a bound, writable reference to the grid view's mUser property.
 */
package com.ss.android.vc.meeting.module.multi

import com.ss.android.vc.net.service.VideoChatUser
import kotlin.reflect.KMutableProperty0

internal val InMeetingGridView.userPropertyRef: KMutableProperty0<VideoChatUser>
	get() = this::mUser
