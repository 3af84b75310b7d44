package com.norriren.meeting.utils.contactlocale;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Sorts contact names: the index letter a name is filed under, and the key it sorts by.
 */
public class ContactLocaleUtils {
    private static final String OTHER_LABEL = "#";
    private static final ContactLocaleUtils INSTANCE = new ContactLocaleUtils();

    public static ContactLocaleUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Warms the lookup up on a name before the lists need it.
     */
    public void preload(String name) {
        getLabel(name);
    }

    /**
     * "A" to "Z" for names that start with a Latin letter, "#" for any other name.
     */
    public String getLabel(String name) {
        if (TextUtils.isEmpty(name)) {
            return OTHER_LABEL;
        }
        char first = Character.toUpperCase(name.trim().isEmpty() ? ' ' : name.trim().charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER_LABEL;
    }

    /**
     * The label first, then the name without case, so names sort within their letter.
     */
    public String getSortKey(String name) {
        if (name == null) {
            return OTHER_LABEL;
        }
        return getLabel(name) + name.trim().toLowerCase(Locale.ROOT);
    }
}
