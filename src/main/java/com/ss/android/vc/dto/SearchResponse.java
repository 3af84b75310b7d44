/*
 * A serializable page of search results holding the matched items, the key they were searched for,
 * a total count and whether more results remain.
 */
package com.ss.android.vc.dto;

import com.ss.android.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResponse implements Serializable{
    /**
     * Starts as an empty list rather than null, but setMetaList can replace it with any list,
     * including null.
     */
    private List<BaseSearchInfo> searchInfos = new ArrayList<>();
    private String searchKey;
    private int total;
    private boolean hasMore;

    /**
     * Returns the stored list itself, so changes to it change this response.
     */
    public List<BaseSearchInfo> getMetaList() {
        return searchInfos;
    }

    public void setMetaList(List<BaseSearchInfo> searchInfos) {
        this.searchInfos = searchInfos;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Delegates to CollectionUtils.isEmpty, so it reflects only the current list, not total or
     * hasMore.
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(searchInfos);
    }
}
