package com.ss.android.vc.common.utils

import android.accounts.AccountManager
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.admin.DevicePolicyManager
import android.app.job.JobScheduler
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.content.RestrictionsManager
import android.content.pm.LauncherApps
import android.hardware.ConsumerIrManager
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.hardware.input.InputManager
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.media.projection.MediaProjectionManager
import android.media.session.MediaSessionManager
import android.media.tv.TvInputManager
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.net.wifi.p2p.WifiP2pManager
import android.nfc.NfcManager
import android.os.BatteryManager
import android.os.DropBoxManager
import android.os.PowerManager
import android.os.UserManager
import android.os.Vibrator
import android.os.storage.StorageManager
import android.print.PrintManager
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v4.app.NotificationCompat
import android.support.v7.app.AppCompatActivity
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import android.view.inputmethod.InputMethodManager
import android.view.textservice.TextServicesManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.bumptech.glide.Glide
import com.ss.android.vc.dependency.VcContextDeps

// this <--> receiver

inline fun Any?.isNull(f: () -> Unit): Any? {
    // Runs f only for null and returns the receiver, typed as Any?, so a notNull call can follow.
    if (this == null) {
        f()
    }
    return this
}

/**
 * f gets the value as non-null T. The nullable receiver is returned so isNull can be chained
 * after.
 */
inline fun <T> T?.notNull(f: (T) -> Unit): T? {
    if (this != null) {
        f(this)
    }
    return this
}

/**
 * Returns the receiver so pos { } and neg { } can be chained on one Boolean.
 */
inline fun Boolean.pos(f: () -> Unit): Boolean {
    if (this) {
        f()
    }
    return this
}

inline fun Boolean.neg(f: () -> Unit): Boolean {
    if (!this) {
        f()
    }
    return this
}

/**
 * commit() returns the back stack entry id if addToBackStack was called inside func, otherwise a
 * negative number.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction): Int {
    val tr = this.beginTransaction()
    return tr.func().commit()
}

inline fun AppCompatActivity.addFragment(frameId: Int, fragment: Fragment): Int {
    return supportFragmentManager.inTransaction { add(frameId, fragment) }
}

inline fun AppCompatActivity.replaceFragment(frameId: Int, fragment: Fragment, tag: String): Int {
    return supportFragmentManager.inTransaction { replace(frameId, fragment, tag) }
}

inline fun AppCompatActivity.findFragment(frameId: Int): Fragment? {
    return supportFragmentManager.findFragmentById(frameId)
}

/**
 * Lets children be read as group[i].
 */
inline operator fun ViewGroup.get(position: Int): View {
    return getChildAt(position)
}

inline fun <T> ImageView.load(url: T) {
    Glide.with(context).load(url).into(this)
}

/**
 * The receiver is ignored. The inflater always comes from the application context, so views get
 * that context's theme, not an activity's.
 */
inline fun Any.layoutInflater(): LayoutInflater {
    return LayoutInflater.from(VcContextDeps.getAppContext())
}

inline fun View.visible() {
    visibility = View.VISIBLE
}

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

inline fun View.gone() {
    visibility = View.GONE
}

/**
 * Only VISIBLE counts as shown. An INVISIBLE view becomes VISIBLE, and a visible one always
 * becomes GONE, never INVISIBLE.
 */
inline fun View.toggle() {
    if (visibility == View.VISIBLE) {
        gone()
    } else {
        visible()
    }
}

inline fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, message, duration).show()

/**
 * The Notification receiver is not used. The builder always takes the application context and the
 * given channel id.
 */
inline fun Notification.build(channelId: String, func: NotificationCompat.Builder.() -> Unit) =
    NotificationCompat.Builder(VcContextDeps.getAppContext(), channelId).also(func).build()

/**
 * Omitted sizes default to the current params, read at call time. setSize(width = 100) on a 40x60
 * view gives 100x60.
 */
inline fun View.setSize(width: Int = layoutParams.width, height: Int = layoutParams.height) {
    // Both sizes at or below zero is a no-op. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
    // negative, so setSize(MATCH_PARENT, WRAP_CONTENT) changes nothing. If one size is positive,
    // the other is still written even when negative.
    if (width <= 0 && height <= 0) return
    // Every branch yields the same object. width and height live on ViewGroup.LayoutParams, so the
    // cast does not change what is written.
    val layoutParams = when (layoutParams) {
        is LinearLayout.LayoutParams -> layoutParams as LinearLayout.LayoutParams
        is FrameLayout.LayoutParams -> layoutParams as FrameLayout.LayoutParams
        is RelativeLayout.LayoutParams -> layoutParams as RelativeLayout.LayoutParams
        is ConstraintLayout.LayoutParams -> layoutParams as ConstraintLayout.LayoutParams
        else -> layoutParams
    }
    layoutParams.also {
        it.width = width
        it.height = height
    }
    // Assigning the params back, rather than only mutating them, makes the view request a new
    // layout with the new size.
    this.layoutParams = layoutParams
}

/**
 * attachToRoot is false, so the parent only supplies layout params. T is not reified, so the cast
 * is unchecked and a wrong T fails where the result is used.
 */
inline fun <T> ViewGroup.inflateHolder(layoutRes: Int): T =
        LayoutInflater.from(context).inflate(layoutRes, this, false) as T

/**
 * Without a block, these only test for null.
 */
inline fun Any?.isNull() = this == null

inline fun Any?.notNull() = this != null

/**
 * Each helper casts with "as", so if getSystemService returns null (service absent on the device
 * or API level) the call throws instead of returning null.
 */
inline fun Context.getActivityManager(): ActivityManager =
        this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

inline fun Context.getAlarmManager(): AlarmManager =
        this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
inline fun Context.getAudioManager(): AudioManager =
        this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
inline fun Context.getClipboardManager(): ClipboardManager =
        this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
inline fun Context.getConnectivityManager(): ConnectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
inline fun Context.getKeyguardManager(): KeyguardManager =
        this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
/**
 * Unlike layoutInflater(), this uses the receiver context.
 */
inline fun Context.getLayoutInflater(): LayoutInflater =
        this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
inline fun Context.getLocationManager(): LocationManager =
        this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
inline fun Context.getNotificationManager(): NotificationManager =
        this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
inline fun Context.getPowerManager(): PowerManager =
        this.getSystemService(Context.POWER_SERVICE) as PowerManager
inline fun Context.getSearchManager(): SearchManager =
        this.getSystemService(Context.SEARCH_SERVICE) as SearchManager
inline fun Context.getSensorManager(): SensorManager =
        this.getSystemService(Context.SENSOR_SERVICE) as SensorManager
inline fun Context.getTelephonyManager(): TelephonyManager =
        this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
inline fun Context.getVibrator(): Vibrator =
        this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
inline fun Context.getWindowManager(): WindowManager =
        this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
inline fun Context.getInputMethodManager(): InputMethodManager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
inline fun Context.getAccessibilityManager(): AccessibilityManager =
        this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
inline fun Context.getAccountManager(): AccountManager =
        this.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
inline fun Context.getDevicePolicyManager(): DevicePolicyManager =
        this.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

inline fun Context.getDropBoxManager(): DropBoxManager =
        this.getSystemService(Context.DROPBOX_SERVICE) as DropBoxManager
inline fun Context.getUiModeManager(): UiModeManager =
        this.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
inline fun Context.getDownloadManager(): DownloadManager =
        this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
inline fun Context.getStorageManager(): StorageManager =
        this.getSystemService(Context.STORAGE_SERVICE) as StorageManager
inline fun Context.getNfcManager(): NfcManager =
        this.getSystemService(Context.NFC_SERVICE) as NfcManager
inline fun Context.getUsbManager(): UsbManager =
        this.getSystemService(Context.USB_SERVICE) as UsbManager
inline fun Context.getTextServicesManager(): TextServicesManager =
        this.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager
inline fun Context.getWifiP2pManager(): WifiP2pManager =
        this.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager

inline fun Context.getInputManager(): InputManager =
        this.getSystemService(Context.INPUT_SERVICE) as InputManager

@Suppress("DEPRECATION")
inline fun Context.getMediaRouter(): MediaRouter =
        this.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
inline fun Context.getNsdManager(): NsdManager =
        this.getSystemService(Context.NSD_SERVICE) as NsdManager

inline fun Context.getDisplayManager(): DisplayManager =
        this.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
inline fun Context.getUserManager(): UserManager =
        this.getSystemService(Context.USER_SERVICE) as UserManager
inline fun Context.getBluetoothManager(): BluetoothManager =
        this.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
inline fun Context.getAppOpsManager(): AppOpsManager =
        this.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
inline fun Context.getCaptioningManager(): CaptioningManager =
        this.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager
inline fun Context.getConsumerIrManager(): ConsumerIrManager =
        this.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
inline fun Context.getPrintManager(): PrintManager =
        this.getSystemService(Context.PRINT_SERVICE) as PrintManager
inline fun Context.getAppWidgetManager(): AppWidgetManager =
        this.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
inline fun Context.getBatteryManager(): BatteryManager =
        this.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

inline fun Context.getCameraManager(): CameraManager =
        this.getSystemService(Context.CAMERA_SERVICE) as CameraManager
inline fun Context.getJobScheduler(): JobScheduler =
        this.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
inline fun Context.getLauncherApps(): LauncherApps =
        this.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
inline fun Context.getMediaProjectionManager(): MediaProjectionManager =
        this.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
inline fun Context.getMediaSessionManager(): MediaSessionManager =
        this.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
inline fun Context.getRestrictionsManager(): RestrictionsManager =
        this.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
inline fun Context.getTelecomManager(): TelecomManager =
        this.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
inline fun Context.getTvInputManager(): TvInputManager =
        this.getSystemService(Context.TV_INPUT_SERVICE) as TvInputManager
inline fun Context.getSubscriptionManager(): SubscriptionManager =
        this.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
inline fun Context.getUsageStatsManager(): UsageStatsManager =
        @Suppress("DEPRECATION")
        this.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

/**
 * Plain null checks, called as isNull(x) or notNull(x).
 */
@JvmName("isNullValue")
fun isNull(value: Any?): Boolean = value == null

@JvmName("notNullValue")
fun notNull(value: Any?): Boolean = value != null
