package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * A document offered in a meeting: its token and link, title (and the title with the search hit
 * marked), owner, abstract, and how far it is shared.
 */
public class VcDoc implements Serializable {
    private String docToken;
    private String docUrl;
    private String docTitle;
    private String docHighlightTitle;
    private String docAbstract;
    private String ownerId;
    private VcDocShareStatus shareStatus = VcDocShareStatus.UNKNOWN_SHARE_STATUS;
    private boolean isCrossTenant;

    public String getDocToken() {
        return docToken;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocHighlightTitle() {
        return docHighlightTitle;
    }

    public String getDocAbstract() {
        return docAbstract;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public VcDocShareStatus getShareStatus() {
        return shareStatus;
    }

    public boolean isCrossTenant() {
        return isCrossTenant;
    }

}
