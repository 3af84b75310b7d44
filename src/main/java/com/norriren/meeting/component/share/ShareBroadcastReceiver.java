/*
 * Receives the chooser callback set up by Share's system-share PendingIntents. It reads which app
 * the user picked and the share source, logs both, and for a non-empty source sends an analytics
 * event whose action name is that app's package.
 */
package com.norriren.meeting.component.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NLog;

public class ShareBroadcastReceiver extends BroadcastReceiver {
    public static IMoss changeQuickRedirect;
    /**
     * Share passes this value as the request code of every chooser PendingIntent it builds. It is
     * public and mutable, so changing it changes which PendingIntent gets reused.
     */
    public static int requestCode = 123;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MossProxy.iS(new Object[]{context, intent}, this, changeQuickRedirect, false, 8833, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, intent}, this, changeQuickRedirect, false, 8833, new Class[]{Context.class, Intent.class}, Void.TYPE);
            return;
        }
        // When this extra is absent, only the share source is logged and no event is sent.
        ComponentName chooseComponent = (ComponentName) intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        String contents = "ShareBroadcastReceiver";
        String share_source = intent.getStringExtra(Constants.EXTRA_SHARE_SOURCE);
        NLog.info(contents, "SYSTEM_SHARE_SOURCE" + share_source);
        if (chooseComponent != null) {
            String shareTo = chooseComponent.getPackageName();
            NLog.info(contents, "shared to: " + shareTo);
            // An empty source sends nothing. The add-contacts source goes to vc_add_contacts_page
            // through send, and every other non-empty source goes to vc_meeting_page_onthecall
            // through sendAsync, tagged from_source meeting_info_hint.
            if (!TextUtils.isEmpty(share_source)) {
                if (share_source.equals(Constants.SHARE_SOURCE_ADD_CONTACTS)) {
                    NeoHitPointEvent.create().setActionName(shareTo).put("from_source", "share_to_other_app").send("vc_add_contacts_page");
                } else {
                    NeoHitPointEvent.create().setActionName(shareTo).put("from_source", "meeting_info_hint").sendAsync("vc_meeting_page_onthecall");
                }
            }
        }
    }
}
