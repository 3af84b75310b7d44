/*
 * When the user is logged in, parses an offline push message and requires non-empty text and
 * title. A message with no extra_str is wrapped and shown at once as a local notification.
 * Otherwise Sid, Packet and Time are read from the nested extra_str JSON, pushes older than 30
 * minutes are dropped, and the message API is asked to pull messages for that sid. Any exception
 * during parsing or dispatch is logged and swallowed.
 */
package com.norriren.meeting.integrator.offlinepush;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.norriren.meeting.integrator.provider.NotificationModuleProvider;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.notification.offline.OfflineNotification;
import com.ss.android.util.DateTimeUtils;
import com.ss.lark.android.module.offlinepush.OfflinePush;

import java.util.ArrayList;
import java.util.Collections;

public final class OfflinePushListener implements OfflinePush.OffLinePushListener {

    @Override
    public void onPushReceived(Context context, String message, int from, String extra) {
        Log.d("OfflinePushListener","Packet received! " + message);
        // Login is checked before anything else, so pushes arriving after logout are ignored.
        if (!LoginModuleProvider.getLoginModule().getAccountManager().isLogin()) {
            Log.e("收到离线推送时，手机已经处于未登录状态！");
            return;
        }
        if (message == null) {
            return;
        }
        try {
            JSONObject objMessage = JSONObject.parseObject(message);
            // objContent parses the same message again, so text and title come from the top-level
            // object.
            JSONObject objContent = JSONObject.parseObject(message);
            String text = objContent.getString("text");
            String title = objContent.getString("title");

            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(title)) {
                return;
            }
            String extraStr = objMessage.getString("extra_str");
            Log.d("extra_str = " + extraStr);

            // The wrapper given to OfflineNotification carries the whole parsed message under
            // "msg", plus the raw from and extra arguments.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg", objMessage);
            jsonObject.put("from", from);
            jsonObject.put("extra", extra);

            if (TextUtils.isEmpty(extraStr)) {
                new OfflineNotification().showNotification(context, jsonObject);
                return;
            }

            JSONObject extraObj = JSONObject.parseObject(extraStr);
            String sid = extraObj.getString("Sid");
            String packet = extraObj.getString("Packet");
            // getLongValue gives 0 for a missing Time, and a time of 0 skips the age check. Time
            // is in seconds. With a current time of 10000 and Time 8000, the gap of 2000 exceeds
            // 1800 and the push is dropped.
            long time = extraObj.getLongValue("Time");

            Log.d("sid = " + sid);
            Log.d("packet = " + packet);
            //时间校验，单位是秒，超出30分钟，不做处理
            if (time != 0 && (((DateTimeUtils.getCurrentTimeSeconds() - time) > 1800))) {
                Log.e("offline push tool late -- sid = " + sid);
                return;
            }
            // A null sid ends the method with nothing pulled and no notification shown. The sid is
            // passed inside a new mutable ArrayList.
            if (sid != null) {
                NotificationModuleProvider.getNotificationModule().getMessageApi().pullMessagesBySids(new ArrayList<>(Collections.singletonList(sid)));
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
