package com.ss.android.vc.dependency;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import java.util.Locale;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IChatterNameDependency {
    String getDisplayNameByAliasNickName(OpenChatter chatter);

    String getDisplayNameByAliaskName(OpenChatter chatter);

    String getDisplayNameByName(OpenChatter chatter);

    char getChatterNameLetter(OpenChatter chatter, Locale displayLocale);
}
