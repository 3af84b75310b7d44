/*
 * Formats digits typed into an EditText into space-separated groups described by a PhonePattern;
 * for example, "3 4 4" turns 13812345678 into 138 1234 5678. Two TextWatchers take turns.
 * mPaddingWatcher reformats on each change while the count of non-space characters fits the
 * pattern. Once that count overflows, it strips the spaces and hands over to mOverWatcher, which
 * swaps back when the text is short enough again. Cursor positions survive each rewrite by being
 * turned into a count of non-space characters and back. setDivideStyle changes or clears the
 * pattern at any time, and getPhoneText returns the text without whitespace.
 */
package com.ss.lark.signinsdk.base.widget.dividetext;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description：用于手机号、验证码、邀请码的格式化的EditText，使用{@link #setDivideStyle(String)}方法设置文本格式
 */

public class PhoneDivideEditText extends AppCompatEditText {

    public static IMoss changeQuickRedirect;
    /**
     * Current grouping; null disables formatting entirely, because both watchers return at once
     * when it is null.
     */
    private PhonePattern mPattern = null;
    /**
     * The watcher attached while the text fits the pattern; init installs it, and mOverWatcher
     * reinstalls it.
     */
    private TextWatcher mPaddingWatcher = new TextWatcher() {
        public static IMoss changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 45449, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 45449, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }

            if (mPattern == null) {
                return;
            }


            //如果超出长度，切换到监听长度的Watcher
            if (excludeBlankLength(s) > mPattern.getContentLength()) {
                // The watcher removes itself before removeBlank calls setText, so that rewrite
                // does not re-enter it. mOverWatcher is added only afterwards, so it also misses
                // the rewrite.
                removeTextChangedListener(this);
                removeBlank(s);
                addTextChangedListener(mOverWatcher);
            } else {
                // This watcher stays attached while dividePhoneNum calls setText, so onTextChanged
                // runs again on the formatted text. That second pass stops because dividePhoneNum
                // writes only when its result differs from the input.
                dividePhoneNum(s, getSelectionStart(), getSelectionEnd());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //do nothing
        }
    };

    /**
     * The watcher attached while the text is longer than the pattern allows; in this state the
     * text is left ungrouped.
     */
    private TextWatcher mOverWatcher = new TextWatcher() {
        public static IMoss changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 45450, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 45450, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }

            if (mPattern == null) {
                return;
            }

            //下降到可以格式化，切换到分隔格式
            if (s.length() <= mPattern.getContentLength()) {
                // s.length() counts spaces too, whereas mPaddingWatcher counts only non-space
                // characters. Detaching first keeps the setText inside dividePhoneNum from
                // re-entering this watcher.
                removeTextChangedListener(this);
                dividePhoneNum(s, getSelectionStart(), getSelectionEnd());
                // mPaddingWatcher is attached only after the reformat, so it sees later edits and
                // not this rewrite.
                addTextChangedListener(mPaddingWatcher);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //do nothing
        }

    };

    public PhoneDivideEditText(Context context) {
        super(context);
        init();
    }

    public PhoneDivideEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneDivideEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor ends here, so every instance starts with mPaddingWatcher attached and the
     * Done action set. With no pattern, nothing is grouped until setDivideStyle is called.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45436, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45436, new Class[0], Void.TYPE);
            return;
        }

        addTextChangedListener(mPaddingWatcher);
        setCompleteButton();
    }

    /**
     * 获取除去空格外的字符串长度
     */
    private int excludeBlankLength(CharSequence s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 45437, new Class[]{CharSequence.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 45437, new Class[]{CharSequence.class}, Integer.TYPE);
        }
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        // Only the ASCII space is skipped; tabs and other whitespace count as content.
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != ' ') {
                length++;
            }
        }
        return length;
    }

    /**
     * 设置输入框文本格式化方式
     */
    public void setDivideStyle(String pattern) {
        if (MossProxy.iS(new Object[]{pattern}, this, changeQuickRedirect, false, 45438, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pattern}, this, changeQuickRedirect, false, 45438, new Class[]{String.class}, Void.TYPE);
            return;
        }

        // An empty or null pattern turns formatting off and strips the existing separators.
        if (TextUtils.isEmpty(pattern)) {
            mPattern = null;
            removeBlank(getText());
            return;
        }

        // Both watchers read mPattern on every change, so the new pattern also governs later
        // edits. It is applied right away as well. Over-length text only has its spaces removed.
        // Otherwise the text is regrouped from its whitespace-free form, with the selection
        // converted to non-space counts, which in space-free text equal the positions themselves.
        mPattern = new PhonePattern(pattern);

        //如果超出了最大长度，去除空格
        if (excludeBlankLength(getText()) > mPattern.getContentLength()) {
            // mPaddingWatcher is still attached here, so if removeBlank rewrites the text, that
            // rewrite runs its length check, and the check switches to mOverWatcher.
            removeBlank(getText());
        } else {
            //否则，按格式分隔
            dividePhoneNum(replaceBlank(getText().toString()), realSelectionToRawSelection(getText(), getSelectionStart()), realSelectionToRawSelection(getText(), getSelectionEnd()));
        }
    }

    /**
     * 去除CharSequence中的空格
     */
    private void removeBlank(CharSequence s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 45439, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 45439, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }

        if (s == null || s.length() == 0) {
            return;
        }
        // Only ' ' is dropped; any other character is kept.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != ' ') {
                builder.append(s.charAt(i));
            }
        }
        // The text is written only when something was removed and the result is not blank.
        // Example: "138 1234" with the cursor at 8 becomes "1381234" with the cursor at 7, because
        // a count of non-space characters is also a position in space-free text.
        if (!TextUtils.isEmpty(builder.toString().trim()) && !builder.toString().equals(s.toString())) {
            // Both ends are read from the old text before setText replaces it.
            int originStart = realSelectionToRawSelection(s, getSelectionStart());
            int originEnd = realSelectionToRawSelection(s, getSelectionEnd());
            setText(builder.toString());
            setSelection(originStart, originEnd);
        }

    }

    /**
     * 将不含空格的光标位置转化为带空格序列中的光标位置
     *
     * @param chars        带空格的字符序列
     * @param shownCharPos 不含空格时的光标位置
     * @return chars中对应的光标位置
     */
    private int rawSelectionToRealSelection(@NonNull CharSequence chars, int shownCharPos) {
        if (MossProxy.iS(new Object[]{chars, new Integer(shownCharPos)}, this, changeQuickRedirect, false, 45440, new Class[]{CharSequence.class, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{chars, new Integer(shownCharPos)}, this, changeQuickRedirect, false, 45440, new Class[]{CharSequence.class, Integer.TYPE}, Integer.TYPE);
        }

        //负值则移到末尾
        if (shownCharPos < 0) {
            // A negative count puts the cursor at the end. Zero must return early because the loop
            // below only matches counts of 1 or more.
            return chars.length();
        } else if (shownCharPos == 0) {
            return 0;
        }
        int charPos;
        int validCharPos = 0;
        // Returns the index just after the shownCharPos-th non-space character, so the cursor
        // lands before any separator that follows. In "138 1234", a count of 3 gives 3 and a count
        // of 4 gives 5. A count larger than the number of non-space characters falls through to
        // the end.
        for (charPos = 0; charPos < chars.length(); charPos++) {
            if (chars.charAt(charPos) != ' ') {
                validCharPos ++;
                if (validCharPos == shownCharPos) {
                    return charPos + 1;
                }
            }
        }
        return chars.length();
    }

    /**
     * 将实际光标位置转化为原始光标位置
     *
     * @param realChars          真实字符序列
     * @param originalCharSelect 真实字符序列选择点
     * @return 原始序列选择点
     */
    private int realSelectionToRawSelection(@NonNull CharSequence realChars, int originalCharSelect) {
        if (MossProxy.iS(new Object[]{realChars, new Integer(originalCharSelect)}, this, changeQuickRedirect, false, 45441, new Class[]{CharSequence.class, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{realChars, new Integer(originalCharSelect)}, this, changeQuickRedirect, false, 45441, new Class[]{CharSequence.class, Integer.TYPE}, Integer.TYPE);
        }

        //负值则移到末尾
        if (originalCharSelect < 0) {
            // For a negative position this returns the full length of realChars, spaces included.
            return realChars.length();
        }
        int realCharIdx = 0;
        int charAtIdx = 0;
        // Counts non-space characters before originalCharSelect, stopping at the end of the text
        // for larger positions. In "138 1234", position 5 gives 4 and position 3 gives 3.
        for (; charAtIdx < realChars.length() && charAtIdx < originalCharSelect; charAtIdx++) {
            if (realChars.charAt(charAtIdx) != ' ') {
                realCharIdx++ ;
            }
        }
        return realCharIdx;
    }

    /**
     * 手机号码分隔算法
     *
     * @param s     填入的手机号
     * @param start 光标选择的开始位置
     * @param end   光标选择的结束位置
     */
    private void dividePhoneNum(CharSequence s, int start, int end) {
        if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 45442, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 45442, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // mPattern is read below without a null check; the watchers check it first, and
        // setDivideStyle assigns it first.
        if (s == null || s.length() == 0) {
            return;
        }

        List<Integer> spaces = mPattern.getSpacePositions();
        // The last space position equals the formatted length rather than a separator, so it is
        // left out. For "3 4 4" the positions are [3, 8, 13], and separators go at 3 and 8.
        List<Integer> insertPositions = spaces.subList(0, spaces.size() - 1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // A space already at a separator index is skipped, and the insertion below adds the
            // separator back, so existing separators do not double.
            if (!(s.charAt(i) == ' ' && insertPositions.contains(i))) {
                builder.append(s.charAt(i));
                if (builder.charAt(builder.length() - 1) != ' ') {
                    for (Integer number : insertPositions) {
                        // When the newest character lands on a separator index, a space is
                        // inserted before it, pushing it one place right. After "138", appending 1
                        // gives length 4 = 3 + 1, so the text becomes "138 1".
                        if (builder.length() == number + 1) {
                            builder.insert(builder.length() - 1, ' ');
                        }
                    }
                }
                // A space appended anywhere else ends up last and is deleted, so typed spaces are
                // discarded.
                if (builder.charAt(builder.length() - 1) == ' ') {
                    builder = builder.deleteCharAt(builder.length() - 1);
                }
            }
        }

        // Writing only a changed, non-blank result is what ends the re-entry when mPaddingWatcher,
        // still attached, sees the text it just produced.
        if (!TextUtils.isEmpty(builder.toString().trim()) && !builder.toString().equals(s.toString())) {
            setText(builder.toString());
            // Take "13812345678" with the cursor at 11. The cursor becomes a count of 11 non-space
            // characters. In "138 1234 5678" the 11th non-space character sits at index 12, so the
            // cursor is placed at 13.
            int originStart = realSelectionToRawSelection(s, start);
            int rawStart = rawSelectionToRealSelection(builder, originStart);
            //将原始光标位置转化为实际位置
            if (start >= end) {
                setSelection(rawStart);
            } else {
                int originEnd = realSelectionToRawSelection(s, end);
                int rawEnd = rawSelectionToRealSelection(builder, originEnd);
                setSelection(rawStart, rawEnd);
            }
        }

    }


    /**
     * 返回输入框内的电话号码
     */
    public String getPhoneText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45443, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45443, new Class[0], String.class);
        }
        // Removes every whitespace character, not only the separators, giving the typed digits
        // without grouping.
        return replaceBlank(getText().toString());
    }

    private String replaceBlank(String source) {
        if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 45444, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 45444, new Class[]{String.class}, String.class);
        }

        String dest = "";
        if (source != null) {
            // The pattern can match empty strings; replacing those with nothing leaves other text
            // intact while every whitespace character is deleted. A null source gives an empty
            // string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(source);
            dest = m.replaceAll("");
        }
        return dest;
    }

    private void setCompleteButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45445, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45445, new Class[0], Void.TYPE);
            return;
        }
        // Sets the keyboard action to Done for every instance, since init calls this from each
        // constructor.
        setImeOptions(EditorInfo.IME_ACTION_DONE);
    }
}
