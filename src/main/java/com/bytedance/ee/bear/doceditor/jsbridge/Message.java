/*
 * Holds one bridge message as five nullable string fields and converts it to and from JSON: toJson
 * writes a single object, and parseMessages reads an array of such objects into a list. Both use
 * the same five keys, so each message from parseMessages can be written back with toJson. JSON
 * errors are printed and swallowed, never thrown to the caller.
 */
package com.bytedance.ee.bear.doceditor.jsbridge;

import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message {

    /**
     * Passed with the arguments and a numeric key to MossProxy at the top of toJson and
     * parseMessages; when MossProxy.iS returns true, the method returns what MossProxy.aD gives
     * and skips its own body.
     */
    public static IMoss mossHook;
    private String callbackId;

    private String responseId;

    private String responseData;

    private String data;

    private String handlerName;

    public String getResponseId() {
        return this.responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return this.responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getCallbackId() {
        return this.callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return this.handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String toJson() {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 4084, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHook, false, 4084, new Class[0], String.class);
        }
        JSONObject jo = new JSONObject();
        try {
            // org.json removes a key when put gets null, so unset fields are left out rather than
            // written as JSON null; a message with only handlerName set yields an object with just
            // that key.
            jo.put("callbackId", getCallbackId());
            jo.put("data", getData());
            jo.put("handlerName", getHandlerName());
            jo.put("responseData", getResponseData());
            jo.put("responseId", getResponseId());

            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a JSONException, which has been printed, so callers get null instead
        // of a string.
        return null;
    }

    public static List<Message> parseMessages(String jsonStr) {
        if (MossProxy.iS(new Object[]{jsonStr}, null, mossHook, true, 4086, new Class[]{String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{jsonStr}, null, mossHook, true, 4086, new Class[]{String.class}, List.class);
        }
        List<Message> messages = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                Message message = new Message();
                JSONObject jo = jsonArray.getJSONObject(i);

                // A missing key becomes a null field, and getString turns a present non-string
                // value into its string form.
                message.setHandlerName(jo.has("handlerName") ? jo.getString("handlerName") : null);
                message.setCallbackId(jo.has("callbackId") ? jo.getString("callbackId") : null);
                message.setResponseData(jo.has("responseData") ? jo.getString("responseData") : null);
                message.setResponseId(jo.has("responseId") ? jo.getString("responseId") : null);
                message.setData(jo.has("data") ? jo.getString("data") : null);
                Log.info("Message", message.getHandlerName());
                messages.add(message);
            }
        } catch (JSONException e) {
            // An error ends the loop but keeps what was already added: for an array whose second
            // element is not an object, the list holds only the first message, while a malformed
            // string or an empty array gives an empty list.
            e.printStackTrace();
        }
        return messages;
    }
}
