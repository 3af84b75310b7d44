/*
 * Keeps a document permission as bit flags in permCode, where bit value 1 means read, 4 means edit
 * and 8 means share. The can* methods test single bits, and each set* flag method sets or clears
 * one bit without touching the others. getPermTypeNum reduces the flags to one
 * DocPermPair.PermType number. equals and hashCode use the same three fields, permCode, permName
 * and isSet.
 */
package com.ss.android.lark.doc.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class DocPermission implements Serializable {
    public static IMoss changeQuickRedirect;

    /**
     * fastjson reads and writes this flag under the JSON key "set". It also takes part in equals
     * and hashCode.
     */
    @JSONField(name = "set")
    private boolean isSet;

    /**
     * 权限码
     */
    private int permCode;

    /**
     * 权限名称
     */
    private String permName;

    public DocPermission() {
    }

    /**
     * 获取权限类型
     */
    public int getPermTypeNum() {
        // When this check passes, the value from the following call is returned and the bit tests
        // below are skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12945, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12945, new Class[0], Integer.TYPE);
        }
        // Edit is tested before read, so edit wins. For example, permCode 5 (1|4) gives EDIT, 1
        // gives READ, and 8 alone gives UNKNOWN.
        if ((permCode & 4) != 0) {//可编辑
            return DocPermPair.PermType.EDIT.getNumber();
        }
        if ((permCode & 1) != 0) {//可阅读
            return DocPermPair.PermType.READ.getNumber();
        }
        return DocPermPair.PermType.UNKNOWN.getNumber();
    }

    /**
     * 是否允许分享
     */
    public boolean canShare() {
        // The share bit is independent of read and edit. For example, permCode 9 allows sharing
        // and reading but not editing.
        return (permCode & 8) != 0;
    }

    /**
     * 可编辑
     */
    public boolean canEdit() {
        return (permCode & 4) != 0;
    }

    /**
     * 可阅读
     */
    public boolean canRead() {
        return (permCode & 1) != 0;
    }

    public void setShare(boolean isShare) {
        if (isShare) {
            // OR turns on only bit 8. For example, 1 becomes 9.
            permCode = permCode | 8;
        } else {
            // AND with the complement clears only bit 8. For example, 13 becomes 5.
            permCode = permCode & ~8;
        }
    }

    public void setEdit(boolean isEdit) {
        if (isEdit) {
            permCode = permCode | 4;
        } else {
            permCode = permCode & ~4;
        }
    }

    public void setRead(boolean isRead) {
        if (isRead) {
            permCode = permCode | 1;
        } else {
            permCode = permCode & ~1;
        }
    }

    public int getPermCode() {
        return permCode;
    }

    /**
     * Replaces every flag at once. Bits other than 1, 4 and 8 are kept and still count in equals.
     */
    public void setPermCode(int permCode) {
        this.permCode = permCode;
    }

    public void setPermName(String permName) {
        this.permName = permName;
    }

    public boolean isSet() {
        return isSet;
    }

    public void setIsSet(boolean set) {
        this.isSet = set;
    }


    @Override
    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 12946, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 12946, new Class[]{Object.class}, Boolean.TYPE );
        }
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DocPermission that = (DocPermission) o;

        if (permCode != that.permCode) return false;
        if (isSet != that.isSet) return false;
        // TextUtils.equals treats two null names as equal.
        return TextUtils.equals(permName, that.permName);

    }

    @Override
    public int hashCode() {

        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12947, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12947, new Class[0], Integer.TYPE );
        }
        // The fields match equals, so equal objects hash alike. A null name adds 0.
        int result = permCode;
        result = 31 * result + (permName != null ? permName.hashCode() : 0);
        result = 31 * result + (isSet ? 1 : 0);
        return result;
    }
}
