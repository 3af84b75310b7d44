/*
 * Static helpers for the file-search list. They turn server highlight markup into colored text,
 * drop files with duplicate tokens, and map a file type to its icon and to its "untitled" title
 * string. Any type without its own case gets the generic unknown icon or untitled-file string.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeetingFileSearchUtils {

    private static final String TAG = MeetingFileSearchUtils.class.getSimpleName();


    /**
     * Uses em start and end markers and the lkui_B400 color. The text must be non-null, because a
     * StringBuilder cannot be built from null.
     */
    public static SpannableStringBuilder getHighlightText(String title) {
        return getHighlightText(title, "<em>", "</em>", R.color.lkui_B400);
    }

    // 搜索关键词高亮
    private static SpannableStringBuilder getHighlightText(String title, String startHighlightToken, String finishHighlightToken, int color) {
        // Loop: find the next start marker and append the text before it unstyled. Remove through
        // the marker, find the end marker, append the enclosed text with the color span, then
        // remove through the end marker. For example, "a<em>b</em>c" yields "abc" with only "b"
        // colored. An end marker with no start marker before it stays as literal text.
        StringBuilder titleString = new StringBuilder(title);
        // One span serves every match. CharacterStyle.wrap below gives each match its own wrapper,
        // because attaching the same span object again would move it rather than add it.
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(VCCommonUtils.getColor(color));
        SpannableStringBuilder ret = new SpannableStringBuilder();
        while (titleString.length() > 0) {
            int start = titleString.indexOf(startHighlightToken);
            if (start == -1) {
                ret.append(titleString.substring(0));
                break;
            }
            ret.append(titleString.substring(0, start));
            titleString.delete(0, start + startHighlightToken.length());
            int finish = titleString.indexOf(finishHighlightToken);
            // Unclosed start marker: the rest is appended unstyled and an error is logged, so
            // "a<em>b" yields "ab" with nothing colored.
            if (finish == -1) {
                ret.append(titleString.substring(0));
                Logger.e(TAG, "highlight title without finishToken");
                break;
            }
            SpannableString highlightMatch = new SpannableString(titleString.substring(0, finish));
            highlightMatch.setSpan(CharacterStyle.wrap(highlightSpan), 0, highlightMatch.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ret.append(highlightMatch);
            titleString.delete(0, finish + finishHighlightToken.length());
        }
        return ret;
    }

    //去重
    public static List<MeetingFile> getUniqueList(List<MeetingFile> fileList) {
        List<MeetingFile> uniqueList = new ArrayList<>();
        HashMap<String, Integer> hashMap = new HashMap<>();
        for (MeetingFile file : fileList) {
            String key = file.getFileToken();
            if (hashMap.get(key) == null) {
                uniqueList.add(file);
                hashMap.put(key, 1);
            } else {
                hashMap.put(key, hashMap.get(key) + 1);
            }
        }
        return uniqueList;
    }


    /**
     * type must be non-null, since a switch on a null enum throws NullPointerException.
     */
    static public int getTypeIcon(MeetingFile.FileType type) {
        switch (type) {
            case DOC:
                return R.drawable.icon_type_doc;

            case SHEET:
                return R.drawable.icon_type_sheet;

            case BITABLE:
                return R.drawable.icon_type_bitable;

            case MINDNOTE:
                return R.drawable.icon_type_mindnote;

            case SLIDE:
                return R.drawable.icon_type_slide;

            case FOLDER:
                return R.drawable.icon_type_folder;

            case SHARE_FOLDER:
                return R.drawable.icon_type_sharefolder;

            case PHOTO:
                return R.drawable.icon_type_photo;

            case PDF:
                return R.drawable.icon_type_pdf;

            case TXT:
                return R.drawable.icon_type_txt;

            case WORD:
                return R.drawable.icon_type_word;

            case EXCEL:
                return R.drawable.icon_type_excel;

            case PPT:
                return R.drawable.icon_type_ppt;

            case VIDEO:
                return R.drawable.icon_type_video;

            case AUDIO:
                return R.drawable.icon_type_audio;

            case ZIP:
                return R.drawable.icon_type_zip;

            case PSD:
                return R.drawable.icon_type_ps;

            case APK:
                return R.drawable.icon_type_apk;

            case SKETCH:
                return R.drawable.icon_type_sketch;

            case AE:
                return R.drawable.icon_type_ae;

            case KEYNOTE:
                return R.drawable.icon_type_keynote;

            default:
                return R.drawable.icon_type_unknown;
        }
    }

    /**
     * Only DOC, SHEET, BITABLE, MINDNOTE and SLIDE have their own strings; these are the document
     * types the model searches for. type must be non-null.
     */
    static public int getDefaultTitle(MeetingFile.FileType type) {
        switch (type) {
            case DOC:
                return R.string.View_VM_UntitledDocument;

            case SHEET:
                return R.string.View_VM_UntitledSheet;

            case BITABLE:
                return R.string.View_VM_UntitledBase;

            case MINDNOTE:
                return R.string.View_VM_UntitledMindnote;

            case SLIDE:
                return R.string.View_VM_UntitledSlide;

            default:
                return R.string.View_VM_UntitledFile;
        }
    }

}
