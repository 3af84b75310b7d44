/*
 * Reports a scan of a meeting QR code by sending action_name scan and the scanned code, with no
 * call fields.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.statistics.VideoChatStatistics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A meeting QR code is scanned.
 */
public class QRCodeScanEvent {
    private static final String EVENT = "vc_qrcode_scan";

    public static void sendScanEvent(String qrCode) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "scan");
            // The code content is sent unchanged, not encrypted.
            param.put("qr_code", qrCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VideoChatStatistics.sendEvent(EVENT, param);
    }
}
