/*
 * updateNames replaces, for each key, a map from user id to the name of each chatter in a list.
 * getDisplayName consults these maps as nicknames, ranked between the chatter's own alias and
 * name. getFirstLetter builds on getDisplayName: it turns the chosen name into a label through
 * ContactLocaleUtils and takes the label's first letter for index grouping. All state lives in one
 * shared instance backed by concurrent maps.
 */
package com.norriren.meeting.component.chatter;

import android.text.TextUtils;

import com.norriren.meeting.utils.contactlocale.ContactLocaleUtils;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the contacts' names by user id (the nicknames, loaded with the contacts) and picks the name
 * that a chatter is shown under.
 */
public class NeoChatterNameService implements IChatterNameService {
    private static final NeoChatterNameService INSTANCE = new NeoChatterNameService();
    /** key -> (user id -> nickname) */
    private final Map<String, Map<String, String>> names = new ConcurrentHashMap<>();

    public static NeoChatterNameService getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateNames(List<Chatter> chatters, String key) {
        // A fresh map replaces the key's old map whole, so ids missing from the new list are
        // forgotten under that key.
        Map<String, String> byId = new ConcurrentHashMap<>();
        if (chatters != null) {
            for (Chatter chatter : chatters) {
                // Chatters without an id, or with an empty name, are left out.
                if (chatter != null && chatter.getId() != null && !TextUtils.isEmpty(chatter.getName())) {
                    byId.put(chatter.getId(), chatter.getName());
                }
            }
        }
        // A null key is stored under the empty string.
        names.put(key == null ? "" : key, byId);
    }

    private String getNickname(String userId) {
        if (userId == null) {
            return null;
        }
        // Searches every key's map, and the first map found holding the id supplies the nickname.
        for (Map<String, String> byId : names.values()) {
            String name = byId.get(userId);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    @Override
    public String getDisplayName(OpenChatter chatter, NameDisplayRule rule) {
        if (chatter == null) {
            return "";
        }
        // Example: with ALIAS_NICKNAME_NAME, an alias "Bo" and a name "Robert", the alias wins;
        // with NICKNAME_NAME the alias is never looked at.
        if (rule == NameDisplayRule.ALIAS_NICKNAME_NAME && !TextUtils.isEmpty(chatter.getAlias())) {
            return chatter.getAlias();
        }
        if (rule != NameDisplayRule.NAME) {
            String nickname = getNickname(chatter.getId());
            if (!TextUtils.isEmpty(nickname)) {
                return nickname;
            }
        }
        // Never returns null: a missing name becomes the empty string.
        return chatter.getName() == null ? "" : chatter.getName();
    }

    @Override
    public char getFirstLetter(OpenChatter chatter, Locale locale) {
        String name = getDisplayName(chatter, NameDisplayRule.ALIAS_NICKNAME_NAME);
        String label = TextUtils.isEmpty(name) ? "" : ContactLocaleUtils.getInstance().getLabel(name);
        // A label that is empty or starts with a non-letter, such as a digit, sorts under '#'.
        if (TextUtils.isEmpty(label) || !Character.isLetter(label.charAt(0))) {
            return '#';
        }
        // A null locale falls back to the default locale for upper-casing.
        return label.substring(0, 1).toUpperCase(locale == null ? Locale.getDefault() : locale).charAt(0);
    }
}
