/*
 * Handles taps on offline push notifications by reading a notice type from nested JSON and routing
 * on it. The click's extra_str argument is parsed as JSON, and its own "extra_str" string field is
 * parsed again as a second JSON object. A belong_to of 2 gives mail, a direct of 4 gives doc, and
 * everything else gives chat. Only chat has a switch case, which opens the main screen, so mail
 * and doc clicks do nothing.
 */
package com.norriren.meeting.integrator.offlinepush;

import android.content.Context;

import com.norriren.meeting.integrator.provider.MainModuleProvider;
import com.ss.android.lark.log.Log;
import com.ss.lark.android.module.offlinepush.OfflinePush;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflinePushClickHandler implements OfflinePush.NotPassThroughNotificationClickListener {
    @Override
    public void onNotificationClick(Context context, int from, String extra_str, int showType, String extra) {
        Log.d("OfflinePush", "notification onClick  = " + extra + "     ：     " + extra_str);
        String type = parseNoticeType(extra_str);
        switch (type) {
            case NoticeType.CHAT:
                openChatPage(context);
                break;
        }
    }

    /**
     * Parse errors fall back to chat. For example, {"extra_str":"{\"belong_to\":2}"} yields mail,
     * and {"extra_str":"{\"direct\":4}"} yields doc.
     */
    private String parseNoticeType(String extraStr) {
        try {
            JSONObject objExtraStr = new JSONObject(extraStr);
            // getString throws JSONException when the key is missing, so a payload without
            // "extra_str" also ends up as chat.
            String extra_str = objExtraStr.getString("extra_str");
            JSONObject extra_str_obj = new JSONObject(extra_str);
            int belongToVal = extra_str_obj.optInt("belong_to", 1);
            if (belongToVal == 2) {
                return NoticeType.MAIL;
            }
            // An absent "direct" reads as 1 (TO_DEFAULT), which falls through to chat. belong_to
            // is checked first, so mail wins over doc when both match.
            int direct = extra_str_obj.optInt("direct", 1);
            if (direct == Direct.To_DOC) {
                return NoticeType.DOC;
            }
            return NoticeType.CHAT;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return NoticeType.CHAT;
    }

    private void openChatPage(Context context) {
        MainModuleProvider.getMainModule().getLauncher().openMain(context);
    }

    /**
     * SOURCE retention means these annotation types serve only as holders for constant values and
     * leave nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoticeType {
        String CHAT = "chat";
        String MAIL = "mail";
        String DOC = "doc";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Direct {
        int TO_DEFAULT = 1;
        int To_DOC = 4;
        int TO_LATEST_UNREAD_MESSAGE = 2;
        int TO_MESSAGE = 3;
    }

}
