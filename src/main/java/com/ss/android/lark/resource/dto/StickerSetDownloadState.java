package com.ss.android.lark.resource.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * The download states of sticker set archives, by sticker set id, as the SDK reports them.
 */
public class StickerSetDownloadState {
    private final Map<String, Integer> states = new HashMap<>();

    public void parse(Map<String, Integer> states) {
        this.states.putAll(states);
    }
}
