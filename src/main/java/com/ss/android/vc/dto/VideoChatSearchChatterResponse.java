package com.ss.android.vc.dto;

import java.io.Serializable;

/**
 * The answer to a search for people to invite: one page of results.
 */
public class VideoChatSearchChatterResponse implements Serializable {
    private final SearchResponse searchResponse;

    public VideoChatSearchChatterResponse(SearchResponse searchResponse) {
        this.searchResponse = searchResponse;
    }

    public SearchResponse getSearchResponse() {
        return searchResponse;
    }
}
