/*
 * Maps each step on a legal and privacy dialog (display, privacy policy click, terms of service
 * click, join, cancel) to an action-name string and passes it with the meeting id to the private
 * two-argument sendEvent. Each public method first checks MossProxy.iS and, if that returns true,
 * forwards the same arguments to MossProxy.aD and returns. Both sendEvent overloads have empty
 * bodies, so once past that check these methods do no further work.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class OverseaLegalPrivateDialogEvent {
    public static IMoss changeQuickRedirect;

    private static void sendEvent(String actionName, String trigger) {
    }

    public static void sendEvent(String actionName, String trigger, String meetingId) {
    }

    public static void sendDisplayEvent(String meetingId) {
        if (MossProxy.iS(new Object[]{meetingId}, null, changeQuickRedirect, true, 42460, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingId}, null, changeQuickRedirect, true, 42460, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The two-argument call resolves to the private overload, so meetingId is passed in as its
        // trigger parameter.
        sendEvent("display", meetingId);
    }

    public static void sendClickPrivacyEvent(String meetingId) {
        if (MossProxy.iS(new Object[]{meetingId}, null, changeQuickRedirect, true, 42461, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingId}, null, changeQuickRedirect, true, 42461, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Each public method follows this same pattern with its own fixed action string.
        sendEvent("click_privacy_policy", meetingId);

    }

    public static void sendClickUserServiceEvent(String meetingId) {
        if (MossProxy.iS(new Object[]{meetingId}, null, changeQuickRedirect, true, 42462, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingId}, null, changeQuickRedirect, true, 42462, new Class[]{String.class}, Void.TYPE);
            return;
        }
        sendEvent("click_user_terms_of_service", meetingId);
    }

    public static void sendAcceptEvent(String meetingId) {
        if (MossProxy.iS(new Object[]{meetingId}, null, changeQuickRedirect, true, 42463, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingId}, null, changeQuickRedirect, true, 42463, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Accepting the dialog is recorded under the action name "join".
        sendEvent("join", meetingId);
    }

    public static void sendCancelEvent(String meetingId) {
        if (MossProxy.iS(new Object[]{meetingId}, null, changeQuickRedirect, true, 42464, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingId}, null, changeQuickRedirect, true, 42464, new Class[]{String.class}, Void.TYPE);
            return;
        }
        sendEvent("cancal", meetingId);
    }
}
