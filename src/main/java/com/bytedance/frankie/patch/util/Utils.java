/*
 * Turns a list of PatchFetchInfo into one separator-joined string and back, and computes a file's
 * MD5 as lowercase hex. The join writes each entry's toString(), and the split rebuilds entries
 * with the PatchFetchInfo(String) constructor. The round trip therefore depends on those two
 * agreeing and on the separator never occurring inside an entry's text.
 */
package com.bytedance.frankie.patch.util;

import android.text.TextUtils;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.frankie.patch.model.PatchFetchInfo;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    public static IMoss moss;

    /**
     * A null or empty list, or an empty separator, gives "". Null entries are skipped, but the
     * separator is placed by index: [A, null, B] gives "A;B", while [null, A, B] gives ";A;B".
     * That leading separator does no harm, because splitToPatchInfos drops empty pieces.
     */
    public static String joinWithSeparator(List<PatchFetchInfo> patchFetchInfos, String separator) {
        if (MossProxy.iS(new Object[]{patchFetchInfos, separator}, (Object) null, moss, true, 5209, new Class[]{List.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{patchFetchInfos, separator}, (Object) null, moss, true, 5209, new Class[]{List.class, String.class}, String.class);
        } else if (patchFetchInfos != null && !patchFetchInfos.isEmpty() && !TextUtils.isEmpty(separator)) {
            StringBuilder sb = new StringBuilder();
            int count = patchFetchInfos.size();

            for (int i = 0; i < count; ++i) {
                if (patchFetchInfos.get(i) != null) {
                    if (i != 0) {
                        sb.append(separator);
                    }

                    sb.append(((PatchFetchInfo) patchFetchInfos.get(i)).toString());
                }
            }

            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * String.split treats the separator as a regular expression, so ";" acts literally but "|" or
     * "." would not. Empty pieces are skipped: ";A;;B" splits to ["", "A", "", "B"] and yields two
     * entries. A null or empty keyStr returns an empty list.
     */
    public static List<PatchFetchInfo> splitToPatchInfos(String keyStr, String separator) {
        if (MossProxy.iS(new Object[]{keyStr, separator}, (Object) null, moss, true, 5210, new Class[]{String.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{keyStr, separator}, (Object) null, moss, true, 5210, new Class[]{String.class, String.class}, List.class);
        } else {
            List<PatchFetchInfo> gjList = new ArrayList();
            if (TextUtils.isEmpty(keyStr)) {
                return gjList;
            } else {
                String[] array = keyStr.split(separator);
                if (array != null) {
                    int count = array.length;

                    for (int i = 0; i < count; ++i) {
                        String info = array[i];
                        if (!TextUtils.isEmpty(info)) {
                            gjList.add(new PatchFetchInfo(info));
                        }
                    }
                }

                return gjList;
            }
        }
    }

    /**
     * Returns null for an empty path, a missing file, a directory, or an empty digest from
     * DigestUtils.md5Hex. Otherwise it returns the digest in lowercase.
     */
    public static String getFileMd5(String filePath) {
        if (MossProxy.iS(new Object[]{filePath}, (Object) null, moss, true, 5211, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{filePath}, (Object) null, moss, true, 5211, new Class[]{String.class}, String.class);
        } else if (TextUtils.isEmpty(filePath)) {
            return null;
        } else {
            File f = new File(filePath);
            if (f.exists() && f.isFile()) {
                String md5 = DigestUtils.md5Hex(f);
                return !TextUtils.isEmpty(md5) ? md5.toLowerCase() : null;
            } else {
                return null;
            }
        }
    }
}
