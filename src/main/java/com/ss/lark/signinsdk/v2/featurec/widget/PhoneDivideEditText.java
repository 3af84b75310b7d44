/*
 * Formats phone-number input in an EditText by inserting spaces at positions taken from a
 * PhonePattern, while getPhoneText returns the text with all whitespace removed. mPaddingWatcher
 * is registered in init and reacts to every text change. If the text is longer than the pattern's
 * content length, it strips whitespace, cuts the text to that length, re-divides it and puts the
 * cursor at the end. Otherwise dividePhoneNum rebuilds the spaced form. Cursor positions are
 * converted between the spaced text and a count of non-space characters, so the cursor stays after
 * the same digit when spaces move. setDivideStyle swaps the pattern at runtime and reformats the
 * current text; an empty pattern turns formatting off and removes spaces.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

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
import com.ss.lark.signinsdk.base.widget.dividetext.PhonePattern;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneDivideEditText extends AppCompatEditText {
    public static IMoss changeQuickRedirect;
    // 用于控制split规则
    private PhonePattern mPattern = null;

    // 输入时按pattern插入空格，超出长度时先截断再分割
    private TextWatcher mPaddingWatcher = new TextWatcher() {
        public static IMoss changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(final CharSequence s, final int start, int before, int count) {
            // When MossProxy.iS reports a redirect for this method id, MossProxy.aD runs instead
            // and the body is skipped; most methods below open with the same guard.
            if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 48371, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 48371, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }

            // With no pattern, or a pattern with zero content length, input is left exactly as
            // typed.
            if (mPattern == null || mPattern.getContentLength() == 0) {
                return;
            }

            // Only ' ' is excluded here, so other whitespace counts toward the length.
            if (excludeBlankLength(s) > mPattern.getContentLength()) {
                String text = s.toString();
                // For example, with a content length of 11, "138 0013 80001" becomes
                // "138001380001" here and is cut to its first 11 characters before dividing.
                text = replaceBlank(text);
                if (text.length() > mPattern.getContentLength()) {
                    text = text.substring(0, mPattern.getContentLength());
                }

                CharSequence charSequence = getDividePhoneNum(text);
                String dividePhone = charSequence.toString();

                // setText re-enters this watcher with the divided text. That text fits the
                // pattern, so it goes to dividePhoneNum, which leaves it alone because dividing it
                // again gives the same string.
                PhoneDivideEditText.this.setText(dividePhone);
                PhoneDivideEditText.this.setSelection(dividePhone.length());

            } else {
                dividePhoneNum(s, PhoneDivideEditText.this.getSelectionStart(),
                        PhoneDivideEditText.this.getSelectionEnd());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // 处理超过手机号长度自动padding逻辑
    private TextWatcher mOverWatcher = new TextWatcher() {
        public static IMoss changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 48372, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 48372, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }

            if (mPattern == null) {
                return;
            }

            // 长度不超过设定长度时 重新分割并切回padding监听
            if (s.length() <= mPattern.getContentLength()) {
                // The watcher removes itself first so its own setText inside dividePhoneNum does
                // not re-enter it. It then registers mPaddingWatcher, which takes over all later
                // edits.
                PhoneDivideEditText.this.removeTextChangedListener(this);
                dividePhoneNum(s, PhoneDivideEditText.this.getSelectionStart(),
                        PhoneDivideEditText.this.getSelectionEnd());
                PhoneDivideEditText.this.addTextChangedListener(mPaddingWatcher);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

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

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48355, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48355, new Class[0], Void.TYPE);
            return;
        }

        // Registering the watcher in init means the three constructors all format input from the
        // start.
        addTextChangedListener(mPaddingWatcher);
        setCompleteButton();
    }

    // 排除空格 获取输入内容的长度
    private int excludeBlankLength(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 48356, new Class[]{CharSequence.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 48356, new Class[]{CharSequence.class}, Integer.TYPE);
        }

        // Null or empty text counts as length 0.
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != ' ') {
                length++;
            }
        }

        return length;
    }

    // 根据pattern自动添加空格分隔符
    public void setDivideStyle(String pattern) {
        if (MossProxy.iS(new Object[]{pattern}, this, changeQuickRedirect, false, 48357, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pattern}, this, changeQuickRedirect, false, 48357, new Class[]{String.class}, Void.TYPE);
            return;
        }

        // Clearing the pattern stops formatting in both watchers; the existing separators are
        // removed from the current text.
        if (TextUtils.isEmpty(pattern)) {
            mPattern = null;
            removeBlank(getText());
            return;
        }

        mPattern = new PhonePattern(pattern);

        // 当前文本超过pattern长度时只去除空格，否则按pattern分割
        if (excludeBlankLength(PhoneDivideEditText.this.getText()) > mPattern.getContentLength()) {
            removeBlank(PhoneDivideEditText.this.getText());
        } else {
            // The divide step gets the whitespace-free string, with the selection converted to
            // digit counts. Because that string has no spaces, dividePhoneNum's own conversion
            // leaves those counts unchanged.
            CharSequence newStr = replaceBlank(PhoneDivideEditText.this.getText().toString());
            dividePhoneNum(newStr,
                    realSelectionToRawSelection(PhoneDivideEditText.this.getText(), PhoneDivideEditText.this.getSelectionStart()),
                    realSelectionToRawSelection(PhoneDivideEditText.this.getText(), PhoneDivideEditText.this.getSelectionEnd()));
        }


    }

    // 输入自动去空格处理
    private void removeBlank(CharSequence s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 48358, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 48358, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }

        // Null or empty text is left untouched.
        if (s == null || s.length() == 0) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != ' ') {
                sb.append(s.charAt(i));
            }
        }

        // Text made only of spaces is kept as it is rather than cleared.
        if (TextUtils.isEmpty(sb.toString().trim())) {
            return;
        }

        if (!sb.toString().equals(s.toString())) {
            int index = getSelectionStart();
            int selectionEndIndex = getSelectionEnd();
            // The cursor is converted to the number of non-space characters before it, which is
            // its index in the stripped text: in "138 0013" a cursor at 8 becomes 7.
            index = realSelectionToRawSelection(s, index);
            selectionEndIndex = realSelectionToRawSelection(s, selectionEndIndex);

            PhoneDivideEditText.this.setText(sb.toString());
            setSelection(index, selectionEndIndex);
        }
    }

    // 实际光标位置-原始text位置
    private int rawSelectionToRealSelection(@NonNull CharSequence s, int selectionIndex) {
        if (MossProxy.iS(new Object[]{s, new Integer(selectionIndex)}, this, changeQuickRedirect, false, 48359, new Class[]{CharSequence.class, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{s, new Integer(selectionIndex)}, this, changeQuickRedirect, false, 48359, new Class[]{CharSequence.class, Integer.TYPE}, Integer.TYPE);
        }

        // A negative index maps to the end of the text, and 0 stays at 0.
        if (selectionIndex < 0) {
            return s.length();
        }

        if (selectionIndex == 0) {
            return 0;
        }

        // Returns the index just after the n-th non-space character. For example, in "138 0013"
        // with n = 4, the loop reaches '0' at i = 4 and returns 5, which lands after the space.
        int validLength = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != ' ') {
                validLength += 1;
            }
            if (validLength == selectionIndex) {
                return i + 1;
            }
        }

        // A count larger than the number of non-space characters puts the cursor at the end.
        return s.length();
    }

    // 原始text位置-实际光标位置
    private int realSelectionToRawSelection(@NonNull CharSequence s, int selectionIndex) {
        if (MossProxy.iS(new Object[]{s, new Integer(selectionIndex)}, this, changeQuickRedirect, false, 48360, new Class[]{CharSequence.class, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{s, new Integer(selectionIndex)}, this, changeQuickRedirect, false, 48360, new Class[]{CharSequence.class, Integer.TYPE}, Integer.TYPE);
        }

        // A negative index returns s.length(), which includes spaces, and not a digit count.
        if (selectionIndex < 0) {
            return s.length();
        }

        // Counts non-space characters strictly before selectionIndex. For example, "138 00" has 5
        // before index 6.
        int validLength = 0;
        for (int i = 0; i < s.length(); i++) {
            if (i >= selectionIndex) {
                break;
            }
            if (s.charAt(i) != ' ') {
                validLength += 1;
            }
        }
        return validLength;
    }

    // 构建分割后电话号码的处理
    private CharSequence getDividePhoneNum(CharSequence phoneNum) {
        if (MossProxy.iS(new Object[]{phoneNum}, this, changeQuickRedirect, false, 48361, new Class[]{CharSequence.class}, CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[]{phoneNum}, this, changeQuickRedirect, false, 48361, new Class[]{CharSequence.class}, CharSequence.class);
        }

        // Null or empty input gives "", which the callers treat as nothing to format.
        if (phoneNum == null || phoneNum.length() == 0) {
            return "";
        }

        List<Integer> splits = mPattern.getSpacePositions();
        // The last entry of getSpacePositions is dropped, so it never produces a separator here.
        splits = splits.subList(0, splits.size() - 1);

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < phoneNum.length(); i++) {

            // 位于分隔位置的空格跳过，分隔符会重新插入
            if (phoneNum.charAt(i) == ' ' && splits.contains(i)) {
                continue;
            }

            // A space from the input is appended only to be removed by the trailing-space step, so
            // only separators that this loop inserts survive.
            sb.append(phoneNum.charAt(i));

            // 模版匹配处的填充处理
            if (sb.charAt(sb.length() - 1) != ' ') {
                for (Integer index : splits) {
                    // When the builder reaches index + 1 characters and the newest is not a space,
                    // a space is inserted before it, so the space sits at index. With splits [3,
                    // 8], "13800138000" builds "138 0013 8000".
                    if (sb.length() == index + 1) {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }

            // 将末位的空格进行去除 因为还要进行输入的
            if (sb.charAt(sb.length() - 1) == ' ') {
                // A separator is only ever placed in front of a following character, so the result
                // never ends in a space.
                sb = sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb;
    }

    // 根据pattern展现 手机号码显示模式
    private void dividePhoneNum(CharSequence s, int selectionIndex, int selectionEndIndex) {

        if (MossProxy.iS(new Object[]{s, new Integer(selectionIndex), new Integer(selectionEndIndex)}, this, changeQuickRedirect, false, 48362, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s, new Integer(selectionIndex), new Integer(selectionEndIndex)}, this, changeQuickRedirect, false, 48362, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        CharSequence dividePhoneNumber = getDividePhoneNum(s);
        // An empty result, for example from an empty field, leaves the field unchanged.
        if (TextUtils.isEmpty(dividePhoneNumber.toString().trim())) {
            return;
        }
        // Text already in divided form is not reset. This equality check is what ends the re-entry
        // caused by setText.
        if (!dividePhoneNumber.toString().equals(s.toString())) {
            int index = selectionIndex;
            PhoneDivideEditText.this.setText(dividePhoneNumber.toString());
            // The old cursor is turned into a digit count in s and then placed after the same
            // digit in the new text. For example, typing "0" into "138" gives "1380" with the
            // cursor at 4, which becomes 5 in "138 0".
            index = realSelectionToRawSelection(s, index);

            index = rawSelectionToRealSelection(dividePhoneNumber, index);
            // A collapsed selection sets a single cursor. A real range maps its end through the
            // same two steps.
            if (selectionIndex >= selectionEndIndex) {
                PhoneDivideEditText.this.setSelection(index);
            } else {
                selectionEndIndex = realSelectionToRawSelection(s, selectionEndIndex);
                selectionEndIndex = rawSelectionToRealSelection(dividePhoneNumber, selectionEndIndex);
                PhoneDivideEditText.this.setSelection(index, selectionEndIndex);
            }
        }
    }

    // 获取当前text
    public String getPhoneText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48363, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48363, new Class[0], String.class);
        }

        // Spaces, tabs and line breaks are all removed, so the result holds only the characters
        // the user entered.
        return replaceBlank(getText().toString());
    }

    // 校验内容是否全部输入完成
    public boolean isContentValid() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48364, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48364, new Class[0], Boolean.TYPE);
        }

        // With no usable pattern, any non-empty input counts as complete. Otherwise the stripped
        // text must match the content length exactly, so both shorter and longer input fail.
        if (mPattern == null || mPattern.getContentLength() == 0) {
            return (getPhoneText().length() > 0) ? true : false;
        } else {
            return (getPhoneText().length() == mPattern.getContentLength()) ? true : false;
        }
    }

    private String replaceBlank(String source) {
        if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 48365, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 48365, new Class[]{String.class}, String.class);
        }

        String dest = "";
        if (source != null) {
            // The \s* alternative matches runs of whitespace (and empty spots), so replaceAll
            // removes all whitespace. A null source gives "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(source);
            dest = m.replaceAll("");
        }
        return dest;
    }

    private void setCompleteButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48366, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48366, new Class[0], Void.TYPE);
            return;
        }

        // The keyboard shows a Done action instead of Next or Enter.
        this.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

}
