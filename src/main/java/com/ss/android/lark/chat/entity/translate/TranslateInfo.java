/*
 * Holds one message's translation: the message id, a language code and the translated content.
 * Instances compare by value over all three fields, and any field may be null. Two nulls in the
 * same field count as a match. hashCode combines the same three fields, so equal objects always
 * hash alike, which lets instances serve as map keys or set members.
 */
package com.ss.android.lark.chat.entity.translate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.entity.message.Content;

import java.io.Serializable;

public class TranslateInfo implements Serializable {
    public static IMoss changeQuickRedirect;

    /***
     * message.id
     */
    private String messageId;
    /***
     * 国际化语言缩写
     */
    private String language;
    /***
     * 翻译内容
     */
    private Content translateContent;

    public TranslateInfo(String messageId, String language, Content translateContent) {
        this.messageId = messageId;
        this.language = language;
        this.translateContent = translateContent;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The cast is unchecked, so the T the caller asks for is not verified here. If the stored
     * content is of another type, a ClassCastException is thrown where the caller assigns the
     * result.
     */
    public <T extends Content> T getTranslateContent() {
        return (T) translateContent;
    }

    @Override
    public boolean equals(Object o) {
        // When this MossProxy branch is taken, its result replaces the whole comparison below.
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 12425, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 12425, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (this == o) {
            return true;
        } else {
            // getClass is used rather than instanceof, so a subclass instance never equals a plain
            // TranslateInfo and equals stays symmetric.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            TranslateInfo info = (TranslateInfo) o;
            // Null-safe field match. Both ids null counts as equal, but null against non-null
            // returns false. Language below follows the same pattern.
            if (this.messageId != null) {
                if (!this.messageId.equals(info.messageId)) {
                    return false;
                }
            } else if (info.messageId != null) {
                return false;
            }
            if (this.language != null) {
                if (!this.language.equals(info.language)) {
                    return false;
                }
            } else if (info.language != null) {
                return false;
            }
            // Content is the last field checked, so its equals result is the final answer whenever
            // this side is non-null.
            if (this.translateContent != null) {
                return this.translateContent.equals(info.translateContent);
            }
            if (info.translateContent != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        int languageHash = 0;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12426, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12426, new Class[0], Integer.TYPE)).intValue();
        }
        // This is the usual multiply-by-31 mix, (id * 31 + language) * 31 + content, with 0 for a
        // null field. For example, all three fields null gives 0. It uses exactly the fields
        // equals compares.
        int result = (this.messageId != null ? this.messageId.hashCode() : 0) * 31;
        if (this.language != null) {
            languageHash = this.language.hashCode();
        }
        return ((result + languageHash) * 31) + (this.translateContent != null ? this.translateContent.hashCode() : 0);
    }
}
