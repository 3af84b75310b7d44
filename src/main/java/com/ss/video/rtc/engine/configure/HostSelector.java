/*
 * Chooses one host from a list of Domain entries, using round-trip times measured earlier and kept
 * both in memory and in app preferences. A selection loads the history once, drops entries older
 * than seven days and copies matching rtt values onto the inputs. It returns the lowest-rtt host
 * only when every input matched; otherwise it returns the first domain. Hosts with no history, or
 * with a measurement two or more hours old, go to a background task that pings them all at once,
 * waits up to two seconds, then replaces the in-memory list and rewrites preferences.
 * mHostRttDataList is shared by both threads and is only read or replaced under mHistoryLock.
 */
package com.ss.video.rtc.engine.configure;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.data.RtcPreferences;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.utils.ContextManager;
import com.ss.video.rtc.engine.utils.ExceptionUtils;
import com.ss.video.rtc.engine.utils.ThreadPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostSelector {
    public static IMoss changeQuickRedirect;
    /**
     * Seconds. Used as the connect timeout and, doubled, as the two-second wait for all pings.
     */
    private static final int HTTP_TIMEOUT = 1;
    private static final String TAG = "HostSelector";
    private static final long OVER_TIME_LIMIT = TimeUnit.DAYS.toMillis(7);          //缓存有效期 7天
    private static final long UPDATE_TIME_LIMIT = TimeUnit.HOURS.toMillis(2);       //主动更新 间隔2小时
    private static final Domain sDefaultDomain = new Domain();                      //默认域名
    /**
     * Cleared at the start of each selection and set once the ping wait ends. Callbacks that
     * arrive after that return without touching their entry or the latch.
     */
    volatile boolean mIsTimeOut = false;


    /**
     * SingletonHelper.INSTANCE is built when that holder class is first initialized, which the JVM
     * does once and thread-safely on first use.
     */
    public static HostSelector instance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 51057, new Class[0], HostSelector.class)) {
            return (HostSelector) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 51057, new Class[0], HostSelector.class);
        }
        return HostSelector.SingletonHelper.INSTANCE;
    }

    /**
     * In-memory rtt history. It is null until the first selection loads it from preferences, and
     * each background update replaces it wholesale.
     */
    private ArrayList<HostRttData> mHostRttDataList = null;
    /**
     * Rebuilt on every selection; holds the HostRttData entries the next background task must
     * measure.
     */
    private ArrayList<HostRttData> mNeedUpdateDataList = null;
    private ConcurrentHashMap<String, HostRttData> mHostRttHistoryMap = null;
    private final Object mHistoryLock = new Object();

    public Domain selectOptimalHost(ArrayList<Domain> domainList) {
        if (MossProxy.iS(new Object[]{domainList}, this, changeQuickRedirect, false, 51058, new Class[]{ArrayList.class}, Domain.class)) {
            return (Domain) MossProxy.aD(new Object[]{domainList}, this, changeQuickRedirect, false, 51058, new Class[]{ArrayList.class}, Domain.class);
        }
        // Returns the shared static default Domain, so a caller that modifies it changes it for
        // every later fallback.
        if (ContextManager.getInstance().getContext() == null || domainList == null || domainList.size() == 0) {
            return sDefaultDomain;
        }
        Domain ret = null;
        mIsTimeOut = false;
        ArrayList<HostRttData> inputDataList = new ArrayList<>();
        mNeedUpdateDataList = new ArrayList<>();
        // step 1 : 生成默认输入数据
        for (int i = 0; i < domainList.size(); i++) {
            Domain currDomain = domainList.get(i);
            inputDataList.add(new HostRttData(currDomain.host));
        }

        //step 2 : 获取本地缓存
        ArrayList<HostRttData> historyList;
        // The list is copied inside the lock because the background task may swap mHostRttDataList
        // at any time; the branches below work only on the copy.
        synchronized (mHistoryLock) {
            if (mHostRttDataList == null) {
                LogUtil.info(TAG, " 1. Local rtt data is null. Get from cache. ");
                mHostRttDataList = getHostHistory(ContextManager.getInstance().getContext());
            }

            //step 3 : 刷新本地缓存
            removeOverTimeHistory(mHostRttDataList, OVER_TIME_LIMIT);
            historyList = mHostRttDataList == null ? null : new ArrayList<HostRttData>(mHostRttDataList);
        }
        // A null or empty history queues every input host for measurement and falls back to the
        // first domain.
        if (historyList == null || historyList.size() == 0) {     //如果没有历史数据，检验下一次选择
            LogUtil.info(TAG, " 2. Rtt data History is Null, add to update list");
            mNeedUpdateDataList = inputDataList;
            ret = domainList.get(0);
        } else if (searchMatchHistory(historyList, inputDataList) != inputDataList.size()) { //如果没有全部匹配，检验下一次选择
            LogUtil.info(TAG, " 3. Rtt data History is not match all input data, add to update list");
            addHostToUpdateList(inputDataList, mNeedUpdateDataList);
            ret = domainList.get(0);
        } else {
            // Strict less-than keeps the earliest host on ties: rtts 80, 40, 40 select index 1. A
            // stale host is queued for remeasurement but can still win with its old rtt.
            long minRTT = Long.MAX_VALUE;
            int userIndex = 0;
            long currTime = System.currentTimeMillis();
            for (int i = 0; i < inputDataList.size(); i++) {
                HostRttData currData = inputDataList.get(i);
                if (currData.rtt < minRTT) {
                    minRTT = currData.rtt;
                    userIndex = i;
                }
                // Example: an entry updated three hours ago is queued; one updated one hour ago is
                // not.
                if (currTime - currData.updateTime >= UPDATE_TIME_LIMIT) {
                    currData.isNeedUpdate = true;
                    mNeedUpdateDataList.add(currData);
                }
            }
            ret = domainList.get(userIndex);
        }

        // Covers a null entry at the chosen index of domainList.
        if (ret == null) {
            ret = domainList.get(0);
        }

        //step 4 : 启动异步检测
        if (mNeedUpdateDataList != null && mNeedUpdateDataList.size() > 0) {
            // Captured in a final local because the next selection reassigns mNeedUpdateDataList,
            // possibly before this task runs.
            final ArrayList<HostRttData> needUpdateList = mNeedUpdateDataList;
            ThreadPool.postToConfigure(() -> {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51066, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51066, new Class[0], Void.TYPE);
                    return;
                }
                LogUtil.info(TAG, " 4. asyncUpdateHostRtt : " + needUpdateList.size());
                ArrayList<HostRttData> cacheList;
                // The list is copied under the lock, then measured without holding it, so
                // selections are not blocked during the two-second wait.
                synchronized (mHistoryLock) {
                    cacheList = mHostRttDataList == null ? null : new ArrayList<HostRttData>(mHostRttDataList);
                }
                //将新的结果加入本地
                ArrayList<HostRttData> updatedList = asyncUpdateHostRtt(cacheList, needUpdateList);
                synchronized (mHistoryLock) {
                    // A null result from an interrupted wait empties the in-memory history, so the
                    // next selection reloads from preferences; putHostRttHistory ignores null.
                    mHostRttDataList = updatedList;
                }
                //缓存所有的数据
                putHostRttHistory(updatedList);
            });
        }
        LogUtil.info(TAG, " Best Host : " + ret.host);
        return ret;
    }

    /**
     * 清除过期的缓存
     *
     * @param dataList
     * @param timeLimit
     * @return 超时缓存个数
     */
    private int removeOverTimeHistory(ArrayList<HostRttData> dataList, long timeLimit) {
        if (MossProxy.iS(new Object[]{dataList, new Long(timeLimit)}, this, changeQuickRedirect, false, 51059, new Class[]{ArrayList.class, Long.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{dataList, new Long(timeLimit)}, this, changeQuickRedirect, false, 51059, new Class[]{ArrayList.class, Long.TYPE}, Integer.TYPE)).intValue();
        }
        if (dataList == null || dataList.size() == 0) {
            return 0;
        }
        int overTimeCount = 0;
        long currTime = System.currentTimeMillis();
        Iterator<HostRttData> iter = dataList.iterator();
        while (iter.hasNext()) {
            HostRttData currData = iter.next();
            if (currTime - currData.updateTime >= timeLimit) {
                iter.remove();
                LogUtil.info(TAG, " remove over time data : " + currData.host + ", " + currData.rtt + " ," + currData.updateTime);
                overTimeCount++;
            }
        }
        return overTimeCount;
    }

    /**
     * 搜索对应历史数据，如果有更新相关参数
     *
     * @param dataHistoryList
     * @param dataToMatchList
     * @return 匹配成功地数量
     */
    private int searchMatchHistory(ArrayList<HostRttData> dataHistoryList, ArrayList<HostRttData> dataToMatchList) {
        if (MossProxy.iS(new Object[]{dataHistoryList, dataToMatchList}, this, changeQuickRedirect, false, 51060, new Class[]{ArrayList.class, ArrayList.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{dataHistoryList, dataToMatchList}, this, changeQuickRedirect, false, 51060, new Class[]{ArrayList.class, ArrayList.class}, Integer.TYPE)).intValue();
        }
        if (dataHistoryList == null || dataToMatchList == null) {
            return 0;
        }
        int matchCount = 0;
        for (int i = 0; i < dataToMatchList.size(); i++) {
            HostRttData currData = dataToMatchList.get(i);
            for (int j = 0; j < dataHistoryList.size(); j++) {
                HostRttData cacheData = dataHistoryList.get(j);
                if (currData.host.equals(cacheData.host)) {
                    currData.rtt = cacheData.rtt;
                    currData.updateTime = cacheData.updateTime;
                    currData.isFindMatch = true;
                    LogUtil.info(TAG, " match history data : " + currData.host + ", " + currData.rtt + " ," + currData.updateTime);
                    matchCount++;
                    break;
                }
            }
        }
        return matchCount;
    }

    /**
     * Synchronized on the instance, so two update tasks, or an update and putHostRttHistory, never
     * overlap. Returns the cached entries that were not remeasured, plus each remeasured host
     * whose response arrived in time with a positive rtt. Returns null if the wait is interrupted.
     */
    private synchronized ArrayList<HostRttData> asyncUpdateHostRtt(ArrayList<HostRttData> cacheDataList, ArrayList<HostRttData> needUpdateList) {
        if (MossProxy.iS(new Object[]{cacheDataList, needUpdateList}, this, changeQuickRedirect, false, 51061, new Class[]{ArrayList.class, ArrayList.class}, ArrayList.class)) {
            return (ArrayList) MossProxy.aD(new Object[]{cacheDataList, needUpdateList}, this, changeQuickRedirect, false, 51061, new Class[]{ArrayList.class, ArrayList.class}, ArrayList.class);
        }
        LogUtil.info(TAG, " needUpdateList size : " + needUpdateList.size() + " , cacheDataList " + cacheDataList.size());
        CountDownLatch countDownLatch = new CountDownLatch(needUpdateList.size());
        ArrayList<HostRttData> localCacheList = new ArrayList<>();
        // Hosts being remeasured are left out here so each host appears only once in the result.
        for (int i = 0; i < cacheDataList.size(); i++) {
            HostRttData currData = cacheDataList.get(i);
            boolean bNeedUpdate = false;
            for (int j = 0; j < needUpdateList.size(); j++) {
                if (currData.host.equals(needUpdateList.get(j).host)) {
                    bNeedUpdate = true;
                    break;
                }
            }
            if (bNeedUpdate == false) {
                localCacheList.add(currData);
            }
        }


        // Created once on first use; only this synchronized method touches it.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
                    .build();
        }

        for (int i = 0; i < needUpdateList.size(); i++) {  //所有AC接口并发请求，同时记录RTT
            final HostRttData currData = needUpdateList.get(i);
            final Request req = buildConfigureRequest(currData.host);
            // Taken before enqueue, so the rtt includes time spent in the client's queue; it also
            // becomes the entry's updateTime.
            final long startTime = System.currentTimeMillis();
            mOkHttpClient.newCall(req).enqueue(new Callback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onFailure(Call call, IOException e) {
                    if (MossProxy.iS(new Object[]{call, e}, this, changeQuickRedirect, false, 51067, new Class[]{Call.class, IOException.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{call, e}, this, changeQuickRedirect, false, 51067, new Class[]{Call.class, IOException.class}, Void.TYPE);
                        return;
                    }
                    LogUtil.info(TAG, "Callback f " + e.getMessage());
                    if (mIsTimeOut) {
                        LogUtil.info(TAG, "time out !");
                        return;
                    }
                    // A failure sets rtt to -1, which the final filter drops.
                    countDownLatch.countDown();
                    currData.updateTime = startTime;
                    currData.rtt = -1;
                    currData.isFindMatch = false;
                    currData.isNeedUpdate = false;
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (MossProxy.iS(new Object[]{call, response}, this, changeQuickRedirect, false, 51068, new Class[]{Call.class, Response.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{call, response}, this, changeQuickRedirect, false, 51068, new Class[]{Call.class, Response.class}, Void.TYPE);
                        return;
                    }
                    LogUtil.info(TAG, "Callback r " + response.toString());
                    // Closed before the timeout check, so late responses are still released.
                    // Example: a request started at T that answers at T+120 ms gets rtt 120. One
                    // answering within the same millisecond gets 0 and is dropped below.
                    response.close();
                    if (mIsTimeOut) {
                        LogUtil.info(TAG, "time out !");
                        return;
                    }
                    countDownLatch.countDown();
                    currData.updateTime = startTime;
                    currData.rtt = System.currentTimeMillis() - startTime;
                    currData.isFindMatch = false;
                    currData.isNeedUpdate = false;
                }
            });
        }

        try {
            // Returns when every callback has counted down or after two seconds. mIsTimeOut is set
            // in both cases, and the boolean result of await is not used.
            countDownLatch.await(HTTP_TIMEOUT * 2, TimeUnit.SECONDS);
            mIsTimeOut = true;
            LogUtil.info(TAG, " Current thread is working");
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "CountDownLatch wait error : " + ExceptionUtils.getStackTraceString(e));
            return null;
        }

        //重新结算hostlist
        for (int i = 0; i < needUpdateList.size(); i++) {
            HostRttData currData = needUpdateList.get(i);
            // Drops hosts that failed, hosts that never answered (rtt still -1), and hosts marked
            // stale that did not answer (isNeedUpdate still true).
            if (currData.rtt > 0 && !currData.isNeedUpdate) {
                localCacheList.add(currData);
            }
        }
        return localCacheList;
    }

    private OkHttpClient mOkHttpClient;

    private Request buildConfigureRequest(String host) {
        if (MossProxy.iS(new Object[]{host}, this, changeQuickRedirect, false, 51062, new Class[]{String.class}, Request.class)) {
            return (Request) MossProxy.aD(new Object[]{host}, this, changeQuickRedirect, false, 51062, new Class[]{String.class}, Request.class);
        }
        String url = String.format("https://%s/api/ping", host);
        return new Request.Builder().url(url).build();
    }

    /**
     * One host's measurement: rtt in milliseconds, updateTime in epoch milliseconds. isFindMatch
     * is set when history supplied the values this round, and isNeedUpdate when those values are
     * two or more hours old. As an inner, non-static class, each instance holds a reference to its
     * HostSelector.
     */
    public class HostRttData {
        /**
         * -1 for rtt and updateTime means not measured; such an entry counts as expired to
         * removeOverTimeHistory.
         */
        HostRttData(String host) {
            this.host = host;
            rtt = -1;
            updateTime = -1;
            isFindMatch = false;
        }

        HostRttData(String host, long rtt, long updateTime, boolean isMatch) {
            this.host = host;
            this.rtt = rtt;
            this.updateTime = updateTime;
            isFindMatch = isMatch;
        }

        String host;
        long rtt;
        long updateTime;
        boolean isFindMatch;
        boolean isNeedUpdate = false;
    }

    /**
     * Appends inputs that found no history or are marked stale; matched, fresh inputs are skipped.
     */
    private void addHostToUpdateList(ArrayList<HostRttData> inputList, ArrayList<HostRttData> outList) {
        if (MossProxy.iS(new Object[]{inputList, outList}, this, changeQuickRedirect, false, 51063, new Class[]{ArrayList.class, ArrayList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{inputList, outList}, this, changeQuickRedirect, false, 51063, new Class[]{ArrayList.class, ArrayList.class}, Void.TYPE);
            return;
        }
        for (int i = 0; i < inputList.size(); i++) {
            HostRttData data = inputList.get(i);
            if (!data.isFindMatch || data.isNeedUpdate) { //找不到或者需要更新，加入更新到List
                outList.add(data);
            }
        }
    }

    /**
     * Reads the preference "pref_host_rtt_history" as
     * {"domainHistory":[{"host","rtt","updateTime"}]}. Missing fields become "", -1 and -1. On a
     * JSONException it returns the entries parsed before the error. It returns an empty list,
     * never null, when there is no context or no data.
     */
    private ArrayList<HostRttData> getHostHistory(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 51064, new Class[]{Context.class}, ArrayList.class)) {
            return (ArrayList) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 51064, new Class[]{Context.class}, ArrayList.class);
        }
        if (context == null)
            return new ArrayList<HostRttData>();
        String domainHistoryJson = RtcPreferences.getInstance(context).getString("pref_host_rtt_history", null);
        if (domainHistoryJson == null || TextUtils.isEmpty(domainHistoryJson)) {
            LogUtil.debug(TAG, "host rtt history is null ");
            return new ArrayList<HostRttData>();
        }

        LogUtil.debug(TAG, "host rtt history : " + domainHistoryJson);

        ArrayList<HostRttData> hostRttHistory = new ArrayList<HostRttData>();
        try {
            JSONArray jsonArray;
            JSONObject json = new JSONObject(domainHistoryJson);
            jsonArray = json.optJSONArray("domainHistory");
            if (jsonArray == null || jsonArray.length() == 0) {
                return hostRttHistory;
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonOne = jsonArray.optJSONObject(i);
                HostRttData hostRtt = new HostRttData(jsonOne.optString("host", ""),
                        jsonOne.optLong("rtt", -1L),
                        jsonOne.optLong("updateTime", -1L),
                        false);
                hostRttHistory.add(hostRtt);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hostRttHistory;
    }

    /**
     * Overwrites the whole preference with host, rtt and updateTime for each entry, in the format
     * getHostHistory reads; the match and stale flags are not stored. Nothing is saved on a
     * JSONException, a null list or a missing context.
     */
    private synchronized void putHostRttHistory(ArrayList<HostRttData> hostRttHistory) {
        if (MossProxy.iS(new Object[]{hostRttHistory}, this, changeQuickRedirect, false, 51065, new Class[]{ArrayList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hostRttHistory}, this, changeQuickRedirect, false, 51065, new Class[]{ArrayList.class}, Void.TYPE);
            return;
        }
        if (ContextManager.getInstance().getContext() == null || hostRttHistory == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < hostRttHistory.size(); i++) {
                HostRttData hostData = hostRttHistory.get(i);
                JSONObject jsonItem = new JSONObject();
                jsonItem.put("host", hostData.host);
                jsonItem.put("rtt", hostData.rtt);
                jsonItem.put("updateTime", hostData.updateTime);
                jsonArray.put(jsonItem);
            }
            jsonObject.put("domainHistory", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        LogUtil.debug(TAG, "save rtt data : " + jsonObject.toString());
        RtcPreferences.getInstance(ContextManager.getInstance().getContext()).setString("pref_host_rtt_history", jsonObject.toString());
    }

    public static class SingletonHelper {
        public static IMoss changeQuickRedirect;
        private static final HostSelector INSTANCE = new HostSelector();

        private SingletonHelper() {
        }
    }
}
