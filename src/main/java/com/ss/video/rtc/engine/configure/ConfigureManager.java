/*
 * Resolves the signaling-server configuration (a list of domains with host, path, secure flag and
 * priority) that the engine connects to. getConfigure prefers a host set through setSignalingHost,
 * then the in-memory copy, then the copy cached in RtcPreferences, then a live request, and
 * finally a built-in default for the vendor type and region. A live request posts the same JSON
 * body to every decision host at once, waits on a CountDownLatch for up to five seconds, and keeps
 * the first HTTP 200 response, which the shared Callback records under its own lock. A successful
 * response is stored in memory and on disk, and a result older than one hour triggers a background
 * refresh. Set mContext, the device fields and setVendorType before the first getConfigure,
 * because the cache key, host list and request body all read them.
 */
package com.ss.video.rtc.engine.configure;

import android.content.Context;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.data.RtcPreferences;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.Constants;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.utils.ExceptionUtils;
import com.ss.video.rtc.engine.utils.ThreadPool;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigureManager {
    public static IMoss changeQuickRedirect;
private static final String TAG = "ConfigureManager";
private static final String DEVICEAPI_KEY = "deviceAPI";
private static final String DEVICEID_KEY = "deviceID";
private static final String DEVICEPLATFORM_KEY = "deviceType";
private static final String APPID_KEY = "appID";
private static final String DEVICE_ROM_KEY = "deviceRom";
private static final int HTTP_TIMEOUT = 5;

public static final String[] ONLINE_HOST_LIST = {"lvc.rtc-vendor.example", "lvc-hl.rtc-vendor.example", "lvc.vcloud-vendor.example"};
public static final String WEBSOCKET_CONFIGURE_KEY = "websocket";
/**
 * Age after which a returned configure is still used but refreshed in the background; it is
 * compared against Configure.mTime, not against the time the value was cached.
 */
private static final long CONFIGURE_EXPIRE = TimeUnit.HOURS.toMillis(1);
private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
/**
 * Shared fallback that getConfigureInternal clears and refills on every miss and returns directly
 * rather than as a copy.
 */
private static final Configure sDefaultConfigure = new Configure();

/**
 * Static, so a signaling host set through setSignalingHost holds for the whole process;
 * mSetConfigure only ever holds the single mSetDomain.
 */
private static Configure mSetConfigure = new Configure();
private static Domain mSetDomain = new Domain();

/**
 * Decision hosts queried in parallel by requestConfigure; the latch count equals its length.
 */
private String[] mHostList = ONLINE_HOST_LIST;
/**
 * True once a round has accepted its first HTTP 200 response; reset at the start of each round
 * under the callback lock.
 */
private boolean mIsGetConfigure = false;
/**
 * Recreated for every round and attached as the tag of that round's requests, so callbacks from an
 * older round can be recognised and ignored.
 */
private CountDownLatch mCountDownLatch;
private OkHttpClient mOkHttpClient;
/**
 * Winning response of the latest round; its body stays open until it is read or the next round
 * closes it.
 */
private Response mFirstResponse;
private long mRequestStartTime = 0;
private Configure mConfigure;
/**
 * Text of the most recent DNS lookup, appended to statistics reports; it is overwritten by
 * whichever lookup ran last.
 */
private String mcallDnsLog = null;
/**
 * Case-insensitive keys, so preset IPs for a host match however OkHttp spells the hostname.
 */
private Map<String, List<String>> mHost2IPList = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
/**
 * Records which source supplied the last configure and is only used in the statistics text.
 */
private DomainType mDomainType = DomainType.DEFAULT;
private Constants.VendorType mVendorType = Constants.VendorType.VENDOR_TYPE_LARKRTC;
private boolean mIsOversea;
private String mServiceType;
private boolean mIsDesktopMode;//是否是桌面模式

private ConfigureManager() {

}

/**
 * A null or empty array leaves the current host list unchanged; otherwise the hosts are copied
 * element by element, so later changes to the caller's array have no effect.
 */
public void setHost(String[] hosts) {
if (MossProxy.iS(new Object[]{hosts}, this, changeQuickRedirect, false, 51032, new Class[]{String[].class}, Void.TYPE)) {
MossProxy.aD(new Object[]{hosts}, this, changeQuickRedirect, false, 51032, new Class[]{String[].class}, Void.TYPE);
return;
}
if (hosts != null && hosts.length > 0) {
mHostList = new String[hosts.length];
for (int i = 0; i < hosts.length; i++) {
LogUtil.info(TAG, "user set host " + i + " : " + hosts[i]);
mHostList[i] = hosts[i];
}
}
}

/**
 * Overrides every other configure source: once the host is non-null and differs from
 * Domain.DEFAULT_HOST, getConfigure returns a copy of this one-domain, non-secure configure.
 */
public void setSignalingHost(String host) {
mSetDomain.host = host;
mSetDomain.secure = false;
mSetConfigure.domainList.clear();
mSetConfigure.domainList.add(mSetDomain);
}

private String getSignalingHost() {
return mSetDomain.host;
}

/**
 * Drops the memory copy and overwrites the disk entry with an empty string, which
 * getConfigureFromStr fails to parse, so the next getConfigure goes to the server; the disk step
 * is skipped while mContext is null.
 */
public void clear() {
if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51033, new Class[0], Void.TYPE)) {
MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51033, new Class[0], Void.TYPE);
return;
}
mConfigure = null;
if (mContext != null) {
RtcPreferences.getInstance(mContext).setString(buildConfigureCacheKey(), "");
}
}

/**
 * SingletonHelper holds the only instance, created by the JVM the first time the holder class is
 * used.
 */
public static ConfigureManager instance() {
if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 51034, new Class[0], ConfigureManager.class)) {
return (ConfigureManager) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 51034, new Class[0], ConfigureManager.class);
}
return SingletonHelper.INSTANCE;
}

private boolean isSettingSignalingServer() {
if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51035, new Class[0], Boolean.TYPE)) {
return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51035, new Class[0], Boolean.TYPE)).booleanValue();
}
return getSignalingHost() != null && !Domain.DEFAULT_HOST.equals(getSignalingHost());
}

/**
 * Returns a copy, so callers may edit the domain list without touching the cached configure.
 */
public Configure getConfigure() {
if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51036, new Class[0], Configure.class)) {
return (Configure) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51036, new Class[0], Configure.class);
}
if (isSettingSignalingServer()) {
LogUtil.debug(TAG, "use configure from setting: " + mSetDomain);
return getConfigureCopy(mSetConfigure);
}
return getConfigureInternal();
}

/**
 * Tries memory, then disk, then a blocking server request, accepting the first source with a
 * non-empty domain list; each step is checked again because getConfigureCopy and
 * getConfigureFromStr can return null or an empty list.
 */
private Configure getConfigureInternal() {
if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51037, new Class[0], Configure.class)) {
return (Configure) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51037, new Class[0], Configure.class);
}
String requestHost = "lvc.rtc-vendor.example";
Configure ret = getConfigureCopy(mConfigure);
if (ret != null && ret.domainList != null && ret.domainList.size() > 0) {
LogUtil.debug(TAG, "use configure from memory ");
mDomainType = DomainType.CACHE;
requestHost = mConfigure.requestHost;
} else {
// An empty or unparsable stored string makes getConfigureFromStr return null, which falls through
// to the server request.
ret = getConfigureFromStr(RtcPreferences.getInstance(mContext).getString(buildConfigureCacheKey(), ""));
if (ret != null && ret.domainList != null && ret.domainList.size() > 0) {
LogUtil.debug(TAG, "use configure from disk ");
mDomainType = DomainType.DISK;
requestHost = ret.requestHost;

} else {
// Blocks the calling thread for up to five seconds while the decision hosts are queried.
ret = requestConfigure();
if (ret != null && ret.domainList != null && ret.domainList.size() > 0) {
LogUtil.debug(TAG, "use configure from server");
mDomainType = DomainType.SERVER;
requestHost = ret.requestHost;
}
}
}
StatisticsReport.setConfigServer(requestHost);

if (ret != null && ret.domainList != null && ret.domainList.size() > 0) {
StatisticsReport.reportGetConfig(0,
        "get config from : " + mDomainType.toString() + ", configure : " + Arrays.asList(ret.domainList),
        (int) (System.currentTimeMillis() - mRequestStartTime), "", "server");
LogUtil.debug(TAG, "getConfigure_get: " + ret);
// Example: a configure whose mTime is 61 minutes old is still returned now, while requestConfigure
// runs on the configure thread and updates memory and disk for the next call.
if (System.currentTimeMillis() - ret.mTime >= CONFIGURE_EXPIRE) {
ThreadPool.postToConfigure(() -> {
if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51050, new Class[0], Void.TYPE)) {
MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51050, new Class[0], Void.TYPE);
return;
}
LogUtil.debug(TAG, "acyn update configure from server");
requestConfigure();
});
}
return ret;
}
// Reached only when every source failed or produced no domains; the default domain is picked from
// the oversea or the regular table by vendor type.
sDefaultConfigure.domainList.clear();
if (mIsOversea) {
sDefaultConfigure.domainList.add(ConfigureConstant.LARK_DEFAULT_DOMAINS.get(mVendorType));
} else {
sDefaultConfigure.domainList.add(ConfigureConstant.DEFAULT_DOMAINS.get(mVendorType));
}
LogUtil.debug(TAG, "getConfigure_get default: " + sDefaultConfigure.domainList.toString());
StatisticsReport.reportGetConfig(0, "get default config : " + sDefaultConfigure.domainList.toString(), (int) (System.currentTimeMillis() - mRequestStartTime), "", "default");
return sDefaultConfigure;
}

/**
 * Merges into the existing map, so entries for new hosts are added and entries for the same host
 * (ignoring case) are replaced.
 */
public void setDnsResults(Map<String, List<String>> host2IPList) {
if (MossProxy.iS(new Object[]{host2IPList}, this, changeQuickRedirect, false, 51038, new Class[]{Map.class}, Void.TYPE)) {
MossProxy.aD(new Object[]{host2IPList}, this, changeQuickRedirect, false, 51038, new Class[]{Map.class}, Void.TYPE);
return;
}
mHost2IPList.putAll(host2IPList);
}
public Map<String,List<String>> getDnsResults() {
return mHost2IPList;
}
public Constants.VendorType getVendorType() {
return mVendorType;
}

public boolean isOversea() {
return mIsOversea;
}

public String getServiceType(){
return mServiceType;
}

/**
 * Changes which cache key, default domain and host table apply, so mConfigure is dropped to keep a
 * configure fetched for the old vendor from being served.
 */
public void setVendorType(Constants.VendorType vendorType, boolean isOversea, String serviceType) {
if (MossProxy.iS(new Object[]{vendorType, new Byte(isOversea ? (byte) 1 : (byte) 0), serviceType}, this, changeQuickRedirect, false, 51039, new Class[]{Constants.VendorType.class, Boolean.TYPE, String.class}, Void.TYPE)) {
MossProxy.aD(new Object[]{vendorType, new Byte(isOversea ? (byte) 1 : (byte) 0), serviceType}, this, changeQuickRedirect, false, 51039, new Class[]{Constants.VendorType.class, Boolean.TYPE, String.class}, Void.TYPE);
return;
}
// VENDOR_TYPE_RTC is not accepted as such and is mapped to VENDOR_TYPE_LARKRTC before anything is
// stored.
if (vendorType == Constants.VendorType.VENDOR_TYPE_RTC) {
LogUtil.warn(TAG, "please set vendor type larkrtc for rtc");
vendorType = Constants.VendorType.VENDOR_TYPE_LARKRTC;
}
mVendorType = vendorType;
mIsOversea = isOversea;
mServiceType = serviceType;
mConfigure = null;
LogUtil.info(TAG, "set Vendor Type: " + vendorType.toString());
// If the table has no entry for this vendor, setHost receives null and the previous host list is
// kept.
if (mIsOversea) {
setHost(ConfigureConstant.LARK_SERVERS.get(mVendorType));
} else {
setHost(ConfigureConstant.SERVERS.get(mVendorType));
}
}

public void setDesktopMode(boolean isDesktopMode) {
mIsDesktopMode = isDesktopMode;
}

public boolean isDesktopMode() {
return mIsDesktopMode;
}

public enum DomainType {
DEFAULT,
CACHE,
DISK,
SERVER;

public static IMoss changeQuickRedirect;
}

/**
 * Deep-copies each Domain and carries over mTime and requestHost; a null source or one with no
 * domains yields null, which callers treat as a miss.
 */
private Configure getConfigureCopy(Configure src) {
if (MossProxy.iS(new Object[]{src}, this, changeQuickRedirect, false, 51040, new Class[]{Configure.class}, Configure.class)) {
return (Configure) MossProxy.aD(new Object[]{src}, this, changeQuickRedirect, false, 51040, new Class[]{Configure.class}, Configure.class);
}
if (src == null || src.domainList.size() == 0) {
return null;
}
Configure desc = new Configure();
desc.domainList = new ArrayList<>();
for (int i = 0; i < src.domainList.size(); i++) {
Domain domain = new Domain();
Domain srcDomain = src.domainList.get(i);
domain.host = srcDomain.host;
domain.priority = srcDomain.priority;
domain.secure = srcDomain.secure;
domain.path = srcDomain.path;
desc.domainList.add(domain);
}
desc.mTime = src.mTime;
desc.requestHost = src.requestHost;

return desc;
}

/**
 * Synchronized so a background refresh and a foreground request never run rounds at the same time
 * and overwrite each other's latch.
 */
private synchronized Configure requestConfigure() {
if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51041, new Class[0], Configure.class)) {
return (Configure) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51041, new Class[0], Configure.class);
}
LogUtil.debug(TAG, "request config from decision center");
if (mHostList == null || mHostList.length == 0) {
LogUtil.info(TAG, "host list is null !");
return null;
}
// Reset under the same lock the callbacks use, so a late callback cannot see the new latch with
// the old mIsGetConfigure or mFirstResponse; closing the old body releases its connection.
synchronized (mCallback) {
if (mFirstResponse != null && mFirstResponse.body() != null) {
mFirstResponse.body().close();
}
mFirstResponse = null;
mIsGetConfigure = false;
// The latch must exist before sendHostRequest, because buildConfigureRequest tags each request
// with it.
mCountDownLatch = new CountDownLatch(mHostList.length);
}

try {
sendHostRequest(mHostList);
} catch (JSONException ex) {
ex.printStackTrace();
LogUtil.error(TAG, "Request error : " + ExceptionUtils.getErrorInfo(ex));
StatisticsReport.reportGetConfig(8221996, ExceptionUtils.getErrorInfo(ex),
        (int) (System.currentTimeMillis() - mRequestStartTime), "", "Request");
return null;
}
try {
// Returns when every host has answered or failed, or after five seconds; a 200 response does not
// end the wait early, so a round of three hosts waits for all three unless the timeout hits.
mCountDownLatch.await(HTTP_TIMEOUT, TimeUnit.SECONDS);
LogUtil.debug(TAG, " Current thread is working");
} catch (InterruptedException ex) {
LogUtil.error(TAG, "CountDownLatch wait error : " + ExceptionUtils.getErrorInfo(ex));
return null;
}

// Null here means no host returned HTTP 200 within the wait.
if (mFirstResponse != null) {
int code = mFirstResponse.code();
LogUtil.debug(TAG, "get response form decision center success");

if (mFirstResponse.body() == null) {
LogUtil.warn(TAG, "response body is empty !");
StatisticsReport.reportGetConfig(8249993, "response body is empty"+mcallDnsLog,
        (int) (System.currentTimeMillis() - mRequestStartTime), mFirstResponse.request().url().host(), "Response");
} else {
try {
String body = mFirstResponse.body().string();
Configure configure = getConfigureFromStr(body);
// Missing or malformed JSON gives null and nothing is cached; a response with an empty multiDomain
// array still passes and is cached, but getConfigureInternal then treats it as a miss.
if (configure == null || configure.domainList == null) {
LogUtil.warn(TAG, "bad configure from response:" + body);
return null;
}
// Overwrites any requestHost in the body with the host that actually answered, which is reported
// as the config server later.
configure.requestHost = mFirstResponse.request().url().host();
mConfigure = configure;
String configStr = transConfigureToStr(mConfigure);
// Persisted under the vendor and region key so the next process start can use the disk path.
RtcPreferences.getInstance(mContext).setString(buildConfigureCacheKey(), configStr);
LogUtil.debug(TAG, "success to request configure:" + configStr);
StatisticsReport.reportGetConfig(code, "config response : " + configStr+" , DNS log + "+mcallDnsLog,
(int) (System.currentTimeMillis() - mRequestStartTime), mFirstResponse.request().url().host(), "Response");
return configure;
} catch (IOException ex) {
LogUtil.infoWithThrowable(TAG, "bad configure from response", ex);
StatisticsReport.reportGetConfig(8249993, ExceptionUtils.getErrorInfo(ex)+mcallDnsLog,
        (int) (System.currentTimeMillis() - mRequestStartTime), mFirstResponse.request().url().host(), "Response");
}
}
} else {
LogUtil.warn(TAG, String.format(Locale.getDefault(), "request config from decision center get no response"));
StatisticsReport.reportError(8221998, "on response");
}
return null;
}

/**
 * The client is built once and reused across rounds; the loop enqueues one asynchronous call per
 * host, all reporting to mCallback.
 */
private void sendHostRequest(String[] hosts) throws JSONException {
if (MossProxy.iS(new Object[]{hosts}, this, changeQuickRedirect, false, 51042, new Class[]{String[].class}, Void.TYPE)) {
MossProxy.aD(new Object[]{hosts}, this, changeQuickRedirect, false, 51042, new Class[]{String[].class}, Void.TYPE);
return;
}
mRequestStartTime = System.currentTimeMillis();

if (mOkHttpClient == null) {
mOkHttpClient = new OkHttpClient.Builder()
        .dns(new Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                if (MossProxy.iS(new Object[]{hostname}, ConfigureManager.this, changeQuickRedirect, false, 51049, new Class[]{String.class}, List.class)) {
                    return (List) MossProxy.aD(new Object[]{hostname}, ConfigureManager.this, changeQuickRedirect, false, 51049, new Class[]{String.class}, List.class);
                }
                List<InetAddress> ips = null;
                try {
                    // Only the first preset address for the host is used; with none, the system
                    // resolver is asked.
                    List<String> ips_str = mHost2IPList.get(hostname);
                    String ip = (ips_str == null || ips_str.isEmpty()) ? null : ips_str.get(0);
                    if (ip != null && !ip.isEmpty()) {
                        mcallDnsLog = String.format(" lookupDns:{%s:%s}", hostname, ip);
                        ips = new ArrayList<>();
                        // The value is an IP literal, so getAllByName parses it rather than
                        // querying DNS.
                        ips.addAll(Arrays.asList(InetAddress.getAllByName(ip)));

                    } else {
                        ips = Dns.SYSTEM.lookup(hostname);
                        if (ips != null) {
                            mcallDnsLog = String.format(" lookupDns:{%s:%s}", hostname, ips.toString());
                        }
                    }
                    return ips;
                } catch (IOException e) {
                    LogUtil.warn(TAG, e.toString());
                    // If the preset address cannot be parsed, the system resolver is tried; an
                    // UnknownHostException from it propagates and fails that host's call.
                    ips = Dns.SYSTEM.lookup(hostname);
                    if (ips != null) {
                        mcallDnsLog = String.format(" lookupDns:{%s:%s}", hostname, ips.toString());
                    }
                    return ips;
                }
            }
        })
        .connectTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
        .build();
}

for (int i = 0; i < hosts.length; i++) {
Request request = buildConfigureRequest(hosts[i]);
LogUtil.debug(TAG, "config manager request url:" + request.url().toString() + " request headers:" + request.headers().toString());
Call call = mOkHttpClient.newCall(request);
call.enqueue(mCallback);
}

}

/**
 * The body carries the device fields, the config keys from Configure.getConfigKeys and, for
 * oversea, an extra ROM field; the request is tagged with the current latch so the callback can
 * tell rounds apart.
 */
private Request buildConfigureRequest(String host) throws JSONException {
if (MossProxy.iS(new Object[]{host}, this, changeQuickRedirect, false, 51043, new Class[]{String.class}, Request.class)) {
return (Request) MossProxy.aD(new Object[]{host}, this, changeQuickRedirect, false, 51043, new Class[]{String.class}, Request.class);
}
Request request;
JSONArray keysArray = new JSONArray();
String[] keys = Configure.getConfigKeys();
for (String key : keys) {
keysArray.put(key);
}
JSONObject data = new JSONObject();
data.put(DEVICEPLATFORM_KEY, mDevicePlatform);
data.put(APPID_KEY, mAppId);
data.put(DEVICEID_KEY, mDeviceId);
data.put(DEVICEAPI_KEY, mDeviceApi);
data.put("sdkVersion", "3.28.5");
data.put("keys", keysArray);
if (mIsOversea) {
data.put(DEVICE_ROM_KEY, "lark");
}
RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, data.toString());
request = new Request.Builder()
        .url(buildRequestUri(host))
        .header("User-Agent", buildRequestUserAgent())
        .tag(mCountDownLatch)
        .post(requestBody)
        .build();
return request;
}

private String buildRequestUri(String host) {
if (MossProxy.iS(new Object[]{host}, this, changeQuickRedirect, false, 51044, new Class[]{String.class}, String.class)) {
return (String) MossProxy.aD(new Object[]{host}, this, changeQuickRedirect, false, 51044, new Class[]{String.class}, String.class);
}
return String.format("https://%s/decision/v1/multi", host);
}

/**
 * Format is "android/<SDK_INT>/<sdk version>", e.g. "android/30/..." on API level 30.
 */
private String buildRequestUserAgent() {
if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51045, new Class[0], String.class)) {
return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51045, new Class[0], String.class);
}
return "android" + "/" + Build.VERSION.SDK_INT + "/" + "3.28.5";
}

/**
 * Oversea adds a third segment, so "pref_configure:<vendor>" and "pref_configure:<vendor>:lark"
 * are separate disk entries and one region never reads the other's cache.
 */
private String buildConfigureCacheKey() {
if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51046, new Class[0], String.class)) {
return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51046, new Class[0], String.class);
}
String key;
if (mIsOversea) {
key = String.format("%s:%s:%s", "pref_configure", String.valueOf(mVendorType), "lark");
} else {
key = String.format("%s:%s", "pref_configure", String.valueOf(mVendorType));
}
LogUtil.info(TAG, "cache key : " + key);
return key;
}

/**
 * Returns null on any JSON error, including an empty string or a missing multiDomain array;
 * missing per-domain fields get defaults: secure true, priority 0, path "/socket.io/".
 */
private Configure getConfigureFromStr(String str) {
if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 51047, new Class[]{String.class}, Configure.class)) {
return (Configure) MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 51047, new Class[]{String.class}, Configure.class);
}
Configure configure = new Configure();
LogUtil.info(TAG, "response : " + str);
try {
ArrayList<Domain> domains = new ArrayList<>();
JSONObject jsonObject = new JSONObject(str);
JSONArray jsonArray = jsonObject.getJSONArray("multiDomain");
if (jsonArray != null && jsonArray.length() > 0) {
for (int i = 0; i < jsonArray.length(); i++) {
JSONObject json = jsonArray.getJSONObject(i);
Domain domain = new Domain();
domain.host = json.optString("host", "lvcio.rtc-vendor.example");
domain.path = json.optString("path", "/socket.io/");
domain.secure = json.optBoolean("secure", true);
domain.priority = json.optInt("priority", 0);
domains.add(domain);
}
}
configure.domainList = domains;
// Without a time field the configure counts as fetched now, so it is not refreshed for another
// hour.
configure.mTime = jsonObject.optLong("time", System.currentTimeMillis());
configure.requestHost = jsonObject.optString("requestHost", "lvc.rtc-vendor.example");

return configure;
} catch (JSONException ex) {
LogUtil.error(TAG, "JSONException : " + ExceptionUtils.getErrorInfo(ex));
}
return null;
}

/**
 * A null configure or null domain list yields "{}", which getConfigureFromStr later rejects
 * because multiDomain is absent.
 */
private String transConfigureToStr(Configure configure) {
if (MossProxy.iS(new Object[]{configure}, this, changeQuickRedirect, false, 51048, new Class[]{Configure.class}, String.class)) {
return (String) MossProxy.aD(new Object[]{configure}, this, changeQuickRedirect, false, 51048, new Class[]{Configure.class}, String.class);
}
JSONObject jsonObject = new JSONObject();
JSONArray jsonArray = new JSONArray();
try {
if (configure != null && configure.domainList != null) {
for (int i = 0; i < configure.domainList.size(); i++) {
JSONObject json = new JSONObject();
Domain domain = configure.domainList.get(i);
json.put("host", domain.host);
json.put("secure", domain.secure);
json.put("path", domain.path);
json.put("priority", domain.priority);
jsonArray.put(json);
}
jsonObject.put("multiDomain", jsonArray);
jsonObject.put("time", configure.mTime);
jsonObject.put("requestHost", configure.requestHost);
}

} catch (JSONException ex) {
LogUtil.info(TAG, "transConfigureToJson JSONException : " + ex.toString());
} finally {
return jsonObject.toString();
}
}

public static class SingletonHelper {
public static IMoss changeQuickRedirect;
private static final ConfigureManager INSTANCE = new ConfigureManager();

private SingletonHelper() {
}
}

/**
 * Sent in every decision request body; they stay "unknown" unless the caller sets them before the
 * first request.
 */
public String mDeviceId = "unknown";
public String mAppId = "unknown";
public String mUuid = "unknown";
public String mVersionCode = "unknown";
public String mDevicePlatform = "android";
public String mDeviceApi = String.valueOf(Build.VERSION.SDK_INT);

/**
 * Used for RtcPreferences on the disk and server paths, so it must be set before getConfigure
 * falls back to them.
 */
public Context mContext;

/**
 * One instance serves every round; requestConfigure locks on this same object, so it and both
 * callbacks never interleave their updates to the shared round state.
 */
private Callback mCallback = new Callback() {
public static IMoss changeQuickRedirect;
@Override
public void onFailure(Call call, IOException ex) {
if (MossProxy.iS(new Object[]{call, ex}, this, changeQuickRedirect, false, 51051, new Class[]{Call.class, IOException.class}, Void.TYPE)) {
MossProxy.aD(new Object[]{call, ex}, this, changeQuickRedirect, false, 51051, new Class[]{Call.class, IOException.class}, Void.TYPE);
return;
}
synchronized (this) {
LogUtil.debug(TAG, "mCountDownLatch : " + mCountDownLatch.getCount());
LogUtil.info(TAG, "Response fail : " + call.request().toString() + " . IOException : " + ExceptionUtils.getErrorInfo(ex));
// Failures from an older round carry an older latch as tag and are ignored, so they cannot count
// down the current round.
if (call.request().tag() == mCountDownLatch) {
mCountDownLatch.countDown();
}
}
}

@Override
public void onResponse(Call call, Response response) {
if (MossProxy.iS(new Object[]{call, response}, this, changeQuickRedirect, false, 51052, new Class[]{Call.class, Response.class}, Void.TYPE)) {
MossProxy.aD(new Object[]{call, response}, this, changeQuickRedirect, false, 51052, new Class[]{Call.class, Response.class}, Void.TYPE);
return;
}
synchronized (this) {
LogUtil.debug(TAG, "mCountDownLatch : " + mCountDownLatch.getCount());
LogUtil.info(TAG, "Response success : " + call.request().toString());
// Only the first HTTP 200 of the current round is kept; its body is left open for requestConfigure
// to read.
if (call.request().tag() == mCountDownLatch && !mIsGetConfigure && response.code() == HttpURLConnection.HTTP_OK) {
mIsGetConfigure = true;
mFirstResponse = response;
LogUtil.info(TAG, "Get First Response : " + mFirstResponse.toString());
} else if (response.body() != null) {
response.body().close();
}
// Counts down for any response of the current round, whatever its status code, so the latch can
// finish before the timeout.
if (call.request().tag() == mCountDownLatch) {
mCountDownLatch.countDown();
}
}
}
};
}
