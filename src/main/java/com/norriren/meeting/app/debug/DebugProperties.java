/*
 * Holds a process-wide debug user id. It is preset in the static initializer, and parseIntent can
 * overwrite it from an intent's data string. That string is read as comma-separated key=value
 * pairs, and only the userid key is applied.
 */
package com.norriren.meeting.app.debug;

import android.content.Intent;
import android.text.TextUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;
import java.util.Properties;

public class DebugProperties {
    private static DebugProperties instance;
    static {
        instance = new DebugProperties();
        instance.userId = "1234567890123456789";
    }
    public static DebugProperties getInstance() {
        return instance;
    }

    public static void parseIntent(Intent intent) {
        String debugCommandText = intent.getDataString();
        // A null or empty data string leaves userId untouched.
        if (!TextUtils.isEmpty(debugCommandText)) {
            // comma-separated key=value pairs become properties lines
            debugCommandText = debugCommandText.replaceAll(",", "\n");
            try {
                Properties properties = new Properties();
                properties.load(new StringReader(debugCommandText));
                for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                    // Keys match case-sensitively and other keys are ignored; for example
                    // "userid=42,mode=x" sets userId to "42".
                    if ("userid".equals(entry.getKey())) {
                        instance.userId = (String) entry.getValue();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public String userId;
}
