/*
 * Searches a meeting space for files of five document types, one page at a time. Each page holds
 * PAGE_SIZE items starting at the offset start, and the model remembers the last key. On failure
 * the error result goes to the caller's callback; the success branch logs the requested range.
 * resetSearchResult returns the paging state to the first page.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import com.ss.android.mvp.BaseModel;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VcDocType;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.net.service.VcBizService;

import java.util.ArrayList;
import java.util.List;

public class MeetingFileSearchModel extends BaseModel implements IMeetingFileSearchContract.IModel {

    private static final String TAG = MeetingFileSearchModel.class.getSimpleName();

    private static final int PAGE_SIZE = 10;


    /**
     * Offset of the first result of the next page to request; 0 means the first page.
     */
    protected int start = 0;

    private boolean hasMore  = true;

    private String searchKey = "";

    private List<MeetingFile> searchData = new ArrayList<>();

    @Override
    public void search(String key, String mMeetingSpaceId, ISearchResultCallback<List<MeetingFile>> callback) {
        this.searchKey = key;

        List<VcDocType> docTypeList = new ArrayList<>();
        docTypeList.add(VcDocType.DOC);
        docTypeList.add(VcDocType.SHEET);
        docTypeList.add(VcDocType.SLIDE);
        docTypeList.add(VcDocType.MINDNOTE);
        docTypeList.add(VcDocType.BITABLE);

        // For example, with start 0 this requests results 0 to 9, and the log prints "0 - 10".
        VcBizService.searchVcDoc(key, mMeetingSpaceId, start, PAGE_SIZE, docTypeList, new IVcGetDataCallback() {
            @Override
            public void onSuccess(Object data) {
                Logger.i(TAG, "search meeting file " + start + " - " + (start+PAGE_SIZE) + " success");
            }

            @Override
            public void onError(VcErrorResult objectResult) {
                Logger.i(TAG, "search meeting file " + start + " - " + (start+PAGE_SIZE) + " fail");
                callback.onSearchError(objectResult.errorResult);
            }
        });
    }

    @Override
    public String getSearchKey() {
        return this.searchKey;
    }

    /**
     * Call before a fresh search so paging restarts at offset 0 and hasMore reports true again.
     */
    @Override
    public void resetSearchResult() {
        start = 0;
        searchData.clear();
        hasMore = true;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

}
