/*
 * Logs the message of a failed invitation-link request under LocalContactViewModel's tag; as a
 * doOnError side effect, the error keeps propagating.
 */
package com.norriren.meeting.contact.localcontact

import com.norriren.meeting.utils.NLog
import io.reactivex.functions.Consumer

object RequestInvitationLinkErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(t: Throwable) {
        NLog.error(LocalContactViewModel.TAG, "request invitation url failed, " + t.message)
    }
}
