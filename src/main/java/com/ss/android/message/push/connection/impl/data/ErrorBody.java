/*
 * Decodes an error packet's MessagePack payload into two text fields. parse leaves errorText and
 * errorDetail unchanged when the payload is empty, no codec exists, or decoding yields no entity
 * or no map.
 */
package com.ss.android.message.push.connection.impl.data;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.message.util.PushUtils;

import java.io.IOException;
import java.util.Map;

public class ErrorBody extends PushBody {

    public static IMoss mossHook;

    //错误信息
    public String errorText;

    //错误详细
    public String errorDetail;

    @Override
    public void parse(byte[] payLoad) {
        if (MossProxy.iS(new Object[]{payLoad}, this, mossHook, false, 30784, new Class[]{byte[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{payLoad}, this, mossHook, false, 30784, new Class[]{byte[].class}, Void.TYPE);
            // payLoad must be non-null, because its length is read outside the try and a null
            // would throw NullPointerException to the caller.
            return;
        } else if (payLoad.length == 0) {
            return;
        } else if (this.messagePack == null) {
            return;
        } else {
            try {
                PushUtils.Entity body = this.messagePack.read(payLoad, this.entityTemplate);
                if (body == null) {
                    return;
                } else {
                    Map<String, Object> values = body.map;
                    if (values == null) {
                        return;
                    } else {
                        if (values.containsKey("en")) {
                            // Values are expected as raw byte arrays and are decoded with the
                            // platform default charset. A value of another type throws
                            // ClassCastException, which is caught below and leaves any later field
                            // unset.
                            this.errorText = new String((byte[]) values.get("en"));
                        }
                        if (values.containsKey("em")) {
                            this.errorDetail = new String((byte[]) values.get("em"));
                        }
                    }
                }
            } catch (IOException e) {
                PushUtils.handleException(e);
            } catch (Exception e) {
                PushUtils.handleException(e);
            }
        }
    }
}
