package com.ss.lark.signinsdk.v2.featurec.network.responese;

import com.alibaba.fastjson.JSONObject;

/**
 * The step that the passport server tells the client to take next.
 */
public class BaseStepData implements java.io.Serializable {
    /** The route of the page that comes next. */
    public String nextStep;
    /** What that page shows. */
    public JSONObject stepInfo;
}
