/*
 * Sets up AppsFlyer attribution as a launch task and ties it to the app's device id. execute runs
 * three steps in order: it registers a conversion listener and initialises the SDK told to wait
 * for a customer user id, then passes the Android ID when it can be read, then starts tracking and
 * fetches the device id asynchronously. When the fetch succeeds, that device id is set as the
 * customer user id, which lets the held-back tracking proceed. Conversion data that arrives is
 * turned into JSON and sent to the server as the cold source, unless a GlobalSP flag shows it was
 * already registered.
 */
package com.norriren.meeting.app.task

import android.content.Context
import android.provider.Settings

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.norriren.meeting.app.task.base.AbstractLaunchTask
import com.norriren.meeting.integrator.provider.DeviceModuleProvider
import com.ss.android.callback.Entity.ErrorResult
import com.ss.android.callback.IGetDataCallback
import com.ss.android.lark.device.dto.DeviceId
import com.ss.android.lark.log.Log
import com.ss.android.lark.util.share_preference.GlobalSP
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.net.service.VcBizService

import org.json.JSONObject

private const val TAG = "InitAppFlyerTask"
/**
 * GlobalSP key whose presence, not its stored value, marks the cold source as registered; it is
 * written only after the server call succeeds.
 */
private const val REGISTER_COLD_SOURCE_KEY = "registerColdSource"

class InitAppFlyerTask : AbstractLaunchTask<Unit>() {

    private val appsFlyerDevKey = "YOUR_APPSFLYER_DEV_KEY"

    override fun execute(context: Context) {
        super.execute(context)
        Logger.i(TAG, "execute")
        // Order matters: init with waitForCustomerUserId has to run before startTracking in the
        // third step.
        initListener(context)
        configureDeviceIds(context)
        startTrackingAndFetchDeviceId(context)
    }

    private fun initListener(context: Context) {
        Logger.i(TAG, "initListener")
        val conversionDataListener: AppsFlyerConversionListener =
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: Map<String, Any>?) {
                    if (data != null) {
                        val coversionData = JSONObject()
                        for (attributionKey in data.keys) {
                            Log.i(
                                TAG,
                                "conversion_attribute:  " + attributionKey + " = " + data[attributionKey]
                            )
                            // For a null value, JSONObject.put removes the key instead of storing
                            // it, so null attributes are left out of the JSON.
                            coversionData.put(attributionKey, data[attributionKey])
                        }
                        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
                        // Added after the loop, so it overwrites any conversion key that is also
                        // named appsflyer_id.
                        coversionData.put("appsflyer_id", appsFlyerId)
                        // The cold source is reported to the server only once per install
                        val hasRegisterColdResouce =
                            GlobalSP.getInstance().contains(REGISTER_COLD_SOURCE_KEY)
                        Log.i(
                            TAG, "hasRegisterColdResource : " + hasRegisterColdResouce +
                                "  coversion_data : " + coversionData.toString() + " "
                        )
                        // If the server call fails, the flag stays unset and the next conversion
                        // callback sends the data again.
                        if (!hasRegisterColdResouce) {
                            VcBizService.registerColdSource(
                                coversionData.toString(),
                                object : IGetDataCallback<Boolean?> {
                                    override fun onSuccess(data: Boolean?) {
                                        Log.i(TAG, "registerColdSource success")
                                        GlobalSP.getInstance()
                                            .putBoolean(REGISTER_COLD_SOURCE_KEY, true)
                                    }

                                    override fun onError(error: ErrorResult) {
                                        Log.i(TAG, "registerColdSource error")
                                    }
                                })
                        }
                    }
                }

                override fun onConversionDataFail(errorMessage: String?) {
                    Log.e(TAG, "error onAttributionFailure :  " + errorMessage)
                }

                // App-open attribution is only logged, at debug and info level, and is never sent
                // to the server.
                override fun onAppOpenAttribution(data: Map<String, String>?) {
                    if (data != null) {
                        for (attrKey in data.keys) {
                            Log.d(TAG, "onAppOpen_attribute: $attrKey = ${data[attrKey]}")
                            Logger.i(TAG, "onAppOpen_attribute:  " + attrKey + " = " + data[attrKey])
                        }
                    }
                }

                override fun onAttributionFailure(errorMessage: String?) {
                    Log.e(TAG, "error onAttributionFailure :  $errorMessage")
                }
            }
        // Tracking is held back until the customer user id (the device id) has been set
        AppsFlyerLib.getInstance().waitForCustomerUserId(true)
        AppsFlyerLib.getInstance().init(appsFlyerDevKey, conversionDataListener, context);
    }

    private fun configureDeviceIds(context: Context) {
        // The Android ID is passed to the SDK, but IMEI collection is turned off.
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        var androidId: String? = null
        try {
            androidId =
                Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            Log.e(TAG, e.cause)
        }
        // If reading the ID threw or gave null or empty, the SDK is given no Android ID.
        if (!androidId.isNullOrEmpty()) {
            AppsFlyerLib.getInstance().setAndroidIdData(androidId)
        }
    }

    private fun startTrackingAndFetchDeviceId(context: Context) {
        Logger.i(TAG, "start")
        AppsFlyerLib.getInstance().startTracking(context)
        // The customer user id is set only in onSuccess. After an error, which is just logged,
        // tracking held back by waitForCustomerUserId keeps waiting for the rest of this launch.
        DeviceModuleProvider.getDeviceModule().deviceIdService.fetchDeviceId(
            context, object : IGetDataCallback<DeviceId> {
                override fun onSuccess(data: DeviceId) {
                    Log.d(TAG, "getDeviceId success: " + data.deviceId)
                    trackCustomerIdInternal(context, data.deviceId)
                }

                override fun onError(error: ErrorResult) {
                    Log.e(TAG, "getDeviceId$error")
                }
            }, 30 * 1000L
        )
    }

    /**
     * Runs inside the fetch callback; catching here keeps an SDK exception from escaping into the
     * device module's callback code.
     */
    private fun trackCustomerIdInternal(context: Context, deviceId: String) {
        try {
            AppsFlyerLib.getInstance().setCustomerIdAndTrack(deviceId, context)
        } catch (e: Exception) {
            Log.w(TAG, "setCustomerIdAndTrack", e)
        }
    }
}
