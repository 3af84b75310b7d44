/*
 * Mutable record for one document or file entry in the meeting space search. It holds a token, a
 * plain and a highlighted title, an abstract, editor and owner ids, an update time, a URL, a type,
 * an added flag and a share status. Nothing is validated, and every object field stays null until
 * its setter is called. The nested FileType enum maps integer codes 0 to 28 onto constants. Its
 * valueOf(int) first goes through a MossProxy check and then defers to forNumber; any code outside
 * that range yields null.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.EnumInterface;
import com.ss.android.vc.entity.VcDocShareStatus;

public class MeetingFile {
    public static IMoss changeQuickRedirect;
    private String fileToken;
    private String fileTitle;
    private String fileHighlightTitle;
    private String fileAbstract;
    private String fileEditUserId;
    /**
     * Kept as an uncomputed String; no format is parsed or enforced here.
     */
    private String fileUpdateTime;
    private String fileOwnerId;
    /**
     * Null until set. A code outside 0 to 28 passed through FileType.forNumber would also produce
     * null here.
     */
    private FileType fileType;
    private String fileUrl;
    /**
     * Defaults to false and changes only through setFileAdded.
     */
    private boolean fileAdded;
    private VcDocShareStatus shareStatus;

    /**
     * Leaves every field at its Java default (null, or false for fileAdded), so instances are
     * filled in entirely through the setters.
     */
    public MeetingFile() {

    }

    public String getFileToken() {
        return fileToken;
    }

    public void setFileToken(String fileToken) {
        this.fileToken = fileToken;
    }

    public String  getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public String getFileHighlightTitle() {
        return fileHighlightTitle;
    }

    public void setFileHighlightTitle(String fileHighlightTitle) {
        this.fileHighlightTitle = fileHighlightTitle;
    }

    public String getFileAbstract() {
        return fileAbstract;
    }

    public void setFileAbstract(String fileAbstract) {
        this.fileAbstract = fileAbstract;
    }

    public String getFileEditUserId() {
        return fileEditUserId;
    }

    public void setFileEditUserId(String fileEditUserId) {
        this.fileEditUserId = fileEditUserId;
    }

    public String getFileUpdateTime() {
        return fileUpdateTime;
    }

    public void setFileUpdateTime(String fileUpdateTime) {
        this.fileUpdateTime = fileUpdateTime;
    }

    public String getFileOwnerId() {
        return fileOwnerId;
    }

    public void setFileOwnerId(String fileOwnerId) {
        this.fileOwnerId = fileOwnerId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public boolean isFileAdded() {
        return fileAdded;
    }

    public void setFileAdded(boolean fileAdded) {
        this.fileAdded = fileAdded;
    }

    public VcDocShareStatus getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(VcDocShareStatus shareStatus) {
        this.shareStatus = shareStatus;
    }

    /**
     * Pairs each constant with an integer code returned by getNumber. In declaration order the
     * codes run from 0 to 28 with no gaps, so each code equals the constant's ordinal. The lookup,
     * however, uses an explicit switch rather than ordinal(). Adding a constant therefore needs
     * both a constructor value and a matching case in forNumber.
     */
    public enum FileType implements EnumInterface {
        /**
         * 未知文件类型
         */
        UNKNOWN_DOC_TYPE(0),
        /**
         * 文档
         */
        DOC(1),
        /**
         * 表格
         */
        SHEET(2),
        /**
         * 多维表格
         */
        BITABLE(3),
        /**
         * 思维笔记
         */
        MINDNOTE(4),
        /**
         * 文件
         */
        FILE(5),
        /**
         * 幻灯片
         */
        SLIDE(6),
        /**
         * 文件夹
         */
        FOLDER(7),
        /**
         * 回收站
         */
        DUSTBIN(8),
        /**
         * 个人文件夹
         */
        PERSONAL_FOLDER(9),
        /**
         * 与我共享文件夹
         */
        SHAREWITHME_FOLDER(10),
        /**
         * 共享文件夹
         */
        SHARE_FOLDER(11),
        /**
         * 链接
         */
        LINK(12),
        /**
         * 演示文稿
         */
        DEMONSTRATION(13),
        /**
         * 知识库
         */
        WIKI(14),
        /**
         * 图片
         */
        PHOTO(15),
        /**
         * pdf
         */
        PDF(16),
        /**
         * txt文本
         */
        TXT(17),
        /**
         * Word
         */
        WORD(18),
        /**
         * Excel
         */
        EXCEL(19),
        /**
         * Powerpoint
         */
        PPT(20),
        /**
         * 视频
         */
        VIDEO(21),
        /**
         * 音频
         */
        AUDIO(22),
        /**
         * Zip压缩包
         */
        ZIP(23),
        /**
         * PhotoShop
         */
        PSD(24),
        /**
         * Android安装包
         */
        APK(25),
        /**
         * Sketch
         */
        SKETCH(26),
        /**
         * AfterEffects
         */
        AE(27),
        /**
         * Keynote
         */
        KEYNOTE(28);

        /**
         * Passed to MossProxy only by the int overload of valueOf.
         */
        public static IMoss changeQuickRedirect;

        /**
         * The initializer is always overwritten, because the constructor runs for each constant
         * with its own code.
         */
        private int value = 0;

        FileType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * This overloads the compiler-generated valueOf(String) by parameter type. Examples:
         * valueOf(16) returns PDF, while valueOf(29) or valueOf(-1) returns null.
         */
        public static FileType valueOf(int value) {
            // The method is static, so null takes the place of a receiver in both MossProxy calls.
            if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 39113, new Class[]{Integer.TYPE}, FileType.class)) {
                return (FileType) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 39113, new Class[]{Integer.TYPE}, FileType.class);
            }
            return forNumber(value);
        }

        /**
         * Performs no MossProxy check. The mapping is a direct switch on the code, for example 0
         * gives UNKNOWN_DOC_TYPE and 28 gives KEYNOTE.
         */
        public static FileType forNumber(int value) {
            switch (value) {
                case 0: {
                    return UNKNOWN_DOC_TYPE;
                }
                case 1: {
                    return DOC;
                }
                case 2: {
                    return SHEET;
                }
                case 3: {
                    return BITABLE;
                }
                case 4: {
                    return MINDNOTE;
                }
                case 5: {
                    return FILE;
                }
                case 6: {
                    return SLIDE;
                }
                case 7: {
                    return FOLDER;
                }
                case 8: {
                    return DUSTBIN;
                }
                case 9: {
                    return PERSONAL_FOLDER;
                }
                case 10: {
                    return SHAREWITHME_FOLDER;
                }
                case 11: {
                    return SHARE_FOLDER;
                }
                case 12: {
                    return LINK;
                }
                case 13: {
                    return DEMONSTRATION;
                }
                case 14: {
                    return WIKI;
                }
                case 15: {
                    return PHOTO;
                }
                case 16: {
                    return PDF;
                }
                case 17: {
                    return TXT;
                }
                case 18: {
                    return WORD;
                }
                case 19: {
                    return EXCEL;
                }
                case 20: {
                    return PPT;
                }
                case 21: {
                    return VIDEO;
                }
                case 22: {
                    return AUDIO;
                }
                case 23: {
                    return ZIP;
                }
                case 24: {
                    return PSD;
                }
                case 25: {
                    return APK;
                }
                case 26: {
                    return SKETCH;
                }
                case 27: {
                    return AE;
                }
                case 28: {
                    return KEYNOTE;
                }
                // Unknown codes produce null rather than UNKNOWN_DOC_TYPE, so callers must
                // null-check before calling anything on the result.
                default: {
                    return null;
                }
            }
        }
    }

}
