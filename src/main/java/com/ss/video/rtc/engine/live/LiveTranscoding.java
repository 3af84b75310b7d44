package com.ss.video.rtc.engine.live;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * How the media server mixes the room into one live stream: the output size and the place of each
 * user's video in it. Sent to the server as "transcodeMeta".
 */
public class LiveTranscoding {
    public int width = 640;
    public int height = 360;
    public String url;
    private Layout layout = new Layout();

    /** The places of the users' videos in the mixed picture. */
    public static class Layout {
        public String backgroundColor = "#000000";
        public List<Region> regions = new ArrayList<>();

        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("backgroundColor", backgroundColor);
            JSONArray array = new JSONArray();
            for (Region region : regions) {
                array.put(region.toJson());
            }
            json.put("regions", array);
            return json;
        }
    }

    /** One user's rectangle, in fractions of the picture. */
    public static class Region {
        public String uid;
        public double x;
        public double y;
        public double width;
        public double height;
        public int zOrder;

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("uid", uid).put("x", x).put("y", y).put("width", width)
                    .put("height", height).put("zOrder", zOrder);
        }
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public Layout getLayout() {
        return layout;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("width", width);
        json.put("height", height);
        if (url != null) {
            json.put("url", url);
        }
        if (layout != null) {
            json.put("layout", layout.toJson());
        }
        return json;
    }
}
