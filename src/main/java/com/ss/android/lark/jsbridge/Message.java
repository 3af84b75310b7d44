/*
 * Carries one bridge message as five nullable strings and converts it to and from JSON:
 * parseMessages reads a JSON array of message objects, toJson writes one message, and
 * buildResponse wraps a result as a success and data pair. parseMessages, buildResponse and toJson
 * each pass their arguments and a fixed id to MossProxy.iS first and, when it returns true, return
 * MossProxy.aD's result instead of running their own body. JSON errors are printed, not thrown.
 */
package com.ss.android.lark.jsbridge;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message {

    public static IMoss mossInstance;
    /**
    * 响应id
    */
    private String responseId;
    /**
     * 消息的回传，通常也指定为json格式，由发送者定义。
     */
    private String responseData;
    /**
     * 回调id
     */
    private String callbackId;
    /**
     * 消息承载的数据，通常指定为json格式，由发送者定义。
     */
    private String data;
    /**
     * 消息的名字，接收者或根据此name获取特定的Handler去处理消息
     */
    private String handlerName;

    /**
    * 将字符串转化为Message列表
    *
    * @param messageJson json encoded Message array
     *  @return {@link Message} 对象列表，解析出错时返回已解析的部分
    */
    public static List<Message> parseMessages(String messageJson) {
        if (MossProxy.iS(new Object[]{messageJson}, null, mossInstance, true, 13804, new Class[]{String.class}, List.class)) {
            return (List<Message>) MossProxy.aD(new Object[]{messageJson}, null, mossInstance, true, 13804, new Class[]{String.class}, List.class);
        }
        List<Message> list = new ArrayList<Message>();
        try {
            // Malformed text or a top level that is not an array throws JSONException here, caught
            // below, so the result is an empty list.
            JSONArray array = new JSONArray(messageJson);
            for (int i = 0; i < array.length(); i++) {
                Message message = new Message();
                // If one element is not an object this throws and the loop ends, keeping the
                // messages already added, e.g. two objects followed by 5 yield two messages.
                JSONObject object = array.getJSONObject(i);
                // A missing key becomes null instead of throwing, and Android's getString turns a
                // non-string value into its text, e.g. "callbackId":7 gives "7".
                message.setHandlerName(object.has("handlerName")
                        ? object.getString("handlerName") : null);
                message.setCallbackId(object.has("callbackId")
                        ? object.getString("callbackId") : null);
                message.setResponseData(object.has("responseData")
                        ? object.getString("responseData") : null);
                message.setResponseId(object.has("responseId")
                        ? object.getString("responseId") : null);
                message.setData(object.has("data")
                        ? object.getString("data") : null);
                list.add(message);
            }
        } catch (JSONException e) {
            // The error is only printed, and the caller gets whatever was parsed before it.
            e.printStackTrace();
        }
        return list;
    }

    /**
    * 将返回数据转化为Json格式
    *
    * @param result 正常返回数据，为空时原样返回
    * @return  返回结果
    */
    public static String buildResponse(boolean success, String result) {
        // The boolean goes into the argument array as a Byte, 1 for true and 0 for false.
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, null, mossInstance, true, 13805, new Class[]{boolean.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, null, mossInstance, true, 13805, new Class[]{boolean.class, String.class}, String.class);
        }
        // A null or empty result is returned as it is and success is dropped, so
        // buildResponse(false, "") returns "", not a JSON object.
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        JSONObject responseData = new JSONObject();
        try {
            responseData.put("success", success);
            // For example buildResponse(true, "ok") gives {"success":true,"data":"ok"}, with
            // result kept as a string value and not parsed.
            responseData.put("data", result);
            return responseData.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String toJson() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 13807, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossInstance, false, 13807, new Class[0], String.class);
        }
        JSONObject data = new JSONObject();
        try {
            // On Android, put with a null value removes the key, so any unset field is left out of
            // the output rather than written as null.
            data.put("callbackId", getCallbackId());
            // Only a null or empty handlerName keeps data at the top level; an empty handlerName
            // is still written as "".
            if (TextUtils.isEmpty(getHandlerName())) {
                data.put("data", getData());
                data.put("handlerName", getHandlerName());
            } else {
                // 带名字的消息包装为fireEvent事件
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", getHandlerName());
                // Data is nested as a string, and empty data is left out, so handlerName "share"
                // with no data gives {"handlerName":"fireEvent","data":{"name":"share"}} plus any
                // callback and response fields.
                if (!TextUtils.isEmpty(getData())) {
                    jsonObject.put("data", getData());
                }
                data.put("data", jsonObject);
                data.put("handlerName", "fireEvent");
            }
            data.put("responseData", getResponseData());
            data.put("responseId", getResponseId());
            return data.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
