/*
 * Mutable holder for login input: content, an int mode and a region code; compareTo decides
 * whether two inputs are the same entry, with the region taking part only in mode 0.
 */
package com.ss.lark.signinsdk.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class LoginUserInput implements Serializable {
    public static IMoss changeQuickRedirect;
    private String content;
    private int mode;
    private String regionCode;

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Returns a boolean, not an ordering: true only when modes and contents match and, for mode 0,
     * region codes match too. Example: mode 1, content "a" on both sides, regions "86" and null
     * gives true; the same values in mode 0 give false.
     */
    public boolean compareTo(LoginUserInput loginUserInput) {
        if (MossProxy.iS(new Object[]{loginUserInput}, this, changeQuickRedirect, false, 45602, new Class[]{LoginUserInput.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{loginUserInput}, this, changeQuickRedirect, false, 45602, new Class[]{LoginUserInput.class}, Boolean.TYPE)).booleanValue();
        } else if (loginUserInput == null) {
            return false;
        } else {
            if (this.mode != loginUserInput.getMode()) {
                return false;
            }
            // A null content on either side gives false, even when both are null.
            if (this.content == null || loginUserInput.content == null) {
                return false;
            }
            // Region codes are required only in mode 0, so any other mode allows null regions.
            if (this.mode == 0 && (this.regionCode == null || loginUserInput.regionCode == null)) {
                return false;
            }
            if (!this.content.equals(loginUserInput.content)) {
                return false;
            }
            // Contents are equal at this point; in mode 0 the region codes are compared, and they
            // are known to be non-null from the check above. In any other mode the region codes
            // are ignored, so mode 2 with "1" and "44" returns true.
            if (this.mode != 0 || this.regionCode.equals(loginUserInput.regionCode)) {
                return true;
            }
            return false;
        }
    }
}
