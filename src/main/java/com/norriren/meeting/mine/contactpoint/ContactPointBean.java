/*
 * Serializable bean for one contact point in a query response. Fastjson's @JSONField binds the
 * keys cp_id, country_code and display_name to their fields, and the other fields bind by their
 * own names. The type field holds a ContactBeanTypeEnum code.
 */
package com.norriren.meeting.mine.contactpoint;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;

import java.io.Serializable;

public class ContactPointBean implements Serializable {
    public static IMoss changeQuickRedirect;

    @JSONField(name = "cp_id")
    private String cpId;
    private boolean delete;
    @JSONField(name = "country_code")
    private String countryCode;
    private String mobile;
    private String contact;
    /**
     * Compared against ContactBeanTypeEnum.getValue(), where 1 means a phone entry and 2 a mail
     * entry.
     */
    private int type;
    @JSONField(name = "display_name")
    private String displayName;
    private boolean modify;

    public ContactPointBean() {
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    /**
     * Returns the delete field. The getter name differs from the field name, and isCanModify does
     * the same with modify.
     */
    public boolean isCanDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * A null mobile, contact or displayName reads back as an empty string, so callers can use
     * these without null checks. cpId and countryCode are returned as stored and may be null.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isCanModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

}
