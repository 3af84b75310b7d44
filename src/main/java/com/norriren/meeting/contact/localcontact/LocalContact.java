/*
 * Holds one contact's name, phone and email text, along with an id, extra and remark strings and a
 * Relation, which is LOCAL by default. Instances are built through the nested Builder, and the
 * constructor copies its fields one to one. Only remark and relation can change afterwards. The
 * search getters turn a missing phone or email into an empty string, and toContact packs those
 * strings plus getUniqueKey into a Contact.
 */
package com.norriren.meeting.contact.localcontact;

import android.text.TextUtils;

import com.norriren.meeting.contact.search.ISearchable;
import com.ss.android.lark.pb.videoconference.v1.Contact;

import org.jetbrains.annotations.NotNull;

public class LocalContact implements ISearchable
{
    private CharSequence nameText;
    private CharSequence phoneText;
    private CharSequence emailText;
    private long contactId;
    private String extra;
    private String remark;
    /**
     * This default applies only if a constructor other than the Builder one sets it. The Builder
     * constructor overwrites it with the Builder's value, which also defaults to LOCAL.
     */
    private Relation relation = Relation.LOCAL;

    public enum Relation {

        FRIEND, NEO_USER, LOCAL
    }


    /**
     * Each setter returns the same Builder so that calls can be chained. Any field left unset
     * stays null, or 0 for contactId, in the built contact.
     */
    public static class Builder {
        private CharSequence nameText;
        private CharSequence phoneText;
        private CharSequence emailText;
        private long contactId;
        private String extra;
        private String remark;
        private Relation relation = Relation.LOCAL;

        public Builder setContactId(long contactId) {
            this.contactId = contactId;
            return this;
        }

        public Builder setNameText(CharSequence nameText) {
            this.nameText = nameText;
            return this;
        }

        public Builder setPhoneText(CharSequence phoneNumberText) {
            this.phoneText = phoneNumberText;
            return this;
        }

        public Builder setEmailText(CharSequence emailText) {
            this.emailText = emailText;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setRelation(Relation relation) {
            this.relation = relation;
            return this;
        }

        public LocalContact build() {
            return new LocalContact(this);
        }

    }


    public LocalContact(Builder builder) {
        this.contactId = builder.contactId;
        this.remark = builder.remark;
        this.nameText = builder.nameText;
        this.phoneText = builder.phoneText;
        this.emailText = builder.emailText;
        this.extra = builder.extra;
        this.relation = builder.relation;
    }

    public long getContactId() {
        return contactId;
    }

    @NotNull
    @Override
    public String getName() {
        // No null check is done here, so nameText must be set before this is called. The phone and
        // email getters below do fall back to "".
        return nameText.toString();
    }

    public CharSequence getPhoneText() {
        return phoneText;
    }

    public CharSequence getNameText() {
        return nameText;
    }

    public CharSequence getEmailText() {
        return emailText;
    }

    @NotNull
    @Override
    public String getPhoneNumber() {
        return phoneText == null ? "" : phoneText.toString();
    }

    @NotNull
    @Override
    public String getEmail() {
        return emailText == null ? "" : emailText.toString();
    }

    public String getExtra() {
        return extra;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A non-empty phone always wins. For example, id 12 with phone "555" gives "12_555". With no
     * phone the email is used instead. If the email is also null, Java string concatenation
     * produces "12_null".
     */
    public String getUniqueKey() {
        if (!TextUtils.isEmpty(phoneText)) {
            return contactId + "_" + phoneText;
        } else {
            //无手机号，email界面上去重
            return contactId + "_" + emailText;
        }
    }

    public Relation getRelation() {
        return relation;
    }

    public void setRelation(Relation relation) {
        this.relation = relation;
    }

    /**
     * The identifier comes from getUniqueKey. Null phone or email values reach the Contact as ""
     * through the getters.
     */
    public static Contact toContact(LocalContact localContact) {
        Contact.Builder builder = new Contact.Builder();
        builder.setEmail(localContact.getEmail()).setName(localContact.getName()).setMobile(localContact.getPhoneNumber()).setIdentifier(localContact.getUniqueKey());
        return builder.buildContact();
    }
}
