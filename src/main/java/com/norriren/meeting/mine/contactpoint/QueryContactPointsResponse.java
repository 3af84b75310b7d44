package com.norriren.meeting.mine.contactpoint;

import com.ss.android.lark.http.model.BaseResponseModel;

import java.util.List;

/**
 * The answer to the contact point list: the user's phone numbers and emails.
 */
public class QueryContactPointsResponse extends BaseResponseModel {
    public List<ContactPointBean> cps;
}
