/*
 * Parses a grouping pattern such as "3 4 4" into segment lengths, one per digit character in the
 * pattern. From those it derives what PhoneDivideEditText formats with: the digit count, the
 * formatted length including separators, and the indexes of the separators. All of these are
 * computed once in the constructor and only read afterwards through the getters.
 */
package com.ss.lark.signinsdk.base.widget.dividetext;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号码长度校验工具类
 *
 */

public class PhonePattern {
    public static IMoss changeQuickRedirect;
    /**
     * The negated class excludes all non-digits and a few symbols, so each match is a single ASCII
     * digit. "3 4 4" and "3-4-4" both give segments 3, 4, 4, while "12" gives 1 and 2.
     */
    static String PatternString = "[^{\\D+}$]";
    static Pattern sPattern = Pattern.compile(PatternString);
    private List<Integer> spacePositions;
    private String oriPattern;
    private int length;
    private int contentLength;

    public PhonePattern(String pattern) {
        // A null or empty pattern leaves every field at its default: spacePositions stays null and
        // both lengths are 0.
        if (TextUtils.isEmpty(pattern)) {
            return;
        }

        oriPattern = pattern;

        // For "3 4 4": segments are [3, 4, 4], contentLength is 11, spacePositions are [3, 8, 13],
        // and length is 11 + 3 - 1 = 13.
        List<Integer> segments = parsePattern(pattern);
        contentLength = calculateContentLength(segments);
        spacePositions = getSpacePositions(segments);
        //内容长度加上分段之间的空格数
        length = contentLength + segments.size() - 1;
    }

    private List<Integer> parsePattern(String arg) {
        if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 45451, new Class[]{String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 45451, new Class[]{String.class}, List.class);
        }

        Matcher matcher = sPattern.matcher(arg);

        List<Integer> segments = new ArrayList<>();
        while (matcher.find()) {
            // parseInt always receives a single digit here, since each match is one digit
            // character.
            int number = Integer.parseInt(matcher.group());
            segments.add(number);
        }
        return segments;
    }

    private int calculateContentLength(List<Integer> arg) {
        if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 45452, new Class[]{List.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 45452, new Class[]{List.class}, Integer.TYPE);
        }

        int length = 0;
        for (int number : arg) {
            length += number;
        }
        return length;
    }

    /**
     * 获得空格符号的位置
     */
    private List<Integer> getSpacePositions(List<Integer> segments) {
        if (MossProxy.iS(new Object[]{segments}, this, changeQuickRedirect, false, 45453, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{segments}, this, changeQuickRedirect, false, 45453, new Class[]{List.class}, List.class);
        }

        List<Integer> positions = new ArrayList<>();

        // Entry i is the index just after segment i in the formatted text. For [3, 4, 4] the
        // entries are 3, then 3+4+1 = 8, then 11+2 = 13. The last entry equals the formatted
        // length, which is why PhoneDivideEditText drops it.
        for (int i = 0; i < segments.size(); i++) {
            int position = 0;
            for (int j = 0; j <= i; j++) {
                position = position + segments.get(j);
            }
            // Adds one place for each separator that precedes this segment's end.
            position += i;
            positions.add(position);
        }

        return positions;
    }

    //Getter
    public int getContentLength() {
        return contentLength;
    }

    public int getLength() {
        return length;
    }

    /**
     * Returns the list held by this object, not a copy.
     */
    public List<Integer> getSpacePositions() {
        return spacePositions;
    }
}
