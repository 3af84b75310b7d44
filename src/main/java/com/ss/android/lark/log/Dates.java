/*
 * Declares shared state for date formatting: a Calendar pool created with capacity 5, and a
 * formatter cache keyed by string.
 */
package com.ss.android.lark.log;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Dates {
    private static final ObjectPool<Calendar> calendarPool = new ObjectPool<Calendar>(5) {
    };
    /**
     * ConcurrentHashMap lets several threads read and add formatters without outside locking, and
     * it rejects null keys and values.
     */
    private static final Map<String, DateFormater> formatterCache = new ConcurrentHashMap<>();

    Dates() {
    }

    public static class FiledRule implements Rule {
    }

    public static class CharacterRule implements Rule {
    }

    public interface Rule {
    }

    public static class DateFormater {
    }

    public static class FormateParser {
    }
}
