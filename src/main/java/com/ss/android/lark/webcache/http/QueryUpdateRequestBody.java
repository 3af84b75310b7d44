package com.ss.android.lark.webcache.http;

import java.io.Serializable;
import java.util.List;

/**
 * The JSON body of an update query.
 */
public class QueryUpdateRequestBody implements Serializable {
    public List<WebCacheRequestInfo> local_infos;
    public String os;
    public String app_version;
    public String device_id;
}
