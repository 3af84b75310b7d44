/*
 * Maps a file suffix or a MIME type to a kind with an icon resource. The suffix lookup scans the
 * constants in declaration order and returns the first one whose list holds the normalized suffix.
 * The MIME lookup runs a fixed chain of prefix and substring tests. Both fall back to TYPE_UNKNOWN
 * for null or unmatched input.
 */
package com.ss.android.lark.utils;

import java.util.Locale;

/**
 * The kinds of file a message or list can show, found from a MIME type or a file suffix, each with
 * its icon.
 */
public enum FileType {
    /**
     * Its list is empty, so a suffix lookup reaches it only by falling through.
     */
    TYPE_UNKNOWN(R.drawable.file_icon_unknown, new String[0]),
    TYPE_IMAGE(R.drawable.file_icon_image, new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"}),
    TYPE_VIDEO(R.drawable.file_icon_video, new String[]{"mp4", "mov", "avi", "mkv", "3gp", "wmv"}),
    TYPE_AUDIO(R.drawable.file_icon_audio, new String[]{"mp3", "wav", "aac", "m4a", "ogg", "flac", "amr"}),
    TYPE_PDF(R.drawable.file_icon_pdf, new String[]{"pdf"}),
    TYPE_WORD(R.drawable.file_icon_word, new String[]{"doc", "docx"}),
    TYPE_EXCEL(R.drawable.file_icon_excel, new String[]{"xls", "xlsx", "csv"}),
    TYPE_PPT(R.drawable.file_icon_ppt, new String[]{"ppt", "pptx", "key"}),
    TYPE_ZIP(R.drawable.file_icon_zip, new String[]{"zip", "rar", "7z", "tar", "gz"}),
    TYPE_TEXT(R.drawable.file_icon_text, new String[]{"txt", "md", "log"});

    private final int resId;
    private final String[] suffixes;

    FileType(int resId, String[] suffixes) {
        this.resId = resId;
        this.suffixes = suffixes;
    }

    /** The icon; a message and a list show the same one. */
    public int getResId(boolean isMessageIcon) {
        return resId;
    }

    public static FileType getFileTypeBySuffix(String suffix) {
        if (suffix == null) {
            return TYPE_UNKNOWN;
        }
        // Lowercases with the root locale, so "JPG" matches "jpg" whatever the device language.
        String s = suffix.toLowerCase(Locale.ROOT);
        // Only one leading dot is dropped: ".PDF" becomes "pdf", while "..pdf" stays ".pdf" and
        // yields TYPE_UNKNOWN.
        if (s.startsWith(".")) {
            s = s.substring(1);
        }
        for (FileType type : values()) {
            for (String candidate : type.suffixes) {
                if (candidate.equals(s)) {
                    return type;
                }
            }
        }
        return TYPE_UNKNOWN;
    }

    public static FileType getFileTypeByMime(String mimeType) {
        if (mimeType == null) {
            return TYPE_UNKNOWN;
        }
        String mime = mimeType.toLowerCase(Locale.ROOT);
        if (mime.startsWith("image/")) return TYPE_IMAGE;
        if (mime.startsWith("video/")) return TYPE_VIDEO;
        if (mime.startsWith("audio/")) return TYPE_AUDIO;
        // The text/ test comes before the document tests, so "text/csv" yields TYPE_TEXT, not
        // TYPE_EXCEL.
        if (mime.startsWith("text/")) return TYPE_TEXT;
        if (mime.equals("application/pdf")) return TYPE_PDF;
        // Substring tests also catch the long Office types:
        // "application/vnd.openxmlformats-officedocument.wordprocessingml.document" contains
        // "wordprocessingml" and yields TYPE_WORD.
        if (mime.contains("msword") || mime.contains("wordprocessingml")) return TYPE_WORD;
        if (mime.contains("ms-excel") || mime.contains("spreadsheetml")) return TYPE_EXCEL;
        if (mime.contains("ms-powerpoint") || mime.contains("presentationml")) return TYPE_PPT;
        // The matching is loose: "application/gzip" contains "zip" and so yields TYPE_ZIP.
        if (mime.contains("zip") || mime.contains("rar") || mime.contains("7z") || mime.contains("tar")) return TYPE_ZIP;
        return TYPE_UNKNOWN;
    }
}
