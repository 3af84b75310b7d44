/*
 * Fills a JSON header with carrier and device identifier fields for a loader whose base is built
 * with two false flags. fillDeviceParams first offers the call to MossProxy, which can supply the
 * whole result instead. Otherwise it reads carrier fields from the telephony service and passes
 * values got through deviceManager.a() into the header. Two gated branches then adjust the mc,
 * build_serial, google_aid and sim_serial_number keys.
 */
package com.bytedance.applog.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParamsLoader extends BaseLoader {
    /**
     * Public and static, so one value is shared by every loader instance and passed to each
     * MossProxy call.
     */
    public static IMoss moss;

    private final Context context;
    private final DeviceManager deviceManager;

    public DeviceParamsLoader(Context context, DeviceManager deviceManager) {
        super(false, false);
        this.context = context;
        this.deviceManager = deviceManager;
    }

    @SuppressLint("HardwareIds")
    @Override
    public boolean fillDeviceParams(JSONObject header) throws JSONException, SecurityException{
        // Hot-patch redirection: a patched implementation takes over when one is installed
        if (MossProxy.iS(new Object[]{header}, this, moss, false, 1613, new Class[]{JSONObject.class}, boolean.class)) {
            // When iS reports a redirect, the boxed result of aD is returned and every step below
            // is skipped; both calls get identical arguments.
            return (Boolean) MossProxy.aD(new Object[]{header}, this, moss, false, 1613, new Class[]{JSONObject.class},
                    boolean.class);
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService can return null, for example on devices without telephony, and then
        // carrier and mcc_mnc are not set.
        if(telephony != null){
            DeviceManager.a(header, "carrier", telephony.getNetworkOperatorName());
            DeviceManager.a(header, "mcc_mnc", telephony.getNetworkOperator());
        }
        DeviceManager.a(header, "clientudid", deviceManager.a().a());
        DeviceManager.a(header, "openudid", deviceManager.a().a(true));
        DeviceManager.a(header, "udid", deviceManager.a().d());
        DeviceManager.a(header, "serial_number", deviceManager.a().b());
        if (DeviceRegisterParameterFactory.a(context)) {
            String mac = deviceManager.a().e();
            // A null or empty value removes any mc already in the header, so no earlier value
            // remains.
            if(TextUtils.isEmpty(mac)){
                header.remove("mc");
            }else{
                DeviceManager.a(header, "mc", mac);
            }

            String build_serial = deviceManager.a().b();
            if(TextUtils.isEmpty(build_serial)){
                header.remove("build_serial");
            }else{
                DeviceManager.a(header, "build_serial", build_serial);
            }
            // google_aid is removed on this branch whatever the header held before.
            header.remove("google_aid");
        }
        if (deviceManager.r()) {
            String[] sim_serial_number_array = deviceManager.a().c();
            // A null array leaves the key untouched, but an empty array still puts an empty JSON
            // array. For example, {"a","b"} becomes
            // [{"sim_serial_number":"a"},{"sim_serial_number":"b"}].
            if (sim_serial_number_array != null) {
                JSONArray sim_serial_number_json_array = new JSONArray();
                for(String sim_serial_number : sim_serial_number_array){
                    JSONObject sim_serial_number_json = new JSONObject()
                            .put("sim_serial_number", sim_serial_number);
                    sim_serial_number_json_array.put(sim_serial_number_json);
                }
                header.put("sim_serial_number", sim_serial_number_json_array);
            }
        }

        // A JSONException from any put reaches the caller instead of a false result.
        return true;
    }
}
