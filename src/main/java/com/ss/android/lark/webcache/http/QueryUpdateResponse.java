package com.ss.android.lark.webcache.http;

import com.ss.android.lark.http.model.BaseResponseModel;

import java.util.List;

/**
 * The answer to an update query: the packages that have a newer version.
 */
public class QueryUpdateResponse extends BaseResponseModel {
    public List<WebCacheRemoteInfo> cacheInfos;
}
