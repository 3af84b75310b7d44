/*
 * Searches for documents that can be shared to follow, limited to five document types, one page of
 * ten at a time. Each success moves start forward by the number of documents returned, so calling
 * search again with the same key fetches the next page. A result goes to one of three callbacks:
 * empty, default (no key) or search.
 */
package com.ss.android.vc.meeting.module.follow.share;

import com.ss.android.mvp.BaseModel;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VcDoc;
import com.ss.android.vc.entity.VcDocType;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.net.service.VcBizService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages the documents that can be shared to follow, by search key: start, hasMore and the key
 * form the paging state that resetSearchResult clears.
 */
public class ShareDocModel extends BaseModel implements IShareDocContract.IModel {

    private static final String TAG = "FollowLog_ShareDocModel";
    /**
     * A page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 10;

    private int start = 0;
    private boolean hasMore = true;
    private String searchKey = "";

    @Override
    public void search(String key, ISearchResultCallback<List<VcDoc>> callback) {
        // The key is stored, but start is not reset here. Call resetSearchResult when the key
        // changes, or paging goes on from the old offset.
        searchKey = key;
        List<VcDocType> docTypes = Arrays.asList(VcDocType.DOC, VcDocType.SHEET, VcDocType.SLIDE, VcDocType.MINDNOTE, VcDocType.BITABLE);
        VcBizService.searchVcDoc(key, null, start, PAGE_SIZE, docTypes, new IVcGetDataCallback<List<VcDoc>>() {
            @Override
            public void onSuccess(List<VcDoc> docs) {
                // A null list is treated as an empty page.
                List<VcDoc> result = docs == null ? new ArrayList<>() : docs;
                start += result.size();
                // For example, 10 documents back sets hasMore to true and 7 sets it to false. A
                // last page of exactly 10 leaves it true, and the next call returns 0.
                hasMore = result.size() == PAGE_SIZE;
                // start has already been advanced, so this holds only when the first page is
                // empty. An empty later page reaches a success callback with an empty list.
                if (result.isEmpty() && start == 0) {
                    callback.onSearchEmpty(key);
                } else if (key == null || key.isEmpty()) {
                    callback.onDefaultSuccess(result);
                } else {
                    callback.onSearchSuccess(result);
                }
            }

            @Override
            public void onError(VcErrorResult error) {
                Logger.i(TAG, "search docs " + start + " fail");
                callback.onSearchError(error.errorResult);
            }
        });
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public void resetSearchResult() {
        // searchKey is not cleared here.
        start = 0;
        hasMore = true;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }
}
