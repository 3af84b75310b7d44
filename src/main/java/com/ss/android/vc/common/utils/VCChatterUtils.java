/*
 * Resolves a chatter id to the display name shown in video chat, or "" when no chatter is found.
 */
package com.ss.android.vc.common.utils;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

public final class VCChatterUtils {
    public static String getVcChatterName(String chatterId) {
        OpenChatter openChatter = VideoChatModuleDependency.getChatDependency().getChatterById(chatterId);
        String displayName = VideoChatModuleDependency.getChatterNameDependency().getDisplayNameByName(openChatter);
        // The name lookup still runs when openChatter is null, but its result is discarded and ""
        // is returned.
        return openChatter == null ? "" : displayName;
    }
}
