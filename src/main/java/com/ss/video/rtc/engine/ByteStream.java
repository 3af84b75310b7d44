package com.ss.video.rtc.engine;

import java.util.List;

/** A stream in the room as the app sees it: whose it is, and what it carries. */
public class ByteStream {
    public String streamId;
    public String userId;
    public boolean audio;
    public boolean video;
    public boolean screen;
    public List<VideoStreamDescription> videoDescriptions;

    @Override
    public String toString() {
        return "ByteStream{streamId=" + streamId + ", userId=" + userId
                + ", screen=" + screen + ", audio=" + audio + ", video=" + video + ", videoDescriptions=" + videoDescriptions + "}";
    }
}
