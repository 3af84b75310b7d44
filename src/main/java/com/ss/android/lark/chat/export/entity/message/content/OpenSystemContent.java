package com.ss.android.lark.chat.export.entity.message.content;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.chat.export.entity.message.Content;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The content of a system message: its kind, a template whose {key} places are filled from the
 * contents, the user who started the call, the other user, and the user whose action ended it.
 */
public class OpenSystemContent extends Content {
    private static final Pattern PLACE = Pattern.compile("\\{(\\w+)\\}");

    private final SystemMessageType type;
    private final String template;
    private final Map<String, String> contents;
    private final OpenChatter fromChatter;
    private final OpenChatter toChatter;
    private final String triggerId;

    public OpenSystemContent(SystemMessageType type, String template, Map<String, String> contents,
                             OpenChatter fromChatter, OpenChatter toChatter, String triggerId) {
        this.type = type;
        this.template = template;
        this.contents = contents;
        this.fromChatter = fromChatter;
        this.toChatter = toChatter;
        this.triggerId = triggerId;
    }

    public SystemMessageType getSystemType() {
        return type;
    }

    public OpenChatter getFromChatter() {
        return fromChatter;
    }

    public OpenChatter getToChatter() {
        return toChatter;
    }

    public String getTriggerId() {
        return triggerId;
    }

    public boolean isVCSystemMessage() {
        return type != null && type.isVC();
    }

    public boolean isVoIPSystemMessage() {
        return type != null && type.isVoIP();
    }

    /**
     * The template with each {key} replaced by its value; a key without a value stays as it is.
     */
    public CharSequence getFormattedContent() {
        if (template == null) {
            return "";
        }
        Matcher m = PLACE.matcher(template);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = contents == null ? null : contents.get(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group() : value));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
