/*
 * Static entry points turn monitoring reports, such as API timings, service monitor events, logs,
 * exceptions, page loads, UI actions and perf data, into data objects fed to CommonDataPipeline,
 * or to NetDataPipeline for API data. Report methods prepare their JSON arguments on the caller's
 * thread, then post a Runnable to AsyncEventManager, so the pipeline's handle call happens later,
 * when that Runnable runs. Most methods and every posted task open with one guard: when
 * MossProxy.iS returns true, MossProxy.aD gets the same boxed arguments and the body is skipped.
 * Local log upload is posted through ApmDelegate instead, and the two nested task classes read
 * their inputs from fields set before they run.
 */
package com.bytedance.apm;

import android.content.Context;

import com.bytedance.apm.config.ApmReportConfig;
import com.bytedance.apm.data.pipeline.CommonDataPipeline;
import com.bytedance.apm.data.pipeline.NetDataPipeline;
import com.bytedance.apm.data.type.ApiData;
import com.bytedance.apm.data.type.CommonLogData;
import com.bytedance.apm.data.type.ExceptionLogData;
import com.bytedance.apm.data.type.PerfData;
import com.bytedance.apm.data.type.ServiceMonitorData;
import com.bytedance.apm.data.type.UIActionData;
import com.bytedance.apm.internal.ApmDelegate;
import com.bytedance.apm.thread.AsyncEventManager;
import com.bytedance.apm.util.JsonUtils;
import com.bytedance.article.common.monitor.backfetch.LocalLogUpload;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

public class ApmAgent {

  /**
   * 接口服务监控数据上报
   *
   * @param startTime      起始时间
   * @param propertiesJson 自定义参数
   */
  public static void reportApi(final long startTime, final long endTime, final String api, final String host,
                               final String method, final int errorType,
                               final JSONObject propertiesJson) {
    // Shape of every guard here: arguments are boxed into an Object array alongside a Class array
    // of their declared types. Static methods pass null and true, while the run methods of tasks
    // pass this and false. When iS returns true, aD receives identical arguments and reportApi
    // returns without posting anything.
    if (MossProxy.iS(new Object[]{new Long(startTime), new Long(endTime), api, host, method, new Integer(errorType),
        propertiesJson}, null, moss, true, 14,
        new Class[]{long.class, long.class, String.class, String.class, String.class, int.class,
        JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{new Long(startTime), new Long(endTime), api, host, method, new Integer(errorType),
          propertiesJson}, null, moss, true, 14,
          new Class[]{long.class, long.class, String.class, String.class, String.class, int.class,
          JSONObject.class}, void.class);
      return;
    }
    // The timestamp is taken now on the calling thread, so it reflects report time rather than the
    // moment the task runs; the task captures only this result, never propertiesJson itself.
    final JSONObject javaJsonObject = addTimestamp(propertiesJson);
    AsyncEventManager.getInstance().post(new Runnable() {
      // Each posted Runnable has its own static moss, which its guard passes to MossProxy in place
      // of ApmAgent.moss.
      public static IMoss moss;

      @Override
      public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 37, new Class[0], void.class)) {
          MossProxy.aD(new Object[0], this, moss, false, 37, new Class[0], void.class);
          return;
        }
        // Uses the "api_all" tag. ApiErrorTask sends "api_error" through the same network pipeline.
        NetDataPipeline.getInstance().handle(new ApiData("api_all", startTime, endTime, api, host,
          method, errorType, javaJsonObject));
      }
    });
  }

  public static void reportServiceMonitor(final String serviceName, final JSONObject metric,
                                          final JSONObject category, final JSONObject extra) {
    if (MossProxy.iS(new Object[]{serviceName, metric, category, extra}, null, moss, true, 17,
        new Class[]{String.class, JSONObject.class, JSONObject.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{serviceName, metric, category, extra}, null, moss, true, 17,
          new Class[]{String.class, JSONObject.class, JSONObject.class, JSONObject.class}, void.class);
      return;
    }
    // Only extra is stamped; metric and category reach the task as the same objects the caller
    // passed and are read only when the task runs.
    final JSONObject extraJsonObject = addTimestamp(extra);
    AsyncEventManager.getInstance().post(new Runnable() {
      public static IMoss moss;

      @Override
      public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 43, new Class[0], void.class)) {
          MossProxy.aD(new Object[0], this, moss, false, 43, new Class[0], void.class);
          return;
        }
        // The error code is fixed at 0 and the data slot is null; reportServiceMonitorCode instead
        // sets the code and leaves metric and category null.
        CommonDataPipeline.getInstance().handle(new ServiceMonitorData(serviceName, 0, null, metric, category, extraJsonObject));
      }
    });
  }

  public static void reportServiceMonitorCode(final String serviceName, final int errorCode,
                                              final JSONObject extra) {
    // errorCode is boxed as an Integer so the Object array lines up with int.class in the Class
    // array.
    if (MossProxy.iS(new Object[]{serviceName, new Integer(errorCode), extra}, null, moss, true, 19,
        new Class[]{String.class, int.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{serviceName, new Integer(errorCode), extra}, null, moss, true, 19,
          new Class[]{String.class, int.class, JSONObject.class}, void.class);
      return;
    }
    final JSONObject extraJsonObject = addTimestamp(extra);
    AsyncEventManager.getInstance().post(new Runnable() {
      public static IMoss moss;

      @Override
      public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 45, new Class[0], void.class)) {
          MossProxy.aD(new Object[0], this, moss, false, 45, new Class[0], void.class);
          return;
        }
        CommonDataPipeline.getInstance().handle(new ServiceMonitorData(serviceName, errorCode, null, null, null, extraJsonObject));
      }
    });
  }

  /**
   *
   * @param serviceName 任务（业务名）
   * @param data 元信息，类型数据
   * @param extra 扩展字段
   * @deprecated use {@link #reportServiceMonitorCode(String, int,JSONObject)}
   */
  @Deprecated
  public static void reportServiceMonitorStatus(final String serviceName,
                                                final JSONObject data, final JSONObject extra) {
    // There is no MossProxy guard at the method level here; only the posted task checks it.
    final JSONObject extraJsonObject = addTimestamp(extra);
    AsyncEventManager.getInstance().post(new Runnable() {
      public static IMoss moss;

      @Override
      public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 46, new Class[0], void.class)) {
          MossProxy.aD(new Object[0], this, moss, false, 46, new Class[0], void.class);
          return;
        }
        // data fills the third ServiceMonitorData slot with code 0, whereas
        // reportServiceMonitorCodeWithData passes both a code and data.
        CommonDataPipeline.getInstance().handle(new ServiceMonitorData(serviceName, 0, data, null, null, extraJsonObject));
      }
    });
  }

  @Deprecated
  public static void reportServiceMonitorCodeWithData(final String serviceName, final int errorCode, final JSONObject data, final JSONObject extra) {
    final JSONObject extraJsonObject = addTimestamp(extra);
    AsyncEventManager.getInstance().post(new Runnable() {
      public static IMoss moss;

      @Override
      public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 47, new Class[0], void.class)) {
          MossProxy.aD(new Object[0], this, moss, false, 47, new Class[0], void.class);
          return;
        }
        CommonDataPipeline.getInstance().handle(new ServiceMonitorData(serviceName, errorCode, data, null, null, extraJsonObject));
      }
    });
  }

  /**
   * 日志上报
   *
   * @param status 上报的类型
   * @param data   data，包含的事件参数
   */
  public static void reportLog(String status, JSONObject data) {
    if (MossProxy.iS(new Object[]{status, data}, null, moss, true, 20, new Class[]{String.class, JSONObject.class},
        void.class)) {
      MossProxy.aD(new Object[]{status, data}, null, moss, true, 20, new Class[]{String.class, JSONObject.class},
          void.class);
      return;
    }
    // Plain logs are always reported as not important; call reportCommonLog directly to send
    // isImportant as true.
    reportCommonLog(status, data, false);
  }

  /**
   * @param errorType     错误类型name
   * @param errorJsonData 错误原因信息
   */
  public static void reportException(final String errorType, JSONObject errorJsonData) {
    if (MossProxy.iS(new Object[]{errorType, errorJsonData}, null, moss, true, 21,
        new Class[]{String.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{errorType, errorJsonData}, null, moss, true, 21,
          new Class[]{String.class, JSONObject.class}, void.class);
      return;
    }
    // The stamped result is built now, and errorJsonData itself is not handed to the task.
    final JSONObject javaJsonObject = addTimestamp(errorJsonData);

    AsyncEventManager.getInstance().post(new Runnable() {
      public static IMoss moss;

      @Override
      public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 48, new Class[0], void.class)) {
          MossProxy.aD(new Object[0], this, moss, false, 48, new Class[0], void.class);
          return;
        }
        CommonDataPipeline.getInstance().handle(new ExceptionLogData(errorType, javaJsonObject));
      }
    });
  }

  public static void reportCommonLog(final String status, final JSONObject data, final boolean isImportant) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, while the Class array still
    // declares boolean.class.
    if (MossProxy.iS(new Object[]{status, data, new Byte(isImportant ? (byte) 1 : (byte) 0)}, null, moss, true, 22,
        new Class[]{String.class, JSONObject.class, boolean.class}, void.class)) {
      MossProxy.aD(new Object[]{status, data, new Byte(isImportant ? (byte) 1 : (byte) 0)}, null, moss, true, 22,
          new Class[]{String.class, JSONObject.class, boolean.class}, void.class);
      return;
    }
    final JSONObject javaJsonObject = addTimestamp(data);
    AsyncEventManager.getInstance().post(new Runnable() {
      public static IMoss moss;

      @Override
      public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 49, new Class[0], void.class)) {
          MossProxy.aD(new Object[0], this, moss, false, 49, new Class[0], void.class);
          return;
        }
        CommonDataPipeline.getInstance().handle(new CommonLogData(status, javaJsonObject, isImportant));
      }
    });
  }

  @Deprecated
  public static void setReportConfig(ApmReportConfig config) {
    // The config is applied straight through ApmDelegate on the calling thread, with no guard and
    // nothing posted.
    ApmDelegate.getInstance().setReportConfig(config);
  }


  // 常用数据上报

  /**
   * 页面加载耗时上报
   *
   * @param data 包含耗时的参数
   */
  public static void reportPageLoad(JSONObject data, JSONObject extra) {
    if (MossProxy.iS(new Object[]{data, extra}, null, moss, true, 26,
        new Class[]{JSONObject.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{data, extra}, null, moss, true, 26,
          new Class[]{JSONObject.class, JSONObject.class}, void.class);
      return;
    }
    // Page loads use page_load as both tag and key with null categoryMetricTags; any exception
    // thrown by reportPerfData is caught here.
    try {
      reportPerfData("page_load", "page_load", data, extra, null);
    } catch (Exception e) {
    }
  }

  /**
   * 界面跳转埋点上报
   *
   * @param category  类型
   * @param eventJson 该事件相关参数
   */
  public static void reportPageLoadEvent(String category, String name, JSONObject eventJson) {
    if (MossProxy.iS(new Object[]{category, name, eventJson}, null, moss, true, 27,
        new Class[]{String.class, String.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{category, name, eventJson}, null, moss, true, 27,
          new Class[]{String.class, String.class, JSONObject.class}, void.class);
      return;
    }
    // Delegates with a null extra, so the UI action's extra becomes whatever addTimestamp returns
    // for null.
    reportUIAction(category, name, eventJson, null);
  }


  public static void reportUIAction(final String category, final String name, final JSONObject eventJson, final JSONObject extra) {
    if (MossProxy.iS(new Object[]{category, name, eventJson, extra}, null, moss, true, 28,
        new Class[]{String.class, String.class, JSONObject.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{category, name, eventJson, extra}, null, moss, true, 28,
          new Class[]{String.class, String.class, JSONObject.class, JSONObject.class}, void.class);
      return;
    }
    try {
      // eventJson is copied and extra is stamped before posting; if any step in this try throws,
      // the catch below ends the call and nothing is posted.
      final JSONObject javaJsonObject = JsonUtils.copy(eventJson);
      final JSONObject javaJson = addTimestamp(extra);
      AsyncEventManager.getInstance().post(new Runnable() {
        public static IMoss moss;

        @Override
        public void run() {
          if (MossProxy.iS(new Object[0], this, moss, false, 38, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 38, new Class[0], void.class);
            return;
          }
          CommonDataPipeline.getInstance().handle(new UIActionData(category, name, javaJsonObject, javaJson));
        }
      });
    } catch (Exception e) {
    }
  }

  /**
   * 上报性能监控数据
   *
   * @param tag  表示数据性质，数据类型
   * @param data 性能数据
   */
  public static void reportPerf(String tag, JSONObject data, JSONObject logExtra, JSONObject categoryMetricTags) {
    if (MossProxy.iS(new Object[]{tag, data, logExtra, categoryMetricTags}, null, moss, true, 29,
        new Class[]{String.class, JSONObject.class, JSONObject.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{tag, data, logExtra, categoryMetricTags}, null, moss, true, 29,
          new Class[]{String.class, JSONObject.class, JSONObject.class, JSONObject.class}, void.class);
      return;
    }
    // Passes an empty key, whereas reportPageLoad passes page_load as both tag and key.
    reportPerfData(tag, "", data, logExtra, categoryMetricTags);
  }

  /**
   * 上报类型下的某个key的性能数据
   *
   * @param tag  表示上报类型
   * @param key  表示key
   * @param data 数据
   */
  public static void reportPerfData(final String tag, final String key, JSONObject data, JSONObject extra, JSONObject categoryMetricTags) {
    if (MossProxy.iS(new Object[]{tag, key, data, extra, categoryMetricTags}, null, moss, true, 30,
        new Class[]{String.class, String.class, JSONObject.class, JSONObject.class, JSONObject.class},
        void.class)) {
      MossProxy.aD(new Object[]{tag, key, data, extra, categoryMetricTags}, null, moss, true, 30,
          new Class[]{String.class, String.class, JSONObject.class, JSONObject.class, JSONObject.class},
          void.class);
      return;
    }
    try {
      // extraJsonObject holds the copy of data and logExtraJsonObject the copy of extra, matching
      // PerfData's third and fourth arguments; only categoryMetricTags gets a timestamp.
      final JSONObject extraJsonObject = JsonUtils.copy(data);
      final JSONObject logExtraJsonObject = JsonUtils.copy(extra);
      final JSONObject categoryJsonObject = addTimestamp(categoryMetricTags);
      AsyncEventManager.getInstance().post(new Runnable() {
        public static IMoss moss;

        @Override
        public void run() {
          if (MossProxy.iS(new Object[0], this, moss, false, 39, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 39, new Class[0], void.class);
            return;
          }
          PerfData perfData = new PerfData(tag, key, extraJsonObject, logExtraJsonObject, categoryJsonObject);
          CommonDataPipeline.getInstance().handle(perfData);
        }
      });
    } catch (Exception e) {
    }
  }



  /**
   * Returns JsonUtils.copy of the argument with timestamp set to the current epoch milliseconds
   * when that key is missing or JSON null, while an existing value is kept. For example,
   * {"cost":120} becomes {"cost":120,"timestamp":now}, and {"timestamp":5} keeps 5. If the copy is
   * null, a new object holding only the timestamp is returned.
   */
  private static JSONObject addTimestamp(JSONObject logJsonObject) {
    // Unlike the void guards, this one returns aD's result, so a redirected call decides the
    // object that every caller of addTimestamp posts.
    if (MossProxy.iS(new Object[]{logJsonObject}, null, moss, true, 31, new Class[]{JSONObject.class},
        JSONObject.class)) {
      return (JSONObject) MossProxy.aD(new Object[]{logJsonObject}, null, moss, true, 31,
          new Class[]{JSONObject.class}, JSONObject.class);
    }
    try {
      JSONObject javaJsonObject = JsonUtils.copy(logJsonObject);
      if (javaJsonObject == null) {
        javaJsonObject = new JSONObject();
      }
      if (javaJsonObject.isNull("timestamp")) {
        javaJsonObject.put("timestamp", System.currentTimeMillis());
      }
      return javaJsonObject;
    } catch (Exception e) {
      // On any exception the caller's own object comes back unchanged, so the task then works on
      // that same object, which may have no timestamp.
      return logJsonObject;
    }
  }



  public static void uploadLocalLog(final Context context, final long startTs, final long endTs, final boolean deleteOldData) {
    if (MossProxy.iS(new Object[]{context, new Long(startTs), new Long(endTs),
        new Byte(deleteOldData ? (byte) 1 : (byte) 0)}, null, moss, true, 34,
        new Class[]{Context.class, long.class, long.class, boolean.class}, void.class)) {
      MossProxy.aD(new Object[]{context, new Long(startTs), new Long(endTs),
          new Byte(deleteOldData ? (byte) 1 : (byte) 0)}, null, moss, true, 34,
          new Class[]{Context.class, long.class, long.class, boolean.class}, void.class);
      return;
    }
    // Posted with ApmDelegate's post rather than AsyncEventManager, which the report methods use.
    ApmDelegate.getInstance().post(new Runnable() {
      public static IMoss moss;

      @Override
      public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 41, new Class[0], void.class)) {
          MossProxy.aD(new Object[0], this, moss, false, 41, new Class[0], void.class);
          return;
        }
        try {
          // A new LocalLogUpload is built from the captured context for each request; startTs,
          // endTs and deleteOldData go straight to upload with a null last argument, and any
          // exception is caught inside the task.
          LocalLogUpload localLogReportMgr = new LocalLogUpload(context);
          localLogReportMgr.upload(startTs, endTs, deleteOldData, null);
        } catch (Exception e) {
        }
      }
    });
  }

  // Hotfix redirect checked by MossProxy
  public static IMoss moss;

  /**
   * The fields have no constructor or setters, so code in this package must assign them before the
   * task runs, and run reads them only at that point. statusCode fills the ApiData slot where
   * reportApi passes errorType, and url fills the slot where reportApi passes api.
   */
  public static final class ApiErrorTask implements Runnable {
    @Override
    public void run() {
      if (MossProxy.iS(new Object[0], this, moss, false, 42, new Class[0], Void.TYPE)) {
        MossProxy.aD(new Object[0], this, moss, false, 42, new Class[0], Void.TYPE);
        return;
      }
      NetDataPipeline.getInstance().handle(new ApiData("api_error", this.startTime, this.endTime, this.url, this.host, this.method, this.statusCode, this.data));
    }

    long startTime;

    long endTime;

    String host;

    int statusCode;

    String url;

    String method;

    JSONObject data;

    public static IMoss moss;
  }

  /**
   * As with ApiErrorTask, package code assigns the fields before running it. status goes into the
   * error code slot of ServiceMonitorData and the data slot is null, the same shape
   * reportServiceMonitor builds, except that extra is passed through without a timestamp being
   * added.
   */
  public static final class ServiceMonitorTask implements Runnable {
    @Override
    public void run() {
      if (MossProxy.iS(new Object[0], this, moss, false, 44, new Class[0], Void.TYPE)) {
        MossProxy.aD(new Object[0], this, moss, false, 44, new Class[0], Void.TYPE);
        return;
      }
      CommonDataPipeline.getInstance().handle(new ServiceMonitorData(this.serviceName, this.status, null, this.metric, this.category, this.extra));
    }

    int status;

    JSONObject extra;

    String serviceName;

    JSONObject metric;

    JSONObject category;

    public static IMoss moss;
  }
}
