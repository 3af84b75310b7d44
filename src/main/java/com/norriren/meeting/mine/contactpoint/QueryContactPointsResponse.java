package com.norriren.meeting.mine.contactpoint;

import java.io.Serializable;
import java.util.List;

/**
 * The passport server's answer to the contact points query: the user's phone numbers and e-mails.
 */
public class QueryContactPointsResponse implements Serializable {
    public List<ContactPointBean> cps;
}
