/*
 * Probes the device's CPU core count, per-core maximum frequency, total memory and the Hardware
 * line of /proc/cpuinfo, and uses them to pick camera and screen-share frame rates. The
 * constructor gathers these readings once, caching the CPU ones in RtcPreferences, then matches
 * them against a built-in JSON rule table; updateConfig can swap in a new table later.
 * getFpsDescription and fillStreamDescriptions turn the "30" rules into a main and a small stream
 * description. getShareFpsFromConfig walks the "-fps-share" rules and stores its result in
 * preferences that the static getShareFrameRate reads back. Every method other than the
 * constructors opens with a MossProxy branch that, when taken, returns its value in place of the
 * body.
 */
package com.ss.video.rtc.engine.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.data.RtcPreferences;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.VideoStreamDescription;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.utils.ContextManager;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceController {
    /**
     * Passed as the proxy argument to each MossProxy call in the outer class's methods.
     */
    public static IMoss mossProxy;

    /**
     * One parsed condition of a "-fps-share" rule: a metric key, a comparator string and an
     * integer threshold, built by getShareFpsFromConfig from arrays such as [">=", 4000].
     */
    public static final class ShareConfigCondition{
        /**
         * Separate from the outer class's field; only matches passes it to MossProxy.
         */
        public static IMoss mossProxy;
        String key ;
        String comparator ;
        int value ;

        public ShareConfigCondition(String key, String comparator, int value) {
            this.key = key;
            this.comparator = comparator;
            this.value = value;
        }

        /**
         * Tests the device reading against the threshold with the reading on the left, so with
         * comparator ">=" and threshold 4000 a memory of 3809 gives false. A comparator outside
         * the five listed gives false. The parameter shadows the field, hence this.value for the
         * threshold.
         */
        public boolean matches(int value){
            if(MossProxy.iS(new Object[]{new Integer(value)}, this, mossProxy, false, 50988, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{new Integer(value)}, this, mossProxy, false, 50988, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
            }
            if(">".equals(comparator)){
                return value > this.value ;
            }else if(">=".equals(comparator)){
                return value >= this.value ;
            }
            else if("==".equals(comparator)){
                return value == this.value ;
            }
            else if("<=".equals(comparator)){
                return value <= this.value ;
            }
            else if("<".equals(comparator)){
                return value < this.value ;
            }
            return false;
        }
    }

    /**
     * Set by updateConfig from getFpsDescription; fillStreamDescriptions computes its own
     * description instead of reading this one.
     */
    private VideoStreamDescription streamDescription;

    private Context context;
    /**
     * Count of cpuN entries under /sys/devices/system/cpu, possibly taken from the preference
     * cache; 1 when the directory scan throws.
     */
    private int cpuCores;
    /**
     * Highest per-core cpuinfo_max_freq divided by 1000, so 2400000 read from sysfs becomes 2400;
     * compared against the cpu_frequency and cpu_freq thresholds in the rule table.
     */
    private int maxCpuFrequency;
    /**
     * Raw per-core readings from getCpuFrequency, one for each index from 0 to cpuCores - 1; a
     * core whose file can't be read or parsed contributes 0.
     */
    private ArrayList<Integer> cpuFrequencies;
    /**
     * MemTotal in kB divided by 1000; 0 when /proc/meminfo gives no match.
     */
    private int memSize;
    /**
     * Text after "Hardware:" in /proc/cpuinfo, or empty when not found; it is logged and reported
     * but takes no part in rule matching.
     */
    private String cpuManufactor;
    /**
     * Rule table: the "30" key holds object-pair conditions for getFpsDescription, and
     * "N-fps-share" keys hold array conditions for getShareFpsFromConfig. Stays null if the
     * built-in table fails to parse.
     */
    private JSONObject configObject;

    /**
     * Returns the maximum frequency of core index as sysfs reports it, served from the
     * "key_cpu_freq_<index>" preference when a positive value is cached. Otherwise it reads three
     * cpufreq files through cat; only cpuinfo_max_freq becomes the result, and the other two
     * readings are logged. A result of 0 from an unreadable file is returned but not cached, so
     * the next call reads sysfs again.
     */
    private int getCpuFrequency(int index) {
        int cpu_frequency = -1;

        if(MossProxy.iS(new Object[]{new Integer(index)}, this, mossProxy, false, 50966, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(index)}, this, mossProxy, false, 50966, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }

        RtcPreferences preferences = getPreferences();

        if(null != preferences){
            // String literals are interned, so every block synchronizing on "key_cpu_freq_" shares
            // one lock; it serializes the check-and-read here against the cache write below for
            // all cores and instances.
            synchronized ("key_cpu_freq_"){
                if(preferences.contains("key_cpu_freq_" + index)){
                    int cached = preferences.getInt("key_cpu_freq_" + index, 0);
                    // A stored 0 falls through to a fresh read.
                    if (cached > 0) {
                        return cached;
                    }
                }
            }
        }

        String scalingMaxFreqPath = "/sys/devices/system/cpu/cpu" + index + "/cpufreq/scaling_max_freq";
        String availableFrequenciesPath = "/sys/devices/system/cpu/cpu" + index + "/cpufreq/scaling_available_frequencies";
        String cpuinfoMaxFreqPath = "/sys/devices/system/cpu/cpu" + index + "/cpufreq/cpuinfo_max_freq";

        // readSystemFile returns "" on failure, which simply fails the match below.
        String availableFrequencies = readSystemFile(availableFrequenciesPath);

        int scalingMaxFreq = readSystemFileAsInt(scalingMaxFreqPath);
        int cpuinfoMaxFreq = readSystemFileAsInt(cpuinfoMaxFreqPath);

        // Captures the first and last numbers of the joined list; for "300000 1200000 2400000"
        // group 1 is 300000 and group 2 is 2400000, and the larger, 2400000, becomes
        // availableMaxFreq.
        Pattern pattern = Pattern.compile("^(\\d+)\\s+.*\\s+(\\d+)\\s*$");
        Matcher matcher = pattern.matcher(availableFrequencies);

        int availableMaxFreq = -1;

        if (matcher.find()) {
            try {
                availableMaxFreq = Integer.parseInt(matcher.group(1));
                int lastFrequency = Integer.parseInt(matcher.group(2));
                availableMaxFreq = availableMaxFreq > lastFrequency ? availableMaxFreq : lastFrequency;
            } catch (NumberFormatException nfe) {
                LogUtil.log("PerformanceController", "freqtest, NumberFormatException");
                nfe.printStackTrace();
                availableMaxFreq = -1;
            }
        } else {
            LogUtil.log("PerformanceController", "freqtest, for core :[" + index + "]" + ", not find");
        }

        // Dumps the raw list when no maximum could be taken from it.
        if (availableMaxFreq == -1) {
            LogUtil.log("PerformanceController", "freqtest, scaling_available_frequencies:[" + availableFrequencies + "]");
            if (matcher.find()) {
                LogUtil.log("PerformanceController", "freqtest, scaling_available_frequencies_first:["
                        + matcher.group(1) + "]");
                LogUtil.log("PerformanceController", "freqtest, scaling_available_frequencies_last:["
                        + matcher.group(2) + "]");
            }
        }

        LogUtil.log("PerformanceController", "freqtest, scaling_max_freq:" + scalingMaxFreq);
        LogUtil.log("PerformanceController", "freqtest, available_max_freq:" + availableMaxFreq);
        LogUtil.log("PerformanceController", "freqtest, cpuinfo_max_freq:" + cpuinfoMaxFreq);

        // The result comes from cpuinfo_max_freq alone; readSystemFileAsInt gives 0 when that file
        // is unreadable.
        cpu_frequency = cpuinfoMaxFreq;

        // Only positive readings are cached, so a failed read is retried on the next call.
        if(cpu_frequency > 0 && null != preferences){
            synchronized ("key_cpu_freq_"){
                preferences.setInt("key_cpu_freq_" + index, cpu_frequency);
            }
        }

        return cpu_frequency;
    }

    /**
     * Counts cpuN directories under /sys/devices/system/cpu using CpuFilter, reusing a positive
     * cached "key_cpu_cores" value first. listFiles returns null when the path can't be listed;
     * the exception from files.length then lands in the catch, which returns 1.
     */
    private int getCpuCores() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 50967, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossProxy, false, 50967, new Class[0], Integer.TYPE)).intValue();
        }
        RtcPreferences preferences = getPreferences();

        if(null != preferences){
            synchronized ("key_cpu_cores"){
                if(preferences.contains("key_cpu_cores")){
                    int cached = preferences.getInt("key_cpu_cores", 0);
                    if (cached > 0) {
                        return cached;
                    }
                }
            }
        }

        try {
            File dir = new File("/sys/devices/system/cpu/");
            File[] files = dir.listFiles(new CpuFilter());

            LogUtil.log("PerformanceController","get cpu cores: " + files.length);

            if(null != preferences){
                synchronized ("key_cpu_cores"){
                    // An empty listing stores 0, which the cached > 0 check ignores, so the scan
                    // repeats next time.
                    preferences.setInt("key_cpu_cores", files.length);
                }
            }

            return files.length;
        } catch (Exception e) {
            LogUtil.log("PerformanceController","GetCpuCores failed:" + e.getMessage());
            return 1;
        }
    }

    /**
     * Runs cat on /proc/cpuinfo and returns the Hardware value, preferring a non-empty cached
     * "key_cpu_manufactor". Returns "" when the process fails or no Hardware line is found; empty
     * results are not cached, so such a device runs the process on every call.
     */
    private String getCpuManufactor() {
        InputStream is = null;
        Process process = null;
        String cpuManufactor = "";

        if (MossProxy.iS(new Object[0], this, mossProxy, false, 50968, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossProxy, false, 50968, new Class[0], String.class);
        }

        RtcPreferences preferences = getPreferences();
        if(null != preferences){
            synchronized ("key_cpu_manufactor"){
                if(preferences.contains("key_cpu_manufactor")){
                    String result = preferences.getString("key_cpu_manufactor", "");
                    if(!TextUtils.isEmpty(result)) {
                        return result;
                    }
                }
            }
        }

        try {
            ProcessBuilder cmd = new ProcessBuilder("/system/bin/cat", "/proc/cpuinfo");
            process = cmd.start();
            is = process.getInputStream();
            if (is != null) {
                Scanner sc = new Scanner(is);
                // [^\n]* stops at the first newline, so the capture runs only to the end of the
                // Hardware line. A Hardware line beyond the 3000-character horizon gives "".
                if (sc.findWithinHorizon("Hardware[\\s]*:[\\s]*([^\\n]*)\n", 3000) != null) {
                    MatchResult result = sc.match();
                    if (result.groupCount() > 0) {
                        try {
                            LogUtil.log("PerformanceController", "capture group:" + result.group(1));
                            cpuManufactor = result.group(1);
                        } catch (NumberFormatException ne) {
                            LogUtil.log("PerformanceController", "GetCpuManufactor NumberFormatException:" + ne.getMessage());
                        }
                    }
                }
                sc.close();
            }
        } catch (IOException ie) {
            LogUtil.log("PerformanceController","GetCpuManufactor IOException:" + ie.getMessage());
        } finally {
            // Closes the stream before destroying the process; each step has its own try, so a
            // failure in one still lets the other run.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception se) {
                LogUtil.log("PerformanceController","GetCpuManufactor close input stream fail:" + se.getMessage());
            }

            try {
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
                LogUtil.log("PerformanceController","GetCpuManufactor close process fail:" + e.getMessage());
            }
        }
        if(!TextUtils.isEmpty(cpuManufactor) && null != preferences){
            synchronized ("key_cpu_manufactor"){
                preferences.setString("key_cpu_manufactor", cpuManufactor);
            }
        }
        return cpuManufactor;
    }

    /**
     * Reads MemTotal from /proc/meminfo via cat. Unlike the CPU probes it keeps no preference
     * cache, so every call starts a process.
     */
    private int getMemSize() {
        int memSize = 0;
        InputStream is = null;
        Process process = null;
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 50972, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossProxy, false, 50972, new Class[0], Integer.TYPE)).intValue();
        }
        try {
            ProcessBuilder cmd = new ProcessBuilder("/system/bin/cat", "/proc/meminfo");
            process = cmd.start();
            is = process.getInputStream();
            if (is != null) {
                Scanner sc = new Scanner(is);
                // memSize is in kB as read. For example, "MemTotal: 3809832 kB" gives 3809832, which
                // the constructor scales to MB for the mem_size thresholds. Not found, or a
                // failure, leaves 0.
                if (sc.findWithinHorizon("MemTotal[\\s]*:[\\s]*(\\d+)[\\s]*kB\n", 1000) != null) {
                    MatchResult result = sc.match();
                    if (result.groupCount() > 0) {
                        try {
                            memSize = Integer.parseInt(result.group(1));
                        } catch (NumberFormatException ne) {
                            LogUtil.log("PerformanceController", "GetMemSize NumberFormatException:" + ne.getMessage());
                        }
                    }
                }
                sc.close();
            }
        } catch (IOException ie) {
            LogUtil.log("PerformanceController", "GetMemSize IOException:" + ie.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception se) {
                LogUtil.log("PerformanceController", "GetMemSize close input stream fail:" + se.getMessage());
            }

            try {
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
                LogUtil.log("PerformanceController", "GetMemSize close process fail:" + e.getMessage());
            }
        }
        return memSize;
    }

    /**
     * Returns a whole file read through cat, with its lines joined without separators, so a file
     * holding "a" and "b" on two lines comes back as "ab".
     */
    private String readSystemFile(String filename) {
        // Stays empty when the read fails, since getCpuFrequency passes this result to a Matcher.
        String content = "";
        InputStream is = null;
        Process process = null;
        if (MossProxy.iS(new Object[]{filename}, this, mossProxy, false, 50973, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{filename}, this, mossProxy, false, 50973, new Class[]{String.class}, String.class);
        }
        try {
            ProcessBuilder cmd = new ProcessBuilder("/system/bin/cat", filename);
            process = cmd.start();
            is = process.getInputStream();
            content = readStream(is);
        } catch (IOException ie) {
            LogUtil.log("PerformanceController", "read system file IOException:" + ie.getMessage());
        } catch (NumberFormatException nfe) {
            LogUtil.log("PerformanceController", "read system file NumberFormatException:" + nfe.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception se) {
                LogUtil.log("PerformanceController", "read system file close input stream fail:" + se.getMessage());
            }

            try {
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
                LogUtil.log("PerformanceController", "read system file close process fail:" + e.getMessage());
            }
        }

        return content;
    }

    /**
     * Reads a file through cat and parses it as one int; "2400000" followed by a newline becomes
     * 2400000 because readStream drops the line break. Returns 0 when the process fails or the
     * content is not a single integer, such as an empty file or a space-separated list.
     */
    private int readSystemFileAsInt(String filename) {
        int sysFileValue = 0;
        InputStream is = null;
        Process process = null;

        if (MossProxy.iS(new Object[]{filename}, this, mossProxy, false, 50974, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{filename}, this, mossProxy, false, 50974, new Class[]{String.class}, Integer.TYPE)).intValue();
        }

        try {
            ProcessBuilder cmd = new ProcessBuilder("/system/bin/cat", filename);
            process = cmd.start();
            is = process.getInputStream();
            String value = readStream(is);
            sysFileValue = Integer.parseInt(value);
        } catch (IOException ie) {
            LogUtil.log("PerformanceController", "read system file IOException:" + ie.getMessage());
        } catch (NumberFormatException nfe) {
            LogUtil.log("PerformanceController", "read system file NumberFormatException:" + nfe.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception se) {
                LogUtil.log("PerformanceController", "read system file close input stream fail:" + se.getMessage());
            }

            try {
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
                LogUtil.log("PerformanceController", "read system file close process fail:" + e.getMessage());
            }
        }
        return sysFileValue;
    }

    /**
     * Concatenates every line of the stream with the line terminators removed. Closing the Scanner
     * also closes inputStream, since a Scanner closes its source.
     */
    private final String readStream(InputStream inputStream) {
        if (MossProxy.iS(new Object[]{inputStream}, this, mossProxy, false, 50975, new Class[]{InputStream.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{inputStream}, this, mossProxy, false, 50975, new Class[]{InputStream.class}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        Scanner sc = new Scanner(inputStream);
        while (sc.hasNextLine()) {
            sb.append(sc.nextLine());
        }
        sc.close();
        return sb.toString();
    }

    /**
     * Gathers the readings in order: cores first, because the frequency loop runs once per core
     * index, then memory, the frequency maximum and the Hardware string. It then builds the
     * default rule table and stores any matching share rate as the default. Example: 8 cores with
     * a top reading of 2400000 and MemTotal 3809832 kB give cpuCores 8, maxCpuFrequency 2400 and
     * memSize 3809.
     */
    public PerformanceController(Context context) {

        this.context = context;
        this.cpuCores = getCpuCores();
        cpuFrequencies = new ArrayList<>();
        maxCpuFrequency = 0;
        for (int i = 0; i < cpuCores; i++) {
            cpuFrequencies.add(getCpuFrequency(i));
        }
        // Integer division by 1000, so 3809832 kB becomes 3809.
        memSize = getMemSize() / 1000;

        LogUtil.log("PerformanceController", "machine config, cpu_cores:" + cpuCores + ", mem_size:" + memSize);

        // Keeps the largest reading over all cores; entries of 0 never raise it above the starting
        // 0.
        for (int i = 0; i < cpuFrequencies.size(); i++) {
            if (cpuFrequencies.get(i) > maxCpuFrequency) {
                maxCpuFrequency = cpuFrequencies.get(i);
            }
            LogUtil.log("PerformanceController", "cpu_frequency for core[" + i + "]: " + cpuFrequencies.get(i));
        }
        // Integer division: 2400000 becomes 2400, and 1899999 becomes 1899.
        maxCpuFrequency = maxCpuFrequency / 1000;
        LogUtil.log("PerformanceController", "max_cpu_frequency:" + maxCpuFrequency);

        cpuManufactor = getCpuManufactor();
        LogUtil.log("PerformanceController", "CpuManufactor:" + cpuManufactor);

        try {
            // The "30" rule needs mem_size > 1000, cpu_frequency >= 1000 and cpu_cores >= 8, in
            // the object-pair form validateItem expects. The share rules use [comparator, value]
            // arrays; the second item of each share list carries a hyper_times key, which
            // getShareFpsFromConfig counts as unmatched, so only the first item of each list can
            // match.
            configObject = new JSONObject("{\n" +
                    "  \"30\": [\n" +
                    "    {\n" +
                    "      \"mem_size\": [\n" +
                    "        {\n" +
                    "          \"comparator\": \">\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"param\": 1000\n" +
                    "        }\n" +
                    "      ],\n" +
                    "      \"cpu_frequency\": [\n" +
                    "        {\n" +
                    "          \"comparator\": \">=\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"param\": 1000\n" +
                    "        }\n" +
                    "      ],\n" +
                    "      \"cpu_cores\": [\n" +
                    "        {\n" +
                    "          \"comparator\": \">=\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"param\": 8\n" +
                    "        }\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  ],\n" +
                    "  \"8-fps-share\": [\n" +
                    "    {\n" +
                    "      \"mem_size\": [\n" +
                    "        \">=\",\n" +
                    "        4000\n" +
                    "      ],\n" +
                    "      \"cpu_cores\": [\n" +
                    "        \">=\",\n" +
                    "        4\n" +
                    "      ]\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"mem_size\": [\n" +
                    "        \">=\",\n" +
                    "        4000\n" +
                    "      ],\n" +
                    "      \"cpu_cores\": [\n" +
                    "        \">=\",\n" +
                    "        2\n" +
                    "      ],\n" +
                    "      \"hyper_times\": [\n" +
                    "        \">=\",\n" +
                    "        2\n" +
                    "      ],\n" +
                    "      \"cpu_freq\": [\n" +
                    "        \">=\",\n" +
                    "        1600\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  ],\n" +
                    "  \"15-fps-share\": [\n" +
                    "    {\n" +
                    "      \"mem_size\": [\n" +
                    "        \">=\",\n" +
                    "        8000\n" +
                    "      ],\n" +
                    "      \"cpu_cores\": [\n" +
                    "        \">=\",\n" +
                    "        4\n" +
                    "      ]\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"mem_size\": [\n" +
                    "        \">=\",\n" +
                    "        8000\n" +
                    "      ],\n" +
                    "      \"cpu_cores\": [\n" +
                    "        \">=\",\n" +
                    "        2\n" +
                    "      ],\n" +
                    "      \"hyper_times\": [\n" +
                    "        \">=\",\n" +
                    "        2\n" +
                    "      ],\n" +
                    "      \"cpu_freq\": [\n" +
                    "        \">=\",\n" +
                    "        2200\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}\n");

        } catch (JSONException e) {
            LogUtil.log("PerformanceController", "config table to object error");
            e.printStackTrace();
        }

        // Runs after configObject is set; if parsing failed, configObject is null and the
        // exception is caught here. With the built-in table, memSize 3809 matches neither the 4000
        // nor the 8000 threshold, so nothing is saved.
        try {
            // init default share fps;
            int shareFps = getShareFpsFromConfig(configObject);
            // Only a positive rate is saved, so a -1 from no match leaves any earlier default in
            // place.
            if (shareFps > 0) {
                saveShareFrameRate(true, shareFps);
            }
        } catch (Exception e) {
            LogUtil.log("PerformanceController", "get default max share fps fail.", e);
        }
    }

    public void reportStatistics() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 50976, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossProxy, false, 50976, new Class[0], Void.TYPE);
            return;
        }
        // maxCpuFrequency and memSize are MHz and MB. For example, 2400 and 3809 are reported as
        // 2.4 and 3809.
        double frequency = (double) maxCpuFrequency / 1000.0;
        StatisticsReport.reportMetaInfo(cpuCores, (float) frequency, cpuManufactor, memSize);
    }

    /**
     * Replaces the rule table, recomputes the main stream description from it and caches its frame
     * rate as "cache_fps", which fillStreamDescriptions later prefers. A matching share rule is
     * stored under the non-default key, which getShareFrameRate reads before the default; with no
     * match, a value stored earlier stays.
     */
    public void updateConfig(JSONObject object) {
        if (MossProxy.iS(new Object[]{object}, this, mossProxy, false, 50978, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, mossProxy, false, 50978, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }

        this.configObject = object;

        LogUtil.log("PerformanceController", "android:" + object);

        // object must be non-null: getFpsDescription calls has on configObject outside its
        // JSONException catch.
        streamDescription = getFpsDescription();

        LogUtil.log("PerformanceController", "dynamic fps:" + streamDescription.frameRate);

        // Persisted, so a later fillStreamDescriptions, even on a new instance, starts from this
        // rate.
        RtcPreferences.getInstance(context).setInt("cache_fps", streamDescription.frameRate);

        try {
            // update share fps from the new config
            int shareFps = getShareFpsFromConfig(configObject);
            if (shareFps > 0) {
                saveShareFrameRate(false, shareFps);
            }
        } catch (Exception e) {
            LogUtil.log("PerformanceController", "get max share fps fail.", e);
        }
    }

    /**
     * Writes two entries, so descriptions needs a length of at least 2: index 0 is the 360x640
     * main stream and index 1 a 180x320 small stream at the same frame rate.
     */
    public void fillStreamDescriptions(VideoStreamDescription[] descriptions) {
        if (MossProxy.iS(new Object[]{descriptions}, this, mossProxy, false, 50979, new Class[]{VideoStreamDescription[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{descriptions}, this, mossProxy, false, 50979, new Class[]{VideoStreamDescription[].class}, Void.TYPE);
            return;
        }
        descriptions[0] = getFpsDescription();

        RtcPreferences pref = RtcPreferences.getInstance(context);
        int cacheFps = pref.getInt("cache_fps", 0);
        LogUtil.log("PerformanceController", "cache_fps:" + cacheFps);
        // A non-zero cached rate overrides the freshly computed one; a cache of 30 over a computed
        // 15 gives 30, while maxKbps keeps the computed 400.
        if (cacheFps != 0 && cacheFps != descriptions[0].frameRate) {
            LogUtil.log("PerformanceController", "cache fps:" + cacheFps + ", current fps:" + descriptions[0].frameRate);
            descriptions[0].frameRate = cacheFps;
        }

        VideoStreamDescription smallDescription;
        smallDescription = new VideoStreamDescription();
        smallDescription.resolution = new Pair<>(180, 320);
        smallDescription.frameRate = descriptions[0].frameRate;
        smallDescription.maxKbps = 150;
        // The small stream gets 200 kbps at 30 fps and 150 at any other rate.
        if (smallDescription.frameRate == 30) {
            smallDescription.maxKbps = 200;
        }
        smallDescription.scaleMode = VideoStreamDescription.ScaleMode.Auto;
        descriptions[1] = smallDescription;
    }

    /**
     * Expects [ {"comparator": op}, {"param": threshold} ] and tests value op threshold; with op
     * ">=", threshold 8 and 8 cores it returns true. A missing element or key, or an unknown
     * comparator, gives false.
     */
    private boolean validateItem(JSONArray json, int value) {
        if (MossProxy.iS(new Object[]{json, new Integer(value)}, this, mossProxy, false, 50980, new Class[]{JSONArray.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{json, new Integer(value)}, this, mossProxy, false, 50980, new Class[]{JSONArray.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        try {
            JSONObject op = json.getJSONObject(0);
            JSONObject param = json.getJSONObject(1);
            String comparator = op.getString("comparator");
            int threshold = param.getInt("param");

            LogUtil.log("PerformanceController", "comparator:" + comparator + ", param:" + threshold + ", spec:" + value);

            // && binds tighter than ||, so each line pairs one comparator with its own test.
            if (comparator.equals(">") && value > threshold ||
                    comparator.equals(">=") && value >= threshold ||
                    comparator.equals("==") && value == threshold ||
                    comparator.equals("<=") && value <= threshold ||
                    comparator.equals("<") && value < threshold)
                return true;

        } catch (JSONException e) {
            LogUtil.log("PerformanceController", "ValidateItem exception");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * ANDs the checks for mem_size, cpu_cores and cpu_frequency, each only when present; other
     * keys are ignored, so an empty object passes. Every present check runs and is logged, since &
     * does not short-circuit, and a malformed entry fails the whole item.
     */
    private boolean checkConditions(JSONObject conditions) {
        boolean ret = true;

        if (MossProxy.iS(new Object[]{conditions}, this, mossProxy, false, 50981, new Class[]{JSONObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{conditions}, this, mossProxy, false, 50981, new Class[]{JSONObject.class}, Boolean.TYPE)).booleanValue();
        }
        LogUtil.log("PerformanceController", "current conditions:" + conditions);
        try {
            if (conditions.has("mem_size")) {
                ret = ret & validateItem(conditions.getJSONArray("mem_size"), memSize);
            }
            if (conditions.has("cpu_cores")) {
                ret = ret & validateItem(conditions.getJSONArray("cpu_cores"), cpuCores);
            }
            if (conditions.has("cpu_frequency")) {
                ret = ret & validateItem(conditions.getJSONArray("cpu_frequency"), maxCpuFrequency);
            }
        } catch (JSONException e) {
            LogUtil.log("PerformanceController", "CheckConditions exception");
            e.printStackTrace();
            return false;
        }
        return ret;
    }

    /**
     * Builds a 360x640 description whose rate is 30 with 600 kbps when any item under the "30" key
     * passes checkConditions, and 15 with 400 kbps otherwise. Items are tried in array order and
     * the first pass ends the search. With the built-in table, 3809 MB, 2400 MHz and 8 cores give
     * 30 fps; the same device with 4 cores gives 15.
     */
    private VideoStreamDescription getFpsDescription() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 50982, new Class[0], VideoStreamDescription.class)) {
            return (VideoStreamDescription) MossProxy.aD(new Object[0], this, mossProxy, false, 50982, new Class[0], VideoStreamDescription.class);
        }
        VideoStreamDescription description;
        description = new VideoStreamDescription();
        description.resolution = new Pair<>(360, 640);
        description.scaleMode = VideoStreamDescription.ScaleMode.Auto;

        String[] fps = new String[]{"30"};
        String finalFps = "15";  /* default */
        LogUtil.log("PerformanceController", "current config_object:" + configObject);

        // Stops at the first candidate rate that matched, so earlier entries in fps take priority
        // over later ones.
        for (int i = 0; i < fps.length; i++) {
            try {
                if (configObject.has(fps[i])) {
                    JSONArray fpsConfig = configObject.getJSONArray(fps[i]);
                    for (int j = 0; j < fpsConfig.length(); j++) {
                        JSONObject itemObject = fpsConfig.getJSONObject(j);
                        if (checkConditions(itemObject)) {
                            finalFps = fps[i];
                            break;
                        }
                    }
                }
                if (finalFps.equals(fps[i])) {
                    break;
                }
            } catch (JSONException e) {
                LogUtil.log("PerformanceController", "check conditions exception");
                e.printStackTrace();
            }
        }

        LogUtil.log("PerformanceController", "final_fps:" + finalFps);

        if (finalFps.equals("30")) {
            description.frameRate = 30;
            description.maxKbps = 600;
        } else {
            description.frameRate = 15;
            description.maxKbps = 400;
        }

        return description;
    }

    /** find share fps
     * @param configObject config object.
     * @return the fps of the first matching "-fps-share" entry, or -1 if none matches
     */
    private int getShareFpsFromConfig(JSONObject configObject) {
        if (MossProxy.iS(new Object[]{configObject}, this, mossProxy, false, 50983, new Class[]{JSONObject.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{configObject}, this, mossProxy, false, 50983, new Class[]{JSONObject.class}, Integer.TYPE)).intValue();
        }
        // Parses the rate from each key ending in "-fps-share", so "15-fps-share" gives 15; keys
        // whose prefix is not an integer are skipped. Items in each list are tried in order, and
        // the first item whose conditions all pass returns that key's rate. When two lists both
        // match, such as 8000 MB with 4 cores under the built-in table, the key the iterator
        // yields first wins.
        Iterator<String> keys = configObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!TextUtils.isEmpty(key) && key.endsWith("-fps-share")) {
                int fps = 0;
                try {
                    fps = Integer.parseInt(key.replace("-fps-share", "").trim());
                } catch (Exception e) {
                    continue;
                }
                JSONArray itemsObject = configObject.optJSONArray(key);
                if (itemsObject == null) continue;
                for (int i = 0; i < itemsObject.length(); i++) {
                    boolean matched = true;
                    List<ShareConfigCondition> conditions = new ArrayList<>();
                    JSONObject conditionObject = itemsObject.optJSONObject(i);
                    if (conditionObject != null) {
                        Iterator<String> itemKeys = conditionObject.keys();
                        while (itemKeys.hasNext()) {
                            String conditionKey = itemKeys.next();
                            String comparator = "";
                            int value = 0;
                            JSONArray conditionArray = conditionObject.optJSONArray(conditionKey);
                            // An entry that is not an array or has fewer than two elements leaves
                            // the comparator empty and is dropped, so it constrains nothing.
                            if (conditionArray != null && conditionArray.length() >= 2) {
                                comparator = conditionArray.optString(0);
                                value = conditionArray.optInt(1);
                            }
                            if (!TextUtils.isEmpty(conditionKey) && !TextUtils.isEmpty(comparator)) {
                                conditions.add(new ShareConfigCondition(conditionKey, comparator, value));
                            }
                        }
                    }
                    // Recognized metrics are mem_size, cpu_cores and cpu_freq; any other key fails
                    // the item. An item with no usable conditions, or a non-object item, matches
                    // at once.
                    for (ShareConfigCondition condition : conditions) {
                        if ("mem_size".equals(condition.key)) {
                            matched &= condition.matches(memSize);
                        } else if ("cpu_cores".equals(condition.key)) {
                            matched &= condition.matches(cpuCores);
                        } else if ("cpu_freq".equals(condition.key)) {
                            matched &= condition.matches(maxCpuFrequency);
                        } else {
                            matched = false;
                        }
                        if (!matched) {
                            break;
                        }
                    }
                    if (matched) {
                        LogUtil.log("PerformanceController", "find the share fps from match condition, fps = " + fps);
                        return fps;
                    }
                }
            }
        }
        // -1 means no rule matched; both callers save only rates above 0.
        return -1;
    }

    /** save share frame rate to cache
     * @param isDefault whether to store it as the default share frame rate
     * @param frameRate share frame rate to store
     */
    public static void saveShareFrameRate(boolean isDefault, int frameRate) {
        if (MossProxy.iS(new Object[]{new Byte(isDefault ? (byte) 1 : 0), new Integer(frameRate)}, null, mossProxy, true, 50984, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isDefault ? (byte) 1 : 0), new Integer(frameRate)}, null, mossProxy, true, 50984, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Without a registered context nothing is stored. The two keys have separate locks, so a
        // default write never waits on a reader of the other key.
        Context context = ContextManager.getInstance().getContext();
        if (null != context) {
            RtcPreferences preferences = RtcPreferences.getInstance(context);
            if (isDefault) {
                synchronized ("key_share_frame_rate_default") {
                    preferences.setInt("key_share_frame_rate_default", frameRate);
                }
            } else {
                synchronized ("key_share_frame_rate") {
                    preferences.setInt("key_share_frame_rate", frameRate);
                }
            }
        }
    }

    /**
     * Returns the rate under "key_share_frame_rate" if present, else the one under
     * "key_share_frame_rate_default", else 5, which is also the result when no context is
     * registered. A stored default of 8 and an updated 15 give 15.
     */
    public static int getShareFrameRate() {
        int fps = 5;
        if (MossProxy.iS(new Object[0], null, mossProxy, true, 50985, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, mossProxy, true, 50985, new Class[0], Integer.TYPE)).intValue();
        }
        Context context = ContextManager.getInstance().getContext();
        if (null != context) {
            RtcPreferences preferences = RtcPreferences.getInstance(context);
            // Each key is checked and read under its own lock; the two lookups together are not
            // atomic.
            synchronized ("key_share_frame_rate") {
                if (preferences.contains("key_share_frame_rate")) {
                    return preferences.getInt("key_share_frame_rate", fps);
                }
            }
            synchronized ("key_share_frame_rate_default") {
                if (preferences.contains("key_share_frame_rate_default")) {
                    return preferences.getInt("key_share_frame_rate_default", fps);
                }
            }
        }
        return fps;
    }

    /**
     * Returns the preferences for the registered context, or null when there is none; the CPU
     * probes then skip both the cache lookup and the cache write.
     */
    RtcPreferences getPreferences() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 50986, new Class[0], RtcPreferences.class)) {
            return (RtcPreferences) MossProxy.aD(new Object[0], this, mossProxy, false, 50986, new Class[0], RtcPreferences.class);
        }
        Context context = ContextManager.getInstance().getContext();
        if(null != context){
            return RtcPreferences.getInstance(context);
        }
        return null;
    }

    /**
     * Accepts names that are entirely "cpu" followed by digits, such as cpu0 or cpu7;
     * Pattern.matches needs the whole name to match, so siblings such as cpufreq and cpuidle are
     * excluded.
     */
    public class CpuFilter implements FileFilter {
        /**
         * Separate from the outer class's field; only accept passes it to MossProxy.
         */
        public static IMoss mossProxy;

        CpuFilter() {}

        @Override
        public boolean accept(File pathname) {
            if (MossProxy.iS(new Object[]{pathname}, this, mossProxy, false, 50987, new Class[]{File.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{pathname}, this, mossProxy, false, 50987, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
            }
            if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
                return true;
            }
            return false;
        }
    }
}
