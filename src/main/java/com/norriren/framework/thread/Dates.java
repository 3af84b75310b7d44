/*
 * Formats millisecond timestamps with patterns such as "yyyy-MM-dd HH:mm:ss". FormateParser splits
 * a pattern once into a list of Rules, and the resulting DateFormater is cached per pattern
 * string. Each format call borrows a Calendar from a small pool, moves it to the timestamp with
 * setCalendarTime, lets every rule append its field or literal text, and returns the Calendar. As
 * elsewhere, a true MossProxy.iS check hands a call to MossProxy.aD instead of running its body.
 */
package com.norriren.framework.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Dates {
    public static IMoss moss;

    /**
     * Keyed by the exact pattern string; entries are never removed.
     */
    private static final Map<String, DateFormater> formatterCache = new ConcurrentHashMap<>();


    Dates() {

    }


    public static DateFormater getFormatter(String format) {
        if (MossProxy.iS(new Object[]{format}, null, moss, true, 7578, new Class[]{String.class}, DateFormater.class)) {
            return (DateFormater) MossProxy.aD(new Object[]{format}, null, moss, true, 7578, new Class[]{String.class},
                    DateFormater.class);
        }
        // Get and put are separate steps, so two threads may each build a formatter for a new
        // pattern, and the later put replaces the earlier one; both hold the same rules.
        DateFormater dateFormater = formatterCache.get(format);
        if (dateFormater == null) {
            dateFormater = new DateFormater(format);
            formatterCache.put(format, dateFormater);
        }
        return dateFormater;
    }


    public static String formatTime(String format, long timestamp) {
        if (MossProxy.iS(new Object[]{format, timestamp}, null, moss, true, 7579,
                new Class[]{String.class, long.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{format, timestamp}, null, moss, true, 7579,
                    new Class[]{String.class, long.class}, String.class);
        }
        return getFormatter(format).format(timestamp);
    }


    public static class DateFormater {
        public static IMoss moss;

        /**
         * Fixed at construction; the only per-call state is the borrowed Calendar.
         */
        private List<Rule> rules;

        public DateFormater(String pattern) {
            rules = new FormateParser(pattern).parseRules();
        }

        public String format(long timestamp) {
            if (MossProxy.iS(new Object[]{timestamp}, this, moss, false, 7595, new Class[]{long.class}, String.class)) {
                return (String) MossProxy.aD(new Object[]{timestamp}, this, moss, false, 7595,
                        new Class[]{long.class}, String.class);
            }
            // A new Calendar is created when none is idle, so this never waits.
            Calendar calendar = calendarPool.acquire();
            setCalendarTime(calendar, timestamp);
            StringBuilder stringBuilder = new StringBuilder();
            for (Rule rule : rules) {
                rule.appendTo(stringBuilder, calendar);
            }
            // Put back for reuse, or dropped if five are already idle.
            calendarPool.release(calendar);
            return stringBuilder.toString();
        }
    }

    /**
     * At most five idle Calendars are kept; each new one starts in the default time zone and
     * locale at the current time.
     */
    private static final ObjectPool<Calendar> calendarPool = new ObjectPool<Calendar>(5) {
        @Override
        public Calendar createObject() {
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            return calendar;
        }
    };

    public interface Rule {

        /**
         * Appends this rule's part of the output for the time the calendar holds.
         */
        void appendTo(StringBuilder stringBuilder, Calendar calendar);
    }


    public static class FormateParser {
        public static IMoss moss;

        String pattern;

        public FormateParser(String pattern) {
            this.pattern = pattern;
        }


        public List<Rule> parseRules() {
            if (MossProxy.iS(new Object[0], this, moss, false, 7598, new Class[0], List.class)) {
                return (List<Rule>) MossProxy.aD(new Object[0], this, moss, false, 7598, new Class[0], List.class);
            }
            // Splits the pattern into runs of one repeated character. For example, "yyyy-MM-dd"
            // gives yyyy, -, MM, -, dd, which become FiledRule(YEAR,4), CharacterRule("-"),
            // FiledRule(MONTH,2), CharacterRule("-") and FiledRule(DAY_OF_MONTH,2).
            List<Rule> rules = new ArrayList<>(10);

            int length = pattern.length();
            // The pattern must be non-empty, since charAt(0) throws
            // StringIndexOutOfBoundsException on an empty string.
            char currentChar = pattern.charAt(0);
            StringBuilder stringBuilder = new StringBuilder(16);
            stringBuilder.append(currentChar);
            for (int i = 1; i < length; i++) {
                char c = pattern.charAt(i);

                // A different character closes the current run and starts a new one with c.
                if (currentChar != c) {
                    Rule rule = createRule(currentChar, stringBuilder);
                    rules.add(rule);
                    stringBuilder = new StringBuilder(16);
                    stringBuilder.append(c);
                    currentChar = c;
                } else {
                    stringBuilder.append(c);
                }

                // The last character closes the final run; by now c equals currentChar, whether it
                // extended a run or began one.
                if (i == length - 1) {
                    Rule rule = createRule(c, stringBuilder);
                    rules.add(rule);
                }
            }
            // A one-character pattern never enters the loop, so its only run is added here
            if (length == 1) {
                rules.add(createRule(currentChar, stringBuilder));
            }

            return rules;
        }

        public Rule createRule(char currentChar, StringBuilder stringBuilder) {
            if (MossProxy.iS(new Object[]{currentChar, stringBuilder}, this, moss, false, 7599,
                    new Class[]{char.class, StringBuilder.class}, Rule.class)) {
                return (Rule) MossProxy.aD(new Object[]{currentChar, stringBuilder}, this, moss, false, 7599,
                        new Class[]{char.class, StringBuilder.class}, Rule.class);
            }
            Rule rule;
            // Run length sets the width, capped at 2 (or 3 for milliseconds), so for March "M"
            // gives 3 and "MM" gives 03.
            switch (currentChar) {
                case 'y':
                case 'Y':
                    // Year ignores run length, so "yy" still asks for four digits.
                    rule = new FiledRule(Calendar.YEAR, 4);
                    break;
                case 'M':
                    rule = new FiledRule(Calendar.MONTH, Math.min(2, stringBuilder.length()));
                    break;
                case 'd':
                    rule = new FiledRule(Calendar.DAY_OF_MONTH, Math.min(2, stringBuilder.length()));
                    break;
                case 'h':
                    rule = new FiledRule(Calendar.HOUR, Math.min(2, stringBuilder.length()));
                    break;
                case 'H':
                    rule = new FiledRule(Calendar.HOUR_OF_DAY, Math.min(2, stringBuilder.length()));
                    break;
                case 'm':
                    rule = new FiledRule(Calendar.MINUTE, Math.min(2, stringBuilder.length()));
                    break;
                case 's':
                    rule = new FiledRule(Calendar.SECOND, Math.min(2, stringBuilder.length()));
                    break;
                case 'S':
                    rule = new FiledRule(Calendar.MILLISECOND, Math.min(3, stringBuilder.length()));
                    break;
                case 'a':
                    // One AM/PM marker per run, so "aa" prints "AM" only once.
                    rule = new AMPMRule();
                    break;
                default:
                    // Any other character, letters included, is copied verbatim as often as it
                    // ran, for example ":" or a space.
                    rule = new CharacterRule(stringBuilder.toString());
                    break;
            }
            return rule;
        }


    }

    /**
     * Prints one calendar field as a number zero-padded to width digits; the width never truncates
     * a longer value.
     */
    public static class FiledRule implements Rule {
        public static IMoss moss;

        final int field;
        final int width;


        public FiledRule(int field, int width) {
            this.field = field;
            this.width = width;
        }

        @Override
        public void appendTo(StringBuilder stringBuilder, Calendar calendar) {
            if (MossProxy.iS(new Object[]{stringBuilder, calendar}, this, moss, false, 7596,
                    new Class[]{StringBuilder.class, Calendar.class}, void.class)) {
                MossProxy.aD(new Object[]{stringBuilder, calendar}, this, moss, false, 7596,
                        new Class[]{StringBuilder.class, Calendar.class}, void.class);
                return;
            }
            // Month and 12-hour values are adjusted by getCalendarField before padding.
            int value = getCalendarField(calendar, field);
            appendPadded(stringBuilder, value, width);
        }

        private void appendPadded(StringBuilder stringBuilder, int value, int digits) {
            if (MossProxy.iS(new Object[]{stringBuilder, value, digits}, this, moss, false, 7597,
                    new Class[]{StringBuilder.class, int.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{stringBuilder, value, digits}, this, moss, false, 7597,
                        new Class[]{StringBuilder.class, int.class, int.class}, void.class);
                return;
            }
            // Writes zeros until the remaining width is at most the value's digit count, then
            // writes the value: 5 at width 2 gives "05", 7 at width 3 gives "007", and 123 at
            // width 2 gives "123".
            int len = digitCount(value);
            while (digits > 0 || value > 0) {
                if (digits <= len) {
                    stringBuilder.append(value);
                    break;
                } else {
                    stringBuilder.append("0");
                }
                digits--;
            }
        }

        private int digitCount(int value) {
            // Counts one to four digits; every value of 1000 or more counts as 4.
            return value < 100 ? (value < 10 ? 1 : 2) : (value >= 1000 ? 4 : 3);
        }
    }


    public static class AMPMRule implements Rule {
        public static IMoss moss;

        @Override
        public void appendTo(StringBuilder stringBuilder, Calendar calendar) {
            if (MossProxy.iS(new Object[]{stringBuilder, calendar}, this, moss, false, 7593,
                    new Class[]{StringBuilder.class, Calendar.class}, void.class)) {
                MossProxy.aD(new Object[]{stringBuilder, calendar}, this, moss, false, 7593,
                        new Class[]{StringBuilder.class, Calendar.class}, void.class);
                return;
            }
            // AM_PM is 0 for AM and 1 for PM.
            if (calendar.get(Calendar.AM_PM) == 0)
                stringBuilder.append("AM");
            else
                stringBuilder.append("PM");
        }
    }

    public static class CharacterRule implements Rule {
        public static IMoss moss;
        final String text;

        public CharacterRule(String text) {
            this.text = text;
        }

        @Override
        public void appendTo(StringBuilder stringBuilder, Calendar calendar) {
            if (MossProxy.iS(new Object[]{stringBuilder, calendar}, this, moss, false, 7594,
                    new Class[]{StringBuilder.class, Calendar.class}, void.class)) {
                MossProxy.aD(new Object[]{stringBuilder, calendar}, this, moss, false, 7594,
                        new Class[]{StringBuilder.class, Calendar.class}, void.class);
                return;
            }
            // The text is appended exactly as the run appeared in the pattern.
            stringBuilder.append(text);
        }
    }

    private static int getCalendarField(Calendar calendar, int field) {
        if (MossProxy.iS(new Object[]{calendar, field}, null, moss, true, 7587,
                new Class[]{Calendar.class, int.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{calendar, field}, null, moss, true, 7587,
                    new Class[]{Calendar.class, int.class}, int.class);
        }
        int value;

        switch (field) {
            case Calendar.HOUR:
                // Calendar.HOUR runs 0 to 11; with the change below, the printed range is 1 to 12.
                value = calendar.get(field);

                // 12-hour clock shows 12 instead of 0
                if (value == 0)
                    value = 12;
                break;
            case Calendar.MONTH:
                // Calendar months start at 0, so January's 0 is printed as 1.
                value = calendar.get(field) + 1;
                break;
            default:
                value = calendar.get(field);
                break;
        }
        return value;
    }


    private static void setCalendarTime(Calendar calendar, long timestamp) {
        if (MossProxy.iS(new Object[]{calendar, timestamp}, null, moss, true, 7588,
                new Class[]{Calendar.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{calendar, timestamp}, null, moss, true, 7588,
                    new Class[]{Calendar.class, long.class}, void.class);
            return;
        }
        // Moves the calendar by the gap between its current time and the target; for example, a
        // pooled calendar left at T with a target of T+1500 gets 1500 ms added. A gap outside int
        // range does not survive the cast, and the check below then sets the time directly.
        calendar.add(Calendar.MILLISECOND, (int) (timestamp - calendar.getTimeInMillis()));
        // 考虑到可能有溢出的问题, 再次校验步进之后的时间戳
        if(calendar.getTimeInMillis() != timestamp) {
            calendar.setTimeInMillis(timestamp);
        }
    }

}
