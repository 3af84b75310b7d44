/*
 * Holds a room stream's id, owner, which media it carries and its simulcast layers; toString
 * prints every field, with the layer list printed as the list prints itself.
 */
package com.ss.android.vc.irtc;

import java.util.List;

/** A stream in the room as the meeting sees it. */
public class VcByteStream {
    public String streamId;
    public String userId;
    public boolean audio;
    public boolean video;
    public boolean screen;
    public List<StreamDescription> streamDescriptions;

    @Override
    public String toString() {
        return "VcByteStream{streamId=" + streamId + ", userId=" + userId + ", audio=" + audio + ", video=" + video
                + ", screen=" + screen + ", streamDescriptions=" + streamDescriptions + "}";
    }
}
