package com.ss.android.vc.meeting.module.meetingspace.viewholder;

/**
 * Notes the adapter's mock feed shows: a document with no text.
 */
public class NotesMockUtil {
    public static final String emptyNotes = "{\"initialAttributedText\":{\"text\":\"\\n\",\"attribs\":\"|1+1\"},\"apool\":{\"numToAttrib\":{},\"nextNum\":0}}";
}
