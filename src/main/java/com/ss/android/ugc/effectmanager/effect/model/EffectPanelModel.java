package com.ss.android.ugc.effectmanager.effect.model;

import java.util.ArrayList;
import java.util.List;

/** The panel a channel's effects are shown in: its id and its tags. */
public class EffectPanelModel {
    private String id = "";
    private List<String> tags = new ArrayList<>();

    public String getId() {
        return id;
    }

    public List<String> getTags() {
        return tags;
    }

    /** Replaces null fields with empty values; always valid afterwards. */
    public boolean checkValid() {
        if (id == null) {
            id = "";
        }
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return true;
    }
}
