package com.norriren.meeting.component.chatter;

import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;

import java.util.List;
import java.util.Locale;

/**
 * The names that chatters are shown under.
 */
public interface IChatterNameService {

    /** Which name wins: the first that is set, in the order the rule names them. */
    enum NameDisplayRule {
        ALIAS_NICKNAME_NAME, NICKNAME_NAME, NAME
    }

    /** Keeps the chatters' names as the nicknames of their ids, stored under the key. */
    void updateNames(List<Chatter> chatters, String key);

    String getDisplayName(OpenChatter chatter, NameDisplayRule rule);

    /** The index letter that the chatter sorts under, "#" for a name that starts with no letter. */
    char getFirstLetter(OpenChatter chatter, Locale locale);
}
