/*
 * Formats epoch milliseconds with a small pattern language instead of SimpleDateFormat.
 * FormateParser splits a pattern into runs of one repeated character and turns each run into a
 * Rule: FiledRule prints a zero-padded Calendar field, AMPMRule prints AM or PM, and CharacterRule
 * copies text literally. DateFormater holds the resulting list, and getFormater caches one
 * DateFormater per pattern string. At format time a Calendar is taken from a shared pool and moved
 * to the requested time. Each rule then appends its part, in order, to one StringBuilder, and the
 * calendar goes back to the pool.
 */
package com.ss.android.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.framework.thread.ObjectPool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Dates {
    /**
     * Handle passed to the MossProxy checks of the static methods here; each nested class declares
     * its own.
     */
    public static IMoss mossHandle;
    /**
     * Keyed by the exact pattern string. No code here removes entries, so each distinct pattern
     * keeps its parsed rules once built.
     */
    private static final Map<String, DateFormater> formatterCache = new ConcurrentHashMap<>();
    /**
     * Calendars reused by DateFormater.format. Each is created with Monday as first day of week
     * and keeps the time of its last use until setCalendarTime moves it.
     */
    private static final ObjectPool<Calendar> calendarPool = new ObjectPool(5) {
        public static IMoss mossHandle;

        @Override
        public Object createObject() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 34418, new Class[0], Object.class)) {
                return (Object) MossProxy.aD(new Object[0], this, mossHandle, false, 34418, new Class[0], Object.class);
            } else {
                return this.createCalendar();
            }
        }

        public Calendar createCalendar() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 34417, new Class[0], Calendar.class)) {
                return (Calendar) MossProxy.aD(new Object[0], this, mossHandle, false, 34417, new Class[0], Calendar.class);
            } else {
                Calendar calendar = Calendar.getInstance();
                // 2 is Calendar.MONDAY; none of the rules in this class read week fields.
                calendar.setFirstDayOfWeek(2);
                return calendar;
            }
        }
    };

    /**
     * Parses a pattern only on its first request; later calls with the same string return the
     * cached formatter. A pattern whose parse throws, such as an empty one, is never stored.
     */
    public static DateFormater getFormater(String pattern) {
        if (MossProxy.iS(new Object[]{pattern}, null, mossHandle, true, 34404, new Class[]{String.class}, DateFormater.class)) {
            return (DateFormater) MossProxy.aD(new Object[]{pattern}, null, mossHandle, true, 34404, new Class[]{String.class}, DateFormater.class);
        } else {
            DateFormater formater = formatterCache.get(pattern);
            if (formater == null) {
                formater = new DateFormater(pattern);
                formatterCache.put(pattern, formater);
            }

            return formater;
        }
    }

    /**
     * Path used by DateTimeUtils.formatTimestamp: a cached formatter lookup, then formatting of
     * the millisecond time.
     */
    public static String formatWithPattern(String pattern, long time) {
        if (MossProxy.iS(new Object[]{pattern, new Long(time)}, null, mossHandle, true, 34405, new Class[]{String.class, Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{pattern, new Long(time)}, null, mossHandle, true, 34405, new Class[]{String.class, Long.TYPE}, String.class);
        } else {
            DateFormater formater = getFormater(pattern);
            return formater.format(time);
        }
    }

    /**
     * Used by FiledRule. Fields other than month and 12-hour hour come back as Calendar stores
     * them, for example hour of day 0 to 23 for field 11 and 0 to 999 for field 14.
     */
    private static int getCalendarField(Calendar calendar, int field) {
        if (MossProxy.iS(new Object[]{calendar, new Integer(field)}, null, mossHandle, true, 34413, new Class[]{Calendar.class, Integer.TYPE}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{calendar, new Integer(field)}, null, mossHandle, true, 34413, new Class[]{Calendar.class, Integer.TYPE}, Integer.TYPE);
        } else {
            if (field == 5) {
                field = 5;
            }

            // Months are shown 1-based; hour 0 on the 12-hour clock is shown as 12.
            int value = calendar.get(field);
            if (field == 2) {
                ++value;
            } else if (field == 10 && value == 0) {
                value = 12;
            }

            return value;
        }
    }

    /**
     * Needed because a pooled calendar still holds the time of its previous use. A gap beyond the
     * int range, about 24.8 days (2^31 ms), wraps in the cast, so the result no longer equals time
     * and the direct set below takes over.
     */
    private static void setCalendarTime(Calendar calendar, long time) {
        if (MossProxy.iS(new Object[]{calendar, new Long(time)}, null, mossHandle, true, 34414, new Class[]{Calendar.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{calendar, new Long(time)}, null, mossHandle, true, 34414, new Class[]{Calendar.class, Long.TYPE}, Void.TYPE);
        } else {
            // Shift by the millisecond delta; if the int delta overflowed, set the time directly.
            calendar.add(14, (int) (time - calendar.getTimeInMillis()));
            if (calendar.getTimeInMillis() != time) {
                calendar.setTimeInMillis(time);
            }

        }
    }

    /**
     * Prints AM when Calendar.AM_PM (field 9) is 0 and PM otherwise; the text is fixed English
     * whatever the locale.
     */
    public static class AMPMRule implements Rule {
        public static IMoss mossHandle;

        public AMPMRule() {
        }

        @Override
        public void apply(StringBuilder buffer, Calendar calendar) {
            if (MossProxy.iS(new Object[]{buffer, calendar}, this, mossHandle, false, 34419, new Class[]{StringBuilder.class, Calendar.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{buffer, calendar}, this, mossHandle, false, 34419, new Class[]{StringBuilder.class, Calendar.class}, Void.TYPE);
            } else {
                int value = calendar.get(9);
                if (value == 0) {
                    buffer.append("AM");
                } else {
                    buffer.append("PM");
                }

            }
        }
    }

    /**
     * Copies a run of characters that createRule does not map, such as the '-' in yyyy-MM-dd or
     * the ':' in HH:mm.
     */
    public static class CharacterRule implements Rule {
        public static IMoss mossHandle;
        final String literal;

        public CharacterRule(String literal) {
            this.literal = literal;
        }

        @Override
        public void apply(StringBuilder buffer, Calendar calendar) {
            if (MossProxy.iS(new Object[]{buffer, calendar}, this, mossHandle, false, 34420, new Class[]{StringBuilder.class, Calendar.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{buffer, calendar}, this, mossHandle, false, 34420, new Class[]{StringBuilder.class, Calendar.class}, Void.TYPE);
            } else {
                buffer.append(this.literal);
            }
        }
    }

    /**
     * Prints one Calendar field, after the adjustments in getCalendarField, left-padded with zeros
     * to padWidth digits.
     */
    public static class FiledRule implements Rule {
        public static IMoss mossHandle;
        /**
         * Calendar field constant, such as 11 for hour of day or 12 for minute.
         */
        final int calendarField;
        /**
         * Minimum digit count: the run length capped at 2, or at 3 for milliseconds, and fixed at
         * 4 for years.
         */
        final int padWidth;

        public FiledRule(int calendarField, int padWidth) {
            this.calendarField = calendarField;
            this.padWidth = padWidth;
        }

        @Override
        public void apply(StringBuilder buffer, Calendar calendar) {
            if (MossProxy.iS(new Object[]{buffer, calendar}, this, mossHandle, false, 34422, new Class[]{StringBuilder.class, Calendar.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{buffer, calendar}, this, mossHandle, false, 34422, new Class[]{StringBuilder.class, Calendar.class}, Void.TYPE);
            } else {
                int value = Dates.getCalendarField(calendar, this.calendarField);
                this.appendPadded(buffer, value, this.padWidth);
            }
        }

        /**
         * Appends zeros while width exceeds the value's digit count, then appends the value.
         * Example: value 7 and width 2 give digits 1; one '0' is appended, width drops to 1, then
         * 7 follows, giving 07. Value 2024 with width 4 is appended directly.
         */
        private void appendPadded(StringBuilder buffer, int value, int width) {
            if (MossProxy.iS(new Object[]{buffer, new Integer(value), new Integer(width)}, this, mossHandle, false, 34423, new Class[]{StringBuilder.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{buffer, new Integer(value), new Integer(width)}, this, mossHandle, false, 34423, new Class[]{StringBuilder.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            } else {
                int digits = this.digitCount(value);

                while (true) {
                    // Returns with nothing appended only when width and value are both at or below
                    // zero.
                    while (width <= 0 && value <= 0) {
                        return;
                    }

                    if (width <= digits) {
                        buffer.append(value);
                        return;
                    }

                    buffer.append("0");
                    --width;
                }
            }
        }

        /**
         * Counts at most four digits, so every value of 1000 or more counts as 4. Wider numbers
         * are then appended whole, with no padding.
         */
        private int digitCount(int value) {
            if (value < 100) {
                return value < 10 ? 1 : 2;
            } else {
                return value >= 1000 ? 4 : 3;
            }
        }
    }

    /**
     * Holds the pattern until parseRules splits it into runs and maps each run through createRule.
     */
    public static class FormateParser {
        public static IMoss mossHandle;
        String pattern;

        public FormateParser(String pattern) {
            this.pattern = pattern;
        }

        /**
         * The pattern must be non-empty, since charAt(0) throws on an empty string. Example: HH:mm
         * yields the runs HH, : and mm, which become FiledRule(11,2), CharacterRule(":") and
         * FiledRule(12,2).
         */
        public List<Rule> parseRules() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 34424, new Class[0], List.class)) {
                return (List) MossProxy.aD(new Object[0], this, mossHandle, false, 34424, new Class[0], List.class);
            } else {
                List<Rule> rules = new ArrayList<>(10);
                int len = this.pattern.length();
                char currentChar = this.pattern.charAt(0);
                StringBuilder tempBuffer = new StringBuilder(16);
                tempBuffer.append(currentChar);

                for (int i = 1; i < len; ++i) {
                    char c = this.pattern.charAt(i);
                    // A repeated character extends the current run; a different one closes the run
                    // and starts a new one.
                    if (currentChar == c) {
                        tempBuffer.append(c);
                    } else {
                        rules.add(this.createRule(currentChar, tempBuffer));
                        tempBuffer = new StringBuilder(16);
                        tempBuffer.append(c);
                        currentChar = c;
                    }

                    // The final run is closed at the last index, whether it was just started or
                    // extended there.
                    if (i == len - 1) {
                        rules.add(this.createRule(c, tempBuffer));
                    }
                }

                // A one-character pattern never enters the loop, so its single run is added here.
                if (len == 1) {
                    rules.add(this.createRule(currentChar, tempBuffer));
                }

                return rules;
            }
        }

        /**
         * The run length sets the pad width, capped at 2 (3 for S), while a y or Y run always pads
         * to 4. Any other character, including letters such as E and quote marks, becomes literal
         * text, so the pattern has no escaping.
         */
        public Rule createRule(char c, StringBuilder tempBuffer) {
            if (MossProxy.iS(new Object[]{new Character(c), tempBuffer}, this, mossHandle, false, 34425, new Class[]{Character.TYPE, StringBuilder.class}, Rule.class)) {
                return (Rule) MossProxy.aD(new Object[]{new Character(c), tempBuffer}, this, mossHandle, false, 34425, new Class[]{Character.TYPE, StringBuilder.class}, Rule.class);
            } else {
                switch (c) {
                    case 'H':
                        // Field 11 is hour of day, 0 to 23; 'h' below uses field 10, the 12-hour
                        // hour, which getCalendarField shows as 12 instead of 0.
                        return new Dates.FiledRule(11, Math.min(2, tempBuffer.length()));
                    case 'M':
                        // Field 2 is the 0-based month, shown 1-based by getCalendarField, so
                        // January prints as 01 for MM.
                        return new Dates.FiledRule(2, Math.min(2, tempBuffer.length()));
                    case 'S':
                        return new Dates.FiledRule(14, Math.min(3, tempBuffer.length()));
                    case 'Y':
                    case 'y':
                        return new Dates.FiledRule(1, 4);
                    case 'a':
                        return new Dates.AMPMRule();
                    case 'd':
                        return new Dates.FiledRule(5, Math.min(2, tempBuffer.length()));
                    case 'h':
                        return new Dates.FiledRule(10, Math.min(2, tempBuffer.length()));
                    case 'm':
                        return new Dates.FiledRule(12, Math.min(2, tempBuffer.length()));
                    case 's':
                        return new Dates.FiledRule(13, Math.min(2, tempBuffer.length()));
                    default:
                        return new Dates.CharacterRule(tempBuffer.toString());
                }
            }
        }
    }

    /**
     * One formatting step: it appends its part of the output for the calendar's current time.
     */
    public interface Rule {
        void apply(StringBuilder builder, Calendar calendar);
    }

    /**
     * Holds the rules parsed once in the constructor; format only reads them, so one instance can
     * be shared through the cache in getFormater.
     */
    public static class DateFormater {
        public static IMoss mossHandle;
        private List<Rule> rules;

        public DateFormater(String pattern) {
            FormateParser parser = new FormateParser(pattern);
            this.rules = parser.parseRules();
        }

        /**
         * Holds a pooled Calendar only for this call, releasing it after every rule has appended
         * its part.
         */
        public String format(long time) {
            if (MossProxy.iS(new Object[]{new Long(time)}, this, mossHandle, false, 34421, new Class[]{Long.TYPE}, String.class)) {
                return (String) MossProxy.aD(new Object[]{new Long(time)}, this, mossHandle, false, 34421, new Class[]{Long.TYPE}, String.class);
            } else {
                Calendar calendar = (Calendar) Dates.calendarPool.acquire();
                // Required because the acquired calendar still carries whatever time it was last
                // set to.
                Dates.setCalendarTime(calendar, time);
                StringBuilder buffer = new StringBuilder();
                Iterator ruleIterator = this.rules.iterator();

                while (ruleIterator.hasNext()) {
                    Rule rule = (Rule) ruleIterator.next();
                    rule.apply(buffer, calendar);
                }

                Dates.calendarPool.release(calendar);
                return buffer.toString();
            }
        }
    }
}
